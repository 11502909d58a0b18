/*
 * Runs the membership fee checkout. On start it asks the presenter for the fee and shows it on the
 * pay button, and lets the user pick WeChat Pay or Alipay and an optional delivery address. On pay
 * it picks one of three order-creating presenter calls from the cached user's activate flag and
 * shared-preference state. Presenter callbacks pass the server response either to the Alipay SDK
 * on a worker thread, whose result returns through a main-thread Handler, or to WXPayUtil. The
 * field type carries the chosen method from the click into those callbacks, and the shop-car
 * purchase state is cleared on Alipay success or any error.
 */
package com.talrera.lansiu.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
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
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.WXPayUtil;

import java.util.Map;

/**
 * Serves as the view of PayMemberVipContract: the presenter is created in initPresenter and
 * answers through the Success, showErrorMsg and stateError callbacks.
 */
public class PayMembershipFeesActivity extends BasePresenterViewBindingActivity<ActivityPayMembershipFeesBinding, PayMemberVipContract.Presenter> implements View.OnClickListener, PayMemberVipContract.View {
    /**
     * The four drawables are built once in initDrawable with bounds set, because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private Drawable mWxDrawableLeft;
    private Drawable mZfbDrawableLeft;
    private Drawable mCheckDrawable;
    private Drawable mUnCheckDrawable;

    // 支付方式 1支付宝 2微信支付
    private int type = 2;
    /**
     * Request code shared by both address launches; onActivityResult reacts only to this code
     * together with RESULT_OK.
     */
    public static final int CHOOSE_ADDRESS_TAG = 2001;
    private AddressBean addressBean; //收货地址
    /**
     * Read from the intent in initData; when present, the address section is hidden.
     */
    private String couponId;//是否是优惠劵购买
    /**
     * Loaded from preferences under "userinfo"; its activate flag picks the order path, and after
     * Alipay success it is saved again with the flag set to "2".
     */
    private UserBean bean; //用户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar style follows the system dark mode.
        if (isDarkMode()) {
            //当前深色模式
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
        // Drawables must exist before listeners are attached, since the pay-method clicks pass
        // them to the buttons.
        initDrawable();
        onClickListener();
    }

