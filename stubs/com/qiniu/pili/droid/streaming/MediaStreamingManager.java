// Stand-in for Qiniu PLDroidMediaStreaming's MediaStreamingManager (camera capture and RTMP
// publishing). Nothing is captured or sent from this machine: the manager goes through the states
// a publisher reports (PREPARING on prepare, READY on resume, CONNECTING and STREAMING on
// startStreaming, SHUTDOWN on stop or pause), with a stream status of zeros.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final GLSurfaceView preview;
    private final AVCodecType codecType;
    private CameraStreamingSetting setting;
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback statusCallback;
    private AudioSourceCallback audioSourceCallback;
    private boolean prepared;
    private boolean ready;
    private boolean streaming;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
        this.context = context;
        this.preview = preview;
        this.codecType = codecType;
    }

    public synchronized boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        this.setting = setting;
        this.profile = profile;
        prepared = true;
        report(StreamingState.PREPARING);
        return true;
    }

    public synchronized boolean resume() {
        if (!prepared) {
            return false;
        }
        ready = true;
        report(StreamingState.READY);
        return true;
    }

    public synchronized void pause() {
        stop();
        ready = false;
    }

    public synchronized void destroy() {
        pause();
        prepared = false;
    }

    public synchronized boolean startStreaming() {
        if (!ready || profile == null || profile.getPublishUrl() == null) {
            return false;
        }
        if (!streaming) {
            streaming = true;
            report(StreamingState.CONNECTING);
            report(StreamingState.STREAMING);
            StreamStatusCallback callback = statusCallback;
            if (callback != null) {
                main.post(() -> callback.notifyStreamStatusChanged(profile.getStreamStatus()));
            }
        }
        return true;
    }

    public synchronized boolean stopStreaming() {
        stop();
        return true;
    }

    /**
     * Only the setting's id flips between 0 and 1, and no camera is touched, unlike the library,
     * which reopens the other camera.
     */
    public synchronized boolean switchCamera() {
        if (setting != null) {
            setting.setCameraId(setting.getCameraId() == 0 ? 1 : 0);
        }
        return true;
    }

    public synchronized void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    /**
     * This and the audio source callback are stored but never called here, since nothing is
     * captured; the library calls them during capture.
     */
    public synchronized void setStreamingSessionListener(StreamingSessionListener listener) {
        sessionListener = listener;
    }

    public synchronized void setStreamStatusCallback(StreamStatusCallback callback) {
        statusCallback = callback;
    }

    public synchronized void setAudioSourceCallback(AudioSourceCallback callback) {
        audioSourceCallback = callback;
    }

    private void stop() {
        if (streaming) {
            streaming = false;
            report(StreamingState.SHUTDOWN);
        }
    }

    private void report(StreamingState state) {
        StreamingStateChangedListener listener = stateListener;
        if (listener != null) {
            main.post(() -> listener.onStateChanged(state, null));
        }
    }
}
