/*
 * Shows one topic's detail screen: a header with the topic image, title and text, then a
 * two-column grid of posts fetched page by page through FindDetailsViewModel, sorted by hot (type
 * 1) or newest (type 2). initData wires the views, calls refresh(true) to request page one, then
 * model() requests the topic detail and registers the LiveData observers that fill mData and
 * update the adapter. The mIsRefresh and isLoadMore flags are set when a request starts and
 * cleared by whichever observer answers, so the pull indicators stop on success and on error.
 * discoverBeanData keeps the last page response, and its total decides whether another page is
 * requested. A top bar and a floating tab row fade in as the page scrolls.
 */
package com.talrera.lansiu.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FindAdapter;
import com.talrera.lansiu.bean.AllTopicsData;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.databinding.ActivityAllTopicsDetailBinding;
import com.talrera.lansiu.databinding.ItemHeaderAllTopicsBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */

public class AllTopicsDetailActivity extends WDActivity<FindDetailsViewModel> implements OnRefreshLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener, FindAdapter.OnItemClick {

    //无数据时的顶部
    ActivityAllTopicsDetailBinding binding;
    /**
     * Scratch reference reused to switch fake-bold on the Hot/New tab text; it only ever holds the
     * paint fetched just before.
     */
    private TextPaint paintBj;

    //头部
    private ItemHeaderAllTopicsBinding itemHeaderAllTopicsBinding;

    /**
     * Topic detail set by the detail observer and handed to the share dialog; it stays null until
     * that response arrives.
     */
    private AllTopicsData mAllTopicsData;
    /**
     * Posts from every loaded page, in order: cleared on refresh, appended per page, edited in
     * place by the like observers, then pushed to the adapter with replaceData.
     */
    private List<DiscoverBean.RecordsBean> mData = new ArrayList<>();
    private FindAdapter adapter;
    /**
     * Page numbers start at 1; load-more increments before the request, and a failed load-more
     * decrements it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Last page response; its total is compared with mData.size() to decide whether more pages
     * exist, and it is null until the first response.
     */
    private DiscoverBean discoverBeanData;
    /**
     * Set when a pull-up or pull-down starts and cleared when the response, the error observer or
     * the no-more-data branch finishes the matching indicator.
     */
    private boolean isLoadMore;
    private boolean mIsRefresh;

    //排序 1 热门  2 最新
    private Integer type = 1;

    /**
     * Returns the inflated root view rather than a layout id; binding is assigned here and every
     * other method reaches views through it.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityAllTopicsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Order matters: findAdapter must run before initHeader and clickListener, which both use
     * adapter, and initHeader must run before clickListener, which wires the header's tabs.
     */
    @Override
    protected void initData() {
        setTopView();
        findAdapter();
        initHeader();
        clickListener();

        showLoading(true);
        refresh(true);

        model();
    }

    /**
     * Starts the bar invisible over the header image: empty transparent title, transparent
     * floating tabs, background alpha 0; onScrollChange later fades them in.
     */
    private void setTopView() {
        binding.mBottomHeader.mTabbar.mTvTitle.setText("");
        binding.mBottomHeader.mTabbar.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
        binding.mBottomHeader.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
        binding.mBottomHeader.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
        binding.mBottomHeader.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_share);
        binding.mBottomHeader.mTabbar.mRlTop.getBackground().setAlpha(0);

