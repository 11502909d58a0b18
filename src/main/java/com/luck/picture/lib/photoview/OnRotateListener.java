package com.luck.picture.lib.photoview;

/**
 * 功能: 旋转的监听器
 */
interface OnRotateListener {
    /**
     * 当旋转的时候回调
     */
    void onRotate(float rotateRadian, float rotateX, float rotateY);

}
