// Stand-in for Qiniu PLDroidPlayer's com.pili.pldroid.player.PLOnInfoListener: player info events
// (the codes are Android MediaPlayer's).
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void onInfo(int what, int extra, Object extraData);
}
