// Stand-in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.Exo2PlayerManager (the ExoPlayer
// decoder): decodes with Android's MediaPlayer; the seek parameters pick MediaPlayer's seek mode.
package tv.danmaku.ijk.media.exo2;

import android.media.MediaPlayer;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
    private SeekParameters seekParameters = SeekParameters.DEFAULT;

    public void setSeekParameter(SeekParameters seekParameters) {
        this.seekParameters = seekParameters == null ? SeekParameters.DEFAULT : seekParameters;
    }

    @Override
    public void seekTo(long positionMs) {
        if (!isPrepared()) {
            return;
        }
        // ExoPlayer can honour any pair of tolerances, but here only the four named presets pick a
        // MediaPlayer mode, and any other SeekParameters value falls back to an exact SEEK_CLOSEST
        // seek.
        int mode = MediaPlayer.SEEK_CLOSEST;
        if (SeekParameters.NEXT_SYNC.equals(seekParameters)) {
            mode = MediaPlayer.SEEK_NEXT_SYNC;
        } else if (SeekParameters.PREVIOUS_SYNC.equals(seekParameters)) {
            mode = MediaPlayer.SEEK_PREVIOUS_SYNC;
        } else if (SeekParameters.CLOSEST_SYNC.equals(seekParameters)) {
            mode = MediaPlayer.SEEK_CLOSEST_SYNC;
        }
        mediaPlayer.seekTo(positionMs, mode);
    }
}
