// Stand-in for ENViews (moe.codeest.enviews.ENDownloadView), which the registry does not serve: a round
// loading indicator. At rest (STATE_PRE) it shows a down arrow in a ring; start() turns an arc round the ring
// (STATE_DOWNLOADING) until reset().
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ENDownloadView extends View {

    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    /**
     * ENViews' ENDownloadView also has an end and a reset animation (STATE_END, STATE_RESET), but
     * this stub never sets those states: the arc spins until reset() puts the view straight back
     * to STATE_PRE.
     */
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCurrentState = STATE_PRE;
    private float mAngle;
    private ValueAnimator mValueAnimator;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(3 * density);
        mBgPaint.setColor(0x4dffffff);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * density);
        mPaint.setColor(Color.WHITE);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void start() {
        stopAnimator();
        mCurrentState = STATE_DOWNLOADING;
        mValueAnimator = ValueAnimator.ofFloat(0f, 360f);
        mValueAnimator.setDuration(1000);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mValueAnimator.start();
    }

    public void reset() {
        stopAnimator();
        mCurrentState = STATE_PRE;
        mAngle = 0;
        invalidate();
    }

    private void stopAnimator() {
        if (mValueAnimator != null) {
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f - mPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, mBgPaint);
        if (mCurrentState == STATE_DOWNLOADING) {
            canvas.drawArc(mRect, mAngle - 90, 90, false, mPaint);
        } else {
            float arm = radius / 2f;
            canvas.drawLine(cx, cy - arm, cx, cy + arm, mPaint);
            canvas.drawLine(cx - arm / 1.5f, cy + arm / 3f, cx, cy + arm, mPaint);
            canvas.drawLine(cx + arm / 1.5f, cy + arm / 3f, cx, cy + arm, mPaint);
        }
    }
}
