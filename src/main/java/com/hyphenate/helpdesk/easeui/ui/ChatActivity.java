/*
 * Builds the chat screen in code: a title, a MessageList that takes all spare height, and an input
 * row. The IM number from the intent both names the conversation for MessageList.init and is
 * stored under "toChatUsername". The attributes bundle built by IntentBuilder is copied onto every
 * outgoing message. After the first layout pass, the title height is saved; if a product card is
 * stored, the list header and the floating card view are shown.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.easeui.widget.SqWindowManagerFloatView;

/**
 * 客服会话 (由 IntentBuilder 打开): 标题, 消息列表, 输入框. 每条发出的消息带上技能组和访客信息;
 * 有正在咨询的商品时顶部显示可发送的商品卡片.
 */
public class ChatActivity extends BaseActivity {

    public static final String EXTRA_SERVICE_IM_NUMBER = "serviceIMNumber";
    public static final String EXTRA_TITLE_NAME = "titleName";
    public static final String EXTRA_ATTRIBUTES = "attributes";

    private String serviceIMNumber;
    private Bundle attributes;
    private MessageList messageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceIMNumber = getIntent().getStringExtra(EXTRA_SERVICE_IM_NUMBER);
        attributes = getIntent().getBundleExtra(EXTRA_ATTRIBUTES);
        SPUtil.put(this, "toChatUsername", serviceIMNumber);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE_NAME));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);
        messageList = new MessageList(this);
        // Height 0 with weight 1 lets the list fill whatever space the title and input row leave.
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(this);
        final EditText input = new EditText(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);

        // Until init runs, MessageList has no adapter, so its delayed refresh does nothing.
        messageList.init(serviceIMNumber);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Whitespace-only input is ignored. The field is cleared before sending, so a second
            // tap finds it empty and sends nothing.
            if (!TextUtils.isEmpty(text)) {
                input.setText("");
                sendTextMessage(text);
            }
        });
        // Posted so it runs after layout, when getHeight returns the real height instead of 0.
        title.post(() -> {
            // 商品卡片放在标题栏下面
            SPUtil.put(this, "TitleBar", title.getHeight());
            if (!TextUtils.isEmpty((String) SPUtil.get(this, "CommodityKfBean", ""))) {
                messageList.showHeader(true);
                new SqWindowManagerFloatView(this, 0).show(this, messageList);
            }
        });
    }

    private void sendTextMessage(String text) {
        Message message = Message.createTxtSendMessage(text, serviceIMNumber);
        if (attributes != null) {
            // Each value is read as a string. IntentBuilder stores JSON text under each parent
            // name, so each attribute carries that JSON as a string.
            for (String key : attributes.keySet()) {
                message.setAttribute(key, attributes.getString(key));
            }
        }
        ChatClient.getInstance().chatManager().sendMessage(message);
        // The list is reread after MessageList.defaultDelay, 100 ms, so the new message shows and
        // the list scrolls to it.
        messageList.refreshSelectLastDelay(MessageList.defaultDelay);
    }
}
