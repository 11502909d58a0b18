/*
 * Read-only view of a stored application: the outer class has no members of its own and only nests
 * DataBean, whose thirteen String fields have getters but no setters or constructor.
 */
package com.talrera.lansiu.model.basemodel;

public class ApplyForInfoBean {

    /**
     * Nothing in the class assigns these fields, so they stay null unless something fills them
     * reflectively, as a JSON mapper such as Gson does by field name; renaming a field therefore
     * changes which key fills it.
     */
    public static class DataBean {
        private String providerName;
        private String mobileNo;
        private String cityName;
        private String provinceTitle;
        private String province;
        private String city;
        private String bankName;
        private String cardNo;
        private String idCard;
        private String id;
        private String personFrontImg;
        private String personSideImg;
        /**
         * rejectReason has no counterpart in ApplyForBean and exists only on this read side.
         */
        private String rejectReason;

        public String getProviderName() {
            return providerName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getCityName() {
            return cityName;
        }

        public String getProvinceTitle() {
            return provinceTitle;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getId() {
            return id;
        }

        public String getPersonFrontImg() {
            return personFrontImg;
        }

        public String getPersonSideImg() {
            return personSideImg;
        }

        public String getRejectReason() {
            return rejectReason;
        }
    }
}
