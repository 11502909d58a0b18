/*
 * Plays back the recording of one live broadcast, identified by the "liveId" intent extra.
 * initData selects the Ijk player and starts a browse-time task from a cached daily-task list. It
 * then builds a GSYVideoHelper around a LiveVideo player with a looping, full-screen-capable
 * configuration and asks MainViewModel for the video info. When mOneLiveVideoData emits, the model
 * is stored for the shopping-cart callback and the play button, and playVideo reshapes the
 * player's bottom bar and starts the recorded URL at position 0 under the tag "RecyclerView2List".
 * Back first leaves full screen if it can; otherwise it finishes with RESULT_OK. onDestroy
 * releases the player.
 */
package com.talrera.lansiu.ui.activity;

import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.LiveVideoAdapter;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.bean.home.OneLiveVideoModel;
import com.talrera.lansiu.databinding.ActivityOneLiveVideoBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.OneLivePlayBackBuyShoppingDialog;
import com.talrera.lansiu.view.videoview.LiveVideo;
import com.talrera.lansiu.vm.MainViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.vc.wd.common.core.WDActivity;

import java.util.List;

/**
 * 直播回放
 */
public class LiveOneVideoActivity extends WDActivity<MainViewModel> implements LiveVideoAdapter.OnItemClick{
    /**
     * Created in initData; the null checks before each use cover calls made before that.
     */
    private GSYVideoHelper smallVideoHelper;
    /**
     * Kept as a field so playVideo and the play button can set the title and URL on the same
     * builder the helper was given, before each startPlay.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    ActivityOneLiveVideoBinding binding;
    private String liveId;
    /**
     * Stays null until the view model first emits, so the play button returns early until then.
     */
    private OneLiveVideoModel liveVideoModel;

