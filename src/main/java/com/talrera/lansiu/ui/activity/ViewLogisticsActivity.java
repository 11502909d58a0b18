/*
 * Shows an order's logistics routes as a horizontal, page-by-page list that is loaded one page per
 * request. initData builds the title bar and list, reads the order number from the intent, asks
 * for the first page, and then attaches the observers in model(). Each successful response adds
 * one route entry to mDataExpressList and moves the page cursor forward. The `loading` flag is set
 * by refresh() and cleared by both observers, so only one request is in flight at a time.
 * rightClick from the adapter either loads the next page or scrolls the list.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.ExpressAdapter;
import com.talrera.lansiu.bean.common.LogisticsInformationBean;
import com.talrera.lansiu.databinding.ActivityViewLogisticsBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.SalesReturnViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ViewLogisticsActivity extends WDActivity<SalesReturnViewModel> implements ExpressAdapter.OnItemClick {
    ActivityViewLogisticsBinding binding;

    /**
     * Holds one entry per fetched page, in load order, and is handed to the adapter after every
     * response; it is appended to and never cleared.
     */
    private List<LogisticsInformationBean.DataBean> mDataExpressList = new ArrayList<>();

    private ExpressAdapter adapter;

    private String orderNo;

    /**
     * Next page number to request, starting at 1; it only advances after a response that has
     * traces and a non-empty total.
     */
    private int index = 1;
    /**
     * Total page count parsed from the server's `total` string; while it stays 0, rightClick never
     * requests more pages.
     */
    private int mTotal = 0;
    private boolean loading = false;

    @Override
    protected View getLayoutId() {
        binding = ActivityViewLogisticsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        binding.mTabbar.mTvTitle.setText("查看物流");

        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);

        //处理状态栏
        StatusBarCompat.clearOffsetView(this, binding.toorBar);// 要处理的View，比如EG布局中的Toolbar
        StatusBarCompat.translucentStatusBar(this, true);//设置透明状态栏
        StatusBarCompat.setStatusBarDarkFont(this, true);//亮色状态栏，黑色字体

        // Sizes the top spacer to the status bar height so the title bar sits below the
        // translucent status bar set up above.
        ViewGroup.LayoutParams params = binding.mTabbar.mViewTopLine.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(ViewLogisticsActivity.this);
        binding.mTabbar.mViewTopLine.setLayoutParams(params);

        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(ViewLogisticsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ExpressAdapter(R.layout.item_view_logistics_top, this);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);

        // Read before refresh(), because refresh() sends this value as the query key.
        orderNo = getIntent().getStringExtra("orderNo");

        refresh();

        model();

    }

    private void refresh() {
        // Drops repeat calls, such as fast right clicks, while a request is still pending.
        if (loading) {
            return;
        }
        loading = true;
        viewModel.logisticsInfo(index, orderNo);
    }

    private void model() {
        viewModel.mLogisticsInformationBean.observe(this, new Observer<LogisticsInformationBean>() {
            @Override
            public void onChanged(LogisticsInformationBean bean) {

                // Cleared before any checks so that an empty or null response still allows the
                // next request.
                loading = false;
                if(bean != null){
                    if(bean.expressRouteInfo != null){
                        if(bean.expressRouteInfo.traces != null && bean.expressRouteInfo.traces.size() > 0) {
                            // With total "3", the first response sets mTotal to 3 and index to 2,
                            // so rightClick can fetch pages 2 and 3 before index reaches 4.
                            if (!StringUtils.isEmpty(bean.total)) {
                                mTotal = Integer.parseInt(bean.total);
                                index = index + 1;
                            }
                            // Copies the page count onto the route entry so each adapter item can
                            // read it.
                            bean.expressRouteInfo.total = bean.total;
                            mDataExpressList.add(bean.expressRouteInfo);
                        }
                    }
                }
                if (mDataExpressList.size() == 0){
                    binding.mLlEmpety.setVisibility(View.VISIBLE);
                }else {
                    binding.mLlEmpety.setVisibility(View.INVISIBLE);
                }
                adapter.replaceData(mDataExpressList);
            }
        });
        viewModel.mError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                loading = false;
                if (mDataExpressList.size() == 0){
                    binding.mLlEmpety.setVisibility(View.VISIBLE);
                }else {
                    binding.mLlEmpety.setVisibility(View.INVISIBLE);
                }
                CommonUtils.ToastUtils(e.getDisplayMessage());
            }
        });
    }


    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack://返回
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    };

    @Override
    public void leftClick(int position) {
        binding.mRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void rightClick(int position) {
        // Loads another page while the cursor has not passed the total; after that, the right
        // arrow only scrolls the list.
        if(index <= mTotal){
            refresh();
        }else {
            binding.mRecyclerView.smoothScrollToPosition(position);
        }
    }
}
