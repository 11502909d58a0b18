/*
 * Converts a radius given in dp to pixels before passing it on; 4 dp at density 2.75 gives 11 px.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;

/**
 * 居中裁剪 + 圆角, 圆角半径以 dp 给出
 */
public class GlideRoundTransform extends com.talrera.lansiu.utils.GlideRoundTransform {

    public GlideRoundTransform(Context context, int dp) {
        super(Math.round(dp * context.getResources().getDisplayMetrics().density));
    }
}
