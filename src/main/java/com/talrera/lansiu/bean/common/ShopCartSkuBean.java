/*
 * Cart line reference holding goods, member, marketing goods, sku and cart item ids plus a count;
 * it has fields only.
 */
package com.talrera.lansiu.bean.common;

public class ShopCartSkuBean {

    public String id;
    public String goodId;
    public int goodNum;
    public String memId;
    public String marketingGoodsId;
    public String skuId;
    public String shoppingCartItemId;
}
