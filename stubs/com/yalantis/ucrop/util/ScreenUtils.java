// Stand-in for uCrop's com.yalantis.ucrop.util.ScreenUtils, which the uCrop bundled in the served
// PictureSelector v2.7.3-rc05 does not have: dp to pixels.
package com.yalantis.ucrop.util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
