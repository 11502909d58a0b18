/*
 * Robolectric tests that drive the account screens end to end against the local test backend from
 * AppRun.backend. Each test starts logged out with consent already recorded, taps real views
 * through AppRun.tap and reads SMS codes from the backend. It then checks both the UI (toasts,
 * finishing activities) and what the server holds, using AppRun.get. The WeChat test also shows
 * that logging in again with the same platform uid brings back the same member and skips phone
 * binding.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.ui.activity.BindPhoneActivity;
import com.talrera.lansiu.ui.activity.LoginActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.SignUpActivity;
import com.talrera.lansiu.view.EntireAgreementDialog;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The login gate, WeChat login, then binding a phone; login by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppCase {

    @Before
    public void loggedOut() {
        // Clearing SPUtils removes memId and token, so the app sees no login.
        SPUtils.getInstance().clear();
        // AppRun.consent reads this flag as consent already given, so no privacy dialog appears.
        SPUtils.getInstance().put("profile", true);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void pause() {
        AppRun.waitFor(() -> false, 1100);           // OnClickUtils drops a second click within a second
    }

    @Test
    public void wechatLoginWithoutPhoneGoesOnToBindPhone() {
        MainActivity main = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRun.tap(main.findViewById(R.id.action_tab4));               // the mine tab is login-gated
        SignUpActivity signUp = AppRun.openNext(5000);

        AppRun.tap(signUp.findViewById(R.id.mTvWeixinLogin));         // box not ticked: the agreement first
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof EntireAgreementDialog);
        AppRun.tap(agreement.findViewById(R.id.mTvAgreeLogin));
        assertTrue(((CheckBox) signUp.findViewById(R.id.mAppCompatCheckBox)).isChecked());
        // Gives the asynchronous authorization result time to arrive before the toast is read.
        AppRun.waitFor(() -> false, 200);
        assertEquals("取消授权！", AppRun.toast());     // nobody answered in WeChat

        Map<String, String> wx = new HashMap<>();
        wx.put("uid", "wx-union-acc-1");
        wx.put("name", "微信用户阿青");
        wx.put("iconurl", "https://img.example/wx/acc1.png");
        // Queues the profile the next WeChat authorization returns; the uid is what the second
        // login below must match again.
        UMShareAPI.setNextPlatformInfo(wx);
        // The same button was tapped less than a second ago, so without this pause the tap would
        // be dropped.
        pause();
        AppRun.tap(signUp.findViewById(R.id.mTvWeixinLogin));
        BindPhoneActivity bind = AppRun.openNext(5000);                   // a new WeChat account has no phone
        assertTrue(signUp.isFinishing());
        // Set by the WeChat login before the bind page opens.
        String memId = SPUtils.getInstance().getString("memId");
        assertFalse(memId.isEmpty());

        type(bind, R.id.mEtName, "13900000501");
        AppRun.tap(bind.findViewById(R.id.mTvCode));
        assertTrue(AppRun.waitFor(() -> AppRun.backend().codeFor("13900000501") != null, 5000));
        // Types whichever of two fixed codes differs from the real one, so the code is sure to be
        // wrong. Example: a real code of 000000 gives 111111, and any other real code gives
        // 000000.
        type(bind, R.id.mEtCode, "000000".equals(AppRun.backend().codeFor("13900000501")) ? "111111" : "000000");
        pause();
        AppRun.tap(bind.findViewById(R.id.mTvLogin));                  // a wrong code binds nothing
        AppRun.waitFor(() -> false, 1000);
        // The backend user still has an empty phone number, so the wrong code bound nothing.
        assertTrue(AppRun.get("api/portal/user/get-user-info").contains("\"phoneNo\":\"\""));

        type(bind, R.id.mEtCode, AppRun.backend().codeFor("13900000501"));
        pause();
        AppRun.tap(bind.findViewById(R.id.mTvLogin));
        assertTrue(AppRun.waitFor(() -> "绑定成功".equals(AppRun.toast()), 5000));
        assertTrue(AppRun.waitFor(bind::isFinishing, 5000));                 // back to the main tabs
        String me = AppRun.get("api/portal/user/get-user-info");
        assertTrue(me, me.contains("\"phoneNo\":\"13900000501\"") && me.contains("微信用户阿青"));
        // The user profile the app stores locally is updated too.
        assertTrue(SPUtils.getInstance().getString("user").contains("13900000501"));

        SPUtils.getInstance().remove("memId");                               // next time WeChat alone logs in
        SPUtils.getInstance().remove("token");
        // Opened directly rather than through the gated tab; ticking the box by hand keeps the
        // agreement dialog away.
        SignUpActivity again = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        ((CheckBox) again.findViewById(R.id.mAppCompatCheckBox)).setChecked(true);
        UMShareAPI.setNextPlatformInfo(wx);
        pause();
        AppRun.tap(again.findViewById(R.id.mTvWeixinLogin));
        // The same memId as the first login shows the backend matched the WeChat uid to the
        // existing member.
        assertTrue(AppRun.waitFor(() -> memId.equals(SPUtils.getInstance().getString("memId")), 5000));
        assertTrue(AppRun.waitFor(again::isFinishing, 5000));
        // No bind page within half a second, because the member now has a phone.
        assertTrue(AppRun.started(BindPhoneActivity.class, 500) == null);
    }

    @Test
    public void smsLoginRejectsAWrongCodeThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.tap(login.findViewById(R.id.mIvSelect));                // agree to the terms
        type(login, R.id.mEtName, "13900000502");
        // A phone number with no code is rejected before any request.
        AppRun.tap(login.findViewById(R.id.mTvLogin));
        assertEquals("请正确填写验证码！", AppRun.toast());

        pause();
        AppRun.tap(login.findViewById(R.id.mTvCode));
        assertTrue(AppRun.waitFor(() -> AppRun.backend().codeFor("13900000502") != null, 5000));
        String code = AppRun.backend().codeFor("13900000502");
        // Picks a code sure to differ from the real one. Example: a real code of 123456 gives
        // 654321.
        type(login, R.id.mEtCode, code.equals("123456") ? "654321" : "123456");
        pause();
        AppRun.tap(login.findViewById(R.id.mTvLogin));
        AppRun.waitFor(() -> false, 1000);
        // After the wrong code, memId stays empty and the login screen stays open.
        assertTrue(SPUtils.getInstance().getString("memId").isEmpty());
        assertFalse(login.isFinishing());

        type(login, R.id.mEtCode, code);                                  // the code stays valid until used
        pause();
        AppRun.tap(login.findViewById(R.id.mTvLogin));
        assertTrue(AppRun.waitFor(() -> !SPUtils.getInstance().getString("memId").isEmpty(), 5000));
        assertTrue(AppRun.waitFor(login::isFinishing, 5000));
        assertTrue(AppRun.get("api/portal/user/get-user-info").contains("\"phoneNo\":\"13900000502\""));
    }
}
