/*
 * Creates or edits a shipping address. initData picks the mode from the isUpdateAddress extra. In
 * edit mode it parses the record from the addressData extra, fills the form and asks the view
 * model for the record's region details; in add mode it starts from an empty AddAddressBean. A
 * JSON bean stored under the SPUtils key addressData serves as the draft: each mode seeds it, the
 * address-info observer rewrites its region fields, and the save click reads it back, overlays the
 * form values and passes it to addAddress or updateAddress. A successful save returns RESULT_OK
 * and closes the screen.
 */
package com.talrera.lansiu.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AddressInfoModel;
import com.talrera.lansiu.bean.common.AddAddressBean;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.databinding.ActivityAddEditAddressBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.AddressViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.util.PermissionXUtils;

import java.lang.reflect.Type;

/**
 * 添加收获地址
 */
public class AddAddressEditActivity extends WDActivity<AddressViewModel> implements View.OnClickListener {
    /**
     * Inflated in getLayoutId. initData and every click handler read their views through it, so it
     * has to exist before initData runs.
     */
    ActivityAddEditAddressBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddEditAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * Converts address beans to and from the JSON kept under addressData and passed in the
     * addressData extra. It is created at the start of initData, before setData needs it.
     */
    private Gson mGson;

    /**
     * 1 marks the address as the default and 0 does not. The checkbox toggles it, and the save
     * copies it into the bean unchanged.
     */
    int isDefault;
    private int mAddressSize = 0;

    @Override
    protected void initData() {
        mGson = new Gson();
        binding.mTabbar.mTvTitle.setText("收货地址");
        binding.mTabbar.mRightSearch.setOnClickListener(onClickUtils);
        // The top line view gets the status bar's height, so the title bar sits below the
        // translucent status bar instead of underneath it.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTvAddAddress.setOnClickListener(onClickUtils);
        binding.mTvAddress.setOnClickListener(onClickUtils);
        binding.mLLBdaddress.setOnClickListener(onClickUtils);
        binding.mRvCheck.setOnClickListener(this);
        binding.mCheckIsDefault.setOnClickListener(this);
        binding.mIvCheck.setOnClickListener(this);
        mAddressSize = getIntent().getIntExtra("addressListSize", 0);
        // A first address becomes the default. For example, addressListSize 0 gives isDefault 1
        // and a checked icon, while 3 gives 0 and an unchecked icon. In edit mode, setData then
        // replaces this value with the record's own flag.
        if (mAddressSize == 0) {
            isDefault = 1;
        } else {
            isDefault = 0;
        }
        binding.mIvCheck.setImageResource(isDefault == 1 ? R.mipmap.ic_shopcar_checked : R.mipmap.ic_shopcar_uncheck);
        // This local variable shadows the field of the same name. The field is set only inside
        // setData.
        boolean isUpdateAddress = getIntent().getBooleanExtra("isUpdateAddress", false);
        if (isUpdateAddress) {
            // setData has to run before the request, because it sets mRecordsBeanData, whose id is
            // sent. Either the address-info observer or the error observer hides the loading
            // indicator.
            setData();
            showLoading(true);
            viewModel.getAddressInfo(mRecordsBeanData.id);
        } else {
            AddAddressBean addressBean = new AddAddressBean();
            // Overwrites any draft left under addressData, so a new address starts with no region
            // fields carried over from earlier.
            SPUtils.getInstance().put("addressData", mGson.toJson(addressBean));

        }
        setView();
        model();
    }

    /**
     * Assigned only in setData, so it stays false when adding. The save click uses it to choose
     * between updateAddress and addAddress.
     */
    boolean isUpdateAddress;

    /**
     * The record being edited, parsed from the addressData extra. The update reuses its id and
     * sex, and the address-info observer refreshes its region fields.
     */
    AddressListBean.RecordsBean mRecordsBeanData;

