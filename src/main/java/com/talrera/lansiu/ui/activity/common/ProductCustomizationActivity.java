/*
 * Shows one product's name, origin and image from the launching intent, and collects a contact
 * name, phone and custom requirements to start a custom order. Confirming validates the inputs and
 * asks the presenter for order data; its success callback forwards that data and the inputs to the
 * order confirmation screen. The service icon opens a customer service chat by a chain of
 * presenter calls and callbacks. If the chat client has no earlier login, the chain first fetches
 * service credentials, logs in through the presenter, then fetches the tenant's chat
 * configuration.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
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

import java.util.List;

/**
 * The string fields are filled once in initData from intent extras and read later by the click
 * handler and the presenter callbacks.
 */
public class ProductCustomizationActivity extends BasePresenterViewBindingActivity<ActivityProductCustomizationBinding, SupplierContract.Presenter> implements View.OnClickListener, SupplierContract.View {
    private String goodOrigin;
    private String goodsName;
    private String forntImage;
    private String goodsId;
    /**
     * Identifies whose chat configuration getHuanxConfig fetches; when empty, the chat button does
     * nothing after permissions are granted.
     */
    private String tenantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 判断是否是暗黑模式
         */
        if(isDarkMode()){
            // In dark mode the action bar is set with false, otherwise with true.
            setPureColorActionBar(false);
        }else{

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
        // Must run after the fields are read, since setData fills the views from them.
        setData();
    }

