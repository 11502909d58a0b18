/*
 * Carries one banner or advert entry plus paging and ordering fields, and exposes a view-type
 * number so a multi-item adapter from the BaseRecyclerViewAdapterHelper library can pick a layout
 * for each entry. Apart from getItemType, every method just reads or writes one field.
 */
package com.talrera.lansiu.model.homepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 轮播图
 */

public class BannerBean implements MultiItemEntity {

    /**
     * HEADER, LOIN and BOTTOM are the view-type values 0, 1 and 2. They are plain static ints
     * rather than final constants, so a reassignment anywhere changes them for all callers.
     */
    public static int HEADER = 0;
    public static int LOIN = 1;
    public static int BOTTOM = 2;
    /**
     * Public and starting at 1, which matches LOIN, so an entry keeps that view type unless code
     * assigns viewType directly, because no setter exists for it.
     */
    public int viewType = 1;

    private String dataType;
    private String orderColumn;
    private String orderSeq;
    /**
     * pageSize and pageNum read 0 until set, like the other int fields here.
     */
    private int pageSize;
    private int pageNum;
    private String id;
    private String advertName;
    private String advertLocation;
    private String advertImage;
    private String advertUrl;
    private int sort;
    private int enable;
    private String createBy;
    private int delFlag;
    /**
     * The list is stored and returned by reference. fileJsonStr beside it is kept separately, and
     * nothing here keeps the two in step.
     */
    private List<Files> files;
    private String fileJsonStr;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertLocation(String advertLocation) {
        this.advertLocation = advertLocation;
    }

    public String getAdvertLocation() {
        return advertLocation;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getEnable() {
        return enable;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    public List<Files> getFiles() {
        return files;
    }

    public void setFileJsonStr(String fileJsonStr) {
        this.fileJsonStr = fileJsonStr;
    }

    public String getFileJsonStr() {
        return fileJsonStr;
    }

    /**
     * Returns the instance's viewType field rather than one of the static values, so assigning
     * viewType on one entry changes only the layout the adapter picks for that entry.
     */
    @Override
    public int getItemType() {
        return viewType;
    }
}
