// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.SpinKitView), which the registry does not serve:
// a loading spinner, here Android's indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // SpinKit's style and colour attributes are ignored here, so the platform spinner shows,
        // unlike the library, which draws the chosen animation.
        super(context, attrs);
        setIndeterminate(true);
    }
}
