/*
 * Lets a user pay the membership fee by WeChat Pay or Alipay. initData loads the cached user info
 * and coupon id, hides the address block when a coupon is present, and asks the presenter for the
 * fee, which memberFeeSuccess writes onto the pay button. Pressing pay, once the agreement is
 * ticked, takes an order cached in preferences, either the shopping-cart variant or the plain one
 * depending on IsShopCarBuy. It tags that order with the selected pay type and sends it through
 * the presenter. The create callbacks then either run Alipay on a worker thread, whose result
 * returns to mHandler on the main thread, or hand off to WXPayUtil. A successful Alipay payment or
 * any request error clears the cart flag and the cached cart order.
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

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.aliypay.PayResult;
import com.talrera.lansiu.base.https.contract.PayMemberVipContract;
import com.talrera.lansiu.base.https.presenter.PayMemberVipPresenter;
import com.talrera.lansiu.databinding.ActivityPayMembershipFeesBinding;
import com.talrera.lansiu.model.basemodel.CreateGoodMemberBean;
import com.talrera.lansiu.model.basemodel.CreaterGoodMemberByShopCarBean;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.common.WxPayBean;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.model.order.PayOrderBean;
import com.talrera.lansiu.ui.activity.web.AgentWebUserAgreementActivity;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.WXPayUtil;

import java.util.Map;

/**
 * Description:支付会员费页
 */

public class PayMembershipFeesActivity extends BasePresenterViewBindingActivity<ActivityPayMembershipFeesBinding, PayMemberVipContract.Presenter> implements View.OnClickListener, PayMemberVipContract.View {

