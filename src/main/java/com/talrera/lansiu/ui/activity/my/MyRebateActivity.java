/*
 * Shows a paged list of type "2" rebate records and a total, fetched through MyRebatePresenter.
 * The first load, pull-to-refresh, the reload button and a RESULT_OK return for BALANCE_COED all
 * go through getAll at page 1. Their results reach getForRebateSuccess, which replaces the list.
 * Pull-up load-more raises pageNum and reaches loadMoreForRebateSuccess, which appends. The fields
 * pageNum, isRefresh and isLoadMore are shared between the listeners and the presenter callbacks:
 * each flag is set before its request and cleared when the refresh layout is finished. Either
 * error callback ends a pending gesture as failed and shows an error view.
 */
package com.talrera.lansiu.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyRebateContract;
import com.talrera.lansiu.base.https.presenter.MyRebatePresenter;
import com.talrera.lansiu.databinding.ActivityMyRebateBinding;
import com.talrera.lansiu.model.mine.RebateData;
import com.talrera.lansiu.ui.adapter.mine.MyRebateAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-我的返利
 */

public class MyRebateActivity extends BasePresenterViewBindingActivity<ActivityMyRebateBinding, MyRebateContract.Presenter> implements OnRefreshLoadMoreListener, View.OnClickListener, MyRebateContract.View {

    private MyRebateAdapter adapter;
    /**
     * Records kept across pages; a first-page result clears and refills this list, load-more
     * appends to it, and the adapter gets this same list every time.
     */
    private List<RebateData.DataBean.PercentagePageBean.RecordsBean> mData = new ArrayList<>();
    private int pageSize = 10;
    /**
     * 1-based page index sent to the presenter; raised before each load-more and stepped back if
     * that request fails.
     */
    private int pageNum = 1;
    /**
     * Set only by onRefresh, so the callbacks stop the pull-to-refresh animation only for a user
     * pull.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Record type sent with every rebate request.
     */
    private String type = "2";
    /**
     * Request code; a RESULT_OK result carrying it reloads the first page in onActivityResult.
     */
    public static final int BALANCE_COED = 3001;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The action bar style follows dark mode: false when dark, true otherwise.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        // Stores the binding in the inherited field so later methods can reach the views; the root
        // is returned for the base class to show.
        binding=ActivityMyRebateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new MyRebateAdapter(this);
        binding.rvMyRebate.setAdapter(adapter);
        binding.rvMyRebate.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        // tvReload is an inherited view; onClick matches it by the library id tv_reload.
        tvReload.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getAll();
    }

    /**
     * 第一次获取数据
     */
    private void getAll() {
        // Always requests the first page, so pageNum is reset to 1 here.
        pageNum = 1;
        mPresenter.getForRebate(type, pageSize, pageNum);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        // Debounce: a click counts only if at least MIN_CLICK_DELAY_TIME ms have passed since the
        // last click that counted; quicker clicks are dropped.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            int id = v.getId();
            if (id == binding.ivBack.getId()) {
                // Reports RESULT_OK to the caller before closing, as onBackPressed does.
                setResult(RESULT_OK);
                finishActivity();
            } else if (id == com.example.library.R.id.tv_reload) {
                getAll();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are acted on; any other result or request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BALANCE_COED:
                    getAll();
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyRebatePresenter();
    }

    @Override
    public void getForRebateSuccess(String data) {
        // The response body is a JSON string; the records sit under percentagePage, and sumMoney
        // is beside it.
        RebateData.DataBean dataBean = JSON.parseObject(data, RebateData.DataBean.class);
        // A null page, null records and zero records are all treated as empty.
        if (dataBean.getPercentagePage() != null && dataBean.getPercentagePage().getRecords() != null && dataBean.getPercentagePage().getRecords().size() > 0) {

            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
                isRefresh = false;
            }
            // A first-page result replaces the list rather than appending, so a refresh after
            // paging drops the older pages.
            mData.clear();
            mData.addAll(dataBean.getPercentagePage().getRecords());
            adapter.replaceData(mData);
        } else {
            mData.clear();
            adapter.replaceData(mData);
            // Empty result: the cleared list and the no-data icon go to the inherited empty-view
            // helper.
            getEmptyErrorCommonView(adapter,mData,4,true,R.mipmap.icon_no_data);
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
                isRefresh = false;
            }
        }
        // The total is written whether or not records came back.
        binding.tvMyWithdrawalSum.setText("总返利￥：" + dataBean.getSumMoney() + "元");
    }

    @Override
    public void loadMoreForRebateSuccess(String data) {
        RebateData.DataBean dataBean = JSON.parseObject(data, RebateData.DataBean.class);
        if (dataBean.getPercentagePage() != null && dataBean.getPercentagePage().getRecords() != null && dataBean.getPercentagePage().getRecords().size() > 0) {
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
                isLoadMore = false;
            }
            // Appends to the pages already shown; with pageSize 10, after page 2 mData holds up to
            // 20 records.
            mData.addAll(dataBean.getPercentagePage().getRecords());
            adapter.replaceData(mData);
        } else {
            // An empty page keeps the rows already loaded and only ends the load-more animation.
            adapter.replaceData(mData);
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
                isLoadMore = false;
            }
        }
    }


    @Override
    public void showErrorMsg(ApiException exception) {
        super.showErrorMsg(exception);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(false);
        }
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore(false);
            // Undoes onLoadMore's increment so the next pull asks for the same page: page 2 fails,
            // pageNum goes back to 1, and the next pull asks for 2 again.
            pageNum--;
            isLoadMore = false;
        }
        // A new empty local list, not the shown records, goes to the error-view helper; its flag
        // argument depends on the exception code.
        List<RebateData.DataBean.PercentagePageBean.RecordsBean> mData = new ArrayList<>();
        getEmptyErrorCommonView(adapter,mData,0,exception.getCode()==1009, R.mipmap.icon_http_error,R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);

        if (isRefresh) {
            binding.refreshLayout.finishRefresh(false);
        }
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore(false);
            pageNum--;
            isLoadMore = false;
        }
        List<RebateData.DataBean.PercentagePageBean.RecordsBean> mData = new ArrayList<>();
        // Same error view as showErrorMsg, but with the flag always true and only the solution
        // icon.
        getEmptyErrorCommonView(adapter,mData,0,true,R.mipmap.icon_total_solution);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; showErrorMsg and stateError step it back on failure.
        pageNum++;
        isLoadMore = true;
        mPresenter.getloadMoreForRebate(type, pageSize, pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        // The flag is set before the request so that getForRebateSuccess or the error handlers
        // finish the refresh.
        isRefresh = true;
        getAll();
    }

}
