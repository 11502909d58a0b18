// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.PlayerFactory: which decoder the
// players use (ijk unless set).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends BasePlayerManager> playManager = IjkPlayerManager.class;

    public static synchronized void setPlayManager(Class<? extends BasePlayerManager> managerClass) {
        playManager = managerClass;
    }

    public static synchronized BasePlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + playManager, e);
        }
    }
}
