/*
 * BaseUIConfig is the base for auth page configs built on a UMVerifyHelper. The static init
 * factory picks a subclass from the UI type. The base class holds the activity, its application
 * context, the helper and a screen size in dp. Subclasses refresh that size with updateScreenSize
 * and can build a switch link with initSwitchView. release removes the listeners and registered
 * view and XML configs from the helper. onResume is an empty default.
 */
package com.talrera.lansiu.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.vc.wd.common.constans.ConstansConfig;

public abstract class BaseUIConfig implements AuthPageConfig {

    public UMVerifyHelper mAuthHelper;
    public Activity mActivity;
    public Context mContext;
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    /**
     * Only FULL_PORT, DIALOG_BOTTOM and CUSTOM_VIEW map to a config; any other type returns null,
     * which callers must handle.
     */
    public static AuthPageConfig init(ConstansConfig.UI_TYPE curUiType, Activity activity,
                                      UMVerifyHelper mAuthHelper) {
        switch (curUiType) {
            case FULL_PORT:
                return new FullPortConfig(activity, mAuthHelper);
            case DIALOG_BOTTOM:
                return new DialogBottomConfig(activity, mAuthHelper);
            case CUSTOM_VIEW:
                return new CustomViewConfig(activity, mAuthHelper);
        }
        return null;
    }


    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        this.mActivity = activity;
        // Views built here use the application context, so they hold no reference to the activity.
        this.mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    /**
     * Builds a 50 dp tall, wrap-width text view with a marginTop in dp. Its horizontal centering
     * takes effect only inside a RelativeLayout.
     */
    protected View initSwitchView(int marginTop) {
        TextView switchAccView = new TextView(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                UserInfoUtil.dip2px(mContext, 50));
        lp.setMargins(0, UserInfoUtil.dip2px(mContext, marginTop), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchAccView.setText("其他登录方式 >");
        switchAccView.setTextColor(Color.BLACK);
        switchAccView.setTextSize(Dimension.SP, 13);
        switchAccView.setLayoutParams(lp);
        return switchAccView;
    }

    /**
     * 記錄手機屏幕的狀態,更新屏幕的寬高(dp)值，適配橫豎屏切換
     */
    protected void updateScreenSize(int event) {
        // Converts px to dp, rounded to nearest, e.g. 2340 / 3.0 + 0.5 = 780.5, truncated to 780.
        int screenHeightDp = (int) (ScreenUtils.getScreenHeight(mContext) / mContext.getResources().getDisplayMetrics().density + 0.5f);
        int screenWidthDp = (int) (ScreenUtils.getScreenWidth(mContext) / mContext.getResources().getDisplayMetrics().density + 0.5f);

        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        // An event of 3 is replaced by the activity's requested orientation before the checks
        // below.
        if (event == 3) {
            event = mActivity.getRequestedOrientation();
        }

        // Landscape constants force ROTATION_90 so width and height swap; portrait constants force
        // ROTATION_180 so they do not; any other value keeps the display rotation.
        switch (event) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                rotation = Surface.ROTATION_180;
                break;
        }

        // Trace: 1080x2340 px at density 3 gives 360x780 dp; in landscape mScreenWidthDp becomes
        // 780 and mScreenHeightDp 360.
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = screenWidthDp;
                mScreenHeightDp = screenHeightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = screenHeightDp;
                mScreenHeightDp = screenWidthDp;
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        // Clears both listeners and both registered configs on the shared helper, so none act once
        // this config is released.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    @Override
    public void onResume() {

    }
}
