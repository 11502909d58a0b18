/*
 * Android screen that lists the user's collected goods, with pull-to-refresh, paged load-more,
 * swipe-to-uncollect and tap-to-open-detail. initData sets up the swipe-menu RecyclerView and asks
 * the presenter for page 1. The presenter answers through collectionListSuccess,
 * deleteCollectionSuccess, showErrorMsg and stateError, which rebuild goodsBeanList and push it
 * into the adapter. pageNo and isLoadMore are shared between the request paths and the success
 * callback and decide whether a page replaces or extends the list. mIsCollection and the
 * detail-screen result tell the caller and this screen when the list must be read again.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyCollectContract;
import com.talrera.lansiu.base.https.presenter.MyCollectPresenter;
import com.talrera.lansiu.databinding.ActivityMyCollectBinding;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.goods.GoodsDataBean;
import com.talrera.lansiu.ui.adapter.mine.AllMyCollectionAdapter;
import com.talrera.lansiu.view.SwipeMenuDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BasePresenterViewBindingActivity<ActivityMyCollectBinding, MyCollectContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, MyCollectContract.View {

    /**
     * Request code for the detail screen; onActivityResult reloads only when a result comes back
     * with both this code and RESULT_OK.
     */
    private int COLLECT_CODE = 1;
    /**
     * Set from the flag passed to deleteCollectionSuccess; when true, leaving by the back key or
     * the back icon sets RESULT_OK for the calling screen.
     */
    private boolean mIsCollection; //防止收藏状态改变，没有通知上一个页面刷新
    /**
     * Backing list for the adapter; swipe and click positions index straight into it, so it must
     * stay in the same order as the adapter rows.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Entries are only ever appended here, so an index handed to the presenter still points at the
     * same item when the success callback returns.
     */
    private List<GoodsBean> pendingDeletes = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Every refresh path sets this false and pageNo to 1 together; only onLoadMore sets it true,
     * which makes collectionListSuccess append instead of replace.
     */
    private boolean isLoadMore = false;
    private AllMyCollectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pure-color action bar flag is the inverse of dark mode.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        //添加监听器
        onClickListener();
    }

    private void onClickListener() {
        ((ActivityMyCollectBinding)binding).ivBack.setOnClickListener(this);
        ((ActivityMyCollectBinding)binding).slActivityProductlistRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The reload view shares this click handler, whose tv_reload case restarts from page 1.
        tvReload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ((ActivityMyCollectBinding)binding).cmmRecyc.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityMyCollectBinding)binding).cmmRecyc.addItemDecoration(new SwipeMenuDecoration(Color.parseColor("#CCCCCC")));

        ((ActivityMyCollectBinding)binding).cmmRecyc.setSwipeMenuCreator(swipeMenuCreator);
        ((ActivityMyCollectBinding)binding).cmmRecyc.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        adapter = new AllMyCollectionAdapter(R.layout.item_my_collection, this);
        ((ActivityMyCollectBinding)binding).cmmRecyc.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Requested after the adapter is attached, so the success callback always has an adapter
        // to fill.
        mPresenter.collectionList(pageNo, pageSize);

    }

    @Override
    public void onBackPressed() {
        if (mIsCollection) {
            setResult(RESULT_OK);
            finishActivity();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        long nowTime = System.currentTimeMillis();
        // Clicks within 300 ms of the last accepted one are dropped; lastClickTime is also used by
        // onItemClick, so a row tap right after a button tap is ignored too.
        if (nowTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = nowTime;
        switch (view.getId()) {
            case R.id.iv_back:
                //返回键
                if (mIsCollection) {
                    setResult(RESULT_OK);
                }
                finishActivity();
                break;
            case R.id.relay_kaiju_fapiao:
                //开具发票
                startActivity(new Intent(this, IssueInvoiceActivity.class));
                break;
            case R.id.tv_reload:
                //重试
                isLoadMore = false;
                pageNo = 1;
                mPresenter.collectionList(pageNo, pageSize);
                break;
        }
    }

    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Button width comes from a dimension resource; MATCH_PARENT height makes it fill the
            // whole row.
            int width = getResources().getDimensionPixelSize(R.dimen.DIMEN_60DP);
            SwipeMenuItem collectItem = new SwipeMenuItem(MyCollectActivity.this)
                    .setBackground(R.color.red)
                    .setText("取消收藏")
                    .setTextColor(Color.parseColor("#FFFFFF"))
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // Only a right-side menu is built, so only that side offers the uncollect action.
            swipeRightMenu.addMenuItem(collectItem);
        }
    };

    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            // A direction of -1 marks the right menu; adapterPosition indexes goodsBeanList, and
            // the size check keeps an empty list from being indexed.
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            menuBridge.getPosition();

            //右侧菜单：删除收藏
            if (direction == -1 && goodsBeanList.size() > 0) {
                // The swiped item is kept in pendingDeletes and its index there is passed through
                // the presenter so that deleteCollectionSuccess removes the same row that was swiped.
                pendingDeletes.add(goodsBeanList.get(adapterPosition));
                mPresenter.deleteCollection(goodsBeanList.get(adapterPosition).getId(), pendingDeletes.size() - 1);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == COLLECT_CODE) {
            //刷新收藏列表
            isLoadMore = false;
            pageNo = 1;
            mPresenter.collectionList(pageNo, pageSize);
        }
    }

    /**
     * RecyclerView Item 点击监听
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = nowTime;
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsBeanList.get(position).getId());
        intent.putExtra("GoodsBean", goodsBeanList.get(position));
        // Started for a result so that a collect change on the detail screen reloads this list
        // through onActivityResult.
        startActivityForResult(intent, COLLECT_CODE);
    }

    /**
     * 加载更多回调
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // For example, after page 1 the next call asks for page 2 with 10 rows, and the success
        // callback appends those rows.
        pageNo += 1;
        mPresenter.collectionList(pageNo, pageSize);
    }

    /**
     * 初始化刷新时
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        pageNo = 1;
        mPresenter.collectionList(pageNo, pageSize);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyCollectPresenter();
    }

    @Override
    public void collectionListSuccess(String json) {
        //获取数据
        GoodsDataBean goodsDataBean = JSON.parseObject(json, GoodsDataBean.class);
        // A non-empty page either replaces the list (refresh: clear, then add) or extends it
        // (load-more); with 10 rows already shown, a load-more page of 10 leaves 20 rows.
        if (goodsDataBean != null && goodsDataBean.getList() != null && goodsDataBean.getList().size() > 0) {
            if (isLoadMore) {
                ((ActivityMyCollectBinding)binding).slActivityProductlistRefreshLayout.finishLoadMore();
            } else {
                ((ActivityMyCollectBinding)binding).slActivityProductlistRefreshLayout.finishRefresh();
                goodsBeanList.clear();
            }
            goodsBeanList.addAll(goodsDataBean.getList());
            adapter.replaceData(goodsBeanList);
        } else {
            //什么数据都没有
            if (!isLoadMore) {
                ((ActivityMyCollectBinding)binding).slActivityProductlistRefreshLayout.finishRefresh();
                if (goodsDataBean == null || goodsDataBean.getList() == null || goodsDataBean.getList().size() == 0) {
                    ((ActivityMyCollectBinding)binding).slActivityProductlistRefreshLayout.finishLoadMoreWithNoMoreData();
                    getEmptyErrorCommonView(adapter, new ArrayList<GoodsBean>(), 4, true, R.mipmap.icon_no_data, 0, 0);
                }
            } else {
                //没有更多数据
                ((ActivityMyCollectBinding)binding).slActivityProductlistRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void deleteCollectionSuccess(boolean isCollection, int postion) {
        // Removal is by object rather than index, so rows that shifted after other deletes are
        // still matched correctly.
        mIsCollection = isCollection;
        // Removes the row locally at once. The server's later pages have each moved up by that row,
        // so while rows are left the list is read again from page 1, and a load-more goes on from there.
        goodsBeanList.remove(pendingDeletes.get(postion));
        // When the removed row was the last one, the empty view is shown and no reload is
        // requested.
        if (goodsBeanList.size() == 0) {
            //最后一条数据被删除
            getEmptyErrorCommonView(adapter, goodsBeanList, 4, false, R.mipmap.icon_total_solution, R.mipmap.icon_collect, 0);
        } else {
            adapter.replaceData(goodsBeanList);
            isLoadMore = false;
            pageNo = 1;
            mPresenter.collectionList(pageNo, pageSize);
        }
        showToast("取消收藏成功");
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // The list is cleared before the error view is shown, so stale rows are not left behind
        // it.
        goodsBeanList.clear();
        // The flag passed to the error view is true only when the exception code equals 1009.
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void stateError(int code, String message) {
        super.stateError(code, message);
        goodsBeanList.clear();
        // Same handling as showErrorMsg, but the flag is always false and both images are the
        // same.
        getEmptyErrorCommonView(adapter, goodsBeanList, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution, 0);
    }
}
