// Stand-in for ENViews (moe.codeest.enviews.ENPlayView), which the registry does not serve: the round play
// button of the video player layouts (the code only names the type): a play triangle in a ring.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub always draws the play triangle, unlike ENViews' ENPlayView, which also has play() and
 * pause() to animate between the triangle and pause bars.
 */
public class ENPlayView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        float side = radius / 2f;
        mPath.reset();
        mPath.moveTo(cx - side / 2f, cy - side);
        mPath.lineTo(cx + side, cy);
        mPath.lineTo(cx - side / 2f, cy + side);
        mPath.close();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, mPaint);
    }
}
