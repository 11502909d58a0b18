/*
 * Wraps a goods list response made of a numeric code, a message and data. data.list holds one
 * ListBean per good, with ids, front image files, name, origin, two price strings, a marketing
 * flag, an activity image URL, merit text and a front image string. Everything is getter-only
 * except isMarketing, which a caller may overwrite on a loaded entry.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.common.GoodsFileBean;
import java.util.List;

public class GoodsListBean {
    /**
     * code is an int and reads 0 when it was never assigned.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
            private String marketingGoodsId;
            /**
             * The front image appears twice, as goodFrontImageFile, a list of GoodsFileBean, and
             * as the frontImage string; nothing here derives one from the other.
             */
            private List<GoodsFileBean> goodFrontImageFile;
            private String goodName;
            private String goodOrigin;
            private String salePrice;
            private String saleMemPrice;
            /**
             * isMarketing is a boxed Integer and may be null, so comparing it with an int literal
             * or unboxing it throws NullPointerException when it is null.
             */
            private Integer isMarketing;
            private String activityImageUrl;
            private String goodMerit;
            private String frontImage;

            public String getId() {
                return id;
            }

            public String getMarketingGoodsId() {
                return marketingGoodsId;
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

            /**
             * The only setter in ListBean; it can replace the flag with any value, null included.
             */
            public void setIsMarketing(Integer isMarketing) {
                this.isMarketing = isMarketing;
            }

            public String getActivityImageUrl() {
                return activityImageUrl;
            }

            public String getGoodMerit() {
                return goodMerit;
            }

            public String getFrontImage() {
                return frontImage;
            }
        }
    }
}
