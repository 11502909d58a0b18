/*
 * Shows a feed of posts in a vertical list, topped by a horizontal strip of subscribed members
 * that loads its own pages. initData builds both adapters and calls refresh(true, ...), which asks
 * FindViewModel for the first post page, the first subscription page and topics; model() registers
 * observers that append each answer to mFollowListData or mFollowData and hand the whole list back
 * to the adapter. The mIsRefresh and isLoadMore flags are set in refresh and read by the observers
 * to decide which animation of the stored RefreshLayout to end, and showErrorMsg clears them on
 * failure. Row callbacks from FindFollowAdapter start like, collect, comment and share requests,
 * and their replies come back through the same view model to update the matching post in place.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FindFollowAdapter;
import com.talrera.lansiu.adapter.FollowAdapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.UserSubScriptionData;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.databinding.FragmentFollowBinding;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.NoteDetailActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.EndlessRecyclerOnScrollListener;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.CommentDialog;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.FindViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.vc.wd.common.core.WDFragment;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to taps from both adapters and takes the FindFollowAdapter row callbacks; changeAll
 * wires all three. onTouch marks every touch it receives as consumed.
 */
public class FollowFragment extends WDFragment<FindViewModel> implements BaseQuickAdapter.OnItemClickListener, FindFollowAdapter.OnItemClick, View.OnTouchListener {
    private FragmentFollowBinding mBinding;
    /**
     * Only the mDiscoverBean observer adds to this list, and refresh does not clear it, so it
     * keeps growing across reloads.
     */
    public List<DiscoverBean.RecordsBean> mData = new ArrayList<>();
    private FindFollowAdapter findFollowAdapter;
    private FollowAdapter followAdapter;

    private RefreshLayout mRefreshLayout;

    /**
     * The 1-based post page number. refresh sets it to 1 for a full reload and adds one for a
     * load-more, and the error observer steps it back when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * Both the post requests and the subscription-strip requests use this page size.
     */
    private int pageSize = 10;

    /**
     * Set by refresh(true, ...) and cleared by whichever observer first ends the refresh
     * animation.
     */
    private boolean mIsRefresh;
    /**
     * Set only for next-page requests, and cleared the same way once the load-more animation is
     * ended.
     */
    private boolean isLoadMore;
    /**
     * Only the header strip's scroll listener raises this page, and a full refresh resets it to 1,
     * so a full refresh asks for the first subscription page again.
     */
    private int followPageNum = 1;
    /**
     * Holds every post page loaded since the last full refresh. Each adapter update passes this
     * whole list to replaceData rather than just the new page.
     */
    private List<DiscoverBean.RecordsBean> mFollowListData = new ArrayList<>();
    /**
     * Holds the subscription records from every strip page loaded so far.
     */
    private List<UserSubScriptionData.RecordsBean> mFollowData = new ArrayList<>();
    /**
     * The latest subscription response. Its total is compared with mFollowData's size to stop the
     * strip from asking for more pages.
     */
    private UserSubScriptionData subScriptionData;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentFollowBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void setViewBinding() {
        mBinding = (FragmentFollowBinding) binding;
    }

    @Override
    protected FindViewModel initFragViewModel() {
        return new FindViewModel();
    }

    @Override
    protected void initData() {
        // This has to run first, because model(), getRefreshData and the click handlers all use
        // the adapters it creates.
        setFollowAdapter();
        showLoading(true);
        // On the first load mRefreshLayout is still null, so refresh and the post observer skip
        // the animation calls and only the loading overlay is shown.
        refresh(true,mRefreshLayout,true);
        model();
    }

    /**
     * Runs before the strip is added as a header, so every adapter already reports to this
     * fragment.
     */
    private void changeAll() {
        findFollowAdapter.setOnItemClickListener(this);
        followAdapter.setOnItemClickListener(this);
        findFollowAdapter.setOnItemClick(this);
    }

