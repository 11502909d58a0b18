package com.talrera.lansiu.model.basemodel;

// generated-skeleton
public class ShopCartSkuBean {
    private String memId;
    private int goodNum;
    private String marketingGoodsId;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void setMarketingGoodsId(String marketingGoodsId) {
        this.marketingGoodsId = marketingGoodsId;
    }
}
