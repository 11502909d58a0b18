/*
 * Android screen that confirms a single-product order before it is placed. initView reads the
 * product, quantity and contact extras and sets orderType to "4" when no sku JSON is passed,
 * otherwise "1". initData fills the goods list, address and price from a ConfrimOrderBean JSON
 * extra, then asks the presenter for the address list and switches to the default address when the
 * callback arrives. Address, invoice and coupon are chosen on child screens whose results come
 * back through onActivityResult into shared fields. On submit the order is sent through the
 * presenter when activateFlag is "2"; otherwise the same data is saved as JSON under the
 * "CreateGoodMember" preference and a membership screen opens.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.talrera.lansiu.model.basemodel.CreateGoodMemberBean;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.request.GoodCreteOrderRequest;
import com.talrera.lansiu.ui.activity.order.CouponListActivity;
import com.talrera.lansiu.ui.adapter.goods.ConfrimGoodsAdapter;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import java.util.List;

/**
 * Acts as the presenter's view: the presenter answers getAddressList with getAddressListSuccess
 * and getCreateOrderByGood with createOrderByGood.
 */
public class ConfirmOrderActivity extends BasePresenterViewBindingActivity<ActivityConfirmOrderlBinding, ConfirmOrderContract.Presenter> implements View.OnClickListener, ConfirmOrderContract.View {

    private ConfrimGoodsAdapter confrimGoodsAdapter;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the
     * registration screen uses the literal 10086 instead of a constant.
     */
    public static final int CHOOSE_ADDRESS_TAG = 2001;
    public static final int ADD_INVOICE_TAG = 2002;
    public static final int ADD_COUPON_TAG = 2003;

    /**
     * Sum price from the ConfrimOrderBean; the coupon discount is always subtracted from this
     * base, and it is sent to the coupon list as "toatalPrice".
     */
    private double totatalPrice;

    /**
     * Set only when a sku JSON extra is present, so it stays null for orderType "4".
     */
    private String skuId;
    private String orderType;
    private String goodsNum;
    private String goodsId;
    /**
     * Written only by setAddress; while it is empty the submit button shows a toast and stops.
     */
    private String addressId;
    private String curTaxId;
    private String couponId;
    private SkuPriceBean skuPriceBean;
    private String skuBean;
    private String userName;
    private String userPhone;
    private String customInfo;

