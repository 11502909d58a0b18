/*
 * A WebView that reports each scroll change to one optional listener. Every change is sorted into
 * reaching the bottom, being at the top, or anywhere in between.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CoustomWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public CoustomWebView(Context context) {
        super(context);
    }

    public CoustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoustomWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, only the WebView's own scroll handling runs.
        if (mOnScrollChangeListener == null) {
            return;
        }
        // Content height is scaled to screen pixels and compared with the viewport's bottom edge,
        // and a gap under one pixel counts as the end. For example, content 1000 at scale 2 gives
        // 2000, which matches height 800 plus scrollY 1200. The bottom is tested first, so content
        // that exactly fits the view reports onPageEnd even at scrollY 0.
        if (Math.abs(this.getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1) {
            //处于底端
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (this.getScrollY() == 0) {
            //处于顶端
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            //处于中间位置
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops the callbacks.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    /**
     * Listener
     */
    public interface OnScrollChangeListener {
        /**
         * Each method receives the new and old horizontal and vertical scroll offsets from
         * onScrollChanged unchanged.
         */
        public void onPageEnd(int l, int t, int oldl, int oldt);
        public void onPageTop(int l, int t, int oldl, int oldt);
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
