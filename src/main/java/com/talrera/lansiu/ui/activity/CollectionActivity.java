/*
 * Shows the user's favorites list with pull-to-refresh, paged loading and a swipe menu that
 * cancels a favorite. Requests go through the ViewModel: refresh resets or advances pageNum and
 * asks for a page, and the observers registered in model append the returned records, finish
 * whichever animation mIsRefresh or mLoadMore flagged, and call visibility. A swipe delete queues
 * its row in mCancelling before sending the cancel request, and each success reply removes the
 * oldest queued row. Tapping a row opens that item's goods detail page through a Flutter route.
 */
package com.talrera.lansiu.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.CollectionAdapter;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.CollectionBean;
import com.talrera.lansiu.databinding.ActivityCollectionBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.SwipeMenuDecoration;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends WDActivity<ProdeuctDetailsViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Page size sent with every list request; pageNum counts from 1 and holds the page that was
     * last requested.
     */
    private int pageSize = 10;
    private CollectionAdapter adapter;
    private int pageNum = 1;
    private List<CollectionBean.RecordsBean> mData = new ArrayList<>();
    /**
     * These flags mark which refresh-layout animation the next list reply or error must finish,
     * and each is cleared once handled.
     */
    private boolean mIsRefresh;
    private boolean mLoadMore;
    /**
     * Rows whose cancel requests are in flight, oldest first. Each success reply removes the oldest
     * one, so cancels made before an earlier reply arrives remove their own rows.
     */
    private List<CollectionBean.RecordsBean> mCancelling = new ArrayList<>();

    ActivityCollectionBinding binding;
    @Override
    protected View getLayoutId() {
        return (binding = ActivityCollectionBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    protected void initData() {

        binding.mTabbar.mTvTitle.setText("\u6211\u7684\u6536\u85cf");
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

        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        binding.mRecyclerView.addItemDecoration(new SwipeMenuDecoration(Color.parseColor("#CCCCCC")));

        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter is built on mData itself, so any change to mData followed by a call to
        // visibility shows up in the list.
        adapter = new CollectionAdapter(mData);
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        model();
    }

    private void model() {

        refresh(true);
        viewModel.mCollectionBean.observe(this, new Observer<CollectionBean>() {
            @Override
            public void onChanged(CollectionBean collectionBean) {
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }

                if (mLoadMore) {
                    mLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }

                // A null or empty page appends nothing, and pageNum keeps its advanced value.
                // itemType is set to 1 on every row in mData, not only on the new ones.
                if (collectionBean != null && collectionBean.records != null && collectionBean.records.size() > 0) {
                    mData.addAll(collectionBean.records);
                    for (CollectionBean.RecordsBean bean : mData) {
                        bean.itemType = 1;
                    }
                }

                visibility();
            }
        });

        viewModel.mAddCollectionLoginOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut goodsDetails) {

                CommonUtils.ToastUtils("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                // After a rotation the kept ViewModel hands the last reply to the new screen, which
                // has no cancel of its own in flight.
                if (mCancelling.size() > 0) {
                    // The queued row is removed as an object rather than by position, so rows
                    // shifted by earlier removals still match.
                    mData.remove(mCancelling.remove(0));
                }
                visibility();
            }
        });

        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException o) {
                // The toast is skipped for code "10075" and for messages containing "Exception",
                // but the flags below are cleared either way.
                if (!o.getCode().equals("10075") && !o.getDisplayMessage().contains("Exception")) {
                    CommonUtils.ToastUtils(o.getDisplayMessage());
                }
                // A failed refresh leaves mData empty, because refresh cleared it before the
                // request, so visibility shows the empty view.
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh(false);
                }

                if (mLoadMore) {
                    mLoadMore = false;
                    // A failed load-more undoes the page advance, so the next attempt asks for the
                    // same page. For example, with pageNum at 3, load-more raises it to 4, the
                    // error lowers it back to 3, and the retry requests page 4 again.
                    --pageNum;
                    binding.refreshLayout.finishLoadMore(false);
                }

                visibility();
            }
        });

    }

    /**
     * Shows the empty view when mData has no rows; otherwise it is made INVISIBLE, which keeps its
     * layout space. Then mData is pushed to the adapter.
     */
    private void visibility() {
        if (mData.size() == 0) {
            binding.mLlEmpety.setVisibility(View.VISIBLE);
        } else {
            binding.mLlEmpety.setVisibility(View.INVISIBLE);
        }
        adapter.replaceData(mData);
    }

    private void refresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            // Clearing and notifying before the request removes the old rows at once instead of
            // waiting for the reply.
            mData.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            // Load-more moves on to the next page, and the error observer steps it back on
            // failure.
            ++pageNum;
        }

        viewModel.favoriteList(pageNum, pageSize);
    }

    @Override
    public void onBackPressed() {
        // Both back paths report RESULT_OK with no data.
        setResult(RESULT_OK);
        finish();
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        mLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh(true);
    }


    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            // The menu width is the DIMEN_58DP resource in pixels, and the height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.DIMEN_58DP);

            // 右侧添加一个菜单。
            SwipeMenuItem addItem = new SwipeMenuItem(mContext)
                    .setBackground(R.color.read_ff)
                    .setImage(R.mipmap.icon_delete)
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Every row gets the same single right-side item, whatever its viewType.
            swipeRightMenu.addMenuItem(addItem);

        }
    };


    boolean isSwipeMenuCreator = true;
    /**
     * 菜单点击，会触发这个点击事件。
     */
    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的position。

            logger.i("direction  " + direction);
            logger.i("adapterPosition  " + adapterPosition);
            logger.i("position  " + position);
            // -1 为右侧菜单
            if (direction == -1) {
                // adapterPosition indexes mData directly, and goodsId goes to the request as a
                // string. The row is queued before the request so the success observer can find
                // it.
                String collectionId = String.valueOf(mData.get(adapterPosition).goodsId);
                mCancelling.add(mData.get(adapterPosition));
                viewModel.cancelCollection(collectionId);
            }

        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Only goodsId comes from the row; the other arguments are fixed. Any exception from the
        // lookup or from the route call is printed and swallowed, so a failed tap leaves the list
        // as it is.
        try {
            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, mData.get(position).goodsId, "", false, -1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