    /**
     * Selected payment method: 2 means WeChat and is the default, 1 means Alipay. It is written
     * into the order's pay type, and the create callbacks read it again to pick the payment path.
     */
    private int type = 2;
    private String couponId;
    /**
     * Request code matched in onActivityResult to recognise the address picker's result.
     */
    public static final int CHOOSE_ADDRESS_TAG = 2001;
    /**
     * Cached user info loaded in initData. After a successful Alipay payment it is marked
     * activated and saved again.
     */
    private UserBean bean;
    private AddressBean addressBean;
    private Drawable mCheckDrawable;
    private Drawable mUnCheckDrawable;
    private Drawable mWxDrawableLeft;
    private Drawable mZfbDrawableLeft;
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
        binding = ActivityPayMembershipFeesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        initDrawable();
        onClickListener();
    }

    /**
     * Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
     * draws with the drawable's own bounds. Without them the icons would have zero size.
     */
    private void initDrawable() {
        //设置支付方式单选按钮的样式
        //设置微信单选按钮的样式
        mWxDrawableLeft = AppCompatResources.getDrawable(mContext, R.drawable.ic_pay_weixin);
        mWxDrawableLeft.setBounds(0, 0, mWxDrawableLeft.getMinimumWidth(),
                mWxDrawableLeft.getMinimumHeight());
        //设置支付宝单选按钮的样式
        mZfbDrawableLeft = AppCompatResources.getDrawable(mContext, R.drawable.ic_pay_zhifubao);
        mZfbDrawableLeft.setBounds(0, 0, mZfbDrawableLeft.getMinimumWidth(),
                mZfbDrawableLeft.getMinimumHeight());
        //设置选中时单选按钮的样式
        mCheckDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_shopcar_checked);
        mCheckDrawable.setBounds(0, 0, mCheckDrawable.getMinimumWidth(),
                mCheckDrawable.getMinimumHeight());
        //设置未选中时单选按钮的样式
        mUnCheckDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_shopcar_uncheck);
        mUnCheckDrawable.setBounds(0, 0, mUnCheckDrawable.getMinimumWidth(),
                mUnCheckDrawable.getMinimumHeight());
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.relNoAddressLayout.setOnClickListener(this);
        binding.relAddressLayout.setOnClickListener(this);
        binding.tvRegisterAgreement.setOnClickListener(this);
        binding.rbPayWx.setOnClickListener(this);
        binding.rbPayZfb.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        couponId = getIntent().getStringExtra("couponId");
        bean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        // When a coupon id is present the address block is hidden.
        if (TextUtils.isEmpty(couponId)) {
            //未使用优惠券
            binding.flAddress.setVisibility(View.VISIBLE);
        } else {
            //使用了优惠券
            binding.flAddress.setVisibility(View.GONE);
        }
        // The fee arrives asynchronously in memberFeeSuccess.
        mPresenter.memberFee();
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same debounce as elsewhere: clicks within MIN_CLICK_DELAY_TIME of the last accepted
        // click are dropped.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.rb_pay_wx:
                    // Each radio case sets type and moves the check drawable to the right side of
                    // the chosen row, keeping the brand icon on the left.
                    type = 2;
                    binding.rbPayWx.setCompoundDrawables(mWxDrawableLeft, null, mCheckDrawable, null);
                    binding.rbPayZfb.setCompoundDrawables(mZfbDrawableLeft, null, mUnCheckDrawable, null);
                    break;
                case R.id.rb_pay_zfb:
                    type = 1;
                    binding.rbPayWx.setCompoundDrawables(mWxDrawableLeft, null, mUnCheckDrawable, null);
                    binding.rbPayZfb.setCompoundDrawables(mZfbDrawableLeft, null, mCheckDrawable, null);
                    break;
                case R.id.tv_register_agreement:
                    //查看注册协议
                    showLoading(true);
                    mPresenter.rickText();
                    break;
                case R.id.tv_pay:
                    // Returns before showLoading, so an unticked agreement leaves no spinner.
                    if (!binding.cbChooseAgreement.isChecked()) {
                        showToast("请勾选协议");
                        return;
                    }
                    showLoading(true);
                    //获取到会员费，充值成为会员
                    if (bean.getData().getActivateFlag().equals("2")) {
                        //已是会员，不再下单
                    } else {
                        //判断会员费是从购物车还是支付会员费
                        if (SPUtil.contains(this, "IsShopCarBuy")) {
                            boolean IsShopCarBuy = (boolean) SPUtil.get("IsShopCarBuy", false);
                            if (IsShopCarBuy) {
                                //从购物车进入
                                CreaterGoodMemberByShopCarBean data = SharePreferenceUtil.getData("CreateGoodMemberByShopCar", CreaterGoodMemberByShopCarBean.class);
                                data.setPayType(String.valueOf(type));
                                mPresenter.createGoodMemberByShopCar(data);
                            } else {
                                //从支付会员费进入
                                String createJson = (String) SPUtil.get("CreateGoodMember", "");
                                // This local bean shadows the UserBean field only inside this
                                // block.
                                CreateGoodMemberBean bean = new Gson().fromJson(createJson, CreateGoodMemberBean.class);
                                bean.setPayType(String.valueOf(type));
                                mPresenter.getCreateGoodMember(bean);
                            }
                        } else {
                            String createJson = (String) SPUtil.get("CreateGoodMember", "");
                            CreateGoodMemberBean bean = new Gson().fromJson(createJson, CreateGoodMemberBean.class);
                            bean.setPayType(String.valueOf(type));
                            mPresenter.getCreateGoodMember(bean);
                        }
                    }
                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; data is then read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS_TAG:
                    // The address arrives as a JSON string extra and is parsed with fastjson. An
                    // empty string leaves both layouts unchanged.
                    String myAddressString = data.getStringExtra("addressBean");
                    if (!TextUtils.isEmpty(myAddressString)) {
                        binding.relNoAddressLayout.setVisibility(View.GONE);
                        binding.relAddressLayout.setVisibility(View.VISIBLE);
                        AddressBean myAddressBean = JSON.parseObject(myAddressString, AddressBean.class);
                        setAddress(myAddressBean);
                    }
                    break;
            }
        }
    }

    private void setAddress(AddressBean addressBean) {
        this.addressBean = addressBean;
        // Each view is written only when its field is non-empty, so earlier text otherwise stays.
        // The full address line is built only when the province text is present.
        if (!TextUtils.isEmpty(addressBean.getReceiveUser())) {
            binding.tvConfrimOrderUsername.setText(addressBean.getReceiveUser());
        }
        if (!TextUtils.isEmpty(addressBean.getReceivePhone())) {
            binding.tvConfrimOrderPhone.setText(addressBean.getReceivePhone());
        }
        if (!TextUtils.isEmpty(addressBean.getProvinceText())) {
            binding.tvConfrimOrderAddress.setText(addressBean.getProvinceText() + addressBean.getCityText() + addressBean.getAreaText() + addressBean.getAddress());
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread creating it, which is the main
     * thread during activity construction. This lets the Alipay worker thread post its result back
     * so the UI can be updated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what == 1 is the only message posted, and Alipay posts it.
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i(TAG, "handleMessage1: " + resultInfo);
                    Log.i(TAG, "handleMessage2: " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        SharePreferenceUtil.setPrefString("activity_flag", "2");
                        // When user info is cached, the member id, token and phone are copied into
                        // separate preferences, activateFlag is set to "2" and saved, and a JPush
                        // alias is set to the member id.
                        if (bean != null) {
                            SharePreferenceUtil.setPrefString("memberId", bean.getData().getPkMemberId());
                            SharePreferenceUtil.setPrefString("userToken", bean.getData().getAppToken());
                            SharePreferenceUtil.setPrefString("userPhone", bean.getData().getPhoneNo());
                            //进入正常会员
                            bean.getData().setActivateFlag("2");
                            SharePreferenceUtil.setData("userinfo", bean);
                            if (!TextUtils.isEmpty(bean.getData().getPkMemberId())) {
                                JPushInterface.setAlias(MyApp.getContext(), 9002, bean.getData().getPkMemberId());
                            }
                        }
                        //支付成功
                        SPUtil.put("open_main", 2);
                        showToast("支付成功，尊敬的靠谱家会员您好");
                        Intent intent = new Intent(PayMembershipFeesActivity.this, SubmitSuccessfullyActivity.class);
                        startActivity(intent);

                        // Resets the cart flag to false rather than removing it, so the next
                        // purchase takes the plain member-fee path.
                        SPUtil.put("IsShopCarBuy", false);
                        SharePreferenceUtil.setDataList("CreateGoodMemberByShopCar", null);
                        finishActivity();
                    } else {
                        showToast("支付失败");
                    }
                    break;
            }
        }
    };

    public void Alipay(String str) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMembershipFeesActivity.this);
                // str is the create-order response, and its payResponse field is the order string
                // handed to Alipay.
                PayOrderBean payOrderBean = JSON.parseObject(str, PayOrderBean.class);
                // payV2 blocks until the Alipay flow returns its result map, which is why this
                // runs off the main thread.
                Map<String, String> result = alipay.payV2(payOrderBean.getData().getPayResponse(), true);
                Log.i("msp", result.toString());
                // The result map travels as msg.obj and is read back in handleMessage as
                // Map<String, String>.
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
    protected void initPresenter() {
        mPresenter = new PayMemberVipPresenter();
    }

    @Override
    public void memberFeeSuccess(String res) {
        // res is shown exactly as received after the currency sign, for example "199" shows as
        // "立即支付 ¥199".
        binding.tvPay.setText("立即支付 ¥" + res);
    }

    @Override
    public void paySuccess(String type, String res) {
        HideLoading();
        Log.i(TAG, "paySuccess: " + type);
        // Branches on the type string passed in by the presenter; the parameter shadows the type
        // field.
        if (type.equals("1")) {
            //支付宝
            Alipay(res);
        } else {
            //微信
            WxPayBean wxPayBean = JSON.parseObject(res, WxPayBean.class);
            if (wxPayBean != null){
                // The wxpayType preference is written before handing off to WXPayUtil. A null
                // parse result shows a failure toast instead.
                SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeRegister");
                WXPayUtil.wxPay(wxPayBean);
            }else {
                showToast("支付失败，请选择其它支付方式");
            }
        }
    }

    @Override
    public void rickTextSuccess(String res) {
        HideLoading();
        JSONObject jsonObject = JSON.parseObject(res);
        // The agreement identifier comes from the response's data field and is put in the Intent
        // only when it is non-empty.
        String name = jsonObject.getString("data");
        //注册协议
        Intent intent = new Intent(PayMembershipFeesActivity.this, AgentWebUserAgreementActivity.class);
        intent.putExtra("title", "靠谱家用户协议");
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("name", name);
        }
        startActivity(intent);
    }

    @Override
    public void getCreateGoodMemberSuccess(String res) {
        HideLoading();
        // Branches on the type field, which is the method currently selected on screen, not on
        // anything in the response.
        if (type == 1) {
            //支付宝
            Alipay(res);
        } else {
            //微信
            WxPayBean wxPayBean = JSON.parseObject(res, WxPayBean.class);
            if (wxPayBean != null){
                SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeRegister");
                WXPayUtil.wxPay(wxPayBean);
            }else {
                showToast("支付失败，请选择其它支付方式");
            }
        }
    }

    @Override
    public void createGoodMemberByShopCarSuccess(String res) {
        HideLoading();
        // Same dispatch as getCreateGoodMemberSuccess; the two cart and plain callbacks must stay
        // in step.
        if (type == 1) {
            //支付宝
            Alipay(res);
        } else {
            //微信
            WxPayBean wxPayBean = JSON.parseObject(res, WxPayBean.class);
            if (wxPayBean != null){
                SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeRegister");
                WXPayUtil.wxPay(wxPayBean);
            }else {
                showToast("支付失败，请选择其它支付方式");
            }
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // After a failed request the cart flag and cached cart order are cleared, so a retry from
        // this screen uses the plain member-fee order.
        SPUtil.put("IsShopCarBuy", false);
        SharePreferenceUtil.setDataList("CreateGoodMemberByShopCar", null);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        SPUtil.put("IsShopCarBuy", false);
        SharePreferenceUtil.setDataList("CreateGoodMemberByShopCar", null);
    }
}
