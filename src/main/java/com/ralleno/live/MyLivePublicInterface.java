/*
 * Declares what the live module asks of its host: goods dialogs, screen sizes, the current live
 * session and its end, live or playback loading, a floating window, saved lives and likes,
 * sharing, and chat member profiles. It has no code of its own, so each behavior depends on the
 * implementing class.
 */
package com.ralleno.live;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralleno.live.bean.LiveData;
import com.ralleno.live.im.adapter.MemberAdapter;

import io.rong.imlib.model.ChatRoomMemberInfo;

import java.util.List;

public interface MyLivePublicInterface {

    void showGoodsDialog(LiveData liveData, boolean isMy, AppCompatActivity activity);

    int getWidth();

    int getWidth(FragmentActivity ac);

    /**
     * The ratio is a double, unlike the int result, so the implementation decides how the value is
     * scaled and truncated.
     */
    int getWidth(FragmentActivity ac, double ratio);

    int getAppScreenHeight();

    int getHeight(FragmentActivity ac, double ratio);

    Dialog isDialog(FragmentActivity act);

    void cancel();

    void overLive(boolean isStoreLive, FragmentActivity act, String liveId, String saveVideo);

    /**
     * A getter named like its return type; setLiveData below takes the same type.
     */
    LiveData LiveData();

    void setLiveData(LiveData data);

    void getLiveOrPlayback(boolean isLive);

    void showFloatWindow(Activity ac);

    void saveLive(String liveId);

    void saveLikes(String liveId, int likesNum);

    void liveShare(FragmentActivity mActivity, String liveName, String liveId, int liveType);

    void getRongYUserInfo(MemberAdapter memberAdapter, List<ChatRoomMemberInfo> mChatRoomMemberInfoList);
}
