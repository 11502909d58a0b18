/*
 * Signs the member up for an event: the form is prefilled from the user profile cached in shared
 * preferences, completed by the user, and sent as a JoinActivityRequest through the presenter.
 * initData requests location permissions, seeds the request with the activity id and subBeans
 * value passed in the intent, prefills the fields, then asks the presenter for the full address
 * list, which getAllAddressSuccess hands to the area picker. The one request object is shared by
 * setData, the sex radio listener and the submit click, each writing its own fields. A successful
 * join returns RESULT_OK to the caller and closes the screen.
 */
package com.talrera.lansiu.ui.activity.common;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ApplyExerciseContract;
import com.talrera.lansiu.base.https.presenter.ApplyExercisePresenter;
import com.talrera.lansiu.databinding.ActivityApplyExerciseBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.model.request.JoinActivityRequest;
import com.talrera.lansiu.utils.AddressUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 名称：报名订单页面
 */

public class ApplyExerciseActivity extends BasePresenterViewBindingActivity<ActivityApplyExerciseBinding, ApplyExerciseContract.Presenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ApplyExerciseContract.View {

    /**
     * Serves both the area picker opened from the area text and the location setup run after
     * permission is granted; its address list arrives through getAllAddressSuccess.
     */
    private AddressUtils addressUtils = new AddressUtils();
    private AddressBean addressBean;
    private UserBean userBean;

    /**
     * Both come from the launching intent's extras and are copied into the request only when
     * non-empty; subBeans is also shown in the deduction notice.
     */
    private String activityId;
    private String subBeans;

    /**
     * Accumulates the submission across the screen: intent extras, the cached member id and sex,
     * radio-group changes, and finally the form fields on submit. It is created in initData before
     * setData writes into it.
     */
    private JoinActivityRequest joinActivityRequest ;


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
        binding = ActivityApplyExerciseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    protected void initView() {
        onClickListener();
    }

    private void onClickListener() {
        binding.tvActivityApplyExerciseArea.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvHuodongBaoming.setOnClickListener(this);
        binding.rgActivityApplyExerciseSex.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // Requested first; its callback touches only addressUtils and the binding, not the request
        // built below.
        openPermission();
        joinActivityRequest = new JoinActivityRequest();

        //得到上个页面传递过来的信息
        activityId = getIntent().getStringExtra("activityId");
        subBeans = getIntent().getStringExtra("subBeans");

        if(!TextUtils.isEmpty(activityId)){
            joinActivityRequest.setActivitId(activityId);
        }
        if(!TextUtils.isEmpty(subBeans)){
            joinActivityRequest.setSubBeans(subBeans);
            binding.tvActivityApplyExerciseBeans.setText("报名成功，将扣除"+subBeans+"靠谱豆");
        }
        // Reads the profile cached under "userinfo" to prefill the form; the address fetch after
        // it gives the area picker its data.
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        UserBean.DataBean data = userBean.getData();
        setData(data);
        mPresenter.getAllAddress();

    }


