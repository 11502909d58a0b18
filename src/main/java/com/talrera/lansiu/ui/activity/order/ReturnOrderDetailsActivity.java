/*
 * Shows one return-goods pickup reservation, found by the ordDtlId extra in the launching Intent,
 * and lets the user change the pickup time, cancel the reservation or dial the courier. initData
 * asks the presenter for the details, and getReturnGoodsInfoSuccess parses the JSON reply with
 * fastjson and fills the bound views, picking labels by status code. A time change passes through
 * two chained dialogs before the presenter is called with type 1, and a cancellation passes
 * through a confirmation dialog with type 2. getReturnGoodsReservationSuccess branches on that
 * same type, and each exit path sets RESULT_OK before finishing.
 */
package com.talrera.lansiu.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ReturnGoodsInfoContract;
import com.talrera.lansiu.base.https.presenter.ReturnGoodsInfoPresenter;
import com.talrera.lansiu.databinding.ActivityReturnOrderDetailsBinding;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.dialog.ChoosePhoneDialog;
import com.talrera.lansiu.view.dialog.ReturnTimeSelectorDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.talrera.lansiu.view.dialog.UpdateForwardTimeDialog;

public class ReturnOrderDetailsActivity extends BasePresenterViewBindingActivity<ActivityReturnOrderDetailsBinding, ReturnGoodsInfoContract.Presenter> implements View.OnClickListener, ReturnGoodsInfoContract.View {
    /**
     * Read once in initData and reused for the details request and for both reservation requests.
     */
    private String ordDtlId;

