/*
 * Shows the user's orders in a paged list filtered by a row of status tabs, and sends each order
 * action to a detail, logistics, review, return or payment screen. Choosing a tab, pulling to
 * refresh, tapping reload or cancelling an order goes back to page 1 and asks the presenter for
 * orders with the current status code; load-more moves to the next page. The success callback
 * replaces or appends records in mData depending on isLoadMore, so that flag and pageNum are set
 * before every request. Every child screen is started with one shared request code and carries the
 * current status code, which comes back in its result and drives a fresh first-page load. The
 * selected tab index is saved through SPUtil so the tab bar can be scrolled back to it afterwards.
 */
package com.talrera.lansiu.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyOrderListContract;
import com.talrera.lansiu.base.https.presenter.MyOrderListPresenter;
import com.talrera.lansiu.databinding.ActivityMyOrderListBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.MoreOrderListBean;
import com.talrera.lansiu.ui.adapter.goods.AllBusinessesOrderAdapter;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.view.dialog.ProductDetailsContentDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述  我的订单列表
 */
public class AllOrderListActivity extends BasePresenterViewBindingActivity<ActivityMyOrderListBinding, MyOrderListContract.Presenter> implements View.OnClickListener,
        OnRefreshLoadMoreListener, AllBusinessesOrderAdapter.OrderListClickListener, MyOrderListContract.View {

    /**
     * pageNum starts at 1 and goes back to 1 before every request that is not load-more;
     * orderState is the tab index passed in by the caller, not a status code.
     */
    private int pageNum = 1, pageSize = 10, orderState;
    /**
     * Tells allOrderListSuccess and stateError whether the pending response is a load-more
     * (append, stop the load-more indicator) or a first page (replace, stop the refresh
     * indicator).
     */
    private boolean isLoadMore = false;
    /**
     * Status code sent to the presenter: empty means all orders, otherwise the code chosen per tab
     * in initTableLayout.
     */
    private String orderType = "";
    /**
     * Records collected over all loaded pages and shown by the adapter; cleared before a first
     * page is added.
     */
    private List<MoreOrderListBean.DataBean.RecordsBean> mData = new ArrayList<>();
    private AllBusinessesOrderAdapter adapter;
    /**
     * One request code for every child screen; onActivityResult reloads the list only for this
     * code with RESULT_OK.
     */
    private final static int RETURNGOODS_REQUESTCODE = 1003;  //退货
    /**
     * Tab labels, filled only by initTableLayout; getoffsetWidth reads them, so the tabs must be
     * built before any offset is computed.
     */
    private List<String> labelStr;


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
        //ViewBingding初始化
        binding = ActivityMyOrderListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        initTableLayout();

        binding.ivBack.setOnClickListener(this);
        binding.slActivityProductlistRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Registering this activity as OrderListClickListener is what lets the adapter's order
        // buttons reach reviewOrder, cancalOrder, payment and the other callbacks below.
        adapter = new AllBusinessesOrderAdapter(R.layout.iten_my_order_desc, this, this);
        adapter.setOrderListClickListener(this);
        binding.rvActivityMyOrderList.setAdapter(adapter);
        // tvReload comes from the base class and shares onClick with the back button.
        tvReload.setOnClickListener(this);
        binding.rvActivityMyOrderList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The "orderType" extra is a tab index from 0 to 6, not a status code; without the extra
        // the screen opens on all orders.
        orderState = getIntent().getIntExtra("orderType", 0);
        Log.i(TAG, "initData: " + orderState);
        // Only index 0 loads here. For other indices, select() below changes the tab and fires
        // onTabSelected, which sets the status code and loads. The first added tab is already
        // selected, so select() on index 0 fires no selection callback and the explicit call is
        // needed.
        if (orderState == 0) {
            orderType = "";
            mPresenter.allOrderList(orderType, pageNum, pageSize);
        }
        // The index must lie within 0 to 6, since getTabAt returns null past the added tabs.
        binding.tab1.getTabAt(orderState).select();
        // From tab 3 onward the bar is scrolled so the chosen tab is in view; index 3 uses the
        // offset for index 2. Example: index 4 gives getoffsetWidth(4) = 398 dp, which is 796 px
        // at density 2.0.
        if (orderState >= 3) {
            int width = (int) (getoffsetWidth(orderState == 3 ? orderState - 1 : orderState) * getResources().getDisplayMetrics().density);
            // Posting waits until the tab bar has been laid out, since a scroll made before layout
            // may be ignored.
            binding.tab1.post(new Runnable() {
                @Override
                public void run() {
                    binding.tab1.scrollTo(width, 0);
                }
            });
        }
    }

    // Estimated horizontal scroll offset (in dp) of the tab bar for the given tab index
    private int getoffsetWidth(int j) {
        // Labels are joined only to count their characters; with the seven labels below that total
        // is 25, so the result is 350 + 12 × j no matter which tab is chosen.
        String width = "";
        for (int i = 0; i < labelStr.size(); i++) {
            width += labelStr.get(i);
        }
        // Example: j = 2 gives 25 × 14 + 2 × 12 = 374 dp.
        return (width.length() * 14) + j * 12;
    }

    private void initTableLayout() {
        labelStr = new ArrayList<>();
        labelStr.add("全部订单");
        labelStr.add("待确认");
        labelStr.add("待发货");
        labelStr.add("待收货");
        labelStr.add("待支付");
        labelStr.add("退货/售后");
        labelStr.add("交易完成");
        // Tabs are added in label order, so tab position i matches labelStr index i and the status
        // code chosen in the switch below.
        for (int i = 0; i < labelStr.size(); i++) {
            //给tabLayout添加一个Tab
            binding.tab1.addTab(binding.tab1.newTab());
            //获得该Tab
            binding.tab1.getTabAt(i).setText(labelStr.get(i));
        }
        // The saved tab goes back to 0 each time the tabs are built; onActivityResult reads this
        // value.
        SPUtil.put("ORDERTAB_POSITION", 0);
        //设置监听
        binding.tab1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saving the position first lets onActivityResult scroll back to this tab after a
                // child screen returns.
                SPUtil.put("ORDERTAB_POSITION", tab.getPosition());
                // Tab position to status code: 1 to "60", 2 to "10", 3 to "20", 4 to "30", 5 to
                // "40", 6 to "50"; position 0 removes the filter.
                switch (tab.getPosition()) {
                    case 0:
                        orderType = "";
                        break;
                    case 1:
                        orderType = "60";
                        break;
                    case 2:
                        orderType = "10";
                        break;
                    case 3:
                        orderType = "20";
                        break;
                    case 4:
                        orderType = "30";
                        break;
                    case 5:
                        orderType = "40";
                        break;
                    case 6:
                        orderType = "50";
                        break;
                }
                // A tab change always starts from page 1, so the success callback replaces the
                // list instead of appending.
                pageNum = 1;
                isLoadMore = false;
                mPresenter.allOrderList(orderType, pageNum, pageSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        // Taps within MIN_CLICK_DELAY_TIME of the last accepted tap are dropped, so a double tap
        // cannot send two requests or run the exit twice.
        if (System.currentTimeMillis() - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_reload:
                pageNum = 1;
                isLoadMore = false;
                mPresenter.allOrderList(orderType, pageNum, pageSize);
                break;
            case R.id.iv_back:
                // The back button and system back leave the same way: post the "updataShopCar"
                // string event, report RESULT_OK to the caller, then close this activity through
                // AppManager and the base finish.
                EventBus.getDefault().post("updataShopCar");
                setResult(RESULT_OK);
                AppManager.getInstance().finishActivity(AllOrderListActivity.class);
                finishActivity();
                break;
        }
    }

    /**
     * super is not called; leaving is done entirely by the same steps as the back button.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("updataShopCar");
        setResult(RESULT_OK);
        AppManager.getInstance().finishActivity(AllOrderListActivity.class);
        finishActivity();
    }

    /**
     * Opens order details with the fields that screen reads, plus the current status code so its
     * result can bring it back.
     */
    @Override
    public void reviewOrder(MoreOrderListBean.DataBean.RecordsBean orderDetails) {
        //查看物流信息    查看订单详情
        Intent intent = new Intent(this, OrderDetialActivity.class);
        intent.putExtra("expressNo", orderDetails.getExpressNo());
        intent.putExtra("shipperCode", orderDetails.getExpressName());
        intent.putExtra("recPhone", orderDetails.getRecPhone());
        intent.putExtra("orderState", orderDetails.getStatus());
        intent.putExtra("orderId", orderDetails.getOrderId());
        intent.putExtra("expressId", orderDetails.getExpressId());
        intent.putExtra("status", orderType);
        intent.putExtra("LogisticsInfoMation", true);
        startActivityForResult(intent, RETURNGOODS_REQUESTCODE);
    }

    /**
     * The confirm text depends on whether the order has a discount text; the presenter cancels
     * only on confirm, and cancelOrderSuccess then reloads page 1.
     */
    @Override
    public void cancalOrder(MoreOrderListBean.DataBean.RecordsBean orderDetails) {//取消订单
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.showOneDialog();
        if (!TextUtils.isEmpty(orderDetails.getDiscountPriceText())) {
            dialog.tv_context.setText("该订单为首单订单，取消不享有优惠");
        } else {
            dialog.tv_context.setText("亲，真的不考虑留下此商品吗？");
        }
        dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                mPresenter.cancelOrder(orderDetails.getOrderId());
            }
        });
    }

    @Override
    public void reviewLogistics(MoreOrderListBean.DataBean.RecordsBean orderDetails) {
        //查看物流信息    查看订单详情
        if (TextUtils.isEmpty(orderDetails.getExpressNo())) {
            showToast("暂无物流信息！");
            return;
        }
        Intent intent = new Intent(this, LogisticsInformationActivity.class);
        intent.putExtra("orderNo", orderDetails.getOrderNo());
        intent.putExtra("expressNo", orderDetails.getExpressNo());
        intent.putExtra("recPhone", orderDetails.getRecPhone());
        intent.putExtra("shipperCode", orderDetails.getExpressName());
        intent.putExtra("expressId", orderDetails.getExpressId());
        intent.putExtra("LogisticsInfoMation", true);
        intent.putExtra("status", orderType);
        startActivityForResult(intent, RETURNGOODS_REQUESTCODE);
    }

    /**
     * Payment first goes through getOthersGoodsReturn; getOthersGoodsReturnSuccess then shows a
     * notice dialog or opens PayOrderActivity directly.
     */
    @Override
    public void payment(MoreOrderListBean.DataBean.RecordsBean mDate) {
        mPresenter.getOthersGoodsReturn(mDate.getOrderNo(), mDate);
    }

    @Override
    public void sendEvaluate(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean mDate, String orderId, String orderNo) {
        // The single order line is passed as JSON so the review screen can rebuild it, with
        // orderDtlId and orderNo to identify it.
        Intent intent = new Intent(AllOrderListActivity.this, OrderAppraiseActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderDtlId", mDate.getOrdDtlId());
        String json = null;
        if (mDate != null) {
            json = JSON.toJSONString(mDate);
        }
        intent.putExtra("orderGoods", json);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("status", orderType);
        startActivityForResult(intent, RETURNGOODS_REQUESTCODE);
    }

    @Override
    public void returnGoods(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean orderGoods, MoreOrderListBean.DataBean.RecordsBean orderDetail) {
        // A tenant id is required and is passed on as "AddressId"; without it the user is asked to
        // try again later.
        if (TextUtils.isEmpty(orderDetail.getTenantId())) {
            showToast("请稍后再试！");
            return;
        }
        String json = null;
        if (orderGoods != null) {
            json = JSON.toJSONString(orderGoods);
        }
        Intent intent = new Intent(AllOrderListActivity.this, ApplySalesReturnActivity.class);
        intent.putExtra("orderGoods", json);
        // Optional extras are set only when non-empty, so the return screen finds them absent
        // rather than empty.
        if (!TextUtils.isEmpty(orderDetail.getOrderNo())) {
            intent.putExtra("orderNo", orderDetail.getOrderNo());
        }
        if (!TextUtils.isEmpty(orderDetail.getExpressNo())) {
            intent.putExtra("expressNo", orderDetail.getExpressNo());
        }
        if (!TextUtils.isEmpty(orderDetail.getTenantId())) {
            intent.putExtra("AddressId", orderDetail.getTenantId());
        }
        if (!TextUtils.isEmpty(orderGoods.getOrdDtlId())) {
            intent.putExtra("OrderId", orderGoods.getOrdDtlId());
        }
        intent.putExtra("status", orderType);
        startActivityForResult(intent, RETURNGOODS_REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns RESULT_OK with the shared request code brings a scroll
        // back to the saved tab and a full reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RETURNGOODS_REQUESTCODE:
                    // Tab 0 sits at the start of the bar, so it needs no scroll.
                    int position = (int) SPUtil.get("ORDERTAB_POSITION", 0);
                    if (position != 0) {
                        int width = (int) (getoffsetWidth((int) SPUtil.get("ORDERTAB_POSITION", 0)) * getResources().getDisplayMetrics().density);
                        binding.tab1.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tab1.scrollTo(width, 0);
                            }
                        });
                    }
                    pageNum = 1;
                    isLoadMore = false;
                    // The status code is read from the child's result intent, so the reload uses
                    // whatever the child returns rather than the tab currently selected.
                    orderType = data.getStringExtra("status");
                    // The list is emptied before the request so old orders are not shown while the
                    // new page loads.
                    mData.clear();
                    adapter.replaceData(mData);
                    Log.i(TAG, "onActivityResult: " + adapter.getData().size());
                    mPresenter.allOrderList(orderType, pageNum, pageSize);
                    break;

            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyOrderListPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request, and isLoadMore makes the success callback
        // append to mData.
        pageNum++;
        isLoadMore = true;
        mPresenter.allOrderList(orderType, pageNum, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        isLoadMore = false;
        mPresenter.allOrderList(orderType, pageNum, pageSize);
    }

    @Override
    public void allOrderListSuccess(String result) {
        // The result is parsed straight into the paging data object; its records are the orders of
        // one page.
        MoreOrderListBean.DataBean mdata = JSON.parseObject(result, MoreOrderListBean.DataBean.class);
        // A non-empty page is appended on load-more and replaces mData on a first page. Example: a
        // second page of 10 after 10 existing rows shows 20.
        if (mdata.getRecords() != null && mdata.getRecords().size() > 0) {
            if (isLoadMore) {
                binding.slActivityProductlistRefreshLayout.finishLoadMore();
            } else {
                mData.clear();
                binding.slActivityProductlistRefreshLayout.finishRefresh();
            }
            mData.addAll(mdata.getRecords());
            adapter.replaceData(mData);
        } else {
            if (!isLoadMore) {
                if (mdata.getRecords().size() == 0) {
                    binding.slActivityProductlistRefreshLayout.finishRefresh();
                    getEmptyErrorCommonView(adapter, mdata.getRecords(), 4, true, R.mipmap.icon_temporary);
                }
            } else {
                binding.slActivityProductlistRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void cancelOrderSuccess(String result) {
        // The list reloads from page 1 so the cancelled order appears with its new status.
        showToast("取消成功");
        pageNum = 1;
        isLoadMore = false;
        mPresenter.allOrderList(orderType, pageNum, pageSize);
    }

    @Override
    public void cancelOrderError(int code, String msg) {
        ApiError(code, msg);
    }

    @Override
    public void showErrorMsg(ApiException errBean) {
        super.showErrorMsg(errBean);
        // Network errors clear the list and show the error view; code 1009 passes true to
        // getEmptyErrorCommonView and every other code passes false.
        mData.clear();
        getEmptyErrorCommonView(adapter, mData, 0, errBean.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        // Server state errors also clear the list, then stop whichever indicator isLoadMore says
        // is running, marked as failed.
        mData.clear();
        getEmptyErrorCommonView(adapter, mData, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
        if (isLoadMore) {
            binding.slActivityProductlistRefreshLayout.finishLoadMore(false);
        } else {
            binding.slActivityProductlistRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void getOthersGoodsReturnSuccess(int code, String msg, MoreOrderListBean.DataBean.RecordsBean orderDetails) {
        // A positive code means the server sent a message to show first; payment opens only when
        // the dialog's onCheck is confirmed.
        if (code > 0) {
            ProductDetailsContentDialog contentDialog = new ProductDetailsContentDialog(this, 2, msg);
            contentDialog.setData(new ProductDetailsContentDialog.Callback() {
                @Override
                public void onCheck(ProductDetailsContentDialog dialog) {
                    Intent intent1 = new Intent(mContext, PayOrderActivity.class);
                    intent1.putExtra("orderNo", orderDetails.getOrderNo());
                    intent1.putExtra("orderPrice", String.valueOf(orderDetails.getOrdPayPrice()));
                    intent1.putExtra("orderId", orderDetails.getOrderId());
                    intent1.putExtra("LogisticsInfoMation", true);
                    intent1.putExtra("status", orderType);
                    startActivityForResult(intent1, RETURNGOODS_REQUESTCODE);
                }

                @Override
                public void onClear(List<AllGoodListBean> beanList) {

                }
            });
            contentDialog.show();
        } else {
            // Otherwise payment is refused when the first order line has status "40" or "50",
            // which the toast calls a pending return; only that first line is checked.
            if (orderDetails.getOrdDtlList().get(0).getDtlStatus().equals("40") || orderDetails.getOrdDtlList().get(0).getDtlStatus().equals("50")) {
                showToast("亲，您还有商品正在申请退货哦");
                return;
            }
            // The same extras as the dialog path, so PayOrderActivity gets the same data either
            // way.
            Intent intent = new Intent(AllOrderListActivity.this, PayOrderActivity.class);
            intent.putExtra("orderNo", orderDetails.getOrderNo());
            intent.putExtra("orderPrice", String.valueOf(orderDetails.getOrdPayPrice()));
            intent.putExtra("orderId", orderDetails.getOrderId());
            intent.putExtra("LogisticsInfoMation", true);
            intent.putExtra("status", orderType);
            startActivityForResult(intent, RETURNGOODS_REQUESTCODE);
        }
    }

    @Override
    public void getOthersGoodsReturnError(int errorCode, String msg) {

    }

    @Override
    public void getOthersGoodsReturnError(ApiException e) {

    }

    @Override
    public void cancelOrderError(ApiException e) {
        // Exception-form cancel errors go to the base onError, while code-and-message errors go to
        // ApiError above.
        onError(e);
    }
}
