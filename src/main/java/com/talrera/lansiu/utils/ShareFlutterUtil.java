/*
 * Bridges Flutter pages hosted by FlutterBoost to native Android features: payments, sharing, map
 * navigation, keyboard height, drafts, banner jumps and customer-service routing.
 * flutterAddEventListener builds one listener that switches on the event name and registers it
 * under many event names. Each returned ListenerRemover is kept in a static map so remover() can
 * detach them all later. Payment results come back through a static Handler, then a short Timer
 * delay, then the UI thread, which finally sends a result event to Flutter. All state is static,
 * so the activity captured by the last flutterAddEventListener call is what later timer callbacks
 * use.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.aliypay.Base64;
import com.talrera.lansiu.aliypay.PayResult;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.ProductDetailsBean;
import com.talrera.lansiu.bean.SupplierHxData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.bean.common.WxPayBean;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.databinding.ActivityMainBinding;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.view.MapDialog;
import com.talrera.lansiu.vm.MainViewModel;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.ListenerRemover;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.vc.wd.common.core.http.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Holds only static helpers and static state. The instance methods at the end read and write the
 * same static fragment field, so every instance shares it.
 */
public class ShareFlutterUtil {

    /**
     * Set on every flutterAddEventListener call. The payment timer task reads it to reach the UI
     * thread and skips its work while it is still null.
     */
    private static FragmentActivity mFragmentActivity;

