package com.talrera.lansiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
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

    /** Taps v as a user would: past the app's one-second guard against double taps (OnClickUtils), then lets the main looper run. */
    public static void tap(View v) {
        waitFor(() -> false, 1050);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the main tabs as the launcher does; on a first run agrees to the consent dialog, which starts the SDKs. */
    public static com.talrera.lansiu.ui.activity.MainActivity main() {
        com.talrera.lansiu.ui.activity.MainActivity main =
                Robolectric.buildActivity(com.talrera.lansiu.ui.activity.MainActivity.class).setup().get();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof com.talrera.lansiu.view.ProtocolDialog && dialog.isShowing()) {
            dialog.findViewById(R.id.tv_extract).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /** A list's row, scrolled to as a user would, once the list has laid it out (lets the next frames pass first). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder[] holder = new androidx.recyclerview.widget.RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
        if (!waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        }, 3000)) {
            throw new AssertionError("row " + position + " is not shown");
        }
        return holder[0].itemView;
    }

    /** Hands the result a finished activity set back to the activity that started it for a result (as Android does). */
    public static void returnResult(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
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
        return call(new Request.Builder().url(backend().baseUrl() + "/" + path));
    }

    /** POSTs a JSON body to base/path with the logged-in user's token, as the app's client does; the JSON answer. */
    public static String post(String path, String json) {
        return call(new Request.Builder().url(backend().baseUrl() + "/" + path)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json; charset=utf-8"))));
    }

    private static String call(Request.Builder builder) {
        Request request = builder.header("token", SPUtils.getInstance().getString("token")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
