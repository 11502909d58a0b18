/*
 * A NestedScrollView that reports whether its content can scroll any further down; that answer
 * decides when a further pull should open the next page.
 */
package com.talrera.lansiu.view.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The first page of a PageContainer: a scrolling page whose end, pulled further, opens the second.
 */
public class Page extends NestedScrollView {

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when no further downward scroll is possible, which includes content shorter than the
     * view.
     */
    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }
}
