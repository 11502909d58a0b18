/*
 * Edits or adds a delivery address, with the "type" extra selecting the mode. True parses the
 * "addressBean" JSON extra and fills the form, while false starts from an empty AddressBean.
 * AddressUtils supplies the region text, either from a picker when the region view is tapped or
 * from location once all location permissions are granted. On confirm the inputs are validated,
 * copied onto the address cached under "saveAddress" and sent to the presenter, and
 * updateAddressSuccess returns RESULT_OK and closes. The default switch keeps IsDefault in step as
 * "1" or "0".
 */
package com.talrera.lansiu.ui.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.EditAddressContract;
import com.talrera.lansiu.base.https.presenter.EditAddressPresenter;
import com.talrera.lansiu.databinding.ActivityAddEditAddressBinding;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.ui.activity.my.IssueInvoiceActivity;
import com.talrera.lansiu.utils.AddressUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class EditAddressListActivity extends BasePresenterViewBindingActivity<ActivityAddEditAddressBinding, EditAddressContract.Presenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, EditAddressContract.View {


    private AddressBean addressBean;
    /**
     * True when editing an existing address and false when adding one. The same value is passed to
     * updateAddress.
     */
    private boolean type;
    /**
     * Raw JSON of the address being edited, read from the "addressBean" extra.
     */
    private String address;
    /**
     * String flag sent with the address: "1" when the default switch is on, otherwise "0".
     */
    private String IsDefault = "0";
    /**
     * Location flag handed to AddressUtils.init, set only after all requested permissions are
     * granted.
     */
    private boolean isLocationAddress = false;
    private AddressUtils chinaAddressUtils = new AddressUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            //深色主题
            setPureColorActionBar(false);
        } else {
            //浅色主题
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityAddEditAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
        setView();
    }

    private void setView() {
        //收货人 手机号
        SpannableString msp = new SpannableString("收货人：域");
        // Colour #00000000 has alpha 0, so the last character (index 4 to 5) takes up space but is
        // invisible. The phone label below gets the same treatment.
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvShr.setText(msp);

        SpannableString msp1 = new SpannableString("手机号：域");
        msp1.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPhone.setText(msp1);

    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSuozaiQuyu.setOnClickListener(this);
        binding.tvActivityEditAddressConfrim.setOnClickListener(this);
        binding.llDwAddress.setOnClickListener(this);
        binding.sbKaiguan.setOnCheckedChangeListener(this);
    }

    private void setData() {
        if (null != addressBean) {
            // Each form field is filled only from a non-empty value, and layout defaults stay
            // otherwise.
            if (!TextUtils.isEmpty(addressBean.getReceiveUser())) {
                binding.etActivityEditAddressPerson.setText(addressBean.getReceiveUser());
                // Puts the cursor after the loaded name.
                binding.etActivityEditAddressPerson.setSelection(binding.etActivityEditAddressPerson.getText().toString().length());
            }

            if (!TextUtils.isEmpty(addressBean.getReceivePhone())) {
                binding.etActivityEditAddressPhone.setText(addressBean.getReceivePhone());
            }

            if (!TextUtils.isEmpty(addressBean.getAddress())) {
                binding.etActivityEditAddressDetails.setText(addressBean.getAddress());
            }

            // The region line is shown only when province, city and area are all present, joined
            // by single spaces.
            if (!TextUtils.isEmpty(addressBean.getProvinceText()) && !TextUtils.isEmpty(addressBean.getCityText()) && !TextUtils.isEmpty(addressBean.getAreaText())) {
                binding.tvSuozaiQuyu.setText(addressBean.getProvinceText() + " " + addressBean.getCityText() + " " + addressBean.getAreaText());
            }
            if (!TextUtils.isEmpty(addressBean.getIsDefault())) {
                // The stored flag is kept as it is, and the switch is on only for exactly "1".
                IsDefault = addressBean.getIsDefault();
                if (addressBean.getIsDefault().equals("1")) {
                    binding.sbKaiguan.setChecked(true);
                } else {
                    binding.sbKaiguan.setChecked(false);
                }
            }

        }
    }

    @Override
    protected void initData() {
        // Requests location access without the location flag. If it is granted, AddressUtils is
        // set up for this screen with isLocationAddress false.
        openPermission(false);
        type = getIntent().getBooleanExtra("type", false);
        address = getIntent().getStringExtra("addressBean");
        Log.i(TAG, "initData: " + type);
        if (type) {

            binding.tvTitle.setText("修改地址");
        } else {
            binding.tvTitle.setText("新增地址");
        }

        // In edit mode with an empty extra, addressBean stays null and the form stays blank.
        if (type) {
            if (!TextUtils.isEmpty(address)) {
                addressBean = JSON.parseObject(address, AddressBean.class);
                setData();
            }
        } else {
            addressBean = new AddressBean();
        }


    }

    private void openPermission(boolean isLoationAddress) {
        // AddressUtils is initialised only when all three permissions are granted, and a partial
        // grant does nothing.
        String permission[] = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    // Stores the caller's choice: true from the locate row, false from initData.
                    isLocationAddress = isLoationAddress;
                    chinaAddressUtils.init(EditAddressListActivity.this, isLocationAddress, binding.tvSuozaiQuyu);
                }
            }
        }, permission);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditAddressPresenter();
    }

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = nowTime;
        switch (v.getId()) {
            case R.id.tv_suozai_quyu:
                //区域弹框
                chinaAddressUtils.init(this);
                chinaAddressUtils.showPickerView(addressBean, binding.tvSuozaiQuyu, shutHideSoftInput());
                break;
            case R.id.ll_dw_address:
                // Same permission flow, this time with the location flag set.
                openPermission(true);
                break;
            case R.id.tv_activity_edit_address_confrim:
                String etReceiveUser = binding.etActivityEditAddressPerson.getText().toString().trim();
                String etReceivePhone = binding.etActivityEditAddressPhone.getText().toString().trim();
                String tvSuozai = binding.tvSuozaiQuyu.getText().toString().trim();
                String etAddress = binding.etActivityEditAddressDetails.getText().toString().trim();
                if (TextUtils.isEmpty(etReceiveUser)) {
                    showToast("请添加收货人！");
                    return;
                }

                if (TextUtils.isEmpty(etReceivePhone)) {
                    showToast("请添加手机号码！");
                    return;
                }
                // Both bounds are 11, so only exactly 11 characters pass.
                if (etReceivePhone.length() >= 11 && etReceivePhone.length() <= 11) {

                } else {
                    showToast("手机号码格式错误！");
                    return;
                }

                if (TextUtils.isEmpty(tvSuozai)) {
                    showToast("请选择所在区域！");
                    return;
                }

                if (TextUtils.isEmpty(etAddress)) {
                    showToast("请添加详细收货地址！");
                    return;
                }

                addressBean.setReceiveUser(etReceiveUser);
                addressBean.setReceivePhone(etReceivePhone);
                addressBean.setAddress(etAddress);
                addressBean.setIsDefault(IsDefault);
                addressBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));

                // The object sent is the one read from "saveAddress". Only the five values below
                // are overwritten, and all its other fields go to the presenter as stored.
                AddressBean addressBean1 = SharePreferenceUtil.getData("saveAddress", AddressBean.class);
                addressBean1.setReceiveUser(etReceiveUser);
                addressBean1.setReceivePhone(etReceivePhone);
                addressBean1.setAddress(etAddress);
                addressBean1.setIsDefault(IsDefault);
                addressBean1.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                // type tells the presenter whether this is an edit or an add, and
                // updateAddressSuccess follows on success.
                mPresenter.updateAddress(type, addressBean1);

                break;
            case R.id.relay_kaiju_fapiao:
                startActivity(new Intent(this, IssueInvoiceActivity.class));
                break;
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void updateAddressSuccess(String msg) {
        HideLoading();
        // A caller that started this screen for a result receives RESULT_OK.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires when setData sets the switch, so IsDefault follows the loaded value.
        if (isChecked) {
            IsDefault = "1";
        } else {
            IsDefault = "0";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This call runs even when permission was never granted and init never ran.
        chinaAddressUtils.destroyLocation();
    }
}
