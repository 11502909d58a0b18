/*
 * Creates one XLoadding dialog per activity on first use and then reuses it. showLoading and
 * hideLoading check isShowing, so repeated calls neither show a second dialog nor dismiss one that
 * isn't showing. onDestroy dismisses the dialog before the activity goes away.
 */
package com.vc.wd.common.core;

import androidx.appcompat.app.AppCompatActivity;

import com.vc.wd.common.view.XLoadding;

/**
 * Activity without a view model; subclasses set their own content. Offers the loading dialog.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    private XLoadding mLoadding;

    /**
     * true shows the loading dialog (one per activity), false hides it.
     */
    protected void showLoading(boolean show) {
        if (!show) {
            hideLoading();
            return;
        }
        if (mLoadding == null) {
            mLoadding = new XLoadding(this);
        }
        if (!mLoadding.isShowing()) {
            mLoadding.show();
        }
    }

    protected void hideLoading() {
        if (mLoadding != null && mLoadding.isShowing()) {
            mLoadding.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed, so the dialog's window doesn't outlive the
        // activity.
        hideLoading();
        super.onDestroy();
    }
}
