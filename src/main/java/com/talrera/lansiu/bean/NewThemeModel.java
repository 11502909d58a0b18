/*
 * Models a theme page and its rows. NewThemeModel holds either a flat row list or one list per
 * sub-theme; each ThemeItemListBean row is a multi-type adapter entity whose type is the layout
 * key and whose lists carry the data for that layout. Rows cross a Parcel as one Gson JSON string
 * rather than field by field, so a new field needs no Parcel code, but every field must be
 * something Gson can write and read back. Beside the parsed data, rows carry mutable state that
 * callers write onto them.
 */
package com.talrera.lansiu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;

import java.util.List;

/**
 * One theme of a theme page: its items, or for a two-level theme the items of each sub-theme.
 */
public class NewThemeModel {
    /**
     * themeItemList has a setter, so the row list can be replaced as a whole; secondThemeDetail
     * has only a getter.
     */
    private List<ThemeItemListBean> themeItemList;
    private List<SecondThemeDetailBean> secondThemeDetail;

    public List<ThemeItemListBean> getThemeItemList() {
        return themeItemList;
    }

    public void setThemeItemList(List<ThemeItemListBean> themeItemList) {
        this.themeItemList = themeItemList;
    }

    public List<SecondThemeDetailBean> getSecondThemeDetail() {
        return secondThemeDetail;
    }

    /**
     * Each sub-theme's rows use the same ThemeItemListBean type as the flat list.
     */
    public static class SecondThemeDetailBean {
        private List<ThemeItemListBean> secondThemeItemList;

        public List<ThemeItemListBean> getSecondThemeItemList() {
            return secondThemeItemList;
        }
    }

    /**
     * One row of a theme page. type picks the row layout (-1 header banner and -2 goods list are
     * added by the app); mAllWh, position, first, percentage and setWH are layout state kept by the
     * adapter. It goes through a Parcel as its Gson JSON, nested lists included.
     */
    public static class ThemeItemListBean implements MultiItemEntity, Parcelable {
        /**
         * The layout key; getItemType returns it unchanged, so a -1 or -2 set by the app reaches
         * the adapter as it is.
         */
        private int type;
        /**
         * Read-only on the row, while GoodsListInfo, ImageJumpList and CategoryGoodsTwoList each
         * carry their own settable themeItemId.
         */
        private int themeItemId;
        private String title;
        private String content;
        private String image;
        private String videoUrl;
        private int showMoreFlag;
        /**
         * As ordinary fields, position, first, percentage, setWH and mAllWh are written into the
         * Parcel JSON together with the parsed data.
         */
        private int position;
        private boolean first;
        /**
         * percentage and setWH have setters but no getters, so outside code can write them but not
         * read them back; only the Parcel JSON carries them further.
         */
        private double percentage;
        private boolean setWH;
        /**
         * Boxed doubles; the declared List<Double> type lets Gson read them back as Double rather
         * than as another number type.
         */
        private List<Double> mAllWh;
        /**
         * Goes into the Parcel JSON with the row, so ThemeTabBarListModel must itself be something
         * Gson can write and read.
         */
        private ThemeTabBarListModel tabBarListModel;
        /**
         * Uses the home feed's goods record type and, unlike the lists after it, can be replaced
         * through a setter.
         */
        private List<HomeCoopooGoodsModel.GoodsListBean.RecordsBean> recordsBeanList;
        /**
         * These lists have getters only, so within this code they are filled by Gson reflection,
         * as CREATOR does when a Parcel is read.
         */
        private List<GoodsListInfo> goodsInfoList;
        private List<PortalImageInfoVOListBean> portalImageInfoVOList;
        private List<PostInfoList> postInfoList;
        private List<PostOrThemeInfoList> postOrThemeInfoList;
        private List<CategoryGoodsTwoList> categoryGoodsTwoList;

        public int getType() {
            return type;
        }

        /**
         * Changing type also changes the layout the adapter picks, since getItemType reads this
         * same field.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getThemeItemId() {
            return themeItemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getShowMoreFlag() {
            return showMoreFlag;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Holds whatever position a caller wrote; this class does not keep it in step when rows
         * move.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isFirst() {
            return first;
        }

        /**
         * A plain flag that nothing in this class resets.
         */
        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public void setSetWH(boolean setWH) {
            this.setWH = setWH;
        }

