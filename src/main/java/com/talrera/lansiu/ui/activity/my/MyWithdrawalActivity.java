/*
 * Shows a paged list of type "1" records through MyWithdrawalPresenter, parsed into the same
 * RebateData model and total label as the rebate screen. getAllMoney sends a first-page request to
 * getWithdrawList and a load-more request to getLoadMoreWithdrawList. Their results arrive in
 * getWithdrawListSuccess, which replaces the list, and getLoadMoreWithdrawListSuccress, which
 * appends. pageNum, isRefresh and isLoadMore are shared between the gesture listeners and those
 * callbacks: they are set before each request, cleared when the refresh layout is finished, and a
 * failed load-more rolls pageNum back. Either success callback shows a no-data view when the list
 * ends up empty.
 */
package com.talrera.lansiu.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyWithdrawalContract;
import com.talrera.lansiu.base.https.presenter.MyWithdrawalPresenter;
import com.talrera.lansiu.databinding.ActivityMyWithdrawalBinding;
import com.talrera.lansiu.model.mine.RebateData;
import com.talrera.lansiu.ui.adapter.mine.MyWithDrawalAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提现列表
 */

public class MyWithdrawalActivity extends BasePresenterViewBindingActivity<ActivityMyWithdrawalBinding, MyWithdrawalContract.Presenter> implements OnRefreshLoadMoreListener , View.OnClickListener, MyWithdrawalContract.View {

    private MyWithDrawalAdapter adapter;
    /**
     * Rows shown so far; a first-page result replaces them and load-more appends to them.
     */
    private List<RebateData.DataBean.PercentagePageBean.RecordsBean> mData = new ArrayList<>();
    private int pageSize = 10;
    /**
     * 1-based page index; initData sends the starting value 1 without resetting it.
     */
    private int pageNum = 1;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Record type sent with every withdrawal list request.
     */
    private String type="1";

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
        binding=ActivityMyWithdrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new MyWithDrawalAdapter(this);
        binding.rvMyWithdrawalList.setAdapter(adapter);
        binding.rvMyWithdrawalList.setLayoutManager(new LinearLayoutManager(this));
        // The refresh listener is registered here, not in onClickListener, so pull gestures work
        // only after setAdapter has run.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        tvReload.setOnClickListener(this);
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        tvReload.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        getAllMoney(false);
    }

    /**
     * 获取数据
     */
    private void getAllMoney(boolean isLoad) {
        // isLoad picks the presenter call, and with it which success callback gets the data.
        if (isLoad){
            mPresenter.getLoadMoreWithdrawList(type, pageSize, pageNum);

        }else {

            mPresenter.getWithdrawList(type, pageSize, pageNum);
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            int id = v.getId();
            if (id == R.id.iv_back) {
                // Closes without setting a result, unlike the back button on the rebate screen.
                finishActivity();
            } else if (id == com.example.library.R.id.tv_reload) {
                // Reload restarts paging at page 1 before fetching.
                pageNum = 1;
                getAllMoney(false);
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter=new MyWithdrawalPresenter();
    }


    @Override
    public void showErrorMsg(ApiException exception) {
        super.showErrorMsg(exception);
        if (isRefresh){
            binding.refreshLayout.finishRefresh(false);
        }

        if (isLoadMore){
            isLoadMore = false;
            // Undoes onLoadMore's increment so a retry asks for the same page: page 3 fails,
            // pageNum goes back to 2, and the next pull asks for 3 again.
            pageNum--;
            binding.refreshLayout.finishLoadMore(false);
        }
        // A new empty local list goes to the inherited error-view helper; its flag argument
        // depends on the exception code.
        List<RebateData.DataBean.PercentagePageBean.RecordsBean> mData = new ArrayList<>();
        getEmptyErrorCommonView(adapter,mData,0,exception.getCode()==1009, R.mipmap.icon_http_error,R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        if (isRefresh){
            binding.refreshLayout.finishRefresh(false);
        }
        if (isLoadMore){
            isLoadMore = false;
            pageNum--;
            binding.refreshLayout.finishLoadMore(false);
        }
        List<RebateData.DataBean.PercentagePageBean.RecordsBean> mData = new ArrayList<>();
        // Same error view as showErrorMsg, but with the flag always true and only the solution
        // icon.
        getEmptyErrorCommonView(adapter,mData,0,true,R.mipmap.icon_total_solution);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is set before the request so that the load-more callback or an error handler
        // ends the animation.
        isLoadMore = true;
        pageNum++;
        getAllMoney(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // A refresh restarts at page 1 and goes through the replacing callback.
        pageNum = 1;
        getAllMoney(false);
    }

    @Override
    public void getWithdrawListSuccess(String data) {

        // The response JSON is parsed into RebateData.DataBean; a null page, null records and zero
        // records are all treated as empty.
        RebateData.DataBean dataBean = JSON.parseObject(data, RebateData.DataBean.class);
        if (dataBean.getPercentagePage() != null && dataBean.getPercentagePage().getRecords() != null && dataBean.getPercentagePage().getRecords().size() > 0) {
            if (isRefresh) {

                isRefresh = false;
                binding.refreshLayout.finishRefresh();

            }
            // A first-page result replaces the list, so a refresh after paging drops the older
            // pages.
            mData.clear();
            mData.addAll(dataBean.getPercentagePage().getRecords());
            adapter.replaceData(mData);

        } else {
            if (isRefresh) {
                isRefresh = false;
                binding.refreshLayout.finishRefresh();
            }
            mData.clear();
            adapter.replaceData(mData);

        }

        // Checked after both branches, so the no-data view appears whenever no rows remain.
        if (mData.size()==0){
            getEmptyErrorCommonView(adapter,mData,4,true,R.mipmap.icon_no_data);

        }


        // The total is written whether or not records came back.
        binding.tvMyWithdrawalSum.setText("总返利￥：" + dataBean.getSumMoney() + "元");
    }

    @Override
    public void getLoadMoreWithdrawListSuccress(String data) {
        //提现加载更多
        RebateData.DataBean dataBean = JSON.parseObject(data, RebateData.DataBean.class);
        if (dataBean.getPercentagePage() != null && dataBean.getPercentagePage().getRecords() != null && dataBean.getPercentagePage().getRecords().size() > 0) {
            if (isLoadMore) {

                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();

            }

            // Appends to the pages already shown; with pageSize 10, after three pages mData holds
            // up to 30 rows.
            mData.addAll(dataBean.getPercentagePage().getRecords());
            adapter.replaceData(mData);

        } else {
            if (isLoadMore) {

                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            // An empty page keeps the rows already loaded.
            adapter.replaceData(mData);

        }

        // True only when load-more adds nothing to an empty list, for example after an empty first
        // page.
        if (mData.size()==0){
            getEmptyErrorCommonView(adapter,mData,4,true,R.mipmap.icon_no_data);

        }
    }
}
