// Stand-in for Qiniu PLDroidMediaStreaming's StreamStatusCallback.
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
