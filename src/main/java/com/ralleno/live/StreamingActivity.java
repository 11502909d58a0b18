/*
 * Runs one live room screen in two modes picked by the "isPublish" intent extra: a host pushes the
 * front camera to an RTMP-style publish URL through MediaStreamingManager, while a viewer plays
 * the room's play URL in a PLVideoView. Both modes join the same IM chat room. Incoming chat
 * messages reach handleMessage through the shared Handler and drive the comment list, danmaku,
 * like animation, ban timers, viewer count, goods updates and end-of-live dialogs. State shared
 * with other screens lives in DataInterface (live data, role, ban status), so the order matters:
 * subclass initView binds views, then initData reads that state, then the publish or playback path
 * starts and the room is joined.
 */
package com.ralleno.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralleno.live.bean.LiveData;
import com.ralleno.live.im.ChatroomKit;
import com.ralleno.live.im.CommonUtils;
import com.ralleno.live.im.DataInterface;
import com.ralleno.live.im.DialogUtils;
import com.ralleno.live.im.LiveUtil;
import com.ralleno.live.im.RTCNotificationService;
import com.ralleno.live.im.adapter.ChatListAdapter;
import com.ralleno.live.im.adapter.MemberAdapter;
import com.ralleno.live.im.danmu.DanmuEntity;
import com.ralleno.live.im.message.ChartImStart;
import com.ralleno.live.im.message.ChartUpdateGoods;
import com.ralleno.live.im.message.ChatroomBarrage;
import com.ralleno.live.im.message.ChatroomEnd;
import com.ralleno.live.im.message.ChatroomLike;
import com.ralleno.live.im.message.ChatroomOver;
import com.ralleno.live.im.message.ChatroomUserBan;
import com.ralleno.live.im.message.ChatroomUserQuit;
import com.ralleno.live.im.message.ChatroomUserUnBan;
import com.ralleno.live.im.message.ChatroomWelcome;
import com.ralleno.live.im.model.BanWarnMessage;
import com.ralleno.live.im.model.ChatroomInfo;
import com.ralleno.live.im.model.OnlineUserInfo;
import com.talrera.lansiu.bean.RoleType;
import com.ralleno.live.im.panel.HorizontalListView;
import com.ralleno.live.im.panel.InputPanel;
import com.ralleno.live.im.ui.CameraPreviewFrameView;
import com.ralleno.live.view.ChartRoomCommentDialog;
import com.ralleno.live.view.ChartRoomOverDialog;
import com.ralleno.live.view.GameOverDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.ralleno.live.view.like.KsgLikeView;
import com.ralleno.live.xdanmuku.DanmuContainerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Abstract base for the live screen; subclasses supply initView, which must assign every protected
 * view and adapter used here before initData runs.
 */
public abstract class StreamingActivity extends BaseActivity implements Handler.Callback, InputPanel.InputPanelListener {

    private static final String TAG = "StreamingActivity";
    protected StreamingProfile mProfile;
    protected MediaStreamingManager mMediaStreamingManager;

    protected PLVideoView plVideoView;
    protected ChartRoomCommentDialog roomCommentDialog;
    protected ImageView iv_back;
    protected ImageView btnHeart;
    protected DanmuContainerView danmuContainerView;
    protected KsgLikeView mKsgLikeView;
    protected FrameLayout mFlIvBack;
    protected TextView mTvNumber;
    protected GameOverDialog mGameOverDialog;
    protected TextView mTvLiveTime;
    protected TextView mTvPeople;
    protected ImageView mIvShoppingCart;
    protected ImageView mIvLiveShare;
    protected ChartRoomOverDialog chartRoomOverDialog;
    protected FrameLayout mFlInput;
    protected InputPanel input_panel;
    protected ImageView mIvGo;
    protected LinearLayout mLlOutLive;
    protected TextView mTvOutLive;

    protected HorizontalListView hlvMember;
    protected ListView chatListView;
    protected ProgressBar mProgressBar;
    protected EditText btn_input;
    protected ViewGroup background;
    protected FrameLayout playing_layout;
    private LinearLayout  mLlLoading;
    private ImageView mCoverView;

    protected ChatListAdapter chatListAdapter;
    protected MemberAdapter memberAdapter;

