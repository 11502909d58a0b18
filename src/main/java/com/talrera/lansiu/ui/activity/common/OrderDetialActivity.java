/*
 * Shows the details of one order and lets the user act on it. initData takes the order id from the
 * launching intent and asks the presenter to load it. The presenter answers through
 * getOrderDetailsSuccess, which stores the type, state, express id and a detail status. Then
 * setOrderState picks the status label, the icon and the two action buttons, and setData fills in
 * the recipient, invoice, prices, times and goods list. The buttons cancel, track or pay for the
 * order. The goods list opens return, review and product screens, and a successful return from
 * those screens triggers a reload.
 */
package com.talrera.lansiu.ui.activity.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.OrderDetialContract;
import com.talrera.lansiu.base.https.presenter.OrderDetialPresenter;
import com.talrera.lansiu.databinding.ActivityOrderDetailBinding;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.order.OrderGoodsBean;
import com.talrera.lansiu.ui.adapter.mine.MyOrderGoodsAdapter;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：订单详情
 */

public class OrderDetialActivity extends BasePresenterViewBindingActivity<ActivityOrderDetailBinding, OrderDetialContract.Presenter> implements View.OnClickListener, OrderDetialContract.View {

    /**
     * Stays 0 until the first response arrives. setOrderState and the goods adapter both compare
     * it against 1, 2 and 4 to decide which buttons show.
     */
    private int orderType;//订单类型
    private MyOrderGoodsAdapter myOrderGoodsAdapter;
    /**
     * The same list instance is refilled on every load and handed to each new adapter.
     */
    private List<OrderGoodsBean> orderGoodsBeanList = new ArrayList<>();//订单商品列表
    private String orderId;
    /**
     * This is the server status string ("0", "10" up to "60"). setOrderState switches on it,
     * setData checks it for "60", and onClick uses it to choose between cancelling and logistics.
     * It stays null until the first successful load.
     */
    private String orderState;//订单的状态
    /**
     * Holds the pay price turned into text with + "". If the price is the double 12.5, this gives
     * "12.5". It is passed to the payment screen only when non-empty.
     */
    private String orderPrice;//订单金额
    private String orderNo;//订单号
    /**
     * Reset on each load in getOrderDetailsSuccess. The tv_2 handler refuses to open payment when
     * this is "40" or "50".
     */
    private String dtlStatus;//子订单状态

