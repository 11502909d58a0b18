/*
 * Shows paged goods search results in a pull-to-refresh list, in one of two modes picked by the
 * "task" intent extra. In plain search, tapping a row opens its detail page; in task mode, up to
 * three rows can be checked and sent back to the caller. refresh() reads the search box, resets or
 * advances pageNum and calls MainViewModel.search. The observers set up in model() then end the
 * matching spinner, rebuild mData and push it to the adapter. mIsRefresh and isLodMore carry which
 * kind of request is pending from the call to its answer.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.SearchSecondLevelAdapter;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.databinding.ActivitySearchSecondLevelBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.SwipeMenuDecoration;
import com.talrera.lansiu.vm.MainViewModel;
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

public class SearchSecondLevelActivity extends WDActivity<MainViewModel> implements
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    ActivitySearchSecondLevelBinding binding;
    private SearchSecondLevelAdapter adapter;
    /**
     * pageNum is the 1-based page last requested, with pageSize rows per request: refresh sets it
     * to 1, each load-more adds one, so after two load-mores page 3 is asked for with size 10.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Mark the pending request so the observers end the right spinner; isLodMore is set in
     * onLoadMore just before refresh(false).
     */
    private boolean mIsRefresh;
    private boolean isLodMore, isTask;
    private String search;
    /**
     * mData is the list shown by the adapter: result rows have itemType 1, and a lone itemType 2
     * row stands for an empty result. mCheckData is filled only when checkGood runs.
     */
    private List<SearchBean.RecordsBean> mData = new ArrayList<>();
    private List<SearchBean.RecordsBean> mCheckData = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivitySearchSecondLevelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        initBar();

        // Task mode hides the null-data view and shows the bottom bar with the check count; its
        // search may run with an empty box.
        isTask = getIntent().getBooleanExtra("task", false);
        if (isTask) {
            binding.mLlNullData.setVisibility(View.GONE);

            // The first label shows 0 over the list size, which is 0 here; later clicks show the
            // count over 3.
            binding.mTvCheckNum.setText("共选中0/" + mData.size() + "件商品");
            binding.mLLBottom.setVisibility(View.VISIBLE);
        } else {
            // search keeps the name from the intent, or later from mTvSjt; typing in the box does
            // not change it.
            search = getIntent().getStringExtra("searchName");

            if (!StringUtils.isEmpty(search)) {
                binding.mEtSearch.setText(search);
                binding.mEtSearch.setSelection(search.length());
            }
        }

        binding.mFlBack.setOnClickListener(onClickUtils);
        binding.mTvSearch.setOnClickListener(onClickUtils);
        binding.mTvSjt.setOnClickListener(onClickUtils);

        binding.mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button colour follows the box; an empty search is still refused inside
                // refresh.
                if (StringUtils.isEmpty(s)) {
                    binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorffebebeb));
                } else {
                    binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.mRecyclerView.addItemDecoration(new SwipeMenuDecoration(Color.parseColor("#CCCCCC")) //设置分隔线
        );
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter must exist before refresh(true), which clears mData and notifies it.
        adapter = new SearchSecondLevelAdapter(mData);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refresh(true);


        // LiveData hands the latest value to an observer once the activity is started, so
        // registering after the first request still gets its answer.
        model();
    }

    private void refresh(boolean isRefresh) {
        String name = binding.mEtSearch.getText().toString();
        // Task mode searches even with an empty box; otherwise an empty box only shows a toast and
        // ends the spinner, leaving the list and the page as they are.
        if (!isTask && StringUtils.isEmpty(name)) {
            CommonUtils.ToastUtils("搜索条件不能为空！");
            isLodMore = false;
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            return;
        }
        mIsRefresh = isRefresh;
        if (isRefresh) {
            mData.clear();
            // The checked rows go with the list, so the count and its label start again.
            checkAll = 0;
            binding.mTvCheckNum.setText("共选中0/" + mData.size() + "件商品");
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            // Load-more moves on one page; a failed load-more steps it back in the exception
            // observer.
            pageNum = pageNum + 1;
        }
        viewModel.search(pageNum, pageSize, name);
    }

    private void model() {
        viewModel.mSearchBean.observe(this, new Observer<SearchBean>() {
            @Override
            public void onChanged(SearchBean searchBean) {
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }

                if (isLodMore) {
                    isLodMore = false;
                    binding.refreshLayout.finishLoadMore();
                }

                // Drop the empty-result row first so it never sits among real results.
                Iterator<SearchBean.RecordsBean> iterator = mData.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().itemType == 2) {
                        iterator.remove();
                    }
                }

                // Each new record gets the current mode, then every row is marked as a result row,
                // including rows from earlier pages.
                if (searchBean != null && searchBean.records != null && searchBean.records.size() > 0) {
                    for (int i = 0; i < searchBean.records.size(); i++) {
                        searchBean.records.get(i).isTask = isTask;
                    }
                    mData.addAll(searchBean.records);

                    for (SearchBean.RecordsBean recordsBean : mData) {
                        recordsBean.itemType = 1;
                    }
                } else {
                    // An empty answer adds the placeholder only when nothing is listed, so a
                    // load-more past the last page keeps the rows already shown.
                    if (mData.size() == 0) {
                        SearchBean.RecordsBean bean = new SearchBean.RecordsBean();
                        bean.itemType = 2;
                        mData.add(bean);
                    }
                }


                // Outside task mode, and only when search is set, mLlNullData shows when search is
                // not "四件套" and the list has any row, the placeholder included; otherwise it is
                // hidden.
                if (!isTask) {
                    if (!StringUtils.isEmpty(search)) {
                        if (!search.equals("四件套") && mData.size() != 0) {
                            binding.mLlNullData.setVisibility(View.VISIBLE);
                        } else {
                            binding.mLlNullData.setVisibility(View.GONE);
                        }
                    }

                }

                adapter.replaceData(mData);
            }
        });

        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                CommonUtils.ToastUtils(e.getDisplayMessage());
                if (mIsRefresh) {
                    mIsRefresh = true;
                    binding.refreshLayout.finishRefresh(false);
                }

                // A failed load-more steps the page back, so the next one asks for it again.
                if (isLodMore) {
                    isLodMore = false;
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    binding.refreshLayout.finishLoadMore(false);
                }
                // With nothing listed, the placeholder row is added, so the list then holds one
                // row and mLlNullData ends hidden.
                if (mData.size() == 0) {
                    SearchBean.RecordsBean bean = new SearchBean.RecordsBean();
                    bean.itemType = 2;
                    mData.add(bean);
                    if (mData.size() == 0) {
                        binding.mLlNullData.setVisibility(View.VISIBLE);
                    } else {
                        binding.mLlNullData.setVisibility(View.GONE);
                    }
                    adapter.replaceData(mData);
                }
            }
        });
    }


    private void initBar() {
        // Lays the toolbar under a transparent status bar with dark icons; mViewTopLine is then
        // sized to fill the status bar's height.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        /*去除view的paddingtop值*/
        StatusBarCompat.translucentStatusBar(this, true);
        /*沉浸式状态栏，设置状态栏透明度*/
        StatusBarCompat.setStatusBarDarkFont(this, true);
        //重设statusbar高度值
        ViewGroup.LayoutParams para1 = binding.mViewTopLine.getLayoutParams();
        para1.height = ScreenUtils.getStatusBarHeight(this);
        binding.mViewTopLine.setLayoutParams(para1);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back still reports RESULT_OK, but with empty content and the caller's
        // tagContent passed back unchanged.
        Intent intent = new Intent();
        intent.putExtra("content", "");
        intent.putExtra("tagContent", getIntent().getStringExtra("tagContent"));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLodMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh(true);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Back, search and the mTvSjt text all end in refresh(true) or leaving.
            switch (v.getId()) {
                case R.id.mFlBack:
                    onBackPressed();
                    break;
                case R.id.mTvSearch:
                    refresh(true);
                    break;
                case R.id.mTvSjt:
                    // The mTvSjt text becomes both the search field and the stored search, so the
                    // null-data rule above uses it.
                    String name = binding.mTvSjt.getText().toString().trim();
                    search = name;
                    binding.mEtSearch.setText(name);
                    binding.mEtSearch.setSelection(name.length());
                    refresh(true);
                    break;
            }
        }
    };


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // position indexes the adapter's data and is also used as an index into mData, so both
            // must hold the same rows in the same order.
            SearchBean.RecordsBean recordsBean = ((List<SearchBean.RecordsBean>) adapter.getData()).get(position);
            if (recordsBean == null) {
                return;
            }
            // Placeholder rows (itemType 2) ignore taps.
            if (recordsBean.itemType == 1) {
                if (isTask) {
                    // Counts the checked rows in mData itself rather than trusting checkAll.
                    int checkedCount = 0;
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).check) {
                            checkedCount += 1;
                        }
                    }

                    // With three rows checked, a checked row can still be unchecked, while an
                    // unchecked one gets the limit toast when checkAll is 3. If checkAll is not 3
                    // here, the tap does nothing.
                    if (checkedCount == 3) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (position == i) {
                                if (mData.get(i).check) {
                                    checkAll -= 1;
                                    mData.get(i).check = false;
                                    binding.mTvCheckNum.setText("共选中" + checkAll + "/" + 3 + "件商品");
                                    this.adapter.replaceData(mData);
                                    return;
                                } else {
                                    if (checkAll == 3) {
                                        CommonUtils.ToastUtils("最多选择3个商品！");
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        // Below three, the tapped row's check flips and checkAll moves by one,
                        // e.g. 2 checked becomes 3 after checking another.
                        for (int i = 0; i < mData.size(); i++) {
                            if (position == i) {
                                if (mData.get(i).check) {
                                    mData.get(i).check = false;
                                    checkAll -= 1;

                                } else {
                                    mData.get(i).check = true;
                                    checkAll += 1;

                                }
                                binding.mTvCheckNum.setText("共选中" + checkAll + "/" + 3 + "件商品");
                                this.adapter.replaceData(mData);
                                return;

                            }
                        }
                    }
                } else {
                    try {
                        // Outside task mode a result tap opens the goods detail route for that
                        // row's goodsId; route errors are only logged.
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, recordsBean.goodsId, "", false, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Running count of checked rows shown as "checkAll/3" in the bottom label; onItemClick changes
     * it, and a refresh or new search sets it back to 0.
     */
    int checkAll = 0;

    /**
     * Collects every checked row in mData, sends them as JSON in "content" with the caller's
     * tagContent and finishes; UserInfoUtil.isClickAllowed gates the whole step.
     */
    public void checkGood(View view) {
        if (UserInfoUtil.isClickAllowed()) {
            Intent intent = new Intent();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).check) {
                    mCheckData.add(mData.get(i));
                }
            }
            intent.putExtra("content", new Gson().toJson(mCheckData));
            intent.putExtra("tagContent", getIntent().getStringExtra("tagContent"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
