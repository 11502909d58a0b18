/*
 * Gives live-module activities one lazily built loading dialog: a spinner on a transparent
 * background. It is shown through showLoading, dismissed through closeLoading, and closed again in
 * onDestroy.
 */
package com.ralleno.live;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 直播模块页面的基类: 加载中提示框
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Dialog loadingDialog;

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The back key dismisses the dialog, with no callback to the activity.
            loadingDialog.setCancelable(true);
        }
        // Repeated calls show the dialog once, and nothing is shown once the activity is
        // finishing.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        closeLoading();
        super.onDestroy();
    }
}
