/*
 * Pairs a list of stores with one fill image string.
 */
package com.talrera.lansiu.bean;

import com.talrera.lansiu.bean.common.StoreBean;

import java.util.List;

public class AllStoreModel {
    public List<StoreBean> storeList;
    public String fillImg;
}
