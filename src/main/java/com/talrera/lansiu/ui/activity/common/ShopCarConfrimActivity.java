/*
 * Runs the order confirmation screen for shopping-cart items. initData asks the presenter for the
 * shipping addresses and for the per-shop confirm data. The confirm callback fills the adapter
 * with one ShopConfrimOrderBean per shop group and builds the submission payload. The stored
 * user's activate flag picks the payload: with "2" a ShopCarConfrimOrder is kept in a field and
 * sent on submit; otherwise a CreaterGoodMemberByShopCarBean is saved to shared preferences under
 * "CreateGoodMemberByShopCar". Address, invoice and coupon choices return through onActivityResult
 * and patch the list, the payload and the shown total. Submitting needs addressId, which only
 * setAddress assigns.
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
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ConfirmAnOrderContract;
import com.talrera.lansiu.base.https.presenter.ConfirmAnOrderPresenter;
import com.talrera.lansiu.databinding.ActivityShopcarConfirmOrderlBinding;
import com.talrera.lansiu.model.basemodel.CreaterGoodMemberByShopCarBean;
import com.talrera.lansiu.model.basemodel.OrderByShopCarBean;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.common.DiscountCouponBean;
import com.talrera.lansiu.model.common.ManualAddressBean;
import com.talrera.lansiu.model.common.ShippingAddressBean;
import com.talrera.lansiu.model.goods.ConfrimGoods;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.model.order.ShopConfrimOrderBean;
import com.talrera.lansiu.model.request.ShopCarConfrimOrder;
import com.talrera.lansiu.model.response.ShopCarConfrimRespone;
import com.talrera.lansiu.ui.activity.order.CouponListActivity;
import com.talrera.lansiu.ui.adapter.common.ShopCarConfrimAdapter;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCarConfrimActivity extends BasePresenterViewBindingActivity<ActivityShopcarConfirmOrderlBinding, ConfirmAnOrderContract.Presenter> implements View.OnClickListener, ShopCarConfrimAdapter.ShopCarConfrimListener, ConfirmAnOrderContract.View {

    /**
     * Comma-separated cart item ids from the "shopCarIds" intent extra. The same string is sent to
     * the confirm request and split into the payload's item id array.
     */
    private String shopCarIds;

    private ShopCarConfrimAdapter shopCarConfrimAdapter;

    /**
     * Holds one entry per shop group of the confirm response, in response order. Positions
     * reported by the adapter for invoice and coupon choices index this list.
     */
    private List<ShopConfrimOrderBean> confrimOrderBeanList = new ArrayList<>();

    /**
     * Row index remembered by ChooseInvoice and used when the invoice result comes back.
     */
    private int curPosition;

    /**
     * Set by chooseCoupon. shopPosition indexes confrimOrderBeanList and position indexes a good
     * inside that shop's goods in addCouponShopCarGoods.
     */
    private int shopPosition;
    private int section;
    private int position;

    /**
     * Assigned only in setAddress; while it is empty the submit click stops with a toast.
     */
    private String addressId;

    /**
     * Built only on the activate flag "2" path of setDataShopCarConfrim and null on the other
     * path, which is why the invoice and coupon results check it before writing.
     */
    private ShopCarConfrimOrder shopCarConfrimOrder;

    /**
     * Sum price from the confirm response. It is never reduced, so every coupon is subtracted from
     * this undiscounted base.
     */
    private double totatalPrice;


    private UserBean userBean;

    /**
     * Payload for the non-"2" path. It is created in initData and filled and stored by
     * setDataShopCarConfrim.
     */
    private CreaterGoodMemberByShopCarBean shopCarBean;

    /**
     * Request codes that onActivityResult switches on; 10087 is used directly for the registration
     * screen.
     */
    public static final int CHOOSE_ADDRESS_TAG = 2001;

    public static final int ADD_INVOICE_TAG = 2002;

    public static final int ADD_COUPON_TAG = 2003;

    /**
     * First usable coupon from getmyCoupon. It reaches the adapter only if it is set before the
     * confirm data arrives.
     */
    private DiscountCouponBean.DataBean myCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode selects the false action bar style and light mode the true one.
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

        // Overwrites any stored payload with an empty bean, so setAddress always has a stored bean
        // to read and update for this cart.
        SharePreferenceUtil.setData("CreateGoodMemberByShopCar", new CreaterGoodMemberByShopCarBean());


    }

    @Override
    protected void initData() {
        binding.tvConfrimOrderUsername.setText("请输入收货地址");
        // The user bean and its data are dereferenced here and in later methods without null
        // checks.
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        shopCarIds = getIntent().getStringExtra("shopCarIds");

        shopCarBean = new CreaterGoodMemberByShopCarBean();

        /**
         * 获取地址
         */
        mPresenter.getShippingAddress();

        // The VIP row is shown only for flag "1" and hidden for any other non-empty flag. An empty
        // flag leaves the layout default.
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
            if (userBean.getData().getActivateFlag().equals("1")) {
                binding.rlVip.setVisibility(View.VISIBLE);
            } else {
                binding.rlVip.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 确认订单
         */
        mPresenter.getConfirmOrderByShopCar(shopCarIds);


    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        finishActivity();
    }


    @Override
    public void onClick(View v) {
        // Drops clicks that arrive within 300 ms of the last accepted one; lastClickTime comes
        // from the base class.
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = curTime;
        switch (v.getId()) {
            case R.id.iv_back:
                hideSoftInput();
                finishActivity();
                break;
            case R.id.tv_tijiao:
                if (TextUtils.isEmpty(addressId)) {
                    showToast("请选择收货地址");
                    return;
                }
                // Each shop's non-empty note overwrites orderDesc, so the last non-empty note
                // wins. For example, notes "", "a", "b" send "b". The address id is written once
                // per shop with the same value.
                if (userBean.getData().getActivateFlag().equals("2")) {
                    for (int i = 0; i < confrimOrderBeanList.size(); i++) {
                        if (!TextUtils.isEmpty(confrimOrderBeanList.get(i).getOrderDesc())) {
                            shopCarConfrimOrder.setOrderDesc(confrimOrderBeanList.get(i).getOrderDesc());
                        }
                        shopCarConfrimOrder.setAddressId(addressId);
                    }
                    mPresenter.getCreateOrderByShopCar(shopCarConfrimOrder);
                } else {
                    // Unchecked opens registration for result 10087. An OK result ticks the box,
                    // so the next submit opens the membership payment screen instead.
                    if (binding.ivCheck.isChecked()) {
                        startActivity(new Intent(this, PayMembershipFeesActivity.class));
                    } else {
                        startActivityForResult(new Intent(this, RegistrationVipActivity.class), 10087);
                    }
                }
                break;
            case R.id.lay_address:
                startActivityForResult(new Intent(this, ReceiverAddressListActivity.class), CHOOSE_ADDRESS_TAG);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled picks leave the current address, invoice
        // and coupon untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10087:
                    binding.ivCheck.setChecked(true);
                    break;

                case CHOOSE_ADDRESS_TAG:
                    if (data != null) {
                        // The JSON is parsed before its emptiness check. setAddress runs only for
                        // non-empty JSON, otherwise the address line is hidden and a prompt is
                        // shown.
                        String addressBeanJson = data.getStringExtra("addressBean");
                        Log.i(TAG, "onActivityResult: " + addressBeanJson);
                        ManualAddressBean addressBean = JSON.parseObject(addressBeanJson, ManualAddressBean.class);


                        if (!TextUtils.isEmpty(addressBeanJson)) {
                            setAddress(null, addressBean, true);
                        } else {
                            binding.tvConfrimOrderAddress.setVisibility(View.GONE);
                            binding.tvConfrimOrderUsername.setText("请填写收货地址");
                        }
                    }
                    break;

                case ADD_INVOICE_TAG:
                    // An empty taxId ignores the result. Otherwise taxType is shown on the shop
                    // row at curPosition and taxId goes on the payload.
                    String taxId = data.getStringExtra("taxId");
                    String taxType = data.getStringExtra("taxType");
                    if (!TextUtils.isEmpty(taxId)) {
                        confrimOrderBeanList.get(curPosition).setTaxType(taxType);
                        shopCarConfrimAdapter.setItems(confrimOrderBeanList);
                        if (shopCarConfrimOrder != null) {
                            shopCarConfrimOrder.setTaxId(taxId);
                        }
                    }
                    break;

                case ADD_COUPON_TAG:
                    double couponDiscounts = data.getDoubleExtra("couponValue", 0);
                    String couponId =data.getStringExtra("couponId");

                    // Every shop's and every good's coupon price is cleared first, so at most one
                    // coupon stays applied however many times the user picks.
                    for (ShopConfrimOrderBean shopConfrimOrderBean : confrimOrderBeanList) {
                        shopConfrimOrderBean.setCouponPrice(0.0);
                        setAdapterShopCarGoods(shopConfrimOrderBean.getGoodList());
                    }

                    // The coupon is applied to the shop and good indexes stored by the last
                    // chooseCoupon call, and its id goes on the request the order is submitted with.
                    addCouponShopCarGoods(couponDiscounts);
                    // Because the base is the undiscounted total, choices replace rather than
                    // stack. With a total of 100, picking 20 and then 30 shows 70, not 50.
                    getToatalPrice(couponDiscounts);
                    if (shopCarConfrimOrder != null) {
                        shopCarConfrimOrder.setCouponId(couponId);
                    }
                    break;
            }
        }

    }


    /**
     * Zeroes the coupon price of each good in one shop group.
     */
    private void setAdapterShopCarGoods(ConfrimGoods confrimGoods) {
        for (ConfrimGoods.GoodListBean goodListBean : confrimGoods.getGoodList()) {
            goodListBean.setCouponPrice(0.0);
        }
    }

    /**
     * Writes the same coupon value on the chosen shop and on one good inside it, then redraws the
     * list.
     */
    private void addCouponShopCarGoods(double couponPrice) {
        confrimOrderBeanList.get(shopPosition).setCouponPrice(couponPrice);
        confrimOrderBeanList.get(shopPosition).getGoodList().getGoodList().get(position).setCouponPrice(couponPrice);
        shopCarConfrimAdapter.setItems(confrimOrderBeanList);
    }


    /**
     * @param manualAddressBean 自己填写的收货地址
     * @decs 设置地址
     */
    private void setAddress(ShippingAddressBean.DataBean addressBean, ManualAddressBean manualAddressBean, boolean isManual) {
        // The manual branch prefixes the name and phone with a label and the default-address
        // branch does not. Both take addressId from the bean's id.
        binding.tvConfrimOrderAddress.setVisibility(View.VISIBLE);
        if (isManual) {
            if (manualAddressBean == null) {
                binding.tvConfrimOrderAddress.setText("请填写收货地址");
            }
            addressId = manualAddressBean.getId();

            if (!TextUtils.isEmpty(manualAddressBean.getReceiveUser()) && !TextUtils.isEmpty(manualAddressBean.getReceivePhone())) {
                binding.tvConfrimOrderUsername.setText("收货地址\t\t" + manualAddressBean.getReceiveUser() + "\t\t\t" + manualAddressBean.getReceivePhone());
            }
            if (!TextUtils.isEmpty(manualAddressBean.getProvinceText())) {
                binding.tvConfrimOrderAddress.setText(manualAddressBean.getProvinceText() + manualAddressBean.getCityText() +
                        manualAddressBean.getAreaText() + manualAddressBean.getAddress());
            }
        } else {
            if (addressBean == null) {
                binding.tvConfrimOrderAddress.setText("请填写收货地址");
            }
            addressId = addressBean.getId();

            if (!TextUtils.isEmpty(addressBean.getReceiveUser()) && !TextUtils.isEmpty(addressBean.getReceivePhone())) {
                binding.tvConfrimOrderUsername.setText(addressBean.getReceiveUser() + "\t\t\t" + addressBean.getReceivePhone());
            }

            if (!TextUtils.isEmpty(addressBean.getProvinceText())) {
                binding.tvConfrimOrderAddress.setText(addressBean.getProvinceText() + addressBean.getCityText() +
                        addressBean.getAreaText() + addressBean.getAddress());
            }
        }

        // This read-modify-write keeps the address on the stored payload in either callback order.
        // If setDataShopCarConfrim stored shopCarBean first, the id is added to it here. If the
        // address came first, shopCarBean copies addressId before it is stored.
        CreaterGoodMemberByShopCarBean createrGoodMemberBean = SharePreferenceUtil.getData("CreateGoodMemberByShopCar", CreaterGoodMemberByShopCarBean.class);
        createrGoodMemberBean.setAddressId(addressId);
        SharePreferenceUtil.setData("CreateGoodMemberByShopCar", createrGoodMemberBean);

    }


    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmAnOrderPresenter();
    }


    /**
     * @decs 提交购物车下单成功
     */
    @Override
    public void getCreateOrderByShopCarSuccess(String s) {
        ShopCarConfrimRespone shopCarConfrimRespone = new Gson().fromJson(s, ShopCarConfrimRespone.class);
        commitFinish();

    }


    @Override
    public void getRemoveShoppingCarSuccess(String s) {

    }

    /**
     * @decs 我的收货地址回调
     */
    @Override
    public void getShippingAddressSuccess(String s) {
        ShippingAddressBean shippingAddressBean = new Gson().fromJson(s, ShippingAddressBean.class);
        // The loop keeps the last entry whose isDefault is "1". With none, a prompt is shown; an
        // empty or missing list leaves the view unchanged.
        if (shippingAddressBean.getData() != null && shippingAddressBean.getData().size() > 0) {
            ShippingAddressBean.DataBean curAddressBean=null;
            for (ShippingAddressBean.DataBean dataBean : shippingAddressBean.getData()) {
                if(dataBean.getIsDefault().equals("1")){
                    curAddressBean =dataBean;
                }
            }
            if(curAddressBean!=null){
                setAddress(curAddressBean, null, false);
            }else{
                binding.tvConfrimOrderAddress.setVisibility(View.GONE);
                binding.tvConfrimOrderUsername.setText("请填写收货地址");
            }

        }
    }

    /**
     * @decs 获取当前商品能用的优惠券，取第一张
     */
    @Override
    public void getmyCoupon(String s) {
        DiscountCouponBean discountCouponBean = JSON.parseObject(s, DiscountCouponBean.class);
        // myCoupon stays null when no coupon comes back.
        if (discountCouponBean.getData() != null && discountCouponBean.getData().size() > 0) {
            myCoupon = discountCouponBean.getData().get(0);
        }
    }

    /**
     * @param confrimOrderBean 数据填充
     * @decs 确认订单成功
     */
    @Override
    public void getConfirmOrderByShopCarSuccess(ConfrimOrderBean confrimOrderBean) {
        if (confrimOrderBean != null) {
            // Appends one bean per group to the existing list without clearing it. Every group
            // shares the response's single expressInfo.
            for (int i = 0; i < confrimOrderBean.getGoodList().size(); i++) {
                ShopConfrimOrderBean shopConfrimOrderBean = new ShopConfrimOrderBean();
                shopConfrimOrderBean.setExpressInfo(confrimOrderBean.getExpressInfo());
                shopConfrimOrderBean.setGoodList(confrimOrderBean.getGoodList().get(i));
                confrimOrderBeanList.add(shopConfrimOrderBean);
            }
            shopCarConfrimAdapter.setItems(confrimOrderBeanList);
            totatalPrice = confrimOrderBean.getSumPrice();
            //显示
            SpannableString cost =
                    new SpannableString("¥" + CommonUtils.getPrice(totatalPrice));
            // Only the digits after "¥" get the span. For a price text "12.50" the string is
            // "¥12.50", first is 1 and end is 6, so the number is 16 dp and the sign keeps the
            // view's size.
            int first = ("¥" + CommonUtils.getPrice(totatalPrice)).indexOf(CommonUtils.getPrice(totatalPrice));
            int end = ("¥" + CommonUtils.getPrice(totatalPrice)).length();
            // 设置指定位置textview的字体大小
            int newTextsize = 16;
            cost.setSpan(new android.text.style.AbsoluteSizeSpan(newTextsize, true), first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvConfrimOrderOrderPrice.setText(cost);
            if (myCoupon != null) {
                shopCarConfrimAdapter.setMyCoupon(myCoupon);
            }

            if (confrimOrderBean.getAddress() == null) {
                binding.tvConfrimOrderAddress.setText("请填写收货地址");
            }

            //设置提交页的数据
            setDataShopCarConfrim(confrimOrderBean);

        }
    }

    /**
     * @param confrimOrderBean 填充提交订单页的数据，如果用户是vip则是提交订单
     *                         如果不是vip则是创建会员订单
     */
    private void setDataShopCarConfrim(ConfrimOrderBean confrimOrderBean) {
        // Split on commas; the same id array goes on the payload for either flag.
        String[] strShopCarIds = shopCarIds.split(",");
        if (userBean.getData().getActivateFlag().equals("2")) {
            shopCarConfrimOrder = new ShopCarConfrimOrder();
            List<OrderByShopCarBean> orderByShopCarBeans = new ArrayList<>();
            // For group i, each good j adds one OrderByShopCarBean with that good's tenant and the
            // detail list of the whole group. A group of two goods therefore adds two entries,
            // each listing both goods. The top-level tenant is overwritten per group, so the last
            // non-empty group's first good wins.
            for (int i = 0; i < confrimOrderBean.getGoodList().size(); i++) {
                shopCarConfrimOrder.setOrderType("1");
                shopCarConfrimOrder.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                for (int j = 0; j < confrimOrderBean.getGoodList().get(i).getGoodList().size(); j++) {
                    OrderByShopCarBean orderByShopCarBean = new OrderByShopCarBean();
                    orderByShopCarBean.setTenantName(confrimOrderBean.getGoodList().get(i).getGoodList().get(j).getTenantName());
                    orderByShopCarBean.setTenantId(confrimOrderBean.getGoodList().get(i).getGoodList().get(j).getTenantId());
                    orderByShopCarBean.setOrderType("1");
                    orderByShopCarBean.setOrdDtlList(setShopCarGoods(confrimOrderBean.getGoodList().get(i).getGoodList()));
                    orderByShopCarBeans.add(orderByShopCarBean);
                }
                shopCarConfrimOrder.setShopCarItemIds(strShopCarIds);
                if (confrimOrderBean.getGoodList().get(i).getGoodList().size() > 0) {
                    shopCarConfrimOrder.setTenantId(confrimOrderBean.getGoodList().get(i).getGoodList().get(0).getTenantId());
                    shopCarConfrimOrder.setTenantName(confrimOrderBean.getGoodList().get(i).getGoodList().get(0).getTenantName());
                }

            }
            shopCarConfrimOrder.setOrderList(orderByShopCarBeans);


        } else {

            // One OrderListBean per group, with tenant and orderType "1" from its first good only
            // when the group is non-empty. The same list is set on shopCarBean each pass.
            List<CreaterGoodMemberByShopCarBean.OrderListBean> orderListBeans = new ArrayList<>();

            for (int i = 0; i < confrimOrderBean.getGoodList().size(); i++) {
                shopCarBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                shopCarBean.setPayType(String.valueOf(2));
                CreaterGoodMemberByShopCarBean.OrderListBean orderListBean = new CreaterGoodMemberByShopCarBean.OrderListBean();
                shopCarBean.setShopCarItemIds(strShopCarIds);

                orderListBean.setOrdDtlList(setVipShopCarGoods(confrimOrderBean.getGoodList().get(i).getGoodList()));

                if (confrimOrderBean.getGoodList().get(i).getGoodList().size() > 0) {
                    orderListBean.setTenantId(confrimOrderBean.getGoodList().get(i).getGoodList().get(0).getTenantId());
                    orderListBean.setTenantName(confrimOrderBean.getGoodList().get(i).getGoodList().get(0).getTenantName());
                    orderListBean.setOrderType("1");
                }
                orderListBeans.add(orderListBean);
                shopCarBean.setOrderList(orderListBeans);
            }
            // addressId is copied once per shop entry, so nothing is copied when the list is
            // empty.
            for (int i = 0; i < confrimOrderBeanList.size(); i++) {
                shopCarBean.setAddressId(addressId);
            }
            // The IsShopCarBuy flag and the payload are stored only on this non-"2" path.
            SPUtil.put("IsShopCarBuy", true);
            SharePreferenceUtil.setData("CreateGoodMemberByShopCar", shopCarBean);
        }

    }

    /**
     * Maps each good to a detail bean. This constructor takes (number, id, sku), while the one in
     * setShopCarGoods takes (id, number, sku).
     */
    private List<CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean> setVipShopCarGoods(List<ConfrimGoods.GoodListBean> goodListBean) {

        List<CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean> ordDtListBeans = new ArrayList<>();
        for (ConfrimGoods.GoodListBean goodListBean1 : goodListBean) {
            ordDtListBeans.add(new CreaterGoodMemberByShopCarBean.OrderListBean.OrdDtListBean(goodListBean1.getGoodNum(),
                    goodListBean1.getGoodId(), goodListBean1.getSkuId()));
        }
        return ordDtListBeans;
    }

    private List<ShopCarConfrimOrder.OrderDt> setShopCarGoods(List<ConfrimGoods.GoodListBean> goodListBean) {
        List<ShopCarConfrimOrder.OrderDt> ordDtListBeans = new ArrayList<>();
        for (ConfrimGoods.GoodListBean goodListBean1 : goodListBean) {
            ordDtListBeans.add(new ShopCarConfrimOrder.OrderDt(goodListBean1.getGoodId(), goodListBean1.getGoodNum(), goodListBean1.getSkuId()));
        }
        return ordDtListBeans;
    }


    /**
     * @decs 选择发票样式
     * @param position
     */
    @Override
    public void ChooseInvoice(int position) {
        // Remembers the row so the invoice result updates that shop's tax type.
        curPosition = position;
        startActivityForResult(new Intent(this, IssueInvoiceActivity.class), ADD_INVOICE_TAG);
    }

    @Override
    public void chooseCoupon(int shopPosition, int section, int position) {
        this.shopPosition =shopPosition;
        this.section = section;
        this.position =position;
        Intent intent =new Intent(this,CouponListActivity.class);
        intent.putExtra("toatalPrice",totatalPrice);
        startActivityForResult(intent,ADD_COUPON_TAG);
    }


    /**
     * @decs 确认订单成功  提交成功页面
     */
    private void commitFinish() {
        // Opens the success screen, closes any ProductDetailActivity through the base class, then
        // closes this screen.
        startActivity(new Intent(this, SubmitSuccessfullyActivity.class));
        finishActivity(ProductDetailActivity.class);
        finishActivity();
    }

    private void getToatalPrice(double couponValue){
        // No lower bound is applied. The coupon line shows "-" plus the formatted coupon value.
        double curToatalPrice =totatalPrice-couponValue;

        binding.tvConfrimOrderCoupon.setText("-" + CommonUtils.getPrice(couponValue));
        //显示
        SpannableString cost =
                new SpannableString("¥" + CommonUtils.getPrice(curToatalPrice));
        // Same span rule as the first total: from index 1 past "¥" to the end of the text.
        int first = ("¥" + CommonUtils.getPrice(curToatalPrice)).indexOf(String.valueOf(CommonUtils.getPrice(curToatalPrice)));
        int end = ("¥" + CommonUtils.getPrice(curToatalPrice)).length();
        // 设置指定位置textview的字体大小
        int newTextsize = 16;
        cost.setSpan(new android.text.style.AbsoluteSizeSpan(newTextsize, true), first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvConfrimOrderOrderPrice.setText(cost);
    }


}
