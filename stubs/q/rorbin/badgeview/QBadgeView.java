// Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView), which the registry does not serve. bindTarget puts the
// target view in a frame of its own size, in its place in its parent, and draws over its top end corner a red
// badge: the number (0 hides it, a negative one shows a dot, above 99 shows "99+" unless in exact mode) or a
// text (null hides it, "" shows a dot).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class QBadgeView extends View implements Badge {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private int mBadgeNumber;
    private String mBadgeText;
    private boolean mExact;
    private float mGravityOffsetX;
    private float mGravityOffsetY;
    private final float mBadgePadding;

    public QBadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mBadgePaint.setColor(0xffe84e40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mBadgePadding = 5 * density;
        mGravityOffsetX = density;
        mGravityOffsetY = density;
    }

    @Override
    public Badge bindTarget(View targetView) {
        ViewParent oldParent = getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(this);
        }
        if (targetView == null) {
            return this;
        }
        ViewParent parent = targetView.getParent();
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup targetParent = (ViewGroup) parent;
            int index = targetParent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            targetParent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            if (targetParent instanceof RelativeLayout) {
                container.setId(targetView.getId());
            }
            targetParent.addView(container, index, targetParams);
            container.addView(targetView);
            container.addView(this);
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        if (badgeNumber < 0) {
            mBadgeText = "";
        } else if (badgeNumber > 99) {
            mBadgeText = mExact ? String.valueOf(badgeNumber) : "99+";
        } else if (badgeNumber > 0) {
            mBadgeText = String.valueOf(badgeNumber);
        } else {
            mBadgeText = null;
        }
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        if (mBadgeNumber > 99) {
            setBadgeNumber(mBadgeNumber);
        }
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        mGravityOffsetX = offsetX * scale;
        mGravityOffsetY = offsetY * scale;
        invalidate();
        return this;
    }

    /**
     * The animate flag is ignored and the badge just disappears, unlike BadgeView, where
     * hide(true) animates the badge away.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeText == null) {
            return;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height;
        float width;
        if (mBadgeText.isEmpty()) {
            height = width = mBadgePadding * 2;
        } else {
            height = textHeight + mBadgePadding * 0.5f;
            width = Math.max(height, mTextPaint.measureText(mBadgeText) + mBadgePadding);
        }
        float right = getWidth() - mGravityOffsetX;
        float top = mGravityOffsetY;
        mBadgeRect.set(right - width, top, right, top + height);
        // This stub draws no shadow, unlike BadgeView, which by default draws a shadow under the
        // badge.
        canvas.drawRoundRect(mBadgeRect, height / 2f, height / 2f, mBadgePaint);
        if (!mBadgeText.isEmpty()) {
            canvas.drawText(mBadgeText, mBadgeRect.centerX(), mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2f, mTextPaint);
        }
    }

    /** Takes the target's place and size and holds the target with the badge drawn over it. */
    private static class BadgeContainer extends FrameLayout {

        BadgeContainer(Context context) {
            super(context);
        }

        private View target() {
            for (int i = 0; i < getChildCount(); i++) {
                if (!(getChildAt(i) instanceof QBadgeView)) {
                    return getChildAt(i);
                }
            }
            return null;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = target();
            if (target == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            target.measure(widthMeasureSpec, heightMeasureSpec);
            int width = target.getMeasuredWidth();
            int height = target.getMeasuredHeight();
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != target) {
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).layout(0, 0, right - left, bottom - top);
            }
        }
    }
}