        StatusBarCompat.clearOffsetView(this, binding.mBottomHeader.mTabbar.mViewTopLine);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);

        //设置 -------------头部或者绘制
        ViewGroup.LayoutParams layoutParams = binding.mBottomHeader.mTabbar.mViewTopLine.getLayoutParams();
        // The spacer above the bar takes the status bar height, so bar content sits below the
        // translucent status bar.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mBottomHeader.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        binding.mBottomHeader.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_share);
    }

    /**
     * Debounced handler for back and share; share first asks for both storage permissions and
     * opens ShareDialog only when all are granted, otherwise it just logs.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.mLeftBack) {
                onBackPressed();
            } else if (viewId == R.id.mIvShoppCart) {
                String[] mStorage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                //动态申请权限
                PermissionXDialogUtils.init(AllTopicsDetailActivity.this, null, true, new RequestCallback() {

                    @Override
                    public void onResult(final boolean allGranted, final List<String> grantedList, final List<String> deniedList) {
                        if (allGranted) {
                            Log.i("WDActivity", "onResult: 1");
                            //分享
                            ShareDialog shareDialog = new ShareDialog(5, AllTopicsDetailActivity.this);
                            // Passes whatever topic detail is loaded so far, null if the detail
                            // response has not arrived.
                            shareDialog.mAllTopicsData = mAllTopicsData;
                            shareDialog.show();
                        } else {
                            Log.i("WDActivity", "onResult: 2");
                        }
                    }
                }, mStorage);
            }
        }
    };


    /**
     * Sets a two-column vertical staggered grid, the pull header and footer, the scroll listener
     * that drives the fades, the item and like callbacks, and click handlers for both tab rows so
     * either row switches the sort.
     */
    private void clickListener() {
        binding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.mNestedScrollView.setOnScrollChangeListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClick(this);
        binding.mBottomHeader.mTvHot.setOnClickListener(this);
        binding.mBottomHeader.mTvNew.setOnClickListener(this);

        binding.mBottomHeader.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mBottomHeader.mTabbar.mIvShoppCart.setOnClickListener(onClickUtils);

        //头部点击
        binding.mBottomHeader.mTabbar.mIvShoppCart.setOnClickListener(onClickUtils);
        binding.mBottomHeader.mTabbar.mLeftBack.setOnClickListener(onClickUtils);

        binding.mBottomHeader.mTabbar.mIvShoppCart.setOnClickListener(onClickUtils);

        itemHeaderAllTopicsBinding.mTvHot.setOnClickListener(this);
        itemHeaderAllTopicsBinding.mTvNew.setOnClickListener(this);
    }

    /**
     * Creates the adapter with this activity as its callback receiver and attaches it to the grid;
     * initHeader adds its header view to this adapter.
     */
    private void findAdapter() {
        adapter = new FindAdapter(R.layout.item_find, 0.5, this);
        binding.mRecyclerView.setAdapter(adapter);
    }

    //头部
    private void initHeader() {
        // Inflated without a parent and added as an adapter header, so the topic header scrolls
        // with the grid.
        View view = LayoutInflater.from(this).inflate(R.layout.item_header_all_topics, null);

        adapter.addHeaderView(view);
        itemHeaderAllTopicsBinding = ItemHeaderAllTopicsBinding.bind(view);


        //测量顶部栏和头图高度，供滑动时计算透明度
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.mBottomHeader.mTabbar.mRlTop.measure(width, height);
        itemHeaderAllTopicsBinding.mRlTopImg.measure(width, height);
    }

    //获取数据
    private void model() {

        // The subjectId intent extra selects the topic here and in every discover request.
        viewModel.allTopicsDetail(getIntent().getStringExtra("subjectId"));
        // Fills the header and the bar title from the detail; empty fields are shown as empty
        // text, and a null detail only hides the loading view.
        viewModel.mAllTopicsData.observe(this, allTopicsData -> {
            hideLoading();
            if (allTopicsData != null) {
                mAllTopicsData = allTopicsData;
                GlideEngine.createGlideEngine().loadImage(mContext, allTopicsData.subjectImage, itemHeaderAllTopicsBinding.mIvUrl);
                if (StringUtils.isEmpty(allTopicsData.subjectContent)) {
                    itemHeaderAllTopicsBinding.mTvContent.setText("");
                } else {
                    itemHeaderAllTopicsBinding.mTvContent.setText(allTopicsData.subjectContent);
                }
                if (StringUtils.isEmpty(allTopicsData.subjectName)) {
                    itemHeaderAllTopicsBinding.mTvTitle.setText("");
                    binding.mBottomHeader.mTabbar.mTvTitle.setText("");
                } else {
                    String subjectName = StringUtils.isEmpty(allTopicsData.subjectName) ? "" : allTopicsData.subjectName;
                    itemHeaderAllTopicsBinding.mTvTitle.setText(subjectName);
                    binding.mBottomHeader.mTabbar.mTvTitle.setText(subjectName);
                }
            }
        });

        // Handles a page response: stops whichever indicator is running, appends the records, and
        // always calls replaceData, so a refresh that returns no records leaves the grid empty.
        viewModel.mDiscoverBean.observe(this, discoverBean -> {
            hideLoading();

            discoverBeanData = discoverBean;
            if (mIsRefresh) {
                binding.refreshLayout.finishRefresh();
                mIsRefresh = false;
            }
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
                isLoadMore = false;
            }
            if (discoverBean != null && discoverBean.records != null && discoverBean.records.size() > 0) {
                mData.addAll(discoverBean.records);
                // New records mean the list is no longer at its end, so the end-of-list footer is
                // removed.
                if (adapter.getFooterLayoutCount() == 1) {
                    adapter.removeAllFooterView();
                }
            }
            adapter.replaceData(mData);
        });
        // 点赞　更新
        viewModel.mLikePosts.observe(this, object -> {
            hideLoading();

            // The result's string form is matched against postsId; the first matching post is
            // marked liked and its count raised by one, e.g. 7 becomes 8, then the adapter is
            // refreshed.
            String objectNew = object.toString();
            if (!StringUtils.isEmpty(objectNew)) {
                for (int i = 0; i < mData.size(); i++) {
                    if (objectNew.equals(mData.get(i).postsId)) {
                        mData.get(i).isLiked = 1;
                        mData.get(i).likesCount++;
                        break;
                    }
                }
                adapter.replaceData(mData);
            }
        });

        //取消点赞　更新
        viewModel.mCancelObject.observe(this, object -> {
            hideLoading();

            // Mirror of the like observer: the matching post is marked not liked and its count
            // lowered by one.
            String objectNew = object.toString();
            if (!StringUtils.isEmpty(objectNew)) {
                for (int i = 0; i < mData.size(); i++) {
                    if (objectNew.equals(mData.get(i).postsId)) {
                        mData.get(i).isLiked = 0;
                        mData.get(i).likesCount--;
                        break;
                    }
                }
                adapter.replaceData(mData);
            }
        });

        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                // Stops any running indicator; for a failed load-more pageNum is rolled back, so
                // if loading page 3 fails, pageNum returns to 2 and the next pull requests page 3
                // again.
                hideLoading();
                if (mIsRefresh) {
                    binding.refreshLayout.finishRefresh();
                    mIsRefresh = false;
                }
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                    isLoadMore = false;
                    --pageNum;
                }
            }
        });
    }


    //刷新：下拉则刷新为第一页，上拉则加载下一页
    private void refresh(boolean isRefresh) {
        // Sets the paging state, then either requests a page or, when everything is loaded,
        // finishes the indicators itself. Example with total 25 and pageSize 10: after pages 1 and
        // 2 mData holds 20, 20 < 25, so page 3 is requested; after it mData holds 25, so the next
        // load-more adds the end footer and sends no request.
        mIsRefresh = isRefresh;

        if (mIsRefresh) {
            pageNum = 1;
            mData.clear();
        } else {
            ++pageNum;
        }

        // On a refresh mData was just cleared, so with a previous response any total above zero
        // triggers the request; the old end footer is removed first.
        if (discoverBeanData != null && mData.size() < discoverBeanData.total) {

            if (adapter.getFooterLayoutCount() > 0) {
                adapter.removeAllFooterView();
            }
            viewModel.discover(pageNum, pageSize, getIntent().getStringExtra("subjectId"), type);
        } else if (discoverBeanData == null) {
            viewModel.discover(pageNum, pageSize, getIntent().getStringExtra("subjectId"), type);

        } else {

            // No request is sent on this path, so no observer will stop the indicators; they are
            // finished here.
            if (mIsRefresh) {
                mIsRefresh = false;
                binding.refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }

            // The end footer is added only once and only when posts are shown, so an empty list
            // gets no footer.
            if (mData.size() > 0 && adapter.getFooterLayoutCount() == 0) {
                View view = View.inflate(this, R.layout.item_foot_view_end, null);
                adapter.addFooterView(view);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is sent on every back press.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isLoadMore is set before refresh(false), so refresh's no-more-data branch and the
        // observers know to finish the load-more indicator.
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // refresh(true) sets mIsRefresh itself, resets to page one and clears mData.
        refresh(true);
    }

    @Override
    public void onClick(View view) {
        // Both tab rows use the ids mTvHot and mTvNew, so a click in either row lands here; each
        // branch styles both rows alike, sets type and reloads from page one.
        int viewId = view.getId();
        if (viewId == R.id.mTvHot) {
            //热门排序
            paintBj = binding.mBottomHeader.mTvHot.getPaint();
            paintBj.setFakeBoldText(true);
            paintBj = binding.mBottomHeader.mTvNew.getPaint();
            paintBj.setFakeBoldText(false);
            binding.mBottomHeader.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            binding.mBottomHeader.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));

            paintBj = itemHeaderAllTopicsBinding.mTvHot.getPaint();
            paintBj.setFakeBoldText(true);
            paintBj = itemHeaderAllTopicsBinding.mTvNew.getPaint();
            paintBj.setFakeBoldText(false);
            itemHeaderAllTopicsBinding.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            itemHeaderAllTopicsBinding.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));


            // type is set before refresh so the discover request uses the new sort.
            type = 1;
            refresh(true);
        } else if (viewId == R.id.mTvNew) {
            //最新排序
            paintBj = binding.mBottomHeader.mTvHot.getPaint();
            paintBj.setFakeBoldText(false);
            paintBj = binding.mBottomHeader.mTvNew.getPaint();
            paintBj.setFakeBoldText(true);
            binding.mBottomHeader.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
            binding.mBottomHeader.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));

            paintBj = itemHeaderAllTopicsBinding.mTvHot.getPaint();
            paintBj.setFakeBoldText(false);
            paintBj = itemHeaderAllTopicsBinding.mTvNew.getPaint();
            paintBj.setFakeBoldText(true);
            itemHeaderAllTopicsBinding.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
            itemHeaderAllTopicsBinding.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));


            type = 2;
            refresh(true);
        }
    }

    //点击　跳转到详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Opens NoteDetailActivity for the post at this grid position with request code 118;
            // any exception, such as an out-of-range position, is printed and ignored.
            Intent intent = new Intent(mContext, NoteDetailActivity.class);
            intent.putExtra("id", mData.get(position).postsId);
            startActivityForResult(intent, 118);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //我们在Activity中设置setOnScrollChangeListener，当滑动的时候改变其bar的透明度，来实现过渡的效果。
        try {
            //隐藏白色和显示白色
            if (scrollY >= 1) {
                // Top bar fade: scrollY divided by the bar's measured height, times 255, divided
                // by 3. With a bar 150 high and scrollY 90: 90 / 150 × 255 / 3 = 51; from scrollY
                // 450 on it reaches 255, and larger values are capped at 255.
                Double changAlpha = (double) scrollY * 1.0 / (double) binding.mBottomHeader.mTabbar.mRlTop.getMeasuredHeight() * 255.0 / 3.0;
                if (changAlpha >= 0) {
                    if (changAlpha > 255) {
                        changAlpha = 255.0;
                    }

                    binding.mBottomHeader.mTabbar.mRlTop.setBackgroundColor(Color.argb(changAlpha.intValue(), 255, 255, 255));
                    binding.mBottomHeader.mTabbar.mRlTop.setAlpha(changAlpha.intValue());

                    binding.mBottomHeader.mTabbar.mViewTopLine.setBackgroundColor(Color.argb(changAlpha.intValue(), 255, 255, 255));
                    binding.mBottomHeader.mTabbar.mViewTopLine.setAlpha(changAlpha.intValue());

                    binding.mBottomHeader.mTabbar.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                }
            } else {
                // At scrollY 0 the bar and spacer backgrounds go fully transparent and the title
                // is hidden again.
                binding.mBottomHeader.mTabbar.mRlTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.mBottomHeader.mTabbar.mRlTop.getBackground().setAlpha(0);
                binding.mBottomHeader.mTabbar.mRlTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.mBottomHeader.mTabbar.mViewTopLine.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.mBottomHeader.mTabbar.mViewTopLine.getBackground().setAlpha(0);
                binding.mBottomHeader.mTabbar.mViewTopLine.setBackgroundColor(Color.argb(0, 255, 255, 255));

                binding.mBottomHeader.mTabbar.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
            }


            // Tab row fade: scrollY divided by UserInfoUtil.showDp of the header image's measured
            // height over 1.392, times 255; computed on every scroll, independent of the bar fade.
            Double changAlpha = (double) scrollY / UserInfoUtil.showDp(itemHeaderAllTopicsBinding.mRlTopImg.getMeasuredHeight() / 1.392) * 255.0;

            // From scrollY 300 the value is capped at 255 and the tabs are drawn in the current
            // sort's style; below 300 the row fades uncapped with transparent tab text.
            if (scrollY >= 300) {
                Log.i("WDActivity", "1滑动距离" + scrollY + "透明度2: " + changAlpha);
                if (changAlpha > 255) {
                    changAlpha = 255.0;
                }
                Log.i("WDActivity", "2滑动距离" + scrollY + "透明度2: " + changAlpha);

                binding.mBottomHeader.mLlScreen.setBackgroundColor(Color.argb(changAlpha.intValue(), 255, 255, 255));
                binding.mBottomHeader.mLlScreen.getBackground().mutate().setAlpha(changAlpha.intValue());
                // Restyles both rows to match type, so the tabs show the active sort once they
                // become visible.
                if (type == 1) {
                    //热门排序
                    paintBj = binding.mBottomHeader.mTvHot.getPaint();
                    paintBj.setFakeBoldText(true);
                    paintBj = binding.mBottomHeader.mTvNew.getPaint();
                    paintBj.setFakeBoldText(false);
                    binding.mBottomHeader.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                    binding.mBottomHeader.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));

                    paintBj = itemHeaderAllTopicsBinding.mTvHot.getPaint();
                    paintBj.setFakeBoldText(true);
                    paintBj = itemHeaderAllTopicsBinding.mTvNew.getPaint();
                    paintBj.setFakeBoldText(false);
                    itemHeaderAllTopicsBinding.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                    itemHeaderAllTopicsBinding.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));


                } else {
                    //最新排序
                    paintBj = binding.mBottomHeader.mTvHot.getPaint();
                    paintBj.setFakeBoldText(false);
                    paintBj = binding.mBottomHeader.mTvNew.getPaint();
                    paintBj.setFakeBoldText(true);
                    binding.mBottomHeader.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
                    binding.mBottomHeader.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));

                    paintBj = itemHeaderAllTopicsBinding.mTvHot.getPaint();
                    paintBj.setFakeBoldText(false);
                    paintBj = itemHeaderAllTopicsBinding.mTvNew.getPaint();
                    paintBj.setFakeBoldText(true);
                    itemHeaderAllTopicsBinding.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
                    itemHeaderAllTopicsBinding.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));


                }
            } else {
                Log.i("WDActivity", "3滑动距离" + scrollY + "透明度2: " + changAlpha);
                binding.mBottomHeader.mLlScreen.setBackgroundColor(Color.argb(changAlpha.intValue(), 255, 255, 255));
                binding.mBottomHeader.mLlScreen.getBackground().mutate().setAlpha(changAlpha.intValue());
                binding.mBottomHeader.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
                binding.mBottomHeader.mTvNew.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemZanClick(DiscoverBean.RecordsBean item) {

        // Returns early without sending a request when UserInfoUtil.login(this) is true.
        if (UserInfoUtil.login(this)) return;

        // Sends like or unlike based on the post's current isLiked; the answer comes back through
        // the mLikePosts or mCancelObject observer, which updates mData.
        if (item.isLiked == 0) {
            viewModel.likePosts(item.postsId);
        } else {
            viewModel.cancelLikePosts(item.postsId);
        }
    }

    /**
     * This callback and onItemVisibleClick take no action on this screen.
     */
    @Override
    public void onItemCancelCollectClick(DiscoverBean.RecordsBean item) {

    }

    @Override
    public void onItemVisibleClick(DiscoverBean.RecordsBean item) {

    }
}
