/*
 * AppPublicInterface keeps the state that these hooks share across calls. That state is one goods
 * dialog at a time, the current LiveData, two lazily created view models, and the member adapter
 * passed most recently. Member info flows one way. getRongYUserInfo stores the adapter and
 * collects user IDs, then asks the LiveViewModel for their data. The observer attached when that
 * model is created turns the results into OnlineUserInfo objects and pushes them to the stored
 * adapter. Screen size helpers read ScreenUtils directly and ignore their activity argument.
 */
package com.talrera.lansiu.manager;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralleno.live.MyLivePublicInterface;
import com.ralleno.live.bean.LiveData;
import com.ralleno.live.im.adapter.MemberAdapter;
import com.ralleno.live.im.model.OnlineUserInfo;
import com.ralleno.live.view.floatwindow.FloatWindowSmallView;
import com.ralleno.live.view.floatwindow.MyWindowManager;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.RongYUserInfoData;
import com.talrera.lansiu.ui.activity.CouponDetailsActivity;
import com.talrera.lansiu.ui.activity.PayOrderActivity;
import com.talrera.lansiu.ui.activity.StreamingByCameraActivity;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.LiveShoppingDialog;
import com.vc.wd.common.constans.MyPublicInterface;
import com.talrera.lansiu.view.ShareLiveDialog;
import com.talrera.lansiu.vm.LiveViewModel;
import com.talrera.lansiu.vm.SettingViewModel;
import com.vc.wd.common.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.ChatRoomMemberInfo;

/**
 * Implements the common module's MyPublicInterface hooks by delegating to UserInfoUtil, and the
 * live module's MyLivePublicInterface (goods dialog, share, live requests, float window).
 */
public class AppPublicInterface implements MyPublicInterface, MyLivePublicInterface {
    /**
     * Holds the last dialog built by showGoodsDialog; it is replaced, never cleared, so it may be
     * a dismissed dialog.
     */
    LiveShoppingDialog shoppingDialog;
    private LiveData mLiveData;
    private LiveViewModel liveViewModel;
    private SettingViewModel settingViewModel;
    private MemberAdapter memberAdapter;

    public AppPublicInterface() {

    }

    @Override
    public void logOut(FragmentActivity activity) {
        UserInfoUtil.logOut(activity);
    }

    @Override
    public void umAuthLogin(FragmentActivity activity) {
        UserInfoUtil.umAuthLogin(activity);
    }

    @Override
    public void iProfile(FragmentActivity fragmentActivity) {
        // Acts only when the stored "profile" flag is true and the network is unavailable;
        // otherwise nothing happens.
        boolean isProfile = SPUtils.getInstance().getBoolean("profile", false);
        if (isProfile) {
            if (!NetworkUtils.isAvailable(fragmentActivity)) {
                UserInfoUtil.openWifi(fragmentActivity);
            }
        }
    }


    /**
     * isMy: opened by the user; otherwise (goods updated by the host) only an open dialog is
     * rebuilt with the new goods.
     */
    @Override
    public void showGoodsDialog(LiveData liveData, boolean isMy, AppCompatActivity activity) {
        // Trace: isMy false with no dialog, or with a dialog not showing, returns at once; isMy
        // true always rebuilds.
        if (!isMy && (shoppingDialog == null || !shoppingDialog.isShowing())) {
            return;
        }
        // Closes any showing dialog before the field is overwritten, so at most one goods dialog
        // is on screen.
        cancel();
        Gson gson = new Gson();
        // A Gson round trip copies the live module's LiveData into the app's LiveData bean by JSON
        // field name; fields with no matching name keep their defaults.
        shoppingDialog = new LiveShoppingDialog(gson.fromJson(gson.toJson(liveData), com.talrera.lansiu.bean.LiveData.class), activity);
        shoppingDialog.show();
    }

