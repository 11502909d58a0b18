/*
 * Draws a fixed 36 by 18 dp pill with a centred page counter, and measures itself to zero size
 * when the banner has at most one page. One paint serves both the background and the text, with
 * its colour switched between the two draws.
 */
package com.talrera.lansiu.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * 轮播数字指示器: 半透明圆角底上的 "当前/总数", 例如 "2/5"; 只有一页时不显示
 */
public class CustomNumIndicator extends BaseIndicator {
    private final int width;
    private final int height;
    private final RectF rect = new RectF();

    public CustomNumIndicator(Context context) {
        this(context, null);
    }

    public CustomNumIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = BannerUtils.dp2px(36);
        height = BannerUtils.dp2px(18);
        mPaint.setTextSize(BannerUtils.dp2px(11));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring zero by zero hides the indicator without touching its visibility.
        setMeasuredDimension(config.getIndicatorSize() > 1 ? width : 0, config.getIndicatorSize() > 1 ? height : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        rect.set(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#66000000"));
        // A radius of half the height gives fully round ends.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Positions are zero-based, so the counter adds one.
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // Centres the text vertically: with height 54, ascent -30 and descent 8, the baseline is
        // 27 + 11 = 38.
        canvas.drawText(text, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
