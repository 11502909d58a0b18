/*
 * Builds the settings screen, where every row goes through one click handler to navigation, cache
 * clearing, update checks, notification settings, invite sharing or logout. Rows that need an
 * account first pass through isLogin, which shows a dialog and may start LoginActivity for
 * LOGINREQUESTCODE; onActivityResult then shows the logout row. Sharing builds an invite URL from
 * stored member data, shows ShareDialog and then ShareUrlOrCodeDialog with a QR code, and hands
 * either the web link or a saved image file to ShareAction. Both dialogs are kept in fields so
 * cancel handlers and onResume can close them and delete the saved QR image.
 */
package com.talrera.lansiu.ui.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.aliypay.Base64;
import com.talrera.lansiu.base.https.contract.SettingContract;
import com.talrera.lansiu.base.https.presenter.SettingPresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.databinding.ActivitySettingBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.ui.activity.web.AgentWebProtocolActivity;
import com.talrera.lansiu.ui.activity.web.WebActivity;
import com.talrera.lansiu.utils.CleanDataUtils;
import com.talrera.lansiu.utils.DeviceIdUtil;
import com.talrera.lansiu.utils.DownloadUtils;
import com.talrera.lansiu.utils.NotificationUtil;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.common.ShareDialog;
import com.talrera.lansiu.view.common.ShareUrlOrCodeDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.permissionx.guolindev.callback.RequestCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xuexiang.xqrcode.XQRCode;

import java.io.File;
import java.util.List;

/*
 * 设置页
 * */
public class SettingActivity extends BasePresenterViewBindingActivity<ActivitySettingBinding, SettingContract.Presenter> implements View.OnClickListener, SettingContract.View {

    /**
     * Request code given to startActivityForResult when opening LoginActivity; onActivityResult
     * compares against it to tell that a login flow has returned.
     */
    public static final int LOGINREQUESTCODE = 1002;

    /**
     * Reused by the about, help and protocol rows; the address row declares a local variable of
     * the same name that shadows this field.
     */
    private Intent intent;
    /**
     * Read from the "userToken" preference in initData, empty when nothing is stored.
     */
    private String token;

