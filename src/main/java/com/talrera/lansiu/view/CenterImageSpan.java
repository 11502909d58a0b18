/*
 * An abstract ImageSpan that draws its drawable centred on the middle of the text instead of
 * sitting on the baseline. Subclasses define onClick.
 */
package com.talrera.lansiu.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 与文字垂直居中的图片; 点击由 TextView 的触摸处理找到这个 span 后调用 onClick
 */
public abstract class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        //文字中线 = 基线 + (ascent + descent) / 2
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save/restore undoes the translate so later drawing on this canvas is not shifted.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public abstract void onClick(@NonNull View widget);
}
