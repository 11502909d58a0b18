/*
 * Request body for confirming an order from the cart. It holds order-wide settings (address,
 * coupon, tax id, type, description, member, tenant), the ids of the cart items being ordered, and
 * a list of OrderByShopCarBean groups whose lines are the nested OrderDt. Accessors store and
 * return values as given, with no checks.
 */
package com.talrera.lansiu.model.request;

import com.talrera.lansiu.model.basemodel.OrderByShopCarBean;
import java.util.List;

public class ShopCarConfrimOrder {
    private String orderDesc;
    private String addressId;
    private String taxId;
    private String couponId;
    private String orderType;
    private String memId;
    /**
     * The setter keeps the caller's array itself and the getter hands back that same array, so
     * changing an element afterwards changes this request too.
     */
    private String[] shopCarItemIds;
    private List<OrderByShopCarBean> orderList;
    private String tenantId;
    private String tenantName;

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemId() {
        return memId;
    }

    public void setShopCarItemIds(String[] shopCarItemIds) {
        this.shopCarItemIds = shopCarItemIds;
    }

    public String[] getShopCarItemIds() {
        return shopCarItemIds;
    }

    public List<OrderByShopCarBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderByShopCarBean> orderList) {
        this.orderList = orderList;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    /**
     * One order line; with no setters, its values are fixed once it is constructed.
     */
    public static class OrderDt {
        private String goodId;
        private int goodNum;
        private String skuId;
        private String marketingGoodsId;

        public String getGoodId() {
            return goodId;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getMarketingGoodsId() {
            return marketingGoodsId;
        }

        /**
         * The three-argument form leaves marketingGoodsId null; for example, new OrderDt("G1", 2,
         * "K1") has no marketing id.
         */
        public OrderDt(String goodId, int goodNum, String skuId) {
            this.goodId = goodId;
            this.goodNum = goodNum;
            this.skuId = skuId;
        }

        public OrderDt(String goodId, int goodNum, String skuId, String marketingGoodsId) {
            // Delegates to the three-argument constructor first and then adds the marketing id, so
            // both forms set the other three fields the same way.
            this(goodId, goodNum, skuId);
            this.marketingGoodsId = marketingGoodsId;
        }
    }
}
