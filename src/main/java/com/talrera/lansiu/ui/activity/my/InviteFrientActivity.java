/*
 * Shows the user's invite figures and lets them share an invite link or QR code to WeChat chat or
 * Moments. On start, initData asks the presenter for invite data, and inviteUserSuccess parses the
 * JSON reply, fills two text views and keeps the data so the record rows can pass it on as JSON to
 * RecordDetaulsActivity. The invite button asks for storage permissions, then share() builds the
 * link and opens two dialogs in turn: ShareDialog picks the target, and ShareUrlOrCodeDialog picks
 * link or QR image and hands the media to a Umeng ShareAction. The image file at the second
 * dialog's path is deleted on share result, on resume and when a dialog closes, and UMShareAPI
 * gets activity results and a release on destroy.
 */
package com.talrera.lansiu.ui.activity.my;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.aliypay.Base64;
import com.talrera.lansiu.base.https.contract.InviteFrientContract;
import com.talrera.lansiu.base.https.presenter.InviteFrientPresenter;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.databinding.ActivityInviteFriendsBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.mine.RecordData;
import com.talrera.lansiu.ui.activity.beans.RecordDetaulsActivity;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.common.ShareDialog;
import com.talrera.lansiu.view.common.ShareUrlOrCodeDialog;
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

public class InviteFrientActivity extends BasePresenterViewBindingActivity<ActivityInviteFriendsBinding, InviteFrientContract.Presenter> implements View.OnClickListener, InviteFrientContract.View {
    /**
     * Outer dialog that picks chat or Moments; getShareDialogCancel sets it to null only if it was
     * showing.
     */
    private ShareDialog mShareDialog;
    /**
     * Data from the last successful reply; it stays null until a reply with a non-null data part
     * arrives.
     */
    private RecordData.DataBean recordDatas;
    /**
     * JSON sent as the "records" extra; it keeps its earlier value, null on a fresh screen, when
     * recordDatas is still null.
     */
    private String records;
    /**
     * Inner dialog whose image path deleteImgPath removes; each pick in the outer dialog replaces
     * it, so only the latest instance's file is tracked.
     */
    private ShareUrlOrCodeDialog urlOrCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to setPureColorActionBar in dark mode and true otherwise.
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
// The reply comes back through inviteUserSuccess.
mPresenter.inviteUser();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishActivity, the same as the iv_back view.
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        // Debounce across all four views: a click less than 1000 ms after the last accepted one is
        // dropped, so taps at 0 ms and 600 ms run once and a tap at 1100 ms runs again.
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTime;

        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // Both record rows fall through to the same handler.
            case R.id.ll_yq://记录
case R.id.ll_yq1://记录

                if (recordDatas!=null){
                    records=JSON.toJSONString(recordDatas);
                }
                Intent intent = new Intent(this, RecordDetaulsActivity.class);
                intent.putExtra("records",records);
                startActivity(intent);

                break;
            case R.id.tv_yaoqing_haoyou:

