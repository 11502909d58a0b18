/*
 * Shows a two-column grid of goods filtered by the style name passed as the "titleName" extra,
 * loaded page by page through the presenter. initView reads the title and wires the listeners, and
 * initData then builds the one GoodsRequestBean and asks for page 1. initData depends on titleName
 * already being set. The sort headers, pull-to-refresh, load-more and retry all change that same
 * request object and pageNo, then call getGoodList again. requestType marks the pending call as a
 * reset (0) or an append (1), and the success and error callbacks read it to choose between
 * replacing the list or extending it, and to pick the matching refresh-layout finish call.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.SpecialTopicContract;
import com.talrera.lansiu.base.https.presenter.SpecialTopicPresenter;
import com.talrera.lansiu.databinding.ActivitySpecialTopicBinding;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicActivity extends BasePresenterViewBindingActivity<ActivitySpecialTopicBinding, SpecialTopicContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SpecialTopicContract.View {
    private OtherProductAdapter adapter;
    /**
     * Holds every row loaded since the last reset and is handed whole to the adapter through
     * replaceData, so its order matches the grid's positions.
     */
    private List<GoodsListBean.DataBean.ListBean> goodsBeanList = new ArrayList<>();
    private String titleName;
    /**
     * The 1-based page sent as a string. Every reset sets it back to 1, and each load-more adds
     * one.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private GoodsRequestBean goodsRequestBean;
    /**
     * 0 means the next response replaces the list, 1 means it is appended. It is set just before
     * each request.
     */
    private int requestType = 0;
    /**
     * Each tap on its header flips this flag, and the first tap sends ASC. The "hot" button and
     * refresh leave both flags as they are, so after them the next tap's direction depends on the
     * earlier state.
     */
    private boolean saleState;
    private boolean priceState;
    private String saleNum = "saleNum"; //销量
    private String salePrice = "salePrice";//价格

    /**
     * Picks the action bar style from the dark-mode check: false in dark mode, true otherwise.
     */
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
        binding = ActivitySpecialTopicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // A missing extra leaves titleName null, and the string concatenation below then shows the
        // text "null".
        titleName = getIntent().getStringExtra("titleName");
        ((ActivitySpecialTopicBinding) binding).tvTitle.setText(titleName + "专场");

        ((ActivitySpecialTopicBinding) binding).slActivityTopicRefreshLayout.setOnRefreshLoadMoreListener(this);
        ((ActivitySpecialTopicBinding) binding).ivBack.setOnClickListener(this);
        ((ActivitySpecialTopicBinding) binding).linSpecialSale.setOnClickListener(this);
        ((ActivitySpecialTopicBinding) binding).linSpecialPrice.setOnClickListener(this);
        ((ActivitySpecialTopicBinding) binding).linSpecialHot.setOnClickListener(this);
        // Retry resends the current request unchanged, keeping its sort and page.
        tvReload.setOnClickListener(this);

        setAdapter();
    }

    @Override
    protected void initData() {
        // This is the only place the request object is created. Every later change mutates this
        // instance, so the sort column, order and page carry over between calls.
        goodsRequestBean = new GoodsRequestBean();
        pageNo = 1;
        requestType = 0;
        goodsRequestBean.setPageNum(pageNo + "");
        goodsRequestBean.setPageSize(pageSize + "");
        // The title string doubles as the goods-style filter for every request on this screen.
        goodsRequestBean.setGoodStyle(titleName);
        showLoading(true);
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onClick(View view) {
        // Drops taps that come within 300 ms of the last accepted one. For example, if a tap is
        // accepted at 1000 ms, a tap at 1250 is ignored (250 < 300) and a tap at 1300 is accepted.
        // lastClickTime is shared with onItemClick.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 300L) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
        } else {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_reload:
                // Unlike the other paths, this shows no loading view and keeps pageNo and
                // requestType as they were last set.
                mPresenter.getGoodList(goodsRequestBean);
                break;
            case R.id.lin_special_sale:
                // Sorting by sales replaces any price column set earlier, but the price flag and
                // arrow keep their state.
                goodsRequestBean.setOrderColumn(saleNum);

                if (!saleState) {
                    saleState = true;
                    goodsRequestBean.setOrderSeq("ASC");
                    ((ActivitySpecialTopicBinding) binding).ivSpecialSale.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    saleState = false;
                    goodsRequestBean.setOrderSeq("DESC");
                    ((ActivitySpecialTopicBinding) binding).ivSpecialSale.setImageResource(R.mipmap.icon_arrow_down);
                }
                // Any change of sort order starts again at page 1 with requestType 0, so the
                // response replaces the list instead of being appended to rows sorted the old way.
                pageNo = 1;
                requestType = 0;
                goodsRequestBean.setPageNum(pageNo + "");
                showLoading(true);
                mPresenter.getGoodList(goodsRequestBean);
                break;
            case R.id.lin_special_price:
                goodsRequestBean.setOrderColumn(salePrice);
                if (!priceState) {
                    priceState = true;
                    goodsRequestBean.setOrderSeq("ASC");
                    ((ActivitySpecialTopicBinding) binding).ivSpecialPrice.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    priceState = false;
                    goodsRequestBean.setOrderSeq("DESC");
                    ((ActivitySpecialTopicBinding) binding).ivSpecialPrice.setImageResource(R.mipmap.icon_arrow_down);
                }
                pageNo = 1;
                requestType = 0;
                goodsRequestBean.setPageNum(pageNo + "");
                showLoading(true);
                mPresenter.getGoodList(goodsRequestBean);
                break;
            case R.id.lin_special_hot:
                ((ActivitySpecialTopicBinding) binding).ivSpecialSale.setImageResource(R.mipmap.icon_arrow_down);
                ((ActivitySpecialTopicBinding) binding).ivSpecialPrice.setImageResource(R.mipmap.icon_arrow_down);
                // Both sort fields become empty strings and both arrows point down. The toggle
                // flags are not reset.
                goodsRequestBean.setOrderColumn("");
                goodsRequestBean.setOrderSeq("");
                pageNo = 1;
                requestType = 0;
                goodsRequestBean.setPageNum(pageNo + "");
                showLoading(true);
                mPresenter.getGoodList(goodsRequestBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with page 2 shown this requests page 3 as an append. If it fails,
        // showErrorMsg winds pageNo back.
        pageNo += 1;
        requestType = 1;
        goodsRequestBean.setPageNum(pageNo + "");
        showLoading(true);
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((ActivitySpecialTopicBinding) binding).ivSpecialSale.setImageResource(R.mipmap.icon_arrow_down);
        ((ActivitySpecialTopicBinding) binding).ivSpecialPrice.setImageResource(R.mipmap.icon_arrow_down);
        // A pull-to-refresh resets the request just as the "hot" button does.
        goodsRequestBean.setOrderColumn("");
        goodsRequestBean.setOrderSeq("");
        pageNo = 1;
        requestType = 0;
        goodsRequestBean.setPageNum(pageNo + "");
        showLoading(true);
        mPresenter.getGoodList(goodsRequestBean);
    }

    private void setAdapter() {
        ((ActivitySpecialTopicBinding) binding).rvActivityTopicList.setLayoutManager(new GridLayoutManager(this, 2));
        ((ActivitySpecialTopicBinding) binding).rvActivityTopicList.addItemDecoration(new DividerGridItemDecoration());
        // The adapter starts empty. Rows arrive only through replaceData in getGoodListSuccess.
        adapter = new OtherProductAdapter();
        adapter.setOnItemClickListener(this);
        ((ActivitySpecialTopicBinding) binding).rvActivityTopicList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same 300 ms gate and lastClickTime as onClick, so an item tap right after a
        // header tap is dropped.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 300L) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
        } else {
            return;
        }
        // Copies the tapped row into a GoodsBean for the detail screen. The row's prices are
        // strings and are parsed to double here.
        GoodsBean goodsBean2 = new GoodsBean();
        GoodsListBean.DataBean.ListBean listBean = (GoodsListBean.DataBean.ListBean) adapter.getData().get(position);
        goodsBean2.setGoodMerit(listBean.getGoodMerit());
        goodsBean2.setSalePrice(Double.parseDouble(listBean.getSalePrice()));
        goodsBean2.setId(listBean.getId());
        goodsBean2.setFrontImage(listBean.getFrontImage());
        goodsBean2.setGoodName(listBean.getGoodName());
        goodsBean2.setSaleMemPrice(Double.parseDouble(listBean.getSaleMemPrice()));
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // The goods id is taken from goodsBeanList at the same position, which relies on that list
        // matching the adapter's data.
        intent.putExtra("goodsId", goodsBeanList.get(position).getId());
        intent.putExtra("GoodsBean", goodsBean2);
        startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SpecialTopicPresenter();
    }

    @Override
    public void getGoodListSuccess(String json) {
        HideLoading();
        GoodsListBean goodsListBean = JSON.parseObject(json, GoodsListBean.class);
        HideLoading();
        // On a reset the old rows are cleared before the new page is added. A response without a
        // list therefore leaves the grid empty, not stale.
        if (requestType == 0) {
            ((ActivitySpecialTopicBinding) binding).slActivityTopicRefreshLayout.finishRefresh();
            goodsBeanList.clear();
            if (goodsListBean != null && goodsListBean.getData() != null && goodsListBean.getData().getList() != null) {
                goodsBeanList.addAll(goodsListBean.getData().getList());
            }
            adapter.replaceData(goodsBeanList);
        } else {
            // On an append, an empty or null page ends paging with finishLoadMoreWithNoMoreData.
            // Otherwise the page is added to the end and the whole list goes to the adapter.
            if (goodsListBean != null) {
                if (goodsListBean.getData().getList() == null || goodsListBean.getData().getList().size() == 0) {
                    ((ActivitySpecialTopicBinding) binding).slActivityTopicRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    ((ActivitySpecialTopicBinding) binding).slActivityTopicRefreshLayout.finishLoadMore();
                    goodsBeanList.addAll(goodsListBean.getData().getList());
                    adapter.replaceData(goodsBeanList);
                }
            }
        }
        // Runs after both branches, so a reset or an append that leaves no rows shows the no-data
        // view.
        if (goodsBeanList.size() == 0) {
            getEmptyErrorCommonView(adapter, goodsBeanList, 4, true, R.mipmap.icon_no_data);
        }
    }


    @Override
    public void showErrorMsg(ApiException exception) {
        super.showErrorMsg(exception);
        if (requestType == 0) {
            ((ActivitySpecialTopicBinding) binding).slActivityTopicRefreshLayout.finishRefresh(false);
        } else {
            ((ActivitySpecialTopicBinding) binding).slActivityTopicRefreshLayout.finishLoadMore(false);
            // A failed load-more keeps the items already shown and steps back to the last loaded page.
            pageNo--;
            return;
        }
        // On a first-page failure the list is cleared and the error view is shown.
        goodsBeanList.clear();
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, exception.getCode() == 1009, R.mipmap.icon_no_data, R.mipmap.icon_total_solution);
    }


    @Override
    public void stateError(int errorCode, String msg) {
        // Clears the rows and shows the error view, whatever requestType is.
        super.stateError(errorCode, msg);
        goodsBeanList.clear();
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, true, R.mipmap.icon_total_solution);
    }
}
