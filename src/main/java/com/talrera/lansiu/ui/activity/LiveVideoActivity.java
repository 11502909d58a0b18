/*
 * Shows recorded live-stream videos as a full-screen vertical pager: a ViewPagerLayoutManager
 * snaps one item per page, and each newly selected page moves a single shared GSYVideoHelper
 * player to that position and starts the record's URL. Pages are requested through
 * MainViewModel.liveVideoList, and results come back through the mLiveVideoData LiveData, are
 * appended to mData and pushed into the adapter. Item 0 starts playing when the first page
 * arrives. Pull-to-refresh reloads page 1, and load-more advances pageNum only while the server
 * total exceeds what is loaded. The mIsRefresh and isLoadMore flags are set before a request and
 * cleared by whichever observer handles the reply, which also closes the matching refresh-layout
 * animation.
 */
package com.talrera.lansiu.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.OrientationHelper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.LiveVideoAdapter;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.databinding.ActivityLiveVideoBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.LivePlayBackBuyShoppingDialog;
import com.talrera.lansiu.view.videoview.LiveVideo;
import com.talrera.lansiu.vm.MainViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoActivity extends WDActivity<MainViewModel> implements OnRefreshLoadMoreListener, LiveVideoAdapter.OnItemClick {
    ActivityLiveVideoBinding binding;
    private boolean mIsRefresh;  //true下拉刷新 false 上拉刷新
    private boolean isLoadMore;  //true加载更多 false
    /**
     * All records loaded so far across pages, in page order; the adapter is refreshed from this
     * same list through replaceData.
     */
    private List<LiveVideoData.LiveVOPageBean.RecordsBean> mData = new ArrayList<>();
    private LiveVideoAdapter adapter;
    /**
     * 1-based page index sent to liveVideoList; refresh resets it to 1 and load-more increments it
     * before the request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Position the player was last assigned to; onPageSelected compares against it so re-selecting
     * the current page does not restart the video.
     */
    private int playPosition = 0;
    LiveVideoData mRecordsBeans;
    private ViewPagerLayoutManager mLayoutManager;
    private int firstVisibleItem, lastVisibleItem;
    private int mPosition = 0;

    @Override
    protected View getLayoutId() {
        binding = ActivityLiveVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initData() {
        //黑色状态栏 浅色图标
        StatusBarCompat.clearOffsetView(LiveVideoActivity.this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(LiveVideoActivity.this, true);
        StatusBarCompat.setStatusBarDarkFont(LiveVideoActivity.this, false);

        //使用ijk内核，默认使用系统的
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        //RecyclerView的滚动方向为：垂直方向
        mLayoutManager = new ViewPagerLayoutManager(LiveVideoActivity.this, OrientationHelper.VERTICAL);
        binding.mRecyclerView.setLayoutManager(mLayoutManager);
        initListener();
        // Reads the cached daily-task list as JSON; only the first entry with code 9 starts
        // polling, using that entry's browse time, because the loop breaks on the first match.
        String blindBoxDailyTasksModelLists = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelLists)) {
            List<BlindBoxDailyTasksModel> blindBoxDailyTasksModels = new Gson().fromJson(blindBoxDailyTasksModelLists, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (blindBoxDailyTasksModels != null && blindBoxDailyTasksModels.size() > 0) {
                for (int i = 0; i < blindBoxDailyTasksModels.size(); i++) {
                    if (blindBoxDailyTasksModels.get(i).getCode() == 9) {
                        RxPollingUtils.getLiveOrPlayback(9, blindBoxDailyTasksModels.get(i).getBrowseTime());
                        break;
                    }
                }
            }
        }
        adapter = new LiveVideoAdapter(R.layout.item_live_video, LiveVideoActivity.this);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(LiveVideoActivity.this);
        // One LiveVideo player instance is shared by every item; the helper moves it between
        // positions, and full-screen playback is shown in videoFullContainer.
        smallVideoHelper = new GSYVideoHelper(this, new LiveVideo(this));
        smallVideoHelper.setFullViewContainer(binding.videoFullContainer);

        // This builder is shared with the adapter and mutated by playVideo, which sets a new URL
        // on it before each startPlay.
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setLooping(true)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        Debuger.printfLog("Duration " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());

                    }

                    // When the small window closes, the player is released if its position lies
                    // outside the visible range; the tag check matches the "RecyclerView2List" tag
                    // that playVideo sets.
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //小窗口
                        if (smallVideoHelper.getPlayPosition() >= 0) {
                            if (smallVideoHelper.getPlayTAG().equals("RecyclerView2List")) {
                                int position = smallVideoHelper.getPlayPosition();
                                if (position < firstVisibleItem || position > lastVisibleItem) {
                                    smallVideoHelper.releaseVideoPlayer();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }


                    }
                });

        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // The adapter receives the same helper and builder, so the player it attaches and the one
        // started in playVideo are the same object.
        adapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Runs last because it issues the first request and registers observers that use the
        // adapter and helper built above.
        model();
    }

    private void initListener() {
        //滑动监听
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                System.out.println("onPageRelease====>isNext==" + isNext + "position==" + position);
            }

            // For example, item 0 is started by the data observer, so selecting page 0 with
            // playPosition still 0 does nothing; swiping to page 1 calls playVideo(1).
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                System.out.println("onPageSelected====>isNext==" + isBottom + "position==" + position);
                mPosition = position;
                if (mPosition != playPosition) {
                    playVideo(position);
                }

            }
        });

        //关闭界面
        binding.mIvClose.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        binding.mIvLeftClose.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Requires position to be a valid index into mData; it reads that record for its goods list
     * and URL.
     */
    private void playVideo(int position) {
        playPosition = position;
        if (smallVideoHelper != null) {
            smallVideoHelper.setPlayPositionAndTag(position, "RecyclerView2List");
            // A null goods list is replaced with an empty one so the size check below and later
            // buyShopping calls see a list.
            if (mData.get(position).liveGoodsList == null) {
                ArrayList<LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData> l = new ArrayList<>();
                mData.get(position).liveGoodsList = l;
            }
            ImageView mIvShoppCart = ((LiveVideo) smallVideoHelper.getGsyVideoPlayer()).mIvShoppCart;
            LinearLayout.LayoutParams mIvShoppCartLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout mLlBottomSeekBar = ((LiveVideo) smallVideoHelper.getGsyVideoPlayer()).mLlBottomSeekBar;
            LinearLayout.LayoutParams mLlBottomSeekBarLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLlBottomSeekBarLp.gravity = Gravity.CENTER;
            mLlBottomSeekBarLp.leftMargin = UserInfoUtil.sp2px(mContext, 5);
            mLlBottomSeekBarLp.weight = 1;
            // 没有商品时隐藏购物车图标，进度条占满右侧
            if (mData.get(position).liveGoodsList.size() == 0) {
                // With no goods the cart icon collapses to zero size and zero margins, and the
                // weighted seek bar takes a 5 sp right margin so it keeps a gap from the edge.
                mIvShoppCartLp.width = 0;
                mIvShoppCartLp.height = 0;
                mIvShoppCartLp.rightMargin = 0;
                mIvShoppCartLp.leftMargin = 0;

                mLlBottomSeekBarLp.rightMargin = UserInfoUtil.sp2px(mContext, 5);


            } else {
                // With goods the icon is wrap-sized with 5 dp margins on each side, and the seek
                // bar's right margin drops to 0 because the icon supplies the spacing.
                mIvShoppCartLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mIvShoppCartLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mIvShoppCartLp.rightMargin = UserInfoUtil.dip2px(mContext, 5);
                mIvShoppCartLp.leftMargin = UserInfoUtil.dip2px(mContext, 5);
                mLlBottomSeekBarLp.rightMargin = 0;
            }
            mIvShoppCart.setLayoutParams(mIvShoppCartLp);
            mLlBottomSeekBar.setLayoutParams(mLlBottomSeekBarLp);
            // Rebinds every item so the adapter redraws with the player at its new position.
            adapter.notifyDataSetChanged();
        }
        String url = mData.get(position).liveRecordUrl;
        gsySmallVideoHelperBuilder.setVideoTitle("title " + position).setUrl(url);
        // The URL was set on the shared builder just above, so startPlay plays this record's
        // video.
        if (smallVideoHelper != null)
            smallVideoHelper.startPlay(false);
    }

    private void model() {
        // The first request is sent before the observers are registered; LiveData delivers its
        // latest value once an observer becomes active, so an early reply still reaches onChanged.
        refresh(true);
        viewModel.mLiveVideoData.observe(LiveVideoActivity.this, new Observer<LiveVideoData>() {
            @Override
            public void onChanged(LiveVideoData data) {
                mRecordsBeans = data;

                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // Only a non-empty page is appended; an empty or missing page leaves mData
                // unchanged.
                if (data != null && data.getLiveVOPage() != null && data.getLiveVOPage().getRecords() != null && data.getLiveVOPage().getRecords().size() > 0) {
                    mData.addAll(data.getLiveVOPage().getRecords());
                    adapter.replaceData(mData);
                }
                // An empty list after a reply switches the status bar to dark icons and shows the
                // empty view.
                if (mData != null && mData.size() == 0) {
                    StatusBarCompat.clearOffsetView(LiveVideoActivity.this, binding.toorBar);
                    StatusBarCompat.translucentStatusBar(LiveVideoActivity.this, true);
                    StatusBarCompat.setStatusBarDarkFont(LiveVideoActivity.this, true);
                    emptyView();
                }
                // pageNum 1 means this reply answers a refresh, so playback restarts from the
                // first item; load-more replies leave the current video playing.
                if (pageNum==1&&mData!=null&&mData.size()>0)
                    playVideo(0);

            }
        });
        viewModel.mApiExceptionMutableLiveData.observe(LiveVideoActivity.this, apiException -> {
            if (mIsRefresh) {
                mIsRefresh = false;
                // Passing false tells the refresh layout the request failed; on a refresh error the
                // list is cleared and the empty view shown.
                binding.refreshLayout.finishRefresh(false);
            }
            // A failed load-more undoes the increment made in refresh and keeps the loaded list.
            // For example, a failure on page 3 sets pageNum back to 2, and the next load-more
            // requests page 3 again.
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore(false);
                pageNum--;
                return;
            }
            // Any other failure, such as an initial load or a refresh, clears the list and shows
            // the empty view.
            emptyView();

            StatusBarCompat.clearOffsetView(LiveVideoActivity.this, binding.toorBar);
            StatusBarCompat.translucentStatusBar(LiveVideoActivity.this, true);
            StatusBarCompat.setStatusBarDarkFont(LiveVideoActivity.this, true);
        });
    }

    /**
     * Clears mData before pushing it, so the adapter has no rows and shows the inflated empty
     * layout.
     */
    private void emptyView() {
        @SuppressLint("InflateParams") View view = View.inflate(mContext, R.layout.item_empty, null);
        mData.clear();
        adapter.replaceData(mData);
        adapter.setEmptyView(view);
    }

    /**
     * true resets to page 1 and clears the list so the reply starts a new list; false only moves
     * to the next page so the reply is appended.
     */
    private void refresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            pageNum = 1;
            mData.clear();
            adapter.replaceData(mData);
        } else {
            pageNum++;
        }
        viewModel.liveVideoList(pageNum, pageSize);
    }

    /**
     * The Flutter event and the polling dispose run before the full-screen check, so they also
     * happen when back only leaves full screen.
     */
    @Override
    public void onBackPressed() {
        FlutterBoost.instance().sendEventToFlutter("allRefreshFromNativeMethod", null);
        RxPollingUtils.dispose(32);
        // If backFromFull returns true, the press is consumed by exiting full screen and the
        // activity stays open.
        if (smallVideoHelper != null && smallVideoHelper.backFromFull()) {
            return;
        }
        setResult(RESULT_OK);
        // Below Lollipop the activity finishes after a 500 ms delay with a fade transition instead
        // of the default back handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player, then every GSYVideoManager video, so playback stops even if
        // the helper was never created.
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // More pages are requested only while the server's total exceeds the loaded count. For
        // example, with total 25 and 20 loaded, page 3 is requested; with 25 loaded, the footer
        // closes at once.
        if (mData != null && mData.size() > 0 && mRecordsBeans != null && mRecordsBeans.getLiveVOPage() != null && mRecordsBeans.getLiveVOPage().total > mData.size()) {
            isLoadMore = true;
            refresh(false);
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads from page 1.
        refresh(true);
    }

    @Override
    public void buyShopping(LiveVideoData.LiveVOPageBean.RecordsBean recordsData) {
        // The purchase dialog opens only when the record has at least one goods entry; otherwise
        // the tap does nothing.
        if (recordsData != null && recordsData.liveGoodsList != null && recordsData.liveGoodsList.size() > 0) {
            new LivePlayBackBuyShoppingDialog(recordsData, LiveVideoActivity.this).show();
        }

    }


}
