/*
 * Turns the cart checkout JSON passed in the "data" extra into a confirm-order screen. Each good
 * group becomes one card in the adapter, and the screen shows the sum price and any discount text.
 * From the same data it builds one of two request bodies, chosen by the user's activate flag. For
 * flag "2" it builds a ShopCarConfrimOrder held in memory and sent through the presenter on
 * submit. For any other flag it builds a CreaterGoodMemberByShopCarBean that is written to shared
 * preferences under "CreateGoodMemberByShopCar" while the user goes to the membership screens. The
 * delivery address, invoice callbacks and remark callbacks then patch whichever body is active, at
 * the card index stored in curPosition.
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
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ConfirmAnOrderContract;
import com.talrera.lansiu.base.https.presenter.ConfirmAnOrderPresenter;
import com.talrera.lansiu.databinding.ActivityShopcarConfirmOrderlBinding;
import com.talrera.lansiu.model.basemodel.CreaterGoodMemberByShopCarBean;
import com.talrera.lansiu.model.basemodel.OrderByShopCarBean;
import com.talrera.lansiu.model.basemodel.ShopCarConfrimOrderBean;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.common.ManualAddressBean;
import com.talrera.lansiu.model.common.ShippingAddressBean;
import com.talrera.lansiu.model.order.ShopConfrimOrderBean;
import com.talrera.lansiu.model.request.ShopCarConfrimOrder;
import com.talrera.lansiu.ui.activity.login.RegistrationVipActivity;
import com.talrera.lansiu.ui.activity.my.IssueInvoiceActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.activity.setting.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.adapter.common.ShopCarConfrimAdapter;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车结算确认订单
 */
public class ShopCarConfrimActivity extends BasePresenterViewBindingActivity<ActivityShopcarConfirmOrderlBinding, ConfirmAnOrderContract.Presenter> implements View.OnClickListener, ShopCarConfrimAdapter.ShopCarConfrimListener, ConfirmAnOrderContract.View {
    /**
     * Request codes for startActivityForResult; the registration screen uses the literal 10087
     * instead.
     */
    public final static int CHOOSE_ADDRESS_TAG = 2001;
    public final static int ADD_INVOICE_TAG = 2002;

    private UserBean userBean;
    /**
     * Stays null until setAddress runs; submit refuses to continue while it is empty.
     */
    private String addressId;
    /**
     * Holds one entry per good group, so an index here is also the adapter position and the index
     * into either request's order list.
     */
    private List<ShopConfrimOrderBean> confrimOrderBeanList = new ArrayList<>();
    private ShopCarConfrimAdapter shopCarConfrimAdapter;
    /**
     * Parsed from the incoming sumPrice; getToatalPrice subtracts a coupon amount from it.
     */
    private double totatalPrice;//商品总价
    /**
     * Request body for users whose activate flag is not "2"; it is saved to shared preferences
     * again after each change.
     */
    private CreaterGoodMemberByShopCarBean shopCarBean;
    /**
     * Request body for users with activate flag "2"; it is only created by setDataShopCarConfrim
     * on that branch.
     */
    private ShopCarConfrimOrder shopCarConfrimOrder;
    private String data;
    /**
     * Comma-separated cart item ids; they are split into an array and attached to either request.
     */
    private String shopCarIds;
    /**
     * Card whose invoice or remark changed last; the ADD_INVOICE_TAG result reads it, so
     * ChooseInvoice must set it before launching the invoice screen.
     */
    private int curPosition;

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
        binding = ActivityShopcarConfirmOrderlBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        binding.tvTijiao.setOnClickListener(this);
        binding.layAddress.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        shopCarConfrimAdapter = new ShopCarConfrimAdapter(this);
        binding.rvShopcarConfrim.setAdapter(shopCarConfrimAdapter);
        shopCarConfrimAdapter.setShopCarConfrimListener(this);
        binding.rvShopcarConfrim.setLayoutManager(new LinearLayoutManager(this));
        // Empties the stored member-order bean and stores "{}" (an empty HashMap in Gson) under
        // "ShopCarBean".
        SharePreferenceUtil.setData("CreateGoodMemberByShopCar", new CreaterGoodMemberByShopCarBean());