    @Override
    protected View getLayoutId() {
        binding = ActivityOneLiveVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.setStatusBarDarkFont(this,false);
        // Set before any player is created in this method, so the helper's player uses the Ijk
        // mode.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//ijk模式
        liveId = getIntent().getStringExtra("liveId");
        initListener();
        // 直播浏览
        String blindBoxDailyTasksModelLists = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelLists)) {
            List<BlindBoxDailyTasksModel> mBlindBoxDailyTasksModelLists = new Gson().fromJson(blindBoxDailyTasksModelLists, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (mBlindBoxDailyTasksModelLists != null && mBlindBoxDailyTasksModelLists.size() > 0) {
                for (int i = 0; i < mBlindBoxDailyTasksModelLists.size(); i++) {
                    BlindBoxDailyTasksModel mBlindBoxDailyTasksModel = mBlindBoxDailyTasksModelLists.get(i);
                    if (mBlindBoxDailyTasksModel.getCode() == 9) {
                        RxPollingUtils.getLiveOrPlayback(9, mBlindBoxDailyTasksModel.getBrowseTime());
                        break;
                    }
                }
            }
        }
        smallVideoHelper = new GSYVideoHelper(this, new LiveVideo(this));

        //配置
        smallVideoHelper.setFullViewContainer(binding.videoFullContainer);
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
                        Debuger.printfLog("Duration" + " " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                    }
                });

        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (smallVideoHelper != null) {
            // Position 0 and the tag "RecyclerView2List" must match the values later given to
            // setPlayPositionAndTag, or startPlay would not target this container.
            smallVideoHelper.addVideoPlayer(0, imageView, "RecyclerView2List", binding.listItemContainer, binding.listItemBtn);
            //播放器点击事件
            ((LiveVideo) smallVideoHelper.getGsyVideoPlayer()).setOnItemClick(new LiveVideo.OnItemClick() {
                @Override
                public void close() {
                }

                @Override
                public void buyShopping() {
                    // The purchase dialog opens only when the loaded model has at least one live
                    // good; an empty or null list makes the cart tap do nothing.
                    if (liveVideoModel.getLiveGoodsList() != null && liveVideoModel.getLiveGoodsList().size() > 0){
                        new OneLivePlayBackBuyShoppingDialog(liveVideoModel,LiveOneVideoActivity.this).show();
                    }
                }
            });
        }
        // Replays the recording already loaded, with the same position, tag and URL that playVideo
        // uses.
        binding.listItemBtn.setOnClickListener(v -> {
            if (liveVideoModel == null) {
                return;
            }
            smallVideoHelper.setPlayPositionAndTag(0, "RecyclerView2List");
            String url = liveVideoModel.getLiveRecordUrl();
            gsySmallVideoHelperBuilder.setVideoTitle("title " + 0).setUrl(url);
            if (smallVideoHelper != null) {
                smallVideoHelper.startPlay(false);
            }
        });
        // The request is sent before the observer is attached; LiveData still passes its latest
        // value to a newly added observer.
        viewModel.getLiveVideoInfo(liveId);
        viewModel.mOneLiveVideoData.observe(this, new Observer<OneLiveVideoModel>() {
            @Override
            public void onChanged(OneLiveVideoModel liveModel) {
                liveVideoModel = liveModel;
                // Each emission replaces the stored model and restarts playback at position 0 with
                // the new recording URL.
                playVideo(0,liveModel.getLiveRecordUrl());
            }
        });
    }

    private void initListener() {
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

    private void playVideo(int position,String url){
        if (smallVideoHelper != null) {
            smallVideoHelper.setPlayPositionAndTag(position, "RecyclerView2List");
            //设置控件
            ImageView mIvShoppCart = ((LiveVideo) smallVideoHelper.getGsyVideoPlayer()).mIvShoppCart;
            LinearLayout.LayoutParams mIvShoppCartParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout mLlBottomSeekBar = ((LiveVideo) smallVideoHelper.getGsyVideoPlayer()).mLlBottomSeekBar;
            LinearLayout.LayoutParams mLlBottomSeekBarParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mLlBottomSeekBarParams.gravity = Gravity.CENTER;
            mLlBottomSeekBarParams.leftMargin = UserInfoUtil.sp2px(mContext, 5);
            mLlBottomSeekBarParams.weight = 1;
            // The cart icon is collapsed to 0×0 with no margins. The seek bar gets weight 1 and 5
            // sp side margins converted to pixels, so it takes the whole row.
            mIvShoppCartParams.width = 0;
            mIvShoppCartParams.height = 0;
            mIvShoppCartParams.rightMargin = 0;
            mIvShoppCartParams.leftMargin = 0;
            mLlBottomSeekBarParams.rightMargin = UserInfoUtil.sp2px(mContext, 5);
            mIvShoppCart.setLayoutParams(mIvShoppCartParams);
            mLlBottomSeekBar.setLayoutParams(mLlBottomSeekBarParams);
        }

        // For position 0 the title becomes "title 0"; the URL set on the shared builder is what
        // startPlay plays.
        gsySmallVideoHelperBuilder.setVideoTitle("title " + position).setUrl(url);
        if (smallVideoHelper != null) {
            smallVideoHelper.startPlay(false);
        }
    }

    @Override
    public void onBackPressed() {
        // These two calls run before the full-screen check, so a back press that only leaves full
        // screen also sends the Flutter event and disposes polling id 32.
        FlutterBoost.instance().sendEventToFlutter("allRefreshFromNativeMethod", null);
        RxPollingUtils.dispose(32);
        //先返回正常状态
        if (smallVideoHelper != null && smallVideoHelper.backFromFull()) {
            return;
        }
        setResult(RESULT_OK);
        // On API 21 and above the default back handling finishes the screen; on older versions
        // finish and a fade transition are posted 500 ms later.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(() -> {
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper's player is released first, then GSYVideoManager releases every video it
        // still holds.
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void buyShopping(LiveVideoData.LiveVOPageBean.RecordsBean recordsBean) {

    }
}
