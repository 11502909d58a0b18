package com.talrera.lansiu.ui.activity.message;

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
import com.talrera.lansiu.ui.activity.web.WebActivity;
import com.talrera.lansiu.ui.adapter.mine.NewHxMessageAdapter;
import com.talrera.lansiu.ui.adapter.mine.NewMessageAdapter;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.chat.OfficialAccount;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.SPUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BasePresenterViewBindingActivity<ActivityMessageListBinding, MessageContract.Presenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, MessageContract.View {

    private NewMessageAdapter adapter;
    public static final int MSGSTARTS=1;
    private List<MessageBean.DataBean> messageBeanList = new ArrayList<>();
    private List<Conversation> hxMessageList = new ArrayList<>();
    private CountDownTimer countDownTimer;
    private NewHxMessageAdapter hxMessageAdapter;
    private int msg_type=0;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else{
            setPureColorActionBar(true);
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
        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent);
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        binding.srRefresh.setProgressViewOffset(false, 0, 400);
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        msg_type = getIntent().getIntExtra("MSG",0);
        setAdapter();
    }

    private void setAdapter() {
        if (msg_type==1){
            //环信客服消息
            hxMessageAdapter = new NewHxMessageAdapter(this);
            binding.rvActivityMeaasge.setAdapter(hxMessageAdapter);
            hxMessageAdapter.setOnItemClickListener(this);
            binding.tvTitle.setText("客服消息");
            binding.llTop.setBackgroundResource(R.color.color_FFFFFF);
            Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
            int size=0;
            if(allConversations.size()>0){
                hxMessageList.clear();
                for(Map.Entry<String,Conversation> entry:allConversations.entrySet()){
                    if (entry.getValue().officialAccount()!=null&&entry.getValue().getAllMessages().size()>0){
                        hxMessageList.add(entry.getValue());
                        size+=entry.getValue().unreadMessagesCount();
                    }
                }
                showStatus(size);
            }
            hxMessageAdapter.replaceData(hxMessageList);
            if (hxMessageList.size() == 0) {
                getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
            }
            RxPolling();
        }else {
            adapter = new NewMessageAdapter();
            binding.rvActivityMeaasge.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            binding.llTop.setBackgroundResource(R.color.colro_F2F2F2);
            binding.tvTitle.setText("活动消息");
            mPresenter.messageList();
        }

    }

    private void showStatus(int size){
        if (size>0){
            binding.tvMsgStatus.setVisibility(View.VISIBLE);
            if (size>99){
                binding.tvMsgStatus.setText("99+");
            }else{
                binding.tvMsgStatus.setText(String.valueOf(size));
            }
        }else{
            binding.tvMsgStatus.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            switch (v.getId()) {
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_reload:
                    if (msg_type==1){
                        int size=0;
                        Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
                        if(allConversations.size()>0){
                            hxMessageList.clear();
                            for(Map.Entry<String,Conversation> entry:allConversations.entrySet()){
                                if (entry.getValue().officialAccount()!=null&&entry.getValue().getAllMessages().size()>0){
                                    hxMessageList.add(entry.getValue());
                                    size+=entry.getValue().unreadMessagesCount();
                                }
                            }
                        }
                        if (hxMessageList.size() == 0) {
                            getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
                        }
                        showStatus(size);
                        hxMessageAdapter.replaceData(hxMessageList);
                        OnRefreshData();
                    }else {
                        mPresenter.messageList();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MSGSTARTS:
                    if (msg_type==1){
                        int size=0;
                        Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
                        if(allConversations.size()>0){
                            hxMessageList.clear();
                            for(Map.Entry<String,Conversation> entry:allConversations.entrySet()){
                                if (entry.getValue().officialAccount()!=null&&entry.getValue().getAllMessages().size()>0){
                                    hxMessageList.add(entry.getValue());
                                    size+=entry.getValue().unreadMessagesCount();
                                }
                            }
                        }
                        showStatus(size);
                        hxMessageAdapter.replaceData(hxMessageList);
                        if (hxMessageList.size() == 0) {
                            getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
                        }
                        OnRefreshData();
                    }else {
                        mPresenter.messageList();
                    }
                    break;
                default:
                    break;
            }
        }
    }



    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (this.adapter == adapter) {
                Intent intent22 = new Intent(this, WebActivity.class);
                intent22.putExtra("type", "3");
                if (!TextUtils.isEmpty(messageBeanList.get(position).getTitle())) {
                    intent22.putExtra("name", messageBeanList.get(position).getTitle());
                }
                if (!TextUtils.isEmpty("" + messageBeanList.get(position).getPkUmId())) {
                    intent22.putExtra("msgId", "" + messageBeanList.get(position).getPkUmId());
                }
                startActivityForResult(intent22,MSGSTARTS);
            }else if(hxMessageAdapter==adapter){
                Conversation conversition = (Conversation)adapter.getData().get(position);
                OfficialAccount officialAccount = conversition.officialAccount();
                if (!TextUtils.isEmpty(conversition.conversationId())){
                    String nameT="";
                    if (conversition.conversationId().contains("coopoo")){
                        SPUtil.put(this, "KPJKF",false);
                        try{
                            Message emMessage=conversition.getAllMessages().get(conversition.getAllMessages().size()-1);
                            String weichat = emMessage.getStringAttribute("weichat");
                            JSONObject object=new JSONObject(weichat);
                            if (object.has("agent")) {
                                String agent=object.getString("agent");
                                JSONObject agentObject=new JSONObject(agent);
                                nameT=agentObject.getString("userNickname");
                            }else if(object.has("queueName")){
                                if (emMessage.direct()== Message.Direct.RECEIVE){
                                    nameT=officialAccount.getName();
                                }else{
                                    nameT=object.getString("queueName");
                                }
                            }
                            if (nameT.equals("")&&officialAccount!=null){
                                nameT=officialAccount.getName();
                            }
                        }catch (HyphenateException | JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        SPUtil.put(this, "KPJKF",false);
                        try{
                            Message emMessage=conversition.getAllMessages().get(conversition.getAllMessages().size()-1);
                            String weichat = emMessage.getStringAttribute("weichat");
                            JSONObject object=new JSONObject(weichat);
                            if (object.has("queueName")) {
                                nameT=object.getString("queueName");
                            }else if(object.has("agent")){
                                String agent=object.getString("agent");
                                JSONObject agentObject=new JSONObject(agent);
                                nameT=agentObject.getString("userNickname");
                            }else{
                                if (!object.has("queueName")){
                                    for (int i=0;i<conversition.getAllMessages().size();i++){
                                        Message message=conversition.getAllMessages().get(i);
                                        String weichat1 = message.getStringAttribute("weichat");
                                        JSONObject object1=new JSONObject(weichat1);
                                        if (message.direct()== Message.Direct.RECEIVE){
                                            //客服
                                            nameT=object1.getString("queueName");
                                            break;
                                        }else{
                                            nameT="";
                                        }
                                    }
                                }
                            }
                            if (nameT.equals("")&&officialAccount!=null){
                                nameT=officialAccount.getName();
                            }

                        }catch (HyphenateException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    IntentBuilder intentBuilder=new IntentBuilder(MessageListActivity.this).setServiceIMNumber(conversition.conversationId()).setTitleName(nameT);
                    startActivityForResult(intentBuilder.build(),MSGSTARTS);
                }
            }
        }
    }

    private void OnRefreshData() {
        countDownTimer=new CountDownTimer(2000, 1000) {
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
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        stop();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    public void onRefresh() {
        if (msg_type==1){
            int size=0;
            Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
            if(allConversations.size()>0){
                hxMessageList.clear();
                for(Map.Entry<String,Conversation> entry:allConversations.entrySet()){
                    if (entry.getValue().officialAccount()!=null&&entry.getValue().getAllMessages().size()>0){
                        hxMessageList.add(entry.getValue());
                        size+=entry.getValue().unreadMessagesCount();
                    }
                }
                hxMessageAdapter.replaceData(hxMessageList);
            }
            if (hxMessageList.size() == 0) {
                getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
            }
            showStatus(size);
            OnRefreshData();
        }else {
            mPresenter.messageList();
        }
    }

    @Override
    public void messageListSuccess(String t) {
        OnRefreshData();
        MessageBean bean = JSON.parseObject(t, MessageBean.class);
        if (bean != null&&bean.getData().size()>0) {
            messageBeanList.clear();
            messageBeanList.addAll(bean.getData());
            adapter.replaceData(messageBeanList);
            int size=0;
            for (int i = 0; i < messageBeanList.size(); i++) {
                if (!TextUtils.isEmpty(messageBeanList.get(i).getStatus()) && messageBeanList.get(i).getStatus().equals("1")) {
                    size++;
                }
            }
            showStatus(size);
        }else{
            getEmptyErrorCommonView(adapter, bean != null ? bean.getData() : new ArrayList<MessageBean.DataBean>(), 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
        }
    }

    @Override
    public void showErrorMsg(ApiException apiException) {
        super.showErrorMsg(apiException);
        OnRefreshData();
        messageBeanList.clear();
        getEmptyErrorCommonView(adapter, messageBeanList, 0,
                apiException.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution,
                0);
    }

    @Override
    public void stateError(int errorCode, String message) {
        super.stateError(errorCode, message);
        OnRefreshData();
        messageBeanList.clear();
        getEmptyErrorCommonView(adapter, messageBeanList, 0,
                false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution,
                0);
    }

    //每2秒刷新一次客服会话列表
    private void RxPolling() {
        disposable=Observable.interval(0,2, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong+1;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "count: "+String.valueOf(aLong));
                                if (msg_type==1){
                                    if (hxMessageAdapter!=null){
                                        int size=0;
                                        Map<String, Conversation> allConversations = ChatClient.getInstance().chatManager().getAllConversations();
                                        if(allConversations.size()>0){
                                            hxMessageList.clear();
                                            for(Map.Entry<String,Conversation> entry:allConversations.entrySet()){
                                                if (entry.getValue().officialAccount()!=null&&entry.getValue().getAllMessages().size()>0){
                                                    hxMessageList.add(entry.getValue());
                                                    size+=entry.getValue().unreadMessagesCount();
                                                }
                                            }
                                            hxMessageAdapter.replaceData(hxMessageList);
                                        }
                                        if (hxMessageList.size() == 0) {
                                            hxMessageList.clear();
                                            getEmptyErrorCommonView(hxMessageAdapter, hxMessageList, 4, false, R.mipmap.icon_no_message, R.mipmap.icon_no_message, 0);
                                        }
                                        showStatus(size);
                                    }
                                }
                            }
                        });
                    }
                });
    }
    private void stop() {
        if(disposable!=null){
            disposable.dispose();
            disposable=null;
            Log.i(TAG, "stop: "+true);
        }

    }

    @Override
    protected void onPause() {
        stop();
        super.onPause();
    }
}
