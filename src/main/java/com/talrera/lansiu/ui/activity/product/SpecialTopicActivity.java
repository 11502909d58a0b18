/*
 * Shows a two-column grid of goods for the topic whose name arrives as the "titleName" intent
 * extra, and lets the user sort it by hot, sales or price and page through it. That one name is
 * both the header text and the goodStyle filter of a single shared GoodsRequestBean. Every request
 * path (first load, sort taps, pull-to-refresh, load-more and reload) changes that bean and calls
 * the presenter's getGoodList. The response comes back through getGoodListSuccess, showErrorMsg or
 * stateError. The bean is created only in initData, so the click and refresh handlers depend on
 * initData having run first.
 */
package com.talrera.lansiu.ui.activity.product;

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
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicActivity extends BasePresenterViewBindingActivity<ActivitySpecialTopicBinding, SpecialTopicContract.Presenter>
        implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SpecialTopicContract.View {

    /**
     * Backing list owned by this activity and handed to the adapter through replaceData after each
     * change; cleared on every first-page response and on errors.
     */
    private List<GoodsListBean.DataBean.ListBean> goodsBeanList = new ArrayList<>();
    private OtherProductAdapter adapter;
    private GoodsRequestBean goodsRequestBean;
    /**
     * One-based page number, sent as a string; raised by load-more and reset to 1 by refresh, sort
     * taps and initData.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * 0 means the pending response replaces the list and 1 means it is appended; both the success
     * and error callbacks read it, so it must be set before each getGoodList call.
     */
    private int requestType = 0;
    private String titleName;
    /**
     * Sort direction toggles: false means the next tap on that header sorts ascending. The two are
     * independent, so switching from sales to price leaves the sales toggle where it was.
     */
    private boolean saleState;
    private boolean priceState;
    /**
     * Column names sent as orderColumn when sorting by sales or by price.
     */
    private String saleNum = "saleNum";
    private String salePrice = "saleMemPrice";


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
        // getStringExtra returns null when the extra is absent, and the title and the goodStyle
        // filter then both receive null.
        titleName = getIntent().getStringExtra("titleName");
        binding.tvTitle.setText(titleName);
        binding.slActivityTopicRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.linSaleNum.setOnClickListener(this);
        binding.linPrice.setOnClickListener(this);
        binding.linHot.setOnClickListener(this);
        // tvReload is not declared in this class; it comes from the base activity.
        tvReload.setOnClickListener(this);
        setAdapter();

    }

    @Override
    protected void initData() {
        // A new bean is created here, so any sort column or sequence set earlier is dropped and
        // the list starts unsorted at page 1.
        goodsRequestBean = new GoodsRequestBean();
        pageNo = 1;
        requestType = 0;
        goodsRequestBean.setPageNum(pageNo+"");
        goodsRequestBean.setPageSize(pageSize+"");
        goodsRequestBean.setGoodStyle(titleName);
        showLoading(true);
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_saleNum:
                setScreen(2);
                break;
            case R.id.lin_price:
                setScreen(3);
                break;
            case R.id.lin_hot:
                setScreen(1);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            // Reload re-sends the bean unchanged, without touching pageNo or requestType, so the
            // response is handled the same way as the last request.
            case com.example.library.R.id.tv_reload:
                mPresenter.getGoodList(goodsRequestBean);
                break;
        }
    }

    /**
     * Type 1 is hot (unsorted), 2 is sales and 3 is price. Each type highlights its own header,
     * greys the other two and resets to page 1 in replace mode, so a new sort never gets appended
     * to old results.
     */
    private void setScreen(int type) {
        switch (type) {
            case 1: {
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.ivHot.setVisibility(View.VISIBLE);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                // Hot blanks both ordering fields so no earlier sales or price ordering stays in
                // the shared bean.
                goodsRequestBean.setOrderColumn("");
                goodsRequestBean.setOrderSeq("");
                pageNo = 1;
                requestType = 0;
                goodsRequestBean.setPageNum(pageNo+"");
                showLoading(true);
                mPresenter.getGoodList(goodsRequestBean);
                break;
            }
            case 2: {
                // Only the price arrow is reset here; the sales icon is set below by the toggle.
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.VISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.color_333333));
                // Successive taps alternate the sequence: first tap ASC with an up arrow, second
                // DESC with a down arrow, third ASC again.
                if (!saleState) {
                    saleState = true;
                    goodsRequestBean.setOrderSeq("ASC");
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    saleState = false;
                    goodsRequestBean.setOrderSeq("DESC");
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                goodsRequestBean.setOrderColumn(saleNum);
                pageNo = 1;
                requestType = 0;
                goodsRequestBean.setPageNum(pageNo+"");
                showLoading(true);
                mPresenter.getGoodList(goodsRequestBean);
                break;
            }
            case 3: {
                // Only the sales arrow is reset; the price icon is replaced by the toggle below.
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.VISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                if (!priceState) {
                    priceState = true;
                    goodsRequestBean.setOrderSeq("ASC");
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    priceState = false;
                    goodsRequestBean.setOrderSeq("DESC");
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                goodsRequestBean.setOrderColumn(salePrice);
                pageNo = 1;
                requestType = 0;
                goodsRequestBean.setPageNum(pageNo+"");
                showLoading(true);
                mPresenter.getGoodList(goodsRequestBean);
                break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, e.g. from page 1 to page 2 with requestType 1;
        // showErrorMsg lowers it again if that request fails.
        pageNo++;
        requestType = 1;
        goodsRequestBean.setPageNum(pageNo+"");
        showLoading(true);
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current sort fields and only rewinds to page 1.
        pageNo = 1;
        requestType = 0;
        goodsRequestBean.setPageNum(pageNo+"");
        showLoading(true);
        mPresenter.getGoodList(goodsRequestBean);
    }


    /**
     * 适配器
     */
    private void setAdapter() {
        // Two columns, with a divider decoration between grid cells.
        binding.rvActivityTopicList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvActivityTopicList.addItemDecoration(new DividerGridItemDecoration());
        adapter = new OtherProductAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.rvActivityTopicList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Debounce: a tap less than MIN_CLICK_DELAY_TIME milliseconds after the last accepted one
        // is ignored, which stops a double tap from opening two detail screens.
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curTime;
            // The item is read back from the adapter's own data at the clicked position, and its
            // id goes to the detail screen as "goodsId".
            GoodsListBean.DataBean.ListBean bean = (GoodsListBean.DataBean.ListBean) adapter.getData().get(position);
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodsId", bean.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SpecialTopicPresenter();
    }

    @Override
    public void getGoodListSuccess(String s) {
        HideLoading();
        // The raw JSON string is parsed with fastjson; the result may be null, so each branch
        // checks it before use.
        GoodsListBean bean = JSON.parseObject(s, GoodsListBean.class);
        HideLoading();
        // Replace mode ends the refresh animation, then clears and refills the list, adding
        // nothing when the data or list is missing.
        if (requestType == 0) {
            binding.slActivityTopicRefreshLayout.finishRefresh();
            goodsBeanList.clear();
            if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                goodsBeanList.addAll(bean.getData().getList());
            }
            adapter.replaceData(goodsBeanList);

        } else {
            if (bean != null) {
                // An empty or missing page marks the end of the data so the footer stops asking
                // for more; otherwise the page is appended, e.g. 10 items plus 10 gives 20.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    binding.slActivityTopicRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.slActivityTopicRefreshLayout.finishLoadMore();
                    goodsBeanList.addAll(bean.getData().getList());
                    adapter.replaceData(goodsBeanList);
                }
            }
        }
        // Runs after either branch, so a first page with zero items, or an append that left the
        // list empty, shows the no-data view.
        if (goodsBeanList.size() == 0) {
            getEmptyErrorCommonView(adapter, goodsBeanList, 4, true, R.mipmap.icon_no_data);
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // The refresh layout is told the request failed, ending whichever animation matches
        // requestType.
        if (requestType == 0) {
            binding.slActivityTopicRefreshLayout.finishRefresh(false);
        } else {
            binding.slActivityTopicRefreshLayout.finishLoadMore(false);
            // A failed load-more keeps the items already shown and steps back to the last loaded page.
            pageNo--;
            return;
        }
        // On a first-page error the list is cleared and the error view is shown. The flag passed to
        // it is true only for error code 1009.
        goodsBeanList.clear();
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, e.getCode() == 1009, R.mipmap.icon_no_data, R.mipmap.icon_total_solution);

    }
    @Override
    public void stateError(int errorCode, String message) {
        // Unlike showErrorMsg, this path clears the list and shows the error view whatever
        // requestType is, and does not finish the refresh layout or change pageNo.
        super.stateError(errorCode, message);
        goodsBeanList.clear();
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, true, R.mipmap.icon_total_solution);
    }
}
