// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.GSYVideoHelper: one player shared
// by the rows of a list. The row whose position and tag were set last gets the player in its
// container; the other rows show their cover and play button. The player can also fill a
// full-screen container, or show in a small window.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {
    private final Context mContext;
    private final StandardGSYVideoPlayer mGsyVideoPlayer;
    private ViewGroup mFullViewContainer;
    private ViewGroup mWindowViewGroup;
    private GSYVideoHelperBuilder mVideoOptionBuilder;
    private int mPlayPosition = -1;
    private String mPlayTAG = "NULL";
    private boolean isFull;
    private boolean isSmall;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        mContext = context;
        mGsyVideoPlayer = player;
    }

    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {
        /**
         * Stored but never read here, so this stub's full screen hides neither bar, while
         * GSYVideoPlayer's helper hides the action bar and status bar as these flags say.
         */
        protected boolean mHideActionBar;
        protected boolean mHideStatusBar;

        public GSYVideoHelperBuilder setHideActionBar(boolean hideActionBar) {
            mHideActionBar = hideActionBar;
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            mHideStatusBar = hideStatusBar;
            return this;
        }
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        mVideoOptionBuilder = builder;
    }

    public void setFullViewContainer(ViewGroup container) {
        mFullViewContainer = container;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return mGsyVideoPlayer;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTAG() {
        return mPlayTAG;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isSmall() {
        return isSmall;
    }

    public void setPlayPositionAndTag(int playPosition, String playTAG) {
        mPlayPosition = playPosition;
        mPlayTAG = playTAG;
    }

    /** Binds a row: the playing row gets the player, any other its cover and play button. */
    public void addVideoPlayer(int position, View coverView, String playTAG, ViewGroup container, View playBtn) {
        container.removeAllViews();
        if (mPlayPosition == position && mPlayTAG.equals(playTAG)) {
            if (!isFull) {
                detach(mGsyVideoPlayer);
                container.addView(mGsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mWindowViewGroup = container;
            }
            playBtn.setVisibility(View.INVISIBLE);
        } else {
            detach(coverView);
            container.addView(coverView);
            playBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plays the url of the builder in the player. Callers pass true or false; what the flag
     * changed is not visible from them, and playback is the same either way.
     */
    public void startPlay(boolean flag) {
        if (isSmall) {
            smallVideoToNormal();
        }
        if (mVideoOptionBuilder == null) {
            throw new IllegalStateException("setGsyVideoOptionBuilder first");
        }
        mGsyVideoPlayer.release();
        mVideoOptionBuilder.build(mGsyVideoPlayer);
        if (mGsyVideoPlayer.getFullscreenButton() != null) {
            mGsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
                if (isFull) {
                    resolveToNormal();
                } else {
                    resolveToFull();
                }
            });
        }
        mGsyVideoPlayer.startPlayLogic();
    }

    public void releaseVideoPlayer() {
        if (isSmall) {
            smallVideoToNormal();
        }
        if (isFull) {
            resolveToNormal();
        }
        detach(mGsyVideoPlayer);
        mPlayPosition = -1;
        mPlayTAG = "NULL";
        mGsyVideoPlayer.release();
    }

    /** Leaves the full-screen container if the player is in it; true when it was. */
    public boolean backFromFull() {
        if (!isFull) {
            return false;
        }
        resolveToNormal();
        return true;
    }

    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        if (mGsyVideoPlayer.showSmallVideo(size, actionBar, statusBar) != null) {
            isSmall = true;
        }
    }

    public void smallVideoToNormal() {
        mGsyVideoPlayer.hideSmallVideo();
        isSmall = false;
    }

    private void resolveToFull() {
        if (mFullViewContainer == null) {
            return;
        }
        detach(mGsyVideoPlayer);
        mFullViewContainer.addView(mGsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullViewContainer.setVisibility(View.VISIBLE);
        isFull = true;
        VideoAllCallBack callBack = mVideoOptionBuilder.getVideoAllCallBack();
        if (callBack != null) {
            callBack.onEnterFullscreen(mVideoOptionBuilder.getUrl(), mVideoOptionBuilder.getVideoTitle(), mGsyVideoPlayer);
        }
    }

    private void resolveToNormal() {
        detach(mGsyVideoPlayer);
        if (mFullViewContainer != null) {
            mFullViewContainer.setVisibility(View.GONE);
        }
        if (mWindowViewGroup != null) {
            mWindowViewGroup.addView(mGsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        isFull = false;
        VideoAllCallBack callBack = mVideoOptionBuilder == null ? null : mVideoOptionBuilder.getVideoAllCallBack();
        if (callBack != null) {
            callBack.onQuitFullscreen(mVideoOptionBuilder.getUrl(), mVideoOptionBuilder.getVideoTitle(), mGsyVideoPlayer);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
