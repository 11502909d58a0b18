/*
 * Hands the chat's MessageList to FloatingShoppService once binding completes. The binder cast
 * holds only when the bound service is that in-process service; any other binder would throw a
 * ClassCastException here.
 */
package com.hyphenate.helpdesk.easeui.moudle;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hyphenate.helpdesk.easeui.ui.FloatingShoppService;
import com.hyphenate.helpdesk.easeui.widget.MessageList;

/**
 * 绑定 FloatingShoppService 后把聊天列表交给它 (由它发送商品卡片)
 */
public class MyServiceConnection implements ServiceConnection {

    private final MessageList messageList;

    public MyServiceConnection(MessageList messageList) {
        this.messageList = messageList;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((FloatingShoppService.MsgBinder) service).setMessageList(messageList);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
