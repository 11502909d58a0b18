/*
 * Shows the signed-in user's cached profile and lets the user enter an edit mode to change name,
 * nickname, ID-card number and sex, or pick and crop a new avatar. The changes are sent to the
 * server through the presenter. initData loads the profile from shared preferences into an
 * UpdataUserRequest. The sex listener, the avatar upload result and the save button all write into
 * that same request, and the save button submits it. The edit/save button toggles isEdit: the
 * first press unlocks the fields and the second validates and calls modifyUserInformation. A
 * successful save sets isUpdata, which makes leaving the screen post "updataMine" on the default
 * EventBus.
 */
package com.talrera.lansiu.ui.activity.setting;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.PersonalDataContract;
import com.talrera.lansiu.base.https.presenter.PersonalDataPresenter;
import com.talrera.lansiu.databinding.ActivityPersonalDataBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.login.HeadBean;
import com.talrera.lansiu.model.mine.UpdataUserRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.xuexiang.xqrcode.XQRCode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for its own views and as the view side of the personal-data
 * contract, so presenter results come back through modifyUserInformationSuccess and
 * updateUserHeaderSuccess.
 */
public class PersonalDataActivity extends BasePresenterViewBindingActivity<ActivityPersonalDataBinding, PersonalDataContract.Presenter> implements View.OnClickListener,
        PersonalDataContract.View {

    /**
     * Loaded from the "userinfo" preference key in initData, which calls getData on it directly,
     * so a profile is expected to be stored already.
     */
    private UserBean userBean;
    /**
     * Looked up by id rather than through the binding; it is the target image of
     * createQRCodeWithBackgroundImage.
     */
    private ImageView ivCode;
    //    保存修改后的用户资料
    private UpdataUserRequest updataUserRequest;
    /**
     * Requested together before the picker opens; the picker opens only when all four are granted.
     */
    String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA};

    /**
     * initData replaces this default with a custom style built from the up-in and down-out
     * animations.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle
            .ofDefaultWindowAnimationStyle();
    /**
     * Member id from the cached profile, sent together with the cropped image path when a new
     * avatar is uploaded.
     */
    private String memberId;
    /**
     * False means view mode. The first press of the edit/save button sets it true, and the next
     * press sets it false again before validating.
     */
    boolean isEdit = false;
    /**
     * Set only by a successful profile save; afterwards both the back icon and system back post
     * "updataMine".
     */
    private boolean isUpdata;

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
        // Assigns the inherited binding before returning its root; every other method casts
        // binding to ActivityPersonalDataBinding, which holds only because this inflate ran.
        binding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        ((ActivityPersonalDataBinding)binding).ivBack.setOnClickListener(this);
        ((ActivityPersonalDataBinding)binding).tvBianjiBaocun.setOnClickListener(this);
        ((ActivityPersonalDataBinding)binding).relayTouxiang.setOnClickListener(this);
        ivCode = findViewById(R.id.iv_erweima);
//        性别监听
        ((ActivityPersonalDataBinding)binding).rgActivityPersonalSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets both buttons explicitly and records the matching label in the request, so
                // it needs updataUserRequest to exist whenever a check change happens.
                switch (checkedId) {
                    case R.id.rb_activity_personal_man:
                        ((ActivityPersonalDataBinding)binding).rbActivityPersonalMan.setChecked(true);
                        ((ActivityPersonalDataBinding)binding).rbActivityPersonalWoman.setChecked(false);
                        // The man button stores "男" and the woman button stores "女", the same two
                        // values setUserInfo compares against.
                        updataUserRequest.setSex("男");
                        break;
                    case R.id.rb_activity_personal_woman:
                        ((ActivityPersonalDataBinding)binding).rbActivityPersonalMan.setChecked(false);
                        ((ActivityPersonalDataBinding)binding).rbActivityPersonalWoman.setChecked(true);
                        updataUserRequest.setSex("女");
                        break;
                }
            }
        });
