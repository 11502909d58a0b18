/*
 * Keeps a static registry of RxJava interval subscriptions keyed by integer and runs several
 * one-second or three-second timers through it: a live-start countdown label, repeated status
 * checks, tick counters that post a reward record once a limit is reached, a per-second countdown
 * label, an app-browsing counter kept in SharedPreferences, a popup shown and later dismissed, and
 * an ad countdown that opens MainActivity. Each timer registers its Disposable through
 * getRxPolling under a fixed or caller-given key, and dispose(key) or dispose(-1) stops it. The
 * map and the day/hh/mm/ss fields are shared static state. getInstance() must have run before the
 * keyed getRxPolling is used, because only getInstance() creates the map.
 */
package com.talrera.lansiu.utils;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.OrderActivity;
import com.talrera.lansiu.ui.activity.PayOrderActivity;
import com.talrera.lansiu.ui.activity.ProductDetailsActivity;
import com.talrera.lansiu.ui.activity.ThemeDetailsActivity;
import com.talrera.lansiu.view.popupwindow.MinePopupWindow;
import com.talrera.lansiu.vm.MainViewModel;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.talrera.lansiu.vm.SettingViewModel;
import com.talrera.lansiu.vm.SignInViewModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.http.NetworkManager;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * rx轮询
 */

public class RxPollingUtils {

    /**
     * Singleton instance, created only in getInstance() together with mDisposableMap.
     */
    static RxPollingUtils utils;
    /**
     * Maps a key to the subscription registered under it. Fixed keys used here are 12, 10, 32, 15,
     * 31 and 33, plus -2 for the keyless overload; countDown and getBannerVideoParse use
     * caller-given keys. Key -1 is never stored, because dispose() reads it as "all".
     */
    public static Map<Integer , Disposable> mDisposableMap;

    /**
     * Remaining countdown parts used by LivePolling. setTime fills them and valueDown decrements
     * them, and both are called only from LivePolling.
     */
    static long day;
    static long hh;
    static long mm;
    static long ss;

    /**
     * Double-checked locking creates the instance and the map together, so later calls never
     * replace a map that already holds subscriptions.
     */
    public static RxPollingUtils getInstance() {
        if (utils == null) {
            synchronized (RxPollingUtils.class) {
                if (utils == null) {
                    utils = new RxPollingUtils();
                    mDisposableMap = new HashMap<>();
                }
            }
        }
        return utils;
    }
    //保存全部的 后期生命周期结束的时候集体销毁
    public static void getRxPolling(int key , Disposable disposable) {
        // An earlier Disposable under the same key is disposed as it is replaced, so a screen
        // started again does not leave its old timer running. mDisposableMap is only created by
        // getInstance(), so that must run before any polling starts.
        Disposable old = mDisposableMap.put(key,disposable);
        // The identity check keeps a Disposable that is registered twice under one key from
        // disposing itself.
        if (old != null && old != disposable) old.dispose();
    }


    //没有key的轮询(核销状态), 由 dispose() 销毁
    public static void getRxPolling(Disposable disposable) {
        // Ensures the map exists, since the keyed overload does not create it.
        getInstance();
        getRxPolling(-2, disposable);
    }

    public static void dispose() {
        // Stops only the subscription stored under -2, and leaves keyed timers running.
        dispose(-2);
    }

