/*
 * Test harness that drives the app under Robolectric. It starts the local test backend once and
 * points the app at it through a system property. It moves the main looper forward in step with
 * real time, so network callbacks and delayed posts run. It opens the activities the app starts
 * and tracks them so closeAll can destroy them. It also fakes user input: taps, list scrolling and
 * Flutter route pushes. Most helpers poll through waitFor; login, main and consent build on them
 * to reach a logged-in or consented state, while get and post query the backend directly with the
 * stored token.
 */
package com.talrera.lansiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talrera.lansiu.manager.reciver.ExampleUtil;
import com.talrera.lansiu.ui.activity.LoginActivity;
import com.talrera.lansiu.vm.MainViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.Backend;

/** Runs the app as Android would under Robolectric, against the backend stand-in on 127.0.0.1. */
public final class AppRun {
    /**
     * Created lazily and shared by every test in the sandbox.
     */
    private static Backend backend;

    private AppRun() {
    }

    /** The backend stand-in, started once; the "lansiu.server" setting points the app at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start();
        }
        // each Robolectric sandbox (test config) has its own AppRun and backend: point the app at this one
        System.setProperty("lansiu.server", backend.baseUrl());
        return backend;
    }

    /**
     * Lets the main looper and the app's background work run until done() holds, at most ms. The main
     * looper's clock moves with the real one, so delayed posts (View.postDelayed, timers) run when due.
     */
    public static boolean waitFor(BooleanSupplier done, long ms) {
        // end is the deadline; last marks how far the looper's clock has already been moved.
        long end = System.currentTimeMillis() + ms, last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            // Moves the looper forward by the real time since the previous round (about 20 ms plus
            // work). So a post delayed 1000 ms runs after about a second of waiting.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
            // Checked after idling, so a condition made true by queued main-thread work counts in
            // the same round.
            if (done.getAsBoolean()) {
                return true;
            }
            // done is evaluated at least once, even when ms is 0.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Leaves background threads time to work between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // Each call removes one intent from the shadow's queue, so every started activity is
        // returned only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Controllers of the activities started through open; activities built elsewhere are not
     * listed.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED =
            new java.util.ArrayList<>();

    /**
     * Destroys what open() started (call it @After): activities outlive a test in Robolectric, and live ones
     * stay subscribed to the app's EventBus and timers, which would answer the next test's events.
     */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPENED) {
            // Skips activities the app already destroyed itself.
            if (!c.get().isDestroyed()) {
                try {
                    // Runs the full pause, stop, destroy path. If a step throws because the
                    // activity is in another state, destroy alone is tried.
                    c.pause().stop().destroy();
                } catch (RuntimeException e) {
                    try {
                        c.destroy();
                    } catch (RuntimeException ignored) {
                        // already torn down by the app
                    }
                }
            }
        }
        // Cleared so the next test starts with an empty list.
        OPENED.clear();
    }

    /** Waits until the app starts an activity of this class and returns its Intent (others are passed over), or null. */
    public static Intent started(Class<? extends Activity> type, long ms) {
        // A one-element array works as a holder the lambda can write to.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the started queue until a match is found; intents that don't match are lost
            // for later calls.
            for (Intent i; found[0] == null && (i = nextStarted()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, ms);
        return found[0];
    }

    /** Starts the activity an intent names, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name an explicit component; an implicit intent has a null component
            // and throws NullPointerException here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            // Recorded before setup, so an activity whose setup throws is still torn down by
            // closeAll.
            OPENED.add(controller);
            // setup runs the activity through create, start, postCreate, resume and visible.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the app to start an activity, then starts it. */
    public static <T extends Activity> T openNext(long ms) {
        Intent[] next = new Intent[1];
        // Takes the first activity started, whatever its class.
        if (!waitFor(() -> (next[0] = nextStarted()) != null, ms)) {
            throw new AssertionError("no activity was started");
        }
        return open(next[0]);
    }

    /** A list's row, scrolled to as a user would, once the list has laid it out (lets the next frames pass first). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder[] holder = new androidx.recyclerview.widget.RecyclerView.ViewHolder[1];
        // scrollToPosition only requests a layout; the extra 20 ms idle each round lets it run so
        // the holder appears.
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
        // started must be the intent the caller passed when asking for a result, so the result is
        // matched to that request.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Logs in through the app's own phone + SMS code screen, as a user would; returns the token. */
    public static String login(String phone) {
        SPUtils.getInstance().remove("memId");         // a login of an earlier test class is still stored
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.mEtName)).setText(phone);
        tap(login.findViewById(R.id.mTvCode));
        // The backend records each code it sends, so the test reads it instead of an SMS.
        waitFor(() -> backend().codeFor(phone) != null, 10000);
        ((EditText) login.findViewById(R.id.mEtCode)).setText(backend().codeFor(phone));
        tap(login.findViewById(R.id.mIvSelect));
        tap(login.findViewById(R.id.mTvLogin));
        // done once the user's info came and the login page closed the pages under it
        if (!waitFor(() -> !StringUtils.isEmpty(SPUtils.getInstance().getString("memId")) && login.isFinishing(), 10000)) {
            throw new AssertionError("login did not finish");
        }
        // An empty string if no token was stored.
        return SPUtils.getInstance().getString("token");
    }

    /** Opens the main tabs as the app does and, on a first run, agrees to the consent dialog there. */
    public static com.talrera.lansiu.ui.activity.MainActivity main() {
        // Goes through open so closeAll destroys it.
        com.talrera.lansiu.ui.activity.MainActivity main =
                open(new Intent(RuntimeEnvironment.getApplication(), com.talrera.lansiu.ui.activity.MainActivity.class));
        // Iterates over a copy, because tapping a dialog can change the list of shown dialogs.
        for (android.app.Dialog d : new java.util.ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) {
            if (d instanceof com.talrera.lansiu.view.ProtocolDialog && d.isShowing()) {
                tap(d.findViewById(R.id.tv_extract));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Lets work queued by agreeing run before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Runs action; the status it passed to System.exit (the JVM stays up), or null if it did not exit. */
    @SuppressWarnings("removal")
    public static Integer exitStatus(Runnable action) {
        Integer[] status = new Integer[1];
        SecurityManager before = System.getSecurityManager();
        // The replacement manager allows everything except exit. There it records the code and
        // throws, so the JVM keeps running.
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
            // A RuntimeException with no recorded exit is a real failure and is rethrown. After an
            // exit it is the SecurityException thrown above, or something caused by it.
            if (status[0] == null) {
                throw e;
            }
        } finally {
            // The previous manager is restored whether action returned or threw.
            System.setSecurityManager(before);
        }
        return status[0];
    }

    /** What the backend stand-in now holds: GET base/path with the logged-in user's token; the JSON answer. */
    public static String get(String path) {
        // path has no leading slash, for example api/portal/user/get-user-info.
        return call(new Request.Builder().url(backend().baseUrl() + "/" + path));
    }

    /** POSTs a JSON body to base/path with the logged-in user's token, as the app's client does; the JSON answer. */
    public static String post(String path, String json) {
        return call(new Request.Builder().url(backend().baseUrl() + "/" + path)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json; charset=utf-8"))));
    }

    private static String call(Request.Builder builder) {
        // The token goes in a header named token; with no login it is an empty string.
        Request request = builder.header("token", SPUtils.getInstance().getString("token")).build();
        // try-with-resources closes the response once the body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a Flutter page does to open a native page: from a Flutter container, pushes the route; the page it opened. */
    public static <T extends Activity> T fromFlutter(String page, Map<String, Object> args) {
        fromFlutterNoPage(page, args);
        // Returns the first activity started after the route push, since fromFlutterNoPage emptied
        // the queue.
        return openNext(5000);
    }

    /** What a Flutter page does to ask for a native route that does its work without opening a page of its own. */
    public static void fromFlutterNoPage(String page, Map<String, Object> args) {
        // Opens a FlutterBoost container activity first, so the route is pushed with a Flutter
        // page on top.
        open(new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class).url("flutterPage")
                .build(RuntimeEnvironment.getApplication()));
        // Drains the started queue so later checks see only what the route starts.
        while (nextStarted() != null) {
            // drops activities started before
        }
        FlutterBoost.instance().getPlugin().pushNativeRoute(page, args);
    }

    /** Every text shown under a view (TextViews, depth first), one per line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Hidden views and everything under them are skipped.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The row of a list that shows text (scrolled into view), or null. */
    public static View row(RecyclerView list, String text) {
        // Scrolls through every position in order, waiting up to a second for each layout; the
        // cost grows with the item count.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            waitFor(() -> !list.isLayoutRequested(), 1000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            // A partial match counts: searching "12" also matches a row showing "123".
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Taps a view as a finger would (the view itself, or the first view inside it that takes taps), past the
     * app's one-second guard against double taps (OnClickUtils), then lets the main looper run. Fails unless
     * a user could tap it: shown, with a size, enabled, and in its window once scrolled to.
     */
    public static void tap(View v) {
        // Descends through first children only, stopping at the first view with a click listener
        // or at a leaf.
        while (!v.hasOnClickListeners() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        // Waits 1050 ms, just over the one-second guard, before every tap; pending work also
        // settles meanwhile.
        waitFor(() -> false, 1050);
        View target = v;
        // Asks scrolling ancestors to bring the view into the window at once.
        target.requestRectangleOnScreen(new android.graphics.Rect(0, 0, target.getWidth(), target.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!target.isShown() || target.getWidth() == 0 || target.getHeight() == 0 || !target.isEnabled()
                || !target.getGlobalVisibleRect(seen)) {
            throw new AssertionError("can't be tapped: " + target
                    + (target.isShown() ? "" : " (hidden)") + (target.isEnabled() ? "" : " (disabled)")
                    + " " + target.getWidth() + "x" + target.getHeight() + " seen " + seen);
        }
        // performClick calls the click listener directly, with no touch events.
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result a finished activity set back to the activity that started it for a result. */
    public static void returnResult(Activity parent, Activity child) {
        // Uses the child's own intent, which must be the one the parent started for a result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The text of the latest toast: set on the Toast, or shown in its own view (blankj ToastUtils), or null. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Plain toasts have their text recorded; a toast with null text is one shown with a custom
        // view.
        if (toast == null || text != null) {
            return text;
        }
        // Joins the texts of the custom view and trims the trailing newline.
        return toast.getView() == null ? null : texts(toast.getView()).trim();
    }

    /** Agrees to the app's first-run privacy dialog, as a user does once; the app then starts its SDKs (xUtils ...). */
    public static void consent() {
        // AccountTest sets this flag to true to skip the dialog.
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            return;                                    // agreed before: App.onCreate started them
        }
        // A bare FragmentActivity is enough to host the dialog that ExampleUtil.getPushProfile
        // shows.
        FragmentActivity host = open(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        ExampleUtil.getPushProfile(host, new MainViewModel());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Assumes the latest dialog is the one just shown, with tv_extract as its agree button.
        tap(dialog.findViewById(R.id.tv_extract));
        host.finish();
    }

    /** The shown view under root whose text is text (a button or label a user would look for), or null. */
    public static TextView find(View root, String text) {
        // Invisible views and their subtrees are skipped, unlike AddressTest.find.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the words text under root as a user would: the label, or the nearest view around it that takes taps. */
    public static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" is not shown");
        }
        // Climbs to the nearest ancestor with a click listener, stopping at the root if none has
        // one; tap then uses that view directly.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }
}
