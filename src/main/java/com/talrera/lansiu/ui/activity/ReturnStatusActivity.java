/*
 * Shows the status of a return pickup order. On start it requests return details for the
 * "orderItemId" intent extra through the view model, and fills the screen when that LiveData
 * emits. The order item status string decides which title, hint text, code row and contact rows
 * appear; statuses "10" and "11" switch the time, address and phone rows from pickup data to the
 * receiver's data. One click listener handles the back button, the courier call row and the cancel
 * button, and a confirmed cancel closes the screen with RESULT_OK once the view model reports
 * back.
 */
package com.talrera.lansiu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.ReturnGoodsDetailsBean;
import com.talrera.lansiu.databinding.ActivityReturnStatusBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.ChoosePhoneDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.SalesReturnViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

public class ReturnStatusActivity extends WDActivity<SalesReturnViewModel> {

    ActivityReturnStatusBinding binding;

    /**
     * Shared by all three clickable views and dispatched by view id inside onNoDoubleClick.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()){
                case R.id.mLlCallPhone:
                    ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(ReturnStatusActivity.this);
                    // The label uses the phone field that info fills from personTel, so before
                    // details arrive it still holds null; tabs space the word from the number.
                    choosePhoneDialog.showOneDialog("呼叫\t\t\t"+phone);

                    // Of the two dialog callbacks, only onPhotoAlbum acts here; onCamera just
                    // calls the base method.
                    choosePhoneDialog.setOnCallback(new ChoosePhoneDialog.OnCallback() {
                        @Override
                        public void onCamera() {
                            super.onCamera();
                        }

                        @Override
                        public void onPhotoAlbum() {
                            super.onPhotoAlbum();
                            // PhoneUtils.dial opens the system dialer with the number filled in,
                            // so the user still confirms the call.
                            PhoneUtils.dial(phone);
                        }
                    });

                    break;
                case R.id.mLeftBack:
                    // The caller gets RESULT_OK on a plain back press too, the same result as
                    // after a successful cancel.
                    setResult(RESULT_OK);
                    finish();
                    break;

                case R.id.mTvOver:
                    TwoButtonDialog dialog = new TwoButtonDialog(ReturnStatusActivity.this);
                    dialog.show();
                    dialog.tv_context.setText("确认取消预约？");
                    dialog.setOnCallback(new TwoButtonDialog.OnCallback(){
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            // The loading view stays up until mObject emits, because only that
                            // observer calls hideLoading.
                            showLoading(true);
                            // Reads the same extra that model used to load the details, so both
                            // requests target the same order item.
                            String orderItemId = getIntent().getStringExtra("orderItemId");
                            viewModel.resvertion(orderItemId);
                        }
                    });

                    break;
            }
        }
    };



    @Override
    protected View getLayoutId() {
        // binding is assigned here, and initData and info use it without a null check, so the
        // layout must be built before either runs.
        binding = ActivityReturnStatusBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        binding.mTabbar.mTvTitle.setText("申请退货");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mLlCallPhone.setOnClickListener(onClickUtils);
        binding.mTvOver.setOnClickListener(onClickUtils);

        // These calls make the status bar translucent with dark icons. The top line view is then
        // set to the status bar's height so the title bar starts below it.
        StatusBarCompat.clearOffsetView(this,binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);


        model();
    }

    private void model(){

        // The extra is passed on as is; if it is missing, null reaches returnGoodsInfo.
        String orderItemId = getIntent().getStringExtra("orderItemId");
        showLoading(true);
        viewModel.returnGoodsInfo(orderItemId);

        // LiveData gives an active observer its latest value, so a result set before this
        // registration still reaches info.
        viewModel.mReturnGoodsDetailsBean.observe(this, new Observer<ReturnGoodsDetailsBean>() {
            @Override
            public void onChanged(ReturnGoodsDetailsBean returnGoodsDetailsBean) {
                hideLoading();
                info(returnGoodsDetailsBean);
            }
        });


        // Any emission on mObject counts as a successful cancel: it shows a toast, sets RESULT_OK
        // and finishes.
        viewModel.mObject.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                hideLoading();
                CommonUtils.ToastUtils("取消预约成功!");
                setResult(RESULT_OK);
                finish();

            }
        });
    }

    /**
     * Courier phone used by the call dialog, replaced on each details update.
     */
    String phone;
    private void info(ReturnGoodsDetailsBean returnGoodsDetailsBean){
        String startDate = returnGoodsDetailsBean.startDate;
        String endDate = returnGoodsDetailsBean.endDate;
        String orderItemStatus = returnGoodsDetailsBean.orderItemStatus;
        String pickupCode = returnGoodsDetailsBean.pickupCode;
        String goodsWeight = String.valueOf(returnGoodsDetailsBean.goodsWeight);
        String personName = returnGoodsDetailsBean.personName;
        String personTel = returnGoodsDetailsBean.personTel;
        String address = returnGoodsDetailsBean.address;
        String mobile = returnGoodsDetailsBean.mobile;
        String name = returnGoodsDetailsBean.name;
        String expressNo = returnGoodsDetailsBean.expressNo;
        phone = returnGoodsDetailsBean.personTel;



/**
 * 快递信息
 * */
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
            // Needs a space and a colon in both values. The day comes from the start value only,
            // and seconds are dropped, so start "day 09:30:00" and end "day 11:00:00" show as
            // "day", three tabs, then "09:30-11:00".
            if (startDate.contains(":") && endDate.contains(":") && startDate.contains(" ") && endDate.contains(" ")){

                String[] startTime = startDate.split(" ");
                String strDate = startTime[0];
                String strTime1 = startTime[1];
                String[] endTime = endDate.split(" ");
                String strTime2 = endTime[1];


                String[] s = strTime1.split(":");
                String strTime_ = s[0] + ":" + s[1];

                String[] s1 = strTime2.split(":");
                String strTime_1 = s1[0] + ":" + s1[1];

                binding.tvRecipientsTime.setText(strDate + "\t\t\t" + strTime_+ "-" + strTime_1);

            }

        }
        // Set only for statuses "10" and "11", which show courier shipment data in place of pickup
        // data.
        boolean express = false;