    /**
     * Built once in initView and reused for every "change time" click instead of being recreated.
     */
    private ReturnTimeSelectorDialog selectorDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false in dark mode and true otherwise, the same as passing the negation of
        // isDarkMode().
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        // Kept in the inherited binding field so the click handlers and presenter callbacks can
        // reach the views.
        binding = ActivityReturnOrderDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(this);
        binding.llCallPhone.setOnClickListener(this);
        binding.tvUpdateTime.setOnClickListener(this);
        binding.tvQuxiao.setOnClickListener(this);
        // The selector's chosen text is handed on to UpdateForwardTimeDialog, and the presenter is
        // called only when that second dialog confirms.
        selectorDialog = new ReturnTimeSelectorDialog(this, new ReturnTimeSelectorDialog.onClickDialog() {
            @Override
            public void sure(Dialog mDialog, String success) {
                UpdateForwardTimeDialog updateForwardTimeDialog = new UpdateForwardTimeDialog(ReturnOrderDetailsActivity.this, success, new UpdateForwardTimeDialog.onClickDialog() {
                    @Override
                    public void sure(Dialog dialog, String success) {
                        // The text must be a date, three tabs, then "start-end", the same shape
                        // this class writes into tvRecipientsTime; for "D\t\t\t09:00-11:00" the
                        // request gets start "D 09:00" and end "D 11:00", and text without the tab
                        // separator leaves split[1] out of range.
                        String[] split = success.split("\t\t\t");
                        mPresenter.getReturnGoodsReservation(ordDtlId, split[0] + " " + split[1].split("-")[0], split[0] + " " + split[1].split("-")[1],1);
                        // The label changes at once, before the server answers; the type-1 success
                        // handler then rewrites it from the dates the server returns.
                        binding.tvRecipientsTime.setText(success);
                        // mDialog is the outer selector, so both stacked dialogs close together.
                        mDialog.dismiss();
                        dialog.dismiss();
                    }
                });
                updateForwardTimeDialog.show();

            }
        });
    }

    @Override
    protected void initData() {
        ordDtlId = getIntent().getStringExtra("ordDtlId");
        // With a missing or empty extra no request is sent, and the screen closes with RESULT_OK.
        if (!TextUtils.isEmpty(ordDtlId)) {
            mPresenter.getReturnGoodsInfo(ordDtlId);
        } else {
            showToast("ordDtlId是空值");
            setResult(RESULT_OK);
            finishActivity();
        }

    }

    @Override
    public void onClick(View v) {
        // Debounce: a click less than MIN_CLICK_DELAY_TIME after the last accepted one is ignored,
        // and lastClickTime moves only when a click is accepted.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            switch (v.getId()) {
                case R.id.tv_update_time://修改时间
                    selectorDialog.show();
                    break;
                case R.id.tv_quxiao://取消预约
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ReturnOrderDetailsActivity.this,1);
                    twoButtonDialog.showOneDialog();
                    twoButtonDialog.tv_context.setText("是否要取消预约");
                    // The cancel request is sent only from the confirm callback, with null times
                    // and type 2.
                    twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            mPresenter.getReturnGoodsReservation(ordDtlId,null,null,2);
                        }
                    });

                    break;
                case R.id.ll_call_phone://联系电话
                    // Uses whatever the courier phone label shows now; getReturnGoodsInfoSuccess
                    // sets that label only when personTel is non-empty.
                    callPhone( binding.tvCourierPhone.getText().toString().trim());
                    break;
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
            }
        }
    }

    /**
     * Shows a dialog captioned with the number. Only the onPhotoAlbum callback opens the dialer,
     * while onCamera adds nothing to its super call.
     */
    public void callPhone(String phoneNum) {
        ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(ReturnOrderDetailsActivity.this);
        choosePhoneDialog.showOneDialog("呼叫\t\t" + phoneNum);
        choosePhoneDialog.setOnCallback(new ChoosePhoneDialog.OnCallback() {

            @Override
            public void onCamera() {
                super.onCamera();
            }

            @Override
            public void onPhotoAlbum() {
                super.onPhotoAlbum();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                dialIntent.setData(data);
                startActivity(dialIntent);
            }
        });

    }

    @Override
    protected void initPresenter() {
        // Every request made by this screen goes through this ReturnGoodsInfoPresenter instance.
        mPresenter = new ReturnGoodsInfoPresenter();
    }

    @Override
    public void getReturnGoodsInfoSuccess(String data) {
        // An empty reply closes the screen with RESULT_OK, and HideLoading is not called on this
        // path.
        if (TextUtils.isEmpty(data)) {
            setResult(RESULT_OK);
            finishActivity();
            return;
        }
        HideLoading();
        // fastjson's getString returns null for an absent key, so any of these locals may be null.
        JSONObject jsonObject = JSON.parseObject(data);
        String senderAddress = jsonObject.getString("senderAddress");
        String senderMobile = jsonObject.getString("senderMobile");
        String startDate = jsonObject.getString("startDate");
        String endDate = jsonObject.getString("endDate");
        String senderName = jsonObject.getString("senderName");
        String goodName = jsonObject.getString("goodName");
        String skuInfo = jsonObject.getString("skuInfo");
        String status = jsonObject.getString("status");
        String pickupCode = jsonObject.getString("pickupCode");
        String personName = jsonObject.getString("personName");
        String personTel = jsonObject.getString("personTel");
        String goodImage = jsonObject.getString("goodImage");
        String supplierName = jsonObject.getString("supplierName");
        String activityImageUrl = jsonObject.getString("activityImageUrl");
        String expressNo = jsonObject.getString("expressNo");
        String goodsWeight = jsonObject.getString("goodsWeight");

        // When the reply has an activity image, ivTag is resized to the Utils.getBlWidth and
        // getBlHeight values before the image is loaded.
        if (!TextUtils.isEmpty(activityImageUrl)) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int width = Utils.getBlWidth(this);
            int height = Utils.getBlHeight(this);
            layoutParams.width = width;
            layoutParams.height = height;
            binding.ivTag.setLayoutParams(layoutParams);
            SingleImageLoader.displaymage(false, activityImageUrl, binding.ivTag);
        }
        SingleImageLoader.displaymage(false, goodImage, binding.ivHead);
        // An ActivityImageUrl Intent extra is loaded into ivTag after the reply's image, so it is
        // requested last when both are present.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("ActivityImageUrl"))) {
            SingleImageLoader.displaymage(false, getIntent().getStringExtra("ActivityImageUrl"), binding.ivTag);
        }
        binding.tvCommercialName.setText(supplierName == null ? "" : supplierName);
        // Example: startDate "D 09:00:00" and endDate "D 11:30:00" give t "D", ms "09:00", me
        // "11:30" and the label "D\t\t\t09:00-11:30"; the date is taken from startDate only, and
        // seconds are dropped.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            if (startDate.contains(":") && endDate.contains(":") && startDate.contains(" ") && endDate.contains(" ")) {
                String t = startDate.split(" ")[0];
                String s = startDate.split(" ")[1];
                String e = endDate.split(" ")[1];
                String ms = s.split(":")[0] + ":" + s.split(":")[1];
                String me = e.split(":")[0] + ":" + e.split(":")[1];

                binding.tvRecipientsTime.setText(t + "\t\t\t" + ms + "-" + me);
            }
        }
        //订单状态 40-待接单，50-已接单，60-运输中，70-已完成
        if (!TextUtils.isEmpty(status)) {
            // Statuses 40 and 50 leave the cancel button and phone row as they are, 60 and 70 hide
            // them, and any other value leaves the layout untouched.
            if (status.equals("40")) {
                binding.llCode.setVisibility(View.GONE);
                // With status 40 the code row is hidden, yet the pickup code is still written into
                // it.
                if (!TextUtils.isEmpty(pickupCode)) {
                    binding.tvTakeACode.setText(pickupCode);
                }
                binding.tvCodeName.setText("");
                binding.tvWaitingListContent.setText("订单提交成功！请保持电话畅通，快递员接单后会第一时间与您确认上门时间。");
                binding.tvLableTitle.setText("待接单");
            } else if (status.equals("50")) {
                binding.llCode.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(pickupCode)) {
                    binding.tvTakeACode.setText(pickupCode);
                }
                binding.tvCodeName.setText("取件码");
                binding.tvLableTitle.setText("已接单等待上门取件");
                binding.tvWaitingListContent.setText("已为您指派快递员请耐心等待小哥上门。");
            } else if (status.equals("60")) {
                // For 60 and 70 the code row shows the express number instead of the pickup code.
                // INVISIBLE keeps tvQuxiao's space in the layout, while GONE removes llPhone's.
                binding.llCode.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(expressNo)) {
                    binding.tvTakeACode.setText(expressNo);
                }
                binding.tvCodeName.setText("快递单号");
                binding.tvLableTitle.setText("退货中");
                binding.tvWaitingListContent.setText("快递已在运输中。");
                binding.tvQuxiao.setVisibility(View.INVISIBLE);
                binding.llPhone.setVisibility(View.GONE);
                binding.viewL1.setVisibility(View.INVISIBLE);
            } else if (status.equals("70")) {
                if (!TextUtils.isEmpty(expressNo)) {
                    binding.tvTakeACode.setText(expressNo);
                }
                binding.llCode.setVisibility(View.VISIBLE);
                binding.tvCodeName.setText("快递单号");
                binding.tvLableTitle.setText("退货完成");
                binding.tvWaitingListContent.setText("快递已签收。");
                binding.tvQuxiao.setVisibility(View.INVISIBLE);
                binding.llPhone.setVisibility(View.GONE);
                binding.viewL1.setVisibility(View.INVISIBLE);
            }
        }
        if (!TextUtils.isEmpty(goodsWeight)) {
            // The weight string is shown as received, with "kg" appended.
            binding.tvRecipientsKg.setText(goodsWeight + "kg");
        }
        if (!TextUtils.isEmpty(personName)) {
            binding.tvCourier.setText(personName);
        }

        if (!TextUtils.isEmpty(personTel)) {
            binding.tvCourierPhone.setText(personTel);
        }

        // These five are set without checks, so a missing key gives setText(null), which a
        // TextView shows as empty text.
        binding.tvRecipientsAddress.setText(senderAddress);
        binding.tvSku.setText(skuInfo);
        binding.tvContent.setText(goodName);
        binding.tvRecipientsPhone.setText(senderMobile);
        binding.tvRecipients.setText(senderName);
    }

    @Override
    public void getReturnGoodsReservationSuccess(String data, int type) {
        // type echoes the last argument given to getReturnGoodsReservation: 1 for a time change, 2
        // for a cancellation, and any other value does nothing.
        if (type == 1) {
            // Formats the dates with the same rules as getReturnGoodsInfoSuccess, replacing the
            // text written in the dialog callback; the toast still shows if the dates are missing.
            JSONObject jsonObject = JSON.parseObject(data);
            String startDate = jsonObject.getString("startDate");
            String endDate = jsonObject.getString("endDate");
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                if (startDate.contains(":") && endDate.contains(":") && startDate.contains(" ") && endDate.contains(" ")) {
                    String t = startDate.split(" ")[0];
                    String s = startDate.split(" ")[1];
                    String e = endDate.split(" ")[1];
                    String ms = s.split(":")[0] + ":" + s.split(":")[1];
                    String me = e.split(":")[0] + ":" + e.split(":")[1];
                    binding.tvRecipientsTime.setText(t + "\t\t\t" + ms + "-" + me);
                }
            }
            showToast("修改预约时间成功！");
        } else if (type == 2) {
            showToast("取消预约成功！");
            // A successful cancellation closes the screen with RESULT_OK so the caller can react.
            setResult(RESULT_OK);
            finishActivity();
        }


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; back behaves like the back icon, setting RESULT_OK
        // and closing through finishActivity.
        setResult(RESULT_OK);
        finishActivity();
    }
}
