/*
 * Runs the settings screen: it binds the layout, shows the app version and cache size, and sends
 * every tap on the views registered in initView through one click handler. Profile, feedback,
 * account security and address entries first pass through isLogin, which shows a prompt dialog and
 * returns false if the user is not logged in or not registered. Those prompts can start
 * LoginActivity with LOGINREQUESTCODE, and onActivityResult shows the logout button when that
 * returns RESULT_OK. Logout clears the session, push alias and device file before closing the
 * screen.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.ActivitySettingBinding;
import com.talrera.lansiu.utils.CleanDataUtils;
import com.talrera.lansiu.utils.DeviceIdUtil;
import com.talrera.lansiu.utils.DownloadUtils;
import com.talrera.lansiu.utils.NotificationUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.common.ShareDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * Shared by the help and about-us entries; each tap puts a new Intent here before starting
     * WebActivity.
     */
    private Intent intent;
    /**
     * 登录请求码
     **/
    public static final int LOGINREQUESTCODE = 1002;
    private static final String TAG = "SettingActivity";
    private ShareDialog mShareDialog;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the opposite of the dark-mode state, so light mode gets true and dark mode gets
        // false.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.relayClear.setOnClickListener(this);
        binding.relayMessage.setOnClickListener(this);
        binding.tvVersion.setOnClickListener(this);
        binding.relayAddress.setOnClickListener(this);
        binding.relayGerenZiliao.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.relayFeedback.setOnClickListener(this);
        binding.relayZhanghuAnquan.setOnClickListener(this);
        binding.relayShare.setOnClickListener(this);
        binding.relayHelp.setOnClickListener(this);
        binding.relayAboutUs.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
        binding.relayUpdate.setOnClickListener(this);
        // The logout button starts visible only for a logged-in user; onActivityResult and the
        // logout confirm keep it in step afterwards.
        if (!MyApp.getInstance().isLogin()) {
            binding.tvLoginOut.setVisibility(View.GONE);
        } else {
            binding.tvLoginOut.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        token = SharePreferenceUtil.getPrefString("userToken", "");
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks only for basic package data, which is enough for versionName; if the
            // lookup throws, the version view keeps its layout text.
            packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            binding.tvVersion.setText("V " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Shows the cache size as the ready-formatted string that CleanDataUtils returns.
        binding.tvKb.setText(CleanDataUtils.getTotalCacheSize(this));
    }

    @Override
    public void onClick(View view) {
        // Ignores taps that come less than 300 ms after the last accepted one, e.g. taps at 1000
        // ms and 1250 ms differ by 250, so the second is dropped; only accepted taps move
        // lastClickTime forward.
        long mCurrentTimeMillis = System.currentTimeMillis();
        if (mCurrentTimeMillis - lastClickTime < 300) {
            return;
        }
        lastClickTime = mCurrentTimeMillis;
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.relay_message:
                // If notifications are already on, only a toast is shown; otherwise the user is
                // sent to the system permission settings.
                if (NotificationUtil.isNotifyEnabled(this)) {
                    showToast("已经打开通知栏");
                } else {
                    NotificationUtil.openPermissionSetting(this);
                }
                break;
            case R.id.relay_update:
            // Both the update row and the version label run the same update check, handing
            // DownloadUtils a fresh dialog built on this activity.
            case R.id.tv_version:
                Log.i(TAG, "onClick: " + true);
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                DownloadUtils.updateApplication(SettingActivity.this, true, dialog);
                break;
            case R.id.relay_geren_ziliao:
                // Returning rather than breaking is harmless because isLogin has already shown its
                // prompt and nothing runs after the switch.
                if (!isLogin()) {
                    return;
                }
                startActivity(new Intent(SettingActivity.this, PersonalDataActivity.class));
                break;
            case R.id.relay_feedback://意见反馈
                if (!isLogin()) {
                    return;
                }
                startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
                break;
            case R.id.relay_zhanghu_anquan:
                if (!isLogin()) {
                    return;
                }
                startActivity(new Intent(SettingActivity.this, AccountSecurityActivity.class));
                break;
            case R.id.relay_share:
                // A new dialog is built on every tap; both share choices send the same text with
                // shareListener as callback, and Cancel goes through getShareDialogCancel.
                mShareDialog = new ShareDialog(this, new ShareDialog.WeixinShare() {
                    @Override
                    public void Weixin(ShareDialog dialog) {
                        new ShareAction(SettingActivity.this).
                                withText("真品厂价     靠谱无忧")
                                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                    }

                    @Override
                    public void WeixinCicle(ShareDialog dialog) {
                        new ShareAction(SettingActivity.this)
                                .withText("真品厂价     靠谱无忧")
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                    }

                    @Override
                    public void Cancel(ShareDialog dialog) {
                        getShareDialogCancel();
                    }
                });
                mShareDialog.show();

                break;
            case R.id.relay_help://帮助
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("name", "帮助");
                startActivity(intent);
                break;
            case R.id.relay_address://地址
                if (!isLogin()) {
                    return;
                }
                startActivity(new Intent(SettingActivity.this, ReceiverAddressListActivity.class));
                break;
            case R.id.relay_clear:
                // The size label is reset only when clearing reports success; on failure it keeps
                // the old figure and no toast appears.
                if (CleanDataUtils.clearAllCache(this)) {
                    showToast("清除成功");
                    binding.tvKb.setText("0.0KB");
                }
                break;
            case R.id.relay_about_us://关于我们
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("name", "关于我们");
                startActivity(intent);
                break;
            case R.id.tv_login_out:
                TwoButtonDialog loginDialog = new TwoButtonDialog(SettingActivity.this);
                // The dialog is shown before its text is set, so tv_context must already exist
                // once showOneDialog returns.
                loginDialog.showOneDialog();
                loginDialog.tv_context.setText("是否退出当前账号");
                loginDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // Logs out first, then hides the logout button, removes the push alias,
                        // clears the device id file and stores a preference flag before closing
                        // the screen.
                        MyApp.getInstance().loginOut();
                        binding.tvLoginOut.setVisibility(View.GONE);
                        JPushInterface.deleteAlias(MyApp.getContext(), 9002);
                        DeviceIdUtil.clearUniqueFile(MyApp.getContext());
                        SharePreferenceUtil.setPrefInt("10081", 1);
                        finishActivity();
                    }
                });
                break;
        }
    }


    // 判断是否登录 登录返回true
    private boolean isLogin() {
        // Returns true only for a user who is both logged in and registered; in either other case
        // it opens a one-button dialog whose confirm starts a login flow, and returns false at
        // once without waiting for the user.
        if (!MyApp.getInstance().isLogin()) {
            TwoButtonDialog loginDialog = new TwoButtonDialog(SettingActivity.this);
            loginDialog.showOneDialog();
            loginDialog.tv_context.setText("\u4eb2\uff0c\u60a8\u8fd8\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55\uff01");
            loginDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");
                    // The one-click login through UMAuthManager is used only when its environment
                    // check passes and isAccelerateLogin is set; otherwise LoginActivity is opened
                    // for a result under LOGINREQUESTCODE.
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        //开始一键登录
                        UMAuthManager.getInstance().preLogin(SettingActivity.this, 0);
                    } else {
                        startActivityForResult(new Intent(SettingActivity.this, LoginActivity.class), LOGINREQUESTCODE);
                    }


                }
            });
            return false;
        } else {
            // A logged-in user who is not registered also gets a prompt, and confirming it opens
            // LoginActivity under the same request code.
            if (!MyApp.getInstance().isRegister()) {
                TwoButtonDialog loginDialog = new TwoButtonDialog(SettingActivity.this);
                loginDialog.showOneDialog();
                loginDialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
                loginDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        startActivityForResult(new Intent(SettingActivity.this, LoginActivity.class), LOGINREQUESTCODE);
                    }
                });
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from one of the LoginActivity calls started here reaches this
        // branch; the one-click preLogin route does not report back through this method.
        if (resultCode == RESULT_OK && requestCode == LOGINREQUESTCODE) {
            binding.tvLoginOut.setVisibility(View.VISIBLE);
        }
    }

    private void getShareDialogCancel() {
        // Cancels only a dialog that is still showing, then drops the reference so the next share
        // tap builds a new one.
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.cancel();
            mShareDialog = null;
        }
    }

    /**
     * Given to both share actions as their callback; all four results are accepted without any
     * follow-up.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static disposables held by DownloadUtils when this screen is destroyed, after
        // the update check here may have used them.
        DownloadUtils.clearCompositeDisposable();
    }


}
