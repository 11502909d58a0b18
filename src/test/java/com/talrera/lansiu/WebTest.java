/*
 * Drives the app's two web screens under Robolectric. Each test opens a screen the way a user
 * reaches it. It then finds the WebView by walking down from mLlAll and checks through the view's
 * shadow what was loaded. The H5 screen is tested with an address, whose in-page links are fed
 * straight to its WebViewClient, and with advert markup; the HTML screen is reached from settings.
 * Every test starts from the preferences left by freshInstall.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.ui.activity.HttpsWebViewActivity;
import com.talrera.lansiu.ui.activity.InviteFriendsActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.SettingActivity;
import com.talrera.lansiu.ui.activity.SignUpActivity;
import com.talrera.lansiu.ui.activity.WebActivity;
import com.talrera.lansiu.utils.UserInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The H5 page (HttpsWebViewActivity) with its in-page links, and the HTML page (WebActivity). */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppCase {

    @Before
    public void freshInstall() {
        // This runs before each test, and clear() drops every stored preference, including
        // "profile", so the put must come after it.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("profile", true);
    }

    /**
     * Depth-first search that checks the view itself, then each child in order, and returns the
     * first WebView found; it gives null when the subtree has none, e.g. a layout holding only
     * text views.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static void tap(Activity a, int id) {
        // The condition never holds, so waitFor acts as a plain pause of the full 1100 ms, just
        // past the one-second window.
        AppRun.waitFor(() -> false, 1100);                                   // taps within a second are dropped
        AppRun.tap(a.findViewById(id));
    }

    @Test
    public void h5PageLoadsItsAddressAndFollowsAppLinks() {
        SignUpActivity signUp = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        tap(signUp, R.id.mTvPrivacyAgreement);
        // The privacy link only starts the H5 screen, so the test catches the started intent
        // (within 3 s) and opens it by hand.
        HttpsWebViewActivity h5 = AppRun.open(AppRun.started(HttpsWebViewActivity.class, 3000));
        assertEquals("隐私协议", ((TextView) h5.findViewById(R.id.mTvTitle)).getText().toString());
        WebView page = web(h5.findViewById(R.id.mLlAll));
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://app.example/privacy.html", shadow.getLastLoadedUrl());

        // Each link is sent after the same pause a tap gets, so it never lands within a second of
        // the previous action.
        AppRun.waitFor(() -> false, 1100);
        // A plain https link is loaded in the same WebView, so the last loaded URL moves to it.
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://app.example/about.html");   // a plain link
        assertEquals("https://app.example/about.html", shadow.getLastLoadedUrl());
        AppRun.waitFor(() -> false, 1100);
        // The return value is true here because the app handles its own scheme by starting a
        // screen instead of loading the link.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "coopoo://open?page=2"));  // the app's own link
        assertNotNull(AppRun.started(InviteFriendsActivity.class, 3000));
        AppRun.waitFor(() -> false, 1100);
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "newuseractivity://goods?id=NU1&type=1");
        // The goods link opens a Flutter page, and the page's route name travels in the "url"
        // extra.
        Intent goods = AppRun.started(FlutterBoostActivity.class, 3000);
        assertEquals("goodsDetailPage", goods.getStringExtra("url"));

        tap(h5, R.id.mLeftBack);
        assertTrue(h5.isFinishing());
    }

    @Test
    public void h5AdvertShowsItsMarkupAsAPage() {
        MainActivity main = AppRun.main();
        // Only name, dataType and extra are filled; extra carries the markup that the H5 screen
        // must show.
        HomeAdverModel.AdvertData ad = new Gson().fromJson("{\"name\":\"活动说明\",\"dataType\":4,"
                + "\"extra\":\"<html><body><p>满100减20</p></body></html>\"}", HomeAdverModel.AdvertData.class);
        UserInfoUtil.getDataType(main, null, 0, ad);                        // an advert of type 4 (H5 content) tapped
        HttpsWebViewActivity h5 = AppRun.open(AppRun.started(HttpsWebViewActivity.class, 3000));
        ShadowWebView page = shadowOf(web(h5.findViewById(R.id.mLlAll)));
        // Markup goes in through loadDataWithBaseURL, not by URL, so that record is checked, and
        // for null first so that the next line cannot throw.
        assertNotNull(page.getLastLoadDataWithBaseURL());
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("满100减20"));
    }

    @Test
    public void htmlPageShowsTheText() {
        AppRun.login("13900001201");
        SettingActivity settings = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(settings, R.id.mRlRelayAboutUs);
        WebActivity about = AppRun.open(AppRun.started(WebActivity.class, 5000));
        // The title is looked up inside mTopTabbar, so another mTvTitle elsewhere in the layout
        // cannot be picked.
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.mTopTabbar).findViewById(R.id.mTvTitle)).getText().toString());
        ShadowWebView page = shadowOf(web(about.findViewById(R.id.mLlAll)));
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("专注品质生活的社区电商平台"));

        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(about.findViewById(R.id.mTopTabbar).findViewById(R.id.mLeftBack));
        assertTrue(about.isFinishing());
        // Leaving by the back button must also hand RESULT_OK to the screen that opened this one.
        assertEquals(Activity.RESULT_OK, shadowOf(about).getResultCode());
    }
}
