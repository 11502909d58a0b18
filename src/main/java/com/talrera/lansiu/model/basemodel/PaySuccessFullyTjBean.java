/*
 * Holds a list of goods under DataBean.list. Each entry has an id, front image files, a name, an
 * origin, sale and member price strings, a marketing flag and an activity image URL. It has the
 * fields of GoodsListBean.ListBean without marketingGoodsId, goodMerit and frontImage, and it has
 * no setters at all.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.common.GoodsFileBean;
import java.util.List;

/**
 * Has no members; the data is in the nested DataBean.
 */
public class PaySuccessFullyTjBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            /**
             * The list may be null or empty, so reading a first image needs both checks.
             */
            private List<GoodsFileBean> goodFrontImageFile;
            private String goodName;
            private String goodOrigin;
            private String salePrice;
            private String saleMemPrice;
            /**
             * A boxed Integer with no setter; a null value throws NullPointerException when
             * unboxed.
             */
            private Integer isMarketing;
            private String activityImageUrl;

            public String getId() {
                return id;
            }

            public List<GoodsFileBean> getGoodFrontImageFile() {
                return goodFrontImageFile;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodOrigin() {
                return goodOrigin;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getSaleMemPrice() {
                return saleMemPrice;
            }

            public Integer getIsMarketing() {
                return isMarketing;
            }

            public String getActivityImageUrl() {
                return activityImageUrl;
            }
        }
    }
}
