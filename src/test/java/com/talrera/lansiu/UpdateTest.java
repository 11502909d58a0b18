/*
 * Tests the update offer shown at start. Each test publishes a version to the backend, opens the
 * main screen, and waits for a dialog identified by its tv_update view. Before each test
 * preferences are cleared and only "profile" is set to true. After each test all activities are
 * closed and the published versions reset, so no later test is offered an update. The forced case
 * also registers the downloader's service in this process so the download can run.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** The app update: a newer version is offered at start (UpdateDialog), and a forced one downloads. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppCase {

    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("profile", true);
    }

    @After
    public void close() {
        AppRun.closeAll();
        AppRun.backend().resetVersions();
    }

    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The update dialog is recognised by containing tv_update, not by its class; the first
            // showing match is returned, or null.
            if (d.isShowing() && d.findViewById(R.id.tv_update) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedAndCanWait() {
        // Version, release notes, not forced, and the bytes served as the download.
        AppRun.backend().publishVersion("5.5.0", "1. 新增夜间模式\n2. 优化下单速度", false, "apk".getBytes(StandardCharsets.UTF_8));
        AppRun.main();
        assertTrue(AppRun.waitFor(() -> updateDialog() != null, 5000));
        Dialog offer = updateDialog();
        assertEquals("1. 新增夜间模式\n2. 优化下单速度", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        // A version that is not forced keeps its close button visible.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_close).getVisibility());
        AppRun.tap(offer.findViewById(R.id.tv_close));                     // later
        assertFalse(offer.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndDownloads() {
        AppRun.backend().publishVersion("5.6.0", "重要安全更新", true, "apk".getBytes(StandardCharsets.UTF_8));
        AppRun.main();
        assertTrue(AppRun.waitFor(() -> updateDialog() != null, 5000));
        Dialog offer = updateDialog();
        // A forced version hides the close button.
        assertEquals(View.INVISIBLE, offer.findViewById(R.id.tv_close).getVisibility());
        offer.onBackPressed();
        assertTrue(offer.isShowing());                                        // back does not skip it
        // Must run before the tap, because the binder has to be registered before the downloader
        // binds to its service.
        downloaderProcess();
        AppRun.tap(offer.findViewById(R.id.tv_open));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertEquals("正在更新", shadowTitle(progress));
        android.content.Intent[] install = new android.content.Intent[1];
        // Waits up to 10 s for a started intent whose type is the APK MIME type; any other intent
        // polled meanwhile is consumed and ignored.
        assertTrue(AppRun.waitFor(() -> (install[0] = AppRun.nextStarted()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()), 10000));   // downloaded, then installed
    }

    /**
     * The downloader runs its service in a process of its own (":filedownloader"); Robolectric runs one
     * process, so the service is created here and its binder handed to whoever binds to it.
     */
    private static void downloaderProcess() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Class<? extends android.app.Service> type =
                com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        android.content.Intent bind = new android.content.Intent(app, type);
        // The service goes through create, and its onBind result is the binder handed out below.
        android.app.Service service = org.robolectric.Robolectric.buildService(type, bind).create().get();
        // Any bindService to this component now connects to that binder in the same process.
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, type), service.onBind(bind));
    }

    private static String shadowTitle(Dialog d) {
        // The cast holds because ProgressDialog is an AlertDialog; the title is read from the
        // shadow.
        return String.valueOf(org.robolectric.Shadows.shadowOf((android.app.AlertDialog) d).getTitle());
    }
}
