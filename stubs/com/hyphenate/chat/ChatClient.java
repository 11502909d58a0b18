// Stand-in for the Easemob kefu SDK's com.hyphenate.chat.ChatClient. No kefu server is reached:
// signing in with a user name and password keeps that user on this machine, and the chat manager
// keeps the conversations in memory. Callbacks run on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    /** The code given for an empty user name or password. */
    public static final int INVALID_USER_NAME = 101;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager(this);
    private String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String currentUserName() {
        return currentUser;
    }

    public void login(String userName, String password, Callback callback) {
        // Any non-empty password is accepted, while the SDK checks the pair with the kefu server.
        boolean valid = userName != null && !userName.isEmpty() && password != null && !password.isEmpty();
        if (valid) {
            synchronized (this) {
                if (!userName.equals(currentUser)) {
                    chatManager.clear();
                }
                currentUser = userName;
            }
        }
        // The kefu SDK calls these from its own worker thread, not the main thread.
        post(() -> {
            if (valid) {
                callback.onSuccess();
            } else {
                callback.onError(INVALID_USER_NAME, "invalid user name or password");
            }
        });
    }

    public void logout(boolean unbindToken, Callback callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
