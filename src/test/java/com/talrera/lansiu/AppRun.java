package com.talrera.lansiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.Backend;

/** Runs the app as Android would under Robolectric, against the backend stand-in on 127.0.0.1. */
public final class AppRun {
    private static Backend backend;

    private AppRun() {
    }

    /** The backend stand-in, started once; the "lansiu.server" setting points the app at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("lansiu.server", backend.baseUrl());
        }
        return backend;
    }

    /** Lets the main looper and the app's background work run until done() holds, at most ms. */
    public static boolean waitFor(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the app to start an activity, then starts it. */
    public static <T extends Activity> T openNext(long ms) {
        Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = nextStarted()) != null, ms)) {
            throw new AssertionError("no activity was started");
        }
        return open(next[0]);
    }

    /** Logs in through the app's own phone + SMS code screen, as a user would; returns the token. */
    public static String login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mEtName)).setText(phone);
        login.findViewById(R.id.mTvCode).performClick();
        waitFor(() -> backend().codeFor(phone) != null, 10000);
        ((EditText) login.findViewById(R.id.mEtCode)).setText(backend().codeFor(phone));
        login.findViewById(R.id.mIvSelect).performClick();
        waitFor(() -> false, 1100);                    // OnClickUtils drops a second click within a second
        login.findViewById(R.id.mTvLogin).performClick();
        if (!waitFor(() -> !StringUtils.isEmpty(SPUtils.getInstance().getString("memId")), 10000)) {
            throw new AssertionError("login did not finish");
        }
        return SPUtils.getInstance().getString("token");
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view), or null. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** Runs action; the status it passed to System.exit (the JVM stays up), or null if it did not exit. */
    @SuppressWarnings("removal")
    public static Integer exitStatus(Runnable action) {
        Integer[] status = new Integer[1];
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            action.run();
        } catch (RuntimeException e) {
            if (status[0] == null) {
                throw e;
            }
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }

    /** What the backend stand-in now holds: GET base/path with the logged-in user's token; the JSON answer. */
    public static String get(String path) {
        Request request = new Request.Builder().url(backend().baseUrl() + "/" + path)
                .header("token", SPUtils.getInstance().getString("token")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
