/*
 * Describes a list of classified products. The outer type holds nothing itself and only nests
 * DataBean, whose list carries ListBean entries. Each entry has an id, front images as
 * GoodsFileBean, a name, an origin, a marketing flag and its activity, member and sale prices as
 * text. All of these are read-only through getters.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.common.GoodsFileBean;
import java.util.List;

public class ProductClassifyListBean {

    public static class DataBean {
        /**
         * Read-only through getList and null until something fills it, so check it before
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private List<GoodsFileBean> goodFrontImageFile;
            private String goodName;
            private String goodOrigin;
            /**
             * Boxed, so a missing flag reads as null, not 0. Unboxing it, or comparing it with ==,
             * needs a null check first.
             */
            private Integer isMarketing;
            private String activityPrice;
            private String saleMemPrice;
            private String salePrice;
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
        }
    }
}
