/*
 * Walks the app from its launcher activity through every activity it goes on to start, and saves a
 * PNG of each screen. The backend is started once for the class, before the test runs. Each pass
 * opens an intent with AppRun.open and lets the looper run for 1.5 seconds. It then draws the
 * decor view into a bitmap through save. Finally it waits for the next start intent until a shared
 * deadline passes.
 */
package com.talrera.lansiu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README): App.onCreate, then the manifest's launcher activity, against the backend stand-in;
 * the main looper runs, each activity that the app opens is started in turn, printed, and its screen saved
 * as target/screens/NN-Name.png. Run: mvn -B test -Dtest=StartApp [-Dstart.seconds=30]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void server() {
        AppRun.backend();
    }

    @Test
    public void start() throws IOException {
        // The deadline is fixed once for the whole walk: with the default 20, end = now + 20000
        // ms, and every later wait only gets what is left of it.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 20);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The walk stops when there is no launcher intent or when no further start comes before
        // the deadline; n starts at 1 and is zero-padded, so saved files sort in visit order, e.g.
        // 01-…, 02-….
        for (int n = 1; next != null; n++) {
            Activity activity = AppRun.open(next);
            System.out.println("opened: " + activity.getClass().getName());
            // A condition that is never true makes waitFor simply run the looper for the full 1500
            // ms, so the screen can load before it is drawn.
            AppRun.waitFor(() -> false, 1500);
            save(activity, new File("target/screens", String.format("%02d-%s.png", n, activity.getClass().getSimpleName())));
            // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
            // assign a local variable.
            Intent[] started = new Intent[1];
            // The timeout is clamped at 0, so once the deadline has passed the wait is zero rather
            // than negative.
            next = AppRun.waitFor(() -> (started[0] = AppRun.nextStarted()) != null, Math.max(0, end - System.currentTimeMillis()))
                    ? started[0] : null;
        }
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view can measure 0 by 0, and Bitmap.createBitmap rejects a zero
        // size, so 480 by 800 is used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens on the first save; later calls find it already there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
