/*
 * Query for a goods list: type filters, sort settings, style, a recommend flag and paging. All
 * values are strings. pageSize, pageNum and recommend can also be read back, which lets a caller
 * step pageNum from its current value, for example parse "1", add one and set "2".
 */
package com.talrera.lansiu.model.request;

public class GoodsRequestBean {
    private String sortType;
    private String typeId;
    private String pageSize;
    private String pageNum;
    /**
     * typeId and typeId2 are separate filters; setting one leaves the other unchanged.
     */
    private String typeId2;
    private String recommend;
    private String orderColumn;
    private String orderSeq;
    private String goodStyle;

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setTypeId2(String typeId2) {
        this.typeId2 = typeId2;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public void setGoodStyle(String goodStyle) {
        this.goodStyle = goodStyle;
    }
}
