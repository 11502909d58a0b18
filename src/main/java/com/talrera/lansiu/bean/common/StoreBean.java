/*
 * Store record with contact details, address, coordinates held as strings, opening hours,
 * live-stream ids and UI flags, and it can be passed through a Parcel. writeToParcel and the
 * Parcel constructor cover id, fifteen strings, check and enable in one shared order. liveId,
 * fillImg, chatRoomId, livePlayUrl, storeId, status and isOrder are not parceled and come back
 * null, 0 or false.
 */
package com.talrera.lansiu.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreBean implements Parcelable {

    /**
     * id : 主键
     * storeName : 门店名称
     * storeNo : 门店编号
     * userName : 门店联系人
     * phoneNo : 联系方式
     * province : 所属省份
     * city : 所属城市
     * address : 详细地址
     * frontImg : 门店正面图片
     * lng : 经度
     * lat : 纬度
     * distance : 门店距离
     * createTime : 录入时间
     * startWorkTime : 开始营业时间
     * endWorkTime : 结束营业时间
     * contact : 联系人
     */

    public Integer id;
    public String storeName;
    public String storeNo;
    public String userName;
    public String phoneNo;
    public String province;
    public String city;
    public String address;
    public String frontImg;
    public String liveId;
    public String fillImg;
    public String lng;
    public String lat;
    public String distance;
    public String createTime;
    public String startWorkTime;
    public String endWorkTime;
    public String contact;
    public String chatRoomId;
    public String livePlayUrl;
    public Integer storeId;

    //AR门店签到添加状态属性
    public int status;
    public boolean check;
    public boolean isOrder;//在订单详情中使用
    public int enable;

    public StoreBean() {
    }


    protected StoreBean(Parcel in) {
        // Values are read in the same order writeToParcel writes them; id is read as a primitive
        // int and then boxed into the Integer field.
        id = in.readInt();
        storeName = in.readString();
        storeNo = in.readString();
        userName = in.readString();
        phoneNo = in.readString();
        province = in.readString();
        city = in.readString();
        address = in.readString();
        frontImg = in.readString();
        lng = in.readString();
        lat = in.readString();
        distance = in.readString();
        createTime = in.readString();
        startWorkTime = in.readString();
        endWorkTime = in.readString();
        contact = in.readString();
        // check travels as a single byte written as 1 or 0; on reading, any non-zero byte becomes
        // true.
        check = in.readByte() != 0;
        enable = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive, so id is unboxed here and must be non-null whenever the
        // store is parceled.
        dest.writeInt(id);
        dest.writeString(storeName);
        dest.writeString(storeNo);
        dest.writeString(userName);
        dest.writeString(phoneNo);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(frontImg);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(distance);
        dest.writeString(createTime);
        dest.writeString(startWorkTime);
        dest.writeString(endWorkTime);
        dest.writeString(contact);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeInt(enable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this CREATOR to rebuild a store from a Parcel; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel in) {
            return new StoreBean(in);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };
}
