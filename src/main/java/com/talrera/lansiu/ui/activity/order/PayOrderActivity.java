/*
 * Lets the user pay an existing order with either WeChat or Alipay, chosen through the type field,
 * and then moves on to the success screen. initData reads the order number, id and price from the
 * launching intent and prepares the row icons. onClick switches type and the check icons, checks
 * that the chosen client app is installed, then asks the presenter for payment parameters. The
 * presenter answers through payOrderSuccess, which either runs the Alipay SDK on a worker thread
 * whose result comes back through mHandler on the main thread, or stores order data in preferences
 * and starts the WeChat pay call.
 */
package com.talrera.lansiu.ui.activity.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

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
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.WXPayUtil;

import java.util.Map;

//支付订单
public class PayOrderActivity extends BasePresenterViewBindingActivity<ActivityPayOrderBinding,
        PayOrderContract.Presenter> implements View.OnClickListener, PayOrderContract.View {
    private String orderNo;       //订单编号
    private String orderId;       //订单id
    private String orderPrice;    //合计
    /**
     * Starts at 0, so WeChat is selected without tapping either row; tv_zhifu maps 0 to pay type
     * "2" and any other value to "1".
     */
    private int type = 0;        //0 微信  1 支付宝

    /**
     * Built and bounded once in initData and reused on every selection toggle;
     * setCompoundDrawables draws each drawable with the bounds already set on it, so setBounds
     * must run first.
     */
    private Drawable mWxdrawabLeleft; //左
    private Drawable mZfbDrableLeft;
    private Drawable mCheckDrawable;    //右
    private Drawable mUnCheckDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pure-colour action bar flag is always the inverse of dark mode.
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
        // Extras that are absent leave these fields null; orderNo goes unchanged to the presenter,
        // while orderId and orderPrice are forwarded to the success screen or to preferences.
        orderNo = getIntent().getStringExtra("orderNo");
        orderPrice = getIntent().getStringExtra("orderPrice");
        orderId = getIntent().getStringExtra("orderId");
        binding.tvPayToatalPrice.setText(Utils.showPrice(orderPrice, 25));
        mWxdrawabLeleft = AppCompatResources.getDrawable(mContext, R.drawable.ic_pay_weixin);
        mWxdrawabLeleft.setBounds(0, 0, mWxdrawabLeleft.getMinimumWidth(), mWxdrawabLeleft.getMinimumHeight());

        mZfbDrableLeft = AppCompatResources.getDrawable(mContext, R.drawable.ic_pay_zhifubao);
        mZfbDrableLeft.setBounds(0, 0, mZfbDrableLeft.getMinimumWidth(), mZfbDrableLeft.getMinimumHeight());

        mCheckDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_shopcar_checked);
        mCheckDrawable.setBounds(0, 0, mCheckDrawable.getMinimumWidth(), mCheckDrawable.getMinimumHeight());

        mUnCheckDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_shopcar_uncheck);
        mUnCheckDrawable.setBounds(0, 0, mUnCheckDrawable.getMinimumWidth(), mUnCheckDrawable.getMinimumHeight());
    }

    @Override
    public void onClick(View view) {
        // A tap that comes sooner than MIN_CLICK_DELAY_TIME after the last accepted tap is
        // dropped, so a double tap on the pay button sends one request; lastClickTime advances
        // only on an accepted tap.
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                // Only when launched with LogisticsInfoMation true does the caller get RESULT_OK,
                // with the saved order tab position (default 0) and the incoming status extra
                // echoed back; otherwise the activity just finishes.
                case R.id.iv_back:
                    //物流信息回传数据
                    if (getIntent().getBooleanExtra("LogisticsInfoMation", false)) {
                        Intent intent = new Intent();
                        intent.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));

                        intent.putExtra("status", getIntent().getStringExtra("status"));   //0:未支付   1已支付
                        setResult(RESULT_OK, intent);
                    }
                    finishActivity();
                    break;

                case R.id.rb_pay_wx:
                    // Selecting a row changes type and moves the check icon to that row's right
                    // side; the left brand icons are set again each time because
                    // setCompoundDrawables replaces all four slots.
                    type = 0;
                    binding.rbPayWx.setCompoundDrawables(mWxdrawabLeleft, null, mCheckDrawable, null);
                    binding.rbPayZfb.setCompoundDrawables(mZfbDrableLeft, null, mUnCheckDrawable, null);
                    break;
                case R.id.rb_pay_zfb:
                    type = 1;
                    binding.rbPayWx.setCompoundDrawables(mWxdrawabLeleft, null, mUnCheckDrawable, null);
                    binding.rbPayZfb.setCompoundDrawables(mZfbDrableLeft, null, mCheckDrawable, null);
                    break;

                case R.id.tv_zhifu:
                    // The install check runs before any request, so a missing client shows a toast
                    // and returns without showing loading; the second payOrder argument is the pay
                    // type that payOrderSuccess later receives.
                    if (type == 0) {      //微信支付
                        if (!CommonUtils.isWxAppInstalled(this)) {
                            showToast("您还未安装微信客户端");
                            return;
                        }
                        payOrder(orderNo, "2");
                    } else {
                        //支付宝支付
                        if (!CommonUtils.isAliPayInstalled(this)) {
                            showToast("您还未安装支付宝客户端");
                            return;
                        }
                        payOrder(orderNo, "1");

                    }
                    break;
            }
        }
    }


    /*
     *  支付宝支付业务-同步
     */
    public void Alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the response is
        // parsed into PayOrderBean and only its payResponse string goes to the SDK, and the result
        // map returns to the main thread as a message with what set to 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //调用sdk支付
                PayTask alipay = new PayTask(PayOrderActivity.this);

                Map<String, String> resultMap = alipay.payV2(com.alibaba.fastjson.JSON.parseObject(orderInfo, PayOrderBean.class).getData().getPayResponse(), true);
                Log.i("msp", resultMap.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = resultMap;
                mHandler.sendMessage(msg);
            }
        };
        //启动一个线程调用sdk支付
        Thread t = new Thread(payRunnable);
        t.start();
    }

    /**
     * 支付完成请求结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A Handler built without a Looper binds to the thread that constructs the activity,
            // so this code, the toast and toSuccess run on the main thread.
            switch (msg.what) {
                case 1:
                    //支付宝支付获取返回结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息使用私钥进行验签
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" opens the success page; any other value shows a
                    // failure toast and leaves this screen open for another attempt.
                    if (TextUtils.equals(resultStatus, "9000")) {         //判断resultStatus 为9000则代表支付成功
                        toSuccess();
                    } else {
                        // 该笔订单真实的支付结果，以异步通知为准
                        showToast("支付失败");
                    }
                    break;
            }
        }
    };

    //支付成功页面
    private void toSuccess() {
        // The Pay flag true makes the success screen hide tv_pay_title; this activity finishes so
        // that back from the success screen does not return to payment.
        Intent intent = new Intent(PayOrderActivity.this, PaySuccessfullyActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("Pay", true);
        startActivity(intent);
        finishActivity();
    }

    /**
     * 支付订单
     */
    private void payOrder(String orderNumber, String type) {
        // The loading view stays up until payOrderSuccess calls HideLoading.
        showLoading(true);
        mPresenter.payOrder(orderNumber, type);
    }

    //监听返回
    @Override
    public void onBackPressed() {
        //物流信息回传数据
        if (getIntent().getBooleanExtra("LogisticsInfoMation", false)) {
            // Same exit as the back icon, so system back and the icon return identical data to the
            // caller.
            Intent intent = new Intent();
            intent.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));

            intent.putExtra("status", getIntent().getStringExtra("status"));   //0:未支付   1已支付
            setResult(RESULT_OK, intent);
        }
        finishActivity();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PayOrderPresenter();
    }

    /**
     * 获取订单支付页面
     */
    @Override
    public void payOrderSuccess(String response, String payType) {
        HideLoading();
        // When the data field is missing or empty nothing further happens, and the loading view is
        // already hidden, so the user stays on this screen.
        if (!TextUtils.isEmpty(JSON.parseObject(response).getString("data"))) {
            // payType is the value sent from payOrder, so "1" hands the whole response string to
            // Alipay and any other value takes the WeChat path.
            if (payType.equals("1")) {
                //支付宝支付
                Alipay(response);
            } else {
                //微信支付
                WxPayBean wxPayBean = new Gson().fromJson(response, WxPayBean.class);
                Log.i(TAG, "payOrderSuccess: " + wxPayBean.getData().toString());
                if (wxPayBean != null) {
                    // Stores a wxpayTypeOrder marker, the order id and the price in preferences
                    // before WXPayUtil.wxPay, so code that runs after the WeChat flow can read
                    // them; on this path this activity never opens the success page itself.
                    SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeOrder");
                    SharePreferenceUtil.setPrefString("payOrderId", orderId);
                    SharePreferenceUtil.setPrefString("payOrderPrice", orderPrice);
                    WXPayUtil.wxPay(wxPayBean);
                } else {
                    showToast("支付失败，请选择其它支付方式");
                }
            }
        }
    }
}
