// Stand-in for Qiniu PLDroidMediaStreaming's AudioSourceCallback.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestampNs, boolean eof);
}
