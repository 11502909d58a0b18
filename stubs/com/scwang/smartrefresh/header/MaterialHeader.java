// Stand-in for SmartRefreshLayout 1.x's header.MaterialHeader (SmartRefreshHeader), which the registry does not
// serve: a refresh header for the served 3.x kernel showing the Material pull-to-refresh circle (androidx's
// CircularProgressDrawable, as in SwipeRefreshLayout), optionally over a wave in the primary colour that
// follows the pull (setShowBezierWave).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {

    private final ImageView mCircleView;
    private final CircularProgressDrawable mProgress;
    private final int mCircleDiameter;
    private final Paint mBezierPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBezierPath = new Path();
    private boolean mShowBezierWave;
    private int mOffset;
    private int mHeaderHeight;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.MatchLayout;
        mCircleDiameter = (int) (40 * getResources().getDisplayMetrics().density);
        mProgress = new CircularProgressDrawable(context);
        mProgress.setStyle(CircularProgressDrawable.DEFAULT);
        mProgress.setColorSchemeColors(0xff0099cc);
        mProgress.setArrowEnabled(true);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xfffafafa);
        mCircleView = new ImageView(context);
        mCircleView.setBackground(circle);
        mCircleView.setImageDrawable(mProgress);
        mCircleView.setElevation(4 * getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mCircleDiameter, mCircleDiameter);
        lp.addRule(CENTER_HORIZONTAL);
        addView(mCircleView, lp);
        mCircleView.setAlpha(0f);
        mBezierPaint.setStyle(Paint.Style.FILL);
        mBezierPaint.setColor(0xff11bbff);
    }

    /** Draws the wave that follows the pull behind the circle. */
    public MaterialHeader setShowBezierWave(boolean show) {
        mShowBezierWave = show;
        invalidate();
        return this;
    }

    /** The first colour paints the wave. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            mBezierPaint.setColor(colors[0]);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        mOffset = offset;
        mHeaderHeight = height;
        if (isDragging) {
            float progress = Math.min(1f, percent);
            mProgress.setArrowScale(progress);
            mProgress.setStartEndTrim(0f, 0.8f * progress);
            mProgress.setProgressRotation(0.5f * percent);
            mCircleView.setAlpha(progress);
        }
        mCircleView.setTranslationY(Math.max(0, offset / 2f - mCircleDiameter / 2f));
        invalidate();
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mCircleView.setAlpha(1f);
        mProgress.setArrowEnabled(false);
        mProgress.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The circle is hidden at once. The library's header shrinks it away with a scale
        // animation instead.
        mProgress.stop();
        mProgress.setArrowEnabled(true);
        mCircleView.setAlpha(0f);
        return 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mShowBezierWave && mOffset > 0) {
            int width = getWidth();
            int base = Math.min(mOffset, mHeaderHeight);
            mBezierPath.reset();
            mBezierPath.lineTo(width, 0);
            mBezierPath.lineTo(width, base);
            mBezierPath.quadTo(width / 2f, base + 2f * (mOffset - base), 0, base);
            mBezierPath.close();
            canvas.drawPath(mBezierPath, mBezierPaint);
        }
        super.dispatchDraw(canvas);
    }
}