        HashMap<String, CreaterGoodMemberByShopCarBean> shopCarGoods = new HashMap<>();
        SharePreferenceUtil.setPrefString("ShopCarBean", gson.toJson(shopCarGoods));
    }

    @Override
    protected void initData() {
        // Placeholder prompt shown until an address is found.
        binding.tvConfrimOrderUsername.setText("请输入收货地址");
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        shopCarBean = new CreaterGoodMemberByShopCarBean();
        // The reply arrives asynchronously in getShippingAddressSuccess, which fills the address
        // if a default one exists.
        mPresenter.getShippingAddress();
        // Only flag "1" shows the VIP row. Other non-empty flags hide it with INVISIBLE, which
        // keeps its space. An empty flag leaves the row as the layout defines it.
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())){
            if (userBean.getData().getActivateFlag().equals("1")) {
                binding.rlVip.setVisibility(View.VISIBLE);
            } else {
                binding.rlVip.setVisibility(View.INVISIBLE);
            }
        }

        setShopCarData();
    }

    /**
     * 更新购物车结算数据
     */
    private void setShopCarData() {
        data = getIntent().getStringExtra("data");
        ShopCarConfrimOrderBean shopCarConfrimOrderBean = gson.fromJson(data, ShopCarConfrimOrderBean.class);
        shopCarIds = getIntent().getStringExtra("shopCarIds");
        if (shopCarConfrimOrderBean != null) {
            // Each group becomes one card. Express info, goodCount and sumPrice are values for the
            // whole order, copied into every card; with two groups, both cards carry the same sum.
            for (int i = 0; i < shopCarConfrimOrderBean.getGoodList().size(); i++) {
                ShopConfrimOrderBean confrimOrderBean = new ShopConfrimOrderBean();

                confrimOrderBean.setExpressInfo(shopCarConfrimOrderBean.getExpressInfo());
                confrimOrderBean.setGoodList(shopCarConfrimOrderBean.getGoodList().get(i));
                confrimOrderBean.setGoodCount(shopCarConfrimOrderBean.getGoodCount());
                // parseDouble needs a numeric string: "128.50" gives 128.5, while a non-numeric
                // value throws NumberFormatException.
                confrimOrderBean.setSumPrice(Double.parseDouble(shopCarConfrimOrderBean.getSumPrice()));
                confrimOrderBeanList.add(confrimOrderBean);
            }
            shopCarConfrimAdapter.replaceData(confrimOrderBeanList);
            totatalPrice = Double.parseDouble(shopCarConfrimOrderBean.getSumPrice());
            binding.tvConfrimOrderOrderPrice.setText(Utils.showPrice(shopCarConfrimOrderBean.getSumPrice(), 16));

            if (!TextUtils.isEmpty(shopCarConfrimOrderBean.getDiscountPriceText())) {
                binding.tvDiscountPriceText.setVisibility(View.VISIBLE);
                // With discount text shown, the row's vertical padding drops to 2dp; without it,
                // the padding is 12dp.
                binding.llMy.setPadding(0, DensityUtil.dip2px(2), 0, DensityUtil.dip2px(2));
                binding.tvDiscountPriceText.setText(shopCarConfrimOrderBean.getDiscountPriceText());
            } else {
                binding.llMy.setPadding(0, DensityUtil.dip2px(12), 0, DensityUtil.dip2px(12));
                binding.tvDiscountPriceText.setVisibility(View.GONE);
            }


            // Runs after the adapter is filled, because the non-"2" branch reads each card's order
            // description from the adapter by index.
            setDataShopCarConfrim(shopCarConfrimOrderBean);
        }
    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        // Debounce: a click within MIN_CLICK_DELAY_TIME of the last accepted click is dropped.
        // Only accepted clicks move lastClickTime.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        int id = v.getId();
        if (id == R.id.iv_back) {
            hideSoftInput();
            finishActivity();
        } else if (id == R.id.lay_address) {//跳转地址页面
            Intent intent = new Intent(this, ReceiverAddressListActivity.class);
            startActivityForResult(intent, CHOOSE_ADDRESS_TAG);
        } else if (id == R.id.tv_tijiao) {
            if (TextUtils.isEmpty(addressId)) {
                showToast("请选择收货地址");
                return;
            }
            // Copies addressId into the request just before sending, because the address can
            // change after setDataShopCarConfrim built it. The loading state shown here is cleared
            // in getCreateOrderByShopCarSuccess.
            if (userBean.getData().getActivateFlag().equals("2")) {//已激活，直接创建订单
                for (int i = 0; i < confrimOrderBeanList.size(); i++) {
                    shopCarConfrimOrder.setAddressId(addressId);
                }
                showLoading(true);
                mPresenter.getCreateOrderByShopCar(shopCarConfrimOrder);

            } else {//跳转激活页面
                // Other flags never call the server here. With the box checked, the user goes to
                // membership payment. Otherwise the user goes to registration, and an OK result
                // for 10087 ticks the box so the next submit goes to payment. The order data for
                // this path stays in shared preferences.
                if (binding.ivCheck.isChecked()) {
                    Intent intentActivity = new Intent(this, PayMembershipFeesActivity.class);
                    startActivity(intentActivity);
                    return;
                } else {
                    Intent intentRegistration = new Intent(this, RegistrationVipActivity.class);
                    startActivityForResult(intentRegistration, 10087);
                }


            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code, including registration.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case CHOOSE_ADDRESS_TAG:
                if (data != null) {
                    String addressBean = data.getStringExtra("addressBean");
                    Log.i(TAG, "onActivityResult: " + addressBean);
                    // Parsed with fastjson. An empty extra skips setAddress and shows the
                    // fill-address prompt instead.
                    ManualAddressBean manualAddressBean = JSON.parseObject(addressBean, ManualAddressBean.class);
                    if (!TextUtils.isEmpty(addressBean)) {
                        setAddress(null, manualAddressBean, true);
                    } else {
                        binding.tvConfrimOrderAddress.setVisibility(View.GONE);
                        binding.tvConfrimOrderUsername.setText("请填写收货地址");
                    }
                }

                break;
            case ADD_INVOICE_TAG:
                if (data != null) {
                    String taxId = data.getStringExtra("taxId");
                    String taxType = data.getStringExtra("taxType");
                    // For flag "2", invoice data is applied only when taxId is non-empty. The
                    // other branch applies taxType and taxId even when they are empty, then saves
                    // the bean again with the current address.
                    if (userBean.getData().getActivateFlag().equals("2")) {
                        if (!TextUtils.isEmpty(taxId)) {
                            confrimOrderBeanList.get(curPosition).setTaxType(taxType);
                            shopCarConfrimAdapter.replaceData(confrimOrderBeanList);
                            // Relies on orderList holding one order per group, in card order, as
                            // built in setDataShopCarConfrim.
                            shopCarConfrimOrder.getOrderList().get(curPosition).setTaxId(taxId);

                        }

                    } else {
                        //普通用户下单 开票信息
                        confrimOrderBeanList.get(curPosition).setTaxType(taxType);
                        shopCarBean.getOrderList().get(curPosition).setTaxId(taxId);
                        shopCarBean.setAddressId(addressId);
                        shopCarConfrimAdapter.replaceData(confrimOrderBeanList);
                        SPUtil.put("IsShopCarBuy", true);
                        SharePreferenceUtil.setData("CreateGoodMemberByShopCar", shopCarBean);
                    }


                }

                break;
            case 10087:
                binding.ivCheck.setChecked(true);
                break;
        }
    }

    /**
     * 显示地址
     */
    private void setAddress(ShippingAddressBean.DataBean dataBean, ManualAddressBean manualAddressBean, boolean isAddAddress) {
        // Handles two sources. A bean picked from the address list (isAddAddress true) gets the
        // "收货地址" label before the name. A default address from the server shows only name and
        // phone.
        binding.tvConfrimOrderAddress.setVisibility(View.VISIBLE);
        if (isAddAddress) {
            if (manualAddressBean == null) binding.tvConfrimOrderAddress.setText("请填写收货地址");
            addressId = manualAddressBean.getId();
            if (!TextUtils.isEmpty(manualAddressBean.getReceiveUser()) && !TextUtils.isEmpty(manualAddressBean.getReceivePhone()))
                binding.tvConfrimOrderUsername.setText("收货地址\t\t" + manualAddressBean.getReceiveUser() + "\t\t\t" + manualAddressBean.getReceivePhone());
            if (!TextUtils.isEmpty(manualAddressBean.getProvinceText())) {
                // Province, city, area and street are joined with no separator.
                binding.tvConfrimOrderAddress.setText(manualAddressBean.getProvinceText() + manualAddressBean.getCityText() + manualAddressBean.getAreaText() + manualAddressBean.getAddress());
            }
        } else {
            if (dataBean == null) binding.tvConfrimOrderAddress.setText("请填写收货地址");
            addressId = dataBean.getId();
            if (!TextUtils.isEmpty(dataBean.getReceiveUser()) && !TextUtils.isEmpty(dataBean.getReceivePhone()))
                binding.tvConfrimOrderUsername.setText(dataBean.getReceiveUser() + "\t\t\t" + dataBean.getReceivePhone());
            if (!TextUtils.isEmpty(dataBean.getProvinceText())) {
                binding.tvConfrimOrderAddress.setText(dataBean.getProvinceText() + dataBean.getCityText() + dataBean.getAreaText() + dataBean.getAddress());
            }
        }
        //重新传入shopCarBean数据
        CreaterGoodMemberByShopCarBean carBean = SharePreferenceUtil.getData("CreateGoodMemberByShopCar", CreaterGoodMemberByShopCarBean.class);
        carBean.setAddressId(addressId);
        SharePreferenceUtil.setData("CreateGoodMemberByShopCar", carBean);

    }

    /**
     * 数据处理成命令请求格式
     *
     * @param shopCarConfrimOrderBean
     */
    private void setDataShopCarConfrim(ShopCarConfrimOrderBean shopCarConfrimOrderBean) {
        // Splits the ids, so "12,15" gives ["12","15"]; the same array goes into either request
        // type.
        String[] split = shopCarIds.split(",");
        if (userBean.getData().getActivateFlag().equals("2")) {
            shopCarConfrimOrder = new ShopCarConfrimOrder();
            List<OrderByShopCarBean> orderByShopCarBeans = new ArrayList<>();
            OrderByShopCarBean orderByShopCarBean = null;

            // For each group j, the inner loop creates a fresh order for each good. Each one
            // carries the whole group's goods as detail lines, and only the last one created is
            // added below. The result is one order per group, carrying its last good's tenant.
            for (int j = 0; j < shopCarConfrimOrderBean.getGoodList().size(); j++) {
                shopCarConfrimOrder.setOrderType("1");
                shopCarConfrimOrder.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                for (int y = 0; y < shopCarConfrimOrderBean.getGoodList().get(j).getGoodList().size(); y++) {
                    orderByShopCarBean = new OrderByShopCarBean();

                    orderByShopCarBean.setTenantName(shopCarConfrimOrderBean.getGoodList().get(j).getGoodList().get(y).getTenantName());
                    orderByShopCarBean.setTenantId(shopCarConfrimOrderBean.getGoodList().get(j).getGoodList().get(y).getTenantId());
                    orderByShopCarBean.setOrderType("1");
                    List<ShopCarConfrimOrder.OrderDt> shopCarGoods = setShopCarGoods(shopCarConfrimOrderBean.getGoodList().get(j).getGoodList());//一个订单下所有的商品集合
                    orderByShopCarBean.setOrdDtlList(shopCarGoods);
                }
                orderByShopCarBeans.add(orderByShopCarBean);
                // Top-level tenant fields are overwritten on each pass, so the first good of the
                // last non-empty group wins.
                shopCarConfrimOrder.setShopCarItemIds(split);
                if (shopCarConfrimOrderBean.getGoodList().get(j).getGoodList().size() > 0) {
                    ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean goodListBean = shopCarConfrimOrderBean.getGoodList().get(j).getGoodList().get(0);
                    shopCarConfrimOrder.setTenantId(goodListBean.getTenantId());
                    shopCarConfrimOrder.setTenantName(goodListBean.getTenantName());
                }

            }
            // Order index j lines up with card index j, which ChooseInvoice and ChooseTextWatcher
            // positions depend on.
            shopCarConfrimOrder.setOrderList(orderByShopCarBeans);


        } else {
            // Non-"2" path: it builds one order entry per group, with memId from preferences and
            // payType "2".
            List<CreaterGoodMemberByShopCarBean.OrderListBean> orderListBeans = new ArrayList<>();
            for (int i = 0; i < shopCarConfrimOrderBean.getGoodList().size(); i++) {
                shopCarBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                shopCarBean.setPayType(String.valueOf(2));
                CreaterGoodMemberByShopCarBean.OrderListBean orderListBean = new CreaterGoodMemberByShopCarBean.OrderListBean();
                shopCarBean.setShopCarItemIds(split);

                List<CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean> goodList = setVipShopCarGoods(shopCarConfrimOrderBean.getGoodList().get(i).getGoodList());
                orderListBean.setOrdDtlList(goodList);
                // Tenant, order type and description are filled only when the group has goods. An
                // empty group still adds an entry holding an empty detail list.
                if (shopCarConfrimOrderBean.getGoodList().get(i).getGoodList().size() > 0) {
                    ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean goodListBean = shopCarConfrimOrderBean.getGoodList().get(i).getGoodList().get(0);
                    orderListBean.setTenantId(goodListBean.getTenantId());
                    orderListBean.setTenantName(goodListBean.getTenantName());
                    orderListBean.setOrderType("1");
                    orderListBean.setOrderDesc(shopCarConfrimAdapter.getItem(i).getOrderDesc());
                }


                orderListBeans.add(orderListBean);
                shopCarBean.setOrderList(orderListBeans);


            }
            for (int j = 0; j < confrimOrderBeanList.size(); j++) {
                shopCarBean.setAddressId(addressId);
            }

            // Stores the finished bean along with the "IsShopCarBuy" flag.
            SPUtil.put("IsShopCarBuy", true);
            SharePreferenceUtil.setData("CreateGoodMemberByShopCar", shopCarBean);

        }
    }

    /**
     * Maps each good to a detail entry. The constructor takes count first, then good id, sku id
     * and marketing id, an order that differs from setShopCarGoods.
     */
    private List<CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean> setVipShopCarGoods(List<ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean> orders) {
        List<CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean> goodsBeans = new ArrayList<>();
        for (ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean goodList : orders) {
            CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean goodsBean = new CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean(goodList.getGoodNum(), goodList.getGoodId(), goodList.getSkuId(), goodList.getMarketingGoodsId());
            goodsBeans.add(goodsBean);
        }

        return goodsBeans;
    }

    private List<ShopCarConfrimOrder.OrderDt> setShopCarGoods(List<ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean> orders) {
        List<ShopCarConfrimOrder.OrderDt> goodsBeans = new ArrayList<>();
        for (ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean goodList : orders) {
            // This constructor takes good id first, then count, sku id and marketing id.
            ShopCarConfrimOrder.OrderDt orderDt = new ShopCarConfrimOrder.OrderDt(goodList.getGoodId(), goodList.getGoodNum(), goodList.getSkuId(), goodList.getMarketingGoodsId());
            goodsBeans.add(orderDt);
        }

        return goodsBeans;
    }


    @Override
    public void ChooseInvoice(int position) {
        // Remembers the card so the ADD_INVOICE_TAG result can find it; "ShopTag" and the position
        // go to the invoice screen as extras.
        this.curPosition = position;
        Intent intent = new Intent(this, IssueInvoiceActivity.class);
        intent.putExtra("ShopTag", true);
        intent.putExtra("position", position);
        startActivityForResult(intent, ADD_INVOICE_TAG);
    }

    @Override
    public void ChooseTextWatcher(int position, ShopConfrimOrderBean orderBean) {
        this.curPosition = position;
        // Remark edits update the in-memory request for flag "2". For other flags they update the
        // stored bean and save it with the current address.
        if (userBean.getData().getActivateFlag().equals("2")) {
            shopCarConfrimOrder.getOrderList().get(position).setOrderDesc(orderBean.getOrderDesc());
        } else {
            shopCarBean.getOrderList().get(position).setOrderDesc(orderBean.getOrderDesc());
            shopCarBean.setAddressId(addressId);
            SharePreferenceUtil.setData("CreateGoodMemberByShopCar", shopCarBean);
        }
    }

    /**
     * 下单完成
     */
    private void commitFinish() {
        // Opens the success screen, then closes the product detail screen and this one.
        Intent intent = new Intent(this, SubmitSuccessfullyActivity.class);
        startActivity(intent);
        finishActivity(ProductDetailActivity.class);
        finishActivity();
    }


    private void getToatalPrice(double couponMoney) {
        // With totatalPrice 100 and couponMoney 20, the coupon line reads "-20.0" and the price
        // shows 80.0 through Utils.showPrice.
        double v = totatalPrice - couponMoney;
        binding.tvConfrimOrderCoupon.setText("-" + couponMoney);
        binding.tvConfrimOrderOrderPrice.setText(Utils.showPrice(Double.valueOf(v), 16));
    }


    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmAnOrderPresenter();
    }

    @Override
    public void getCreateOrderByShopCarSuccess(String result) {
        // Clears the loading state set on submit before leaving the screen.
        HideLoading();
        commitFinish();
    }


    @Override
    public void getShippingAddressSuccess(String json) {
        Gson gson = new Gson();
        ShippingAddressBean shippingAddressBean = gson.fromJson(json, ShippingAddressBean.class);
        // A null or empty address list changes nothing, leaving the placeholder from initData in
        // place.
        if (shippingAddressBean.getData() != null && shippingAddressBean.getData().size() > 0) {
            ShippingAddressBean.DataBean dataBean = null;
            for (ShippingAddressBean.DataBean datum : shippingAddressBean.getData()) {
                // If several addresses have isDefault "1", the last one in the list wins; if none
                // has it, the fill-address prompt is shown.
                if (datum.getIsDefault().equals("1")) {//默认地址
                    dataBean = datum;
                }
            }
            if (dataBean != null) {
                setAddress(dataBean, null, false);
            } else {
                binding.tvConfrimOrderAddress.setVisibility(View.GONE);
                binding.tvConfrimOrderUsername.setText("请填写收货地址");

            }
        }
    }


}
