/*
 * Success screen after a payment, a bean-order payment or a coupon exchange. Intent extras pick
 * the message text and the page the details button opens. It also shows a two-column, paged grid
 * of recommended goods. refresh() sets the page and requests goods, and the observers append
 * results to mData, which the adapter shares. The mIsRefresh and isLoadMore flags tell the
 * observers which refresh-layout animation to close. Every navigation button first clears the
 * activity stack down to MainActivity.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.PickOfTheWeekAdapter;
import com.talrera.lansiu.adapter.decoration.GridItemDecoration;
import com.talrera.lansiu.bean.common.RecommendGoodsBean;
import com.talrera.lansiu.databinding.ActivitySubmintSuccessfullyBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.util.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the pull-to-refresh/load-more listener and the grid item-click listener.
 */
public class SubmitSuccessfullyActivity extends WDActivity<MainViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
       ActivitySubmintSuccessfullyBinding binding;
       PickOfTheWeekAdapter adapter;
       /**
        * Starts at 1 and is reset to 1 by refresh(true); each load-more adds 1.
        */
       int pageNum = 1;
       int pageSize = 10;
       /**
        * The three intent flags take precedence in order: isCoupon, then isBeanOrder, then
        * iShoppingCart, with a single order when all are false.
        */
       boolean isCoupon;
       boolean isBeanOrder;
       boolean iShoppingCart;
       /**
        * Read only in the single-order case and sent to OrderDetailsActivity.
        */
       String orderNo;
       /**
        * The same list instance backs the adapter, gets appended to by the observer, and is
        * indexed in onItemClick.
        */
       private List<RecommendGoodsBean.RecordsBean> mData = new ArrayList<>();
       /**
        * Set by refresh so the observers close the header animation once a response arrives.
        */
       boolean mIsRefresh;
       /**
        * Set only in onLoadMore so the observers close the footer animation.
        */
       boolean isLoadMore;

       @Override
       protected View getLayoutId() {
              binding = ActivitySubmintSuccessfullyBinding.inflate(getLayoutInflater());
              return binding.getRoot();
       }

       @Override
       protected void initData() {
              binding.mTabbar.mTvTitle.setText("支付成功");
              // OnClickUtils passes clicks through onNoDoubleClick, so rapid double taps are
              // filtered.
              binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
              binding.mTvAllOrderDetails.setOnClickListener(onClickUtils);
              binding.mTvBuy.setOnClickListener(onClickUtils);
              StatusBarCompat.clearOffsetView(this,binding.toorBar);
              StatusBarCompat.translucentStatusBar(this, true);
              StatusBarCompat.setStatusBarDarkFont(this, true);
              ViewGroup.LayoutParams layoutParams=binding.mTabbar.mViewTopLine.getLayoutParams();
              layoutParams.height=ScreenUtils.getStatusBarHeight(this);
              binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
              isBeanOrder = getIntent().getBooleanExtra("isBeanOrder", false);
              iShoppingCart = getIntent().getBooleanExtra("iShoppingCart", false);
              isCoupon = getIntent().getBooleanExtra("isCoupon", false);
              // A coupon exchange shows the exchange text and ignores the other flags, even if
              // they are also set.
              if (isCoupon) {
                     binding.mTvAllOrderDetails.setText("查看详情");
                     binding.mTvPayContent.setText("兑换成功");
              } else {

                     if (isBeanOrder) {
                            String beansOrder = getIntent().getStringExtra("beansOrder");
                            binding.mTvPayContent.setText("成功支付" + beansOrder + "靠谱豆");
                     } else {
                            String money = getIntent().getStringExtra("money");
                            if (iShoppingCart) {
                                   binding.mTvPayContent.setText("成功支付" + money);
                            } else {
                                   orderNo = getIntent().getStringExtra("orderNo");
                                   // Only the single-order case formats money with showPrice and a
                                   // currency sign; the shopping-cart case shows the raw string.
                                   binding.mTvPayContent.setText("成功支付￥" + UserInfoUtil.showPrice(money));
                            }
                     }

              }

              binding.refreshLayout.setOnRefreshLoadMoreListener(this);
              binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
              binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
              // The adapter receives mData itself, so clearing or appending to mData changes what
              // the adapter holds.
              adapter = new PickOfTheWeekAdapter(R.layout.item_search_recommendation, mData);
              binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
              binding.mRecyclerView.addItemDecoration(new GridItemDecoration(1, 1, R.color.colorffc1c1c1, true));
              binding.mRecyclerView.setAdapter(adapter);
              adapter.setOnItemClickListener(this);
              // Loads page 1 before the observers are registered in model(), both during initData.
              refresh(true);
              model();
       }

       OnClickUtils onClickUtils = new OnClickUtils() {
              @Override
              protected void onNoDoubleClick(View view) {
                     Intent intent;
                     switch (view.getId()) {
                            case R.id.mLeftBack:
                                   // Clears everything above MainActivity and then closes this
                                   // screen too.
                                   AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
                                   finish();
                                   break;
                            case R.id.mTvAllOrderDetails:
                                   // In every branch, the stack is cleared to MainActivity first,
                                   // so the target page opens on top of MainActivity rather than
                                   // this screen.
                                   if (isCoupon) {
                                          AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
                                          intent = new Intent(mContext, CouponActivity.class);
                                   } else {
                                          AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
                                          if(isBeanOrder){
                                                 intent = new Intent(mContext, BeansOrderActivity.class);
                                          }else {
                                                 if(iShoppingCart){
                                                        intent = new Intent(mContext, AllOrderActivity.class);
                                                        // Opens the order list with 0 as its allOrder extra.
                                                        intent.putExtra("allOrder",0);
                                                 }else {
                                                        intent = new Intent(mContext, OrderDetailsActivity.class);
                                                        intent.putExtra("orderNo",orderNo);
                                                 }
                                          }

                                   }
                                   startActivity(intent);
                                   break;
                            case R.id.mTvBuy:
                                   AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
                                   break;
                     }
              }
       };

       /**
        * A refresh empties the list and returns to page 1; a load-more moves to the next page. For
        * example, two load-mores reach page 3, and the next refresh goes back to 1.
        */
       private void refresh(boolean isRefresh) {
              mIsRefresh = isRefresh;
              if (isRefresh) {
                     mData.clear();
                     adapter.notifyDataSetChanged();
                     pageNum = 1;
              } else {
                     pageNum++;
              }

              viewModel.recommendGoods(pageNum, pageSize);
       }

       private void model() {
              viewModel.mRecommendGoodsBean.observe(this, new Observer<RecommendGoodsBean>() {
                     @Override
                     public void onChanged(RecommendGoodsBean recommendGoodsBean) {
                            // Closes only the animation that was started, and clears its flag so a
                            // later response does not close it again.
                            if (mIsRefresh) {
                                   mIsRefresh = false;
                                   binding.refreshLayout.finishRefresh();
                            }
                            if (isLoadMore) {
                                   isLoadMore = false;
                                   binding.refreshLayout.finishLoadMore();
                            }
                            if (recommendGoodsBean != null) {
                                   // A null response or empty records leaves mData unchanged, so a
                                   // failed last page keeps the items already shown.
                                   if (recommendGoodsBean.records != null && recommendGoodsBean.records.size() > 0) {
                                          mData.addAll(recommendGoodsBean.records);
                                   }
                            }
                            // The empty view shows only when no items have been loaded at all, not
                            // when just the last page was empty.
                            if (mData.size() == 0) {
                                   binding.mLLEmpty.setVisibility(View.VISIBLE);
                            } else {
                                   binding.mLLEmpty.setVisibility(View.INVISIBLE);
                            }
                            // Passes mData itself back to the adapter to refresh the grid with the
                            // appended items.
                            adapter.replaceData(mData);
                     }
              });
              viewModel.mError.observe(this, new Observer<ApiException>() {
                     @Override
                     public void onChanged(ApiException e) {
                            if (mIsRefresh) {
                                   mIsRefresh = false;
                                   // Closes the header in its failed state, unlike the success
                                   // path.
                                   binding.refreshLayout.finishRefresh(false);
                            }
                            if (isLoadMore) {
                                   isLoadMore = false;
                                   binding.refreshLayout.finishLoadMore(false);
                            }
                            // The error message is shown, but items already loaded stay in the
                            // list.
                            CommonUtils.ToastUtils(e.getDisplayMessage());
                            if (mData.size() == 0) {
                                   binding.mLLEmpty.setVisibility(View.VISIBLE);
                            } else {
                                   binding.mLLEmpty.setVisibility(View.INVISIBLE);
                            }
                            adapter.replaceData(mData);
                     }
              });
       }

       @Override
       public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
              // Set before refresh(false) so the flag is in place before any response can arrive.
              isLoadMore = true;
              refresh(false);
       }

       @Override
       public void onRefresh(@NonNull RefreshLayout refreshLayout) {
              // A pull-to-refresh relies on refresh(true) to set mIsRefresh; isLoadMore is left
              // unchanged.
              refresh(true);
       }

       @Override
       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              Intent intent = new Intent(mContext, ProductDetailsActivity.class);
              // The position indexes mData, the same list the adapter displays. The marketing
              // goods id is always sent empty from this screen.
              intent.putExtra("goodsId", mData.get(position).goodsId);
              intent.putExtra("marketingGoodsId", "");
              startActivity(intent);
       }
}
