// Stand-in for the Hyphenate IM SDK's com.hyphenate.util.DensityUtil (the SDK is not on the class
// path): dp to px with the context's display density.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
