/*
 * Invite-friends screen. On start it asks the presenter for invite stats, then shows the
 * invited-user count and the beans earned. Its two record rows pass those stats as JSON to
 * RecordDetaulsActivity. The invite button builds a UMWeb link from RequestUrl.inviteFriends plus
 * the stored memberId and opens a ShareDialog for WeChat or Moments. Every share outcome goes to
 * shareListener, which closes that dialog through getShareDialogCancel.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.InviteFrientContract;
import com.talrera.lansiu.base.https.presenter.InviteFrientPresenter;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.databinding.ActivityInviteFriendsBinding;
import com.talrera.lansiu.model.mine.RecordData;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.common.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteFrientActivity extends BasePresenterViewBindingActivity<ActivityInviteFriendsBinding, InviteFrientContract.Presenter> implements View.OnClickListener, InviteFrientContract.View {
    /**
     * Kept so the share callbacks can close the dialog; set back to null after closing.
     */
    private ShareDialog mShareDialog;
    /**
     * The last serialized stats, reused on later taps if recordDatas is still null.
     */
    private String records;
    /**
     * Null until inviteUserSuccess gets a response with data.
     */
    private RecordData.DataBean recordDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvYaoqingHaoyou.setOnClickListener(this);
        binding.llYq.setOnClickListener(this);
        binding.llYq1.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A single request; the result arrives in inviteUserSuccess.
        mPresenter.inviteUser();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        //防双击
        if ((currentTime - lastClickTime) >= 300) {
            lastClickTime = currentTime;
            switch (v.getId()) {
                case R.id.iv_back:           //返回  点击事件
                    finishActivity();
                    break;
                case R.id.ll_yq:
                case R.id.ll_yq1:
                    // Before any stats load, records is still null, so the detail screen gets a
                    // null "records" extra.
                    if (recordDatas != null) {
                        records = JSON.toJSONString(recordDatas);
                    }
                    Intent intent = new Intent(this, RecordDetaulsActivity.class);
                    intent.putExtra("records", records);
                    startActivity(intent);
                    break;
                case R.id.tv_yaoqing_haoyou:
                    // With no memberId nothing is shared; lastClickTime has already moved, so the
                    // next tap within 300 ms is also ignored.
                    if (TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
                        return;
                    }
                    // The share link is the base URL with the memberId appended directly, with no
                    // separator added here.
                    UMWeb web = new UMWeb(RequestUrl.inviteFriends + SharePreferenceUtil.getPrefString("memberId", ""));        //这个为想要分享的链接文字
                    web.setTitle("靠谱家");//标题
                    web.setDescription("真品厂价     靠谱无忧");//描述
                    web.setThumb(new UMImage(this, R.mipmap.ic_log));
                    // Both share buttons reuse the same web object and send their result to
                    // shareListener.
                    mShareDialog = new ShareDialog(InviteFrientActivity.this, new ShareDialog.WeixinShare() {
                        @Override
                        public void Weixin(ShareDialog shareDialog) {
                            new ShareAction(InviteFrientActivity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }

                        @Override
                        public void WeixinCicle(ShareDialog shareDialog) {
                            new ShareAction(InviteFrientActivity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener).share();
                        }

                        @Override
                        public void Cancel(ShareDialog shareDialog) {
                            getShareDialogCancel();
                        }
                    });
                    mShareDialog.show();
                    break;

            }
        }


    }

    /**
     * 取消分享dialog
     */
    private void getShareDialogCancel() {
        // Does nothing when the dialog is already closed or was never shown; nulling it means the
        // next invite tap builds a new dialog.
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.cancel();
            mShareDialog = null;
        }
    }

    /**
     * Created when the activity is constructed, so it already exists when the share callbacks in
     * onClick use it.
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
            // On success the dialog closes with no message; only cancel below shows a toast.
            getShareDialogCancel();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            getShareDialogCancel();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
            getShareDialogCancel();
        }
    };


    @Override
    protected void initPresenter() {
        mPresenter = new InviteFrientPresenter();
    }


    @Override
    public void inviteUserSuccess(String json) {
        // A null response or one without data leaves all labels and recordDatas unchanged.
        RecordData recordData = JSON.parseObject(json, RecordData.class);
        if (null != recordData && null != recordData.getData()) {
            recordDatas = recordData.getData();
            // An empty invite count leaves the layout's default text, while an empty bean count is
            // shown as "0".
            if (!TextUtils.isEmpty(recordData.getData().getInviteUser())) {
                binding.tvInviteUser.setText(recordData.getData().getInviteUser());//		邀请用户数
            }
            if (!TextUtils.isEmpty(recordData.getData().getInviteBean())) {
                binding.tvInvitebean.setText(recordData.getData().getInviteBean());//		邀请获得靠谱豆
            } else {
                binding.tvInvitebean.setText("0");//		邀请获得靠谱豆
            }

        }

    }
}
