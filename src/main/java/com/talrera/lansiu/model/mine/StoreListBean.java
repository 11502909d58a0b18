/*
 * A reply that lists store groups. Each DataBean has an id, a store name, image addresses and a
 * nested list of ListBean stores, which add a main image, phone, address and distance. Image lists
 * are declared as ArrayList rather than List, so the getters hand back a concrete type callers can
 * pass where an ArrayList is required.
 */
package com.talrera.lansiu.model.mine;

import java.util.ArrayList;
import java.util.List;

public class StoreListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private String id;
        private String storeName;
        private ArrayList<String> storeImgDtlList;

        public List<ListBean> getList() {
            return list;
        }

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public ArrayList<String> getStoreImgDtlList() {
            return storeImgDtlList;
        }

        public static class ListBean {
            private String id;
            private String storeName;
            private ArrayList<String> storeImgDtlList;
            private String storeImg;
            private String mobilePhone;
            private String address;
            /**
             * distance is text, so sorting by it needs parsing first; a plain string sort puts
             * "10" before "9".
             */
            private String distance;

            public String getId() {
                return id;
            }

            public String getStoreName() {
                return storeName;
            }

            public ArrayList<String> getStoreImgDtlList() {
                return storeImgDtlList;
            }

            public String getStoreImg() {
                return storeImg;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }
        }
    }
}