    private void initDrawable() {
        mWxDrawableLeft = mContext.getResources().getDrawable(R.drawable.ic_pay_weixin);
        mWxDrawableLeft.setBounds(0, 0, mWxDrawableLeft.getMinimumWidth(), mWxDrawableLeft.getMinimumHeight());
        mZfbDrawableLeft = mContext.getResources().getDrawable(R.drawable.ic_pay_zhifubao);
        mZfbDrawableLeft.setBounds(0, 0, mZfbDrawableLeft.getMinimumWidth(), mZfbDrawableLeft.getMinimumHeight());
        mCheckDrawable = mContext.getResources().getDrawable(R.drawable.ic_shopcar_checked);
        mCheckDrawable.setBounds(0, 0, mCheckDrawable.getMinimumWidth(), mCheckDrawable.getMinimumHeight());
        mUnCheckDrawable = mContext.getResources().getDrawable(R.drawable.ic_shopcar_uncheck);
        mUnCheckDrawable.setBounds(0, 0, mUnCheckDrawable.getMinimumWidth(), mUnCheckDrawable.getMinimumHeight());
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
        // An absent or empty couponId shows the address block; any value hides it.
        couponId = getIntent().getStringExtra("couponId");
        bean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        if (TextUtils.isEmpty(couponId)) {
            binding.flAddress.setVisibility(View.VISIBLE);
        } else {
            binding.flAddress.setVisibility(View.GONE);
        }

        // Fetches the fee; the amount arrives in memberFeeSuccess.
        mPresenter.memberFee();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Drops clicks less than 300 ms after the last accepted one, e.g. taps at 1000 and 1200 ms
        // keep only the first, while a tap at 1300 ms is accepted.
        if ((currentTime - lastClickTime) >= 300L) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.rel_no_address_layout://未添加地址
                startActivityForResult(new Intent(PayMembershipFeesActivity.this, FilloutAddressActivity.class), CHOOSE_ADDRESS_TAG);
                break;
            case R.id.rel_address_layout: //已有地址
                // Stays null when no address has been chosen yet, so the editor opens empty.
                String addressStr = null;
                if (addressBean != null) {
                    addressStr = JSON.toJSONString(addressBean);
                }
                Intent intent = new Intent(PayMembershipFeesActivity.this, FilloutAddressActivity.class);
                intent.putExtra("addressBean", addressStr);
                startActivityForResult(intent, CHOOSE_ADDRESS_TAG);
                break;
            case R.id.tv_register_agreement:
                showLoading(true);
                // The loading indicator is hidden again in rickTextSuccess.
                mPresenter.rickText();
                break;
            case R.id.rb_pay_wx:
                type = 2;
                // Both buttons are reset with their left icon and a check or uncheck mark on the
                // right, so exactly one shows as selected.
                binding.rbPayWx.setCompoundDrawables(mWxDrawableLeft, null, mCheckDrawable, null);
                binding.rbPayZfb.setCompoundDrawables(mZfbDrawableLeft, null, mUnCheckDrawable, null);
                break;
            case R.id.rb_pay_zfb:
                type = 1;
                binding.rbPayWx.setCompoundDrawables(mWxDrawableLeft, null, mUnCheckDrawable, null);
                binding.rbPayZfb.setCompoundDrawables(mZfbDrawableLeft, null, mCheckDrawable, null);
                break;
            case R.id.tv_pay: //支付

                // The agreement must be checked before any order request is sent.
                if (!binding.cbChooseAgreement.isChecked()) {
                    showToast("请勾选协议");
                    return;
                }
                showLoading(true);
                // A cached activate flag of "2" goes through createMember with the member id; any
                // other value pays for a pending goods order kept in preferences, chosen by the
                // IsShopCarBuy flag.
                if (bean.getData().getActivateFlag().equals("2")) {
                    mPresenter.createMember(bean.getData().getPkMemberId(), type + "");
                } else{
                    if (SPUtil.contains(this, "IsShopCarBuy")) {
                        if ((Boolean) SPUtil.get("IsShopCarBuy", false)) {
                            // The shop-car order was stored earlier as an object; only its pay
                            // type, "1" or "2", is filled in here.
                            CreaterGoodMemberByShopCarBean createGoodBean = SharePreferenceUtil.getData("CreateGoodMemberByShopCar", CreaterGoodMemberByShopCarBean.class);
                            createGoodBean.setPayType(String.valueOf(type));
                            mPresenter.createGoodMemberByShopCar(createGoodBean);
                        } else {
                            // The pending order is stored as a JSON string and parsed with Gson; a
                            // missing key yields the default "".
                            String CreateGoodMemberJson = (String) SPUtil.get("CreateGoodMember", "");
                            CreateGoodMemberBean createGoodMemberBean = new Gson().fromJson(CreateGoodMemberJson, CreateGoodMemberBean.class);
                            createGoodMemberBean.setPayType(String.valueOf(type));
                            mPresenter.getCreateGoodMember(createGoodMemberBean);
                        }
                    } else {
                        // Same path as the non-shop-car case, taken when the IsShopCarBuy key was
                        // never written.
                        String CreateGoodMemberJson = (String) SPUtil.get("CreateGoodMember", "");
                        CreateGoodMemberBean createGoodMemberBean = new Gson().fromJson(CreateGoodMemberJson, CreateGoodMemberBean.class);
                        createGoodMemberBean.setPayType(String.valueOf(type));
                        mPresenter.getCreateGoodMember(createGoodMemberBean);
                    }
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A blank addressBean extra leaves the layout unchanged; only a non-empty one swaps the
        // empty-address view for the filled one.
        if (resultCode == Activity.RESULT_OK) {//添加地址后返回
            if (requestCode == CHOOSE_ADDRESS_TAG) {
                String addressBeanString = data.getStringExtra("addressBean");
                if (!TextUtils.isEmpty(addressBeanString)) {
                    binding.relNoAddressLayout.setVisibility(View.GONE);
                    binding.relAddressLayout.setVisibility(View.VISIBLE);
                    AddressBean addressBean = JSON.parseObject(addressBeanString, AddressBean.class);
                    setAddress(addressBean);
                }
            }

        }
    }

    /**
     * Keeping the address in the field lets a later tap on the address layout send it back to the
     * editor. Each text view is set only when its value is non-empty, and the address line joins
     * province, city, area and detail with no separator.
     */
    private void setAddress(AddressBean data) {
        addressBean = data;
        if (!TextUtils.isEmpty(data.getReceiveUser())) {//收货人
            binding.tvConfrimOrderUsername.setText(data.getReceiveUser());
        }
        if (!TextUtils.isEmpty(data.getReceivePhone())) {//手机号
            binding.tvConfrimOrderPhone.setText(data.getReceivePhone());
        }
        if (!TextUtils.isEmpty(data.getProvinceText())) {//省市区地址
            binding.tvConfrimOrderAddress.setText(data.getProvinceText() + data.getCityText() + data.getAreaText() + data.getAddress());
        }

    }

    /**
     * Parses the response as PayOrderBean and hands its pay response string to payV2 on a new
     * thread; the result map is posted to mHandler under SDK_PAY_FLAG so the UI work runs on the
     * main thread.
     */
    public void Alipay(final String orderInfo) {

        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMembershipFeesActivity.this);
                PayOrderBean payOrderBean = JSON.parseObject(orderInfo, PayOrderBean.class);
                Map<String, String> result = alipay.payV2(payOrderBean.getData().getPayResponse(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created without a looper argument during activity construction, so it is bound to the main
     * thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();    //支付结果
                    String resultStatus = payResult.getResultStatus(); //支付状态码
                    Log.i(TAG, "handleMessage1: " + resultInfo);
                    Log.i(TAG, "handleMessage2: " + resultStatus); //支付宝返回的信息
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Before leaving, the success path saves the member id, token and phone,
                        // marks the cached user as activated so a later pay tap takes the
                        // createMember branch, and sets the push alias when a member id exists.
                        SharePreferenceUtil.setPrefString("activity_flag", "2");
                        if (bean != null) { //用户信息
                            //保存用户id
                            SharePreferenceUtil.setPrefString("memberId", bean.getData().getPkMemberId());
                            //保存用户token
                            SharePreferenceUtil.setPrefString("userToken", bean.getData().getAppToken());
                            //保存用户电话
                            SharePreferenceUtil.setPrefString("userPhone", bean.getData().getPhoneNo());
                            //保存用户信息
                            bean.getData().setActivateFlag("2");
                            SharePreferenceUtil.setData("userinfo", bean);

                            //极光推送
                            if (!TextUtils.isEmpty(bean.getData().getPkMemberId())) {
                                JPushInterface.setAlias(MyApp.getContext(), 9002, bean.getData().getPkMemberId());
                            }


                        }


                        // Then opens MainActivity and clears the shop-car purchase state so the
                        // next purchase does not reuse it.
                        SPUtil.put("open_main", 2);
                        showToast("支付成功，尊敬的靠谱家会员您好");
                        startActivity(new Intent(PayMembershipFeesActivity.this, MainActivity.class));
                        SPUtil.put("IsShopCarBuy", false);
                        SharePreferenceUtil.setDataList("CreateGoodMemberByShopCar", null);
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

    @Override
    protected void initPresenter() {
        mPresenter = new PayMemberVipPresenter();
    }

    @Override
    public void memberFeeSuccess(String result) {
        // The fee string is appended exactly as returned, with no formatting.
        binding.tvPay.setText("立即支付 ¥" + result);
    }

    @Override
    public void paySuccess(String payType, String result) {
        HideLoading();
        Log.i(TAG, "paySuccess: " + payType);
        // Any pay type other than "1" is handled as WeChat; a response that does not parse into a
        // WxPayBean shows a failure toast instead.
        if (payType.equals("1")) { //支付宝
            Alipay(result);
        } else {
            WxPayBean wxPayBean = JSON.parseObject(result, WxPayBean.class);
            if (wxPayBean != null) {
                // Set before launching WeChat Pay, as in the other two WeChat branches.
                SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeRegister");
                WXPayUtil.wxPay(wxPayBean);
            } else {
                showToast("支付失败，请选择其它支付方式");
            }
        }
    }

    @Override
    public void rickTextSuccess(String result) {
        HideLoading();
        // Takes the data field of the response; it is passed as the "name" extra only when
        // non-empty.
        String content = JSON.parseObject(result).getString("data");
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("title", "靠谱家用户协议");
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra("name", content);
        }
        startActivity(intent);
    }

    @Override
    public void getCreateGoodMemberSuccess(String result) {
        HideLoading();
        // The method comes from the type field set at click time, not from the response.
        if (type == 1) {
            Alipay(result);
        } else {
            WxPayBean CreateOrderBean = JSON.parseObject(result, WxPayBean.class);
            if (CreateOrderBean != null) {
                SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeRegister");
                WXPayUtil.wxPay(CreateOrderBean);
            } else {
                showToast("支付失败，请选择其它支付方式");
            }
        }
    }

    @Override
    public void createGoodMemberByShopCarSuccess(String result) {
        HideLoading();
        // Same dispatch as getCreateGoodMemberSuccess, for orders built from the shop-car data.
        if (type == 1) {
            Alipay(result);
        } else {
            WxPayBean CreateOrderBean = JSON.parseObject(result, WxPayBean.class);
            if (CreateOrderBean != null) {
                SharePreferenceUtil.setPrefString("wxpayType", "wxpayTypeRegister");
                WXPayUtil.wxPay(CreateOrderBean);
            } else {
                showToast("支付失败，请选择其它支付方式");
            }
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Both error paths clear IsShopCarBuy and the stored shop-car order, so the next pay
        // attempt falls back to the CreateGoodMember order.
        SPUtil.put("IsShopCarBuy", false);
        SharePreferenceUtil.setDataList("CreateGoodMemberByShopCar", null);

    }

    @Override
    public void stateError(int code, String msg) {
        super.stateError(code, msg);
        SPUtil.put("IsShopCarBuy", false);
        SharePreferenceUtil.setDataList("CreateGoodMemberByShopCar", null);
    }
}
