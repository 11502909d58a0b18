/*
 * Shows the signed-in member's orders as a paged, pull-to-refresh list, filtered by a horizontal
 * row of status tabs. initData builds the tabs from the "allOrder" intent extra, wires both
 * adapters, requests page 1 through refresh(true) and then registers the LiveData observers in
 * model(). refresh builds each request from the stored member id, the shared orderStatus, pageNum
 * and pageSize, and the observers append results to mData, close the refresh or load-more
 * indicator and toggle the empty view. A tab click changes orderStatus and reloads. Row actions
 * open other screens with request code 10086, and an OK result from those screens reloads the
 * list.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.AllOrderAdapter;
import com.talrera.lansiu.adapter.AllOrderTabAdapter;
import com.talrera.lansiu.bean.AllOrderListBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.databinding.ActivityAllOrderBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.OrderViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * description 所有订单
 */
public class AllOrderActivity extends WDActivity<OrderViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, AllOrderAdapter.OnItemClick {
    ActivityAllOrderBinding binding;
    private AllOrderTabAdapter allOrderTabAdapter;
    private List<OrderBean.AllOrderTitleBean> mTitle;
    private AllOrderAdapter allOrderAdapter;
    /**
     * 页码
     */
    private int pageNum = 1;
    /**
     * 每页显示
     */
    private int pageSize = 10;
    /**
     * 集合
     */
    private List<AllOrderListBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Set just before a request so the observers know which indicator to close. refresh assigns
     * mIsRefresh, and onLoadMore sets isLoadMore before calling refresh(false).
     */
    private boolean mIsRefresh = false;
    private boolean isLoadMore = false;
    /**
     * 当前选中的订单状态，null 为全部
     */
    private Integer orderStatus;
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mLeftBack) {
                // RESULT_OK is returned here just as on the system back key.
                setResult(RESULT_OK);
                finish();
            }
        }
    };

    @Override
    protected View getLayoutId() {
        binding = ActivityAllOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("我的订单");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        //白色状态栏，修改标题的颜色
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        RecyclerView mTabRecyclerView = binding.mTabRecyclerView;
        mTabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTitle = new ArrayList<>();
        // An extra of 0, or no extra at all, means no status filter. Any other value becomes the
        // filter and chooses which tab starts out checked.
        int intExtra = getIntent().getIntExtra("allOrder", 0);
        if (intExtra == 0) {
            orderStatus = null;
        } else {
            orderStatus = intExtra;
        }
        // Exactly one tab is built with check true when the extra is 0 or matches a tab, for
        // example extra 6 checks "待发货". The tab order stays the same in both branches.
        if (intExtra == 0) {
            mTitle.add(new OrderBean.AllOrderTitleBean("全部", null, true));
            mTitle.add(new OrderBean.AllOrderTitleBean("待支付", 2, false));
            mTitle.add(new OrderBean.AllOrderTitleBean("待发货", 6, false));
            mTitle.add(new OrderBean.AllOrderTitleBean("待收货", 7, false));
            mTitle.add(new OrderBean.AllOrderTitleBean("待提货", 5, false));
            mTitle.add(new OrderBean.AllOrderTitleBean("待评价", 1, false));
            mTitle.add(new OrderBean.AllOrderTitleBean("退款/售后", 11, false));
        } else if (intExtra != 0) {
            mTitle.add(new OrderBean.AllOrderTitleBean("全部", null, false));
            if (intExtra == 2) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待支付", 2, true));
            } else if (intExtra != 2) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待支付", 2, false));
            }
            if (intExtra == 6) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待发货", 6, true));
            } else if (intExtra != 6) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待发货", 6, false));
            }
            if (intExtra == 7) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待收货", 7, true));
            } else if (intExtra != 7) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待收货", 7, false));
            }
            if (intExtra == 5) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待提货", 5, true));
            } else if (intExtra != 5) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待提货", 5, false));
            }
            if (intExtra == 1) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待评价", 1, true));
            } else if (intExtra != 1) {
                mTitle.add(new OrderBean.AllOrderTitleBean("待评价", 1, false));
            }
            if (intExtra == 9) {
                mTitle.add(new OrderBean.AllOrderTitleBean("退款/售后", 11, true));
            } else if (intExtra != 9) {
                mTitle.add(new OrderBean.AllOrderTitleBean("退款/售后", 11, false));
            }
        }
        allOrderTabAdapter = new AllOrderTabAdapter(R.layout.item_allorder_tab, mTitle);
        binding.mTabRecyclerView.setAdapter(allOrderTabAdapter);
        allOrderTabAdapter.setOnItemClickListener(this);
        // The null check skips "全部". Comparing its null Integer with the int extra would unbox
        // null and throw. An extra that no tab carries, such as 0, matches nothing, so the row
        // does not scroll.
        for (int i = 0; i < mTitle.size(); i++) {
            if (mTitle.get(i).orderStatus != null) {
                if (mTitle.get(i).orderStatus == intExtra) {
                    binding.mTabRecyclerView.smoothScrollToPosition(i);
                    break;
                }
            }
        }
        // adapter() must run before refresh(true), because refresh calls notifyDataSetChanged on
        // allOrderAdapter. LiveData hands its latest value to an observer once the observer
        // becomes active, so a response that arrives before model() registers is still delivered.
        adapter();
        refresh(true);
        model();
    }

    private void adapter() {
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        allOrderAdapter = new AllOrderAdapter(this, mData);
        binding.mRecyclerView.setAdapter(allOrderAdapter);
        allOrderAdapter.setOnItemClick(this);
        allOrderAdapter.setOnItemClickListener(this);
    }

    private void model() {
        // Each response is appended to mData, so after a refresh the list holds only the new first
        // page, because refresh cleared it before the request.
        viewModel.mAllOrderListBean.observe(this, new Observer<AllOrderListBean>() {
            @Override
            public void onChanged(AllOrderListBean allOrderListBean) {
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                if (allOrderListBean.records != null && allOrderListBean.records.size() > 0) {
                    mData.addAll(allOrderListBean.records);
                    // The loop marks every record in mData, including rows appended by earlier
                    // pages, with item type 1.
                    for (AllOrderListBean.RecordsBean record : mData) {
                        record.itemType = 1;
                    }

                }
                // A null or empty records list leaves mData unchanged. The empty view then shows
                // only if no earlier page has filled the list.
                if (mData.size() == 0) {
                    binding.mLLEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.mLLEmpty.setVisibility(View.INVISIBLE);
                }
                allOrderAdapter.replaceData(mData);
            }
        });
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                if (mIsRefresh) {
                    mIsRefresh = false;
                    // Passing false ends the indicator as a failed refresh. The rows already
                    // cleared by refresh(true) stay cleared.
                    binding.refreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // pageNum is rolled back so the next load-more asks for the same page again.
                    // For example, pageNum 3 goes to 4 on load-more, and an error returns it to 3.
                    pageNum = pageNum - 1;
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (mData.size() == 0) {
                    binding.mLLEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.mLLEmpty.setVisibility(View.INVISIBLE);
                }
                // The toast is skipped when the error code is "10075" or the display message
                // contains "Exception". Every other error is shown to the user.
                if (!apiException.getCode().equals("10075") && !apiException.getDisplayMessage().contains("Exception")) {

                    CommonUtils.ToastUtils(apiException.getDisplayMessage());
                }
            }
        });
        // Each emission is treated as a successful cancellation from the confirmation dialog. The
        // list reloads from page 1 so the cancelled order's new state appears.
        viewModel.mLogOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                refresh(true);
                CommonUtils.ToastUtils("取消订单成功!");
            }
        });

    }

    /**
     * 上下拉刷新函数
     *
     * @param isRefresh 是不是刷新
     */
    private void refresh(boolean isRefresh) {
        // The member id is read from SPUtils under "memId" on every call, so the request always
        // uses the currently stored id.
        mIsRefresh = isRefresh;
        OrderBean.AllOrderBean allOrderBean = new OrderBean.AllOrderBean();
        allOrderBean.memberId = SPUtils.getInstance().getString("memId");
        allOrderBean.orderStatus = orderStatus;
        allOrderBean.pageSize = pageSize;
        // A refresh clears mData and redraws the adapter at once, so stale rows vanish before the
        // response arrives. A load-more keeps the rows and advances the page, for example from 2
        // to 3.
        if (isRefresh) {
            mData.clear();
            allOrderAdapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        allOrderBean.pageNum = pageNum;
        viewModel.allOrder(allOrderBean);

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag must be set before refresh(false), so the observer that handles the response
        // closes the load-more footer.
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh(true);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This single listener serves both adapters, and the adapter reference tells a tab click
        // from an order-row click. Any exception, such as a position outside mData, is printed and
        // swallowed.
        try {
            if (adapter == allOrderTabAdapter) {
                OrderBean.AllOrderTitleBean allOrderTitleBean = (OrderBean.AllOrderTitleBean) adapter.getData().get(position);
                // The clicked tab is found by matching titles, and every other tab is unchecked.
                // replaceData then redraws the row with the new selection.
                for (OrderBean.AllOrderTitleBean allOrderTitleBean1 : mTitle) {
                    if (allOrderTitleBean1.title.equals(allOrderTitleBean.title)) {
                        allOrderTitleBean1.check = true;
                    } else {
                        allOrderTitleBean1.check = false;
                    }
                }
                allOrderTabAdapter.replaceData(mTitle);
                orderStatus = allOrderTitleBean.orderStatus;
                refresh(true);
            } else {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderNo", mData.get(position).orderNo);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看物流
     *
     * @param position
     */
    @Override
    public void onLogisticsClick(int position) {
        try {
            Intent intent = new Intent(mContext, ViewLogisticsActivity.class);
            intent.putExtra("orderNo", mData.get(position).orderNo);
            startActivityForResult(intent, 10086);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查看订单
     *
     * @param position
     */
    @Override
    public void onFindOrderClick(int position) {
        try {
            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra("orderNo", mData.get(position).orderNo);
            // The order's item list is passed as Gson JSON alongside the order number.
            intent.putExtra("orderItem", new Gson().toJson(mData.get(position).orderItemList));
            startActivityForResult(intent, 10086);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 评价
     *
     * @param position
     */
    @Override
    public void onEvaluateClick(int position) {
        try {
            Intent intent = new Intent(mContext, OrderEvaluateActivity.class);
            intent.putExtra("orderItem", new Gson().toJson(mData.get(position).orderItemList));
            startActivityForResult(intent, 10086);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 付款
     *
     * @param position
     */
    @Override
    public void onPayClick(int position) {
        try {
            Intent intent = new Intent(mContext, PayOrderActivity.class);
            List<String> listOrder = new ArrayList<>();
            listOrder.add(mData.get(position).orderNo);
            // PayOrderActivity receives the order number as a one-element JSON array. The amount
            // is passed as the string form of orderPayAmount.
            String orderNoJson = new Gson().toJson(listOrder);
            intent.putExtra("money", String.valueOf(mData.get(position).orderPayAmount));
            intent.putExtra("orderNo", orderNoJson);
            startActivityForResult(intent, 10086);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消订单
     *
     * @param position
     */
    @Override
    public void onCancellationOfOrderClick(int position) {
        try {
            // Nothing is cancelled until the user confirms. The confirm callback then sends the
            // order number through viewModel.cancelOrder, and the result comes back through the
            // mLogOut observer.
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // The order is looked up by position when the user confirms, not when the
                    // dialog opens.
                    viewModel.cancelOrder(mData.get(position).orderNo);
                }
            });
            // The dialog's text and colours are set only after show().
            twoButtonDialog.show();
            twoButtonDialog.tv_context.setText("是否取消订单？");
            twoButtonDialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
            twoButtonDialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
            twoButtonDialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
            twoButtonDialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
            twoButtonDialog.tv_qurding.setText("确定");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request code 10086 trigger a reload from page 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10086) {
                refresh(true);
            }
        }
    }
}
