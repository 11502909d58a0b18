/*
 * Pairs one attribute title row, carried as GoodsSkuAttrtitle with its uuid, with the array of
 * value tags under it. It can also hold the stock and a compare text for that selection. The three
 * constructors that take arguments differ only in which of stock and skuCompareText they set, and
 * any left out stays 0 or null.
 */
package com.talrera.lansiu.model.goods;

/**
 * 描述：商品详情属性的标题行和id字串
 */
public class GoodsSkuSelect {

    /**
     * 库存
     */
    private int stock;

    /**
     * Only stored and returned here; SkuPriceBean carries a field of the same name.
     */
    private String skuCompareText;

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSkuCompareText() {
        return skuCompareText;
    }

    public void setSkuCompareText(String skuCompareText) {
        this.skuCompareText = skuCompareText;
    }

    private GoodsSkuAttrtitle attrTitle;
    /**
     * Kept by reference from the constructor or setter, so later edits to the caller's array show
     * through getSkuTag.
     */
    private String[] skuTag;

    public GoodsSkuSelect() {
    }

    public GoodsSkuSelect(GoodsSkuAttrtitle attrTitle, String[] skuTag) {
        this.attrTitle = attrTitle;
        this.skuTag = skuTag;
    }

    public GoodsSkuSelect(GoodsSkuAttrtitle attrTitle, String[] skuTag, String skuCompareText, int stock) {
        this.attrTitle = attrTitle;
        this.skuTag = skuTag;
        this.skuCompareText = skuCompareText;
        this.stock = stock;
    }

    public GoodsSkuSelect(GoodsSkuAttrtitle attrTitle, String[] skuTag, int stock) {
        this.attrTitle = attrTitle;
        this.skuTag = skuTag;
        this.stock = stock;
    }

    public GoodsSkuAttrtitle getAttrTitle() {
        return attrTitle;
    }

    public void setAttrTitle(GoodsSkuAttrtitle attrTitle) {
        this.attrTitle = attrTitle;
    }

    public String[] getSkuTag() {
        return skuTag;
    }

    public void setSkuTag(String[] skuTag) {
        this.skuTag = skuTag;
    }

    /**
     * Static nested, so it can be created without an outer GoodsSkuSelect instance; it holds only
     * the title text and its uuid.
     */
    public static class GoodsSkuAttrtitle {

        /**
         * 描述：标题行
         */
        private String attrTitle;
        private String uuid;

        public GoodsSkuAttrtitle() {
        }

        public GoodsSkuAttrtitle(String attrTitle, String uuid) {
            this.attrTitle = attrTitle;
            this.uuid = uuid;
        }

        public String getAttrTitle() {
            return attrTitle;
        }

        public void setAttrTitle(String attrTitle) {
            this.attrTitle = attrTitle;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
