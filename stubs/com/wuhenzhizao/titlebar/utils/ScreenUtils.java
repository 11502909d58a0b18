// Stand-in for android-titlebar's utils (com.wuhenzhizao.titlebar.utils.ScreenUtils), which the registry does
// not serve: dp to px.
package com.wuhenzhizao.titlebar.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