        /**
         * Returns the list itself, so changes made through the returned list are seen by the row.
         */
        public List<Double> getmAllWh() {
            return mAllWh;
        }

        public void setmAllWh(List<Double> mAllWh) {
            this.mAllWh = mAllWh;
        }

        public ThemeTabBarListModel getTabBarListModel() {
            return tabBarListModel;
        }

        public void setTabBarListModel(ThemeTabBarListModel tabBarListModel) {
            this.tabBarListModel = tabBarListModel;
        }

        public List<HomeCoopooGoodsModel.GoodsListBean.RecordsBean> getRecordsBeanList() {
            return recordsBeanList;
        }

        public void setRecordsBeanList(List<HomeCoopooGoodsModel.GoodsListBean.RecordsBean> recordsBeanList) {
            this.recordsBeanList = recordsBeanList;
        }

        public List<GoodsListInfo> getGoodsInfoList() {
            return goodsInfoList;
        }

        public List<PortalImageInfoVOListBean> getPortalImageInfoVOList() {
            return portalImageInfoVOList;
        }

        public List<PostInfoList> getPostInfoList() {
            return postInfoList;
        }

        public List<PostOrThemeInfoList> getPostOrThemeInfoList() {
            return postOrThemeInfoList;
        }

        public List<CategoryGoodsTwoList> getCategoryGoodsTwoList() {
            return categoryGoodsTwoList;
        }

