/*
 * Plays one video in a rotatable GSY player, taking its URL, a preview image URL and a start
 * position from the launching intent. setVideoData builds the player options and starts playback
 * without a tap. Its callbacks turn on the orientation helper once the video is prepared and
 * return to portrait when fullscreen is left. isPlay and isPause decide whether rotations reach
 * the player. Pause, resume and release act on whichever player getCurPlay returns, the
 * full-window one if present, and back press sets RESULT_OK and leaves fullscreen before the
 * screen closes.
 */
package com.talrera.lansiu.ui.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.SeekParameters;
import com.talrera.lansiu.databinding.ActivityBannerThreeVideoProviewBinding;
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

/**
 * 三方视频播放界面
 */
public class BannerThreeVideoFullActivity extends WDActivity<MainViewModel> {

    /**
     * Set in getLayoutId and used by every other method, so getLayoutId has to run before
     * initData.
     */
    private ActivityBannerThreeVideoProviewBinding binding;

    /**
     * Set only in onPrepared; onConfigurationChanged follows rotation only once this is true.
     */
    private boolean isPlay;
    /**
     * True from onPause until onResume; while true, onConfigurationChanged does not pass rotations
     * to the player.
     */
    private boolean isPause;
    /**
     * Created disabled in setVideoData, enabled in onPrepared, then switched off and on by the
     * lock button; null-checked in the callbacks and in onDestroy.
     */
    private OrientationUtils orientationUtils;
    /**
     * 记录播放进度
     */
    private long  mSeekOnStart;
    /**
     * 视频播放地址
     */
    private String mVideoUrl,mProViewUrl;


    /**
     * Inflates the view binding and hands its root view to WDActivity as the content.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityBannerThreeVideoProviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Makes the status bar translucent with light icons, offsets the toolbar below it, then sets
     * up the player.
     */
    @Override
    protected void initData() {
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.setStatusBarDarkFont(this,false);
        setVideoData();
    }

    /**
     * A missing URL extra gives null here, and a missing position gives 0, so playback starts at
     * the beginning.
     */
    private void setVideoData(){
        mVideoUrl=getIntent().getStringExtra("videoUrl");
        mProViewUrl=getIntent().getStringExtra("videoProviewUrl");
        // Read as an int and widened to long for setSeekOnStart below.
        mSeekOnStart=getIntent().getIntExtra("SpeedOfProgress",0);

        // The thumbnail view is built in code and filled by Glide with the preview URL, so an
        // image shows before the first frame.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideEngine.createGlideEngine().loadImage(this, mProViewUrl, imageView);

        //初始化不打开外部的旋转
        orientationUtils = new OrientationUtils(this, binding.mLandLayoutVideo);
        // Kept off until onPrepared, so turning the device does not rotate the screen before the
        // video is ready.
        orientationUtils.setEnable(false);

        resolveNormalVideoUI();

        // These headers go with the video request through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        header.put("User-Agent", "GSY");

        // Options: loop forever, go fullscreen based on video size, lock fullscreen to landscape,
        // no caching, seek to mSeekOnStart on start; build applies them all to mLandLayoutVideo.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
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
                        Debuger.printfError("***** onPrepared **** " + objects[0]);          //title
                        Debuger.printfError("***** onPrepared **** " + objects[1]);          //当前非全屏player
                        super.onPrepared(url, objects);
                        // setRotateWithSystem(true) above makes this enable the helper, so
                        // rotation follows the device from here on.
                        orientationUtils.setEnable(binding.mLandLayoutVideo.isRotateWithSystem());
                        isPlay = true;
                        // For the ExoPlayer backend, NEXT_SYNC makes seeks land on the first sync
                        // frame at or after the requested position.
                        if (binding.mLandLayoutVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) binding.mLandLayoutVideo.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);     //title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);     //当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url,objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);     //title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);     //当前非全屏player
                        // Portrait is restored here only when UserInfoUtil.isClickAllowed() returns
                        // true; otherwise the callback ends.
                        if (!UserInfoUtil.isClickAllowed()) {
                            return;
                        }
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking switches the orientation helper off, so turning the device
                        // cannot leave or rotate the locked fullscreen; unlocking switches it back
                        // on.
                        if (!UserInfoUtil.isClickAllowed()) {
                            return;
                        }
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Progress is only logged; nothing is stored from it.
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(binding.mLandLayoutVideo);

        // Replaces the default fullscreen action: resolveByClick turns the screen to landscape
        // first, then the full-window player opens over it.
        binding.mLandLayoutVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.mLandLayoutVideo.startWindowFullscreen(BannerThreeVideoFullActivity.this, true, true);
            }
        });
        // Starts playback right away, so the thumbnail shows only until the first frame.
        binding.mLandLayoutVideo.clickStartIcon();
    }

    @Override
    public void onBackPressed() {
        // Set first, so the caller gets RESULT_OK whether this press only leaves fullscreen or
        // closes the screen.
        setResult(RESULT_OK);
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it closed a full-window player; the activity then
        // stays open, and a second press finishes it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The title is made INVISIBLE, so it keeps its space. The back button goes through
     * OnClickUtils, which drops double taps, and then runs the same onBackPressed path.
     */
    private void resolveNormalVideoUI() {
        binding.mLandLayoutVideo.getTitleTextView().setVisibility(View.INVISIBLE);
        binding.mLandLayoutVideo.getBackButton().setVisibility(View.VISIBLE);
        binding.mLandLayoutVideo.getBackButton().setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Given the two true flags, a rotation to landscape while playing opens fullscreen with the
     * action bar and status bar hidden, as the fullscreen button does.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.mLandLayoutVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Returns the full-window player while fullscreen is open, otherwise the inline one, so
     * lifecycle calls reach the player on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.mLandLayoutVideo.getFullWindowPlayer() != null) {
            return binding.mLandLayoutVideo.getFullWindowPlayer();
        }
        return binding.mLandLayoutVideo;
    }


    @Override
    protected void onPause() {
        // The player is paused before super.onPause, and isPause is set after it.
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
        // Released also when it never reached onPrepared (playback starts on its own in setVideoData).
        getCurPlay().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
