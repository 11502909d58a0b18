/*
 * Reuses ViewPagerAdapter unchanged, passing the context and page views straight through.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

public class LiveVideoViewPage2Adapter extends ViewPagerAdapter {
    public LiveVideoViewPage2Adapter(Context context, List<View> mViewList) {
        super(context, mViewList);

    }
}