        /**
         * Required by MultiItemEntity; the adapter picks the row layout from this value.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Rebuilds a row by reading exactly one string, the one writeToParcel wrote; reading more
         * or less would put the Parcel out of step.
         */
        public static final Creator<ThemeItemListBean> CREATOR = new Creator<ThemeItemListBean>() {
            @Override
            public ThemeItemListBean createFromParcel(Parcel in) {
                // Each nested model comes back as a new object, so the sender's object identity is
                // lost; a null string gives a null row.
                return new Gson().fromJson(in.readString(), ThemeItemListBean.class);
            }

            @Override
            public ThemeItemListBean[] newArray(int size) {
                return new ThemeItemListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the row holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Serialises the whole row with a new Gson, nested lists included, into one string; a
            // row holding 20 goods becomes one string holding all 20, so the Parcel grows with the
            // row's lists.
            dest.writeString(new Gson().toJson(this));
        }

        /**
         * One goods cell of a row; the goods data is read-only, while themeItemId, title, theme,
         * themeGoodsList and endLast can be set after parsing.
         */
        public static class GoodsListInfo {
            private String goodsId;
            private String goodsName;
            private String goodsImageUrl;
            /**
             * goodsPrice is a double, so it can carry binary rounding error; format it for display
             * rather than comparing it exactly.
             */
            private double goodsPrice;
            /**
             * isFavorite, isHot and isNew are int flags rather than booleans; only isFavorite has
             * a setter, so it is the one a caller can change in place.
             */
            private int isFavorite;
            private int isHot;
            private int isNew;
            private int status;
            private int themeItemId;
            private String title;
            private boolean theme;
            private boolean themeGoodsList;
            /**
             * An int rather than a boolean, settable like the other placement fields.
             */
            private int endLast;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            /**
             * Writes the favourite flag in place, so the cell can show the change without the row
             * being parsed again.
             */
            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getIsNew() {
                return isNew;
            }

            public int getStatus() {
                return status;
            }

            public int getThemeItemId() {
                return themeItemId;
            }

            public void setThemeItemId(int themeItemId) {
                this.themeItemId = themeItemId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isTheme() {
                return theme;
            }

            public void setTheme(boolean theme) {
                this.theme = theme;
            }

            public boolean isThemeGoodsList() {
                return themeGoodsList;
            }

            public void setThemeGoodsList(boolean themeGoodsList) {
                this.themeGoodsList = themeGoodsList;
            }

            public int getEndLast() {
                return endLast;
            }

            public void setEndLast(int endLast) {
                this.endLast = endLast;
            }
        }

        /**
         * An image with its name, address and list of jump entries.
         */
        public static class PortalImageInfoVOListBean {
            private String name;
            private String imageUrl;
            private List<ImageJumpList> imageJumpList;

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public List<ImageJumpList> getImageJumpList() {
                return imageJumpList;
            }

            /**
             * One jump entry of an image: the ids and jump codes are read-only, while the margins,
             * sizes, roundWh, check, show and notHave have setters and can be written after
             * parsing.
             */
            public static class ImageJumpList {
                private int type;
                private int jumpMethod;
                private String goodsId;
                private String goodsMarketingId;
                private String goodsName;
                private double goodsPrice;
                private int goodsCategoryId;
                private int themeId;
                private int themeItemId;
                /**
                 * title has a setter but no getter here, so outside code can write it but not read
                 * it back.
                 */
                private String title;
                private String postId;
                /**
                 * Boxed Doubles, so an entry without these values returns null, and unboxing that
                 * null into a double throws.
                 */
                private Double xaxis;
                private Double yaxis;
                /**
                 * Ints that stay 0 until parsed or set.
                 */
                private int leftMargin;
                private int topMargin;
                private int width;
                private int height;
                private int roundWh;
                /**
                 * check is an int while show and notHave are booleans; all three are plain state
                 * with setters.
                 */
                private int check;
                private boolean show;
                private boolean notHave;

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

                public String getGoodsName() {
                    return goodsName;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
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
                 * Settable here, unlike the row's own themeItemId, which has only a getter.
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

                public Double getXaxis() {
                    return xaxis;
                }

                public Double getYaxis() {
                    return yaxis;
                }

                public int getLeftMargin() {
                    return leftMargin;
                }

                public void setLeftMargin(int leftMargin) {
                    this.leftMargin = leftMargin;
                }

                public int getTopMargin() {
                    return topMargin;
                }

                public void setTopMargin(int topMargin) {
                    this.topMargin = topMargin;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public int getRoundWh() {
                    return roundWh;
                }

                public void setRoundWh(int roundWh) {
                    this.roundWh = roundWh;
                }

                public int getCheck() {
                    return check;
                }

                public void setCheck(int check) {
                    this.check = check;
                }

                public boolean isShow() {
                    return show;
                }

                public void setShow(boolean show) {
                    this.show = show;
                }

                public boolean isNotHave() {
                    return notHave;
                }

                public void setNotHave(boolean notHave) {
                    this.notHave = notHave;
                }
            }
        }

        /**
         * A post shown in a row: its author and title fields are read-only, while isSubscribed and
         * browseCount can be updated in place.
         */
        public static class PostInfoList {
            private String postId;
            private String postTitle;
            private String memberId;
            private String memberNickname;
            private String memberAvatar;
            private String timeString;
            /**
             * An int flag rather than a boolean.
             */
            private int isSubscribed;
            private int browseCount;

            public String getPostId() {
                return postId;
            }

            public String getPostTitle() {
                return postTitle;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getMemberNickname() {
                return memberNickname;
            }

            public String getMemberAvatar() {
                return memberAvatar;
            }

            public String getTimeString() {
                return timeString;
            }

            public int getIsSubscribed() {
                return isSubscribed;
            }

            /**
             * Changes the shared cell object, so every holder of this object sees the new value.
             */
            public void setIsSubscribed(int isSubscribed) {
                this.isSubscribed = isSubscribed;
            }

            public int getBrowseCount() {
                return browseCount;
            }

            public void setBrowseCount(int browseCount) {
                this.browseCount = browseCount;
            }
        }

        /**
         * Carries both a post id and a theme id with a theme level, all read-only after parsing.
         */
        public static class PostOrThemeInfoList {
            private String imageUrl;
            private String introduction;
            private String postId;
            private int themeId;
            private int themeLevel;

            public String getPostId() {
                return postId;
            }

            public int getThemeId() {
                return themeId;
            }

            public int getThemeLevel() {
                return themeLevel;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getIntroduction() {
                return introduction;
            }
        }

        /**
         * A title and theme item id pair, read-only after parsing.
         */
        public static class CategoryGoodsTwoList {
            private String title;
            private int themeItemId;

            public int getThemeItemId() {
                return themeItemId;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
