/*
 * Shows one order, fetched by the "orderNo" extra, and turns its status into a row of bottom
 * buttons. initData builds the list and calls refresh, which asks OrderViewModel for the order.
 * model observes the reply, keeps it as the only entry of mData, hands it to the adapter and calls
 * setViewStatus to relabel the buttons and rebind their click listener. While the
 * verification-code dialog is open, polling re-requests the order on a timer so that a later
 * status can close the dialog. Pausing or destroying the screen stops that timer, and child
 * screens opened with request code 10086 trigger a refresh when they return RESULT_OK.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.AllOrderDetailsAdapter;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AllOrderDeatailsBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.databinding.ActivityOrderDetailsBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.CodeDialog;
import com.talrera.lansiu.vm.OrderViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the adapter's custom callback (after-sales, return, product and overPay events)
 * and as its plain row-click listener.
 */
public class OrderDetailsActivity extends WDActivity<OrderViewModel> implements AllOrderDetailsAdapter.OnItemClick, BaseQuickAdapter.OnItemClickListener {

    private Intent intent;
    private String json;
    /**
     * Holds at most one bean, because model clears it before adding the latest order;
     * onReturnGoods and onItemClick read that bean through get(0).
     */
    private List<AllOrderDeatailsBean> mData = new ArrayList<>();
    ActivityOrderDetailsBinding binding;
    /**
     * The latest non-null order delivered by the view model.
     */
    private AllOrderDeatailsBean mAllOrderDeatailsBean;
    private AllOrderDetailsAdapter adapter;
    /**
     * Created once here so that setViewStatus can dismiss it and the status-5 button can show it.
     */
    private CodeDialog codeDialog;

    @Override
    protected View getLayoutId() {
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("订单详情");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Stretches the spacer at the top of the title bar to the status bar height, because
        // translucentStatusBar lets content draw under the status bar.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Defaults to false when the caller passes no "isBeanOrder" extra; the flag only affects
        // how the adapter is built.
        boolean isBeanOrder = getIntent().getBooleanExtra("isBeanOrder", false);
        adapter = new AllOrderDetailsAdapter(R.layout.item_details_order, isBeanOrder);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
        adapter.setOnItemClickListener(this);
        codeDialog = new CodeDialog(this);
        // The first request goes out before the observers exist; LiveData hands a late observer
        // its most recent value, so an early reply is still rendered.
        refresh();
        model();
    }


