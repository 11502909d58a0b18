/*
 * Holds a member's profile, account and store data as public fields, with a nested store banner
 * record and a separate nested class for profile updates. Only toString has logic, and it formats
 * a subset of the fields.
 */
package com.talrera.lansiu.bean;

public class UserInfoBean {

    public String pkMemberId;
    public String userName;
    public String phoneNo;
    public int sex; //  0 未知 1 男 2 女
    public String avatar;
    public String bkImg;
    public int bgImg;
    public String signature;
    public String token;
    public String createTime;
    public int vipLevel;
    public int isBigShot; //是否认证 1 是
    public int accountType; //0 普通 1 大v
    public String wxName;
    public String realName;
    public String idNumber;
    public String alipayAccount;
    public String alipayRealName;
    public String birthday;
    public String rongCloudToken;
    public String expireDate;
    public String endTime;
    public String longitude;
    public String latitude;
    /**
     * Boxed Long, Integer and Boolean fields here stay null when unset, unlike the int fields,
     * which default to 0.
     */
    public Long points;
    public Long inviteMemberAppBrowsingTime;
    public Integer userOpenId;
    public Integer storeId;
    public String storeName;
    public int identityFlag; // 会员身份标识  0:普通会员、1:一级普通邀请官、2:一级高级邀请官、3:二级普通邀请官、4:二级高级邀请官、5:三级邀请官、9:默认值
    public int lifeCycleStatus;//“生命周期状态（0.正常 1.一般保护 2.强力保护 3.锁定流失）”
    public String invitePhoneNo;
    public String inviteMemberId;
    public String inviteMemberName;
    public String supplierId;
    public int renewalNotifyDays;
    public String effectiveStartDate;
    public String effectiveEndDate;
    public StoreBean storeBannerInfo;
    public boolean isBindStore;
    public int storeLevel;

    public Boolean beansByInviteMemberFlag;
    public String userTag;

    /**
     * Prints thirteen fields under the label DataBean. signature and birthday are not quoted while
     * the other strings are, and a null string shows as null.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "pkMemberId='" + pkMemberId + '\'' +
                ", userName='" + userName + '\'' +
                ", userOpenId=" + userOpenId +
                ", phoneNo='" + phoneNo + '\'' +
                ", sex=" + sex +
                ", avatar='" + avatar + '\'' +
                ", bkImg='" + bkImg + '\'' +
                ", signature=" + signature +
                ", birthday=" + birthday +
                ", accountType=" + accountType +
                ", isBigShot=" + isBigShot +
                ", createTime='" + createTime + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Store banner entry; id and location are ints, while enable is a string.
     */
    public static class StoreBean {
        public int dataType;
        public String enable;
        public int id;
        public String image;
        public int location;
        public String name;
        public String url;
    }

    /**
     * Subset of profile fields for an update. sex is an int here too, so an unset sex reads as 0,
     * which the sex comment above marks as unknown.
     */
    public static class UpdateUserInfo {
        public String userName;
        public String birthday;
        public int sex;
        public String idNumber;
        public String realName;
        public String avatar;
        public String bkImg;
        public String signature;
        public String wxName;
    }
}
