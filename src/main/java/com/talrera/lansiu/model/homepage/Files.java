/*
 * Wraps one file address so it can be passed between components as a Parcelable.
 */
package com.talrera.lansiu.model.homepage;

import android.os.Parcel;
import android.os.Parcelable;

public class Files implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Files() {
    }

    /**
     * Reads only url, matching the single string writeToParcel writes; adding a field means
     * extending both methods in the same order.
     */
    protected Files(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this to rebuild single instances and typed arrays.
     */
    public static final Creator<Files> CREATOR = new Creator<Files>() {
        @Override
        public Files createFromParcel(Parcel in) {
            return new Files(in);
        }

        @Override
        public Files[] newArray(int size) {
            return new Files[size];
        }
    };
}
