/*
 * Shows the request-refund screen for beans. It parses the order from a JSON Intent extra, shows
 * its service name and bean count, and lists seven fixed reasons with single selection. On confirm
 * it asks the presenter to return the beans for the order id. A success and both ways of leaving
 * set RESULT_OK before closing, so the caller gets the same result code in every case.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ApplyForRefundBeansContract;
import com.talrera.lansiu.base.https.presenter.ApplyForRefundBeansPresenter;
import com.talrera.lansiu.databinding.ActivityApplyForRefundBeansBinding;
import com.talrera.lansiu.model.common.BeansBackReason;
import com.talrera.lansiu.model.common.HasChangeBean;
import com.talrera.lansiu.ui.adapter.common.ApplyForRefundBeansAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 申请退回靠谱豆
 **/
public class ApplyForRefundBeansActivity extends BasePresenterViewBindingActivity<ActivityApplyForRefundBeansBinding,
        ApplyForRefundBeansContract.Presenter>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ApplyForRefundBeansContract.View {
    private ApplyForRefundBeansAdapter adapter;
    private List<BeansBackReason> mData;
    /**
     * This is the order parsed from the Intent; its id is the only value sent to the presenter.
     */
    private HasChangeBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            //如果是暗黑模式 状态栏内容用浅色
            setPureColorActionBar(false);
        } else {
            //否则用深色
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityApplyForRefundBeansBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvReturnBeans.setOnClickListener(this);
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("json");
        Gson gson = new Gson();
        // The json extra must be present and must parse to a DataBean, because its fields are read
        // right away with no null check.
        dataBean = gson.fromJson(json, HasChangeBean.DataBean.class);
        binding.tvOrder.setText(dataBean.getServiceName());
        binding.tvBeans.setText("靠谱豆" + dataBean.getBeanNum() + "颗");
        binding.tvWay.setText("原路退还：（24小时内退到账户）");
        adapter = new ApplyForRefundBeansAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.rl.setAdapter(adapter);
        // Seven fixed reasons are built here in display order, and the adapter shows them once
        // replaceData is called.
        mData = new ArrayList<>();
        BeansBackReason reason = new BeansBackReason();
        reason.setName("太忙了没时间");
        mData.add(reason);
        BeansBackReason reason1 = new BeansBackReason();
        reason1.setName("距离远，不想去");
        mData.add(reason1);
        BeansBackReason reason2 = new BeansBackReason();
        reason2.setName("没看清楚规则，要用发现限制很多");
        mData.add(reason2);
        BeansBackReason reason3 = new BeansBackReason();
        reason3.setName("订单已过期");
        mData.add(reason3);
        BeansBackReason reason4 = new BeansBackReason();
        reason4.setName("商家营业但是不接待");
        mData.add(reason4);
        BeansBackReason reason5 = new BeansBackReason();
        reason5.setName("买太多了/买错了");
        mData.add(reason5);
        BeansBackReason reason6 = new BeansBackReason();
        reason6.setName("其他原因");
        mData.add(reason6);
        adapter.replaceData(mData);
    }

    @Override
    public void onBackPressed() {
        // System back returns RESULT_OK just like the back icon, so the caller cannot tell a plain
        // exit from a success by result code alone.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        // Only accepted clicks update lastClickTime, so a burst of taps on the confirm button
        // sends at most one refund request per delay window.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            //这里实现按钮重复点击问题
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finishActivity();
                break;
            case R.id.tv_return_beans:
                //退回靠谱豆
                if (dataBean.getId() != null) {
                    if (dataBean.getId().startsWith("sx=")) {
                        mPresenter.getReturnBean(dataBean.getId().substring(3));
                    } else {
                        mPresenter.getReturnBean(dataBean.getId());
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<BeansBackReason> data = adapter.getData();
        // Single selection: the tapped row is checked and every other row is cleared, then the
        // list is handed back to the adapter to redraw.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setCheck(true);
            } else {
                data.get(i).setCheck(false);
            }
        }
        this.adapter.replaceData(data);
    }


    @Override
    protected void initPresenter() {
        mPresenter = new ApplyForRefundBeansPresenter();
    }

    @Override
    public void getReturnBeanSuccess(String bean) {
        showToast("申请退豆成功！");
        setResult(RESULT_OK);
        finishActivity();
    }
}
