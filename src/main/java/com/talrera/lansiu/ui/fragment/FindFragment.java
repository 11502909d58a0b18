/*
 * Runs a two-mode feed screen: a two-column discover grid of posts with a topics banner and sort
 * tabs, and a follow feed topped by a horizontal strip of subscribed members. initData builds both
 * RecyclerViews first and then registers the LiveData observers in model(). refresh and
 * refreshFollow issue paged requests through FindViewModel, and each observer appends the returned
 * records to a list held by the fragment before replacing the adapter data. The isFollow field
 * decides which mode pull-to-refresh and load-more serve, and paired boolean flags mark which
 * request is in flight so the matching observer or error handler can close the refresh header or
 * footer. Like, unlike and collect results are applied to the right list according to flags set in
 * the click callbacks just before each request.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FindAdapter;
import com.talrera.lansiu.adapter.FindAllTopicsAdapter;
import com.talrera.lansiu.adapter.FindFollowAdapter;
import com.talrera.lansiu.adapter.FollowAdapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.adapter.decoration.MasterSpeakSpacesItemDecoration;
import com.talrera.lansiu.bean.AllTopicsData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.home.HotListModel;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.UserSubScriptionData;
import com.talrera.lansiu.databinding.FragmentFindBinding;
import com.talrera.lansiu.databinding.ItemFildHeaderBinding;
import com.talrera.lansiu.databinding.ItemScreenBinding;
import com.talrera.lansiu.manager.UMAuthLoginManager;
import com.talrera.lansiu.ui.activity.AllTopicsActivity;
import com.talrera.lansiu.ui.activity.AllTopicsDetailActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.LoginActivity;
import com.talrera.lansiu.ui.activity.NoteDetailActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.EndlessRecyclerOnScrollListener;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.CommentDialog;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.FindViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves as the listener for refresh and load-more, for item clicks on all four
 * adapters, for both adapters' custom callbacks, for the sort-tab clicks and for scroll changes,
 * so handlers tell their sources apart by adapter identity or view id.
 */
