/*
 * Draws a rounded track across the whole view and, over it, a rounded segment one mCount-th as
 * wide whose left edge sits mOffset segments from the start. setViewPager registers a ViewPager2
 * scroll callback that recomputes mCount and mOffset on every scroll step and then calls
 * invalidate, and onDraw reads only those two fields. Nothing is drawn before the first scroll
 * callback, or while there is at most one real page.
 */
package com.talrera.lansiu.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 跟随 ViewPager2 的横线指示器: 浅色底线上一段深色随翻页滑动
 */
public class ViewPagerIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCount;
    private float mOffset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * isLoop: the pager belongs to a looping Banner, whose adapter adds a fake page at each end.
     */
    public void setViewPager(ViewPager2 viewPager, boolean isLoop) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int total = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
                // In a loop with total 5 (fake, A, B, C, fake) there are 3 real pages, and adapter
                // position 1 is real page 0.
                mCount = isLoop && total > 1 ? total - 2 : total;
                int real = isLoop && total > 1 ? position - 1 : position;
                if (mCount > 0) {
                    // The double modulo maps the fake end pages into range: position 0 gives real
                    // -1, which becomes 2 (the last page), and position 4 gives real 3, which
                    // becomes 0.
                    mOffset = (((real % mCount) + mCount) % mCount) + positionOffset;
                    // Keeps the segment inside the track: scrolling on from the last real page
                    // would give values past mCount - 1 (for example 2.4 with 3 pages), so the
                    // segment stops at the end instead of sliding off.
                    if (mOffset > mCount - 1) {
                        mOffset = mCount - 1;
                    }
                }
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 1) {
            return;
        }
        float radius = getHeight() / 2f;
        mPaint.setColor(Color.parseColor("#33000000"));
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float segment = getWidth() / (float) mCount;
        mPaint.setColor(Color.parseColor("#FF1C1C1C"));
        mRect.set(mOffset * segment, 0, mOffset * segment + segment, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
