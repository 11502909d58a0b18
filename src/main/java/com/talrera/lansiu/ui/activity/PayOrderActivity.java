/*
 * Shows the amount for one or more orders or a coupon purchase, lets the user choose WeChat or
 * Alipay, and asks the view model for payment parameters when pay is tapped. The mPayBean observer
 * passes them to Alipay's PayTask on a worker thread or to WXPayUtil, depending on payChannel at
 * that moment. Alipay results come back through mHandler, which opens the success page through
 * toSubmitSuccessfully on status 9000. For WeChat, orderNo, iShoppingCart, money and isCoupon are
 * left in SPUtils so the WeChat result path can build the same page.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.aliypay.PayResult;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AliPayBean;
import com.talrera.lansiu.bean.common.CommonBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.WxPayBean;
import com.talrera.lansiu.databinding.ActivityPayBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.WXPayUtil;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.util.AppManager;

import java.util.List;
import java.util.Map;

public class PayOrderActivity extends WDActivity<ProdeuctDetailsViewModel> implements View.OnClickListener {
    ActivityPayBinding binding;
    /**
     * Selected payment channel: 2 is WeChat and 1 is Alipay, matching the rows in onClick, so
     * WeChat starts selected.
     */
    private int payChannel = 2;
    /**
     * Order numbers as a JSON array string, e.g. ["A1","A2"], parsed in the pay click and in
     * toSubmitSuccessfully; coupon payments send it to couponPay as is.
     */
    private String orderNo;
    private boolean isCoupon;
    /**
     * Whether the orders came from the shopping cart; read from the intent only on the non-coupon
     * path, otherwise it stays false.
     */
    private boolean iShoppingCart;
    @Override
    protected View getLayoutId() {
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("订单支付");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mLLWxPay.setOnClickListener(this);
        binding.mLlZfbPay.setOnClickListener(this);
        binding.mTvPay.setOnClickListener(onClickUtils);

        // The screen draws under a translucent status bar with dark icons, and mViewTopLine is
        // sized to the status bar height so the title bar content sits below it.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        orderNo = getIntent().getStringExtra("orderNo");
        isCoupon = getIntent().getBooleanExtra("isCoupon", false);
        String money = getIntent().getStringExtra("money");
        binding.mTvPayModey.setText(money);
        // When UserInfoUtil.login returns true, setup stops here: the amount and click listeners
        // are set, but mdoel never runs, so no observer handles the pay response.
        if (UserInfoUtil.login(this)) {
            return;
        }
        String stringExtra = getIntent().getStringExtra("money");
        binding.mTvPayModey.setText(stringExtra);
        // Non-coupon payments store orderNo and iShoppingCart in SPUtils for the WeChat result
        // path; an empty orderNo also stops setup before the observers are registered.
        if (!isCoupon) {
            iShoppingCart = getIntent().getBooleanExtra("iShoppingCart", false);
            SPUtils.getInstance().put("orderNo", orderNo);
            SPUtils.getInstance().put("iShoppingCart", iShoppingCart);
            if (StringUtils.isEmpty(orderNo)) {

                return;
            }
        }

        // Unless InvoiceActivity is in the stack, the saved "invoice" entry is reset to the JSON
        // of an empty CommonBean.
        if (!AppManager.isActivityExist(InvoiceActivity.class)) {
            CommonBean commonBean = new CommonBean();
            String s = new Gson().toJson(commonBean);
            SPUtils.getInstance().put("invoice", s);
        }
        //是否是任务
        boolean task = getIntent().getBooleanExtra("task", false);
        if (task) {
            binding.mLlReceive.setVisibility(View.VISIBLE);
            String signInTime = getIntent().getStringExtra("signInTime");
            // signInTime is expected like "30s": splitting on 's' gives "30", parsed to 30L for
            // the countdown, so the part before the first 's' must be a number or parseLong
            // throws; without an 's' the status reads done at once.
            if (!StringUtils.isEmpty(signInTime) && signInTime.contains("s")) {
                String[] split = signInTime.split("s");
                String string = split[0];
                RxPollingUtils.countDown(3, this, binding.mTvCountDownStatus, new long[]{Long.parseLong(string)}, viewModel);
            } else {
                binding.mTvCountDownStatus.setText("完成");
            }
        } else {
            // INVISIBLE keeps the receive row's space in the layout.
            binding.mLlReceive.setVisibility(View.INVISIBLE);
        }
        mdoel();
    }

    private void mdoel() {
        viewModel.userInfo();
        viewModel.mUserInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // The token already in SPUtils is copied onto the bean before it is serialized
                // under "user", so the stored user JSON carries that token.
                userInfoBean.token = SPUtils.getInstance().getString("token");
                String s = new Gson().toJson(userInfoBean);
                SPUtils.getInstance().put("user", s);
            }
        });
        viewModel.mPayBean.observe(this, new Observer<AliPayBean>() {
            @Override
            public void onChanged(AliPayBean payBean) {
                // This hideLoading pairs with the showLoading in the non-coupon pay click.
                hideLoading();
                // The branch follows payChannel as it is when the response arrives; any value
                // other than 1 takes the WeChat path.
                if (payChannel == 1) {
                    String info = payBean.aliPayInfo;
                    if (StringUtils.isEmpty(info)) {
                        CommonUtils.ToastUtils("支付宝支付出错！");
                    } else {
                        alipay(info);
                    }
                } else {
                    // The WeChat app is checked first; wxPayInfo is a JSON string parsed into
                    // WxPayBean, and a null result, as Gson returns for empty input, shows an
                    // error toast.
                    if (!CommonUtils.isWxAppInstalled(mContext)) {
                        CommonUtils.ToastUtils("您还未安装微信客户端！");
                    } else {
                        String str = payBean.wxPayInfo;
                        WxPayBean alipayBean = new Gson().fromJson(str, new TypeToken<WxPayBean>() {
                        }.getType());
                        if (alipayBean == null) {
                            CommonUtils.ToastUtils("微信支付出错！");
                        } else {
                            // The WeChat path never reaches mHandler, so money and isCoupon are
                            // kept in SPUtils next to orderNo and iShoppingCart; WXPayEntryActivity
                            // reads them (wxPayType 0) for toSubmitSuccessfully.
                            SPUtils.getInstance().put("money", getIntent().getStringExtra("money"));
                            SPUtils.getInstance().put("isCoupon", isCoupon);
                            WXPayUtil.wxPay(alipayBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Taps go through OnClickUtils, whose onNoDoubleClick handles pay and back.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mTvPay:
                    // Coupon payments send the raw orderNo to couponPay without a loading dialog;
                    // order payments parse orderNo into a list, e.g. ["A1","A2"] into two entries,
                    // and send it with payChannel to pay, which the mPayBean observer answers.
                    if (isCoupon){
                        viewModel.couponPay(orderNo, payChannel);
                    }else {
                        showLoading(true);
                        OrderBean.OrderNoListBean orderBeanMin = new OrderBean.OrderNoListBean();
                        List orderNoListBean = new Gson().fromJson(orderNo, new TypeToken<List>() {
                        }.getType());
                        orderBeanMin.orderNoList = orderNoListBean;
                        orderBeanMin.payChannel = payChannel;
                        viewModel.pay(orderBeanMin);
                    }
                    break;
                case R.id.mLeftBack:
                    // The title-bar back returns RESULT_OK, as onBackPressed does.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    };

    /**
     * Built with no Looper argument, the Handler binds to the thread that creates the activity, so
     * the Alipay result posted from the worker thread is handled there, where toasts and
     * startActivity run.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map returned by payV2; PayResult reads its status and result
                    // fields from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        CommonUtils.ToastUtils("支付成功！");
                        // The success page gets here the same values the WeChat path keeps in
                        // SPUtils, taken from the fields and the intent.
                        toSubmitSuccessfully(mContext, orderNo, iShoppingCart, isCoupon, getIntent().getStringExtra("money"));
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

    /** The success page after a payment: from mHandler (Alipay) and from WXPayEntryActivity (WeChat, values from SPUtils). */
    public static void toSubmitSuccessfully(Context context, String orderNo, boolean iShoppingCart, boolean isCoupon, String money) {
        AppManager.getInstance();
        AppManager.clearAndFinishOtherActivity(MainActivity.class);
        Intent intent = new Intent(context, SubmitSuccessfullyActivity.class);

        // Cart payments pass only the flag; other non-coupon payments pass the first order number,
        // e.g. ["A1","A2"] gives "A1", so orderNo must hold at least one entry; coupon payments
        // pass neither.
        if (iShoppingCart) {
            intent.putExtra("iShoppingCart", iShoppingCart);
        } else {
            //优惠券支付不需要传递订单号
            if (!isCoupon) {
                Gson gson = new Gson();
                List asList = gson.fromJson(orderNo, new TypeToken<List>() {
                }.getType());
                intent.putExtra("orderNo", (String) asList.get(0));
            }
        }
        // isCoupon and money are passed in every case.
        intent.putExtra("isCoupon", isCoupon);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result
     * map goes to mHandler as message 1.
     */
    public void alipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Selecting a row sets payChannel and swaps the checked icons; the choice takes effect
        // when pay is tapped and again when the response arrives.
        switch (view.getId()) {
            case R.id.mLLWxPay:
                payChannel = 2;
                binding.mIvWx.setImageResource(R.mipmap.ic_shopcar_checked);
                binding.mIvZfb.setImageResource(R.mipmap.ic_shopcar_uncheck);
                break;
            case R.id.mLlZfbPay:
                payChannel = 1;
                binding.mIvWx.setImageResource(R.mipmap.ic_shopcar_uncheck);
                binding.mIvZfb.setImageResource(R.mipmap.ic_shopcar_checked);
                break;
        }

    }
}