    @Override
    public int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getWidth(FragmentActivity ac) {
        // The activity is ignored; the result equals getWidth().
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getWidth(FragmentActivity ac, double ratio) {
        // Rounded, then truncated to int, e.g. 1080 * 0.33 = 356.4 gives 356 and 1080 * 0.5 =
        // 540.0 gives 540.
        return (int) Math.round(ScreenUtils.getScreenWidth() * ratio);
    }

    @Override
    public int getAppScreenHeight() {
        return ScreenUtils.getAppScreenHeight();
    }

    @Override
    public int getHeight(FragmentActivity ac, double ratio) {
        // Uses the full screen height, not getAppScreenHeight, e.g. 2340 * 0.4 = 936.
        return (int) Math.round(ScreenUtils.getScreenHeight() * ratio);
    }

    @Override
    public Dialog isDialog(FragmentActivity act) {
        // Returns the stored dialog whether or not it is showing, or null before the first
        // showGoodsDialog; act is unused.
        return shoppingDialog;
    }

    @Override
    public void cancel() {
        // Does nothing when no dialog exists or it is already closed.
        if (shoppingDialog != null && shoppingDialog.isShowing()) {
            shoppingDialog.cancel();
        }
    }

    /**
     * isStoreLive: a store live (saveVideo "1" keeps the recording), otherwise a platform live.
     */
    @Override
    public void overLive(boolean isStoreLive, FragmentActivity act, String liveId, String saveVideo) {
        // The first live call creates the LiveViewModel and its member observer.
        liveViewModel().overLive(isStoreLive, liveId, saveVideo);
    }

    @Override
    public LiveData LiveData() {
        // Returns whatever setLiveData stored last; it is null until then.
        return mLiveData;
    }

    @Override
    public void setLiveData(LiveData data) {
        mLiveData = data;
    }

    /**
     * Starts the daily "browse a live" task timer (code 9) for live and playback alike.
     */
    @Override
    public void getLiveOrPlayback(boolean isLive) {
        // The task list is read as a JSON string; a missing or empty value ends the call with no
        // timer.
        String tasks = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (StringUtils.isEmpty(tasks)) {
            return;
        }
        List<BlindBoxDailyTasksModel> list = new Gson().fromJson(tasks, new TypeToken<List<BlindBoxDailyTasksModel>>() {
        }.getType());
        // Only the first task with code 9 starts the timer, using that task's browse time; later
        // matches are skipped.
        for (BlindBoxDailyTasksModel model : list) {
            if (model.getCode() == 9) {
                RxPollingUtils.getLiveOrPlayback(9, model.getBrowseTime());
                break;
            }
        }
    }

    /**
     * Leaves the live room for the coupon chosen in the goods dialog (isGoods 3 buy, 4 details)
     * and keeps the live in a small window; tapping it goes back to the live room.
     */
    @Override
    public void showFloatWindow(Activity ac) {
        // Needs setLiveData to have been called first; otherwise no window is created.
        if (mLiveData == null) {
            return;
        }
        // Any isGoods other than 3 opens CouponDetailsActivity; dragging the window forwards its
        // offsets to MyWindowManager.moveSmallWindow.
        FloatWindowSmallView view = new FloatWindowSmallView(0, mLiveData, (FragmentActivity) ac,
                (moveX, moveY) -> MyWindowManager.moveSmallWindow(ac, moveX, moveY),
                mLiveData.isGoods == 3 ? PayOrderActivity.class : CouponDetailsActivity.class, StreamingByCameraActivity.class);
        MyWindowManager.createSmallWindow(ac, view);
    }

    @Override
    public void saveLive(String liveId) {
        settingViewModel().saveLive(liveId);
    }

    /**
     * Called as saveLikes(liveId, count).
     */
    @Override
    public void saveLikes(String liveId, int likesNum) {
        settingViewModel().saveLikeNum(liveId, likesNum);
    }

    @Override
    public void liveShare(FragmentActivity mActivity, String liveName, String liveId, int liveType) {
        new ShareLiveDialog(mActivity, liveName, liveId, liveType).show();
    }

    @Override
    public void getRongYUserInfo(MemberAdapter memberAdapter, List<ChatRoomMemberInfo> mChatRoomMemberInfoList) {
        // Stored so the asynchronous result below updates the adapter of the latest request.
        this.memberAdapter = memberAdapter;
        // IDs keep the order of the member list; an empty list still sends a request with no IDs.
        List<String> ids = new ArrayList<>();
        for (ChatRoomMemberInfo info : mChatRoomMemberInfoList) {
            ids.add(info.getUserId());
        }
        liveViewModel().rongYUserInfo(ids);
    }

    private LiveViewModel liveViewModel() {
        if (liveViewModel == null) {
            liveViewModel = new LiveViewModel();
            // observeForever has no lifecycle owner. It is registered once, when the model is
            // created, so repeated requests share one observer.
            liveViewModel.mRongYUserInfo.observeForever(list -> {
                List<OnlineUserInfo> users = new ArrayList<>();
                // A null result pushes an empty list, which clears the adapter.
                if (list != null) {
                    for (RongYUserInfoData data : list) {
                        // An empty avatar becomes a null Uri rather than Uri.parse("").
                        users.add(new OnlineUserInfo(data.pkMemberId, data.userName,
                                StringUtils.isEmpty(data.avatar) ? null : Uri.parse(data.avatar)));
                    }
                }
                if (memberAdapter != null) {
                    memberAdapter.setData(users);
                }
            });
        }
        return liveViewModel;
    }

    private SettingViewModel settingViewModel() {
        if (settingViewModel == null) {
            // Created on first use by saveLive or saveLikes; it has no observers.
            settingViewModel = new SettingViewModel();
        }
        return settingViewModel;
    }
}
