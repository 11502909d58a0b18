/*
 * Holds the list of places returned by a place search. Each PoisBean can be written into an
 * Android Parcel and rebuilt from it, so a chosen place can be passed between screens.
 * writeToParcel and the Parcel constructor must handle the four strings in the same order: name,
 * address, lonlat, distance.
 */
package com.talrera.lansiu.bean;

import android.os.Parcel;
import android.os.Parcelable;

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
     * A place; lonlat is "longitude,latitude" and distance is display text. Parcelable, as the
     * chosen place travels back to the note editor in the result intent.
     */
    public static class PoisBean implements Parcelable {
        private String name;
        private String address;
        private String lonlat;
        private String distance;

        public PoisBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A new field must be
         * added at the same position in both methods, or later values shift into the wrong fields.
         */
        protected PoisBean(Parcel in) {
            name = in.readString();
            address = in.readString();
            lonlat = in.readString();
            distance = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild PoisBean instances from a
         * Parcel; newArray only allocates an empty array of the requested size.
         */
        public static final Creator<PoisBean> CREATOR = new Creator<PoisBean>() {
            @Override
            public PoisBean createFromParcel(Parcel in) {
                return new PoisBean(in);
            }

            @Override
            public PoisBean[] newArray(int size) {
                return new PoisBean[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are carried, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(address);
            dest.writeString(lonlat);
            dest.writeString(distance);
        }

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
