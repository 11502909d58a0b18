/*
 * Shows every topic in a paged list with pull-to-refresh and load-more, and tapping a row opens
 * that topic's detail screen. refresh decides whether to call the view model. It requests when no
 * response has arrived yet, or when fewer records are loaded than the last response's total.
 * Otherwise it closes the indicators itself and appends an end-of-list footer. The observer keeps
 * the latest response in allTopicsData for that comparison, appends its records to mData and sets
 * an empty view when nothing is loaded.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.AlltopicsAdapter;
import com.talrera.lansiu.bean.AllTopicsData;
import com.talrera.lansiu.databinding.ActivityAllTopicsBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

public class AllTopicsActivity extends WDActivity<FindDetailsViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    ActivityAllTopicsBinding binding;
    AlltopicsAdapter adapter;
    List<AllTopicsData.RecordsBean> mData = new ArrayList<>();
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Holds the latest response, and its total decides whether refresh requests more. It stays
     * null until the first response.
     */
    AllTopicsData allTopicsData;
    boolean mIsRefresh, isLoadMore;

    /**
     * The title-bar back button goes through onBackPressed, so it returns RESULT_OK like the
     * system back key.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mLeftBack) {
                onBackPressed();
            }
        }
    };

    @Override
    protected View getLayoutId() {
        binding = ActivityAllTopicsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("全部话题");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        //白色状态栏，修改标题的颜色
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter = new AlltopicsAdapter(R.layout.item_all_topics);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refresh(true);
        model();
    }

    private void model() {
        viewModel.mAllTopicsData.observe(this, new Observer<AllTopicsData>() {
            @Override
            public void onChanged(AllTopicsData allTopicsData) {
                // The response is stored before anything else, so the next refresh compares
                // against its total.
                AllTopicsActivity.this.allTopicsData = allTopicsData;
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                if (allTopicsData != null && allTopicsData.records != null && allTopicsData.records.size() > 0) {
                    mData.addAll(allTopicsData.records);
                }
                // With no rows, a blank wrap-content ImageView becomes the adapter's empty view.
                if (mData.size() == 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ImageView view = new ImageView(AllTopicsActivity.this);
                    view.setLayoutParams(layoutParams);
                    adapter.setEmptyView(view);
                }
                adapter.replaceData(mData);
            }
        });
    }

    private void refresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            pageNum = 1;
            mData.clear();
        } else {
            pageNum = pageNum + 1;
        }
        // Example with total 25 and pageSize 10: after three pages mData holds 25, so the next
        // load-more sends no request and shows the end footer. A refresh clears mData first, so it
        // requests whenever total is above 0. After a response with total 0, a refresh sends no
        // request.
        if (allTopicsData != null && mData.size() < allTopicsData.total) {
            // The end footer is removed before more data is fetched.
            if (adapter.getFooterLayoutCount() > 0) {
                adapter.removeAllFooterView();
            }
            viewModel.allTopicsData(pageNum, pageSize, "");
        } else {
            if (allTopicsData == null) {
                viewModel.allTopicsData(pageNum, pageSize, "");
            } else {
                // No request is made on this path, so no observer call will close the indicators,
                // and they are finished here instead.
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // The footer count check keeps the end footer from being added a second time.
                if (adapter.getFooterLayoutCount() == 0) {
                    View view = View.inflate(this, R.layout.item_foot_view_end, null);
                    adapter.addFooterView(view);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The title bar back button reaches this same path.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, AllTopicsDetailActivity.class);
        // The clicked record's subjectId goes to the detail screen with the fixed title "话题详情".
        intent.putExtra("subjectId", ((AllTopicsData.RecordsBean) adapter.getData().get(position)).subjectId);
        intent.putExtra("title", "话题详情");
        startActivityForResult(intent, 119);
    }
}
