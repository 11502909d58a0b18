/*
 * Lets the user choose WeChat Pay or Alipay for an order whose number, price and id arrive as
 * intent extras, then asks the presenter to create a payment for that order. When the presenter
 * reports success, an Alipay response goes to the Alipay SDK on a worker thread and its result
 * returns through a Handler on the main thread. A WeChat response is parsed, the order id and
 * price are saved to shared preferences, and the WeChat SDK is called through a utility. A
 * successful Alipay result opens the success screen with the same id and price. Leaving the screen
 * may hand the order tab position and status back to the caller.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.aliypay.PayResult;
import com.talrera.lansiu.base.https.contract.PayOrderContract;
import com.talrera.lansiu.base.https.presenter.PayOrderPresenter;
import com.talrera.lansiu.databinding.ActivityPayOrderBinding;
import com.talrera.lansiu.model.common.WxPayBean;
import com.talrera.lansiu.model.order.PayOrderBean;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.WXPayUtil;

import java.util.Map;

public class PayOrderActivity extends BasePresenterViewBindingActivity<ActivityPayOrderBinding, PayOrderContract.Presenter> implements View.OnClickListener, PayOrderContract.View {
    private Drawable mWxdrawabLeleft;
    private Drawable mZfbDrableLeft;
    private Drawable mCheckDrawable;
    private Drawable mUnCheckDrawable;
    private String orderNo;
    /**
     * Selected payment method: 0 is WeChat and 1 is Alipay. It starts at 0, so WeChat is used
     * until the user taps the Alipay row.
     */
    private int type = 0;
    private String orderPrice;
    private String orderId;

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
        binding = ActivityPayOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.rbPayWx.setOnClickListener(this);
        binding.rbPayZfb.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvZhifu.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        orderPrice = getIntent().getStringExtra("orderPrice");
        orderId = getIntent().getStringExtra("orderId");

        // Builds the price text so that only the digits are enlarged to 25dp, because the span
        // starts after the currency sign. For example, orderPrice "12.50" gives "¥12.50", so start
        // is 1 and end is 6.
        SpannableString spannableString = new SpannableString("¥" + orderPrice);

        int start = (("¥" + orderPrice) + "").indexOf(orderPrice);
        int end = (("¥" + orderPrice) + "").length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(25, true);
        spannableString.setSpan(sizeSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPayToatalPrice.setText(spannableString);
        // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws a drawable only within the bounds it already has.
        mWxdrawabLeleft = mContext.getResources().getDrawable(R.drawable.ic_pay_weixin);
        mWxdrawabLeleft.setBounds(0, 0, mWxdrawabLeleft.getMinimumWidth(), mWxdrawabLeleft.getMinimumHeight());

        mZfbDrableLeft = mContext.getResources().getDrawable(R.drawable.ic_pay_zhifubao);
        mZfbDrableLeft.setBounds(0, 0, mZfbDrableLeft.getMinimumWidth(), mZfbDrableLeft.getMinimumHeight());

        mCheckDrawable = mContext.getResources().getDrawable(R.drawable.ic_shopcar_checked);
        mCheckDrawable.setBounds(0, 0, mCheckDrawable.getMinimumWidth(), mCheckDrawable.getMinimumHeight());

        mUnCheckDrawable = mContext.getResources().getDrawable(R.drawable.ic_shopcar_uncheck);
        mUnCheckDrawable.setBounds(0, 0, mUnCheckDrawable.getMinimumWidth(), mUnCheckDrawable.getMinimumHeight());
    }


    @Override
    public void onClick(View v) {
        // Taps within 300 ms of the last accepted one are dropped, and lastClickTime is left
        // unchanged. For example, taps at 1000 ms and 1200 ms accept only the first; a third tap
        // at 1300 ms is still within 300 ms of 1000 and is dropped as well.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 300L) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
        } else {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                // A result is returned only when the caller set "LogisticsInfoMation" to true: the
                // saved tab position (default 0) and the caller's "status" extra. Otherwise the
                // screen finishes without a result.
                if (getIntent().getBooleanExtra("LogisticsInfoMation", false)) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("orderType", ((Integer) SPUtil.get("ORDERTAB_POSITION", 0)).intValue());
                    intent1.putExtra("status", getIntent().getStringExtra("status"));
                    setResult(RESULT_OK, intent1);
                }
                finishActivity();
                break;
            case R.id.rb_pay_wx:
                type = 0;
                // Moves the checked icon to the right side of the chosen row and the unchecked
                // icon to the other row. Each row keeps its own payment logo on the left.
                binding.rbPayWx.setCompoundDrawables(mWxdrawabLeleft, null, mCheckDrawable, null);
                binding.rbPayZfb.setCompoundDrawables(mZfbDrableLeft, null, mUnCheckDrawable, null);
                break;
            case R.id.rb_pay_zfb:
                type = 1;
                binding.rbPayWx.setCompoundDrawables(mWxdrawabLeleft, null, mUnCheckDrawable, null);
                binding.rbPayZfb.setCompoundDrawables(mZfbDrableLeft, null, mCheckDrawable, null);
                break;
            case R.id.tv_zhifu:

                // The string passed to payOrder is the method code sent to the presenter: "2" for
                // WeChat and "1" for Alipay. The same code comes back in payOrderSuccess, which
                // branches on "1".
                if (type == 0) {
                    if (!CommonUtils.isWxAppInstalled(this)) {
                        showToast("您还未安装微信客户端");
                        return;
                    }
                    // 微信
                    payOrder(orderNo, "2");

                } else {
                    if (!CommonUtils.isAliPayInstalled(this)) {
                        showToast("您还未安装支付宝客户端");
                        return;
                    }
                    //支付宝
                    payOrder(orderNo, "1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created during construction on the main thread, so it runs on the main looper. This is what
     * lets the Alipay result, sent from a worker thread, safely show a toast or start an activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any status other than "9000" shows only the failure toast and keeps this
                        // screen open.
                        toSuccess();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * orderInfo is the full response JSON; only data.payResponse from it is passed to payV2. payV2
     * blocks until the Alipay flow ends, so it runs on a new thread and posts its result map with
     * what = 1.
     */
    public void Alipay(String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(PayOrderActivity.this);
                PayOrderBean rootData = JSON.parseObject(orderInfo, PayOrderBean.class);
                Map<String, String> result = alipay.payV2(rootData.getData().getPayResponse(), true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Forwards the order id and price to the success screen, then finishes this one so that Back
     * does not return to payment.
     */
    private void toSuccess() {
        startActivity(new Intent(this, PaySuccessfullyActivity.class).putExtra("orderId", orderId)
                .putExtra("orderPrice", orderPrice));
        finishActivity();
    }

    /**
     * Shows the loading dialog, which payOrderSuccess hides once the presenter reports back.
     */
    private void payOrder(String orderNo, String type) {
        showLoading(true);
        mPresenter.payOrder(orderNo, type);
    }


    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("LogisticsInfoMation", false)) {
            Intent intent1 = new Intent();
            intent1.putExtra("orderType", ((Integer) SPUtil.get("ORDERTAB_POSITION", 0)).intValue());
            intent1.putExtra("status", getIntent().getStringExtra("status"));
            setResult(RESULT_OK, intent1);
        }
        finishActivity();
    }


    /**
     * 初始化P层
     */
    @Override
    protected void initPresenter() {
        mPresenter = new PayOrderPresenter();
    }

    /**
     * 支付下单请求成功，按支付方式调起支付
     */
    @Override
    public void payOrderSuccess(String responseValue, String type) {
        HideLoading();
        // When the response has no "data" value, the dialog is hidden and nothing else happens: no
        // SDK call and no message.
        if (!TextUtils.isEmpty(JSON.parseObject(responseValue).getString("data"))) {
            if (type.equals("1")) {
                Alipay(responseValue);
            } else {
                WxPayBean payBean = new Gson().fromJson(responseValue, WxPayBean.class);
                Log.i(TAG, "payOrderSuccess: " + payBean.getData().toString());
                if (payBean != null) {
                    // The WeChat path has no result callback in this activity, so the id and price
                    // are stored under these keys, with "wxpayType" marking the payment as an
                    // order payment.
                    SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeOrder");
                    SharePreferenceUtil.setPrefString("payOrderId", orderId);
                    SharePreferenceUtil.setPrefString("payOrderPrice", orderPrice);
                    WXPayUtil.wxPay(payBean);
                } else {
                    showToast("支付失败，请选择其它支付方式");
                }
            }
        }
    }

}
