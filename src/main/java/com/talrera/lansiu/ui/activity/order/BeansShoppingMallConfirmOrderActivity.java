/*
 * Drives the confirm-order screen for a beans-priced purchase whose order type is always "6".
 * initView clears the cached member-order JSON and invoice in preferences and reads the purchase
 * extras. initData loads the stored user and, when "kpdOrder" is set, parses the passed order JSON
 * to fill the goods list, address and prices. On submit, a user whose activate flag is "2" goes
 * straight to the presenter; any other user has a CreateGoodMemberBean saved under
 * "CreateGoodMember" and is sent to a membership fee or registration screen. Results from the
 * address, invoice and registration screens update addressId, curTaxId and the checkbox, and
 * presenter callbacks open SubmitSuccessfullyActivity.
 */
package com.talrera.lansiu.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ConfirmOrderContract;
import com.talrera.lansiu.base.https.kthttp.model.BeansShoppingMallConfirmOrderBean;
import com.talrera.lansiu.base.https.presenter.ConfirmOrderPresenter;
import com.talrera.lansiu.databinding.ActivityConfirmOrderlBinding;
import com.talrera.lansiu.model.basemodel.ConfrimGoodBean;
import com.talrera.lansiu.model.basemodel.CreateGoodMemberBean;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.order.InvoiceBean;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.request.GoodCreteOrderRequest;
import com.talrera.lansiu.ui.activity.login.RegistrationVipActivity;
import com.talrera.lansiu.ui.activity.my.IssueInvoiceActivity;
import com.talrera.lansiu.ui.activity.product.ProductCustomizationActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.activity.setting.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.adapter.goods.BeansShoppMallConfrimGoodsAdapter;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.Utils;

/**
 * 商品提交订单
 */
public class BeansShoppingMallConfirmOrderActivity extends BasePresenterViewBindingActivity<ActivityConfirmOrderlBinding, ConfirmOrderContract.Presenter> implements View.OnClickListener, ConfirmOrderContract.View {

    /**
     * Request code for ReceiverAddressListActivity; onActivityResult matches it to read the
     * "addressBean" JSON extra.
     */
    public static final int CHOOSE_ADDRESS_TAG = 2001;
    /**
     * Request code for IssueInvoiceActivity; its result carries the "taxId" and "taxType" extras.
     */
    public static final int ADD_INVOICE_TAG = 2002;
    public static final int ADD_COUPON_TAG = 2003;
    /**
     * Raw JSON of the order data from the "BeansShoppingMallConfirmOrderBean" extra; it is only
     * read when "kpdOrder" is true.
     */
    private String orderJson;
    /**
     * Extra key that is always put as true on the intents that open SubmitSuccessfullyActivity.
     */
    public static final String CUSTOM_SHOP = "CUSTOM_SHOP";
    /**
     * Loaded in initData from the "userinfo" preference; its activate flag picks the submit path
     * and whether rlVip shows.
     */
    private UserBean userBean;

    //第一次拉去数据为空 这个等于空
    private String skuId;
    //购买的商品数量
    private String goodsNum;
    //下单传进来的商品id
    private String goodsId;
    /**
     * Set only when the invoice screen returns a non-empty taxId; it goes into the
     * CreateGoodMemberBean but not into the direct order request.
     */
    private String curTaxId;

    /**
     * Set by setAddress; submit is refused while it is empty.
     */
    private String addressId;
    /**
     * From the "customInfo" extra; copied into the order request only when non-empty, but always
     * into the member bean.
     */
    private String customInfo;

    /**
     * Created once in initData and filled again on each submit, so a field set on an earlier click
     * keeps its value when a later click skips that setter (for example, a remark that has since
     * been cleared).
     */
    private GoodCreteOrderRequest goodCreteOrderRequest;

    /**
     * Created with order type "6" and no initial data; showBeansOrderInfo fills it.
     */
    private BeansShoppMallConfrimGoodsAdapter confrimGoodsAdapter;

    private String skuBean;


