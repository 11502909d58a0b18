/*
 * Lets the user request the return of one goods item from an order, with a courier pickup.
 * initData wires the listeners, then model requests the return address for the "orderNo" extra and
 * observes both the address and the submission result. addData then parses the "orderItem" extra
 * and shows the goods entry at the "position" extra. The pickup address comes back from
 * ReceiverAddressListActivity through onActivityResult into recordsBean, the weight is changed
 * step by step through kg, and the reason is chosen in SalesReturnDialog. Submit checks the weight
 * and address, asks for confirmation, then builds a ReturnGoodsBean from data, recordsBean and the
 * views for returnGoods.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.bean.common.AllOrderDeatailsBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.ReturnAddressBean;
import com.talrera.lansiu.databinding.ActivityApplySalesReturnBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.SalesReturnDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.SalesReturnViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

/**
 * 申请退货
 */
public class ApplySalesReturnActivity extends WDActivity<SalesReturnViewModel> {

    ActivityApplySalesReturnBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityApplySalesReturnBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Order number from the "orderNo" extra, used both for the return-address lookup and in the
     * submitted request.
     */
    String orderNo;
    /**
     * Pickup address picked in ReceiverAddressListActivity. It is null until that screen returns a
     * result, and the confirm callback reads its fields directly.
     */
    AddressListBean.RecordsBean recordsBean;

    @Override
    protected void initData() {

        binding.mTabbar.mTvTitle.setText("申请退货");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mLlAddAddress.setOnClickListener(onClickUtils);
        binding.mRlTH.setOnClickListener(onClickUtils);
        binding.mRlLose.setOnClickListener(onClickUtils);
        binding.mRlAdd.setOnClickListener(onClickUtils);
        binding.mTvSubmit.setOnClickListener(onClickUtils);

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        model();
        addData();

    }

    /**
     * Order parsed from the "orderItem" extra; its goodsInfoList is indexed by the "position"
     * extra.
     */
    AllOrderDeatailsBean.OrderItemBean data;

    private void addData() {
        String result = getIntent().getStringExtra("orderItem");
        // A missing extra returns early, leaving data null and the goods views empty.
        if (StringUtils.isEmpty(result)) return;

        Gson gson = new Gson();
        data = gson.fromJson(result, new TypeToken<AllOrderDeatailsBean.OrderItemBean>() {
        }.getType());
        if (data == null) return;
        // Defaults to 0. The confirm callback reads the same extra again, so the shown item and
        // the submitted orderItemId refer to the same entry.
        int position = getIntent().getIntExtra("position", 0);
        GlideEngine.createGlideEngine().loadImage(mContext, data.goodsInfoList.get(position).goodsCoverImgUrl, binding.mIvUrl);
        binding.mTvGoodsName.setText(data.goodsInfoList.get(position).goodsName);
        binding.mTvsku.setText(data.goodsInfoList.get(position).skuText);
        binding.mTvSjName.setText(data.supplierName);
    }