    /**
     * True when this screen pushes a stream (host), false when it plays one (viewer); read once
     * from the intent and then picks the branch in initData, onPause and onResume.
     */
    protected boolean isPublish;
    /**
     * Chat room id taken from the current live data; joinChatRoom, joinExistChatRoom,
     * allChatRoomNum and the quit calls all use it, and a ChartImStart message can replace it.
     */
    protected String roomId;
    protected ChatroomInfo mInfo;
    /**
     * Role holder taken from DataInterface; handleMessage and onBackPressed call get() on it, so
     * it must be set before any message arrives or back is pressed.
     */
    protected AtomicReference<RoleType> mRoleType;
    /**
     * Created with this activity as its Callback, so every message posted to it ends up in
     * handleMessage; onDestroy detaches it from ChatroomKit.
     */
    protected Handler handler = new Handler(this);
    /**
     * Running viewer count: loaded lazily from the live data's viewCount when it is still 0, then
     * raised by one per welcome message in allChatRoomNum.
     */
    private long mPeoCount = 0;
    private boolean mIsQuit = false;
    /**
     * Time of the latest like tap; checkAfter compares against it so only the last tap in a burst
     * sends a message.
     */
    long currentTime = 0;
    /**
     * Likes tapped since the last flush; sent as one ChatroomLike and saved, then reset to 0 in
     * checkAfter.
     */
    int clickCount = 0;
    /**
     * Start time of the most recent ban for this user; a ban timer clears the ban only if this
     * still equals the start time it was given.
     */
    long banStartTime = 0;

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display on for the whole session; the flag is added before super.onCreate and
        // setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stareamingby_camer);
        // initView must run first because initData and settingView touch iv_back, playing_layout,
        // memberAdapter and the role-dependent buttons.
        initView();
        initData();
    }

    /**
     * Asks the host whether to keep the recording, then ends the live either way. Both answers
     * stop pushing first and then finish with RESULT_OK. Only "confirm" on liveType 2 sends "1" to
     * overLive. Cancel on type 2, and either answer on type 1, sends "0". With no live data the
     * screen just closes.
     */
    protected void overClick(){
        TwoButtonDialog oneDialog = new TwoButtonDialog(StreamingActivity.this);
        oneDialog.showOneDialog();
        oneDialog.tv_context.setText("是否保存录像并上传？");
        oneDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.stopStreaming();
                }
                if (DataInterface.getLiveData() ==null){
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    // liveType 2 marks the session as a store live (isStoreLive true) and passes
                    // true to overLive; liveType 1 passes false.
                    if (DataInterface.getLiveData().liveType == 2) {
                        DataInterface.getLiveData().isStoreLive = true;
                        DataInterface.getAnInterface().overLive(true,StreamingActivity.this,
                                DataInterface.getLiveData().liveId,"1" );
                    }else if (DataInterface.getLiveData().liveType == 1){
                        DataInterface.getLiveData().isStoreLive = false;
                        DataInterface.getAnInterface().overLive(false,StreamingActivity.this,DataInterface.getLiveData().liveId,
                                "0" );
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.stopStreaming();
                }
                if (DataInterface.getLiveData() ==null){
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    // Same branching as confirm, except liveType 2 also sends "0" here, so the
                    // recording flag differs from confirm only for store lives.
                    if (DataInterface.getLiveData().liveType == 2) {
                        DataInterface.getLiveData().isStoreLive = true;
                        DataInterface.getAnInterface().overLive(true,StreamingActivity.this,DataInterface.getLiveData().liveId,"0" );
                    }else if (DataInterface.getLiveData().liveType == 1){
                        DataInterface.getLiveData().isStoreLive = false;
                        DataInterface.getAnInterface().overLive(false,StreamingActivity.this,DataInterface.getLiveData().liveId,
                                "0" );
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Shows or hides the heart, input, cart and share buttons by role and live type. A HOST never
     * sees the heart, input, cart or share buttons on either type. A viewer always sees the heart,
     * and sees cart and share only on liveType 1. Nothing changes when no role is stored.
     */
    public void settingView(){
      if (DataInterface.getRoleType() != null){
          mRoleType = DataInterface.getRoleType();
          if (mRoleType.get()==RoleType.HOST){

              btnHeart.setVisibility(View.INVISIBLE);
              btn_input.setVisibility(View.INVISIBLE);

              if (DataInterface.getLiveData() != null
                      && DataInterface.getLiveData().liveType == 2){
                  mIvShoppingCart.setVisibility(View.INVISIBLE);
                  mIvLiveShare .setVisibility(View.INVISIBLE);
              }else if (DataInterface.getLiveData().liveType==1){
                  mIvShoppingCart.setVisibility(View.INVISIBLE);
                  mIvLiveShare.setVisibility(View.INVISIBLE);
              }
          }else {
              btnHeart.setVisibility(View.VISIBLE);
              if (DataInterface.getLiveData() != null
                      && DataInterface.getLiveData().liveType == 1){
                  mIvShoppingCart.setVisibility(View.VISIBLE);
                  mIvLiveShare.setVisibility(View.VISIBLE);
              }else if (DataInterface.getLiveData().liveType==2){
                  mIvShoppingCart.setVisibility(View.INVISIBLE);
                  mIvLiveShare.setVisibility(View.INVISIBLE);
              }
          }
      }
    }


    /**
     * Decides publish versus play, loads room data, starts the matching media path, and seeds the
     * member strip. initImData comes first because both join calls need roomId and settingView
     * needs the role.
     */
    protected void initData() {
        Intent intent = getIntent();
        isPublish = intent.getBooleanExtra("isPublish", false);
        playing_layout= findViewById(R.id.playing_layout);
        // The player layout is only shown to viewers; a host sees the camera preview container
        // instead.
        playing_layout.setVisibility(isPublish ? View.INVISIBLE : View.VISIBLE);
        initImData();

        // Host order: build and prepare the pusher, announce the start with ChartImStart, then
        // join (or create) the room.
        if (isPublish) {
            iv_back.setImageResource(R.mipmap.icon_menu_key);
            puhlish();
            sendStartMsg();
            joinChatRoom();
        } else {
            // A viewer with a known liveId records the visit through saveLive before playback
            // starts.
            if (DataInterface.getLiveData()!=null&& !StringUtils.isEmpty(DataInterface.getLiveData().liveId)){
                DataInterface.getAnInterface().saveLive(DataInterface.getLiveData().liveId);
            }
            iv_back.setImageResource(R.mipmap.close);
            playing();
        }

        // Fills the horizontal member list with three OnlineUserInfo entries, each with an avatar
        // chosen by DataInterface.getRandomNum over AVATARS; allChatRoomNum later passes real
        // member info to getRongYUserInfo with the same adapter.
        ArrayList<OnlineUserInfo> onlineUserInfos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Uri avatar = DataInterface.getAvatarUri(this, Uri.parse(String.valueOf(DataInterface.getRandomNum(DataInterface.AVATARS.length))));
            OnlineUserInfo onlineUserInfo = new OnlineUserInfo("12312213213", "张三", avatar);
            onlineUserInfos.add(onlineUserInfo);
        }
        memberAdapter.setData(onlineUserInfos);
    }

    // 发送开始直播
    private void sendStartMsg() {
        // The message carries only the sender's user id. Receivers handle ChartImStart in
        // handleMessage by parsing its liveVO, so the content of that field is set elsewhere.
        ChartImStart start = new ChartImStart();
        start.setId(DataInterface.getUserId());
        ChatroomKit.sendMessage(start);

    }

    /**
     * Status 0 or 2 means the live is not running, so only the over dialog is shown with the
     * current live data and no player or room join happens. Any other status sets up the player
     * and joins the running room. handleMessage calls this again after a ChartImStart replaces the
     * live data.
     */
    private void playing(){
        if (DataInterface.getLiveData()!=null&&(DataInterface.getLiveData().status == 0||DataInterface.getLiveData().status == 2)){
           chartRoomOverDialog.liveData = DataInterface.getLiveData();
           chartRoomOverDialog.show();
        }else if (DataInterface.getLiveData()!=null){
            plVideoView = findViewById(R.id.mPLVideoView);
            mLlLoading = (LinearLayout) findViewById(R.id.mLlLoading);
            mCoverView = (ImageView) findViewById(R.id.mCoverView);
            // Aspect ratio 2 is set both here and after setAVOptions.
            plVideoView.setDisplayAspectRatio(2);
            plVideoView.setBufferingIndicator(mLlLoading);   // loading界面
            plVideoView.setCoverView(mCoverView);   // 封面

            AVOptions options = new AVOptions();
            // 1 -> hw codec enable, 0 -> disable [recommended]
            int codec = 2;
            // Live-streaming mode, five open retries and a 10 * 1000 ms prepare timeout tune the
            // player for a live source rather than a file.
            options.setInteger(AVOptions.KEY_MEDIACODEC, codec);
            //如果是直播则设置
            options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);
            options.setInteger("open-retry-times", 5);
            //开始前最大的延迟时间
            options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);

            plVideoView.setAVOptions(options);
            plVideoView.setDisplayAspectRatio(2);
            plVideoView.setOnInfoListener(mOnInfoListener);
            plVideoView.setVideoPath(DataInterface.getLiveData().livePlayUrl);
            plVideoView.start();
            // Opens the goods dialog once on entry, guarded by the shared click throttle so a
            // repeated call does not stack dialogs.
            if (CommonUtils.isClickAllowed()) {
                DataInterface.getAnInterface().showGoodsDialog(DataInterface.getLiveData(),true,this);
            }
            joinExistChatRoom();
        }
    }

    /**
     * Builds the DNS chain used when publishing: DnspodFree first, then the system default
     * resolver, then a Resolver bound to a fixed literal address. If that last Resolver cannot be
     * created, the exception is printed and a null entry stays in the array.
     */
    private DnsManager getMyDnsManager() {
        DnspodFree dnsPod = new DnspodFree();
        IResolver r1 = AndroidDnsServer.defaultResolver(this);
        Resolver r2 = null;
        try {
            r2 = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{dnsPod, r1, r2});
    }

    /**
     * Ties the loading view and cover to player buffering events. BUFFERING_START shows both.
     * BUFFERING_END and info codes 10004 and 10005 hide both. Visibility is checked first so
     * repeated events do not reset views already in the target state.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {

        @Override
        public void onInfo(int what, int extra, Object obj) {
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    if (mLlLoading.getVisibility() != View.VISIBLE) {
                        mLlLoading.setVisibility(View.VISIBLE);
                        mCoverView.setVisibility(View.VISIBLE);
                    }
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                case 10004:
                case 10005:
                    if (mLlLoading.getVisibility() != View.INVISIBLE) {
                        mLlLoading.setVisibility(View.INVISIBLE);
                        mCoverView.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    };

    /**
     * Builds the push profile, camera settings and preview view, then prepares
     * MediaStreamingManager. Streaming itself starts later from the READY state callback. If the
     * try block throws URISyntaxException, the trace is printed and mMediaStreamingManager may
     * stay null, which the null checks in overClick, onPause and onResume allow for.
     */
    private void puhlish(){
        String streamingUrl = getIntent().getStringExtra("streamingUrl");
        try {
            mProfile = new StreamingProfile();
            boolean isVerticalVideo = false;

            // liveType 1 selects the higher profile, named vertical here; every other type, or
            // missing live data, uses the lower one.
            if (DataInterface.getLiveData()!=null&&DataInterface.getLiveData().liveType == 1){
                isVerticalVideo = true;
            }
            if (isVerticalVideo) {

                // Both branches use 44100 Hz audio at 48 * 1024 = 49,152 bps.
                StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);

                // 30 fps at 3072 * 1000 = 3,072,000 bps with a key-frame interval of 90 frames, so
                // one key frame every 3 seconds at 30 fps.
                StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(30, 3072 * 1000, 90, StreamingProfile.H264Profile.HIGH);

                StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);

                mProfile.setAVProfile(avProfile)
                        .setEncodingSizeLevel(3)
                        .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                        .setDnsManager(getMyDnsManager())
                        .setPublishUrl(streamingUrl);


            } else {
                StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);

                // 24 fps at 2000 * 1024 = 2,048,000 bps with a key-frame interval of 72 frames,
                // again 3 seconds at 24 fps, paired with encoding size level 1 instead of 3.
                StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(24, 2000 * 1024, 72, StreamingProfile.H264Profile.HIGH);

                StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);

                mProfile.setAVProfile(avProfile)
                        .setEncodingSizeLevel(1)
                        .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                        .setDnsManager(getMyDnsManager())
                        .setPublishUrl(streamingUrl);


            }

            CameraStreamingSetting setting = new CameraStreamingSetting();
            // Starts on the front camera with continuous focus, a medium 16:9 preview;
            // onClickSwitchCamera can flip it later.
            setting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setContinuousFocusModeEnabled(true)
                    .setRecordingHint(false)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);
            CameraPreviewFrameView cameraPreviewFrameView =
                    new CameraPreviewFrameView(this);
            FrameLayout mFlPushFlow = findViewById(R.id.mFlPushFlow);

            // Inserted at child index 0 so the preview sits beneath any overlays already inside
            // mFlPushFlow.
            mFlPushFlow.addView(cameraPreviewFrameView, 0
                    , new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // Both gestures return false, so taps and pinch zoom on the preview are not handled.
            cameraPreviewFrameView.setListener(new CameraPreviewFrameView.Listener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onZoomValueChanged(float factor) {
                    return false;
                }
            });

            // Software encoding for both video and audio.
            AVCodecType codecType = AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;
            mMediaStreamingManager = new MediaStreamingManager(this, cameraPreviewFrameView, codecType);

            // prepare uses the profile built above; the listeners registered next report its
            // progress, and startStreaming is only called once READY arrives.
            mMediaStreamingManager.prepare(setting,mProfile);
            mMediaStreamingManager.setStreamingStateListener(new StreamingStateChangedListener() {
                @Override
                public void onStateChanged(StreamingState streamingState, Object o) {
                    Log.e("StreamingActivity", "streamingState = " + streamingState + "extra = " + o);
                    switch (streamingState) {
                        case PREPARING:
                            Log.e("StreamingActivity","PREPARING");
                            break;
                        case READY:
                            Log.e("StreamingActivity","READY");
                            // startStreaming is called on a new worker thread rather than inside
                            // the callback; the null check covers a manager cleared before the
                            // thread runs.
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
                            Log.e("StreamingActivity","连接中");
                            break;
                        case STREAMING:
                            Log.e("StreamingActivity","推流中");
                            // Logs the current bitrate in kbps (totalAVBitrate / 1024) and the
                            // audio and video fps from the profile's stream status.
                            Log.e("StreamingActivity", "bitrate:" + (mProfile.getStreamStatus().totalAVBitrate / 1024) + " kbps"
                                    + "\naudio:" + mProfile.getStreamStatus().audioFps + " fps"
                                    + "\nvideo:" + mProfile.getStreamStatus().videoFps + " fps");
                            break;
                        case SHUTDOWN:
                            Log.e("StreamingActivity","直播中断");
                            break;
                        case IOERROR:

                            Log.e("StreamingActivity","网络连接失败");
                            break;
                        case OPEN_CAMERA_FAIL:
                            Log.e("StreamingActivity","摄像头打开失败");
                            break;
                        case DISCONNECTED:
                            Log.e("StreamingActivity","已经断开连接");
                            break;
                        case TORCH_INFO:
                            Log.e("StreamingActivity","开启闪光灯");
                            break;
                    }
                }
            });

            mMediaStreamingManager.setStreamingSessionListener(new StreamingSessionListener() {
                @Override
                public boolean onRestartStreamingHandled(int i) {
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

                @Override
                public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
                    Camera.Size size = null;
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                size = list.get(i);
                            }
                        }
                        System.out.println("onPreviewSizeSelected===" + size);
                        return size;
                    }
                    return size;
                }

                @Override
                public boolean onRecordAudioFailedHandled(int i) {
                    return false;
                }

                @Override
                public int onPreviewFpsSelected(List<int[]> list) {
                    // Returns 1 whatever list of fps ranges is offered.
                    return 1;
                }
            });

            mMediaStreamingManager.setStreamStatusCallback(new StreamStatusCallback() {

                @Override
                public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
                    Log.e("StreamingActivity","StreamStatus = " + streamStatus);
                }
            });

            // The audio callback receives buffers but does nothing with them.
            mMediaStreamingManager.setAudioSourceCallback(new AudioSourceCallback() {
                @Override
                public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timestampNs, boolean eof) {
                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only valid after the publish path has created mMediaStreamingManager; on the viewer path it
     * is null.
     */
    protected void onClickSwitchCamera() {
        mMediaStreamingManager.switchCamera();
    }

    /**
     * Loads room info and role from DataInterface. Without room info it shows a toast and finishes
     * with RESULT_OK. Otherwise it takes roomId from the live data's chatRoomId and applies
     * role-based button visibility.
     */
    private void initImData() {
        mInfo = DataInterface.getChatroomInfo();
        mRoleType = DataInterface.getRoleType();
        if (mInfo == null) {
            ToastUtils.make().setBgResource(R.color.colorFF000000).setTextColor(Color.WHITE).show("房间信息不能为空!");
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        roomId = DataInterface.getLiveData().chatRoomId;

        settingView();
    }

    // 针对直播中途加入
    private void joinExistChatRoom() {

        ChatroomKit.joinExistChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                closeLoading();
                onJoinChatRoom();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError: "+errorCode);
                chartRoomOverDialog.show();
                closeLoading();
                ToastUtils.make().setBgResource(R.color.colorFF000000).setTextColor(Color.WHITE).show("加入聊天室失败! errorCode =!");
            }
        });
    }

    // 针对直播发起
    protected void joinChatRoom() {
        ChatroomKit.joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                closeLoading();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                closeLoading();
                ToastUtils.make().setBgResource(R.color.colorFF000000).setTextColor(Color.WHITE).show("加入聊天室失败! errorCode =!");

            }
        });
    }

    /**
     * Announces this viewer with a ChatroomWelcome, which every receiver counts in allChatRoomNum,
     * and closes the over dialog if a previous failure left it open. Does nothing when ChatroomKit
     * has no current user.
     */
    protected void onJoinChatRoom() {
        if(ChatroomKit.getCurrentUser()==null){
            return;
        }
        ChatroomWelcome welcome = new ChatroomWelcome();
        welcome.setId(ChatroomKit.getCurrentUser().getUserId());
        ChatroomKit.sendMessage(welcome);
        if (chartRoomOverDialog!=null){
            if (chartRoomOverDialog.isShowing()){
                chartRoomOverDialog.dismiss();
            }
        }
    }

    // 防抖，点赞
    public void checkAfter(final long lastTime) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lastTime == currentTime) {
                    //实际要做的事
                    ChatroomLike chatroomLike = new ChatroomLike();
                    chatroomLike.setCounts(clickCount);
                    ChatroomKit.sendMessage(chatroomLike);
                    // 构造点赞数据上传给服务器
                    DataInterface.getAnInterface().saveLikes(DataInterface.getLiveData().liveId,clickCount);
                    clickCount =0;
                }
            }
        }, 500);
    }

    // 开始禁言计时器
    public void startBan(final long timeStart,long time) {
        DataInterface.setBanStatus(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 当超过了禁言时间，并且禁言时间没有被修改，去除禁言
                if (banStartTime == timeStart) {
                    DataInterface.setBanStatus(false);
                }
            }
        }, 1000 * 60 * time);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case -1: {
                // Only the chat-room-not-exist error gets a dialog; other error codes are ignored.
                if (msg.arg1 == RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST.getValue()) {
                    DialogUtils.showDialog(this, "1 小时内无人讲话，聊天室已被解散，请退出后重进");
                }
            }
            break;
            case 0:
            case 1: {

                final MessageContent content = ((io.rong.imlib.model.Message) msg.obj).getContent();

                // The sender id is the fallback display name; the user info attached to the
                // content replaces both name and avatar.
                String name = ((io.rong.imlib.model.Message) msg.obj).getSenderUserId();
                // Barrage messages become floating danmaku and are never added to the chat list.
                if (content instanceof ChatroomBarrage) {//弹幕消息
                    ChatroomBarrage barrage = (ChatroomBarrage) content;
                    final DanmuEntity entity = new DanmuEntity();
                    entity.setContent(barrage.getContent());
                    Uri portrait = DataInterface.getUri(this,DataInterface.DEfALUT_AVATAR);
                    if (content != null) {
                        name = content.getUserInfo().getName();
                        portrait = DataInterface.getAvatarUri(this,content.getUserInfo().getPortraitUri());
                    }
                    entity.setPortrait(portrait);
                    entity.setName(name);
                    entity.setType(barrage.getType());

                    danmuContainerView.addDanmu(entity);
                } else {
                    if (((io.rong.imlib.model.Message) msg.obj).getConversationType() == Conversation.ConversationType.CHATROOM) {
                        final io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                        boolean ischartOver = false;
                        // Every chat-room message except ChatroomOver is appended to the list;
                        // ChatroomOver only updates the viewer count further down.
                        if (!(content instanceof ChatroomOver)){
                            chatListAdapter.addMessage(message);
                        }else {
                            ischartOver = true;
                        }
                        if (content instanceof ChatroomWelcome) { //welcome消息
                            allChatRoomNum((ChatroomWelcome) content,null);
                        } else if (content instanceof ChatroomLike) {//点赞消息
                            ChatroomLike chatroomLike = (ChatroomLike) content;
                            // Plays one like animation per counted tap, so a ChatroomLike with
                            // count 3 adds three hearts.
                            for (int i = 0; i < chatroomLike.getCounts(); i++) {
                                mKsgLikeView.addFavor();
                            }
                        } else if (content instanceof ChatroomUserBan) {//禁言
                            if (DataInterface.isLogin()) {
                                String userId = ChatroomKit.getCurrentUser().getUserId();
                                ChatroomUserBan chatroomUserBan = (ChatroomUserBan) content;
                                // Bans and unbans for other users are ignored; only a match with
                                // the current user id starts the timer or clears the flag.
                                if (userId.equals(chatroomUserBan.getId())) {
                                    banStartTime = System.currentTimeMillis();
                                    startBan(banStartTime, chatroomUserBan.getDuration());
                                }
                            }
                        } else if (content instanceof ChatroomUserUnBan) {//去除禁言
                            if (DataInterface.isLogin()) {
                                String currentId = ChatroomKit.getCurrentUser().getUserId();
                                ChatroomUserUnBan chatroomUserUnBan = (ChatroomUserUnBan) content;
                                if (currentId.equals(chatroomUserUnBan.getId())) {
                                    DataInterface.setBanStatus(false);
                                }
                            }
                        }else if (content instanceof ChatroomEnd){
                            // Only viewers react to the end message, and only when the over dialog
                            // is not already open, so a repeated end message does nothing.
                            if (mRoleType.get()!=RoleType.HOST){
                                if (chartRoomOverDialog!=null&&!chartRoomOverDialog.isShowing()) {
                                    ChatroomEnd end = (ChatroomEnd)content;
                                    if (!StringUtils.isEmpty(end.liveVO)){
                                        // The ended live is rebuilt from the message JSON with
                                        // status 2, which playing() also treats as over, and a
                                        // viewCount of the local count plus minPersonNum, e.g. 120
                                        // + 30 = 150.
                                        LiveData liveData = new Gson().fromJson(end.liveVO,LiveData.class);
                                        liveData.status = 2;
                                        liveData.viewCount = mPeoCount+liveData.minPersonNum;
                                        chartRoomOverDialog.liveData = liveData;
                                        System.out.println("商品更新1"+end.liveVO);
                                    }
                                    if (chartRoomOverDialog!=null&&!chartRoomOverDialog.isShowing()) {
                                        chartRoomOverDialog.show();
                                        chartRoomOverDialog.addData();
                                    }

                                    // After the end dialog is shown the viewer leaves the room.
                                    ChatroomKit.quitChatRoom(this,false,roomId);
                                }

                            }
                        }else if (content instanceof ChartUpdateGoods){
                            ChartUpdateGoods updateGoods = (ChartUpdateGoods) content;
                            if (!StringUtils.isEmpty(updateGoods.liveVO)){
                                try {
                                    System.out.println("商品更新2"+updateGoods.liveVO);
                                    LiveData liveData = new Gson().fromJson(updateGoods.liveVO,new TypeToken<LiveData>() {}.getType());
                                    // Goods and coupon lists are replaced only when the update is
                                    // for the live currently shown; the goods dialog is then
                                    // refreshed with false as its flag. A parse failure or missing
                                    // data is printed and ignored.
                                    if (!StringUtils.isEmpty(liveData.liveId)&&liveData.liveId.equals(DataInterface.getLiveData().liveId)){
                                        DataInterface.getLiveData().liveGoodsList = liveData.liveGoodsList;
                                        DataInterface.getLiveData().liveCouponList = liveData.liveCouponList;
                                        DataInterface.getAnInterface().showGoodsDialog(DataInterface.getLiveData(),false,this);
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                        }else if (ischartOver){
                            allChatRoomNum(null,(ChatroomOver)content);
                        }
                    }else if (content instanceof ChartImStart){
                        ChartImStart imStart = (ChartImStart) content;
                        if (!StringUtils.isEmpty(imStart.liveVO)){
                            try {
                                System.out.println("商品更新3"+imStart.liveVO);
                                LiveData liveData =  new Gson().fromJson(imStart.liveVO,LiveData.class);
                                // A ChartImStart for the current live replaces the stored live
                                // data. The new data keeps this session's token, member, name,
                                // avatar, phone, isStore and status (null becomes 0). It plays
                                // from the liveUrl sent in the message. roomId is updated,
                                // playback is set up again and the buttons are refreshed.
                                if (!StringUtils.isEmpty(liveData.liveId)&&liveData.liveId.equals(DataInterface.getLiveData().liveId)){
                                    String token = DataInterface.getLiveData().token;
                                    String memberId = DataInterface.getLiveData().memberId;
                                    String name1 = DataInterface.getLiveData().name;
                                    String headerUrl = DataInterface.getLiveData().headerUrl;
                                    Integer status = DataInterface.getLiveData().status;
                                    liveData.phoneNo = DataInterface.getLiveData().phoneNo;
                                    liveData.livePlayUrl = liveData.liveUrl;
                                    liveData.status = status==null?0:status;
                                    liveData.headerUrl = headerUrl;
                                    liveData.name = name1;
                                    liveData.token = token;
                                    liveData.memberId = memberId;
                                    liveData.isStore = DataInterface.getLiveData().isStore;
                                    DataInterface.setLiveData(liveData);
                                    roomId = liveData.chatRoomId;
                                    playing();
                                    settingView();
                                    if (plVideoView!=null) {
                                        plVideoView.start();
                                    }
                                }

                            }catch (Exception e){
                                e.getMessage();
                            }
                        }
                    }
                }
            }
            break;
        }

        chatListAdapter.notifyDataSetChanged();
        return false;
    }

    // 获取所有聊天室的人数
    private void allChatRoomNum(final ChatroomWelcome welcome,final ChatroomOver end) {
        // The count is seeded from the live data only while it is still 0, so later messages build
        // on the local tally.
        if (DataInterface.getLiveData()!=null&&mPeoCount==0){
            mPeoCount = DataInterface.getLiveData().viewCount;
        }
        if (welcome instanceof ChatroomWelcome){
            mPeoCount+=1;
        }
        String totalCount = mPeoCount+"";
        if (mPeoCount>=1000){
            double v = mPeoCount / 10000.0;
            totalCount = LiveUtils.showDoubleCount(v)+"W";
        }else{
            totalCount = mPeoCount+DataInterface.getLiveData().minPersonNum+"";
        }
        mTvNumber.setVisibility(View.VISIBLE);
        mTvNumber.setText(totalCount);
        // The count label is hidden if the member query fails or returns null; member details are
        // fetched only when at least one member is returned.
        ChatroomKit.getChatRoomInfo(roomId, 3, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
               if (chatRoomInfo!=null){

                   // 加入聊天室的人数
                   if (chatRoomInfo != null && chatRoomInfo.getMemberInfo() != null && (chatRoomInfo.getMemberInfo().size() > 0)) {
                       DataInterface.getAnInterface().getRongYUserInfo(memberAdapter, chatRoomInfo.getMemberInfo());
                   }
               }else {
                   mTvNumber.setVisibility(View.INVISIBLE);
               }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                mTvNumber.setVisibility(View.INVISIBLE);

            }
        });
    }


    /**
     * Input needs both a logged-in user and no active ban.
     */
    public boolean isLoginAndCanInput() {
        if (!DataInterface.isLogin()) {
            return false;
        }
        return !DataInterface.isBanStatus();
    }

    /**
     * Closes the input panel and restores the 25 dp bottom padding that the input button removes
     * when it opens the panel.
     */
    protected void hindePanels() {
        input_panel.setVisibility(View.INVISIBLE);
        input_panel.onBackAction();
        mFlInput.setPadding(0,0,0, DataInterface.dp2px(this,25));
    }

    @Override
    public void onSendClick(String content, int type) {
        if (DataInterface.isBanStatus()) {
            BanWarnMessage banWarnMessage = new BanWarnMessage();
            String myId = ChatroomKit.getCurrentUser().getUserId();
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(myId, Conversation.ConversationType.CHATROOM, banWarnMessage);
            chatListAdapter.addMessage(message);
            chatListAdapter.notifyDataSetChanged();
            return;
        }
        mFlInput.setPadding(0,0,0, DataInterface.dp2px(this,25));
        // 一般消息
        if (type==1) {
            ChatroomKit.sendMessage(TextMessage.obtain(content));
        } else if (type == 2) {  // 弹幕
            ChatroomBarrage chatroomBarrage = new ChatroomBarrage();
            chatroomBarrage.setContent(content);
            ChatroomKit.sendMessage(chatroomBarrage);
        }

        input_panel.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onBackPressed() {
        // Throttled, so rapid back presses cannot trigger the exit twice.
        if (!LiveUtil.isClickAllowed()){
            return;
        }
        mIsQuit = true;
        // A host is only shown the end dialog and stays on screen; a viewer announces leaving with
        // ChatroomOver, quits the room and finishes immediately.
        if (mRoleType.get() == RoleType.HOST) { // 主播退出
            mGameOverDialog.show();
        } else { // 窥屏者
            // 发送结束消息
            ChatroomOver over = new ChatroomOver();
            over.setId(DataInterface.getUserId());
            ChatroomKit.sendMessage(over);
            ChatroomKit.quitChatRoom(this,false,roomId);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
    // 一些按钮点击事件
    protected View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.mIvShoppingCart) {
                if (CommonUtils.isClickAllowed()) {
                    DataInterface.getAnInterface().showGoodsDialog(DataInterface.getLiveData(), true, StreamingActivity.this);

                }
            } else if (i == R.id.mIvLiveShare) {
                if (CommonUtils.isClickAllowed()) {
                    if (DataInterface.getLiveData() != null) { // 分享
                        DataInterface.getAnInterface().liveShare(StreamingActivity.this, DataInterface.getLiveData().liveName, DataInterface.getLiveData().liveId,DataInterface.getLiveData().liveType);

                    }

                }
            } else if (i == R.id.btn_input) {
                if (CommonUtils.isClickAllowed()) {
                    if (isLoginAndCanInput()) {
                        // Zero padding while the panel is open; the 25 dp padding comes back when
                        // input is not allowed or the panel is hidden.
                        mFlInput.setPadding(0,0,0,0);
                        input_panel.setVisibility(View.VISIBLE);
                        input_panel.setType(1);
                    }else {
                        mFlInput.setPadding(0,0,0, DataInterface.dp2px(StreamingActivity.this,25));
                    }
                }

            } else if (i == R.id.btn_heart) {
                if (DataInterface.isLogin()) {
                    mKsgLikeView.addFavor();
                    clickCount++;
                    currentTime = System.currentTimeMillis();
                    checkAfter(currentTime);
                }
            } else if (i == R.id.mFlIvBack) {
                onBackPressed();
            } else {
                hindePanels();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        startService(new Intent(this, RTCNotificationService.class));
        if (isPublish){
            if (mMediaStreamingManager!=null){
                mMediaStreamingManager.pause();
            }
        }else {
            if (plVideoView!=null){
             plVideoView.pause();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        stopService(new Intent(this, RTCNotificationService.class));
        if (isPublish){
            if (mMediaStreamingManager!=null){
                mMediaStreamingManager.resume();
            }
        }else {
            if (plVideoView!=null){
                plVideoView.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 销毁聊天室
        ChatroomKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                ChatroomKit.removeEventHandler(handler);
                if (DataInterface.isLogin()) {
                    ChatroomUserQuit userQuit = new ChatroomUserQuit();
                    userQuit.setId(ChatroomKit.getCurrentUser().getUserId());
                    ChatroomKit.sendMessage(userQuit);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                ChatroomKit.removeEventHandler(handler);
            }
        });
        DataInterface.logout();
        if (plVideoView!=null){
            plVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
