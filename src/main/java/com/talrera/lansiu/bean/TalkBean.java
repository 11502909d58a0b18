/*
 * A page of topic entries: paging counters at the top level and a records list of RecordsBean.
 * Each record can be passed between Android components as a Parcelable, which writes and reads
 * three strings in a fixed order.
 */
package com.talrera.lansiu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TalkBean {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public Object countId;
    public int pages;
    public boolean optimizeCountSql;
    public Object maxLimit;
    public boolean hitCount;
    public List<?> orders;
    public List<RecordsBean> records;

    public static class RecordsBean implements Parcelable {
        /**
         * isActivity is neither written to nor read from the parcel, so it comes back false after
         * a round trip.
         */
        public boolean isActivity;
        public String subjectId;
        public String subjectName;
        public String subjectImage;

        public RecordsBean(){

        }
        public RecordsBean(String subjectName) {
            this.subjectName = subjectName;
        }

        /**
         * Reads subjectId, subjectName and subjectImage in exactly the order writeToParcel writes
         * them. Changing one order without the other would swap the values.
         */
        protected RecordsBean(Parcel in) {
            subjectId = in.readString();
            subjectName = in.readString();
            subjectImage = in.readString();
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subjectId);
            dest.writeString(subjectName);
            dest.writeString(subjectImage);
        }
    }
}
