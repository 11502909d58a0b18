/*
 * Holds a page of activity goods under data.list. Each entry carries an id, the isFav string,
 * GoodsFileBean file references, a name, an origin, two price strings and an activity image URL.
 * Only isFav can be changed after loading.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.common.GoodsFileBean;
import java.util.List;

public class CommercialActivitiesBean {
    /**
     * data is null until assigned, so getData().getList() throws NullPointerException on an empty
     * wrapper.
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
            private String id;
            /**
             * isFav is the only field with a setter, so a caller can update it in place on a
             * loaded entry while every other field stays as received.
             */
            private String isFav;
            private List<GoodsFileBean> files;
            private String goodName;
            private String goodOrigin;
            /**
             * Both prices are strings, so any arithmetic or comparison needs parsing first, and
             * nothing here checks their format.
             */
            private String activityPrice;
            private String saleMemPrice;
            private String activityImageUrl;

            public String getId() {
                return id;
            }

            public String getIsFav() {
                return isFav;
            }

            public void setIsFav(String isFav) {
                this.isFav = isFav;
            }

            public List<GoodsFileBean> getFiles() {
                return files;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodOrigin() {
                return goodOrigin;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public String getSaleMemPrice() {
                return saleMemPrice;
            }

            public String getActivityImageUrl() {
                return activityImageUrl;
            }
        }
    }
}
