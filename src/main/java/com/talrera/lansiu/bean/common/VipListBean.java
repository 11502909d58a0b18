/*
 * Invite list: inviteNum sits beside groups, and each group holds its member records. The nesting
 * is VipListBean, then DataListBean, then MemberListBean, with data only and no logic.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class VipListBean {

    public int inviteNum;
    public List<DataListBean> dataList;

    public static class DataListBean {

        public String groupName;
        public List<MemberListBean> memberList;

        /**
         * supplierId, birthday, accountUserId, currBeanQty, inviteMemberId and orderPayAmount are
         * typed Object and keep whatever type was assigned, so check the type before casting.
         */
        public static class MemberListBean {

            public int accountType;
            public Object supplierId;
            public int isBigShot;
            public int enable;
            public String lastLoginTime;
            public String phoneNo;
            public int userOpenId;
            public String pkMemberId;
            public String bkImg;
            public Object birthday;
            public String createTime;
            public Object accountUserId;
            public int sex;
            /**
             * Repeats a group name on each member; nothing here keeps it in step with the
             * enclosing DataListBean.groupName.
             */
            public String groupName;
            public String storeName;
            public String avatar;
            public Object currBeanQty;
            public int storeId;
            public int vipLevel;
            public Object inviteMemberId;
            public String signature;
            public String userName;
            public String updateTime;
            public Object orderPayAmount;
        }
    }
}
