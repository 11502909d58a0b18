/*
 * Holds a page of collected goods under data.list. Each entry has an id, a name, an origin, two
 * price strings and two image lists, files and goodFrontImageFile, both of GoodsFileBean. Every
 * field is getter-only.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.common.GoodsFileBean;
import java.util.List;

public class MyCollectListBean {
    /**
     * Null until assigned, so getData() needs a null check before getList() is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * files and goodFrontImageFile are separate lists of the same type, and either can be
             * null or empty on its own, so a caller picking an image must check the list it
             * actually uses.
             */
            private List<GoodsFileBean> files;
            private List<GoodsFileBean> goodFrontImageFile;
            private String goodName;
            private String saleMemPrice;
            private String salePrice;
            private String goodOrigin;
            private String id;

            public List<GoodsFileBean> getFiles() {
                return files;
            }

            public List<GoodsFileBean> getGoodFrontImageFile() {
                return goodFrontImageFile;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getSaleMemPrice() {
                return saleMemPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getGoodOrigin() {
                return goodOrigin;
            }

            public String getId() {
                return id;
            }
        }
    }
}
