/*
 * Filled through setters only. Latitude and longitude are separate strings here, unlike the
 * combined lonlat text of a search result, so converting from that text means splitting it first.
 */
package com.talrera.lansiu.bean.common;

/**
 * A picked place handed to Flutter.
 */
public class PoiInfoFlutterModel {
    private String address;
    private String name;
    private String lat;
    private String lon;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
