// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine: no Dart VM runs on this machine;
// FlutterBoost's stand-in hands one of these to its setup callback.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {
    private final Context context;

    /**
     * This stub only keeps the context; Flutter's constructor also loads and attaches the native
     * engine.
     */
    public FlutterEngine(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
