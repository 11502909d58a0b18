// Stand-in for PictureSelector's BigPhotoView (com.luck.picture.lib.photoview.BigPhotoView), which
// the served v2.7.3-rc05 does not have: the served zoomable PhotoView under the name the code uses.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class BigPhotoView extends PhotoView {
    public BigPhotoView(Context context) {
        super(context);
    }

    public BigPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
