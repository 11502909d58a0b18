/*
 * Shows a two-column grid of goods for one category, fetched page by page through the presenter
 * and filtered by a second-level type picked from a tab strip or a tag panel. initData reads the
 * category ids and the JSON list of subtypes from the intent, fills one shared GoodsRequestBean,
 * builds the tabs, tags and adapter, then asks for page 1. Sort buttons, pull-to-refresh,
 * load-more and tab changes all change that same request bean and pageNo, set requestType, and
 * call getGoodsList. The presenter answers through getGoodList or the error callbacks, which use
 * requestType to replace the list, append to it or roll back a page.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ProductListContract;
import com.talrera.lansiu.base.https.presenter.ProductListPresenter;
import com.talrera.lansiu.databinding.ActivityProductListBinding;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.homepage.Children;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BasePresenterViewBindingActivity<ActivityProductListBinding, ProductListContract.Presenter>
        implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, ProductListContract.View {

    /**
     * Holds every item loaded so far across pages; the adapter is handed this list on each
     * response, and it is cleared on a fresh load or an error.
     */
    private List<GoodsListBean.DataBean.ListBean> goodsBeanList = new ArrayList<>();
    /**
     * Subtypes parsed from the "SecondTypeList" extra; a tab index, a tag index and a list index
     * all point at the same entry.
     */
    private List<Children> secondTypeList;
    TagAdapter tagAdapter;
    private OtherProductAdapter adapter;
    /**
     * True for the recommend entry, where the parentTypeId extra carries both ids.
     */
    boolean isRecommend;
    /**
     * Sort direction toggles: false means the next click on that button sorts ascending.
     */
    private boolean priceState;
    private boolean saleState;
    /**
     * Request state shared by every query path; values one path leaves alone (type ids, ordering)
     * carry over into later requests.
     */
    private GoodsRequestBean goodsRequestBean;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * 0 means the next response replaces the list (first load, refresh, sort, subtype change); 1
     * means it is appended for load-more.
     */
    private int requestType = 0;
    private String secondTypeId;
    private String parentTypeId;
    private String parentTypeName;
    private String secondTypes;
    private int currentTabPosition = 0;
    /**
     * Column names sent as orderColumn when sorting by sales or by price.
     */
    private String saleNum = "saleNum";
    private String salePrice = "salePrice";

    @Override
    protected void initPresenter() {
        mPresenter = new ProductListPresenter();
    }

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
        binding = ActivityProductListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        binding.linProductPrice.setOnClickListener(this);
        binding.linProductSale.setOnClickListener(this);
        binding.linProductHot.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivYincang.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.layAllFenlei.setOnClickListener(this);
        binding.slActivityProductlistRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {

        isRecommend = getIntent().getBooleanExtra("Recommend", false);
        secondTypeId = getIntent().getStringExtra("secondTypeId");
        goodsRequestBean = new GoodsRequestBean();
        binding.tvTitle.setText(parentTypeName);
        if (TextUtils.isEmpty(secondTypeId)) {

            if (secondTypeList != null) {
                if (secondTypeList.size() > 0) {

                    secondTypeId = secondTypeList.get(0).getId();

                }
            }
        }


        // Page number and size are sent to the server as strings.
        goodsRequestBean.setPageNum(pageNo + "");
        goodsRequestBean.setPageSize(pageSize + "");
        parentTypeId = getIntent().getStringExtra("parentTypeId");
        if (isRecommend) {
            // 推荐入口传入 "一级分类id,二级分类id"
            String[] split = parentTypeId.split(",");
            parentTypeId = split[0];
            secondTypeId = split[1];

        }

        // The type ids are set after the recommend split, so the split values take precedence over
        // the intent's secondTypeId.
        goodsRequestBean.setTypeId(parentTypeId);
        goodsRequestBean.setTypeId2(secondTypeId);
        parentTypeName = getIntent().getStringExtra("parentTypeName");
        secondTypes = getIntent().getStringExtra("SecondTypeList");

        if (!TextUtils.isEmpty(parentTypeName)) {

            binding.tvTitle.setText(parentTypeName);
        }
        if (!TextUtils.isEmpty(secondTypes)) {

            secondTypeList = JSON.parseArray(secondTypes, Children.class);
            // When no subtype was passed in, the first parsed subtype becomes the filter, so the
            // very first request is already narrowed to it.
            if (TextUtils.isEmpty(secondTypeId) && secondTypeList != null && secondTypeList.size() > 0) {
                secondTypeId = secondTypeList.get(0).getId();
                goodsRequestBean.setTypeId2(secondTypeId);
            }
            initTabView();
            initTabFlow();

        }

        // The adapter must exist before the first request, because the response handler writes
        // into it.
        setAdapter();
        getGoodsList();
    }

    @Override
    public void onClick(View v) {

        long curTime = System.currentTimeMillis();
        // Clicks within 300 ms of the last accepted click are dropped; lastClickTime is shared
        // with onItemClick, e.g. a tap at 1000 ms and another at 1200 ms, and the second is
        // ignored.
        if (curTime - lastClickTime >= 300) {
            lastClickTime = curTime;
            switch (v.getId()) {

                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.iv_more:
                    // iv_more opens the full subtype panel; tapping the panel itself or iv_yincang
                    // hides it again.
                    binding.layAllFenlei.setVisibility(View.VISIBLE);

                    break;
                case R.id.iv_yincang:
                case R.id.lay_all_fenlei:
                    binding.layAllFenlei.setVisibility(View.GONE);
                    break;
                case R.id.iv_search:
                    startActivity(new Intent(this, SearchActivity.class));

                    break;
                // "Hot" clears ordering: empty column and sequence, both arrows down, back to page
                // 1 with the list replaced.
                case R.id.lin_product_hot:
                    binding.ivProductPrice.setImageResource(R.mipmap.icon_arrow_down);
                    binding.ivProductSale.setImageResource(R.mipmap.icon_arrow_down);
                    goodsRequestBean.setOrderColumn("");
                    goodsRequestBean.setOrderSeq("");
                    pageNo = 1;
                    requestType = 0;
                    goodsRequestBean.setPageNum(pageNo + "");
                    getGoodsList();
                    break;
                case R.id.lin_product_sale:

                    goodsRequestBean.setOrderColumn(saleNum);
                    // Toggle example: first tap sends saleNum ASC with the up arrow, second sends
                    // saleNum DESC with the down arrow, third goes back to ASC.
                    if (!saleState) {

                        saleState = true;
                        goodsRequestBean.setOrderSeq("ASC");
                        binding.ivProductSale.setImageResource(R.mipmap.icon_arrow_up);
                    } else {

                        saleState = false;
                        goodsRequestBean.setOrderSeq("DESC");
                        binding.ivProductSale.setImageResource(R.mipmap.icon_arrow_down);

                    }

                    // Any reorder restarts at page 1 so the list is replaced rather than appended.
                    pageNo = 1;
                    requestType = 0;
                    goodsRequestBean.setPageNum(pageNo + "");
                    getGoodsList();
                    break;

                case R.id.lin_product_price:
                    goodsRequestBean.setOrderColumn(salePrice);
                    if (!priceState) {

                        priceState = true;
                        goodsRequestBean.setOrderSeq("ASC");
                        binding.ivProductPrice.setImageResource(R.mipmap.icon_arrow_up);
                    } else {

                        priceState = false;
                        goodsRequestBean.setOrderSeq("DESC");
                        binding.ivProductPrice.setImageResource(R.mipmap.icon_arrow_down);

                    }

                    pageNo = 1;
                    requestType = 0;
                    goodsRequestBean.setPageNum(pageNo + "");
                    getGoodsList();
                    break;


            }
        }


    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pageNo is advanced before the request; endFailedLoadMore steps it back if the call
        // fails.
        pageNo++;
        requestType = 1;
        goodsRequestBean.setPageNum(pageNo + "");

        getGoodsList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

        // Refresh drops any sort the same way the "hot" button does, but keeps the current subtype
        // filter.
        binding.ivProductPrice.setImageResource(R.mipmap.icon_arrow_down);
        binding.ivProductSale.setImageResource(R.mipmap.icon_arrow_down);
        goodsRequestBean.setOrderColumn("");
        goodsRequestBean.setOrderSeq("");
        pageNo = 1;
        requestType = 0;
        goodsRequestBean.setPageNum(pageNo + "");
        getGoodsList();

    }

    private void getGoodsList() {
        // Single path to the presenter; the loading indicator shown here is hidden again in
        // getGoodList.
        showLoading(true);
        mPresenter.getGoodList(goodsRequestBean);
    }

    /**
     * Switching subtype resets paging to page 1 and keeps the current sort order.
     */
    private void getSecondTypeGoods() {
        pageNo = 1;
        requestType = 0;
        goodsRequestBean.setPageNum(pageNo + "");
        goodsRequestBean.setTypeId2(secondTypeId);
        getGoodsList();
    }


    private void initTabView() {

        if (secondTypeList != null && !secondTypeList.isEmpty()) {
            for (int i = 0; i < secondTypeList.size(); i++) {
                // One tab per subtype, labelled with its typeName, in list order.
                binding.tab1.addTab(binding.tab1.newTab());  //添加tab选项卡
                binding.tab1.getTabAt(i).setText(secondTypeList.get(i).getTypeName());

            }
            if (!TextUtils.isEmpty(secondTypeId)) {

                // Finds the tab whose subtype id matches the incoming one; if none matches,
                // currentTabPosition stays 0.
                for (int j = 0; j < secondTypeList.size(); j++) {

                    if (secondTypeId.equals(secondTypeList.get(j).getId())) {

                        currentTabPosition = j;

                    }
                }

            }
            // This first selection runs before the listener below is attached, so it sends no
            // extra request; the first query comes from initData.
            binding.tab1.getTabAt(currentTabPosition).select();

        }
        binding.tab1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab updates the filter, reloads page 1 and mirrors the choice in the
                // tag panel.
                secondTypeId = secondTypeList.get(tab.getPosition()).getId();
                getSecondTypeGoods();
                tagAdapter.setSelectedList(tab.getPosition());
                Log.e("tabPosition", tab.getPosition() + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private void initTabFlow() {

        // The tag panel lists the same subtypes as the tabs; each tag inflates R.layout.tv with
        // fixed padding and 12sp text.
        binding.flaysViews1.setAdapter(tagAdapter = new TagAdapter<Children>(secondTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, Children secondTypeListFlowItem) {


                TextView tv = (TextView) LayoutInflater.from(ProductListActivity.this).inflate(R.layout.tv,
                        parent, false);

                tv.setText(secondTypeListFlowItem.getTypeName());
                tv.setPadding(45, 18, 45, 18);


                if (!TextUtils.isEmpty(secondTypeListFlowItem.getTypeName())) {
                    tv.setText(secondTypeListFlowItem.getTypeName());

                }
                tv.setTextSize(12);

                return tv;
            }
        });
        // The tag at index 0 starts highlighted.
        tagAdapter.setSelectedList(0);

        binding.flaysViews1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // A tag click goes through tab selection so the tab listener does the reload, then
                // the panel closes; returning true consumes the click.
                binding.tab1.getTabAt(position).select();
                binding.layAllFenlei.setVisibility(View.GONE);
                tagAdapter.setSelectedList(position);
                return true;
            }
        });
    }


    private void setAdapter() {
        // Two items per row.
        binding.rvActivityProductList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvActivityProductList.addItemDecoration(new DividerGridItemDecoration());
        adapter = new OtherProductAdapter();
        adapter.setOnItemClickListener(this);
        binding.rvActivityProductList.setAdapter(adapter);


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime >= 300) {
            lastClickTime = curTime;
            GoodsBean goodsBean = new GoodsBean();
            // Prices come as strings and are parsed to double for the GoodsBean passed to the
            // detail screen; the goods id is also sent separately as "goodsId".
            GoodsListBean.DataBean.ListBean listBean = (GoodsListBean.DataBean.ListBean) adapter.getData().get(position);
            goodsBean.setGoodMerit(listBean.getGoodMerit());

            goodsBean.setSalePrice(Double.parseDouble(listBean.getSalePrice()));
            goodsBean.setId(listBean.getId());
            goodsBean.setFrontImage(listBean.getFrontImage());
            goodsBean.setGoodName(listBean.getGoodName());
            goodsBean.setSaleMemPrice(Double.parseDouble(listBean.getSaleMemPrice()));
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodsId", goodsBeanList.get(position).getId());
            intent.putExtra("GoodsBean", goodsBean);
            startActivity(intent);
        }


    }


    @Override
    public void getGoodList(String data) {
        HideLoading();
        // Handling by requestType: 0 clears and refills; 1 with a null or empty page marks no more
        // data; 1 with items appends. Example: pages of 10, 10 and 0 items leave 20 items and the
        // footer stops offering more.
        GoodsListBean goodsListBean = JSON.parseObject(data, GoodsListBean.class);
        if (goodsListBean != null) {
            if (goodsListBean.getData() != null) {
                if (requestType == 0) {
                    binding.slActivityProductlistRefreshLayout.finishRefresh();
                    goodsBeanList.clear();
                    if (goodsListBean.getData().getList() != null) {
                        goodsBeanList.addAll(goodsListBean.getData().getList());
                    }
                    adapter.replaceData(goodsBeanList);
                } else if (goodsListBean.getData().getList() == null || goodsListBean.getData().getList().size() == 0) {

                    binding.slActivityProductlistRefreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.replaceData(goodsBeanList);
                } else {
                    binding.slActivityProductlistRefreshLayout.finishLoadMore();
                    goodsBeanList.addAll(goodsListBean.getData().getList());
                    adapter.replaceData(goodsBeanList);
                }
            }
        }
        // When nothing at all is loaded, the adapter is given the no-data view.
        if (goodsBeanList.size() == 0) {

            getEmptyErrorCommonView(adapter, goodsBeanList, 4, false, R.mipmap.icon_no_data,R.mipmap.icon_no_data);
        }


    }

    /**
     * 网络错误
     */
    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // A failed load-more only rolls back the page; items already shown stay.
        if (endFailedLoadMore()) {
            return;
        }
        // Otherwise the list is emptied and the error view is shown, with the check of the code
        // against 1009 passed to it as a flag.
        goodsBeanList.clear();
        Log.i(TAG, "showErrorMsg: "+(e.getCode()==1009));
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, e.getCode()==1009,R.mipmap.icon_http_error,R.mipmap.icon_total_solution);
    }

    /**
     * A failed load-more (requestType 1) steps the page back and ends the footer; returns whether
     * the failure was one.
     */
    private boolean endFailedLoadMore() {
        if (requestType != 1) {
            return false;
        }
        // Example: load-more raised pageNo from 2 to 3 and failed; it returns to 2 so the next
        // pull asks for page 3 again.
        pageNo--;
        goodsRequestBean.setPageNum(pageNo + "");
        binding.slActivityProductlistRefreshLayout.finishLoadMore(false);
        return true;
    }

    @Override
    public void stateError(int tag, String data) {
        super.stateError(tag, data);
        if (endFailedLoadMore()) {
            return;
        }
        // Unlike showErrorMsg, this also ends the refresh header as failed before showing the
        // error view.
        binding.slActivityProductlistRefreshLayout.finishRefresh(false);
        goodsBeanList.clear();
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, false,R.mipmap.icon_total_solution,R.mipmap.icon_total_solution);

    }
}
