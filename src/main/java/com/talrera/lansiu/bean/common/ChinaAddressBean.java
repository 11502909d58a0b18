/*
 * Models a three-level region tree in which provinces hold cities and cities hold areas, each
 * level with a string id and a name. Only the province level implements IPickerViewData, returning
 * its name as the picker label. City and area entries therefore must be labelled by other means
 * when they are shown in a picker.
 */
package com.talrera.lansiu.bean.common;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Province / city / area tree read from assets/address.json.
 */
public class ChinaAddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {
        /**
         * Ids are strings, so compare them with equals rather than ==.
         */
        private String provinceid;
        private String province;
        private List<CityListBean> cityList;

        public String getProvinceid() {
            return provinceid;
        }

        public String getProvince() {
            return province;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        @Override
        public String getPickerViewText() {
            return province;
        }

        /**
         * A city and its areas; areasList may be null or empty where the data has no sub-areas.
         */
        public static class CityListBean {
            private String cityid;
            private String city;
            private List<AreasListBean> areasList;

            public String getCityid() {
                return cityid;
            }

            public String getCity() {
                return city;
            }

            public List<AreasListBean> getAreasList() {
                return areasList;
            }

            public static class AreasListBean {
                private String areaid;
                private String area;

                public String getAreaid() {
                    return areaid;
                }

                public String getArea() {
                    return area;
                }
            }
        }
    }
}
