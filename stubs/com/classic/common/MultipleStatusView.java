// Stand-in for MultipleStatusView (com.classic.common.MultipleStatusView), which the registry does not serve: a
// RelativeLayout whose own children are the content, which it swaps for a loading, empty, error or no-network
// view (built here, or the empty view given) and back.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MultipleStatusView extends RelativeLayout {

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mNoNetworkView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        // This stub ignores the custom layout attributes for the status views, unlike the library,
        // which reads them and inflates the layouts they name.
        super(context, attrs);
    }

    private boolean isStatusView(View view) {
        return view == mLoadingView || view == mEmptyView || view == mErrorView || view == mNoNetworkView;
    }

    private TextView newMessage(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    /** Adds the status view if needed and shows only it (null: only the content). */
    private void show(View statusView, ViewGroup.LayoutParams params) {
        if (statusView != null && statusView.getParent() == null) {
            addView(statusView, 0, params != null ? params
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = statusView == null ? !isStatusView(child) : child == statusView;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            mLoadingView = progressBar;
            show(mLoadingView, lp);
        } else {
            show(mLoadingView, null);
        }
    }

    public final void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = newMessage("暂无数据");
        }
        show(mEmptyView, null);
    }

    /** Shows view (in place of an earlier empty view) laid out with layoutParams. */
    public final void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        // Here a null view just shows the content and null layoutParams fill the parent; the
        // library throws for either.
        if (mEmptyView != null && mEmptyView != view) {
            removeView(mEmptyView);
        }
        mEmptyView = view;
        show(mEmptyView, layoutParams);
    }

    public final void showError() {
        if (mErrorView == null) {
            mErrorView = newMessage("加载失败，点击重试");
        }
        show(mErrorView, null);
    }

    public final void showNoNetwork() {
        if (mNoNetworkView == null) {
            mNoNetworkView = newMessage("网络异常，点击重试");
        }
        show(mNoNetworkView, null);
    }

    public final void showContent() {
        show(null, null);
    }
}
