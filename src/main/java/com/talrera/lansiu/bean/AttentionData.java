/*
 * Groups subscribed members under a group name, and each member bean can pass through an Android
 * Parcel. writeToParcel writes memberId, userName, avatar and signature in that order. The Parcel
 * constructor reads them back in that same order, so any change to one must be matched in the
 * other.
 */
package com.talrera.lansiu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttentionData {
    /**
     * groupName : （B组）、（C组）
     * memberSubscriptionList : [{"userName":"这里是用户名称","avatar":"/wanxiao/wx.jpg","specific":null}]
     */

    public String groupName;
    public List<MemberSubscriptionListBean> memberSubscriptionList;

    public static class MemberSubscriptionListBean implements Parcelable {
        /**
         * userName : 这里是用户名称
         * avatar : /wanxiao/wx.jpg
         * specific : null
         */
        public String memberId;
        public String userName;
        public String avatar;
        public String signature;
        /**
         * Not part of the parcel layout, so a bean rebuilt from a Parcel leaves it null.
         */
        public String userAvatar;



        /**
         * Reads strings in the order writeToParcel wrote them; a mismatch would shift values into
         * the wrong fields.
         */
        protected MemberSubscriptionListBean(Parcel in) {
            memberId = in.readString();
            userName = in.readString();
            avatar = in.readString();
            signature = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(memberId);
            dest.writeString(userName);
            dest.writeString(avatar);
            dest.writeString(signature);
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written fields is a file descriptor.
            return 0;
        }

        /**
         * Android uses this Creator to rebuild single beans and arrays of them when unparceling.
         */
        public static final Creator<MemberSubscriptionListBean> CREATOR = new Creator<MemberSubscriptionListBean>() {
            @Override
            public MemberSubscriptionListBean createFromParcel(Parcel in) {
                return new MemberSubscriptionListBean(in);
            }

            @Override
            public MemberSubscriptionListBean[] newArray(int size) {
                return new MemberSubscriptionListBean[size];
            }
        };
    }
}