    //传入 -1 就是全部销毁 或者 轮询的key
    public static void dispose(int key) {
        // If getInstance() was never called the map is null and nothing is disposed.
        if (mDisposableMap != null){
            for (Map.Entry<Integer, Disposable> entry : mDisposableMap.entrySet()){
                //如果跟key对应那么=清楚轮询
                if (entry.getKey() == key&&!entry.getValue().isDisposed()){
                    entry.getValue().dispose();
                }
                // With -1 every entry that is still active is disposed. The map is cleared only
                // after the loop, so the entry set is not changed while it is being iterated.
                if (key == -1&&!entry.getValue().isDisposed()){
                    entry.getValue().dispose();
                }
            }
            if (key == -1){
                mDisposableMap.clear();
            }
        }
    }
    /**
     * Splits a number of seconds into days, hours, minutes and seconds. For example, 90061 gives
     * 90061 / 86400 = 1 day, remainder 3661, then 3661 / 3600 = 1 hour, remainder 61, then 1
     * minute and 1 second.
     */
    private static void setTime(long time) {
        long day = time / 86400;
        long hh = (time % 86400) / 3600;
        long mm = ((time % 86400) % 3600) / 60;
        long ss = ((time % 86400) % 3600) % 60;

        RxPollingUtils.day = day ;
        RxPollingUtils.hh = hh;
        RxPollingUtils.mm = mm;
        RxPollingUtils.ss = ss;
    }
    /**
     * Counts ss down by one, borrowing from mm, then hh, then day. Once day, hh, mm and ss are all
     * zero this returns false.
     */
    private static boolean valueDown() {

        //时间到。直播立马开始
        if (ss != 0) {
            ss = ss - 1;
            return true;
        } else if (ss == 0) {
            if (mm != 0) {
                mm = mm - 1;
                ss = 59;
                return true;
            }
        }
        // Borrowing from a day resets to 23:59:59. For example, 1 day 0:00:00 becomes 0 days
        // 23:59:59.
        if (ss == 0 && mm == 0) {
            if (hh != 0) {
                hh = hh - 1;
                mm = 59;
                ss = 59;
                return true;
            }
            if (day != 0) {
                day = day - 1;
                hh = 23;
                mm = 59;
                ss = 59;
                return true;
            }
        }
        return false;
    }
    /**
     * Counts down time seconds on screen, one step per second, with the first step taken
     * immediately. For example, time = 61 sets mm = 1 and ss = 1, and the first tick shows "0 天0
     * 时01 分0秒". The tick at 61 s finds every part at zero and shows the waiting text. With time =
     * 0, the first tick shows that text at once.
     */
    public static void LivePolling(final AppCompatActivity activity, long time, TextView tvTime) {
        setTime(time);
        getRxPolling(12 ,Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong ;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // interval emits on a background scheduler, so valueDown and the label
                        // update are posted to the UI thread. This means the static fields are
                        // only changed there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (valueDown()) {
                                    String countDown;
                                    // Only values 1 to 9 get a leading zero. A value of 0 prints
                                    // as "0", and values of 10 or more print unpadded.
                                    if (day <= 9 && day > 0) {
                                        countDown = ("0" + day + " 天");
                                    } else {
                                        countDown = (day + " 天");
                                    }
                                    if (hh <= 9 && hh > 0) {
                                        countDown = countDown + ("0" + hh + " 时");
                                    } else {
                                        countDown = countDown + (hh + " 时");
                                    }
                                    if (mm <= 9 && mm > 0) {
                                        countDown = countDown + ("0" + mm + " 分");
                                    } else {
                                        countDown = countDown + (mm + " 分");
                                    }
                                    if (ss <= 9 && ss > 0) {
                                        countDown = countDown + ("0" + ss + " 秒");
                                    } else {
                                        countDown = countDown + (ss + "秒");
                                    }
                                    tvTime.setText( "开始倒计时：" + countDown);
                                } else {
                                    // Ends the countdown when valueDown reports that day, hh, mm
                                    // and ss have all reached zero.
                                    dispose(12);
                                    tvTime.setText( "直播准备中，稍后开始");
                                }
                            }
                        });
                    }
                }));
    }

    /**
     * 通过时间字符串获取 时间戳
     * yyyy-MM-dd HH:mm:ss  返回秒
     */

    public static long getSecondsFromDate(String time) {
        // Null, empty or whitespace-only input returns 0 without parsing.
        if ((time == null) || time.trim().equals("")) {
            return 0;
        } else {
            // Parses in the device's default time zone. The division truncates milliseconds to
            // whole epoch seconds, and a parse failure falls through to 0.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long dateLong = sdf.parse(time).getTime();
                return dateLong / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    //状态轮询
    public static void polling(final FragmentActivity activity, final String code, SettingViewModel viewModel) {
        // Runs under key 10 until dispose(10) or dispose(-1) stops it.
        getRxPolling(10 ,Observable
                .interval(0, 3, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {

                    @Override
                    public Long apply(Long aLong) throws Exception {

                        // Ticks 0, 1, 2 become 3, 6, 9, and every one of these is divisible by 3.
                        // As a result, checkStatus(code) runs on every tick: at once and then
                        // every 3 seconds.
                        return aLong + 3;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (aLong % 3 == 0) {
                                    viewModel.checkStatus(code);
                                }
                            }
                        });
                    }
                }));


    }

    //直播计时 或回放计时
    public static void getLiveOrPlayback(int code, int limitTime) {
        // A one-element array lets the anonymous consumer change the counter.
        final int[] time = {0};

        getRxPolling(32 ,Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The first tick, at 0 s, makes the counter 1, so the record is posted on
                        // the tick at limitTime - 1 seconds. For example, limitTime = 60 posts at
                        // 59 s. A limitTime of 0 or less never matches, and the timer runs until
                        // disposed elsewhere. This consumer runs on the interval thread, not the
                        // UI thread.
                        time[0]++;

                        if (time[0] == limitTime) {
                            System.out.println("直播或回放计时====="+time[0]);

                            getCompleteTaskRecord(code, null);
                            dispose(32);
                        }
                    }
                }));
    }

    /**
     * Posts a JSON reward record with the given task code. The token and device id are read from
     * SharedPreferences, and postId is added only when noteDetailData is non-null.
     */
    public static void getCompleteTaskRecord(int code, NoteDetailData noteDetailData) {
        RequestParams entity = new RequestParams(com.vc.wd.common.util.Constant.server("https://api.shop.example/portal/bean/reward/record"));
        entity.setAsJsonContent(true);
        // Both timeouts are 500000 ms.
        entity.setConnectTimeout(500000);
        entity.addHeader("token", SPUtils.getInstance().getString("token"));
        entity.addHeader("version", "a5.4.2");
        entity.addHeader("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        entity.addHeader("appVersion", NetworkManager.getPhoneModel());
        entity.addParameter("code", code);
        if (noteDetailData != null) {
            entity.addParameter("postId", noteDetailData.postsId);
        }

        entity.setReadTimeout(500000);
        // The response is only logged in onSuccess. Errors, cancellation and completion have empty
        // handlers, so a failed post is dropped silently.
        x.http().post(entity, new Callback.CacheCallback<String>() {



            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String response) {
                Log.i("直播或回放计时", "onSuccess: " + response);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //数字倒计时累计传参
    public static void countDown(int position, final AppCompatActivity activity, final TextView mTvCountDownStatus, final long[] time, WDViewModel viewModel) {
        /**
         * 轮询
         */
        getRxPolling(position,Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                time[0] = time[0]-1;
                                mTvCountDownStatus.setText(  time[0] + "s");
                                System.out.println(activity.getClass()+"累计==="+time[0]  );
                                if (time[0] == 0) {

                                    mTvCountDownStatus.setText("完成");
                                    // The cast depends on the activity type: ThemeDetailsActivity
                                    // needs a MainViewModel, and the other three listed activities
                                    // need a ProdeuctDetailsViewModel. A mismatch throws
                                    // ClassCastException. Other activities only get the "完成"
                                    // label.
                                    if ( activity instanceof ThemeDetailsActivity){
                                        ((MainViewModel)viewModel).byViewGoods();
                                    }else if (activity instanceof  ProductDetailsActivity){
                                        ((ProdeuctDetailsViewModel)viewModel).byViewGoods();
                                    }else if (activity instanceof  OrderActivity){
                                        ((ProdeuctDetailsViewModel)viewModel).byViewGoods();
                                    }else if (activity instanceof  PayOrderActivity){
                                        ((ProdeuctDetailsViewModel)viewModel).byViewGoods();
                                    }
                                    // Stops only the subscription under position. As with
                                    // dispose(position), the entry stays in the map.
                                    for (Map.Entry<Integer, Disposable> entry : mDisposableMap.entrySet()){
                                        //如果跟key对应那么=清楚轮询
                                        if (entry.getKey() == position ){
                                            entry.getValue().dispose();
                                            break;
                                        }
                                    }
                                }

                            }
                        });
                    }
                }));


    }

    //应用浏览计时
    public static void getAppBrowsingDuration(final AppCompatActivity activity) {
        // Resets the counter in SharedPreferences, so each call starts counting from zero.
        SPUtils.getInstance().put("rewardBeans",0);
        new SignInViewModel();

        getRxPolling(15 ,Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With no memId the counter is reset to 0 on each tick. If the
                                // user JSON is empty, cannot be read, or has a null or true flag,
                                // the counter is left unchanged.
                                if (!StringUtils.isEmpty(SPUtils.getInstance().getString("memId",""))){
                                    String user = SPUtils.getInstance().getString("user");
                                    if (!StringUtils.isEmpty(user)){
                                        Gson gson = new Gson();
                                        UserInfoBean userInfoBean = gson.fromJson(user, new TypeToken<UserInfoBean>() {
                                        }.getType());
                                        if (userInfoBean != null && userInfoBean.beansByInviteMemberFlag != null){
                                            boolean beansByInviteMemberFlag = userInfoBean.beansByInviteMemberFlag;
                                            if (!beansByInviteMemberFlag){
                                                //没有被分享 可以进行 应用 浏览计时
                                                int rewardBeans = SPUtils.getInstance().getInt("rewardBeans",0);
                                                // Together with the next check, a stored 0 becomes 1
                                                // and any other value goes up by one. The result is
                                                // a plain counter that reads 1 on the first counted
                                                // tick.
                                                if (rewardBeans!=0){
                                                    rewardBeans++;
                                                }
                                                if (rewardBeans == 0){
                                                    rewardBeans = 1;
                                                }
                                                SPUtils.getInstance().put("rewardBeans",rewardBeans);
                                                if (userInfoBean.inviteMemberAppBrowsingTime != null && userInfoBean.inviteMemberAppBrowsingTime > 0){
                                                    // Equality fires only once, because the counter
                                                    // keeps rising. For example, a browsing time of 300
                                                    // posts code 19 on the counted tick at 299 s, when
                                                    // the counter reaches 300.
                                                    if ((long)rewardBeans==userInfoBean.inviteMemberAppBrowsingTime){
                                                        RxPollingUtils.getCompleteTaskRecord(19, null);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }else {
                                    SPUtils.getInstance().put("rewardBeans",0);
                                }
                            }
                        });
                    }
                }));



    }

    public static void getMinepolling(FragmentActivity activity, int countdown, View view, MinePopupWindow pop_latter, String invteCode) {
        // Stops any earlier run under 31 first.
        dispose(31);
        getRxPolling(31 ,Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long number) throws Exception {
                        return number;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {

                        activity.runOnUiThread(() -> {

                            // Tick 0 shows the popup and tick countdown dismisses it. For example,
                            // countdown = 5 shows it at 0 s and dismisses it at 5 s. With
                            // countdown = 0 only the show branch runs, and the timer keeps going
                            // until key 31 is disposed elsewhere.
                            if (number == 0) {

                                UserInfoUtil.showPopUpWindow(view, pop_latter, invteCode);
                            } else {
                                // number is a Long and is unboxed, so the comparison is by value.
                                if (number == countdown) {
                                    if (pop_latter != null && pop_latter.isShowing()) {
                                        pop_latter.dismiss();
                                    }
                                    RxPollingUtils.dispose(31);
                                }
                            }
                        });
                    }
                }));

    }

    //广告倒计时 结束后进入首页
    public static void getCountDownTime(final FragmentActivity activity, final TextView view, int countdown) {
        // A one-element array holds the elapsed ticks for the consumer.
        final int[] time = {0};

        getRxPolling(33 ,Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time[0]++;
                        // The label shows countdown minus the elapsed ticks. For example,
                        // countdown = 3 shows 2, 1 and 0 at 0, 1 and 2 s, then opens MainActivity
                        // and finishes the activity. A countdown of 0 or less never matches, so
                        // the timer does not end on its own.
                        activity.runOnUiThread(() -> view.setText("" + (countdown - time[0])));
                        System.out.println("广告倒计时====="+time[0]);
                        if (time[0] == countdown) {
                            dispose(33);
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                        }
                    }
                }));
    }

    public static void getBannerVideoParse(final Banner banner, final GSYVideoHelper gsyVideoManager, final HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean item, int key) {
        // Stops any earlier subscription under the same key.
        dispose(key);
        // The new subscription stays under key until dispose(key) or dispose(-1) stops it.
        getRxPolling(key,Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                }));

    }

}