    /**
     * Created once in initData and reused on every submit tap, so a value set by one tap stays for
     * the next unless it is overwritten.
     */
    private GoodCreteOrderRequest goodCreteOrderRequest;
    /**
     * Read from the "userinfo" preference; initData and the submit branch both call getData() on
     * it.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After base setup, the action bar call receives false in dark mode and true otherwise.
        super.onCreate(savedInstanceState);
        //是否设置为深色模式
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

        // Seeds "CreateGoodMember" with an empty bean, because setAddress parses this entry and
        // calls a setter on the result, so the entry must hold a bean before any address is shown.
        CreateGoodMemberBean member = new CreateGoodMemberBean();
        SPUtil.put("CreateGoodMember", new Gson().toJson(member));

        ((ActivityConfirmOrderlBinding) binding).relayKaijuFapiao.setOnClickListener(this);
        ((ActivityConfirmOrderlBinding) binding).relayCoupon.setOnClickListener(this);
        ((ActivityConfirmOrderlBinding) binding).tvTijiao.setOnClickListener(this);
        ((ActivityConfirmOrderlBinding) binding).ivBack.setOnClickListener(this);
        ((ActivityConfirmOrderlBinding) binding).layAddress.setOnClickListener(this);
        ((ActivityConfirmOrderlBinding) binding).relNoAddressLayout.setOnClickListener(this);
        // All extras are strings; skuBean holds SkuPriceBean JSON when present.
        skuBean = getIntent().getStringExtra("skuBean");
        goodsNum = getIntent().getStringExtra("goodsNum");
        goodsId = getIntent().getStringExtra("goodsId");
        userName = getIntent().getStringExtra("userName");
        userPhone = getIntent().getStringExtra("userPhone");
        customInfo = getIntent().getStringExtra("customInfo");
        // With a sku, its id becomes skuId and its goods id replaces the goodsId extra read just
        // above.
        if (TextUtils.isEmpty(skuBean)) {
            orderType = "4";
        } else {
            orderType = "1";
            skuPriceBean = JSON.parseObject(skuBean, SkuPriceBean.class);
            skuId = skuPriceBean.getId();
            goodsId = skuPriceBean.getGoodId();
        }
        // The adapter is built with orderType but no rows; showInfo supplies the list later.
        confrimGoodsAdapter = new ConfrimGoodsAdapter(this, orderType, null);
        ((ActivityConfirmOrderlBinding) binding).rvConfrimOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityConfirmOrderlBinding) binding).rvConfrimOrderGoods.setAdapter(confrimGoodsAdapter);
    }

    @Override
    protected void initData() {
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        goodCreteOrderRequest = new GoodCreteOrderRequest();
        Gson gson = new Gson();
        // The whole confirmation payload arrives as one JSON extra and is parsed with Gson;
        // showInfo reads it without a null check.
        String data = getIntent().getStringExtra("ConfrimOrderBean");
        ConfrimOrderBean confrimOrderBean = gson.fromJson(data, ConfrimOrderBean.class);
        // showInfo first shows any address embedded in the payload; the address list request can
        // replace it with the default address when it returns.
        showInfo(confrimOrderBean);
        mPresenter.getAddressList();
        // rlVip is shown for flag "1", made invisible for any other non-empty flag, and left
        // untouched when the flag is empty.
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
            if (userBean.getData().getActivateFlag().equals("1")) {
                ((ActivityConfirmOrderlBinding) binding).rlVip.setVisibility(View.VISIBLE);
            } else {
                ((ActivityConfirmOrderlBinding) binding).rlVip.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void showInfo(ConfrimOrderBean confrimOrderBean) {
        // The adapter receives rows only when the list is non-empty.
        if (confrimOrderBean.getGoodList() != null && confrimOrderBean.getGoodList().size() > 0) {
            confrimGoodsAdapter.setData(confrimOrderBean.getGoodList());
        }

        // Without an address the prompt layout is shown and addressId stays unset, so submit is
        // blocked until one is chosen.
        if (confrimOrderBean.getAddress() != null) {
            AddressBean addressBean = confrimOrderBean.getAddress();
            setAddress(addressBean);
        } else {
            ((ActivityConfirmOrderlBinding) binding).relNoAddressLayout.setVisibility(View.VISIBLE);
            ((ActivityConfirmOrderlBinding) binding).relAddressParent.setVisibility(View.GONE);
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderAddress.setVisibility(View.GONE);
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderUsername.setText("请填写收货地址");
        }
        // Runs after initView, so a goods id in the payload overrides both the intent extra and
        // the sku's value.
        if (!TextUtils.isEmpty(confrimOrderBean.getGoodId())) {
            goodsId = confrimOrderBean.getGoodId();
        }
        if (!TextUtils.isEmpty(confrimOrderBean.getExpressInfo())) {
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderDistribution.setText(confrimOrderBean.getExpressInfo());
        }
        ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderGoodsNum.setText("共" + confrimOrderBean.getGoodNum() + "件商品");
        // Type "4" has no price yet, so placeholder texts replace the amount.
        if (orderType.equals("4")) {
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderAllprice.setText("待估价");
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderOrderPrice.setText("待商家确认");
        } else {
            // The span covers only the digits after the currency sign: for price "12.50" the text
            // is "¥12.50", start is 1 and end is 6, so the digits render at 16 dp and the sign
            // keeps the view's size.
            String price = CommonUtils.getPrice(confrimOrderBean.getSumPrice());
            SpannableString spannableString = new SpannableString("¥" + price);
            int start = ("¥" + price).indexOf(price);
            int end = ("¥" + price).length();
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderAllprice.setText(spannableString);
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderOrderPrice.setText(spannableString);
        }
        // Stored for both order types, so the coupon screen still receives a value for type "4".
        totatalPrice = confrimOrderBean.getSumPrice();
    }

    @Override
    public void onClick(View view) {
        // Taps within 300 ms of the last accepted tap are ignored, and only accepted taps update
        // lastClickTime; taps at 0, 200 and 350 ms give accept, drop, accept.
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = curTime;
        switch (view.getId()) {
            case R.id.tv_tijiao:

                // The trimmed remark is sent only when non-empty.
                String confrimRemark = ((ActivityConfirmOrderlBinding) binding).etConfrimOrderRemark.getText().toString().trim();

                if (TextUtils.isEmpty(addressId)) {
                    showToast("请选择收货地址");
                    return;
                }
                // Optional fields are copied into the request only when non-empty, so earlier
                // values on the reused request are not cleared.
                if (!TextUtils.isEmpty(curTaxId)) {
                    goodCreteOrderRequest.setTaxId(curTaxId);
                }
                if (!TextUtils.isEmpty(couponId)) {
                    goodCreteOrderRequest.setCouponId(couponId);
                }
                if (!TextUtils.isEmpty(confrimRemark)) {
                    goodCreteOrderRequest.setOrderDesc(confrimRemark);
                }
                goodCreteOrderRequest.setAddressId(addressId);
                if (!TextUtils.isEmpty(skuId)) {
                    goodCreteOrderRequest.setSkuId(skuId);
                }
                goodCreteOrderRequest.setGoodNum(goodsNum);
                goodCreteOrderRequest.setGoodId(goodsId);
                goodCreteOrderRequest.setOrderType(orderType);
                // The member id is read from preferences once for the check and again for the
                // value.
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
                SPUtil.put("IsShopCarBuy", false);
                // Only flag "2" places the order directly, with a loading indicator that
                // createOrderByGood hides; any other flag goes through the membership path.
                if ("2".equals(userBean.getData().getActivateFlag())) {
                    showLoading(true);
                    mPresenter.getCreateOrderByGood(goodCreteOrderRequest);
                } else {
                    // Unlike the request, this bean takes every field as is, nulls included, with
                    // payType fixed at "2", and is saved as JSON under "CreateGoodMember" for the
                    // screens opened next.
                    CreateGoodMemberBean createGoodMemberBean = new CreateGoodMemberBean();
                    createGoodMemberBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                    createGoodMemberBean.setGoodId(goodsId);
                    createGoodMemberBean.setGoodNum(goodsNum);
                    createGoodMemberBean.setSkuId(skuId);
                    createGoodMemberBean.setOrderType(orderType);
                    createGoodMemberBean.setAddressId(addressId);
                    createGoodMemberBean.setTaxId(curTaxId);
                    createGoodMemberBean.setOrderDesc(((ActivityConfirmOrderlBinding) binding).etConfrimOrderRemark.getText().toString().trim());
                    createGoodMemberBean.setUserName(userName);
                    createGoodMemberBean.setUserPhone(userPhone);
                    createGoodMemberBean.setCustomInfo(customInfo);
                    createGoodMemberBean.setPayType(String.valueOf(2));
                    String json = new Gson().toJson(createGoodMemberBean);
                    SPUtil.put("CreateGoodMember", json);
                    Log.i(TAG, "onClick: " + json);
                    // When ivCheck is checked the pay screen opens; otherwise registration opens
                    // for result 10086, and a successful return checks ivCheck so the next submit
                    // goes to the pay screen.
                    if (((ActivityConfirmOrderlBinding) binding).ivCheck.isChecked()) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, PayMembershipFeesActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ConfirmOrderActivity.this, RegistrationVipActivity.class);
                        startActivityForResult(intent, 10086);
                    }
                }


                break;
            case R.id.relay_kaiju_fapiao:
                // The invoice screen returns "taxId" and "taxType", handled under ADD_INVOICE_TAG.
                startActivityForResult(new Intent(this, IssueInvoiceActivity.class), ADD_INVOICE_TAG);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.lay_address:
            // Both the filled address row and the empty-address prompt open the same address
            // picker.
            case R.id.rel_no_address_layout:
                startActivityForResult(new Intent(this, ReceiverAddressListActivity.class), CHOOSE_ADDRESS_TAG);
                break;
            case R.id.relay_coupon:
                Intent intent = new Intent(this, CouponListActivity.class);
                // The coupon list receives the pre-discount total.
                intent.putExtra("toatalPrice", totatalPrice);
                startActivityForResult(intent, ADD_COUPON_TAG);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving address, invoice and coupon as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS_TAG:
                    if (data != null) {
                        // The picker returns the address as a JSON string, parsed with fastjson.
                        String jsonAddress = data.getStringExtra("addressBean");
                        if (!TextUtils.isEmpty(jsonAddress)) {
                            AddressBean addressBean1 = JSON.parseObject(jsonAddress, AddressBean.class);
                            setAddress(addressBean1);
                        }
                    }
                    break;
                case ADD_INVOICE_TAG:
                    // An empty taxId keeps the previous invoice; taxType "1" shows 公司 and any
                    // other non-empty type shows 个人.
                    String taxId = data.getStringExtra("taxId");
                    String taxType = data.getStringExtra("taxType");
                    if (!TextUtils.isEmpty(taxId)) {
                        curTaxId = taxId;
                    }
                    if (!TextUtils.isEmpty(taxType)) {
                        if (taxType.equals("1")) {
                            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderInvoice.setText("公司");
                        } else {
                            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderInvoice.setText("个人");
                        }
                    }
                    break;
                case ADD_COUPON_TAG:
                    // The discount defaults to 0 when the extra is missing, and an empty id keeps
                    // the previous coupon.
                    double couponValue = data.getDoubleExtra("couponValue", 0);
                    String couponIds = data.getStringExtra("couponId");
                    if (!TextUtils.isEmpty(couponIds)) {
                        couponId = couponIds;
                    }
                    // The discount is always taken from the stored base, so a second coupon
                    // replaces the first: base 100 with coupon 20 shows 80, then coupon 30 shows
                    // 70, not 50.
                    getToatalPrice(couponValue);
                    break;
                // Result from the registration screen opened in onClick.
                case 10086:
                    ((ActivityConfirmOrderlBinding) binding).ivCheck.setChecked(true);
                    break;
            }
        }
    }


    /**
     * Toggles the address and prompt layouts, records addressId, fills name, phone and address
     * only when they are non-empty, then writes the new address id into the stored member bean.
     */
    private void setAddress(AddressBean addressBean1) {
        ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderAddress.setVisibility(View.VISIBLE);
        if (addressBean1 != null) {
            ((ActivityConfirmOrderlBinding) binding).relNoAddressLayout.setVisibility(View.GONE);
            ((ActivityConfirmOrderlBinding) binding).relAddressParent.setVisibility(View.VISIBLE);
        } else {
            ((ActivityConfirmOrderlBinding) binding).relNoAddressLayout.setVisibility(View.VISIBLE);
            ((ActivityConfirmOrderlBinding) binding).relAddressParent.setVisibility(View.GONE);
        }
        addressId = addressBean1.getId();
        if (!TextUtils.isEmpty(addressBean1.getReceiveUser())) {
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderUsername.setText(addressBean1.getReceiveUser());
        }
        ;
        if (!TextUtils.isEmpty(addressBean1.getReceivePhone())) {
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderPhone.setText(addressBean1.getReceivePhone());
        }
        // The full address joins province, city, area and street with no separator, and is shown
        // only when the province text is non-empty.
        if (!TextUtils.isEmpty(addressBean1.getProvinceText())) {
            ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderAddress.setText(addressBean1.getProvinceText() + addressBean1.getCityText() + addressBean1.getAreaText() + addressBean1.getAddress());
        }
        // Read-modify-write of the JSON seeded in initView, so the membership path sees the latest
        // chosen address.
        String s = (String) SPUtil.get("CreateGoodMember", "");
        CreateGoodMemberBean createGoodMemberBean = new Gson().fromJson(s, CreateGoodMemberBean.class);
        createGoodMemberBean.setAddressId(addressId);
        SPUtil.put("CreateGoodMember", new Gson().toJson(createGoodMemberBean));
    }


