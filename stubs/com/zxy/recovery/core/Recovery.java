// Stand-in for Recovery (com.zxy.recovery.core.Recovery), which the registry does not serve:
// installs an uncaught-exception handler that hands the crash details to the callback and, when
// recovery is enabled (and the app was in the foreground, unless recoverInBackground), restarts it:
// the main page with the activity stack above it as it was (recoverStack; else the top activity
// only; skipped classes left out), then ends the crashed process. There is no recovery screen:
// silent or not, the stack is recovered (the one mode the code names).
package com.zxy.recovery.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import com.zxy.recovery.callback.RecoveryCallback;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Recovery implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Recovery";
    private static final Recovery INSTANCE = new Recovery();

    public enum SilentMode { RECOVER_ACTIVITY_STACK }

    private boolean debug, recoverInBackground, recoverStack, recoverEnabled = true, silent;
    private Class<? extends Activity> mainPage;
    private final List<Class<?>> skipped = new ArrayList<>();
    private RecoveryCallback callback;
    private Context context;
    private Thread.UncaughtExceptionHandler previous;
    private final List<Activity> stack = new ArrayList<>();
    private int started;

    public static Recovery getInstance() {
        return INSTANCE;
    }

    public Recovery debug(boolean b) { debug = b; return this; }

    public Recovery recoverInBackground(boolean b) { recoverInBackground = b; return this; }

    public Recovery recoverStack(boolean b) { recoverStack = b; return this; }

    public Recovery mainPage(Class<? extends Activity> c) { mainPage = c; return this; }

    public Recovery recoverEnabled(boolean b) { recoverEnabled = b; return this; }

    public Recovery callback(RecoveryCallback c) { callback = c; return this; }

    /**
     * The mode argument is not kept, and silent only adds a tag to the debug log line; the
     * Recovery library also offers other silent modes, such as restarting only or recovering the
     * top activity, which this stub's enum leaves out.
     */
    public Recovery silent(boolean b, SilentMode mode) { silent = b; return this; }

    @SafeVarargs
    public final Recovery skip(Class<? extends Activity>... classes) {
        skipped.addAll(Arrays.asList(classes));
        return this;
    }

    /** Once per process, that is per Application instance. */
    public void init(Context ctx) {
        if (context == ctx.getApplicationContext()) return;
        context = ctx.getApplicationContext();
        stack.clear();
        started = 0;
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Tracker());
        }
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            report(thread, e);
        } catch (Throwable ignored) {
        }
        if (!recoverEnabled || (started == 0 && !recoverInBackground)) {
            if (previous != null) previous.uncaughtException(thread, e);
            return;
        }
        try {
            context.startActivities(restartIntents());
        } catch (Throwable t) {
            if (previous != null) previous.uncaughtException(thread, e);
            return;
        }
        for (Activity a : new ArrayList<>(stack)) a.finish();
        Process.killProcess(Process.myPid());
    }

    private void report(Thread thread, Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        if (debug) Log.e(TAG, "uncaught exception in " + thread.getName() + (silent ? " (silent)" : ""), e);
        if (callback == null) return;
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StackTraceElement[] trace = root.getStackTrace();
        StackTraceElement top = trace.length > 0 ? trace[0] : null;
        callback.stackTrace(sw.toString());
        callback.cause(root.getClass().getName() + ": " + root.getMessage());
        callback.exception(thread.getName(), root.getClass().getName(),
                top == null ? "" : top.getClassName(), top == null ? -1 : top.getLineNumber());
        callback.throwable(e);
    }

    /** RECOVER_ACTIVITY_STACK: the main page, then the live activities above it (all, or the top one only). */
    private Intent[] restartIntents() {
        List<Intent> intents = new ArrayList<>();
        if (mainPage != null) intents.add(new Intent(context, mainPage));
        List<Activity> kept = new ArrayList<>();
        for (Activity a : stack) {
            if (!skipped.contains(a.getClass()) && a.getClass() != mainPage && !a.isFinishing()) kept.add(a);
        }
        if (!recoverStack && kept.size() > 1) kept = kept.subList(kept.size() - 1, kept.size());
        for (Activity a : kept) intents.add(new Intent(a.getIntent()).setClass(context, a.getClass()));
        if (intents.isEmpty()) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) intents.add(launch);
        }
        intents.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intents.toArray(new Intent[0]);
    }

    private class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, Bundle b) { stack.add(a); }
        @Override public void onActivityStarted(Activity a) { started++; }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { started--; }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { stack.remove(a); }
    }
}
