/*
 * Sizes GridView items so that the columns fill the grid's width, and provides a click listener
 * that ignores rapid repeat clicks. setGridViewItemWith is meant to run for each item view. The
 * first call after the grid has a width sets the spacing and column count and caches the count as
 * a tag on the grid. Each item view then gets its width from that cached count.
 */
package com.talrera.lansiu.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class ViewUtils {
    /**
     * Tag key under which the grid caches its column count; an item view that already holds a
     * value under this key is left as it is.
     */
    public static int GRIDVIEW_ITEM = 538063958;

    public static void setGridViewItemWith(View view,
                                           ViewGroup parent, int itemWidthInDip,
                                           int itemHorizontalSpacingInDip, int itemVerticalSpacingInDip,
                                           boolean isAdjustItemWidth) {
        // Returns early unless the parent is a GridView with a measured width; at width zero the
        // column and item-width arithmetic below has nothing to divide.
        if (!(parent instanceof GridView)
                || view.getTag(GRIDVIEW_ITEM) != null)
            return;
        if (((GridView) parent).getWidth() == 0) {
            return;
        }
        GridView gv = (GridView) parent;
        float density = gv.getContext().getResources().getDisplayMetrics().density;

        if (gv.getTag(GRIDVIEW_ITEM) == null) {
            // Truncated usable width divided by item width plus spacing in pixels, at least 1: a
            // 1080px grid with 16px padding on each side, 100dp items and 8dp spacing at density 3
            // gives 1048 / 324 = 3 columns.
            int col = (int) ((gv.getWidth() - gv.getPaddingLeft() - gv
                    .getPaddingRight())
                    / ((itemWidthInDip + itemHorizontalSpacingInDip) * density));

            gv.setVerticalSpacing((int) (itemVerticalSpacingInDip * density));
            gv.setHorizontalSpacing((int) (itemHorizontalSpacingInDip * density));
            if (col <= 0)
                col = 1;
            gv.setNumColumns(col);

            // 缓存计算出的列数
            gv.setTag(GRIDVIEW_ITEM, Integer.valueOf(col));
        }

        if (view.getTag(GRIDVIEW_ITEM) == null) {
            int mGridViewWidth = gv.getWidth() - gv.getPaddingLeft()
                    - gv.getPaddingRight();
            // One spacing is subtracted per gap between columns: (1048 - 2 × 24) / 3 = 333px; with
            // isAdjustItemWidth the height is set to the same value, making square items.
            int numColumns = (Integer) gv.getTag(GRIDVIEW_ITEM);
            int width = (int) ((mGridViewWidth - density * itemHorizontalSpacingInDip
                    * (numColumns - 1)) / numColumns);
            // The view must already have LayoutParams; they are changed in place and set again so
            // the new size is applied.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            if (isAdjustItemWidth)
                params.height = width;
            view.setLayoutParams(params);
        }
    }
    /**
     * Forwards a click to onSingleClick only when at least 1000 ms have passed since the last
     * forwarded click; ignored clicks do not restart the timer. The time is kept per listener
     * instance, so views sharing one instance are throttled together.
     */
    public static abstract class OnSingleClickListener implements View.OnClickListener {
        private long lastClickTime;
        //一秒
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        public abstract void onSingleClick(View view);
        @Override
        public void onClick(View view)
        {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(view);
            }
        }
    }
}