//        设置界面按钮状态
        setClickState(false);
    }

    @Override
    protected void initData() {
        mWindowAnimationStyle = PictureWindowAnimationStyle
                .ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        updataUserRequest = new UpdataUserRequest();
        userBean=SharePreferenceUtil.getData("userinfo", UserBean.class);
        UserBean.DataBean userdata = userBean.getData();
        setUserInfo(userdata);
    }

    /**
     * Switches the text fields and every sex button between editable and locked, but always leaves
     * the avatar row clickable, so the avatar can be changed outside edit mode too.
     */
    private void setClickState(boolean enable) {
        ((ActivityPersonalDataBinding)binding).relayTouxiang.setClickable(true);
        ((ActivityPersonalDataBinding)binding).etActivityPersonalName.setEnabled(enable);
        ((ActivityPersonalDataBinding)binding).etActivityPersonalNickname.setEnabled(enable);
        ((ActivityPersonalDataBinding)binding).etActivityPersonalPhone.setEnabled(enable);
        ((ActivityPersonalDataBinding)binding).etActivityPersonalIdcard.setEnabled(enable);
        // Disables each child button separately, because setEnabled on a ViewGroup does not pass
        // down to its children.
        for (int i = 0; i < ((ActivityPersonalDataBinding)binding).rgActivityPersonalSex.getChildCount(); i++) {
            ((ActivityPersonalDataBinding)binding).rgActivityPersonalSex.getChildAt(i).setEnabled(enable);
        }

    }
    /**
     * Copies each non-empty profile field into both the form and the request; an empty field
     * leaves the view and the request field untouched, and null data leaves memberId null.
     */
    private void setUserInfo(UserBean.DataBean data) {
         if (data!=null){
             memberId = data.getPkMemberId();
             updataUserRequest.setMemId(data.getPkMemberId());

             // The avatar URL is kept in the request so a save made without a new upload sends the
             // existing avatar back.
             if (!TextUtils.isEmpty(data.getUserAvatar())) {
                 updataUserRequest.setUserAvatar(data.getUserAvatar());
                 SingleImageLoader.displaymage(true,  data.getUserAvatar(), ((ActivityPersonalDataBinding) binding).ivActivityPersonalHead);
             }
             if (!TextUtils.isEmpty(data.getRealName())) {
                 updataUserRequest.setRealName(data.getRealName());
                 ((ActivityPersonalDataBinding) binding).etActivityPersonalName.setText(data.getRealName());
             }
             if (!TextUtils.isEmpty(data.getNickName())) {
                 updataUserRequest.setNickname(data.getNickName());
                 ((ActivityPersonalDataBinding) binding).etActivityPersonalNickname.setText(data.getNickName());
             }
             // The phone number is only displayed; it is never copied into the request.
             if (!TextUtils.isEmpty(data.getPhoneNo())) {
                 ((ActivityPersonalDataBinding) binding).etActivityPersonalPhone.setText(data.getPhoneNo());
             }
             if (!TextUtils.isEmpty(data.getPersonNo())) {
                 updataUserRequest.setPersonNo(data.getPersonNo());
                 ((ActivityPersonalDataBinding) binding).etActivityPersonalIdcard.setText(data.getPersonNo());
             }
             if (!TextUtils.isEmpty(data.getSex())) {
                 updataUserRequest.setSex(data.getSex());
                 // Any stored value other than exactly "男" checks the woman button, e.g. an
                 // unrecognised value like "x" shows as woman.
                 if (data.getSex().equals("男")) {
                     ((ActivityPersonalDataBinding) binding).rbActivityPersonalMan.setChecked(true);
                     ((ActivityPersonalDataBinding) binding).rbActivityPersonalWoman.setChecked(false);
                 } else {
                     ((ActivityPersonalDataBinding) binding).rbActivityPersonalMan.setChecked(false);
                     ((ActivityPersonalDataBinding) binding).rbActivityPersonalWoman.setChecked(true);
                 }
             } else {
                 // With no stored sex, the request takes whatever the radio group currently shows,
                 // using "女" whenever the man button is unchecked.
                 if (((ActivityPersonalDataBinding) binding).rbActivityPersonalMan.isChecked()) {
                     updataUserRequest.setSex("男");
                 } else {
                     updataUserRequest.setSex("女");
                 }
             }
         }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The refresh event is posted only if a save succeeded during this visit.
        if (isUpdata) {
            EventBus.getDefault().post("updataMine");
        }
    }

    @Override
    public void onClick(View view) {
        // Debounce using the inherited lastClickTime: a click within 1000 ms of the last accepted
        // one is ignored, e.g. accepted at 5000, ignored at 5600, accepted at 6100.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= 1000) {
            lastClickTime = currentTime;
            switch (view.getId()){
                case R.id.iv_back:
                    if (isUpdata) {
                        EventBus.getDefault().post("updataMine");
                    }
                    // Mirrors onBackPressed, so leaving by the back icon also posts the refresh
                    // event after a save.
                    finishActivity();
                    break;
                case  R.id.relay_touxiang:
                    // The picker is opened only from the permission result callback, so it never
                    // starts before the user has answered the permission request.
                    PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                // Configured for one image cropped 1:1 in a circle; the result
                                // goes to MyResultCallback, which uploads the cropped file path.
                                PictureSelector.create(PersonalDataActivity.this)
                                        //选择
                                        .openGallery(PictureMimeType.ofImage())     //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .imageEngine(GlideEngine.createGlideEngine())   //外部传入图片加载引擎，必传项
                                        .isWeChatStyle(true)                      //设置相册主题
                                        .isWithVideoImage(true)                         // 图片和视频是否可以同选,只在ofAll模式下有效
                                        .isMaxSelectEnabledMask(true)                   // 选择数到了最大阀值列表是否启用蒙层效果
                                        .isPageStrategy(true)                           // 是否开启分页策略
                                        .maxSelectNum(1)                                // 最大图片选择数量
                                        .minSelectNum(1)                                // 最小选择数量
                                        .maxVideoSelectNum(1)                           // 视频最大选择数量
                                        .imageSpanCount(4)                              // 每行显示个数
                                        .isReturnEmpty(false)                           // 未选择数据时点击按钮是否可以返回
                                        .closeAndroidQChangeWH(true)                    //如果图片有旋转角度则对换宽高
                                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 如果视频有旋转角度则对换宽高
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//自动旋转方向
                                        .selectionMode(PictureConfig.SINGLE)            //多选 or 单选
                                        .queryMaxFileSize(10)                    //查询资源最大兆数 只查多少M以内的图片、视频、音频  单位M
                                        .isPreviewEggs(true)                            //预览选择图片时是否实时刷新勾选数字序号
                                        .isCamera(true)                                 //是否显示拍照
                                        .isGif(true)                                    //是否显示gif图片
                                        .isZoomAnim(true)   // 图片列表点击 缩放效果
                                        .synOrAsy(false)                                //同步true或异步false 压缩
                                        .cutOutQuality(90)           // 裁剪输出质量
                                        .minimumCompressSize(1000)                         // 小于多少kb的图片不压缩
                                        .showCropFrame(false)                  // 是否显示裁剪框
                                        .showCropGrid(false)                     // 是否显示裁剪网格线
                                        .circleDimmedLayer(true)                        // 是否是圆形裁剪
                                        .withAspectRatio(1,1)      //裁剪框比例1:1
                                        .isEnableCrop(true)   //是否裁剪
                                        .freeStyleCropEnabled(true)//裁剪框是否拖动
                                        .forResult(new MyResultCallback(view));                        //结果回调
                            } else {
                                // Shown when any of the requested permissions is denied.
                                showToast("请开启权限");
                            }
                        }
                    }, permission);
                    break;
                case R.id.tv_bianji_baocun:
                    if (isEdit) {
                        // Cleared before validation, and the branch then reads the three editable
                        // text fields.
                        isEdit=false;
                        ((ActivityPersonalDataBinding)binding).ivBianji.setVisibility(View.GONE);
                    String name = ((ActivityPersonalDataBinding)binding).etActivityPersonalName.getText().toString().trim();
                    String nickName = ((ActivityPersonalDataBinding)binding).etActivityPersonalNickname.getText().toString().trim();
                    String idcard = ((ActivityPersonalDataBinding)binding).etActivityPersonalIdcard.getText().toString().trim();
                    // An empty name or nickname keeps the value loaded earlier in the request
                    // instead of clearing it.
                    if (!TextUtils.isEmpty(name))
                        updataUserRequest.setRealName(name);
                    if (!TextUtils.isEmpty(nickName))
                        updataUserRequest.setNickname(nickName);
                    if (!TextUtils.isEmpty(idcard)) {
                        // Any non-empty ID number shorter than 18 characters stops the save here,
                        // e.g. 17 characters is rejected and 18 goes on to the format check.
                        if (idcard.length() < 18 || idcard.length() < 15) {
                            showToast("请输入正确的身份证号码！");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(idcard)) {
                        // The format check is done by CommonUtils.isIDNumber; an invalid number
                        // aborts before anything is sent.
                        if (!CommonUtils.isIDNumber(idcard)) {
                            showToast("无效的身份证号码！");
                            return;
                        }
                    }
                    // Unlike name and nickname, this is set even when the field is empty, so an
                    // empty string is sent.
                    updataUserRequest.setPersonNo(idcard);
                    // The loading indicator stays until a presenter callback calls HideLoading, as
                    // both shown success callbacks do.
                    showLoading(true);
                    mPresenter.modifyUserInformation(updataUserRequest);
                } else {
                    // Entering edit mode unlocks the fields and relabels the button "完成", so the
                    // next press takes the save branch.
                    setClickState(true);
                    isEdit=true;
                    ((ActivityPersonalDataBinding)binding).tvBianjiBaocun.setText("完成");
                    ((ActivityPersonalDataBinding)binding).ivBianji.setVisibility(View.GONE);
                }
                    break;
            }
        }
    }

    //    生成带logo的二维码
    private void createQRCodeWithBackgroundImage() {
        // The logo drawable is drawn into an ARGB_8888 bitmap at its intrinsic size because
        // XQRCode takes the logo as a Bitmap.
        final Drawable logo = ContextCompat.getDrawable(this, R.mipmap.ic_log);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(logo.getIntrinsicWidth(), logo.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        logo.setBounds(0, 0, logo.getIntrinsicWidth(), logo.getIntrinsicHeight());
        logo.draw(canvas);
        // The QR content is the trimmed phone field text, encoded at 400 by 400 pixels.
        Bitmap qrCodeBitmap = XQRCode.createQRCodeWithLogo(((ActivityPersonalDataBinding)binding).etActivityPersonalPhone.getText().toString().trim(), 400, 400,bitmap);
        ivCode.setImageBitmap(qrCodeBitmap);
    }

    @Override
    protected void initPresenter() {
        // Supplies the presenter whose modifyUserInformation and updateUserHeader calls report
        // back to this view.
        mPresenter = new PersonalDataPresenter();
    }

    @Override
    public void modifyUserInformationSuccess(String json) {
        ((ActivityPersonalDataBinding)binding).tvBianjiBaocun.setText("编辑");
        HideLoading();
        setClickState(false);
        // Marks that the profile changed, so leaving the screen will post the refresh event.
        isUpdata = true;
        showToast("修改成功");
        // Re-reads the cached profile instead of using the field, then writes name and nickname
        // from the form and avatar and ID number from the request back under "userinfo".
        UserBean userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        String name = ((ActivityPersonalDataBinding)binding).etActivityPersonalName.getText().toString().trim();
        String nickName = ((ActivityPersonalDataBinding)binding).etActivityPersonalNickname.getText().toString().trim();
     try{
         userBean.getData().setRealName(name);
         userBean.getData().setNickName(nickName);
         userBean.getData().setUserAvatar(updataUserRequest.getUserAvatar());
         userBean.getData().setPersonNo(updataUserRequest.getPersonNo());
         SharePreferenceUtil.setData("userinfo", userBean);
     }catch (Exception e) {
             e.printStackTrace();
         }
    }

    @Override
    public void updateUserHeaderSuccess(String json) {
        // The uploaded avatar URL goes into the request and the head image; the cached profile
        // takes it only when a later save succeeds.
        HeadBean headBean = JSON.parseObject(json, HeadBean.class);
        HideLoading();
        if (headBean != null) {
            if (headBean.getData() != null) {
                if (!TextUtils.isEmpty(headBean.getData().getUrl())) {
                    updataUserRequest.setUserAvatar(headBean.getData().getUrl());
                    SingleImageLoader.displaymage(true, headBean.getData().getUrl(), ((ActivityPersonalDataBinding) binding).ivActivityPersonalHead);
                }
            } else {
                // A response without data shows the server message; a null parse result shows
                // nothing.
                showToast(headBean.getMessage());
            }
        }
    }

    /**
     * 获取返回结果
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Holds the view that was clicked to open the picker.
         */
        View mView;

        public MyResultCallback(View view) {
            mView = view;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Single selection mode makes index 0 the only item, and cropping is enabled, so the
            // cut path is the file that gets uploaded.
            mPresenter.updateUserHeader(result.get(0).getCutPath(), memberId);
            Log.i(TAG, "onResult: 1");
            // Logging only; the upload has already been started above.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "绝对路径:" + media.getRealPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker only logs, so the request and the avatar stay unchanged.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }
}
