/*
 * Profile fields for one member, plus a nested class wrapping a list of member id strings.
 */
package com.talrera.lansiu.bean;

import java.util.List;

public class RongYUserInfoData {

    public String pkMemberId;
    public String sex;
    public String signature;
    public String avatar;
    public String userName;

    public static class UserInfoData{
        public List<String> memberIdList;
    }

}
