// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout), which the registry does
// not serve for androidx: a row (the adapter's item view) with its left and right menus beside it, out of
// view. A horizontal drag slides the row to show a menu; let go past half the menu (or flung) it stays open.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuLayout extends ViewGroup {

    private final View mContentView;
    private final LinearLayout mLeftMenu;
    private final LinearLayout mRightMenu;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    SwipeMenuLayout(Context context, View contentView, SwipeMenu leftMenu, SwipeMenu rightMenu,
                    final SwipeMenuRecyclerView recyclerView) {
        super(context);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();

        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        RecyclerView.LayoutParams params = contentParams instanceof MarginLayoutParams
                ? new RecyclerView.LayoutParams((MarginLayoutParams) contentParams)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (contentParams != null) {
            params.width = contentParams.width;
            params.height = contentParams.height;
        }
        setLayoutParams(params);
        mContentView = contentView;
        addView(contentView, new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.height));
        mLeftMenu = addMenu(leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION, recyclerView);
        mRightMenu = addMenu(rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION, recyclerView);
    }

    private LinearLayout addMenu(SwipeMenu menu, final int direction, final SwipeMenuRecyclerView recyclerView) {
        LinearLayout menuView = new LinearLayout(getContext());
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setBackground(item.getBackground());
            if (item.getImage() != null) {
                ImageView image = new ImageView(getContext());
                image.setImageDrawable(item.getImage());
                itemView.addView(image);
            }
            if (item.getText() != null) {
                TextView title = new TextView(getContext());
                title.setText(item.getText());
                title.setGravity(Gravity.CENTER);
                title.setTextColor(item.getTextColor());
                if (item.getTextSize() > 0) {
                    title.setTextSize(item.getTextSize());
                }
                itemView.addView(title);
            }
            final int position = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SwipeMenuItemClickListener listener = recyclerView.getSwipeMenuItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(new SwipeMenuBridge(SwipeMenuLayout.this, direction, position,
                                recyclerView.getChildAdapterPosition(SwipeMenuLayout.this)));
                    }
                }
            });
            menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
        }
        addView(menuView);
        return menuView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int width = resolveSize(mContentView.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(mContentView.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mLeftMenu.measure(menuWidth, menuHeight);
        mRightMenu.measure(menuWidth, menuHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mContentView.layout(0, 0, width, height);
        mLeftMenu.layout(-mLeftMenu.getMeasuredWidth(), 0, 0, height);
        mRightMenu.layout(width, 0, width + mRightMenu.getMeasuredWidth(), height);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private int clamp(int x) {
        return Math.max(-mLeftMenu.getWidth(), Math.min(mRightMenu.getWidth(), x));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // a tap on the row while a menu is open closes the menu
                return isMenuOpen() && ev.getX() < getWidth() - getScrollX() && ev.getX() > -getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    scrollTo(clamp(getScrollX() + (int) (mLastX - ev.getX())), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    int scrollX = getScrollX();
                    int target = 0;
                    if (scrollX > 0 && (velocity < -mMinFling || velocity <= mMinFling && scrollX > mRightMenu.getWidth() / 2)) {
                        target = mRightMenu.getWidth();
                    } else if (scrollX < 0 && (velocity > mMinFling || velocity >= -mMinFling && -scrollX > mLeftMenu.getWidth() / 2)) {
                        target = -mLeftMenu.getWidth();
                    }
                    smoothScrollTo(target);
                } else {
                    smoothCloseMenu();
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }
}
