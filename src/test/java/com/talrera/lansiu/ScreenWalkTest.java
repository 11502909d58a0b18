/*
 * Walks the app from a cold launch through the ad countdown, the consent and notice dialogs, every
 * bottom tab, the phone login and the mine tab's entries. After each step it checks that the
 * screen or dialog now in front has no zero-sized control and none off the window. Every move goes
 * through touch, which waits out the tap guard, scrolls the target into view and dispatches a down
 * and up pair at the centre of its visible rectangle to the window's root. Whatever lies on top at
 * that point takes the tap, so a covered control still fails the step that follows. Each new
 * screen is fetched with AppRun.started and AppRun.open, then checked by shows through check,
 * content and scrolls. The steps depend on one another: the mine tab is reached only after the
 * login that the first touch on it started.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrera.lansiu.ui.activity.CountDownActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.LoginActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.MessageActivity;
import com.talrera.lansiu.ui.activity.PersonalDataActivity;
import com.talrera.lansiu.ui.activity.SettingActivity;
import com.talrera.lansiu.ui.activity.SignUpActivity;
import com.talrera.lansiu.view.ImgBigShowDialog;
import com.talrera.lansiu.view.NoticeDialog;
import com.talrera.lansiu.view.ProtocolDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touches at the middle of what a user sees: each
 * screen's and dialog's controls and texts have a size and lie on the screen (or in a list or page that
 * scrolls to them), and each touch reaches the control under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppCase {

    @Test
    public void fromTheStartEveryControlShowsAndTakesATouch() {
        // Clearing preferences makes the run behave like a first launch, which is why the consent
        // and notice dialogs are looked for below.
        SPUtils.getInstance().clear();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Launches through the package's launcher intent, as the home screen would, rather than
        // naming an entry activity.
        shows(AppRun.open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)));
        // The countdown must start within 10 s of the launch; touching mLlCountDown skips it, and
        // MainActivity must then follow within 5 s.
        CountDownActivity ad = AppRun.open(AppRun.started(CountDownActivity.class, 10000));
        shows(ad);
        touch(ad.findViewById(R.id.mLlCountDown));
        MainActivity main = AppRun.open(AppRun.started(MainActivity.class, 5000));
        // dialog polls for up to 5 s and fails if no ProtocolDialog shows; the touch on tv_extract
        // must lead to a NoticeDialog, or the next lookup fails.
        Dialog consent = dialog(ProtocolDialog.class);
        shows(consent.getWindow().getDecorView());
        touch(consent.findViewById(R.id.tv_extract));
        Dialog notice = dialog(NoticeDialog.class);
        shows(notice.getWindow().getDecorView());
        touch(notice.findViewById(R.id.mIvClose));
        // A condition that is never true turns waitFor into a plain 1.5 s pause, which lets the
        // dialogs close before the main window is checked.
        AppRun.waitFor(() -> false, 1500);
        shows(main);

        BottomNavigationView tabs = main.findViewById(R.id.mBottomNavigationViewVip);
        // Visits the tabs that need no login and ends on the first; after each touch the
        // navigation view must report that tab as selected, and the main window is checked again
        // with its new fragment.
        for (int tab : new int[]{R.id.action_tab2, R.id.action_tab5, R.id.action_tab3, R.id.action_tab1}) {
            touch(tabs.findViewById(tab));
            assertEquals(tab, tabs.getSelectedItemId());
            shows(main);
        }

        touch(tabs.findViewById(R.id.action_tab4));                      // the mine tab asks for a login
        // Without a session the mine tab does not select; it starts the sign-up screen, from which
        // the test switches to phone login.
        SignUpActivity signUp = AppRun.open(AppRun.started(SignUpActivity.class, 5000));
        shows(signUp);
        touch(signUp.findViewById(R.id.mTvPhoneLogin));
        LoginActivity login = AppRun.open(AppRun.started(LoginActivity.class, 5000));
        shows(login);
        ((EditText) login.findViewById(R.id.mEtName)).setText("13900000901");
        // Asking for a code makes the backend issue one; codeFor is polled for up to 10 s, and the
        // code it returns is typed into mEtCode.
        touch(login.findViewById(R.id.mTvCode));
        assertTrue(AppRun.waitFor(() -> AppRun.backend().codeFor("13900000901") != null, 10000));
        ((EditText) login.findViewById(R.id.mEtCode)).setText(AppRun.backend().codeFor("13900000901"));
        // mIvSelect is touched before mTvLogin, as a user would; the login screen must then finish
        // within 10 s.
        touch(login.findViewById(R.id.mIvSelect));
        touch(login.findViewById(R.id.mTvLogin));
        assertTrue(AppRun.waitFor(login::isFinishing, 10000));

        // With a session the same tab now selects; the pause lets the mine fragment load before
        // the window is checked.
        touch(tabs.findViewById(R.id.action_tab4));
        assertEquals(R.id.action_tab4, tabs.getSelectedItemId());
        AppRun.waitFor(() -> false, 1500);
        shows(main);
        // Each touch below goes to this fragment view's window root, so every entry is touched in
        // turn from the mine tab and must start its own screen within 5 s.
        View mine = main.getSupportFragmentManager().findFragmentById(R.id.home_activity_frag_container).getView();
        touch(mine.findViewById(R.id.mTopBg));
        shows(AppRun.open(AppRun.started(PersonalDataActivity.class, 5000)));
        touch(mine.findViewById(R.id.mLeftBack));
        shows(AppRun.open(AppRun.started(MessageActivity.class, 5000)));
        touch(mine.findViewById(R.id.mRightSetting));
        shows(AppRun.open(AppRun.started(SettingActivity.class, 5000)));
        touch(mine.findViewById(R.id.mTvEdits));
        shows(AppRun.open(AppRun.started(FindDetailActivity.class, 5000)));
        touch(mine.findViewById(R.id.mIvHeader));
        // The header opens an image dialog rather than a screen, and its decor view is checked
        // like a window.
        shows(dialog(ImgBigShowDialog.class).getWindow().getDecorView());
    }

    /**
     * Polls for up to 5 s for a shown dialog of the type. The match is kept in a one-slot array
     * because the lambda can't assign a local, and a miss fails with the type's simple name.
     */
    private static Dialog dialog(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        AppRun.waitFor(() -> (found[0] = ShellTest.dialog(type::isInstance)) != null, 5000);
        assertNotNull(type.getSimpleName() + " is not shown", found[0]);
        return found[0];
    }

    /** A finger's tap at the middle of what shows of v (scrolled to first), dispatched to its window. */
    private static void touch(View v) {
        AppRun.waitFor(() -> false, 1050);                              // the app's guard against double taps
        // Asks each scrolling parent to bring the whole of v into view at once rather than
        // animating; idling the main looper then runs the layout and scroll that the request
        // posted.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        // A view that is hidden, has no visible part, or clips to an empty rectangle fails at once
        // with its name and size, so no event is ever sent to a point outside the control.
        if (!v.isShown() || !v.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            fail("can't be touched: " + name(v) + " " + v.getWidth() + "x" + v.getHeight());
        }
        // getGlobalVisibleRect gives screen coordinates while the root takes window coordinates,
        // so the window's screen offset is subtracted; a dialog window at 20,300 with a centre at
        // 180,400 gives a touch at 160,100.
        int[] window = new int[2];
        v.getRootView().getLocationOnScreen(window);
        float x = seen.exactCenterX() - window[0], y = seen.exactCenterY() - window[1];
        // Down and up share one point and come 60 ms apart, a short tap that ordinary click
        // handling treats as a click and not as a long press.
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        // Pauses so that work posted by the click can run before the next step.
        AppRun.waitFor(() -> false, 300);
    }

    private static void shows(Activity a) {
        // Gives the activity a second to settle and lay out before its decor view is checked.
        AppRun.waitFor(() -> false, 1000);
        shows(a.getWindow().getDecorView());
    }

    /** Fails on a control or text under root that is 0 px, or off the window where nothing scrolls to it. */
    private static void shows(View root) {
        // Every fault is collected before failing, so one run lists all bad controls of a screen;
        // the root's own size is the bound each view is measured against.
        List<String> faults = new ArrayList<>();
        check(root, root.getWidth(), root.getHeight(), faults);
        if (!faults.isEmpty()) {
            fail(String.join("\n", faults));
        }
    }

    /**
     * Goes depth-first through the shown tree and checks a view only if it has an id or a click
     * listener and content finds something readable or tappable in it. A zero width or height is a
     * fault. Otherwise, along each axis, a view reaching past the left or top edge (negative
     * location) or beyond the right or bottom edge is a fault unless some ancestor scrolls along
     * that axis. With a width of 360 px, a view at x 300 that is 100 px wide ends at 400 and fails
     * unless a horizontal scroller holds it.
     */
    private static void check(View v, int width, int height, List<String> faults) {
        // isShown is false if v or any ancestor is not VISIBLE, so a hidden subtree is skipped as
        // a whole.
        if (!v.isShown()) {
            return;
        }
        if ((v.getId() != View.NO_ID || v.hasOnClickListeners()) && content(v)) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add("0 px: " + name(v));
            } else if (!scrolls(v, true) && (at[0] < 0 || at[0] + v.getWidth() > width)
                    || !scrolls(v, false) && (at[1] < 0 || at[1] + v.getHeight() > height)) {
                faults.add("off the screen: " + name(v) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
            }
        }
        // Children are checked even when their parent was not, since a container with no id can
        // still hold controls that have one.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(((ViewGroup) v).getChildAt(i), width, height, faults);
            }
        }
    }

    /** Whether v is something a user reads or taps: a click target, a text, an image, or a group holding one. */
    private static boolean content(View v) {
        // A click listener is enough on its own; a text view needs non-empty text and an image
        // view a drawable.
        if (v.hasOnClickListeners()) {
            return true;
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().length() > 0;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null;
        }
        // Any other group counts when one of its VISIBLE children counts, so a frame holding only
        // INVISIBLE or GONE children, or empty labels, does not.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE && content(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a list, pager or scroll view around v scrolls it along x (or y): the user brings it in. */
    private static boolean scrolls(View v, boolean alongX) {
        // Climbs the parents while they are views. A parent counts if it can still scroll either
        // way along the axis, and a list at its first or last item can still scroll the other way.
        // A scroller whose content fits can scroll neither way and does not count. Along y, any
        // refresh layout also counts, whatever it can scroll at the moment; along x it does not.
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View s = (View) p;
            if (alongX ? s.canScrollHorizontally(1) || s.canScrollHorizontally(-1)
                    : s.canScrollVertically(1) || s.canScrollVertically(-1)
                    || p instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        // Stays empty for NO_ID or for an id with no resource entry, so the label then ends in a
        // bare #.
        String id = "";
        try {
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // no id, or one made at run time
        }
        // Builds a failure label such as TextView#mTvTitle followed by the quoted text, which
        // identifies the control without a debugger.
        return v.getClass().getSimpleName() + "#" + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }
}
