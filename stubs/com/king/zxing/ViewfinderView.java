// Stand-in for ZXingLite 1.x (com.king.zxing.ViewfinderView), which the registry does not serve:
// darkens the camera preview around a centred square scan frame, marks its corners and sweeps a
// scan line through it.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int scanLine;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Attributes go to View only, so colours, frame size and scan-line speed stay fixed here,
     * unlike the library view, whose look is set by its own XML attributes.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scan frame in this view's coordinates. */
    public Rect getFrame() {
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = getFrame();
        if (f.isEmpty()) return;
        int w = getWidth(), h = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, w, f.bottom, paint);
        canvas.drawRect(0, f.bottom, w, h, paint);
        paint.setColor(0xFF1FB3E2);
        int len = f.width() / 12, t = Math.max(4, len / 5);
        canvas.drawRect(f.left, f.top, f.left + len, f.top + t, paint);
        canvas.drawRect(f.left, f.top, f.left + t, f.top + len, paint);
        canvas.drawRect(f.right - len, f.top, f.right, f.top + t, paint);
        canvas.drawRect(f.right - t, f.top, f.right, f.top + len, paint);
        canvas.drawRect(f.left, f.bottom - t, f.left + len, f.bottom, paint);
        canvas.drawRect(f.left, f.bottom - len, f.left + t, f.bottom, paint);
        canvas.drawRect(f.right - len, f.bottom - t, f.right, f.bottom, paint);
        canvas.drawRect(f.right - t, f.bottom - len, f.right, f.bottom, paint);
        scanLine = (scanLine + 6) % f.height();
        canvas.drawRect(f.left + t, f.top + scanLine, f.right - t, f.top + scanLine + 3, paint);
        postInvalidateDelayed(20, f.left, f.top, f.right, f.bottom);
    }
}
