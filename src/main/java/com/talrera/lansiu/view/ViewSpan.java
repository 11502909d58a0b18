/*
 * Draws an Android View inline in text as a replacement span. Before sizing or drawing, the view
 * is measured to at most maxWidth with unbounded height. getSize enlarges the line's font metrics
 * when the view is taller than the text, splitting the extra space above and below. draw centers
 * the view vertically in the line box.
 */
package com.talrera.lansiu.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

public class ViewSpan extends ReplacementSpan {
    protected View view;
    private int maxWidth;

    public ViewSpan(View view, int width) {
        maxWidth = width;
        this.view = view;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Laying out at the origin makes getRight equal the measured width and getBottom the measured
     * height.
     */
    private void prepView() {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        prepView();
        canvas.save();
        // With top 0, bottom 60 and a view 40 tall, transY is 10 and the view is drawn from 10 to
        // 50.
        int transY = (bottom - top - view.getBottom()) / 2;
        canvas.translate(x, bottom - view.getBottom() - transY);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        prepView();
        if (fm != null) {
            // A view 50 tall against text 30 tall gives hei 20 and cent 10: ascent and top move up
            // 10, descent and bottom move down 10.
            int hei = view.getMeasuredHeight() - (fm.descent - fm.ascent);
            if (hei > 0) {
                int cent = hei / 2;
                fm.descent += hei - cent;
                fm.ascent -= cent;
                fm.bottom += hei - cent;
                fm.top -= cent;
            }
        }
        // Since the view is laid out at x 0, this returns its measured width.
        return view.getRight();
    }
}
