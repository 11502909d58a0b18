// Stand-in for Baidu location's com.baidu.location.BDLocation: one location result. The address
// parts are filled from Android's Geocoder when the client asked for an address.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerDecryptError = 162;
    public static final int TypeServerError = 167;
    public static final int TypeServerCheckKeyError = 505;

    public static final int GPS_ACCURACY_UNKNOWN = 0;

    int locType = TypeNone;
    double latitude;
    double longitude;
    float radius;
    String coorType;
    String address;
    String country;
    String province;
    String city;
    String district;
    String street;
    String cityCode;
    String adCode;
    String floor;
    List<Poi> poiList;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    /** The whole address line (the SDK's address object, as text). */
    public String getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getFloor() {
        return floor;
    }

    /**
     * Always unknown here, unlike Baidu's SDK, which rates the accuracy of a GPS fix.
     */
    public int getGpsAccuracyStatus() {
        return GPS_ACCURACY_UNKNOWN;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
