/*
 * Holds a list of saved addresses. Each DataBean carries the receiver's name and phone, a detailed
 * address, and province, city and area both as text and as separate user values, plus a default
 * flag. All are read-only through getters.
 */
package com.talrera.lansiu.model.common;

import java.util.List;

public class AddressListBean {
    /**
     * Returned as the stored reference and null until filled, so an empty list and a missing one
     * look different to callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String areaText;
        private String cityText;
        private String id;
        /**
         * Text, not a boolean, so callers compare its string value. Null means the field was
         * absent.
         */
        private String isDefault;
        private String provinceText;
        private String receivePhone;
        private String receiveUser;
        /**
         * userArea, userCity and userProvince sit beside areaText, cityText and provinceText, and
         * nothing here keeps each pair in step.
         */
        private String userArea;
        private String userCity;
        private String userProvince;

        public String getAddress() {
            return address;
        }

        public String getAreaText() {
            return areaText;
        }

        public String getCityText() {
            return cityText;
        }

        public String getId() {
            return id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getProvinceText() {
            return provinceText;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getReceiveUser() {
            return receiveUser;
        }

        public String getUserArea() {
            return userArea;
        }

        public String getUserCity() {
            return userCity;
        }

        public String getUserProvince() {
            return userProvince;
        }
    }
}
