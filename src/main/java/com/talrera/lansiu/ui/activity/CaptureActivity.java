/*
 * Hosts a camera scanning screen built on the zxing CaptureHelper. It inflates its view binding,
 * styles the title bar for a translucent status bar, then builds the helper from the surface,
 * viewfinder and optional torch views. After that, the activity passes its resume, pause, destroy
 * and touch events to the helper and receives scan results through the OnCaptureCallback it
 * registers. Leaving by the back key or by the title bar's back button always returns RESULT_OK
 * with no data.
 */
package com.talrera.lansiu.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.ActivityZxlCaptureBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.CameraManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.SimpleActivity;

/**
 * 自定义扫码界面
 */
public class CaptureActivity extends SimpleActivity implements OnCaptureCallback {


    private CaptureHelper mCaptureHelper;
    private ViewfinderView viewfinderView;
    private View ivTorch;
    private SurfaceView surfaceView;
    ActivityZxlCaptureBinding binding;
    public static final String KEY_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must run first, because getLayoutId assigns binding, and both the title bar
        // code below and the findViewById calls in initUI depend on it.
        setContentView(getLayoutId());

        binding.mTabbar.mTvTitle.setText("\u626b\u63cf");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);

        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        initUI();
    }

    @Override
    public void onBackPressed() {
        // The result is set without an Intent, so the caller gets null data whether or not
        // anything was scanned.
        setResult(RESULT_OK);
        finish();
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mLeftBack) {
                setResult(RESULT_OK);
                finish();
            }
        }
    };


    /**
     * 初始化控件
     * <p>
     * initialize UI 并 initialize CaptureHelper
     */
    public void initUI() {
        surfaceView = findViewById(getSurfaceViewId());
        viewfinderView = findViewById(getViewfinderViewId());

        int ivTorchId = getIvTorchId();
        // A zero id skips the torch view, and the helper then receives null for it; a torch view
        // that is found starts out invisible.
        if (ivTorchId != 0) {
            ivTorch = findViewById(ivTorchId);
            ivTorch.setVisibility(View.INVISIBLE);
        }

        // mCaptureHelper stays null until this line, so the lifecycle calls below and
        // getCameraManager rely on onCreate having already run initUI.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);

        mCaptureHelper.onCreate();
    }


    /**
     * Inflate binding and return its root view
     */
    public View getLayoutId() {
        return (binding = ActivityZxlCaptureBinding.inflate(getLayoutInflater())).getRoot();
    }


    /**
     * return CaptureHelper
     */
    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    /**
     * return CameraManager
     */
    @Deprecated
    public CameraManager getCameraManager() {
        return mCaptureHelper.getCameraManager();
    }


    /**
     * 扫描结果回调
     */
    @Override
    public boolean onResultCallback(String result) {

        // Returns false for every result and does nothing with it here.
        return false;
    }

    public boolean isContentView(int layoutResID) {
        return true;
    }


    @Override
    public void onResume() {
        // Each of resume, pause and destroy calls super first and then the helper.
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees every touch first, and the return value still comes from the default
        // handling.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * 开启\关闭闪光灯的 View ID
     *
     * @return 默认R.id.ivTorch，如果不想要点击开启\关闭闪光灯的功能，则可以返回0
     */
    public int getIvTorchId() {
        // initUI checks for a zero id, so returning 0 here would drop the torch view.
        return R.id.ivTorch;
    }

    /**
     * SurfaceView ID
     *
     * @return 默认R.id.surfaceView
     */
    public int getSurfaceViewId() {
        return R.id.surfaceView;
    }

    /**
     * ViewfinderView ID
     *
     * @return 默认R.id.viewfinderView
     */
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }
}
