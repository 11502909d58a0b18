// Stand-in for PictureSelector's com.luck.picture.lib.third.widget.zoonview.PhotoViewAttacher,
// which the served v2.7.3-rc05 does not have: only its tap listener is used, and that is the served
// photoview listener, so PhotoView.setOnViewTapListener takes it.
package com.luck.picture.lib.third.widget.zoonview;

public final class PhotoViewAttacher {
    private PhotoViewAttacher() {
    }

    public interface OnViewTapListener extends com.luck.picture.lib.photoview.OnViewTapListener {
    }
}
