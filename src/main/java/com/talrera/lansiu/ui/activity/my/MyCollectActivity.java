/*
 * Shows the user's collected goods in a swipeable list loaded page by page through the presenter,
 * and switches to a two-column grid of recommended goods when the collection is empty or a request
 * fails. initData wires both lists and asks for page 1. collectionListSuccess replaces or appends
 * a page, then MyProvisional picks which refresh layout is visible and, when the collection is
 * empty, requests recommendations, which arrive in getGoodListSuccess. The swipe menu sends a
 * delete request, and deleteCollectionSuccess removes the item and reloads from page 1. pageNum
 * and the load-more flags are shared by every request path, and mIsCollection decides whether the
 * caller gets RESULT_OK on exit.
 */
package com.talrera.lansiu.ui.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyCollectContract;
import com.talrera.lansiu.base.https.presenter.MyCollectPresenter;
import com.talrera.lansiu.databinding.ActivityMyCollectBinding;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.basemodel.MyCollectListBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.ui.adapter.mine.AllMyCollectionAdapter;
import com.talrera.lansiu.view.SwipeMenuDecoration;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */

public class MyCollectActivity extends BasePresenterViewBindingActivity<ActivityMyCollectBinding, MyCollectContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, MyCollectContract.View {
    /**
     * Adapter of the collection list; onItemClick compares against this field by identity to tell
     * which list was tapped.
     */
    private AllMyCollectionAdapter adapter;
    /**
     * Request code used when opening product details from either list, so any RESULT_OK return
     * reloads the collection from page 1.
     */
    private int COLLECT_CODE = 0x01;
    //删除收藏
    private boolean mIsCollection;
    /**
     * Backs the collection adapter; adapter positions from clicks and the swipe menu index
     * straight into this list.
     */
    private List<MyCollectListBean.DataBean.ListBean> goodsBeanList = new ArrayList<>();
    /**
     * Only ever appended to, so the index sent with each delete request still points at the same
     * item when deleteCollectionSuccess runs.
     */
    private List<MyCollectListBean.DataBean.ListBean> pendingDeletes = new ArrayList<>();
    //获取猜你喜欢
    private GoodsRequestBean goodsRequestBean;
    /**
     * Adapter of the recommendation grid, backed by list.
     */
    private OtherProductAdapter otherProductAdapter;
    /**
     * Page of the collection request, also reused as the page number of the recommendation request
     * in MyProvisional.
     */
    private int pageNum = 1;
    /**
     * Page size of the collection request.
     */
    private int pageSize = 10;
    /**
     * Page size of the recommendation request.
     */
    private int pageSizes = 6;
    /**
     * Tells collectionListSuccess whether to append the page or replace the whole list.
     */
    private boolean isLoadMore = false;
    /**
     * Same append-or-replace choice for recommendations, set together with isLoadMore by
     * onLoadMore and onRefresh.
     */
    private boolean isTjLoadMore = false;
    /**
     * Recommended goods shown in the grid; onItemClick indexes it for taps that do not come from
     * the collection adapter.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPureColorActionBar(!isDarkMode());
    }

    @Override
    protected View ViewBindingInitLayout() {
        // The inflated binding is kept in the inherited binding field, which the later set-up
        // methods read.
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.slRefreshLayout.setOnRefreshLoadMoreListener(this);
        // tvReload is the inherited retry button of the error view, handled in onClick.
        tvReload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.cmmRecyc.setLayoutManager(new LinearLayoutManager(mContext));
        binding.cmmRecyc.addItemDecoration(new SwipeMenuDecoration(Color.parseColor("#CCCCCC")));
        binding.cmmRecyc.setSwipeMenuCreator(swipeMenuCreator);
        binding.cmmRecyc.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        adapter = new AllMyCollectionAdapter(R.layout.item_commercial_activities);
        binding.cmmRecyc.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //获取猜你喜欢
        binding.rvFgShopCarTj.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvFgShopCarTj.addItemDecoration(new DividerGridItemDecoration());
        otherProductAdapter = new OtherProductAdapter(mContext);
        otherProductAdapter.setOnItemClickListener(this);
        binding.rvFgShopCarTj.setAdapter(otherProductAdapter);
        //获取猜你喜欢
        binding.srRefresh.setOnRefreshLoadMoreListener(this);
        showLoading(true);
        // First load of page 1; the result decides through MyProvisional which of the two layouts
        // is shown.
        mPresenter.collectionList(pageNum, pageSize);
    }

    @Override
    public void onBackPressed() {
        // When a delete succeeded, the caller gets RESULT_OK before the screen closes so it can
        // react to the changed collection.
        if (mIsCollection) {
            setResult(RESULT_OK);
            finishActivity();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Debounce using the inherited lastClickTime, which onItemClick also updates, so a tap in
        // either place blocks the other for MIN_CLICK_DELAY_TIME.
        long nowTime = System.currentTimeMillis();
        if ((nowTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {//快速点击
            return;
        }
        lastClickTime = nowTime;
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Mirrors onBackPressed: RESULT_OK is set only after a successful delete.
            if (mIsCollection)
                setResult(RESULT_OK);
            finishActivity();
        } else if (id == R.id.relay_kaiju_fapiao) {
            startActivity(new Intent(MyCollectActivity.this, IssueInvoiceActivity.class));
        } else if (id == com.example.library.R.id.tv_reload) {//网络异常重试
            // Retry from the error view starts over at page 1 and replaces the list.
            isLoadMore = false;
            pageNum = 1;
            mPresenter.collectionList(pageNum, pageSize);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Product detail was opened with COLLECT_CODE; a RESULT_OK return reloads page 1, since
        // the product may have been removed from the collection there.
        if (resultCode == RESULT_OK) {
            if (requestCode == COLLECT_CODE) {
                isLoadMore = false;
                pageNum = 1;
                mPresenter.collectionList(pageNum, pageSize);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //防止快速点击
        long nowTime = System.currentTimeMillis();
        if ((nowTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {//快速点击
            return;
        }
        lastClickTime = nowTime;
        // Anything but the collection adapter is the recommendation grid, so its position indexes
        // list rather than goodsBeanList.
        if (this.adapter == adapter) {
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodsId", goodsBeanList.get(position).getId());
            startActivityForResult(intent, COLLECT_CODE);
        } else {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("goodsId", list.get(position).getId());
            startActivityForResult(intent, COLLECT_CODE);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more moves to the next page and marks both lists for appending; only the collection
        // is requested here.
        isLoadMore = true;
        pageNum++;
        isTjLoadMore = true;
        mPresenter.collectionList(pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes back to page 1 and marks both lists for replacing.
        isLoadMore = false;
        pageNum = 1;
        isTjLoadMore = false;
        mPresenter.collectionList(pageNum, pageSize);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyCollectPresenter();
    }

    @Override
    public void collectionListSuccess(String result) {
        HideLoading();
        // The result is parsed straight into the inner DataBean, not the outer wrapper.
        MyCollectListBean.DataBean listBean = JSON.parseObject(result, MyCollectListBean.DataBean.class);
        // An empty or missing page is handled here. On a refresh, paging is marked finished only
        // when the list is present and empty. Any empty result on a refresh ends the refresh and
        // clears the old items. On a load-more, any empty result ends paging.
        if (listBean == null || listBean.getList() == null || (listBean.getList() != null && listBean.getList().size() <= 0)) {
            if (!isLoadMore) {
                binding.slRefreshLayout.finishRefresh();
                goodsBeanList.clear();
                adapter.replaceData(goodsBeanList);
                if (listBean != null && listBean.getList() != null && listBean.getList().size() == 0) {
                    binding.slRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.slRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (listBean.getList() != null && listBean.getList().size() > 0) {
            // For example, page 2 with 10 items is appended to the first 10 for 20 in all, and
            // replaceData redraws the whole list.
            if (isLoadMore) {
                binding.slRefreshLayout.finishLoadMore();
            } else {
                binding.slRefreshLayout.finishRefresh();
                goodsBeanList.clear();
            }
            goodsBeanList.addAll(listBean.getList());
            adapter.replaceData(goodsBeanList);
        }
        // Runs after every collection result, so the shown layout always follows whether
        // goodsBeanList is empty.
        MyProvisional();
    }

    /**
     * If the collection is empty, hides its layout, shows the recommendation grid and asks for
     * recommendations with pageNum, page size 6 and sort type "1"; otherwise shows the collection
     * and hides the grid. After an empty refresh pageNum is 1, so the first recommendation page is
     * requested.
     */
    private void MyProvisional() {
        if (goodsBeanList.size() == 0) {
            goodsRequestBean = new GoodsRequestBean();
            goodsRequestBean.setPageNum(pageNum + "");
            goodsRequestBean.setPageSize(pageSizes + "");
            goodsRequestBean.setSortType("1");
            if (binding.slRefreshLayout.getVisibility() != View.GONE) {
                binding.slRefreshLayout.setVisibility(View.GONE);
            }
            binding.srRefresh.setVisibility(View.VISIBLE);
            mPresenter.getGoodList(goodsRequestBean);
        } else {
            binding.slRefreshLayout.setVisibility(View.VISIBLE);
            if (binding.srRefresh.getVisibility() != View.GONE) {
                binding.srRefresh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deleteCollectionSuccess(boolean result, int position) {
        // Stored so that the back button and onBackPressed return RESULT_OK after a successful
        // delete.
        mIsCollection = result;
        // position indexes pendingDeletes, which holds the item passed to deleteCollection from the
        // swipe menu, so the right item is removed even if the list has shifted. mIsCollection
        // later decides whether RESULT_OK is returned.
        goodsBeanList.remove(pendingDeletes.get(position));
        // Removing the last item goes straight to the recommendation grid without asking the
        // server for the collection again.
        if (goodsBeanList.size() == 0) {
            MyProvisional();
        } else {
            adapter.replaceData(goodsBeanList);
            // The server's later pages have each moved up by the removed item, so the list is read
            // again from page 1, and a load-more goes on from there.
            isLoadMore = false;
            pageNum = 1;
            mPresenter.collectionList(pageNum, pageSize);
        }
        // Shown on both paths, after the list or layout has been updated.
        showToast("取消收藏成功");
    }

    @Override
    public void deleteCollectionError(int code, String msg) {
        // Error code and message are handled by the inherited ApiError.
        ApiError(code, msg);
    }

    @Override
    public void deleteCollectionError(ApiException e) {
        // Exceptions are handled by the inherited onError.
        onError(e);
    }

    @Override
    public void getGoodListSuccess(String result) {
        // Unlike the collection, this result is parsed as the whole GoodsListBean and read through
        // getData().
        GoodsListBean bean = JSON.parseObject(result, GoodsListBean.class);
        if (bean == null || (bean != null && bean.getData() == null) || (bean != null && bean.getData() != null && bean.getData().getList() == null) || (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() <= 0)) {
            // On a refresh, only a present but empty list ends paging and shows the empty view; a
            // null bean, data or list changes nothing here.
            if (!isTjLoadMore) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() == 0) {
                    binding.srRefresh.finishLoadMoreWithNoMoreData();
                    getEmptyErrorCommonView(otherProductAdapter, bean.getData().getList(), 4, true, R.mipmap.icon_shop_empty);
                }
            } else {
                binding.srRefresh.finishLoadMoreWithNoMoreData();
            }
        } else if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            // Same append-or-replace rule as the collection, driven by isTjLoadMore.
            if (isTjLoadMore) {
                binding.srRefresh.finishLoadMore();
            } else {
                list.clear();
                binding.srRefresh.finishRefresh();
            }
            list.addAll(bean.getData().getList());
            // The header is added only while none exists, so repeated refreshes do not stack
            // headers above the grid.
            if (otherProductAdapter.getHeaderLayoutCount() == 0) {
                View headerView = View.inflate(this, R.layout.layout_tj_shaop_car, null);
                ImageView imageView = headerView.findViewById(R.id.iv_no_data);
                imageView.setImageResource(R.mipmap.icon_provisional);
                otherProductAdapter.addHeaderView(headerView);
            }
            otherProductAdapter.replaceData(list);
        }
    }

