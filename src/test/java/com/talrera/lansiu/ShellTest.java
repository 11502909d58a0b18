/*
 * Tests the main shell's services for a logged-in member: the unread badge on the bottom tabs, tab
 * switches driven by EventBus messages, and the reward for time spent in the app. It also covers
 * the banned-account notice that ends the process, the birthday gift dialog with its floating
 * coupon window, and the paid blind-box page opened at start. Each test clears preferences, logs a
 * member in, seeds the backend through AppRun, and only then opens MainActivity. The helpers read
 * state from the view tree, Robolectric's shown dialogs and the backend's user-info answer; dialog
 * is also used by ScreenWalkTest.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.view.ExclusiveForNewcomersDialog;
import com.talrera.lansiu.view.floatwindow.AactivityWindowManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Calendar;
import java.util.function.Predicate;

import q.rorbin.badgeview.QBadgeView;

/** The services of the main shell for a logged-in member. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppCase {

    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
    }

    /**
     * Depth-first search, v itself included, for the first QBadgeView; null if the subtree holds
     * none.
     */
    private static QBadgeView badge(View v) {
        if (v instanceof QBadgeView) {
            return (QBadgeView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                QBadgeView b = badge(((ViewGroup) v).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The shown dialog that which picks, or null. */
    static Dialog dialog(Predicate<Dialog> which) {
        // Robolectric keeps every dialog that was ever shown in this list, dismissed ones
        // included, so isShowing is checked before the predicate.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && which.test(d)) {
                return d;
            }
        }
        return null;
    }

    private static String userInfo(String field) {
        // Reads data.field from the user-info answer as a string, so numbers come back as text, as
        // in "10".
        return JsonParser.parseString(AppRun.get("api/portal/user/get-user-info"))
                .getAsJsonObject().getAsJsonObject("data").get(field).getAsString();
    }

    private static int selectedTab(MainActivity main) {
        return ((BottomNavigationView) main.findViewById(R.id.mBottomNavigationViewVip)).getSelectedItemId();
    }

    @Test
    public void badgeTabEventsAndTheBrowsingReward() {
        String phone = "13900000601";
        AppRun.login(phone);
        MainActivity main = AppRun.main();
        // Setting the browsing time to 10 s sets up the daily task whose reward is checked at the
        // end of the test.
        AppRun.backend().setUserField(phone, "inviteMemberAppBrowsingTime", 10);  // the daily "use the app" task
        BottomNavigationView tabs = main.findViewById(R.id.mBottomNavigationViewVip);
        // The badge is polled for because its count loads after the main screen opens.
        assertTrue(AppRun.waitFor(() -> badge(tabs) != null && badge(tabs).getBadgeNumber() == 4, 5000)); // 2 system + 2 activity

        EventBus.getDefault().post(new MessageEvent("reliableCommunityPage"));
        assertTrue(AppRun.waitFor(() -> selectedTab(main) == R.id.action_tab2, 2000));
        // After the community message, lastFragment must hold 1 and the second tab must be
        // selected.
        assertEquals(1, main.lastFragment);
        AppRun.waitFor(() -> false, 600);                                    // tab changes closer than 500 ms are dropped
        EventBus.getDefault().post(new MessageEvent("exclusiveMallPage"));
        assertTrue(AppRun.waitFor(() -> selectedTab(main) == R.id.action_tab5, 2000));
        AppRun.waitFor(() -> false, 600);
        EventBus.getDefault().post(new MessageEvent("绑定登录LoginActivity.class", 1));   // any other news: home
        assertTrue(AppRun.waitFor(() -> selectedTab(main) == R.id.action_tab1, 2000));
        assertTrue(main.mHomeFragment.isVisible());

        // Polls for up to 14 s because the reward is only granted after 10 s in the app; points of
        // 10 and the flag set to true show that it was paid.
        assertTrue(AppRun.waitFor(() -> "10".equals(userInfo("points")), 14000));      // 10 s in the app: 10 beans
        assertEquals("true", userInfo("beansByInviteMemberFlag"));
    }

    @Test
    public void bannedMemberIsToldAndLeaves() {
        String phone = "13900000602";
        AppRun.login(phone);
        // The _banned field makes the backend refuse the member with this message; the notice is
        // found by its text rather than by its class.
        AppRun.backend().setUserField(phone, "_banned", "您的账号因违规已被封禁，如有疑问请联系客服。");
        AppRun.main();
        Predicate<Dialog> banned = d -> d.findViewById(R.id.tv_content) instanceof TextView
                && ((TextView) d.findViewById(R.id.tv_content)).getText().toString().contains("已被封禁");
        assertTrue(AppRun.waitFor(() -> dialog(banned) != null, 5000));
        Dialog notice = dialog(banned);
        // exitStatus runs the tap and returns the status the process ended with, which must be 0
        // after closing the notice.
        assertEquals(Integer.valueOf(0), AppRun.exitStatus(() -> AppRun.tap(notice.findViewById(R.id.tvClose))));
    }

    @Test
    public void birthdayGiftFromTheDialogOrTheFloatingWindow() {
        String phone = "13900000603";
        AppRun.login(phone);
        // Calendar.MONTH counts from 0, so adding 1 puts the birthday in the current month; a run
        // in June sets 1995-06-08.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        AppRun.backend().setUserField(phone, "birthday", String.format("1995-%02d-08", month));
        // Overlay permission is granted so that the floating coupon window can be added later.
        ShadowSettings.setCanDrawOverlays(true);
        AppRun.main();
        assertTrue(AppRun.waitFor(() -> dialog(d -> d instanceof ExclusiveForNewcomersDialog) != null, 5000));
        AppRun.waitFor(() -> false, 1500);                                   // the start asks twice: two dialogs
        // Taps close on every gift dialog still showing, since the start may have opened two.
        for (Dialog gift; (gift = dialog(d -> d instanceof ExclusiveForNewcomersDialog)) != null; ) {
            AppRun.tap(gift.findViewById(R.id.mIvClose));                 // later: it waits as a floating coupon
        }
        assertTrue(AppRun.waitFor(() -> AactivityWindowManager.smallWindow != null, 2000));
        // The member has no unused coupon before the window is tapped and one after it, and then
        // the window must clear.
        assertTrue(AppRun.get("api/portal/user/get-user-count-info").contains("\"unusedCouponCount\":0"));

        AppRun.tap(AactivityWindowManager.smallWindow.view);              // receive it
        assertTrue(AppRun.started(CouponActivity.class, 5000) != null);
        assertTrue(AppRun.get("api/portal/user/get-user-count-info").contains("\"unusedCouponCount\":1"));
        assertTrue(AppRun.waitFor(() -> AactivityWindowManager.smallWindow == null, 5000));   // received: gone
    }

    @Test
    public void paidNewcomerBlindBoxOpensItsPage() {
        String phone = "13900000604";
        AppRun.login(phone);
        // The order is created and marked paid before the main screen opens, so the start finds
        // it; the page started next must be the blind-box route, and no newcomer gift dialog may
        // show.
        String orderNo = JsonParser.parseString(AppRun.get("api/portal/activity/blind-box/create-order?activityId=B1"))
                .getAsJsonObject().get("data").getAsString();                // bought on the Flutter page
        AppRun.backend().paid(orderNo);
        AppRun.main();
        Intent[] next = new Intent[1];
        // next is a one-slot array so that the lambda can keep the intent it found.
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null
                && "newcomerBlindBoxPage".equals(next[0].getStringExtra("url")), 5000));
        assertNull(dialog(d -> d instanceof ExclusiveForNewcomersDialog));
    }
}
