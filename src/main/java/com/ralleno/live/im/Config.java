/*
 * Shared constants for the streaming and playback screens: string keys, a preference name,
 * transfer-mode and audio-channel tokens, open-type codes and fixed flags. Nothing is computed,
 * and all are compile-time constants, so classes that use them must be rebuilt to see a change.
 */
package com.ralleno.live.im;

import android.content.res.Configuration;

public class Config {

    public static final String APP_ID = "AppId";
    public static final String NAME_CAMERA_CONFIG = "CameraConfig";
    public static final String NAME_ENCODING_CONFIG = "EncodingConfig";
    public static final String HINT_ENCODING_ORIENTATION_CHANGED = "Encoding orientation had been changed. Stop streaming first and restart streaming will take effect";
    public static final String CREATE_TIME = "CreateAt";
    public static final String DESCRIPTION = "Description";
    public static final String DOWNLOAD_URL = "DownloadURL";

    public static final int CURRENT_VERSION_CODE = 2;

    public static final String VERSION = "Version";

    public static final String TRANSFER_MODE_QUIC = "TRANSFER_MODE_QUIC";       // QUIC connection.
    public static final String TRANSFER_MODE_SRT = "TRANSFER_MODE_SRT";         // SRT connection.

    public static final String AUDIO_CHANNEL_STEREO = "AUDIO_CHANNEL_STEREO";

    public static final String SP_NAME = "PLDroidMediaStreamingDemo";
    public static final String PUBLISH_URL = "PUBLISH_URL";

    public static final String MODE = "mode";

    public static final String KEY_USER_ID = "userId";
    public static final String STREAMING_URL = "streamingUrl";
    public static final String PLAYING_URL = "playingUrl";

    /**
     * Lowercase, unlike the other constants. Its value equals its name.
     */
    public static final String isPublish = "isPublish";


    public static final int OPEN_TYPE_STREAMING = 0;
    public static final int OPEN_TYPE_PLAYING = 1;
    /**
     * As compile-time booleans, these fix any branch they guard when the code is built.
     */
    public static final boolean DEBUG_MODE = false;     // is debug mode or not.

    public static final boolean FILTER_ENABLED = false;


    /**
     * Takes the platform's portrait value, so the orientation is always portrait.
     */
    public static final int SCREEN_ORIENTATION = Configuration.ORIENTATION_PORTRAIT;   //横竖屏

}