    /**
     * Both names come from intent extras and are forwarded unchanged to the order request and the
     * member bean.
     */
    private String userName;
    private String userPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to the action bar helper in dark mode and true otherwise.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityConfirmOrderlBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        // Stores an empty member bean as JSON so that setAddress, which reads and rewrites this
        // key, always finds parseable JSON, and so nothing is left over from an earlier order.
        CreateGoodMemberBean createGoodMemberBean = new CreateGoodMemberBean();
        String memberJson = new Gson().toJson(createGoodMemberBean);
        SPUtil.put("CreateGoodMember", memberJson);
        //重置发票信息
        InvoiceBean invoiceBean = new InvoiceBean();
        // Clears any invoice saved by an earlier order before the invoice screen can be opened.
        SharePreferenceUtil.setData("InvoiceBean", invoiceBean);

        // "DZ" defaults to false, so without the extra the tvMyf label is replaced.
        boolean isDz = getIntent().getBooleanExtra("DZ", false);
        if (!isDz) {
            binding.tvMyf.setText("满意后付：");
        }
        binding.relayKaijuFapiao.setOnClickListener(this);
        binding.tvTijiao.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.layAddress.setOnClickListener(this);
        binding.relNoAddressLayout.setOnClickListener(this);
        //上级传递过来的sku源数据
        skuBean = getIntent().getStringExtra("skuBean");
        //购买的商品数量
        goodsNum = getIntent().getStringExtra("goodsNum");
        //下单传进来的商品id
        goodsId = getIntent().getStringExtra("goodsId");


        userName = getIntent().getStringExtra("userName");
        userPhone = getIntent().getStringExtra("userPhone");

        customInfo = getIntent().getStringExtra("customInfo");
        // The adapter is attached here, before initData can hand it goods in showBeansOrderInfo.
        confrimGoodsAdapter = new BeansShoppMallConfrimGoodsAdapter(this, "6", null);