    /**
     * Only sets the action bar style; the inherited onCreate does the rest of the setup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag passed is the inverse of dark mode, so it is false in dark mode and true
        // otherwise.
        if(isDarkMode()) {
            setPureColorActionBar(false);
        }else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        // The inflated binding is stored in the inherited field. Every later access casts it to
        // ActivityOrderDetailBinding, so this must run before initView and any data callback.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Both action buttons start hidden and become visible only through setOrderState. That means
     * tv_1 and tv_2 cannot be clicked before orderState has been loaded.
     */
    @Override
    protected void initView() {
        ((ActivityOrderDetailBinding)binding).ivBack.setOnClickListener(this);
        ((ActivityOrderDetailBinding)binding).tv1.setOnClickListener(this);
        ((ActivityOrderDetailBinding)binding).tv2.setOnClickListener(this);

        ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
        ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The id is passed to the presenter unchecked. It is kept for cancelling and for the
        // payment intent.
        orderId = getIntent().getStringExtra("orderId");
        getOrderDetails();
    }
    private void setOrderState(){
        // An unlisted status matches no case, so the buttons and label keep whatever they showed
        // before (hidden on the first load). Both buttons share their labels across states, and
        // onClick decides what tv_1 does from orderState, not from its text.
        switch (orderState) {
            // For a cancelled order both actions are hidden, so neither tv_1 nor tv_2 can be
            // clicked.
            case "0"://订单取消
                ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("订单取消");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;
            // Cancelling is offered here only when orderType is 1. For any other type, this state
            // shows no button.
            case "10"://待发货
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                // Example: orderType 2 in state "10" leaves tv1 hidden, while orderType 1 shows
                // "取消订单". onClick then routes a click to the cancel dialog because the state is
                // "10".
                if(orderType==1){
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                }
                ((ActivityOrderDetailBinding)binding).tv1.setText("取消订单");
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("待发货");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;
            case "20"://待收货
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                // From state "20" on, tv1 becomes the logistics button, shown for types 1, 2 and
                // 4. A click still needs a non-empty expressId to open anything.
                if(orderType==1 || orderType==2 || orderType==4){
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                }
                ((ActivityOrderDetailBinding)binding).tv1.setText("查看物流");
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("待收货");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daishouhuo);
                break;
            // This is the only state that makes tv2 visible, so payment can be started only from
            // here.
            case "30"://待付款
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.VISIBLE);
                if(orderType==1 || orderType==2 || orderType==4){
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                }
                ((ActivityOrderDetailBinding)binding).tv1.setText("查看物流");
                ((ActivityOrderDetailBinding)binding).tv2.setText("付款");
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("待付款");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifukuan);
                break;
            // After-sale status uses the completed-order icon, unlike the in-progress return state
            // below.
            case "40"://退货/售后
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                if(orderType==1 || orderType==2 || orderType==4){
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                }
                ((ActivityOrderDetailBinding)binding).tv1.setText("查看物流");
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("退货/售后");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_jiaoyi_wancheng);
                break;
            case "41"://退货中
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                // Unlike its neighbouring states, type 4 is left out here, so tv1 stays hidden for
                // it.
                if(orderType==1 || orderType==2){
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                }
                ((ActivityOrderDetailBinding)binding).tv1.setText("查看物流");
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("退货中");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;
            // The label is set before the visibility check here. The result is the same as in the
            // other cases, since both lines always run.
            case "42"://退货完成
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                ((ActivityOrderDetailBinding)binding).tv1.setText("查看物流");
                if(orderType==1 || orderType==2 || orderType==4){
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                }
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("退货完成");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_jiaoyi_wancheng);
                break;
            case "50"://交易完成
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                if(orderType==1 || orderType==2 || orderType==4){
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                }else {
                    ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.GONE);
                }
                ((ActivityOrderDetailBinding)binding).tv1.setText("查看物流");
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("交易完成");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_jiaoyi_wancheng);
                break;
            // State "60" shows the cancel button for every orderType, with no type check. setData
            // also swaps the price for "待估价" in this state.
            case "60"://待确认
                ((ActivityOrderDetailBinding)binding).tv2.setVisibility(View.GONE);
                ((ActivityOrderDetailBinding)binding).tv1.setVisibility(View.VISIBLE);
                ((ActivityOrderDetailBinding)binding).tv1.setText("取消订单");
                ((ActivityOrderDetailBinding)binding).tvDingdanZhuangtai.setText("待确认");
                ((ActivityOrderDetailBinding)binding).ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;

        }
    }

    /**
     * Does the same as the back arrow in onClick. The result is -1 (Activity.RESULT_OK), with the
     * saved tab position (default 0) and the "status" extra the screen was opened with.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("orderType",(int)SPUtil.get("ORDERTAB_POSITION",0));
        intent.putExtra("status",getIntent().getStringExtra("status"));
        // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result.
        setResult(-1,intent);
        finishActivity();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // lastClickTime is updated only when a click is accepted. Rejected clicks therefore do not
        // extend the waiting window.
        long curClickTime = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms
        if(curClickTime - lastClickTime >= 300L) {
            lastClickTime = curClickTime;
            switch (v.getId()){
                case R.id.iv_back:
                    Intent intent = new Intent();
                    intent.putExtra("orderType",(int)SPUtil.get("ORDERTAB_POSITION",0));
                    intent.putExtra("status",getIntent().getStringExtra("status"));
                    setResult(-1,intent);
                    finishActivity();
                    break;
                // tv1 is only visible after setOrderState has run, so orderState is already set
                // when this branch is reached.
                case R.id.tv_1:
                    // Cancelling applies in exactly the two states where setOrderState labels tv1
                    // "取消订单". Every other visible state treats the button as logistics.
                    if (orderState.equals("10") || orderState.equals("60")) {
                        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(OrderDetialActivity.this);
                        twoButtonDialog.showOneDialog();
                        twoButtonDialog.tv_context.setText("亲，真的不考虑留下此商品吗？");
                        // Nothing is sent unless the user confirms. The presenter answers through
                        // getCancalOrderSuccess, which reloads the order.
                        twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                mPresenter.getCancalOrder(orderId);
                            }
                        });
                    } else {
                        // expressId comes from the last loaded response. Without one, a toast
                        // replaces navigation.
                        if(!TextUtils.isEmpty(expressId)) {
                            Intent intent1 = new Intent(this, LogisticsInformationActivity.class);
                            intent1.putExtra("expressNo", expressNo);
                            intent1.putExtra("shipperCode",expressId);
                            // The phone is read back from the displayed TextView, so it is
                            // whatever setData last wrote there (or the layout's own text if the
                            // response had no phone).
                            intent1.putExtra("recPhone",((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsPhone.getText().toString().trim());
                            intent1.putExtra("LogisticsInfoMation",false);
                            startActivity(intent1);
                        }else {
                            showToast("暂无物流信息！");
                        }
                    }
                    break;
                // tv2 is only visible in state "30", so this branch runs only for unpaid orders.
                case R.id.tv_2:
                    // Only the detail status copied in getOrderDetailsSuccess is checked here. If
                    // it is "40" or "50", payment is blocked with a toast and no screen opens.
                    if (!TextUtils.isEmpty(dtlStatus) && (dtlStatus.equals("40") || dtlStatus.equals("50"))) {
                        showToast("亲、您还有商品正在申请退货哦");
                        return;
                    }
                    Intent intent1 = new Intent(this, PayOrderActivity.class);
                    intent1.putExtra("orderNo",orderNo);
                    intent1.putExtra("orderId",orderId);
                    // The price extra is left out when orderPrice is empty, while orderNo and
                    // orderId are always put, even if null.
                    if (!TextUtils.isEmpty(orderPrice)) {
                        intent1.putExtra("orderPrice", orderPrice);
                    }
                    intent1.putExtra("LogisticsInfoMation",false);
                    startActivity(intent1);
                    break;
            }
        }
    }

    /**
     * The loading indicator shown here is hidden in getOrderDetailsSuccess. This method is called
     * again after a cancel and after accepted activity results.
     */
    private void getOrderDetails() {
        showLoading(true);
        mPresenter.getOrderDetails(orderId);
    }
    /**
     * Filled from the response's tenant id in setData. It is forwarded as "AddressId" only when
     * non-empty.
     */
    private String AddressId;
    /**
     * Most fields are written only when the response value is non-empty. On a reload, a missing
     * value leaves the previously shown text in place instead of clearing it.
     */
    private void setData(OrderDetails data) {
        orderPrice = data.getOrdPayPrice() + "";
        orderNo = data.getOrderNo();
        expressNo = data.getExpressNo();
        AddressId = data.getTenantId();

        // With a null or empty supplier list, no adapter is built and the list shown earlier stays
        // as it was.
        if (data.getSupplierList() != null && data.getSupplierList().size() > 0) {
            // A fresh adapter is built on every load so that it receives the current orderType and
            // orderState. The old adapter is simply replaced on the RecyclerView.
            setAdapter();
            orderGoodsBeanList.clear();
            orderGoodsBeanList.addAll(data.getSupplierList());
            myOrderGoodsAdapter.setData(orderGoodsBeanList);
        }
        if(!TextUtils.isEmpty(data.getRecUname()))
        ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsAddressee.setText(data.getRecUname());
        if(!TextUtils.isEmpty(data.getRecPhone()))
        ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsPhone.setText(data.getRecPhone());

        // Area and street address are joined with no separator, and both are skipped if the area
        // is empty, even when the street is present.
        if(!TextUtils.isEmpty(data.getRecArea()))
        ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsAddressDetails.setText(data.getRecArea()+data.getRecAddress());

        // An empty description shows "无备注" instead of keeping the old text. On a reload this
        // branch always overwrites the remark.
        if(!TextUtils.isEmpty(data.getOrderDesc()))
        ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsRemark.setText(data.getOrderDesc());
        else
        ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsRemark.setText("无备注");

        // With no tax object, the invoice block is hidden and the summary says no invoice.
        // Otherwise the type is "公司" for "1" and "个人" for any other value.
        if(data.getTax() != null) {
            ((ActivityOrderDetailBinding) binding).linOrderDetailsTax.setVisibility(View.VISIBLE);
            if(data.getTax().getTaxType().equals("1")){
                ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsInvoice.setText("公司");
                ((ActivityOrderDetailBinding)binding).tvOrderDetailsTaxType.setText("发票类型：公司");
            }else {
                ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsInvoice.setText("个人");
                ((ActivityOrderDetailBinding)binding).tvOrderDetailsTaxType.setText("发票类型：个人");
            }
            if(!TextUtils.isEmpty(data.getTax().getCompanyName()))
                ((ActivityOrderDetailBinding)binding).tvOrderDetailsTaxHead.setText("发票抬头:" + data.getTax().getCompanyName());
            if(!TextUtils.isEmpty(data.getTax().getPhoneNo()))
                ((ActivityOrderDetailBinding)binding).tvOrderDetailsTaxPhone.setText("手机号:" + data.getTax().getPhoneNo());
            if(!TextUtils.isEmpty(data.getTax().getEmail()))
                ((ActivityOrderDetailBinding)binding).tvOrderDetailsTaxEmails.setText("电子邮箱:" + data.getTax().getEmail());

            ((ActivityOrderDetailBinding)binding).tvOrderDetailsTaxContent.setText("发票内容:商品明细");

        }else {
            ((ActivityOrderDetailBinding)binding).linOrderDetailsTax.setVisibility(View.GONE);
            ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsInvoice.setText("本次不开具发票");
        }

        ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsGoodsNum.setText("共" + data.getGoodCnt() + "件商品");

        // The "60" check relies on orderState having been set before setData runs. In that state
        // no price is shown, and the sub-price row keeps its current visibility.
        if (!TextUtils.isEmpty(orderState) && orderState.equals("60")) {
            ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsOrderPrice.setText("待估价");
        }else {
            // A zero sub price means there is no separate figure. The sub-price row is hidden and
            // the order price (ordPrice) is shown. Otherwise the sub price is shown in its row and
            // the pay price becomes the main figure.
            if (data.getOrdSubPrice() == 0) {
                ((ActivityOrderDetailBinding)binding).linActivityOrderDetailsSubPrice.setVisibility(View.GONE);
                SpannableString sp = new SpannableString("¥" + CommonUtils.getPrice(data.getOrdPrice()));//订单总价
                // The span starts where the formatted price begins after "¥". For example, if
                // getPrice returns "12.50", the text "¥12.50" gives indexOfFirst 1 and
                // indexOfSecond 6, so only "12.50" is enlarged.
                int indexOfFirst = ("¥" + CommonUtils.getPrice(data.getOrdPrice())).indexOf(CommonUtils.getPrice(data.getOrdPrice()));
                int indexOfSecond = ("¥" + CommonUtils.getPrice(data.getOrdPrice())).length();
                // With the second argument true, the size is 16 dp. The "¥" keeps the TextView's
                // own size.
                sp.setSpan(new AbsoluteSizeSpan(16, true), indexOfFirst, indexOfSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsOrderPrice.setText(sp);
            } else {
                ((ActivityOrderDetailBinding)binding).linActivityOrderDetailsSubPrice.setVisibility(View.VISIBLE);
                // Same sizing as above, applied to the sub price. The digits become 16 dp and the
                // currency sign is left unchanged.
                SpannableString spSubPrice = new SpannableString("¥" + CommonUtils.getPrice(data.getOrdSubPrice()));
                int indexOfFirst = ("¥" + CommonUtils.getPrice(data.getOrdSubPrice())).indexOf(CommonUtils.getPrice(data.getOrdSubPrice()));
                int indexOfSecond = ("¥" + CommonUtils.getPrice(data.getOrdSubPrice())).length();
                spSubPrice.setSpan(new AbsoluteSizeSpan(16, true), indexOfFirst, indexOfSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsSubPrice.setText(spSubPrice);

                // When a sub price exists, the main price view shows the pay price instead of
                // ordPrice.
                SpannableString sp = new SpannableString("¥" + CommonUtils.getPrice(data.getOrdPayPrice()));
                int indexOfSubFirst = ("¥" + CommonUtils.getPrice(data.getOrdPayPrice())).indexOf(CommonUtils.getPrice(data.getOrdPayPrice()));
                int indexOfSubSecond = ("¥" + CommonUtils.getPrice(data.getOrdPayPrice())).length();
                sp.setSpan(new AbsoluteSizeSpan(16, true), indexOfSubFirst, indexOfSubSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsOrderPrice.setText(sp);
            }
        }
        if(!TextUtils.isEmpty(data.getOrderNo()))
            ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsOrderNo.setText("订单编号：" + data.getOrderNo());
        if(!TextUtils.isEmpty(data.getCreateTime()))
            ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsCreateTime.setText("下单时间： " + data.getCreateTime());

        // "1" maps to the Alipay label and any other non-empty value maps to WeChat. An empty pay
        // type leaves the view untouched.
        if(!TextUtils.isEmpty(data.getPayType())) {
            if (data.getPayType().equals("1")) {
                ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsPayType.setText("支付宝支付");
            } else {
                ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsPayType.setText("微信支付");
            }
        }
        if(!TextUtils.isEmpty(data.getPayTime()))
            ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsPayTime.setText("支付时间：" + data.getPayTime());
        ((ActivityOrderDetailBinding)binding).tvActivityOrderDetailsExpressPrice.setText("包邮");
    }
    /**
     * Shared by the return request and the review request. onActivityResult does not tell them
     * apart and reloads for either.
     */
    private static final  int RETURNGOODS_REQUESTCODE = 1003;
    /**
     * Taken from each loaded response and passed to the logistics screen and the return form.
     */
    private String expressNo;//快递单号
    /**
     * Set in getOrderDetailsSuccess. The logistics button works only when this is non-empty, and
     * it is passed as "shipperCode".
     */
    private String expressId;

    /**
     * Captures orderType and orderState by value when called, which is why setData calls it only
     * after both fields are set.
     */
    private void setAdapter(){
        myOrderGoodsAdapter = new MyOrderGoodsAdapter(this, 2, orderType, orderState, new MyOrderGoodsAdapter.OrderReturnGoodsListener() {
            @Override
            public void returnGoods(OrderGoodsBean.DtlListBean orderDtlListBean) {
                // Detail status "5" opens the return application. Any other status opens the
                // existing return's details by line id.
                if(orderDtlListBean.getDtlStatus().equals("5")){
                    String orderDtlListBeanJson = null;
                    if (orderDtlListBean != null) {
                        // The whole detail line is sent as a fastjson string under "orderGoods"
                        // for the next screen to rebuild.
                        orderDtlListBeanJson = JSON.toJSONString(orderDtlListBean);
                    }
                    Intent intent = new Intent(OrderDetialActivity.this, ApplySalesReturnActivity.class);
                    intent.putExtra("orderGoods", orderDtlListBeanJson);
                    if (!TextUtils.isEmpty(orderNo)) {
                        intent.putExtra("orderNo", orderNo);
                    }
                    if (!TextUtils.isEmpty(expressNo)) {
                        intent.putExtra("expressNo", expressNo);
                    }
                    if (!TextUtils.isEmpty(AddressId)) {
                        intent.putExtra("AddressId", AddressId);
                    }
                    // The "OrderId" extra carries the detail line id, not the order id.
                    intent.putExtra("OrderId", orderDtlListBean.getOrdDtlId());
                    // Started for a result, so a successful return request triggers a reload in
                    // onActivityResult.
                    startActivityForResult(intent, RETURNGOODS_REQUESTCODE);
                }else {
                    //  退货详情
                    Intent intent = new Intent(OrderDetialActivity.this, ReturnOrderDetailsActivity.class);
                    intent.putExtra("ordDtlId", orderDtlListBean.getOrdDtlId());
                    startActivity(intent);
                }
            }

            // Both "OrderId" and "orderDtlId" receive the same detail line id, along with the
            // line's JSON and the order number when it is known.
            @Override
            public void sendEvaluate(OrderGoodsBean.DtlListBean orderDtlListBean) {
                Intent intent = new Intent(OrderDetialActivity.this, OrderAppraiseActivity.class);
                intent.putExtra("OrderId", orderDtlListBean.getOrdDtlId());
                intent.putExtra("orderDtlId", orderDtlListBean.getOrdDtlId());
                String orderDtlListBeanJson = null;
                if (orderDtlListBean != null) {
                    orderDtlListBeanJson = JSON.toJSONString(orderDtlListBean);
                }
                intent.putExtra("orderGoods", orderDtlListBeanJson);
                if (!TextUtils.isEmpty(orderNo)) {
                    intent.putExtra("orderNo", orderNo);
                }
                // This reuses the return request code, so a successful review also reloads the
                // order.
                startActivityForResult(intent, RETURNGOODS_REQUESTCODE);
            }

            @Override
            public void findShop(OrderGoodsBean.DtlListBean orderDtlListBean) {
                // Builds a minimal GoodsBean from the order line so the product page has something
                // to show. goodMerit is filled with the goods name.
                if (orderDtlListBean != null) {
                    Intent intent = new Intent(OrderDetialActivity.this, ProductDetailActivity.class);
                    intent.putExtra("goodsId", orderDtlListBean.getGoodId());
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setId(orderDtlListBean.getGoodId());
                    goodsBean.setFrontImage(orderDtlListBean.getGoodImage());
                    goodsBean.setGoodMerit(orderDtlListBean.getGoodName());
                    goodsBean.setGoodName(orderDtlListBean.getGoodName());
                    goodsBean.setSaleMemPrice(orderDtlListBean.getGoodSinglePrice());
                    // The normal sale price is set to 0.00, and the line's single price goes into
                    // the member price.
                    goodsBean.setSalePrice(0.00);
                    intent.putExtra("GoodsBean", goodsBean);
                    intent.putExtra("ShopCar", true);
                    startActivity(intent);
                }
            }
        });
        ((ActivityOrderDetailBinding)binding).rvActivityOrderDetailsGoods.setAdapter(myOrderGoodsAdapter);
        ((ActivityOrderDetailBinding)binding).rvActivityOrderDetailsGoods.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled return or review leaves the screen
     * as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RETURNGOODS_REQUESTCODE://申请售后
                    getOrderDetails();
                    break;
                // This code reloads the order exactly like the return and review result.
                case 10086:
                    getOrderDetails();
                    break;
            }
        }
    }

    /**
     * Creates the presenter that loads the order details and cancels the order for this view.
     */
    @Override
    protected void initPresenter(){
        mPresenter = new OrderDetialPresenter();
    }

    /**
     * After a cancel, the order is fetched again so setOrderState can show the new status and hide
     * the cancel button.
     */
    @Override
    public void getCancalOrderSuccess(String data) {
        showToast("取消成功");
        getOrderDetails();
    }

    /**
     * The loading indicator is hidden even when the data is null, in which case nothing else
     * changes.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDetails data) {
        HideLoading();
        if (data != null) {
            orderType = data.getOrderType();
            orderState = data.getStatus();
            expressId = data.getExpressId();
            // Only the first detail line of the first supplier is read; without one, dtlStatus is
            // left empty. Later lines never affect the pay check on tv_2.
            dtlStatus = null;
            if (data.getSupplierList() != null && data.getSupplierList().size() > 0
                    && data.getSupplierList().get(0).getDtlList() != null && data.getSupplierList().get(0).getDtlList().size() > 0) {
                dtlStatus = data.getSupplierList().get(0).getDtlList().get(0).getDtlStatus();
            }
            // setOrderState runs before setData because setData reads orderState for the "60"
            // price case and setAdapter passes orderType and orderState to the new adapter.
            setOrderState();
            setData(data);
        }
    }
}
