/*
 * Plays one video whose URL comes from the launch intent, with a poster image, looping playback
 * and accelerometer-driven auto fullscreen. Playback is set up and started in initData. The sensor
 * listener is registered in onResume and unregistered in onPause, which also clears saved progress
 * and releases all players so nothing plays in the background. Back presses go to the player
 * first, and onDestroy releases the players again.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.talrera.hexylibs.utils.ToastUtil;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivitySimplePlayBinding;
import com.talrera.lansiu.view.custommedia.JZMediaExo;

import java.util.LinkedHashMap;

public class VideoPreviewActivity extends BaseViewBindingActivity<ActivitySimplePlayBinding> {
    private static final String TAG = "VideoPreviewActivity";
    /**
     * Video URL from the "videoUrl" extra; an empty value shows a toast instead of playing.
     */
    private String source1 = "";
    /**
     * Created in initData and attached to the accelerometer only while the screen is resumed.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;
    private String videoFroniImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivitySimplePlayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Transparent status bar with dark icons; fitsSystemWindows false lets the layout draw
        // beneath it.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(false)   //使用该属性,必须指定状态栏颜色
                .statusBarColor(android.R.color.white)
                .init();

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

        source1 = getIntent().getStringExtra("videoUrl");
        videoFroniImg = getIntent().getStringExtra("videoFroniImg");
        if (!source1.equals("")) {
            RequestOptions options = new RequestOptions();
            // Poster loads from the "videoFroniImg" extra, with a loading image meanwhile and an
            // error image on failure.
            options.error(R.mipmap.icon_http_error);
            options.placeholder(R.mipmap.loading);
            Glide.with(this)
                    .load(videoFroniImg)
                    .apply(options)
                    .into(binding.jzVideo.posterImageView);

            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // Only one quality entry, so currentUrlIndex 0 is the only choice; looping restarts
            // the clip when it ends.
            linkedHashMap.put("高清", source1);
            JZDataSource jzDataSource = new JZDataSource(linkedHashMap, "预览视频");
            jzDataSource.looping = true;
            jzDataSource.currentUrlIndex = 0;
            jzDataSource.headerMap.put("key", "value");
            // Player starts in normal, not fullscreen, mode and uses JZMediaExo for playback.
            binding.jzVideo.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaExo.class);
            binding.jzVideo.startVideo();
        } else {
            ToastUtil.showToast(VideoPreviewActivity.this, "视频地址不能为空！");
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Player gets the first chance to handle back; only when it declines does the activity
        // close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();//不允许后台
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSensorManager != null) {
            // Accelerometer readings at normal delay feed the auto-fullscreen listener.
            Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        Jzvd.goOnPlayOnResume();
    }
}