    /**
     * Sets RESULT_OK before finishing, as onBackPressed does, so the calling screen receives OK
     * however the user leaves.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.mLeftBack:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    };

    /**
     * Registers a repeating refresh with RxPollingUtils under key 20, the same key that onPause,
     * onDestroy and the code button dispose. interval emits 0, 1, 2 and so on every 3 seconds,
     * starting at once; the map turns these into 3, 4, 5 and so on, and only multiples of 3 pass
     * the check. So emissions 0, 3 and 6 (at 0 s, 9 s and 18 s) refresh: one request every 9
     * seconds, the first immediately.
     */
    private void polling() {
        RxPollingUtils.getRxPolling(20, Observable.interval(0, 3, TimeUnit.SECONDS)//无延迟，每隔3秒发送一条数据
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 3;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(final Long aLong) throws Exception {
                        //刷新UI的操作需要在主线程中
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (aLong % 3 == 0) {
                                    refresh();
                                }

                            }
                        });
                    }
                }));
    }

    /**
     * Re-reads "orderNo" from the launching intent on every call, so each refresh asks for the
     * same order; with a missing or empty number no request is sent and the screen stays empty.
     */
    private void refresh() {
        String order = getIntent().getStringExtra("orderNo");
        if (StringUtils.isEmpty(order)) {
            return;
        }
        viewModel.orderDetails(order);
    }

    private void model() {
        // Each non-null delivery replaces the whole list with the single latest order and
        // recomputes the buttons; a null delivery is ignored and the previous order stays on
        // screen.
        viewModel.mAllOrderDeatailsBean.observe(OrderDetailsActivity.this, new Observer<AllOrderDeatailsBean>() {
            @Override
            public void onChanged(AllOrderDeatailsBean allOrderListBean) {
                if (allOrderListBean == null) return;
                mAllOrderDeatailsBean = allOrderListBean;
                setViewStatus(allOrderListBean);
                mData.clear();
                mData.add(allOrderListBean);
                adapter.replaceData(mData);
            }
        });
        // Each emission is treated as a finished cancellation: the order is fetched again so the
        // buttons follow its new status, and the success toast is shown.
        viewModel.mLogOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                refresh();
                CommonUtils.ToastUtils("取消订单成功！");
            }
        });
        // The mHxkfBean observer below is registered only when JSON stored under "user" parses to
        // a non-null UserInfoBean; otherwise model returns here.
        String user = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(user)) return;
        UserInfoBean userInfo = new Gson().fromJson(user, new TypeToken<UserInfoBean>() {
        }.getType());
        if (userInfo == null) return;
        viewModel.mHxkfBean.observe(this, new Observer<HxkfBean>() {
            @Override
            public void onChanged(HxkfBean hxkfBean) {
            }
        });


    }

    /**
     * Maps orderStatus to the bottom buttons. Status 2 shows cancel and pay, 5 shows the
     * verification code, 7 and 9 to 12 show logistics, and 8 shows evaluate (unless payChannel is
     * 4) plus logistics only when deliveryMethod is 1. The contact-service button is visible for
     * every status, and any other status leaves it as the only button.
     */
    private void setViewStatus(AllOrderDeatailsBean allOrderListBean) {
        if (allOrderListBean == null) return;
        // Every button is reset first, so a button from an earlier status disappears when the
        // order moves on; for example, cancel and pay vanish once a paid order is fetched again.
        binding.mTvOrderSubmit0.setVisibility(View.INVISIBLE);
        binding.mTvOrderSubmit1.setVisibility(View.INVISIBLE);
        binding.mTvOrderSubmit2.setVisibility(View.INVISIBLE);
        binding.mTvOrderSubmit3.setVisibility(View.VISIBLE);
        if (allOrderListBean.orderStatus == 2) {
            binding.mTvOrderSubmit1.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit1.setText("取消订单");
            binding.mTvOrderSubmit2.setText("立即支付");
        } else if (allOrderListBean.orderStatus == 5) {
            binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit2.setText("核销码");
        } else if (allOrderListBean.orderStatus == 7) {
            binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit2.setText("查看物流");
        } else if (allOrderListBean.orderStatus == 8) {
            if (allOrderListBean.payChannel != 4) {
                binding.mTvOrderSubmit1.setVisibility(View.VISIBLE);

                // Reaching status 8 closes a dialog that is still open, so a code dialog shown at
                // status 5 closes by itself when a later refresh returns the order at status 8.
                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                }
                binding.mTvOrderSubmit1.setText(UserInfoUtil.showContentColor("评评价价"));
            }
            if (allOrderListBean.deliveryMethod == 1) {
                binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
                binding.mTvOrderSubmit2.setText("查看物流");
            } else {
                // GONE, unlike the INVISIBLE reset, also removes the button from layout, so it
                // takes no space.
                binding.mTvOrderSubmit2.setVisibility(View.GONE);
            }
        } else if (allOrderListBean.orderStatus == 9) {
            binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit2.setText("查看物流");
        } else if (allOrderListBean.orderStatus == 10) {
            binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit2.setText("查看物流");
        } else if (allOrderListBean.orderStatus == 11) {
            binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit2.setText("查看物流");
        } else if (allOrderListBean.orderStatus == 12) {
            binding.mTvOrderSubmit2.setVisibility(View.VISIBLE);
            binding.mTvOrderSubmit2.setText("查看物流");
        }
        binding.mTvOrderSubmit3.setText("联系客服");

        // A new listener is built on each call and captures this call's bean, so clicks act on the
        // order state last rendered; setting it on the three buttons replaces the previous
        // listener.
        OnClickUtils listener = new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.mLeftBack:
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case R.id.mTvOrderSubmit0:
                        intent = new Intent(mContext, OrderEvaluateActivity.class);
                        intent.putExtra("orderItem", getIntent().getStringExtra("orderItem"));
                        startActivity(intent);
                        break;
                    case R.id.mTvOrderSubmit1:
                        // This button means cancel at status 2 and evaluate at status 8; for other
                        // statuses it is hidden, and this branch does nothing.
                        if (allOrderListBean.orderStatus == 2) {
                            // 取消订单
                            viewModel.cancelOrder(allOrderListBean.orderNo);
                        } else if (allOrderListBean.orderStatus == 8) {
                            Intent intent = new Intent(mContext, OrderEvaluateActivity.class);
                            // Forwards this screen's own "orderItem" extra unchanged;
                            // OrderEvaluateActivity parses it as a JSON list of order items.
                            intent.putExtra("orderItem", getIntent().getStringExtra("orderItem"));
                            startActivity(intent);
                        }
                        break;
                    case R.id.mTvOrderSubmit2:
                        if (allOrderListBean.orderStatus == 2) {
                            // 付款
                            intent = new Intent(mContext, PayOrderActivity.class);
                            // PayOrderActivity receives the order number as a one-element JSON
                            // array, e.g. ["A1"], and the amount as the text form of
                            // orderItem.sumPrice.
                            List<String> list = new ArrayList<>();
                            list.add(allOrderListBean.orderNo);
                            json = new Gson().toJson(list);
                            intent.putExtra("money", String.valueOf(allOrderListBean.orderItem.sumPrice));
                            intent.putExtra("orderNo", json);
                            startActivity(intent);
                        } else if (allOrderListBean.orderStatus == 5) {
                            // 核销码
                            if (StringUtils.isEmpty(allOrderListBean.code)) return;
                            // An empty code has already returned, so no dialog is shown and no
                            // polling starts. Disposing key 20 before polling() keeps repeated
                            // taps from stacking timers.
                            RxPollingUtils.dispose(20);
                            polling();
                            // The dialog is reused across taps and receives the code string
                            // itself.
                            codeDialog.setBitmap(allOrderListBean.code);
                            codeDialog.show();

                        } else if (allOrderListBean.orderStatus == 9) {
                            // 查看物流
                            Intent intent = new Intent(mContext, ViewLogisticsActivity.class);
                            intent.putExtra("orderNo", allOrderListBean.orderNo);
                            startActivity(intent);
                        } else if (allOrderListBean.orderStatus == 7 ||
                                allOrderListBean.orderStatus == 8 ||
                                allOrderListBean.orderStatus == 10 ||
                                allOrderListBean.orderStatus == 11 ||
                                allOrderListBean.orderStatus == 12) {
                            // 查看物流
                            Intent intent = new Intent(mContext, ViewLogisticsActivity.class);
                            intent.putExtra("orderNo", allOrderListBean.orderNo);
                            startActivity(intent);
                        }

                        break;
                }
            }
        };
        binding.mTvOrderSubmit1.setOnClickListener(listener);
        binding.mTvOrderSubmit2.setOnClickListener(listener);
        binding.mTvOrderSubmit3.setOnClickListener(listener);
    }


    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Only request code 10086 with RESULT_OK triggers a refresh. onReturnGoods,
     * onReturnGoodsCenter, onItemClickGoods and onItemClick use that code, while the 114 result
     * from the refund screen is not handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10086) {
                refresh();
            }
        }
    }

    /**
     * Passes the goods line's orderItemStatus as "order" and the whole line as JSON in "refund";
     * its result comes back under 114.
     */
    @Override
    public void onAfterSales(AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean orderItemListBean) {
        String refund = new Gson().toJson(orderItemListBean);
        Intent intent = new Intent(mContext, ApplyForARefundActivity.class);
        intent.putExtra("order", orderItemListBean.orderItemStatus);
        intent.putExtra("refund", refund);
        startActivityForResult(intent, 114);
    }


    /**
     * The order number is taken from mData's single entry, i.e. the last fetched order, rather
     * than from the intent.
     */
    @Override
    public void onReturnGoods(AllOrderDeatailsBean.OrderItemBean orderItemListBean, int position) {
        // 申请退货
        Intent intent = new Intent(mContext, ApplySalesReturnActivity.class);
        intent.putExtra("orderItem", new Gson().toJson(orderItemListBean));
        intent.putExtra("position", position);
        intent.putExtra("orderNo", mData.get(0).orderNo);
        startActivityForResult(intent, 10086);
    }

    /**
     * position indexes the goods list of the given order item to pick the orderItemId that is
     * passed on.
     */
    @Override
    public void onReturnGoodsCenter(AllOrderDeatailsBean.OrderItemBean orderItemListBean, int position) {
        // 退货中心
        Intent intent = new Intent(mContext, ReturnStatusActivity.class);
        intent.putExtra("orderItemId", orderItemListBean.goodsInfoList.get(position).orderItemId);
        startActivityForResult(intent, 10086);
    }

    /**
     * This adapter callback is answered with a fresh fetch, so the status and buttons are
     * recomputed.
     */
    @Override
    public void overPay() {
        refresh();

    }

    @Override
    public void onItemClickGoods(AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean goodsInfoListBean) {
        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
        intent.putExtra("goodsId", goodsInfoListBean.goodsId);
        intent.putExtra("marketingGoodsId", goodsInfoListBean.goodsMarketingId);
        startActivityForResult(intent, 10086);
    }

    /**
     * Cancels the adapter's countdown timer, if it exists, and the polling under key 20, so
     * neither keeps firing after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            if (adapter.countDownTimer != null) {
                adapter.countDownTimer.cancel();
            }
        }
        RxPollingUtils.dispose(20);
    }

    /**
     * Polling also stops whenever the screen leaves the foreground, and it restarts only when the
     * code button is tapped again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        RxPollingUtils.dispose(20);
    }

    /**
     * Looks up the goods by row position in the goods list of mData's single order, so position
     * must be a valid index into orderItem.goodsInfoList.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Navigation happens only when isClickAllowed returns true.
        if (UserInfoUtil.isClickAllowed()) {
            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
            intent.putExtra("goodsId", mData.get(0).orderItem.goodsInfoList.get(position).goodsId);
            intent.putExtra("marketingGoodsId", mData.get(0).orderItem.goodsInfoList.get(position).goodsMarketingId);
            startActivityForResult(intent, 10086);
        }
    }

}
