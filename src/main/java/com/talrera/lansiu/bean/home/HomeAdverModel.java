/*
 * Groups the home page adverts into named slots, some single and some lists, plus one theme record
 * reused from HomeNewThemeModel. Only the banner, the join-us subject advert and the theme record
 * have setters, so those are the slots a caller can replace after the object is filled. AdvertData
 * is also the advert type of HomeCoopooGoodsModel and ReliableAndNewGoodsModel, so a change to it
 * changes them too.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Home adverts by slot. Each slot is an AdvertData whose dataType says where a tap leads and
 * whose url carries that target's id or address.
 */
public class HomeAdverModel {
    /**
     * The list slots are this one and communityAdvertList; both are null, not empty, when not
     * filled.
     */
    private List<AdvertData> joinUsAndNewUserActivityList;
    private AdvertData homeBannerData;
    private AdvertData signAdvert;
    private AdvertData shareAdvert;
    private List<AdvertData> communityAdvertList;
    private AdvertData liveAdvert;
    private AdvertData joinUsSubjectAdvert;
    private AdvertData videoReview;
    /**
     * Typed as a theme record rather than an advert, so it carries only a theme id and an image.
     */
    private HomeNewThemeModel.RecordsBean beautyList;

    public List<AdvertData> getJoinUsAndNewUserActivityList() {
        return joinUsAndNewUserActivityList;
    }

    public AdvertData getHomeBannerData() {
        return homeBannerData;
    }

    public void setHomeBannerData(AdvertData homeBannerData) {
        this.homeBannerData = homeBannerData;
    }

    public AdvertData getSignAdvert() {
        return signAdvert;
    }

    public AdvertData getShareAdvert() {
        return shareAdvert;
    }

    public List<AdvertData> getCommunityAdvertList() {
        return communityAdvertList;
    }

    public AdvertData getLiveAdvert() {
        return liveAdvert;
    }

    public AdvertData getJoinUsSubjectAdvert() {
        return joinUsSubjectAdvert;
    }

    public void setJoinUsSubjectAdvert(AdvertData joinUsSubjectAdvert) {
        this.joinUsSubjectAdvert = joinUsSubjectAdvert;
    }

    public AdvertData getVideoReview() {
        return videoReview;
    }

    public HomeNewThemeModel.RecordsBean getBeautyList() {
        return beautyList;
    }

    public void setBeautyList(HomeNewThemeModel.RecordsBean beautyList) {
        this.beautyList = beautyList;
    }

    /**
     * Most fields can be set after filling, which lets a caller build or adjust an advert on the
     * client; name, extra and marketingGoodsId have getters only.
     */
    public static class AdvertData {
        private String name;
        private String image;
        private String url;
        private String extra;
        /**
         * Defaults to 0 when not filled, so an advert without it reads as type 0.
         */
        private int dataType;
        private String goodsId;
        private String marketingGoodsId;
        private String liveId;
        /**
         * Plain ints with no unit stated here; both default to 0.
         */
        private int leftMargin;
        private int rightMargin;
        private int activityType;
        /**
         * Held as an unparsed String; any structure inside is read by whoever consumes it.
         */
        private String activityJson;
        private boolean openGoodsList;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getExtra() {
            return extra;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getMarketingGoodsId() {
            return marketingGoodsId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public int getLeftMargin() {
            return leftMargin;
        }

        public void setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
        }

        public int getRightMargin() {
            return rightMargin;
        }

        public void setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getActivityJson() {
            return activityJson;
        }

        public void setActivityJson(String activityJson) {
            this.activityJson = activityJson;
        }

        public void setOpenGoodsList(boolean openGoodsList) {
            this.openGoodsList = openGoodsList;
        }
    }
}
