// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IjkPlayerManager (the ijkplayer
// decoder): decodes with Android's MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends BasePlayerManager {
}
