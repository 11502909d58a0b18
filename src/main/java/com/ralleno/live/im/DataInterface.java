/*
 * Static state for one live session. createLiveRoom records the room's data, chat room, role and
 * mute flag, connects to the IM service if needed, then opens the live page; logout undoes the
 * connection and the room state. The other helpers turn avatar values and dp sizes into what the
 * views use. getAnInterface looks up the app's MyLivePublicInterface implementation on every call.
 */
package com.ralleno.live.im;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralleno.live.MyLivePublicInterface;
import com.ralleno.live.R;
import com.ralleno.live.bean.LiveData;
import com.ralleno.live.im.model.ChatroomInfo;
import com.talrera.lansiu.bean.RoleType;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import io.github.prototypez.appjoint.AppJoint;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 直播模块的公共数据: 当前直播间 (LiveData, 聊天室, 身份, 禁言状态), 融云连接, 以及 app 提供的
 * MyLivePublicInterface (经 AppJoint 查找).
 */
public class DataInterface {

    /**
     * 没有头像的观众随机使用的头像
     */
    public static final int[] AVATARS = {R.mipmap.circular_head, R.mipmap.icon_mr, R.mipmap.icon_logo};
    /**
     * Used when an avatar is null or empty.
     */
    public static final int DEfALUT_AVATAR = R.mipmap.circular_head;

    private static LiveData liveData;
    private static ChatroomInfo chatroomInfo;
    /**
     * The reference itself is handed out, so callers read or replace the role in place; it is null
     * before any room and after logout.
     */
    private static final AtomicReference<RoleType> roleType = new AtomicReference<>();
    private static boolean banStatus;

    public static MyLivePublicInterface getAnInterface() {
        return AppJoint.service(MyLivePublicInterface.class);
    }

    public static LiveData getLiveData() {
        return liveData;
    }

    public static void setLiveData(LiveData data) {
        liveData = data;
    }

    public static ChatroomInfo getChatroomInfo() {
        return chatroomInfo;
    }

    public static AtomicReference<RoleType> getRoleType() {
        return roleType;
    }

    public static boolean isBanStatus() {
        return banStatus;
    }

    public static void setBanStatus(boolean ban) {
        banStatus = ban;
    }

    /**
     * 已连上融云
     */
    public static boolean isLogin() {
        // A non-null current user id is taken to mean a connection exists.
        return RongIMClient.getInstance().getCurrentUserId() != null;
    }

    public static String getUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /**
     * 用融云 token 连接 (已连接时不再连接)
     */
    public static void onConnectIm(String token) {
        connect(token, null);
    }

    /**
     * 进入直播间: 记下直播数据, 聊天室和身份 (推流者为主播), 连上融云后打开 activityClass 页面.
     *
     * @param url 推流地址 (isPublish) 或播放地址
     */
    public static void createLiveRoom(final Activity activity, final LiveData data, final String url, final boolean isPublish,
                                      final Class<?> activityClass) {
        liveData = data;
        // The chat room id and live name come from the room data, so data must not be null.
        chatroomInfo = new ChatroomInfo(data.chatRoomId, data.liveName);
        // Publishing makes the user the host; anyone else joins as a viewer.
        roleType.set(isPublish ? RoleType.HOST : RoleType.VIEWER);
        // Every new room starts unmuted.
        banStatus = false;
        connect(data.token, new Runnable() {
            @Override
            public void run() {
                String userId = getUserId();
                // The user id is null when the connection failed; the page still opens, but
                // ChatroomKit keeps its previous user.
                if (userId != null) {
                    ChatroomKit.setCurrentUser(new UserInfo(userId, data.name,
                            TextUtils.isEmpty(data.headerUrl) ? null : Uri.parse(data.headerUrl)));
                }
                Intent intent = new Intent(activity, activityClass);
                intent.putExtra(Config.isPublish, isPublish);
                // The URL is filed under the streaming key when publishing and under the playing
                // key otherwise, so the opened page must read the key that matches isPublish.
                intent.putExtra(isPublish ? Config.STREAMING_URL : Config.PLAYING_URL, url);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 同上, 直播数据为 app 的 com.talrera.lansiu.bean.LiveData (字段相同)
     */
    public static void createLiveRoom(Activity activity, com.talrera.lansiu.bean.LiveData data, String url, boolean isPublish,
                                      Class<?> activityClass) {
        Gson gson = new Gson();
        // Round-tripping through JSON copies the fields that share a name and type; anything else
        // is left at its default in the live module's LiveData.
        createLiveRoom(activity, gson.fromJson(gson.toJson(data), LiveData.class), url, isPublish, activityClass);
    }

    /**
     * 离开直播间: 断开融云, 清除聊天室, 身份和禁言状态
     */
    public static void logout() {
        RongIMClient.getInstance().logout();
        ChatroomKit.setCurrentUser(null);
        // liveData is kept, so getLiveData still returns the last room after logout.
        chatroomInfo = null;
        roleType.set(null);
        banStatus = false;
    }

    private static void connect(String token, final Runnable then) {
        // When already connected, or with no token to connect with, the follow-up runs at once
        // without trying to connect.
        if (isLogin() || TextUtils.isEmpty(token)) {
            if (then != null) {
                then.run();
            }
            return;
        }
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                // Whatever the callback reports, including a rejected token, the follow-up runs,
                // so createLiveRoom always ends by opening the page.
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void onSuccess(String userId) {
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (then != null) {
                    then.run();
                }
            }
        });
    }

    public static int getRandomNum(int max) {
        // Returns 0 to max - 1, for example 0, 1 or 2 for AVATARS.length; max must be positive or
        // nextInt throws.
        return new Random().nextInt(max);
    }

    public static Uri getUri(Context context, int resId) {
        // Builds an android.resource URI from the package name and the numeric resource id, which
        // image loaders can open like any other URI.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    /**
     * 头像地址: 空时为默认头像, 一个 AVATARS 下标时为该头像, 否则原样返回
     */
    public static Uri getAvatarUri(Context context, Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return getUri(context, DEfALUT_AVATAR);
        }
        String text = uri.toString();
        // A digit string of at most three characters is read as an index into AVATARS. "1" gives
        // the second avatar, while "7" (not below 3) and "1234" (four digits) are returned
        // unchanged. The length check keeps parseInt within int range.
        if (TextUtils.isDigitsOnly(text) && text.length() < 4 && Integer.parseInt(text) < AVATARS.length) {
            return getUri(context, AVATARS[Integer.parseInt(text)]);
        }
        return uri;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 is 7.5 +
        // 0.5, giving 8, and 3 dp at 2.75 is 8.25 + 0.5, giving 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