    /**
     * Keyed by arbitrary integers that flutterAddEventListener assigns. Another call to that
     * method stores new removers under the same keys, so only the latest set stays reachable from
     * remover().
     */
    public static Map<Integer, ListenerRemover> mListenerRemoverMap = new HashMap<>();
    private static final String TAG = "ShareFlutterUtil";
    /**
     * Recreated for each payment result delivered to mHandler. The task cancels both the timer and
     * itself once the result has been sent to Flutter.
     */
    static Timer payTimer;
    static TimerTask timerTask, refreshTimerTask;
    static Timer refreshPayTimer;
    /**
     * Created in flutterAddEventListener before any event can arrive. The draft-saving branch
     * relies on it being set by then.
     */
    private static Gson mGson;
    /**
     * Kept so that a repeated keyboard-refresh event can remove the previous layout listener
     * before adding a new one. Without this, global-layout callbacks would pile up on the decor
     * view.
     */
    private static ViewTreeObserver.OnGlobalLayoutListener sKeyboardLayoutListener;
    //用于获取aliPayTask线程的handler
    private static Handler mHandler = new Handler() {
        // Only what == 1 is handled, which alipay() posts with arg1 set to the pay type and obj
        // set to the SDK's result map. Because the Handler is built with the no-argument
        // constructor, it runs on the looper of the thread that first loads this class.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is cast without a check. It must be the Map<String, String> that
                    // payV2 returned in alipay().
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Captured by the timer lambda. Its single isSuccess entry is what every
                    // payment event sends to Flutter.
                    Map<String, Object> map = new HashMap<>();
                    // payType arrives through arg1. The values 1 to 6 match the numbers that the
                    // payment cases in flutterAddEventListener pass to payMemberVip.
                    int payType = msg.arg1;
                    Log.e("支付宝支付==》", resultStatus);
                    // The result is handled 200 ms later on a Timer thread, then moved to the UI
                    // thread with runOnUiThread. Toasts and FlutterBoost calls therefore run on
                    // the main thread.
                    payTimer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // When no activity has been captured yet, the whole result is dropped
                            // silently: no toast, no event and no timer cancel.
                            if (mFragmentActivity != null) {
                                mFragmentActivity.runOnUiThread(() -> {

                                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        // Writes the static isSuccess flag. The switch below reads
                                        // that flag, not the local status, to decide whether to
                                        // mark the member as VIP.
                                        isSuccess = true;
                                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                        CommonUtils.ToastUtils("支付成功！");
                                        map.put("isSuccess", true);
                                    } else {
                                        isSuccess = false;
                                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                        CommonUtils.ToastUtils("支付失败，请重试");
                                        // For pay type 5, a failed payment closes the top Flutter
                                        // container. It then opens the newcomerGiftBlindBoxPage
                                        // route before the failure event is sent.
                                        if (payType == 5) {
                                            FlutterBoost.instance().getTopContainer().finishContainer(new HashMap<>());
                                            FlutterRouteUtils.setRoutes("newcomerGiftBlindBoxPage", false, -1);
                                        }
                                        map.put("isSuccess", false);
                                    }
                                    // Maps the pay type to the event name that Flutter listens
                                    // for. A pay type outside 1 to 6 sends nothing, but the timer
                                    // is still cancelled.
                                    switch (payType) {
                                        case 1:// 会员
                                            // Only pay type 1 has native side effects on success.
                                            // It stores isVip in preferences and posts an EventBus
                                            // message before notifying Flutter.
                                            if (isSuccess) {
                                                //支付宝支付会员费成功
                                                SPUtils.getInstance().put("isVip", true);
                                                EventBus.getDefault().post(new MessageEvent("支付宝支付会员费成功"));
                                            }
                                            FlutterBoost.instance().sendEventToFlutter("memberPayFinishFromNativeMethod", map);
                                            break;

                                        case 2://商品
                                            FlutterBoost.instance().sendEventToFlutter("goodsPayFinishFromNativeMethod", map);
                                            break;

                                        case 3://余额
                                            FlutterBoost.instance().sendEventToFlutter("myBalancePayFinishFromFlutterMethod", map);
                                            break;

                                        case 4://领包付款
                                            FlutterBoost.instance().sendEventToFlutter("requestPackagePaymentPayFromFlutterMethod", map);
                                            break;

                                        case 5://新人入会盲盒
                                            FlutterBoost.instance().sendEventToFlutter("newcomerBlindBoxPaymentPayFromFlutterMethod", map);
                                            break;

                                        case 6:                                            //续费权益支付
                                            FlutterBoost.instance().sendEventToFlutter("renewPayFromFlutterMethod", map);
                                            break;
                                    }

                                    //结果已发送给flutter，取消定时器
                                    if (payTimer != null) {
                                        // The task runs once, so cancelling here only releases the
                                        // Timer's background thread after the single delayed run.
                                        payTimer.cancel();
                                    }
                                    if (timerTask != null) {
                                        timerTask.cancel();
                                    }
                                });
                            }

                        }
                    };
                    // The 200 ms delay applies to every Alipay result, both success and failure,
                    // before Flutter is told.
                    payTimer.schedule(timerTask, 200);
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Shared by every payment result. It only has meaning inside the timer callback that has just
     * set it.
     */
    static boolean isSuccess = false;

    /**
     * Static storage behind the instance accessors setFragment and getFragment.
     */
    private static Fragment fragment;

    /**
     * Passed to every ShareAction in this class. onStart and onError do nothing, so a failed share
     * gives the user no message.
     */
    public static UMShareListener shareListener = new UMShareListener() {

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The success toast is suppressed for WeChat friend shares but still shown for
            // moments, Weibo and other platforms.
            if (SHARE_MEDIA.WEIXIN != platform) {
                CommonUtils.ToastUtils("分享成功!");
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Every cancelled share shows the same toast, whatever the platform.
            CommonUtils.ToastUtils("分享取消!");
        }
    };

    //flutter和原生交互
    public static void flutterAddEventListener(FragmentActivity mActivity, ActivityMainBinding binding, final MainViewModel model) {
        // Must run before any payment result can arrive, because it sets mFragmentActivity and
        // mGson. binding and model are captured by the listener for the full-screen and theme
        // events.
        mFragmentActivity = mActivity;
        mGson = new Gson();
        // One listener serves every registered event name. Every arguments.get cast assumes
        // Flutter sends the expected type; a wrong type throws, and only the branches wrapped in
        // try/catch absorb that.
        EventListener mListener = (name, arguments) -> {
            boolean booleanValue;
            switch (name) {
                // Acts only when lat, lng and address are all present as strings. Otherwise the
                // event is ignored.
                case "navigationMethodFromFlutterMethod":
                    //跳转地图
                    if (arguments.containsKey("lat") && arguments.containsKey("lng") && arguments.containsKey("address")) {
                        String lat = (String) arguments.get("lat");
                        String lng = (String) arguments.get("lng");
                        String address = (String) arguments.get("address");

                        // isDetails defaults to false when absent. true shows a dialog that lets
                        // the user pick one of three map apps through LocationUtil.
                        boolean isDetails = arguments.containsKey("isDetails") ? (boolean) arguments.get("isDetails") : false;
                        if (isDetails) {  //详情
                            MapDialog mapDialog = new MapDialog(mActivity);
                            mapDialog.setOnCallback(new MapDialog.OnCallback() {
                                @Override
                                public void onBdMap() {//百度
                                    LocationUtil.checkBaiduMap(mActivity, lat, lng, address);
                                }

                                @Override
                                public void onGdMap() {//高德
                                    LocationUtil.checkGaodeMap(mActivity, lat, lng, address);
                                }

                                @Override
                                public void onTxMap() {//腾讯
                                    LocationUtil.checkTencentMap(mActivity, lat, lng, address);
                                }
                            });
                            mapDialog.show();
                        } else {
                            // navigationType defaults to 0. Values 1, 2 and 3 open a specific map
                            // app directly; any other value does nothing.
                            int navigationType = 0;
                            if (arguments.containsKey("navigationType")) {
                                navigationType = (int) arguments.get("navigationType");
                            }

                            switch (navigationType) {
                                case 0:
                                    // Type 0 opens nothing. It reports back which of three map
                                    // apps are installed, checked by package name, as booleans
                                    // under bd, gd and tx on the navigationFlutter event.
                                    mActivity.runOnUiThread(() -> {
                                        //高德：com.autonavi.minimap 百度地图：com.baidu.BaiduMap  腾讯地图：com.tencent.map.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("bd", LocationUtil.isInstallApk(mActivity, "com.baidu.BaiduMap"));
                                        map.put("gd", LocationUtil.isInstallApk(mActivity, "com.autonavi.minimap"));
                                        map.put("tx", LocationUtil.isInstallApk(mActivity, "com.tencent.map"));
                                        FlutterBoost.instance().sendEventToFlutter("navigationFlutter", map);
                                    });
                                    break;

                                case 1:
                                    LocationUtil.checkBaiduMap(mActivity, lat, lng, address);
                                    break;

                                case 2:
                                    LocationUtil.checkGaodeMap(mActivity, lat, lng, address);
                                    break;

                                case 3:
                                    LocationUtil.checkTencentMap(mActivity, lat, lng, address);
                                    break;
                            }
                        }
                    }
                    break;

                // Installs a global layout listener that reports the keyboard height to Flutter on
                // every layout pass until the next event of this name replaces it.
                case "refreshKeyBordFromFlutterMethod":
                    try {
                        // The decor view's observer is fetched fresh each time, because the
                        // listener has to be removed from the same observer it was added to.
                        ViewTreeObserver keyboardObserver = mActivity.getWindow().getDecorView().getViewTreeObserver();
                        // Removing the previous listener first keeps at most one keyboard listener
                        // active.
                        if (sKeyboardLayoutListener != null) {
                            keyboardObserver.removeOnGlobalLayoutListener(sKeyboardLayoutListener);
                        }
                        // Runs on every global layout, not once, so Flutter gets repeated
                        // refreshKeyBordFromFlutterMethod events as the layout changes.
                        sKeyboardLayoutListener = () -> {
                            final Rect r = new Rect();
                            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                            // The hidden height is the root view height minus the bottom of the
                            // visible frame. With a 2340 px root and a visible bottom of 1500 the
                            // difference is 840; with no keyboard, bottom equals 2340 and the
                            // difference is 0.
                            int heightDifference = mActivity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                            Log.i(TAG, "onGlobalLayout: " + heightDifference);
                            // Scales 50 units of a 375-wide design to the screen width. A 1080 px
                            // wide screen gives 1080 * 50 / 375 = 144, which showDp then turns
                            // into the extra amount added to the height.
                            int i = UserInfoUtil.getScreenWidth() * 50 / 375;
                            int NORMAL_SOFT_HEIGHT = UserInfoUtil.showDp(i);
                            Log.i(TAG, "onGlobalLayout: " + heightDifference + NORMAL_SOFT_HEIGHT);
                            int keyboardHeightPlus = NORMAL_SOFT_HEIGHT;
                            // The extra amount is added only while something is covering the
                            // window. A difference of 0 reports exactly 0.
                            if (heightDifference == 0) {
                                keyboardHeightPlus = 0;
                            }
                            //华为手机键盘处理与其他手机不同
                            if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
                                keyboardHeightPlus = 0;
                            }
                            if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
                                heightDifference = 0;
                                keyboardHeightPlus = 0;
                            }


                            Log.i(TAG, "flutterAddEventListener: " + Build.MANUFACTURER);
                            // The height is written into the incoming arguments map, and that same
                            // map is sent back. Any other keys Flutter sent are echoed with it.
                            arguments.put("keyboardHeight", heightDifference + keyboardHeightPlus);
                            FlutterBoost.instance().sendEventToFlutter("refreshKeyBordFromFlutterMethod", arguments);
                        };
                        // Registration happens inside the try, so a failure to reach the window
                        // only logs the stack trace and leaves no listener.
                        keyboardObserver.addOnGlobalLayoutListener(sKeyboardLayoutListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;

                // Forwards the raw arguments on the EventBus, tagged ReliableCommunityFragment,
                // for a native subscriber to refresh its page.
                case "deleteNoteToRefreshPageFromFlutterMethod":
                    try {
                        EventBus.getDefault().post(new MessageEvent("ReliableCommunityFragment", arguments));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                //跳转相册相机
                case "postThisMomentOrNoteFromFlutterMethod":
                    // Saves the publishing context to preferences and then opens the album/camera
                    // picker. The picker side reads publishType and activityInfoData from there.
                    try {
                        // If UserInfoUtil.login returns true, the handler returns before saving
                        // anything or opening the picker.
                        if (UserInfoUtil.login(mActivity)) {
                            return;
                        }
                        int publishType = 0;
                        String activityId = "";
                        String address = "";
                        String areaText = "";
                        String cityText = "";
                        String provinceText = "";
                        String receivePhone = "";
                        String receiveUser = "";
                        String subjectName = "";
                        String subjectId = "";

                        if (arguments.containsKey("publishType")) {
                            publishType = (int) arguments.get("publishType");
                        }

                        if (arguments.containsKey("activityId")) {
                            activityId = (String) arguments.get("activityId");
                        }
                        if (arguments.containsKey("address")) {
                            address = (String) arguments.get("address");
                        }
                        if (arguments.containsKey("areaText")) {
                            areaText = (String) arguments.get("areaText");
                        }
                        if (arguments.containsKey("cityText")) {
                            cityText = (String) arguments.get("cityText");
                        }
                        if (arguments.containsKey("provinceText")) {
                            provinceText = (String) arguments.get("provinceText");
                        }
                        if (arguments.containsKey("receivePhone")) {
                            receivePhone = (String) arguments.get("receivePhone");
                        }
                        if (arguments.containsKey("receiveUser")) {
                            receiveUser = (String) arguments.get("receiveUser");
                        }
                        if (arguments.containsKey("subjectName")) {
                            subjectName = (String) arguments.get("subjectName");
                        }
                        if (arguments.containsKey("subjectId")) {
                            subjectId = (String) arguments.get("subjectId");
                        }
                        AddressListBean.RecordsBean recordsBean = new AddressListBean.RecordsBean();
                        recordsBean.areaText = (areaText);
                        recordsBean.cityText = (cityText);
                        recordsBean.address = (address);
                        recordsBean.provinceText = (provinceText);
                        recordsBean.receiveUser = (receiveUser);
                        recordsBean.receivePhone = (receivePhone);
                        recordsBean.activityId = (activityId);
                        recordsBean.subjectName = (subjectName);
                        recordsBean.subjectId = (subjectId);

                        // Every text field defaults to an empty string when its key is missing.
                        // The whole address record is stored as one Gson JSON string.
                        SPUtils.getInstance().put("publishType", publishType);
                        SPUtils.getInstance().put("activityInfoData", new Gson().toJson(recordsBean));
                        // An empty activityId removes the record that was just written, so the
                        // picker sees no activity data at all rather than an empty one.
                        if (StringUtils.isEmpty(activityId)) {
                            SPUtils.getInstance().remove("activityInfoData");
                        }
                        AlbumCameraUtil.openFile(mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Starts browse-time polling for the first daily task with code 11, if the stored
                // task list has one. It always posts exclusiveMallPage afterwards, even when there
                // is no stored list.
                case "haoWuShoppingMallPageFromFlutterMethod":
                    try {
                        String dailyTasksModelLists = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
                        if (!StringUtils.isEmpty(dailyTasksModelLists)) {
                            Gson gson = new Gson();
                            List<BlindBoxDailyTasksModel> mList = gson.fromJson(dailyTasksModelLists, new TypeToken<List<BlindBoxDailyTasksModel>>() {
                            }.getType());
                            if (mList != null && mList.size() > 0) {
                                for (int i = 0; i < mList.size(); i++) {
                                    BlindBoxDailyTasksModel blindBoxDailyTasksModel = mList.get(i);

                                    // Only the first task with code 11 starts RxPollingUtils. Its
                                    // browse time is passed along, and the loop stops there.
                                    if (blindBoxDailyTasksModel.getCode() == 11) {
                                        //好物逛逛
                                        RxPollingUtils.getLiveOrPlayback(11, blindBoxDailyTasksModel.getBrowseTime());
                                        break;
                                    }
                                }
                            }
                        }
                        EventBus.getDefault().post(new MessageEvent("exclusiveMallPage"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "isNativeOrFlutter":
                    break;

                // A missing themeId does nothing. Otherwise the MainViewModel fetches the theme
                // info for that id.
                case "postThemeIdFromFlutterMethod":
                    if (arguments.containsKey("themeId")) {
                        int themeId = (int) arguments.get("themeId");
                        model.getThemeInfo(mActivity, themeId);
                    }
                    break;

                // Each value in arguments is one draft map. Drafts are stored in the alldrafts
                // preference as a JSON object that maps a memId to that member's draft list.
                case "saveAllDraftNoteFromFlutterMethod":   //保存草稿
                    if (arguments != null && arguments.size() > 0) {
                        Set set = arguments.entrySet();
                        for (Iterator it = set.iterator(); it.hasNext(); ) {
                            Map.Entry entry = (Map.Entry) it.next();
                            // The outer keys are ignored; only the values are read. A value
                            // without an id is skipped.
                            Map<String, Object> map = (Map<String, Object>) entry.getValue();
                            if (map.containsKey("id")) {
                                int id = (int) map.get("id");
                                PublishBean noteDraftsListsBean = new PublishBean();
                                noteDraftsListsBean.id = id;
                                noteDraftsListsBean.postTitle = map.containsKey("postTitle") ? (String) map.get("postTitle") : "";
                                noteDraftsListsBean.postContent = map.containsKey("postContent") ? (String) map.get("postContent") : "";
                                // Each draft keeps exactly one media entry, built from filePath. A
                                // missing path gives one LocalMedia with an empty path, not an
                                // empty list.
                                String filePath = map.containsKey("filePath") ? (String) map.get("filePath") : "";
                                List<LocalMedia> mLocalList = new ArrayList<>();
                                LocalMedia info = new LocalMedia();
                                info.setPath(filePath);
                                mLocalList.add(info);
                                noteDraftsListsBean.mFileList = mLocalList;
                                if (map.containsKey("postDate")) {
                                    String postDate = (String) map.get("postDate");
                                }
                                // The creation time is always the current time of saving, whatever
                                // time Flutter sends.
                                noteDraftsListsBean.createTime = TimeUtils.millis2String(System.currentTimeMillis());
                                // Drafts saved here are type 2. Matching by id below only looks at
                                // entries of that type.
                                noteDraftsListsBean.postType = 2;

                                // Starts empty. If the member has no stored list, this new list
                                // receives the draft.
                                List<PublishBean> mList = new ArrayList<>();
                                String memId = SPUtils.getInstance().getString("memId");
                                String draftStr = SPUtils.getInstance().getString("alldrafts", "");
                                String drafts = "";
                                int listSize = 0;
                                // The stored JSON is re-read for every draft in the loop. Several
                                // drafts in one event therefore each see the previous one's write.
                                if (!StringUtils.isEmpty(draftStr)) {
                                    Map<String, List<PublishBean>> mMap = mGson.fromJson(draftStr, new TypeToken<Map<String, List<PublishBean>>>() {
                                    }.getType());
                                    Set<Map.Entry<String, List<PublishBean>>> entries = mMap.entrySet();
                                    boolean isHave = false;
                                    // Scans for the current member's entry. The break after
                                    // handling that key stops the scan, so other members' lists
                                    // are left untouched and written back as they were.
                                    for (Map.Entry<String, List<PublishBean>> stringListEntry : entries) {
                                        if (memId.equals(stringListEntry.getKey())) {
                                            if (entry.getValue() != null && stringListEntry.getValue().size() > 0) {
                                                listSize = stringListEntry.getValue().size();
                                                for (int j = 0; j < stringListEntry.getValue().size(); j++) {
                                                    // A type 2 draft with the same id is replaced in
                                                    // place and keeps its old position. For example, id
                                                    // 7 already at position 2 stays at position 2.
                                                    if (stringListEntry.getValue().get(j).postType == 2) {
                                                        if (id == stringListEntry.getValue().get(j).id) {
                                                            isHave = true;
                                                            // Copying the old position keeps the draft's order
                                                            // slot when it is overwritten.
                                                            noteDraftsListsBean.position = stringListEntry.getValue().get(j).position;
                                                            stringListEntry.getValue().set(j, noteDraftsListsBean);
                                                            break;
                                                        } else {
                                                            isHave = false;
                                                        }
                                                    }
                                                }
                                                mList = stringListEntry.getValue();
                                            }
                                            break;
                                        }
                                    }
                                    // A new draft gets position = list size + 1. With three stored
                                    // drafts it becomes position 4; for a member with no entry it
                                    // becomes position 1.
                                    if (!isHave) {
                                        noteDraftsListsBean.position = listSize + 1;
                                        mList.add(noteDraftsListsBean);
                                    }
                                    // The member's list is put back and the whole map, all members
                                    // included, is reserialised and stored.
                                    mMap.put(memId, mList);
                                    drafts = mGson.toJson(mMap);
                                } else {
                                    // With no stored drafts at all, a new map is created holding
                                    // just this member's single-draft list. The draft's position
                                    // is left at the bean's default.
                                    Map<String, List<PublishBean>> mMap = new HashMap<>();
                                    mList.add(noteDraftsListsBean);
                                    mMap.put(memId, mList);
                                    drafts = mGson.toJson(mMap);
                                }
                                // Each saved draft writes the preference and shows the success
                                // toast, so several drafts in one event show several toasts.
                                SPUtils.getInstance().put("alldrafts", drafts);
                                CommonUtils.ToastUtils("存入草稿箱成功!");
                            }
                        }
                    }
                    break;

                // Sends the cached user JSON from preferences back to Flutter. A non-MainActivity
                // host or a parse failure is caught and only logged.
                case "refreshStoreFromFlutterMethod"://刷新最新信息
                    try {
                        MainActivity mainActivity = (MainActivity) mActivity;
                        if (mainActivity != null) {
                            JSONObject jsonObject = JSON.parseObject(SPUtils.getInstance().getString("user"));
                            FlutterBoost.instance().sendEventToFlutter("refreshStoreFromFlutterMethod", jsonObject);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;

                // Any exception while building or starting the share, such as a wrong argument
                // type, is caught here and logged.
                case "goodsShareFromFlutterMethod"://分享   类型   1：微信好友  2：朋友圈  3：微博
                    try {
                        shareHttp(mActivity, arguments);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Closes whichever FlutterBoost container is currently on top, with an empty
                // result map.
                case "flutterFinishContainer":
                    FlutterBoost.instance().getTopContainer().finishContainer(new HashMap<>());
                    break;

                //支付宝，微信支付开通会员
                case "memberPayFromFlutterMethod":
                    // Each payment event passes a fixed pay type, 1 to 6. mHandler later uses it
                    // to choose the Alipay result event name.
                    payMemberVip(mActivity, arguments, 1);
                    break;

                case "goodsPayFromFlutterMethod":
                    payMemberVip(mActivity, arguments, 2);
                    break;

                case "myBalancePayFromFlutterMethod"://余额
                    payMemberVip(mActivity, arguments, 3);
                    break;

                case "requestPackagePaymentPayFromFlutterMethod"://领包付款
                    payMemberVip(mActivity, arguments, 4);
                    break;

                case "newcomerBlindBoxPaymentPayFromFlutterMethod"://新人入会盲盒
                    payMemberVip(mActivity, arguments, 5);
                    break;

                case "renewFromFlutterMethod"://续费权益
                    payMemberVip(mActivity, arguments, 6);
                    break;

                // Refreshes MainActivity before closing the top container. A ClassCastException on
                // another host skips both steps.
                case "renewBenefitSuccessFromFlutterMethod"://续费权益支付成功
                    try {
                        MainActivity mActivity2 = (MainActivity) mActivity;
                        mActivity2.messageRefresh();
                        FlutterBoost.instance().getTopContainer().finishContainer(new HashMap<>());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "refreshApplyStatusFromNativeMethod":
                    //刷新状态
                    FlutterBoost.instance().sendEventToFlutter("refreshApplyStatusFromNativeMethod", new HashMap<>());
                    break;

                // Closes the top container with a null result and then posts a MainActivity event.
                // Only the post is guarded by try/catch.
                case "memberPayContinueShoppingFromFlutterMethod":
                    //返回退出
                    FlutterBoost.instance().getTopContainer().finishContainer(null);
                    try {
                        EventBus.getDefault().post(new MessageEvent("MainActivity"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Closes the top container and then opens the toApplyPage route.
                case "closeFlutterFromNativeMethod":
                    //返回退出
                    FlutterBoost.instance().getTopContainer().finishContainer(new HashMap<>());
                    FlutterRouteUtils.setRoutes("toApplyPage", false, -1);
                    break;

                case "allSavePhotoFinishFromNativeMethod":
                    AlbumCameraUtil.savePhoto();
                    break;

                case "allPostFinishFromNativeMethod":
                    AlbumCameraUtil.openPosts();
                    break;

                // isFull true hides the bottom tab bar and false shows it. A missing key leaves
                // the tab bar unchanged.
                case "allIsFullScreenFromNativeMethod"://全屏时隐藏底部tab
                    if (arguments.containsKey("isFull")) {
                        booleanValue = (boolean) arguments.get("isFull");
                        binding.mBottomTab.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
                    }
                    break;

                case "allRefreshFromNativeMethod"://刷新
                    try {
                        MainActivity mActivity2 = (MainActivity) mActivity;
                        mActivity2.messageRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // When UserInfoUtil.isClickAllowed returns false, the event is ignored, so
                // repeated events do not each call logOut.
                case "userNotAuthorized"://登录异常
                    if (!UserInfoUtil.isClickAllowed()) {
                        return;
                    }
                    UserInfoUtil.logOut(mActivity);
                    break;

                case "flutterPermissionFromFlutterMethod"://请求原生的权限
                    UserInfoUtil.flutterPermission(mActivity, arguments);
                    break;

                case "contactCustomerServiceFromFlutterMethod":  //客服
                    FlutterRouteUtils.setRoutes("keFuPage", false, -1);
                    break;

                // Two event names share this branch. dataType and bannerIndex are required; a
                // missing one fails while unboxing, and the catch logs it without navigating.
                case "selectBannerFromNativeMethod":
                case "themeListPageBannerJumpFromFlutterMethod"://专题页面跳转
                    try {
                        MainActivity mainActivity = (MainActivity) mActivity;
                        int dataType = (int) arguments.get("dataType");

                        HomeAdverModel.AdvertData bannerBeanList = new HomeAdverModel.AdvertData();
                        String image = (String) arguments.get("image");
                        String url = (String) arguments.get("url");
                        String goodsId = (String) arguments.get("goodsId");
                        int bannerIndex = (int) arguments.get("bannerIndex");
                        // liveId, activityType and activityJson are optional and default to an
                        // empty string, 0 and an empty string.
                        String liveId = arguments.containsKey("liveId") ? (String) arguments.get("liveId") : "";
                        int activityType = arguments.containsKey("activityType") ? (int) arguments.get("activityType") : 0;
                        String activityJson = arguments.containsKey("activityJson") ? (String) arguments.get("activityJson") : "";

                        bannerBeanList.setActivityJson(activityJson);
                        bannerBeanList.setActivityType(activityType);
                        bannerBeanList.setImage(image);
                        bannerBeanList.setUrl(url);
                        bannerBeanList.setGoodsId(goodsId);
                        bannerBeanList.setDataType(dataType);
                        bannerBeanList.setLiveId(liveId);

                        HomeAdverModel homeAdverModel = new HomeAdverModel();
                        homeAdverModel.setHomeBannerData(bannerBeanList);
                        // The banner data is wrapped in a HomeAdverModel and handed to
                        // UserInfoUtil with the Home_BannerData_1 jump type. mainActivity is
                        // passed, so the host must be a MainActivity.
                        UserInfoUtil.startActivityPage(mainActivity, null, bannerIndex, homeAdverModel, UserInfoUtil.JumpType.Home_BannerData_1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    break;
            }
        };

        // Each event name is registered with the same listener, and its remover is stored under a
        // fixed integer key for remover(). A case in the switch fires only if its name is
        // registered here.
        ListenerRemover removerSavePhoto = FlutterBoost.instance().addEventListener("allSavePhotoFinishFromNativeMethod", mListener);
        mListenerRemoverMap.put(27, removerSavePhoto);

        ListenerRemover removerAllPost = FlutterBoost.instance().addEventListener("allPostFinishFromNativeMethod", mListener);
        mListenerRemoverMap.put(26, removerAllPost);

        ListenerRemover removerGoodsShare = FlutterBoost.instance().addEventListener("goodsShareFromFlutterMethod", mListener);
        mListenerRemoverMap.put(0, removerGoodsShare);

        ListenerRemover removerMemberPay = FlutterBoost.instance().addEventListener("memberPayFromFlutterMethod", mListener);
        mListenerRemoverMap.put(1, removerMemberPay);

        ListenerRemover removerGoodsPay = FlutterBoost.instance().addEventListener("goodsPayFromFlutterMethod", mListener);
        mListenerRemoverMap.put(2, removerGoodsPay);

        ListenerRemover removerContinueShopping = FlutterBoost.instance().addEventListener("memberPayContinueShoppingFromFlutterMethod", mListener);
        mListenerRemoverMap.put(3, removerContinueShopping);

        ListenerRemover removerExclusiveMall = FlutterBoost.instance().addEventListener("exclusiveMallReloadDataFromNativeMethod", mListener);
        mListenerRemoverMap.put(4, removerExclusiveMall);

        ListenerRemover removerBalancePay = FlutterBoost.instance().addEventListener("myBalancePayFromFlutterMethod", mListener);
        mListenerRemoverMap.put(5, removerBalancePay);

        ListenerRemover removerAllRefres = FlutterBoost.instance().addEventListener("allRefreshFromNativeMethod", mListener);
        mListenerRemoverMap.put(6, removerAllRefres);

        ListenerRemover removerNotAuthorized = FlutterBoost.instance().addEventListener("userNotAuthorized", mListener);
        mListenerRemoverMap.put(7, removerNotAuthorized);

        ListenerRemover removerSelectBanner = FlutterBoost.instance().addEventListener("selectBannerFromNativeMethod", mListener);
        mListenerRemoverMap.put(8, removerSelectBanner);

        ListenerRemover removerSoket = FlutterBoost.instance().addEventListener("isNativeOrFlutter", mListener);
        mListenerRemoverMap.put(9, removerSoket);

        ListenerRemover removerDeleteNote = FlutterBoost.instance().addEventListener("deleteNoteToRefreshPageFromFlutterMethod", mListener);
        mListenerRemoverMap.put(10, removerDeleteNote);

        ListenerRemover removerPostThisNote = FlutterBoost.instance().addEventListener("postThisMomentOrNoteFromFlutterMethod", mListener);
        mListenerRemoverMap.put(11, removerPostThisNote);

        ListenerRemover removerTheme = FlutterBoost.instance().addEventListener("postThemeIdFromFlutterMethod", mListener);
        mListenerRemoverMap.put(12, removerTheme);

        ListenerRemover removerRefreshKeyBord = FlutterBoost.instance().addEventListener("refreshKeyBordFromFlutterMethod", mListener);
        mListenerRemoverMap.put(13, removerRefreshKeyBord);

        ListenerRemover removerSaveAllDraftNote = FlutterBoost.instance().addEventListener("saveAllDraftNoteFromFlutterMethod", mListener);
        mListenerRemoverMap.put(14, removerSaveAllDraftNote);

        ListenerRemover removerThemeListPageBannerJump = FlutterBoost.instance().addEventListener("themeListPageBannerJumpFromFlutterMethod", mListener);
        mListenerRemoverMap.put(15, removerThemeListPageBannerJump);

        ListenerRemover removerHaoWuShoppingMall = FlutterBoost.instance().addEventListener("haoWuShoppingMallPageFromFlutterMethod", mListener);
        mListenerRemoverMap.put(16, removerHaoWuShoppingMall);

        ListenerRemover removerCustomer = FlutterBoost.instance().addEventListener("contactCustomerServiceFromFlutterMethod", mListener);
        mListenerRemoverMap.put(17, removerCustomer);

        ListenerRemover removerLocation = FlutterBoost.instance().addEventListener("navigationMethodFromFlutterMethod", mListener);
        mListenerRemoverMap.put(18, removerLocation);

        ListenerRemover removerRequestPackagePayment = FlutterBoost.instance().addEventListener("requestPackagePaymentPayFromFlutterMethod", mListener);
        mListenerRemoverMap.put(19, removerRequestPackagePayment);

        ListenerRemover removerRefreshApplyStatus = FlutterBoost.instance().addEventListener("refreshApplyStatusFromNativeMethod", mListener);
        mListenerRemoverMap.put(20, removerRefreshApplyStatus);

        ListenerRemover removerCloseFlutter = FlutterBoost.instance().addEventListener("closeFlutterFromNativeMethod", mListener);
        mListenerRemoverMap.put(21, removerCloseFlutter);

        ListenerRemover removerRefreshStore = FlutterBoost.instance().addEventListener("refreshStoreFromFlutterMethod", mListener);
        mListenerRemoverMap.put(22, removerRefreshStore);

        ListenerRemover removerRefresFlutterPermission = FlutterBoost.instance().addEventListener("flutterPermissionFromFlutterMethod", mListener);
        mListenerRemoverMap.put(23, removerRefresFlutterPermission);

        ListenerRemover removerRefresPackagePayement = FlutterBoost.instance().addEventListener("newcomerBlindBoxPaymentPayFromFlutterMethod", mListener);
        mListenerRemoverMap.put(24, removerRefresPackagePayement);

        ListenerRemover removerRefresFlutterFinish = FlutterBoost.instance().addEventListener("flutterFinishContainer", mListener);
        mListenerRemoverMap.put(25, removerRefresFlutterFinish);

        ListenerRemover removerAllIsFullScreen = FlutterBoost.instance().addEventListener("allIsFullScreenFromNativeMethod", mListener);
        mListenerRemoverMap.put(29, removerAllIsFullScreen);

        ListenerRemover removerRefreshVipPay = FlutterBoost.instance().addEventListener("renewFromFlutterMethod", mListener);
        mListenerRemoverMap.put(30, removerRefreshVipPay);

        ListenerRemover removerRefreshBenefitPay = FlutterBoost.instance().addEventListener("renewBenefitSuccessFromFlutterMethod", mListener);
        mListenerRemoverMap.put(28, removerRefreshBenefitPay);
    }

    /**
     * payChannel is required: a missing key throws while unboxing. A value of 1 goes to Alipay and
     * any other value goes to WeChat Pay.
     */
    public static void payMemberVip(FragmentActivity mActivity, Map<String, Object> arguments, int payType) {
        // An empty aliPayInfo stops with a toast before any SDK call, so mHandler never receives a
        // result for it.
        if ((int) arguments.get("payChannel") == 1) {
            String alipayInfo = (String) arguments.get("aliPayInfo");
            if (StringUtils.isEmpty(alipayInfo)) {
                CommonUtils.ToastUtils("支付宝支付出错！");
                return;
            }
            alipay(mActivity, alipayInfo, payType);
        } else {
            //微信
            String alipayInfo = (String) arguments.get("wxPayInfo");

            // The WeChat client check comes before parsing the order, so a device without WeChat
            // shows the toast even when the payload is invalid.
            if (!CommonUtils.isWxAppInstalled(mActivity)) {
                CommonUtils.ToastUtils("您还未安装微信客户端！");
                return;
            }

            // wxPayInfo is parsed as JSON into a WxPayBean. A null result stops with an error
            // toast.
            WxPayBean wxPayBean = (new Gson()).fromJson(alipayInfo, new TypeToken<WxPayBean>() {
            }.getType());
            if (wxPayBean == null) {
                CommonUtils.ToastUtils("微信支付出错！");
                return;
            }

            // Stores the pay type in preferences under wxPayType before calling WXPayUtil, because
            // this path does not pass through mHandler, which carries the type for Alipay.
            SPUtils.getInstance().put("wxPayType", payType);
            WXPayUtil.wxPay(wxPayBean);
        }
    }

    //支付宝支付
    private static void alipay(final FragmentActivity ctx, final String json, final int payType) {
        // Runs payV2 on a new thread because it blocks until the Alipay flow finishes. The result
        // map is then handed to mHandler with what 1 and arg1 set to the pay type.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ctx);
            // The second argument true asks the SDK to show its loading UI. json must be the order
            // string built elsewhere.
            Map<String, String> result = alipay.payV2(json, true);
            Log.i("msp", result.toString());

            // The message fields must match what handleMessage reads: what 1 selects the case,
            // arg1 carries payType and obj carries the result map.
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = payType;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for every payment, with no limit on concurrent payments.
        payThread.start();
    }

    //获取供应商环信配置，成功后跳转客服页
    public static void gysHxConfig(Activity activity, Integer supplierId, FlutterBoostRouteOptions options) {
        // Requests the supplier's customer-service configuration, then routes to keFuPage. The
        // options carry the page name and the goods or order data for that page.
        String gysHxUrl = "https://api.shop.example/portal/user/supplier-hx-config";
        RequestParams params = new RequestParams(gysHxUrl);
        params.setAsJsonContent(true);
        // Both connect and read timeouts are 500000 ms, so a stalled request can keep its callback
        // pending for minutes.
        params.setConnectTimeout(500000);
        // The token, device id and phone model come from preferences and NetworkManager, so the
        // request goes out without a token when none is stored.
        params.addHeader("token", SPUtils.getInstance().getString("token"));
        String appVersionName = "a5.4.2";
        params.addHeader("version", appVersionName);
        params.addHeader("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        params.addHeader("appVersion", NetworkManager.getPhoneModel());

        params.addParameter("supplierId", supplierId);

        params.setReadTimeout(500000);
        // xUtils delivers these callbacks. onError toasts the exception message; cancel, finish
        // and cache do nothing.
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //解析result
                Log.i(TAG, "onSuccess: " + result);
                // An empty body, a null parse result or null data ends silently without
                // navigation.
                if (!StringUtils.isEmpty(result)) {
                    final Gson gson = new Gson();
                    SupplierHxData messageEvent = gson.fromJson(result, SupplierHxData.class);
                    if (messageEvent == null || messageEvent.getData() == null) {
                        return;
                    }
                    // Only errCode 0 builds the detail bean and opens keFuPage. Any other code
                    // does nothing.
                    if (messageEvent.getErrCode() == 0) {
                        Map<String, Object> arguments = options.arguments();
                        // An order page reads its data from the nested orderItem map. A goods page
                        // reads the options arguments directly, and any other page name goes
                        // straight to keFuPage.
                        switch (options.pageName()) {
                            case "goodsCustomerServiceNativePage"://商品详情
                                getDeatailBean(arguments, options.pageName());
                                break;
                            case "orderCustomerServiceNativePage":
                                Map<String, Object> orderItem = (Map<String, Object>) arguments.get("orderItem");
                                getDeatailBean(orderItem, options.pageName());
                                break;
                        }

                        FlutterRouteUtils.setRoutes("keFuPage", false, -1);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                CommonUtils.ToastUtils(ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * Turns either an order map or a goods map into a ProductDetailsBean, chosen by the page name.
     * Any other name leaves the empty and null defaults in place.
     */
    private static ProductDetailsBean getDeatailBean(Map<String, Object> orderItem, String action2) {
        ProductDetailsBean bean = new ProductDetailsBean();
        Double minGoodsSalePrice = null;
        Double maxGoodsSalePrice = null;
        String goodsId = "", goodsName = "", goodsCoverImgUrl = "", sellingPoint = "";
        Integer supplierId = null;

        switch (action2) {
            // For an order, the total sumPrice becomes the minimum price, and goods fields come
            // from the first entry of goodsInfoList. An empty list leaves them empty.
            case "orderCustomerServiceNativePage"://订单
                Double sumPrice = (Double) orderItem.get("sumPrice");
                minGoodsSalePrice = sumPrice;
                maxGoodsSalePrice = 0D;
                supplierId = (Integer) orderItem.get("supplierId");
                ArrayList<Map<String, Object>> mList = (ArrayList<Map<String, Object>>) orderItem.get("goodsInfoList");
                if (mList != null && mList.size() > 0) {
                    goodsId = (String) mList.get(0).get("goodsId");
                    goodsName = (String) mList.get(0).get("goodsName");
                    goodsCoverImgUrl = (String) mList.get(0).get("goodsCoverImgUrl");
                }
                break;

            // For a goods page, every field is read straight from the map, and sellingPoint is set
            // only in this branch.
            case "goodsCustomerServiceNativePage"://商品
                minGoodsSalePrice = (Double) orderItem.get("minGoodsSalePrice");
                maxGoodsSalePrice = 0D;
                goodsId = (String) orderItem.get("goodsId");
                goodsName = (String) orderItem.get("goodsName");
                supplierId = (Integer) orderItem.get("supplierId");
                goodsCoverImgUrl = (String) orderItem.get("goodsCoverImgUrl");
                sellingPoint = (String) orderItem.get("sellingPoint");
                break;
        }

        bean.goodsId = goodsId;
        bean.goodsName = goodsName;
        // Concatenating with an empty string turns a missing supplierId into the text null; 12
        // becomes "12".
        bean.supplierId = "" + supplierId;
        bean.goodsCoverImgUrl = goodsCoverImgUrl;
        bean.sellingPoint = sellingPoint;

        // The minimum price is stored as text, for example 99.0 becomes "99.0".
        bean.minGoodsSalePrice = "" + minGoodsSalePrice;
        // Both branches set the maximum to 0, so the maximum price is always stored as an empty
        // string.
        if (maxGoodsSalePrice == 0d) {
            bean.maxGoodsSalePrice = "";
        } else {
            bean.maxGoodsSalePrice = maxGoodsSalePrice + "";
        }

        return bean;
    }

    /**
     * type selects the platform: 1 for WeChat friends, 2 for moments, 3 for Weibo. sharePageType
     * selects what is shared. Without a sharePageType key nothing is shared at all.
     */
    private static void shareHttp(FragmentActivity mActivity, Map<String, Object> arguments) {
        if (arguments != null) {
            // type and shareUrl are read before the sharePageType check, so a missing type throws
            // while unboxing even when nothing would be shared.
            int type = (int) arguments.get("type");
            String shareUrl = (String) arguments.get("shareUrl");
            if (arguments.containsKey("sharePageType")) {
                // WeChat must be installed for types 1 and 2 before any share content is built.
                if (type == 1 || type == 2) {
                    if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        CommonUtils.ToastUtils("您还未安装微信客户端!");
                        return;
                    }
                }
                // Read after the WeChat check. The containsKey guard above ensures the key exists.
                int sharePageType = (int) arguments.get("sharePageType");
                if (type == 3 && (sharePageType != 2 || sharePageType != 3)) {
                    if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                        CommonUtils.ToastUtils("您还未安装微博客户端!");
                        return;
                    }
                }
                // Defaults used when a page type does not supply its own text. The introduction is
                // one space rather than empty.
                String goodsName = "";
                String introduction = " ";
                String successStr = "我在蓝丝羽发现了一个不错的商品：";
                switch (sharePageType) {
                    // Page type 1 shares a web link with the product name, the introduction and
                    // the bundled share logo as thumbnail.
                    case 1://商品详情
                        goodsName = (String) arguments.get("name");
                        introduction = (String) arguments.get("introduction");

                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle(goodsName);
                        web.setDescription(introduction);
                        UMImage mImage = new UMImage(mActivity, R.mipmap.icon_share_log);
                        web.setThumb(mImage);
                        // Any type outside 1 to 3 builds the media but shares nothing. The same
                        // holds for every page-type switch below.
                        switch (type) {
                            //微信好友
                            case 1:
                                new ShareAction(mActivity).withText(introduction).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                                break;

                            //微信朋友圈
                            case 2:
                                new ShareAction(mActivity).withText(introduction).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withText(introduction).withMedia(web).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                break;
                        }
                        break;

                    // Page type 2 shares a product image decoded from base64. A friend share goes
                    // instead to a mini-program card for the goods id.
                    case 2://商品详情 图片
                        String imageBase64Str = (String) arguments.get("imageBase64Str");

                        // The image arrives base64-encoded from Flutter and is decoded with the
                        // project's Base64 class before UMImage wraps the bytes.
                        byte[] baseByte = Base64.decode(imageBase64Str);
                        if (arguments.containsKey("goodsNameStr")) {
                            goodsName = (String) arguments.get("goodsNameStr");
                        }
                        UMImage image2 = new UMImage(mActivity, baseByte);
                        image2.compressStyle = UMImage.CompressStyle.SCALE;
                        image2.setThumb(new UMImage(mActivity, baseByte));
                        switch (type) {
                            //微信好友
                            case 1:
                            case 2:
                                //判断是否安装微信
                                if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                                    CommonUtils.ToastUtils("您还未安装微信客户端!");
                                    return;
                                }

                                // A friend share needs goodsId and passes goodsImage, or an empty
                                // string, as the cover. Without goodsId it only toasts.
                                if (type == 1) {
                                    if (arguments.containsKey("goodsId")) {
                                        String photoUrl = "";
                                        if (arguments.containsKey("goodsImage")) {
                                            photoUrl = (String) arguments.get("goodsImage");
                                        }
                                        String goodsId = (String) arguments.get("goodsId");
                                        getShareWxXcx(mActivity, goodsId, goodsName, photoUrl, "", 0);
                                    } else {
                                        CommonUtils.ToastUtils("商品不存在！");
                                    }
                                } else {
                                    // Moments and Weibo share the decoded image with a fixed
                                    // lead-in text followed by the goods name.
                                    new ShareAction(mActivity).withText(successStr + goodsName + "。").withMedia(image2).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                }
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withText(successStr + goodsName + "。").withMedia(image2).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                break;
                        }
                        break;

                    // Page type 3 shares a note. The name, cover and description are read
                    // unconditionally, and an empty description becomes one space.
                    case 3://笔记详情
                        String noteName = (String) arguments.get("noteNameStr");
                        String noteCover = (String) arguments.get("noteCoverImageUrl");
                        String noteDesc = (String) arguments.get("noteDescStr");
                        // Blank descriptions are replaced by a single space.
                        noteDesc = StringUtils.isEmpty(noteDesc) ? " " : noteDesc;
                        String notesId = "", notesName = "", notes = "";
                        // The note id comes from postsId. When it is missing, the not-found toast
                        // is shown but the code continues, and the branches below check postsId
                        // again.
                        if (arguments.containsKey("postsId")) {
                            notesId = (String) arguments.get("postsId");
                            notes = arguments.containsKey("notesImage") ? (String) arguments.get("notesImage") : "";
                            notesName = arguments.containsKey("notesName") ? (String) arguments.get("notesName") : "";
                        } else {
                            CommonUtils.ToastUtils("笔记不存在！");
                        }
                        // With isImage, the note is shared as a decoded image. Otherwise it is
                        // shared as a web link with noteCover as thumbnail.
                        if (arguments.containsKey("isImage")) {
                            //笔记照片分享
                            String imageData = (String) arguments.get("imageBase64Str");

                            byte[] imageByte = Base64.decode(imageData);
                            UMImage mImageUM = new UMImage(mActivity, imageByte);
                            mImageUM.compressStyle = UMImage.CompressStyle.SCALE;
                            mImageUM.setTitle(noteName);
                            mImageUM.setDescription(noteDesc);
                            mImageUM.setThumb(new UMImage(mActivity, imageByte));

                            switch (type) {
                                //微信好友
                                case 1:
                                    // Friend shares of notes always go through the mini-program
                                    // card, keyed by the note id.
                                    if (arguments.containsKey("postsId")) {
                                        getShareWxXcx(mActivity, "", notesName, notes, notesId, 0);
                                    } else {
                                        CommonUtils.ToastUtils("笔记不存在！");
                                    }
                                    break;

                                //微信朋友圈
                                case 2:
                                    new ShareAction(mActivity).withMedia(mImageUM).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                    break;

                                //微博
                                case 3:
                                    new ShareAction(mActivity).withText("我在蓝丝羽发现一篇有意思的笔记，快一起来看看" + "\t\t" + shareUrl).withMedia(mImageUM).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                    break;
                            }
                        } else {
                            //笔记分享
                            UMWeb noteWeb = new UMWeb(shareUrl);
                            // The web link uses shareUrl. Moments shares of notes in this mode
                            // also use the mini-program card, with shareType 1.
                            noteWeb.setTitle(noteName);
                            noteWeb.setDescription(noteDesc);
                            noteWeb.setThumb(new UMImage(mActivity, noteCover));

                            switch (type) {
                                //微信好友
                                case 1:
                                    if (arguments.containsKey("postsId")) {
                                        getShareWxXcx(mActivity, "", notesName, notes, notesId, 0);
                                    } else {
                                        CommonUtils.ToastUtils("笔记不存在！");
                                    }
                                    break;

                                //微信朋友圈
                                case 2:
                                    // shareType 1 sends the mini-program card to moments instead
                                    // of to a friend.
                                    if (arguments.containsKey("postsId")) {
                                        getShareWxXcx(mActivity, "", notesName, notes, notesId, 1);
                                    } else {
                                        CommonUtils.ToastUtils("笔记不存在！");
                                    }
                                    break;

                                //微博
                                case 3:
                                    new ShareAction(mActivity).withText("我在蓝丝羽发现一篇有意思的笔记，快一起来看看").withMedia(noteWeb).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                    break;
                            }
                        }
                        break;

                    // Page type 4 shares a poster image decoded from base64Url, with subjectName
                    // as title and subjectContent as description. An empty description becomes one
                    // space.
                    case 4://H5海报分享
                        String posterName = (String) arguments.get("subjectName");
                        String posterContent = (String) arguments.get("subjectContent");
                        String posterUrl = (String) arguments.get("base64Url");
                        posterContent = StringUtils.isEmpty(posterContent) ? " " : posterContent;

                        // posterUrl holds base64 image data, not a URL, despite the key name
                        // base64Url.
                        byte[] imageByte = Base64.decode(posterUrl);
                        UMImage mImageUMPoster = new UMImage(mActivity, imageByte);
                        mImageUMPoster.compressStyle = UMImage.CompressStyle.SCALE;
                        mImageUMPoster.setTitle(posterName);
                        mImageUMPoster.setDescription(posterContent);
                        mImageUMPoster.setThumb(new UMImage(mActivity, imageByte));
                        switch (type) {
                            //微信好友
                            case 1:
                                new ShareAction(mActivity).withMedia(mImageUMPoster).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                                break;

                            //微信朋友圈
                            case 2:
                                new ShareAction(mActivity).withMedia(mImageUMPoster).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withMedia(mImageUMPoster).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                break;
                        }
                        break;

                    // Page type 5 shares a circle image decoded from imageBase64Str, with
                    // circleName and circleContent as title and description.
                    case 5://圈子
                        String circleName = (String) arguments.get("circleName");
                        String circleContent = (String) arguments.get("circleContent");
                        String circlePhoto = (String) arguments.get("imageBase64Str");
                        circleContent = StringUtils.isEmpty(circleContent) ? " " : circleContent;

                        byte[] imageByteCircle = Base64.decode(circlePhoto);
                        UMImage mImageUMCircle = new UMImage(mActivity, imageByteCircle);
                        mImageUMCircle.compressStyle = UMImage.CompressStyle.SCALE;
                        mImageUMCircle.setTitle(circleName);
                        mImageUMCircle.setDescription(circleContent);
                        mImageUMCircle.setThumb(new UMImage(mActivity, imageByteCircle));
                        switch (type) {
                            //微信好友
                            case 1:
                                new ShareAction(mActivity).withMedia(mImageUMCircle).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                                break;

                            //微信朋友圈
                            case 2:
                                new ShareAction(mActivity).withMedia(mImageUMCircle).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withMedia(mImageUMCircle).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                break;
                        }
                        break;

                    // Page type 6 shares an activity image decoded from base64Url, with the
                    // activity name and introduction.
                    case 6://活动
                        String activityName = (String) arguments.get("activityName");
                        String introductionActivity = (String) arguments.get("introduction");
                        String activityPhoto = (String) arguments.get("base64Url");
                        introductionActivity = StringUtils.isEmpty(introductionActivity) ? " " : introductionActivity;

                        byte[] imageByteActivity = Base64.decode(activityPhoto);
                        UMImage mImageUMActivity = new UMImage(mActivity, imageByteActivity);
                        mImageUMActivity.compressStyle = UMImage.CompressStyle.SCALE;
                        mImageUMActivity.setTitle(activityName);
                        mImageUMActivity.setDescription(introductionActivity);
                        mImageUMActivity.setThumb(new UMImage(mActivity, imageByteActivity));
                        switch (type) {
                            //微信好友
                            case 1:
                                new ShareAction(mActivity).withMedia(mImageUMActivity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                                break;

                            //微信朋友圈
                            case 2:
                                new ShareAction(mActivity).withMedia(mImageUMActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withMedia(mImageUMActivity).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                break;
                        }
                        break;

                    // Page type 7 shares an invite link to shareUrl with a fixed title,
                    // description and share logo. All three platforms get the same lead-in text.
                    case 7://邀请好友
                        UMWeb inviteWeb = new UMWeb(shareUrl);
                        inviteWeb.setTitle("蓝丝羽");
                        inviteWeb.setDescription("睡·美·生活 尽在蓝丝羽");
                        inviteWeb.setThumb(new UMImage(mActivity, R.mipmap.icon_share_log));
                        switch (type) {
                            //微信好友
                            case 1:
                                new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。").withMedia(inviteWeb).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                                break;

                            //微信朋友圈
                            case 2:
                                new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。").withMedia(inviteWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。").withMedia(inviteWeb).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();

                                break;
                        }
                        break;

                    // Page type 8 shares only a decoded base64 image, with no title or text.
                    case 8://直播精选--直播分享

                        String selectedBase64 = (String) arguments.get("base64Url");
                        byte[] selectedBase64Byte = Base64.decode(selectedBase64);
                        UMImage selectedBase64UM = new UMImage(mActivity, selectedBase64Byte);
                        //UMImage图片的压缩样式
                        selectedBase64UM.compressStyle = UMImage.CompressStyle.SCALE;
                        //UMImage图片缩略图
                        selectedBase64UM.setThumb(new UMImage(mActivity, selectedBase64Byte));

                        switch (type) {
                            //微信好友
                            case 1:
                                new ShareAction(mActivity).withMedia(selectedBase64UM).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                                break;

                            //微信朋友圈
                            case 2:
                                new ShareAction(mActivity).withMedia(selectedBase64UM).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withMedia(selectedBase64UM).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                break;

                        }
                        break;

                    // Page type 9 does the same as type 8 but reads the image from imageBase64Str.
                    case 9://图片分享
                        String pictureBase64 = (String) arguments.get("imageBase64Str");
                        byte[] pictureBase64Byte = Base64.decode(pictureBase64);
                        UMImage pictureBase64UM = new UMImage(mActivity, pictureBase64Byte);
                        pictureBase64UM.compressStyle = UMImage.CompressStyle.SCALE;
                        pictureBase64UM.setThumb(new UMImage(mActivity, pictureBase64Byte));

                        switch (type) {
                            //微信好友
                            case 1:
                                new ShareAction(mActivity).withMedia(pictureBase64UM).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                                break;

                            //微信朋友圈
                            case 2:
                                new ShareAction(mActivity).withMedia(pictureBase64UM).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                                break;

                            //微博
                            case 3:
                                new ShareAction(mActivity).withMedia(pictureBase64UM).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                                break;

                        }
                        break;
                }
            }
        }
    }

    /**
     * 小程序分享
     *
     * @param mActivity
     * @param id              商品id
     * @param title
     * @param coverPhoto
     * @param sharePageTypeId 笔记id
     * @param shareType       0微信好友 其他为朋友圈
     */
    public static void getShareWxXcx(FragmentActivity mActivity, String id, String title, String coverPhoto, String sharePageTypeId, int shareType) {
        // The UMMin is built with a fallback web page URL. The real destination is the
        // mini-program path set below.
        UMMin umMin = new UMMin("https://www.baidu.com");//微信版本低，兼容网页链接
        if (StringUtils.isEmpty(coverPhoto)) {
            umMin.setThumb(new UMImage(mActivity, R.mipmap.icon_logo));
        } else {
            umMin.setThumb(new UMImage(mActivity, coverPhoto));
        }

        umMin.setTitle(title);
        umMin.setDescription(title);
        String memId = SPUtils.getInstance().getString("memId", "");
        // A non-empty goods id selects the goods detail path, and the member id from preferences
        // is appended as inviteMemberId.
        if (!StringUtils.isEmpty(id)) {
            umMin.setPath("pages/good/detail?goodsId=" + id + "&inviteMemberId=" + memId);
        }

        // Checked after the goods path, so when both ids are given the note path wins. With id
        // empty and sharePageTypeId 88, the path ends in postsId=88.
        if (!StringUtils.isEmpty(sharePageTypeId)) {
            umMin.setPath("pages/community/article/detail/index?postsId=" + sharePageTypeId + "&inviteMemberId=" + memId);
        }
        umMin.setUserName("YOUR_WX_MINI_PROGRAM_ID");
        // shareType 0 targets WeChat friends; any other value targets moments.
        new ShareAction(mActivity).withMedia(umMin).setPlatform(shareType == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
    }

    /**
     * 首页banner分享
     *
     * @param mActivity
     * @param title
     * @param introduction
     * @param bannerListBean
     */
    public static void getShareWx(FragmentActivity mActivity, String title, String introduction, HomeIndexBean.BannerListBean bannerListBean, UserInfoBean item) {
        // Builds JSON text by concatenation, quoting every value. A url of 12 and dataType 3 give
        // "activityId":"12" and "activityType":"3", followed by storeId, inviteMemberId and
        // sourceType app.
        String pathUrl = "{    \"activityId\":" + "\"" + bannerListBean.url + "\"" + ",    \"activityType\":" + "\"" + bannerListBean.dataType + "\"" + ",    \"storeId\":" + "\"" + item.storeId + "\"" + ",    \"inviteMemberId\":" + "\"" + item.pkMemberId + "\"" + ",    \"sourceType\":\"app\"}";
        UMMin umMin = new UMMin("https://www.baidu.com");//微信版本低，兼容网页链接
        // Without an activity image the bundled mini-program logo is used as thumbnail.
        if (StringUtils.isEmpty(bannerListBean.activityImg)) {
            umMin.setThumb(new UMImage(mActivity, R.mipmap.icon_xcx_logo));
        } else {
            umMin.setThumb(new UMImage(mActivity, bannerListBean.activityImg));
        }

        umMin.setTitle(title);
        umMin.setDescription(introduction);
        // The JSON text is appended unencoded as the datas query value of the mini-program index
        // path.
        umMin.setPath("pages/index/index?datas=" + pathUrl);
        umMin.setUserName("YOUR_WX_MINI_PROGRAM_ID");
        new ShareAction(mActivity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * An instance method that writes the static field, so the fragment is shared by all instances
     * and all static code.
     */
    public void setFragment(Fragment fragment) {
        ShareFlutterUtil.fragment = fragment;
    }

    /**
     * Returns the last fragment set through any instance, or null if none was set.
     */
    public Fragment getFragment() {
        return fragment;
    }

    //移除事件
    public static void remover() {
        // Detaches every stored listener. The map is not cleared, so a second call calls remove on
        // the same removers again.
        if (mListenerRemoverMap != null && mListenerRemoverMap.size() > 0) {
            for (Map.Entry<Integer, ListenerRemover> entry : mListenerRemoverMap.entrySet()) {
                entry.getValue().remove();
            }
        }
    }
}
