/*
 * Adds only a one-argument constructor over the banner library's circle indicator and changes no
 * drawing.
 */
package com.talrera.lansiu.view.indicator;

import android.content.Context;

import com.youth.banner.indicator.CircleIndicator;

/**
 * 轮播的圆点指示器(Banner 库的 CircleIndicator); 首页三图轮播不挂到 Banner 上, 圆点由 CircularIndicatorAdapter 画
 */
public class CircularIndicator extends CircleIndicator {

    public CircularIndicator(Context context) {
        super(context);
    }
}
