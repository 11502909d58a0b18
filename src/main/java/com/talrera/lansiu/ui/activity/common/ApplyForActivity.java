/*
 * Collects a name, phone number and front and back ID card photos and submits them as an
 * ApplyForBean through the presenter. Tapping either card view requests storage, audio and camera
 * permissions, then opens a single-image gallery picker; the chosen image is previewed on that
 * view and uploaded with slot 1 for the front or 2 for the back. Each upload's URL returns through
 * singleFileSuccess into the shared slot map, which the submit handler checks and copies into the
 * bean along with the member id from preferences. The bean is sent only after both uploads have
 * come back; success shows a toast and finishes the screen.
 */
package com.talrera.lansiu.ui.activity.common;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ApplyForContract;
import com.talrera.lansiu.base.https.presenter.ApplyForPresneter;
import com.talrera.lansiu.databinding.ActivityApplyForBinding;
import com.talrera.lansiu.model.basemodel.ApplyForBean;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.UIHelper;
import com.talrera.lansiu.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplyForActivity extends BasePresenterViewBindingActivity<ActivityApplyForBinding,ApplyForContract.Presneter> implements View.OnClickListener,ApplyForContract.View {

   /**
    * Storage, audio and camera permissions, all of which must be granted before the gallery opens
    * for either ID card slot.
    */
   String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA};
    /**
     * Starts as the library default and is replaced in initData with the up-in/down-out animations
     * the picker uses.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    private ApplyForBean applyForBean;
    /**
     * Maps slot 1 (front) and 2 (back) to the URL returned by each successful upload; re-uploading
     * a slot replaces its URL, so the size reaches 2 only after both sides succeed.
     */
    private Map<Integer,String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       if (isDarkMode()) {
           setPureColorActionBar(false);
           //判断深色模式，颜色自适应 （可以自适应颜色的文字或者图标不需改变背景）
       }else{
           setPureColorActionBar(true);
       }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityApplyForBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.ivIdCardJust.setOnClickListener(this);
        binding.ivIdCardAgainst.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mWindowAnimationStyle = PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in,R.anim.picture_anim_down_out);
        applyForBean = new ApplyForBean();
    }

    @Override
    public void onClick(View v) {

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 300L) {
            lastClickTime = currentTime;
            switch (v.getId()) {
                case R.id.iv_back:
                    finishActivity();
                    break;
                // Both card views share one path; the tapped view travels into the picker callback
                // to decide which slot the image fills.
                case R.id.iv_id_card_just:
                    startRequestrWritePermision(v);
                    break;
                case R.id.iv_id_card_against:
                    startRequestrWritePermision(v);
                    break;
                case R.id.tv_submit:
                    // The name entry is stored in provinceName, and neither it nor the phone is
                    // trimmed, so spaces count toward the checks below.
                    applyForBean.setMemId(SharePreferenceUtil.getPrefString("memberId",""));
                    applyForBean.setProvinceName(binding.etName.getText().toString());
                    applyForBean.setMobileNo(binding.etPhone.getText().toString());
                    if(TextUtils.isEmpty(applyForBean.getProvinceName())){
                        showToast("真实姓名不能为空！");
                        return;
                    }
                    if(TextUtils.isEmpty(applyForBean.getMobileNo())){
                        showToast("手机号码不能为空！");
                        return;
                    }
                    // Length must be exactly 11 characters: a 10-character entry is rejected here.
                    if(applyForBean.getMobileNo().length()!=11){
                        UIHelper.toastMsg(this, "手机号码无效，请重新输入!");
                        return;
                    }
                    // A pick whose upload has not returned or failed leaves its slot out of the
                    // map, so submission is refused until both URLs are back.
                    if(map.size()!=2){
                        showToast("请选择身份证正面或反面不能为空！");
                        return;
                    }
                    if(map.size()==2){
                        Set<Map.Entry<Integer, String>> entries = map.entrySet();
                        // Keys are only ever 1 or 2 (see singleFileSuccess), so with two entries
                        // both images get set.
                        for (Map.Entry<Integer, String> entry:entries){
                            if(entry.getKey()==1){
                                applyForBean.setPersonFrontImg(entry.getValue());
                            }else if(entry.getKey()==2){
                                applyForBean.setPersonSideImg(entry.getValue());
                            }
                        }
                        if(TextUtils.isEmpty(applyForBean.getPersonFrontImg())){
                            showToast("身份证正面不能为空！");
                            return;
                        }
                        if(TextUtils.isEmpty(applyForBean.getPersonSideImg())){
                            showToast("身份证反面不能为空！");
                            return;
                        }

                        mPresenter.applyFor(applyForBean);
                    }


                    break;
                default:

                    break;
            }
        }
    }
    private void startRequestrWritePermision(View v) {
        PermissionXDialogUtils.init(this, null, true, new RequestCallback() {

            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {

                    // Single selection capped at one compressed image; the result goes to a
                    // MyResultCallback bound to the tapped view.
                    PictureSelector.create(ApplyForActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .isWeChatStyle(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                            .maxSelectNum(1)
                            .selectionMode(PictureConfig.SINGLE)
                            .maxSelectNum(1)
                            .isCompress(true)
                            .minimumCompressSize(1000)
                            .forResult(new MyResultCallback(v));

                } else {

                    showToast("请开启权限");
                }
            }
        }, permission);
    }

    /**
     * Remembers which card view opened the picker so the result reaches the matching preview and
     * upload slot.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        View mView ;

        public MyResultCallback( View view) {
            mView = view;
        }

        @Override
        public void onResult(List<LocalMedia> result) {

            // Single-selection mode means only the first entry is read. The picked file's real
            // path is both previewed and uploaded, and the two marker views over the card are
            // hidden as soon as the image is chosen, before the upload result is known.
            if(mView.getId() == R.id.iv_id_card_just){
                SingleImageLoader.displaymage(false,result.get(0).getRealPath(), binding.ivIdCardJust);
                binding.ivJustH.setVisibility(View.INVISIBLE);
                binding.ivJustV.setVisibility(View.INVISIBLE);
                mPresenter.singleFile(result.get(0).getRealPath(),1);
            }else if(mView.getId() == R.id.iv_id_card_against){
                SingleImageLoader.displaymage(false,result.get(0).getRealPath(), binding.ivIdCardAgainst);
                binding.ivAgainstH.setVisibility(View.INVISIBLE);
                binding.ivAgainstV.setVisibility(View.INVISIBLE);
                mPresenter.singleFile(result.get(0).getRealPath(),2);
            }

        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }
    @Override
    protected void initPresenter() {
        mPresenter = new ApplyForPresneter();
    }

    @Override
    public void applyForSuccess(String data) {
        // Closes the screen after the toast; no result is set for the caller.
        showToast("EA申请已提交，正在审核中");
        finishActivity();
    }

    @Override
    public void singleFileSuccess(GoodsFileBean result, int data) {
        // The slot number passed to singleFile comes back here; any value other than 1 or 2 is
        // ignored.
        if(data==1){
            map.put(1,result.getUrl());
        }else if(data==2){
            map.put(2,result.getUrl());
        }

    }


}
