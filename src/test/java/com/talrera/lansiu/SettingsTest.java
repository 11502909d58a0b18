/*
 * Covers the settings screen for a logged-in member: the push switch, the update check, and the
 * recommendation switch kept in preferences. It also covers feedback with its empty-text check,
 * sharing before and after the messaging client is installed, the account-cancellation web page
 * with its script bridge, and logout. Each test starts from cleared preferences with the profile
 * flag set, logs a member in through AppRun and opens SettingActivity directly. Clicks go through
 * tap, which first waits past the app's one-second click guard; switches get raw events through
 * touch because they react to touches rather than to clicks.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.suke.widget.SwitchButton;
import com.talrera.lansiu.ui.activity.CancellationWebViewActivity;
import com.talrera.lansiu.ui.activity.PersonalProfileActivity;
import com.talrera.lansiu.ui.activity.RecommendActivity;
import com.talrera.lansiu.ui.activity.SettingActivity;
import com.talrera.lansiu.ui.activity.SignUpActivity;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The settings screen and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppCase {

    @Before
    public void freshInstall() {
        // Clears preferences so every test starts like a new install, then sets only the profile
        // flag, so that value is present in each test.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("profile", true);
    }

    private static SettingActivity settings() {
        // Opens the screen directly with an explicit intent rather than through the mine tab.
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    private static void tap(android.app.Activity a, int id) {
        AppRun.waitFor(() -> false, 1100);                                   // taps within a second are dropped
        AppRun.tap(a.findViewById(id));
    }

    /** A finger's short tap on a switch (it answers touches, not clicks). */
    private static void touch(android.view.View v) {
        // The events go straight to v, not through its window, so coordinates are relative to v; a
        // 120x60 switch is touched at 60,30.
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void switchesFeedbackAndUpdateCheck() {
        AppRun.login("13900000901");
        SettingActivity settings = settings();
        touch(settings.findViewById(R.id.mSb));
        // The toast is polled for rather than read once, since it may appear after the touch
        // returns.
        assertTrue(AppRun.waitFor(() -> "开启推送！".equals(AppRun.toast()), 2000));

        tap(settings, R.id.mRlRelayUpdate);                                  // 5.4.2 is the latest
        assertTrue(AppRun.waitFor(() -> "已是最新版本".equals(AppRun.toast()), 5000));

        tap(settings, R.id.mRlRecommend);
        RecommendActivity recommend = AppRun.open(AppRun.started(RecommendActivity.class, 3000));
        // With cleared preferences the switch starts unchecked; touching it must store isRecommend
        // as true, and a new RecommendActivity must read that back as checked.
        assertFalse(((SwitchButton) recommend.findViewById(R.id.mSwitchButton)).isChecked());
        touch(recommend.findViewById(R.id.mSwitchButton));
        assertTrue(AppRun.waitFor(() -> SPUtils.getInstance().getBoolean("isRecommend"), 2000));
        RecommendActivity again = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RecommendActivity.class));
        assertTrue(((SwitchButton) again.findViewById(R.id.mSwitchButton)).isChecked());

        tap(settings, R.id.mRlRelayFeedback);
        PersonalProfileActivity feedback = AppRun.open(AppRun.started(PersonalProfileActivity.class, 3000));
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.mTvTitle)).getText().toString());
        AppRun.tap(feedback.findViewById(R.id.mTvSubmit));
        assertEquals("意见反馈不能为空!", AppRun.toast());
        ((EditText) feedback.findViewById(R.id.mEtFeed)).setText("  希望增加夜间模式  ");
        // This second submit goes through tap so the click guard does not drop it after the first
        // one.
        tap(feedback, R.id.mTvSubmit);
        assertTrue(AppRun.waitFor(feedback::isFinishing, 5000));
        assertEquals("提交成功!", AppRun.toast());
        assertTrue(AppRun.backend().feedback().contains("希望增加夜间模式"));
    }

    @Test
    public void shareTheAppAndTheCancellationPage() {
        String token = AppRun.login("13900000902");
        SettingActivity settings = settings();
        tap(settings, R.id.mRlRelayShare);
        // The latest dialog is the share dialog just opened; its list must fill with three
        // platform rows before the first row is tapped.
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        RecyclerView platforms = share.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> platforms.getChildCount() == 3, 3000));   // WeChat, Moments, Weibo
        AppRun.tap(platforms.getChildAt(0));
        // Without the client's package installed, tapping the first row only shows the
        // not-installed toast; after the package is installed and the share API is set to succeed,
        // the same tap must report success.
        assertEquals("您还未安装微信客户端!", AppRun.toast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        UMShareAPI.setNextShareSucceeds();
        // Pauses past the click guard so the second tap on the same row is not dropped.
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(platforms.getChildAt(0));
        assertTrue(AppRun.waitFor(() -> "分享成功!".equals(AppRun.toast()), 3000));
        share.dismiss();

        tap(settings, R.id.mRlCancellation);
        CancellationWebViewActivity cancel = AppRun.open(AppRun.started(CancellationWebViewActivity.class, 3000));
        WebView web = cancel.findViewById(R.id.mWebView);
        ShadowWebView page = shadowOf(web);
        String url = "https://app.vendor.example/account-cancel/cancellationAgreement.html";
        // The page must load this fixed agreement address and show its title.
        assertEquals(url, page.getLastLoadedUrl());
        assertEquals("用户注销须知", ((TextView) cancel.findViewById(R.id.mTvTitle)).getText().toString());
        // what the H5 page does: it starts, reads the account through the bridge, goes on, reports
        page.getWebViewClient().onPageStarted(web, url, null);
        CancellationWebViewActivity.AndroidInterface bridge =
                (CancellationWebViewActivity.AndroidInterface) page.getJavascriptInterface("onItemClick");
        // While the started page is on the agreement's host, getUserInfo must include the token
        // that AppRun.login returned.
        assertTrue(bridge.getUserInfo().contains(token));
        page.getWebViewClient().onPageStarted(web, "https://elsewhere.example/x.html", null);
        assertFalse(bridge.getUserInfo().contains(token));                    // only for the page's own site
        // A link to the registration page is followed inside the view, and the title follows it.
        page.getWebViewClient().shouldOverrideUrlLoading(web,
                "https://app.vendor.example/account-cancel/cancellationRegistration.html");
        assertEquals("账户注销", ((TextView) cancel.findViewById(R.id.mTvTitle)).getText().toString());
        // success opens a TwoButtonDialog carrying the given message, and its confirm button
        // finishes the activity.
        bridge.success("注销申请已提交，7天后生效");
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof TwoButtonDialog);
        assertEquals("注销申请已提交，7天后生效", ((TwoButtonDialog) done).tv_context.getText().toString());
        AppRun.tap(((TwoButtonDialog) done).tv_qurding);
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void cancellationPageAnswersItsScriptOnTheScreen() throws InterruptedException {
        AppRun.login("13900000904");
        tap(settings(), R.id.mRlCancellation);
        CancellationWebViewActivity cancel = AppRun.open(AppRun.started(CancellationWebViewActivity.class, 3000));
        CancellationWebViewActivity.AndroidInterface bridge = (CancellationWebViewActivity.AndroidInterface)
                shadowOf((WebView) cancel.findViewById(R.id.mWebView)).getJavascriptInterface("onItemClick");
        // The bridge is called from a second thread that is joined first; waitFor then polls up to
        // 3 s for the dialog to be shown, so the dialog has to reach the main thread without the
        // test's help.
        Thread script = new Thread(() -> bridge.success("注销申请已提交，7天后生效"));   // a WebView calls its bridge on a thread of its own
        script.start();
        script.join();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        assertEquals("注销申请已提交，7天后生效", ((TwoButtonDialog) ShadowDialog.getLatestDialog()).tv_context.getText().toString());
    }

    @Test
    public void logoutEndsTheSession() {
        AppRun.login("13900000903");
        SettingActivity settings = settings();
        // Confirming logout must start sign-up within 5 s, empty memId in preferences, and make
        // the user-info request answer with errCode 10004.
        tap(settings, R.id.mTvLoginOut);
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出登录？", confirm.tv_context.getText().toString());
        AppRun.tap(confirm.tv_qurding);
        assertNotNull(AppRun.started(SignUpActivity.class, 5000));
        assertTrue(SPUtils.getInstance().getString("memId").isEmpty());
        assertTrue(AppRun.get("api/portal/user/get-user-info").contains("\"errCode\":10004"));
    }
}
