/*
 * Builds a community feed screen as one vertical RecyclerView whose adapter holds three header
 * views: a block with two horizontal carousels (discussion posts and topics), a two-tab strip, and
 * a ViewPager2 that hosts FindHotFragment and FollowFragment. FindViewModel's bigGuyPost and
 * hotList requests feed the carousels, and each LiveData result replaces a carousel adapter's
 * data. A second copy of the tab strip (mFindScreen) floats above the list and is shown once the
 * scroll passes the headers. showTabFragment recolors one strip or the other and records the
 * selected page in mPosition. Refresh, load-more, activity results and update maps go to whichever
 * child fragment mPosition names.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FindAllDiscussAdapter;
import com.talrera.lansiu.adapter.FindAllTopicsAdapter;
import com.talrera.lansiu.adapter.FragmentAdapter;
import com.talrera.lansiu.adapter.ReliableCommunityAdapter;
import com.talrera.lansiu.adapter.decoration.MasterSpeakSpacesItemDecoration;
import com.talrera.lansiu.bean.home.BigGuyPostModel;
import com.talrera.lansiu.bean.home.HotListModel;
import com.talrera.lansiu.databinding.FragmentReliableCommunityBinding;
import com.talrera.lansiu.databinding.ItemFildHeaderBinding;
import com.talrera.lansiu.databinding.ItemFindHotOrFollowBinding;
import com.talrera.lansiu.ui.activity.AllTopicsActivity;
import com.talrera.lansiu.utils.AlbumCameraUtil;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.FindViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReliableCommunityFragment extends WDFragment<FindViewModel> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Set in setViewBinding by casting the base class's binding; the cast matches the type that
     * getViewBinding inflates.
     */
    private FragmentReliableCommunityBinding mBinding;
    /**
     * Inflated without a parent so it can be attached as the first adapter header; the scroll
     * listener reads its carousels' measured heights.
     */
    private ItemFildHeaderBinding headerBinding;
    /**
     * Holds the in-list copy of the tab strip; showTabFragment styles it when isBinding is true.
     */
    private ItemFindHotOrFollowBinding followBinding;
    private FindAllDiscussAdapter findAllDiscussAdapter;
    private FindAllTopicsAdapter findAllTopicsAdapter;
    /**
     * Reused for each result: cleared, refilled, then passed to replaceData.
     */
    private ArrayList<BigGuyPostModel.RecordsBean> mDiscussList = new ArrayList<>();
    private ArrayList<HotListModel.RecordsBean> mHostList = new ArrayList<>();
    private ViewPager2 viewPager2;
    /**
     * 0 selects the first pager page and 1 selects the second; refresh, getRefreshAll and
     * onActivityResult all branch on it.
     */
    private int mPosition = 0;
    boolean isClick;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return  FragmentReliableCommunityBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void setViewBinding() {
        mBinding = (FragmentReliableCommunityBinding) binding;
    }
    @Override
    protected FindViewModel initFragViewModel() {
        return new FindViewModel();
    }

    @Override
    protected void initData() {
        mBinding.mTabbar.mTvTitle.setText("靠谱社区");
        mBinding.mTabbar.mLeftBack.setVisibility(View.INVISIBLE);
        mBinding.mTabbar.mRightSetting.setOnClickListener(onClickUtils);
        mBinding.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_release);

        // getBoolean returns false for a missing key, so the top bar stays visible unless the flag
        // is explicitly true.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getBoolean("isReliableCommunity") == true) {
                mBinding.mLlTopTabbar.setVisibility(View.GONE);
            }
        }

        StatusBarCompat.clearOffsetView(getActivity(), mBinding.toorBar);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
        StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
        // Sizes the top spacer to the status bar height, so the title sits below the translucent
        // status bar set above.
        ViewGroup.LayoutParams layoutParams = mBinding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
        mBinding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        // The floating strip starts hidden; onScrolled reveals it only past the header threshold.
        mBinding.mFindScreen.mLlTabScreen.setVisibility(View.INVISIBLE);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nothing here adds data to this adapter's own list; everything the list shows comes from
        // the three header views added below.
        ReliableCommunityAdapter adapter = new ReliableCommunityAdapter(R.layout.item_discuss, new ArrayList<>());
        mBinding.mRecyclerView.setAdapter(adapter);
        // isScrolled is true only while the list is dragging or settling, so layout-triggered
        // onScrolled calls at rest do not toggle the floating strip.
        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    isClick = false;
                }else{
                    isScrolled = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Threshold is the two carousels' measured heights plus the floating strip's
                // height counted twice, e.g. 300 + 250 + 2 × 120 = 790 px.
                int height = headerBinding.mRecyclerViewDiscuss.getMeasuredHeight() + headerBinding.mRecyclerView.getMeasuredHeight()
                        + mBinding.mFindScreen.mLlTabScreen.getMeasuredHeight() + mBinding.mFindScreen.mLlTabScreen.getMeasuredHeight();
                if (isScrolled) {
                    System.out.println("滑动距离" + "====>" + getScollYDistance() + "height=====" + height);
                    // At or beyond the threshold the floating strip covers the scrolled-away
                    // header strip; below it the strip is hidden again.
                    if (getScollYDistance() >= height) {
                        mBinding.mFindScreen.mLlTabScreen.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.mFindScreen.mLlTabScreen.setVisibility(View.INVISIBLE);
                    }
                    // Restyles the floating strip (isBinding false) for the current page on every
                    // scroll event.
                    showTabFragment(mPosition, false);
                }
            }
        });

        // The scroll listener above dereferences headerBinding, but it can only fire after this
        // assignment, once initData has finished.
        headerBinding = ItemFildHeaderBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_fild_header, null));
        headerBinding.mRlAllTopics.setOnClickListener(onClickUtils);


        // Headers are added in this sequence: carousel block, tab strip, then the pager.
        adapter.addHeaderView(headerBinding.getRoot(), -1);
        followBinding = ItemFindHotOrFollowBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_find_hot_or_follow, null));
        // Must run after both bindings exist and before loadData, because it creates the carousel
        // adapters that loadData's observers write into.
        setHeader();
        adapter.addHeaderView(followBinding.getRoot(), -2);


        // The pager is created in code and given its fragment adapter before it is added as the
        // last header.
        viewPager2 = new ViewPager2(getActivity());
        setViewPager2();
        adapter.addHeaderView(viewPager2, -3);
        loadData();

        // Swiping pages restyles the in-list strip (isBinding true) and updates mPosition through
        // showTabFragment.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showTabFragment(position, true);


            }
        });
    }

    /**
     * 模拟recyclerview滑动的监听事件
     */

    private boolean isScrolled;

    /**
     * Estimates vertical scroll as position × height of the first visible row minus its top, using
     * that one row's height for every row above it, e.g. position 2, height 400, top −150 gives
     * 800 + 150 = 950.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.mRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    private FollowFragment followFragment;
    public FindHotFragment findFragment;

    /**
     * Page order fixes the meaning of mPosition: index 0 is FindHotFragment and index 1 is
     * FollowFragment. The child fragment manager and this fragment's lifecycle tie the pages to
     * this fragment.
     */
    private void setViewPager2() {
        findFragment = new FindHotFragment();
        followFragment = new FollowFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(findFragment);
        list.add(followFragment);
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(),
                getLifecycle(), list);
        viewPager2.setAdapter(adapter);
    }

    /**
     * Starts both carousel requests. Results arrive only through the LiveData observed in
     * loadData, so this is used for the first load and for every reload.
     */
    private void loadMore() {
        viewModel.bigGuyPost();
        viewModel.hotList();
    }

    /**
     * Observers use this fragment as the lifecycle owner and are registered once from initData.
     * LiveData also delivers a value that arrived before observe was called.
     */
    private void loadData() {
        loadMore();
        viewModel.mBigGuyPostModel.observe(this, model -> {
            // Clearing first means a null model leaves the carousel empty rather than showing the
            // previous records.
            mDiscussList.clear();
            hideLoading();
            if (model != null) {
                mDiscussList.addAll(model.getRecords());
            }
            findAllDiscussAdapter.replaceData(mDiscussList);
        });

        // On a request error the carousel is emptied rather than keeping stale items.
        viewModel.mBigGuyPostModelApiException.observe(this, apiException -> {
            hideLoading();
            ArrayList<BigGuyPostModel.RecordsBean> list = new ArrayList<>();
            findAllDiscussAdapter.replaceData(list);
        });

        viewModel.mHotListModel.observe(this, model -> {
            hideLoading();
            mHostList.clear();
            if (model != null) {
                mHostList.addAll(model.getRecords());
            }
            findAllTopicsAdapter.replaceData(mHostList);

        });

        viewModel.mHotListApiException.observe(this, apiException -> {
            hideLoading();
            ArrayList<HotListModel.RecordsBean> list = new ArrayList<>();
            findAllTopicsAdapter.replaceData(list);
        });
    }


    /**
     * The in-list strip uses onClickUtils and the floating strip uses this fragment's onClick, so
     * the two copies run different click logic.
     */
    private void setHeader() {
        followBinding.mLlHot.setOnClickListener(onClickUtils);
        followBinding.mLlFollow.setOnClickListener(onClickUtils);
        mBinding.mFindScreen.mLlHot.setOnClickListener(this);
        mBinding.mFindScreen.mLlFollow.setOnClickListener(this);

        findAllDiscussAdapter = new FindAllDiscussAdapter(getActivity());
        headerBinding.mRecyclerViewDiscuss.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        headerBinding.mRecyclerViewDiscuss.addItemDecoration(new MasterSpeakSpacesItemDecoration(getActivity(), 15, 20, 0, 0));
        headerBinding.mRecyclerViewDiscuss.setAdapter(findAllDiscussAdapter);
        // Both carousels report to the same onItemClick, which tells them apart by adapter
        // identity.
        findAllDiscussAdapter.setOnItemClickListener(this);


        findAllTopicsAdapter = new FindAllTopicsAdapter(getActivity());
        headerBinding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        headerBinding.mRecyclerView.addItemDecoration(new MasterSpeakSpacesItemDecoration(getActivity(), 15, 20, 0, 0));
        headerBinding.mRecyclerView.setAdapter(findAllTopicsAdapter);
        findAllTopicsAdapter.setOnItemClickListener(this);

        // Measuring with UNSPECIFIED specs gives these views non-zero measured heights before
        // their first layout, so the scroll threshold in onScrolled has values to add.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        headerBinding.mRecyclerView.measure(width, height);
        headerBinding.mRecyclerViewDiscuss.measure(width, height);
        followBinding.mLlTabScreen.measure(width, height);
        headerBinding.getRoot().measure(width, height);
        followBinding.getRoot().measure(width, height);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (adapter == findAllTopicsAdapter) {
                HotListModel.RecordsBean bean = (HotListModel.RecordsBean) adapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                FlutterRouteUtils.setCheckRoutes("talkDetailsPage", false, bean.getSubjectId(), "{}");
            } else if (adapter == findAllDiscussAdapter) {
                BigGuyPostModel.RecordsBean recordsBean = (BigGuyPostModel.RecordsBean) adapter.getData().get(position);
                if (recordsBean != null) {
                    FlutterRouteUtils.setRoutes(getActivity(), "noteDetailPage", recordsBean.getPostType(), recordsBean.getPostsId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles the title bar's right button, the all-topics row and the in-list strip tabs. Every
     * click first hides the floating strip.
     */
    View.OnClickListener onClickUtils = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mBinding.mFindScreen.mLlTabScreen.setVisibility(View.INVISIBLE);
            switch (v.getId()) {
                case R.id.mRightSetting:
                    // When UserInfoUtil.login returns true the handler returns without opening the
                    // file picker.
                    if (UserInfoUtil.login(getActivity())) {
                        return;
                    }
                    AlbumCameraUtil.openFile(getActivity());
                    break;
                case R.id.mRlAllTopics:
                    Intent intent = new Intent(getActivity(), AllTopicsActivity.class);
                    // Request code 118 is passed to startActivityForResult; onActivityResult only
                    // acts on 10510.
                    startActivityForResult(intent, 118);
                    break;
                case R.id.mLlHot:
                    // Ends any running pull-to-refresh, reloads the carousels, moves the pager to
                    // page 0, restyles the in-list strip, then forces the first page to refresh
                    // with its last argument true.
                    mBinding.refreshLayout.finishRefresh();
                    loadMore();
                    viewPager2.setCurrentItem(0);
                    showTabFragment(0, true);
                    try {
                        if (findFragment != null) {
                            findFragment.refresh(true, mBinding.refreshLayout, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.mLlFollow:
                    // The login check runs before loadMore here, so the carousels are not reloaded
                    // when it returns true.
                    mBinding.refreshLayout.finishRefresh();
                    if (v.getId() == R.id.mLlFollow) {
                        if (UserInfoUtil.login(getActivity())) {
                            return;
                        }
                    }
                    loadMore();
                    viewPager2.setCurrentItem(1);
                    showTabFragment(1, true);
                    try {
                        if (followFragment != null) {
                            followFragment.refresh(true, mBinding.refreshLayout, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
            }

        }
    };


    @Override
    protected void showErrorMsg() {

    }

    @Override
    public void onClick(View v) {
        try {
            loadMore();
            switch (v.getId()) {
                case R.id.mLlHot:
                    mBinding.refreshLayout.finishRefresh();
                    viewPager2.setCurrentItem(0);
                    showTabFragment(0, false);
                    try {
                        if (findFragment != null) {
                            findFragment.refresh(true, mBinding.refreshLayout, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // After choosing the first page the floating strip stays shown.
                    mBinding.mFindScreen.mLlTabScreen.setVisibility(View.VISIBLE);
                    break;
                case R.id.mLlFollow:
                    // Choosing the second page hides the floating strip before the login check.
                    mBinding.mFindScreen.mLlTabScreen.setVisibility(View.INVISIBLE);
                    mBinding.refreshLayout.finishRefresh();
                    if (v.getId() == R.id.mLlFollow) {
                        if (UserInfoUtil.login(getActivity())) {
                            return;
                        }
                    }
                    viewPager2.setCurrentItem(1);
                    showTabFragment(1, false);
                    try {
                        // The second page is refreshed only when it already holds data; otherwise
                        // the outer list scrolls back to its top.
                        if (followFragment != null && followFragment.mData.size() > 0) {
                            followFragment.refresh(true, mBinding.refreshLayout, true);
                        } else {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.mRecyclerView.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * isBinding true styles the in-list strip and false styles the floating strip; only one copy
     * changes per call, so the other keeps its old colors until it is next updated. Position 0
     * highlights the first tab and any other value highlights the second.
     */
    private void showTabFragment(int position, boolean isBinding) {
        this.mPosition = position;
        if (position == 0) {
            if (isBinding) {
                // Only the in-list strip's underline gets a background set here; the floating
                // strip's underlines only change visibility.
                followBinding.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff191919));
                followBinding.mIvHotLine.setBackgroundResource(R.color.black);
                followBinding.mIvHotLine.setVisibility(View.VISIBLE);
                followBinding.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF8B8B8B));
                followBinding.mIvFollowLine.setVisibility(View.INVISIBLE);
            } else {
                mBinding.mFindScreen.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff191919));
                mBinding.mFindScreen.mIvHotLine.setVisibility(View.VISIBLE);
                mBinding.mFindScreen.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF8B8B8B));
                mBinding.mFindScreen.mIvFollowLine.setVisibility(View.INVISIBLE);
            }
        } else {
            if (isBinding) {
                followBinding.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF8B8B8B));
                followBinding.mIvHotLine.setVisibility(View.INVISIBLE);
                followBinding.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff191919));
                followBinding.mIvFollowLine.setBackgroundResource(R.color.black);
                followBinding.mIvFollowLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.mFindScreen.mTvHot.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF8B8B8B));
                mBinding.mFindScreen.mIvHotLine.setVisibility(View.INVISIBLE);
                mBinding.mFindScreen.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff191919));
                mBinding.mFindScreen.mIvFollowLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Load-more and pull-to-refresh both delegate to refresh, with isRefresh false and true
     * respectively.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refresh(false, refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh(true, refreshLayout);
    }

    /**
     * Passes false as the last argument, while the tab-click handlers pass true. An mPosition
     * other than 0 or 1 does nothing, and the call is skipped when the page fragment is null.
     */
    public void refresh(boolean isRefresh, RefreshLayout refreshLayout) {
        switch (mPosition) {
            case 0:
                if (findFragment != null) {
                    findFragment.refresh(isRefresh, refreshLayout, false);
                }
                break;
            case 1:
                if (followFragment != null) {
                    followFragment.refresh(isRefresh, refreshLayout, false);
                }
                break;
        }
    }

    /**
     * Each key is optional and falls back to "" or false or 0, e.g. {postId:"p1",
     * isLikedEvent:true, isLiked:1, likesCount:5} with mPosition 0 calls
     * findFragment.getRefreshData("p1", true, false, 1, 5). A value of the wrong type or a null
     * for a numeric or boolean key throws during the cast or unboxing, which is caught and
     * printed, and no fragment is updated.
     */
    public void getRefreshAll(Map<String, Object> map) {
        try {
            String id = "";
            if (map.containsKey("postId")) {
                id = (String) map.get("postId");
            }
            boolean isDeleteEvent = false;
            if (map.containsKey("isDeleteEvent")) {
                isDeleteEvent = (boolean) map.get("isDeleteEvent");
            }
            boolean isLikedEvent = false;
            if (map.containsKey("isLikedEvent")) {
                isLikedEvent = (boolean) map.get("isLikedEvent");
            }
            int isLiked = 0;
            if (map.containsKey("isLiked")) {
                isLiked = (int) map.get("isLiked");
            }
            int likesCount = 0;
            if (map.containsKey("likesCount")) {
                likesCount = (int) map.get("likesCount");
            }
            boolean isCollectedEvent = false;
            if (map.containsKey("isCollectedEvent")) {
                isCollectedEvent = (boolean) map.get("isCollectedEvent");
            }
            int isCollected = 0;
            if (map.containsKey("isCollected")) {
                isCollected = (int) map.get("isCollected");
            }
            boolean isSubscribedEvent = false;
            if (map.containsKey("isSubscribedEvent")) {
                isSubscribedEvent = (boolean) map.get("isSubscribedEvent");
            }
            int isSubscribed = 0;
            if (map.containsKey("isSubscribed")) {
                isSubscribed = (int) map.get("isSubscribed");
            }
            // The first page receives only the like and delete fields. Any other mPosition sends
            // the full set, including subscribe and collect state, to the second page.
            if (mPosition == 0) {
                if (findFragment != null) {
                    findFragment.getRefreshData(id, isLikedEvent, isDeleteEvent, isLiked, likesCount);
                }
            } else if (followFragment != null) {
                followFragment.getRefreshData(id, isSubscribedEvent, isCollectedEvent, isLikedEvent, isDeleteEvent, isCollected, isLiked, likesCount);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the second page only for RESULT_OK with request code 10510, and only while
        // that page is selected.
        if (resultCode == Activity.RESULT_OK && requestCode == 10510 && mPosition == 1) {
            if (followFragment != null) {
                followFragment.refresh(true, mBinding.refreshLayout, false);
            }
        }

    }
}