    /**
     * After a successful order, closes the product detail and customization screens through
     * AppManager, opens the success screen with the order id, type and shown phone, then closes
     * this screen.
     */
    private void commitFinish(OrderDetails orderDetails) {
        if (orderDetails != null) {
            AppManager.getInstance().finishActivity(ProductDetailActivity.class);
            AppManager.getInstance().finishActivity(ProductCustomizationActivity.class);
            Intent j = new Intent(this, SubmitSuccessfullyActivity.class);
            j.putExtra("orderId", orderDetails.getOrderId());
            j.putExtra("orderType", orderType);
            j.putExtra("OrderPhone", ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderPhone.getText().toString().trim());
            startActivity(j);
            finishActivity();

        }

    }


    /**
     * Pay amount is the stored base minus the discount: base 100.0 with coupon 15.5 gives 84.5,
     * while the coupon row shows "-" followed by the formatted 15.5.
     */
    private void getToatalPrice(double couponValue) {
        double payPrice = totatalPrice - couponValue;
        String price_ = "-" + CommonUtils.getPrice(couponValue);
        ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderCoupon.setText(price_);
        String price = CommonUtils.getPrice(payPrice);
        // Same span layout as in showInfo, applied to both the total and the order price views.
        SpannableString spannableString = new SpannableString("¥" + price);
        int start = ("¥" + price).indexOf(price);
        int end = ("¥" + price).length();
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderAllprice.setText(spannableString);
        ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderOrderPrice.setText(spannableString);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmOrderPresenter();
    }


