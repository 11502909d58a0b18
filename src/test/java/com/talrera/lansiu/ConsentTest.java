/*
 * Checks first-run consent. With preferences cleared before each test, opening the main screen
 * shows the protocol dialog, and its agreement link opens a web page. Agreeing stores the consent
 * flags and installs Recovery as the default crash handler. Refusing exits with status 0. After
 * agreeing, the test crashes a worker thread and expects the crash in the backend's crash logs and
 * the main screen to start again. The consent helper scans every dialog Robolectric recorded and
 * returns the first visible ProtocolDialog, or null.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.WebActivity;
import com.talrera.lansiu.view.ProtocolDialog;
import com.zxy.recovery.core.Recovery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** First-run consent and the crash report: the consent installs Recovery, whose callback reports. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends AppCase {

    @Before
    public void firstRun() {
        // Clearing SPUtils makes every test a first run, so the dialog is shown.
        SPUtils.getInstance().clear();
    }

    private static ProtocolDialog consent() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProtocolDialog && d.isShowing()) {
                return (ProtocolDialog) d;
            }
        }
        return null;
    }

    private static MainActivity main() {
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void agreeSetsUpTheSdksAndCrashesAreReported() throws Exception {
        main();
        ProtocolDialog dialog = consent();
        TextView text = dialog.findViewById(R.id.tv_content2);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected, and the first is taken as the user agreement.
        assertEquals(2, links.length);
        links[0].onClick(text);                                     // the user agreement, fetched from the site texts
        Intent[] web = new Intent[1];
        // The array lets the lambda keep the intent. Polling is needed because WebActivity is
        // started only after the text arrives.
        assertTrue(AppRun.waitFor(() -> (web[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(WebActivity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(web[0].getStringExtra("content").contains("用户协议"));

        AppRun.tap(dialog.findViewById(R.id.tv_extract));
        assertFalse(dialog.isShowing());
        // Agreeing must store profile as true and a non-empty uniqueDeviceId.
        assertTrue(SPUtils.getInstance().getBoolean("profile"));
        assertFalse(SPUtils.getInstance().getString("uniqueDeviceId").isEmpty());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof Recovery);

        // Resetting the shadow's record of shown dialogs means the next consent() sees only
        // dialogs from the new main screen.
        ShadowDialog.reset();
        main();
        assertEquals(null, consent());                              // asked once

        // The exception is thrown off the main thread, so it reaches the default handler that
        // Recovery installed. join waits for that thread to end.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("boom in a worker");
        });
        crash.start();
        crash.join();
        assertTrue(AppRun.waitFor(() -> AppRun.backend().crashLogs().stream()
                .anyMatch(log -> log.contains("boom in a worker")), 5000));    // Recovery's callback reported it
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());   // recovered
    }

    @Test
    public void refuseLeavesTheApp() {
        MainActivity main = main();
        ProtocolDialog dialog = consent();
        // The refuse tap must end the app with exit status 0.
        assertEquals(Integer.valueOf(0), AppRun.exitStatus(() -> AppRun.tap(dialog.findViewById(R.id.tv_close))));
        // Reading with a default of true proves that false was actually stored, not just left
        // unset.
        assertFalse(SPUtils.getInstance().getBoolean("profile", true));
        assertTrue(main.isFinishing());
    }
}
