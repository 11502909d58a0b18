/*
 * Lists the stores offering one service, one page at a time, using the serviceId, lng and lat
 * extras. Pull-to-refresh resets to page 1 and load-more increments pageNum, and isLoadMore tells
 * storeListSuccess whether to append to mData or clear it first, and which finish call to make on
 * the refresh layout. Tapping a store while logged in opens StoreConversionActivity with that
 * store's id, name and image URLs.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.StoreListContract;
import com.talrera.lansiu.base.https.presenter.StoreListPresenter;
import com.talrera.lansiu.databinding.ActivityStoreListBinding;
import com.talrera.lansiu.model.mine.StoreListBean;
import com.talrera.lansiu.ui.adapter.mine.StoreListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BasePresenterViewBindingActivity<ActivityStoreListBinding, StoreListContract.Presenter> implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, View.OnClickListener, StoreListContract.View {
    private StoreListAdapter adapter;
    /**
     * Pages are numbered from 1, with 10 items asked for per page.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Set by the latest onLoadMore or onRefresh call and read by storeListSuccess to pick append
     * or replace.
     */
    private boolean isLoadMore = false;
    /**
     * Holds every item loaded since the last refresh, and the adapter is replaced with this whole
     * list after each non-empty page.
     */
    private List<StoreListBean.DataBean.ListBean> mData = new ArrayList<>();
    private String serverId;
    /**
     * Passed to the presenter as received, so they may be null.
     */
    private String lng, lat;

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
        binding = ActivityStoreListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        // tvReload comes from the base class, and its click arrives under the library's tv_reload
        // id.
        tvReload.setOnClickListener(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(StoreListActivity.this));
        adapter = new StoreListAdapter(StoreListActivity.this);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.slRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        serverId = getIntent().getStringExtra("serviceId");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        // The first load uses pageNum 1 with isLoadMore false.
        if (!TextUtils.isEmpty(serverId)) {
            mPresenter.storeList(serverId, lng, lat, pageSize, pageNum);
        }
    }

    /**
     * 退出Activity事件处理函数
     * 可继承重写
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        long lastClick = System.currentTimeMillis();
        if (lastClick - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = lastClick;
            switch (view.getId()) {
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case com.example.library.R.id.tv_reload:
                    if (!TextUtils.isEmpty(serverId)) {
                        // Reload asks for the current pageNum again and keeps the current
                        // isLoadMore, so it repeats the last request.
                        mPresenter.storeList(serverId, lng, lat, pageSize, pageNum);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StoreListPresenter();
    }

    @Override
    public void storeListSuccess(String dataBean) {
        // On refresh, page 1 returning 10 items clears mData and adds them; a load-more of page 2
        // returning 4 appends them, giving 14; a page 3 returning 0 items only finishes the
        // load-more and leaves the 14 in place.
        StoreListBean.DataBean bean = JSON.parseObject(dataBean, StoreListBean.DataBean.class);
        if (bean.getList() != null) {
            if (bean.getList().size() > 0) {
                if (isLoadMore) {
                    binding.slRefresh.finishLoadMore();
                } else {
                    mData.clear();
                    binding.slRefresh.finishRefresh();
                }
                mData.addAll(bean.getList());
                adapter.replaceData(mData);
            } else {
                // An empty page with nothing loaded yet shows the empty view instead of the list.
                if (mData.size() == 0) {
                    binding.slRefresh.finishRefresh();
                    getEmptyErrorCommonView(adapter, bean.getList(), 4, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                } else {
                    if (isLoadMore) {
                        binding.slRefresh.finishLoadMore();
                    } else {
                        binding.slRefresh.finishRefresh();
                    }
                }

            }
        } else {
            // A missing list on refresh clears the data and also marks that there is no more data,
            // while on load-more it only marks no more data.
            if (!isLoadMore) {
                // no list was returned, so show the empty view
                mData.clear();
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMoreWithNoMoreData();
                getEmptyErrorCommonView(adapter, new ArrayList<StoreListBean.DataBean.ListBean>(), 4, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
            } else {
                binding.slRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // A new empty list is passed to the error view, so mData is left as it was.
        List<StoreListBean.DataBean.ListBean> list = new ArrayList<>();
        getEmptyErrorCommonView(adapter, list, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int code, String error) {
        super.stateError(code, error);
        List<StoreListBean.DataBean.ListBean> list = new ArrayList<>();
        getEmptyErrorCommonView(adapter, list, 4, true, R.mipmap.icon_no_data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the user is not logged in, a tap does nothing.
        if (isAppLogin()) {
            long lastClick = System.currentTimeMillis();
            if (lastClick - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = lastClick;
                // Reads from the adapter passed in, which shadows the field, and indexes it by the
                // tapped position.
                List<StoreListBean.DataBean.ListBean> data = adapter.getData();
                Intent intent = new Intent(StoreListActivity.this, StoreConversionActivity.class);
                intent.putExtra("storeId", data.get(position).getId());
                intent.putExtra("storeName", data.get(position).getStoreName());
                intent.putStringArrayListExtra("storeLogo", data.get(position).getStoreImgDtlList());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(serverId)) {
            // pageNum is incremented before the request is sent.
            pageNum++;
            isLoadMore = true;
            mPresenter.storeList(serverId, lng, lat, pageSize, pageNum);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(serverId)) {
            // Refresh starts again from page 1 and clears the load-more flag so the next success
            // replaces mData.
            pageNum = 1;
            isLoadMore = false;
            mPresenter.storeList(serverId, lng, lat, pageSize, pageNum);
        }
    }
}
