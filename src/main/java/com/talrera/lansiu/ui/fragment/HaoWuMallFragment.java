/*
 * Shows a scrolling feed of theme rows in a RecyclerView, followed by an optional paged goods
 * section, with pull-to-refresh and load-more. initData builds the list from the fragment
 * arguments, attaches a GSY inline video helper to the adapter and registers view-model observers.
 * Theme, goods, favorite and subscription results are written into mData and pushed to the adapter
 * with replaceData or notify calls. mIsRefresh decides whether a response closes the refresh
 * header or the load-more footer. The scroll offset also restyles the parent FatherFragment's top
 * bar for style 2 or shows its sticky tab bar for style 3.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.newtheme.NewThemeAdapter;
import com.talrera.lansiu.adapter.newtheme.ThemeItemInterFace;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.databinding.FragmentHaowuMallBinding;
import com.talrera.lansiu.ui.activity.VideoFullActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.videoview.ThemeLiveVideo;
import com.talrera.lansiu.vm.HaoWuMallViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.vc.wd.common.core.WDFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fragment itself implements the adapter callbacks and both SmartRefreshLayout listeners, so
 * row taps and pull gestures call straight back into this class.
 */
public class HaoWuMallFragment extends WDFragment<HaoWuMallViewModel> implements ThemeItemInterFace, OnRefreshListener, OnLoadMoreListener {
    FragmentHaowuMallBinding haowuMallBinding;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Feed rows in display order. Row 0 survives each theme reload, and the goods section, when
     * present, is a single row of type -2 that setGoodsList appends or replaces at the end.
     */
    private List<NewThemeModel.ThemeItemListBean> mData = new ArrayList<>();
    private NewThemeAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set once the style-3 sticky tab bar has been shown, so it stays visible while the user keeps
     * scrolling down below the threshold.
     */
    private boolean isShowTab;
    /**
     * Written by the scroll handler: isSroll is true past 200px in style 2, and isScrolledY is
     * true at or past the sticky height in style 3.
     */
    protected boolean isSroll, isScrolledY;
    /**
     * Last goods response. refresh(false) compares its page count with pageNum to decide whether
     * another page exists.
     */
    private HomeCoopooGoodsModel coopooGoodsModel = new HomeCoopooGoodsModel();
    /**
     * Set before each load so the observers know whether to finish the refresh header or the
     * load-more footer.
     */
    private boolean mIsRefresh;
    /**
     * Chooses the scroll behaviour (2 or 3). It is copied into the adapter only once, in
     * initRecyclerView, so it must be set before initData runs.
     */
    public int styleType = 1;
    /**
     * One-based goods page number sent to getHomeGood.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return FragmentHaowuMallBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    protected void setViewBinding() {
        haowuMallBinding = (FragmentHaowuMallBinding) binding;
    }

    @Override
    protected void showErrorMsg() {

    }

    @Override
    protected HaoWuMallViewModel initFragViewModel() {
        return new HaoWuMallViewModel();
    }

    /**
     * Casts the parent fragment. A ClassCastException is caught and turns into null, and callers
     * here dereference the result directly.
     */
    private FatherFragment getFatherFragment() {
        FatherFragment fatherFragment = null;
        try {
            fatherFragment = (FatherFragment) getParentFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fatherFragment;
    }

    /**
     * Forwards every scroll step to the header logic. Any exception, such as one from a missing
     * parent, is swallowed so scrolling itself keeps working.
     */
    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                smoothMoveToPosition(dy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //吸顶
    private void smoothMoveToPosition(int dy) {
        // Total vertical offset of the list in pixels, not the per-event dy.
        int moveY = haowuMallBinding.mRecyclerView.computeVerticalScrollOffset();
        if (styleType == 2) {
            // Between 200 and 400px the parent bar fades toward white. For example, moveY 300
            // gives floor(300/400*255) = floor(191.25) = alpha 191, and 400 gives 255.
            if (moveY > 200 && moveY <= 400) {

                //滑动渐变
                int gradient = (int) Math.floor(moveY / 400f * (255.0f));
                int color = Color.argb(gradient, 255, 255, 255);
                //顶部背景
                getFatherFragment().haowuMallBinding.mLStyleTwo.setBackgroundColor(color);
                getFatherFragment().showTabTextStyle(getFatherFragment().tabPosition, 2);
                isSroll = true;
            } else if (moveY > 400) {
                isSroll = true;
                getFatherFragment().showTabTextStyle(getFatherFragment().tabPosition, 2);
                getFatherFragment().haowuMallBinding.mLStyleTwo.setBackgroundResource(R.color.white);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mIvSearch.setImageResource(R.mipmap.icon_home_back_search);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mIvShoppCart.setImageResource(R.mipmap.icon_home_back_shopping_cart);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                getFatherFragment().haowuMallBinding.mTwoClassification.mTvClassification.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                getFatherFragment().haowuMallBinding.mTwoClassification.mIvClassification.setImageResource(R.mipmap.icon_black_classification);
            } else {
                isSroll = false;
                getFatherFragment().showTabTextStyle(getFatherFragment().tabPosition, 1);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mIvSearch.setImageResource(R.mipmap.icon_home_search);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mIvShoppCart.setImageResource(R.mipmap.icon_home_shopping_cart);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                getFatherFragment().haowuMallBinding.mTwoClassification.mTvClassification.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                getFatherFragment().haowuMallBinding.mTwoClassification.mIvClassification.setImageResource(R.mipmap.icon_classification);
                getFatherFragment().haowuMallBinding.mLStyleTwo.setBackgroundResource(R.color.transparent);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mRlTop.setBackgroundResource(R.color.transparent);
                getFatherFragment().haowuMallBinding.mLlmFirstTabLayoutTwo.setBackgroundResource(R.color.transparent);
                getFatherFragment().haowuMallBinding.mIvStyleTwoBottom.setBackgroundResource(R.color.transparent);
                getFatherFragment().haowuMallBinding.mTabbarTwo.mViewTopLine.setBackgroundResource(R.color.transparent);
            }
        } else if (styleType == 3) {
            //判断需要吸顶的高度
            int tabHeight = getFatherFragment().haowuMallBinding.mTabbarTwo.mRlTop.getMeasuredHeight();
            // Sticky point is the adapter header height minus the parent's top bar height. For
            // example, a 600px header and a 150px bar give a threshold of 450.
            int SCROLLHEIGHT = adapter.getHeaderHeight() - tabHeight;
            // The outer style-3 container is always visible; only the inner tab layout is toggled
            // below.
            getFatherFragment().haowuMallBinding.mLlTabThree.setVisibility(View.VISIBLE);
            Log.i("WDFragment", "smoothMoveToPosition: " + moveY + "===SCROLLHEIGHT====" + SCROLLHEIGHT);

            if (moveY >= SCROLLHEIGHT) {
                isScrolledY = true;
                isShowTab = true;
                getFatherFragment().haowuMallBinding.mLlmFirstTabLayoutThree.setVisibility(View.VISIBLE);
            } else {
                isScrolledY = false;
                // Below the threshold, a tab bar that is already shown stays while scrolling down
                // (dy > 0). Scrolling up, or a bar never shown, hides it with INVISIBLE, which
                // keeps its layout space.
                if (dy > 0 && isShowTab) {
                    getFatherFragment().haowuMallBinding.mLlmFirstTabLayoutThree.setVisibility(View.VISIBLE);
                } else {
                    isShowTab = false;
                    getFatherFragment().haowuMallBinding.mLlmFirstTabLayoutThree.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Order matters: initRecyclerView creates the adapter that setVideo hands the helper to,
        // and model() starts the first load.
        initRecyclerView();
        setVideo();
        model();
    }


    //订阅->客户端刷新
    protected void allRefreshData(Map<String, Object> map) {
        try {
            int sectionType = 0;
            if (map.containsKey("themeType")) {
                sectionType = (int) map.get("themeType");

            }
            if (sectionType == 0) {
                return;
            }
            int isFavorite = 0;
            if (map.containsKey("isFavorite")) {
                isFavorite = (int) map.get("isFavorite");
            }
            String goodId = "";
            if (map.containsKey("goodsId")) {
                goodId = (String) map.get("goodsId");
            }

            if (StringUtils.isEmpty(goodId)) {
                return;
            }
            boolean hasRefresh = false;
            for (int i = 0; i < mData.size(); i++) {
                NewThemeModel.ThemeItemListBean itemListBean = mData.get(i);
                if (sectionType == -2) {
                    for (int j = 0; j < itemListBean.getRecordsBeanList().size(); j++) {
                        HomeCoopooGoodsModel.GoodsListBean.RecordsBean recordsBean = itemListBean.getRecordsBeanList().get(j);
                        if (goodId.equals(recordsBean.getGoodsId())) {
                            // isFavorite 1 means favorited; any other value means not favorited.
                            boolean isCheck = (isFavorite == 1);
                            // The adapter is refreshed only when the state actually differs. A
                            // match that already agrees does not stop the inner search.
                            if (isCheck != recordsBean.isIsFavorite()) {
                                recordsBean.setIsFavorite(isCheck);
                                mData.set(i, itemListBean);
                                adapter.replaceData(mData);
                                hasRefresh = true;
                                break;
                            }
                        }
                    }
                } else {
                    if (itemListBean.getType() == sectionType) {
                        for (int j = 0; j < itemListBean.getGoodsInfoList().size(); j++) {
                            NewThemeModel.ThemeItemListBean.GoodsListInfo goodsInfo = itemListBean.getGoodsInfoList().get(j);
                            if (goodId.equals(goodsInfo.getGoodsId())) {
                                if (isFavorite != goodsInfo.getIsFavorite()) {
                                    goodsInfo.setIsFavorite(isFavorite);
                                    mData.set(i, itemListBean);
                                    adapter.replaceData(mData);
                                    hasRefresh = true;
                                    Log.i("WDFragment", "allRefreshData: 刷新数据goodsId===>" + goodId + "模块类型" + sectionType);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Stops scanning rows after the first item that was updated.
                if (hasRefresh) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //刷新笔记的订阅状态
    protected void refresh(String postId, int isSubscribed) {
        try {
            for (int i = 0; i < mData.size(); i++) {
                NewThemeModel.ThemeItemListBean listBean = mData.get(i);
                if (listBean.getType() == 13) {
                    NewThemeModel.ThemeItemListBean.PostInfoList postInfoList = listBean.getPostInfoList().get(0);
                    if (postInfoList.getPostId().equals(postId)) {
                        if (postInfoList.getIsSubscribed() != isSubscribed) {
                            postInfoList.setIsSubscribed(isSubscribed);
                            postInfoList.setBrowseCount(postInfoList.getBrowseCount() + 1);
                            mData.set(i, listBean);
                            adapter.replaceData(mData);
                            Log.i("WDFragment", "refresh: 笔记刷新成功！");
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        // This fragment serves as both the refresh listener and the load-more listener.
        haowuMallBinding.mSmartRefreshLayout.setOnRefreshListener(this);
        haowuMallBinding.mSmartRefreshLayout.setOnLoadMoreListener(this);
        haowuMallBinding.mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        haowuMallBinding.mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        Bundle bundle = getArguments();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        ((SimpleItemAnimator) haowuMallBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        haowuMallBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NewThemeAdapter(getActivity(), true, mData, this);
        adapter.styleType = styleType;
        if (bundle != null) {
            // The initial rows come from the parent through the "haoWuMallData" argument.
            List<NewThemeModel.ThemeItemListBean> data = bundle.getParcelableArrayList("haoWuMallData");
            adapter.replaceData(data);
        }

        haowuMallBinding.mRecyclerView.setAdapter(adapter);
        haowuMallBinding.mRecyclerView.setNestedScrollingEnabled(true);
        haowuMallBinding.mRecyclerView.addOnScrollListener(listener);

    }

    @Override
    public void onCheck(NewThemeModel.ThemeItemListBean data, int type, int pos, int childPos) {
        try {
            if (UserInfoUtil.login(getActivity())) {
                return;
            }
            String goodId = "";
            boolean isCheck = false;

            if (type == 1) {
                NewThemeModel.ThemeItemListBean.GoodsListInfo info = data.getGoodsInfoList().get(childPos);
                goodId = info.getGoodsId();
                if (info.getIsFavorite() == 1) {
                    info.setIsFavorite(0);
                    isCheck = true;
                } else {
                    info.setIsFavorite(1);
                }
                data.getGoodsInfoList().set(childPos, info);
            } else if (type == 2) {

                HomeCoopooGoodsModel.GoodsListBean.RecordsBean info = data.getRecordsBeanList().get(childPos);
                goodId = info.getGoodsId();
                if (info.isIsFavorite()) {
                    info.setIsFavorite(false);
                    isCheck = true;
                } else {
                    info.setIsFavorite(true);
                }
                data.getRecordsBeanList().set(childPos, info);
            }
            //添加收藏
            if (!isCheck) {
                viewModel.addCollection(goodId);
            } else {
                //取消收藏
                viewModel.cancelCollection(goodId);
            }
            // Stores the changed row without notifying the adapter; the success observers call
            // replaceData.
            mData.set(pos, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFullVideo(NewThemeModel.ThemeItemListBean data) {
        Intent intent = new Intent(getActivity(), VideoFullActivity.class);
        intent.putExtra("videoUrl", data.getVideoUrl());
        if (data.getPortalImageInfoVOList() != null && data.getPortalImageInfoVOList().size() > 0) {
            intent.putExtra("videoProviewUrl", data.getPortalImageInfoVOList().get(0).getImageUrl());
        }
        startActivity(intent);
    }

    @Override
    public void onRefresh(NewThemeModel.ThemeItemListBean data, int pos) {
        mData.set(pos, data);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (styleType == 2 && tab.getPosition() == 0) {
            ((LinearLayoutManager) haowuMallBinding.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void onPostSubscribed(NewThemeModel.ThemeItemListBean data, int pos) {
        try {
            if (data.getPostInfoList() != null && data.getPostInfoList().size() > 0) {
                if (data.getPostInfoList().get(0).getIsSubscribed() == 0) {
                    data.getPostInfoList().get(0).setIsSubscribed(1);
                    viewModel.subscribe(data.getPostInfoList().get(0).getMemberId(), true);
                } else {
                    data.getPostInfoList().get(0).setIsSubscribed(0);
                    viewModel.cancelSubscribe(data.getPostInfoList().get(0).getMemberId());
                }
                mData.set(pos, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the adapter to exist already. PlayerFactory.setPlayManager is a static setting, so the
     * IJK core applies to every GSY player in the process.
     */
    private void setVideo() {
        //使用IJK播放内核
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        //大小屏切换
        smallVideoHelper = new GSYVideoHelper(getActivity(), new ThemeLiveVideo(getActivity()));
        //配置全屏的容器
        smallVideoHelper.setFullViewContainer(haowuMallBinding.videoFullContainer);
        //配置视频效果
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setLooping(true)
                .setLockLand(true);
        // The same builder instance goes to both the helper and the adapter, so both share one set
        // of options.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        adapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);

    }

    /**
     * Called from outside. With isHaw true, it reloads rows from the arguments; in either case it
     * stops whichever indicator mIsRefresh points at.
     */
    public void closeRefresh(boolean isHaw) {
        if (isHaw) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                List<NewThemeModel.ThemeItemListBean> data = bundle.getParcelableArrayList("haoWuMallData");
                adapter.replaceData(data);
            }
        }
        if (mIsRefresh) {
            haowuMallBinding.mSmartRefreshLayout.finishRefresh();
        } else {
            haowuMallBinding.mSmartRefreshLayout.finishLoadMore();
        }

    }

    private void model() {
        // Starts the first goods load before the observers are registered.
        refresh(true);
        viewModel.mSubscribeResult.observe(this, out -> {
            adapter.replaceData(mData);
            CommonUtils.ToastUtils(out.isSubscribe ? "关注成功！" : "取消关注成功！");
        });
        //猜你喜欢-普通
        viewModel.mNewTheme.observe(this, (List<NewThemeModel> out) -> {
            if (mIsRefresh) {
                haowuMallBinding.mSmartRefreshLayout.finishRefresh();
            } else {
                haowuMallBinding.mSmartRefreshLayout.finishLoadMore();
            }

            Bundle bundle = getArguments();
            if (out != null && out.size() > 0) {
                // Only the theme at "haoWuMallIndex" (default 0) is used. The loop stops at that
                // index, so an index past the end adds nothing, but replaceData still runs.
                int index = bundle.getInt("haoWuMallIndex", 0);
                for (int i = 0; i < out.size(); i++) {
                    if (i == index) {
                        NewThemeModel model = out.get(i);
                        if (model != null && model.getThemeItemList() != null) {
                            //每张图片的第一个跳转设为显示
                            for (int j = 0; j < model.getThemeItemList().size(); j++) {
                                if (model.getThemeItemList().get(j).getPortalImageInfoVOList() != null && model.getThemeItemList().get(j).getPortalImageInfoVOList().size() > 0) {
                                    for (int k = 0; k < model.getThemeItemList().get(j).getPortalImageInfoVOList().size(); k++) {
                                        if (model.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList() != null && model.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList().size() > 0 && model.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList().size() > 0) {
                                            model.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList().get(0).setShow(true);
                                        }
                                    }
                                }
                            }
                        }
                        //保留第一条数据，其它的移除，再追加新数据
                        if (mData.size() > 0) {
                            NewThemeModel.ThemeItemListBean bean = mData.get(0);
                            mData.clear();
                            mData.add(bean);
                        }
                        if (model != null && model.getThemeItemList() != null) {
                            mData.addAll(model.getThemeItemList());
                        }
                        break;
                    }
                }
                adapter.replaceData(mData);
            }
        });
        // Passing false makes the header or footer show a failed state instead of success.
        viewModel.mError.observe(this, out -> {
            if (mIsRefresh) {
                haowuMallBinding.mSmartRefreshLayout.finishRefresh(false);
            } else {
                haowuMallBinding.mSmartRefreshLayout.finishLoadMore(false);
            }
            hideLoading();
        });
        // A goods page arrived. Stop the active indicator, then merge the page.
        viewModel.mGoodsModel.observe(this, (HomeCoopooGoodsModel model) -> {
            if (mIsRefresh) {
                haowuMallBinding.mSmartRefreshLayout.finishRefresh();
            } else {
                haowuMallBinding.mSmartRefreshLayout.finishLoadMore();
            }
            cooPooGoods(model);
        });

        //添加收藏
        viewModel.mAddCollectionLoginOut.observe(this, (LoginOut out) -> {
            CommonUtils.ToastUtils("添加收藏成功");
            adapter.replaceData(mData);
        });
        //取消收藏
        viewModel.mCancelCollectionLoginOut.observe(this, (LoginOut out) -> {
            CommonUtils.ToastUtils("取消收藏成功");
            adapter.replaceData(mData);
        });

        // A second error observer; it also runs on every error and hides the loading view.
        viewModel.mError.observe(this, ex -> {
            hideLoading();
        });
    }

    /**
     * With refresh true, goes back to page 1 and empties goodList. With refresh false, it stops
     * when the last response's page count equals pageNum (pages 3 at pageNum 3 shows "no more"; at
     * pageNum 2 it moves to page 3). The SharedPreferences flags then decide whether goods are
     * fetched or the goods section is removed.
     */
    private void refresh(boolean refresh) {
        mIsRefresh = refresh;
        haowuMallBinding.mBottomNotMore.mLlBottomNotMore.setVisibility(View.INVISIBLE);
        if (refresh) {
            pageNum = 1;
            goodList.clear();
        } else {
            // A null model or null goods list skips this check and always advances the page.
            if (coopooGoodsModel != null && coopooGoodsModel.getGoodsList() != null && coopooGoodsModel.getGoodsList().getPages() == pageNum) {
                CommonUtils.ToastUtils("暂无更多商品！");
                haowuMallBinding.mBottomNotMore.mLlBottomNotMore.setVisibility(View.VISIBLE);
                haowuMallBinding.mSmartRefreshLayout.finishLoadMore();
                return;
            } else {
                pageNum += 1;
            }
        }
        int enableStatus = SPUtils.getInstance().getInt("enableStatus", 0);
        boolean isRecommend = SPUtils.getInstance().getBoolean("isRecommend", false);
        // && binds before ||, so this reads (enableStatus == 1 && !isRecommend) || enableStatus ==
        // 0. For example, enableStatus 2, or 1 with isRecommend true, fetches goods.
        if (enableStatus == 1 && !isRecommend || enableStatus == 0) {
            setGoodsList("", false);
            if (!refresh) {
                // Undoes the increment above, so a load-more with goods turned off leaves pageNum
                // unchanged.
                pageNum -= 1;
                haowuMallBinding.mSmartRefreshLayout.finishLoadMore();
            }
        } else {
            viewModel.getHomeGood(pageNum, pageSize);
        }

    }

    /**
     * Goods records gathered across pages. The same list instance is wrapped in the type -2 row on
     * every update.
     */
    private List<HomeCoopooGoodsModel.GoodsListBean.RecordsBean> goodList = new ArrayList<>();

    /**
     * Stores the response first, even when it is null or empty, so the next page check uses it.
     * Only non-empty records are merged: page 1 replaces goodList, and later pages append to it.
     * The advert image, when present, becomes the section's image.
     */
    private void cooPooGoods(HomeCoopooGoodsModel data) {
        coopooGoodsModel = data;
        if (coopooGoodsModel != null && data.getGoodsList() != null && data.getGoodsList().getRecords() != null && data.getGoodsList().getRecords().size() > 0) {
            if (pageNum == 1) {
                goodList.clear();
            }
            goodList.addAll(data.getGoodsList().getRecords());

            String img = "";
            if (data.getAdvert() != null && !StringUtils.isEmpty(data.getAdvert().getImage())) {
                img = data.getAdvert().getImage();
            }
            setGoodsList(img, true);

        }
    }

    /**
     * Builds one type -2 row around goodList and img. With isAdd false, it removes the first type
     * -2 row in mData. With isAdd true, it either appends the row or replaces a trailing goods row
     * in place.
     */
    private void setGoodsList(String img, boolean isAdd) {
        NewThemeModel newThemeModel = new NewThemeModel();
        List<NewThemeModel.ThemeItemListBean> listBeans = new ArrayList<>();
        NewThemeModel.ThemeItemListBean themeItemListBean = new NewThemeModel.ThemeItemListBean();
        themeItemListBean.setType(-2);
        themeItemListBean.setImage(img);
        themeItemListBean.setRecordsBeanList(goodList);
        listBeans.add(themeItemListBean);
        newThemeModel.setThemeItemList(listBeans);
        try {
            if (!isAdd) {
                for (int i = 0; i < mData.size(); i++) {
                    NewThemeModel.ThemeItemListBean listBean = mData.get(i);
                    if (listBean.getType() == -2) {
                        mData.remove(i);
                        break;
                    }
                }
                adapter.replaceData(mData);
            } else {
                // For example, with 5 rows and a last row of type 7, index is 4, the row goes to 5
                // and notifyItemInserted(5) runs. A last row of type -2 is replaced at 4 instead.
                int index = mData.size() - 1;
                if (mData.get(index).getType() != -2) {
                    mData.addAll(newThemeModel.getThemeItemList());
                    adapter.notifyItemInserted(index + 1);
                } else {
                    mData.set(index, newThemeModel.getThemeItemList().get(0));
                    adapter.notifyItemChanged(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses inline playback when the fragment leaves the foreground.
        if (smallVideoHelper != null) {
            smallVideoHelper.getGsyVideoPlayer().onVideoPause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smallVideoHelper != null) {
            //释放视频播放器相关资源
            smallVideoHelper.releaseVideoPlayer();
        }
        //释放所有的视频资源
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onTabIndex(TabLayout.Tab tab) {
        // Mirrors the tab selection onto the parent's style-3 tab layout at the same position.
        // Only a non-empty tab count is checked.
        if (getFatherFragment().haowuMallBinding.mTabLayoutThree.getTabCount() > 0) {
            getFatherFragment().haowuMallBinding.mTabLayoutThree.getTabAt(tab.getPosition()).select();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next goods page, or shows the no-more footer.
        refresh(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh does not call refresh(true). It asks the parent to reload the current
        // ViewPager2 page, and the result comes back through the theme observer or closeRefresh.
        // pageNum and goodList are not reset here.
        mIsRefresh = true;
        int index = getFatherFragment().haowuMallBinding.mViewPager2.getCurrentItem();
        Log.i("WDFragment", "onRefresh当前页面下标: " + index);
        getFatherFragment().loadData(index);
    }
}
