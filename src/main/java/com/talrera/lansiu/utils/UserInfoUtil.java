/*
 * Static helpers shared by many screens. The static initializer builds fixed share-target,
 * report-reason and profile-menu lists once. Advert routing turns an AdvertData's dataType into a
 * native Activity or a Flutter route. Other helpers handle login and SPUtils housekeeping,
 * permission requests that report back through callbacks or Flutter events, span builders for
 * text, and number and screen-size formatters. State lives in static fields that every caller
 * shares: the lists, two click-throttle timestamps, the media scanner connection and a lazily
 * created MainViewModel. Routing enters through startActivityPage, which picks an AdvertData by
 * JumpType and hands it to getDataType; dataType 7 continues into startLive, and several routes
 * first pass through login, which opens the sign-up screen when no memId is stored.
 */
package com.talrera.lansiu.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.aliypay.Base64;
import com.talrera.lansiu.bean.MineData;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.ui.activity.CouponDetailsActivity;
import com.talrera.lansiu.ui.activity.ExplosiveGoodsActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.HttpsWebViewActivity;
import com.talrera.lansiu.ui.activity.LiveVideoActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.NewThemeActivity;
import com.talrera.lansiu.ui.activity.SignUpActivity;
import com.talrera.lansiu.utils.log.SLog;
import com.talrera.lansiu.view.CenterImageSpan;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.view.ViewSpan;
import com.talrera.lansiu.view.popupwindow.MinePopupWindow;
import com.talrera.lansiu.vm.MainViewModel;
import com.talrera.lansiu.vm.StoreViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.vc.wd.common.util.AppManager;
import com.vc.wd.common.util.NetworkUtils;
import com.vc.wd.common.util.PermissionXUtils;
import com.vc.wd.common.view.XLoadding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.FileNameMap;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtil {

    /**
     * Log tag used by logOut's SLog call; getIndicatorWidth logs under its own literal tag
     * instead.
     */
    private static final String TAG = "Util";
    /**
     * Share-target rows, each a display label plus an icon resource id, filled once by the static
     * initializer. The lists are public and mutable, so a change made by one caller is seen by
     * every later caller.
     */
    public static List<BaseDataBean> mGoodsShareData = new ArrayList<>();
    public static List<BaseDataBean> mFriendsShareData = new ArrayList<>();
    public static List<BaseDataBean> mAppShareData = new ArrayList<>();
    /**
     * Report reasons, created in the static initializer rather than here, so the field stays null
     * only until the class has loaded.
     */
    public static List<ReportNotesData> mReportData;
    /**
     * lastClickTime and MIN_CLICK_DELAY_TIME belong to isClickAllowed; mlastClickTime and
     * mMIN_CLICK_DELAY_TIME belong to ismClickAllowed. All times are in milliseconds.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static final int mMIN_CLICK_DELAY_TIME = 500;
    private static long mlastClickTime;
    /**
     * Set to false at the start of each openPermissions call and set to true inside its onGranted
     * callback when every requested permission was granted.
     */
    static boolean isOnGranted = false;
    /**
     * Filled only by getAddShareNote, not by the static initializer, so it stays empty until that
     * method has run at least once.
     */
    public static List<BaseDataBean> mNoteShareData = new ArrayList<>();
    /**
     * Kept in a field because the scanner callback created in refreshAlbum has to call back into
     * the same connection; each refreshAlbum call replaces it.
     */
    static MediaScannerConnection mMediaScanner;
    /**
     * Created on first use by the -19 branch of getDataType and reused by later calls.
     */
    static MainViewModel mainViewModel;
    /**
     * Holds whichever activity was last passed to shareStr.
     */
    static FragmentActivity mActivity;
    /**
     * Last store-refresh type handed to openPermission or openStorePermission; each call
     * overwrites it before asking for location.
     */
    static int refreshStoreType;
    /**
     * Profile menu rows per user kind, built by the static initializer; entries keep insertion
     * order and every one starts with visibility set to true.
     */
    public static List<MineData> mSystemBoundUsersList = new ArrayList<>();
    public static List<MineData> mOrdinaryList = new ArrayList<>();
    public static List<MineData> mOrdinaryVipList = new ArrayList<>();
    public static List<MineData> mSharedStoreList = new ArrayList<>();
    public static List<MineData> mExclusivePartnerList = new ArrayList<>();
    public static List<MineData> mSharedStorePartnerList = new ArrayList<>();

    static {
        // Runs once when the class loads. It fills mGoodsShareData with 7 rows, mFriendsShareData
        // with 4 and mAppShareData with 3, then adds 9 report reasons and the six menu lists. Each
        // row is a fresh BaseDataBean or MineData, so editing one list's entries never changes
        // another list.
        BaseDataBean baseDataBean = new BaseDataBean();
        baseDataBean.shareImg = R.mipmap.icon_share_wechat;
        baseDataBean.name = "微信";
        mGoodsShareData.add(baseDataBean);
        BaseDataBean baseDataBean2 = new BaseDataBean();
        baseDataBean2.shareImg = R.mipmap.icon_share_pengyouquan;
        baseDataBean2.name = "朋友圈";
        UserInfoUtil.mGoodsShareData.add(baseDataBean2);
        BaseDataBean baseDataBean3 = new BaseDataBean();
        baseDataBean3.shareImg = R.mipmap.icon_wb;
        baseDataBean3.name = "微博";
        UserInfoUtil.mGoodsShareData.add(baseDataBean3);
        BaseDataBean baseDataBean4 = new BaseDataBean();
        baseDataBean4.shareImg = R.mipmap.icon_share_logo;
        baseDataBean4.name = "示例应用";
        UserInfoUtil.mGoodsShareData.add(baseDataBean4);
        BaseDataBean baseDataBean5 = new BaseDataBean();
        baseDataBean5.shareImg = R.mipmap.icon_share_link;
        baseDataBean5.name = "测试";
        UserInfoUtil.mGoodsShareData.add(baseDataBean5);
        BaseDataBean baseDataBean6 = new BaseDataBean();
        baseDataBean6.shareImg = R.mipmap.icon_share_link;
        baseDataBean6.name = "复制链接";
        mGoodsShareData.add(baseDataBean6);
        BaseDataBean baseDataBean7 = new BaseDataBean();
        baseDataBean7.shareImg = R.mipmap.icon_share_save;
        baseDataBean7.name = "保存图片";
        mGoodsShareData.add(baseDataBean7);
        // The friends list reuses the first three goods labels and icons and adds only the
        // save-picture row, for 4 entries.
        BaseDataBean baseDataBean8 = new BaseDataBean();
        baseDataBean8.shareImg = R.mipmap.icon_share_wechat;
        baseDataBean8.name = "微信";
        mFriendsShareData.add(baseDataBean8);
        BaseDataBean baseDataBean9 = new BaseDataBean();
        baseDataBean9.shareImg = R.mipmap.icon_share_pengyouquan;
        baseDataBean9.name = "朋友圈";
        mFriendsShareData.add(baseDataBean9);
        BaseDataBean baseDataBean10 = new BaseDataBean();
        baseDataBean10.shareImg = R.mipmap.icon_wb;
        baseDataBean10.name = "微博";
        mFriendsShareData.add(baseDataBean10);
        BaseDataBean baseDataBean13 = new BaseDataBean();
        baseDataBean13.shareImg = R.mipmap.icon_share_save;
        baseDataBean13.name = "保存图片";
        mFriendsShareData.add(baseDataBean13);

        // The app share list holds only the first three targets, for 3 entries.
        BaseDataBean baseDataBean14 = new BaseDataBean();
        baseDataBean14.shareImg = R.mipmap.icon_share_wechat;
        baseDataBean14.name = "微信";
        UserInfoUtil.mAppShareData.add(baseDataBean14);
        BaseDataBean baseDataBea241 = new BaseDataBean();
        baseDataBea241.shareImg = R.mipmap.icon_share_pengyouquan;
        baseDataBea241.name = "朋友圈";
        UserInfoUtil.mAppShareData.add(baseDataBea241);
        BaseDataBean baseDataBeaf42 = new BaseDataBean();
        baseDataBeaf42.shareImg = R.mipmap.icon_wb;
        baseDataBeaf42.name = "微博";
        UserInfoUtil.mAppShareData.add(baseDataBeaf42);

        // Nine reasons with ids 1 to 9 in display order; the second constructor argument is false
        // for every entry.
        UserInfoUtil.mReportData = new ArrayList<>();
        UserInfoUtil.mReportData.add(new ReportNotesData("广告内容", false, 1));
        UserInfoUtil.mReportData.add(new ReportNotesData("搬运抄袭", false, 2));
        UserInfoUtil.mReportData.add(new ReportNotesData("不友善内容", false, 3));
        UserInfoUtil.mReportData.add(new ReportNotesData("造谣,伪科学", false, 4));
        UserInfoUtil.mReportData.add(new ReportNotesData("虚假互动数据", false, 5));
        UserInfoUtil.mReportData.add(new ReportNotesData("色情低俗", false, 6));
        UserInfoUtil.mReportData.add(new ReportNotesData("违法违规", false, 7));
        UserInfoUtil.mReportData.add(new ReportNotesData("青少年不宜", false, 8));
        UserInfoUtil.mReportData.add(new ReportNotesData("其他", false, 9));

        // 系统绑定用户
        MineData mineData0 = new MineData();
        // System-bound users get the seven base rows: card, membership, settings, online service,
        // service notice, about and share app.
        mineData0.visibility = true;
        mineData0.name = "我的名片";
        mineData0.img = R.mipmap.icon_my_busines_card;
        mSystemBoundUsersList.add(mineData0);
        MineData mineData1 = new MineData();
        mineData1.visibility = true;
        mineData1.name = "我的会员";
        mineData1.img = R.mipmap.icon_my_members;
        mSystemBoundUsersList.add(mineData1);
        MineData mineData2 = new MineData();
        mineData2.visibility = true;
        mineData2.name = "我的设置";
        mineData2.img = R.mipmap.icon_mine_set_up_the;
        mSystemBoundUsersList.add(mineData2);
        MineData mineData3 = new MineData();
        mineData3.visibility = true;
        mineData3.name = "在线客服";
        mineData3.img = R.mipmap.icon_online_cus_omer_service;
        mSystemBoundUsersList.add(mineData3);
        MineData mineData4 = new MineData();
        mineData4.visibility = true;
        mineData4.img = R.mipmap.icon_service_notice;
        mineData4.name = "服务须知";
        mSystemBoundUsersList.add(mineData4);
        MineData mineData5 = new MineData();
        mineData5.visibility = true;
        mineData5.name = "关于我们";
        mineData5.img = R.mipmap.icon_about_us;
        mSystemBoundUsersList.add(mineData5);
        MineData mineData6 = new MineData();
        mineData6.visibility = true;
        mineData6.name = "分享App";
        mineData6.img = R.mipmap.icon_share_app;
        mSystemBoundUsersList.add(mineData6);

        // 普通用户
        MineData mineData7 = new MineData();
        // Ordinary users get the same seven rows in the same order as the system-bound list.
        mineData7.visibility = true;
        mineData7.name = "我的名片";
        mineData7.img = R.mipmap.icon_my_busines_card;
        mOrdinaryList.add(mineData7);
        MineData mineData8 = new MineData();
        mineData8.visibility = true;
        mineData8.name = "我的会员";
        mineData8.img = R.mipmap.icon_my_members;
        mOrdinaryList.add(mineData8);
        MineData mineData9 = new MineData();
        mineData9.visibility = true;
        mineData9.name = "我的设置";
        mineData9.img = R.mipmap.icon_mine_set_up_the;
        mOrdinaryList.add(mineData9);
        MineData mineData10 = new MineData();
        mineData10.visibility = true;
        mineData10.name = "在线客服";
        mineData10.img = R.mipmap.icon_online_cus_omer_service;
        mOrdinaryList.add(mineData10);
        MineData mineData11 = new MineData();
        mineData11.visibility = true;
        mineData11.img = R.mipmap.icon_service_notice;
        mineData11.name = "服务须知";
        mOrdinaryList.add(mineData11);
        MineData mineData12 = new MineData();
        mineData12.visibility = true;
        mineData12.name = "关于我们";
        mineData12.img = R.mipmap.icon_about_us;
        mOrdinaryList.add(mineData12);
        MineData mineData13 = new MineData();
        mineData13.visibility = true;
        mineData13.name = "分享App";
        mineData13.img = R.mipmap.icon_share_app;
        mOrdinaryList.add(mineData13);

        // 普通会员
        MineData mineData14 = new MineData();
        // Ordinary VIP users get the seven base rows plus an open-a-shop row, for 8 entries.
        mineData14.visibility = true;
        mineData14.name = "我的名片";
        mineData14.img = R.mipmap.icon_my_busines_card;
        mOrdinaryVipList.add(mineData14);
        MineData mineData15 = new MineData();
        mineData15.visibility = true;
        mineData15.name = "我的会员";
        mineData15.img = R.mipmap.icon_my_members;
        mOrdinaryVipList.add(mineData15);
        MineData mineData16 = new MineData();
        mineData16.visibility = true;
        mineData16.name = "我的设置";
        mineData16.img = R.mipmap.icon_mine_set_up_the;
        mOrdinaryVipList.add(mineData16);
        MineData mineData17 = new MineData();
        mineData17.visibility = true;
        mineData17.name = "在线客服";
        mineData17.img = R.mipmap.icon_online_cus_omer_service;
        mOrdinaryVipList.add(mineData17);
        MineData mineData18 = new MineData();
        mineData18.visibility = true;
        mineData18.img = R.mipmap.icon_service_notice;
        mineData18.name = "服务须知";
        mOrdinaryVipList.add(mineData18);
        MineData mineData19 = new MineData();
        mineData19.visibility = true;
        mineData19.name = "关于我们";
        mineData19.img = R.mipmap.icon_about_us;
        mOrdinaryVipList.add(mineData19);
        MineData mineData20 = new MineData();
        mineData20.visibility = true;
        mineData20.name = "分享App";
        mineData20.img = R.mipmap.icon_share_app;
        mOrdinaryVipList.add(mineData20);
        MineData mineData21 = new MineData();
        mineData21.visibility = true;
        mineData21.name = "我要开店";
        mineData21.img = R.mipmap.icon_open_a_shop;
        mOrdinaryVipList.add(mineData21);

        // 共享店
        MineData mineData22 = new MineData();
        // Shared-store users get the VIP rows plus a my-partner row, for 9 entries.
        mineData22.visibility = true;
        mineData22.name = "我的名片";
        mineData22.img = R.mipmap.icon_my_busines_card;
        mSharedStoreList.add(mineData22);
        MineData mineData23 = new MineData();
        mineData23.visibility = true;
        mineData23.name = "我的会员";
        mineData23.img = R.mipmap.icon_my_members;
        mSharedStoreList.add(mineData23);
        MineData mineData24 = new MineData();
        mineData24.visibility = true;
        mineData24.name = "我的设置";
        mineData24.img = R.mipmap.icon_mine_set_up_the;
        mSharedStoreList.add(mineData24);
        MineData mineData25 = new MineData();
        mineData25.visibility = true;
        mineData25.name = "在线客服";
        mineData25.img = R.mipmap.icon_online_cus_omer_service;
        mSharedStoreList.add(mineData25);
        MineData mineData26 = new MineData();
        mineData26.visibility = true;
        mineData26.img = R.mipmap.icon_service_notice;
        mineData26.name = "服务须知";
        mSharedStoreList.add(mineData26);
        MineData mineData27 = new MineData();
        mineData27.visibility = true;
        mineData27.name = "关于我们";
        mineData27.img = R.mipmap.icon_about_us;
        mSharedStoreList.add(mineData27);
        MineData mineData28 = new MineData();
        mineData28.visibility = true;
        mineData28.name = "分享App";
        mineData28.img = R.mipmap.icon_share_app;
        mSharedStoreList.add(mineData28);
        MineData mineData29 = new MineData();
        mineData29.visibility = true;
        mineData29.name = "我要开店";
        mineData29.img = R.mipmap.icon_open_a_shop;
        mSharedStoreList.add(mineData29);
        MineData mineData30 = new MineData();
        mineData30.visibility = true;
        mineData30.name = "我的合伙人";
        mineData30.img = R.mipmap.icon_my_partner;
        mSharedStoreList.add(mineData30);

        // 专属合伙人
        MineData mineData31 = new MineData();
        // Exclusive partners get the same 8 rows as ordinary VIP users.
        mineData31.visibility = true;
        mineData31.name = "我的名片";
        mineData31.img = R.mipmap.icon_my_busines_card;
        mExclusivePartnerList.add(mineData31);
        MineData mineData32 = new MineData();
        mineData32.visibility = true;
        mineData32.name = "我的会员";
        mineData32.img = R.mipmap.icon_my_members;
        mExclusivePartnerList.add(mineData32);
        MineData mineData33 = new MineData();
        mineData33.visibility = true;
        mineData33.name = "我的设置";
        mineData33.img = R.mipmap.icon_mine_set_up_the;
        mExclusivePartnerList.add(mineData33);
        MineData mineData34 = new MineData();
        mineData34.visibility = true;
        mineData34.name = "在线客服";
        mineData34.img = R.mipmap.icon_online_cus_omer_service;
        mExclusivePartnerList.add(mineData34);
        MineData mineData35 = new MineData();
        mineData35.visibility = true;
        mineData35.img = R.mipmap.icon_service_notice;
        mineData35.name = "服务须知";
        mExclusivePartnerList.add(mineData35);
        MineData mineData36 = new MineData();
        mineData36.visibility = true;
        mineData36.name = "关于我们";
        mineData36.img = R.mipmap.icon_about_us;
        mExclusivePartnerList.add(mineData36);
        MineData mineData37 = new MineData();
        mineData37.visibility = true;
        mineData37.name = "分享App";
        mineData37.img = R.mipmap.icon_share_app;
        mExclusivePartnerList.add(mineData37);
        MineData mineData38 = new MineData();
        mineData38.visibility = true;
        mineData38.name = "我要开店";
        mineData38.img = R.mipmap.icon_open_a_shop;
        mExclusivePartnerList.add(mineData38);

        // 共享店合伙人
        MineData mineData39 = new MineData();
        // Shared-store partners also get the same 8 rows as ordinary VIP users, without the
        // partner row.
        mineData39.visibility = true;
        mineData39.name = "我的名片";
        mineData39.img = R.mipmap.icon_my_busines_card;
        mSharedStorePartnerList.add(mineData39);
        MineData mineData40 = new MineData();
        mineData40.visibility = true;
        mineData40.name = "我的会员";
        mineData40.img = R.mipmap.icon_my_members;
        mSharedStorePartnerList.add(mineData40);
        MineData mineData41 = new MineData();
        mineData41.visibility = true;
        mineData41.name = "我的设置";
        mineData41.img = R.mipmap.icon_mine_set_up_the;
        mSharedStorePartnerList.add(mineData41);
        MineData mineData42 = new MineData();
        mineData42.visibility = true;
        mineData42.name = "在线客服";
        mineData42.img = R.mipmap.icon_online_cus_omer_service;
        mSharedStorePartnerList.add(mineData42);
        MineData mineData43 = new MineData();
        mineData43.visibility = true;
        mineData43.img = R.mipmap.icon_service_notice;
        mineData43.name = "服务须知";
        mSharedStorePartnerList.add(mineData43);
        MineData mineData44 = new MineData();
        mineData44.visibility = true;
        mineData44.name = "关于我们";
        mineData44.img = R.mipmap.icon_about_us;
        mSharedStorePartnerList.add(mineData44);
        MineData mineData45 = new MineData();
        mineData45.visibility = true;
        mineData45.name = "分享App";
        mineData45.img = R.mipmap.icon_share_app;
        mSharedStorePartnerList.add(mineData45);
        MineData mineData46 = new MineData();
        mineData46.visibility = true;
        mineData46.name = "我要开店";
        mineData46.img = R.mipmap.icon_open_a_shop;
        mSharedStorePartnerList.add(mineData46);
    }

    /**
     * Returns true when the user is not logged in, meaning no memId is stored, and in that case
     * opens SignUpActivity. Callers treat true as "stop here", as in getDataType cases 10 and 16
     * and in startLive.
     */
    public static boolean login(Activity activity) {
        String string = SPUtils.getInstance().getString("memId");
        if (StringUtils.isEmpty(string)) {
            // Sign-up is launched here so that callers only need to return early; nothing is
            // finished or cleared.
            activity.startActivity(new Intent(activity, SignUpActivity.class));
            return  true;
        }
        return false;
    }

    /**
     * Selects the AdvertData slot named by jumpType and forwards it, together with type, to
     * getDataType. A null bannerData or a null slot opens nothing. For the list-backed slots type
     * is also the list index, so type 2 on the join-us list picks its third entry.
     */
    public static void startActivityPage(FragmentActivity activity, ImageView imageView, int type, HomeAdverModel bannerData, JumpType jumpType) {
        if (bannerData != null) {

            switch (jumpType) {
                case Home_JoinUsAndNewUserActivityList_0://加入我们和新用户
                    if (bannerData.getJoinUsAndNewUserActivityList() != null && bannerData.getJoinUsAndNewUserActivityList().size() > 0) {
                        // A non-empty list is required here, but type must still be a valid index
                        // into it.
                        HomeAdverModel.AdvertData advertData = bannerData.getJoinUsAndNewUserActivityList().get(type);
                        getDataType(activity, imageView, type, advertData);
                    }
                    break;
                case Home_BannerData_1:
                    if (bannerData.getHomeBannerData() != null) {
                        HomeAdverModel.AdvertData advertData = bannerData.getHomeBannerData();
                        getDataType(activity, imageView, type, advertData);
                    }
                    break;
                case Home_SignAdvert_2://每日签名
                    if (bannerData.getSignAdvert() != null) {
                        HomeAdverModel.AdvertData advertData = bannerData.getSignAdvert();
                        getDataType(activity, imageView, type, advertData);

                    }
                    break;
                case Home_ShareAdvert_3://分享赚钱
                    if (bannerData.getShareAdvert() != null) {
                        HomeAdverModel.AdvertData advertData = bannerData.getShareAdvert();
                        getDataType(activity, imageView, type, advertData);

                    }
                    break;
                case Home_CommunityAdvert_4://围观社区
                    if (bannerData.getCommunityAdvertList() != null) {
                        // type indexes the community list as well; only a null list is checked
                        // before reading it.
                        HomeAdverModel.AdvertData advertData = bannerData.getCommunityAdvertList().get(type);
                        getDataType(activity, imageView, type, advertData);
                    }
                    break;
                case Home_LiveAdvert_5://正在直播
                    if (bannerData.getLiveAdvert() != null) {
                        HomeAdverModel.AdvertData advertData = bannerData.getLiveAdvert();
                        // Forcing dataType -18 makes getDataType take its live-video branch
                        // whatever the server sent, so the ImageView can drive the shared-element
                        // transition.
                        advertData.setDataType (-18);
                        getDataType(activity, imageView, type, advertData);
                    }
                    break;
                case Home_JoinUsSubjectAdvert_6://加入我们专题
                    if (bannerData.getJoinUsSubjectAdvert() != null) {
                        HomeAdverModel.AdvertData advertData = bannerData.getJoinUsSubjectAdvert();
                        getDataType(activity, imageView, type, advertData);
                    }
                    break;
                case Home_JoinUsSubjectAdvert_7://两张专题图
                    // Both the two-image and three-image carousel slots read the same home banner
                    // data as Home_BannerData_1.
                    HomeAdverModel.AdvertData advertData = bannerData.getHomeBannerData();
                    if (advertData != null) {
                        getDataType(activity, imageView, type, advertData);
                    }
                    break;
                case Home_BannerThreeAdvert_8://三张轮播图
                    HomeAdverModel.AdvertData advertDataa = bannerData.getHomeBannerData();
                    if (advertDataa != null) {
                        getDataType(activity, imageView, type, advertDataa);
                    }
                    break;
                case Home_BeautyList_0://美学专题轮播: 打开该专题
                    if (bannerData.getBeautyList() != null) {
                        // Beauty list banners skip getDataType and open the theme page directly
                        // with the list's themeId.
                        FlutterRouteUtils.setThemePage(activity, bannerData.getBeautyList().getThemeId(), false);
                    }
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Dispatches on advertData.getDataType(). Most branches need a non-empty url and return
     * silently without it, branches 10 and 16 first pass the login gate, and codes that match no
     * case do nothing. For example dataType 5 with url "12" starts ExplosiveGoodsActivity with
     * goodsActivityId "12", while dataType 5 with an empty url opens nothing.
     */
    public static void getDataType(FragmentActivity activity, ImageView imageView, int type, HomeAdverModel.AdvertData advertData) {

        switch (advertData.getDataType()) {
            // With an ImageView on API 21 or higher, the image is shared with LiveVideoActivity
            // under the transition name "IMG_TRANSITION". Older APIs fall back to a fade-in and
            // fade-out, and without an image, API 21 and up just starts the activity.
            case -18://正在直播，有图片时使用共享元素转场
                Intent intentLive = new Intent(activity, LiveVideoActivity.class);
                intentLive.putExtra("TRANSITION", true);
                if (imageView != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ActivityCompat.startActivity(activity, intentLive,
                                ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                                        new Pair<View, String>(imageView, "IMG_TRANSITION")).toBundle());
                    } else {
                        activity.startActivity(intentLive);
                        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.startActivity(intentLive);
                } else {
                    activity.startActivity(intentLive);
                    activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
                break;
            case 3://产品跳转详情
                if (StringUtils.isEmpty(advertData.getUrl())) {
                    return;
                }
                // The url must parse as an int theme id. For "abc" parseInt throws, the catch logs
                // the trace and no page opens; the default of 1 is never routed.
                int styleId = 1;

                try {
                    styleId = Integer.parseInt(advertData.getUrl());
                    FlutterRouteUtils.setThemePage(activity, styleId, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 5://获取爆款商品活动id
                if (StringUtils.isEmpty(advertData.getUrl())) {
                    return;
                }
                Intent intentEx = new Intent(activity, ExplosiveGoodsActivity.class);
                intentEx.putExtra("goodsActivityId", advertData.getUrl());
                activity.startActivity(intentEx);
                break;
            case 6: //获取发现信息id
                if (StringUtils.isEmpty(advertData.getUrl())) {
                    return;
                }
                Intent intentFind = new Intent(activity, FindDetailActivity.class);
                intentFind.putExtra("id", advertData.getUrl());
                intentFind.putExtra("isFind", true);
                activity.startActivity(intentFind);
                break;
            case 7://获取直播id
                // type is forwarded unchanged, and startLive reads url and image unless type is
                // -1.
                startLive(activity, advertData, type);
                break;
            case 8://优惠券领取
                if (StringUtils.isEmpty(advertData.getUrl())) {
                    return;
                }
                Intent intentFind2 = new Intent(activity, CouponDetailsActivity.class);
                intentFind2.putExtra("id", advertData.getUrl());
                // The coupon page is started with an empty code when it comes from an advert.
                intentFind2.putExtra("code", "");//couponCode 为空
                activity.startActivity(intentFind2);
                break;
            case 9: //获取产品跳转详情
                // This route keys on goodsId and marketingGoodsId, not on url, so an empty url
                // does not stop it.
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 4, advertData.getGoodsId(), advertData.getMarketingGoodsId(), false, -1);
                break;
            case 10://每日签名
                // When the user is not logged in, login has already opened sign-up and the
                // daily-signature route is skipped.
                if (login(activity)){
                    return;
                }
                FlutterRouteUtils.setRoutes("dailySignaturePage", false, -1);
                break;
            case 11://分享赚钱
                ((MainActivity) activity).switchTab();
                break;
            case 14:
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, advertData.getUrl(), advertData.getMarketingGoodsId(), false, -1);
                break;
            case 15://会员权益
                FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1);
                break;
            case 16://新人礼 盲盒
                if (login(activity)){
                    return;
                }
                FlutterRouteUtils.setRoutes("blindBoxPage", false, -1);
                break;
            case 1://商品详情
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, advertData.getUrl(), advertData.getMarketingGoodsId(), false, -1);
                break;
            case 17://说说详情
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                FlutterRouteUtils.setCheckRoutes("talkDetailsPage", false, advertData.getUrl(),"");
                break;
            case 18://圈子详情页
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                try {
                    FlutterRouteUtils.setCheckRoutes("circleDetailsPage", false, advertData.getUrl(),"");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 19://热门活动详情
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                try {
                    FlutterRouteUtils.setCheckRoutes("hotActivityChildPage", false, advertData.getUrl(),"");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                // parseInt of a non-numeric url throws inside the try, so NewThemeActivity is not
                // started and only the stack trace is printed.
                try {
                    Intent intent = new Intent(activity, NewThemeActivity.class);
                    intent.putExtra("themeId", Integer.parseInt(advertData.getUrl()));
                    intent.putExtra("themeType", 4);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 21:
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                FlutterRouteUtils.setCheckRoutes("applicationDescriptionPage", false, advertData.getUrl(),"");
                break;
            case 2://web页面
                if (StringUtils.isEmpty(advertData.getUrl())){
                    return;
                }
                Intent intentWeb = new Intent(activity, HttpsWebViewActivity.class);
                intentWeb.putExtra("content", advertData.getUrl());
                intentWeb.putExtra("title", advertData.getName());
                activity.startActivity(intentWeb);
                break;
            case 4://h5页面
                if (StringUtils.isEmpty(advertData.getExtra())){
                    return;
                }
                Intent intentWeb2 = new Intent(activity, HttpsWebViewActivity.class);
                intentWeb2.putExtra("content", advertData.getExtra());
                intentWeb2.putExtra("title", advertData.getName());
                activity.startActivity(intentWeb2);
                break;
            case 26: //会员新人礼盲盒
                FlutterRouteUtils.setRoutes("newcomerGiftBlindBoxPage", false, -1);
                break;
            case -19: //先获取主题信息再跳转
                if (StringUtils.isEmpty(advertData.getUrl())) {
                    return;
                }
                try {
                    // The view model is created once and then reused across calls through the
                    // static field.
                    if (mainViewModel == null) {
                        mainViewModel = new MainViewModel();
                    }
                    // The whole advert is serialised to JSON so that getFlutterThemeInfo receives
                    // every field alongside the parsed theme id.
                    String advertJson = new Gson().toJson(advertData);
                    mainViewModel.getFlutterThemeInfo(activity, Integer.parseInt(advertData.getUrl()), advertJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Resolves a live stream id from the advert and asks the home fragment's view model to load
     * it. type -1 marks the home page "live now" entry, which reads getLiveId; any other type
     * reads url as the stream id and image as the cover.
     */
    public static void startLive(FragmentActivity activity, HomeAdverModel.AdvertData advertData, int type) {

        String pushStreamId = "";
        String homeLive = "";

        if (type != -1) {
            pushStreamId = advertData.getUrl();
            homeLive = advertData.getImage();
        } else {//首页面的正在直播
            // homeLive stays an empty string on this path.
            pushStreamId = advertData.getLiveId();
        }

        // An empty stream id stops here, before the login check, so no sign-up screen is shown for
        // an advert with no id.
        if (StringUtils.isEmpty(pushStreamId)) {
            return;
        }
        if (UserInfoUtil.login(activity)){
            return;
        }
        // Only MainActivity carries the home fragment; from any other activity the call ends
        // without loading anything.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mHomeFragment.getFragViewModel().liveInfo(pushStreamId, homeLive);
        }
    }

    /**
     * Builds the invite share link from the logged-in user stored as JSON under "user". Returns an
     * empty string when nothing is stored or the JSON parses to null. The stored memId becomes the
     * invite code, the avatar is appended as it is, and the nickname goes through encode (Base64)
     * when it is present.
     */
    public static String shareStr(FragmentActivity activity) {
        mActivity = activity;
        String user = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(user)) {
            return "";
        }
        Gson gson = new Gson();
        // Gson throws JsonSyntaxException on malformed JSON; that exception is not caught here.
        UserInfoBean userInfoBean = gson.fromJson(user, new TypeToken<UserInfoBean>() {
        }.getType());
        if (userInfoBean == null) {
            return "";
        }
        // A null or empty userName is normalised to "" before it is checked again while the link
        // is built.
        if (StringUtils.isEmpty(userInfoBean.userName)){
            userInfoBean.userName = "";
        }
        String shareStr="";

            shareStr = "https://app.share.example/inviteShare/signUp.html?inviteCode=" + SPUtils.getInstance().getString("memId") +
                    "&avatarUrl=" + userInfoBean.avatar + "&nickname=" + (StringUtils.isEmpty(userInfoBean.userName)?"":encode(userInfoBean.userName));


        return shareStr;
    }


    /**
     * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and continues inside the callback.
     * Full grant passes the share link to viewModel.shareUrl, a partial grant toasts and finishes
     * the activity, and a denial toasts and, when the denial is permanent, opens the app's
     * permission settings.
     */
    public static boolean openPermissions(FragmentActivity activity, MainViewModel viewModel) {
        isOnGranted = false;
        XXPermissions.with(activity)
                // 申请单个权限
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        //权限申请成功时触发，allGranted(true:所有申请的权限都授予的)
                        if (allGranted) {
                            // The flag is written inside the callback, which XXPermissions runs
                            // after the user has answered.
                            isOnGranted = true;
                            viewModel.shareUrl( shareStr(activity));
                        } else {
                            CommonUtils.ToastUtils("同意该权限后才能分享");
                            activity.finish();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            // 权限申请被永久拒绝，大多数是不再提示或者权限被拒绝一次
                            //提示授权
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予存储权限！");
                            // 跳转授权界面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            //没有全部同意  第一次拒绝
                            CommonUtils.ToastUtils("获取存储权限失败！");
                        }
                    }
                });
        return isOnGranted;
    }

    /**
     * Builds a new Gson on each call. Only values deserialised as Map<String, Object> go through
     * ObjectTypeAdapterRewrite; every other type keeps Gson's default handling.
     */
    public static Gson getGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                        new TypeToken<Map<String, Object>>() {
                        }.getType(),
                        new ObjectTypeAdapterRewrite()
                        )
                            .create();
        return gson;
    }

    /**
     * Returns the start index of each non-overlapping occurrence of ch in txt. The loop cuts txt
     * past each match and adds the length of the cut part to i. For txt "abab" and ch "b": the
     * first cut is "ab", i=2, index 1; the second cut is "ab", i=4, index 3; the result is [1, 3].
     * ch must be non-empty, because an empty ch is found at 0 every round and txt never shrinks.
     */
    public static List<Integer> getIndex(String txt, String ch) {
        int i = 0;
        List<Integer> l = new ArrayList<>();
        while (txt.indexOf(ch) != -1) {
            i += txt.substring(0, txt.indexOf(ch) + ch.length()).length();
            l.add(i - ch.length());
            txt = txt.substring(txt.indexOf(ch) + ch.length());
        }
        return l;
    }

    /**
     * Lists the package names of all activities that handle a launcher (HOME category) intent, as
     * resolved by the package manager with MATCH_DEFAULT_ONLY.
     */
    private static List<String> getHomes(Activity activity) {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        @SuppressLint("WrongConstant") List<ResolveInfo> resolveInfo =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo ri : resolveInfo) {
            names.add(ri.activityInfo.packageName);
        }
        return names;
    }




    /**
     * Rebuilds the note share menu from scratch with 10 rows: share targets, picture generation,
     * copy link, unfollow, report and delete. Clearing first keeps repeated calls from stacking
     * duplicate rows.
     */
    public static void getAddShareNote() {
        //调用清空
        mNoteShareData.clear();
        BaseDataBean f0 = new BaseDataBean();
        f0.shareImg = R.mipmap.icon_share_wechat;
        f0.name = "微信";
        mNoteShareData.add(f0);
        BaseDataBean f1 = new BaseDataBean();
        f1.shareImg = R.mipmap.icon_share_pengyouquan;
        f1.name = "朋友圈";
        mNoteShareData.add(f1);
        BaseDataBean f2 = new BaseDataBean();
        f2.shareImg = R.mipmap.icon_wb;
        f2.name = "微博";
        mNoteShareData.add(f2);

        BaseDataBean f3 = new BaseDataBean();
        f3.shareImg = R.mipmap.icon_share_link;
        f3.name = "测试";
        mNoteShareData.add(f3);
        BaseDataBean f4 = new BaseDataBean();
        f4.shareImg = R.mipmap.icon_share_link;
        f4.name = "测试";
        mNoteShareData.add(f4);

        BaseDataBean f5 = new BaseDataBean();
        f5.shareImg = R.mipmap.icon_share_picture;
        f5.name = "生成分享图";
        mNoteShareData.add(f5);
        BaseDataBean f6 = new BaseDataBean();
        f6.shareImg = R.mipmap.icon_share_link;
        f6.name = "复制链接";
        mNoteShareData.add(f6);
        BaseDataBean f7 = new BaseDataBean();
        f7.shareImg = R.mipmap.icon_cance_i_the_attention;
        f7.name = "取消关注";
        mNoteShareData.add(f7);
        BaseDataBean f8 = new BaseDataBean();
        f8.shareImg = R.mipmap.icon_share_report;
        f8.name = "举报";
        mNoteShareData.add(f8);
        BaseDataBean f9 = new BaseDataBean();
        f9.shareImg = R.mipmap.icon_note_delete;
        f9.name = "删除";
        mNoteShareData.add(f9);
    }

    /**
     * Asks the media scanner to index one saved file so that it shows up in the gallery. isVideo
     * picks the MIME type passed to scanFile, "video/mp4" or "image/jpeg". The scan starts only
     * after the connection reports connected, and the result is only logged.
     */
    public static void refreshAlbum(Context context, String fileAbsolutePath, boolean isVideo) {
        mMediaScanner = new MediaScannerConnection(context, new MediaScannerConnection.MediaScannerConnectionClient() {

            @Override
            public void onMediaScannerConnected() {
                if (mMediaScanner.isConnected()) {
                    Log.i("DICM", " 连接成功 ");
                    if (isVideo) {
                        mMediaScanner.scanFile(fileAbsolutePath, "video/mp4");
                    } else {
                        mMediaScanner.scanFile(fileAbsolutePath, "image/jpeg");
                    }
                } else {
                    Log.e("DICM", " refreshAlbum() 无法更新图库，未连接，广播通知更新图库，异常情况下 ");
                }
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("DICM", " 扫描完成 path: " + path + " uri: " + uri);
            }
        });
        // connect() runs after the field has been assigned, because the callback reads
        // mMediaScanner once the connection is up.
        mMediaScanner.connect();
    }


    /**
     * Returns a MINI_KIND thumbnail for the video at path; ThumbnailUtils returns null when it
     * cannot decode one, and that null is passed straight back.
     */
    public static Bitmap getVideoThumb(String path) {
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        Log.i("Tag", "thumb CHAT_MESSAGE_TYPE_VIDEO " + path + "         bitmap  = " + videoThumbnail);
        return videoThumbnail;
    }

    /**
     * Shows a two-button dialog, and only its confirm callback opens the system wireless settings;
     * cancelling leaves the network state as it is.
     */
    public static void openWifi(FragmentActivity activity) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity);
        twoButtonDialog.show();
        twoButtonDialog.tv_context.setText("网络不可用是否要去打开网络设置？");
        twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                NetworkUtils.openWirelessSettings(activity);
            }
        });
    }

    /**
     * Continues only when a token is stored under "rongCloudToken", then forwards to
     * setIMStatusLogin with isLogin true.
     */
    public static void rongYunLogin(Activity activity) {
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("rongCloudToken"))) {
            return;
        }
        setIMStatusLogin(activity,true);

    }

    public static void umAuthLogin(FragmentActivity activity) {
        if (!SPUtils.getInstance().getBoolean("profile", false)) {
            return;
        }
        if (SPUtils.getInstance().getBoolean("UMAuth", false)) {
        }
    }

    /**
     * Asks for camera and media access through PermissionXUtils, then opens a single-image picker.
     * On API 33 (TIRAMISU) and above the request uses the granular media permissions plus
     * RECORD_AUDIO; below it uses the legacy storage pair. The selected image returns to the
     * activity's onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public static void updateFindBg(FragmentActivity activity) {
        String[] PERMISSIONS = {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] PERMISSIONS_ANDROID_13 = {Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VIDEO};
         int isX=0;
        // isX is just a 0 or 1 switch that chooses between the two permission arrays passed at the
        // end of the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isX=1;
        }
        PermissionXUtils.initPermission("申请摄像头权限和读写权限", "申请摄像头权限和读写权限，以便您能够使用保存图片功能。拒绝授权将影响以上功能", allPemission -> {
          if (allPemission){

              // The picker opens only when every permission was granted; any refusal leaves the
              // callback without doing anything.
              PictureSelector.create(activity)
                      .openGallery(PictureMimeType.ofImage())
                      .imageEngine(GlideEngine.createGlideEngine())                 // 外部传入图片加载引擎，必传项
                      .isWeChatStyle(true)// 是否开启微信图片选择风格
                      .isWithVideoImage(true)// 图片和视频是否可以同选,只针对微信样式
                      .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                      .isPageStrategy(true)// 是否开启分页策略
                      .maxSelectNum(1)// 最大图片选择数量
                      .minSelectNum(1)// 最小选择数量
                      .maxVideoSelectNum(1) // 视频最大选择数量
                      .imageSpanCount(3)// 每行显示个数
                      .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                      .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                      .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                      .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 指定横竖屏方向
                     .selectionMode(PictureConfig.SINGLE)// 多选or单选
                      .queryMaxFileSize(10)// 只查多少M以内的图片、视频、音频  单位M
                      .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                      .isCamera(true)// 是否显示拍照按钮 true or false
                      .isGif(true)// 是否显示gif图片
                      .isZoomAnim(true)// 图片列表点击 缩放效果
                      .synOrAsy(false)// 同步false或异步true 压缩
                      .cutOutQuality(90)//蒙层裁剪图片 90～100输出质量
                      .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                      .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                      .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                      .circleDimmedLayer(true)// 是否开启圆形裁剪
                      .withAspectRatio(1, 1)// 圆形宽高比 圆形裁剪时建议设为1：1
                      .isEnableCrop(false)// 是否裁剪
                      .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                      .forResult(PictureConfig.CHOOSE_REQUEST);


          }
                }, isX != 0 ? PERMISSIONS_ANDROID_13 : PERMISSIONS );
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE and reports the outcome to Flutter by writing
     * "isPermission" into the caller's params map and sending it as the event
     * "flutterPermissionFromFlutterMethod". The map is changed in place, so the caller sees the
     * key afterwards.
     */
    public static void flutterPermission(FragmentActivity activity, Map<String, Object> params) {
        XXPermissions.with(activity)
                // 申请单个权限
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        //权限申请成功时触发，allGranted(true:所有申请的权限都授予的)
                        params.put("isPermission", allGranted);
                        // On grant, isPermission carries allGranted, so a partial grant is
                        // reported as false.
                        FlutterBoost.instance().sendEventToFlutter("flutterPermissionFromFlutterMethod", params);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            // 权限申请被永久拒绝，大多数是不再提示或者权限被拒绝一次
                            //提示授权
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限！");
                            // 跳转授权界面
                            XXPermissions.startPermissionActivity(activity, permissions);


                        } else {
                            //没有全部同意  第一次拒绝
                            CommonUtils.ToastUtils("获取权限失败！");

                        }
                        // Every denial, permanent or first-time, is reported as false after its
                        // toast.
                        params.put("isPermission", false);
                        FlutterBoost.instance().sendEventToFlutter("flutterPermissionFromFlutterMethod", params);
                    }
                });

    }

    /**
     * @return 返回为 屏幕宽度的  单位：px
     */
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * @return 返回为 屏幕高度的  单位：px
     */
    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /**
     * Returns true when txt has content, the negation of StringUtils.isEmpty.
     */
    public static boolean isNotEmpty(String txt) {
        return !StringUtils.isEmpty(txt);
    }

    /**
     * Null-safe wrapper, so callers can pass a dialog that has not been built yet.
     */
    public static void showLoading(XLoadding loadding) {
        if (null != loadding) {
            loadding.show();
        }
    }

    /**
     * Dismisses only a dialog that is currently showing; null or already hidden dialogs are
     * ignored.
     */
    public static void hideLoading(XLoadding popupView) {
        if (null != popupView && popupView.isShowing()) {
            popupView.dismiss();
        }
    }

    public String getAndroid(Context context) {
        StringBuffer sb = new StringBuffer();
        String m_szAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.
                Secure.ANDROID_ID);
        // Uses the application context for WifiManager, so the service lookup does not depend on
        // the context that was passed in.
        String m_szWLANMAC = ((WifiManager) context.getApplicationContext().getSystemService(Context.
                WIFI_SERVICE)).
                getConnectionInfo().getMacAddress();
        // Values are concatenated with no separator after the index, so a reader has to know each
        // value's position to split a line such as "10release-keys".
        sb.append("\n").
                append("0" + Build.BOARD + "\n").
                append("1" + Build.BRAND + "\n").
                append("2" + Build.CPU_ABI + "\n").
                append("3" + Build.DEVICE + "\n").
                append("4" + Build.DISPLAY + "\n").
                append("5" + Build.HOST + "\n").
                append("6" + Build.ID + "\n").
                append("7" + Build.MANUFACTURER + "\n").
                append("8" + Build.MODEL + "\n").
                append("9" + Build.PRODUCT + "\n").
                append("10" + Build.TAGS + "\n").
                append("11" + Build.TYPE + "\n").
                append("12" + Build.USER + "\n").
                append("13" + m_szAndroidID + "\n").
                append("14" + m_szWLANMAC + "\n").
                append("15" + (BluetoothAdapter.getDefaultAdapter() == null ? null : BluetoothAdapter.getDefaultAdapter().getAddress()) + "\n").
                append("16" + Build.TIME + "\n").
                append("17" + Build.getRadioVersion() + "\n");
        return sb.toString();
    }

    /**
     * Returns the boolean stored under "profile", which defaults to false when it has never been
     * written.
     */
    public static boolean isPhone() {
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            return true;
        }
        return false;
    }

    /**
     * Order matters: preferences are cleared first, then every activity except MainActivity is
     * finished, then sign-up is started and "LoginOut" is posted on EventBus for any screen that
     * subscribes to it.
     */
    public static void logOut(FragmentActivity activity) {
        clearInfo();
        AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
        SLog.e(TAG, "是否进入多次");
        activity.startActivity(new Intent(activity, SignUpActivity.class));
        //退出登录 不能直接结束当前页面
        EventBus.getDefault().post(new MessageEvent("LoginOut"));
    }

    /**
     * Wipes SharedPreferences but keeps a few keys. The values are read before clear() and written
     * back after it, because clear() erases everything. The current memId survives under the key
     * "oldMemId", while "memId" itself is gone afterwards.
     */
    public static void clearInfo() {
        SPUtils.getInstance().put("isShare", false);
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirst");
        String alldrafts = SPUtils.getInstance().getString("alldrafts");
        boolean profile = SPUtils.getInstance().getBoolean("profile");
        SPUtils.getInstance().put("pushNum", 0);
        int firstTime = SPUtils.getInstance().getInt("firstTime", 0);
        String inviteFriends = SPUtils.getInstance().getString("inviteFriends", null);
        String oldMemId = SPUtils.getInstance().getString("memId");
        // From here on every preference key is gone until the saved values are written back below.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("oldMemId", oldMemId);
        SPUtils.getInstance().put("firstTime", firstTime);
        SPUtils.getInstance().put("inviteFriends", inviteFriends);
        SPUtils.getInstance().put("profile", profile);
        SPUtils.getInstance().put("alldrafts", alldrafts);
        SPUtils.getInstance().put("isFirst", isFirst);

    }

    /**
     * Same clear-and-restore as clearInfo but without firstTime or oldMemId. It then sets
     * RESULT_OK and finishes the activity, so the caller learns of the reset through
     * onActivityResult.
     */
    public static void clearAll(FragmentActivity activity) {
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirst");
        String alldrafts = SPUtils.getInstance().getString("alldrafts");
        boolean profile = SPUtils.getInstance().getBoolean("profile");
        String inviteFriends = SPUtils.getInstance().getString("inviteFriends", null);
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("inviteFriends", inviteFriends);
        SPUtils.getInstance().put("profile", profile);
        SPUtils.getInstance().put("alldrafts", alldrafts);
        SPUtils.getInstance().put("isFirst", isFirst);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Rounds any value whose text form is a number to the nearest int, with halves rounding up:
     * "2.5" gives 3 and "2.4" gives 2. null or empty text gives 0, and text that BigDecimal cannot
     * parse, or a result too large for int, logs the trace and returns 1.
     */
    public static int showDp(Object price) {
        if (price == null) {
            return 0;
        } else if (StringUtils.isEmpty(String.valueOf(price))) {
            return 0;
        } else {
            String afterpointCount = String.valueOf(price);
            try {
                return Integer.parseInt(new BigDecimal(afterpointCount)
                        .setScale(0, BigDecimal.ROUND_HALF_UP)
                        .toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 1;
        }
    }

    /**
     * Rounds to one decimal place, half up: "4.25" gives 4.3 and "4" gives 4.0. null or empty
     * gives 0, and unparseable text logs the trace and returns 1.
     */
    public static double showDoubleCount(Object price) {
        if (price == null) {
            return 0;
        } else if (TextUtils.isEmpty(String.valueOf(price))) {
            return 0;
        } else {
            String afterpointCount = String.valueOf(price);
            try {
                return Double.parseDouble(new BigDecimal(afterpointCount)
                        .setScale(1, BigDecimal.ROUND_HALF_UP)
                        .toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 1;
        }
    }

    /**
     * Rounds to a whole number, half up, and returns the text: "7.5" gives "8". null or empty
     * gives "". Unlike showDp there is no try, so non-numeric text throws NumberFormatException to
     * the caller.
     */
    public static String showColor(Object price) {
        if (price == null) {
            return "";
        } else if (TextUtils.isEmpty(String.valueOf(price))) {
            return "";
        } else {
            String afterpointCount = String.valueOf(price);
            return new BigDecimal(afterpointCount)
                    .setScale(0, BigDecimal.ROUND_HALF_UP)
                    .toString();
        }
    }

    /**
     * Keeps one decimal only when the fraction digits are non-zero, and truncates rather than
     * rounds. "12.38" gives fraction 38 > 0, scale 1, result "12.3"; "2.0" gives fraction 0, scale
     * 0, result "2"; "5.00" skips the check and gives "5".
     */
    public static String showNoteNumber(Object price) {
        if (price == null) {
            return "";
        } else if (StringUtils.isEmpty(String.valueOf(price))) {
            return "";
        } else {
            String afterpointCount = String.valueOf(price);
            int scale = 0;

            // The fraction digits are read with Long.parseLong, so they must be plain digits;
            // exponent forms such as "1.5E3" throw here.
            if (!afterpointCount.endsWith(".00") && afterpointCount.contains(".")) {
                String priceF = afterpointCount.substring(afterpointCount.lastIndexOf(".") + 1);
                if ((Long.parseLong(priceF)) > 0) {
                    scale = 1;
                }
            }
            return new BigDecimal(afterpointCount)
                    .setScale(scale, BigDecimal.ROUND_DOWN)
                    .toString();
        }
    }

    /**
     * Shows two decimals when the fraction is non-zero and none otherwise, rounding half up. "9.9"
     * gives scale 2 and "9.90"; "12.345" gives "12.35"; "3.0" and "3.00" both give "3".
     */
    public static String showPrice(Object price) {
        if (price == null) {
            return "";
        } else if (StringUtils.isEmpty(String.valueOf(price))) {
            return "";
        } else {
            String afterpointCount = String.valueOf(price);
            int scale = 0;

            if (!afterpointCount.endsWith(".00") && afterpointCount.contains(".")) {
                String priceF = afterpointCount.substring(afterpointCount.lastIndexOf(".") + 1);
                if ((Long.parseLong(priceF)) > 0) {
                    scale = 2;
                }
            }
            return new BigDecimal(afterpointCount)
                    .setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toString();
        }
    }

    /**
     * Uses the text after the first ':' in content as the toast message: "name:123" toasts "123".
     * content must contain a ':' or split[1] is out of bounds. textView is set to "@" plus the
     * userName of a newly created UserImData and is drawn over the whole content through ViewSpan
     * with 300 as its second argument.
     */
    public static SpannableString getSpan(TextView textView, String content) {

        String[] split = content.split(":");
        final String phone = split[1];
      UserImData apply=new UserImData();
        String nickName ="@"+ apply.userName;
        SpannableString spannableString = new SpannableString(content);
        textView.setText(nickName);
        // Both spans cover the full string, so the rendered view and the click area are the same
        // range.
        spannableString.setSpan(new ViewSpan(textView, 300), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Toast.makeText(textView.getContext(), phone, Toast.LENGTH_SHORT).show();
            }
        }, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds a collapsed note: shortContent followed by expandedDescription. The tail is
     * recoloured and sized in dp, its last character is drawn as a down-arrow icon, and tapping
     * the tail replaces tvContent's text with the full content. For "Hello" plus "…more" (6 chars)
     * the tail spans 5 to 11 and the icon covers 10 to 11. Taps reach onClick only when tvContent
     * has a movement method such as LinkMovementMethod.
     */
    public static SpannableStringBuilder showNote(Context context, TextView tvContent, int showNoteSize, String shortContent, String expandedDescription, String content) {

        String pText = shortContent + expandedDescription;
        int endTextLength = pText.length();

        // Empty shortContent returns an empty builder, so no spans are applied to a text made only
        // of the expand label.
        if (StringUtils.isEmpty(shortContent)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder ssbFlashing = new SpannableStringBuilder(pText);
        int expandedDescriptionLength = shortContent.length();


        ssbFlashing.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd3c792")), expandedDescriptionLength, endTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbFlashing.setSpan(new AbsoluteSizeSpan(showNoteSize, true), expandedDescriptionLength, endTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawable2 = AppCompatResources.getDrawable(context, R.mipmap.icon_eva_down);
        // Bounds must be set before the drawable goes into an ImageSpan, or it draws with zero
        // size.
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        // The icon replaces the final character of expandedDescription, so that text should end
        // with a placeholder character meant to be covered.
        ssbFlashing.setSpan(new CenterImageSpan(drawable2) {
            @Override
            public void onClick(@NonNull View widget) {
                tvContent.setText(content);
            }
        }, endTextLength - 1, endTextLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // updateDrawState overrides the link styling, so the tail keeps its gold colour with no
        // underline instead of the theme's link look.
        ssbFlashing.setSpan(new ClickableSpan() {
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#D3C792"));
                                    ds.setUnderlineText(false);
                                }

                                @Override
                                public void onClick(@NonNull View widget) {

                                    tvContent.setText(content);
                                }
                            }
                , expandedDescriptionLength, endTextLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        return ssbFlashing;
    }

    /**
     * Shows a comment followed by its creation time. The comment plus one space is black at
     * showNoteSize dp, and the time is grey at notesDateSize dp. Each mentioned member whose "@ "
     * + userName appears in the comment becomes a blue, non-underlined link to FindDetailActivity
     * with memberId as "id".
     */
    public static SpannableString showGroupContent(FragmentActivity appCompatActivity, int showNoteSize, int notesDateSize, PushCommentData.PostsCommentVOPageBean.RecordsBean record) {

        // The trailing space keeps the time visually apart from the comment and is counted inside
        // the comment's span length.
        String comment = record.comment + " ";
        String createTime = record.createTime;
        if (StringUtils.isEmpty(comment)) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(comment + createTime);
        int showNoteSizeLength = comment.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff000000"));
        spannableString.setSpan(foregroundColorSpan, 0, showNoteSizeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(showNoteSize, true), 0, showNoteSizeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), showNoteSizeLength, (comment + createTime).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(notesDateSize, true), showNoteSizeLength, (comment + createTime).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (record.atMemberList != null && record.atMemberList.size() > 0) {

            if (record.atMemberList != null && record.atMemberList.size() > 0) {

                for (int i1 = 0; i1 < record.atMemberList.size(); i1++) {
                    PushCommentData.PostsCommentVOPageBean.RecordsBean.AtMemberList atMemberList = record.atMemberList.get(i1);
                    String da = "@ " + atMemberList.userName;
                    // Only the first occurrence is linked: for "hi @ Ann @ Ann" and member Ann the
                    // link covers 3 to 8. A member whose name does not appear gives start -1 and
                    // is skipped.
                    int start = comment.indexOf(da);
                    int end = start + da.length();
                    if (start >= 0) {
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#FF002FA7"));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(@NonNull View widget) {
                                // Shares the 1000 ms throttle with every other isClickAllowed caller,
                                // so a recent tap elsewhere can swallow this one.
                                if (!isClickAllowed()) {
                                    return;
                                }
                                try {
                                    Intent intent = new Intent(appCompatActivity, FindDetailActivity.class);
                                    intent.putExtra("id", (atMemberList.memberId));
                                    appCompatActivity.startActivity(intent);
                                } catch (Exception nullPointerException) {
                                    try {
                                        nullPointerException.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                                , start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }


        }
        return spannableString;
    }

    /**
     * Concatenates the three parts and colours the first two blue (#0195ff), leaving contentSpan
     * in the default colour. For "Ann", " liked", " your note" the blue range is 0 to 9. Returns
     * an empty string only when all three parts together are empty.
     */
    public static SpannableString showAttention(String contentStrongColor, String contentStrong, String contentSpan) {
        if (StringUtils.isEmpty(contentStrongColor + contentStrong + contentSpan)) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(contentStrongColor + contentStrong + contentSpan);
        int showNoteSizeLength = (contentStrongColor + contentStrong).length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0195ff"));
        spannableString.setSpan(foregroundColorSpan, 0, showNoteSizeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Styles four consecutive segments. replyUserName is black at secondSize dp,
     * replyUsersUserName grey at the size passed as contentStrongColor, unicode black at
     * secondSize, and text grey at the size passed as contentStrong. For "A", "B:", "x", "hi" the
     * ranges are 0–1, 1–3, 3–4 and 4–6.
     */
    public static SpannableString showReplyContent(int secondSize, int contentStrongColor, int contentStrong, String replyUserName, String replyUsersUserName, String unicode, String text) {

        if (StringUtils.isEmpty(replyUserName + replyUsersUserName + unicode + text)) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(replyUserName + replyUsersUserName + unicode + text);
        int showNoteSizeLength = replyUserName.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff000000"));
        spannableString.setSpan(foregroundColorSpan, 0, showNoteSizeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(secondSize, true), 0, showNoteSizeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), showNoteSizeLength, (replyUserName + replyUsersUserName).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(contentStrongColor, true), showNoteSizeLength, (replyUserName + replyUsersUserName).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")), (replyUserName + replyUsersUserName).length(), (replyUserName + replyUsersUserName + unicode).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(secondSize, true), (replyUserName + replyUsersUserName).length(), (replyUserName + replyUsersUserName + unicode).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), (replyUserName + replyUsersUserName + unicode).length(), (replyUserName + replyUsersUserName + unicode + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(contentStrong, true), (replyUserName + replyUsersUserName + unicode).length(), (replyUserName + replyUsersUserName + unicode + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Only nickName gets a size span; createTime keeps the TextView's own size. An empty
     * createTime returns an empty string even when nickName has text.
     */
    public static SpannableString showContent(int showNoteSize, String nickName, String createTime) {
        if (StringUtils.isEmpty(createTime)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(nickName + createTime);
        int showNoteSizeLength = nickName.length();
        spannableString.setSpan(new AbsoluteSizeSpan(showNoteSize, true), 0, showNoteSizeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Paints the first character and everything from index 3 onward fully transparent (#00000000),
     * so only characters 1 and 2 stay visible: "x12yyy" shows just "12". comment must be at least
     * 3 characters long, or the second setSpan gets a start past the end and throws.
     */
    public static SpannableString showContentColor(String comment) {
        if (StringUtils.isEmpty(comment)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(comment);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), 3, comment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Colours the first two characters black; label needs at least two characters or setSpan
     * throws IndexOutOfBoundsException.
     */
    public static SpannableString showLableColor(String label) {
        if (StringUtils.isEmpty(label)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(label);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static Object getObject() {
        return new Object();
    }

    /**
     * 编码
     */
    public static String encode(String a) {
        // Converts a to bytes in the platform default charset and passes them to Base64.encode; a
        // null a throws NullPointerException.
        return Base64.encode(a.getBytes());
    }

    /**
     * Shared factory that turns any CharSequence into a Spannable for getSmiledText.
     */
    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    // Android里，drawable的文件名必须是小写字母（a-z），数字（0-9），下划线（_），点号（.）及（None ASCII）非ASCII字符。
    private static final Map<Pattern, Object> emoticons = new HashMap<Pattern, Object>();

    /**
     * Wraps text in a new Spannable and lets addSmiles put image spans over emoticon matches; the
     * return value of addSmiles is dropped here.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = spannableFactory.newSpannable(text);
        addSmiles(context, spannable);
        return spannable;
    }

    /**
     * For every pattern in emoticons and every match, spans fully inside the match are removed and
     * the match gets one ImageSpan. A match overlapped only partly by an existing ImageSpan is
     * left alone. Returns true when at least one match was replaced.
     */
    public static boolean addSmiles(Context context, Spannable spannable) {
        boolean hasChanges = false;
        for (Map.Entry<Pattern, Object> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                boolean set = true;
                // An ImageSpan that sticks out past the match belongs to a neighbouring
                // replacement, so this match is skipped rather than replaced.
                for (ImageSpan span : spannable.getSpans(matcher.start(),
                        matcher.end(), ImageSpan.class))
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end())
                        spannable.removeSpan(span);
                    else {
                        set = false;
                        break;
                    }
                if (set) {
                    hasChanges = true;
                    Object value = entry.getValue();
                    // A String value that does not start with "http" is a file path; a missing
                    // file or a directory ends the whole call with false, even after earlier
                    // matches were replaced. Any other value is cast to Integer and used as a
                    // drawable resource id.
                    if (value instanceof String && !((String) value).startsWith("http")) {
                        File file = new File((String) value);
                        if (!file.exists() || file.isDirectory())
                            return false;
                        spannable.setSpan(new ImageSpan(context, Uri.fromFile(file)),
                                matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable.setSpan(new ImageSpan(context, (Integer) value),
                                matcher.start(),
                                matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return hasChanges;
    }

    /**
     * Looks up a MIME type from the file name's extension using the JDK's FileNameMap; unknown or
     * missing extensions give "application/octet-stream".
     */
    public static String judgeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * dip(dp) to 像素（pix）
     */
    public static int dip2px(Context context, float dip) {

        float density = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dip * density + 0.5f);

    }

    /**
     * Returns "" for null or empty input.
     */
    public static String setReplaceAll(String content) {
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        // Removes each line break, \r\n or \n, together with any spaces or tabs that follow it,
        // joining the lines with nothing between: "a\n  b\r\nc" gives "abc".
        content=content.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*","");
        return content;
    }


    /**
     * sp 转像素（pix）
     */
    public static int sp2px(Context context, float pxValue) {

        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;

        // Same rounding as dip2px but with scaledDensity, so the user's font-size setting is
        // included: 14 sp at 3.0 gives 42.5 and so 42.
        return (int) (pxValue * fontScale + 0.5f);

    }


    /**
     * Returns the screen width times size, rounded half up: 1080 px and 0.5 give 540.
     */
    public static int getSizeWidth(Context mContext, double size) {
        double scanWidth = ScreenUtils.getScreenWidth() * size;
//        设置小数点  四舍五入
        BigDecimal b = new BigDecimal(String.valueOf(scanWidth));
        // Going through BigDecimal built from String.valueOf rounds on the printed value, so
        // 539.9999999999999 becomes 540 instead of being truncated to 539 by the int cast.
        scanWidth = Double.parseDouble(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        return (int) scanWidth;
    }

    /**
     * Divides the screen width by size and rounds half up: 1080 / 4 gives 270.
     */
    public static int getWidth(Context mContext, double size) {
        double scanWidth = (double) ScreenUtils.getScreenWidth() / size;
//        设置小数点  四舍五入
        BigDecimal b = new BigDecimal(String.valueOf(scanWidth));
        scanWidth = Double.parseDouble(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        return (int) scanWidth;
    }

    //    屏幕宽度减去左右边距后按比例计算
    public static int getSizeWidth(Context mContext, double dp, double size) {
        // dp is subtracted as a raw number from the pixel width, so the caller must pass it in
        // pixels: (1080 - 30) × 0.5 gives 525.
        double scanWidth = (ScreenUtils.getScreenWidth() - dp) * size;
//        设置小数点  四舍五入
        BigDecimal b = new BigDecimal(String.valueOf(scanWidth));
        scanWidth = Double.parseDouble(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        return (int) scanWidth;
    }

    /**
     * One sixth of the screen width, rounded half up: 1080 gives 180.
     */
    public static int getBlWidth(Context parentContext) {
        double scanWidth = ScreenUtils.getScreenWidth() * (1 / 6d);
        BigDecimal b = new BigDecimal(String.valueOf(scanWidth));
        scanWidth = Double.parseDouble(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        return (int) scanWidth;

    }

    /**
     * One third of getBlWidth, rounded again: 180 gives 60, giving a 3:1 box.
     */
    public static int getBlHeight(Context parentContext) {
        double scanHeight = getBlWidth(parentContext) * (1 / 3d);
        BigDecimal b = new BigDecimal(String.valueOf(scanHeight));
        scanHeight = Double.parseDouble(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        return (int) scanHeight;
    }

    /**
     * Screen height times bl, rounded half up: 2340 × 0.1 gives 234.
     */
    public static int getHeight(Context mContext, double bl) {
        double scanHeight = ScreenUtils.getScreenHeight() * bl;
        BigDecimal b = new BigDecimal(String.valueOf(scanHeight));
        scanHeight = Double.parseDouble(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        return (int) scanHeight;
    }

    public static int getIndicatorWidth(Context mContext, int size) {
        // size must be non-zero; dividing by zero gives Infinity, which BigDecimal cannot parse.
        // With 4 tabs on a 1080 px screen each indicator is 270 px.
        double scanWidth = (double) ScreenUtils.getScreenWidth() / size;
        BigDecimal b = new BigDecimal(String.valueOf(scanWidth));
        scanWidth = Double.parseDouble(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        Log.i("Util", "getIndictorWidth: " + (int) scanWidth);
        return (int) scanWidth;

    }

    /**
     * Returns true when the click is allowed.
     * Because every call stamps the time, rejected taps also push the window forward. With calls
     * at t=0, 900 and 1800 ms, only the first is allowed: the gaps are 900 ms and 900 ms, both
     * under 1000.
     */
    public static boolean isClickAllowed() {
        long tempTime = System.currentTimeMillis();
        // 距上次点击超过间隔时返回 true，每次调用都会更新点击时间
        boolean allowClick = tempTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = tempTime;
        return allowClick;
    }

    /**
     * Same rule as isClickAllowed with a 500 ms window. It keeps its own timestamp, so the two
     * throttles never block each other.
     */
    public static boolean ismClickAllowed() {
        long tempTime = System.currentTimeMillis();
        boolean allowClick = tempTime - mlastClickTime >= mMIN_CLICK_DELAY_TIME;
        mlastClickTime = tempTime;
        return allowClick;
    }

    public static boolean isSupportScreenCapture() {
        // Screen capture here means API 21 (LOLLIPOP) or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isSupportHWEncode() {
        // Hardware encoding here means API 18 (JELLY_BEAN_MR2) or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static void showToast(final Activity activity, final String msg) {
        // Short-duration form of the overload below.
        showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(final Activity activity, final String msg, final int tagInt0) {
        // Posting through runOnUiThread lets background threads call this; the third argument is
        // passed to Toast as its duration.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, tagInt0).show();
            }
        });
    }

    /**
     * Performs a blocking GET on the calling thread, so call it off the Android main thread.
     * Returns null when the status is not 200, when nothing is read, or when any exception is
     * caught. Otherwise returns every byte read until the stream ends, decoded with the platform
     * default charset.
     */
    public static String syncRequest(String urlAddress) {
        String result = null;
        try {
            //创建URL对象
            URL url = new URL(urlAddress);
            //通过HttpURLConnection对象，向网络地址发送请求
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            //设置请求方式
            urlConnection.setRequestMethod("GET");
            //设置连接超时
            urlConnection.setConnectTimeout(5000);
            //设置读取超时
            urlConnection.setReadTimeout(10000);
            //获取响应码
            int responseCode = urlConnection.getResponseCode();
            //判断响应码是否为200
            if (responseCode != HttpURLConnection.HTTP_OK) return null;
            // 获取资源大小
            int length = urlConnection.getContentLength();

            // A missing or unknown length (-1) falls back to a 16 KiB buffer. The buffer is only
            // the read chunk size; the output stream still grows to hold the whole body.
            if (length <= 0) length = 16 * 1024;

            // 获取请求到的流数据
            InputStream in = urlConnection.getInputStream();

            // With a Content-Length of 500 the buffer is 500 bytes, and a longer body is still
            // read fully over several loop passes.
            byte[] data = new byte[length];

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n;
            while ((n = in.read(data)) != -1) out.write(data, 0, n);
            // An empty body leaves size 0, which returns null instead of an empty string.
            int size = out.size();

            in.close();

            if (size <= 0) return null;

            // The bytes are decoded with the platform default charset; the response's Content-Type
            // charset is not consulted.
            result = new String(out.toByteArray(), 0, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isVip() {
        // Reads the flag written by setVip; it stays false until setVip has stored a value.
        if (SPUtils.getInstance().getBoolean("isVip", false)) {
            return true;
        }
        return false;
    }

    /**
     * Stores true under "isVip" only when vipLevel is 1; every other level stores false, and a
     * null bean leaves the stored value unchanged.
     */
    public static void setVip(UserInfoBean bean) {
        if (bean != null) {
            boolean isVip;
            if (bean.vipLevel == 1) {
                isVip = true;
                SPUtils.getInstance().put("isVip", isVip);
            } else {
                isVip = false;
                SPUtils.getInstance().put("isVip", isVip);
            }
        }
    }

    /**
     * Positions popWindow next to one of three known anchor views and then sets its text. For any
     * other view id nothing is shown, and the text is not set because the window is not showing.
     */
    public static void showPopUpWindow(View v, MinePopupWindow popWindow, String text) {
        int x;
        int y;
        // Measuring with UNSPECIFIED gives the content's natural size before it is shown, which
        // the offsets below need.
        popWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        switch (v.getId()) {
            case R.id.mIvRebatedLable:
                // The negative y offset moves the popup up from below the anchor so that both
                // vertical centres line up: with popup height 100 and anchor height 40, y = -70
                // puts the popup's top 30 px above the anchor's top.
                y = -(popWindow.getContentView().getMeasuredHeight() + v.getHeight()) / 2;
                x = (v.getWidth() - popWindow.getContentView().getMeasuredWidth()) + 185;
                SLog.i("MinePopupWindow==mIvRebatedLable", "popupWindow===>" + popWindow.getContentView().getMeasuredHeight()
                        + "===>" + v.getHeight());
                PopupWindowCompat.showAsDropDown(popWindow, v, x, y, Gravity.END);
                break;
            case R.id.mIvNoRebateLable:
                // Here y is the full popup height plus the anchor height, so the popup sits
                // directly above the anchor, right-aligned 15 px inside it.
                y = -(popWindow.getContentView().getMeasuredHeight() + v.getHeight());
                x = v.getWidth() - popWindow.getContentView().getMeasuredWidth() - 15;
                SLog.i("MinePopupWindow==mIvNoRebateLable1", x + "popupWindow===>" + popWindow.getContentView().getMeasuredWidth()
                        + "===>" + v.getWidth());
                SLog.i("MinePopupWindow==mIvNoRebateLable2", "popupWindow===>" + popWindow.getContentView().getMeasuredHeight()
                        + "===>" + v.getHeight());
                PopupWindowCompat.showAsDropDown(popWindow, v, x, y, Gravity.START);
                break;
            case R.id.mIvAmountToBeRebate:
                y = -(popWindow.getContentView().getMeasuredHeight() + v.getHeight()) / 2;
                x = 0;
                SLog.i("MinePopupWindow==mIvAmountToBeRebate", "popupWindow===>" + popWindow.getContentView().getMeasuredHeight()
                        + "===>" + v.getHeight());
                PopupWindowCompat.showAsDropDown(popWindow, v, x, y, Gravity.END);
                break;
        }
        // setText runs only once the popup is showing.
        if (null != popWindow && popWindow.isShowing()) {
            popWindow.setText(text);
        }
    }

    /**
     * Splits a money string for two-size display into "showPrice" (integer part) and "showDecimal"
     * (dot plus fraction). "12.5" gives "12" and ".50", "7" gives "7" and ".00", and "3.456" keeps
     * ".456" without trimming.
     */
    public static Map<String, String> getMapPrice(String money) {
        Map<String, String> params = new HashMap<>();
        //获取金额显示的数值为跟小数点两侧字号 大小不一样，需要分段显示
        String integerPart = "0";
        String decimalPart = "00";
        // The literal text "null" and empty input both give "0" and ".00".
        if ("null".equals(money)) {
            params.put("showPrice", integerPart);
            params.put("showDecimal", "." + decimalPart);
            return params;
        } else if (StringUtils.isEmpty(money)) {
            params.put("showPrice", integerPart);
            params.put("showDecimal", "." + decimalPart);
            return params;
        } else if(money==null){
            params.put("showPrice", "0");
            params.put("showDecimal", ".00");
            return params;
        }

        if (!money.contains(".")) {
            // Integer.parseInt drops leading zeros ("007" gives "7") and throws
            // NumberFormatException for non-digit text or values outside the int range.
            integerPart = Integer.parseInt(money) + "";
            decimalPart = "00";
        } else {
            // Only the first two dot-separated pieces are used; a one-digit fraction is padded
            // with "0" to two digits.
            integerPart = Integer.parseInt(money.split("\\.")[0]) + "";
            decimalPart = money.split("\\.")[1];
            if (decimalPart.length() == 1) {
                decimalPart = decimalPart + "0";
            }
        }
        params.put("showPrice", integerPart);
        params.put("showDecimal", "." + decimalPart);
        return params;

    }

    /**
     * Records refreshStoreType, then asks for fine and coarse location, but only while GPS is on;
     * with GPS off no request is made. When both are granted, a new StoreViewModel carrying the
     * type starts LocationUtil.getLocation for fragment; on refusal
     * FlutterRouteUtils.createArgs(fragment, 3) is sent instead. Returns true in every path.
     */
    public static boolean openPermission(FragmentActivity activity ,FlutterBoostFragment fragment , int refreshStoreType) {
        UserInfoUtil.refreshStoreType = refreshStoreType;
        if (LocationUtil.gpsIsOpen(activity)) {
            String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            PermissionXUtils.initPermission("申请定位权限", "需要申请定位权限，以便您能够获取位置。拒绝授权将影响以上功能", allPemission -> {
                if (allPemission) {

                    StoreViewModel viewModel = new StoreViewModel();
                    viewModel.refreshStoreType = refreshStoreType;
                    LocationUtil.getLocation(activity, fragment, true, "", refreshStoreType,null, viewModel);
                } else {
                    FlutterRouteUtils.createArgs(fragment, 3);
                }
            }, PERMISSIONS);
        }
        return true;
    }

    /**
     * Same flow as openPermission without a fragment: a grant fetches the location with a null
     * fragment, and a refusal opens the "storePage" Flutter route. Returns true in every path.
     */
    public static boolean openStorePermission(FragmentActivity activity,  int refreshStoreType) {
        UserInfoUtil.refreshStoreType = refreshStoreType;
        if (LocationUtil.gpsIsOpen(activity)) {
            String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            PermissionXUtils.initPermission("申请定位权限", "需要申请定位权限，以便您能够获取位置。拒绝授权将影响以上功能", allPemission -> {
                if (allPemission) {

                    StoreViewModel viewModel = new StoreViewModel();
                    viewModel.refreshStoreType = refreshStoreType;
                    LocationUtil.getLocation(activity, null, true, "", refreshStoreType,null, viewModel);
                } else {
                    FlutterRouteUtils.setRoutes("storePage", false, -1);
                }
            }, PERMISSIONS);
        }
        return true;
    }

    /**
     * 将一个角度换算成弧度(π)
     */
    public static double change(double d) {
        // Degrees to radians: 180 gives π and 90 gives π/2.
        return d * Math.PI / 180.0;
    }

    /**
     * 将一个弧度(π)换算成角度
     */
    public static double changeAngle(double d) {
        // Radians to degrees: π/2 gives 90.
        return d * 180.0 / Math.PI;
    }


    public static boolean isHome(Activity activity) {

        return true;
    }

    public static void setIMStatusLogin(Activity activity,boolean isLogin){
    }

    /**
     * Advert slots understood by startActivityPage. Most constants pick an AdvertData that goes on
     * to getDataType; Home_BeautyList_0 opens its theme page directly, and Home_LiveAdvert_5
     * forces the live-video branch.
     */
    public enum JumpType {
        Home_BeautyList_0,
        Home_JoinUsAndNewUserActivityList_0,
        Home_BannerData_1,
        Home_SignAdvert_2,
        Home_ShareAdvert_3,
        Home_CommunityAdvert_4,
        Home_LiveAdvert_5,
        Home_JoinUsSubjectAdvert_6,
        Home_JoinUsSubjectAdvert_7,
        Home_BannerThreeAdvert_8,
    }


}
