/*
 * Adds or edits a shipping address. initData reads the "type" flag and the "addressBean" JSON
 * extra, fills the form in edit mode, asks for location permissions and requests the address list.
 * The region picker and location lookup are delegated to AddressUtils: getAllAddressSuccess passes
 * it the address list, and granted permissions pass it the location flag. Confirm validates the
 * fields, copies them into a bean and calls updateAddress; on success the screen returns RESULT_OK
 * and closes. The switch keeps IsDefault at "1" or "0".
 */
package com.talrera.lansiu.ui.activity.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.EditAddressContract;
import com.talrera.lansiu.base.https.presenter.EditAddressPresenter;
import com.talrera.lansiu.databinding.ActivityAddEditAddressBinding;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.utils.AddressUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class EditAddressListActivity extends BasePresenterViewBindingActivity<ActivityAddEditAddressBinding,EditAddressContract.Presenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,EditAddressContract.View {
    /**
     * Read from the "type" extra; true means edit mode and picks the title and the presenter's
     * update path.
     */
    private boolean type;//是否是修改地址
    private String address;
    /**
     * Sent as is with the address; written by setData and by the switch listener.
     */
    private String IsDefault = "0";//默认不设置为默认  1为默认地址

    /**
     * Built from JSON in edit mode and created empty in add mode; it is also handed to the region
     * picker along with the region TextView.
     */
    private AddressBean addressBean;
    /**
     * Copied from the openPermission argument only when every requested permission is granted.
     */
    private boolean isLocationAddress = false;//是否是定位地址
    private boolean isLocation = false;

    /**
     * Created with the activity, so it exists before initData and onClick use it.
     */
    private AddressUtils addressUtils = new AddressUtils();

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
        binding = ActivityAddEditAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
        setView();
    }
    private void setView() {
        //将地址部分高度把控一下
        SpannableString spannableString = new SpannableString("收货人：域");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#00000000"));
        // Start 4 and end 5 cover exactly the fifth character of the five-character string.
        spannableString.setSpan(span, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        binding.tvShr.setText(spannableString);
        SpannableString spannableString2 = new SpannableString("手机号：域");
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#00000000"));
        spannableString2.setSpan(span2, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPhone.setText(spannableString2);
    }
    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSuozaiQuyu.setOnClickListener(this);
        binding.tvActivityEditAddressConfrim.setOnClickListener(this);
        binding.llDwAddress.setOnClickListener(this);
        binding.sbKaiguan.setOnCheckedChangeListener(this);
    }

    private void setData() {
        if (null!=addressBean){
            if (!TextUtils.isEmpty(addressBean.getReceiveUser())){
                binding.etActivityEditAddressPerson.setText(addressBean.getReceiveUser());
                // Moves the cursor to the end of the restored name.
                binding.etActivityEditAddressPerson.setSelection(binding.etActivityEditAddressPerson.getText().toString().length());//将光标移动到最后面
            }
            if (!TextUtils.isEmpty(addressBean.getReceivePhone())){
                binding.etActivityEditAddressPhone.setText(addressBean.getReceivePhone());
            }
            if (!TextUtils.isEmpty(addressBean.getAddress())){
                binding.etActivityEditAddressDetails.setText(addressBean.getAddress());
            }
            // The region is shown only when province, city and area are all non-empty, joined by
            // single spaces.
            if (!TextUtils.isEmpty(addressBean.getProvinceText())&&!TextUtils.isEmpty(addressBean.getCityText())&&!TextUtils.isEmpty(addressBean.getAreaText())){
                binding.tvSuozaiQuyu.setText(addressBean.getProvinceText()+" "+addressBean.getCityText()+" "+addressBean.getAreaText());
            }
            if (!TextUtils.isEmpty(addressBean.getIsDefault())){
                // IsDefault is also set directly here, so it is correct whether or not setChecked
                // fires the listener.
                IsDefault = addressBean.getIsDefault();
                if (addressBean.getIsDefault().equals("1")){
                    binding.sbKaiguan.setChecked(true);
                }else {
                    binding.sbKaiguan.setChecked(false);
                }
            }

        }
    }

    @Override
    protected void initData() {
        //获取权限
        openPermission(false);
        //新增/地址
        type = getIntent().getBooleanExtra("type", false);
        address = getIntent().getStringExtra("addressBean");
        Log.i(TAG, "initData: " + type);
        if (type) {
            binding.tvTitle.setText("修改地址");
        } else {
            binding.tvTitle.setText("新增地址");
        }
        // In edit mode the bean comes only from the JSON extra; add mode starts from an empty bean
        // that the confirm step fills in.
        if (type) {
            if (!TextUtils.isEmpty(address)) {
                addressBean = JSON.parseObject(address, AddressBean.class);
                setData();
            }
        } else {
            addressBean = new AddressBean();
        }
        //获取地址列表
        mPresenter.getAllAddress();

    }

    //设置界面权限
    private void openPermission(boolean isLocation) {

        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        };
        // Only the case where all three permissions are granted does anything; a partial or full
        // denial leaves AddressUtils as it was.
        PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    //申请成功允许操作
                    isLocationAddress = isLocation;
                    addressUtils.init(EditAddressListActivity.this,isLocationAddress,binding.tvSuozaiQuyu);
                }
            }
        }, permissions);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditAddressPresenter();
    }


    @Override
    public void onClick(View v) {
        // Same 300 ms throttle as other screens: a click 200 ms after the last accepted one is
        // ignored.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 300L) {
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.ll_dw_address:
                //定位地址
                openPermission(true);
                break;
            case R.id.tv_suozai_quyu:
                //所在地区选择
                addressUtils.showPickerView(addressBean, binding.tvSuozaiQuyu,shutHideSoftInput());
                break;
            case R.id.relay_kaiju_fapiao:
                //开具发票
                startActivity(new Intent(this, IssueInvoiceActivity.class));
                break;
            //确定
            case R.id.tv_activity_edit_address_confrim:
                // All inputs are trimmed, so input made only of spaces counts as empty.
                String name = binding.etActivityEditAddressPerson.getText().toString().trim();
                String phone = binding.etActivityEditAddressPhone.getText().toString().trim();
                String suozaiquyu = binding.tvSuozaiQuyu.getText().toString().trim();
                String mingxiaddresss = binding.etActivityEditAddressDetails.getText().toString().trim();
                // Checks run in order and stop at the first failure with a toast: name, phone
                // present, phone length, region, then details.
                if (TextUtils.isEmpty(name)) {
                    showToast("请添加收货人！");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请添加手机号码！");
                    return;
                }
                // Only length is checked: 10 characters are rejected and 11 or more pass.
                if (phone.length() < 11) {
                    showToast("手机号码格式错误！");
                    return;
                }
                if (TextUtils.isEmpty(suozaiquyu)) {
                    showToast("请选择所在区域！");
                    return;
                }
                if (TextUtils.isEmpty(mingxiaddresss)) {
                    showToast("请添加详细收货地址！");
                    return;
                }
                // These values are written into the field bean.
                addressBean.setReceiveUser(name);
                addressBean.setReceivePhone(phone);
                addressBean.setAddress(mingxiaddresss);
                addressBean.setIsDefault(IsDefault);
                addressBean.setMemId(SharePreferenceUtil.getPrefString("memberId",""));
                //读取本地保存的地址并更新
                AddressBean addressBean = SharePreferenceUtil.getData("saveAddress", AddressBean.class);
                addressBean.setReceiveUser(name);
                addressBean.setReceivePhone(phone);
                addressBean.setAddress(mingxiaddresss);
                addressBean.setIsDefault(IsDefault);
                addressBean.setMemId(SharePreferenceUtil.getPrefString("memberId",""));
                // type tells the presenter whether this is an edit or a new address.
                mPresenter.updateAddress(type,addressBean);
                break;
        }
    }


    @Override
    public void updateAddressSuccess(String result) {
        // Success hides the loading view, returns RESULT_OK so the caller can reload, and closes
        // the screen.
        HideLoading();
        setResult(RESULT_OK);
        finishActivity();
    }
    @Override
    public void getAllAddressSuccess(String result, String responseTime) {
        addressUtils.init(this,result);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked maps to "1" and unchecked to "0"; the value is read only when confirm is
        // pressed.
        if (isChecked) {
            IsDefault = "1";
        } else {
            IsDefault = "0";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位
        addressUtils.destroyLocation();
    }
}
