/*
 * Shows a paged list of rebate records together with rebate totals. initView wires the listeners
 * and the adapter, and initData asks the presenter for the totals (passing provinceRole from
 * shared preferences) and for the first page. The presenter then calls back getTotalRebateSuccess
 * and getForRebateSuccess, which fill the money fields, the list and the label. For provinceRole
 * "5", tapping the total label toggles a three-row wheel whose choice sets memberType and reloads
 * from page 1. pageNum and isRefresh are shared by the refresh, load-more and wheel handlers and
 * the callbacks.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyRebateContract;
import com.talrera.lansiu.base.https.presenter.MyRebatePresenter;
import com.talrera.lansiu.databinding.ActivityMyRebateBinding;
import com.talrera.lansiu.model.mine.RebateData;
import com.talrera.lansiu.ui.adapter.mine.MyRebateAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的返利界面
 */
public class MyRebateActivity extends BasePresenterViewBindingActivity<ActivityMyRebateBinding, MyRebateContract.Presenter> implements
        View.OnClickListener, OnRefreshLoadMoreListener, MyRebateContract.View {

    private MyRebateAdapter adapter;
    /**
     * Records gathered across pages; it is cleared only when a non-empty page 1 arrives, and later
     * pages are appended.
     */
    private List<RebateData.DataBean.RecordsBean> mData = new ArrayList<>();
    private int pageSize = 10;
    /**
     * One-based page number: onLoadMore increments it, onRefresh and the wheel reset it to 1, and
     * a failed load-more decrements it.
     */
    private int pageNum = 1;
    /**
     * True only while a load-more request is pending; the callbacks use it to decide whether to
     * close the footer or the header.
     */
    private boolean isRefresh = false;
    /**
     * Member type sent with getForRebate; wheel index 0, 1 and 2 map to "1", "2" and "3".
     */
    private String memberType = "1";
    private String eaMoney;
    private String mineMoney;
    /**
     * The three money strings are set by getTotalRebateSuccess, which stores "0" for any key
     * missing from the response.
     */
    private String allMoney;
    /**
     * Only the value "5" enables the wheel and the three-row label set; any other role gets a
     * single row.
     */
    private String provinceRole;
    /**
     * Current wheel index; it picks the label text and is restored whenever the wheel adapter is
     * replaced.
     */
    private int position = 0;
    /**
     * When a result with this request code comes back RESULT_OK, the current page is reloaded.
     */
    public static final int BALANCE_COED = 3001;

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
        binding = ActivityMyRebateBinding.inflate(getLayoutInflater());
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
        // initData and every callback compare provinceRole, and it stays null until this line has
        // run.
        provinceRole = SharePreferenceUtil.getPrefString("provinceRole", "0");
        binding.ivBack.setOnClickListener(this);
        binding.wheelview.setTextSize(16);
        binding.wheelview.setLineSpacingMultiplier(2f);
        binding.wheelview.setCyclic(false);
        binding.wheelview.setItemsVisibleCount(3);
        binding.wheelview.setDividerType(WheelView.DividerType.WRAP);
        // For roles other than "5", a selection only resets memberType and fetches nothing. For
        // role "5", pageNum and isRefresh are reset first, so the response counts as a refresh and
        // replaces mData. An index outside 0 to 2 leaves memberType unchanged and triggers no
        // reload.
        binding.wheelview.setOnItemSelectedListener(index -> {
            position = index;
            if (!provinceRole.equals("5")) {
                memberType = "1";
            } else {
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
            }
        });
        binding.tvMyWithdrawalSum.setOnClickListener(this);
        // tvReload is inherited; it requests the current memberType and page again.
        tvReload.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getTotalRebate(provinceRole);
        getAll();
    }

    /**
     * Requests the current memberType, pageSize and pageNum; for example, after two load-mores
     * pageNum is 3, so the third page of 10 is asked for.
     */
    private void getAll() {
        mPresenter.getForRebate(memberType, pageSize, pageNum);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Debounce: a click within 300 ms of the last accepted one is ignored, and lastClickTime
        // is inherited.
        if (clickTime - lastClickTime >= 300L) {
            lastClickTime = clickTime;
            int i = view.getId();
            if (i == R.id.iv_back) {
                setResult(RESULT_OK);
                finishActivity();
            } else if (i == R.id.tv_my_withdrawal_sum) {
                // Only role "5" toggles the wheel, so for other roles a tap on the label changes
                // nothing on screen.
                if (provinceRole.equals("5")) {
                    if (binding.wheelview.getVisibility() == View.GONE) {
                        binding.wheelview.setVisibility(View.VISIBLE);
                    } else {
                        binding.wheelview.setVisibility(View.GONE);
                    }
                }
                if (view.getId() != R.id.tv_my_withdrawal_sum) {
                    getAll();
                }

            } else if (i == R.id.tv_reload) {
                getAll();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == BALANCE_COED) {
                getAll();
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyRebatePresenter();
    }

    /**
     * Hides the wheel. A non-empty page closes the pending header or footer, replaces mData when
     * it is page 1 and appends to it otherwise, and hands the whole list to the adapter. An empty
     * or null page may clear the shown list and then marks that no more data remains. After either
     * case the label and the wheel rows are rebuilt from the current money fields.
     */
    @Override
    public void getForRebateSuccess(String data) {
        binding.wheelview.setVisibility(View.GONE);
        RebateData.DataBean dataBean = JSON.parseObject(data, RebateData.DataBean.class);
        if (dataBean != null && dataBean.getRecords() != null && dataBean.getRecords().size() > 0) {
            if (isRefresh) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishRefresh();
            }
            if (pageNum == 1) {
                mData.clear();
                mData.addAll(dataBean.getRecords());
            } else {
                mData.addAll(dataBean.getRecords());
            }
            adapter.replaceData(mData);
        } else {
            // A null body is replaced by an empty list, so replaceData and the empty view still
            // get a list.
            List<RebateData.DataBean.RecordsBean> records = dataBean != null ? dataBean.getRecords() : new ArrayList<>();
            if (adapter.getData().size() == 0) {
                adapter.replaceData(records);
                getEmptyErrorCommonView(adapter, records, 4, true, R.mipmap.icon_no_data);
            }
            // On a refresh or a wheel reload, an empty result replaces the shown rows with the
            // empty records.
            if (!isRefresh) {
                binding.refreshLayout.finishRefresh();
                adapter.replaceData(records);
                getEmptyErrorCommonView(adapter, records, 4, true, R.mipmap.icon_no_data);
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Covers a first page that came back empty, leaving mData with nothing in it.
        if (mData.size() == 0) {
            getEmptyErrorCommonView(adapter, mData, 4, true, R.mipmap.icon_no_data);
        }
        // The rows are rebuilt on every response so they show the latest totals. For role "5",
        // rows 0, 1 and 2 are the total, own and EA amounts, matching memberType "1", "2" and "3".
        List<String> list = new ArrayList<>();
        if (!provinceRole.equals("5"))
        {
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
        // A new adapter resets the selection, so the stored position is applied again.
        binding.wheelview.setCurrentItem(position);
    }

    /**
     * Reads the keys "all", "mine" and "ea" and stores "0" for any null one. It then builds the
     * same label text and wheel rows as getForRebateSuccess.
     */
    @Override
    public void getTotalRebateSuccess(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        String all = jsonObject.getString("all");
        String mine = jsonObject.getString("mine");
        String ea = jsonObject.getString("ea");
        allMoney = all == null ? "0" : all;
        mineMoney = mine == null ? "0" : mine;
        eaMoney = ea == null ? "0" : ea;
        List<String> list = new ArrayList<>();
        if (!provinceRole.equals("5"))
        {
            list.add("我的返利￥：" + mineMoney + "元");
            if (position == 0) {
                binding.tvMyWithdrawalSum.setText("我的返利￥：" + allMoney + "元");
                // For roles other than "5" the label has no wheel to open, and its compound
                // drawables are removed.
                binding.tvMyWithdrawalSum.setCompoundDrawables(null, null, null, null);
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


    /**
     * A failed load-more rolls pageNum back so the next load-more asks for the same page. For
     * example, page 3 fails, pageNum goes back to 2, and the next onLoadMore requests 3 again. The
     * error view's flag is true only for error code 1009.
     */
    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        if (isRefresh) {
            binding.refreshLayout.finishLoadMore(false);
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
        List<RebateData.DataBean.RecordsBean> emptyData = new ArrayList<>();
        getEmptyErrorCommonView(adapter, emptyData, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        List<RebateData.DataBean.RecordsBean> emptyData = new ArrayList<>();
        // Shows the error view on an empty list with the solution icon.
        getEmptyErrorCommonView(adapter, emptyData, 0, true, R.mipmap.icon_total_solution);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the request as a load-more before pageNum moves on, so the callback closes the
        // footer and appends.
        isRefresh = true;
        pageNum++;
        getAll();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again from page 1, and the callback then replaces mData.
        isRefresh = false;
        pageNum = 1;
        getAll();
    }

}
