// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served): an
// indeterminate progress spinner, drawn by the platform ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
