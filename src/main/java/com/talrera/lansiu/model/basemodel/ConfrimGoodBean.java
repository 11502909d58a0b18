/*
 * Carries a confirmation view in the nested DataBean: a list of addresses, one chosen address,
 * totals as strings, and goods grouped by supplier. Goods are reached through DataBean.goodList, a
 * list of GoodListBeanX, and then each group's own goodList of GoodListBean. Every field is
 * getter-only, so values not filled in stay null, or 0 for ints.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

/**
 * Has no fields or methods of its own; only the nested types carry data.
 */
public class ConfrimGoodBean {

    public static class DataBean {
        /**
         * data holds a list of AddressBean and address holds a single one; they are separate
         * fields, and nothing here keeps them consistent or picks one out of the other.
         */
        private List<AddressBean> data;
        /**
         * The elements here are supplier groups, not goods; the goods sit one level deeper, in
         * each group's goodList.
         */
        private List<GoodListBeanX> goodList;
        private AddressBean address;
        private String goodId;
        private String expressInfo;
        /**
         * goodNum is an int and reads 0 when absent; it is separate from every
         * GoodListBean.goodNum and is not computed from them.
         */
        private int goodNum;
        /**
         * sumPrice and discountPriceText are strings taken as given; nothing here adds up the
         * supplierSumPrice or goodPrice values to produce them.
         */
        private String sumPrice;
        private String discountPriceText;

        public List<AddressBean> getData() {
            return data;
        }

        public List<GoodListBeanX> getGoodList() {
            return goodList;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getExpressInfo() {
            return expressInfo;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public String getDiscountPriceText() {
            return discountPriceText;
        }

        /**
         * Keeps address parts twice, as provinceText, cityText and areaText and as userProvince,
         * userCity and userArea, and no getter joins or relates them.
         */
        public static class AddressBean {
            private String receiveUser;
            private String receivePhone;
            private String address;
            private String provinceText;
            private String cityText;
            private String areaText;
            /**
             * isDefault is a string, not a boolean, so a caller must compare its text explicitly.
             */
            private String isDefault;
            private String id;
            private String userArea;
            private String userCity;
            private String userProvince;

            public String getReceiveUser() {
                return receiveUser;
            }

            public String getReceivePhone() {
                return receivePhone;
            }

            public String getAddress() {
                return address;
            }

            public String getProvinceText() {
                return provinceText;
            }

            public String getCityText() {
                return cityText;
            }

            public String getAreaText() {
                return areaText;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getId() {
                return id;
            }

            public String getUserArea() {
                return userArea;
            }

            public String getUserCity() {
                return userCity;
            }

            public String getUserProvince() {
                return userProvince;
            }
        }

        /**
         * Groups goods under one supplierName, with that group's own supplierSumPrice string.
         */
        public static class GoodListBeanX {
            private List<GoodListBean> goodList;
            private String supplierName;
            private String supplierSumPrice;

            public List<GoodListBean> getGoodList() {
                return goodList;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getSupplierSumPrice() {
                return supplierSumPrice;
            }

            /**
             * Has several pairs of similar fields, frontImageUrl and goodImage, goodsName and
             * goodName, price and goodPrice, buyNum and goodNum, each with its own getter, and
             * nothing here maps one onto the other, so a caller must know which of each pair the
             * data fills.
             */
            public static class GoodListBean {
                private String frontImageUrl;
                private String goodsName;
                /**
                 * needBeanQty is kept as a string and is never parsed here.
                 */
                private String needBeanQty;
                /**
                 * buyNum and goodNum are ints that read 0 when absent, so a real 0 cannot be told
                 * apart from a missing value.
                 */
                private int buyNum;
                private String goodImage;
                private String goodName;
                private String skuInfo;
                private String activityImageUrl;
                private String price;
                private int goodNum;
                private String goodPrice;

                public String getFrontImageUrl() {
                    return frontImageUrl;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getNeedBeanQty() {
                    return needBeanQty;
                }

                public int getBuyNum() {
                    return buyNum;
                }

                public String getGoodImage() {
                    return goodImage;
                }

                public String getGoodName() {
                    return goodName;
                }

                public String getSkuInfo() {
                    return skuInfo;
                }

                public String getActivityImageUrl() {
                    return activityImageUrl;
                }

                public String getPrice() {
                    return price;
                }

                public int getGoodNum() {
                    return goodNum;
                }

                public String getGoodPrice() {
                    return goodPrice;
                }
            }
        }
    }
}
