/*
 * Has three nested levels, DataBean, CityListBean and AreasListBean, and each carries an id
 * string, a display name and, except the last, the list for the next level, with full getters and
 * setters. A lookup walks data, then a province's cityList, then a city's areasList. Any of these
 * lists may still be null if it was never set, so each step needs its own null check.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

/**
 * Provinces, each with its cities, each with its areas, as the address picker shows them.
 */
public class ChinaAddress {
    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String provinceid;
        private String province;
        /**
         * The id, the name and cityList are independent, so setting provinceid changes neither
         * province nor cityList.
         */
        private List<CityListBean> cityList;

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        /**
         * Returns the same field as getProvince, so the picker label always matches the province
         * name and changes whenever setProvince is called.
         */
        public String getPickerViewText() {
            return province;
        }

        /**
         * Ids and names are stored as given, with no check on format or uniqueness.
         */
        public static class CityListBean {
            private String cityid;
            private String city;
            private List<AreasListBean> areasList;

            public String getCityid() {
                return cityid;
            }

            public void setCityid(String cityid) {
                this.cityid = cityid;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public List<AreasListBean> getAreasList() {
                return areasList;
            }

            public void setAreasList(List<AreasListBean> areasList) {
                this.areasList = areasList;
            }

            /**
             * Leaf level: an area has an id and a name but no further list.
             */
            public static class AreasListBean {
                private String areaid;
                private String area;

                public String getAreaid() {
                    return areaid;
                }

                public void setAreaid(String areaid) {
                    this.areaid = areaid;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }
            }
        }
    }
}
