package com.talrera.lansiu.bean;

import java.util.List;

/**
 * Reply of the map POI search.
 */
public class PoiSearchModel {
    private List<PoisBean> pois;

    public List<PoisBean> getPois() {
        return pois;
    }

    /**
     * A place; lonlat is "longitude,latitude" and distance is display text.
     */
    public static class PoisBean {
        private String name;
        private String address;
        private String lonlat;
        private String distance;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLonlat() {
            return lonlat;
        }

        public void setLonlat(String lonlat) {
            this.lonlat = lonlat;
        }

        public String getDistance() {
            return distance;
        }
    }
}
