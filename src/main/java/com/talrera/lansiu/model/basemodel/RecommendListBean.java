/*
 * Describes a recommended product list. The outer type only nests DataBean, whose list holds
 * ListBean entries with a name, origin, marketing flag, activity, member and sale prices as text,
 * an activity image url and an id. The front images here use the nested GoodFrontImageFileBean
 * rather than the shared GoodsFileBean. Everything is read-only.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

public class RecommendListBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Each element carries only a url, unlike the GoodsFileBean lists that the classify
             * and search lists use.
             */
            private List<GoodFrontImageFileBean> goodFrontImageFile;
            private String goodName;
            private String goodOrigin;
            /**
             * Boxed, so null means the flag was absent. Check it before unboxing.
             */
            private Integer isMarketing;
            private String activityPrice;
            private String saleMemPrice;
            private String salePrice;
            private String activityImageUrl;
            private String id;

            public List<GoodFrontImageFileBean> getGoodFrontImageFile() {
                return goodFrontImageFile;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodOrigin() {
                return goodOrigin;
            }

            public Integer getIsMarketing() {
                return isMarketing;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public String getSaleMemPrice() {
                return saleMemPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getActivityImageUrl() {
                return activityImageUrl;
            }

            public String getId() {
                return id;
            }

            /**
             * Holds a single image url with a getter only. The field stays null if nothing fills
             * it.
             */
            public static class GoodFrontImageFileBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
