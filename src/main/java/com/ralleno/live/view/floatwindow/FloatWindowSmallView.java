/*
 * Builds a small floating window that, once created, either pushes the front camera as a live
 * stream or plays a live stream, depending on the live data's publish flag. The constructor
 * inflates the layout, records the window size in static fields, and wires the touch and close
 * handlers. It then calls openLive, which may start an activity from the first supplied class and
 * finishes the host activity before setting up either path. Touches on the live image send drag
 * deltas to a fling listener and treat a short press as a tap, which passes the live data to
 * DataInterface.createLiveRoom with the second class. The stream manager and video view are shared
 * state, torn down by the close handler and by removeSmallWindow.
 */
package com.ralleno.live.view.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.ralleno.live.R;
import com.ralleno.live.bean.LiveData;
import com.ralleno.live.im.DataInterface;
import com.ralleno.live.im.ui.CameraPreviewFrameView;
import com.ralleno.live.view.floatwindowlib.freeposition.OnFlingListener;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Implements OnTouchListener so that touches on the live image drive both dragging and tap
 * handling.
 */
public class FloatWindowSmallView extends LinearLayout implements View.OnTouchListener{
    private static final String TAG = "FloatWindowSmallView";
    /**
     * 记录小悬浮窗的宽度
     */
    public static int viewWidth;

    /**
     * 记录小悬浮窗的高度
     */
    public static int viewHeight;

    /**
     * 记录系统状态栏的高度
     */
    private static int statusBarHeight;

    /**
     * 用于更新小悬浮窗的位置
     */
    private WindowManager windowManager;

    /**
     * 小悬浮窗的参数
     */
    private WindowManager.LayoutParams mParams;

    /**
     * 小悬浮窗View的实例
     */
    private View view;

    /**
     * mIvLive receives the drag and tap touches; mIvLiveClose stops any stream and asks
     * MyWindowManager to remove this window.
     */
    private ImageView mIvLive, mIvLiveClose;

    private FragmentActivity mFragmentActivity;

    /**
     * Supplies the URLs, the publish flag, the isGoods code and the goods or coupon lists;
     * openLive returns early when it is null.
     */
    private LiveData mLiveData;

    /**
     * Assigned only in playing(); mOnInfoListener reads it, and that listener is registered only
     * on the same path.
     */
    private LinearLayout mLlLoading;

    /**
     * Created only by puhlish, so it is null on the playback path; removeSmallWindow sets it back
     * to null, and code outside puhlish checks it before use.
     */
    private MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;

    /**
     * openLive shows this layout for playback and hides it for publishing.
     */
    FrameLayout playing_layout;
    private PLVideoView plVideoView;

    private ImageView mCoverView;

    FrameLayout mLlLive;

    /**
     * Index into liveGoodsList or liveCouponList, chosen by isGoods in openLive.
     */
    int position;
    /**
     * Index 0 is the activity class openLive builds its Intent with, and index 1 goes to
     * createLiveRoom on a tap; fewer classes than a path needs throws
     * ArrayIndexOutOfBoundsException.
     */
    private Class[] mClass;

