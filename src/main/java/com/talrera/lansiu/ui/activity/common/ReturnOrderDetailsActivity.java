/*
 * Shows a return order's pickup details, fetched with the "ordDtlId" extra, and lets the user call
 * the courier, change the pickup time slot or cancel the booking. initData requests the details,
 * and getReturnGoodsInfoSuccess fills the views from named JSON fields. A time change passes
 * through two dialogs and then calls getReturnGoodsReservation with type 1, while a cancel is
 * confirmed in a dialog and then sent with type 2. getReturnGoodsReservationSuccess branches on
 * that same type, and leaving by either back path or after a cancel finishes with RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ReturnGoodsInfoContract;
import com.talrera.lansiu.base.https.presenter.ReturnGoodsInfoPresenter;
import com.talrera.lansiu.databinding.ActivityReturnOrderDetailsBinding;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.dialog.ChoosePhoneDialog;
import com.talrera.lansiu.view.dialog.ReturnTimeSelectorDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.talrera.lansiu.view.dialog.UpdateForwardTimeDialog;

public class ReturnOrderDetailsActivity extends BasePresenterViewBindingActivity<ActivityReturnOrderDetailsBinding, ReturnGoodsInfoContract.Presenter> implements View.OnClickListener, ReturnGoodsInfoContract.View {

    /**
     * Built once in initView and reused for every time change.
     */
    private ReturnTimeSelectorDialog selectorDialog;
    /**
     * Set in initData and read later by both reservation requests.
     */
    private String ordDtlId;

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
        binding = ActivityReturnOrderDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.llCallPhone.setOnClickListener(this);
        binding.tvUpdateTime.setOnClickListener(this);
        binding.tvQuxiao.setOnClickListener(this);

        // The chosen slot text goes to a second confirmation dialog; only its confirm button sends
        // the request and dismisses both dialogs.
        selectorDialog = new ReturnTimeSelectorDialog(this, new ReturnTimeSelectorDialog.onClickDialog() {
            @Override
            public void sure(Dialog mDialog, String tim) {
                new UpdateForwardTimeDialog(ReturnOrderDetailsActivity.this, tim, new UpdateForwardTimeDialog.onClickDialog() {
                    /**
                     * @param dialog 确定dialog
                     * @param time 点击确定的时间
                     */
                    @Override
                    public void sure(Dialog dialog, String time) {
                        // Splits the slot on three tabs, then its time part on '-'; for
                        // "D\t\t\t09:00-11:00" the request gets start "D 09:00" and end "D 11:00".
                        String[] split = time.split("\t\t\t");

                        // Type 1 marks a time change, which getReturnGoodsReservationSuccess
                        // handles by refreshing the label and showing a toast.
                        mPresenter.getReturnGoodsReservation(ordDtlId, split[0] + " " + split[1].split("-")[0], split[0] + " " + split[1].split("-")[1], 1);
                        // The label changes before the server answers; a successful reply rewrites
                        // it from the returned dates.
                        binding.tvRecipientsTime.setText(time);
                        mDialog.dismiss();
                        dialog.dismiss();
                    }
                }).show();
            }
        });

    }

    @Override
    protected void initData() {
        ordDtlId = getIntent().getStringExtra("ordDtlId");
        // Without an id, no request is sent: a toast is shown and the screen closes with
        // RESULT_OK.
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
        long currentTimeMillis = System.currentTimeMillis();
        // Drops clicks less than 300 ms after the last accepted one.
        if (currentTimeMillis - lastClickTime >= 300L) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.ll_call_phone:
                    // Uses the courier number currently on screen, which is set only when the
                    // server sent a non-empty personTel.
                    callPhone(binding.tvCourierPhone.getText().toString().trim());
                    break;
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_update_time:
                    selectorDialog.show();
                    break;
                case R.id.tv_quxiao:
                    // The loading view is shown only after the user confirms, and type 2 in the
                    // request marks a cancellation.
                    TwoButtonDialog mDialog = new TwoButtonDialog(this, 1);
                    mDialog.showOneDialog();
                    mDialog.tv_context.setText("是否要取消预约");
                    mDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            showLoading(true);
                            mPresenter.getReturnGoodsReservation(ordDtlId, null, null, 2);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Shows a choice dialog; only its onPhotoAlbum callback acts, opening the dialer with a tel:
     * URI, and ACTION_DIAL fills in the number without placing the call.
     */
    public void callPhone(final String phoneNum) {
        ChoosePhoneDialog mDialog = new ChoosePhoneDialog(this);
        mDialog.showOneDialog("呼叫\t\t" + phoneNum);
        mDialog.setOnCallback(new ChoosePhoneDialog.OnCallback() {
            @Override
            public void onCamera() {
                super.onCamera();

            }

            @Override
            public void onPhotoAlbum() {
                super.onPhotoAlbum();
                Intent intent = new Intent(Intent.ACTION_DIAL); // 跳转到拨号界面
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initPresenter() {
        mPresenter = new ReturnGoodsInfoPresenter();
    }

    @Override
    public void getReturnGoodsInfoSuccess(String result) {
        HideLoading();
        // fastjson's getString returns null for absent keys, which is why most fields are checked
        // with TextUtils.isEmpty before use.
        JSONObject jsonObject = JSON.parseObject(result);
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
        SingleImageLoader.displaymage(false, goodImage, binding.ivHead);
        // A missing supplier name shows as empty text.
        binding.tvCommercialName.setText(supplierName==null?"":supplierName);
        // The slot is drawn only when both dates contain a space and a colon; "D 09:00:00" and "D
        // 11:00:00" become "D\t\t\t09:00-11:00", the format the time dialog's handler splits
        // again.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && startDate.contains(":") && endDate.contains(":") && startDate.contains(" ") && endDate.contains(" ")) {
            String week = startDate.split(" ")[0];
            String[] split1 = startDate.split(" ");
            String[] split2 = endDate.split(" ");
            String starTime = split1[1];
            String endTime = split2[1];
            String[] startHM = starTime.split(":");
            String[] endHM = endTime.split(":");
            String startTH = startHM[0] + ":" + startHM[1];
            String endTH = endHM[0] + ":" + endHM[1];
            binding.tvRecipientsTime.setText(week + "\t\t\t" + startTH + "-" + endTH);
        }
        if (!TextUtils.isEmpty(status)) {
            // Status 40 hides the pickup code row and 50 or 60 shows it; any other value leaves
            // its visibility unchanged.
            if (status.equals("40")) {
                binding.llCode.setVisibility(View.GONE);
            } else if (status.equals("50")) {
                binding.llCode.setVisibility(View.VISIBLE);
            } else if (status.equals("60")) {
                binding.llCode.setVisibility(View.VISIBLE);
            }}
        if (!TextUtils.isEmpty(pickupCode)) {
            binding.tvTakeACode.setText(pickupCode);
        }
        if (!TextUtils.isEmpty(personName)) {
            binding.tvCourier.setText(personName);
        }
        if (!TextUtils.isEmpty(personTel)) {
            binding.tvCourierPhone.setText(personTel);

        }


        // These five fields are set even when the server left them out.
        binding.tvRecipientsAddress.setText(senderAddress);
        binding.tvSku.setText(skuInfo);
        binding.tvContent.setText(goodName);
        binding.tvRecipientsPhone.setText(senderMobile);
        binding.tvRecipients.setText(senderName);

    }

    @Override
    public void getReturnGoodsReservationSuccess(String result, int type) {
        // Type 1 redraws the slot from the returned dates in the same format; type 2 reports the
        // cancellation and closes with RESULT_OK; other types do nothing.
        if (type == 1) {
            JSONObject jsonObject = JSON.parseObject(result);
            String startDate = jsonObject.getString("startDate");
            String endDate = jsonObject.getString("endDate");
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && startDate.contains(":") && endDate.contains(":") && startDate.contains(" ") && endDate.contains(" ")) {
                String week = startDate.split(" ")[0];
                String[] split1 = startDate.split(" ");
                String[] split2 = endDate.split(" ");
                String starTime = split1[1];
                String endTime = split2[1];
                String[] startHM = starTime.split(":");
                String[] endHM = endTime.split(":");
                String startTH = startHM[0] + ":" + startHM[1];
                String endTH = endHM[0] + ":" + endHM[1];
                binding.tvRecipientsTime.setText(week + "\t\t\t" + startTH + "-" + endTH);
            }
            showToast("修改预约时间成功！");

        } else if (type == 2) {
            showToast("取消预约成功！");
            setResult(RESULT_OK);
            finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Skips the click debounce and always reports RESULT_OK.
        setResult(RESULT_OK);
        finishActivity();
    }
}
