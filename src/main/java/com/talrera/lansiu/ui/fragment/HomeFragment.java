/*
 * Builds the shop home screen: a paged RecyclerView of theme records sits under an inflated header
 * that holds a banner carousel, promotional images, a flash-sale grid, a horizontal list of member
 * cards and a countdown. initData wires the views first and then calls refresh(true). The
 * view-model replies come back through LiveData observers registered in addData, which rebuild
 * mRecordsBeanList (the list the adapter shares) and fill the header. Paging state lives in
 * pageNum, mCurrentCounter and TOTAL_COUNTER, which the load-more callback compares before asking
 * for the next page. Taps either start activities directly or go through view-model requests
 * (theme details, live info, share URL), and the observers for those requests pick the target
 * screen. A Handler turns a generated QR bitmap into a PNG before opening the invite screen, and
 * one GSYVideoHelper plays list videos and shrinks to a small window when the playing row scrolls
 * out of view.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.bean.LiveData;
import com.ralleno.live.im.DataInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.BirthdayModel;
import com.talrera.lansiu.adapter.CustomAdapter;
import com.talrera.lansiu.adapter.HomePageAdapter;
import com.talrera.lansiu.adapter.ItemBeansHAdapter;
import com.talrera.lansiu.adapter.ItemMasterSpeakAdapter;
import com.talrera.lansiu.adapter.decoration.MasterSpeakSpacesItemDecoration;
import com.talrera.lansiu.adapter.decoration.RushToBuyDecoration;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.BannedNoticeBean;
import com.talrera.lansiu.bean.common.InviteFriendsBean;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.databinding.FragmentHomeBinding;
import com.talrera.lansiu.databinding.ItemAllHomeTopBinding;
import com.talrera.lansiu.manager.reciver.ExampleUtil;
import com.talrera.lansiu.ui.activity.BeansShoppingMallActivity;
import com.talrera.lansiu.ui.activity.CouponDetailsActivity;
import com.talrera.lansiu.ui.activity.ExplosiveGoodsActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.HttpsWebViewActivity;
import com.talrera.lansiu.ui.activity.InviteFriendsActivity;
import com.talrera.lansiu.ui.activity.LiveDetailsActivity;
import com.talrera.lansiu.ui.activity.LiveVideoActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.ProductDetailsActivity;
import com.talrera.lansiu.ui.activity.StreamingByCameraActivity;
import com.talrera.lansiu.ui.activity.ThemeDetailsActivity;
import com.talrera.lansiu.ui.activity.WebActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.BannedNoticeDialog;
import com.talrera.lansiu.view.CountDownView;
import com.talrera.lansiu.view.videoview.HomeGSYVideoPlayer;
import com.talrera.lansiu.vm.HomeViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.analytics.MobclickAgent;
import com.vc.wd.common.core.WDFragment;
import com.vc.wd.common.core.exception.ApiException;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the refresh listener, the load-more listener and both item-click listeners for its own
 * list, so the swipe layout and the adapter call straight back into the methods below.
 */
public class HomeFragment extends WDFragment<HomeViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, HomePageAdapter.OnItemClick {
    private FragmentHomeBinding mBinding;
    /**
     * Backing list handed to HomePageAdapter at construction and passed again to setNewData and
     * replaceData. Every add, remove or clear here changes what the adapter shows once it is
     * notified.
     */
    private List<HomeIndexBean.GoodsThemePageBean.RecordsBean> mRecordsBeanList = new ArrayList<>();
    private HomePageAdapter homePageAdapter;
    /**
     * Page index sent with each request. refresh(true) resets it to 1 and load-more raises it by
     * one. When a load-more page comes back empty, it is pulled back to the server's reported page
     * count.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * mCurrentCounter holds the adapter's item count after the last load-more, and TOTAL_COUNTER
     * holds the total reported by the last refresh. onLoadMoreRequested stops paging once the
     * first reaches the second, and the error handler zeroes both.
     */
    private int mCurrentCounter = 0;
    private int TOTAL_COUNTER = 0;
    /**
     * Header layout inflated by hand with no parent; it reaches the screen only through
     * addHeaderView on the list adapter.
     */
    private ItemAllHomeTopBinding itemAllHomeTopBinding;
    private ItemBeansHAdapter itemBeansHAdapter;
    private ItemMasterSpeakAdapter itemMasterSpeakAdapter;
    /**
     * Synthetic records built from the last page-1 reply and kept so that click listeners set up
     * earlier can still read the banner, flash-sale, member-card and bean data. Each one stays
     * null until its section first arrives.
     */
    private HomeIndexBean.GoodsThemePageBean.RecordsBean mBannerItemBean;
    private HomeIndexBean.GoodsThemePageBean.RecordsBean leiFengGoodsActivity;
    private HomeIndexBean.GoodsThemePageBean.RecordsBean bigItem;
    private HomeIndexBean.GoodsThemePageBean.RecordsBean mBeansItem;
    /**
     * Shared by every branch of the banner click handler, each of which overwrites it before
     * starting a screen.
     */
    private Intent intent;
    /**
     * Logo bitmap decoded for the most recent QR code; it is recycled and cleared in onPause and
     * onDestroyView.
     */
    private Bitmap mBitmap;
    /**
     * Layout positions of the first and last visible rows, header included, updated on every
     * scroll. They are read when deciding whether the playing video is off screen.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private WrapContentLinearLayoutManager mWrapContentLinearLayoutManager;
    /**
     * Player helper shared with HomePageAdapter through setVideoHelper, together with the option
     * builder. The scroll listener and the lifecycle methods below shrink, restore, hide or
     * release whatever it is playing.
     */
    public GSYVideoHelper smallVideoHelper;
    /**
     * Position of the last row tapped through onItemClick.
     */
    int mPosition;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentHomeBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void setViewBinding() {
        // Casts the inherited binding to the class produced by getViewBinding; if the two ever
        // disagree, this cast throws ClassCastException.
        mBinding = (FragmentHomeBinding) binding;
    }

    @Override
    protected HomeViewModel initFragViewModel() {
        return new HomeViewModel();
    }

