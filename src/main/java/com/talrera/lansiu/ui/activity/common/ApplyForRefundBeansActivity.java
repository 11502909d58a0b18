/*
 * Shows a bean refund request for one item and lets the user pick one of seven fixed reasons.
 * initData parses a HasChangeBean.DataBean from the intent extra "json", shows its service name
 * and bean count, and loads the reason list into the adapter. A tap on a row checks that reason
 * and clears the others. The return button sends only the item id to the presenter, and on success
 * the screen shows a toast, sets RESULT_OK and finishes.
 */
package com.talrera.lansiu.ui.activity.common;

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

public class ApplyForRefundBeansActivity extends BasePresenterViewBindingActivity<ActivityApplyForRefundBeansBinding, ApplyForRefundBeansContract.Presenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ApplyForRefundBeansContract.View {
    private ApplyForRefundBeansAdapter adapter;
    /**
     * Reason rows built in initData; the same list objects are later checked and unchecked in
     * onItemClick.
     */
    private List<BeansBackReason> mData;
    /**
     * Parsed in initData; its id is what the return button submits, so initData must run before
     * any click.
     */
    private HasChangeBean.DataBean dataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar style flag is false in dark mode and true otherwise.
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else {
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
        // Expects the "json" extra to hold a serialized DataBean; every label below reads from the
        // parsed object.
        dataBean = new Gson().fromJson(json, HasChangeBean.DataBean.class);
        binding.tvOrder.setText(dataBean.getServiceName());
        // The count sits between a fixed prefix and suffix, so a bean number of 5 shows the
        // prefix, then 5, then the suffix.
        binding.tvBeans.setText("靠谱豆"+dataBean.getBeanNum()+"颗");
        binding.tvWay.setText("原路退还：（24小时内退到账户）");
        adapter=new ApplyForRefundBeansAdapter(this);
        // The listener is attached before the adapter is set, so the first tap on any row is
        // already handled.
        adapter.setOnItemClickListener(this);
        binding.rl.setAdapter(adapter);
        mData=new ArrayList<>();
        // The seven reasons are built in display order, and their list positions are the indexes
        // onItemClick receives.
        BeansBackReason beansBackReason0=new BeansBackReason();
        beansBackReason0.setName("太忙了没时间");
        mData.add(beansBackReason0);
        BeansBackReason beansBackReason1=new BeansBackReason();
        beansBackReason1.setName("距离远，不想去");
        mData.add(beansBackReason1);
        BeansBackReason beansBackReason2=new BeansBackReason();
        beansBackReason2.setName("没看清楚规则，要用发现限制很多");
        mData.add(beansBackReason2);
        BeansBackReason beansBackReason3=new BeansBackReason();
        beansBackReason3.setName("订单已过期");
        mData.add(beansBackReason3);
        BeansBackReason beansBackReason4=new BeansBackReason();
        beansBackReason4.setName("商家营业但是不接待");
        mData.add(beansBackReason4);
        BeansBackReason beansBackReason5=new BeansBackReason();
        beansBackReason5.setName("买太多了/买错了");
        mData.add(beansBackReason5);
        BeansBackReason beansBackReason6=new BeansBackReason();
        beansBackReason6.setName("其他原因");
        mData.add(beansBackReason6);
        adapter.replaceData(mData);
    }

    @Override
    public void onBackPressed() {
        // Back key and back icon both end with RESULT_OK and no data, so the caller cannot tell
        // them apart from a successful refund.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        // Debounce: a click within 300 ms of the last accepted one is dropped; with the last click
        // at 1000 ms, a click at 1250 is ignored (250 < 300), while one at 1300 is handled and
        // becomes the new lastClickTime.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < 300L) {
            return;
        }
        lastClickTime = currentTime;
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finishActivity();
                break;
            case R.id.tv_return_beans:
                // Only the item id goes to the presenter; the checked reason is not part of this
                // call.
                mPresenter.getReturnBean(dataBean.getId());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single choice: each row is unchecked except the tapped one, so tapping position 2 leaves
        // index 2 true and the other six false.
        List<BeansBackReason> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if(i==position){
                data.get(i).setCheck(true);
            }else {
                data.get(i).setCheck(false);
            }
        }
        // The parameter named adapter shadows the field, so this.adapter is used to redraw with
        // the updated flags.
        this.adapter.replaceData(data);
    }

    @Override
    protected void initPresenter() {
        // onClick calls through mPresenter, so it must be created here before any click.
        mPresenter=new ApplyForRefundBeansPresenter();
    }

    @Override
    public void getReturnBeanSuccess(String data) {
        showToast("申请退豆成功！");
        setResult(RESULT_OK);
        finishActivity();
    }
}
