package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.fragment.NewHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: App, then the manifest's launcher, go on by themselves to the main tabs with the home tab shown. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        AppRun.backend();
    }

    @Test
    public void launcherReachesMainActivityWithHomeTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = AppRun.open(launch);
        for (int i = 0; i < 3 && !(activity instanceof MainActivity); i++) {
            activity = AppRun.openNext(10000);
        }
        MainActivity main = (MainActivity) activity;
        AppRun.waitFor(() -> main.mHomeFragment.isResumed(), 5000);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.home_activity_frag_container);
        assertTrue(shown instanceof NewHomeFragment);
        assertTrue(shown.isVisible());
        assertEquals(R.id.action_tab1,
                ((com.google.android.material.bottomnavigation.BottomNavigationView)
                        main.findViewById(R.id.mBottomNavigationViewVip)).getSelectedItemId());
    }
}