    private void model() {
        orderNo = getIntent().getStringExtra("orderNo");
        // The request is sent before the observers are attached. LiveData still hands its latest
        // value to an observer once it becomes active, so an early response is not lost.
        viewModel.orderReturnAddress(orderNo);

        viewModel.mReturnAddressBean.observe(this, new Observer<ReturnAddressBean>() {
            @Override
            public void onChanged(ReturnAddressBean returnAddressBean) {
                if (returnAddressBean == null) return;
                binding.mTvRelReturnGoodsUsername.setText(returnAddressBean.addrName);
                binding.mTvRelReturnGoodsPhone.setText(returnAddressBean.mobilePhone);
                // Province, city and detail text are joined without separators, and the area text
                // is not included.
                binding.mTvRelReturnGoodsArea.setText(returnAddressBean.provincetext + returnAddressBean.citytext + returnAddressBean.addrDtl);

            }
        });
        // Any emission is treated as a successful submission and closes the screen with RESULT_OK.
        viewModel.mObject.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                hideLoading();
                setResult(RESULT_OK);
                finish();
                CommonUtils.ToastUtils("申请预约成功");
            }
        });
    }

    /**
     * Weight counter in kilograms, starting at 1 and mirrored into mTvKg after each change.
     */
    int kg = 1;
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.mLlAddAddress:
                    Intent intent = new Intent(mContext, ReceiverAddressListActivity.class);
                    startActivityForResult(intent, 10086);
                    break;
                case R.id.mRlTH:
                    SalesReturnDialog salesReturnDialog = new SalesReturnDialog(ApplySalesReturnActivity.this);
                    salesReturnDialog.showOneDialog();
                    salesReturnDialog.setOnCallback(new SalesReturnDialog.OnCallback() {
                        @Override
                        public void onConfirm(String string) {
                            super.onConfirm(string);
                            binding.mTvTuihuoYuanyin.setText(string);
                        }
                    });
                    break;
                case R.id.mRlLose:
                    // Keeps the minimum at 1: from 1 the decrement gives 0, which is reset to 1
                    // and shown with a toast.
                    kg--;
                    if (kg == 0) {
                        kg = 1;
                        CommonUtils.ToastUtils("最少1㎏");
                        binding.mTvKg.setText(String.valueOf(kg));
                    } else {
                        binding.mTvKg.setText(String.valueOf(kg));
                    }
                    break;
                case R.id.mRlAdd:
                    // No upper bound is applied here; the limit is only checked on submit.
                    kg++;
                    binding.mTvKg.setText(String.valueOf(kg));
                    break;
                case R.id.mTvSubmit:
                    // The weight is read back from the text view rather than from kg and is parsed
                    // as an integer.
                    String weight = binding.mTvKg.getText().toString().trim();
                    //最大限制50kg
                    int no = Integer.parseInt(weight);
                    // Values of 50 and above are rejected, so 49 passes and 50 is blocked.
                    if (no >= 50) {
                        CommonUtils.ToastUtils("最大重量为50kg");
                        return;
                    }
                    // Within this class mTvThArea is only filled in onActivityResult, the same
                    // place that sets recordsBean.
                    if (StringUtils.isEmpty(binding.mTvThArea.getText().toString().trim())) {
                        CommonUtils.ToastUtils("请选择取件地址");
                        return;
                    }

                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ApplySalesReturnActivity.this);
                    twoButtonDialog.show();
                    // Restyles the generic dialog's buttons after show, once its views exist.
                    twoButtonDialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
                    twoButtonDialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
                    twoButtonDialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
                    twoButtonDialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
                    twoButtonDialog.tv_context.setText("点击确定后，快递小哥会尽快上门取件，请勿离开预约取件地点");
                    twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            showLoading(true);
                            OrderBean.ReturnGoodsBean returnGoodsBean = new OrderBean.ReturnGoodsBean();
                            returnGoodsBean.goodsWeight = weight;
                            // The member id comes from the "memId" preference entry.
                            returnGoodsBean.memberId = SPUtils.getInstance().getString("memId");
                            int position = getIntent().getIntExtra("position", 0);
                            returnGoodsBean.orderItemId = data.goodsInfoList.get(position).orderItemId;
                            returnGoodsBean.orderNo = orderNo;
                            returnGoodsBean.reason = binding.mTvTuihuoYuanyin.getText().toString().trim();
                            returnGoodsBean.remark = binding.mEtReturnGoodsContent.getText().toString().trim();
                            // Phone, name and address of the picked receiving address become the
                            // sender fields, so the courier collects from that address.
                            returnGoodsBean.senderMobile = binding.mTvPhone.getText().toString().trim();
                            returnGoodsBean.senderAddress = recordsBean.address;
                            returnGoodsBean.senderCityName = recordsBean.cityText;
                            returnGoodsBean.senderExpAreaName = recordsBean.areaText;
                            returnGoodsBean.senderName = recordsBean.receiveUser;
                            returnGoodsBean.senderProvinceName = recordsBean.provinceText;
                            viewModel.returnGoods(returnGoodsBean);
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 10086, the address picker, is handled.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            String result = data.getStringExtra("addressResult");

            if (StringUtils.isEmpty(result)) return;
            Gson gson = new Gson();
            recordsBean = gson.fromJson(result, new TypeToken<AddressListBean.RecordsBean>() {
            }.getType());
            binding.mTvName.setText(recordsBean.receiveUser);
            binding.mTvPhone.setText(recordsBean.receivePhone);
            // This first text is always overwritten by one of the branches below.
            binding.mTvThArea.setText(recordsBean.address);
            // With an empty address, or a city that does not contain the province, the text
            // becomes "province city area address" with spaces. If province is "A" and city is
            // "A", the city already contains the province, so the text becomes city+area+address
            // with no spaces, which avoids repeating "A".
            if (StringUtils.isEmpty(recordsBean.address)) {
                binding.mTvThArea.setText(recordsBean.provinceText + " " + recordsBean.cityText + " " + recordsBean.areaText + " " + recordsBean.address);
            } else if (recordsBean.cityText.contains(recordsBean.provinceText)) {
                binding.mTvThArea.setText(recordsBean.cityText + recordsBean.areaText + recordsBean.address);
            } else {
                binding.mTvThArea.setText(recordsBean.provinceText + " " + recordsBean.cityText + " " + recordsBean.areaText + " " + recordsBean.address);
            }
        }
    }
}
