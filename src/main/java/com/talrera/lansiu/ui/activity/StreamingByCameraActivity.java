/*
 * Binds the live room's layout to the fields that StreamingActivity works with. initView does this
 * in order: it looks up each view, creates the chat and member adapters and the two closing
 * dialogs, and registers the chatroom event handler. It then fills the name and live time from the
 * current LiveData and routes the buttons to the base class's shared click listener. Streaming,
 * playback and chat then run in the base class.
 */
package com.talrera.lansiu.ui.activity;

import android.view.View;

import com.ralleno.live.StreamingActivity;
import com.ralleno.live.bean.LiveData;
import com.ralleno.live.im.AndroidBug5497Workaround;
import com.ralleno.live.im.ChatroomKit;
import com.ralleno.live.im.DataInterface;
import com.ralleno.live.im.adapter.ChatListAdapter;
import com.ralleno.live.im.adapter.MemberAdapter;
import com.ralleno.live.view.ChartRoomOverDialog;
import com.ralleno.live.view.GameOverDialog;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.RoleType;

/**
 * 直播间: 主播用摄像头推流 (isPublish) 或观众观看, 带聊天室. 推流/播放与聊天都在 StreamingActivity,
 * 这里只取出布局里的控件并接上适配器, 对话框和点击.
 */
public class StreamingByCameraActivity extends StreamingActivity {

    @Override
    protected void initView() {
        // Applied first, so the layout of this window adjusts when the soft keyboard opens.
        AndroidBug5497Workaround.assistActivity(this);
        showLoading();
        background = findViewById(R.id.background);
        iv_back = findViewById(R.id.iv_back);
        mFlIvBack = findViewById(R.id.mFlIvBack);
        btnHeart = findViewById(R.id.btn_heart);
        btn_input = findViewById(R.id.btn_input);
        danmuContainerView = findViewById(R.id.danmuContainerView);
        mKsgLikeView = findViewById(R.id.mKsgLikeView);
        mTvNumber = findViewById(R.id.mTvNumber);
        mTvPeople = findViewById(R.id.mTvPeople);
        mTvLiveTime = findViewById(R.id.mTvLiveTime);
        mIvShoppingCart = findViewById(R.id.mIvShoppingCart);
        mIvLiveShare = findViewById(R.id.mIvLiveShare);
        mFlInput = findViewById(R.id.mFlInput);
        input_panel = findViewById(R.id.input_panel);
        mLlOutLive = findViewById(R.id.mLlOutLive);
        mTvOutLive = findViewById(R.id.mTvOutLive);
        hlvMember = findViewById(R.id.hlvMember);
        chatListView = findViewById(R.id.chatListView);
        mProgressBar = findViewById(R.id.mProgressBar);

        chatListAdapter = new ChatListAdapter(this);
        chatListView.setAdapter(chatListAdapter);
        memberAdapter = new MemberAdapter();
        hlvMember.setAdapter(memberAdapter);
        input_panel.setPanelListener(this);
        // The game-over dialog calls back to overClick.
        mGameOverDialog = new GameOverDialog(this, this::overClick);
        chartRoomOverDialog = new ChartRoomOverDialog(this);
        // Registered after the views, adapters and dialogs above are assigned.
        ChatroomKit.addEventHandler(handler);

        LiveData liveData = DataInterface.getLiveData();
        // With no current LiveData, the name and time views keep what the layout gives them.
        if (liveData != null) {
            mTvPeople.setText(liveData.name);
            mTvLiveTime.setText(liveData.liveTimeStr);
        }
        // 主播用"结束直播"退出
        mLlOutLive.setVisibility(DataInterface.getRoleType().get() == RoleType.HOST ? View.VISIBLE : View.GONE);
        // The end-live button leaves through onBackPressed, the same path as the back key.
        mLlOutLive.setOnClickListener(v -> onBackPressed());

        // All six views share one listener defined in StreamingActivity.
        mIvShoppingCart.setOnClickListener(onClickListener);
        mIvLiveShare.setOnClickListener(onClickListener);
        btn_input.setOnClickListener(onClickListener);
        btnHeart.setOnClickListener(onClickListener);
        mFlIvBack.setOnClickListener(onClickListener);
        background.setOnClickListener(onClickListener);
    }
}
