// Stand-in for PictureSelector's com.luck.picture.lib.third.widget.zoonview.PhotoView, which the
// served v2.7.3-rc05 does not have: its zoomable com.luck.picture.lib.photoview.PhotoView, whose
// setOnViewTapListener also takes this package's PhotoViewAttacher.OnViewTapListener.
package com.luck.picture.lib.third.widget.zoonview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
