/*
 * Subclasses NestedScrollView with one Context constructor. Its onMeasure and onFinishInflate
 * overrides only call the parent, so layout and scrolling stay those of the base class.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

public class CoustonNestedScrollView extends NestedScrollView {
    public CoustonNestedScrollView(Context context) {
        super(context);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
