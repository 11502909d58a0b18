/*
 * Shows the current user's withdrawal records as a paged list, with a header of rebate totals that
 * some roles can switch between. The layout and listeners are set up first, then two presenter
 * requests are made: one for the totals and one for the first page of records. Responses arrive
 * through the contract's success and error callbacks. The page number, the load-more flag, the
 * selected wheel position and the cached totals are fields that the callbacks, the refresh
 * handlers and the wheel listener all read and change.
 */
package com.talrera.lansiu.ui.activity.common;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyWithdrawalContract;
import com.talrera.lansiu.base.https.presenter.MyWithdrawalPresenter;
import com.talrera.lansiu.databinding.ActivityMyWithdrawalBinding;
import com.talrera.lansiu.model.mine.MyWithdrawal;
import com.talrera.lansiu.ui.adapter.mine.MyWithDrawalAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提现页
 */
public class MyWithdrawalActivity extends BasePresenterViewBindingActivity<ActivityMyWithdrawalBinding, MyWithdrawalContract.Presenter> implements View.OnClickListener,
        OnRefreshLoadMoreListener, MyWithdrawalContract.View {

    /**
     * Holds every record loaded so far across pages, and is handed to the adapter as a whole after
     * each successful page.
     */
    private List<MyWithdrawal.DataBean.RecordsBean> mData = new ArrayList<>();
    private MyWithDrawalAdapter adapter;
    private int pageSize = 10;
    /**
     * Page numbering starts at 1, and page 1 replaces the list instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Despite its name, this is true while a load-more request is pending and false for a refresh
     * or a fresh load.
     */
    private boolean isRefresh = false;
    /**
     * memberType selects which record list is requested. The three money strings cache the totals
     * from getWithdrawSuccess and are reused whenever the header and wheel labels are rebuilt.
     */
    private String memberType = "1", provinceRole, allMoney, mineMoney,eaMoney;
    /**
     * Index of the wheel entry currently chosen, used to pick the header text and to restore the
     * wheel selection after its adapter is replaced.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar style is chosen from the dark-mode setting before the content is shown.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityMyWithdrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
        setAdapter();
    }


    private void setAdapter() {
        adapter = new MyWithDrawalAdapter(this);
        // provinceRole is read here, before initData runs, because initData passes it to the
        // totals request and every role check in this class depends on it.
        provinceRole = SharePreferenceUtil.getPrefString("provinceRole", "0");
        binding.rvMyWithdrawalList.setAdapter(adapter);
        binding.rvMyWithdrawalList.setLayoutManager(new LinearLayoutManager(this));
        binding.llHj.setOnClickListener(this);
        binding.tvMyWithdrawalSum.setOnClickListener(this);
        binding.wheelview.setTextSize(16f);
        binding.wheelview.setLineSpacingMultiplier(2f);
        binding.wheelview.setCyclic(false);
        binding.wheelview.setItemsVisibleCount(3);
        binding.wheelview.setDividerType(WheelView.DividerType.WRAP);
        binding.wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                position = index;
                // Only role "5" gets a working selector: index 0, 1 and 2 map to memberType "1",
                // "2" and "3", so picking index 1 reloads page 1 with memberType "2". Any other
                // index stores the position but makes no request.
                if (provinceRole.equals("5")) {
                    pageNum = 1;
                    isRefresh = false;
                    switch (index) {
                        case 0:
                            memberType = "1";
                            getAll();
                            break;
                        case 1:
                            memberType = "2";
                            getAll();
                            break;
                        case 2:
                            memberType = "3";
                            getAll();
                            break;
                    }
                } else {
                    // Other roles always request memberType "1" and are not reloaded when the
                    // wheel changes.
                    memberType = "1";
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        tvReload.setOnClickListener(this);
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        tvReload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The totals and the first list page are requested one after the other, with no dependency
        // between the two requests.
        mPresenter.getWithdraw(provinceRole);
        getAll();
    }

    private void getAll() {
        mPresenter.getWithdrawList(memberType, pageSize, pageNum);
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks arriving within 300 ms of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime >= 300L) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.tv_my_withdrawal_sum:
                case R.id.ll_hj:
                    // The wheel opens and closes on click only for role "5". For other roles the
                    // click only has an effect on ll_hj, which reloads the list.
                    if (provinceRole.equals("5")) {
                        if (binding.wheelview.getVisibility() == View.GONE) {
                            binding.wheelview.setVisibility(View.VISIBLE);
                        } else {
                            binding.wheelview.setVisibility(View.GONE);
                        }
                    }

                    // Tapping the summary text only toggles the wheel, while tapping ll_hj also
                    // reloads the current page.
                    if (v.getId() != R.id.tv_my_withdrawal_sum) {
                        getAll();
                    }

                    break;
                case R.id.tv_reload:
                    getAll();
                    break;
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyWithdrawalPresenter();
    }

    @Override
    public void showErrorMsg(ApiException s) {
        super.showErrorMsg(s);
        // A failed load-more steps pageNum back so the next attempt asks for the same page. For
        // example, if page 3 fails, pageNum returns to 2 and the next onLoadMore requests 3 again.
        if (isRefresh) {
            binding.refreshLayout.finishLoadMore(false);
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
        List list = new ArrayList();
        // The error view gets an empty list and a flag that is true when the error code is 1009.
        getEmptyErrorCommonView(adapter, list, 0, s.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int code, String message) {
        super.stateError(code, message);
        List list = new ArrayList();
        getEmptyErrorCommonView(adapter, list, 0, true, R.mipmap.icon_total_solution);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = true;
        // The page is advanced before the request is sent, and showErrorMsg undoes this if the
        // request fails.
        pageNum++;
        getAll();
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = false;
        // A refresh always restarts from page 1, so the success callback clears mData before
        // adding the new records.
        pageNum = 1;
        getAll();
    }

    @Override
    public void getWithdrawListSuccess(String result) {
        // Any successful list response closes the selector wheel.
        binding.wheelview.setVisibility(View.GONE);
        MyWithdrawal.DataBean data = JSON.parseObject(result, MyWithdrawal.DataBean.class);
        // A page with records ends whichever gesture is running. On page 1 it then replaces mData,
        // and on later pages it appends to mData.
        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
            if (isRefresh) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishRefresh();
            }
            if (pageNum == 1) {
                mData.clear();
                mData.addAll(data.getRecords());
            } else {
                mData.addAll(data.getRecords());
            }
            adapter.replaceData(mData);
        } else {
            // A missing body is treated as an empty record list.
            List<MyWithdrawal.DataBean.RecordsBean> records = data == null ? new ArrayList<MyWithdrawal.DataBean.RecordsBean>() : data.getRecords();
            // The no-data view is shown when the adapter holds nothing, and also after an empty
            // refresh, which replaces the shown rows with the empty result.
            if (adapter.getData().size() == 0) {
                adapter.replaceData(records);
                getEmptyErrorCommonView(adapter, records, 4, true, R.mipmap.icon_no_data);
            }
            if (isRefresh == false) {
                binding.refreshLayout.finishRefresh();
                adapter.replaceData(records);
                getEmptyErrorCommonView(adapter, records, 4, true, R.mipmap.icon_no_data);
            }
            // An empty or missing page always disables further loading until the next refresh.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (mData.size() == 0) {
            getEmptyErrorCommonView(adapter, mData, 4, true, R.mipmap.icon_no_data);
        }

        // The wheel labels are rebuilt from the cached totals after every page. Role "5" gets
        // three entries, and other roles get a single entry.
        List list = new ArrayList();
        if (!provinceRole.equals("5")) {
            list.add("我的返利￥：" + mineMoney + "元");
            if (position == 0) {
                binding.tvMyWithdrawalSum.setText("我的返利￥：" + allMoney + "元");
            }
        }
        if (provinceRole.equals("5")) {
            list.add("合计返利￥：" + allMoney + "元");
            list.add("我的返利￥：" + mineMoney + "元");
            list.add("EA返利￥：" + eaMoney + "元");
            if (position == 0) {
                binding.tvMyWithdrawalSum.setText("合计返利￥：" + allMoney + "元");
            } else if (position == 1) {
                binding.tvMyWithdrawalSum.setText("我的返利￥：" + mineMoney + "元");
            } else if (position == 2) {
                binding.tvMyWithdrawalSum.setText("EA返利￥：" + eaMoney + "元");
            }
        }
        binding.wheelview.setAdapter(new ArrayWheelAdapter(list));
        // Restoring the saved position keeps the wheel on the user's choice after its adapter has
        // been replaced.
        binding.wheelview.setCurrentItem(position);
    }

    @Override
    public void getWithdrawSuccess(String result) {
        JSONObject object = JSON.parseObject(result);
        String all = object.getString("all");
        String mine = object.getString("mine");
        String ea = object.getString("ea");
        // A key missing from the response becomes "0", so an object without "ea" shows an EA total
        // of 0.
        allMoney = all == null ? "0" : all;
        mineMoney = mine == null ? "0" : mine;
        eaMoney = ea == null ? "0" : ea;

        List list = new ArrayList();
        if (!provinceRole.equals("5")) {
            list.add("我的返利￥：" + mineMoney + "元");
            if (position == 0) {
                binding.tvMyWithdrawalSum.setText("我的返利￥：" + allMoney + "元");
                // For roles other than "5" the drawable beside the summary text is removed. For
                // those roles, tapping the text never opens the wheel.
                binding.tvMyWithdrawalSum.setCompoundDrawables(null,null,null,null);
            }
        }
        if (provinceRole.equals("5")) {
            list.add("合计返利￥：" + allMoney + "元");
            list.add("我的返利￥：" + mineMoney + "元");
            list.add("EA返利￥：" + eaMoney + "元");
            if (position == 0) {
                binding.tvMyWithdrawalSum.setText("合计返利￥：" + allMoney + "元");
            } else if (position == 1) {
                binding.tvMyWithdrawalSum.setText("我的返利￥：" + mineMoney + "元");
            } else if (position == 2) {
                binding.tvMyWithdrawalSum.setText("EA返利￥：" + eaMoney + "元");
            }
        }
        binding.wheelview.setAdapter(new ArrayWheelAdapter(list));
        binding.wheelview.setCurrentItem(position);
    }
}
