/*
 * Draws 27 labels in equal-height cells and turns touches into cell indexes. onMeasure asks for
 * two "W" widths and one text line per label. onDraw centres each label in its cell and paints the
 * selected one red. onTouchEvent maps the finger's y to a cell and calls the callback only when
 * the cell changes.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排字母索引条 (A-Z, #): 手指按下或滑过一个字母时回调它的序号和字母
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack callBack;
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12sp in pixels, for example 36px when scaledDensity is 3.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.measureText("W") * 2);
        // For a 42px text line this asks for 42 * 27 = 1134px; resolveSize then keeps it within
        // the parent's limits.
        int height = (int) ((paint.descent() - paint.ascent()) * LETTERS.length);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells split the actual height, which may differ from the height asked for in onMeasure.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.RED : Color.GRAY);
            // Subtracting half of ascent + descent moves the baseline so each label's middle sits
            // on its cell's middle.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 810, y 95 gives 95 / 810 * 27 = 3.17, so index 3, "D". A y slightly
        // above the top still truncates to 0, and y at or below the bottom gives 27.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Out-of-range indexes are ignored, and staying in one cell fires no repeat
                // callbacks.
                if (index != selected && index >= 0 && index < LETTERS.length) {
                    selected = index;
                    invalidate();
                    if (callBack != null) {
                        callBack.onSelectStr(index, LETTERS[index]);
                    }
                }
                break;
            // Up, cancel and any other action clear the highlight, so the next touch on the same
            // letter fires again.
            default:
                selected = -1;
                invalidate();
                break;
        }
        // Always consuming the event keeps the move events of the gesture coming to this view.
        return true;
    }
}
