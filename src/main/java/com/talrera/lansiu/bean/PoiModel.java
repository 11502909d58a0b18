package com.talrera.lansiu.bean;

/**
 * A map point of interest.
 */
public class PoiModel{

    /**
     * name : 地点名字
     * address : 地点地址
     * location : {"latitude":"纬度","longitude":"经度","longitudeE6":"长度城市划分1","latitudeE6":"纬度城市划分"}
     * locationName : 地点名字1
     * distance : -1
     * detail : 0
     * isPano : 0
     * hasCaterDetails : false
     */

    public String name;
    public String address;
    public Location location;
    /**
     * The sample above shows -1, so distance can be negative.
     */
    public int distance;
    public int detail;
    /**
     * isPano is a boolean, although the sample above shows 0.
     */
    public boolean isPano;
    public boolean hasCaterDetails;


    public static class Location{
        /**
         * latitude : 纬度
         * longitude : 经度
         * longitudeE6 : 长度城市划分1
         * latitudeE6 : 纬度城市划分
         */

        public double latitude;
        public double longitude;
        /**
         * The E6 fields are held as doubles.
         */
        public double longitudeE6;
        public double latitudeE6;
    }
}