        binding.rvConfrimOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvConfrimOrderGoods.setAdapter(confrimGoodsAdapter);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmOrderPresenter();

    }

    @Override
    protected void initData() {
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        goodCreteOrderRequest = new GoodCreteOrderRequest();

        // Only this path loads goods, address and prices; without "kpdOrder" the screen keeps its
        // layout defaults.
        if (getIntent().getBooleanExtra("kpdOrder", false)) {
            orderJson = getIntent().getStringExtra("BeansShoppingMallConfirmOrderBean");
            // Uses the gson instance held by the base class to parse the JSON directly into the
            // inner DataBean.
            BeansShoppingMallConfirmOrderBean.DataBean dataBean = gson.fromJson(orderJson, BeansShoppingMallConfirmOrderBean.DataBean.class);
            showBeansOrderInfo(dataBean);
        }

        // Flag "1" shows rlVip; any other non-empty flag hides it with INVISIBLE, which keeps its
        // layout space. An empty flag leaves the layout default.
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
            if (userBean.getData().getActivateFlag().equals("1")) {
                binding.rlVip.setVisibility(View.VISIBLE);
            } else {
                binding.rlVip.setVisibility(View.INVISIBLE);
            }
        }
    }

    //显示开蛋包订单信息
    private void showBeansOrderInfo(BeansShoppingMallConfirmOrderBean.DataBean dataBean) {
        // An empty or null list leaves the adapter untouched.
        if (dataBean.getGoodList() != null && dataBean.getGoodList().size() > 0) {
            confrimGoodsAdapter.setData(dataBean.getGoodList());
        }
        // With no address, the screen shows the "please fill in address" placeholder and addressId
        // stays empty, so submit is blocked until an address is chosen.
        if (dataBean.getAddress() != null) {
            setAddress(dataBean.getAddress());
        } else {
            binding.relNoAddressLayout.setVisibility(View.VISIBLE);
            binding.relAddressParent.setVisibility(View.GONE);
            binding.tvConfrimOrderAddress.setVisibility(View.GONE);
            binding.tvConfrimOrderUsername.setText("请填写收货地址");
        }
        // A goodId from the order data replaces the "goodsId" extra read in initView.
        if (!TextUtils.isEmpty(dataBean.getGoodId())) {
            goodsId = dataBean.getGoodId();
        }
        if (!TextUtils.isEmpty(dataBean.getExpressInfo())) {
            binding.tvConfrimOrderDistribution.setText(dataBean.getExpressInfo());
        }
        // For example, a goodNum of 3 shows "共3件商品".
        binding.tvConfrimOrderGoodsNum.setText("共" + dataBean.getGoodNum() + "件商品");

        if (dataBean.getGoodList() != null && dataBean.getGoodList().size() > 0) {
            // The goods total is the first item's supplierSumPrice in size 18 text; the order
            // total comes from sumPrice in size 20 text. sumPrice must be a decimal integer
            // string, because Integer.valueOf throws NumberFormatException otherwise.
            binding.tvConfrimOrderAllprice.setText(Utils.showBeans(dataBean.getGoodList().get(0).getSupplierSumPrice(), 18));
        }
        binding.tvConfrimOrderOrderPrice.setText(Utils.showBeans(Integer.valueOf(dataBean.getSumPrice()), 20));
        // Adds 15dp of padding above and below, converted to pixels.
        binding.llMy.setPadding(0, DensityUtil.dip2px(15), 0, DensityUtil.dip2px(15));
        binding.tvDiscountPriceText.setVisibility(View.GONE);
        // Hides the discount and invoice rows, so on this path the invoice screen cannot be opened
        // and curTaxId stays unset.
        binding.relayKaijuFapiao.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty intent, which matches the iv_back branch of onClick.
        hideSoftInput();
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finishActivity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Debounce: lastClickTime only moves on clicks that are accepted, so any click arriving
        // sooner than MIN_CLICK_DELAY_TIME after the last accepted one is dropped.
        long now = System.currentTimeMillis();

        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;

        switch (view.getId()) {
            //提交订单
            case R.id.tv_tijiao:
                // The remark is trimmed; an all-space remark counts as empty and leaves orderDesc
                // unset.
                String trim = binding.etConfrimOrderRemark.getText().toString().trim();
                if (TextUtils.isEmpty(addressId)) {
                    showToast("请选择收货地址");
                    return;
                }
                if (!TextUtils.isEmpty(trim)) {
                    goodCreteOrderRequest.setOrderDesc(trim);
                }
                //填写的地址id
                goodCreteOrderRequest.setAddressId(addressId);
                if (!TextUtils.isEmpty(skuId)) {
                    goodCreteOrderRequest.setSkuId(skuId);
                }
                //商品的数量
                goodCreteOrderRequest.setGoodNum("1");
                //商品id
                goodCreteOrderRequest.setGoodId(goodsId);
                //订单类型
                goodCreteOrderRequest.setOrderType("6");
                // memberId is read from preferences and only set when non-empty.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
                    goodCreteOrderRequest.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                }
                if (!TextUtils.isEmpty(userName)) {
                    goodCreteOrderRequest.setUserName(userName);
                }
                if (!TextUtils.isEmpty(userPhone)) {
                    goodCreteOrderRequest.setUserPhone(userPhone);
                }
                if (!TextUtils.isEmpty(customInfo)) {
                    goodCreteOrderRequest.setCustomInfo(customInfo);
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra("marketingGoodsId"))) {
                    goodCreteOrderRequest.setMarketingGoodsId(getIntent().getStringExtra("marketingGoodsId"));
                }


                // Stores false under "IsShopCarBuy" before either submit path runs.
                SPUtil.put("IsShopCarBuy", false);

                // Only flag "2" orders directly. Loading is shown here and hidden in
                // createOrderByGood or BeanscreateOrderByGood.
                if (userBean.getData().getActivateFlag().equals("2")) {
                    showLoading(true);
                    mPresenter.getCreateOrderByGood(goodCreteOrderRequest, true);
                } else {
                    // Any other flag saves the whole order as JSON under "CreateGoodMember" for
                    // the membership screens, with payType "2".
                    CreateGoodMemberBean createGoodMemberBean = new CreateGoodMemberBean();
                    createGoodMemberBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                    createGoodMemberBean.setGoodId(goodsId);
                    createGoodMemberBean.setGoodNum(goodsNum);
                    createGoodMemberBean.setSkuId(skuId);
                    createGoodMemberBean.setOrderType("6");
                    createGoodMemberBean.setAddressId(addressId);
                    createGoodMemberBean.setTaxId(curTaxId);
                    createGoodMemberBean.setOrderDesc(binding.etConfrimOrderRemark.getText().toString().trim());
                    createGoodMemberBean.setUserName(userName);
                    createGoodMemberBean.setUserPhone(userPhone);
                    createGoodMemberBean.setCustomInfo(customInfo);
                    createGoodMemberBean.setPayType(String.valueOf(2));
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("marketingGoodsId"))) {
                        createGoodMemberBean.setMarketingGoodsId(getIntent().getStringExtra("marketingGoodsId"));
                    }
                    String s = new Gson().toJson(createGoodMemberBean);
                    SPUtil.put("CreateGoodMember", s);
                    Log.i(TAG, "onClick: " + s);

                    // A checked box goes to the fee screen. Otherwise registration opens with
                    // request code 10086, and its OK result checks the box, so the next submit
                    // goes to the fee screen.
                    if (binding.ivCheck.isChecked()) {
                        startActivity(new Intent(this, PayMembershipFeesActivity.class));
                    } else {
                        Intent intentPaymentAgreement = new Intent(this, RegistrationVipActivity.class);
                        startActivityForResult(intentPaymentAgreement, 10086);
                    }


                }
                break;
            //发票开具
            case R.id.relay_kaiju_fapiao:
                startActivityForResult(new Intent(this, IssueInvoiceActivity.class), ADD_INVOICE_TAG);
                break;
            //选择收货地址
            case R.id.lay_address:
            case R.id.rel_no_address_layout:
                // Both the filled address row and the empty placeholder open the same list and
                // share CHOOSE_ADDRESS_TAG.
                Intent intent = new Intent(this, ReceiverAddressListActivity.class);
                startActivityForResult(intent, CHOOSE_ADDRESS_TAG);

                break;
            //返回
            case R.id.iv_back:
                hideSoftInput();
                Intent intentBack = new Intent();
                setResult(RESULT_OK, intentBack);
                finishActivity();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS_TAG:
                    if (data != null) {
                        String stringExtra = data.getStringExtra("addressBean");
                        if (!TextUtils.isEmpty(stringExtra)) {
                            // The address list returns its choice as JSON, parsed here with
                            // fastjson into the same AddressBean type that setAddress takes.
                            ConfrimGoodBean.DataBean.AddressBean addressBean = JSON.parseObject(stringExtra,
                                    ConfrimGoodBean.DataBean.AddressBean.class);
                            setAddress(addressBean);
                        }
                    }
                    break;
                case ADD_INVOICE_TAG:
                    if (data != null) {
                        String taxId = data.getStringExtra("taxId");
                        String taxType = data.getStringExtra("taxType");

                        // An empty taxId keeps the previous curTaxId.
                        if (!TextUtils.isEmpty(taxId)) {
                            curTaxId = taxId;
                        }
                        if (!TextUtils.isEmpty(taxType)) {
                            // A taxType of "1" shows 公司; any other non-empty value shows 个人.
                            if (taxType.equals("1")) {
                                binding.tvConfrimOrderInvoice.setText("公司");
                            } else {
                                binding.tvConfrimOrderInvoice.setText("个人");
                            }
                        }

                    }
                    break;
                //支付会员费回来
                case 10086:
                    binding.ivCheck.setChecked(true);
                    break;
            }
        }
    }

    private void setAddress(ConfrimGoodBean.DataBean.AddressBean addressBean) {
        // Switches between the address block and the placeholder, records addressId, and mirrors
        // that id into the cached member-order JSON.
        binding.tvConfrimOrderAddress.setVisibility(View.VISIBLE);
        if (addressBean != null) {
            binding.relNoAddressLayout.setVisibility(View.GONE);
            binding.relAddressParent.setVisibility(View.VISIBLE);
        } else {
            binding.relNoAddressLayout.setVisibility(View.VISIBLE);
            binding.relAddressParent.setVisibility(View.GONE);
        }
        addressId = addressBean.getId();

        // Each text is only overwritten when the new value is non-empty, so an earlier address's
        // text stays in a field the new address leaves blank.
        if (!TextUtils.isEmpty(addressBean.getReceiveUser())) {
            binding.tvConfrimOrderUsername.setText(addressBean.getReceiveUser());
        }
        if (!TextUtils.isEmpty(addressBean.getReceivePhone())) {
            binding.tvConfrimOrderPhone.setText(addressBean.getReceivePhone());
        }

        if (!TextUtils.isEmpty(addressBean.getProvinceText())) {
            // Joins province, city, area and street with no separator, and only when the province
            // text is present.
            binding.tvConfrimOrderAddress.setText(addressBean.getProvinceText() + addressBean.getCityText() + addressBean.getAreaText() + addressBean.getAddress());
        }

        // Reads the JSON stored in initView or on submit, sets the new addressId and writes it
        // back, so the membership path always sees the latest address.
        String createGoodMember = (String) SPUtil.get("CreateGoodMember", "");
        CreateGoodMemberBean Bean = new Gson().fromJson(createGoodMember,
                CreateGoodMemberBean.class);
        Bean.setAddressId(addressId);
        String CreateGoodMemberBean = new Gson().toJson(Bean);
        SPUtil.put("CreateGoodMember", CreateGoodMemberBean);
    }


    private void commitFinish(OrderDetails createOrderResultBean) {
        if (createOrderResultBean != null) {
            // Closes the product detail and customization screens through AppManager before
            // opening the success screen, so going back does not return to them.
            AppManager.getInstance().finishActivity(ProductDetailActivity.class);
            AppManager.getInstance().finishActivity(ProductCustomizationActivity.class);
            Intent intent = new Intent(BeansShoppingMallConfirmOrderActivity.this, SubmitSuccessfullyActivity.class);
            intent.putExtra("orderId", createOrderResultBean.getOrderId());
            intent.putExtra("orderType", "6");
            // The phone is taken from the displayed text, which comes from the last address that
            // had a non-empty phone.
            intent.putExtra("OrderPhone", binding.tvConfrimOrderPhone.getText().toString().trim());
            intent.putExtra(CUSTOM_SHOP, true);
            startActivity(intent);
            finishActivity();
        }
    }

    //下单成功
    @Override
    public void createOrderByGood(OrderDetails orderDetailsResultBean) {
        // Loading is hidden even for a null result, and the success screen opens only for a
        // non-null one.
        HideLoading();
        if (orderDetailsResultBean != null) {
            commitFinish(orderDetailsResultBean);
        }
    }

    @Override
    public void BeanscreateOrderByGood(String beanData) {
        // beanData is not read; the success screen opens with only CUSTOM_SHOP, so no orderId or
        // orderType is passed.
        HideLoading();
        Intent intent = new Intent(BeansShoppingMallConfirmOrderActivity.this, SubmitSuccessfullyActivity.class);
        intent.putExtra(CUSTOM_SHOP, true);
        startActivity(intent);
        finishActivity();
    }

    //获得收货地址集合成功，只取第一个地址
    @Override
    public void getAddressListSuccess(String s) {
        // The response is parsed with fastjson. Only the first entry is applied, whatever its
        // isDefault value, because the loop breaks after one pass.
        ConfrimGoodBean.DataBean dataDTO = JSON.parseObject(s, ConfrimGoodBean.DataBean.class);

        if (dataDTO != null) {
            if (dataDTO.getData().size() > 0) {
                for (ConfrimGoodBean.DataBean.AddressBean datum : dataDTO.getData()) {
                    if (datum.getIsDefault().equals("1")) {
                        setAddress(datum);
                    } else {
                        setAddress(datum);
                    }
                    break;
                }
            }
        } else {
            // A null parse result shows the empty-address placeholder; an empty list leaves the
            // screen unchanged.
            binding.tvConfrimOrderUsername.setText("请填写收货地址");
            binding.tvConfrimOrderAddress.setVisibility(View.GONE);
            binding.relNoAddressLayout.setVisibility(View.VISIBLE);
            binding.relAddressParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAddressListError(int code, String msg) {
        // Error handling is left to the base class's ApiError with the same code and message.
        ApiError(code, msg);
    }

    @Override
    public void showErrorMsg(ApiException ex) {
        super.showErrorMsg(ex);
    }

}
