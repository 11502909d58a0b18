/*
 * Builds the POI search query through setters only; with no getters, nothing in the class reads
 * the values back, so they leave the object only when it is turned into JSON. Unset ints stay 0
 * and unset strings stay null.
 */
package com.talrera.lansiu.bean;

/**
 * Query of the map POI search, sent as JSON.
 */
public class MapWorldPoiSearchData {
    private String keyWord;
    private int level;
    private int queryRadius;
    private String pointLonlat;
    private int queryType;
    private int start;
    private int count;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setQueryRadius(int queryRadius) {
        this.queryRadius = queryRadius;
    }

    public void setPointLonlat(String pointLonlat) {
        this.pointLonlat = pointLonlat;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
