/*
 * Covers the launch path, acting as a fresh install each time by clearing shared preferences
 * first. Each test opens the manifest's launcher intent through launch, then follows started
 * activities with AppRun.openNext until MainActivity. notice scans the dialogs Robolectric
 * recorded for a NoticeDialog that is still showing. That check is used to assert which notices
 * appear on the splash and which on the main screen. The blocking-notice test changes the
 * backend's notice and restores it in finally, so the other tests keep the default.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.ui.activity.CountDownActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.StartPageActivity;
import com.talrera.lansiu.ui.fragment.NewHomeFragment;
import com.talrera.lansiu.view.NoticeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** App, then the manifest's launcher: splash, the ad countdown, the main tabs, the notices. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppCase {

    @Before
    public void freshInstall() {
        // Clearing removes what a previous test stored, such as the once-a-day notice record and
        // the "noticeAddNum" count.
        SPUtils.getInstance().clear();
    }

    private static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return AppRun.open(launch);
    }

    private static NoticeDialog notice() {
        // The shown-dialog list also keeps dialogs that were later dismissed, so only one still
        // showing counts; the first match wins, and null means none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NoticeDialog && d.isShowing()) {
                return (NoticeDialog) d;
            }
        }
        return null;
    }

    @Test
    public void launcherReachesMainActivityWithHomeTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Activity activity = launch();
        // At most three further hops, each waiting up to 10 s; if MainActivity is still not
        // reached, the cast below fails with a ClassCastException.
        for (int i = 0; i < 3 && !(activity instanceof MainActivity); i++) {
            activity = AppRun.openNext(10000);
        }
        MainActivity main = (MainActivity) activity;
        // The result of waitFor is ignored here; if the home fragment never resumes, the fragment
        // assertions below fail instead.
        AppRun.waitFor(() -> main.mHomeFragment.isResumed(), 5000);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.home_activity_frag_container);
        assertTrue(shown instanceof NewHomeFragment);
        assertTrue(shown.isVisible());
        assertEquals(R.id.action_tab1,
                ((com.google.android.material.bottomnavigation.BottomNavigationView)
                        main.findViewById(R.id.mBottomNavigationViewVip)).getSelectedItemId());
    }

    @Test
    public void splashAdCountsDownAndSkipOpensMain() {
        assertTrue(launch() instanceof StartPageActivity);
        CountDownActivity ad = AppRun.openNext(10000);        // the served ad has an image: 3 s countdown
        TextView time = ad.findViewById(R.id.mTvTime);
        // The label must read "3" within 3 seconds of the ad page opening.
        assertTrue(AppRun.waitFor(() -> "3".equals(time.getText().toString()), 3000));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.mLlCountDown).getVisibility());
        AppRun.tap(ad.findViewById(R.id.mLlCountDown));    // skip
        // The skip tap is checked through the queued start intent only; MainActivity is not opened
        // from it.
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void activityNoticeShowsOnMainOncePerDay() {
        Activity activity = launch();
        // At every step before the main screen no NoticeDialog may be showing, so the default
        // notice never holds up the splash or the ad.
        while (!(activity instanceof MainActivity)) {
            assertNull("a type-2 notice does not hold the splash", notice());
            activity = AppRun.openNext(10000);
        }
        NoticeDialog dialog = notice();
        assertTrue(dialog != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.mLlActivityNotice).getVisibility());
        // The activity-notice layout visible and the dialog layout invisible is what tells this
        // notice kind apart from the blocking one checked later.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.mLlDialog).getVisibility());
        AppRun.tap(dialog.findViewById(R.id.mIvClose));
        assertFalse(dialog.isShowing());
        assertEquals(3, SPUtils.getInstance().getInt("noticeAddNum"));

        // Resetting empties the shown-dialog list, so the dialog from the first MainActivity
        // cannot satisfy notice for the second one.
        ShadowDialog.reset();
        AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertNull("shown once a day", notice());
    }

    @Test
    public void blockingNoticeHoldsTheSplashAndItsButtonQuits() {
        // The backend now serves a different notice; the try/finally puts the default back even
        // when an assertion fails.
        AppRun.backend().setNotice(4, 1, "<p>系统升级维护中，请稍后再来。</p>");
        try {
            launch();
            assertTrue(AppRun.waitFor(() -> notice() != null, 5000));
            NoticeDialog dialog = notice();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.mLlDialog).getVisibility());
            // waitFor returning false after 2.5 s means no activity was started while the dialog
            // holds the splash.
            assertFalse(AppRun.waitFor(() -> AppRun.nextStarted() != null, 2500));   // no ad, no main tabs
            // exitStatus runs the tap and returns the status the app exits with, which must be 0.
            assertEquals(Integer.valueOf(0), AppRun.exitStatus(() -> AppRun.tap(dialog.findViewById(R.id.mTvClose))));
        } finally {
            AppRun.backend().resetNotice();
        }
    }
}