    private void setData() {
        // Each view is filled only when its extra is non-empty, so missing extras leave the
        // layout's defaults in place.
        if(!TextUtils.isEmpty(goodsName)){
            binding.tvCustomProduceName.setText(goodsName);
        }
        if(!TextUtils.isEmpty(goodOrigin)){
            binding.tvCustomProduceOrigin.setText(goodOrigin);
        }
        if(!TextUtils.isEmpty(forntImage)){
            SingleImageLoader.displayImage(forntImage,binding.ivCustomProduce);
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Debounces clicks with the inherited lastClickTime: a click at 1000 ms followed by one at
        // 1200 ms is dropped, because 200 is below 300.
        if (currentTime - lastClickTime >= 300L) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            finishActivity();
        } else if (id == R.id.iv_kefu) {//进入客服界面

                // With an earlier chat login, the config can be fetched directly after
                // permissions; otherwise the credential chain starts with getCustomerService and
                // ends in getHuanxConfigSuccess.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"};

                    PermissionXDialogUtils.init(this, null, true,
                            (boolean allGranted, List<String> grantedList, List<String> deniedList)
                                    -> {
                                // If any permission is denied, nothing else happens.
                                if (allGranted) {
                                    if(!TextUtils.isEmpty(tenantId)){
                                        // A stored memberId is needed before fetching the config;
                                        // without one, isLogin only shows its prompt dialog.
                                        if(!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId",""))){
                                            mPresenter.getHuanxConfig(tenantId);
                                        }else{

                                            isLogin();
                                        }

                                    }
                                }
                            }, permissions);
                } else {

                    if (isLogin()){
                        mPresenter.getCustomerService();
                    }
                }

        } else if (id == R.id.tv_queren_dingzhi) {
                //确认定制,创建订单
                String contactName = binding.etCustomName.getText().toString().trim();
                String contactMobile = binding.etCustomPhone.getText().toString().trim();
                String customInfo = binding.etCustomContent.getText().toString().trim();
                // Checks run in order and stop at the first failure, so only one toast shows:
                // name, phone present, phone format, then details.
                if(TextUtils.isEmpty(contactName)){
                    showToast("请输入联系人姓名");
                    return;
                }
                if(TextUtils.isEmpty(contactMobile)){
                    showToast("请输入联系人手机号码");
                    return;
                }
                if (!CommonUtils.isPhone(contactMobile)) {
                    showToast("请输入正确的联系人手机号码！");
                    return;
                }
                if(TextUtils.isEmpty(customInfo)){
                    showToast("请输入需要的尺寸、克重、花色等信息");
                    return;
                }
                // No order screen opens here; getConfrimGoodSuccess does that once the presenter
                // answers.
                mPresenter.getConfrimGood(goodsId);
        }
    }

    /**
     * Returns true only when the app reports the user both logged in and registered; otherwise it
     * shows a one-button dialog and returns false, and any navigation happens later from that
     * dialog.
     */
    private boolean isLogin() {
        if (!MyApp.getInstance().isLogin()) {
            TwoButtonDialog twoButtonDialog=new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还未登录，请先登录！");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");
                    // Uses the one-tap login helper only when its environment check passes and its
                    // flag is set; otherwise it opens LoginActivity with request code 1002.
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        UMAuthManager.getInstance().preLogin(ProductCustomizationActivity.this,0);

                    } else {
                        // 进入登录页面
                        startActivityForResult(new Intent(ProductCustomizationActivity.this, LoginActivity.class), 1002);
                    }
                }
            });
            return false;
        } else if (!MyApp.getInstance().isRegister()) {

            TwoButtonDialog twoButtonDialog=new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还不是示例商城会员哦,快去完成会员认证吧！");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // Unregistered users are also sent to LoginActivity with the same request code
                    // 1002.
                    startActivityForResult(new Intent(ProductCustomizationActivity.this, LoginActivity.class), 1002);
                }
            });
            return false;
        }
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SupplierPresenter();
    }

    @Override
    public void huanxConfigSuccess() {

        // Runs after the presenter's chat login succeeds and moves to the config fetch with the
        // same tenantId.
        mPresenter.getHuanxConfig(tenantId);
    }

    @Override
    public void getHuanxConfigSuccess(String data) {
        // The response's "data" value is itself a JSON string, so it is parsed a second time
        // before reading the chat number and skill group.
        JSONObject userInfo = JSONObject.parseObject(data);
        JSONObject kefuInfo = JSONObject.parseObject(userInfo.getString("data"));
        String huanxUUid = kefuInfo.getString("huanxNo");
        String title = kefuInfo.getString("skillGroup");
        if(!TextUtils.isEmpty(huanxUUid)&&!TextUtils.isEmpty(title)){
            getIntent().getBooleanExtra("ShopCar", false);
            // Depends on the launching intent carrying a "GoodsBean" parcelable; its fields fill
            // the commodity card for the chat.
            GoodsBean goodsBean = getIntent().getParcelableExtra("GoodsBean");

            CommodityKfBean kfBean = new CommodityKfBean();
            kfBean.setGoodMerit(goodsBean.getGoodMerit());
            kfBean.setSalePrice(goodsBean.getSalePrice());
            kfBean.setGoodsId(goodsBean.getId());
            kfBean.setUrl(goodsBean.getFrontImage());
            kfBean.setGoodName(goodsBean.getGoodName());
            kfBean.setSaleMemPrice(goodsBean.getSaleMemPrice());

            Gson gson = new Gson();

            String kfInfos = gson.toJson(kfBean);
            // The card is stored as JSON under "CommodityKfBean" before the chat starts.
            SPUtil.put(this, "CommodityKfBean", kfInfos);

            // The skill group serves as both the chat title and the queue identity.
            startActivity(new IntentBuilder(this)
                    .setServiceIMNumber(huanxUUid)
                    .setTitleName(title)
                    .setScheduleQueue(ContentFactory.createQueueIdentityInfo(title))
                    .build());
        }else{
            showToast("系统繁忙");
        }


    }

    @Override
    public void getCustomerServiceSuccess(String data) {
        HideLoading();
        // As with the config response, "data" is parsed again to read the service username and
        // password.
        JSONObject object = JSONObject.parseObject(data);
        JSONObject kefuInfo = JSONObject.parseObject(object.getString("data"));
        String kfzh = kefuInfo.getString("username");
        String kfmm = kefuInfo.getString("password");
        if(!TextUtils.isEmpty(kfzh)&&!TextUtils.isEmpty(kfmm)){
                // Starts the chat login, whose success lands in huanxConfigSuccess.
                mPresenter.huanxConfig(kfzh,kfmm);
        }else{
            showToast("通过我的->点击客服头像联系提醒配置！");
        }
    }

    @Override
    public void getConfrimGoodSuccess(ConfrimOrderBean data) {
        // The fields are read again when the response arrives, so edits made while the request was
        // pending go into the order.
        String contactName = binding.etCustomName.getText().toString().trim();
        String contactMobile = binding.etCustomPhone.getText().toString().trim();
        String customInfo = binding.etCustomContent.getText().toString().trim();
        Intent intent = new Intent(this, ConfirmOrderActivity.class);

        Gson gson = new Gson();
        // The order bean goes to the next screen as a JSON string, not a parcelable.
        String listInfos = gson.toJson(data);
        intent.putExtra("ConfrimOrderBean",listInfos);

        // The quantity is always "1" for a custom order.
        intent.putExtra("goodsNum","1");
        intent.putExtra("goodsId",goodsId);
        intent.putExtra("userName",contactName);
        intent.putExtra("userPhone",contactMobile);
        intent.putExtra("customInfo",customInfo);
        startActivity(intent);
    }

    @Override
    public void getConfrimGoodError(ApiException e) {
        // Hides the loading state before passing the error to the shared onError handling.
        HideLoading();
        onError(e);
    }
}