    /**
     * 设置数据
     */
    private void setData() {
        isUpdateAddress = getIntent().getBooleanExtra("isUpdateAddress", false);
        if (isUpdateAddress) {
            String addressData = getIntent().getStringExtra("addressData");
            // An empty extra or JSON that parses to null makes this return early, leaving the form
            // blank.
            if (StringUtils.isEmpty(addressData)) {
                return;
            }
            Type type = new TypeToken<AddressListBean.RecordsBean>() {
            }.getType();
            mRecordsBeanData = mGson.fromJson(addressData, type);
            if (mRecordsBeanData == null) {
                return;
            }
            // Saving starts from the stored bean, so it holds this record's region until the
            // address info arrives.
            SPUtils.getInstance().put("addressData", mGson.toJson(mRecordsBeanData));
            isDefault = mRecordsBeanData.isDefault;
            binding.mEtName.setText(mRecordsBeanData.receiveUser);
            binding.mEtPhone.setText(mRecordsBeanData.receivePhone);
            // When the city text already contains the province text, the province is not repeated.
            // For example, province "Shanghai" with city "Shanghai" shows city plus area with no
            // separator. Distinct names show "province city area" joined by spaces.
            if (mRecordsBeanData.cityText.contains(mRecordsBeanData.provinceText)) {
                binding.mTvAddress.setText(mRecordsBeanData.cityText + mRecordsBeanData.areaText);

            } else {

                binding.mTvAddress.setText(mRecordsBeanData.provinceText + " " + mRecordsBeanData.cityText + " " + mRecordsBeanData.areaText);
            }
            binding.mEtMp.setText(mRecordsBeanData.address);
            if (mRecordsBeanData.isDefault == 1) {
                binding.mIvCheck.setImageResource(R.mipmap.ic_shopcar_checked);

            } else {
                binding.mIvCheck.setImageResource(R.mipmap.ic_shopcar_uncheck);
            }
        }
    }

