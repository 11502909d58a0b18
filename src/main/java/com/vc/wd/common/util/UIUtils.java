/*
 * Inflates a layout resource into a detached view; the caller attaches it.
 */
package com.vc.wd.common.util;

import android.content.Context;
import android.view.View;

public class UIUtils {

    /**
     * Inflates the layout without a parent.
     */
    public static View inflate(Context context, int layoutId) {
        return View.inflate(context, layoutId, null);
    }
}
