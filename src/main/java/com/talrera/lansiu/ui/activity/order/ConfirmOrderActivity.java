/*
 * Runs the confirm-order screen for buying one product, and submits the order either straight to
 * the presenter or through a membership-fee step. initView resets the stored member-order draft
 * and invoice, then reads the intent extras and decides the order type. initData fills the screen
 * from the ConfrimGoodBean extra and asks the presenter for addresses, which come back through
 * getAddressListSuccess. Both rely on initView having run first, since showInfo uses the adapter
 * and orderType it sets. The draft stored under "CreateGoodMember" is shared state: initView seeds
 * it, setAddress rewrites its addressId, and the submit click replaces it before opening the VIP
 * screens.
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
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ConfirmOrderContract;
import com.talrera.lansiu.base.https.presenter.ConfirmOrderPresenter;
import com.talrera.lansiu.databinding.ActivityConfirmOrderlBinding;
import com.talrera.lansiu.model.basemodel.ConfrimGoodBean;
import com.talrera.lansiu.model.basemodel.CreateGoodMemberBean;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.model.order.InvoiceBean;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.request.GoodCreteOrderRequest;
import com.talrera.lansiu.ui.activity.login.RegistrationVipActivity;
import com.talrera.lansiu.ui.activity.my.IssueInvoiceActivity;
import com.talrera.lansiu.ui.activity.product.ProductCustomizationActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.activity.setting.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.adapter.goods.ShoppDetialConfrimGoodsAdapter;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.Utils;

import java.util.Iterator;

/**
 * 商品确认下单
 */
public class ConfirmOrderActivity extends BasePresenterViewBindingActivity<ActivityConfirmOrderlBinding, ConfirmOrderContract.Presenter> implements View.OnClickListener, ConfirmOrderContract.View {

    /**
     * Either "4", when no skuBean extra was passed, or "1"; it picks the price display in showInfo
     * and is sent with the order.
     */
    private String orderType;
    /**
     * Taken from the intent, then replaced by the SKU's goodId, then by the ConfrimGoodBean's
     * goodId when that is not empty.
     */
    private String goodsId;
    private String skuId;
    private String goodsNum;
    /**
     * Set only by setAddress; submitting is refused while it is empty.
     */
    private String addressId;
    /**
     * Holds the last non-empty taxId returned by the invoice screen.
     */
    private String curTaxId;
    /**
     * Created once in initData and reused on every submit, so an optional field set on an earlier
     * click keeps its value unless it is overwritten later.
     */
    private GoodCreteOrderRequest goodCreteOrderRequest;

    private ShoppDetialConfrimGoodsAdapter confrimGoodsAdapter;

    /**
     * Request codes for the address and invoice screens. The VIP registration screen uses the
     * literal 10086 instead.
     */
    public static final int CHOOSE_ADDRESS_TAG = 2001;
    public static final int ADD_INVOICE_TAG = 2002;//发票抬头
    public static final int ADD_COUPON_TAG = 2003;//优惠券
    private UserBean userBean;
    private SkuPriceBean skuPriceBean;
    private double totatalPrice;
    private String skuBean;
    private String userName;
    private String userPhone;

    private String customInfo;
    /**
     * Same text as the extra key that commitFinish uses to pass the DZ flag on.
     */
    public static final String CUSTOM_SHOP = "CUSTOM_SHOP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes true to setPureColorActionBar in light mode and false in dark mode.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmOrderPresenter();
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityConfirmOrderlBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Replaces any draft and invoice left from an earlier order with empty ones, so that
        // setAddress always finds a JSON draft to read back.
        CreateGoodMemberBean memberBean = new CreateGoodMemberBean();
        SPUtil.put("CreateGoodMember", new Gson().toJson(memberBean));
        SharePreferenceUtil.setData("InvoiceBean", new InvoiceBean());
        // The label is rewritten only when the DZ extra is false or absent.
        if (!getIntent().getBooleanExtra("DZ", false)) {
            binding.tvMyf.setText("满意后付：");
        }
        binding.relayKaijuFapiao.setOnClickListener(this);
        binding.tvTijiao.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.layAddress.setOnClickListener(this);
        binding.relNoAddressLayout.setOnClickListener(this);

        skuBean = getIntent().getStringExtra("skuBean");
        goodsNum = getIntent().getStringExtra("goodsNum");
        goodsId = getIntent().getStringExtra("goodsId");
        userName = getIntent().getStringExtra("userName");
        userPhone = getIntent().getStringExtra("userPhone");
        customInfo = getIntent().getStringExtra("customInfo");

