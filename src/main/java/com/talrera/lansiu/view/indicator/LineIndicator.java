/*
 * Uses the Banner library's rounded line indicator unchanged and adds only a constructor that
 * takes a context.
 */
package com.talrera.lansiu.view.indicator;

import android.content.Context;

import com.youth.banner.indicator.RoundLinesIndicator;

/**
 * 轮播的线形指示器(Banner 库的 RoundLinesIndicator)
 */
public class LineIndicator extends RoundLinesIndicator {

    public LineIndicator(Context context) {
        super(context);
    }
}
