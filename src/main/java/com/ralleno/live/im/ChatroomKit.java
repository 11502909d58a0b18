/*
 * Static hub for the live room chat. It remembers the room last joined and the sending user, maps
 * message content types to the view class that draws them, and fans out sent, received and failed
 * messages to every registered Handler. The static block runs when the class is first used, so the
 * message views and the receive listener exist before any join. setCurrentUser must run before
 * sendMessage, or messages go out without user info.
 */
package com.ralleno.live.im;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.ralleno.live.im.message.ChatroomLike;
import com.ralleno.live.im.message.ChatroomUserBan;
import com.ralleno.live.im.message.ChatroomUserQuit;
import com.ralleno.live.im.message.ChatroomUserUnBan;
import com.ralleno.live.im.message.ChatroomWelcome;
import com.ralleno.live.im.messageview.BaseMsgView;
import com.ralleno.live.im.messageview.TextMsgView;
import com.ralleno.live.im.model.BanWarnMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 直播间聊天室: 加入/退出当前聊天室, 以当前用户身份发消息, 并把事件交给登记的 Handler:
 * what 0 = 自己发出的消息, 1 = 收到的消息 (obj 为 io.rong.imlib.model.Message), -1 = 发送失败 (arg1 为错误码).
 */
public class ChatroomKit {

    private static final List<Handler> eventHandlers = new ArrayList<>();
    /**
     * Holds one view class per content type; a later registerMessageView for the same type
     * replaces the earlier entry.
     */
    private static final Map<Class<? extends MessageContent>, Class<? extends BaseMsgView>> messageViews = new HashMap<>();
    private static String currentRoomId;
    private static UserInfo currentUser;

    static {
        registerMessageView(TextMessage.class, TextMsgView.class);
        registerMessageView(ChatroomWelcome.class, TextMsgView.class);
        registerMessageView(ChatroomUserQuit.class, TextMsgView.class);
        registerMessageView(ChatroomLike.class, TextMsgView.class);
        registerMessageView(ChatroomUserBan.class, TextMsgView.class);
        registerMessageView(ChatroomUserUnBan.class, TextMsgView.class);
        registerMessageView(BanWarnMessage.class, TextMsgView.class);
        // No conversation type or room check is made, so every received message from another user
        // is dispatched with what 1.
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                // 自己发的消息已在发送成功时分发
                if (currentUser != null && currentUser.getUserId().equals(message.getSenderUserId())) {
                    return false;
                }
                dispatch(1, 0, message);
                return false;
            }
        });
    }

    public static void registerMessageView(Class<? extends MessageContent> msgClass, Class<? extends BaseMsgView> viewClass) {
        messageViews.put(msgClass, viewClass);
    }

    public static Class<? extends BaseMsgView> getRegisterMessageView(Class<? extends MessageContent> msgClass) {
        // Returns null for a type that was never registered.
        return messageViews.get(msgClass);
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void addEventHandler(Handler handler) {
        // Duplicates are ignored, so a handler added twice still gets each event once; handlers
        // stay registered until removed.
        if (!eventHandlers.contains(handler)) {
            eventHandlers.add(handler);
        }
    }

    public static void removeEventHandler(Handler handler) {
        eventHandlers.remove(handler);
    }

    public static void joinChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        // The room id is recorded before the join result is known, so it changes even if the join
        // fails.
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(roomId, defMessageCount, callback);
    }

    public static void joinExistChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        currentRoomId = roomId;
        RongIMClient.getInstance().joinExistChatRoom(roomId, defMessageCount, callback);
    }

    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        // Leaves the room last joined through this class; currentRoomId is not cleared afterwards.
        RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
    }

    /**
     * @param finish 退出后是否关闭 context 所在的页面
     */
    public static void quitChatRoom(final Context context, final boolean finish, String roomId) {
        // This overload leaves the given room rather than the remembered one.
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Success and failure both close the page, so the user is not left on it after
                // asking to leave.
                close();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                close();
            }

            private void close() {
                // Only an Activity context can be finished; with any other context this call only
                // quits the room.
                if (finish && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public static void getChatRoomInfo(String roomId, int count, ChatRoomInfo.ChatRoomMemberOrder order,
                                       RongIMClient.ResultCallback<ChatRoomInfo> callback) {
        RongIMClient.getInstance().getChatRoomInfo(roomId, count, order, callback);
    }

    /**
     * 以当前用户身份发到当前聊天室
     */
    public static void sendMessage(MessageContent content) {
        // Every message carries the current user so receivers can show the sender; it is null
        // before setCurrentUser.
        content.setUserInfo(currentUser);
        Message message = Message.obtain(currentRoomId, Conversation.ConversationType.CHATROOM, content);
        // The two nulls are the push content and the push data.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                dispatch(0, 0, message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                dispatch(-1, errorCode.getValue(), message);
            }
        });
    }

    private static void dispatch(int what, int arg1, Message message) {
        // Loops over a snapshot of the list. Each handler gets its own android.os.Message obtained
        // from it, so delivery happens later on that handler's thread, not inside the SDK
        // callback.
        for (Handler handler : new ArrayList<>(eventHandlers)) {
            android.os.Message msg = handler.obtainMessage(what, arg1, 0, message);
            handler.sendMessage(msg);
        }
    }
}
