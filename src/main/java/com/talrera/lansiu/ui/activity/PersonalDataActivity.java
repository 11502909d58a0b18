/*
 * Runs the profile-editing screen. It fills its views from the user JSON stored under "user" in
 * SPUtils, then lets the user change the avatar (camera or gallery, crop, upload), birthday (date
 * picker), signature (edited in PersonalProfileActivity), gender (two toggles) and WeChat binding
 * (UMeng auth, then a bind or unbind request). Edits collect in the shared fields data,
 * isManChecked/isWomanChecked, isBindWx and wxName. Leaving the screen does not finish it
 * directly: back calls updateUserInfo, which sends data to the view model. The mUpdateUserData
 * observer then writes the merged JSON back, returns it as the RESULT_OK extra "user" and
 * finishes.
 */
package com.talrera.lansiu.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.WxBindData;
import com.talrera.lansiu.databinding.ActivityPersonalDataBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.BottomSheetDialogHelper;
import com.talrera.lansiu.view.WeixinBindDialog;
import com.talrera.lansiu.vm.LoginViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.util.PermissionXUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The screen's requests go through the inherited viewModel, and their results come back only
 * through the LiveData observers registered in model().
 */
public class PersonalDataActivity extends WDActivity<LoginViewModel> {
    /**
     * Assigned in getLayoutId; every other method reads views through it.
     */
    ActivityPersonalDataBinding binding;

    /**
     * Pending update sent on back. The upload observer fills avatar, and updateUserInfo fills sex,
     * birthday, signature and userName just before sending.
     */
    private UserInfoBean.UpdateUserInfo data;
    /**
     * Gender toggles. addData and the click handler never leave both true; both false means no
     * gender, sent as sex 0.
     */
    private boolean isManChecked, isWomanChecked;
    /**
     * Built once in initTimePicker and reused on each birthday click.
     */
    private TimePickerView pickerView;
    /**
     * True when the stored user has a non-empty wxName. The mWxLoginOut observer flips it, and the
     * save path uses it to keep or clear wxName.
     */
    private boolean isBindWx;
    /**
     * WeChat nickname from the last successful auth on this screen; stays empty if no auth
     * happened.
     */
    private String wxName="";
    public static final int TAKE_PHOTO = 1;
    public static final int SELECT_PHOTO = 2;

    @Override
    protected View getLayoutId() {
        // The root of this binding becomes the activity's content.
        binding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("个人资料");
        binding.mTabbar.mRightSearch.setOnClickListener(onClickUtils);
        binding.mIvHeadPortrait.setOnClickListener(onClickUtils);
        binding.mEtIdcard.setOnClickListener(onClickUtils);
        binding.mEtJj.setOnClickListener(onClickUtils);
        binding.mTvPersonalMan.setOnClickListener(onClickListener);
        binding.mTvPersonalWoman.setOnClickListener(onClickListener);
        binding.mTvWeiChat.setOnClickListener(onClickListener);
        // Makes the status bar translucent with dark icons. The tab bar's top line is then sized
        // to the status bar height, so the title row sits below the system bar.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        // The picker must exist before the birthday field can be clicked.
        initTimePicker();
        addData();
        // Created after addData and starting at sex 0; updateUserInfo overwrites sex from the
        // toggles anyway.
        data = new UserInfoBean.UpdateUserInfo();
        data.sex = 0;
        // isBindWx is derived from the stored wxName; with nothing stored it stays false.
        String spJson = SPUtils.getInstance().getString("user");
        if (!StringUtils.isEmpty(spJson)) {
            Gson gson = new Gson();
            UserInfoBean userInfoBean = gson.fromJson(spJson, new TypeToken<UserInfoBean>() {
            }.getType());
            if (StringUtils.isEmpty(userInfoBean.wxName)) {
                isBindWx = false;
            } else {
                isBindWx = true;
            }
        }
        // Registers the observers that receive every request result on this screen.
        model();
    }

