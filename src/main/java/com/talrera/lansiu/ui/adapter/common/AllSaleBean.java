/*
 * Holds one supplier's group of goods for a multi-type list adapter, which chooses the row layout
 * from the value returned by getItemType. Alongside the goods list it carries a size count, an
 * on-sale flag and a checked flag, all read and written through plain accessors.
 */
package com.talrera.lansiu.ui.adapter.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;

import java.util.List;

public class AllSaleBean implements MultiItemEntity {
    //在售
    public static final int ONSALE = 1;

    //停售
    public static final int  OFFSALE = 2;

    private int itemType;
    /**
     * Stored independently of goodList; setGoodList does not update it.
     */
    private int size;
    private boolean isSale;
    private boolean check;

    private String supplierName;
    private List<AllGoodListBean> goodList;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public List<AllGoodListBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<AllGoodListBean> goodList) {
        this.goodList = goodList;
    }

    /**
     * Returns whatever setItemType stored, and that value is what the adapter uses to pick a
     * layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
