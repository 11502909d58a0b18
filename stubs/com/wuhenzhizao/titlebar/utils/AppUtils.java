// Stand-in for android-titlebar's utils (com.wuhenzhizao.titlebar.utils.AppUtils), which the registry does not
// serve: lays the window under a transparent status bar.
package com.wuhenzhizao.titlebar.utils;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AppUtils {

    /**
     * No version check here; the library runs these steps only on API 21 and up, with a KitKat
     * fallback.
     */
    public static void transparencyBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
