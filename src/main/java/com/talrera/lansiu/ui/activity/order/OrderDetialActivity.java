/*
 * Shows one order's details, fetched by the id passed in as "orderId", and offers the actions its
 * status allows. initData asks the presenter for the order. getOrderDetailsSuccess parses the
 * JSON, stores the type, status, first line's status and sender address in fields, then calls
 * setOrderState before setData so both read the new values. The footer buttons tv1 and tv2 change
 * meaning by status: tv1 cancels or opens logistics, and tv2 checks related goods and then pays. A
 * child screen started for a result triggers a reload when it returns RESULT_OK, as does a
 * successful cancel.
 */
package com.talrera.lansiu.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.OrderDetialContract;
import com.talrera.lansiu.base.https.presenter.OrderDetialPresenter;
import com.talrera.lansiu.databinding.ActivityOrderDetailBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.OrderDetailsBean;
import com.talrera.lansiu.ui.activity.product.ProductCustomizationActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.activity.store.BeansShoppingMallDetailActivity;
import com.talrera.lansiu.ui.adapter.mine.MyOrderGoodsAdapter;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.dialog.ProductDetailsContentDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetialActivity extends BasePresenterViewBindingActivity<ActivityOrderDetailBinding,OrderDetialContract.Presenter> implements View.OnClickListener, OrderDetialContract.View {
    /**
     * Request code shared by the return application and evaluation screens; onActivityResult
     * reloads the order when either returns RESULT_OK, the same as for request code 10086.
     */
    private  static  final  int  RETURNGOODS_REQUESTCODE = 1003;
    /**
     * Reused list that mirrors the order's supplier groups; setData clears and refills it on each
     * load that has suppliers, so the adapter does not mix goods from an earlier response.
     */
    private List<OrderDetailsBean.DataBean.SupplierListBean> orderGoodsBeanList = new ArrayList<>();
    private MyOrderGoodsAdapter myOrderGoodsAdapter;
    /**
     * orderId comes from the intent and the others from the latest details response; the click
     * handlers read them, so they stay null until the first load succeeds.
     */
    private String orderId,expressNo,expressId,orderNo;
    /**
     * Parsed with Integer.parseInt from the response; it selects which statuses show tv1, whether
     * price and pay type use beans (type 6), and which product screen findShop opens.
     */
    private int orderType;
    /**
     * Raw status string from the response; setOrderState, onClick and setData all compare it
     * against string codes such as "10" and "60".
     */
    private String orderState;  //订单状态
    /**
     * Sender address id from the response, forwarded to the return application screen.
     */
    private String sendAddrId;

    private String recPhone;//收件人手机号
    /**
     * Taken from getExpressName and sent to the logistics screen under "shipperCode".
     */
    private String   shipperCode; //物流公司
    /**
     * orderPrice is the pay price as a string for the pay screen; dtlStatus is the status of the
     * first detail line of the first supplier only, or null when there is none, and is checked
     * before paying.
     */
    private String  orderPrice,dtlStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode passes false to setPureColorActionBar and light mode passes true; what the
        // flag does is decided in the base class.
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else {
            setPureColorActionBar(true);
        }

    }

    @Override
    protected View ViewBindingInitLayout() {
        // Keeps the binding in the inherited field that every other method uses, and returns its
        // root as the content view.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
         // Both buttons start hidden so nothing actionable shows before the status is known;
         // setOrderState reveals them.
         binding.tv1.setVisibility(View.GONE);
         binding.tv2.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // orderId is the only input read here; the rest of the state arrives with the details
        // response.
        orderId = getIntent().getStringExtra("orderId");
        getOrderDetails();
    }

    /**
     * 设置该订单的状态
     */
    private  void  setOrderState(){
        // Maps each status code to a label, an icon and the footer buttons. tv1 shows only for
        // some order types: for "20" types 1, 2, 4 and 6; for "30", "40", "42" and "50" types 1, 2
        // and 4; for "41" types 1 and 2; for "10" type 1 only; for "60" every type. A code not
        // listed leaves the views as they were. For example, status "30" with type 4 shows both
        // tv1 (logistics) and tv2 (pay).
        switch (orderState){
            case "0": //订单取消
                binding.tv1.setVisibility(View.GONE);
                binding.tv2.setVisibility(View.GONE);
                binding.tvDingdanZhuangtai.setText("订单取消");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;
            case "10":
                binding.tv2.setVisibility(View.GONE);
                if (orderType == 1){
                    binding.tv1.setVisibility(View.VISIBLE);
                }else{
                    binding.tv1.setVisibility(View.GONE);
                }
                // onClick decides to cancel by checking the status itself, not this label.
                binding.tv1.setText("取消订单");
                binding.tvDingdanZhuangtai.setText("待发货");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;
            case "20":
                binding.tv2.setVisibility(View.GONE);
                if (orderType == 1 || orderType == 2 || orderType == 4 || orderType == 6){
                    binding.tv1.setVisibility(View.VISIBLE);
                }else{
                    binding.tv1.setVisibility(View.GONE);
                }
                binding.tv1.setText("查看物流");
                binding.tvDingdanZhuangtai.setText("待收货");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daishouhuo);
                break;
            case "30":
                binding.tv2.setVisibility(View.VISIBLE);
                if (orderType == 1 || orderType == 2 || orderType == 4){
                    binding.tv1.setVisibility(View.VISIBLE);
                }else{
                    binding.tv1.setVisibility(View.GONE);
                }
                binding.tv1.setText("查看物流");
                // getOthersGoodsReturnSuccess checks tv2's text against this pay label, and only
                // this status sets it, so the pay flow starts only from here.
                binding.tv2.setText("付款");
                binding.tvDingdanZhuangtai.setText("待付款");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifukuan);
                break;
            case "40":
                binding.tv2.setVisibility(View.GONE);
                if (orderType == 1 || orderType == 2 || orderType == 4){
                    binding.tv1.setVisibility(View.VISIBLE);
                }else{
                    binding.tv1.setVisibility(View.GONE);
                }
                binding.tv1.setText("查看物流");
                binding.tvDingdanZhuangtai.setText("退货/售后");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_jiaoyi_wancheng);
                break;
            case "41":
                binding.tv2.setVisibility(View.GONE);
                if (orderType == 1 || orderType == 2){
                    binding.tv1.setVisibility(View.VISIBLE);
                }else{
                    binding.tv1.setVisibility(View.GONE);
                }
                binding.tv1.setText("查看物流");
                binding.tvDingdanZhuangtai.setText("退货中");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;
            case "42":
                binding.tv2.setVisibility(View.GONE);
                binding.tv1.setText("查看物流");
                if (orderType == 1 || orderType == 2 || orderType == 4){
                    binding.tv1.setVisibility(View.VISIBLE);
                }else{
                    binding.tv1.setVisibility(View.GONE);
                }
                binding.tvDingdanZhuangtai.setText("退货完成");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_jiaoyi_wancheng);
                break;
            case "50":
                binding.tv2.setVisibility(View.GONE);
                if (orderType == 1 || orderType == 2 || orderType == 4){
                    binding.tv1.setVisibility(View.VISIBLE);
                }else{
                    binding.tv1.setVisibility(View.GONE);
                }
                binding.tv1.setText("查看物流");
                binding.tvDingdanZhuangtai.setText("交易完成");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_jiaoyi_wancheng);
                break;
            case "60": //待确认
                binding.tv2.setVisibility(View.GONE);
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("取消订单");
                binding.tvDingdanZhuangtai.setText("待确认");
                binding.ivDingdanIcon.setImageResource(R.drawable.ic_order_detial_daifahuo);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The "OrderDetails" extra set to true sends the purchase-flow screens to finishActivity
        // and opens the full order list instead of returning to a caller.
        if (getIntent().getBooleanExtra("OrderDetails", false)){
            finishActivity(ConfirmOrderActivity.class);
            finishActivity(ProductCustomizationActivity.class);
            finishActivity(ProductDetailActivity.class);
            finishActivity(SubmitSuccessfullyActivity.class);
            finishActivity(PaySuccessfullyActivity.class);
            finishActivity(BeansShoppingMallConfirmOrderActivity.class);
            startActivity(new Intent(this, AllOrderListActivity.class));
        }else{
            // Otherwise the caller gets RESULT_OK with the saved order tab position (default 0)
            // under "orderType" and the "status" extra it passed in, echoed back unchanged.
            Intent intent = new Intent();
            intent.putExtra("orderType", ((int)SPUtil.get("ORDERTAB_POSITION",0)));
            intent.putExtra("status",getIntent().getStringExtra("status"));
            setResult(Activity.RESULT_OK,intent);
        }
        // Runs on both paths, so this screen always closes.
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        // Debounce: a click within MIN_CLICK_DELAY_TIME of the last accepted one is ignored (both
        // values are inherited), and lastClickTime only moves on an accepted click.
        long time = System.currentTimeMillis();
        if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            switch (v.getId()) {
                case R.id.iv_back:
                    // Follows onBackPressed's two paths for the on-screen back icon, with its own
                    // list of purchase-flow screens to finish.
                    if (getIntent().getBooleanExtra("OrderDetails", false)){
                        finishActivity(ConfirmOrderActivity.class);
                        finishActivity(ProductCustomizationActivity.class);
                        finishActivity(ProductDetailActivity.class);
                        finishActivity(SubmitSuccessfullyActivity.class);
                        finishActivity(PaySuccessfullyActivity.class);
                        startActivity(new Intent(this, AllOrderListActivity.class));
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("orderType", ((int)SPUtil.get("ORDERTAB_POSITION",0)));
                        intent.putExtra("status",getIntent().getStringExtra("status"));
                        setResult(Activity.RESULT_OK,intent);
                    }
                    finishActivity();
                    break;
                case R.id.tv_1:
                    // tv1 acts as cancel for statuses "10" and "60", matching the text
                    // setOrderState gives it there; any other status treats it as the logistics
                    // button.
                    if (orderState.equals("10") || orderState.equals("60")){
                        //取消订单
                        TwoButtonDialog ghAvatarDialog = new TwoButtonDialog(this);
                        ghAvatarDialog.showOneDialog();
                        ghAvatarDialog.tv_context.setText("亲，真的不考虑留下此商品吗？");
                        // The cancel request is sent only on confirm; its success callback reloads
                        // the order.
                        ghAvatarDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                mPresenter.getCancalOrder(orderId);   //请求取消订单的接口
                            }
                        });
                    }else{
                        // Without an express number there is nothing to track, so a toast is shown
                        // instead of navigating.
                        if (!TextUtils.isEmpty(expressNo)){
                            Intent intent = new Intent(OrderDetialActivity.this,LogisticsInformationActivity.class);
                            intent.putExtra("orderNo",orderNo);
                            intent.putExtra("expressNo",expressNo);
                            intent.putExtra("shipperCode",shipperCode);
                            intent.putExtra("recPhone",recPhone);
                            intent.putExtra("expressId",expressId);
                            // Under "status" the logistics screen gets the order type, not the
                            // status string.
                            intent.putExtra("status",orderType);
                            // This second put under "recPhone" replaces the one above, so the
                            // logistics screen receives the trimmed phone shown on screen.
                            intent.putExtra("recPhone",binding.tvActivityOrderDetailsPhone.getText().toString().trim());
                            intent.putExtra("LogisticsInfoMation",false);
                            // Request code 10086 makes a RESULT_OK return reload the order.
                            startActivityForResult(intent,10086);
                        }else{
                            showToast("暂无物流信息！");
                        }
                    }
                    break;
                case R.id.tv_2:
                    // Only asks the presenter; getOthersGoodsReturnSuccess decides whether to show
                    // related goods or go straight to payment.
                    mPresenter.getOthersGoodsReturn(orderNo);
                    break;
            }
        }
    }

    private void getOrderDetails() {
        // The loading indicator is hidden again in getOrderDetailsSuccess.
        showLoading(true);
        mPresenter.getOrderDetails(orderId);
    }

    /**
     * Copies ids and contact values into fields for later clicks, then fills each section of the
     * screen; the price line depends on orderState and orderType having been set first.
     */
    private  void setData( OrderDetailsBean.DataBean orderDetailsBean){
        // Concatenating with an empty string turns the pay price into its string form for the pay
        // screen intent.
        orderPrice = orderDetailsBean.getOrdPayPrice()+"";
        orderNo = orderDetailsBean.getOrderNo();
        expressNo = orderDetailsBean.getExpressNo();
        shipperCode = orderDetailsBean.getExpressName();
        recPhone = orderDetailsBean.getRecPhone();
        expressId = orderDetailsBean.getExpressId();

        // The adapter is rebuilt on each load because the current orderType and orderState are
        // passed to its constructor; with an empty or null supplier list the previous adapter and
        // rows stay.
        if (orderDetailsBean.getSupplierList() != null && orderDetailsBean.getSupplierList().size() >0){
            setAdapter();
            orderGoodsBeanList.clear();
            orderGoodsBeanList.addAll(orderDetailsBean.getSupplierList());
            myOrderGoodsAdapter.setData(orderGoodsBeanList);
        }
        if (!TextUtils.isEmpty(orderDetailsBean.getRecUname())){
            binding.tvActivityOrderDetailsAddressee.setText(orderDetailsBean.getRecUname());
        }
        if (!TextUtils.isEmpty(orderDetailsBean.getRecPhone())){
            binding.tvActivityOrderDetailsPhone.setText(orderDetailsBean.getRecPhone());
        }
        if (!TextUtils.isEmpty(orderDetailsBean.getRecArea())){
            // Area and detailed address are joined with no separator, and only when the area is
            // present.
            binding.tvActivityOrderDetailsAddressDetails.setText(orderDetailsBean.getRecArea()+ orderDetailsBean.getRecAddress());
        }
        if (!TextUtils.isEmpty(orderDetailsBean.getOrderDesc())){
            binding.tvActivityOrderDetailsRemark.setText(orderDetailsBean.getOrderDesc());
        }else{
            binding.tvActivityOrderDetailsRemark.setText("无备注");
        }
        if (orderDetailsBean.getTax() != null){
            binding.linOrderDetailsTax.setVisibility(View.VISIBLE);
            // Tax type "1" shows the company label and any other value shows the personal label.
            if (orderDetailsBean.getTax().getTaxType().equals("1")){ //0-个人，1-公司
                binding.tvActivityOrderDetailsInvoice.setText("公司");
                binding.tvOrderDetailsTaxType.setText("发票类型：公司");
            }else{
                binding.tvActivityOrderDetailsInvoice.setText("个人");
                binding.tvOrderDetailsTaxType.setText("发票类型：个人");
            }
            // Each invoice field is written only when non-empty, so an empty one keeps whatever
            // the layout or an earlier load left there.
            if (!TextUtils.isEmpty(orderDetailsBean.getTax().getCompanyName()))
            binding.tvOrderDetailsTaxHead.setText("发票抬头:"+orderDetailsBean.getTax().getCompanyName());
            if (!TextUtils.isEmpty(orderDetailsBean.getTax().getPhoneNo()))
            binding.tvOrderDetailsTaxPhone.setText("手机号:"+orderDetailsBean.getTax().getPhoneNo());
            if (!TextUtils.isEmpty(orderDetailsBean.getTax().getEmail()))
            binding.tvOrderDetailsTaxEmails.setText( "电子邮箱:"+orderDetailsBean.getTax().getEmail());
            binding.tvOrderDetailsTaxContent.setText("发票内容:商品明细");
        }else{
            binding.linOrderDetailsTax.setVisibility(View.GONE);
            binding.tvActivityOrderDetailsInvoice.setText("本次不开具发票");
        }
        binding.tvActivityOrderDetailsGoodsNum.setText("共"+ orderDetailsBean.getGoodCnt() + "件商品");
        //优惠
        if (!TextUtils.isEmpty(orderDetailsBean.getDiscountPriceText())){
            binding.tvDiscountPriceText.setVisibility(View.VISIBLE);
            binding.tvDiscountPriceText.setText(orderDetailsBean.getDiscountPriceText());
        }else {
            binding.tvDiscountPriceText.setVisibility(View.GONE);
        }
        // Status "60" shows a pending-estimate text in place of a price; otherwise type 6 formats
        // the amount with Utils.showBeans and the other types with Utils.showPrice.
        if (!TextUtils.isEmpty(orderState) && orderState.equals("60")){
            binding.tvActivityOrderDetailsOrderPrice.setText("待估价");
        }else{
            if (orderType==6){
                binding.tvActivityOrderDetailsOrderPrice.setText(Utils.showBeans(Double.valueOf(orderDetailsBean.getOrdPayPrice()),16));
            }else{
                binding.tvActivityOrderDetailsOrderPrice.setText(Utils.showPrice(Double.valueOf(orderDetailsBean.getOrdPayPrice()),16));
            }
        }

        if (!TextUtils.isEmpty(orderDetailsBean.getOrderNo()))
        binding.tvActivityOrderDetailsOrderNo.setText("订单编号："+orderDetailsBean.getOrderNo());
        if (!TextUtils.isEmpty(orderDetailsBean.getCreateTime()))
        binding.tvActivityOrderDetailsCreateTime.setText("下单时间："+orderDetailsBean.getCreateTime());
        // Pay type "1" is labelled Alipay, and any other non-empty value is labelled WeChat Pay.
        if (!TextUtils.isEmpty(orderDetailsBean.getPayType())){
            if (orderDetailsBean.getPayType().equals("1")){
                binding.tvActivityOrderDetailsPayType.setText("支付方式：支付宝支付");
            }else{
                binding.tvActivityOrderDetailsPayType.setText("支付方式：微信支付");
            }
        }
        // Bean orders override the pay type label, show the create time as the pay time and hide
        // the invoice row; the pay time check below still replaces that time when the response
        // carries one.
        if (orderType==6){
            binding.tvActivityOrderDetailsPayType.setText("支付方式：靠谱豆");
            binding.tvActivityOrderDetailsPayTime.setText("支付时间："+orderDetailsBean.getCreateTime());
            binding.relayKaijuFapiao.setVisibility(View.GONE);
        }else{
            binding.relayKaijuFapiao.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(orderDetailsBean.getPayTime()))
            binding.tvActivityOrderDetailsPayTime.setText("支付时间："+orderDetailsBean.getPayTime());

       // Shipping is set to the free-shipping text on every load, whatever the response holds.
       binding.tvActivityOrderDetailsExpressPrice.setText("包邮");
    }

    private void setAdapter(){
        // The listener handles the three per-item actions the adapter reports: return, evaluate
        // and open the product.
        myOrderGoodsAdapter = new MyOrderGoodsAdapter(this, 2, orderType, orderState, new MyOrderGoodsAdapter.OrderReturnGoodsListener() {
            @Override
            public void returnGoods(OrderDetailsBean.DataBean.SupplierListBean.DtlListBean data) {
                // Detail status "5" starts a new return application with the item serialized to
                // JSON by fastjson; any other status opens the existing return's details by
                // ordDtlId.
                if (data.getDtlStatus().equals("5")){
                    String orderGoods = (data != null) ? JSON.toJSONString(data) : null;
                        Intent intent = new Intent(OrderDetialActivity.this, ApplySalesReturnActivity.class);
                        intent.putExtra("orderGoods", orderGoods);
                        intent.putExtra("sendAddrId", sendAddrId);
                        if (!TextUtils.isEmpty(orderNo)){
                            intent.putExtra("orderNo", orderNo);
                        }
                        if (!TextUtils.isEmpty(expressNo)){
                            intent.putExtra("expressNo", expressNo);
                        }
                        intent.putExtra("orderType", orderType);
                        intent.putExtra("orderState", orderState);
                        // The line's detail id travels under "OrderId", not the order's own id.
                        intent.putExtra( "OrderId",data.getOrdDtlId());
                        startActivityForResult(intent,RETURNGOODS_REQUESTCODE);
                }else{
                    Intent intent = new Intent(OrderDetialActivity.this, ReturnOrderDetailsActivity.class);
                    intent.putExtra("ordDtlId",data.getOrdDtlId());
                    startActivityForResult(intent,10086);
                }
            }

            @Override
            public void sendEvaluate(OrderDetailsBean.DataBean.SupplierListBean.DtlListBean data) {
                Intent intent = new Intent(OrderDetialActivity.this, OrderAppraiseActivity.class);
                // Both "OrderId" and "orderDtlId" carry the same detail id.
                intent.putExtra( "OrderId",data.getOrdDtlId());
                intent.putExtra( "orderDtlId",data.getOrdDtlId());
                String orderGoods = (data != null) ? JSON.toJSONString(data) : null;
                intent.putExtra("orderGoods", orderGoods);
                if (!TextUtils.isEmpty(orderNo)){
                    intent.putExtra("orderNo", orderNo);
                }
                startActivityForResult(intent,RETURNGOODS_REQUESTCODE);
            }

            @Override
            public void findShop(OrderDetailsBean.DataBean.SupplierListBean.DtlListBean data) {
                if (data != null){
                    // Bean orders (type 6) open the beans mall product page; other types open the
                    // normal product page with the marketing goods id as the activity id.
                    if (orderType == 6){
                        Intent intent = new Intent(OrderDetialActivity.this, BeansShoppingMallDetailActivity.class);
                        intent.putExtra("goodsId", data.getGoodId());
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(OrderDetialActivity.this, ProductDetailActivity.class);
                        intent.putExtra("goodsId", data.getGoodId());
                        intent.putExtra("activityId",data.getMarketingGoodsId());   //活动id
                        startActivity(intent);
                    }
                }
            }
        });
        binding.rvActivityOrderDetailsGoods.setAdapter(myOrderGoodsAdapter);
        binding.rvActivityOrderDetailsGoods.setLayoutManager(new LinearLayoutManager(OrderDetialActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a child screen closed without RESULT_OK, leaves the shown
        // data as it is.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case RETURNGOODS_REQUESTCODE:
                    getOrderDetails();
                    break;
                case  10086:
                    getOrderDetails();
                    break;
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderDetialPresenter();
    }

    @Override
    public void getCancalOrderSuccess(String s) {
        // Reloading picks up the new status, which changes the label and buttons through
        // setOrderState.
        showToast("取消成功");
        getOrderDetails();
    }

    @Override
    public void getOrderDetailsSuccess(String orderDetails) {
        HideLoading();
        // fastjson parses the string straight into DataBean; a null result leaves all fields and
        // views unchanged, with the loader already hidden.
        OrderDetailsBean.DataBean data = JSON.parseObject(orderDetails, OrderDetailsBean.DataBean.class);
        if (data != null){
            // orderType and orderState must be set before setOrderState and setData, which both
            // read them, and before setAdapter passes them to the new adapter.
            orderType = Integer.parseInt(data.getOrderType());
            orderState = data.getStatus();
            // Reset first so that a reload whose first supplier has no lines does not keep an
            // older detail status.
            dtlStatus = null;
            if (data.getSupplierList() != null && data.getSupplierList().size() > 0
                    && data.getSupplierList().get(0).getDtlList() != null && data.getSupplierList().get(0).getDtlList().size() > 0){
                OrderDetailsBean.DataBean.SupplierListBean.DtlListBean dtlListBean = data.getSupplierList().get(0).getDtlList().get(0);
                dtlStatus = dtlListBean.getDtlStatus();
            }
            sendAddrId = data.getSendAddrId();
            setOrderState();
            setData(data);
        }
    }

    @Override
    public void getOthersGoodsReturnSuccess(int totals, String allGoodListBeans) {
        // Acts only when tv2 carries the pay label, which setOrderState sets for status "30".
        if (binding.tv2.getText().toString().equals("付款")){
            // A positive total shows the related goods in a dialog whose check action opens
            // payment; zero goes straight to payment after the return check below.
            if (totals >0){
                ProductDetailsContentDialog productDetailsContentDialog = new ProductDetailsContentDialog(OrderDetialActivity.this,2,allGoodListBeans);
                productDetailsContentDialog.setData(new ProductDetailsContentDialog.Callback() {
                    @Override
                    public void onClear(List<AllGoodListBean> goodList) {

                    }

                    @Override
                    public void onCheck(ProductDetailsContentDialog productDetailsContentDialog) {
                        Intent intent = new Intent(mContext, PayOrderActivity.class);
                        intent.putExtra("orderNo",orderNo);
                        intent.putExtra("orderId",orderId);
                        if (!TextUtils.isEmpty(orderPrice))
                            intent.putExtra("orderPrice",orderPrice);
                        intent.putExtra("LogisticsInfoMation",false);
                        startActivity(intent);
                    }
                });
                productDetailsContentDialog.show();
            }else{
                // Only the first line's detail status is checked; "40" or "50" blocks payment with
                // a toast.
                if (!TextUtils.isEmpty(dtlStatus)){
                    if (dtlStatus.equals("40") || dtlStatus.equals("50")){
                        showToast("亲、您还有商品正在申请退货哦");
                        return;
                    }
                }
                Intent intent = new Intent(OrderDetialActivity.this, PayOrderActivity.class);
                intent.putExtra("orderNo",orderNo);
                intent.putExtra("orderId",orderId);
                if (!TextUtils.isEmpty(orderPrice))
                    intent.putExtra("orderPrice",orderPrice);
                intent.putExtra("LogisticsInfoMation",false);
                startActivity(intent);
            }
        }

    }

    @Override
    public void getOthersGoodsReturnError(ApiException ex) {
        // Passes the exception to the inherited onError handler.
        onError(ex);
    }

    @Override
    public void getOthersGoodsReturnError(int code, String msg) {
        // Passes the code and message to the inherited ApiError handler.
        ApiError(code,msg);
    }
}