    @Override
    protected void initData() {
        // initView must run before addData, because it creates homePageAdapter and the header
        // binding that refresh(true) and the observers use. Any exception during setup is printed
        // and swallowed, which can leave the screen partly built.
        try {
            initView();
            addData();
            // The user profile is requested only when the stored profile flag is true; a missing
            // key counts as false.
            if (SPUtils.getInstance().getBoolean("profile", false)) {
                viewModel.userMe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the invite share link from the cached user JSON and the stored member id, then asks
     * the view model to register it. The reply arrives on mShareUrlData, where it becomes a QR
     * code. This runs only from getInviteFriends, after all requested storage permissions are
     * granted.
     */
    private void openShareUrl() {
        String user = SPUtils.getInstance().getString("user");
        // If there is no cached user JSON, or the JSON parses to null, no link is built and
        // nothing further happens.
        if (StringUtils.isEmpty(user)) {
            return;
        }
        UserInfoBean mBean = new Gson().fromJson(user,
                new TypeToken<UserInfoBean>() {
                }.getType());
        if (mBean == null) {
            return;
        }
        // A missing user name is blanked first, so the ternary below sends an empty nickname
        // instead of passing null to encode.
        if (StringUtils.isEmpty(mBean.userName)) {
            mBean.userName = "";
        }
        // The stored member id goes in as the invite code. The nickname is passed through
        // UserInfoUtil.encode before joining the query string, while the avatar URL is appended
        // exactly as stored.
        String shareUrl = "https://app.shop.example/share.html?inviteCode=" + SPUtils.getInstance().getString("memId") +
                "&avatarUrl=" + mBean.avatar + "&nickname=" + (StringUtils.isEmpty(mBean.userName) ? "" : UserInfoUtil.encode(mBean.userName));
        viewModel.shareUrl(shareUrl);
    }

    private void initView() {
        // Clears the toolbar's status-bar offset and makes the status bar translucent with dark
        // icons before any layout sizing happens.
        StatusBarCompat.clearOffsetView(getActivity(), mBinding.toorBar);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
        StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
        // Creates the list adapter, the header binding and the video helper. Every line below
        // touches itemAllHomeTopBinding, so this call must stay first.
        setBaseAdapterVideoHekper();
        // The banner spans the full screen width, with its height taken from
        // UserInfoUtil.getSizeWidth at ratio 1.13. The two images after it are sized the same way
        // with ratios 0.5010 and 0.600.
        ViewGroup.LayoutParams layoutParams = itemAllHomeTopBinding.banner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(getActivity());
        layoutParams.height = UserInfoUtil.getSizeWidth(getActivity(), 1.13);
        itemAllHomeTopBinding.banner.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams mIvNewLayoutParams = itemAllHomeTopBinding.mIvNewPeople.getLayoutParams();
        mIvNewLayoutParams.width = ScreenUtils.getScreenWidth(getActivity());
        mIvNewLayoutParams.height = UserInfoUtil.getSizeWidth(getActivity(), 0.5010);
        itemAllHomeTopBinding.mIvNewPeople.setLayoutParams(mIvNewLayoutParams);
        ViewGroup.LayoutParams mIvleifengLayoutParams = itemAllHomeTopBinding.mIvleifeng.getLayoutParams();
        mIvleifengLayoutParams.width = ScreenUtils.getScreenWidth(getActivity());
        mIvleifengLayoutParams.height = UserInfoUtil.getSizeWidth(getActivity(), 0.600);
        itemAllHomeTopBinding.mIvleifeng.setLayoutParams(mIvleifengLayoutParams);
        // This flash-sale image only shows a fixed toast; the working flash-sale entry is
        // mLlGoBuy, whose listener is set on each page-1 refresh.
        itemAllHomeTopBinding.mIvleifeng.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                CommonUtils.ToastUtils("活动暂未开始，敬请期待！");
            }
        });
        //抢购
        itemAllHomeTopBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        itemAllHomeTopBinding.mRecyclerView.addItemDecoration(new RushToBuyDecoration(getActivity(), 23, 0, 0));
        // Flash-sale adapter whose items are ItemLeiFenBean; each page-1 refresh replaces its data
        // from marketingGoodsList.
        itemBeansHAdapter = new ItemBeansHAdapter(R.layout.item_beans_h);
        itemAllHomeTopBinding.mRecyclerView.setAdapter(itemBeansHAdapter);
        itemBeansHAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // UserInfoUtil.isClickAllowed gates every item click and banner click in this
                // class, and a rejected tap is simply dropped.
                if (!UserInfoUtil.isClickAllowed())
                    return;
                // Nothing happens until a page-1 refresh has stored leiFengGoodsActivity. The
                // tapped goods id and the activity id are written into that shared record before
                // the empty-id check, so they change even when no screen opens.
                if (leiFengGoodsActivity != null) {
                    HomeIndexBean.LeiFengGoodsActivityBean.ItemLeiFenBean bean = (HomeIndexBean.LeiFengGoodsActivityBean.ItemLeiFenBean) adapter.getData().get(position);
                    leiFengGoodsActivity.goodsId = bean.goodsId;
                    leiFengGoodsActivity.isDetails = true;
                    leiFengGoodsActivity.marketingGoodsId = leiFengGoodsActivity.leiFengGoodsActivity.goodsActivityId;
                    Intent intent = new Intent(mContext, ExplosiveGoodsActivity.class);
                    intent.putExtra("goodsActivityId", leiFengGoodsActivity.leiFengGoodsActivity.goodsActivityId);
                    if (StringUtils.isEmpty(leiFengGoodsActivity.leiFengGoodsActivity.goodsActivityId))
                        return;
                    // Started through the host activity, so the result for request 110 goes to the
                    // activity's onActivityResult rather than straight to this fragment.
                    getActivity().startActivityForResult(intent, 110);
                }
            }
        });
        //大咖说
        if (itemAllHomeTopBinding.mBigRecyclerView.getLayoutManager() == null) {
            itemAllHomeTopBinding.mBigRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false));
        }
        if (itemAllHomeTopBinding.mBigRecyclerView.getItemDecorationCount() == 0) {
            itemAllHomeTopBinding.mBigRecyclerView.addItemDecoration(new MasterSpeakSpacesItemDecoration(getActivity(), 15, 18, 15, 15));
        }

        itemMasterSpeakAdapter = new ItemMasterSpeakAdapter(R.layout.item_master_speak_last);
        itemAllHomeTopBinding.mBigRecyclerView.setAdapter(itemMasterSpeakAdapter);
        itemMasterSpeakAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserInfoUtil.isClickAllowed())
                    return;
                // bigItem comes from the last page-1 reply. Its bigShotMemberList is the same list
                // given to itemMasterSpeakAdapter, so the tapped position indexes the card that
                // was shown.
                if (bigItem != null) {
                    Intent intent = new Intent(mContext, FindDetailActivity.class);
                    intent.putExtra("id", bigItem.bigShotMemberList.get(position).memberId);
                    intent.putExtra("isFind", true);
                    getActivity().startActivityForResult(intent, 110);
                }
            }
        });
        itemAllHomeTopBinding.mLlRight.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The right-hand entry opens the live room from the stored banner record; passing
                // position -1 makes setBannerLive use liveId instead of a banner slot.
                if (mBannerItemBean != null) {
                    setBannerLive(mBannerItemBean, -1);
                }
            }
        });
        GlideEngine.createGlideEngine().loadImage(this.getActivity(), R.mipmap.icon_soundbyte, itemAllHomeTopBinding.mIvSoundbyte);
        // mIvNewPeople was already sized earlier in this method; these values replace those, so
        // this later assignment is the one that takes effect. The bean image then gets the same
        // 0.3408 by 0.568 ratios.
        ViewGroup.LayoutParams xfmLayoutParams = itemAllHomeTopBinding.mIvNewPeople.getLayoutParams();
        xfmLayoutParams.height = UserInfoUtil.getSizeWidth(this.getActivity(), 0.3408);
        xfmLayoutParams.width = UserInfoUtil.getSizeWidth(this.getActivity(), 0.568);
        itemAllHomeTopBinding.mIvNewPeople.setLayoutParams(xfmLayoutParams);
        ViewGroup.LayoutParams bIvLayoutParams = itemAllHomeTopBinding.mBeansIv.getLayoutParams();
        bIvLayoutParams.height = UserInfoUtil.getSizeWidth(this.getActivity(), 0.3408);
        bIvLayoutParams.width = UserInfoUtil.getSizeWidth(this.getActivity(), 0.568);
        itemAllHomeTopBinding.mBeansIv.setLayoutParams(bIvLayoutParams);
        // The replay image fills the parent's width, with a height from ratio 0.7010.
        ViewGroup.LayoutParams videoLayoutParams = itemAllHomeTopBinding.mIvLiveVideo.getLayoutParams();
        videoLayoutParams.height = UserInfoUtil.getSizeWidth(this.getActivity(), 0.7010);
        videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        itemAllHomeTopBinding.mIvLiveVideo.setLayoutParams(videoLayoutParams);
        itemAllHomeTopBinding.mIvLiveVideo.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // isLogin() is true when UserInfoUtil.login returns false, and only then does the
                // replay screen open.
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), LiveVideoActivity.class);
                    intent.putExtra("TRANSITION", true);
                    // On Lollipop and later, the tapped view is shared with LiveVideoActivity
                    // under the transition name IMG_TRANSITION, and the TRANSITION extra is set
                    // for that screen. Older versions get a plain start with fade animations
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Pair<View, String> pair = new Pair<View, String>(v, "IMG_TRANSITION");
                        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.
                                makeSceneTransitionAnimation(getActivity(), pair);
                        ActivityCompat.startActivity(getActivity(), intent, transitionActivityOptions.toBundle());
                    } else {
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                    }
                }
            }
        });
        itemAllHomeTopBinding.mBeansIv.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getActivity(), BeansShoppingMallActivity.class);
                // Passes the bean banner image from the last page-1 reply, or an empty string if
                // no bean banner has arrived yet.
                if (mBeansItem != null) {
                    intent.putExtra("beansbanner", mBeansItem.beanBanner.image);
                } else {
                    intent.putExtra("beansbanner", "");
                }
                getActivity().startActivityForResult(intent, 110);
            }
        });
    }

    /**
     * Inverts UserInfoUtil.login, returning true only when that call returns false.
     */
    private boolean isLogin() {
        Boolean isLogin = UserInfoUtil.login(getActivity());
        return isLogin ? false : true;
    }

    private void setBaseAdapterVideoHekper() {
        // Keeps its own reference to the layout manager so the scroll listener can ask for visible
        // positions without casting.
        mWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mBinding.mRecyclerView.setLayoutManager(mWrapContentLinearLayoutManager);
        // Inflates the header with a null parent and binds it. The adapter receives its root as a
        // header view, so record rows come after it in layout order.
        itemAllHomeTopBinding = ItemAllHomeTopBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_all_home_top, null));
        homePageAdapter = new HomePageAdapter(getActivity(), mRecordsBeanList);
        // Load-more is attached to this RecyclerView and calls onLoadMoreRequested;
        // pull-to-refresh calls onRefresh.
        homePageAdapter.setOnLoadMoreListener(this, mBinding.mRecyclerView);
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this);
        homePageAdapter.addHeaderView(itemAllHomeTopBinding.getRoot());
        mBinding.mRecyclerView.setAdapter(homePageAdapter);
        homePageAdapter.setOnItemClickListener(this);
        homePageAdapter.setOnItemClick(this);
        // The helper is built around one HomeGSYVideoPlayer instance and uses the fragment
        // layout's videoFullContainer for full-screen playback.
        smallVideoHelper = new GSYVideoHelper(getActivity(), new HomeGSYVideoPlayer(getActivity()));
        smallVideoHelper.setFullViewContainer(mBinding.videoFullContainer);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Options shared by every video the adapter plays through the helper: bars hidden and
        // landscape locked in full screen, caching while playing, looping, an empty title, and
        // full screen chosen automatically from the video size.
        gsySmallVideoHelperBuilder.setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setLooping(true)
                .setVideoTitle("")
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        Debuger.printfLog("Duration " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());
                    }

                    // Handles the small window being closed. If it belonged to a play started
                    // under the RecyclerView2List tag and the playing row is still outside the
                    // visible range, the player is released and every row is rebound.
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //大于0说明有播放,//对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerView2List") &&
                                (smallVideoHelper.getPlayPosition() < firstVisibleItem || smallVideoHelper.getPlayPosition() > lastVisibleItem)) {
                            smallVideoHelper.releaseVideoPlayer();
                            homePageAdapter.notifyDataSetChanged();
                        }


                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        homePageAdapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);

        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The visible range is read before the checks below. Because the header counts as
                // a row, the first visible position is 0 while the header is on screen.
                if (mWrapContentLinearLayoutManager != null) {
                    firstVisibleItem = mWrapContentLinearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = mWrapContentLinearLayoutManager.findLastVisibleItemPosition();
                }
                Debuger.printfLog("firstVisibleItem " + firstVisibleItem + " lastVisibleItem " + lastVisibleItem);
                //大于0说明有播放,//对应的播放列表TAG
                if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerView2List")) {
                    //当前播放的位置
                    int position = smallVideoHelper.getPlayPosition();
                    //对应的播放列表TAG
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        // When the playing row is out of view, the video shrinks into a small
                        // window unless it is already small or full screen. For example, playing
                        // position 5 with rows 0 to 3 visible goes small, and scrolling back until
                        // 5 is in range restores the normal view.
                        if (!smallVideoHelper.isSmall() && !smallVideoHelper.isFull()) {
                            //小窗口
                            int size = CommonUtil.dip2px(getActivity(), 150);
                            int margin = CommonUtil.dip2px(getActivity(), 200);
                            smallVideoHelper.showSmallVideo(new Point(size, margin), true, true);
                        }
                    } else {
                        if (smallVideoHelper.isSmall()) {
                            smallVideoHelper.smallVideoToNormal();
                        }
                    }
                }
            }
        });
    }

    /**
     * The reset path clears the shared list and notifies before requesting, so the screen empties
     * at once. The load-more path advances the page by one, for example from 2 to 3. Replies
     * arrive on onRefreshData or onLoadMoreData respectively.
     */
    public void refresh(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            mRecordsBeanList.clear();
            homePageAdapter.notifyDataSetChanged();
        } else pageNum = pageNum + 1;
        if (isRefresh) {
            viewModel.onRefresh(pageNum, pageSize);
        } else {
            viewModel.onLoadMore(pageNum, pageSize);
        }
    }

    /**
     * Flips the home background image between visible and invisible on each call, setting its
     * resource every time; it is called when a ban notice dialog is shown.
     */
    public void setHomeBg() {
        if (mBinding.mIvHome.getVisibility() == View.VISIBLE) {
            mBinding.mIvHome.setVisibility(View.INVISIBLE);
        } else {
            mBinding.mIvHome.setVisibility(View.VISIBLE);
        }
        mBinding.mIvHome.setBackgroundResource(R.mipmap.icon_bannednotice_bg);
    }

    private void addData() {
        // The first request goes out before the observers below are registered. LiveData still
        // hands the latest value to an observer when it becomes active, so a fast reply is not
        // lost.
        refresh(true);
        // Only a ban notice of type 3 shows the dialog and toggles the background; null and every
        // other type are ignored.
        viewModel.mBannedNoticeData.observe(this, new Observer<BannedNoticeBean>() {
            @Override
            public void onChanged(BannedNoticeBean bannedNoticeBean) {
                if (bannedNoticeBean != null) {
                    if (bannedNoticeBean.type == 3) {
                        BannedNoticeDialog bannedNoticeDialog = new BannedNoticeDialog();
                        bannedNoticeDialog.init(HomeFragment.this.getActivity(),
                                bannedNoticeBean.bannedNotice);
                        setHomeBg();
                        bannedNoticeDialog.show();
                    }
                }

            }
        });
        // Any invite-friends value, whatever its content, starts the permission and share flow in
        // getInviteFriends.
        viewModel.mInviteFriendsBean.observe(this, new Observer<InviteFriendsBean>() {
            @Override
            public void onChanged(InviteFriendsBean inviteFriendsBean) {
                HomeFragment.this.getInviteFriends();
            }
        });
        // An empty URL shows an error toast. Otherwise a 600-pixel QR code with the app logo is
        // built here and sent to the handler as message 1, with the URL in its bundle under
        // codepath. The loading indicator shown here is hidden by the handler.
        viewModel.mShareUrlData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (StringUtils.isEmpty(url)) {
                    CommonUtils.ToastUtils("网络异常，请稍后再试！");
                } else {
                    showLoading(true);
                    Message message = new Message();
                    message.what = 1;
                    Bitmap logo = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.icon_code_logo);
                    mBitmap = logo;
                    message.obj = CodeUtils.createQRCode(url, 600, logo);
                    Bundle bundle = new Bundle();
                    bundle.putString("codepath", url);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
        });
        // A failed share request only hides the loading indicator.
        viewModel.mShareUrlApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException mApiException) {
                HomeFragment.this.hideLoading();
            }
        });
        // Handles the reply to refresh(true). The counter is reset, so the first load-more after
        // it asks for page 2 whenever the total is above zero. The total is kept only when the
        // page object exists.
        viewModel.onRefreshData.observe(this, new Observer<HomeIndexBean>() {
            @Override
            public void onChanged(HomeIndexBean mBean) {
                mCurrentCounter = 0;
                if (mBean != null)
                    if (mBean.goodsThemePage != null)
                        TOTAL_COUNTER = mBean.goodsThemePage.total;
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                // True when the reply, its page, its records or the record list is missing or
                // empty. In that case a single placeholder of itemType 13 is appended, and the
                // header images, banner and sections below keep whatever they showed before.
                boolean isRecordList =
                        mBean == null || mBean.goodsThemePage == null || (mBean != null && mBean.goodsThemePage != null && mBean.goodsThemePage.records == null) ||
                                (mBean != null && mBean.goodsThemePage != null && mBean.goodsThemePage.records != null && mBean.goodsThemePage.records.size() == 0);
                if (isRecordList) {
                    List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeans = new ArrayList<>();
                    HomeIndexBean.GoodsThemePageBean.RecordsBean itemHomeBean = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                    itemHomeBean.itemType = 13;
                    recordsBeans.add(itemHomeBean);
                    mRecordsBeanList.addAll(recordsBeans);
                    homePageAdapter.setNewData(mRecordsBeanList);
                    return;
                } else {
                    //移除空布局
                    for (int i = 0; i < mRecordsBeanList.size(); i++) {
                        if (mRecordsBeanList.get(i).itemType == 13) {
                            mRecordsBeanList.remove(i);
                            break;
                        }
                    }
                    // Header images are reloaded from the reply on every refresh that carries
                    // records.
                    GlideEngine.createGlideEngine().loadImage(HomeFragment.this.getActivity(), mBean.newUserGiftPNG, itemAllHomeTopBinding.mIvNewPeople);
                    GlideEngine.createGlideEngine().loadImage(HomeFragment.this.getActivity(), mBean.playbackPNG, itemAllHomeTopBinding.mIvLiveVideo);
                    GlideEngine.createGlideEngine().loadImage(HomeFragment.this.getActivity(), mBean.flashSalePNG, itemAllHomeTopBinding.mIvleifeng);
                    GlideEngine.createGlideEngine().loadImage(HomeFragment.this.getActivity(), mBean.beanMallPNG, itemAllHomeTopBinding.mBeansIv);

                    // The sections below are rebuilt only for page 1, which refresh(true) sets
                    // before each request.
                    if (mBean.goodsThemePage == null || pageNum == 1) {
                        //轮播图
                        if (mBean.bannerList != null && mBean.bannerList.size() > 0) {
                            // The list is cleared again when banners exist, so the theme records
                            // appended further down start from an empty list.
                            mRecordsBeanList.clear();
                            List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeanList = new ArrayList<>();
                            HomeIndexBean.GoodsThemePageBean.RecordsBean mBeanItem = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                            mBeanItem.newUserActivityUrl = mBean.newUserActivityUrl;
                            mBeanItem.liveStatus = mBean.liveStatus;
                            mBeanItem.liveId = mBean.liveId;
                            recordsBeanList.add(mBeanItem);
                            // Sorts the banners in ascending order of their sort field; for
                            // example, sort values 3, 1 and 2 end up as 1, 2 and 3.
                            Collections.sort(mBean.bannerList, new Comparator<HomeIndexBean.BannerListBean>() {
                                @Override
                                public int compare(HomeIndexBean.BannerListBean o1, HomeIndexBean.BannerListBean o2) {
                                    int result = o1.sort - o2.sort;
                                    if (result > 0)
                                        return 1;
                                    else if (result < 0)
                                        return -1;
                                    else
                                        return 0;
                                }
                            });
                            // The synthetic record carries the sorted banners along with the live
                            // status and live id, and it is kept in mBannerItemBean for the
                            // right-hand live entry.
                            recordsBeanList.get(0).bannerListBeanList = mBean.bannerList;
                            mBannerItemBean = recordsBeanList.get(0);
                            setBanner(recordsBeanList.get(0));
                        }
                        //新人礼
                        boolean mNewUserActivityUrl = !StringUtils.isEmpty(mBean.newUserActivityUrl);
                        if (mNewUserActivityUrl) {
                            List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeanList = new ArrayList<>();
                            HomeIndexBean.GoodsThemePageBean.RecordsBean mBeanItem = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                            mBeanItem.newUserActivityUrl = mBean.newUserActivityUrl;
                            recordsBeanList.add(mBeanItem);
                            recordsBeanList.get(0).beanBanner = mBean.beanBanner;
                            itemAllHomeTopBinding.mIvNewPeople.setOnClickListener(new OnClickUtils() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    Intent intent = new Intent(getActivity(),
                                            HttpsWebViewActivity.class);
                                    intent.putExtra("content", recordsBeanList.get(0).newUserActivityUrl);
                                    intent.putExtra("title", "新人礼");
                                    getActivity().startActivityForResult(intent, 110);
                                }
                            });
                        } else {
                            itemAllHomeTopBinding.mIvNewPeople.setOnClickListener(new OnClickUtils() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    CommonUtils.ToastUtils("活动已结束！");
                                }
                            });
                        }
                        //大咖说
                        if (mBean.bigShotMemberList != null && mBean.bigShotMemberList.size() > 0) {
                            List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeanList = new ArrayList<>();
                            recordsBeanList.add(new HomeIndexBean.GoodsThemePageBean.RecordsBean());
                            recordsBeanList.get(0).bigShotMemberList = mBean.bigShotMemberList;
                            bigItem = recordsBeanList.get(0);
                            if (recordsBeanList.get(0).bigShotMemberList != null &&
                                    recordsBeanList.get(0).bigShotMemberList.size() > 0) {
                                // replaceData swaps the card list in place, and the section is
                                // made visible only after it has data.
                                itemMasterSpeakAdapter.replaceData(recordsBeanList.get(0).bigShotMemberList);
                            }
                            itemAllHomeTopBinding.mLlBig.setVisibility(View.VISIBLE);
                        } else {
                            if (itemAllHomeTopBinding.mLlBig.getVisibility() != View.GONE) {
                                itemAllHomeTopBinding.mLlBig.setVisibility(View.GONE);
                            }
                        }

                        // The bean banner is kept in mBeansItem for the bean-image click, and the
                        // section title is set. Without a bean banner, both keep their earlier
                        // values.
                        if (mBean.beanBanner != null) {
                            //靠谱豆 start
                            List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeanList = new ArrayList<>();
                            HomeIndexBean.GoodsThemePageBean.RecordsBean mBeanItem = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                            mBeanItem.itemType = -3;
                            recordsBeanList.add(mBeanItem);
                            recordsBeanList.get(0).beanBanner = mBean.beanBanner;
                            mBeansItem = recordsBeanList.get(0);
                            itemAllHomeTopBinding.mTvTitle.setText("靠谱豆商城兑换");
                        }
                        //靠谱豆 end
                        //雷丰
                        if (mBean.leiFengGoodsActivity != null && mBean.leiFengGoodsActivity.activityTime != null && mBean.leiFengGoodsActivity.activityTime > 0) {
                            if (mBean.leiFengGoodsActivity.marketingGoodsList != null && mBean.leiFengGoodsActivity.marketingGoodsList.size() > 0) {
                                List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeanList = new ArrayList<>();
                                HomeIndexBean.GoodsThemePageBean.RecordsBean mBeanItem = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                                mBeanItem.itemType = -4;
                                recordsBeanList.add(mBeanItem);
                                recordsBeanList.get(0).leiFengGoodsActivity = mBean.leiFengGoodsActivity;
                                leiFengGoodsActivity = recordsBeanList.get(0);
                                if (recordsBeanList.get(0).leiFengGoodsActivity != null &&
                                        recordsBeanList.get(0).leiFengGoodsActivity.marketingGoodsList != null &&
                                        recordsBeanList.get(0).leiFengGoodsActivity.marketingGoodsList.size() > 0) {
                                    CountDownView mCountDownView = itemAllHomeTopBinding.mCountDownView;
                                    // Stops any countdown left from an earlier refresh before
                                    // setting the new preheat and activity times, with a null time
                                    // counted as 0.
                                    mCountDownView.cancel();
                                    mCountDownView.setActivityName("限时抢购");
                                    mCountDownView.setAllTime(recordsBeanList.get(0).leiFengGoodsActivity.preheatTime == null ? 0 : recordsBeanList.get(0).leiFengGoodsActivity.preheatTime,
                                            recordsBeanList.get(0).leiFengGoodsActivity.activityTime == null ? 0 : recordsBeanList.get(0).leiFengGoodsActivity.activityTime);
                                    mCountDownView.setmOnActivity(new CountDownView.OnActivity() {
                                        @Override
                                        public void onActivityTime(long time) {

                                        }

                                        @Override
                                        public void onActivityOver() {
                                            mCountDownView.cancel();
                                            if (mRecordsBeanList != null) {
                                                for (HomeIndexBean.GoodsThemePageBean.RecordsBean bean : mRecordsBeanList) {
                                                    if (bean.itemType == -4)
                                                        mRecordsBeanList.remove(bean);
                                                }
                                                if (mRecordsBeanList != null && mRecordsBeanList.size() > 0)
                                                    homePageAdapter.setNewData(mRecordsBeanList);
                                            }
                                        }
                                    });
                                    // Grid data is replaced with the new goods list; taps on it
                                    // read leiFengGoodsActivity, which was set just above.
                                    itemBeansHAdapter.replaceData(recordsBeanList.get(0).leiFengGoodsActivity.marketingGoodsList);
                                    if (!CollectionUtils.isEqualCollection(recordsBeanList.get(0).leiFengGoodsActivity.marketingGoodsList,
                                            recordsBeanList.get(0).leiFengGoodsActivity.marketingGoodsList)) {
                                        itemBeansHAdapter.replaceData(recordsBeanList.get(0).leiFengGoodsActivity.marketingGoodsList);
                                    }
                                    // The go-buy entry opens the goods-activity screen only when
                                    // the activity id is non-empty, using request 110 through the
                                    // host activity.
                                    itemAllHomeTopBinding.mLlGoBuy.setOnClickListener(new OnClickUtils() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            Intent intent = new Intent(mContext, ExplosiveGoodsActivity.class);
                                            intent.putExtra("goodsActivityId", recordsBeanList.get(0).leiFengGoodsActivity.goodsActivityId);
                                            if (StringUtils.isEmpty(recordsBeanList.get(0).leiFengGoodsActivity.goodsActivityId))
                                                return;
                                            getActivity().startActivityForResult(intent, 110);
                                        }
                                    });
                                }
                                if (itemAllHomeTopBinding.mLlGoBuy.getVisibility() != View.VISIBLE)
                                    itemAllHomeTopBinding.mLlGoBuy.setVisibility(View.VISIBLE);
                                if (itemAllHomeTopBinding.mLlLeifen.getVisibility() != View.GONE)
                                    itemAllHomeTopBinding.mLlLeifen.setVisibility(View.GONE);
                            } else {
                                if (itemAllHomeTopBinding.mLlGoBuy.getVisibility() != View.GONE)
                                    itemAllHomeTopBinding.mLlGoBuy.setVisibility(View.GONE);
                                if (itemAllHomeTopBinding.mLlLeifen.getVisibility() != View.VISIBLE)
                                    itemAllHomeTopBinding.mLlLeifen.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (itemAllHomeTopBinding.mLlGoBuy.getVisibility() != View.GONE)
                                itemAllHomeTopBinding.mLlGoBuy.setVisibility(View.GONE);
                            if (itemAllHomeTopBinding.mLlLeifen.getVisibility() != View.VISIBLE)
                                itemAllHomeTopBinding.mLlLeifen.setVisibility(View.VISIBLE);
                        }
                    }
                }
                //主题
                if (mBean.goodsThemePage == null) {
                    List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeans = new ArrayList<>();
                    HomeIndexBean.GoodsThemePageBean.RecordsBean itemHomeBean = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                    itemHomeBean.itemType = 13;
                    recordsBeans.add(itemHomeBean);
                    mRecordsBeanList.addAll(recordsBeans);
                    if (mRecordsBeanList != null && mRecordsBeanList.size() > 0) {
                        homePageAdapter.setNewData(mRecordsBeanList);
                    }
                    return;
                }
                // Each theme record's itemType is copied from its type before the records are
                // appended after whatever is already in the list.
                if (mBean.goodsThemePage != null && mBean.goodsThemePage.records != null && mBean.goodsThemePage.records.size() > 0) {
                    for (HomeIndexBean.GoodsThemePageBean.RecordsBean bean : mBean.goodsThemePage.records) {
                        bean.itemType = bean.type;
                    }
                    mRecordsBeanList.addAll(mBean.goodsThemePage.records);
                }
                if (mRecordsBeanList != null && mRecordsBeanList.size() > 0) {
                    homePageAdapter.setNewData(mRecordsBeanList);
                }
                // Any non-empty coupon reminder list opens the newcomer dialog once per refresh
                // reply; the reminders themselves are not passed to it.
                if (mBean.activityCouponRemindList != null && mBean.activityCouponRemindList.size() > 0) {
                    // The dialog takes the coupon activity as a BirthdayModel (type 2), as NewHomeFragment does.
                    BirthdayModel mModel = new BirthdayModel();
                    mModel.setActivityType(2);
                    mModel.setType(2);
                    ExampleUtil.getExclusiveForNewcomersDialog(getActivity(), null, mModel);
                }


            }
        });

        // Handles the reply to refresh(false). A reply without a page object is ignored, which
        // leaves the adapter's load-more state as it was.
        viewModel.onLoadMoreData.observe(this, new Observer<HomeIndexBean>() {
            @Override
            public void onChanged(HomeIndexBean mBean) {
                if (mBean.goodsThemePage == null) {
                    return;
                }
                // An empty page pulls pageNum back to the reported page count, so the next
                // load-more asks for the page right after it. For example, pageNum 4 with 3 pages
                // becomes 3, and the next request asks for 4.
                if (mBean.goodsThemePage != null && mBean.goodsThemePage.records != null && mBean.goodsThemePage.records.size() == 0) {
                    pageNum = mBean.goodsThemePage.pages;
                }
                if (mBean.goodsThemePage != null && mBean.goodsThemePage.records != null && mBean.goodsThemePage.records.size() > 0) {
                    for (HomeIndexBean.GoodsThemePageBean.RecordsBean bean : mBean.goodsThemePage.records) {
                        bean.itemType = bean.type;
                    }
                    mRecordsBeanList.addAll(mBean.goodsThemePage.records);
                }
                // If the list is still empty, a placeholder row keeps the empty state on screen.
                if (mRecordsBeanList.size() == 0) {
                    List<HomeIndexBean.GoodsThemePageBean.RecordsBean> recordsBeans = new ArrayList<>();
                    HomeIndexBean.GoodsThemePageBean.RecordsBean itemHomeBean = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                    itemHomeBean.itemType = 13;
                    recordsBeans.add(itemHomeBean);
                    mRecordsBeanList.addAll(recordsBeans);
                }
                if (mRecordsBeanList != null && mRecordsBeanList.size() > 0) {
                    // The count includes the placeholder row when one was added, so a list holding
                    // only the placeholder counts as 1.
                    homePageAdapter.replaceData(mRecordsBeanList);
                    mCurrentCounter = homePageAdapter.getData().size();
                    homePageAdapter.loadMoreComplete();
                }
            }
        });

        //主题
        viewModel.mThemeDetailsBeanData.observe(this, new Observer<ThemeDetailsBean>() {
            // Theme details decide where a tap goes. A single row with products opens its first
            // product, as a product for goodsType 1 and as a coupon for any other value. Anything
            // else opens the theme screen with the bean as JSON and logs a browse_theme analytics
            // event. A null bean or an empty row list does nothing.
            @Override
            public void onChanged(ThemeDetailsBean bean) {
                //主题数据
                if (bean != null && bean.goodsThemeProductRowList != null && bean.goodsThemeProductRowList.size() > 0) {
                    if (bean.goodsThemeProductRowList.size() == 1 && bean.goodsThemeProductRowList.get(0).goodsThemeProductVOList != null
                            && bean.goodsThemeProductRowList.get(0).goodsThemeProductVOList.size() > 0) {
                        //优惠券和商品
                        int goodsType = bean.goodsThemeProductRowList.get(0).goodsThemeProductVOList.get(0).goodsType;
                        if (goodsType == 1) {
                            //商品
                            Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                            intent.putExtra("goodsId", bean.goodsThemeProductRowList.get(0).goodsThemeProductVOList.get(0).goodsId);
                            intent.putExtra("marketingGoodsId", "");
                            // This start goes through the fragment, so its result comes back to
                            // this fragment's onActivityResult, where request 110 causes no
                            // reload.
                            startActivityForResult(intent, 110);
                        } else {
                            //优惠券
                            Intent intent = new Intent(mContext, CouponDetailsActivity.class);
                            intent.putExtra("id", bean.goodsThemeProductRowList.get(0).goodsThemeProductVOList.get(0).goodsId);
                            intent.putExtra("code", "");
                            startActivityForResult(intent, 110);
                        }
                    } else {
                        //主题
                        Map<String, Object> map = new HashMap<>();
                        map.put("themeName", bean.themeName);
                        MobclickAgent.onEventObject(getActivity(), "browse_theme", map);
                        Intent intent = new Intent(getActivity(), ThemeDetailsActivity.class);
                        intent.putExtra("theme_details", new Gson().toJson(bean));
                        getActivity().startActivityForResult(intent, 110);
                    }
                }
            }
        });

        // Reply to liveInfo. A null reply only shows a toast.
        viewModel.mLiveData.observe(this, new Observer<LiveData>() {
            @Override
            public void onChanged(LiveData mBeanLiveData) {
                if (mBeanLiveData == null) {
                    CommonUtils.ToastUtils("直播数据异常！");
                    return;
                }
                // Status 0 with isFollow 0 or 1 opens the live-details screen with the data as
                // JSON, under request 520, whose OK result reloads the list.
                if (mBeanLiveData.status == 0 &&
                        (mBeanLiveData.isFollow == 0 || mBeanLiveData.isFollow == 1)) {
                    Intent intent = new Intent(getActivity(),
                            LiveDetailsActivity.class);
                    intent.putExtra("liveDataDetails", new Gson().toJson(mBeanLiveData));
                    startActivityForResult(intent, 520);
                    return;
                }
                // Other states build a session from the cached user and the stored tokens. A
                // missing cached user stops here, and accountType 1 stops only after the fields
                // have been filled.
                String user = SPUtils.getInstance().getString("user");
                if (StringUtils.isEmpty(user))
                    return;
                UserInfoBean mBean = new Gson().fromJson(user,
                        new TypeToken<UserInfoBean>() {
                        }.getType());
                mBeanLiveData.isPublish = false;
                mBeanLiveData.token = SPUtils.getInstance().getString("rongCloudToken");
                mBeanLiveData.memberId = SPUtils.getInstance().getString("memId");
                mBeanLiveData.name = mBean.userName;
                mBeanLiveData.headerUrl = mBean.avatar;
                mBeanLiveData.phoneNo = mBean.phoneNo;
                if (mBean.accountType == 1) {
                    return;
                }
                // Room creation is posted to the UI thread and needs a non-empty play URL. It
                // passes isPublish as false, as set above, with StreamingByCameraActivity as the
                // class handed to createLiveRoom.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.isEmpty(mBeanLiveData.livePlayUrl)) {
                            CommonUtils.ToastUtils("直播地址为空！");
                            return;
                        }

                        DataInterface.createLiveRoom(getActivity(), mBeanLiveData, mBeanLiveData.livePlayUrl, mBeanLiveData.isPublish,
                                StreamingByCameraActivity.class);
                    }
                });

            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserInfoUtil.isClickAllowed())
            return;
        HomeIndexBean.GoodsThemePageBean.RecordsBean itemBean = (HomeIndexBean.GoodsThemePageBean.RecordsBean) adapter.getData().get(position);
        if (itemBean != null) {
            mPosition = position;
            viewModel.themeDetailsList(itemBean.goodsThemeId);
        }
    }

    @Override
    public void onItemClickListener(HomeIndexBean.GoodsThemePageBean.RecordsBean item) {
        if (!UserInfoUtil.isClickAllowed())
            return;
        if (item != null) {
            viewModel.themeDetailsList(item.goodsThemeId);
        }
    }

    /**
     * Shows the right-hand live entry for liveStatus 1, hides it for 0, and leaves it unchanged
     * for any other value.
     */
    private void setBanner(HomeIndexBean.GoodsThemePageBean.RecordsBean item) {
        if (item.liveStatus == 1) {
            itemAllHomeTopBinding.mLlRight.setVisibility(View.VISIBLE);
        } else if (item.liveStatus == 0) {
            itemAllHomeTopBinding.mLlRight.setVisibility(View.INVISIBLE);
        }

        // Only non-empty image URLs go into the carousel. With none, the banner keeps its earlier
        // setup and no new click listener is set.
        List<String> banner = new ArrayList<>();
        if (item.bannerListBeanList == null)
            return;
        for (int i = 0; i < item.bannerListBeanList.size(); i++) {
            if (!StringUtils.isEmpty(item.bannerListBeanList.get(i).image)) {
                banner.add(item.bannerListBeanList.get(i).image);
            }
        }
        if (banner.size() == 0)
            return;
        // The indicator width comes from the banner count through UserInfoUtil.getIndicatorWidth.
        // Pages rotate every 2000 ms, with square-cornered, touching indicators 4dp high centred
        // below.
        int sizeWidth = UserInfoUtil.getIndicatorWidth(getActivity(), banner.size());
        itemAllHomeTopBinding.banner.addBannerLifecycleObserver(getActivity())
                .setAdapter(new CustomAdapter(getActivity(), banner))
                .setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorSpace(0)//指示器之间的距离
                .setIndicatorWidth(sizeWidth, sizeWidth)
                .setIndicatorHeight(UserInfoUtil.dip2px(getActivity(), 4))
                .setIndicatorRadius(0)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setLoopTime(2000)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        // Dispatches on the tapped banner's dataType, whose url field holds either an id or a link
        // depending on the type. Values outside 1 to 13 do nothing, and any exception is printed
        // and swallowed.
        itemAllHomeTopBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (!UserInfoUtil.isClickAllowed())
                    return;
                try {
                    SPUtils.getInstance().getString("memId");
                    if (item == null) return;
                    if (item.bannerListBeanList == null && item.bannerListBeanList.size() == 0) return;

                    // Types 1, 4, 5, 6 and 8 start screens with request 110 through the host
                    // activity, while 2, 9, 12 and 13 use 520, which reloads the list when the
                    // activity passes an OK result back.
                    switch (item.bannerListBeanList.get(position).dataType) {
                        case 1:
                            //商品详情
                            intent = new Intent(mContext, ProductDetailsActivity.class);
                            intent.putExtra("goodsId", item.bannerListBeanList.get(position).url);
                            intent.putExtra("marketingGoodsId", "");
                            getActivity().startActivityForResult(intent, 110);
                            break;
                        case 2:
                            //活动落地页
                            intent = new Intent(mContext, HttpsWebViewActivity.class);
                            intent.putExtra("content", item.bannerListBeanList.get(position).url);
                            intent.putExtra("title", item.bannerListBeanList.get(position).name);
                            getActivity().startActivityForResult(intent, 520);
                            break;
                        // Theme banners use the same theme-details request as tapped list rows.
                        case 3:
                            //主题列表
                            viewModel.themeDetailsList(item.bannerListBeanList.get(position).url);
                            break;
                        case 4:
                            //外链URL
                            intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("content", item.bannerListBeanList.get(position).url);
                            getActivity().startActivityForResult(intent, 110);
                            break;
                        // An empty activity id stops here, after the intent is built but before it
                        // is started.
                        case 5:
                            //超值爆款
                            intent = new Intent(mContext, ExplosiveGoodsActivity.class);
                            intent.putExtra("goodsActivityId", item.bannerListBeanList.get(position).url);
                            if (StringUtils.isEmpty(item.bannerListBeanList.get(position).url))
                                return;
                            getActivity().startActivityForResult(intent, 110);
                            break;
                        case 6:
                            //达人页面
                            intent = new Intent(mContext, FindDetailActivity.class);
                            intent.putExtra("id", item.bannerListBeanList.get(position).url);
                            intent.putExtra("isFind", true);
                            getActivity().startActivityForResult(intent, 110);
                            break;
                        // Live banners pass their slot, so setBannerLive reads that slot's url and
                        // image.
                        case 7:
                            //直播间ID
                            setBannerLive(item, position);
                            break;
                        case 8:
                            //优惠券详情
                            intent = new Intent(mContext, CouponDetailsActivity.class);
                            intent.putExtra("id", item.bannerListBeanList.get(position).url);
                            intent.putExtra("code", "");
                            getActivity().startActivityForResult(intent, 110);
                            break;
                        case 9:
                            intent = new Intent(mContext,
                                    HttpsWebViewActivity.class);
                            intent.putExtra("content", item.bannerListBeanList.get(position).url);
                            intent.putExtra("title", "新人礼");
                            getActivity().startActivityForResult(intent, 520);
                            break;
                        // The invite banner asks the view model first; the mInviteFriendsBean
                        // observer then runs getInviteFriends.
                        case 10:
                            viewModel.getInviteFriends();
                            break;
                        // Asks the host to switch tabs. The cast expects MainActivity, and a host
                        // of any other type throws inside the caught block.
                        case 11:
                            ((MainActivity) getActivity()).switchTab();
                            break;
                        // Both types send the whole banner serialized as JSON in content, with
                        // isXcx set, instead of its url.
                        case 12:
                        case 13:
                            //小程序
                            intent = new Intent(mContext,
                                    HttpsWebViewActivity.class);
                            intent.putExtra("title", item.bannerListBeanList.get(position).name);
                            intent.putExtra("isXcx", true);
                            String url = new Gson().toJson(item.bannerListBeanList.get(position));
                            intent.putExtra("content", url);
                            getActivity().startActivityForResult(intent, 520);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resolves the room id: a banner slot's url and image, or the stored liveId with an empty
     * image when position is -1. An empty id, or UserInfoUtil.login returning true, stops here.
     * Otherwise the token refresh is requested before liveInfo, whose reply reaches the mLiveData
     * observer.
     */
    private void setBannerLive(HomeIndexBean.GoodsThemePageBean.RecordsBean item, int position) {
        SPUtils.getInstance().getString("memId");
        String url = "";
        String image = "";
        if (position != -1) {
            url = item.bannerListBeanList.get(position).url;
            image = item.bannerListBeanList.get(position).image;
        } else {
            url = item.liveId;
        }
        if (StringUtils.isEmpty(url))
            return;
        Boolean isLogin = UserInfoUtil.login(getActivity());
        if (isLogin) return;

        viewModel.mainRefreshToken();
        viewModel.liveInfo(url, image);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 120 || requestCode == 520) {
                refresh(true);
            }
        }
    }

    @Override
    protected void showErrorMsg() {
        // Error handler shared by every request: it stops refresh and load-more, zeroes both
        // counters, and on page 1 adds the placeholder row. Errors with code 10075, and messages
        // containing Exception, show no toast.
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                homePageAdapter.loadMoreFail();
                mCurrentCounter = 0;
                TOTAL_COUNTER = 0;
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                // pageNum is 1 after a failed refresh, so the placeholder goes in; a failed
                // load-more leaves the rows already shown.
                if (pageNum == 1) {
                    List<HomeIndexBean.GoodsThemePageBean.RecordsBean> list = new ArrayList<>();
                    HomeIndexBean.GoodsThemePageBean.RecordsBean bean = new HomeIndexBean.GoodsThemePageBean.RecordsBean();
                    bean.itemType = 13;
                    list.add(bean);
                    mRecordsBeanList.addAll(list);
                    homePageAdapter.replaceData(mRecordsBeanList);
                }
                if (!apiException.getCode().equals("10075")) {
                    if (!apiException.getDisplayMessage().contains("Exception")) {
                        CommonUtils.ToastUtils(apiException.getDisplayMessage());
                    }
                }
            }
        });
    }


    /**
     * Handles message 1 from the share-URL observer. Built without an explicit Looper, it runs on
     * the Looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 1) {
                Bitmap bitmap = (Bitmap) msg.obj;
                FileOutputStream fileOutputStream = null;
                try {
                    // The QR image is written as a PNG named by the current time in milliseconds,
                    // under the DCIM folder of external storage, and the file's path is stored
                    // under codepath in preferences. The quality value 90 has no effect on PNG
                    // output.
                    final File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM");
                    if (!dir.exists())
                        dir.mkdir();
                    File file = new File(dir.getAbsolutePath(),
                            Calendar.getInstance().getTimeInMillis() + ".png");
                    fileOutputStream = new FileOutputStream(file);
                    SPUtils.getInstance().put("codepath", file.getAbsolutePath());
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The codepath extra carries the share URL taken from the message bundle, not
                    // the saved file path, which is only stored in preferences.
                    Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        intent.putExtra("codepath", bundle.getString("codepath"));
                    }
                    // Started from the fragment with request 520, so an OK result reloads the
                    // list.
                    startActivityForResult(intent, 520);
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The QR bitmap is recycled whether or not the write succeeded; the logo it was
                // built with is recycled separately in onPause or onDestroyView.
                if (bitmap != null)
                    bitmap.recycle();
            }
            // Returning false lets the Handler's own handleMessage run after this callback, and
            // that method is not overridden here.
            return false;
        }
    });

    @Override
    public void onPause() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer() != null) {
            smallVideoHelper.getGsyVideoPlayer().hideSmallVideo();
        }
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the helper's player first and then every player the manager still holds.
        super.onDestroy();
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Only the fragment binding is cleared with the view; the header binding and adapter
        // fields stay referenced by this fragment.
        mBinding = null;
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 and also asks MainActivity to refresh. A host of another
        // type throws ClassCastException, which is caught and printed.
        try {
            refresh(true);
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        try {
            // Example with a total of 25 and 10 per page: after page 2, mCurrentCounter is 20, so
            // page 3 is requested; after it the count is 25, which is not below 25, so loading
            // ends. A total of 0 ends loading at once.
            if (mCurrentCounter >= TOTAL_COUNTER) {
                if (homePageAdapter != null)
                    homePageAdapter.loadMoreEnd();
            } else {
                refresh(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getInviteFriends() {
        // Stops if UserInfoUtil.login returns true. Otherwise it requests MANAGE_EXTERNAL_STORAGE
        // through XXPermissions, and openShareUrl runs only when every requested permission is
        // granted.
        Boolean isLogin = UserInfoUtil.login(getActivity());
        if (isLogin) return;
        XXPermissions.with(HomeFragment.this.getActivity()).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openShareUrl();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial shows a toast and opens the app's permission settings
                        // page; any other denial only shows a toast.
                        if (never) {
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予存储权限！");
                            XXPermissions.startPermissionActivity(HomeFragment.this.getActivity(), permissions);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        } else {
                            CommonUtils.ToastUtils("获取存储权限失败！");
                        }
                    }
                });
    }


}
