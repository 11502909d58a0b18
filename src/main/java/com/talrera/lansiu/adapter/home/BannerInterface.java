/*
 * Two callbacks a banner page calls on its owner; stopLoop receives the page position.
 */
package com.talrera.lansiu.adapter.home;

/**
 * 轮播与视频播放互斥: 视频开始播放时 stopLoop, 之后由 startOrParseLoop 按播放状态恢复或关闭自动轮播
 */
public interface BannerInterface {
    void stopLoop(int position);

    void startOrParseLoop();
}