                // Both storage permissions are asked for together; share() runs only if all are
                // granted, and a denial is only logged.
                String[] requestPermissions=new String[2];
                requestPermissions[0]=Manifest.permission.WRITE_EXTERNAL_STORAGE;
                requestPermissions[1]=Manifest.permission.READ_EXTERNAL_STORAGE;
                PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            Log.i(TAG, "onResult: 1");
                            share();
                        }else {
                            Log.i(TAG, "onResult: 2");
                        }
                    }
                }, requestPermissions);



                break;
        }

    }

    private void share() {
        // Without a stored memberId nothing is shared, since that id is the inviteCode in the
        // link.
        if (TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            return;
        }


        String userAvatar="";
        String nickName="";
        // If the user info or its data part is missing, the catch leaves avatar and nickname empty
        // and the link is still built.
        try {
            UserBean userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
            userAvatar = userBean.getData().getUserAvatar();

         nickName = userBean.getData().getNickName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The static base address is set again on every share before the link is put together.
        RequestUrl.inviteFriends = "https://app.example" + "/share.html?inviteCode=";
        // Link is base + memberId + "&avatarUrl=" + avatar + "&nickname=" + Base64 of the nickname
        // bytes in the platform's default charset.
        String url = RequestUrl.inviteFriends + SharePreferenceUtil.getPrefString("memberId", "")+"&avatarUrl="+userAvatar+"&nickname="+Base64.encode(nickName.getBytes());

        // Web card with title, description and app logo thumbnail; the inner dialog's WeixinCicle
        // choice shares this link instead of the QR image.
        UMWeb web = new UMWeb(url);
        web.setTitle("靠谱家");                     //标题
        web.setDescription("真品厂价     靠谱无忧");    //描述
        web.setThumb(new UMImage(this, R.mipmap.ic_log));

        // Outer Weixin and WeixinCicle each open the inner dialog with a new QR bitmap of the same
        // url, and both inner choices then use chat or Moments as picked here.
        mShareDialog = new ShareDialog(this, new ShareDialog.WeixinShare() {
            @Override
            public void Weixin(@NonNull ShareDialog dialog) {
                urlOrCodeDialog = new ShareUrlOrCodeDialog(mContext, createQRCodeWithBackgroundImage(url), new ShareUrlOrCodeDialog.WeixinShare() {
                    @Override
                    public void Weixin(@NonNull ShareUrlOrCodeDialog dialog) {

                        // Nothing is shared when the dialog has no image path.
                        if (dialog.getImagePath() != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UMImage image = new UMImage(mContext, new File(dialog.getImagePath()));//本地文件
                                    image.setDescription("真品厂价     靠谱无忧");    //描述
                                    image.setTitle("靠谱家");                     //标题
                                    // The same local file serves as image and thumbnail.
                                    image.setThumb(new UMImage(mContext, new File(dialog.getImagePath())));
                                    new ShareAction(InviteFrientActivity.this)
                                            .withMedia(image)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .setCallback(shareListener)
                                            .share();
                                }
                            });

                        }
                    }

                    @Override
                    public void WeixinCicle(@NonNull ShareUrlOrCodeDialog dialog) {
                        new ShareAction(InviteFrientActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .share();
                    }

                    @Override
                    public void Cancel(ShareUrlOrCodeDialog dialog) {
                        // Closes the inner dialog and tries to remove its image file.
                        getUrlOrCodeDialogCancel();
                    }
                });
                urlOrCodeDialog.show();
            }

            @Override
            public void WeixinCicle(@NonNull ShareDialog dialog) {
                // Moments branch: as in the chat branch, but it checks the path inside the
                // UI-thread runnable.
                urlOrCodeDialog = new ShareUrlOrCodeDialog(mContext, createQRCodeWithBackgroundImage(url), new ShareUrlOrCodeDialog.WeixinShare() {
                    @Override
                    public void Weixin(@NonNull ShareUrlOrCodeDialog dialog) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog.getImagePath() != null) {
                                    UMImage image = new UMImage(mContext, new File(dialog.getImagePath()));//本地文件
                                    image.setDescription("真品厂价     靠谱无忧");    //描述
                                    image.setTitle("靠谱家");                     //标题
                                    image.setThumb(new UMImage(mContext, new File(dialog.getImagePath())));
                                    new ShareAction(InviteFrientActivity.this)
                                            .withMedia(image)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(shareListener)
                                            .share();
                                }
                            }
                        });
                    }

                    @Override
                    public void WeixinCicle(@NonNull ShareUrlOrCodeDialog dialog) {
                        new ShareAction(InviteFrientActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .share();
                    }

                    @Override
                    public void Cancel(ShareUrlOrCodeDialog dialog) {
                        getUrlOrCodeDialogCancel();
                    }
                });
                urlOrCodeDialog.show();
            }

            @Override
            public void Cancel(ShareDialog dialog) {
                // Closes the outer dialog and tries to remove the current image file.
                getShareDialogCancel();
            }
        });
        mShareDialog.show();

    }

    /**
     * Success, error and cancel all delete the image, and the number passed only tags the log;
     * only cancel shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i(TAG, "onResult: "+platform);
            //分享成功的回调
            deleteImgPath(0);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调

            deleteImgPath(1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");

            deleteImgPath(2);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the foreground, for example after the share
        // app, so a leftover image is removed even without a callback.
        deleteImgPath(0);
    }

    /**
     * Index tags the log only: 0 for success, resume or dialog close, 1 for error, 2 for cancel.
     */
    private void deleteImgPath(int index) {
        // Does nothing when there is no inner dialog or it reports no path.
        if (urlOrCodeDialog!=null&&urlOrCodeDialog.getImagePath()!=null){
            File file1 = new File(urlOrCodeDialog.getImagePath());
            // Only an existing regular file is deleted, so a missing path or a directory is left
            // alone.
            if (file1.exists() && file1.isFile()) {
                file1.delete();
                Log.i(TAG, "deleteImgPath: 删除成功"+index);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).release();
    }

    /**
     * 创建带有背景图片的二维码
     *
     * @param url url或文字信息
     */
    private Bitmap createQRCodeWithBackgroundImage(String url) {
        // Draws the app logo into an ARGB_8888 bitmap at its intrinsic size, which must be
        // positive because createBitmap rejects zero or negative sizes.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_log);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        // XQRCode encodes the url as a 400 by 400 QR bitmap with the logo in it.
        Bitmap qrCodeBitmap = XQRCode.createQRCodeWithLogo(url, 400, 400, bitmap);
        return qrCodeBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng SDK can finish the share and fire shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void getUrlOrCodeDialogCancel() {
        //先判断是否弹窗，若弹窗，先关闭弹窗
        if (urlOrCodeDialog != null) {
            // The field is set to null only if the dialog was showing; a hidden dialog stays
            // referenced.
            if (urlOrCodeDialog.isShowing()) {
                urlOrCodeDialog.cancel();
                urlOrCodeDialog = null;
            }
        }
        deleteImgPath(0);
    }

    private void getShareDialogCancel() {
        //先判断是否弹窗，若弹窗，先关闭弹窗
        if (mShareDialog != null) {
            if (mShareDialog.isShowing()) {
                mShareDialog.cancel();
                mShareDialog = null;
            }
        }
        deleteImgPath(0);
    }

    @Override
    protected void initPresenter() {
// initData calls inviteUser on this presenter.
mPresenter=new InviteFrientPresenter();
    }

    @Override
    public void inviteUserSuccess(String data) {
        // Skips the update if parsing gives null or the reply has no data part.
        RecordData recordData = JSON.parseObject(data, RecordData.class);
        if (recordData!=null){
            if (recordData.getData()!=null){
                recordDatas=recordData.getData();
                // An empty invite-user value leaves the view's current text as it is.
                if (!TextUtils.isEmpty(recordData.getData().getInviteUser())){
                    binding.tvInviteUser.setText(recordData.getData().getInviteUser());
                }

                if (!TextUtils.isEmpty(recordData.getData().getInviteBean())){
                    binding.tvInvitebean.setText(recordData.getData().getInviteBean());
                }else {
                    // An empty invite-bean value shows "0" instead.
                    binding.tvInvitebean.setText("0");
                }

            }
        }
    }
}
