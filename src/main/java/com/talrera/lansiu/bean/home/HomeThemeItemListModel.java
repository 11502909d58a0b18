/*
 * Three-level theme tree: a first-level theme holds second-level theme details, each holding item
 * rows. Item rows hold goods and slideshow entries, and slideshow entries hold images with jump
 * targets. Every level is private fields behind get/set pairs with no logic, so setters store the
 * references they are given and getters return those same objects. SecondThemeItemListBean is the
 * only MultiItemEntity; it reports its type field as the view type, which ties the kind of content
 * directly to the adapter layout.
 */
package com.talrera.lansiu.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeThemeItemListModel {

    /**
     * Primitive ids default to 0 when never set, so an id of 0 cannot be told apart from a missing
     * one.
     */
    private int firstThemeId;
    private String firstThemeName;

    /**
     * Style code for the first-level theme, an int kept as given.
     */
    private int firstsThemeStyleType;
    /**
     * Null until set; it is the only path down to the lower levels.
     */
    private List<SecondThemeDetailBean> secondThemeDetail;

    public int getFirstThemeId() {
        return firstThemeId;
    }

    /**
     * Stores the id without checks, so 0 and negative values are accepted.
     */
    public void setFirstThemeId(int firstThemeId) {
        this.firstThemeId = firstThemeId;
    }

    /**
     * Returns null until a name has been set.
     */
    public String getFirstThemeName() {
        return firstThemeName;
    }

    public void setFirstThemeName(String firstThemeName) {
        this.firstThemeName = firstThemeName;
    }

    public int getFirstsThemeStyleType() {
        return firstsThemeStyleType;
    }

    public void setFirstsThemeStyleType(int firstsThemeStyleType) {
        this.firstsThemeStyleType = firstsThemeStyleType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<SecondThemeDetailBean> getSecondThemeDetail() {
        return secondThemeDetail;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list are seen
     * here.
     */
    public void setSecondThemeDetail(List<SecondThemeDetailBean> secondThemeDetail) {
        this.secondThemeDetail = secondThemeDetail;
    }

    /**
     * Middle level: one second-level theme with its id, name and item rows.
     */
    public static class SecondThemeDetailBean {

        private int secondThemeId;
        private String secondThemeName;
        private List<SecondThemeItemListBean> secondThemeItemList;

        public int getSecondThemeId() {
            return secondThemeId;
        }

        public void setSecondThemeId(int secondThemeId) {
            this.secondThemeId = secondThemeId;
        }

        public String getSecondThemeName() {
            return secondThemeName;
        }

        public void setSecondThemeName(String secondThemeName) {
            this.secondThemeName = secondThemeName;
        }

        /**
         * Returns the stored row list, or null if none was set.
         */
        public List<SecondThemeItemListBean> getSecondThemeItemList() {
            return secondThemeItemList;
        }

        /**
         * Same reference rule as the outer setter: the list is stored, not copied.
         */
        public void setSecondThemeItemList(List<SecondThemeItemListBean> secondThemeItemList) {
            this.secondThemeItemList = secondThemeItemList;
        }

        /**
         * Item row in a theme; its type field serves as both the content kind and the adapter view
         * type.
         */
        public static class SecondThemeItemListBean implements MultiItemEntity {

            private int themeItemId;
            private int type;
            private String title;
            private String content;
            /**
             * showMoreFlag is an int kept as given; no range is enforced.
             */
            private int showMoreFlag;
            /**
             * videoUrl is typed Object, so check it with instanceof String before use.
             */
            private Object videoUrl;
            /**
             * The wildcard lists accept any element type; reading from them yields Object, and the
             * caller must cast each element.
             */
            private List<?> portalImageInfoVOList;
            private List<?> postInfoList;
            private List<?> postOrThemeInfoList;
            private List<?> categoryGoodsTwoList;
            /**
             * The goods and slideshow lists are typed, unlike the wildcard lists above.
             */
            private List<NewProductListGoodsInfoListBean> goodsInfoList;
            private List<ThemeSlideShowThreeBean> themeSlideShowThree;

            public int getThemeItemId() {
                return themeItemId;
            }

            public void setThemeItemId(int themeItemId) {
                this.themeItemId = themeItemId;
            }

            public int getType() {
                return type;
            }

            /**
             * Changing type also changes what getItemType reports, so the row's adapter view type
             * moves with it.
             */
            public void setType(int type) {
                this.type = type;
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

            public void setContent(String content) {
                this.content = content;
            }

            public int getShowMoreFlag() {
                return showMoreFlag;
            }

            public void setShowMoreFlag(int showMoreFlag) {
                this.showMoreFlag = showMoreFlag;
            }

            /**
             * Returns the Object as stored, or null.
             */
            public Object getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(Object videoUrl) {
                this.videoUrl = videoUrl;
            }

            public List<?> getPortalImageInfoVOList() {
                return portalImageInfoVOList;
            }

            public void setPortalImageInfoVOList(List<?> portalImageInfoVOList) {
                this.portalImageInfoVOList = portalImageInfoVOList;
            }

            public List<?> getPostInfoList() {
                return postInfoList;
            }

            public void setPostInfoList(List<?> postInfoList) {
                this.postInfoList = postInfoList;
            }

            public List<?> getPostOrThemeInfoList() {
                return postOrThemeInfoList;
            }

            public void setPostOrThemeInfoList(List<?> postOrThemeInfoList) {
                this.postOrThemeInfoList = postOrThemeInfoList;
            }

            public List<?> getCategoryGoodsTwoList() {
                return categoryGoodsTwoList;
            }

            public void setCategoryGoodsTwoList(List<?> categoryGoodsTwoList) {
                this.categoryGoodsTwoList = categoryGoodsTwoList;
            }

            /**
             * Returns the stored slideshow list, or null if none was set.
             */
            public List<ThemeSlideShowThreeBean> getThemeSlideShowThree() {
                return themeSlideShowThree;
            }

            public void setThemeSlideShowThree(List<ThemeSlideShowThreeBean> themeSlideShowThree) {
                this.themeSlideShowThree = themeSlideShowThree;
            }

            /**
             * Returns the stored goods list, or null if none was set.
             */
            public List<NewProductListGoodsInfoListBean> getGoodsInfoList() {
                return goodsInfoList;
            }

            public void setGoodsInfoList(List<NewProductListGoodsInfoListBean> goodsInfoList) {
                this.goodsInfoList = goodsInfoList;
            }

            /**
             * Returns type, so there is no separate itemType to keep in sync; for example, a row
             * with type 3 reports view type 3.
             */
            @Override
            public int getItemType() {
                return type;
            }

            /**
             * One goods entry in a row's goodsInfoList.
             */
            public static class NewProductListGoodsInfoListBean {

                private String goodsHorizontalImgUrl;
                private String goodsId;
                private String goodsName;
                /**
                 * goodsPrice is a double here, while ImageJumpListBean.goodsPrice is an int.
                 */
                private double goodsPrice;
                private String goodsImageUrl;
                /**
                 * isFavorite, isHot and isNew are int flags, not booleans, and their is-prefixed
                 * getters return the raw int.
                 */
                private int isFavorite;
                private int isHot;
                private int isNew;
                private int status;

                public String getGoodsHorizontalImgUrl() {
                    return goodsHorizontalImgUrl;
                }

                public void setGoodsHorizontalImgUrl(String goodsHorizontalImgUrl) {
                    this.goodsHorizontalImgUrl = goodsHorizontalImgUrl;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public String getGoodsImageUrl() {
                    return goodsImageUrl;
                }

                public void setGoodsImageUrl(String goodsImageUrl) {
                    this.goodsImageUrl = goodsImageUrl;
                }

                /**
                 * Returns the int unchanged; callers do any comparison themselves.
                 */
                public int isFavorite() {
                    return isFavorite;
                }

                /**
                 * Writes the same int field that isFavorite() reads, with no range check; setNew
                 * and setHot follow the same pattern.
                 */
                public void setFavorite(int favorite) {
                    isFavorite = favorite;
                }

                public int isNew() {
                    return isNew;
                }

                public void setNew(int anew) {
                    isNew = anew;
                }

                public int isHot() {
                    return isHot;
                }

                public void setHot(int hot) {
                    isHot = hot;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
            /**
             * One slideshow entry of a row, holding its own images and their jump targets.
             */
            public static class ThemeSlideShowThreeBean {
                private int type;
                private String title;
                /**
                 * content is typed Object here, while the row's content is a String.
                 */
                private Object content;
                private String imageUrl;
                private String videoUrl;
                /**
                 * selectPosition is an int that defaults to 0 and has a plain get/set pair;
                 * nothing ties it to the size of portalImageInfoVOList, so a caller using it as an
                 * index must check its bounds.
                 */
                private int selectPosition;


                private int themeItemId;
                private List<PortalImageInfoVOListBean> portalImageInfoVOList;
                /**
                 * A wildcard list here, while the row keeps a typed goods list.
                 */
                private List<?> goodsInfoList;

                public int getSelectPosition() {
                    return selectPosition;
                }

                /**
                 * Accepts any int, including negatives or values beyond the end of the image list.
                 */
                public void setSelectPosition(int selectPosition) {
                    this.selectPosition = selectPosition;
                }

                public int getThemeItemId() {
                    return themeItemId;
                }

                public void setThemeItemId(int themeItemId) {
                    this.themeItemId = themeItemId;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public Object getContent() {
                    return content;
                }

                public void setContent(Object content) {
                    this.content = content;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                /**
                 * Returns the stored image list, or null if none was set.
                 */
                public List<PortalImageInfoVOListBean> getPortalImageInfoVOList() {
                    return portalImageInfoVOList;
                }

                public void setPortalImageInfoVOList(List<PortalImageInfoVOListBean> portalImageInfoVOList) {
                    this.portalImageInfoVOList = portalImageInfoVOList;
                }

                /**
                 * Elements come back as Object and need a cast.
                 */
                public List<?> getGoodsInfoList() {
                    return goodsInfoList;
                }

                public void setGoodsInfoList(List<?> goodsInfoList) {
                    this.goodsInfoList = goodsInfoList;
                }

                /**
                 * One slideshow image with the jump targets it carries.
                 */
                public static class PortalImageInfoVOListBean {
                    private String name;
                    private String imageUrl;
                    private List<ImageJumpListBean> imageJumpList;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    /**
                     * Returns the stored jump list, or null if none was set.
                     */
                    public List<ImageJumpListBean> getImageJumpList() {
                        return imageJumpList;
                    }

                    public void setImageJumpList(List<ImageJumpListBean> imageJumpList) {
                        this.imageJumpList = imageJumpList;
                    }

                    /**
                     * Jump target of an image: type and jumpMethod are int codes, and postId,
                     * goodsId, themeId and goodsCategoryId hold the ids of the target.
                     */
                    public static class ImageJumpListBean {
                        private int type;
                        private String postId;
                        private String goodsId;
                        private int themeId;
                        /**
                         * goodsPrice is an int, so it holds no fractional part.
                         */
                        private int goodsPrice;
                        private String goodsCategoryName;
                        /**
                         * goodsCategoryId and themeId are ints while goodsId and postId are
                         * Strings.
                         */
                        private int goodsCategoryId;
                        private int jumpMethod;

                        public int getGoodsCategoryId() {
                            return goodsCategoryId;
                        }

                        public void setGoodsCategoryId(int goodsCategoryId) {
                            this.goodsCategoryId = goodsCategoryId;
                        }

                        public String getPostId() {
                            return postId;
                        }

                        public void setPostId(String postId) {
                            this.postId = postId;
                        }


                        public String getGoodsId() {
                            return goodsId;
                        }

                        public void setGoodsId(String goodsId) {
                            this.goodsId = goodsId;
                        }


                        public int getJumpMethod() {
                            return jumpMethod;
                        }

                        /**
                         * Stores the code without checks; any int is accepted.
                         */
                        public void setJumpMethod(int jumpMethod) {
                            this.jumpMethod = jumpMethod;
                        }

                        public int getType() {
                            return type;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }

                        public int getThemeId() {
                            return themeId;
                        }

                        public void setThemeId(int themeId) {
                            this.themeId = themeId;
                        }

                        public int getGoodsPrice() {
                            return goodsPrice;
                        }

                        public void setGoodsPrice(int goodsPrice) {
                            this.goodsPrice = goodsPrice;
                        }

                        public String getGoodsCategoryName() {
                            return goodsCategoryName;
                        }

                        public void setGoodsCategoryName(String goodsCategoryName) {
                            this.goodsCategoryName = goodsCategoryName;
                        }
                    }
                }
            }
        }
    }
}
