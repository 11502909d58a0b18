/*
 * Callback that receives one drag step as pixel deltas, in the same shape as
 * MyWindowManager.moveSmallWindow's arguments.
 */
package com.ralleno.live.view.floatwindowlib.freeposition;

/**
 * 悬浮窗被拖动: 本次移动的横向和纵向距离 (像素)
 */
public interface OnFlingListener {

    void onMove(float moveX, float moveY);
}
