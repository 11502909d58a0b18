/*
 * Builds a cart order request. The top level holds the pay type, address, member and the chosen
 * shopCarItemIds. orderList holds one OrderListBean per tenant, each with its own order type, tax
 * id, description and OrdDtListBean lines. Lines are fixed by their constructors and read through
 * getters, while the outer levels are filled through setters. orderList also has a getter that
 * returns the stored list itself, so adding to it changes the request as long as the list given to
 * setOrderList is mutable.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

public class CreaterGoodMemberByShopCarBean {
    private String payType;
    private String addressId;
    private String memId;
    /**
     * The array reference is stored as given, not copied, so later changes to the caller's array
     * show up here.
     */
    private String[] shopCarItemIds;
    /**
     * Stays null until setOrderList is called.
     */
    private List<CreaterGoodMemberByShopCarBean.OrderListBean> orderList;

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setShopCarItemIds(String[] shopCarItemIds) {
        this.shopCarItemIds = shopCarItemIds;
    }

    public List<CreaterGoodMemberByShopCarBean.OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<CreaterGoodMemberByShopCarBean.OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public static class OrderListBean {
        private String orderType;
        /**
         * setOrdDtlList stores the list reference directly, so the caller's list and this field
         * are the same object.
         */
        private List<CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean> ordDtlList;
        private String taxId;
        private String tenantId;
        private String tenantName;
        private String orderDesc;

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrdDtlList(List<CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean> ordDtlList) {
            this.ordDtlList = ordDtlList;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        /**
         * Fields are set only through the constructors and have no setters, so a line cannot be
         * changed once built.
         */
        public static class OrdDtListBean {
            private int goodNum;
            private String goodId;
            private String skuId;
            private String marketingGoodsId;

            public int getGoodNum() {
                return goodNum;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getMarketingGoodsId() {
                return marketingGoodsId;
            }

        /**
         * The three-argument form leaves marketingGoodsId null.
         */
        public OrdDtListBean(int goodNum, String goodId, String skuId) {
            this.goodNum = goodNum;
            this.goodId = goodId;
            this.skuId = skuId;
        }

        /**
         * Calls the three-argument constructor first and then sets marketingGoodsId; for example
         * new OrdDtListBean(2, g, s, m) gives goodNum 2, goodId g, skuId s and marketingGoodsId m.
         */
        public OrdDtListBean(int goodNum, String goodId, String skuId, String marketingGoodsId) {
            this(goodNum, goodId, skuId);
            this.marketingGoodsId = marketingGoodsId;
        }
        }
    }
}