    /**
     * Prefills only fields that are non-empty in the profile, so blanks keep what the layout
     * shows. Sex goes into the request and onto the radio buttons: "男" checks man, any other
     * non-empty value checks woman, and an empty value defaults the request to "男" without
     * touching the buttons. Null data changes nothing, leaving memId unset.
     */
    private void setData(UserBean.DataBean data) {
        if(data!=null){
            if(!TextUtils.isEmpty(data.getRealName())){
                binding.etActivityApplyExerciseRealName.setText(data.getRealName());
            }
            if(!TextUtils.isEmpty(data.getPhoneNo())){
                binding.etActivityApplyExercisePhoneNo.setText(data.getPhoneNo());
            }
            if(!TextUtils.isEmpty(data.getPersonNo())){
                binding.etActivityApplyExercisePersonal.setText(data.getPersonNo());
            }
            if(!TextUtils.isEmpty(data.getOwerCity())){
                binding.tvActivityApplyExerciseArea.setText(data.getOwerCity());
            }
            if(!TextUtils.isEmpty(data.getSex())){
                joinActivityRequest.setSex(data.getSex());
                if(data.getSex().equals("男")){
                    binding.rgActivityApplyExerciseMan.setChecked(true);
                    binding.rgActivityApplyExerciseWoman.setChecked(false);
                }else{
                    binding.rgActivityApplyExerciseMan.setChecked(false);
                    binding.rgActivityApplyExerciseWoman.setChecked(true);
                }
            }else{
                joinActivityRequest.setSex("男");
            }
            joinActivityRequest.setMemId(data.getPkMemberId());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks within 300 ms of the last accepted click are dropped: one at 1000 ms is taken,
        // one at 1200 ms ignored (200 < 300), one at 1350 ms taken again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 300L) {
            lastClickTime = currentTime;
            switch (v.getId()) {
                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.tv_activity_apply_exercise_area:
                    addressUtils.showPickerView(null, binding.tvActivityApplyExerciseArea, shutHideSoftInput());
                    break;
                case R.id.tv_huodong_baoming:
                    String realName = binding.etActivityApplyExerciseRealName.getText().toString().trim();
                    String phone = binding.etActivityApplyExercisePhoneNo.getText().toString().trim();
                    String personal = binding.etActivityApplyExercisePersonal.getText().toString().trim();
                    String area = binding.tvActivityApplyExerciseArea.getText().toString().trim();
                    // Checks run in form order and stop at the first blank field with its own
                    // toast, so the request is filled and sent only once all four are present.
                    if (TextUtils.isEmpty(realName)) {
                        showToast("请填写姓名！");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请填写您的手机号码！");
                        return;
                    }
                    if (TextUtils.isEmpty(personal)) {
                        showToast("请填写您的身份证号码！");
                        return;
                    }
                    if (TextUtils.isEmpty(area)) {
                        showToast("请选择您所在的区域！");
                        return;
                    }
                    joinActivityRequest.setRealName(realName);
                    joinActivityRequest.setPhoneNo(phone);
                    joinActivityRequest.setPersonNo(personal);
                    joinActivityRequest.setUserCity(area);
                    // Sex, memId and the activity fields were set earlier; the outcome returns
                    // through joinActivitySuccess.
                    mPresenter.joinActivity(joinActivityRequest);

                    break;

            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyExercisePresenter();
    }

    @Override
    public void joinActivitySuccess(String data) {
        showToast("报名成功！");
        // Returns RESULT_OK with "status" set to true so the caller can tell the sign-up went
        // through.
        Intent intent = new Intent();
        intent.putExtra("status",true);
        setResult(RESULT_OK,intent);
        finishActivity();
    }

    @Override
    public void getAllAddressSuccess(String data, String text) {
        // Hands the fetched address data to addressUtils so the area picker can list it.
        addressUtils.init(this,data);
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps both buttons and the request's sex in step with the chosen id; any other id
        // changes nothing.
        switch (checkedId) {
            case R.id.rg_activity_apply_exercise_man:
                binding.rgActivityApplyExerciseMan.setChecked(true);
                binding.rgActivityApplyExerciseWoman.setChecked(false);
                joinActivityRequest.setSex("男");
                break;
            case R.id.rg_activity_apply_exercise_woman:
                binding.rgActivityApplyExerciseMan.setChecked(false);
                binding.rgActivityApplyExerciseWoman.setChecked(true);
                joinActivityRequest.setSex("女");
                break;
        }
    }

    //打开定位权限
    private void openPermission() {
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};

        // Only when all three location permissions are granted is addressUtils initialised with
        // the area view; a partial or full denial just logs.
        PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    Log.i(TAG, "onResult: 1");
                    addressUtils.init(ApplyExerciseActivity.this,false, binding.tvActivityApplyExerciseArea);

                } else {
                    Log.i(TAG, "onResult: 2");
                }
            }
        }, permission);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so addressUtils can end its location handling along with
        // the screen.
        addressUtils.destroyLocation();
    }

}