        // Without a SKU the order is a type "4" order, whose price is still pending. With a SKU,
        // for example a skuBean whose id is "s1", skuId becomes "s1" and goodsId becomes that
        // SKU's goodId.
        if (TextUtils.isEmpty(skuBean)) {
            orderType = "4";
        } else {
            orderType = "1";
            skuPriceBean = JSON.parseObject(skuBean, SkuPriceBean.class);
            skuId = skuPriceBean.getId();
            goodsId = skuPriceBean.getGoodId();
        }

        confrimGoodsAdapter = new ShoppDetialConfrimGoodsAdapter(this, orderType, null);
        binding.rvConfrimOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvConfrimOrderGoods.setAdapter(confrimGoodsAdapter);
    }

    @Override
    protected void initData() {
        // The activateFlag read here decides whether the VIP row is shown and which submit path
        // onClick takes.
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        goodCreteOrderRequest = new GoodCreteOrderRequest();
        String confrimGoodBeanString = getIntent().getStringExtra("ConfrimGoodBean");
        ConfrimGoodBean.DataBean bean = gson.fromJson(confrimGoodBeanString, ConfrimGoodBean.DataBean.class);
        showInfo(bean);

        mPresenter.getAddressList();

        // "1" shows the VIP row, any other non-empty value hides it while keeping its space, and
        // an empty flag leaves the row as laid out.
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
            if (userBean.getData().getActivateFlag().equals("1")) {
                binding.rlVip.setVisibility(View.VISIBLE);
            } else {
                binding.rlVip.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the goods list, address, delivery text, item count and prices from the bean passed in
     * the intent.
     */
    private void showInfo(ConfrimGoodBean.DataBean bean) {
        if (bean.getGoodList() != null && bean.getGoodList().size() > 0) {
            confrimGoodsAdapter.setData(bean.getGoodList());
        }

        // With no address in the bean, addressId stays empty until one is chosen or the address
        // list loads.
        if (bean.getAddress() != null) {
            setAddress(bean.getAddress());
        } else {
            binding.relNoAddressLayout.setVisibility(View.VISIBLE);
            binding.relAddressParent.setVisibility(View.GONE);
            binding.tvConfrimOrderAddress.setVisibility(View.GONE);
            binding.tvConfrimOrderUsername.setText("请填写收货地址");
        }

        if (!TextUtils.isEmpty(bean.getGoodId())) {
            goodsId = bean.getGoodId();
        }

        if (!TextUtils.isEmpty(bean.getExpressInfo())) {
            binding.tvConfrimOrderDistribution.setText(bean.getExpressInfo());
        }

        binding.tvConfrimOrderGoodsNum.setText("共" + bean.getGoodNum() + "件商品");
        // A type "4" order shows placeholder text instead of totals. Otherwise it shows the first
        // item's supplier sum and the overall sum.
        if (orderType.equals("4")) {
            binding.tvConfrimOrderAllprice.setText("待估价");
            binding.tvConfrimOrderOrderPrice.setText("待商家确认");
        } else {
            if (bean.getGoodList() != null && bean.getGoodList().size() > 0) {
                binding.tvConfrimOrderAllprice.setText(Utils.showPrice(bean.getGoodList().get(0).getSupplierSumPrice(), 16));
            }
            binding.tvConfrimOrderOrderPrice.setText(Utils.showPrice(bean.getSumPrice(), 16));
            // The padding is 2dp when the discount line is shown and 15dp when it is hidden.
            if (!TextUtils.isEmpty(bean.getDiscountPriceText())) {
                binding.tvDiscountPriceText.setVisibility(View.VISIBLE);
                binding.llMy.setPadding(0, DensityUtil.dip2px(2), 0, DensityUtil.dip2px(2));
                binding.tvDiscountPriceText.setText(bean.getDiscountPriceText());
            } else {
                binding.llMy.setPadding(0, DensityUtil.dip2px(15), 0, DensityUtil.dip2px(15));
                binding.tvDiscountPriceText.setVisibility(View.GONE);
            }
        }

        // sumPrice must be a numeric string for both order types, because Double.parseDouble
        // throws on null or non-numeric text.
        totatalPrice = Double.parseDouble(bean.getSumPrice());

    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        // Returns RESULT_OK with an empty intent, the same as the back icon does in onClick.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finishActivity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks on any of the registered views within MIN_CLICK_DELAY_TIME of the last accepted
        // click are ignored. lastClickTime moves only when a click is accepted.
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;

        Intent intent;
        switch (v.getId()) {
            case R.id.rel_no_address_layout:
            case R.id.lay_address:
                intent = new Intent(this, ReceiverAddressListActivity.class);
                startActivityForResult(intent, CHOOSE_ADDRESS_TAG);
                break;
            case R.id.relay_kaiju_fapiao:
                intent = new Intent(this, IssueInvoiceActivity.class);
                startActivityForResult(intent, ADD_INVOICE_TAG);
                break;
            case R.id.iv_back:
                hideSoftInput();
                Intent intent1 = new Intent();
                setResult(RESULT_OK, intent1);
                finishActivity();
                break;
            case R.id.tv_tijiao:
                String remarks = binding.etConfrimOrderRemark.getText().toString().trim();
                // An address is the only field required before an order is built.
                if (TextUtils.isEmpty(addressId)) {
                    showToast("请选择收货地址");
                    return;
                }

                // Optional values are copied only when they are non-empty, so an empty remark
                // leaves the request's previous orderDesc in place.
                if (!TextUtils.isEmpty(curTaxId)) {
                    goodCreteOrderRequest.setTaxId(curTaxId);
                }
                if (!TextUtils.isEmpty(remarks)) {
                    goodCreteOrderRequest.setOrderDesc(remarks);
                }

                goodCreteOrderRequest.setAddressId(addressId);

                if (!TextUtils.isEmpty(skuId)) {
                    goodCreteOrderRequest.setSkuId(skuId);
                }

                goodCreteOrderRequest.setGoodNum(goodsNum);
                goodCreteOrderRequest.setGoodId(goodsId);
                goodCreteOrderRequest.setOrderType(orderType);
                // The member id comes from the "memberId" preference and is set only when that
                // preference is non-empty.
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
                // Stored as false on both submit paths, before the path is chosen.
                SPUtil.put("IsShopCarBuy", false);
                // Users whose flag is "2" create the order directly, and the loading view shown
                // here is hidden in createOrderByGood. Any other flag goes through the membership
                // flow. The flag must be non-null here because equals is called on it.
                if (userBean.getData().getActivateFlag().equals("2")) {
                    showLoading(true);
                    mPresenter.getCreateOrderByGood(goodCreteOrderRequest, false);
                } else {
                    // Unlike the request, this draft copies every field as it is, including null
                    // ones and an empty remark, and fixes payType to "2".
                    CreateGoodMemberBean memberBean = new CreateGoodMemberBean();
                    memberBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                    memberBean.setGoodId(goodsId);
                    memberBean.setGoodNum(goodsNum);
                    memberBean.setSkuId(skuId);
                    memberBean.setOrderType(orderType);
                    memberBean.setAddressId(addressId);
                    memberBean.setTaxId(curTaxId);
                    memberBean.setOrderDesc(binding.etConfrimOrderRemark.getText().toString().trim());
                    memberBean.setUserName(userName);
                    memberBean.setUserPhone(userPhone);
                    memberBean.setCustomInfo(customInfo);
                    memberBean.setPayType(String.valueOf(2));
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("marketingGoodsId"))) {
                        memberBean.setMarketingGoodsId(getIntent().getStringExtra("marketingGoodsId"));
                    }
                    // The serialized draft replaces the one seeded in initView, so the screens
                    // opened next can read it from the preference.
                    String member = new Gson().toJson(memberBean);
                    SPUtil.put("CreateGoodMember", member);
                    Log.i(TAG, "onClick: " + member);

                    // Once registration has returned OK, the checkbox is ticked, so the next
                    // submit goes to the fee payment screen instead of registration again.
                    if (binding.ivCheck.isChecked()) {
                        startActivity(new Intent(ConfirmOrderActivity.this, PayMembershipFeesActivity.class));
                    } else {
                        startActivityForResult(new Intent(ConfirmOrderActivity.this, RegistrationVipActivity.class), 10086);
                    }
                }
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
                        String addressBeanString = data.getStringExtra("addressBean");
                        if (!TextUtils.isEmpty(addressBeanString)) {
                            // The chosen address arrives as JSON and goes through setAddress,
                            // which also updates the stored draft.
                            ConfrimGoodBean.DataBean.AddressBean addressBean = JSON.parseObject(addressBeanString, ConfrimGoodBean.DataBean.AddressBean.class);
                            setAddress(addressBean);
                        }
                    }

                    break;
                case ADD_INVOICE_TAG:
                    if (data != null) {
                        String taxId = data.getStringExtra("taxId");
                        String taxType = data.getStringExtra("taxType");
                        if (!TextUtils.isEmpty(taxId)) {
                            curTaxId = taxId;
                        }
                        // A taxType of "1" labels the invoice as a company invoice, and any other
                        // non-empty value labels it as personal.
                        if (!TextUtils.isEmpty(taxType)) {
                            if (taxType.equals("1")) {
                                binding.tvConfrimOrderInvoice.setText("公司");
                            } else {
                                binding.tvConfrimOrderInvoice.setText("个人");
                            }
                        }
                    }
                    break;
                // Returning OK from VIP registration ticks the checkbox that onClick checks on the
                // next submit.
                case 10086:
                    binding.ivCheck.setChecked(true);
                    break;
            }

        }
    }

    /**
     * Shows the address and makes it the one used for the order. Callers must pass a non-null
     * bean, because bean.getId() runs after the null branch.
     */
    private void setAddress(ConfrimGoodBean.DataBean.AddressBean bean) {
        binding.tvConfrimOrderAddress.setVisibility(View.VISIBLE);
        if (bean != null) { // 存在收货地址展示布局
            binding.relNoAddressLayout.setVisibility(View.GONE);
            binding.relAddressParent.setVisibility(View.VISIBLE);
        } else {            // 不存在收货地址展示布局
            binding.relNoAddressLayout.setVisibility(View.VISIBLE);
            binding.relAddressParent.setVisibility(View.GONE);
        }
        addressId = bean.getId();
        if (!TextUtils.isEmpty(bean.getReceiveUser())) {
            binding.tvConfrimOrderUsername.setText(bean.getReceiveUser());
        }
        if (!TextUtils.isEmpty(bean.getReceivePhone())) {
            binding.tvConfrimOrderPhone.setText(bean.getReceivePhone());
        }
        // The full address is province, city, area and street joined with no separators, and it is
        // written only when the province text is non-empty.
        if (!TextUtils.isEmpty(bean.getProvinceText())) {
            binding.tvConfrimOrderAddress.setText(bean.getProvinceText() + bean.getCityText() + bean.getAreaText() + bean.getAddress());
        }
        // Keeps the stored draft's addressId in step with the screen. This depends on initView
        // having stored a JSON string, since parsing an empty string gives a null bean.
        String data = (String) SPUtil.get("CreateGoodMember", "");
        CreateGoodMemberBean memberBean = new Gson().fromJson(data, CreateGoodMemberBean.class);
        memberBean.setAddressId(addressId);
        SPUtil.put("CreateGoodMember", new Gson().toJson(memberBean));
    }

    @Override
    public void createOrderByGood(OrderDetails model) {
        HideLoading();
        // A null result only hides the loading view and leaves the screen open.
        if (model != null) {
            commitFinish(model);
        }
    }

    @Override
    public void BeanscreateOrderByGood(String model) {

    }

    private void commitFinish(OrderDetails model) {
        if (model != null) {
            // Closes the product detail and customization screens, so that going back from the
            // success screen does not return to them.
            AppManager.getInstance().finishActivity(ProductDetailActivity.class);
            AppManager.getInstance().finishActivity(ProductCustomizationActivity.class);
            Intent intent = new Intent(ConfirmOrderActivity.this, SubmitSuccessfullyActivity.class);
            intent.putExtra("orderId", model.getOrderId());
            intent.putExtra("orderType", orderType);
            // The phone passed on is whatever text the address row shows, which may be empty if no
            // phone was set.
            intent.putExtra("OrderPhone", binding.tvConfrimOrderPhone.getText().toString().trim());
            intent.putExtra("CUSTOM_SHOP", getIntent().getBooleanExtra("DZ", false));
            startActivity(intent);
            finishActivity();
        }
    }

    @Override
    public void getAddressListSuccess(String o) {
        // When the list is non-empty, this callback replaces any address that showInfo set from
        // the intent. An empty list leaves the current address in place.
        ConfrimGoodBean.DataBean bean = JSON.parseObject(o, ConfrimGoodBean.DataBean.class);
        if (bean != null) {
            if (bean.getData().size() > 0) {
                // only the first address of the list is shown
                Iterator<ConfrimGoodBean.DataBean.AddressBean> iterator = bean.getData().iterator();
                if (iterator.hasNext()) {
                    ConfrimGoodBean.DataBean.AddressBean addressBean = iterator.next();
                    // Both branches pick the first entry whatever its default flag is, but
                    // getIsDefault must be non-null because equals is called on it.
                    if (addressBean.getIsDefault().equals("1")) {
                        setAddress(addressBean);
                    } else {
                        setAddress(addressBean);
                    }
                }
            }
        } else {
            // A null parse result switches the screen to the no-address layout, which leaves
            // addressId as it was.
            binding.tvConfrimOrderUsername.setText("请填写收货地址");
            binding.tvConfrimOrderAddress.setVisibility(View.GONE);
            binding.relNoAddressLayout.setVisibility(View.VISIBLE);
            binding.relAddressParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAddressListError(int code, String msg) {
        // Error handling is passed to the base class's ApiError with the code and message
        // unchanged.
        ApiError(code, msg);
    }
}