        // A status other than 8 to 11 leaves the title, hint and code row as the layout defines
        // them.
        if (!TextUtils.isEmpty(orderItemStatus)){

            // "8" hides the code row and clears its label.
            if (orderItemStatus.equals("8")){
                /**待接单*/
                binding.llCode.setVisibility(View.GONE);
                binding.tvCodeName.setText("");
                binding.tvWaitingListContent.setText("订单提交成功！请保持电话畅通，快递员接单后会第一时间与您确认上门时间。");
                binding.tvLableTitle.setText("待接单");
            }else if (orderItemStatus.equals("9")){
                /**已接单等待上门取件*/
                binding.llCode.setVisibility(View.VISIBLE);
                // If pickupCode is empty, tvTakeACode keeps whatever text it already had.
                if (!TextUtils.isEmpty(pickupCode)){
                    binding.tvTakeACode.setText(pickupCode);
                }
                binding.tvCodeName.setText("取件码");
                binding.tvLableTitle.setText("已接单等待上门取件");
                binding.tvWaitingListContent.setText("已为您指派快递员请耐心等待小哥上门。");
            }else if (orderItemStatus.equals("10")){
                /**退货中*/
                express = true;
                // "10" hides the cancel button and the phone row; the express block below also
                // sets the tracking number.
                binding.llCode.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(expressNo)){
                    binding.tvTakeACode.setText(expressNo);
                    binding.tvTakeACode.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                }
                binding.tvLableTitle.setText("退货中");
                binding.tvWaitingListContent.setText("快递已在运输中。");

                binding.mTvOver.setVisibility(View.INVISIBLE);
                binding.llPhone.setVisibility(View.GONE);

                binding.viewL1.setVisibility(View.INVISIBLE);

            }else if (orderItemStatus.equals("11")){
                /**退货完成*/
                express = true;
                // "11" leaves tvTakeACode to the express block, which fills or clears it.
                binding.llCode.setVisibility(View.VISIBLE);
                binding.tvLableTitle.setText("退货完成");
                binding.tvWaitingListContent.setText("快递已签收。");

                binding.mTvOver.setVisibility(View.INVISIBLE);

                binding.llPhone.setVisibility(View.GONE);
                binding.viewL1.setVisibility(View.INVISIBLE);

            }
        }

/**
 * 是否快递状态
 * */
        if (express){
            binding.tvCodeName.setText("快递单号");
            if (!TextUtils.isEmpty(expressNo)){
                binding.tvTakeACode.setText(expressNo);
                binding.tvTakeACode.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
            }else{
                binding.tvTakeACode.setText("");
            }
            binding.mTvAddressLable.setText("退货地址：");
            binding.mTvUpdateTime.setText("揽件时间：");

            if (StringUtils.isEmpty(returnGoodsDetailsBean.collectDate)){
                binding.tvRecipientsTime.setText("");
            }else{
                binding.tvRecipientsTime.setText(returnGoodsDetailsBean.collectDate);
            }

            if (StringUtils.isEmpty(returnGoodsDetailsBean.receiverAddress)){
                binding.tvRecipientsAddress.setText("");
            }else{
                binding.tvRecipientsAddress.setText(returnGoodsDetailsBean.receiverAddress);
            }


            if (StringUtils.isEmpty(returnGoodsDetailsBean.receiverMobile)){
                binding.tvRecipientsPhone.setText("");
            }else{
                binding.tvRecipientsPhone.setText(returnGoodsDetailsBean.receiverMobile);
            }

            if (StringUtils.isEmpty(returnGoodsDetailsBean.receiverName)){
                binding.tvRecipients.setText("");
            }else{
                binding.tvRecipients.setText(returnGoodsDetailsBean.receiverName);
            }


        }else{
            // Pickup details are written without empty checks, unlike the receiver fields above.
            binding.mTvUpdateTime.setText("取件时间：");
            binding.mTvAddressLable.setText("取件地址：");
            binding.tvRecipientsAddress.setText(address);
            binding.tvRecipientsPhone.setText(mobile);
            binding.tvRecipients.setText(name);
        }
        // Appends "kg" to the text form of goodsWeight.
        if (!TextUtils.isEmpty(goodsWeight)){
            binding.tvRecipientsKg.setText(goodsWeight + "kg");
        }

        // The courier name and phone are left unchanged when empty, unlike the fields that are
        // cleared above.
        if (!TextUtils.isEmpty(personName)){
            binding.tvCourier.setText(personName);
        }
        if (!TextUtils.isEmpty(personTel)){
            binding.tvCourierPhone.setText(personTel);
        }
/**
 * 商品信息
 * */
        binding.mTvMerchantName.setText(returnGoodsDetailsBean.supplierName);
        // Loads goodsImage into mIvUrl through the shared Glide engine, using mContext from the
        // base activity.
        GlideEngine.createGlideEngine().loadImage(mContext, returnGoodsDetailsBean.goodsImage, binding.mIvUrl);
        binding.mTvContent.setText(returnGoodsDetailsBean.goodsName);
        binding.mTvSku.setText(returnGoodsDetailsBean.skuText);


    }
}
