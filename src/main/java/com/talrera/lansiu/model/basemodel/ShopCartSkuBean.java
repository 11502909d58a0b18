/*
 * Carries a cart entry: member id, quantity, marketing goods id, good id, sku id and entry id.
 * Each can be set on its own, but there are no getters, so nothing in this class reads them back.
 */
package com.talrera.lansiu.model.basemodel;

public class ShopCartSkuBean {
    private String memId;
    /**
     * Defaults to 0 when setGoodNum is never called.
     */
    private int goodNum;
    private String marketingGoodsId;
    private String goodId;
    private String skuId;
    private String id;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void setMarketingGoodsId(String marketingGoodsId) {
        this.marketingGoodsId = marketingGoodsId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
