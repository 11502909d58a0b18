/*
 * Mutable record of one online user. MemberAdapter reads only avatarUri, to load the circular
 * avatar.
 */
package com.ralleno.live.im.model;

import android.net.Uri;

/**
 * 直播间在线观众 (顶部头像列表的一项)
 */
public class OnlineUserInfo {

    public String userId;
    public String name;
    public Uri avatarUri;

    public OnlineUserInfo(String userId, String name, Uri avatarUri) {
        this.userId = userId;
        this.name = name;
        this.avatarUri = avatarUri;
    }
}
