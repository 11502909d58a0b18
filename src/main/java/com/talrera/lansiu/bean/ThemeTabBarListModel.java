/*
 * Describes a theme page's tab strip as a nested tree. The top model holds the tab list and one
 * banner, the banner holds images, and each image holds jump entries. A consumer walks bannerItem,
 * then portalImageInfoVOList, then imageJumpList to reach the per-image entries. Any level may be
 * null when the source leaves it out, so each step needs a check.
 */
package com.talrera.lansiu.bean;

import java.util.List;

/**
 * Tab bar of a theme page: its tabs (innerList), style and the banner shown above them.
 */
public class ThemeTabBarListModel {
    private String name;
    private int styleType;
    private BannerListBean bannerItem;
    private List<InnerListBean> innerList;

    public String getName() {
        return name;
    }

    public int getStyleType() {
        return styleType;
    }

    public BannerListBean getBannerItem() {
        return bannerItem;
    }

    public List<InnerListBean> getInnerList() {
        return innerList;
    }

    /**
     * One tab entry, pairing a theme id with its name.
     */
    public static class InnerListBean {
        private int themeId;
        private String themeName;

        public int getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }
    }

    /**
     * A banner block, holding an int type and its list of images.
     */
    public static class BannerListBean {
        private int type;
        private List<PortalImageInfoVOListBean> portalImageInfoVOList;

        public int getType() {
            return type;
        }

        public List<PortalImageInfoVOListBean> getPortalImageInfoVOList() {
            return portalImageInfoVOList;
        }

        public static class PortalImageInfoVOListBean {
            private String imageUrl;
            private List<ImageJumpList> imageJumpList;

            public String getImageUrl() {
                return imageUrl;
            }

            public List<ImageJumpList> getImageJumpList() {
                return imageJumpList;
            }

            /**
             * One jump entry on a banner image, with several target ids side by side. Fields
             * missing from the data keep Java defaults, 0 for ints and null for strings, so a 0 id
             * cannot be told apart from a missing one.
             */
            public static class ImageJumpList {
                private int type;
                private int jumpMethod;
                private String goodsId;
                private String goodsMarketingId;
                private int goodsCategoryId;
                private int themeId;
                private int themeItemId;
                private String title;
                private String postId;
                /**
                 * Coordinates are kept as doubles; no unit or range is enforced here.
                 */
                private double xaxis;
                private double yaxis;

                public int getType() {
                    return type;
                }

                public int getJumpMethod() {
                    return jumpMethod;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsMarketingId() {
                    return goodsMarketingId;
                }

                public int getGoodsCategoryId() {
                    return goodsCategoryId;
                }

                public int getThemeId() {
                    return themeId;
                }

                public int getThemeItemId() {
                    return themeItemId;
                }

                /**
                 * themeItemId and title are the only writable fields, so a caller can fill them in
                 * after the entry is built.
                 */
                public void setThemeItemId(int themeItemId) {
                    this.themeItemId = themeItemId;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPostId() {
                    return postId;
                }

                public double getXaxis() {
                    return xaxis;
                }

                public double getYaxis() {
                    return yaxis;
                }
            }
        }
    }
}
