/*
 * RelativeLayout whose height is measured with the same constraint as its width, so it comes out
 * square when the width is fixed.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 自定义相对布局，宽度等高
 */
public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice ignores the parent's height constraint: an exact width of
        // 300px gives a height of 300px, and children are measured inside that square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
