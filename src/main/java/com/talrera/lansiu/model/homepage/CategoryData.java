/*
 * Holds a reply whose data.data is a list of top-level categories, each with an id, a type name
 * and its child categories. Only the inner DataBean can travel through a Parcel. Its constructor
 * reads id, typeName and children in the same order writeToParcel writes them, and CREATOR
 * rebuilds single items or arrays from that stream.
 */
package com.talrera.lansiu.model.homepage;

import android.os.Parcel;
import android.os.Parcelable;
import com.talrera.lansiu.model.homepage.Children;
import java.util.ArrayList;
import java.util.List;

public class CategoryData {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Parcelable {
            private String id;
            private String typeName;
            private List<Children> children;

            public String getId() {
                return id;
            }

            public String getTypeName() {
                return typeName;
            }

            public List<Children> getChildren() {
                return children;
            }

            public DataBean() {
            }

            /**
             * Reads the fields in the order they were written. children is created here before
             * readList fills it, so an unparceled item always has a non-null list, which may be
             * empty.
             */
            protected DataBean(Parcel in) {
                id = in.readString();
                typeName = in.readString();
                children = new ArrayList<>();
                // writeList writes each child as a Serializable value, so the Children class
                // loader is passed here to resolve it.
                in.readList(children, Children.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(typeName);
                dest.writeList(children);
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so no content flags are reported.
                return 0;
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };
        }

        public static class DataBeanimplements {
        }
    }
}
