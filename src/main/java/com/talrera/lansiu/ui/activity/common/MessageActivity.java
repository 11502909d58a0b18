package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MessageContract;
import com.talrera.lansiu.base.https.presenter.MessagePresenter;
import com.talrera.lansiu.databinding.ActivityMsgBinding;
import com.talrera.lansiu.model.mine.MessageBean;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * PS:消息
 */
public class MessageActivity extends BasePresenterViewBindingActivity<ActivityMsgBinding, MessageContract.Presenter>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MessageContract.View {
    private CountDownTimer countDownTimer;
    private Intent intent;
    private List<QBadgeView> mQBadgeView;


    // 消息列表请求码
    public static final int MSGSTARTS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        onClickListener();
        // 消息数量角标
        mQBadgeView = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            QBadgeView mQBadgeV = new QBadgeView(this);
            mQBadgeV.setBadgeTextSize(8, true);
            mQBadgeV.setGravityOffset(0, -2, false);
            mQBadgeView.add(mQBadgeV);
        }
    }

    private void onClickListener() {
        // 重新加载
        tvReload.setOnClickListener(this);
        // 返回
        binding.ivBack.setOnClickListener(this);
        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent);
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        binding.srRefresh.setProgressViewOffset(false, 0, 400);
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);
        binding.llMsgKf.setOnClickListener(this);
        binding.llHdMsg.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        showHXmsg();
        mPresenter.messageList();
    }

    // 显示环信消息
    private void showHXmsg() {
        Map<String, Conversation> stringConversationMap = ChatClient.getInstance().chatManager().getAllConversations();
        List<Conversation> conversations = new ArrayList<>();
        if (stringConversationMap.size() > 0) {
            conversations.clear();
            for (Map.Entry<String, Conversation> sort : stringConversationMap.entrySet()) {
                if (sort.getValue().getAllMessages().size() > 0) {
                    conversations.add(sort.getValue());
                }
            }
        }

        int msgCount = 0;
        for (int i = 0; i < conversations.size(); i++) {
            msgCount = msgCount + conversations.get(i).unreadMessagesCount();
        }
        if (msgCount == 0) {
            mQBadgeView.get(0).bindTarget(binding.tvMsg1).hide(false);
        } else {
            mQBadgeView.get(0).bindTarget(binding.tvMsg1).setBadgeNumber(msgCount);
        }

    }


    @Override
    public void onClick(View view) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = nowTime;
        int i = view.getId();
        if (i == R.id.iv_back) {
            setResult(RESULT_OK);
            finishActivity();
        } else if (i == R.id.tv_reload) {
            mPresenter.messageList();
        } else if (i == R.id.ll_msg_kf) {
            //环信
            intent = new Intent(this, MessageListActivity.class);
            intent.putExtra("MSG", 1);
            startActivityForResult(intent, MSGSTARTS);
            // 活动提醒
        } else if (i == R.id.ll_hd_msg) {
            intent = new Intent(this, MessageListActivity.class);
            intent.putExtra("MSG", 3);
            startActivityForResult(intent, MSGSTARTS);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == MSGSTARTS) {
            showHXmsg();
            mPresenter.messageList();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    public void onRefresh() {
        // 刷新数据
        mPresenter.messageList();
    }

    private void OnRefreshData() {
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.srRefresh.setRefreshing(false);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void messageListSuccess(String json) {
        OnRefreshData();
        MessageBean messageBean = JSON.parseObject(json, MessageBean.class);
        if (messageBean.getData() != null && messageBean.getData().size() > 0) {
            int msgCount = 0;
            for (int i = 0; i < messageBean.getData().size(); i++) {
                if (messageBean.getData().get(i).getStatus() != null && messageBean.getData().get(i).getStatus().equals("1")) {
                    msgCount++;
                }
            }
            mQBadgeView.get(1).bindTarget(binding.tvActivityNum).setBadgeNumber(msgCount);

        } else {
            mQBadgeView.get(1).bindTarget(binding.tvActivityNum).hide(false);
        }
    }


    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        OnRefreshData();
    }

    @Override
    public void stateError(int errorType, String msg) {
        super.stateError(errorType, msg);
        OnRefreshData();
    }

}
