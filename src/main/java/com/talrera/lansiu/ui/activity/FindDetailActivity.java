/*
 * Shows a member's profile page: a header with social counts and a follow button, then a
 * two-column staggered grid that lists either the member's posts or their collected posts, with
 * pull-to-refresh and load-more. initData builds the adapter and calls refreshInfo, which requests
 * social info. The mUserImData observer fills the header and then reloads whichever tab isData
 * names, through refresh or refreshCollect. Those methods request a page, and their observers
 * append it to mData or mCollectData and hand the list to the adapter. isCollect, the page
 * counters and the refresh/load-more flags are shared between click handlers and observers.
 * Flutter events and results from child screens re-enter through refreshData.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FindAdapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.databinding.ActivityFindDetailBinding;
import com.talrera.lansiu.databinding.ItemHeaderFindDetailsBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.FindDetailNumDialog;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 发现详情页
 */
public class FindDetailActivity extends WDActivity<FindDetailsViewModel> implements OnRefreshLoadMoreListener, NestedScrollView.OnScrollChangeListener
        , BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, FindAdapter.OnItemClick, View.OnClickListener {

    /**
     * Reused by the click handler each time it opens the follow or fans list.
     */
    Intent intent;
    private FindAdapter adapter;

    ActivityFindDetailBinding binding;

    ItemHeaderFindDetailsBinding headerFindDetailsBinding;
    /**
     * Set in setFindAdapter: true when the "id" extra differs from the stored memId or either one
     * is empty, and false only when they match. It picks which id refreshInfo sends, which count
     * label the posts observer writes, the follow button's visibility and the empty-list image.
     */
    private boolean isMe;

    /**
     * Latest social info from the mUserImData observer, or null until the first delivery. The
     * follow toggle, background tap and counts dialog all read it.
     */
    private UserImData mUserImData;

    /**
     * Item whose like button was last tapped. The mLikePosts observer finds matching list items by
     * its postsId.
     */
    DiscoverBean.RecordsBean mDiscoverBeanRecordsBean;

    /**
     * Posts tab list. Because refresh(true) clears it and then calls addDrafts, a draft entry,
     * when present, is always at index 0, ahead of fetched pages.
     */
    private List<DiscoverBean.RecordsBean> mData = new ArrayList<>();
    private List<DiscoverBean.RecordsBean> mCollectData = new ArrayList<>();

    /**
     * Page counters start at 1, are reset to 1 on a full refresh and are incremented on each
     * load-more. pageSize is sent with every request.
     */
    private int pageNum = 1;
    private int pageNumCollect = 1;
    private int pageSize = 10;
    /**
     * Set when a request starts, so the matching observer knows to end the refresh or load-more
     * animation. The observer then clears the flag.
     */
    private boolean mIsRefresh;
    private boolean mIsCollectRefresh;
    private boolean isLoadMore;
    private boolean mIsCollectLoadMore;
    /**
     * True while the collected tab is active. It selects the list, request, long-press and like
     * handling, and the empty image.
     */
    private boolean isCollect;
    /**
     * Remembers which tab was active when a full refresh began. The mUserImData observer reads it
     * to reload that tab once the header data returns.
     */
    private boolean isData;
    //取消收藏
    DiscoverBean.RecordsBean mRecordsBean;
    /**
     * 当前点击的动态类型
     */
    private int postType = 1;
    /**
     * True after addDrafts has put a draft entry into mData. The end-of-list check subtracts one
     * from mData.size() to leave that entry out of the count.
     */
    boolean isDrafts = false;
    /**
     * "id" extra of the viewed member. It is compared with the stored memId in addDrafts and
     * onScrollChange.
     */
    String id;
    /**
     * Flutter事件监听
     */
    private ListenerRemover listenerRemover;

    @Override
    protected View getLayoutId() {
        // Every other method reaches views through this binding.
        binding = ActivityFindDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initData() {
        //监听Flutter发送给Native的数据
        EventListener eventListener = (name, args) -> {
            switch (name) {
                case "deleteNoteToRefreshPageFromFlutterMethod":
                    //删除笔记后刷新页面
                    refreshData();
                    break;
                default:
                    break;
            }
        };
        // The listener reloads the active tab through refreshData when Flutter reports a deleted
        // note. The remover is kept so onDestroy can unregister it.
        listenerRemover = FlutterBoost.instance().addEventListener("deleteNoteToRefreshPageFromFlutterMethod", eventListener);
        binding.mTabbar.mTvTitle.setText("");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        // Makes the status bar translucent with dark icons.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Sets the top spacer view to the status bar height, so the title bar content sits below
        // the translucent status bar.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        // Scroll position drives the title bar fade and the pinned tab bar; see onScrollChange.
        binding.mNestedScrollView.setOnScrollChangeListener(this);
        //设置默认颜色
        binding.mTvBjNum.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
        // The pinned tab labels start transparent. onScrollChange turns them black once the header
        // has scrolled out of view.
        binding.mTvCollectionNum.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
        binding.mTvAllBj.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
        binding.mViewLeft.setVisibility(View.INVISIBLE);
        binding.mViewRight.setVisibility(View.INVISIBLE);
        // setFindAdapter must run before refreshInfo, because it assigns id, isMe and the header
        // binding that refreshInfo and the observers rely on.
        setFindAdapter();
        showLoading(true);
        refreshInfo();
        model();
    }

    /**
     * The stored memId is the default. When isMe is true, the "id" extra replaces it. When isMe is
     * false the two values are equal anyway, so either way the viewed member's id is sent.
     */
    private void refreshInfo() {
        String memId = SPUtils.getInstance().getString("memId");
        if (isMe) {
            memId = getIntent().getStringExtra("id");
        }
        // The reply arrives in the mUserImData observer, which fills the header and then starts
        // the list reload.
        viewModel.userSocialInfo(memId);
    }

    /**
     * 设置发现页面列表适配器
     */
    private void setFindAdapter() {
        // The header is inflated without a parent, so it can be attached to the adapter as its
        // header view below.
        headerFindDetailsBinding = ItemHeaderFindDetailsBinding.bind(LayoutInflater.from(this).inflate(R.layout.item_header_find_details, null));
        headerFindDetailsBinding.mTvHZSCNum.setOnClickListener(onClickUtils);
        // An UNSPECIFIED spec of size 0 lets each view take its natural size. The measured heights
        // are ready before any layout pass, and onScrollChange reads them to compute its fade
        // threshold.
        int w = View.MeasureSpec.makeMeasureSpec(0
                , View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0
                , View.MeasureSpec.UNSPECIFIED);
        binding.mTabbar.mRlTop.measure(w, h);
        binding.mTabbar.mViewTopLine.measure(w, h);
        headerFindDetailsBinding.mLLAll.measure(w, h);
        binding.mFlTab.measure(w, h);
        // Two columns, vertical, with staggered item heights.
        binding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2
                , StaggeredGridLayoutManager.VERTICAL));
        FindSpacesItemDecoration findSpacesItemDecoration = new FindSpacesItemDecoration(7, 5, 4, 12);
        binding.mRecyclerView.addItemDecoration(findSpacesItemDecoration);
        String memId = SPUtils.getInstance().getString("memId", "");
        id = getIntent().getStringExtra("id");
        // Own profile: hides the "all posts" label and enables the follow-list, fans-list and
        // background-change taps. These taps are wired only in this branch.
        if (!StringUtils.isEmpty(memId) && !StringUtils.isEmpty(id) && id.equals(memId)/*列表ID等于我的ID*/) {
            headerFindDetailsBinding.mTvAllBj.setVisibility(View.INVISIBLE);
            isMe = false;
            headerFindDetailsBinding.mTvICollection.setOnClickListener(onClickUtils);
            headerFindDetailsBinding.mTvFans.setOnClickListener(onClickUtils);
            headerFindDetailsBinding.mIvBkImg.setOnClickListener(onClickUtils);
        } else {
            //列表ID不等于我的ID
            isMe = true;
            headerFindDetailsBinding.mTvAllBj.setVisibility(View.VISIBLE);
        }
        // Sent to FindAdapter, which reports like, cancel-collect and visible clicks back through
        // the FindAdapter.OnItemClick methods below.
        adapter = new FindAdapter(R.layout.item_find, 0.5, this);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(headerFindDetailsBinding.getRoot(), -1);
        adapter.setOnItemClickListener(this);
        // When the "isFind" extra is absent or false, both the header tabs and the pinned tabs
        // switch lists and the follow button is hidden. When it is true, the button is shown and
        // the tabs get no listener. The mUserImData observer later resets the button's visibility
        // from isMe.
        if (!getIntent().getBooleanExtra("isFind", false)) {
            headerFindDetailsBinding.mLLBj.setOnClickListener(this);
            headerFindDetailsBinding.mLlCollcet.setOnClickListener(this);
            binding.mLlCollcet.setOnClickListener(this);
            binding.mLLBj.setOnClickListener(this);
            headerFindDetailsBinding.mTvFollow.setVisibility(View.INVISIBLE);
        } else {
            headerFindDetailsBinding.mTvFollow.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemClick(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Follow clicks go through onClickUtils, which checks login and calls subscribe or
        // cancelSubscribe.
        headerFindDetailsBinding.mTvFollow.setOnClickListener(onClickUtils);
    }


    /**
     * A full refresh restarts at page 1, empties mData and re-adds the draft entry. A load-more
     * advances the page. Example: a refresh followed by two load-mores requests pages 1, 2 and 3,
     * and the observer appends each page to mData.
     */
    public void refresh(boolean isRefresh) {
        this.mIsRefresh = isRefresh;
        if (isRefresh) {
            pageNum = 1;
            mData.clear();
            addDrafts();
        } else {
            pageNum++;
        }
        viewModel.mineDdiscover(pageNum, pageSize, getIntent().getStringExtra("id"));
    }

    /**
     * 刷新收藏的笔记
     */
    private void refreshCollect(boolean isCollectRefresh) {
        // Same paging scheme as refresh, applied to the collected list. No draft entry is added
        // here.
        this.mIsCollectRefresh = isCollectRefresh;
        if (isCollectRefresh) {
            pageNumCollect = 1;
            mCollectData.clear();
        } else {
            pageNumCollect++;
        }
        viewModel.collectPostsList(pageNumCollect, pageSize, getIntent().getStringExtra("id"));
    }

    /**
     * 设置ViewModel
     */
    private void model() {

        // Background upload result, started from request code 188 in onActivityResult. The cached
        // "user" JSON supplies the other profile fields, and without it nothing is shown or sent.
        viewModel.mFileBean.observe(this, list -> {
            hideLoading();
            String strUser = SPUtils.getInstance().getString("user");
            if (StringUtils.isEmpty(strUser)) {
                return;
            }
            UserInfoBean mUserInfoBean = new Gson().fromJson(strUser, new TypeToken<UserInfoBean>() {
            }.getType());
            if (mUserInfoBean == null) {
                return;
            }
            // Shows the first uploaded file, or the default image when its url is empty. It then
            // sends a full profile update in which only the background is replaced by the new url.
            if (list != null && list.size() > 0) {
                if (StringUtils.isEmpty(list.get(0).url)) {
                    headerFindDetailsBinding.mIvBkImg.setImageResource(R.mipmap.icon_page_three);
                } else {
                    GlideEngine.createGlideEngine().displayImage(list.get(0).url, headerFindDetailsBinding.mIvBkImg, false);
                }
                //头像，生日，背景图，性别，签名，昵称
                viewModel.updateUserInfo(mUserInfoBean.avatar, mUserInfoBean.birthday, list.get(0).url, "" + mUserInfoBean.sex, mUserInfoBean.signature, mUserInfoBean.userName);
            }
        });


        // Caches the returned profile as the new "user" JSON, so the next background change builds
        // on it.
        viewModel.mUpdateUserInfo.observe(this, updateUserInfoRequest -> {
            hideLoading();
            String json = new Gson().toJson(updateUserInfoRequest);
            SPUtils.getInstance().put("user", json);
        });
        // A failure in the user API still reloads the posts tab from page 1, whatever tab is
        // active.
        viewModel.mUserApiEx.observe(this, objectApiException -> {
            hideLoading();
            refresh(true);
        });
        //用户社交信息
        viewModel.mUserImData.observe(this, userImData -> {
            // A null delivery skips the header update, but the visibility and reload steps below
            // still run.
            if (userImData != null) {
                mUserImData = userImData;
                //获赞与收藏
                double price = userImData.collectionNum + userImData.startsNum;
                String num = "";
                if (price >= 10000.0) {
                    price = price / 10000.0;
                    num = UserInfoUtil.showDoubleCount(price) + "万";
                } else {
                    num = (userImData.collectionNum + userImData.startsNum) + "";
                }
                headerFindDetailsBinding.mTvSumNum.setText(num);
                //关注
                double followNum = (double) userImData.followNum;
                // Follow and fan counts use the same 10000 threshold and 万 suffix as the sum
                // above.
                if (userImData.followNum >= 10000) {
                    followNum = followNum / 10000.0;
                    num = UserInfoUtil.showDoubleCount(followNum) + "万";
                } else {
                    num = userImData.followNum + "";
                }
                headerFindDetailsBinding.mTvFollowNum.setText(num);
                //粉丝
                double fansNum = (double) userImData.fansNum;
                if (fansNum >= 10000.0) {
                    fansNum = fansNum / 10000.0;
                    num = UserInfoUtil.showDoubleCount(fansNum) + "万";
                } else {
                    num = userImData.fansNum + "";
                }
                headerFindDetailsBinding.mTvFansNum.setText(num);
                if (StringUtils.isEmpty(userImData.bkImg)) {
                    headerFindDetailsBinding.mIvBkImg.setImageResource(R.mipmap.icon_page_three);
                } else {
                    GlideEngine.createGlideEngine().displayImage(userImData.bkImg, headerFindDetailsBinding.mIvBkImg, false);
                }
                if (!StringUtils.isEmpty(userImData.signature)) {
                    headerFindDetailsBinding.mTvSignature.setText(userImData.signature);
                } else {
                    headerFindDetailsBinding.mTvSignature.setText("");
                }
                if (!StringUtils.isEmpty(userImData.userName)) {
                    headerFindDetailsBinding.mTvNickName.setText(userImData.userName);
                } else {
                    headerFindDetailsBinding.mTvNickName.setText("");
                }
                if (!StringUtils.isEmpty(userImData.userOpenId)) {
                    headerFindDetailsBinding.mTvUserOpenId.setText("ID" + userImData.userOpenId);
                } else {
                    headerFindDetailsBinding.mTvUserOpenId.setText("");
                }
                //被收藏(书签）的笔记
                if (userImData.collectionOtherNum >= 10000) {
                    String collectionOtherNum = UserInfoUtil.showDoubleCount(userImData.collectionOtherNum / 10000) + "万";
                    headerFindDetailsBinding.mTvCollectionNum.setText("收藏 " + collectionOtherNum);
                    binding.mTvCollectionNum.setText("收藏 " + collectionOtherNum);
                } else {
                    headerFindDetailsBinding.mTvCollectionNum.setText("收藏 " + userImData.collectionOtherNum);
                    binding.mTvCollectionNum.setText("收藏 " + userImData.collectionOtherNum);
                }


                //isFollow 0 未关注，其他为已关注
                if (userImData.isFollow != null) {
                    if (userImData.isFollow == 0) {
                        headerFindDetailsBinding.mTvFollow.setText("关注");
                        headerFindDetailsBinding.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                        headerFindDetailsBinding.mTvFollow.setBackgroundResource(R.drawable.shape_note_detail_un_sub);
                    } else {
                        headerFindDetailsBinding.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFFC8C7C5));
                        headerFindDetailsBinding.mTvFollow.setText("已关注");
                        headerFindDetailsBinding.mTvFollow.setBackgroundResource(R.drawable.shape_note_detail_is_sub);
                    }
                } else {
                    headerFindDetailsBinding.mTvFollow.setVisibility(View.INVISIBLE);
                }
                if (StringUtils.isEmpty(userImData.userAvatar)) {
                    headerFindDetailsBinding.mCircleImageViewUserAvatar.setImageResource(R.mipmap.icon_coopoo_default);
                } else {
                    GlideEngine.createGlideEngine().loadCircleCropImage(mContext, userImData.userAvatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, headerFindDetailsBinding.mCircleImageViewUserAvatar);
                }
            }
            // Runs after the header update and settles the follow button's final visibility: shown
            // only when isMe is true.
            if (!isMe) {
                headerFindDetailsBinding.mTvFollow.setVisibility(View.INVISIBLE);
            } else {
                headerFindDetailsBinding.mTvFollow.setVisibility(View.VISIBLE);
            }
            // This chains a header refresh into a list reload. isData starts false, so the first
            // load after initData fills the posts tab.
            if (isData) {
                refreshCollect(true);
            } else {
                refresh(true);
            }
        });
        //关注
        viewModel.mSubObject.observe(this, unsubscribe -> {
            // Success for both subscribe and cancelSubscribe. The local isFollow is flipped and
            // the button restyled without fetching the social info again.
            hideLoading();
            if (mUserImData != null && mUserImData.isFollow != null) {
                if (mUserImData.isFollow == 0) {
                    mUserImData.isFollow = 1;
                    headerFindDetailsBinding.mTvFollow.setText("已关注");
                    headerFindDetailsBinding.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFFC8C7C5));
                    headerFindDetailsBinding.mTvFollow.setBackgroundResource(R.drawable.shape_note_detail_is_sub);
                } else {
                    mUserImData.isFollow = 0;
                    headerFindDetailsBinding.mTvFollow.setText("关注");
                    headerFindDetailsBinding.mTvFollow.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                    headerFindDetailsBinding.mTvFollow.setBackgroundResource(R.drawable.shape_note_detail_un_sub);
                }
            }

        });
        // Handles one page of the posts tab. The count label goes to the "all posts" text when
        // viewing another member, and to the posts tab text otherwise.
        viewModel.mDiscoverBean.observe(this, discoverBean -> {
            hideLoading();
            if (discoverBean != null) {
                if (isMe) {
                    headerFindDetailsBinding.mTvAllBj.setText("全部动态 " + discoverBean.total);
                    binding.mTvAllBj.setText("全部动态 " + discoverBean.total);
                } else {
                    headerFindDetailsBinding.mTvBjNum.setText("动态 " + discoverBean.total);
                    binding.mTvBjNum.setText("动态 " + discoverBean.total);
                }
                if (mIsRefresh) {
                    binding.refreshLayout.finishRefresh();
                    mIsRefresh = false;
                }

                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                // Marks each fetched record as a note before appending it after any draft entry
                // already in mData.
                if (discoverBean != null && discoverBean.records != null && discoverBean.records.size() > 0) {
                    for (int i = 0; i < discoverBean.records.size(); i++) {
                        discoverBean.records.get(i).isNote = true;
                    }
                    mData.addAll(discoverBean.records);
                }
            }
            // Footers are rebuilt on every delivery: first cleared, then an empty footer if there
            // are no items, or an end footer once every item has loaded.
            if (adapter.getFooterLayoutCount() > 0) {
                adapter.removeAllFooterView();
            }
            if (mData.size() == 0) {
                addEmptyFootView();
            }
            int num = mData.size();
            // Leaves the draft entry out of the count. Example: total 10 with a draft gives
            // mData.size() 11, so num is 10, it matches the total, and the end footer is added.
            if (isDrafts) {
                num = mData.size() - 1;
            }
            if (discoverBean != null && discoverBean.total > 0 && mData.size() > 0 && num == discoverBean.total && adapter.getFooterLayoutCount() == 0) {
                View view = View.inflate(mContext, R.layout.item_foot_view_end, null);
                adapter.addFooterView(view);
            }
            if (mData.size() > 0) {
                headerFindDetailsBinding.mTvBjNum.setText("动态 " + discoverBean.total);
            }
            // Replaces the adapter's data with the accumulated list, not just the new page.
            adapter.replaceData(mData);
        });
        //设置收藏的笔记列表
        viewModel.mCollectData.observe(this, commentListBeans -> {
            // Handles one page of the collected tab, with the same footer rules as the posts tab
            // but no draft adjustment. Example: total 25 with pages of 10 adds the end footer when
            // the third page brings mCollectData to 25.
            hideLoading();
            if (mIsCollectRefresh) {
                binding.refreshLayout.finishRefresh();
                mIsCollectRefresh = false;
            }
            if (mIsCollectLoadMore) {
                binding.refreshLayout.finishLoadMore();
                mIsCollectLoadMore = false;
            }
            if (commentListBeans != null && commentListBeans.records != null && commentListBeans.records.size() > 0) {
                mCollectData.addAll(commentListBeans.records);
            }
            if (adapter.getFooterLayoutCount() > 0) {
                adapter.removeAllFooterView();
            }
            if (mCollectData.size() == 0) {
                addEmptyFootView();
            }
            if (commentListBeans != null && commentListBeans.total > 0 && mCollectData.size() > 0 && mCollectData.size() == commentListBeans.total && adapter.getFooterLayoutCount() == 0) {
                View view = View.inflate(mContext, R.layout.item_foot_view_end, null);
                adapter.addFooterView(view);
            }
            adapter.replaceData(mCollectData);
        });
        //取消收藏
        viewModel.mCollect.observe(this, collectionResponse -> {
            // Cancel-collect success. On the collected tab it drops the stored item, redraws, and
            // reloads from page 1. On the posts tab it reloads the posts.
            hideLoading();
            if (isCollect) {
                mCollectData.remove(mRecordsBean);
                adapter.replaceData(mCollectData);
                refreshCollect(true);
            } else {
                refresh(true);
            }

        });
        //点赞
        viewModel.mLikePosts.observe(this, likesIdResponse -> {
            // Like or unlike success. Every item whose postsId matches has isLiked flipped between
            // 0 and 1, and likesCount moved by one to match. Only the active tab's list is
            // updated.
            hideLoading();
            if (mDiscoverBeanRecordsBean != null) {
                if (isCollect) {
                    for (int i = 0; i < mCollectData.size(); i++) {
                        if (mDiscoverBeanRecordsBean.postsId == mCollectData.get(i).postsId && mCollectData.get(i).isLiked == 0) {
                            mCollectData.get(i).isLiked = 1;
                            mCollectData.get(i).likesCount++;
                        } else if (mDiscoverBeanRecordsBean.postsId == mCollectData.get(i).postsId && mCollectData.get(i).isLiked == 1) {
                            mCollectData.get(i).isLiked = 0;
                            mCollectData.get(i).likesCount--;
                        }
                    }
                    adapter.replaceData(mCollectData);
                } else {
                    for (int i = 0; i < mData.size(); i++) {
                        if (mDiscoverBeanRecordsBean.postsId == mData.get(i).postsId && mData.get(i).isLiked == 0) {
                            mData.get(i).isLiked = 1;
                            mData.get(i).likesCount++;
                        } else if (mDiscoverBeanRecordsBean.postsId == mData.get(i).postsId && mData.get(i).isLiked == 1) {
                            mData.get(i).isLiked = 0;
                            mData.get(i).likesCount--;
                        }
                    }
                    adapter.replaceData(mData);
                }
                //发送刷新数据的方法到Flutter
                FlutterBoost.instance().sendEventToFlutter("refreshDataFinishFromNativeMethod", new HashMap<>());
            }
        });
        viewModel.mApiException.observe(this, apiException -> {
            hideLoading();
            // Passing false ends the animation as failed. The note-tab and collect-tab flags are reset here.
            if (mIsRefresh) {
                binding.refreshLayout.finishRefresh(false);
                mIsRefresh = false;
            }

            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore(false);
                isLoadMore = false;
            }
            if (mIsCollectRefresh) {
                binding.refreshLayout.finishRefresh(false);
                mIsCollectRefresh = false;
            }
            if (mIsCollectLoadMore) {
                binding.refreshLayout.finishLoadMore(false);
                mIsCollectLoadMore = false;
            }
            // Footers are cleared only when the posts list has items. An empty list keeps its
            // empty footer.
            if (mData.size() > 0) {
                adapter.removeAllFooterView();
            }

        });
    }

    /**
     * Builds a single draft entry for the posts tab. It does nothing unless the viewed id equals
     * the stored memId. Drafts are read from the "alldrafts" JSON map, keyed by member id.
     */
    private void addDrafts() {
        try {
            String memId = SPUtils.getInstance().getString("memId");
            // Returns early for another member's profile, so isDrafts keeps its earlier value.
            if (StringUtils.isEmpty(memId) || StringUtils.isEmpty(id) || !memId.equals(id)) {
                return;
            }
            List<PublishBean> data = new ArrayList<>();
            String strallDrafts = SPUtils.getInstance().getString("alldrafts", null);
            if (!StringUtils.isEmpty(strallDrafts)) {
                Map<String, List<PublishBean>> alldratfs = new Gson().fromJson(strallDrafts, new TypeToken<Map<String, List<PublishBean>>>() {
                }.getType());
                data.clear();
                for (Map.Entry<String, List<PublishBean>> entry : alldratfs.entrySet()) {
                    if (memId.equals(entry.getKey())) {
                        data.addAll(entry.getValue());
                        break;
                    }
                }

                // Collects the drafts into listTemp. A draft with an empty mFileList contributes
                // nothing.
                List<PublishBean> listTemp = new ArrayList<>();
                for (int a = 0; a < data.size(); a++) {
                    List<PublishBean> dratfs = new ArrayList<>();
                    List<LocalMedia> newFile = new ArrayList<>();
                    for (int i = 0; i < data.get(a).mFileList.size(); i++) {
                        newFile.add(data.get(a).mFileList.get(i));
                        data.get(a).mFileList = newFile;
                        dratfs.add(data.get(a));
                    }
                    if (dratfs.size() > 0) {
                        listTemp.addAll(dratfs);
                    }
                }

                data.clear();
                if (listTemp.size() > 0) {
                    // Reverses listTemp, so its last element becomes data.get(0) and supplies the
                    // cover below.
                    for (int i = listTemp.size() - 1; i >= 0; i--) {
                        data.add(listTemp.get(i));
                    }
                }
                if (data.size() > 0) {
                    DiscoverBean.RecordsBean recordsBean = new DiscoverBean.RecordsBean();
                    // position holds the number of entries in data after the steps above.
                    recordsBean.position = data.size();
                    recordsBean.isNote = true;
                    FileBean fileBean = new FileBean();
                    String path;
                    LocalMedia media = data.get(0).mFileList.get(0);
                    // For postType 1 the cover path prefers the compressed file, then the cropped
                    // one, then the original. Other post types always use the original path.
                    if (data.get(0).postType == 1) {
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = media.getCompressPath();
                        } else {
                            // 原图
                            path = media.getPath();
                        }
                    } else {
                        // 原图
                        path = media.getPath();
                    }
                    // A postType 1 draft that already has uploaded resources takes the first
                    // resource's url and size. Otherwise it uses the local media's size and the
                    // chosen path. Other post types set only the url.
                    if (data.get(0).postType == 1) {
                        if (data.get(0).recourseList != null && data.get(0).recourseList.size() > 0) {
                            fileBean.url = data.get(0).recourseList.get(0).url;
                            fileBean.imgWidth = data.get(0).recourseList.get(0).imgWidth + "";
                            fileBean.imgHeight = data.get(0).recourseList.get(0).imgHeight + "";
                        } else {
                            fileBean.imgWidth = media.getWidth() + "";
                            fileBean.imgHeight = media.getHeight() + "";
                            fileBean.url = path;
                        }
                    } else {
                        fileBean.url = path;
                    }
                    // isDratfs routes taps on this entry to the drafts screen (onItemVisibleClick)
                    // and lets long-press mark it.
                    recordsBean.isCancelCollected = true;
                    recordsBean.isDratfs = true;
                    recordsBean.coverFile = fileBean;
                    DiscoverBean discoverBean = new DiscoverBean();
                    discoverBean.records = new ArrayList<>();
                    discoverBean.records.add(recordsBean);
                    // Added after mData.clear() in refresh(true), so the entry sits first in the
                    // list.
                    mData.add(recordsBean);
                    isDrafts = true;
                } else {
                    isDrafts = false;
                }
            }
        } catch (Exception e) {
            // A parse or read failure is printed and mData is left without a draft entry.
            e.printStackTrace();
        }
    }

    /**
     * Returns the negation of UserInfoUtil.login(this). The like, follow, cancel-collect and
     * background actions go ahead only when this returns true.
     */
    private boolean isLogin() {
        return !UserInfoUtil.login(this);
    }


    /**
     * Handles taps on the title bar and header views, dispatched by view id inside
     * onNoDoubleClick.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mIvBkImg:
                    String memId = SPUtils.getInstance().getString("memId");
                    // The background can be changed only when the loaded social info belongs to
                    // the stored member id.
                    if (mUserImData != null && !StringUtils.isEmpty(memId) && mUserImData.memberId.equals(memId)) {
                        if (isLogin()) {
                            UserInfoUtil.updateFindBg(FindDetailActivity.this);
                        }
                    }
                    break;
                case R.id.mTvFans:
                    intent = new Intent(mContext, MyAttentionActivity.class);
                    intent.putExtra("title", "我的粉丝");
                    // Request code 118 brings the page back through refreshData when the child
                    // screen returns RESULT_OK.
                    startActivityForResult(intent, 118);
                    break;
                case R.id.mTvICollection:
                    intent = new Intent(mContext, MyAttentionActivity.class);
                    intent.putExtra("title", "我的关注");
                    startActivityForResult(intent, 118);
                    break;
                case R.id.mTvHZSCNum:
                    //被赞和收藏
                    if (mUserImData != null) {
                        FindDetailNumDialog findDetailNumDialog = new FindDetailNumDialog(FindDetailActivity.this, mUserImData);
                        findDetailNumDialog.show();
                    }
                    break;
                case R.id.mTvFollow:
                    // isFollow 0 sends subscribe and any other value sends cancel. The result is
                    // applied in the mSubObject observer.
                    if (isLogin()) {
                        if (mUserImData != null && mUserImData.isFollow != null) {
                            if (mUserImData.isFollow == 0) {
                                viewModel.subscribe(mUserImData.memberId);
                            } else {
                                viewModel.cancelSubscribe(mUserImData.memberId);
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 长按
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int pos) {
        // pos indexes the adapter's data list. The active tab's list is copied, and for a draft
        // entry or any collected item the item is flagged isCancelCollected and the copy
        // redisplayed.
        DiscoverBean.RecordsBean recordsBean = this.adapter.getData().get(pos);
        List<DiscoverBean.RecordsBean> list = new ArrayList<>();
        if (isCollect) {
            list.addAll(mCollectData);
        } else {
            list.addAll(mData);
        }
        if (recordsBean.isDratfs || isCollect) {//判断草稿箱和收藏
            recordsBean.isCancelCollected = true;
            list.set(pos, recordsBean);
            this.adapter.replaceData(list);
        }
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored when isClickAllowed returns false.
        if (!UserInfoUtil.isClickAllowed()) {
            return;
        }
        try {
            // Remembers the post type and opens the Flutter note detail route with that type and
            // the post id. Any failure, such as a bad index or cast, is printed.
            DiscoverBean.RecordsBean recordsBean = (DiscoverBean.RecordsBean) adapter.getData().get(position);
            postType = recordsBean.postType;
            FlutterRouteUtils.setRoutes(this, "noteDetailPage", recordsBean.postType, recordsBean.postsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemZanClick(DiscoverBean.RecordsBean recordsBean) {
        // Stored first, so the mLikePosts observer knows which item to update. isLiked 0 sends a
        // like and any other value sends an unlike.
        this.mDiscoverBeanRecordsBean = recordsBean;
        if (isLogin()) {
            if (recordsBean.isLiked == 0) {
                viewModel.likePosts(recordsBean.postsId);
            } else {
                viewModel.cancelLikePosts(recordsBean.postsId);
            }
        }
    }

    @Override
    public void onItemCancelCollectClick(DiscoverBean.RecordsBean recordsBean) {
        if (isLogin()) {
            // Stored so the mCollect observer can remove this item from mCollectData.
            this.mRecordsBean = recordsBean;
            viewModel.cancelCollect(recordsBean.postsId);
        }
    }

    @Override
    public void onItemVisibleClick(DiscoverBean.RecordsBean discoverBean) {
        // The draft entry opens the drafts screen with code 118, so the list reloads on return. On
        // the collected tab, other items clear isCancelCollected on every collected item, undoing
        // long-press marks.
        if (discoverBean.isDratfs) {
            Intent intent = new Intent(mContext, DraftsActivity.class);
            intent.putExtra("title", "草稿箱");
            startActivityForResult(intent, 118);
        } else {//收藏界面
            if (isCollect) {
                for (int i = 0; i < mCollectData.size(); i++) {
                    mCollectData.get(i).isCancelCollected = false;
                }
                adapter.replaceData(mCollectData);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so the matching observer ends the load-more
        // animation.
        if (isCollect) {
            mIsCollectLoadMore = true;
            refreshCollect(false);
        } else {
            isLoadMore = true;
            refresh(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the header first. isData records the tab, so the mUserImData
        // observer then reloads that tab's list.
        if (isCollect) {
            isData = true;
        } else {
            isData = false;
        }
        refreshInfo();

    }

    @Override
    public void onClick(View view) {
        // Header and pinned tab views share these ids, so both rows use setViewBg.
        switch (view.getId()) {
            case R.id.mLLBj:
            case R.id.mLlCollcet://收藏
                setViewBg(view);
                break;
            default:
                break;
        }
    }

    /**
     * The header tab views decide which tab is shown. The pinned tab bar's views share the same
     * ids and listener and take the same branch as their header counterparts.
     */
    private void setViewBg(View view) {
        if (view.getId() == R.id.mLLBj) {
            isCollect = false;
            headerFindDetailsBinding.mViewRight.setVisibility(View.INVISIBLE);
            headerFindDetailsBinding.mViewLeft.setVisibility(View.VISIBLE);
            headerFindDetailsBinding.mTvBjNum.getPaint().setFakeBoldText(true);
            headerFindDetailsBinding.mTvCollectionNum.getPaint().setFakeBoldText(false);
            binding.mTvBjNum.getPaint().setFakeBoldText(true);
            binding.mTvCollectionNum.getPaint().setFakeBoldText(false);
            // Switching to posts clears isCollect before reloading, so onLoadMore and the
            // observers act on mData.
            refresh(true);
        } else {
            // Switching to collected sets isCollect before reloading, so onLoadMore and the like
            // handling act on mCollectData.
            isCollect = true;
            headerFindDetailsBinding.mViewRight.setVisibility(View.VISIBLE);
            headerFindDetailsBinding.mViewLeft.setVisibility(View.INVISIBLE);
            headerFindDetailsBinding.mTvBjNum.getPaint().setFakeBoldText(false);
            headerFindDetailsBinding.mTvCollectionNum.getPaint().setFakeBoldText(true);
            binding.mTvBjNum.getPaint().setFakeBoldText(false);
            binding.mTvCollectionNum.getPaint().setFakeBoldText(true);
            refreshCollect(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 118 (follow lists and drafts) reloads the active tab. Code 188 uploads the picked
        // media, and the result comes back in the mFileBean observer.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 118:
                    refreshData();
                    break;
                case 188:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    showLoading(true);
                    viewModel.upload(localMedia);
                    break;
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Same path as pull-to-refresh: remember the tab, reload the header, and let the
        // mUserImData observer reload the list.
        try {
            if (isCollect) {
                isData = true;
            } else {
                isData = false;
            }
            refreshInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the Flutter listener so it no longer calls refreshData on a destroyed page.
        if (listenerRemover != null) {
            listenerRemover.remove();
        }
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        try {
            Log.i("WDActivity", "setFindAdapter1: " + headerFindDetailsBinding.mLLAll.getMeasuredHeight());
            Log.i("WDActivity", "setFindAdapter2: " + binding.mTabbar.mRlTop.getMeasuredHeight());
            Log.i("WDActivity", "setFindAdapter3: " + binding.mTabbar.mViewTopLine.getMeasuredHeight());
            // Threshold is the header height minus the title bar and its top spacer, measured in
            // setFindAdapter. Example: 900 - (120 + 60) = 720, so scrollY of 720 or more shows the
            // opaque title and pinned tabs.
            int mAllHeight = (headerFindDetailsBinding.mLLAll.getMeasuredHeight() - (binding.mTabbar.mRlTop.getMeasuredHeight() + binding.mTabbar.mViewTopLine.getMeasuredHeight()));
            //处理渐变
            if (scrollY >= mAllHeight) {
                int alpha = 255;
                binding.mTabbar.mRlTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                binding.mTabbar.mRlTop.setAlpha(alpha);
                binding.mFlTab.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                binding.mFlTab.setAlpha(alpha);
                binding.mTabbar.mViewTopLine.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                binding.mTabbar.mViewTopLine.setAlpha(alpha);
                binding.mTvBjNum.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                binding.mTvCollectionNum.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                binding.mTvAllBj.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            } else {
                // Below the threshold the title bar, spacer and pinned tab background are fully
                // transparent, and the pinned labels are hidden by color.
                binding.mFlTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.mFlTab.getBackground().setAlpha(0);
                binding.mTabbar.mViewTopLine.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.mTabbar.mViewTopLine.setAlpha(0.0f);
                binding.mTabbar.mRlTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.mTabbar.mRlTop.setAlpha(0.0f);
                binding.mTvBjNum.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
                binding.mTvCollectionNum.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
                binding.mTvAllBj.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.transparent));
            }

            // When pinned, the underline follows isCollect: left for posts, right for collected.
            // Below the threshold both underlines are hidden.
            if (scrollY >= mAllHeight) {
                if (!isCollect) {
                    binding.mViewLeft.setVisibility(View.VISIBLE);
                    binding.mViewRight.setVisibility(View.INVISIBLE);
                } else {
                    binding.mViewLeft.setVisibility(View.INVISIBLE);
                    binding.mViewRight.setVisibility(View.VISIBLE);
                }
                binding.mFlTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.mFlTab.getBackground().setAlpha(255);
            } else {
                binding.mViewLeft.setVisibility(View.INVISIBLE);
                binding.mViewRight.setVisibility(View.INVISIBLE);
                binding.mFlTab.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.mFlTab.getBackground().setAlpha(0);
            }
            // The pinned two-tab row is shown only on the member's own profile. Other profiles
            // show the single "all posts" label instead.
            String memId = SPUtils.getInstance().getString("memId", "");
            if (!StringUtils.isEmpty(memId) && !StringUtils.isEmpty(id) && id.equals(memId)/*列表ID等于我的ID*/) {
                binding.mTvAllBj.setVisibility(View.INVISIBLE);
                binding.mLlTabAll.setVisibility(View.VISIBLE);
            } else {
                //列表ID不等于我的ID
                binding.mTvAllBj.setVisibility(View.VISIBLE);
                binding.mLlTabAll.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the empty footer only when no footer exists, and otherwise clears all footers. When
     * isMe is true one generic image is used. Otherwise the image depends on the active tab.
     */
    private void addEmptyFootView() {
        if (adapter.getFooterLayoutCount() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
            ImageView mIvEmpty = view.findViewById(R.id.mIvEmpty);
            if (!isMe) {
                if (isCollect) {
                    mIvEmpty.setImageResource(R.mipmap.icon_no_collection);
                } else {
                    mIvEmpty.setImageResource(R.mipmap.icon_no_notes);
                }
            } else {
                mIvEmpty.setImageResource(R.mipmap.icon_the_man_ls_lazy);
            }
            adapter.addFooterView(view);
        } else {
            adapter.removeAllFooterView();
        }
    }
}
