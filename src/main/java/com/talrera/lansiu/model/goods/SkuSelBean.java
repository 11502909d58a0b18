/*
 * Records one chosen attribute value for a product: the value id, the attribute title, the
 * displayed value text and the owning product id. All four are plain strings with no checks, so
 * any of them stays null until set.
 */
package com.talrera.lansiu.model.goods;

/**
 * 描述：商品属性选中后的ID值和，显示字串
 */
public class SkuSelBean {

    /**
     * id : f53aea6db8f6427c96a0eaca7bc2b0df
     * attrTitle : 颜色
     * skuText : 白色
     * goodId : 0102e68d8ee1416ab6aab1217c31c9af
     */

    private String id;
    private String attrTitle;
    private String skuText;
    private String goodId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttrTitle() {
        return attrTitle;
    }

    public void setAttrTitle(String attrTitle) {
        this.attrTitle = attrTitle;
    }

    public String getSkuText() {
        return skuText;
    }

    public void setSkuText(String skuText) {
        this.skuText = skuText;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
}