public class FindFragment extends WDFragment<FindViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, FindAdapter.OnItemClick, FindFollowAdapter.OnItemClick,
    View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Set in setViewBinding and cleared in onDestroyView; every view access in this class goes
     * through it.
     */
    FragmentFindBinding mBinding;
    private FindAdapter adapter;
    /**
     * Banner row holding the topic strip; added to the grid as its first header and removed when
     * no topics come back.
     */
    private ItemFildHeaderBinding headerBinding;
    /**
     * Sort tabs that scroll with the grid; mBinding.mFindScreen is a floating copy of the same
     * tabs, and setScreen keeps the two in step.
     */
    private ItemScreenBinding itemScreenBinding;
    private FindAllTopicsAdapter findAllTopicsAdapter;
    private FindFollowAdapter findFollowAdapter;
    private FollowAdapter followAdapter;
    /**
     * True from a discover refresh until its result or error arrives, so only that response closes
     * the refresh header.
     */
    private boolean mIsRefresh;
    /**
     * Last type given to refresh or refreshFollow; onRefresh and onLoadMore pass it back, and
     * initData reads it to pick the visible mode.
     */
    private int mType;
    /**
     * Discover page: reset to 1 by a refresh, raised by one on load-more, and stepped back by one
     * when a discover load-more fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sort code sent with each discover request: 3 comprehensive, 5 and 4 likes with down and up
     * arrows, 7 and 6 collections with down and up arrows.
     */
    private int mSelectType = 3;
    /**
     * Set by onLoadMore in discover mode and cleared by whichever response or error arrives first.
     */
    private boolean isLoadMore;
    /**
     * Page of the subscription strip, separate from the follow feed's mListFollowPageNum.
     */
    private int followPageNum = 1;
    /**
     * Every discover post loaded since the last refresh; the grid adapter is replaced with this
     * list after each response.
     */
    private List<DiscoverBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Every follow-feed post loaded since the last follow refresh.
     */
    private List<DiscoverBean.RecordsBean> mFollowListData = new ArrayList<>();
    /**
     * Every subscribed member loaded into the horizontal strip since the last follow refresh.
     */
    private List<UserSubScriptionData.RecordsBean> mFollowData = new ArrayList<>();
    /**
     * Last subscription response; its total tells the strip's scroll listener when to stop paging.
     */
    private UserSubScriptionData subScriptionData;
    /**
     * When true a like result is applied to mFollowListData, otherwise to mData.
     */
    boolean isFollowLike;
    boolean isFollowCancelObject;
    /**
     * True when the pending collect request is a cancel, which the mCollect observer turns into a
     * decrement.
     */
    boolean isCollect;
    private CommentDialog dialog;
    /**
     * Current mode: true shows the follow feed and sends refresh and load-more gestures to
     * refreshFollow.
     */
    private boolean isFollow;
    boolean mIsFollowRefresh;
    boolean mIsFollowLoadMore;
    /**
     * Follow feed page: reset to 1 by a follow refresh and raised by one on each follow load-more.
     */
    private int mListFollowPageNum = 1;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Returns a FragmentFindBinding, which is what lets setViewBinding cast the base class's
        // binding.
        return FragmentFindBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void setViewBinding() {
        // Keeps a typed reference so the rest of the class can reach the layout's views without
        // casting again.
        mBinding = (FragmentFindBinding) binding;

    }

    @Override
    protected FindViewModel initFragViewModel() {
        return new FindViewModel();
    }

    @Override
    protected void initData() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(FindFragment.this);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Adapters and header bindings are built before model() registers observers, because every
        // observer writes into them.
        setFindAdapter();
        setFollowAdapter();
        model();
        // The floating tab bar stays hidden until onScrollChange sees the scroll position pass the
        // banner.
        mBinding.mFindScreen.mLlTabScreen.setVisibility(View.INVISIBLE);
        // mType 0 selects the discover grid; any other value shows the follow feed.
        if (mType == 0) {
            mBinding.mNestedScrollView.setVisibility(View.VISIBLE);
            mBinding.mFindFollowRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.mNestedScrollView.setVisibility(View.INVISIBLE);
            mBinding.mFindFollowRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setFindAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mBinding.mFindRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        FindSpacesItemDecoration decoration = new FindSpacesItemDecoration(8, 2, 10);
        mBinding.mFindRecyclerView.addItemDecoration(decoration);
        adapter = new FindAdapter(R.layout.item_find, 0.5, getActivity());
        mBinding.mFindRecyclerView.setAdapter(adapter);

        // Scroll changes of the outer scroll view decide when the floating sort tabs appear.
        mBinding.mNestedScrollView.setOnScrollChangeListener(FindFragment.this);

        // The floating tabs and the header tabs share view ids, so onClick handles both sets with
        // the same branches.
        mBinding.mFindScreen.mRlComprehensive.setOnClickListener(FindFragment.this);
        mBinding.mFindScreen.mRlLikes.setOnClickListener(FindFragment.this);
        mBinding.mFindScreen.mRlCollections.setOnClickListener(FindFragment.this);
        // The banner is added before the sort tabs, so it sits above them in the grid header.
        changeAllQuestions();
        screen();
        adapter.setOnItemClickListener(FindFragment.this);
        adapter.setOnItemClick(FindFragment.this);

    }

    /**
     * 所有话题
     */
    private void changeAllQuestions() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_fild_header, null);
        headerBinding = ItemFildHeaderBinding.bind(inflate);
        // The banner is attached to the grid adapter as a header view instead of being a separate
        // layout.
        adapter.addHeaderView(headerBinding.getRoot(), -2);
        ViewGroup.LayoutParams layoutParams = headerBinding.mIvUrl.getLayoutParams();
        // The banner image height is set in code from the factor 0.858 through
        // UserInfoUtil.getSizeWidth.
        layoutParams.height = UserInfoUtil.getSizeWidth(getActivity(), 0.858);
        headerBinding.mIvUrl.setLayoutParams(layoutParams);
        findAllTopicsAdapter = new FindAllTopicsAdapter(getActivity());
        headerBinding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        headerBinding.mRecyclerView.addItemDecoration(new MasterSpeakSpacesItemDecoration(getActivity(), UserInfoUtil.dip2px(getActivity(), 35.0F), UserInfoUtil.dip2px(getActivity(), 10.0F), 0, 0));
        headerBinding.mRecyclerView.setAdapter(findAllTopicsAdapter);
        findAllTopicsAdapter.setOnItemClickListener(FindFragment.this);
        // Goes through onClickUtils rather than this fragment so repeated taps on the all-topics
        // entry are filtered by OnNoDoubleClick handling.
        headerBinding.mFlAllTopics.setOnClickListener(onClickUtils);
        // Measuring with UNSPECIFIED specs gives the banner image a measured height before layout,
        // which onScrollChange uses as its threshold.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        headerBinding.mIvUrl.measure(w, h);
    }

    /**
     * 筛选
     */
    private void screen() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_screen, null);
        itemScreenBinding = ItemScreenBinding.bind(inflate);
        // Added after the banner so the sort tabs follow it in the header area.
        adapter.addHeaderView(itemScreenBinding.getRoot(), -1);
        // Header tabs share the click handler with the floating tabs, so a tap on either changes
        // mSelectType once.
        itemScreenBinding.mRlComprehensive.setOnClickListener(FindFragment.this);
        itemScreenBinding.mRlLikes.setOnClickListener(FindFragment.this);
        itemScreenBinding.mRlCollections.setOnClickListener(FindFragment.this);
    }

    /**
     * Both tab sets are first reset to grey text, hidden indicators and the unsorted icon, then
     * the tab for select is highlighted with an up arrow for 4 or 6 and a down arrow for 5 or 7.
     */
    private void setScreen(int select) {
        mBinding.mFindScreen.mTvComprehensive.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999));
        mBinding.mFindScreen.mTvLikes.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999));
        mBinding.mFindScreen.mTvCollections.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999));
        mBinding.mFindScreen.mIvComprehensive.setVisibility(View.INVISIBLE);
        mBinding.mFindScreen.mIvLikes.setVisibility(View.INVISIBLE);
        mBinding.mFindScreen.mIvCollections.setVisibility(View.INVISIBLE);

        DrawableAllUtils.getInstance().setTextDrawable(mBinding.mFindScreen.mTvLikes, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px);
        DrawableAllUtils.getInstance().setTextDrawable(mBinding.mFindScreen.mTvCollections, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px);

        itemScreenBinding.mTvComprehensive.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999));
        itemScreenBinding.mTvLikes.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999));
        itemScreenBinding.mTvCollections.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999));
        itemScreenBinding.mIvComprehensive.setVisibility(View.INVISIBLE);
        itemScreenBinding.mIvLikes.setVisibility(View.INVISIBLE);
        itemScreenBinding.mIvCollections.setVisibility(View.INVISIBLE);
        DrawableAllUtils.getInstance().setTextDrawable(itemScreenBinding.mTvLikes, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px);
        DrawableAllUtils.getInstance().setTextDrawable(itemScreenBinding.mTvCollections, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px);

        // Code 3 highlights comprehensive and shows no arrow, since that tab never gets a sort
        // icon.
        if (select == 3) {
            mBinding.mFindScreen.mIvComprehensive.setVisibility(View.VISIBLE);
            mBinding.mFindScreen.mTvComprehensive.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000));
            itemScreenBinding.mIvComprehensive.setVisibility(View.VISIBLE);
            itemScreenBinding.mTvComprehensive.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000));
        } else if (select == 4 || select == 5) {
            mBinding.mFindScreen.mIvLikes.setVisibility(View.VISIBLE);
            mBinding.mFindScreen.mTvLikes.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000));
            if (select == 4) {
                DrawableAllUtils.getInstance().setTextDrawable(mBinding.mFindScreen.mTvLikes, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_up);
            } else {
                DrawableAllUtils.getInstance().setTextDrawable(mBinding.mFindScreen.mTvLikes, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_down);
            }

            itemScreenBinding.mIvLikes.setVisibility(View.VISIBLE);
            itemScreenBinding.mTvLikes.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000));
            if (select == 4) {
                DrawableAllUtils.getInstance().setTextDrawable(itemScreenBinding.mTvLikes, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_up);
            } else {
                DrawableAllUtils.getInstance().setTextDrawable(itemScreenBinding.mTvLikes, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_down);
            }
        } else if (select == 6 || select == 7) {
            mBinding.mFindScreen.mIvCollections.setVisibility(View.VISIBLE);
            mBinding.mFindScreen.mTvCollections.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000));
            if (select == 6) {
                DrawableAllUtils.getInstance().setTextDrawable(mBinding.mFindScreen.mTvCollections, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_up);
            } else {
                DrawableAllUtils.getInstance().setTextDrawable(mBinding.mFindScreen.mTvCollections, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_down);
            }

            itemScreenBinding.mIvCollections.setVisibility(View.VISIBLE);
            itemScreenBinding.mTvCollections.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000));
            if (select == 6) {
                DrawableAllUtils.getInstance().setTextDrawable(itemScreenBinding.mTvCollections, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_up);
            } else {
                DrawableAllUtils.getInstance().setTextDrawable(itemScreenBinding.mTvCollections, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_down);
            }
        }
        // A new sort always reloads from page 1 with the new mSelectType, which also sets mType to
        // 0.
        refresh(0, true);
    }

    /**
     * 关注适配
     */
    private void setFollowAdapter() {
        // Vertical list for the follow feed; the member strip built below becomes its header.
        mBinding.mFindFollowRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        findFollowAdapter = new FindFollowAdapter(R.layout.item_find_follow, getActivity());
        mBinding.mFindFollowRecyclerView.setAdapter(findFollowAdapter);
        findFollowAdapter.setOnItemClickListener(FindFragment.this);

        // The subscription strip is a RecyclerView built in code and added as the feed's header,
        // so it scrolls away with the feed.
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        followAdapter = new FollowAdapter(R.layout.item_follow);
        recyclerView.setAdapter(followAdapter);
        // Spacing for the strip comes from FindSpacesItemDecoration's two-argument form.
        FindSpacesItemDecoration findSpacesItemDecoration = new FindSpacesItemDecoration(getActivity(), 1);
        recyclerView.addItemDecoration(findSpacesItemDecoration);
        // Strip taps reach onItemClick, which opens the member page for followAdapter.
        followAdapter.setOnItemClickListener(FindFragment.this);
        findFollowAdapter.setOnItemClick(FindFragment.this);
        findFollowAdapter.addHeaderView(recyclerView);
        // Horizontal scrolling to the end of the strip pulls the next subscription page.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Stop only once every subscription has been loaded
                boolean loadMore = !(mFollowData.size() > 0 && subScriptionData != null && subScriptionData.total == mFollowData.size());
                // Example: with a total of 25 and 20 members loaded the next page is requested; at
                // 25 paging stops, while an empty strip or a null response always asks again.
                if (loadMore) {
                    followPageNum = followPageNum + 1;
                    // The mUserSubScriptionData observer appends this page to mFollowData.
                    viewModel.userSubscription(followPageNum, pageSize, "");
                }
            }
        });
    }

    /**
     * Switches the visible mode; hideEmpty only hides the empty image, and the observers set it
     * again when data arrives.
     */
    public void refresh(boolean hideEmpty, boolean isFollow) {
        if (hideEmpty) {
            mBinding.mIvEmpty.setVisibility(View.INVISIBLE);
        }
        this.isFollow = isFollow;
        if (isFollow) {
            mBinding.mFindScreen.mLlTabScreen.setVisibility(View.INVISIBLE);
            mBinding.mNestedScrollView.setVisibility(View.INVISIBLE);
            mBinding.mFindFollowRecyclerView.setVisibility(View.VISIBLE);
            // Entering follow mode always reloads both the strip and the feed from page 1 with
            // type 0.
            refreshFollow(false, 0, true);
        } else {
            mBinding.mNestedScrollView.setVisibility(View.VISIBLE);
            mBinding.mFindFollowRecyclerView.setVisibility(View.INVISIBLE);
            // With pageNum still at 1 the grid is reloaded with type 1; once more pages are loaded
            // the existing posts are kept and only the floating tabs are shown again.
            if (pageNum == 1) {
                refresh(1, true);
            } else {
                mBinding.mFindScreen.mLlTabScreen.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 关注
     */
    public void refreshFollow(boolean hideEmpty, int type, boolean isFollow) {
        // The empty image is shown again by the follow-list observer if the list stays empty.
        if (hideEmpty) {
            mBinding.mIvEmpty.setVisibility(View.INVISIBLE);
        }
        // The follow-list observer checks this flag to close the refresh header only for a
        // refresh.
        mIsFollowRefresh = isFollow;
        this.mType = type;
        // A refresh starts the follow feed again from page 1 and empties both follow lists. The
        // subscription strip is requested at followPageNum, which a refresh resets to 1 and the
        // strip's scroll listener advances.
        if (isFollow) {
            mListFollowPageNum = 1;
            followPageNum = 1;
            mFollowListData.clear();
            mFollowData.clear();
            viewModel.userSubscription(followPageNum, pageSize, "");
        } else {
            mListFollowPageNum = mListFollowPageNum + 1;
        }

        // Sent in both branches, so a follow refresh issues two requests and a load-more issues
        // one.
        viewModel.followList(mListFollowPageNum, pageSize);
    }

    /**
     * isRefresh true restarts the discover grid at page 1 and reloads the topics banner; false
     * requests the next page with the current sort.
     */
    public void refresh(int type, boolean isRefresh) {
        mType = type;
        mIsRefresh = isRefresh;
        if (isRefresh) {
            pageNum = 1;
            mData.clear();
            // Topics are fetched only on a refresh, page 1 with 6 items.
            viewModel.allTopicsData(1, 6, "");
        } else {
            pageNum = pageNum + 1;
        }
        // Every discover request carries the current mSelectType, so a sort change only takes
        // effect through a new request.
        viewModel.discover(pageNum, pageSize, null, mSelectType);
    }

    private void model() {
        // Replaces the banner's topic list; a null or empty result removes the whole banner header
        // instead.
        viewModel.mAllTopicsData.observe(this, topicsData -> {
            if (topicsData != null && topicsData.records != null && topicsData.records.size() > 0) {
                // The topics adapter shows HotListModel rows; the topic fields carry over by name.
                findAllTopicsAdapter.replaceData(new Gson().<List<HotListModel.RecordsBean>>fromJson(new Gson().toJson(topicsData.records),
                        new TypeToken<List<HotListModel.RecordsBean>>() {
                        }.getType()));
            } else {
                // Only the banner is removed; the sort-tab header stays in the grid.
                adapter.removeHeaderView(headerBinding.getRoot());
            }
        });
        //关注列表
        viewModel.mFollowListData.observe(this, discoverBean -> {
            // Each flag is cleared when its response arrives, so one response closes at most one
            // refresh header and one footer.
            if (mIsFollowRefresh) {
                mBinding.refreshLayout.finishRefresh();
                mIsFollowRefresh = false;
            }
            if (mIsFollowLoadMore) {
                mBinding.refreshLayout.finishLoadMore();
                mIsFollowLoadMore = false;
            }
            // Records are appended because refreshFollow clears mFollowListData before a refresh
            // and keeps it for load-more.
            if (discoverBean != null) {
                if (discoverBean.records != null && discoverBean.records.size() > 0) {
                    mFollowListData.addAll(discoverBean.records);
                }
            }

            // Once the loaded count equals the server total an end-of-list footer is added; for a
            // total of 23 in pages of 10, 10 and 3 this happens on the third response.
            if (discoverBean != null && mFollowListData.size() > 0 && discoverBean != null && discoverBean.total > 0 && mFollowListData.size() == discoverBean.total) {
                // The footer count check keeps repeated responses from stacking several end
                // footers.
                if (findFollowAdapter.getFooterLayoutCount() == 0) {

                    View inflate = View.inflate(getActivity(), R.layout.item_foot_view_end, null);
                    findFollowAdapter.addFooterView(inflate);
                }

            }
            // The empty image reflects the whole accumulated list, not just the latest page.
            if (mFollowListData.size() == 0) {
                mBinding.mIvEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.mIvEmpty.setVisibility(View.INVISIBLE);
            }
            // The adapter is handed the same list instance each time, so it always shows
            // everything loaded so far.
            findFollowAdapter.replaceData(mFollowListData);
        });
        //发现
        viewModel.mDiscoverBean.observe(this, discoverBean -> {
            // Closes the refresh header only when refresh(int, boolean) set mIsRefresh.
            if (mIsRefresh) {
                mBinding.refreshLayout.finishRefresh();
                mIsRefresh = false;
            }

            if (isLoadMore) {
                mBinding.refreshLayout.finishLoadMore();
                isLoadMore = false;
            }
            // A null response or one without records leaves mData unchanged but still finishes the
            // header and footer above.
            if (discoverBean != null) {
                if (discoverBean.records != null && discoverBean.records.size() > 0) {
                    mData.addAll(discoverBean.records);
                }
            }

            // Same end-of-list rule as the follow feed: the footer is added once mData reaches
            // discoverBean.total.
            if (discoverBean != null && mData != null && mData.size() > 0 && discoverBean != null && discoverBean.total > 0 && mData.size() == discoverBean.total) {
                if (adapter.getFooterLayoutCount() == 0) {

                    View inflate = View.inflate(getActivity(), R.layout.item_foot_view_end, null);
                    adapter.addFooterView(inflate);
                }

            }

            if (mData.size() == 0) {
                mBinding.mIvEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.mIvEmpty.setVisibility(View.INVISIBLE);
                // On the first page the grid is smooth-scrolled to position 1 for each sort code
                // the click handlers can set (3 through 7).
                if (pageNum == 1) {
                    if (mSelectType == 3 || mSelectType == 4 || mSelectType == 5 || mSelectType == 6 || mSelectType == 7) {
                        mBinding.mFindRecyclerView.smoothScrollToPosition(1);
                    }
                }
            }
            // Replaced after the footer and empty-view updates so the grid shows the full
            // accumulated list.
            adapter.replaceData(mData);
        });
        /***
         * 我的订阅
         */
        viewModel.mUserSubScriptionData.observe(this, userSubScriptionData -> {
            // Stored even when null, so the strip's scroll listener treats a null response as not
            // yet complete and keeps paging.
            subScriptionData = userSubScriptionData;
            if (userSubScriptionData != null) {
                if (userSubScriptionData.records != null && userSubScriptionData.records.size() > 0) {
                    mFollowData.addAll(userSubScriptionData.records);
                }
            }
            // The strip is always replaced with the full accumulated member list.
            followAdapter.replaceData(mFollowData);
        });
        /***
         * 点赞
         */
        viewModel.mObject.observe(this, o -> {
            // The like result arrives as the post id; an empty id changes nothing.
            String postsId = o.toString();
            if (!StringUtils.isEmpty(postsId)) {
                // isFollowLike was set by the click callback that sent the request, choosing the
                // follow feed over the discover grid.
                if (isFollowLike) {
                    for (int i = 0; i < mFollowListData.size(); i++) {
                        // Only the first post with this id is updated, marked liked and its count
                        // raised by one.
                        if (postsId.equals(mFollowListData.get(i).postsId)) {
                            mFollowListData.get(i).isLiked = 1;
                            mFollowListData.get(i).likesCount = mFollowListData.get(i).likesCount + 1;
                            break;
                        }
                    }
                    findFollowAdapter.replaceData(mFollowListData);
                    return;
                }

                // Discover path: same update applied to mData, then the grid adapter is refreshed.
                for (int i = 0; i < mData.size(); i++) {
                    if (postsId.equals(mData.get(i).postsId)) {
                        mData.get(i).isLiked = 1;
                        mData.get(i).likesCount = mData.get(i).likesCount + 1;
                        break;
                    }
                }
                adapter.replaceData(mData);
            }
        });
        /***
         * 取消点赞
         */
        viewModel.mCancelObject.observe(this, o -> {
            // Mirror of the like observer: clears isLiked and lowers likesCount by one on the
            // first matching post.
            String postsId = o.toString();
            if (!StringUtils.isEmpty(postsId)) {
                // isFollowCancelObject picks the list in the same way isFollowLike does for likes.
                if (isFollowCancelObject) {
                    for (int i = 0; i < mFollowListData.size(); i++) {
                        if (postsId.equals(mFollowListData.get(i).postsId)) {
                            mFollowListData.get(i).isLiked = 0;
                            mFollowListData.get(i).likesCount = mFollowListData.get(i).likesCount - 1;
                            break;
                        }
                    }
                    findFollowAdapter.replaceData(mFollowListData);
                    return;
                }
                for (int i = 0; i < mData.size(); i++) {
                    if (postsId.equals(mData.get(i).postsId)) {
                        mData.get(i).isLiked = 0;
                        mData.get(i).likesCount = mData.get(i).likesCount - 1;
                        break;
                    }
                }
                adapter.replaceData(mData);
            }
        });

        //取消订阅回调 刷新数据
        viewModel.mCancelSubScribe.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object result) {
                // A successful unsubscribe reloads the strip and the follow feed from page 1 so
                // the removed member and posts disappear.
                refreshFollow(false, mType, true);
            }
        });
        /***
         * 收藏
         */
        viewModel.mCollect.observe(this, discoverBean -> {
            // The collect response carries the post id; an empty id changes nothing.
            String postsId = discoverBean.postsId;
            if (!StringUtils.isEmpty(postsId)) {
                // isCollect true means a cancel was sent, so the post is marked uncollected and
                // its count lowered by one.
                if (isCollect) {
                    for (int i = 0; i < mFollowListData.size(); i++) {
                        if (postsId.equals(mFollowListData.get(i).postsId)) {
                            mFollowListData.get(i).isCollected = 0;
                            mFollowListData.get(i).collectCount = mFollowListData.get(i).collectCount - 1;
                            break;
                        }
                    }
                    findFollowAdapter.replaceData(mFollowListData);
                    return;
                }
                // Collect path: the matching follow-feed post is marked collected and its count
                // raised by one; both branches update mFollowListData only.
                for (int i = 0; i < mFollowListData.size(); i++) {
                    if (postsId.equals(mFollowListData.get(i).postsId)) {
                        mFollowListData.get(i).isCollected = 1;
                        mFollowListData.get(i).collectCount = mFollowListData.get(i).collectCount + 1;
                        break;
                    }
                }
                findFollowAdapter.replaceData(mFollowListData);
            }
        });
    }

    @Override
    protected void showErrorMsg() {
        // A general API error closes whichever refresh header or load-more footer is pending and
        // marks it as failed.
        viewModel.mApiException.observe(this, e -> {
            if (mIsFollowRefresh) {
                mBinding.refreshLayout.finishRefresh(false);
                mIsFollowRefresh = false;
            }
            if (mIsFollowLoadMore) {
                mBinding.refreshLayout.finishLoadMore(false);
                mIsFollowLoadMore = false;
            }
            if (mIsRefresh) {
                mBinding.refreshLayout.finishRefresh(false);
                mIsRefresh = false;
            }
            if (isLoadMore) {
                mBinding.refreshLayout.finishLoadMore(false);
                isLoadMore = false;
            }
        });
        // Discover failures come on their own LiveData; a failed load-more steps its page back.
        viewModel.mFindHotException.observe(this, e -> {
            // Discover errors only touch the discover flags, leaving follow paging untouched.
            if (mIsRefresh) {
                mBinding.refreshLayout.finishRefresh(false);
                mIsRefresh = false;
            }
            if (isLoadMore) {
                mBinding.refreshLayout.finishLoadMore(false);
                isLoadMore = false;
                // Example: page 2 loaded, load-more raises it to 3, the request fails, and pageNum
                // drops back to 2 so the next load-more asks for page 3 again.
                pageNum--;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The binding reference is dropped before super.onDestroyView, so any later view access
        // through mBinding would throw.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Handles taps for four adapters, chosen by comparing the adapter instance: strip members open
     * the member page, feed and grid posts open the post detail, topics open the topic detail.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click goes through only when isClickAllowed returns true.
        if (!UserInfoUtil.isClickAllowed()) {
            return;
        }

        // followAdapter rows are subscription records, so the member id is passed instead of a
        // post id.
        if (followAdapter == adapter) {
            UserSubScriptionData.RecordsBean data = (UserSubScriptionData.RecordsBean) adapter.getData().get(position);
            if (data != null) {
                Intent intent = new Intent(mContext, FindDetailActivity.class);
                intent.putExtra("id", data.memberId);
                // Request code 119 is the one onActivityResult acts on.
                startActivityForResult(intent, 119);
            }
        } else if (findFollowAdapter == adapter) {
            DiscoverBean.RecordsBean data = (DiscoverBean.RecordsBean) adapter.getData().get(position);
            if (data != null) {
                Intent intent = new Intent(mContext, NoteDetailActivity.class);
                intent.putExtra("id", data.postsId);
                startActivityForResult(intent, 119);
            }
        } else if (adapter == findAllTopicsAdapter) {
            // Topic rows are HotListModel records, as converted in the topics observer.
            HotListModel.RecordsBean data = (HotListModel.RecordsBean) adapter.getData().get(position);
            Intent intent = new Intent(mContext, AllTopicsDetailActivity.class);
            intent.putExtra("subjectId", data.getSubjectId());
            // The detail screen receives the subject id and a fixed title string.
            intent.putExtra("title", "话题详情");
            startActivityForResult(intent, 119);
        } else {
            // Any other adapter is the discover grid, whose rows are DiscoverBean records.
            DiscoverBean.RecordsBean data = (DiscoverBean.RecordsBean) adapter.getData().get(position);
            if (data != null) {
                Intent intent = new Intent(mContext, NoteDetailActivity.class);
                intent.putExtra("id", data.postsId);
                startActivityForResult(intent, 119);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Routes the load-more gesture to whichever mode is visible.
        if (isFollow) {

            // Marks the follow footer as pending so the follow-list observer or the API error
            // handler can close it.
            mIsFollowLoadMore = true;
            refreshFollow(false, mType, false);
        } else {
            // Marks the discover footer as pending before refresh requests the next page.
            isLoadMore = true;
            refresh(mType, false);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the visible mode from its first page, keeping the current mType.
        if (isFollow) {
            refreshFollow(false, mType, true);
        } else {
            refresh(mType, true);
        }
    }

    /**
     * Returns true when a stored member id exists; otherwise starts a login flow and returns
     * false, so the caller's action is dropped and must be repeated after login.
     */
    private boolean isLogin() {
        String memId = SPUtils.getInstance().getString("memId");
        if (!StringUtils.isEmpty(memId)) {
            return true;
        }
        // When the auth SDK reports itself unavailable, the LoginActivity screen is opened with
        // request code 4; otherwise the SDK login is started.
        if (!UMAuthLoginManager.getInstance().isSdkAvailable()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivityForResult(intent, 4);
        } else {
            UMAuthLoginManager.getInstance().login();
        }

        return false;
    }


    @Override
    public void onItemZanClick(DiscoverBean.RecordsBean data) {
        if (isLogin()) {
            isFollowLike = false;
            isFollowCancelObject = false;
            // isLiked 0 sends a like, any other value sends an unlike.
            if (data.isLiked == 0) {
                viewModel.likePosts(data.postsId);
            } else {
                viewModel.cancelLikePosts(data.postsId);
            }
        }
    }

    @Override
    public void onItemCancelFollowClick(DiscoverBean.RecordsBean data) {
        // Cancel-follow taps open the share dialog, whose cancel-follow entry performs the
        // unsubscribe.
        share(data);
    }

    @Override
    public void onItemClick(DiscoverBean.RecordsBean data) {
        // Opens the post detail with request code 119, the same as list taps.
        Intent intent = new Intent(mContext, NoteDetailActivity.class);
        intent.putExtra("id", data.postsId);
        startActivityForResult(intent, 119);
    }

    @Override
    public void onItemVisibleClick(DiscoverBean.RecordsBean data) {
    }

    @Override
    public void onItemCollect(DiscoverBean.RecordsBean data) {
        // Any exception while sending the request is only printed and not shown to the user.
        try {
            if (isLogin()) {
                // isCollected 0 sends a collect; any other value sends a cancel and sets isCollect
                // so the observer decrements.
                if (data.isCollected == 0) {
                    isCollect = false;
                    viewModel.collect(data.postsId);
                } else {
                    isCollect = true;
                    viewModel.cancelCollect(data.postsId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemLikes(DiscoverBean.RecordsBean data) {
        if (isLogin()) {
            // Sets both follow flags so the like or unlike result is applied to the follow feed
            // instead of the grid.
            isFollowLike = true;
            isFollowCancelObject = true;
            if (data.isLiked == 0) {
                viewModel.likePosts(data.postsId);
            } else {
                viewModel.cancelLikePosts(data.postsId);
            }
        }
    }

    @Override
    public void onItemCancelCollectClick(DiscoverBean.RecordsBean data) {

    }

    @Override
    public void onItemHeader(DiscoverBean.RecordsBean data) {
        // Opens the author's page with request code 118, which onActivityResult ignores.
        Intent intent = new Intent(mContext, FindDetailActivity.class);
        intent.putExtra("id", data.memberId);
        startActivityForResult(intent, 118);
    }

    @Override
    public void onItemComment(DiscoverBean.RecordsBean mComment) {
        if (isLogin()) {
            // A new comment dialog is made for each tap and kept in the field so onActivityResult
            // can pass results to its input.
            dialog = new CommentDialog(getActivity());
            dialog.mComment = mComment;
            dialog.show();
            // Called after show() so the dialog loads its comments once it is visible.
            dialog.refresh(true, true);
        }
    }

    /**
     * 分享
     */
    private void share(DiscoverBean.RecordsBean item) {
        // Share needs login and the MANAGE_EXTERNAL_STORAGE permission through XXPermissions
        // before the dialog opens.
        if (isLogin()) {
            XXPermissions.with(mContext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            ShareDialog shareDialog = new ShareDialog(4, getActivity());
                            NoteDetailData noteDetailData = new NoteDetailData();
                            List<FileBean> resourceList = new ArrayList<>();
                            FileBean listBean = new FileBean();
                            // The preview image is the cover file's url, else the first resource's
                            // url; with neither, the FileBean keeps no url.
                            if (item.coverFile != null) {
                                listBean.url = item.coverFile.url;
                            } else {
                                if (item.resourceList != null && item.resourceList.size() > 0) {
                                    listBean.url = item.resourceList.get(0).url;
                                }
                            }

                            // The resource list always holds exactly one entry, even when no url
                            // was found.
                            resourceList.add(listBean);
                            noteDetailData.resourceList = resourceList;
                            noteDetailData.memberAvatar = item.memberAvatar;
                            noteDetailData.memberId = item.memberId;
                            noteDetailData.memberNickname = item.memberNickname;
                            noteDetailData.postTitle = item.postTitle;
                            noteDetailData.postContent = item.postContent;
                            // The dialog receives the post id along with the note data built from
                            // the list item.
                            shareDialog.noteMemberId = item.postsId;
                            shareDialog.noteDetailData = noteDetailData;
                            shareDialog.setOnItemClick(new ShareDialog.OnItemClick() {
                                @Override
                                public void OnCancelCollectItemClick() {
                                    // Confirming in the two-button dialog sends cancelSubscribe,
                                    // whose result triggers the full follow refresh in model().
                                    if (noteDetailData != null) {
                                        //取消关注
                                        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getActivity());
                                        twoButtonDialog.show();
                                        twoButtonDialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
                                        twoButtonDialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
                                        twoButtonDialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
                                        twoButtonDialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
                                        twoButtonDialog.tv_context.setText("确认取消关注？");
                                        twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                                            @Override
                                            public void onConfirm() {
                                                super.onConfirm();
                                                // Unsubscribes from the post's author using the
                                                // member id copied into noteDetailData.
                                                viewModel.cancelSubscribe(noteDetailData.memberId);
                                            }
                                        });

                                    }
                                }
                            });
                            shareDialog.show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the app's permission settings; a
                        // one-time denial only shows a toast.
                        if (never) {
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限！");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            CommonUtils.ToastUtils("获取相机权限失败！");
                        }
                    }
                });
        }
    }

    @Override
    public void onItemShareClick(DiscoverBean.RecordsBean data) {
        share(data);
    }

    //************************************************评论**********************************************

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 119 and non-null data is passed on, and only when a comment
        // dialog has been opened.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 119) {
                if (data == null) {
                    return;
                }
                if (dialog != null) {
                    // The comment input gets the full result so it can apply whatever the detail
                    // screen sent back.
                    dialog.binding.mEtInput.handleResult(requestCode, resultCode, data);
                }
            }
        }
    }

    //*********************************************onClick********************************
    @Override
    public void onClick(View v) {
        // View ids are shared by the floating and header tabs, so either set lands in the same
        // branch.
        int resId = v.getId();
        if (resId == R.id.mRlLikes) {
            //点赞
            if (mSelectType != 5) {
                mSelectType = 5;
            } else if (mSelectType == 5) {
                mSelectType = 4;
            }
            setScreen(mSelectType);

        } else if (resId == R.id.mRlComprehensive) {
            // Comprehensive has one state, so every tap resets to 3 and reloads.
            mSelectType = 3;
            setScreen(mSelectType);
        } else if (resId == R.id.mRlCollections) {
            //收藏
            if (mSelectType != 7) {
                mSelectType = 7;
            } else if (mSelectType == 7) {
                mSelectType = 6;
            }
            setScreen(mSelectType);
        }
    }

    /**
     * Used only by the all-topics entry in the banner, so its taps pass through OnClickUtils'
     * repeated-tap filter.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            int resId = v.getId();
            // Opens the full topic list with request code 118, which onActivityResult ignores.
            if (resId == R.id.mFlAllTopics) {
                Intent intent = new Intent(getActivity(), AllTopicsActivity.class);
                startActivityForResult(intent, 118);
            }
        }
    };

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The floating tabs belong to the discover grid only, so scrolling is ignored in follow
        // mode.
        if (isFollow) return;
        // Example: with a measured banner height of 600 px the floating tabs show from scrollY 600
        // and hide again below it.
        if (scrollY >= headerBinding.mIvUrl.getMeasuredHeight()) {
            mBinding.mFindScreen.mLlTabScreen.setVisibility(View.VISIBLE);
        } else {
            mBinding.mFindScreen.mLlTabScreen.setVisibility(View.INVISIBLE);
        }
    }
}