    @Override
    public void createOrderByGood(OrderDetails orderDetails) {
        // Loading is hidden on every callback; a null result leaves the user on this screen to
        // retry.
        HideLoading();
        if (orderDetails != null) {
            commitFinish(orderDetails);
        }
    }

    @Override
    public void getAddressListSuccess(List<AddressBean> beans) {
        // A null or empty list changes nothing, so any address from the payload stays.
        if (beans != null && beans.size() > 0) {
            AddressBean addressBean = null;
            // Every entry is scanned, so when several are flagged "1" the last one wins.
            for (AddressBean addressBean1 : beans) {
                if (addressBean1.getIsDefault().equals("1")) {
                    addressBean = addressBean1;
                }
            }
            // With no default address the prompt is shown, but addressId keeps any value set
            // earlier from the payload.
            if (addressBean != null) {
                setAddress(addressBean);
            } else {
                ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderUsername.setText("请填写收货地址");
                ((ActivityConfirmOrderlBinding) binding).tvConfrimOrderAddress.setVisibility(View.GONE);
                ((ActivityConfirmOrderlBinding) binding).relNoAddressLayout.setVisibility(View.VISIBLE);
                ((ActivityConfirmOrderlBinding) binding).relAddressParent.setVisibility(View.GONE);
            }
        }

    }
}
