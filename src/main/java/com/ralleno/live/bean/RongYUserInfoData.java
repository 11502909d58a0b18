/*
 * Public-field holder for a chat user's profile. The nested type carries a list of member ids.
 */
package com.ralleno.live.bean;

import java.util.List;

public class RongYUserInfoData {

    public String avatar;
    public String signature;
    public String pkMemberId;
    public String sex;
    public String userName;


    public static class UserInfoData {
        public List<String> memberIdList;

    }


}
