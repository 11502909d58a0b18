/*
 * Collects a custom order request for one product (contact name, phone and requirements) and opens
 * a chat with the merchant's customer service. initData reads the product fields and tenantId from
 * the launching Intent and fills the header. Confirm validates the inputs, asks the presenter for
 * order data, and getConfrimGoodSuccess re-reads the inputs to open ConfirmOrderActivity. For
 * chat, a client that has logged in before goes through permissions straight to getHuanxConfig;
 * otherwise getCustomerService returns credentials, huanxConfig logs in, and huanxConfigSuccess
 * fetches the config. Both paths end in getHuanxConfigSuccess, which stores a product card and
 * starts the chat screen.
 */
package com.talrera.lansiu.ui.activity.product;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.SupplierContract;
import com.talrera.lansiu.base.https.presenter.SupplierPresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.ActivityProductCustomizationBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.ui.activity.order.ConfirmOrderActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.moudle.CommodityKfBean;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 定制商品，和客服
 */
public class ProductCustomizationActivity extends BasePresenterViewBindingActivity<ActivityProductCustomizationBinding, SupplierContract.Presenter> implements View.OnClickListener, SupplierContract.View {
    /**
     * Product fields from the Intent, null when absent; goodsId is sent for confirmation and
     * forwarded to the order screen.
     */
    private String goodOrigin, goodsName, forntImage, goodsId;
    /**
     * Selects which merchant's chat config is fetched; when it is empty the chat button does
     * nothing after permissions are granted.
     */
    private String tenantId;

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
        binding = ActivityProductCustomizationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvQuerenDingzhi.setOnClickListener(this);
        binding.ivKefu.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        goodOrigin = getIntent().getStringExtra("goodsOrigin");
        goodsName = getIntent().getStringExtra("goodsName");
        forntImage = getIntent().getStringExtra("forntImage");
        goodsId = getIntent().getStringExtra("goodsId");
        tenantId = getIntent().getStringExtra("tenantId");
        setData();
    }

    /**
     * Each view is set only for a non-empty value, so missing extras leave the layout defaults.
     */
    private void setData() {
        if (!TextUtils.isEmpty(goodsName))
            binding.tvCustomProduceName.setText(goodsName);
        if (!TextUtils.isEmpty(goodOrigin))
            binding.tvCustomProduceOrigin.setText(goodOrigin);
        if (!TextUtils.isEmpty(forntImage))
            SingleImageLoader.displayImage(forntImage, binding.ivCustomProduce);
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with an empty Intent to the caller, the same as the back icon in
        // onClick.
        hideSoftInput();
        Intent intents = new Intent();
        setResult(Activity.RESULT_OK, intents);
        finishActivity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        Intent intents = null;
        switch (v.getId()) {
            case R.id.iv_kefu:// 商家客服
                // A chat client that has logged in before skips credential fetching and goes
                // through permissions to the tenant config.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    // Storage, camera and audio are requested together; only when all are granted
                    // does the flow continue, and a partial grant does nothing.
                    String[] permissions = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    };
                    PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                if (TextUtils.isEmpty(tenantId)) {
                                    return;
                                }

                                // A stored memberId means the user can proceed; without it isLogin
                                // shows the login dialog and its result is ignored.
                                String memberId = SharePreferenceUtil.getPrefString("memberId", "");

                                if (!TextUtils.isEmpty(memberId)) {
                                    mPresenter.getHuanxConfig(tenantId);
                                } else {
                                    isLogin();
                                }
                            }
                        }
                    }, permissions);
                } else {
                    // Otherwise credentials are fetched only when isLogin returns true;
                    // getCustomerServiceSuccess then continues the chain.
                    if (isLogin()) {
                        mPresenter.getCustomerService();
                    }
                }

                break;
            case R.id.iv_back:
                hideSoftInput();
                intents = new Intent();
                setResult(Activity.RESULT_OK, intents);
                finishActivity();
                break;
            case R.id.tv_queren_dingzhi:// 确认定制
                // Inputs are trimmed, so text of only spaces counts as empty; checks run name,
                // phone present, phone format, then requirements, and the first failure toasts and
                // stops.
                String name = binding.etCustomName.getText().toString().trim();
                String phone = binding.etCustomPhone.getText().toString().trim();
                String customInfo = binding.etCustomContent.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入联系人手机号码");
                    return;
                }
                if (!CommonUtils.isPhone(phone)) {
                    showToast("请输入正确的联系人手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(customInfo)) {
                    showToast("请输入需要的尺寸、克重、花色等信息");
                    return;
                }
                // Loading stays visible until getConfrimGoodSuccess hides it.
                showLoading(true);
                mPresenter.getConfrimGood(goodsId);
                break;
        }
    }

    /**
     * 登录
     */
    private boolean isLogin() {
        // Returns true only when the app reports the user logged in and registered. Not logged in:
        // confirming the dialog uses one-tap login when the environment is available and the
        // accelerate flag is set, else opens LoginActivity with request code 1002. Logged in but
        // not registered: confirming opens LoginActivity with 1002. Both return false at once
        // without waiting for the dialog.
        boolean isLogin = true;
        if (!MyApp.getInstance().isLogin()) {
            isLogin = false;
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还未登录，请先登录！");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");
                    //预登录，一键登录
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        UMAuthManager.getInstance().preLogin(ProductCustomizationActivity.this, 0);
                    } else {
                        startActivityForResult(new Intent(ProductCustomizationActivity.this, LoginActivity.class), 1002);
                    }
                }
            });
        } else if (!MyApp.getInstance().isRegister()) {
            isLogin = false;
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    startActivityForResult(new Intent(ProductCustomizationActivity.this, LoginActivity.class), 1002);
                }
            });
        }
        return isLogin;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SupplierPresenter();
    }

    @Override
    public void huanxConfigSuccess() {
        // After the chat login succeeds, this config fetch joins the path taken by
        // already-logged-in clients.
        mPresenter.getHuanxConfig(tenantId);
    }

    @Override
    public void getHuanxConfigSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The config sits under "data" as a JSON string; both huanxNo and skillGroup are required,
        // otherwise a "system busy" toast ends the flow.
        jsonObject = JSON.parseObject(jsonObject.getString("data"));
        String serviceIMNumber = jsonObject.getString("huanxNo");
        String serviceSessionName = jsonObject.getString("skillGroup");
        if (TextUtils.isEmpty(serviceIMNumber) || TextUtils.isEmpty(serviceSessionName)) {
            showToast("系统繁忙");
            return;
        }

        // The product card needs the GoodsBean parcelable extra and the stored user info; their
        // fields are read without null checks.
        GoodsBean goodsBean = getIntent().getParcelableExtra("GoodsBean");
        CommodityKfBean commodityKfBean = new CommodityKfBean();
        commodityKfBean.setGoodMerit(goodsBean.getGoodMerit());
        commodityKfBean.setSalePrice(goodsBean.getSalePrice());
        commodityKfBean.setGoodsId(goodsBean.getId());
        commodityKfBean.setUrl(goodsBean.getFrontImage());
        commodityKfBean.setGoodName(goodsBean.getGoodName());
        commodityKfBean.setSaleMemPrice(goodsBean.getSaleMemPrice());

        UserBean userInfo = SharePreferenceUtil.getData("userinfo", UserBean.class);
        commodityKfBean.setUserName(userInfo.getData().getNickName());
        commodityKfBean.setPhoneNo(userInfo.getData().getPhoneNo());

        // The card is saved as Gson JSON under "CommodityKfBean", together with a true "KPJKF"
        // flag, before the chat activity starts.
        SPUtil.put(ProductCustomizationActivity.this, "CommodityKfBean", new Gson().toJson(commodityKfBean));
        SPUtil.put(mContext, "KPJKF", true);

        // The skill group name serves as both the chat title and the queue identity.
        VisitorInfo info = ContentFactory.createVisitorInfo(null);
        info.nickName(userInfo.getData().getNickName()).phone(userInfo.getData().getPhoneNo());
        startActivity(
                new IntentBuilder(ProductCustomizationActivity.this)
                        .setServiceIMNumber(serviceIMNumber)
                        .setTitleName(serviceSessionName)
                        .setScheduleQueue(ContentFactory.createQueueIdentityInfo(serviceSessionName))
                        .setVisitorInfo(info)
                        .build());
    }

    @Override
    public void getCustomerServiceSuccess(String result) {
        HideLoading();// 环信对接
        JSONObject jsonObject = JSON.parseObject(result);
        // Credentials sit under "data" as a JSON string; a missing username or password shows a
        // toast and no login is attempted.
        jsonObject = JSON.parseObject(jsonObject.getString("data"));
        String user = jsonObject.getString("username");
        String password = jsonObject.getString("password");
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
            showToast("通过我的->点击客服头像联系提醒配置！");
            return;
        }

        // Logs in with the returned credentials; success arrives in huanxConfigSuccess.
        mPresenter.huanxConfig(user, password);
    }

    /**
     * 确认定制商品后跳转确认订单
     */
    @Override
    public void getConfrimGoodSuccess(ConfrimOrderBean confrimOrderBean) {
        HideLoading();
        // Inputs are read again when the response arrives, so edits made after tapping confirm are
        // what get forwarded.
        String name = binding.etCustomName.getText().toString().trim();
        String phone = binding.etCustomPhone.getText().toString().trim();
        String customInfo = binding.etCustomContent.getText().toString().trim();
        Intent intents = new Intent(this, ConfirmOrderActivity.class);
        // Order data is passed as Gson JSON with quantity fixed at "1" and the DZ extra set true.
        intents.putExtra("ConfrimGoodBean", new Gson().toJson(confrimOrderBean));
        intents.putExtra("goodsNum", "1");
        intents.putExtra("goodsId", goodsId);
        intents.putExtra("userName", name);
        intents.putExtra("userPhone", phone);
        intents.putExtra("customInfo", customInfo);
        intents.putExtra("DZ", true);

        startActivity(intents);
    }

    @Override
    public void getConfrimGoodError(ApiException e) {
        // Errors go to the base onError handler.
        onError(e);
    }
}