    /**
     * The activity is both the window's context and the activity that openLive finishes; setData
     * runs last, so every view and listener exists before streaming or playback begins.
     */
    public FloatWindowSmallView(int position, LiveData liveData, FragmentActivity activity, OnFlingListener onFlingListener, Class... classes) {
        super(activity);
        mFragmentActivity = activity;
        mLiveData = liveData;
        mClass = classes;
        this.position = position;

        windowManager = (WindowManager) mFragmentActivity.getSystemService(Context.WINDOW_SERVICE);
        // Inflating with this as the non-null root attaches window_live's children to this
        // LinearLayout and returns it, so this.view is this object.
        this.view = LayoutInflater.from(mFragmentActivity).inflate(R.layout.window_live, this);

        mIvLive = (ImageView) this.view.findViewById(R.id.mIvLive);
        mIvLiveClose = (ImageView) this.view.findViewById(R.id.mIvLiveClose);
        mLlLive = (FrameLayout) this.view.findViewById(R.id.mLlLive);
        playing_layout = (FrameLayout) this.view.findViewById(R.id.playing_layout);

        // Reads the declared layout width and height; wrap_content or match_parent in the layout
        // would put the negative constants -2 or -1 into viewWidth/viewHeight.
        View view = this.view.findViewById(R.id.mLlLive);
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;

        // The listener sits on the image only, so a touch elsewhere in the window is not handled
        // here.
        mIvLive.setOnTouchListener(this);
        mOnFlingListener = onFlingListener;
        mIvLiveClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the publish path creates the manager, so closing during playback goes
                // straight to window removal.
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.stopStreaming();
                    mMediaStreamingManager.pause();
                }
                MyWindowManager.removeSmallWindow(mFragmentActivity);
            }
        });
        setData();
    }

    private void setData() {
        openLive();
    }

    private OnFlingListener mOnFlingListener;
    /**
     * 将小悬浮窗的参数传入，用于更新小悬浮窗的位置。
     *
     * @param params 小悬浮窗的参数
     */
    public void setParams(WindowManager.LayoutParams params) {
        // updateViewPosition writes x and y into these params, so they must be set before it runs.
        mParams = params;
    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updateViewPosition() {
        // Subtracting the in-view offset keeps the grab point under the finger, e.g. raw x 500
        // grabbed 40 px into the view gives x = 460.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        windowManager.updateViewLayout(this, mParams);
    }

    private void openBigWindow() {
        MyWindowManager.createBigWindow(mFragmentActivity);
        MyWindowManager.removeSmallWindow(mFragmentActivity);
    }

    /**
     * 将小悬浮窗从屏幕上移除。
     */
    public void removeSmallWindow() {
        // plVideoView is set only on the playback path, and mMediaStreamingManager only on the
        // publish path with a valid URL.
        if (plVideoView != null) {
            plVideoView.stopPlayback();
        }
        if (mMediaStreamingManager != null) {
            // Stop, pause and destroy run in that order; setting the field to null makes the close
            // and tap handlers skip the manager afterwards.
            mMediaStreamingManager.stopStreaming();
            mMediaStreamingManager.pause();
            mMediaStreamingManager.destroy();
            mMediaStreamingManager = null;
        }

    }
    /**
     * 用于获取状态栏的高度。
     *
     * @return 返回状态栏高度的像素值。
     */
    private int getStatusBarHeight() {
        int height = 0;
        if (statusBarHeight == 0) {
            try {
                // Looks up the platform dimen named status_bar_height; getIdentifier returns 0
                // when it is absent, which leaves height at 0.
                int identifier = mFragmentActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    height = mFragmentActivity.getResources().getDimensionPixelOffset(identifier);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return height;
    }

    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    private float xInScreen;

    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    private float yInScreen;

    /**
     * 记录手指按下时在屏幕上的横坐标的值
     */
    private float xDownInScreen;

    /**
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    private float yDownInScreen;

    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    private float xInView;

    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    private float yInView;

    /**
     * Raw screen coordinates captured at ACTION_DOWN.
     */
    float startDownX, startDownY;
    /**
     * Millisecond timestamps from System.currentTimeMillis; ACTION_UP uses their difference to
     * decide whether the press counts as a tap.
     */
    private long startTime = 0, endTime = 0;
    /**
     * Toggles the loading layout and the cover view together according to player info codes; it
     * dereferences both fields, which playing() looks up before it registers this listener.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int code, int extra, Object info) {
            switch (code) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    // The visibility check skips redundant setVisibility calls when buffering
                    // events repeat.
                    if (mLlLoading.getVisibility() != View.VISIBLE) {
                        mLlLoading.setVisibility(View.VISIBLE);
                        mCoverView.setVisibility(View.VISIBLE);
                    }
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    if (mLlLoading.getVisibility() != View.INVISIBLE) {
                        mLlLoading.setVisibility(View.INVISIBLE);
                        mCoverView.setVisibility(View.INVISIBLE);
                    }
                    break;
                // 开始渲染音视频帧时隐藏加载提示
                case 10004:
                case 10005:
                    if (mLlLoading.getVisibility() != View.INVISIBLE) {
                        mLlLoading.setVisibility(View.INVISIBLE);
                        mCoverView.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Each ACTION_MOVE resets downX/downY to the last move point, so onMove receives per-event
     * deltas rather than totals since the press.
     */
    float moveX, moveY, downX, downY;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.i(TAG, "onTouch: ");
        // getAction keeps the pointer-index bits, so secondary-finger events fall to the default
        // branch and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "ACTION_DOWN");
                startDownX = downX = event.getRawX();
                startDownY = downY = event.getRawY();
                startTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "ACTION_MOVE");
                moveX = event.getRawX();
                moveY = event.getRawY();
                 Log.d(TAG, "坐标=====1" + (moveX - downX) + "==" + (moveY - downY));
                if (mOnFlingListener != null) {
                    // Example: previous point (300, 500) and new point (310, 495) give onMove(10,
                    // -5).
                    mOnFlingListener.onMove(moveX - downX, moveY - downY);
                     Log.d(TAG, "坐标=====2" + (moveX - downX) + "==" + (moveY - downY));
                }
                downX = moveX;
                downY = moveY;
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "ACTION_UP");
                endTime = System.currentTimeMillis();
                // 按下时间较短视为点击
                if (endTime - startTime <= 100) {
                    doubleClick();
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the image keeps receiving MOVE and UP after
        // DOWN.
        return true;
    }
    /**
     * Runs for each short tap; it returns early when UtilClick.isClickAllowed is false, so
     * openStartLive runs only for allowed taps.
     */
    private void doubleClick() {
        if (!UtilClick.isClickAllowed()) {
            return;
        }
        openStartLive();
    }
    private void openStartLive() {
        // Passes livePlayUrl and isPublish from the live data, together with the second supplied
        // class, before the host activity is finished below.
        DataInterface.createLiveRoom(mFragmentActivity, mLiveData, mLiveData.livePlayUrl, mLiveData.isPublish, mClass[1]);

        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.startStreaming();
            mMediaStreamingManager.pause();
        }
        mFragmentActivity.finish();
    }
    /**
     * Runs once from the constructor; for non-null data it finishes the host activity, then picks
     * publishing or playback by isPublish.
     */
    public void openLive() {
        if (mLiveData == null) {
            return;
        }
        Intent intent = new Intent(mFragmentActivity, mClass[0]);
        // isGoods 1 or 2 adds goods extras and 3 or 4 adds coupon extras; any other value adds
        // neither.
        if (mLiveData.isGoods == 1 || mLiveData.isGoods == 2) {
            if (mLiveData.liveGoodsList != null) {
                // position must be a valid index into liveGoodsList, otherwise get throws
                // IndexOutOfBoundsException.
                intent.putExtra("goodsId", mLiveData.liveGoodsList.get(position).goodsId);
                intent.putExtra("liveGoodsId", mLiveData.liveGoodsList.get(position).id);
            }
        } else if (mLiveData.isGoods == 3 || mLiveData.isGoods == 4) {
            if (mLiveData.liveCouponList != null) {
                // The coupon id is sent as a String by concatenation, while money carries buyPrice
                // as is.
                intent.putExtra("id", "" + mLiveData.liveCouponList.get(position).id);
                intent.putExtra("code", "");
                intent.putExtra("couponType", 2);
                intent.putExtra("orderNo", mLiveData.orderNo);
                intent.putExtra("money", mLiveData.liveCouponList.get(position).buyPrice);
                intent.putExtra("isCoupon",true);
            }
        }
        intent.putExtra("liveId", mLiveData.liveId);
        // For isGoods 0, 1 or 2 no activity starts; for example, isGoods 3 sends the coupon extras
        // and liveId to mClass[0].
        if (mLiveData.isGoods == 0 ||
                mLiveData.isGoods == 1 ||
                mLiveData.isGoods == 2) {
        } else {
            mFragmentActivity.startActivity(intent);
        }
        // The host activity is finished regardless of isGoods, before the stream or player below
        // is set up.
        mFragmentActivity.finish();
        if (mLiveData.isPublish) {
            playing_layout.setVisibility(INVISIBLE);
            puhlish();
        } else {
            playing_layout.setVisibility(VISIBLE);
            playing();
        }
    }

    /**
     * Sets up a software-encoded push from the front camera to liveUrl, with its preview inside
     * mLlLive; streaming itself starts only from the READY callback.
     */
    private void puhlish() {
        String publishurl = mLiveData.liveUrl;
        try {
            mProfile = new StreamingProfile();
            // 直播分为语音直播和频道直播两种，根据用户的直播类型对直播时的分辨率进行配置
            boolean videoQuality = DataInterface.getLiveData() != null && DataInterface.getLiveData().liveType == 1;

            mProfile.setVideoQuality(videoQuality ? 12 : 10)
                    .setAudioQuality(20)
                    .setEncodingSizeLevel(3)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setDnsManager(getMyDnsManager())
                    .setPublishUrl(publishurl);

            CameraStreamingSetting setting = new CameraStreamingSetting();
            setting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setContinuousFocusModeEnabled(true)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

            // The preview is added at index 0 of mLlLive, so the FrameLayout draws it beneath the
            // children inflated from the layout.
            CameraPreviewFrameView cameraPreviewFrameView =
                    new CameraPreviewFrameView(mFragmentActivity);

            ((FrameLayout) findViewById(R.id.mLlLive)).addView(cameraPreviewFrameView, 0,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            // Both callbacks return false, so taps and zoom changes on the preview are not handled
            // here.
            cameraPreviewFrameView.setListener(new CameraPreviewFrameView.Listener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public boolean onZoomValueChanged(float factor) {
                    return false;
                }
            });
            mMediaStreamingManager = new MediaStreamingManager(mFragmentActivity, cameraPreviewFrameView,
                    AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // soft codec

            // prepare comes before the listeners are attached and before resume at the end, so
            // every callback is registered before the manager resumes.
            mMediaStreamingManager.prepare(setting, mProfile);
            mMediaStreamingManager.setStreamingStateListener(new StreamingStateChangedListener() {
                @Override
                public void onStateChanged(StreamingState streamingState, Object extra) {
                    Log.e(TAG, "streamingState = " + streamingState + "extra = " + extra);
                    switch (streamingState) {
                        case PREPARING:
                            Log.e(TAG, "PREPARING");
                            break;
                        case READY:
                            // startStreaming runs on a new thread rather than inside the callback;
                            // the null check covers removeSmallWindow clearing the field in the
                            // meantime.
                            Log.e(TAG, "READY");
                            // start streaming when READY
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mMediaStreamingManager != null) {
                                        mMediaStreamingManager.startStreaming();
                                    }

                                }
                            }).start();
                            break;
                        case CONNECTING:
                            Log.e(TAG, "连接中");
                            break;
                        case STREAMING:
                            // The av packet had been sent.
                            Log.e(TAG, "推流中");
                            // totalAVBitrate is divided by 1024 for the kbps figure with
                            // truncation, e.g. 1,500,000 gives 1464.
                            Log.e(TAG, "bitrate:" + (mProfile.getStreamStatus().totalAVBitrate) / 1024 + " kbps"
                                    + "\naudio:" + mProfile.getStreamStatus().audioFps + " fps"
                                    + "\nvideo:" + mProfile.getStreamStatus().videoFps + " fps");
                            break;
                        case SHUTDOWN:
                            // The sdk is shutdown from the internal
                            Log.e(TAG, "直播中断");
                            break;
                        case IOERROR:
                            // Network connect error.
                            Log.e(TAG, "网络连接失败");
                            break;
                        case OPEN_CAMERA_FAIL:
                            Log.e(TAG, "摄像头打开失败");
                            break;
                        case DISCONNECTED:
                            Log.e(TAG, "已经断开连接");
                            break;
                        case TORCH_INFO:
                            Log.e(TAG, "开启闪光灯");
                            break;
                    }
                }
            });
            mMediaStreamingManager.setStreamingSessionListener(new StreamingSessionListener() {
                @Override
                public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
                    return null;
                }

                @Override
                public int onPreviewFpsSelected(List<int[]> list) {
                    return -1;
                }

                @Override
                public boolean onRecordAudioFailedHandled(int i) {
                    return false;
                }

                @Override
                public boolean onRestartStreamingHandled(int i) {
                    // Restarts streaming on a new thread with the same null guard as the READY
                    // case, and returns false.
                    Log.i(TAG, "onRestartStreamingHandled");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMediaStreamingManager != null) {
                                mMediaStreamingManager.startStreaming();
                            }
                        }
                    }).start();

                    return false;
                }
            });
            mMediaStreamingManager.setStreamStatusCallback(new StreamStatusCallback() {
                @Override
                public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
                    Log.e(TAG, "StreamStatus = " + streamStatus);
                }
            });
            mMediaStreamingManager.setAudioSourceCallback(new AudioSourceCallback() {
                @Override
                public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timestampNs, boolean eof) {
                    Log.i(TAG, "onAudioSourceAvailable: ");
                }
            });
            // resume starts the manager; pushing begins only after the state listener above
            // receives READY.
            mMediaStreamingManager.resume();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays livePlayUrl in the layout's PLVideoView; with null data or an empty URL it returns
     * before any lookup, leaving plVideoView, mLlLoading and mCoverView null.
     */
    private void playing() {

        if (mLiveData == null) {
            return;
        }
        if (StringUtils.isEmpty(mLiveData.livePlayUrl)) {
            return;
        }

        Log.i(TAG, "video path:" + mLiveData.livePlayUrl);
        plVideoView = (PLVideoView) findViewById(R.id.mPLVideoView);
        mLlLoading = (LinearLayout) findViewById(R.id.mLlLoading);
        mCoverView = (ImageView) findViewById(R.id.mCoverView);
        // Registers the loading layout and the cover with the player; mOnInfoListener also toggles
        // these same two views.
        plVideoView.setBufferingIndicator(mLlLoading);
        plVideoView.setCoverView(mCoverView);

        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("mediacodec", 2);
        options.setInteger("live-streaming", 1);
        options.setInteger("open-retry-times", 5);
        // 10 * 1000 ms is a ten-second timeout, together with up to five open retries set above.
        options.setInteger("timeout", 10 * 1000);
        plVideoView.setAVOptions(options);

        plVideoView.setDisplayAspectRatio(2);
        plVideoView.setOnInfoListener(mOnInfoListener);
        plVideoView.setVideoPath(mLiveData.livePlayUrl);
        plVideoView.start();

    }

    /**
     * Passes three resolvers in order: DnspodFree, the device's default resolver, and a Resolver
     * at a fixed literal address; the last is null if InetAddress.getByName throws.
     */
    private DnsManager getMyDnsManager() {
        IResolver r0 = new DnspodFree();
        IResolver r1 = AndroidDnsServer.defaultResolver(mFragmentActivity);
        IResolver r2 = null;
        try {
            r2 = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{r0, r1, r2});
    }

}
