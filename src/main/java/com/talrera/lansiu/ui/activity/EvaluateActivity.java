/*
 * Shows paged reviews for the goods id passed in the intent, with an "all" filter and a "with
 * images" filter, plus pull-to-refresh and load-more. refresh builds a request from goodsId,
 * pageNum, pageSize and type and passes it to the view model. Results arrive through the
 * mEvaluateData observer, which appends them to mData and rebinds the adapter. mObject fills the
 * two count labels, and mApiException ends a failed request. mIsRefresh and isLoadMore record
 * which kind of request is pending, so the matching finish call runs when a result or an error
 * arrives.
 */
package com.talrera.lansiu.ui.activity;

import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.GoodsEvalAdapter;
import com.talrera.lansiu.bean.EvaluateData;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.databinding.ActivityEvaluateBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends WDActivity<ProdeuctDetailsViewModel> implements View.OnClickListener, OnRefreshLoadMoreListener {

    ActivityEvaluateBinding binding;
    /**
     * Review filter sent with every request: 1 when mTvAll is selected, 2 when mTvImg is selected.
     * It is also copied into each record's isEval.
     */
    private int type = 1;
    /**
     * 1-based page index. It resets to 1 on refresh, goes up by one on load-more and goes back
     * down by one when a load-more fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String goodsId;
    private GoodsEvalAdapter adapter;
    private boolean isLoadMore;
    private boolean mIsRefresh;
    /**
     * Records gathered across all pages loaded since the last refresh. refresh(true) clears the
     * list.
     */
    private List<EvaluateData.RecordsBean> mData = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityEvaluateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // adapter() has to run before model(), because the observers set up in model() call
        // adapter.replaceData.
        settingStatusBar();
        onClick();
        adapter();
        model();
    }

    private void adapter() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new GoodsEvalAdapter(this);
        binding.mRecyclerView.setAdapter(adapter);
    }


    private void model() {
        // Read before refresh and count, since both requests carry this id.
        goodsId = getIntent().getStringExtra("goodsId");
        // The first page is requested before the observers below are attached. LiveData still
        // delivers its latest value to an observer once that observer becomes active.
        refresh(true);
        viewModel.count(goodsId);
        viewModel.mEvaluateData.observe(this, data -> {
            if (mIsRefresh) {
                mIsRefresh = false;
                binding.refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            // A null or empty page adds nothing, but the adapter is still rebound and the empty
            // view is updated.
            if (null != data && data.records != null && data.records.size() > 0) {
                mData.addAll(data.records);
                // Every gathered record is stamped with the current type, not only the records
                // that just arrived.
                for (EvaluateData.RecordsBean mDatum : mData) {
                    mDatum.isEval = type;
                }
            }
            adapter.replaceData(mData);
            if (adapter.getItemCount() == 0) {
                binding.mLlEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.mLlEmpty.setVisibility(View.INVISIBLE);
            }
        });
        viewModel.mObject.observe(this, data -> {
            // The count response arrives as an untyped Gson map. Its "data" entry holds "all" and
            // "imageComment", which Gson parses as Double values.
            LinkedTreeMap<String, Double> mData = (LinkedTreeMap<String, Double>) ((LinkedTreeMap) data).get("data");
            Double all = mData.get("all");
            Double imageComment = mData.get("imageComment");
            binding.mTvAll.setText("全部" + UserInfoUtil.showPrice(all));
            binding.mTvImg.setText("有图" + UserInfoUtil.showPrice(imageComment));
        });
        // On failure both indicators end as unsuccessful, and a failed load-more steps pageNum back
        // so the next load-more asks for the same page.
        viewModel.mApiException.observe(this, apiException -> {
            if (mIsRefresh) {
                mIsRefresh = false;
                binding.refreshLayout.finishRefresh(false);
            }
            if (isLoadMore) {
                isLoadMore = false;
                pageNum--;
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * refresh(true) clears mData and asks for page 1. refresh(false) asks for the next page.
     * Example: at pageNum 2, a load-more asks for 3; if it fails, pageNum drops back to 2, so the
     * next load-more asks for 3 again.
     */
    private void refresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            mData.clear();
            pageNum = 1;
        } else {
            pageNum++;
        }
        OrderBean.EvaluateBean evaluateBean = new OrderBean.EvaluateBean();
        evaluateBean.goodsId = goodsId;
        evaluateBean.pageNum = pageNum;
        evaluateBean.pageSize = pageSize;
        evaluateBean.type = type;
        viewModel.evaluateDataList(evaluateBean);

    }

    private void onClick() {
        binding.mRlBack.setOnClickListener(onClickUtils);
        binding.mTvAll.setOnClickListener(this);
        binding.mTvImg.setOnClickListener(this);
        binding.mTvDetails.setOnClickListener(this);
        binding.mTvShop.setOnClickListener(this);
        binding.mTvEvaluate.setOnClickListener(this);
    }

    private void settingStatusBar() {
        //设置沉浸栏
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        initViewTab(ScreenUtils.getStatusBarHeight(this), binding.mViewTopLine);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // All five ids fall through to setTitleView, which tells them apart by view.
        switch (v.getId()) {
            case R.id.mTvShop:
            case R.id.mTvEvaluate:
                // 设置标题
            case R.id.mTvDetails:
                // 设置标题
            case R.id.mTvAll:
            case R.id.mTvImg:
                setTitleView(v);
                break;
        }
    }

    //  设置标题切换显示
    private void setTitleView(View v) {
        // The shop, evaluate and details tabs only move the underline. The all and image tabs
        // restyle both labels, set type and reload from page 1.
        if (v == binding.mTvShop) {
            binding.mViewLine1.setVisibility(View.VISIBLE);
            binding.mViewLine2.setVisibility(View.INVISIBLE);
            binding.mViewLine3.setVisibility(View.INVISIBLE);
        } else if (v == binding.mTvEvaluate) {
            binding.mViewLine1.setVisibility(View.INVISIBLE);
            binding.mViewLine2.setVisibility(View.VISIBLE);
            binding.mViewLine3.setVisibility(View.INVISIBLE);
        } else if (v == binding.mTvDetails) {
            binding.mViewLine1.setVisibility(View.INVISIBLE);
            binding.mViewLine2.setVisibility(View.INVISIBLE);
            binding.mViewLine3.setVisibility(View.VISIBLE);
        } else if (v == binding.mTvImg) {
            binding.mTvImg.setTextColor(getResources().getColorStateList(R.color.colorFF000000));
            binding.mTvAll.setTextColor(getResources().getColorStateList(R.color.colorFF707070));
            binding.mTvAll.setTextSize(14);
            binding.mTvImg.setTextSize(18);
            binding.mTvAll.getPaint().setFakeBoldText(false);
            binding.mTvImg.getPaint().setFakeBoldText(true);
            type = 2;
            refresh(true);
        } else if (v == binding.mTvAll) {
            binding.mTvImg.setTextColor(getResources().getColorStateList(R.color.colorFF707070));
            binding.mTvAll.setTextColor(getResources().getColorStateList(R.color.colorFF000000));
            binding.mTvAll.setTextSize(18);
            binding.mTvImg.setTextSize(14);
            binding.mTvAll.getPaint().setFakeBoldText(true);
            binding.mTvImg.getPaint().setFakeBoldText(false);
            type = 1;
            refresh(true);
        }
    }

    /**
     * Sends the back button to onBackPressed.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {

            switch (v.getId()) {
                case R.id.mRlBack:
                    onBackPressed();
                    break;
            }
        }
    };


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Has to be set before refresh(false), so the observers finish load-more and, on an error,
        // step pageNum back.
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh(true);
    }
}
