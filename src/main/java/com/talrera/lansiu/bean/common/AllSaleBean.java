/*
 * Groups goods lines under one supplier name with check and sale flags, and exposes itemType for a
 * multi-type list.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AllSaleBean implements MultiItemEntity {
    public static final int ONSALE = 1;
    public static final int OFFSALE = 2;

    public int itemType;

    public int size;
    public String supplierName;
    public boolean check;
    public boolean isSale;

    /**
     * Null until assigned; the empty constructor does not create the list.
     */
    public List<AllGoodListBean> goodsList;

    public AllSaleBean(){

    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
