/*
 * Pairs an attribute title with a SKU tag in one mutable holder, whose constructor requires both
 * values and whose setters can later replace either one on its own.
 */
package com.talrera.lansiu.model.goods;

/**
 * 商品sku和规格的对应模型
 */
public class GoodsMapSku {


    private String attrTitle;
    private String skuTag;

    public GoodsMapSku(String attrTitle, String skuTag) {
        this.attrTitle = attrTitle;
        this.skuTag = skuTag;
    }

    public String getAttrTitle() {
        return attrTitle;
    }

    public void setAttrTitle(String attrTitle) {
        this.attrTitle = attrTitle;
    }

    public String getSkuTag() {
        return skuTag;
    }

    public void setSkuTag(String skuTag) {
        this.skuTag = skuTag;
    }
}
