/*
 * Drives the settings screen, where each row opens another screen, clears the cache, shares, logs
 * out, updates the app or joins the user's current live stream. One double-click-guarded listener,
 * keyed by view id, handles most taps; some taps call SettingViewModel, whose LiveData results
 * come back to the observers registered in model(). initData wires the views, registers those
 * observers and then asks the view model for the live status. The class also takes Weibo share
 * results and forwards activity results and teardown to the UMeng share API.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.SettingLiveData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.databinding.ActivitySettingBinding;
import com.talrera.lansiu.utils.CleanDataUtils;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DownloadUtils;
import com.talrera.lansiu.utils.NotificationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.SettingViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.suke.widget.SwitchButton;
import com.umeng.socialize.UMShareAPI;
import com.vc.wd.common.core.WDActivity;

public class SettingActivity extends WDActivity<SettingViewModel> implements WbShareCallback, SwitchButton.OnCheckedChangeListener {


    private ShareDialog mShareDialog;
    private Intent intent;
    private ActivitySettingBinding binding;
    private SettingLiveData mSettingLiveData;
    private UserInfoBean mUserInfo;

    /**
     * Shared by every clickable row, so a tap on a view it is set on but has no case for does
     * nothing; onNoDoubleClick is the hook the OnClickUtils base calls for a tap it lets through.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {

            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mRlAddaddress:
                    startActivity(new Intent(mContext, ReceiverAddressListActivity.class));
                    break;
                case R.id.mTvLoginOut:
                    // The dialog is shown before its text is set, and only confirming it starts
                    // the logout; the spinner then stays until mIsLoginOut or mError fires.
                    TwoButtonDialog dialog=new TwoButtonDialog(SettingActivity.this);
                    dialog.show();
                    dialog.tv_context.setText("确认退出登录？");
                    dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            showLoading(true);
                            viewModel.loginOut();
                        }
                    });

                    break;
                case R.id.mRlUserInfo:
                    startActivity(new Intent(mContext, PersonalDataActivity.class));
                    break;
                case R.id.mRlRecommend:
                    intent = new Intent(mContext, RecommendActivity.class);
                    startActivity(intent);
                    break;
                case R.id.mRlRelayMessage:
                    // If notifications are already allowed, a toast says so; otherwise the system
                    // permission settings open, since the app cannot turn them on itself.
                    if (NotificationUtil.isNotifyEnabled(mContext)) {
                        CommonUtils.ToastUtils("已经打开通知栏");
                    }else {
                        NotificationUtil.openPermissionSetting(mContext);
                    }


                    break;
                case R.id.mRlRelayClear:
                    // The size label is reset to the same "0.0KB" text initData uses for an empty
                    // size, and only when clearing reports success; a failure leaves the old size
                    // and shows nothing.
                    boolean b = CleanDataUtils.clearAllCache(mContext);
                    if (b) {
                        CommonUtils.ToastUtils("清除成功");
                        binding.tvKb.setText("0.0KB");
                    }
                    break;
                case R.id.mRlRelayShare:
                   mShareDialog.show();
                    break;
                case R.id.mRlRelayAboutUs:
                    // The second argument comes back as data.type in the mAboutLoginOut observer
                    // and picks the page title there: 2 here gives the about-us title, 1 below
                    // gives the user-agreement title.
                    viewModel.siteInfo("about_us", 2);
                    break;
                case R.id.mTvEdit:
                    // mSettingLiveData is stored only by the live-status observer, and only when
                    // the status says living; both guards show the same toast for a missing status
                    // and for an empty live id.
                    if (mSettingLiveData==null){
                        CommonUtils.ToastUtils("直播id为空！");
                        return;
                    }
                    if (StringUtils.isEmpty(mSettingLiveData.liveId)) {
                        CommonUtils.ToastUtils("直播id为空！");
                        return;
                    }
                    // The answer arrives in the mOpenLiveData observer in model().
                    viewModel.liveInfo(mSettingLiveData.liveId);
                    break;
                case R.id.mRlRlPro:
                    intent = new Intent(mContext, HttpsWebViewActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("content", "https://app.vendor.example/privacy.html");
                    startActivity(intent);
                    break;
                case R.id.mRlRelayFeedback:
                    intent = new Intent(mContext, PersonalProfileActivity.class);
                    intent.putExtra("title", "意见反馈");
                    startActivity(intent);
                    break;
                case R.id.mRlRelayUpdate:
                    viewModel.updateApp();
                    break;
                case R.id.mRlCancellation:
                    intent=new Intent(mContext,CancellationWebViewActivity.class);
                    intent.putExtra("isFind",true);
                    intent.putExtra("title","用户注销须知");
                    intent.putExtra("content","https://app.vendor.example/account-cancel/cancellationAgreement.html");
                    startActivity(intent);
                    break;
                case R.id.mRlUserAgreement:
                    viewModel.siteInfo("user_agreement", 1);
                    break;
            }
        }
    };


    @Override
    protected View getLayoutId() {

        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initData() {

        binding.mTabbar.mTvTitle.setText("设置");

        binding.mTabbar.mRightSearch.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // The status bar is made translucent above, so the title bar's top spacer is set to the
        // status bar height to push the title content below it.
        ViewGroup.LayoutParams viewTopLineView = binding.mTabbar.mViewTopLine.getLayoutParams();
        viewTopLineView.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(viewTopLineView);

        // Hidden by default and shown only when the live-status observer reports a stream in
        // progress; INVISIBLE keeps its space in the title bar.
        binding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
        binding.mTabbar.mTvEdit.setText("正在直播");
        binding.mTabbar.mTvEdit.setOnClickListener(onClickUtils);

        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mRlAddaddress.setOnClickListener(onClickUtils);
        binding.mTvLoginOut.setOnClickListener(onClickUtils);
        binding.mRlUserInfo.setOnClickListener(onClickUtils);
        binding.mRlRelayMessage.setOnClickListener(onClickUtils);
        binding.mRlRelayClear.setOnClickListener(onClickUtils);
        binding.mRlRelayShare.setOnClickListener(onClickUtils);
        binding.mRlRelayAboutUs.setOnClickListener(onClickUtils);
        binding.mRlRlPro.setOnClickListener(onClickUtils);
        binding.mRlRelayHelp.setOnClickListener(onClickUtils);
        binding.mRlRelayFeedback.setOnClickListener(onClickUtils);
        binding.mRlRelayUpdate.setOnClickListener(onClickUtils);
        binding.mRlCancellation.setOnClickListener(onClickUtils);
        binding.mRlUserAgreement.setOnClickListener(onClickUtils);
        binding.mRlRecommend.setOnClickListener(onClickUtils);
        binding.mSb.setOnCheckedChangeListener(SettingActivity.this);

        binding.mTvVersion.setText("版本5.4.2(202501104)");

        // An empty size string is shown as "0.0KB", so the label never ends up blank.
        String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
        if (StringUtils.isEmpty(totalCacheSize)) {
            binding.tvKb.setText("0.0KB");
        }else {
            binding.tvKb.setText(totalCacheSize);
        }
        // Observers are registered in model() before settingLive() asks for the live status, so
        // its result has a listener waiting.
        share();
        model();
        viewModel.settingLive();


        // Reads the cached user JSON; if it is missing the method returns early and mUserInfo
        // stays null.
        String user = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(user))return;
        mUserInfo = new Gson().fromJson(user, new TypeToken<UserInfoBean>() {}.getType());


    }

    /**
     * Registers every view-model observer, each tied to this activity's lifecycle.
     */
    private void model() {

        viewModel.mSettingLiveData.observe(this, new Observer<SettingLiveData>() {
            @Override
            public void onChanged(SettingLiveData mSettingLiveData) {
                // A null status or one with living false hides the button but does not clear the
                // stored mSettingLiveData from an earlier living update.
                if (mSettingLiveData==null){
                    binding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
                }else {
                    if (mSettingLiveData.living) {
                        SettingActivity.this.mSettingLiveData = mSettingLiveData;
                        binding.mTabbar.mTvEdit.setVisibility(View.VISIBLE);
                    }else {
                        binding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
        viewModel.mOpenLiveData.observe(this, new Observer<LiveData>() {
            @Override
            public void onChanged(LiveData liveData) {
                if (liveData==null){
                    CommonUtils.ToastUtils("直播数据异常！");
                    return;
                }
                // The user JSON is read again here rather than taken from mUserInfo; if it is
                // empty the stream data is dropped silently.
                String user = SPUtils.getInstance().getString("user");
                if (StringUtils.isEmpty(user))return;
                UserInfoBean cancel = new Gson().fromJson(user, new TypeToken<UserInfoBean>() {}.getType());
                // Joins as a viewer (isPublish false), filling in the chat token, member id, name,
                // avatar and phone from stored preferences and the cached user.
                liveData.isPublish=false;
                liveData.token=SPUtils.getInstance().getString("rongCloudToken");
                liveData.memberId=SPUtils.getInstance().getString("memId");
                liveData.name=cancel.userName;
                liveData.headerUrl=cancel.avatar;
                liveData.phoneNo=cancel.phoneNo;
                liveData.liveType=1;

                // Posted to the UI thread; the only check made on the filled data is the
                // empty-play-URL toast.
                runOnUiThread(()->{
                    if (StringUtils.isEmpty(liveData.livePlayUrl)){
                        CommonUtils.ToastUtils("直播地址为空！");
                    }
                });
            }
        });
        // Fires after a successful logout request; it hides the spinner shown on confirm and hands
        // off to UserInfoUtil.logOut.
        viewModel.mIsLoginOut.observe(this, (data) -> {
            hideLoading();
            UserInfoUtil.logOut(this);
        });
        // The false flag is passed unchanged to DownloadUtils.updateApp along with the returned
        // version.
        viewModel.mUpdateLoginOut.observe(this, (version) -> {
            DownloadUtils.updateApp(this, version,false);
        });
        viewModel.mAboutLoginOut.observe(this, (data) -> {
            if (data==null){
                CommonUtils.ToastUtils("返回为空！");
                return;
            }
            intent = new Intent(mContext, WebActivity.class);
            // Any type other than 1 gets the about-us title, so the type passed to siteInfo
            // decides the header.
            intent.putExtra("title", data.type == 1 ? "用户协议" : "关于我们");
            intent.putExtra("content", data.infoContent);
            startActivity(intent);
        });
        // Any view-model error clears a loading spinner, such as the one from logout, so it cannot
        // hang.
        viewModel.mError.observe(this, (data) -> {
            hideLoading();
        });
}

    @Override
    public void onBackPressed() {
        // Set before super so the result is recorded before the activity finishes and goes back to
        // the caller.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void share() {//分享
        // Built once in initData, so the share row only shows this instance; the 3 is passed
        // through to ShareDialog as is.
        mShareDialog = new ShareDialog(3, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the UMeng share API held for this activity, after the superclass teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the UMeng share API so a share flow started from here
        // gets its outcome back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }







    @Override
    public void onComplete() {      //微博分享
        // Weibo share callbacks only show a toast; success, error and cancel each have their own
        // message.
        CommonUtils.ToastUtils("分享成功！");
    }

    @Override
    public void onError(UiError uiError) {
        CommonUtils.ToastUtils("分享失败！");
    }

    @Override
    public void onCancel() {
        CommonUtils.ToastUtils("分享取消！");
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The switch only shows a toast for on or off; nothing here stores the choice or changes
        // push settings.
        if (isChecked) {
            CommonUtils.ToastUtils("开启推送！");
        }else {
            CommonUtils.ToastUtils("关闭推送！");
        }
    }
}
