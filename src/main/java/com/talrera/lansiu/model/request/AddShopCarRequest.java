/*
 * Request body for adding a good to the cart: member, good, sku, count and a marketing good id,
 * all set as strings. There are no getters, and fields left unset stay null.
 */
package com.talrera.lansiu.model.request;

public class AddShopCarRequest {
    private String memId;
    private String goodId;
    private String skuId;
    private String goodNum;
    private String marketingGoodsId;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * goodNum is a string, so a count such as 2 must be passed as "2".
     */
    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public void setMarketingGoodsId(String marketingGoodsId) {
        this.marketingGoodsId = marketingGoodsId;
    }
}