    /**
     * With refresh true, the whole feed reloads. Otherwise only the first post in mFollowListData
     * with this postsId changes: the like fields when isLike is set (this takes precedence over
     * isCollect), else the collect field. A post with a null postsId throws here, and the catch
     * swallows it, so the adapter is left unchanged.
     */
    protected void getRefreshData(String postsId, boolean refresh, boolean isCollect, boolean isLike, boolean isFollow, int isCollected, int isLiked, int likesCount) {
        try {
            if (refresh){
                refresh(true,mRefreshLayout,true);
                return;
            }
            for (int i = 0; i < mFollowListData.size(); i++) {
                if (mFollowListData.get(i).postsId.equals(postsId)){
                    if (isLike){
                        mFollowListData.get(i).isLiked = isLiked;
                        mFollowListData.get(i).likesCount = likesCount;
                        break;
                    }
                    if (isCollect){
                        mFollowListData.get(i).isCollected = isCollected;
                        break;
                    }
                }
            }
            // The whole list goes back to the adapter even when no post matched postsId.
            findFollowAdapter.replaceData(mFollowListData);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the feed list and a horizontal RecyclerView for subscriptions. The strip is added as
     * a header of the feed adapter, so it scrolls with the feed as its top row.
     */
    private void setFollowAdapter()  {
        mBinding.mFindFollowRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        findFollowAdapter = new FindFollowAdapter(R.layout.item_find_follow,getActivity());
        mBinding.mFindFollowRecyclerView.setAdapter(findFollowAdapter);
        //header 添加follow
        RecyclerView mRvFollow = new RecyclerView(getActivity());
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRvFollow.setLayoutManager(linearLayoutManager);
        followAdapter = new FollowAdapter( R.layout.item_follow);
        mRvFollow.setAdapter(followAdapter);
        mRvFollow.addItemDecoration(new FindSpacesItemDecoration(getActivity(),1));
        changeAll();
        findFollowAdapter.addHeaderView(mRvFollow,-1);
        //关注 滑动加载
        mRvFollow.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Stops paging once every subscription is held, e.g. total 23 with 23 records
                // loaded. Each further page is appended to the strip by the subscription observer.
                if ((mFollowData.size() > 0 && subScriptionData != null && subScriptionData.total == mFollowData.size())){
                    return;
                }else {
                    // The page number is raised before the request is sent, so the next scroll
                    // asks for the page after this one.
                    followPageNum++;
                    viewModel.userSubscription(followPageNum, pageSize, "");
                }
            }
        });
    }

    /**
     * Estimates the pixel offset from the top by assuming every row above is as tall as the first
     * visible one. For example, position 3, height 200 and top -50 give 3*200 - (-50) = 650. At
     * least one row must be laid out for the view lookup to return a view.
     */
    public int getScrollDistance() {
        //找用户滑到了第几个item
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.mFindFollowRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //找到第一个可见的view
        View firstVisibilityView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        //算出view的高度
        int itemHeight = firstVisibilityView.getHeight();
        //算出第一个可见的view的头部距离列表的顶部有多少高度
        int top = firstVisibilityView.getTop();
        //计算需要滚动的距离
        return firstVisibleItemPosition * itemHeight - top;
    }

    /**
     * With isLoad true, the feed restarts at page 1 and the subscriptions and topics are requested
     * again; with isLoad false, the next post page is requested. isEle ends a pending load-more
     * animation on the given layout. Whenever UserInfoUtil.isClickAllowed() returns false, the whole
     * call is skipped, including calls made from code rather than taps. Before the pager has made this
     * page there is no view model: the call is skipped, and the page's own first load in initData runs.
     */
    public void refresh(boolean isLoad, RefreshLayout refreshLayout, boolean isEle) {
        if (viewModel == null || !UserInfoUtil.isClickAllowed())
            return;
        // The layout is stored because the observers that end its animation run later, when the
        // reply arrives.
        mRefreshLayout = refreshLayout;

        mIsRefresh = isLoad;
        if (isEle){
            if (isEle && refreshLayout != null)
                refreshLayout.finishLoadMore();
        }
        // isLoadMore is only set for next-page calls, so the observers end the load-more animation
        // only for those.
        if (!isLoad)
            isLoadMore = true;
        if (isLoad) {
            pageNum = 1;
            followPageNum = 1;
            // Both lists are emptied before the requests go out, so the replies rebuild them from
            // page 1. The strip still shows old items until the subscription observer replaces
            // them.
            mFollowListData.clear();
            mFollowData.clear();
            viewModel.userSubscription(followPageNum,pageSize,"");
            viewModel.allTopicsData(1, 6, "");
        } else {
            pageNum = pageNum + 1;
        }
        // The post page is requested in both cases: page 1 for a reload, and the raised pageNum
        // for a load-more.
        viewModel.followList(pageNum, pageSize);
    }

    private void model() {
        // Receives each page of posts, ends the pending animation, appends the records, and
        // redraws the feed and the empty image.
        viewModel.mFollowListData.observe(this, findData -> {
            hideLoading();
            if (mIsRefresh){
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
                mIsRefresh = false;
            }
            if (isLoadMore) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishLoadMore();
                isLoadMore = false;
            }
            // A null reply or an empty page leaves the list as it was, and the adapter is still
            // handed the existing list.
            if (findData != null) {
                if (findData.records != null && findData.records.size() > 0)
                    mFollowListData.addAll(findData.records);
            }

            if (findData != null && mFollowListData.size() > 0 && findData != null && findData.total > 0 && mFollowListData.size() == findData.total) {
                if (findFollowAdapter.getFooterLayoutCount() == 0) {
                    View view = View.inflate(getActivity(), R.layout.item_foot_view_end, null);
                }
            }

            // The empty image follows the merged list, not the latest page. INVISIBLE keeps the
            // image's space in the layout.
            if (mFollowListData.size() == 0) {
                mBinding.mIvEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.mIvEmpty.setVisibility(View.INVISIBLE);
            }

            findFollowAdapter.replaceData(mFollowListData);
            // The view lookup yields null when no row is laid out yet; the catch keeps that from
            // ending the callback.
            try {
                if (mFollowListData.size() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.mFindFollowRecyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Scrolls back to the first visible row at its current top offset after the
                    // data swap, so the visible position is kept.
                    layoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, layoutManager.findViewByPosition(firstVisibleItemPosition).getTop());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Shares mIsRefresh and isLoadMore with the post observer, so whichever of the two runs
        // first ends its animation and clears the flag. This one acts on the binding's
        // refreshLayout and only fills mData; neither adapter is touched.
        viewModel.mDiscoverBean.observe(this, discoverBean -> {
            if (mIsRefresh){
                mBinding.refreshLayout.finishRefresh();
                mIsRefresh = false;
            }
            if (isLoadMore) {
                mBinding.refreshLayout.finishLoadMore();
                isLoadMore = false;
            }
            if (discoverBean != null){
                if (discoverBean.records != null && discoverBean.records.size() > 0)
                    mData.addAll(discoverBean.records);
            }
        });
        // Keeps the latest response for the paging check in the strip's scroll listener. After a
        // full refresh, mFollowData was emptied, so the first page replaces the strip's contents.
        viewModel.mUserSubScriptionData.observe(this,data -> {
            subScriptionData = data;
            if (data != null){
                if (data.records != null && data.records.size() > 0)
                    mFollowData.addAll(data.records);
            }
            followAdapter.replaceData(mFollowData);
        });

        // A like that succeeded reports the post id. Only the first post with that id is marked
        // liked, and its count goes up by one.
        viewModel.mObject.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String id = o.toString();
                if (StringUtils.isEmpty(id))
                    return;
                for (int i = 0; i < mFollowListData.size(); i++) {
                    if (id.equals(mFollowListData.get(i).postsId)) {
                        mFollowListData.get(i).isLiked = 1;
                        mFollowListData.get(i).likesCount++;
                        break;
                    }
                }
                findFollowAdapter.replaceData(mFollowListData);
            }
        });

        // A like that was cancelled reports the post id. The first matching post is marked not
        // liked, and its count goes down by one.
        viewModel.mCancelObject.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String id = o.toString();
                if (StringUtils.isEmpty(id))
                    return;
                for (int i = 0; i < mFollowListData.size(); i++) {
                    if (id.equals(mFollowListData.get(i).postsId)) {
                        mFollowListData.get(i).isLiked = 0;
                        mFollowListData.get(i).likesCount--;
                        break;
                    }
                }
                findFollowAdapter.replaceData(mFollowListData);
            }
        });
        // After an unsubscribe succeeds, the feed and the strip are both rebuilt from page 1.
        viewModel.mCancelSubScribe.observe(this,data -> refresh(true,mRefreshLayout,true));
        // Which way to change the post is not in the reply. It comes from isCollect, which
        // onItemCollect set before its most recent request: true means the post was uncollected,
        // false means it was collected.
        viewModel.mCollect.observe(this, collection -> {
            String postsId = collection.postsId;
            if (StringUtils.isEmpty(postsId))
                return;
            if (isCollect) {
                for (int i = 0; i < mFollowListData.size(); i++) {
                    if (postsId.equals(mFollowListData.get(i).postsId)) {
                        mFollowListData.get(i).isCollected = 0; //1 已收藏 0 没有收藏
                        mFollowListData.get(i).collectCount--;
                        break;
                    }
                }
                findFollowAdapter.replaceData(mFollowListData);
            } else {
                for (int i = 0; i < mFollowListData.size(); i++) {
                    if (postsId.equals(mFollowListData.get(i).postsId)) {
                        mFollowListData.get(i).isCollected = 1; //1 已收藏 0 没有收藏
                        mFollowListData.get(i).collectCount++;
                        break;
                    }
                }
                findFollowAdapter.replaceData(mFollowListData);
            }
        });
    }

    /**
     * A failed follow-list request ends both animations in their failed state, so the layout stops
     * spinning; a failed load-more also steps the page back, so the next one asks for it again.
     * Errors from mError get no handling.
     */
    @Override
    protected void showErrorMsg() {
        viewModel.mFindfollowException.observe(this, findFollowExceptionBean -> {
            hideLoading();
            if (mIsRefresh) {
                mBinding.refreshLayout.finishRefresh(false);
                mIsRefresh = false;
            }
            if (isLoadMore) {
                mBinding.refreshLayout.finishLoadMore(false);
                isLoadMore = false;
                pageNum--;
            }
        });
        viewModel.mError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the view binding reference when the fragment's view is destroyed.
        if (mBinding != null) {
            mBinding = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserInfoUtil.isClickAllowed())
            return;
        if (followAdapter == adapter) {
            UserSubScriptionData.RecordsBean bean = (UserSubScriptionData.RecordsBean) adapter.getData().get(position);
            if (bean != null) {
                Intent intent = new Intent(mContext, FindDetailActivity.class);
                intent.putExtra("id", bean.memberId);
                startActivityForResult(intent,10510);
            }
        }
    }

    /**
     * 点击头像
     *
     * @param item
     */
    @Override
    public void onItemHeader(DiscoverBean.RecordsBean item) {
        Intent intent = new Intent(mContext, FindDetailActivity.class);
        intent.putExtra("id", item.memberId);
        // onActivityResult has no case for 118, so coming back from this screen does not reload
        // the feed.
        startActivityForResult(intent, 118);
    }

    /**
     * 取消关注
     *
     * @param item
     */
    @Override
    public void onItemCancelFollowClick(DiscoverBean.RecordsBean item) {
        // Cancelling a follow goes through the share dialog. Its cancel item asks for confirmation
        // and then unsubscribes the member.
        share(item);
    }

    /**
     * 点击条目
     *
     * @param item
     */
    @Override
    public void onItemClick(DiscoverBean.RecordsBean item) {
        // Posts with postType 2 open a Flutter route; every other type opens NoteDetailActivity
        // with request 119.
        if (item.postType == 2){
            FlutterRouteUtils.setRoutes(getActivity(),"noteDetailPage",item.postType,item.postsId);
        }else{
            Intent intent = new Intent(mContext, NoteDetailActivity.class);
            intent.putExtra("id", item.postsId);
            startActivityForResult(intent, 119);
        }
    }

    /**
     * 点赞
     *
     * @param item
     */
    @Override
    public void onItemLikes(DiscoverBean.RecordsBean item) {
        // The like flag and count are not changed here. They change only when the reply arrives
        // through mObject or mCancelObject.
        if (!UserInfoUtil.login(getActivity())) {
            isFollowLike = true;
            isFollowCancelObject = true;
            if (item.isLiked == 0){
                viewModel.likePosts(item.postsId);
            }else {
                viewModel.cancelLikePosts(item.postsId);
            }
        }
    }

    boolean isFollowLike;
    boolean isFollowCancelObject;

    // 收藏：true 表示当前操作为取消收藏
    boolean isCollect;

    @Override
    public void onItemCollect(DiscoverBean.RecordsBean item) {
        // Any exception from the check or the request is caught and printed, so a failed tap
        // changes nothing.
        try {
            if (!UserInfoUtil.login(getActivity())) {
                // A post with isCollected 0 is collected, and any other value cancels the collect.
                // The direction is kept in isCollect for the mCollect observer.
                if (item.isCollected == 0){
                    isCollect = false;
                    viewModel.collect(item.postsId);
                }else {
                    isCollect = true;
                    viewModel.cancelCollect(item.postsId);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The most recent comment dialog. onActivityResult uses it for request 119 to pass the result
     * to its input field.
     */
    private CommentDialog dialog;

    /**
     * 点击评论
     *
     * @param item
     */
    @Override
    public void onItemComment(DiscoverBean.RecordsBean item) {
        if (!UserInfoUtil.login(getActivity())) {
            dialog = new CommentDialog(getActivity());
            dialog.mComment = item;
            dialog.show();
            dialog.refresh(true,true);
        }
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE, and opens the share dialog only when every requested
     * permission is granted.
     */
    private void share(DiscoverBean.RecordsBean item) {
        if (!UserInfoUtil.login(getActivity())){
            XXPermissions.with(mContext)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                            if (all) {
                                ShareDialog dialog = new ShareDialog(4, getActivity());
                                NoteDetailData noteDetailData = new NoteDetailData();
                                List<FileBean> resourceList = new ArrayList<>();
                                FileBean fileBean = new FileBean();
                                // The shared image is the cover file's url, or else the first
                                // resource's url. If the post has neither, the FileBean has no
                                // url.
                                if (item.coverFile != null){
                                    fileBean.url = item.coverFile.url;
                                }else {
                                    if (item.resourceList != null && item.resourceList.size() > 0){
                                        fileBean.url = item.resourceList.get(0).url;
                                    }
                                }
                                resourceList.add(fileBean);
                                noteDetailData.resourceList = resourceList;
                                noteDetailData.memberAvatar = item.memberAvatar;
                                noteDetailData.memberId = item.memberId;
                                noteDetailData.memberNickname = item.memberNickname;
                                noteDetailData.postTitle = item.postTitle;
                                noteDetailData.postContent = item.postContent;

                                // The dialog's noteMemberId field receives the post id, not the
                                // member id.
                                dialog.noteMemberId = item.postsId;
                                dialog.noteDetailData = noteDetailData;
                                dialog.setOnItemClick(new ShareDialog.OnItemClick() {
                                    @Override
                                    public void OnCancelCollectItemClick() {
                                        if (noteDetailData != null){
                                            TwoButtonDialog dialogConfir = new TwoButtonDialog(getActivity());
                                            dialogConfir.show();
                                            dialogConfir.tv_context.setText("确认取消关注？");
                                            dialogConfir.setOnCallback(new TwoButtonDialog.OnCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    super.onConfirm();
                                                    viewModel.cancelSubscribe(noteDetailData.memberId);
                                                }
                                            });
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When the permission is permanently denied, a toast is shown and the
                            // app's permission settings screen is opened.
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

    /**
     * 分享
     *
     * @param item
     */
    @Override
    public void onItemShareClick(DiscoverBean.RecordsBean item) {
        share(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 119:
                    if (dialog != null){
                        if (data != null){
                            // When data is returned, the comment input handles the result itself.
                            // Without data, the character just before the cursor is deleted.
                            dialog.binding.mEtInput.handleResult(requestCode,resultCode,data);
                        }else {
                            dialog.binding.mEtInput.getText().delete(dialog.binding.mEtInput.getSelectionStart() -1, dialog.binding.mEtInput.getSelectionStart());
                        }
                    }
                    break;
                case 10510:
                    try {
                        // Coming back from a member's detail screen reloads the feed and the
                        // strip, since subscriptions may have changed there.
                        refresh(true,mRefreshLayout,true);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The action is read and discarded, and returning true marks each touch as consumed.
        motionEvent.getAction();
        return true;
    }
}
