/*
 * Lists write-off records in pages of ten, with pull-to-refresh and load-more. refresh resets or
 * advances pageNum and asks SettingViewModel.writeOffRecord for that page. The observers
 * registered in model receive either a CouponBean or an ApiException, end whichever refresh or
 * load animation the mIsRefresh and isLoadMore flags mark as pending, and rebuild mData. An
 * itemType of 2 marks a single empty-list placeholder row and 1 marks real records, and only real
 * rows open CouponDetailsActivity when tapped.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.CouponAdapter;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.databinding.ActivityWriteOffBinding;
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

public class WriteOffActivity extends WDActivity<SettingViewModel> implements
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    ActivityWriteOffBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityWriteOffBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    CouponAdapter adapter;

    /**
     * pageNum is the page last requested, starting at 1. mIsRefresh and isLoadMore record which
     * indicator must be finished when a response or an error arrives.
     */
    int pageNum = 1;
    int pageSize = 10;
    boolean mIsRefresh;
    boolean isLoadMore;

    List<CouponBean.RecordsBean> mData = new ArrayList<>();

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("核销记录");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);

        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);


        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));


        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));

        adapter = new CouponAdapter(mData, false);
        binding.mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        // refresh runs before model registers the observers. LiveData hands a new observer its
        // latest value, so a result posted in between is still received.
        refresh(true);
        model();
    }


    /**
     * A refresh clears the list and restarts at page 1, while load more moves to the next page,
     * for example from 2 to 3. Setting mIsRefresh from the argument also clears it on load more.
     */
    private void refresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else
            pageNum += 1;
        viewModel.writeOffRecord(pageNum, pageSize);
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
                // 移除空数据占位项
                Iterator<CouponBean.RecordsBean> iterator = mData.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().itemType == 2)
                        iterator.remove();
                }
                // Records are appended, then every row is marked type 1. When a page comes back
                // empty, the placeholder is added only if nothing is listed, so an empty last page
                // leaves the existing rows unchanged.
                if (couponBean!=null&&couponBean.records!=null&&couponBean.records.size() > 0) {
                    mData.addAll(couponBean.records);
                    for (CouponBean.RecordsBean datum : mData) {
                        datum.itemType = 1;
                    }
                } else {
                    if (mData.size() == 0) {
                        CouponBean.RecordsBean bean = new CouponBean.RecordsBean();
                        bean.itemType = 2;
                        mData.add(bean);
                    }
                }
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
                    // Rolls back the page number that refresh(false) advanced. If page 3 fails,
                    // the next load more asks for page 3 again.
                    pageNum -= 1;
                    binding.refreshLayout.finishLoadMore(false);
                }
                // Shows the placeholder only when nothing is listed; rows already shown stay on
                // error.
                if (mData.size() == 0) {
                    CouponBean.RecordsBean bean = new CouponBean.RecordsBean();
                    bean.itemType = 2;
                    mData.add(bean);
                    adapter.replaceData(mData);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Placeholder rows ignore taps. A real row opens its details with the record id, an empty
        // code and request code 1.
        if (mData.get(position).itemType == 1) {
            Intent intent = new Intent(mContext, CouponDetailsActivity.class);
            intent.putExtra("id", mData.get(position).id);
            intent.putExtra("code", "");
            startActivityForResult(intent,1);
        }
    }


    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mLeftBack) {
                setResult(RESULT_OK);
                finish();
            }

        }
    };
}
