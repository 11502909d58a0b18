/*
 * Static helpers for an Android app: fixed menu data (share targets, report reasons, profile-page
 * entries) built in static blocks, session handling, BigDecimal number formatting, styled
 * SpannableString builders, screen-size arithmetic, click throttling and a blocking HTTP GET.
 * Session helpers connect or disconnect the RongIM client and keep an "isImLogin" flag in SPUtils.
 * Logout also clears JPush and helpdesk chat state and wipes SharedPreferences except for a few
 * keys it copies back. Almost all state is process-wide: the public mutable lists, SPUtils keys
 * such as "rongCloudToken", "profile" and "isVip", two click timestamps and the shared
 * MediaScannerConnection. setIMStatusLogin registers the connection listener before it connects,
 * so drops during or after connecting trigger a reconnect.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralleno.live.im.DataInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.App;
import com.talrera.lansiu.R;
import com.talrera.lansiu.aliypay.Base64;
import com.talrera.lansiu.bean.MineData;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.manager.UMAuthLoginManager;
import com.talrera.lansiu.ui.activity.LoginActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.utils.log.SLog;
import com.talrera.lansiu.view.CenterImageSpan;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.view.ViewSpan;
import com.talrera.lansiu.view.popupwindow.MinePopupWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.vc.wd.common.util.AppManager;
import com.vc.wd.common.util.NetworkUtils;
import com.vc.wd.common.view.XLoadding;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.FileNameMap;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class Util {
    private final static String TAG = "Util";
    //share
    public static List<BaseDataBean> mGoodsShareData = new ArrayList<>();
    /**
     * These share lists are public, mutable and static, so any caller that adds, removes or
     * reorders entries changes them for every screen for the rest of the process; list order is
     * the order of the add calls below.
     */
    public static List<BaseDataBean> mFriendsShareData = new ArrayList<>();
    public static List<BaseDataBean> mAppShareData = new ArrayList<>();
    public static List<BaseDataBean> mNoteShareData = new ArrayList<>();

    static {
        // The goods share list gets seven entries in this order: WeChat, Moments, Weibo, the app's
        // own target, a test entry, copy link and save image. The test entry and copy link use the
        // same icon.
        BaseDataBean baseDataBean = new BaseDataBean();
        baseDataBean.shareImg = R.mipmap.icon_share_wechat;
        baseDataBean.name = "微信";
        mGoodsShareData.add(baseDataBean);
        BaseDataBean baseDataBean5 = new BaseDataBean();
        baseDataBean5.shareImg = R.mipmap.icon_share_pengyouquan;
        baseDataBean5.name = "朋友圈";
        mGoodsShareData.add(baseDataBean5);

        BaseDataBean baseDataBean6 = new BaseDataBean();
        baseDataBean6.shareImg = R.mipmap.icon_wb;
        baseDataBean6.name = "微博";
        mGoodsShareData.add(baseDataBean6);

        BaseDataBean mBaseDataBean9 = new BaseDataBean();
        mBaseDataBean9.shareImg = R.mipmap.icon_share_logo;
        mBaseDataBean9.name = "靠谱家";
        mGoodsShareData.add(mBaseDataBean9);

        BaseDataBean mBaseDataBean7 = new BaseDataBean();
        mBaseDataBean7.shareImg = R.mipmap.icon_share_link;
        mBaseDataBean7.name = "测试";
        mGoodsShareData.add(mBaseDataBean7);
        BaseDataBean baseDataBean1 = new BaseDataBean();
        baseDataBean1.shareImg = R.mipmap.icon_share_link;
        baseDataBean1.name = "复制链接";
        mGoodsShareData.add(baseDataBean1);
        BaseDataBean baseDataBean2 = new BaseDataBean();
        baseDataBean2.shareImg = R.mipmap.icon_share_save;
        baseDataBean2.name = "保存图片";
        mGoodsShareData.add(baseDataBean2);

        ////////friends share
        BaseDataBean baseDataBean3 = new BaseDataBean();
        // The friends share list gets four entries: WeChat, Moments, Weibo and save image, with no
        // link-copy entry.
        baseDataBean3.shareImg = R.mipmap.icon_share_wechat;
        baseDataBean3.name = "微信";
        mFriendsShareData.add(baseDataBean3);
        BaseDataBean baseDataBean7 = new BaseDataBean();
        baseDataBean7.shareImg = R.mipmap.icon_share_pengyouquan;
        baseDataBean7.name = "朋友圈";
        mFriendsShareData.add(baseDataBean7);

        BaseDataBean baseDataBean8 = new BaseDataBean();
        baseDataBean8.shareImg = R.mipmap.icon_wb;
        baseDataBean8.name = "微博";
        mFriendsShareData.add(baseDataBean8);

        BaseDataBean baseDataBean9 = new BaseDataBean();
        baseDataBean9.shareImg = R.mipmap.icon_share_save;
        baseDataBean9.name = "保存图片";
        mFriendsShareData.add(baseDataBean9);

        ////////app share
        BaseDataBean baseDataBean10 = new BaseDataBean();
        // The app share list gets only the three social targets: WeChat, Moments and Weibo.
        baseDataBean10.shareImg = R.mipmap.icon_share_wechat;
        baseDataBean10.name = "微信";
        mAppShareData.add(baseDataBean10);
        BaseDataBean baseDataBean11 = new BaseDataBean();
        baseDataBean11.shareImg = R.mipmap.icon_share_pengyouquan;
        baseDataBean11.name = "朋友圈";
        mAppShareData.add(baseDataBean11);

        BaseDataBean baseDataBean12 = new BaseDataBean();
        baseDataBean12.shareImg = R.mipmap.icon_wb;
        baseDataBean12.name = "微博";
        mAppShareData.add(baseDataBean12);


        ////////note share
        BaseDataBean mDataBean = new BaseDataBean();
        // The note share list gets ten entries. Two consecutive ones carry the same label and
        // icon, so only their position tells them apart. The last four are follow, report and
        // delete actions mixed into the same list as the share targets.
        mDataBean.shareImg = R.mipmap.icon_share_wechat;
        mDataBean.name = "微信";
        mNoteShareData.add(mDataBean);
        BaseDataBean mDataBean1 = new BaseDataBean();
        mDataBean1.shareImg = R.mipmap.icon_share_pengyouquan;
        mDataBean1.name = "朋友圈";
        mNoteShareData.add(mDataBean1);

        BaseDataBean mDataBean2 = new BaseDataBean();
        mDataBean2.shareImg = R.mipmap.icon_wb;
        mDataBean2.name = "微博";
        mNoteShareData.add(mDataBean2);

        BaseDataBean mDataBean3 = new BaseDataBean();
        mDataBean3.shareImg = R.mipmap.icon_share_link;
        mDataBean3.name = "测试";
        mNoteShareData.add(mDataBean3);

        BaseDataBean mDataBean4 = new BaseDataBean();
        mDataBean4.shareImg = R.mipmap.icon_share_link;
        mDataBean4.name = "测试";
        mNoteShareData.add(mDataBean4);
        BaseDataBean mDataBean5 = new BaseDataBean();
        mDataBean5.shareImg = R.mipmap.icon_share_picture;
        mDataBean5.name = "生成分享图";
        mNoteShareData.add(mDataBean5);
        BaseDataBean baseDataBean13 = new BaseDataBean();
        baseDataBean13.shareImg = R.mipmap.icon_share_link;
        baseDataBean13.name = "复制链接";
        mNoteShareData.add(baseDataBean13);
        BaseDataBean mDataBean6 = new BaseDataBean();
        mDataBean6.shareImg = R.mipmap.icon_cance_i_the_attention;
        mDataBean6.name = "取消关注";
        mNoteShareData.add(mDataBean6);
        BaseDataBean mDataBean9 = new BaseDataBean();
        mDataBean9.shareImg = R.mipmap.icon_share_report;
        mDataBean9.name = "举报";
        mNoteShareData.add(mDataBean9);
        BaseDataBean mDataBean10 = new BaseDataBean();
        mDataBean10.shareImg = R.mipmap.icon_note_delete;
        mDataBean10.name = "删除";
        mNoteShareData.add(mDataBean10);
    }

    /**
     * Nine report reasons, each built with its boolean argument false and a sequential int from 1
     * to 9 in list order. The list is static and shared, so any change a caller makes to an entry
     * persists across screens.
     */
    public static List<ReportNotesData> mReportData = new ArrayList<>();

    static {
        mReportData.add(new ReportNotesData("广告内容", false, 1));
        mReportData.add(new ReportNotesData("搬运抄袭", false, 2));
        mReportData.add(new ReportNotesData("不友善内容", false, 3));
        mReportData.add(new ReportNotesData("造谣,伪科学", false, 4));
        mReportData.add(new ReportNotesData("虚假互动数据", false, 5));
        mReportData.add(new ReportNotesData("色情低俗", false, 6));
        mReportData.add(new ReportNotesData("违法违规", false, 7));
        mReportData.add(new ReportNotesData("青少年不宜", false, 8));
        mReportData.add(new ReportNotesData("其他", false, 9));
    }

    /**
     * Builds a new Gson on each call with ObjectTypeAdapterRewrite registered for exactly
     * Map<String, Object>. Other types, including Map with other type arguments, use Gson's
     * default adapters.
     */
    public static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new ObjectTypeAdapterRewrite())
                .create();
    }

    /**
     * Returns the start offset of each non-overlapping occurrence of msg in message. For example,
     * message "abab" and msg "ab" gives i = 2 and records 0, then message becomes "ab", giving i =
     * 4 and recording 2, so the result is [0, 2]. "aaa" with "aa" gives only [0]. msg must be
     * non-empty: indexOf("") is always 0 and substring(0) never shortens the string, so the loop
     * would not end.
     */
    public static List<Integer> getIndex(String message, String msg) {
        List<Integer> list = new ArrayList<>();
        int i = 0;
        while (message.indexOf(msg) != -1) {
            // i counts characters consumed from the original string so far, up to the end of this
            // match; subtracting msg.length() turns it back into the match's start offset in the
            // original.
            i += message.substring(0, message.indexOf(msg) + msg.length()).length();
            list.add(i - msg.length());
            message = message.substring(message.indexOf(msg) + msg.length());
        }
        return list;
    }

    /**
     * Minimum gap in milliseconds between allowed clicks for isClickAllowed, measured against
     * lastClickTime.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * Reports whether the top activity of the most recent task belongs to a package that can act
     * as a home launcher. getRunningTasks(1) returns at most one task. Any exception, including an
     * empty task list, makes the method return true.
     */
    public static boolean isHome(Activity context) {
        try {
            ActivityManager activityManager = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningTaskInfo> rti = activityManager.getRunningTasks(1);
            return getHomes(context).contains(rti.get(0).topActivity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Collects package names of every activity that answers ACTION_MAIN with CATEGORY_HOME and
     * default-category matching. A package with several such activities appears more than once,
     * which does not affect the contains() check in isHome.
     */
    private static List<String> getHomes(Activity context) {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo ri : resolveInfo) {
            names.add(ri.activityInfo.packageName);
        }
        return names;
    }

    /**
     * 监听融云连接状态，连接意外断开时重新登录 (连接中、主动断开或在其他设备登录时不重连)
     */
    public static void setIMStatusListener(boolean isHome) {
        // isHome is captured when the listener is created, so it keeps that value until this
        // method is called again. CONNECTED, CONNECTING, a deliberate DISCONNECTED and being
        // kicked by another device are ignored. Any other status, when isHome is false, clears
        // "isImLogin" and reconnects with the stored token.
        try {
            RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
                @Override
                public void onChanged(ConnectionStatus connectionStatus) {
                    Log.i(TAG, "onChanged: " + connectionStatus);
                    switch (connectionStatus) {
                        case CONNECTED://连接成功。
                        case CONNECTING://连接中, 结果随后再报
                        case DISCONNECTED://主动断开 (退出登录)
                        case KICKED_OFFLINE_BY_OTHER_CLIENT://在其他设备登录
                            break;
                        default:
                            // Reconnection only happens off the home screen. rongYunLogin does
                            // nothing if no "rongCloudToken" is stored, so a logged-out user is
                            // not reconnected.
                            if (!isHome) {
                                SPUtils.getInstance().put("isImLogin", false);
                                rongYunLogin();
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The listener is registered before connecting so that a status change reported during the
     * connect is already handled. With isHome true the client is disconnected instead, but
     * rongYunLoginOut only does so when "isImLogin" is true.
     */
    public static void setIMStatusLogin(boolean isHome) {
        try {
            setIMStatusListener(isHome);
            if (!isHome) {
                rongYunLogin();
            } else {
                rongYunLoginOut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取客服访客信息
     */
    public static VisitorInfo getInfo() {
        // Returns null when no "user" JSON is stored. Otherwise the stored JSON is parsed into
        // UserInfoBean to fill the helpdesk visitor's nickname, phone and company name.
        VisitorInfo visitorInfo = null;
        String account = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(account)) {
            return visitorInfo;
        }
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(account, new TypeToken<UserInfoBean>() {
        }.getType());
        String name = "";
        if (!StringUtils.isEmpty(userInfoBean.storeName)) {
            name = userInfoBean.storeName;
        }
        String nickName = "";
        // The prefix is chosen by vipLevel first and storeLevel second. A user with vipLevel 1 and
        // storeLevel 1 gets the member prefix, not the store prefix.
        if (userInfoBean.vipLevel == 1) {
            nickName = "专属会员-" + userInfoBean.userName;
        } else if (userInfoBean.storeLevel == 1) {
            nickName = "专属门店-" + userInfoBean.userName;
        } else {
            nickName = "普通会员-" + userInfoBean.userName;
        }
        visitorInfo = ContentFactory.createVisitorInfo(null);//创建visitorInfo对象
        visitorInfo.
                nickName(nickName)//姓名
                .phone(userInfoBean.phoneNo)//电话
                .companyName(name);//公司名称
        return visitorInfo;
    }

    //刷新相册
    static MediaScannerConnection mMediaScanner;

    /**
     * connect() is asynchronous: scanning starts only in onMediaScannerConnected, which scans path
     * as video/mp4 or image/jpeg according to isVideo. The callbacks read the static mMediaScanner
     * field, so the connection they use is whichever one was assigned most recently.
     */
    public static void refreshAlbum(Context context, String path, boolean isVideo) {
        mMediaScanner = new MediaScannerConnection(context, new MediaScannerConnection.MediaScannerConnectionClient() {
            //媒体扫描器扫描一个文件，并返回其内容URI。
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("DICM", " 扫描完成 path: " + path + " uri: " + uri);
            }

            //成功连接到媒体扫描仪。
            @Override
            public void onMediaScannerConnected() {
                if (mMediaScanner.isConnected()) {
                    Log.i("DICM", " 连接成功 ");
                    if (isVideo) {
                        mMediaScanner.scanFile(path, "video/mp4");
                    } else {
                        mMediaScanner.scanFile(path, "image/jpeg");
                    }
                } else {
                    Log.e("DICM", " refreshAlbum() 无法更新图库，未连接，广播通知更新图库，异常情况下 ");
                }
            }
        });
        mMediaScanner.connect();
    }

    public static Bitmap getVideoThumb(String videoPath) {
        Bitmap bitmap = null;
        // Kind 1 is MediaStore's MINI_KIND thumbnail size; ThumbnailUtils returns null when no
        // frame can be extracted, and that null is passed straight to the caller.
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
        Log.i("Tag", "wdh CHAT_MESSAGE_TYPE_VIDEO " + videoPath + "         bitmap  = " + bitmap);
        return bitmap;
    }


    /**
     * Shows a two-button dialog asking whether to open network settings; confirming opens the
     * wireless settings through NetworkUtils. The button and text styling is applied after show(),
     * so the dialog's views are set once it is on screen.
     */
    public static void openWifi(FragmentActivity activity) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity);
        twoButtonDialog.show();
        twoButtonDialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
        twoButtonDialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
        twoButtonDialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
        twoButtonDialog.tv_quxiao.setTextColor(activity.getResources().getColorStateList(R.color.white));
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
     * Connects only when a RongIM token is stored; this method does not set "isImLogin" itself.
     */
    public static void rongYunLogin() {
        String token = SPUtils.getInstance().getString("rongCloudToken");
        if (!StringUtils.isEmpty(token)) {
            DataInterface.onConnectIm(token);
        }
    }

    /**
     * Disconnects only while "isImLogin" is true and then clears it, so repeated calls after the
     * first do nothing.
     */
    public static void rongYunLoginOut() {
        if (SPUtils.getInstance().getBoolean("isImLogin", false)) {
            RongIMClient.getInstance().disconnect();
            SPUtils.getInstance().put("isImLogin", false);
            Log.i(TAG, "融云===>离线成功");
        }
    }

    /**
     * Starts the one-tap auth login only when "profile" is true and "UMAuth" has not been set to
     * true.
     */
    public static void umAuthLogin(FragmentActivity activity) {
        if (SPUtils.getInstance().getBoolean("profile", false) && !SPUtils.getInstance().getBoolean("UMAuth", false)) {
            UMAuthLoginManager.getInstance().init(activity);
        }
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE, and only when everything requested is granted opens a
     * single-image gallery picker. A permanent denial shows a toast and opens the app's permission
     * settings; any other denial only shows a toast.
     */
    public static void updateFindBg(FragmentActivity activity) {
        XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The picked item comes back through the activity's result callback
                            // with request code 188, so the handler in the calling activity must
                            // check that same code. Selection is limited to exactly one item.
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                                    .isWithVideoImage(true)// 图片和视频是否可以同选,只针对微信样式
                                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                                    .isPageStrategy(true)
                                    .maxSelectNum(1)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .maxVideoSelectNum(1) // 视频最大选择数量
                                    .imageSpanCount(3)// 每行显示个数
                                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                                    .closeAndroidQChangeWH(true)//如果裁剪后为EXIF_ORIENTATION_UNDEFINED，是否需要辅助计算旋转
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度，是否需要从新计算旋转角度
                                    .setRequestedOrientation(-1)
                                    .selectionMode(1)// 单选模式 PictureConfig.SINGLE多选模式 PictureConfig.MULTIPLE
                                    .queryMaxFileSize(10)// 来源于相册的图片选择最大size
                                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                    .isCamera(true)// 是否显示拍照按钮
                                    .isGif(true)// 是否显示gif
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .synOrAsy(false)//同步true或异步false 压缩
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .circleDimmedLayer(true)// 是否开启圆形裁剪
                                    .withAspectRatio(1, 1)// 圆形裁剪主要参数
                                    .isEnableCrop(false)// 是否裁剪
                                    .freeStyleCropEnabled(true)// 是否可以拖动裁剪框(固定)
                                    .forResult(188);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限！");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            CommonUtils.ToastUtils("获取权限失败！");
                        }
                    }
                });
    }

    //获取手机屏幕宽度（单位为像素Pixels）
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    //获取手机屏幕高度（单位为像素Pixels）
    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }


    /**
     * True for any non-empty string; null and "" give false.
     */
    public static boolean isNotEmpty(String msg) {
        return !StringUtils.isEmpty(msg);
    }


    /**
     * Unlike the other helpers this is an instance method. It builds a newline-separated report of
     * build and device identifiers, each line starting with an index from 0 to 17 followed
     * directly by the value with no separator, and the first line preceded by an extra newline. A
     * missing Bluetooth adapter or MAC address is appended as the text "null".
     */
    public String getAndroid(Context context) {
        StringBuffer buf = new StringBuffer();                         //获取硬件等相关信息
        buf.append("\n" + 0 + Build.BOARD + "\n");
        buf.append("1" + Build.BRAND + "\n");
        buf.append("2" + Build.CPU_ABI + "\n");
        buf.append("3" + Build.DEVICE + "\n");
        buf.append("4" + Build.DISPLAY + "\n");
        buf.append("5" + Build.HOST + "\n");
        buf.append("6" + Build.ID + "\n");
        buf.append("7" + Build.MANUFACTURER + "\n");
        buf.append("8" + Build.MODEL + "\n");
        buf.append("9" + Build.PRODUCT + "\n");
        buf.append("10" + Build.TAGS + "\n");
        buf.append("11" + Build.TYPE + "\n");
        buf.append("12" + Build.USER + "\n");
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        buf.append("13" + androidId + "\n");
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macAddress = wifiInfo.getMacAddress();
        buf.append("14" + macAddress + "\n");
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        buf.append("15" + (bluetooth == null ? null : bluetooth.getAddress()) + "\n");
        buf.append("16" + Build.TIME + "\n");
        buf.append("17" + Build.getRadioVersion() + "\n");
        return buf.toString();
    }

    public static void showLoading(XLoadding xLoadding) {
        // Null-tolerant, so callers can pass a loading view that was never created.
        if (xLoadding != null) {
            xLoadding.show();
        }
    }


    public static void hideLoading(XLoadding xLoadding) {
        // Dismisses only while showing, so calling it twice or before showLoading does nothing.
        if (xLoadding != null && xLoadding.isShowing()) {
            xLoadding.dismiss();
        }
    }

    public static boolean isPhone() {
        // Reads the same "profile" flag that umAuthLogin checks and that logOut and clearAll keep
        // across a preference reset.
        return SPUtils.getInstance().getBoolean("profile", false);
    }

    /**
     * Logs out in sequence: RongIM, the JPush alias (with sequence number 9002), then the helpdesk
     * chat client, whose result is only logged from its asynchronous callback. It then resets
     * preferences, finishes every activity except MainActivity, opens LoginActivity and finally
     * posts a "LoginOut" event.
     */
    public static void logOut(FragmentActivity activity, Map<Object, Object> map) {
        //<editor-fold desc="融云退出">
        RongIMClient.getInstance().logout();
        //</editor-fold>
        //<editor-fold desc="jp退出">
        JPushInterface.deleteAlias(App.getContext(), 9002);
        //</editor-fold>
        //<editor-fold desc="im退出">
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {
                Log.i("hxUser", "Im退出登录成功");
            }

            @Override
            public void onError(int code, String error) {
                Log.i("hxUser", "Im退出登录失败：" + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        //</editor-fold>
        //<editor-fold desc="其他清理">
        SPUtils.getInstance().put("isShare", false);
        // Only the values read here are restored after clear(): firstTime, inviteFriends, profile,
        // alldrafts and isFirst. Every other key, including tokens, "isImLogin" and "isVip", is
        // removed.
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirst");
        String alldrafts = SPUtils.getInstance().getString("alldrafts");
        boolean profile = SPUtils.getInstance().getBoolean("profile");
        SPUtils.getInstance().put("pushNum", 0);
        int firstTime = SPUtils.getInstance().getInt("firstTime", 0);
        String invite = SPUtils.getInstance().getString("inviteFriends", null);
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("firstTime", firstTime);
        SPUtils.getInstance().put("inviteFriends", invite);
        SPUtils.getInstance().put("profile", profile);
        SPUtils.getInstance().put("alldrafts", alldrafts);
        SPUtils.getInstance().put("isFirst", isFirst);
        // Clearing the stack first means the login screen started below lands on top of
        // MainActivity alone.
        AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
        SLog.e(TAG, "是否进入多次");
        //</editor-fold>
        //<editor-fold desc="跳往登录">
        Intent intent = new Intent(activity, LoginActivity.class);
        // LoginActivity always gets a "flutterData" extra: the map as JSON, or an empty string
        // when no map is given.
        if (map != null) {
            intent.putExtra("flutterData", new Gson().toJson(map));
        } else intent.putExtra("flutterData", "");
        activity.startActivity(intent);
        //</editor-fold>
        EventBus.getDefault().post(new MessageEvent("LoginOut"));
    }

    /**
     * Same preference reset as logOut without the SDK logouts, except that firstTime is not kept.
     * It then reports RESULT_OK to the caller and finishes this activity.
     */
    public static void clearAll(FragmentActivity activity) {
        //<editor-fold desc="其他清理">
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirst");
        String alldrafts = SPUtils.getInstance().getString("alldrafts");
        boolean profile = SPUtils.getInstance().getBoolean("profile");
        String invite = SPUtils.getInstance().getString("inviteFriends", null);
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("inviteFriends", invite);
        SPUtils.getInstance().put("profile", profile);
        SPUtils.getInstance().put("alldrafts", alldrafts);
        SPUtils.getInstance().put("isFirst", isFirst);
        //</editor-fold>
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    //取整
    public static int showDp(Object o) {
        // Rounds the value's string form to an integer with HALF_UP, which rounds halves away from
        // zero: "2.5" gives 3 and "-2.5" gives -3. Null or an empty string gives 0. A non-numeric
        // string or a result outside the int range is caught and gives 1.
        if (o == null) return 0;
        if (TextUtils.isEmpty(String.valueOf(o))) return 0;
        String s = String.valueOf(o);
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
            return Integer.parseInt(bigDecimal.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    //取一位小数
    public static double showDoubleCount(Object o) {
        // Rounds to one decimal place with HALF_UP, so "3.45" gives 3.5. Null or an empty string
        // gives 0.0, and unparsable input gives 1.0.
        if (o == null) return 0.0;
        if (TextUtils.isEmpty(String.valueOf(o))) return 0.0;
        String s = String.valueOf(o);
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = new BigDecimal(s).setScale(1, BigDecimal.ROUND_HALF_UP);
            return Double.parseDouble(bigDecimal.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    //取整
    public static String showColor(Object o) {
        // Same rounding as showDp but returns the digits as text. There is no try/catch, so
        // non-numeric input throws NumberFormatException to the caller.
        if (o == null) return "";
        if (TextUtils.isEmpty(String.valueOf(o))) return "";
        String s = String.valueOf(o);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    //小数部分不为0时保留两位小数，否则取整
    public static String showPrice(Object o) {
        // Two decimals are kept only when the string has a dot, does not end in ".00", and the
        // digits after the last dot parse to a positive number. For example, "12.50" gives
        // "12.50", "12.0" gives "12", "12.345" gives "12.35", and "12.005" gives "12.01" because
        // its fraction "005" is 5.
        if (o == null) return "";
        if (StringUtils.isEmpty(String.valueOf(o))) return "";
        String s = String.valueOf(o);
        int decimal = 0;
        if (!s.endsWith(".00") && s.contains(".")) {
            String fraction = s.substring(s.lastIndexOf(".") + 1);
            if (Long.parseLong(fraction) > 0) decimal = 2;
        }
        BigDecimal bigDecimal = new BigDecimal(s).setScale(decimal, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }


    /**
     * phone must contain a colon: the text after the first colon becomes the toast text, and
     * without a colon the split has no index 1 and throws. Both spans cover the whole string, and
     * the click span only fires if the target TextView uses a link movement method.
     */
    public static SpannableString getSpan(final TextView textView, String phone) {
        String strName = phone.split(":")[1];
        UserImData userInfo = new UserImData();
        String whole = "@" + userInfo.userName;
        SpannableString spanStr = new SpannableString(phone);
        textView.setText(whole);
        spanStr.setSpan(new ViewSpan(textView, 300), 0, spanStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(textView.getContext(), strName, Toast.LENGTH_SHORT).show();
            }
        }, 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Returns code followed by more, where the more part is recoloured, resized in dp and
     * clickable. The last character is drawn as an expand icon. Both click handlers replace the
     * TextView's text with allContent. An empty code gives an empty builder, and an empty more
     * puts the icon over the last character of code.
     */
    public static SpannableStringBuilder showNote(final Context context, final TextView tvContent, int size, String code, String more, String allContent) {
        String str = code + more;
        int str_s = str.length();
        if (StringUtils.isEmpty(code)) return new SpannableStringBuilder("");
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int index_s = code.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd3c792")), index_s, str_s, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//全部字体颜色
        builder.setSpan(new AbsoluteSizeSpan(size, true), index_s, str_s, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//全部字体大小
        // 获取字符串中图片的位置,并设置图片大小
        Drawable drawable = AppCompatResources.getDrawable(context, R.mipmap.icon_eva_down);
        // ImageSpan draws at the drawable's bounds, so without setting them to the intrinsic size
        // the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // 最后一个字符替换为展开图标，点击后显示全文
        builder.setSpan(new CenterImageSpan(drawable) {
            @Override
            public void onClick(View view) {
                tvContent.setText(allContent);
            }
        }, str_s - 1, str_s, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Overriding updateDrawState replaces ClickableSpan's default link colour and underline
        // with the same tint used above, so the clickable part looks the same as the coloured
        // span.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#D3C792"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                tvContent.setText(allContent);
            }
        }, index_s, str_s, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * content is drawn black at size1 dp and reName grey at size2 dp. An empty content returns an
     * empty result even if reName has text.
     */
    public static SpannableString showGroupContent(int size1, int size2, String content, String reName) {
        if (StringUtils.isEmpty(content)) return new SpannableString("");
        SpannableString spanStr = new SpannableString(content + reName);
        int length = content.length();
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")),
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size1, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//大小
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")),
                length, (content + reName).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size2, true), length, (content + reName).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//大小
        return spanStr;
    }


    /**
     * content1 and split1 are coloured blue together; content2 keeps the TextView's own colour.
     */
    public static SpannableString showAttention(String content1, String split1, String content2) {
        if (StringUtils.isEmpty(content1 + split1 + content2))
            return new SpannableString("");
        SpannableString spanStr = new SpannableString(content1 + split1 + content2);
        int length = (content1 + split1).length();
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0195ff")),
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Four consecutive ranges: content1 black at size1, split1 grey at size2, content2 black at
     * size1, and all_content grey at size3. For example, "Tom", " reply ", "Ann" and ": hi" give
     * the ranges 0–3, 3–10, 10–13 and 13–17.
     */
    public static SpannableString showReplyContent(int size1, int size2, int size3, String content1, String split1, String content2, String all_content) {
        if (StringUtils.isEmpty(content1 + split1 + content2 + all_content))
            return new SpannableString("");
        SpannableString spanStr = new SpannableString(content1 + split1 + content2 + all_content);
        int length = content1.length();
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")),
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size1, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")),
                length, (content1 + split1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size2, true), length, (content1 + split1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //颜色
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")),
                (content1 + split1).length(), (content1 + split1 + content2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size1, true), (content1 + split1).length(), (content1 + split1 + content2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")),
                (content1 + split1 + content2).length(), (content1 + split1 + content2 + all_content).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(size3, true), (content1 + split1 + content2).length(), (content1 + split1 + content2 + all_content).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }


    /**
     * Only the name prefix is resized; content keeps the default size. An empty content returns an
     * empty result even when name is set.
     */
    public static SpannableString showContent(int size1, String name, String content) {
        if (StringUtils.isEmpty(content)) return new SpannableString("");
        SpannableString spanStr = new SpannableString(name + content);
        int length = name.length();
        spanStr.setSpan(new AbsoluteSizeSpan(size1, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//大小
        return spanStr;
    }


    /**
     * Characters 0 and 3 onwards are made fully transparent, leaving only characters 1 and 2
     * visible. content needs at least three characters, otherwise the second span's start is past
     * its end and setSpan throws.
     */
    public static SpannableString showContentColor(String content) {
        if (StringUtils.isEmpty(content)) return new SpannableString("");
        SpannableString spanStr = new SpannableString(content);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")),
                3, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Colours the first two characters black, so content must be at least two characters long.
     */
    public static SpannableString showLableColor(String content) {
        if (StringUtils.isEmpty(content)) return new SpannableString("");
        SpannableString spanStr = new SpannableString(content);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    public static Object getObject() {
        return new Object();
    }

    /**
     * String.getBytes() uses the platform default charset, which is UTF-8 on Android, before the
     * app's Base64 encoder runs.
     */
    public static String encode(String from) {
        return Base64.encode(from.getBytes());
    }


    private static final Spannable.Factory spannableFactory = Spannable.Factory
            .getInstance();

    /**
     * Keys are regex patterns to find in text. A value that is a String not starting with "http"
     * is read as a local image file path; any other value is cast to an Integer drawable resource
     * id.
     */
    private static final Map<Pattern, Object> emoticons = new HashMap<Pattern, Object>();

    /**
     * Wraps text in a new Spannable and adds the emoticon spans. The spannable is returned whether
     * or not addSmiles changed anything.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = spannableFactory.newSpannable(text);
        addSmiles(context, spannable);
        return spannable;
    }

    //开启开启表情识别
    public static boolean addSmiles(Context context, Spannable spannable) {
        // For each pattern match, ImageSpans lying entirely inside the match are removed and
        // replaced by a new emoticon span. If any ImageSpan sticks out past the match, that match
        // is left untouched. HashMap order is unspecified, so overlapping patterns may be applied
        // in any order.
        boolean hasChange = false;
        for (Map.Entry<Pattern, Object> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                boolean set = true;
                for (ImageSpan span : spannable.getSpans(matcher.start(),
                        matcher.end(), ImageSpan.class)) {
                    // Example: for a match at 5–9, an existing span at 6–8 is removed and
                    // replaced, while a span at 3–7 blocks the match.
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end()) {
                        spannable.removeSpan(span);
                    } else {
                        set = false;
                        break;
                    }
                }
                if (set) {
                    Object value = entry.getValue();
                    if (value instanceof String && !((String) value).startsWith("http")) {
                        String emViewPath = (String) value;
                        File file = new File(emViewPath);
                        // A missing file or a directory stops the whole pass and returns false,
                        // even though spans set for earlier matches stay in place.
                        if (!file.exists() || file.isDirectory()) {
                            return false;
                        }
                        spannable.setSpan(
                                new ImageSpan(context, Uri.fromFile(file)),
                                matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable.setSpan(new ImageSpan(context,
                                        (Integer) value), matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    hasChange = true;
                }
            }
        }
        return hasChange;
    }


    public static String getTextMessageTitle(Context context, Message msg) {

        // Helpdesk extension types map to fixed title strings. Any other type falls through to the
        // message's text body, and that cast assumes the body is an EMTextMessageBody.
        switch (MessageHelper.getMessageExtType(msg)) {
            case EvaluationMsg: {
                return context.getString(R.string.message_type_eval_request);
            }
            case OrderMsg: {
                return context.getString(R.string.message_type_order_info);
            }
            case TrackMsg: {
                return context.getString(R.string.message_type_visitor_track);
            }
            case FormMsg: {
                return context.getString(R.string.message_type_form);
            }
            case ArticlesMsg: {
                return context.getString(R.string.message_type_articles);
            }
            case RobotMenuMsg: {
                return context.getString(R.string.message_type_robot);
            }
            case ToCustomServiceMsg: {
                return context.getString(R.string.message_type_tocs);
            }
            case CustomEmojiMsg:
                return context.getString(R.string.message_type_custom_emoji);
        }
        EMTextMessageBody body = (EMTextMessageBody) msg.body();
        return body.getMessage();
    }

    public static String judgeType(String path) {
        // The MIME type is looked up from the file name's extension with the JDK's FileNameMap; an
        // unknown extension falls back to application/octet-stream.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(path);
        if (type == null) {
            return "application/octet-stream";
        }
        return type;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10 dp at density 2.75 is 27.5 + 0.5, which gives 28. Negative values are
        // truncated toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String setReplaceAll(String rectifyload) {
        //换行
        return rectifyload.replaceAll( "((\\r\\n)|\\n)[\\s\\t ]*", "" );
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, unlike the density used by dip2px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }




    /**
     * Screen width times p, rounded HALF_UP through a decimal string; for example, a width of 1080
     * and p of 0.3 give 324. The same string-to-BigDecimal rounding is used by the size helpers
     * below.
     */
    public static int getSizeWidth(Context context, double p) {
        double d = ScreenUtils.getScreenWidth();
        String s = String.valueOf(d * p);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bigDecimal.toString());
    }
    public static int getWidth(Context context, double p) {
        // Screen width divided by p. A p of 0 gives Infinity, which BigDecimal cannot parse, so
        // the call throws NumberFormatException.
        double d = ScreenUtils.getScreenWidth() / p;
        String s = String.valueOf(d);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bigDecimal.toString());
    }

    public static int getSizeWidth(Context context, double q, double p) {
        // q is subtracted from the width before scaling; for example, a width of 1080, q of 40 and
        // p of 0.5 give 520.
        double d = (ScreenUtils.getScreenWidth() - q) * p;
        String s = String.valueOf(d);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bigDecimal.toString());
    }


    public static int getBlWidth(Context context) {
        // One sixth of the screen width; a width of 1000 gives 166.67, which rounds to 167.
        double d = ScreenUtils.getScreenWidth() * ((double) 1 / 6);
        String s = String.valueOf(d);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bigDecimal.toString());
    }

    public static int getBlHeight(Context context) {
        // Rounds twice: the rounded width sixth is divided by 3 and rounded again, so a width of
        // 1000 gives 167, then 55.67, then 56.
        double d = getBlWidth(context) * ((double) 1 / 3);
        String s = String.valueOf(d);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bigDecimal.toString());
    }
    public static int getHeight(Context context, double p) {
        // Screen height times p, rounded HALF_UP.
        double d =ScreenUtils.getScreenHeight()* p ;
        String s = String.valueOf(d);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bigDecimal.toString());
    }
    public static int getIndicatorWidth(Context context, int position) {
        // Splits the width minus a fixed 38 px evenly across position items; for example, 1080 and
        // 4 give 1042 / 4 = 260.5, which rounds to 261. A position of 0 divides to Infinity and
        // throws NumberFormatException.
        double d = (ScreenUtils.getScreenWidth() - 38) / (double) position;
        String s = String.valueOf(d);
        BigDecimal bigDecimal = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
        int i = Integer.parseInt(bigDecimal.toString());
        Log.i(TAG, "getIndictorWidth: " + i);
        return i;
    }


    /**
     * 防止一段时间内出发同一事件
     *
     * @return boolean
     */
    public static boolean isClickAllowed() {
        // The timestamp is updated even on rejected calls, so the 1000 ms gap counts from the last
        // attempt, not the last allowed one. Taps at 0, 600 and 1200 ms are allowed, rejected and
        // rejected. The first call is always allowed because lastClickTime starts at 0.
        long currentTime = System.currentTimeMillis();
        boolean flag = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * The 500 ms interval and timestamp for ismClickAllowed, kept apart from isClickAllowed so
     * that the two throttles never reset each other.
     */
    private static final int mMIN_CLICK_DELAY_TIME = 500;
    private static long mlastClickTime;

    /**
     * Same rule as isClickAllowed, with its own timestamp and a 500 ms interval.
     */
    public static boolean ismClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean flag = currentTime - mlastClickTime >= mMIN_CLICK_DELAY_TIME;
        mlastClickTime = currentTime;
        return flag;
    }


    public static boolean isSupportScreenCapture() {
        // True from API 21 (Lollipop) onwards.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isSupportHWEncode() {
        // True from API 18 (Jelly Bean MR2) onwards.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static void showToast(Activity pActivity, final String pMsg) {
        // Short-duration form of the overload below.
        showToast(pActivity, pMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 在主线程弹出Toast
     */
    public static void showToast(final Activity pActivity, final String pMsg, final int pDuration) {
        // runOnUiThread runs the toast at once on the UI thread or posts it there from any other
        // thread, so callers on background threads can use this too.
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(pActivity, pMsg, pDuration).show();
            }

        });
    }


    /**
     * 同步Get请求数据
     *
     * @return data
     */
    public static String syncRequest(String url) {
        // A blocking GET, so it must be called off the main thread, where Android throws
        // NetworkOnMainThreadException. It returns the body decoded with the default charset, or
        // null for a non-200 response, an empty body or any exception.
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(10 * 1000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) { //成功
                int length = conn.getContentLength();
                // With a known Content-Length the buffer is exactly that size and reading stops
                // once it is full. An unknown length, reported as -1, starts a 16384-byte buffer
                // that can grow.
                boolean unknownLength = length <= 0;
                if (length <= 0) {
                    length = 16384;
                }
                InputStream is = conn.getInputStream();
                byte[] buf = new byte[length];
                int ret = 0;
                int n;
                // 读满缓冲区或读到流末尾
                while (ret < buf.length && (n = is.read(buf, ret, buf.length - ret)) > 0) {
                    ret += n;
                    // Growth applies only when the length is unknown: filling 16384 bytes doubles
                    // the buffer to 32768, and so on, so the loop keeps going until the stream
                    // ends.
                    if (unknownLength && ret == buf.length) {
                        buf = Arrays.copyOf(buf, buf.length * 2);
                    }
                }
                is.close();
                if (ret > 0) {
                    return new String(buf, 0, ret);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isVip() {
        // Reads the flag written by setVip; it is false until setVip stores a value, and clear()
        // in logOut resets it to false.
        return SPUtils.getInstance().getBoolean("isVip", false);
    }

    /**
     * isVip becomes true for account type 0 with vipLevel 1, for type 3 with storeLevel 1 or
     * vipLevel 1, and for type 4 with vipLevel 1. For example, type 4 with only storeLevel 1 gives
     * false. A null bean leaves the stored flag unchanged.
     */
    public static void setVip(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            if (userInfoBean.accountType == 0 && userInfoBean.vipLevel == 1) {
                SPUtils.getInstance().put("isVip", true);
            } else if (userInfoBean.accountType == 3 && userInfoBean.storeLevel == 1) {
                SPUtils.getInstance().put("isVip", true);
            } else if (userInfoBean.accountType == 3 && userInfoBean.vipLevel == 1) {
                SPUtils.getInstance().put("isVip", true);
            } else if (userInfoBean.accountType == 4 && userInfoBean.vipLevel == 1) {
                SPUtils.getInstance().put("isVip", true);
            } else {
                SPUtils.getInstance().put("isVip", false);
            }
        }
    }

    /**
     * Eight profile-page entries, all visible. Only the returns entry sets number, explicitly to
     * 0. The list is static and mutable, so changes to visibility or number persist for the whole
     * process.
     */
    public static List<MineData> mAllList = new ArrayList<>();

    static {
        MineData mineData1 = new MineData();
        mineData1.visibility = true;
        mineData1.name = "我的专属商城";
        mAllList.add(mineData1);
        MineData mineData2 = new MineData();
        mineData2.visibility = true;
        mineData2.name = "退货通知";
        mineData2.number = 0;
        mAllList.add(mineData2);
        MineData mineData7 = new MineData();
        mineData7.visibility = true;
        mineData7.name = "我的发现";
        mAllList.add(mineData7);
        MineData mineData3 = new MineData();
        mineData3.visibility = true;
        mineData3.name = "我的收藏";
        mAllList.add(mineData3);
        MineData mineData8 = new MineData();
        mineData8.visibility = true;
        mineData8.name = "我的靠谱豆";
        mAllList.add(mineData8);
        MineData mineData4 = new MineData();
        mineData4.visibility = true;
        mineData4.name = "邀请好友";
        mAllList.add(mineData4);
        MineData mineData5 = new MineData();
        mineData5.visibility = true;
        mineData5.name = "核销记录";
        mAllList.add(mineData5);
        MineData mineData6 = new MineData();
        mineData6.visibility = true;
        mineData6.name = "我的会员";
        mAllList.add(mineData6);
    }

    /**
     * A four-entry subset of mAllList: the exclusive mall, discoveries, favourites and membership
     * entries.
     */
    public static List<MineData> mVipList = new ArrayList<>();

    static {
        MineData mineData1 = new MineData();
        mineData1.visibility = true;
        mineData1.name = "我的专属商城";
        mVipList.add(mineData1);
        MineData mineData7 = new MineData();
        mineData7.visibility = true;
        mineData7.name = "我的发现";
        mVipList.add(mineData7);
        MineData mineData3 = new MineData();
        mineData3.visibility = true;
        mineData3.name = "我的收藏";
        mVipList.add(mineData3);
        MineData mineData6 = new MineData();
        mineData6.visibility = true;
        mineData6.name = "我的会员";
        mVipList.add(mineData6);
    }


    /**
     * 弹出PopWindow
     *
     * @param mView
     * @param mMinePopupWindow
     */
    public static void showPopUpWindow(View mView, MinePopupWindow mMinePopupWindow, String text) {
        // Measuring with UNSPECIFIED gives the popup its natural size before it is shown, which
        // the offsets below need. An anchor whose id is not one of the three cases shows nothing.
        mMinePopupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        switch (mView.getId()) {
            case R.id.mIvAmountToBeRebate:
                // Centres the popup vertically on the anchor. For a popup 100 px tall and an
                // anchor 40 px tall, offY is -70, so the popup spans -30 to 70 relative to the
                // anchor's top, and both centres sit at 20.
                int offY = -(mMinePopupWindow.getContentView().getMeasuredHeight() + mView.getHeight()) / 2;
                SLog.i("MinePopupWindow==mIvAmountToBeRebate", "popupWindow===>" + mMinePopupWindow.getContentView().getMeasuredHeight() + "===>" + mView.getHeight());
                PopupWindowCompat.showAsDropDown(mMinePopupWindow, mView, 0, offY, Gravity.END);
                break;
            case R.id.mIvNoRebateLable:
                // offY is reused here as a horizontal offset: the anchor width minus the popup
                // width plus a fixed 115 px, aligned from the START side with no vertical shift.
                offY = mView.getWidth() - mMinePopupWindow.getContentView().getMeasuredWidth() + 115;
                SLog.i("MinePopupWindow==mIvNoRebateLable1", offY + "popupWindow===>" + mMinePopupWindow.getContentView().getMeasuredWidth() + "===>" + mView.getWidth());
                SLog.i("MinePopupWindow==mIvNoRebateLable2", "popupWindow===>" + mMinePopupWindow.getContentView().getMeasuredHeight() + "===>" + mView.getHeight());
                PopupWindowCompat.showAsDropDown(mMinePopupWindow, mView, offY, 0, Gravity.START);
                break;
            case R.id.mIvRebatedLable:
                offY = -(mMinePopupWindow.getContentView().getMeasuredHeight() + mView.getHeight()) / 2;
                SLog.i("MinePopupWindow==mIvRebatedLable", "popupWindow===>" + mMinePopupWindow.getContentView().getMeasuredHeight() + "===>" + mView.getHeight());
                PopupWindowCompat.showAsDropDown(mMinePopupWindow, mView, 0, offY, Gravity.END);
                break;
        }
        // The text is set only after the popup is showing, so a case that showed nothing also
        // skips setText.
        if (mMinePopupWindow != null && mMinePopupWindow.isShowing()) {
            mMinePopupWindow.setText(text);
        }
    }

    /**
     * Three visible entries: discoveries, favourites and membership.
     */
    public static List<MineData> mLastList = new ArrayList<>();

    static {
        MineData mineData1 = new MineData();
        MineData mineData7 = new MineData();
        mineData7.visibility = true;
        mineData7.name = "我的发现";
        mLastList.add(mineData7);
        MineData mineData3 = new MineData();
        mineData3.visibility = true;
        mineData3.name = "我的收藏";
        mLastList.add(mineData3);
        MineData mineData6 = new MineData();
        mineData6.visibility = true;
        mineData6.name = "我的会员";
        mLastList.add(mineData6);
    }

    /**
     * Seven visible entries, the only list that includes the coupon entry.
     */
    public static List<MineData> mStoreLastList = new ArrayList<>();

    static {
        MineData mineData7 = new MineData();
        mineData7.visibility = true;
        mineData7.name = "我的发现";
        mStoreLastList.add(mineData7);
        MineData mineData3 = new MineData();
        mineData3.visibility = true;
        mineData3.name = "我的收藏";
        mStoreLastList.add(mineData3);
        MineData mineData8 = new MineData();
        mineData8.visibility = true;
        mineData8.name = "我的靠谱豆";
        mStoreLastList.add(mineData8);
        MineData mineData9 = new MineData();
        mineData9.visibility = true;
        mineData9.name = "我的优惠券";
        mStoreLastList.add(mineData9);
        MineData mineData4 = new MineData();
        mineData4.visibility = true;
        mineData4.name = "邀请好友";
        mStoreLastList.add(mineData4);
        MineData mineData5 = new MineData();
        mineData5.visibility = true;
        mineData5.name = "核销记录";
        mStoreLastList.add(mineData5);
        MineData mineData6 = new MineData();
        mineData6.visibility = true;
        mineData6.name = "我的会员";
        mStoreLastList.add(mineData6);
    }

    /**
     * 角度转弧度
     */
    public static double change(double degree) {
        // For example, 180 gives π and 90 gives about 1.5708.
        return ((degree * Math.PI) / 180);
    }

    /**
     * 弧度转角度
     */
    public static double changeAngle(double radian) {
        // For example, π gives 180 and 1 gives about 57.2958.
        return ((radian * 180) / Math.PI);
    }
}
