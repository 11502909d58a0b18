/*
 * RecyclerView that installs a horizontal, non-reversed LinearLayoutManager in its constructor. It
 * therefore works whether built in code or inflated from XML, without setting a layout manager.
 */
package com.ralleno.live.im.panel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向滚动的列表 (在线观众头像)
 */
public class HorizontalListView extends RecyclerView {

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
