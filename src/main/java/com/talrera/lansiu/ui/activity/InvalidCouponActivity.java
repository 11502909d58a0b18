/*
 * Pages through coupons of type 2 with pull-to-refresh and load-more. Each gesture calls refresh,
 * which adjusts pageNum and asks the view model for that page. The LiveData observers set up in
 * model() merge the results into mData. The mIsRefresh and isLoadMore flags tell the observers
 * which gesture to finish. When mData ends up empty, a single itemType 2 row is added as a
 * placeholder.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.CouponAdapter;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.databinding.ActivityCouponBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.SettingViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InvalidCouponActivity extends WDActivity<SettingViewModel> implements OnRefreshLoadMoreListener {
    ActivityCouponBinding binding;
    /**
     * Set by refresh and cleared by the observer that handles the result. It decides whether the
     * refresh animation is finished.
     */
    private boolean mIsRefresh;
    /**
     * Set by onLoadMore. On error it also tells the error observer to roll back pageNum.
     */
    private boolean isLoadMore;
    /**
     * One-based page index sent to couponList. A refresh resets it to 1 and each load-more adds
     * one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private CouponAdapter adapter;
    private List<CouponBean.RecordsBean> mData = new ArrayList<>();
    private int type = 2;

    @Override
    protected View getLayoutId() {
        binding = ActivityCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        binding.mTabbar.mTvTitle.setText("失效专享券");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mLlTop.setVisibility(View.GONE);
        binding.mTvInvalid.setVisibility(View.GONE);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        // 透明状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams1 = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams1.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams1);

        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter = new CouponAdapter(mData, true);
        binding.mRecyclerView.setAdapter(adapter);

        // The first request is sent before model() attaches the observers. LiveData delivers a
        // value set earlier once the observer becomes active, so this order does not lose the
        // first page.
        refresh(true);
        model();
    }

    private void model() {
        viewModel.mCouponBean.observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(CouponBean couponBean) {
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // Drops any placeholder row before appending, so it never stays alongside real
                // records.
                Iterator<CouponBean.RecordsBean> iterator = mData.iterator();
                while (iterator.hasNext()) {
                    CouponBean.RecordsBean next = iterator.next();
                    if (next.itemType == 2) {
                        iterator.remove();
                    }
                }

                if (couponBean != null && couponBean.records != null && couponBean.records.size() > 0) {
                    mData.addAll(couponBean.records);

                    // Every row, old and new, is set to itemType 1 once records arrive.
                    Iterator<CouponBean.RecordsBean> iterator2 = mData.iterator();
                    while (iterator2.hasNext()) {
                        CouponBean.RecordsBean next2 = iterator2.next();
                        next2.itemType = 1;
                    }


                }

                // Adds the placeholder only if nothing was loaded so far. An empty later page
                // leaves the existing rows in place.
                if (mData.size() == 0) {
                    CouponBean.RecordsBean recordsBean = new CouponBean.RecordsBean();
                    recordsBean.itemType = 2;
                    recordsBean.isCoupon = true;
                    mData.add(recordsBean);
                }
                adapter.type = -1;
                adapter.replaceData(mData);
            }
        });

        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                CommonUtils.ToastUtils(apiException.getDisplayMessage());
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // A failed load-more steps pageNum back, so the next attempt asks for the same
                    // page again. A failure on page 3 resets it to 2, and the next load-more
                    // requests 3.
                    pageNum--;
                    binding.refreshLayout.finishLoadMore(false);
                }

                // On error the list is only touched when it is empty. In that case it gets the
                // placeholder.
                if (mData.size() == 0) {
                    CouponBean.RecordsBean recordsBean = new CouponBean.RecordsBean();
                    recordsBean.itemType = 2;
                    recordsBean.isCoupon = true;
                    mData.add(recordsBean);
                    adapter.replaceData(mData);
                }
            }
        });
    }


    private void refresh(boolean isrefresh) {
        mIsRefresh = isrefresh;
        // A refresh clears the list and shows it empty before the request is sent. A load-more
        // keeps the rows and moves on to the next page.
        if (isrefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            pageNum++;
        }
        viewModel.couponList(pageNum, pageSize, type);

    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_OK whenever the screen is left, either by the system back action or by
        // the tab bar's back button below.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh(true);
    }


    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack://返回
                    onBackPressed();
                    break;
            }
        }
    };
}
