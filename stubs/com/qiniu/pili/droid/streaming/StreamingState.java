// Stand-in for Qiniu PLDroidMediaStreaming's com.qiniu.pili.droid.streaming.StreamingState.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, OPEN_CAMERA_FAIL, DISCONNECTED, TORCH_INFO
}
