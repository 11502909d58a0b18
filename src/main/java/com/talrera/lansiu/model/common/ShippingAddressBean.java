/*
 * Holds a list of shipping addresses. Each DataBean has an id, the receiver's name and phone,
 * province, city and area text, a detailed address and a default flag, all read-only.
 */
package com.talrera.lansiu.model.common;

import java.util.List;

public class ShippingAddressBean {
    /**
     * Returned as stored and null until filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String receiveUser;
        private String receivePhone;
        private String provinceText;
        private String cityText;
        private String areaText;
        private String address;
        /**
         * Text, not a boolean, so callers compare its string value. Null means absent.
         */
        private String isDefault;

        public String getId() {
            return id;
        }

        public String getReceiveUser() {
            return receiveUser;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getProvinceText() {
            return provinceText;
        }

        public String getCityText() {
            return cityText;
        }

        public String getAreaText() {
            return areaText;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
