/*
 * Shows a two-column staggered feed of discover posts, fetched 20 per page with mSelectType 3, and
 * keeps like state in step with the server. refresh sets the page and calls
 * FindViewModel.discover; the mDiscoverBean observer appends records, adds an end footer once
 * every post is loaded and shows the empty image when there are none. The mIsRefresh and
 * isLoadMore flags and the stored RefreshLayout are shared between requests and the success and
 * error observers. Like and unlike results come back through mObject and mCancelObject, which
 * patch the matching post; clicks open a native note page or a Flutter route.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FindAdapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.databinding.FragmentFindBinding;
import com.talrera.lansiu.ui.activity.NoteDetailActivity;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.FindViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.vc.wd.common.core.WDFragment;

import java.util.ArrayList;
import java.util.List;

public class FindHotFragment extends WDFragment<FindViewModel> implements BaseQuickAdapter.OnItemClickListener,
        FindAdapter.OnItemClick, View.OnTouchListener {


    private int pageNum = 1;
    private int pageSize = 20;
    FragmentFindBinding mBinding;
    private boolean mIsRefresh;
    private boolean isLoadMore;
    /**
     * Layout from the latest refresh call, which the observers finish; it stays null until a
     * caller passes one, so the first load from initData finishes nothing.
     */
    private RefreshLayout mRefreshLayout;
    //标签id
    private int mSelectType = 3;
    private FindAdapter findAdapter;
    /**
     * Posts gathered across pages; only a refresh clears it, and it goes to the adapter through
     * replaceData after each change.
     */
    private List<DiscoverBean.RecordsBean> mData = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentFindBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void setViewBinding() {
        mBinding = (FragmentFindBinding) binding;

    }

    @Override
    protected FindViewModel initFragViewModel() {
        return new FindViewModel();
    }

    @Override
    protected void initData() {
        setFindAdapter();
        showLoading(true);
        refresh(true, mRefreshLayout, true);
        model();
    }


    /**
     * isFinish with a non-null layout finishes a pending load-more right away. false moves to the
     * next page and marks a load-more; true resets to page 1 and clears mData, which the adapter
     * only sees when the response is merged. Example: with pageNum 3, refresh(false, layout,
     * false) asks for page 4, and on failure the error observer returns it to 3.
     */
    public void refresh(boolean isRefresh, RefreshLayout refreshLayout, boolean isFinish) {
        mRefreshLayout = refreshLayout;
        mIsRefresh = isRefresh;
        if (isFinish && refreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
        if (!isRefresh)
            isLoadMore = true;
        if (mIsRefresh) {
            pageNum = 1;
            mData.clear();
        } else {
            pageNum++;
            isLoadMore = true;
        }
        viewModel.discover(pageNum, pageSize, null, mSelectType);
    }




    /**
     * Estimates scroll offset as the first visible position times that item's height minus its
     * top, which assumes equal item heights. Example: position 4, height 300, top -120 gives 1200
     * + 120 = 1320. Only the first span's first visible position is used.
     */
    public int getScrollDistance() {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mBinding.mFindRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPositions(null)[0];
        View firstVisiableChildView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        int itemHeight = firstVisiableChildView.getHeight();
        return (firstVisibleItemPosition) * itemHeight - firstVisiableChildView.getTop();
    }

    private void setFindAdapter() {
        //设置item间距
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.mFindRecyclerView.setLayoutManager(layoutManager);
        // Gaps scale with screen width against a 375 baseline, as 8, 2 and 10 per 375. Example:
        // width 750 gives 16, 4 and 20 before showDp converts them.
        double left = UserInfoUtil.getScreenWidth() * 8D / 375D;
        double right = UserInfoUtil.getScreenWidth() * 2D / 375D;
        double bottom = UserInfoUtil.getScreenWidth() * 10D / 375D;
        int[] ints = new int[]{UserInfoUtil.showDp(left),
                UserInfoUtil.showDp(right), UserInfoUtil.showDp(bottom)};

        FindSpacesItemDecoration decoration = new FindSpacesItemDecoration(ints);
        mBinding.mFindRecyclerView.addItemDecoration(decoration);
        findAdapter = new FindAdapter(R.layout.item_find, 0.5, getActivity());
        mBinding.mFindRecyclerView.setAdapter(findAdapter);
        changeAll();
    }

    /***
     * 更新或删除指定帖子后刷新列表
     */
    protected void getRefreshData(String id, boolean isModify, boolean isDelete, int isLiked, int likesCount) {
        // Applies a change made elsewhere to the first post whose postsId equals id: isModify
        // copies isLiked and likesCount, otherwise isDelete removes the post, and isModify wins if
        // both are true. The list goes to the adapter even with no match, and any exception is
        // printed and swallowed.
        try {
            for (int k = 0; k < mData.size(); k++) {
                if (mData.get(k).postsId.equals(id)) {
                    if (isModify) {
                        mData.get(k).isLiked = isLiked;
                        mData.get(k).likesCount = likesCount;

                        break;
                    } else if (isDelete) {
                        mData.remove(k);
                        break;
                    }
                }
            }
            findAdapter.replaceData(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void changeAll() {
        findAdapter.setOnItemClickListener(this);
        findAdapter.setOnItemClick(this);
    }

    private void model() {
        // Finishes the pending refresh or load-more, appends the records, then sets the footer and
        // the empty image before replaceData.
        viewModel.mDiscoverBean.observe(this, discoverBean -> {
            hideLoading();
            if (mIsRefresh) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
                mIsRefresh = false;
            }
            if (isLoadMore) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishLoadMore();
                isLoadMore = false;
            }
            if (discoverBean != null && discoverBean.records != null && discoverBean.records.size() > 0) {
                mData.addAll(discoverBean.records);
            }
            // The end footer is added once the list reaches the reported total. Example: total 45
            // with pages of 20 gives 20, 40, then 45, and the third page adds item_foot_view_end;
            // the footer count check stops a second copy.
            if (discoverBean != null && mData.size() > 0 && discoverBean.total > 0) {
                if (mData.size() == discoverBean.total) {
                    if (findAdapter.getFooterLayoutCount() == 0) {
                        View view = View.inflate(getActivity(), R.layout.item_foot_view_end, null);
                        findAdapter.addFooterView(view);
                    }
                }
            }

            if (mData.size() == 0) {
                mBinding.mIvEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.mIvEmpty.setVisibility(View.INVISIBLE);
                // After a first-page load the list scrolls to position 1; mSelectType starts at 3,
                // which this check accepts.
                if (pageNum == 1) {
                    if (mSelectType == 3 || mSelectType == 4 || mSelectType == 5 || mSelectType == 6
                            || mSelectType == 7) {
                        mBinding.mFindRecyclerView.smoothScrollToPosition(1);
                    }
                }
            }
            findAdapter.replaceData(mData);
        });

        // A like succeeded for the post with this id: the first match is marked liked and its
        // count goes up by one, and an empty id is ignored.
        viewModel.mObject.observe(this, o -> {
            String id = o.toString();
            if (StringUtils.isEmpty(id))
                return;
            for (int i = 0; i < mData.size(); i++) {
                if (id.equals(mData.get(i).postsId)) {
                    mData.get(i).isLiked = 1;
                    mData.get(i).likesCount = mData.get(i).likesCount + 1;
                    break;
                }
            }
            findAdapter.replaceData(mData);


        });
        // Mirrors the like observer: the first matching post is marked not liked and its count
        // drops by one.
        viewModel.mCancelObject.observe(this, o -> {
            String id = o.toString();
            if (StringUtils.isEmpty(id)) return;
            for (int i = 0; i < mData.size(); i++) {
                if (id.equals(mData.get(i).postsId)) {
                    mData.get(i).isLiked = 0;
                    mData.get(i).likesCount = mData.get(i).likesCount - 1;
                    break;

                }
            }
            findAdapter.replaceData(mData);

        });

    }

    @Override
    protected void showErrorMsg() {
        // On error the refresh layout is finished and the flags are cleared, so the next response
        // isn't treated as a refresh or load-more. A failed load-more keeps its page number.
        viewModel.mFindHotException.observe(this, simpleApiException -> {
            hideLoading();
            if (mIsRefresh) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
                mIsRefresh = false;
            }
            if (isLoadMore) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishLoadMore();
                pageNum--;
                isLoadMore = false;
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Clears the cast binding before the superclass takes the view down.
        this.mBinding=null;
        super.onDestroyView();
    }


    /**
     * recyclerView的子Item点击监听
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops throttled clicks and clicks from other adapters; postType 1 opens
        // NoteDetailActivity with request code 119, and any other type goes to the Flutter
        // "noteDetailPage" route with the type and id. Exceptions are printed and swallowed.
        try {

            if (!UserInfoUtil.isClickAllowed()) {
                return;
            }
            if (findAdapter == adapter) {
                DiscoverBean.RecordsBean data = (DiscoverBean.RecordsBean) adapter.getData().get(position);
                if (data == null) {
                    return;
                }
                if (data.postType == 1) {
                    Intent intent = new Intent(getActivity(), NoteDetailActivity.class);
                    intent.putExtra("id", data.postsId);
                    startActivityForResult(intent, 119);
                } else {
                    FlutterRouteUtils.setRoutes(getActivity(), "noteDetailPage", data.postType, data.postsId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 调用点赞
     *
     * @param data
     */
    @Override
    public void onItemZanClick(DiscoverBean.RecordsBean data) {
        // Sends a like or an unlike, chosen by the current isLiked, only when UserInfoUtil.login
        // returns false; the post itself is updated later by the mObject or mCancelObject
        // observer, not here.
        if (!UserInfoUtil.login(getActivity())) {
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
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch event by returning true.
        event.getAction();
        return true;
    }

    @Override
    public void onItemVisibleClick(DiscoverBean.RecordsBean data) {

    }

}