    /**
     * Copies the stored user into the views and sets the gender flags. It returns with the views
     * untouched when nothing is stored or the JSON parses to null.
     */
    private void addData() {
        String spJson = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(spJson))
            return;
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(spJson, new TypeToken<UserInfoBean>() {
        }.getType());
        if (userInfoBean == null)
            return;
        // Loads the avatar as a circle; the default icon is used both as placeholder and on
        // failure.
        GlideEngine.createGlideEngine().loadCircleCropImage(mContext, userInfoBean.avatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, binding.mIvHeadPortrait);
        binding.mEtPhone.setText(userInfoBean.phoneNo);
        // The birthday text lives in mEtIdcard. The date picker writes to it and updateUserInfo
        // reads it back.
        binding.mEtIdcard.setText(userInfoBean.birthday);
        binding.mEtJj.setText(userInfoBean.signature);
        binding.mEtNickName.setText(userInfoBean.userName);
        binding.mTvMyInviter.setText(StringUtils.isEmpty(userInfoBean.inviteMemberName) ? "" : userInfoBean.inviteMemberName);
        // The inviter row is clickable only when an inviter name exists. Request code 120 falls
        // through onActivityResult, which acts only on code 1.
        if (!StringUtils.isEmpty(userInfoBean.inviteMemberName)) {
            binding.mTvMyInviter.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, FindDetailActivity.class);
                        intent.putExtra("id", userInfoBean.inviteMemberId);
                        startActivityForResult(intent, 120);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // With no stored WeChat name, the label shows the bind prompt instead.
        binding.mTvWeiChat.setText(StringUtils.isEmpty(userInfoBean.wxName) ? "点击绑定微信号" : userInfoBean.wxName);
        // Stored sex 1 checks woman, 2 checks man, and any other value (such as 0) leaves both
        // unchecked.
        if (userInfoBean.sex == 1) {
            isManChecked = false;
            isWomanChecked = true;
            binding.mTvPersonalWoman.setText("女");
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalWoman, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalMan, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
        } else if (userInfoBean.sex == 2) {
            isManChecked = true;
            isWomanChecked = false;
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalWoman, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalMan, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
        } else {
            isManChecked = false;
            isWomanChecked = false;
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalMan, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalWoman, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
        }
    }

    private void model() {
        // Result of a bind or unbind request. It hides the loading shown in onConfirm and sets
        // isBindWx to the opposite of out.isBindWx. For example, out.isBindWx true makes isBindWx
        // false and restores the bind prompt; false makes isBindWx true and shows wxName from the
        // last auth.
        viewModel.mWxLoginOut.observe(this, out -> {
            hideLoading();
            isBindWx = !out.isBindWx;

            if (out.isBindWx) {
                binding.mTvWeiChat.setText("点击绑定微信号");
            } else {
                binding.mTvWeiChat.setText(wxName);
            }
        });
        // A null bean means the server sent no user back. Local edits are then merged into the
        // stored JSON. A non-null bean replaces the stored user outright. Both paths save, return
        // RESULT_OK with the JSON as extra "user", and finish.
        viewModel.mUpdateUserData.observe(this, bean -> {
            if (bean == null) {
                // When nothing is stored, Gson yields null and the observer returns without
                // finishing, so the screen stays open.
                String spJson = SPUtils.getInstance().getString("user");
                Gson gson = new Gson();
                UserInfoBean userInfoBean = gson.fromJson(spJson, new TypeToken<UserInfoBean>() {
                }.getType());
                if (userInfoBean == null)
                    return;
                // Only the fields this screen edits are copied. The avatar and WeChat name keep
                // their stored values unless they changed on this screen.
                if (!StringUtils.isEmpty(data.avatar))
                    userInfoBean.avatar = data.avatar;
                userInfoBean.birthday = data.birthday;
                userInfoBean.sex = data.sex;
                userInfoBean.signature = data.signature;
                userInfoBean.userName = data.userName;
                // If bound, it keeps the stored name unless an auth on this screen produced one;
                // if not bound, it clears it. For example, stored "A" with no auth this session
                // stays "A", and after an unbind it becomes "".
                userInfoBean.wxName = isBindWx ? (StringUtils.isEmpty(wxName) ? userInfoBean.wxName : wxName) : "";
                spJson = new Gson().toJson(userInfoBean);
                SPUtils.getInstance().put("user", spJson);
                Intent intent = new Intent();
                intent.putExtra("user", spJson);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // userName and avatar are also saved under their own keys next to the full user JSON.
            SPUtils.getInstance().put("userName", bean.userName);
            SPUtils.getInstance().put("avatar", bean.avatar);
            String spJson = new Gson().toJson(bean);
            SPUtils.getInstance().put("user", spJson);

            Intent intent = new Intent();
            intent.putExtra("user", spJson);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Upload finished. The URL goes into data.avatar so the next update sends it, and the
        // loading shown in MyResultCallback.onResult is hidden.
        viewModel.mUpLoadData.observe(this, bean -> {
            hideLoading();
            data.avatar = bean.url;
            GlideEngine.createGlideEngine().loadCircleCropImage(mContext, bean.url, binding.mIvHeadPortrait);
        });
        // Any failed request hides loading and shows its message. The screen does not finish, so
        // the user can retry by pressing back again.
        viewModel.mError.observe(this, e -> {
            hideLoading();
            CommonUtils.ToastUtils(e.getDisplayMessage());
        });
    }

    private boolean isFinish;

    /**
     * super is not called. Both hardware back and the toolbar back button submit the profile, and
     * the screen closes only from the mUpdateUserData observer. An empty nickname just shows a
     * toast and keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        updateUserInfo();
    }

    /**
     * Camera choice from the avatar sheet.
     */
    private void takePhoto() {
        // 处理权限请求和拍照操作
        handlePermissionsAndOpenPhoto();
    }

    /**
     * Album choice from the avatar sheet.
     */
    private void openAlbum() {
        // 打开相册
        requestStoragePermission();
    }

    // 处理权限申请并触发拍照/选择图片
    public void handlePermissionsAndOpenPhoto() {
        // Only CAMERA is requested here. The grant callback ignores its argument and lets
        // checkPermissionsAndOpen check again. If the camera is still denied but storage is held,
        // that leads to the gallery instead.
        boolean hasCameraPermission = PermissionXUtils.hasPermission(Manifest.permission.CAMERA);
        String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        boolean hasStoragePermission = PermissionXUtils.hasPermission(storagePermission);
        String[] permissions = {Manifest.permission.CAMERA};
        // 检查是否需要请求权限
        if (hasCameraPermission) {
            checkPermissionsAndOpen(true);
        } else {
            PermissionXUtils.initPermission("申请摄像头权限", "需要申请摄像头权限，以便您能够更换头像。拒绝授权将影响以上功能", granted -> {
                checkPermissionsAndOpen(true);
            }, permissions);
        }
    }

    /**
     * Shows a bottom sheet whose two items lead to the camera path or the album path.
     */
    public void changeAvatar() {
        // 点击更换头像的代码
        BottomSheetDialogHelper bottomSheetDialogHelper = new BottomSheetDialogHelper(this);
        bottomSheetDialogHelper.setOnBottomSheetItemClickListener(new BottomSheetDialogHelper.OnBottomSheetItemClickListener() {
            @Override
            public void onTakePhoto() {
                // 处理拍照操作
                takePhoto();
            }

            @Override
            public void onOpenAlbum() {
                openAlbum();
            }
        });
        // 显示底部弹出框
        bottomSheetDialogHelper.showBottomSheet();
    }

    // 请求存储权限的方法
    private void requestStoragePermission() {
        // Android 13 and up asks for READ_MEDIA_IMAGES. Older versions ask for read and write
        // external storage. The upfront check looks only at the read permission.
        boolean hasCameraPermission = PermissionXUtils.hasPermission(Manifest.permission.CAMERA);
        // 检查是否需要请求权限
        String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        boolean hasStoragePermission = PermissionXUtils.hasPermission(storagePermission);

        // 检查是否是Android 13或以上版本
        boolean isAndroid13OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

        String[] permissions;

        if (isAndroid13OrAbove) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if (hasStoragePermission) {
            // 有存储权限，直接打开相册
            checkPermissionsAndOpen(false);
        } else {
            PermissionXUtils.initPermission("申请读写权限", "需要申请读写权限，以便您能够更换头像。拒绝授权将影响以上功能", granted -> {
                checkPermissionsAndOpen(false);
            }, permissions);
        }
    }

    /**
     * Opens the camera when it is allowed and wanted. Otherwise it opens the gallery if storage
     * read is held, and does nothing if neither holds. For example, tapping the camera choice with
     * camera denied but storage granted opens the gallery without a camera button.
     */
    private void checkPermissionsAndOpen(boolean isCheckPermission) {
        boolean hasCameraPermission = PermissionXUtils.hasPermission(Manifest.permission.CAMERA);
        String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        boolean hasStoragePermission = PermissionXUtils.hasPermission(storagePermission);
        if (hasCameraPermission && isCheckPermission) {
            // 有相机权限且要求拍照，执行拍照操作
           openCamera();
        } else if (hasStoragePermission) {
            // 有存储权限，执行从相册选择图片的操作
            openGallery(false);
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Captures one image, crops it at 1:1 with a circular dim layer and free-style adjustment,
        // and hands the result to MyResultCallback for upload.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)                // 是否开启微信图片选择风格
                .isWithVideoImage(true)             // 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)       // 选择数到了最大阀值列表是否启用蒙层效果
                .isPageStrategy(true)               // 是否开启分页策略
                .maxSelectNum(1)                    // 最大图片选择数量
                .minSelectNum(1)                    // 最小选择数量
                .maxVideoSelectNum(1)               // 视频最大选择数量
                .imageSpanCount(4)                  // 每行显示个数
                .isReturnEmpty(false)                // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)        // 如果视频或者图片有旋转角度则对其处理
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 如果视频有旋转角度则对其处理 适配Android Q
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//画面方向
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .queryMaxFileSize(10)               // 只查多少M以内的图片、视频、音频  单位M
                .isPreviewEggs(true)                // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isCamera(true)             // 显示拍照按钮
                .isGif(true)                        // 是否显示gif图片default true
                .isZoomAnim(true)                   // 图片列表点击 缩放效果 default true
                .synOrAsy(false)                     // 同步true或异步false 压缩 默认同步
                .cutOutQuality(90)                  // 裁剪输出质量 默认100
                .minimumCompressSize(1000)          // 小于1000kb的图片不压缩
                .showCropFrame(false)              // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .circleDimmedLayer(true)           // 是否使用圆形图片灰色遮罩
                .withAspectRatio(1, 1)   // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(new MyResultCallback());
    }

    /**
     * 打开相册
     */
    private void openGallery(boolean isCamera) {
        // Same selection and crop settings as openCamera. isCamera only controls the in-gallery
        // camera button, and every call here passes false.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)                // 是否开启微信图片选择风格
                .isWithVideoImage(true)             // 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)       // 选择数到了最大阀值列表是否启用蒙层效果
                .isPageStrategy(true)               // 是否开启分页策略
                .maxSelectNum(1)                    // 最大图片选择数量
                .minSelectNum(1)                    // 最小选择数量
                .maxVideoSelectNum(1)               // 视频最大选择数量
                .imageSpanCount(4)                  // 每行显示个数
                .isReturnEmpty(false)                // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)        // 如果视频或者图片有旋转角度则对其处理
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 如果视频有旋转角度则对其处理 适配Android Q
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//画面方向
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .queryMaxFileSize(10)               // 只查多少M以内的图片、视频、音频  单位M
                .isPreviewEggs(true)                // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isCamera(isCamera)             // 显示拍照按钮
                .isGif(true)                        // 是否显示gif图片default true
                .isZoomAnim(true)                   // 图片列表点击 缩放效果 default true
                .synOrAsy(false)                     // 同步true或异步false 压缩 默认同步
                .cutOutQuality(90)                  // 裁剪输出质量 默认100
                .minimumCompressSize(1000)          // 小于1000kb的图片不压缩
                .showCropFrame(false)              // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .circleDimmedLayer(true)           // 是否使用圆形图片灰色遮罩
                .withAspectRatio(1, 1)   // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(new MyResultCallback());
    }

    /**
     * Turns a finished pick into an upload. With maxSelectNum(1), only the first entry is read.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        public MyResultCallback() {
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Loading stays visible until the mUpLoadData or mError observer hides it.
            showLoading(true);
            // When the image was cropped, the crop output is uploaded instead of the original
            // file.
            if (result.get(0).isCut()) {
                viewModel.uploadFile(result.get(0).getCutPath());
            } else
                viewModel.uploadFile(result.get(0).getRealPath());
            Log.i("WDActivity", "onResult: "+ result.get(0).isCut());
        }

        @Override
        public void onCancel() {
            // No loading was shown before the picker opened, so a cancel only logs.
            Log.i("WDActivity", "PictureSelector Cancel");
        }
    }

    /**
     * Checks the nickname, turns the toggles into sex (man 2, woman 1, neither 0), copies
     * birthday, signature and nickname into data, and sends it. The reply arrives at the
     * mUpdateUserData observer.
     */
    private void updateUserInfo() {
        String nickName = binding.mEtNickName.getText().toString().trim();
        String jj = binding.mEtJj.getText().toString().trim();
        if (StringUtils.isEmpty(nickName)) {
            CommonUtils.ToastUtils("昵称不能为空!");
            return;
        }
        // Man is checked first. If both flags were ever true, man would win and woman would be
        // cleared before its own check.
        if (isManChecked) {
            data.sex = 2;
            isWomanChecked = false;
        }
        if (isWomanChecked) {
            isManChecked = false;
            data.sex = 1;
        }
        if (!isManChecked && !isWomanChecked)
            data.sex = 0;
        // Empty when no birthday was stored or picked.
        data.birthday = binding.mEtIdcard.getText().toString().trim();
        data.signature = jj;
        data.userName = nickName;
        // data.avatar is set only if an upload succeeded on this screen; otherwise it keeps
        // whatever the new object started with.
        viewModel.updateUserInfo(data);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are handled only when isClickAllowed returns true.
            if (!UserInfoUtil.isClickAllowed())
                return;
            // The gender items act as a pair. Tapping the checked one moves the check to the other
            // one instead of clearing it, so after a first choice "neither" cannot be selected
            // again. For example, man checked, tap man: woman becomes checked.
            switch (v.getId()) {
                case R.id.mTvPersonalMan:
                    if (isManChecked) {
                        isManChecked = false;
                        isWomanChecked = true;
                        DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalMan, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                        DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalWoman, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                        return;
                    }
                    isManChecked = true;
                    isWomanChecked = false;
                    DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalMan, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                    DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalWoman, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                    break;
                case R.id.mTvPersonalWoman:
                    if (isWomanChecked) {
                        isManChecked = true;
                        isWomanChecked = false;
                        DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalMan, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                        DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalWoman, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                        return;
                    }
                    isManChecked = false;
                    isWomanChecked = true;
                    DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalMan, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                    DrawableAllUtils.getInstance().setTextDrawable(binding.mTvPersonalWoman, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                    break;
                // The dialog text depends on isBindWx. On confirm, a bound account sends an unbind
                // request (bindFlag false). An unbound one starts UMeng WeChat auth, whose result
                // arrives in authListener. Either way the loading shown here is hidden by a later
                // callback or observer.
                case R.id.mTvWeiChat:
                    WeixinBindDialog dialog = new WeixinBindDialog(PersonalDataActivity.this);
                    dialog.show();
                    if (isBindWx) {
                        dialog.binding.mTvContent.setText("解绑后将无法使用该微信号登录？");
                        dialog.binding.mTvTitle.setText("是否解除微信绑定？");
                    } else {
                        dialog.binding.mTvContent.setText("是否绑定微信？");
                    }
                    dialog.setOnCallback(new WeixinBindDialog.OnCallback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            showLoading(true);
                            if (isBindWx) {
                                // This local WxBindData hides the data field inside this block.
                                WxBindData data = new WxBindData();
                                data.setBindFlag(false);
                                viewModel.getWxLoginBind(data);
                            } else {
                                UMShareConfig config = new UMShareConfig();
                                config.isNeedAuthOnGetUserInfo(true);
                                UMShareAPI.get(mContext).setShareConfig(config);
                                UMShareAPI.get(mContext).getPlatformInfo(PersonalDataActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                            }
                        }
                    });
                    break;
            }
        }
    };

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Handles the birthday picker, the signature editor, the avatar sheet and the toolbar
            // back button.
            switch (v.getId()) {
                case R.id.mEtIdcard:
                    pickerView.show(v);
                    break;
                case R.id.mEtJj:
                    Intent intent = new Intent(mContext, PersonalProfileActivity.class);
                    intent.putExtra("title", "个人简介");
                    intent.putExtra("content", binding.mEtJj.getText().toString().trim());
                    // Request code 1 is the one onActivityResult handles to copy the edited
                    // signature back.
                    startActivityForResult(intent, 1);
                    break;
                case R.id.mIvHeadPortrait:
                    changeAvatar();
                    break;
                case R.id.mLeftBack:
                    isFinish = true;
                    // The toolbar back button goes through the same submit path as hardware back.
                    onBackPressed();
                    break;
            }
        }
    };

    /**
     * Handles the WeChat auth started from the bind dialog.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA win) {

        }

        @Override
        public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
            logger.i("微信登录===》" + map);
            // The map's "uid" value is sent as the union id, and "name" is kept in wxName. The
            // observer label and the saved JSON later use that name.
            String unionid = map.get("uid");
            String iconurl = map.get("iconurl");
            wxName = map.get("name");
            WxBindData data = new WxBindData();
            data.setUnionId(unionid);
            data.setBindFlag(true);
            data.setWxName(wxName);
            data.setWxAvatar(iconurl);
            viewModel.getWxLoginBind(data);
        }

        @Override
        public void onError(SHARE_MEDIA media, int i, Throwable throwable) {
            // Both failure and cancel hide the loading shown in onConfirm and leave isBindWx
            // unchanged.
            logger.i("授权失败");
            hideLoading();
            CommonUtils.ToastUtils("授权失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int i) {
            logger.i("取消授权");
            hideLoading();
            CommonUtils.ToastUtils("取消授权！");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, so data is only read after this check.
        if (resultCode != RESULT_OK)
            return;
        // Only the signature editor's result is used, and an empty profile leaves the current text
        // as it is.
        if (requestCode == 1) {
            String profile = data.getStringExtra("profile");
            if (StringUtils.isEmpty(profile))
                return;
            binding.mEtJj.setText(profile);
        }
    }

    /**
     * Builds a dialog-style date picker that shows only year, month and day. A confirmed date is
     * formatted by getTime into the birthday field.
     */
    private void initTimePicker() {
        //时间选择器
        pickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            Log.i("pvTime", "onTimeSelect");
            binding.mEtIdcard.setText(getTime(date));
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog exists because isDialog(true) was set. Its container is stretched to full
        // width at the bottom, with a slide animation and a 0.3 dim behind it.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats as yyyy-MM-dd in the default time zone; for example, 5 March 1990 gives
     * "1990-03-05". The logged millis value is the same Date.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
