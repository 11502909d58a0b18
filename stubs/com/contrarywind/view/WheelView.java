// Stand-in for Android-PickerView's wheelview module (com.contrarywind.view.WheelView), which the registry does
// not serve. A vertical wheel of text items from a WheelAdapter: drag or fling it, it snaps to the item in the
// middle (between two divider lines) and tells the OnItemSelectedListener; tapping an item above or below
// scrolls to it. Cyclic wheels wrap around.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private VelocityTracker velocityTracker;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private final int textColorOut = 0xffa8a8a8;
    private int textColorCenter = 0xff2a2a2a;

    /** Scroll position in px: item i is in the middle at i * itemHeight. */
    private int offsetY;
    private float lastY;
    private float downY;
    private static final int IDLE = 0, DRAGGING = 1, FLINGING = 2, SNAPPING = 3;
    private int state = IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        paintText.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xffd5d5d5);
        paintDivider.setStyle(Paint.Style.STROKE);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(20);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in dp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            paintText.setTextSize(getResources().getDisplayMetrics().density * size);
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            // Any nonzero value is kept here, unlike the library, which clamps it to between 1 and
            // 4.
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    /** Rows shown; an even count shows one more so that one row is in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        itemsVisible = visibleCount;
        requestLayout();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Shows item currentItem in the middle (no listener call). */
    public final void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        state = IDLE;
        offsetY = Math.round(currentItem * itemHeight());
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(offsetY / itemHeight());
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paintText.getFontMetrics();
        return Math.max(1f, lineSpacingMultiplier * (metrics.descent - metrics.ascent));
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        // An Integer such as 5 shows as 5 here, unlike the library, which pads 0 to 9 with a
        // leading zero.
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2f;
        float maxTextWidth = 0;
        if (count > 0) {
            int first = (int) Math.floor(offsetY / itemHeight);
            int rows = (int) Math.ceil(getHeight() / itemHeight / 2f) + 1;
            Paint.FontMetrics metrics = paintText.getFontMetrics();
            float baseline = -(metrics.ascent + metrics.descent) / 2f;
            for (int i = first - rows; i <= first + rows + 1; i++) {
                int index = i;
                if (cyclic) {
                    index = ((i % count) + count) % count;
                } else if (i < 0 || i >= count) {
                    continue;
                }
                // Rows are drawn flat, itemHeight apart, unlike the library, which draws them on a
                // curved drum that squashes rows toward the top and bottom.
                float y = centerY + i * itemHeight - offsetY;
                float distance = Math.abs(y - centerY);
                if (distance > centerY + itemHeight) {
                    continue;
                }
                String text = getContentText(adapter.getItem(index));
                paintText.setColor(distance < half ? textColorCenter : textColorOut);
                if (alphaGradient && centerY > 0) {
                    paintText.setAlpha((int) (255 * Math.max(0.1f, 1f - distance / centerY)));
                }
                canvas.drawText(text, centerX, y + baseline, paintText);
                maxTextWidth = Math.max(maxTextWidth, paintText.measureText(text));
            }
        }
        switch (dividerType) {
            case CIRCLE:
                canvas.drawCircle(centerX, centerY, Math.max(maxTextWidth, itemHeight) / 2f + half / 2f, paintDivider);
                break;
            case WRAP:
                float left = centerX - maxTextWidth / 2f - half;
                float right = centerX + maxTextWidth / 2f + half;
                canvas.drawLine(left, centerY - half, right, centerY - half, paintDivider);
                canvas.drawLine(left, centerY + half, right, centerY + half, paintDivider);
                break;
            default:
                canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paintDivider);
                canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paintDivider);
                break;
        }
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2 : Math.round(Math.max(0, getItemsCount() - 1) * itemHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                state = IDLE;
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (state != DRAGGING && Math.abs(y - downY) > touchSlop) {
                    state = DRAGGING;
                }
                if (state == DRAGGING) {
                    offsetY = Math.max(minOffset(), Math.min(maxOffset(), offsetY + Math.round(lastY - y)));
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (state == DRAGGING) {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFling) {
                        scroller.fling(0, offsetY, 0, -velocity, 0, 0, minOffset(), maxOffset());
                        state = FLINGING;
                        postInvalidateOnAnimation();
                    } else {
                        snap(offsetY);
                    }
                } else {
                    // a tap: the tapped row comes to the middle
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    snap(Math.round((Math.round(offsetY / itemHeight()) + rows) * itemHeight()));
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snap(offsetY);
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Scrolls so that the row nearest to target is in the middle, then reports it. */
    private void snap(int target) {
        float itemHeight = itemHeight();
        int end = Math.max(minOffset(), Math.min(maxOffset(), Math.round(Math.round(target / itemHeight) * itemHeight)));
        if (end == offsetY) {
            onSettled();
        } else {
            state = SNAPPING;
            scroller.startScroll(0, offsetY, 0, end - offsetY, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (state == FLINGING) {
            snap(offsetY);
        } else if (state == SNAPPING) {
            onSettled();
        }
    }

    private void onSettled() {
        state = IDLE;
        invalidate();
        if (onItemSelectedListener != null && getItemsCount() > 0) {
            // The listener is called at once here, unlike the library, which posts the call with a
            // short delay.
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
