/*
 * Adds nothing to the parent layout manager; the constructor passes context, span count,
 * orientation and reverse flag through unchanged.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;

/**
 * The MVP screens' name for com.talrera.lansiu.view.FullyGridLayoutManager.
 */
public class FullyGridLayoutManager extends com.talrera.lansiu.view.FullyGridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
