// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient. The connection stays on this machine:
// chat rooms live in memory, connecting with a token makes that token the current user id, and a
// sent message is delivered to the registered receive listener. Callbacks run on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberInfo;
import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener connectionStatusListener;
    private static OnReceiveMessageListener receiveMessageListener;

    /** Room id to its members (user id to join time), in joining order. */
    private final Map<String, LinkedHashMap<String, Long>> rooms = new HashMap<>();
    private String currentUserId;

    public enum ErrorCode {
        UNKNOWN(-1),
        NOT_IN_CHATROOM(23406),
        RC_CHATROOM_NOT_EXIST(23410),
        RC_NET_CHANNEL_INVALID(30001);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub and ignores both arguments, unlike the real client, whose init
     * sets up the SDK with the app key.
     */
    public static void init(Context context, String appKey) {
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            INSTANCE.post(callback::onTokenIncorrect);
            return INSTANCE;
        }
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = token;
        }
        INSTANCE.status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        INSTANCE.post(() -> callback.onSuccess(token));
        return INSTANCE;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        leaveAll();
        status(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        disconnect();
    }

    /**
     * defMessageCount is ignored here. The real client uses it to fetch that many recent room
     * messages on joining.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        join(roomId, true, callback);
    }

    public void joinExistChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        join(roomId, false, callback);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            LinkedHashMap<String, Long> members = rooms.get(roomId);
            if (members == null || !members.containsKey(currentUserId)) {
                error = ErrorCode.NOT_IN_CHATROOM;
            } else {
                members.remove(currentUserId);
            }
        }
        finish(callback, error);
    }

    public void getChatRoomInfo(String roomId, int count, ChatRoomInfo.ChatRoomMemberOrder order, ResultCallback<ChatRoomInfo> callback) {
        ChatRoomInfo info = null;
        synchronized (this) {
            LinkedHashMap<String, Long> members = rooms.get(roomId);
            if (members != null) {
                List<ChatRoomMemberInfo> list = new ArrayList<>();
                for (Map.Entry<String, Long> member : members.entrySet()) {
                    list.add(new ChatRoomMemberInfo(member.getKey(), member.getValue()));
                }
                if (order == ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC) {
                    Collections.reverse(list);
                }
                info = new ChatRoomInfo(roomId, new ArrayList<>(list.subList(0, Math.min(Math.max(count, 0), list.size()))), members.size());
            }
        }
        ChatRoomInfo result = info;
        post(() -> {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onError(ErrorCode.RC_CHATROOM_NOT_EXIST);
            }
        });
    }

    /** Sends from the current user; the message reaches the receive listener on this machine. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            if (currentUserId == null) {
                error = ErrorCode.RC_NET_CHANNEL_INVALID;
            } else if (message.getConversationType() == io.rong.imlib.model.Conversation.ConversationType.CHATROOM) {
                LinkedHashMap<String, Long> members = rooms.get(message.getTargetId());
                if (members == null || !members.containsKey(currentUserId)) {
                    error = ErrorCode.NOT_IN_CHATROOM;
                }
            }
            message.setSenderUserId(currentUserId);
            message.setSentTime(System.currentTimeMillis());
        }
        ErrorCode failure = error;
        post(() -> {
            if (callback != null) {
                callback.onAttached(message);
            }
            if (failure != null) {
                if (callback != null) {
                    callback.onError(message, failure);
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(message);
            }
            OnReceiveMessageListener listener = receiveMessageListener;
            if (listener != null) {
                listener.onReceived(message, 0);
            }
        });
    }

    private void join(String roomId, boolean create, OperationCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            LinkedHashMap<String, Long> members = rooms.get(roomId);
            if (currentUserId == null) {
                error = ErrorCode.RC_NET_CHANNEL_INVALID;
            } else if (members == null && !create) {
                error = ErrorCode.RC_CHATROOM_NOT_EXIST;
            } else {
                if (members == null) {
                    members = new LinkedHashMap<>();
                    rooms.put(roomId, members);
                }
                if (!members.containsKey(currentUserId)) {
                    members.put(currentUserId, System.currentTimeMillis());
                }
            }
        }
        finish(callback, error);
    }

    private synchronized void leaveAll() {
        for (LinkedHashMap<String, Long> members : rooms.values()) {
            members.remove(currentUserId);
        }
        currentUserId = null;
    }

    private void finish(OperationCallback callback, ErrorCode error) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void status(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            post(() -> listener.onChanged(status));
        }
    }
}
