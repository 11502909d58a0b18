// Stand-in for XQRCode (com.xuexiang.xqrcode.view.ViewfinderView), which the registry does not
// serve: darkens the camera preview around a centred square scan frame and outlines it.
package com.xuexiang.xqrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub draws only a dim mask and a fixed frame outline, 5/8 of the shorter side;
        // XQRCode's view also draws an animated scan line.
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 5 / 8;
        int l = (w - side) / 2, t = (h - side) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, t, l, t + side, paint);
        canvas.drawRect(l + side, t, w, t + side, paint);
        canvas.drawRect(0, t + side, w, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF00FF00);
        canvas.drawRect(l, t, l + side, t + side, paint);
    }
}