    @Override
    public void getGoodListError(ApiException e) {
        // On a failed recommendation request, the grid is emptied and shown with the error view,
        // even if the collection layout was visible.
        list.clear();
        if (binding.slRefreshLayout.getVisibility() != View.GONE) {
            binding.slRefreshLayout.setVisibility(View.GONE);
        }
        binding.srRefresh.setVisibility(View.VISIBLE);
        getEmptyErrorCommonView(otherProductAdapter, list, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void getGoodListError(ApiException result, String msg) {
        // This overload clears goodsBeanList, not list, and builds the empty view from the
        // collection items.
        goodsBeanList.clear();
        if (binding.slRefreshLayout.getVisibility() != View.GONE) {
            binding.slRefreshLayout.setVisibility(View.GONE);
        }
        binding.srRefresh.setVisibility(View.VISIBLE);
        getEmptyErrorCommonView(otherProductAdapter, goodsBeanList, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void showErrorMsg(ApiException e) {
        // After the inherited handling, the collection is emptied and the recommendation layout is
        // shown with the error view.
        super.showErrorMsg(e);
        goodsBeanList.clear();
        if (binding.slRefreshLayout.getVisibility() != View.GONE) {
            binding.slRefreshLayout.setVisibility(View.GONE);
        }
        binding.srRefresh.setVisibility(View.VISIBLE);
        getEmptyErrorCommonView(otherProductAdapter, goodsBeanList, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void stateError(int code, String msg) {
        // Unlike the other error handlers, this one attaches the empty view to the collection
        // adapter while still showing the recommendation layout.
        super.stateError(code, msg);
        goodsBeanList.clear();
        if (binding.slRefreshLayout.getVisibility() != View.GONE) {
            binding.slRefreshLayout.setVisibility(View.GONE);
        }
        binding.srRefresh.setVisibility(View.VISIBLE);
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution, 0);
    }

    /**
     * viewType is ignored, so every row gets the same single red remove item on its right side,
     * 80dp wide and as tall as the row.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            int width = getResources().getDimensionPixelSize(R.dimen.DIMEN_80DP);

            SwipeMenuItem item6 = new SwipeMenuItem(MyCollectActivity.this)
                    .setBackground(R.color.red) // 设置背景。
                    .setText("取消收藏") // 文字。
                    .setTextColor(Color.parseColor("#FFFFFF")) // 文字颜色。
                    .setTextSize(14) // 文字大小。
                    .setWidth(width) // 设置菜单宽度。
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 设置菜单高度。
            // Added to the right menu, which is why the click listener acts only when direction is
            // -1.
            rightMenu.addMenuItem(item6);

        }
    };

    //菜单点击监听。
    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first so the row is not left swiped open while the delete request
            // runs.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 获取菜单在哪侧。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // -1：右侧菜单
            if (direction == -1) {
                if (goodsBeanList.size() > 0) {
                    // adapterPosition indexes goodsBeanList directly; the item is kept in
                    // pendingDeletes and its index there is sent back as position in
                    // deleteCollectionSuccess. The size check stops a lookup into a list that an
                    // error handler has already cleared.
                    pendingDeletes.add(goodsBeanList.get(adapterPosition));
                    // The index sent along is the item's slot in pendingDeletes: the first delete
                    // sends 0 and the second sends 1, whatever rows they came from.
                    mPresenter.deleteCollection(goodsBeanList.get(adapterPosition).getId(), pendingDeletes.size() - 1);
                }
            }
        }
    };
}
