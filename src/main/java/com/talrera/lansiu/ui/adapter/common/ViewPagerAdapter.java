/*
 * Passes the context and the page views straight to the shared ViewPagerAdapter and adds nothing
 * of its own.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The MVP screens' name for com.talrera.lansiu.adapter.ViewPagerAdapter.
 */
public class ViewPagerAdapter extends com.talrera.lansiu.adapter.ViewPagerAdapter {

    public ViewPagerAdapter(Context context, List<View> viewList) {
        super(context, viewList);
    }
}
