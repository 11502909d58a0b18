/*
 * Plays one video in a player that can go to full-window landscape, using intent extras for the
 * video URL, a preview-image URL and a start position. setVideoData builds the player through
 * GSYVideoOptionBuilder and starts playback at once. Rotation stays disabled until onPrepared
 * enables it, and the lock button toggles it later. isPlay and isPause gate
 * onConfigurationChanged. The pause, resume and destroy callbacks act on getCurPlay, which is the
 * full-window player while one is shown and the inline player otherwise.
 */
package com.talrera.lansiu.ui.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.SeekParameters;
import com.talrera.lansiu.databinding.ActivityVideoProviewBinding;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.MainViewModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.vc.wd.common.core.WDActivity;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class VideoFullActivity extends WDActivity<MainViewModel> {
    private ActivityVideoProviewBinding binding;
    /**
     * Start position read from an int extra and widened to long for setSeekOnStart.
     */
    private long mSeekOnStart;

    private String mVideoUrl;
    private String mProViewUrl;
    /**
     * isPlay becomes true in onPrepared and is never reset; isPause follows onPause and onResume.
     * Together they decide whether rotation changes reach the player.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Created in setVideoData, enabled after preparation and toggled by the lock button.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected View getLayoutId() {
        binding = ActivityVideoProviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        //设置状态栏的高度
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, false);

        setVideoData();
    }

    private void setVideoData() {
        mVideoUrl = getIntent().getStringExtra("videoUrl");
        mProViewUrl = getIntent().getStringExtra("videoProviewUrl");
        // A missing extra gives 0, so playback starts from the beginning.
        mSeekOnStart = getIntent().getIntExtra("SpeedOfProgress", 0);

        // Thumbnail view filled from the preview URL and handed to the player, which shows it
        // until the video renders.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideEngine.createGlideEngine().loadImage(this, mProViewUrl, imageView);
        orientationUtils = new OrientationUtils(this, binding.mLandLayoutVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        resolveNormalVideoUI();
        // Request headers attached to the video request through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        header.put("User-Agent", "GSY");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Configures looping, landscape lock in full window, automatic full-window sizing and
        // system-driven rotation, then binds everything to the inline player view.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setRotateWithSystem(true)
                .setLooping(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)

                .setUrl(mVideoUrl)
                .setSeekOnStart(mSeekOnStart)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setNeedOrientationUtils(true)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(binding.mLandLayoutVideo.isRotateWithSystem());
                        // isPlay gates configuration handling.
                        isPlay = true;
                       
                        //同步挂载，否则seek不生效
                        if (binding.mLandLayoutVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) (binding.mLandLayoutVideo.getGSYVideoManager().getPlayer())).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏播放器
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏播放器
                        // Continues only when UserInfoUtil.isClickAllowed() returns true.
                        if (!UserInfoUtil.isClickAllowed()) return;
                        // The null check guards against running after onDestroy has released the
                        // orientation listener.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // A locked screen disables orientation following, and unlocking re-enables it;
                // onConfigurationChanged works with this.
                if (!UserInfoUtil.isClickAllowed()) return;
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(binding.mLandLayoutVideo);

        //设置全屏按键功能
        binding.mLandLayoutVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forces landscape first, then opens the full-window player with the action bar
                // and status bar hidden.
                if (!UserInfoUtil.isClickAllowed()) return;
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.mLandLayoutVideo.startWindowFullscreen(VideoFullActivity.this, true, true);
            }
        });

        // Starts playback as if the start icon had been tapped, so no user tap is needed.
        binding.mLandLayoutVideo.clickStartIcon();
    }

    @Override
    public void onBackPressed() {
        // The result is set before anything else, so the caller gets RESULT_OK whenever the
        // activity later finishes this way.
        setResult(RESULT_OK);
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When a full-window player is showing, back only leaves full window and the activity
        // stays open; a second back then exits.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void resolveNormalVideoUI() {
        binding.mLandLayoutVideo.getTitleTextView().setVisibility(View.INVISIBLE);
        binding.mLandLayoutVideo.getBackButton().setVisibility(View.VISIBLE);
        //设置返回键
        binding.mLandLayoutVideo.getBackButton().setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The player's own back button follows the same path as the system back key.
                VideoFullActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes reach the player only after preparation and while the activity is not
        // paused.
        if (isPlay && !isPause) {
            binding.mLandLayoutVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * The full-window player is a separate instance, so lifecycle calls must target it while it
     * exists.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.mLandLayoutVideo.getFullWindowPlayer() != null) {
            return binding.mLandLayoutVideo.getFullWindowPlayer();
        }
        return binding.mLandLayoutVideo;
    }

    @Override
    protected void onPause() {
        // Pauses before the framework pause so playback stops while the activity leaves the
        // foreground.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, also one still preparing (playback starts on its own in setVideoData).
        getCurPlay().release();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }
}