    /**
     * UI 相关
     */
    private void model() {
        // Any value emitted by mAddData counts as a successful save. The calling screen learns of
        // it through RESULT_OK.
        viewModel.mAddData.observe(this, out -> {
            CommonUtils.ToastUtils("保存成功");
            setResult(RESULT_OK);
            finish();
        });
        viewModel.mAddressInfoData.observe(this, new Observer<AddressInfoModel>() {
            @Override
            public void onChanged(AddressInfoModel addressInfoModel) {
                hideLoading();
                if (addressInfoModel != null) {
                    // Copies the server's region ids and texts onto the record and rewrites the
                    // draft, so a later save sends these values. The text in mTvAddress keeps what
                    // setData put there. A null model only hides the loading indicator.
                    mRecordsBeanData.areaId = addressInfoModel.getAreaId();
                    mRecordsBeanData.areaText = addressInfoModel.getAreaText();
                    mRecordsBeanData.cityId = addressInfoModel.getCityId();
                    mRecordsBeanData.cityText = addressInfoModel.getCityText();
                    mRecordsBeanData.provinceId = addressInfoModel.getProvinceId();
                    mRecordsBeanData.provinceText = addressInfoModel.getProvinceText();
                    String json = new Gson().toJson(mRecordsBeanData);
                    SPUtils.getInstance().put("addressData", json);
                }
            }
        });
        // A failure only hides the loading indicator; this screen shows no message for it.
        viewModel.mError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                hideLoading();
            }
        });

    }

    /**
     * UI相关
     */
    private void setView() {
        // In #00000000 the alpha byte is 00, so the span is fully transparent. Indices 4 to 5
        // cover the fifth character, so each label shows four visible characters while taking up
        // the width of five.
        SpannableString spannableString = new SpannableString("收货人：域");
        ForegroundColorSpan colspan = new ForegroundColorSpan(Color.parseColor("#00000000"));
        spannableString.setSpan(colspan, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvShr.setText(spannableString);
        SpannableString mSpPhone = new SpannableString("手机号：域");
        ForegroundColorSpan colspanPhone = new ForegroundColorSpan(Color.parseColor("#00000000"));
        mSpPhone.setSpan(colspanPhone, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPhone.setText(mSpPhone);
    }


    /**
     * This instance drives the region picker, while the location calls go through LocationUtil's
     * static methods.
     */
    LocationUtil locationUtil = new LocationUtil();


    /**
     * 申请权限
     */
    private void openPermission(boolean isInit) {
        String[] permissions2 = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                .ACCESS_COARSE_LOCATION, Manifest.permission
                .ACCESS_LOCATION_EXTRA_COMMANDS};

        // Permission is requested only while GPS is on. Otherwise the dialog sends the user to the
        // system location settings, and the button must be pressed again after returning.
        if (LocationUtil.gpsIsOpen(this)) {
            PermissionXUtils.initPermission("申请定位权限",
                    "需要申请定位权限，以便您能够获取位置。拒绝授权将影响以上功能", (granted -> {
                        if (granted) {
                            // Runs only on a granted result. mTvAddress is handed to LocationUtil
                            // together with isInit, which this screen's only caller passes as
                            // false.
                            LocationUtil.updateAddressLocationInit(this, isInit, true, binding.mTvAddress);
                        }
                    }), permissions2);
        } else {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.show();
            twoButtonDialog.tv_qurding.setText("确定");
            twoButtonDialog.tv_context.setText("蓝丝羽需要获取您的定位权限");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 点击事件封装
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Handles the views registered with onClickUtils. The default-checkbox views use the
            // plain onClick below instead.
            switch (v.getId()) {
                case R.id.mLLBdaddress:
                    openPermission(false);
                    break;

                case R.id.mLeftBack:
                    finish();
                    break;
                case R.id.mTvAddress:
                    hideSoftInput();
                    locationUtil.showPickerView(AddAddressEditActivity.this, binding.mTvAddress);
                    break;
                case R.id.mTvAddAddress:
                    // In edit mode the stored bean starts as the record being edited (setData)
                    // and is refreshed once the address info arrives.
                    String addressData = SPUtils.getInstance().getString("addressData", "");
                    Type type = new TypeToken<AddAddressBean>() {
                    }.getType();
                    // The draft read here supplies the region fields. When editing, these are the
                    // record's own or the ones written by the address-info observer; when adding,
                    // they come from the bean seeded in initData plus whatever has since been
                    // stored.
                    AddAddressBean addAddressBean = mGson.fromJson(addressData, type);
                    String name = binding.mEtName.getText().toString().trim();
                    if (StringUtils.isEmpty(name)) {
                        CommonUtils.ToastUtils("姓名不能为空！");
                        return;
                    }
                    String phone = binding.mEtPhone.getText().toString().trim();
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtils.ToastUtils("手机号不能为空！");
                        return;
                    }
                    // Only a lower bound on length is checked. For example, 10 characters are
                    // rejected, while 11 or more pass with no format check.
                    if (phone.length() < 11) {
                        CommonUtils.ToastUtils("手机号不正确！");
                        return;
                    }
                    String address = binding.mTvAddress.getText().toString().trim();
                    if (StringUtils.isEmpty(address)) {
                        CommonUtils.ToastUtils("所在区域不能为空！");
                        return;
                    }
                    String mp = binding.mEtMp.getText().toString().trim();
                    if (StringUtils.isEmpty(mp)) {
                        CommonUtils.ToastUtils("详细地址不能为空！");
                        return;
                    }

                    // The form values overwrite the draft's contact fields and default flag, while
                    // its region fields stay as the draft had them.
                    addAddressBean.receiveUser = name;
                    addAddressBean.receivePhone = phone;
                    addAddressBean.address = mp;
                    addAddressBean.isDefault = isDefault;
                    if (isUpdateAddress) {

                        // The numeric record id becomes a string through concatenation. sex is
                        // copied from the record because the form never sets it.
                        addAddressBean.id = mRecordsBeanData.id + "";
                        addAddressBean.sex = mRecordsBeanData.sex;
                        // In both branches, the merged bean is written back as the new draft
                        // before the request is sent.
                        SPUtils.getInstance().put("addressData", mGson.toJson(addAddressBean));

                        viewModel.updateAddress(addAddressBean);
                    } else {
                        SPUtils.getInstance().put("addressData", mGson.toJson(addAddressBean));

                        viewModel.addAddress(addAddressBean);
                    }
                    break;
            }
        }
    };

    /**
     * Clicks on mCheckIsDefault or mIvCheck flip isDefault between 1 and 0 and swap the icon to
     * match.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mCheckIsDefault:
            case R.id.mIvCheck:
                if (isDefault == 1) {
                    isDefault = 0;
                    binding.mIvCheck.setImageResource(R.mipmap.ic_shopcar_uncheck);

                } else {
                    isDefault = 1;
                    binding.mIvCheck.setImageResource(R.mipmap.ic_shopcar_checked);

                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called on every pause, so the address location updates handled by LocationUtil do not
        // continue while the screen is hidden.
        LocationUtil.removeUpdatesAddressLocation();
    }
}
