/*
 * Shows the stores for one service id in a pull-to-refresh list and opens a store's conversion
 * screen when a row is tapped. The service id and coordinates arrive as intent extras in initData.
 * The same request, presenter storeList with those three values, is sent from initData, the reload
 * button and the swipe gesture, each only when the id is non-empty. The presenter answers through
 * storeListSuccess, showErrorMsg or stateError, and each of these stops the refresh spinner before
 * filling the adapter or showing an empty or error view. Both click handlers share the inherited
 * lastClickTime, so a row tap within 300 ms of a button tap is dropped, and the reverse.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BasePresenterViewBindingActivity<ActivityStoreListBinding, StoreListContract.Presenter> implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, StoreListContract.View {

    /**
     * Created in initView; storeListSuccess replaces its rows and onItemClick reads them back by
     * position.
     */
    private StoreListAdapter adapter;
    /**
     * Copied from the "serviceId", "lng" and "lat" intent extras; lng and lat are passed on as
     * they are even when absent, and only serverId decides whether a request is sent.
     */
    private String serverId, lng, lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode passes false to the action bar setter and light mode passes true.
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
        // tvReload is an inherited view, not part of this binding; its clicks reach the tv_reload
        // branch of onClick.
        tvReload.setOnClickListener(this);
        binding.rvStoreList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreListAdapter(this);
        binding.rvStoreList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //设置刷新控件的颜色
        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent);
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);//刷新控件背景色
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);//大或者小刷新控件
        binding.srRefresh.setProgressViewOffset(false, 0, 400);//刷新起始终止位置
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        // The finger must be dragged 300 px before onRefresh fires.
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        serverId = getIntent().getStringExtra("serviceId");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        // Without a service id no request is sent, so the list stays empty.
        if (!TextUtils.isEmpty(serverId)) {
            mPresenter.storeList(serverId, lng, lat);
        }

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on both back paths, so the caller gets the same result from the back
        // key and the back icon.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastClickTime;
        // Example: taps at 1000 ms and 1250 ms differ by 250, so the second is dropped and
        // lastClickTime stays 1000; a tap at 1300 ms then passes.
        if (diffTime < 300L) {
            // 防止 连续点击 带来的 一系列bug
            return;
        }
        lastClickTime = nowTime;
        switch (v.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finishActivity();
                break;
            case R.id.tv_reload:
                if (!TextUtils.isEmpty(serverId)) {
                    mPresenter.storeList(serverId, lng, lat);
                }
                break;
        }
    }


    @Override
    protected void initPresenter() {
        mPresenter = new StoreListPresenter();
    }


    @Override
    public void storeListSuccess(String result) {
        // The spinner is stopped before parsing, so it is cleared whichever branch follows.
        binding.srRefresh.setRefreshing(false);
        StoreListBean storeListBean = JSON.parseObject(result, StoreListBean.class);
        // Non-empty data replaces the whole list instead of appending, so a refresh never
        // duplicates rows; null or empty data goes to the shared empty view with the no-data icon.
        if (storeListBean.getData() != null && storeListBean.getData().size() > 0) {
            adapter.replaceData(storeListBean.getData());
        } else {
            getEmptyErrorCommonView(adapter, storeListBean.getData(), 4, true, R.mipmap.icon_no_data);
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        binding.srRefresh.setRefreshing(false);
        // A new empty list is handed to the empty or error view each time; the adapter's current
        // rows are not reused.
        List<StoreListBean.DataBean> storeListBeans = new ArrayList<>();
        // The flag argument is true only when the exception code equals 1009.
        getEmptyErrorCommonView(adapter, storeListBeans, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int type, String msg) {
        super.stateError(type, msg);
        binding.srRefresh.setRefreshing(false);
        List<StoreListBean.DataBean> storeListBeans = new ArrayList<>();
        getEmptyErrorCommonView(adapter, storeListBeans, 4, true, R.mipmap.icon_no_data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastClickTime;
        if (diffTime < 300L) {
            // 防止 连续点击 带来的 一系列bug
            return;
        }
        lastClickTime = nowTime;
        // Position indexes the adapter's current data, which storeListSuccess last replaced.
        List<StoreListBean.DataBean> dataBeans = adapter.getData();
        Intent intent = new Intent(this, StoreConversionActivity.class);
        // StoreConversionActivity receives the tapped row's id, name and image list under
        // "storeId", "storeName" and "storeLogo".
        intent.putExtra("storeId", dataBeans.get(position).getId());
        intent.putExtra("storeName", dataBeans.get(position).getStoreName());
        intent.putStringArrayListExtra("storeLogo", dataBeans.get(position).getStoreImgDtlList());
        startActivity(intent);
    }

    /**
     * Called by the swipe gesture registered in initView; it sends the same request as initData
     * under the same guard.
     */
    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(serverId)) {
            mPresenter.storeList(serverId, lng, lat);
        }
    }
}
