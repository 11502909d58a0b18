/*
 * Adds nothing to CircleImageView: all three constructors forward unchanged, so it gets the same
 * circular clip and CENTER_CROP.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 头像(圆形), 用于笔记作者与分享卡片
 */
public class HeaderCircleImageView extends CircleImageView {

    public HeaderCircleImageView(Context context) {
        super(context);
    }

    public HeaderCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
