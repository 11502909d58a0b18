/*
 * Shows a paged, sortable two-column grid of products for one category, with optional child
 * categories picked from a tab strip and a collapsible tag panel that mirror each other's
 * selection. initData reads the category id, title, child categories (a JSON array) and the
 * starting child index from launch extras. Sort taps, tab or tag picks, pull-to-refresh and
 * load-more each adjust sortType, typeId2 and pageNum, then call getGoodsList, which hands them to
 * the presenter. Results come back through getGoodList, which replaces or appends goodsBeanList
 * according to isLoadMore, or through the error callbacks, which clear the list and show an error
 * view.
 */
package com.talrera.lansiu.ui.activity.product;

import static com.talrera.lansiu.utils.TvDrawableUtils.All.RIGHT;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.talrera.lansiu.model.basemodel.ProductClassifyListBean;
import com.talrera.lansiu.model.homepage.Children;
import com.talrera.lansiu.ui.activity.SearchActivity;
import com.talrera.lansiu.ui.adapter.common.ProductClassifAdapter;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**

 * 此类描述的是：产品列表
 */

public class ProductListActivity extends BasePresenterViewBindingActivity<ActivityProductListBinding, ProductListContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, ProductListContract.View {
    /**
     * Sort code sent as the first request parameter: 1 for hot, 2 or 3 for sales (3 shows the up
     * arrow), 4 or 5 for price (5 shows the up arrow).
     */
    private int sortType = 1;
    /**
     * Flips on every tap of the sales header and is not reset by the other headers, so taps
     * alternate 3, 2, 3 even if the user sorts by something else in between.
     */
    private boolean saleState;
    private boolean priceState;
    private ProductClassifAdapter adapter;
    /**
     * Backing list handed to the adapter through replaceData; onItemClick looks up the tapped
     * product by position here.
     */
    private List<ProductClassifyListBean.DataBean.ListBean> goodsBeanList = new ArrayList<>();
    /**
     * Stays null when the launch intent has no child categories, in which case neither the tabs
     * nor the tag panel are built.
     */
    private List<Children> secondTypeList;//二级分类
    private String typeId;  //本身分类id
    private String typeId2;//二级分类
    private int pageNum = 1; //分页
    private int pageSize = 10;//分页
    /**
     * Decides whether getGoodList appends to or replaces goodsBeanList and which refresh-layout
     * finish call it makes.
     */
    private boolean isLoadMore;
    /**
     * Assigned in initTabFlow; the tab listener uses it to mirror the selection into the tag
     * panel.
     */
    private TagAdapter tagAdapter;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) setPureColorActionBar(false);
        else setPureColorActionBar(true);
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityProductListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.linPrice.setOnClickListener(this);
        binding.linSaleNum.setOnClickListener(this);
        binding.linHot.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivYincang.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.layAllFenlei.setOnClickListener(this);
        // The activity serves as both the pull-to-refresh and the load-more listener.
        binding.slActivityProductlistRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        typeId = intent.getStringExtra("TypeId");
        String parentTypeName = intent.getStringExtra("parentTypeName");
        if (!TextUtils.isEmpty(parentTypeName)) binding.tvTitle.setText(parentTypeName);
        String typeList = intent.getStringExtra("ChildrenTypeList");
        // Defaults to 0, and must be a valid index into the parsed list, because get() and
        // getTabAt() use it directly.
        int position = intent.getIntExtra("position", 0);
        if (!TextUtils.isEmpty(typeList)) {
            secondTypeList = JSON.parseArray(typeList, Children.class);
            if (secondTypeList.size() > 0) {
                typeId2 = secondTypeList.get(position).getId();
            }
            // Tabs are built and the start tab selected before the tab listener is attached, so
            // the initial selection sends no request and does not touch tagAdapter, which is still
            // null until initTabFlow runs.
            initTabView(position);//初始化tabLayout
            initTabFlow(position);
        }
        // The adapter has to exist before the first request, because getGoodList and the error
        // callbacks use it.
        setAdapter();
        getGoodsList();
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.lin_saleNum:
                // Each sort header resets paging inside setScreen and then reloads page 1.
                setScreen(2);
                getGoodsList();
                break;
            case R.id.lin_price:
                setScreen(3);
                getGoodsList();
                break;
            case R.id.lin_hot:
                setScreen(1);
                getGoodsList();
                break;
            case R.id.iv_more:
                // More opens the full category panel; tapping the panel's background or the hide
                // icon closes it.
                binding.layAllFenlei.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_all_fenlei:
            case R.id.iv_yincang:
                binding.layAllFenlei.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;

        }
    }

    /**
     * @param TYP 1:热度 2：销量 3：价格
     *            设置显示状态
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void setScreen(int TYP) {
        // Resetting to page 1 with isLoadMore false makes the next response replace the list
        // instead of appending.
        pageNum = 1;
        isLoadMore = false;
        switch (TYP) {
            case 1:
                // Hot resets both other headers to the neutral sort icon; sales and price only
                // reset the other one, then set their own arrow below.
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, RIGHT, R.mipmap.icon_un_px);
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.ivHot.setVisibility(View.VISIBLE);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                sortType = 1;
                break;
            case 2:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.VISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.color_333333));
                // Example: the first sales tap sets saleState true, sortType 3 and the up arrow,
                // and the second sets saleState false, sortType 2 and the down arrow.
                if (!saleState) {
                    saleState = true;
                    sortType = 3;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    saleState = false;
                    sortType = 2;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, RIGHT, R.mipmap.icon_arrow_down);
                }
                break;
            case 3:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.VISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                // Same toggle as sales: the first tap gives 5 with the up arrow, the next gives 4
                // with the down arrow, and so on.
                if (!priceState) {
                    priceState = true;
                    sortType = 5;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    priceState = false;
                    sortType = 4;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, RIGHT, R.mipmap.icon_arrow_down);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // The next page is requested with the current sort and category, and its items are
        // appended on arrival.
        pageNum += 1;
        getGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        pageNum = 1;
        getGoodsList();
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        // Order of request parameters is sort, category id, child category id, page size, page
        // number; the first load by default sends {"1", typeId, typeId2, "10", "1"}, and typeId2
        // stays null when no child categories were passed.
        String[] s = {String.valueOf(sortType), typeId, typeId2, String.valueOf(pageSize), String.valueOf(pageNum)};
        mPresenter.getGoodList(s);
    }

    /**
     * The list and adapter are emptied at once, so the previous category's items disappear before
     * the response arrives; the sort goes back to 1 and paging to page 1.
     */
    private void getSecondTypeGoods() {
        isLoadMore = false;
        sortType = 1;
        pageNum = 1;
        goodsBeanList.clear();
        adapter.replaceData(goodsBeanList);
        getGoodsList();
    }

    private void initTabView(int position) {
        if (secondTypeList != null && !secondTypeList.isEmpty()) {
            for (int i = 0; i < secondTypeList.size(); i++) {
                //创建TabLayout
                binding.tab1.addTab(binding.tab1.newTab());
                // Each tab's label is its child category's type name, in list order.
                binding.tab1.getTabAt(i).setText(secondTypeList.get(i).getTypeName());
            }
            binding.tab1.getTabAt(position).select();
        }
        binding.tab1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position indexes secondTypeList directly, so the tabs and the list must stay
                // in the same order. This runs for user taps and for the select() call in
                // onTagClick.
                typeId2 = secondTypeList.get(tab.getPosition()).getId();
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

    /**
     * The panel is built from the same secondTypeList as the tabs, so a tag index equals a tab
     * index.
     */
    private void initTabFlow(int position) {
        //设置适配器
        binding.flaysViews1.setAdapter(tagAdapter = new TagAdapter<Children>(secondTypeList) {
            @Override
            public View getView(FlowLayout flowLayout, int i, Children s) {
                // The row layout's root must be a TextView for this cast; setPadding is in pixels
                // and setTextSize(12) is in sp.
                TextView tv = (TextView) LayoutInflater.from(ProductListActivity.this).inflate(R.layout.tv, flowLayout, false);
                tv.setText(s.getTypeName());
                tv.setPadding(45, 18, 45, 18);
                if (!TextUtils.isEmpty(s.getTypeName()))
                    tv.setText(s.getTypeName());
                tv.setTextSize(12);
                return tv;
            }
        });
        // Pre-highlights the tag matching the starting tab.
        tagAdapter.setSelectedList(position);
        //设置点击事件
        binding.flaysViews1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selecting a different tab fires onTabSelected, which updates typeId2 and
                // reloads. If that tab is already selected, only onTabReselected (empty) runs,
                // typeId2 stays the same, and the call below reloads the current category.
                binding.tab1.getTabAt(position).select();
                binding.layAllFenlei.setVisibility(View.GONE);
                tagAdapter.setSelectedList(position);
                getSecondTypeGoods();
                // Returning true marks the tag click as consumed.
                return true;
            }
        });
    }

    private void setAdapter() {
        // Two products per row.
        binding.rvActivityProductList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvActivityProductList.addItemDecoration(new DividerGridItemDecoration());
        adapter = new ProductClassifAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.rvActivityProductList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps less than MIN_CLICK_DELAY_TIME milliseconds after the last accepted tap are
        // ignored, which stops rapid taps from opening several detail screens.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {//距上次点击至少一秒才响应
            lastClickTime = curClickTime;
            // 产品详情
            Intent intent = new Intent(this, ProductDetailActivity.class);
            // Adapter position and goodsBeanList index match, because every adapter update passes
            // this same list.
            intent.putExtra("goodsId", goodsBeanList.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductListPresenter();
    }

    @Override
    public void getGoodList(String list) {
        // A null list and an empty list take different branches below.
        ProductClassifyListBean.DataBean dataBean = JSON.parseObject(list, ProductClassifyListBean.DataBean.class);
        if (dataBean.getList() != null) {
            if (dataBean.getList().size() > 0) {
                // For a non-empty page, load-more appends; a refresh or first load clears old
                // items first, then ends the refresh spinner.
                if (isLoadMore)
                    binding.slActivityProductlistRefreshLayout.finishLoadMore();
                else {
                    goodsBeanList.clear();
                    binding.slActivityProductlistRefreshLayout.finishRefresh();
                }
                goodsBeanList.addAll(dataBean.getList());
                adapter.replaceData(goodsBeanList);
            } else {
                // For an empty page, the empty view appears only if nothing is shown yet.
                // Otherwise current items stay and only the spinner ends; for example, if page 3
                // is empty, the items from pages 1–2 remain.
                if (goodsBeanList.size() == 0)
                    getEmptyErrorCommonView(adapter, dataBean.getList(), 4, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                else if (isLoadMore)
                    binding.slActivityProductlistRefreshLayout.finishLoadMore();
                else binding.slActivityProductlistRefreshLayout.finishRefresh();
            }
        } else {
            // A null list on a first load or refresh clears the grid, disables further load-more
            // and shows the empty view; on load-more it only disables further load-more.
            if (!isLoadMore) {
                if (dataBean.getList() == null) {
                    goodsBeanList.clear();
                    binding.slActivityProductlistRefreshLayout.finishLoadMoreWithNoMoreData();
                    getEmptyErrorCommonView(adapter, goodsBeanList, 4, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                }
            } else {
                binding.slActivityProductlistRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showErrorMsg(ApiException apiException) {
        super.showErrorMsg(apiException);
        goodsBeanList.clear();
        Log.i(TAG, "showErrorMsg: " + (apiException.getCode() == 1009));
        // Shows the error view with mode 0, images for HTTP errors, and a flag that is true only
        // for API code 1009.
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, apiException.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        // Any state error empties the grid and shows the error view with the same image in both
        // slots.
        goodsBeanList.clear();
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }

}
