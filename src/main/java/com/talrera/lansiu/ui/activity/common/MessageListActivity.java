package com.talrera.lansiu.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MessageContract;
import com.talrera.lansiu.base.https.presenter.MessagePresenter;
import com.talrera.lansiu.databinding.ActivityMessageListBinding;
import com.talrera.lansiu.model.mine.MessageBean;
import com.talrera.lansiu.ui.adapter.mine.NewHxMessageAdapter;
import com.talrera.lansiu.ui.adapter.mine.NewMessageAdapter;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.OfficialAccount;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MessageListActivity extends BasePresenterViewBindingActivity<ActivityMessageListBinding, MessageContract.Presenter>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        MessageContract.View {
    /**
     * 跳活动
     */
    private NewMessageAdapter adapter;
    private List<MessageBean.DataBean> messageBeanList = new ArrayList<>();
    /**
     * 跳客服
     */
    private NewHxMessageAdapter hxMessageAdapter;
    private List<Conversation> hxMessageList = new ArrayList<>();
    /**
     * 0--->活动，1--->客服
     */
    private int msg_type = 0;
    public static final int MSGSTARTS = 0x01;
    private CountDownTimer countDownTimer;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            this.setPureColorActionBar(false);
        } else {
            this.setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityMessageListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        onClickListener();
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        tvReload.setOnClickListener(this);

        binding.rvActivityMeaasge.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActivityHx.setLayoutManager(new LinearLayoutManager(this));

        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356,
                R.color.green, R.color.colorAccent);
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        binding.srRefresh.setProgressViewOffset(false, 0, 400);
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        msg_type = getIntent().getIntExtra("MSG", 0);
        setAdapter();
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        adapter = new NewMessageAdapter();
        binding.rvActivityMeaasge.setAdapter(adapter);
        hxMessageAdapter = new NewHxMessageAdapter(this);
        binding.rvActivityHx.setAdapter(hxMessageAdapter);
        adapter.setOnItemClickListener(this);
        hxMessageAdapter.setOnItemClickListener(this);

        if (msg_type == 1) {
            binding.tvTitle.setText("客服消息");
            binding.llTop.setBackgroundResource(R.color.color_FFFFFF);
            Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
            if (allConversations.size() > 0) {
                hxMessageList.clear();
                int allCount = 0;
                for (Map.Entry<String, Conversation> entry : allConversations.entrySet()) {
                    if (entry.getValue().getAllMessages().size() > 0) {
                        hxMessageList.add(entry.getValue());
                        allCount += entry.getValue().unreadMessagesCount();
                    }
                }
                showStatus(allCount);
            }
            hxMessageAdapter.replaceData(hxMessageList);
            if (hxMessageList.size() == 0) {
                getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
            }
            RxPolling();
        } else {
            binding.llTop.setBackgroundResource(R.color.colro_F2F2F2);
            binding.tvTitle.setText("活动消息");
            mPresenter.messageList();
        }
    }

    private void showStatus(int allCount) {
        if (allCount > 0) {
            binding.tvMsgStatus.setVisibility(View.VISIBLE);
            if (allCount > 99) {
                binding.tvMsgStatus.setText("99+");
            } else {
                binding.tvMsgStatus.setText(String.valueOf(allCount));
            }
        } else {
            binding.tvMsgStatus.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(Activity.RESULT_OK);
                finishActivity();
                break;
            case R.id.tv_reload:
                if (msg_type == 1) {
                    int allCount = 0;
                    Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
                    if (allConversations.size() > 0) {
                        hxMessageList.clear();
                        for (Map.Entry<String, Conversation> entry : allConversations.entrySet()) {
                            if (entry.getValue().getAllMessages().size() > 0) {
                                hxMessageList.add(entry.getValue());
                                allCount += entry.getValue().unreadMessagesCount();
                            }
                        }
                    }
                    showStatus(allCount);
                    hxMessageAdapter.replaceData(hxMessageList);
                    OnRefreshData();
                } else {
                    mPresenter.messageList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MSGSTARTS) {
                if (msg_type == 1) {
                    int allCount = 0;
                    Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
                    if (allConversations.size() > 0) {
                        hxMessageList.clear();
                        for (Map.Entry<String, Conversation> entry : allConversations.entrySet()) {
                            if (entry.getValue().getAllMessages().size() > 0) {
                                hxMessageList.add(entry.getValue());
                                allCount += entry.getValue().unreadMessagesCount();
                            }
                        }
                    }
                    showStatus(allCount);
                    hxMessageAdapter.replaceData(hxMessageList);
                    OnRefreshData();
                } else {
                    mPresenter.messageList();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finishActivity();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (this.adapter == adapter) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("type", "3");
            if (!TextUtils.isEmpty(messageBeanList.get(position).getTitle())) {
                intent.putExtra("name", messageBeanList.get(position).getTitle());
            }
            if (!TextUtils.isEmpty("" + messageBeanList.get(position).getPkUmId())) {
                intent.putExtra("msgId", "" + messageBeanList.get(position).getPkUmId());
            }
            startActivityForResult(intent, MSGSTARTS);
        } else if (hxMessageAdapter == adapter) {
            Conversation conversation = (Conversation) adapter.getData().get(position);
            OfficialAccount officialAccount = conversation.officialAccount();
            if (null != officialAccount) {
                startActivityForResult(new IntentBuilder(MessageListActivity.this).setServiceIMNumber(conversation.conversationId()).setTitleName(officialAccount.getName()).build(), MSGSTARTS);
            } else {
                startActivityForResult(new IntentBuilder(MessageListActivity.this).setServiceIMNumber(conversation.conversationId()).setTitleName("").build(), MSGSTARTS);
            }
        }
    }

    /**
     * 两秒后结束下拉刷新动画
     */
    private void OnRefreshData() {
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            //倒计时结束后该方法自动执行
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
        stop();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    public void onRefresh() {
        if (msg_type == 1) {
            Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
            int allCount = 0;
            if (allConversations.size() > 0) {
                hxMessageList.clear();
                for (Map.Entry<String, Conversation> entry : allConversations.entrySet()) {
                    if (entry.getValue().getAllMessages().size() > 0) {
                        hxMessageList.add(entry.getValue());
                        allCount += entry.getValue().unreadMessagesCount();
                    }
                }
                hxMessageAdapter.replaceData(hxMessageList);
            } else {
                hxMessageList.clear();
                getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
            }
            showStatus(allCount);
            OnRefreshData();
        } else {
            mPresenter.messageList();
        }
    }

    @Override
    public void messageListSuccess(String response) {
        OnRefreshData();
        MessageBean bean = JSON.parseObject(response, MessageBean.class);
        if (bean != null && bean.getData().size() > 0) {
            messageBeanList.clear();
            messageBeanList.addAll(bean.getData());
            adapter.replaceData(messageBeanList);
            int status = 0;
            for (int i = 0; i < messageBeanList.size(); i++) {
                if (!TextUtils.isEmpty(messageBeanList.get(i).getStatus()) && messageBeanList.get(i).getStatus().equals("1")) {
                    status++;
                }
            }
            showStatus(status);
        } else {
            getEmptyErrorCommonView(adapter, bean != null ? bean.getData() : new ArrayList<MessageBean.DataBean>(), 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        OnRefreshData();
        messageBeanList.clear();
        getEmptyErrorCommonView(adapter, messageBeanList, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        OnRefreshData();
        messageBeanList.clear();
        getEmptyErrorCommonView(adapter, messageBeanList, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution, 0);
    }

    /**
     * 启动轮询
     */
    private void RxPolling() {
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "count: " + String.valueOf(count));
                                if (msg_type == 1) {
                                    if (hxMessageAdapter != null) {
                                        int allCount = 0;
                                        Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
                                        if (allConversations.size() > 0) {
                                            hxMessageList.clear();
                                            for (Map.Entry<String, Conversation> entry : allConversations.entrySet()) {
                                                if (entry.getValue().getAllMessages().size() > 0) {
                                                    hxMessageList.add(entry.getValue());
                                                    allCount += entry.getValue().unreadMessagesCount();
                                                }
                                            }
                                            hxMessageAdapter.replaceData(hxMessageList);
                                        } else {
                                            hxMessageList.clear();
                                            getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
                                        }
                                        showStatus(allCount);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 停止轮询
     */
    private void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            Log.i(TAG, "stop: " + true);
        }
    }
}
