/*
 * A reply holding one store: id, name and image list. Every field has a setter, so a caller can
 * build or change one by hand as well as read a parsed reply.
 */
package com.talrera.lansiu.model.mine;

import java.util.ArrayList;

public class StoresServiceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String storeName;
        /**
         * The getter returns the stored list itself, so changes made through it show up in this
         * bean.
         */
        private ArrayList<String> storeImgDtlList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public ArrayList<String> getStoreImgDtlList() {
            return storeImgDtlList;
        }

        public void setStoreImgDtlList(ArrayList<String> storeImgDtlList) {
            this.storeImgDtlList = storeImgDtlList;
        }
    }
}
