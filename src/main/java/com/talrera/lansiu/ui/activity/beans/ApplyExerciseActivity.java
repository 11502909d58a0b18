/*
 * Runs the activity sign-up screen: it reads the activity id and bean cost from the launching
 * Intent, fills the form from the stored user profile, and on submit sends a JoinActivityRequest
 * through the presenter. initData must create the request before setData runs, because setData
 * writes sex and member id into it. The radio listener and the submit handler keep updating that
 * same object. A successful join returns RESULT_OK with a status flag to the caller and closes the
 * screen.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ApplyExerciseContract;
import com.talrera.lansiu.base.https.presenter.ApplyExercisePresenter;
import com.talrera.lansiu.databinding.ActivityApplyExerciseBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.request.JoinActivityRequest;
import com.talrera.lansiu.utils.AddressUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;

/**
 * @description: 活动报名界面
 **/
public class ApplyExerciseActivity extends BasePresenterViewBindingActivity<ActivityApplyExerciseBinding,
        ApplyExerciseContract.Presenter>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ApplyExerciseContract.View {

    /**
     * activityId and subBeans come from Intent extras and are copied into the request only when
     * non-empty.
     */
    private String activityId;
    private String subBeans;
    /**
     * One request object is shared across initData, setData, onCheckedChanged and onClick, and
     * each of them fills different fields before submission.
     */
    private JoinActivityRequest joinActivityRequest;
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            //如果是暗黑模式 状态栏内容用浅色
            setPureColorActionBar(false);
        } else {
            //否则用深色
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
        joinActivityRequest = new JoinActivityRequest();
        activityId = getIntent().getStringExtra("activityId");
        subBeans = getIntent().getStringExtra("subBeans");
        if (!TextUtils.isEmpty(activityId)) {
            joinActivityRequest.setActivitId(activityId);
        }
        if (!TextUtils.isEmpty(subBeans)) {
            joinActivityRequest.setSubBeans(subBeans);
            // The cost text is set only when subBeans is present; otherwise the layout's own text
            // stays.
            binding.tvActivityApplyExerciseBeans.setText("报名成功，将扣除" + subBeans + "靠谱豆");
        }
        // The profile comes from preferences saved under userinfo; setData accepts a null DataBean
        // and then skips every field.
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        setData(userBean.getData());
    }

    private void setData(UserBean.DataBean dataBean) {
        if (dataBean != null) {
            if (!TextUtils.isEmpty(dataBean.getRealName())) {
                binding.etActivityApplyExerciseRealName.setText(dataBean.getRealName());
            }
            if (!TextUtils.isEmpty(dataBean.getPhoneNo())) {
                binding.etActivityApplyExercisePhoneNo.setText(dataBean.getPhoneNo());
            }
            if (!TextUtils.isEmpty(dataBean.getPersonNo())) {
                binding.etActivityApplyExercisePersonal.setText(dataBean.getPersonNo());
            }
            if (!TextUtils.isEmpty(dataBean.getOwerCity())) {
                binding.tvActivityApplyExerciseArea.setText(dataBean.getOwerCity());
            }
            // Any stored sex other than 男 selects the woman button; a blank value leaves the
            // buttons as laid out but still puts 男 in the request, so the field is never empty.
            if (!TextUtils.isEmpty(dataBean.getSex())) {
                joinActivityRequest.setSex(dataBean.getSex());
                if (dataBean.getSex().equals("男")) {
                    binding.rgActivityApplyExerciseMan.setChecked(true);
                    binding.rgActivityApplyExerciseWoman.setChecked(false);
                } else {
                    binding.rgActivityApplyExerciseMan.setChecked(false);
                    binding.rgActivityApplyExerciseWoman.setChecked(true);
                }
            } else {
                joinActivityRequest.setSex("男");
            }
            // memId is set only when profile data exists; without it the request is sent with no
            // member id.
            joinActivityRequest.setMemId(dataBean.getPkMemberId());
        }
    }

    @Override
    public void onClick(View v) {
        // Debounce: a click within MIN_CLICK_DELAY_TIME of the last accepted one is dropped, and
        // only accepted clicks move lastClickTime; with a 500 ms gap, for example, taps at 0, 300
        // and 600 ms act at 0 and 600.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.iv_back:
                //返回
                finishActivity();
                break;
            case R.id.tv_activity_apply_exercise_area:
                //地区选择
                AddressUtils.getInstance(this).showPickerView(null,
                        binding.tvActivityApplyExerciseArea, shutHideSoftInput());
                break;
            case R.id.tv_huodong_baoming:
                //提交
                if (!isAppLogin()) {
                    return;
                }
                String name = binding.etActivityApplyExerciseRealName.getText().toString().trim();
                String phoneNo = binding.etActivityApplyExercisePhoneNo.getText().toString().trim();
                String personNo = binding.etActivityApplyExercisePersonal.getText().toString().trim();
                String area = binding.tvActivityApplyExerciseArea.getText().toString().trim();
                // Fields are checked in the order name, phone, ID number, area, and only the first
                // empty one is reported; values are trimmed first, so input of spaces alone counts
                // as empty.
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写姓名！");
                    return;
                }
                if (TextUtils.isEmpty(phoneNo)) {
                    showToast("请填写您的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(personNo)) {
                    showToast("请填写您的身份证号码！");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    showToast("请选择您所在的区域！");
                    return;
                }
                // Only these four fields come from the form at submit time; sex, member id,
                // activity id and bean cost were set earlier.
                joinActivityRequest.setRealName(name);
                joinActivityRequest.setPhoneNo(phoneNo);
                joinActivityRequest.setPersonNo(personNo);
                joinActivityRequest.setUserCity(area);
                mPresenter.joinActivity(joinActivityRequest);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyExercisePresenter();
    }

    @Override
    public void joinActivitySuccess(String bean) {
        showToast("报名成功！");
        Intent intent = new Intent();
        // The caller reads status=true together with RESULT_OK to learn that the join went
        // through.
        intent.putExtra("status", true);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both buttons are set explicitly and the matching sex value is written, so the request
        // always follows the latest choice.
        switch (checkedId) {
            case R.id.rg_activity_apply_exercise_man:
                //男
                binding.rgActivityApplyExerciseMan.setChecked(true);
                binding.rgActivityApplyExerciseWoman.setChecked(false);
                joinActivityRequest.setSex("男");
                break;
            case R.id.rg_activity_apply_exercise_woman:
                binding.rgActivityApplyExerciseMan.setChecked(false);
                binding.rgActivityApplyExerciseWoman.setChecked(true);
                //女
                joinActivityRequest.setSex("女");
                break;
        }
    }
}
