/*
 * Shows the amount paid and a two-column, paged list of goods, with exits to the order detail, the
 * main screen or a product's detail page. initData sets the price text and loads page 1;
 * pull-to-refresh resets pageNo to 1 and reloads, and load-more increments pageNo and appends. The
 * presenter answers through getGoodListSuccess, loadMore, showErrorMsg or stateError, which end
 * the refresh layout's animation and toggle the empty view. The list field holds every item loaded
 * so far and is pushed into the adapter whole after each page.
 */
package com.talrera.lansiu.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.PaySuccessFullyContract;
import com.talrera.lansiu.base.https.presenter.PaySuccessFullyPresenter;
import com.talrera.lansiu.databinding.ActivityPaySuccessfullyBinding;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.basemodel.PaySuccessFullyTjBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.common.MainActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.common.PaySuccessFullyAdapter;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//支付成功
public class PaySuccessfullyActivity extends BasePresenterViewBindingActivity<ActivityPaySuccessfullyBinding,
        PaySuccessFullyContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, PaySuccessFullyContract.View {
    private String orderPrice;    //合计
    private GoodsRequestBean goodsRequestBean;
    /**
     * onLoadMore advances pageNo before the request and never rolls it back on failure or an empty
     * page, so the next pull asks for the page after that.
     */
    private int pageNo = 1;         //页码
    private int pageSize = 6;       //条数
    private PaySuccessFullyAdapter adapter;
    /**
     * Each flag becomes true on the first successful refresh or load-more and is never cleared;
     * the error callbacks use them to choose which animation to end with a failure state.
     */
    private boolean isRefresh, isLoadMore;
    /**
     * Refresh clears this list and load-more appends to it; after either, the full list is handed
     * to replaceData.
     */
    private List<PaySuccessFullyTjBean.DataBean.ListBean> list = new ArrayList<>();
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
        binding = ActivityPaySuccessfullyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        binding.tvDingdanXiangqing.setText("查看订单");
        binding.tvDingdanXiangqing.setOnClickListener(this);
        binding.tvJixuGouwu.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new PaySuccessFullyAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(adapter);
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.mRecyclerView.addItemDecoration(new DividerGridItemDecoration());

        // The Pay extra is true when PayOrderActivity opens this screen; INVISIBLE hides
        // tv_pay_title but keeps its space in the layout.
        if (getIntent().getBooleanExtra("Pay", false)) {
            binding.tvPayTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvPayTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        orderPrice = getIntent().getStringExtra("orderPrice");
        binding.tvPaySuccessPrice.setText("成功支付￥" + orderPrice);

        getGoodsList(false);
    }

    private void getGoodsList(boolean isLoadMore) {
        // A new request object is built on every call from the current pageNo and pageSize, with
        // sort type fixed at "1"; isLoadMore only picks which presenter method is called.
        goodsRequestBean = new GoodsRequestBean();
        goodsRequestBean.setPageNum("" + pageNo);
        goodsRequestBean.setPageSize("" + pageSize);
        goodsRequestBean.setSortType("1");
        if (isLoadMore)
            mPresenter.loadMoreGoodList(goodsRequestBean);
        else
            mPresenter.getGoodList(goodsRequestBean);

    }

    @Override
    public void onClick(View view) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                // The back icon and the view-order text both open the order detail for the
                // incoming orderId and then finish this screen.
                case R.id.iv_back:
                case R.id.tv_dingdan_xiangqing:
                    toOrderList();
                    finishActivity();
                    break;
                case R.id.tv_jixu_gouwu:
                    // Continue shopping opens MainActivity and finishes this screen, so back does
                    // not return here.
                    startActivity(new Intent(this, MainActivity.class));
                    finishActivity();
                    break;
            }
        }

    }

    /**
     * 查看订单详情
     */
    private void toOrderList() {
        // The orderId comes from the extra that PayOrderActivity set, passed on with OrderDetails
        // set to true.
        Intent intent = new Intent(this, OrderDetialActivity.class);
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        intent.putExtra("OrderDetails", true);
        startActivity(intent);
    }

    //商品详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Shares lastClickTime with onClick, so a product tap right after a button tap is ignored.
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            // The item is read from the adapter's own data at the tapped position, which is the
            // list last given to replaceData.
            PaySuccessFullyTjBean.DataBean.ListBean goodsBean = (PaySuccessFullyTjBean.DataBean.ListBean) adapter.getData().get(position);
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodsId", goodsBean.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PaySuccessFullyPresenter();
    }

    @Override
    public void getGoodListSuccess(String response) {
        // The response is parsed directly as the DataBean; a non-empty page replaces the whole
        // list and hides the empty view, while an empty or missing list shows the empty view and
        // leaves earlier items in the adapter.
        PaySuccessFullyTjBean.DataBean dataBean = JSON.parseObject(response, PaySuccessFullyTjBean.DataBean.class);
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            isRefresh = true;
            binding.refreshLayout.finishRefresh();
            list.clear();
            list.addAll(dataBean.getList());
            adapter.replaceData(list);
            binding.llEmpty.setVisibility(View.INVISIBLE);
        } else {
            binding.refreshLayout.finishRefresh();
            binding.llEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadMore(String response) {
        PaySuccessFullyTjBean.DataBean dataBean = JSON.parseObject(response, PaySuccessFullyTjBean.DataBean.class);
        // An empty page only ends the load-more animation; the list and the empty view stay as
        // they were.
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            binding.refreshLayout.finishLoadMore();
            isLoadMore = true;
            list.addAll(dataBean.getList());
            adapter.replaceData(list);
            binding.llEmpty.setVisibility(View.INVISIBLE);
        } else {
            binding.refreshLayout.finishLoadMore();
        }

    }

    /**
     * 获取商品列表异常
     */
    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Only an animation that has had a successful run is ended with failure; on the first load
        // both flags are false, so just the empty view is shown.
        if (isRefresh)
            binding.refreshLayout.finishRefresh(false);
        if (isLoadMore)
            binding.refreshLayout.finishLoadMore(false);
        binding.llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 其它待定异常
     *
     * @param code      异常code
     */
    @Override
    public void stateError(int code, String errorMsg) {
        // After the base class handles the code, this ends the animations and shows the empty view
        // in the same way as showErrorMsg.
        super.stateError(code, errorMsg);
        if (isRefresh)
            binding.refreshLayout.finishRefresh(false);
        if (isLoadMore)
            binding.refreshLayout.finishLoadMore(false);
        binding.llEmpty.setVisibility(View.VISIBLE);
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments pageNo before requesting, so the first load-more after the initial load asks
        // for page 2.
        pageNo++;
        getGoodsList(true);
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 so getGoodListSuccess replaces the list from the start.
        pageNo = 1;
        getGoodsList(false);
    }
}
