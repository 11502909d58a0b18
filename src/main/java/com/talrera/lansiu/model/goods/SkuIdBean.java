/*
 * Pairs a SKU id with a goods quantity; the only constructor requires both, and the setters can
 * change either afterwards.
 */
package com.talrera.lansiu.model.goods;

public class SkuIdBean {
    private String skuId;
    private int goodNum;

    public SkuIdBean(String skuId, int goodNum) {
        this.skuId = skuId;
        this.goodNum = goodNum;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }
}