    private static final String TAG = "SettingActivity";
    /**
     * Outer platform-choice dialog, kept so getShareDialogCancel can close it and drop the
     * reference.
     */
    private ShareDialog mShareDialog;
    /**
     * Inner QR/link dialog; deleteImgPath reads the saved image path through this field, so the
     * file can only be removed while it still references the dialog.
     */
    private ShareUrlOrCodeDialog urlOrCodeDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode passes false and light mode passes true, so the action bar style follows the
        // system theme.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        // binding must be assigned here because initView and initData dereference it right after.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The logout row starts visible only with an active session; onActivityResult and
        // getLoginOutSuccess toggle it later.
        if (MyApp.getInstance().isLogin()) {
            binding.tvLoginOut.setVisibility(View.VISIBLE);
        } else {
            binding.tvLoginOut.setVisibility(View.GONE);
        }
        // Every row shares this activity as its listener, so onClick dispatches on the view id.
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
        binding.rlPro.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        token = SharePreferenceUtil.getPrefString("userToken", "");
        // The version label is a fixed string, not read from the installed package.
        binding.tvVersion.setText("V 1.3.5");
        // Shows the current cache size as the formatted text returned by CleanDataUtils.
        binding.tvKb.setText(CleanDataUtils.getTotalCacheSize(this));
    }

    @Override
    public void onClick(View view) {
        // Debounce shared by all rows: a click less than 1000 ms after the last accepted one is
        // dropped, e.g. clicks at 0 ms and 600 ms run only the first, and a third at 1200 ms runs
        // again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTime;
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.relay_address://用户收货地址
                // isLogin already shows its own prompt when it returns false, so returning here
                // only stops the navigation.
                if (!isLogin()) return;
                Intent intent = new Intent(this, ReceiverAddressListActivity.class);
                // The "setting" extra tells the address list it was opened from this screen.
                intent.putExtra("setting", true);
                startActivity(intent);
                break;
            case R.id.relay_message://消息通知
                // When notifications are already allowed only a toast is shown; otherwise the
                // system permission page is opened.
                if (NotificationUtil.isNotifyEnabled(SettingActivity.this)) {//获取手机通知栏权限
                    showToast("已经打开通知栏");
                } else {
                    NotificationUtil.openPermissionSetting(SettingActivity.this);
                }
                break;
            case R.id.relay_about_us:
                // WebActivity picks its page by the "type" extra: "2" here for the about page, "1"
                // in the help row.
                this.intent = new Intent(this, WebActivity.class);
                this.intent.putExtra("type", "2");
                this.intent.putExtra("name", "关于我们");
                startActivity(this.intent);
                break;
            case R.id.relay_zhanghu_anquan:
                if (!isLogin()) return;
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.relay_update:
            // The update row and the version label start the same update check, both with the flag
            // set to true.
            case R.id.tv_version:
                Log.i(TAG, "onClick: true");
                DownloadUtils.updateApplication(this, true);
                break;
            case R.id.relay_geren_ziliao:
                if (!isLogin()) return;
                startActivity(new Intent(this, PersonalDataActivity.class));
                break;
            case R.id.relay_clear:
                // The label is reset to "0.0KB" only when clearing reports success; on failure it
                // keeps the old size and no toast appears.
                if (CleanDataUtils.clearAllCache(this)) {
                    showToast("清除成功");
                    binding.tvKb.setText("0.0KB");
                }
                break;
            case R.id.relay_feedback:
                if (!isLogin()) return;
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.relay_share:

                // Storage permissions are requested first because the share flow works with a QR
                // image file on disk.
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
                PermissionXDialogUtils
                        .init(this, null, true, new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // share runs only when every requested permission is granted; a
                                // partial grant only logs.
                                if (allGranted) {
                                    Log.i(TAG, "onResult: 1");
                                    share();

                                } else {
                                    Log.i(TAG, "onResult: 2");
                                }
                            }

                        }, permissions);

                break;
            case R.id.relay_help:
                this.intent = new Intent(this, WebActivity.class);
                this.intent.putExtra("type", "1");
                this.intent.putExtra("name", "帮助");
                startActivity(this.intent);
                break;
            case R.id.tv_login_out:
                /**退出登录
                 *  */
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
                twoButtonDialog.showOneDialog();
                twoButtonDialog.tv_context.setText("是否退出当前账号");

                twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        mPresenter.getLoginOut();
                    }
                });

                break;
            case R.id.rl_pro:
                this.intent = new Intent(this, AgentWebProtocolActivity.class);
                // The protocol page address travels in the "protocol" extra read by
                // AgentWebProtocolActivity.
                this.intent.putExtra("protocol", "https://app.vendor.example/privacy.html");
                startActivity(this.intent);
                break;
            default:
                break;
        }


    }

    //判断是否登录，未登录则跳转LoginActivity
    private boolean isLogin() {
        // Returns true only for a logged-in, registered user; otherwise it shows a one-button
        // dialog and returns false at once, so navigation happens only later when the user
        // confirms in that dialog.
        if (!MyApp.getInstance().isLogin()) {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还未登录，请先登录！");

            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");
                    // Uses the quick pre-login from UMAuthManager when its environment check
                    // passes and the accelerate flag is set; otherwise opens LoginActivity for a
                    // result.
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        UMAuthManager.getInstance().preLogin(SettingActivity.this, 0);
                    } else {
                        startActivityForResult(new Intent(SettingActivity.this, LoginActivity.class), LOGINREQUESTCODE);

                    }

                }
            });
            return false;
        } else if (!MyApp.getInstance().isRegister()) {
            // Logged in but not registered: confirming also opens LoginActivity with the same
            // request code, so a successful result shows the logout row the same way.
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");

            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    startActivityForResult(new Intent(SettingActivity.this, LoginActivity.class), LOGINREQUESTCODE);
                }
            });
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the login request shows the logout row; other results leave the row
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == LOGINREQUESTCODE) {
            binding.tvLoginOut.setVisibility(View.VISIBLE);
        }
        // Forwarded for every request code, not only the login one, so the share SDK gets the
        // results of its own flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void share() {
        // Without a stored memberId there is no invite code, so no dialog is shown.
        String mobileId = SharePreferenceUtil.getPrefString("memberId", "");
        if (TextUtils.isEmpty(mobileId)) return;
        String avatarUrl = "";
        String nickname = "";
        // If "userinfo" is missing or malformed, the exception is caught and avatarUrl and
        // nickname keep their empty defaults.
        try {
            UserBean data = SharePreferenceUtil.getData("userinfo", UserBean.class);
            avatarUrl = data.getData().getUserAvatar();
            nickname = data.getData().getNickName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigns the shared static RequestUrl.inviteFriends before use, so other readers of that
        // field see this base after a share.
        RequestUrl.inviteFriends = "https://app.vendor.example/share.html?inviteCode=";
        // URL is base + memberId + "&avatarUrl=" + the raw avatar URL + "&nickname=" + the Base64
        // of the nickname bytes in the default charset; e.g. memberId "42" gives
        // "...inviteCode=42&avatarUrl=" followed by the avatar and the encoded name.
        String url = RequestUrl.inviteFriends + SharePreferenceUtil.getPrefString("memberId", "") + "&avatarUrl=" + avatarUrl + "&nickname=" + Base64.encode(nickname.getBytes());
        // This link object is what the WeixinCicle branches of the inner dialog share.
        UMWeb web = new UMWeb(url);
        web.setTitle("靠谱家");//标题
        web.setDescription("真品厂价     靠谱无忧");//描述
        web.setThumb(new UMImage(SettingActivity.this, R.mipmap.ic_log));  //本地文件
        // Two steps: the outer dialog picks WEIXIN or WEIXIN_CIRCLE; each choice opens the QR
        // dialog, where Weixin shares the saved QR image and WeixinCicle shares the link, both to
        // the platform chosen first.
        mShareDialog = new ShareDialog(this, new ShareDialog.WeixinShare() {
            @Override
            public void Weixin(ShareDialog dialog) {
                // A new QR bitmap of the same url is built each time a platform is chosen.
                urlOrCodeDialog = new ShareUrlOrCodeDialog(mContext, createQRCodeWithBackgroundImage(url), new ShareUrlOrCodeDialog.WeixinShare() {
                    @Override
                    public void Weixin(ShareUrlOrCodeDialog dialog3) {
                        // A null image path means nothing has been saved, so nothing is shared;
                        // here the path is checked before posting to the UI thread.
                        if (dialog3.getImagePath() != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The saved file serves as both the image and its thumbnail.
                                    UMImage umImage = new UMImage(mContext, new File(dialog3.getImagePath()));//本地文件
                                    umImage.setDescription("真品厂价     靠谱无忧");
                                    umImage.setTitle("靠谱家");
                                    umImage.setThumb(new UMImage(mContext, new File(dialog3.getImagePath())));  //本地文件
                                    new ShareAction(SettingActivity.this).withMedia(umImage)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .setCallback(shareListener).share();
                                }
                            });
                        }
                    }

                    @Override
                    public void WeixinCicle(ShareUrlOrCodeDialog dialog2) {
                        // Link branch: shares the UMWeb built above to WEIXIN.
                        new ShareAction(SettingActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener).share();
                    }

                    @Override
                    public void Cancel(ShareUrlOrCodeDialog dialog1) {
                        // Closes the inner dialog and tries to delete its saved image.
                        getUrlOrCodeDialogCancel();
                    }
                });
                urlOrCodeDialog.show();

            }

            @Override
            public void WeixinCicle(ShareDialog dialog) {
                // Same flow as the Weixin choice, with every share aimed at
                // SHARE_MEDIA.WEIXIN_CIRCLE.
                urlOrCodeDialog = new ShareUrlOrCodeDialog(mContext, createQRCodeWithBackgroundImage(url), new ShareUrlOrCodeDialog.WeixinShare() {
                    @Override
                    public void Weixin(ShareUrlOrCodeDialog dialog3) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // In this branch the null check on the path runs inside the posted
                                // runnable rather than before it.
                                if (dialog3.getImagePath() != null) {
                                    UMImage umImage = new UMImage(mContext, new File(dialog3.getImagePath()));//本地文件
                                    umImage.setDescription("真品厂价     靠谱无忧");
                                    umImage.setTitle("靠谱家");
                                    umImage.setThumb(new UMImage(mContext, new File(dialog3.getImagePath())));  //本地文件
                                    new ShareAction(SettingActivity.this).withMedia(umImage)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(shareListener).share();
                                }
                            }
                        });
                    }

                    @Override
                    public void WeixinCicle(ShareUrlOrCodeDialog dialog2) {
                        new ShareAction(SettingActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener).share();
                    }

                    @Override
                    public void Cancel(ShareUrlOrCodeDialog dialog1) {
                        getUrlOrCodeDialogCancel();
                    }
                });
                urlOrCodeDialog.show();
            }

            @Override
            public void Cancel(ShareDialog dialog) {
                // Closes only the outer dialog; no QR image exists yet at this stage.
                getShareDialogCancel();
            }
        });
        mShareDialog.show();
    }

    /**
     * Every callback has an empty body, so the outcome of a share is not reported to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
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
        }
    };

    /**
     * 关闭二维码弹窗
     */
    private void getUrlOrCodeDialogCancel() {
        // The dialog is cancelled and the field cleared only while it is showing; otherwise the
        // field keeps its reference.
        if (urlOrCodeDialog != null && urlOrCodeDialog.isShowing()) {
            urlOrCodeDialog.cancel();
            urlOrCodeDialog = null;
        }
        // deleteImgPath reads urlOrCodeDialog, so it acts only if the field still references a
        // dialog at this point.
        deleteImgPath(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the share target resumes this activity, so any saved QR image is
        // deleted here while the dialog itself stays open.
        deleteImgPath(0);
    }

    /**
     * 删除二维码缓存图片
     */
    private void deleteImgPath(int i) {
        // A file is deleted only when a dialog exists, its path is non-null, and the path names an
        // existing regular file; the argument i only appears in the log.
        if (urlOrCodeDialog != null) {
            if (urlOrCodeDialog.getImagePath() != null) {
                File file = new File(urlOrCodeDialog.getImagePath());
                if (file.exists() && file.isFile()) {
                    file.delete();
                    Log.i(TAG, "deleteImgPath: 删除成功" + i);
                }
            }
        }
    }

    /**
     * 创建二维码并合成logo
     *
     * @param url 二维码内容
     */
    private Bitmap createQRCodeWithBackgroundImage(String url) {
        // The ic_log drawable is drawn at its intrinsic size onto an ARGB_8888 bitmap, so a Bitmap
        // logo is obtained whatever the drawable type.
        Drawable backgroundDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_log);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(backgroundDrawable.getIntrinsicWidth(), backgroundDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        backgroundDrawable.setBounds(0, 0, backgroundDrawable.getIntrinsicWidth(), backgroundDrawable.getIntrinsicHeight());
        backgroundDrawable.draw(canvas);
        // Produces a 400 by 400 QR code of url with that logo.
        return XQRCode.createQRCodeWithLogo(url, 400, 400, bitmap);
    }


    /**
     * 关闭分享弹窗
     */
    private void getShareDialogCancel() {
        // Cancels and clears the outer dialog only while it is showing.
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.cancel();
            mShareDialog = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the update download subscriptions and releases the share SDK instance for this
        // activity.
        DownloadUtils.clearCompositeDisposable();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void initPresenter() {
        // mPresenter must exist before the logout confirm calls getLoginOut.
        mPresenter = new SettingPresenter();
    }


    @Override
    public void getLoginOutSuccess(String msg) {
        // Clears the app session, hides the logout row, removes the push alias, clears the stored
        // unique-id file and sets the "10081" preference to 1, all before routing away.
        MyApp.getInstance().loginOut();
        binding.tvLoginOut.setVisibility(View.GONE);
        JPushInterface.deleteAlias(MyApp.getContext(), 9002);

        DeviceIdUtil.clearUniqueFile(MyApp.getContext());
        SharePreferenceUtil.setPrefInt("10081", 1);

        // Same quick-login versus LoginActivity choice as in isLogin, but with a plain
        // startActivity; this screen is then finished in both branches.
        if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
            UMAuthManager.getInstance().preLogin(SettingActivity.this, 0);
        } else {
            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        }
        finishActivity();
    }

}
