/*
 * Edits a user's profile through the settings and personal-data screens, then binds and unbinds
 * WeChat. Each change is verified against the backend's user-info endpoint. The taps go through a
 * helper that waits more than a second first, because taps that come too close together are
 * dropped. Leaving the personal-data page with the back key is what saves it. Results from the bio
 * page, and the picture from the gallery, are handed to the screens by hand, so each one has to be
 * delivered before the step that reads it.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrera.lansiu.ui.activity.PersonalDataActivity;
import com.talrera.lansiu.ui.activity.PersonalProfileActivity;
import com.talrera.lansiu.ui.activity.SettingActivity;
import com.talrera.lansiu.view.WeixinBindDialog;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Edit the profile (nickname, gender, birthday, bio, avatar) and bind WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppCase {

    /**
     * Runs before each test. It clears shared preferences and then sets only the "profile" flag,
     * so every test starts from the same stored state whatever an earlier test left behind.
     */
    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("profile", true);
    }

    /**
     * Lets 1100 ms of clock pass with a condition that never holds, then taps the view with that
     * id.
     */
    private static void tap(Activity a, int id) {
        AppRun.waitFor(() -> false, 1100);                                   // taps within a second are dropped
        AppRun.tap(a.findViewById(id));
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals `text`, or null
     * if there is none. `contentEquals` compares a String with a CharSequence, so styled text
     * still matches.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Fetches the logged-in user's info from the backend and returns its "data" object. Parsing
     * throws if the body is not a JSON object.
     */
    private static JsonObject me() {
        return JsonParser.parseString(AppRun.get("api/portal/user/get-user-info")).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void editTheProfileThenSave() throws IOException {
        AppRun.login("13900001001");
        SettingActivity settings = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(settings, R.id.mRlUserInfo);
        PersonalDataActivity data = AppRun.open(AppRun.started(PersonalDataActivity.class, 3000));
        // The phone field is filled from the login number and is used to confirm that the right
        // user's data loaded.
        assertEquals("13900001001", ((EditText) data.findViewById(R.id.mEtPhone)).getText().toString());
        assertEquals("点击绑定微信号", ((TextView) data.findViewById(R.id.mTvWeiChat)).getText().toString());

        ((EditText) data.findViewById(R.id.mEtNickName)).setText("  ");
        data.onBackPressed();                                                // leaving saves: a blank name is refused
        assertEquals("昵称不能为空!", AppRun.toast());
        // The blank name kept the page open, so nothing was saved yet.
        assertFalse(data.isFinishing());
        ((EditText) data.findViewById(R.id.mEtNickName)).setText("青禾小满");
        // Picking this option is what makes the backend report `sex` as 1 further down.
        tap(data, R.id.mTvPersonalWoman);

        tap(data, R.id.mEtIdcard);                                           // the birthday wheel, confirmed as shown
        Dialog wheel = ShadowDialog.getLatestDialog();
        // The wheel is confirmed without scrolling, so only the date's yyyy-MM-dd shape is
        // checked, and the same value is compared with the backend later.
        AppRun.tap(withText(wheel.getWindow().getDecorView(), "确定"));
        String birthday = ((EditText) data.findViewById(R.id.mEtIdcard)).getText().toString();
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));

        tap(data, R.id.mEtJj);                                              // the bio on its own page
        Intent bioIntent = AppRun.started(PersonalProfileActivity.class, 3000);
        PersonalProfileActivity bio = AppRun.open(bioIntent);
        ((EditText) bio.findViewById(R.id.mEtProfile)).setText("爱做饭的上班族");
        AppRun.tap(bio.findViewById(R.id.mTvEdit));
        // The bio page's result code and intent are handed back to the personal-data page by hand,
        // since Robolectric does not do this on its own. Without this step the bio field would
        // keep its old text.
        shadowOf(data).receiveResult(bioIntent, shadowOf(bio).getResultCode(), shadowOf(bio).getResultIntent());
        assertEquals("爱做饭的上班族", ((EditText) data.findViewById(R.id.mEtJj)).getText().toString());

        // The avatar path needs image and camera permissions granted before the photo dialog is
        // used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(data, R.id.mIvHeadPortrait);
        AppRun.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        File photo = new File(data.getCacheDir(), "me.png");                 // what the gallery hands back
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 PNG is enough to give the upload a real file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        // Calls the picker's static result listener directly, standing in for the gallery
        // returning one image.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        assertTrue(AppRun.waitFor(() -> ShadowDialog.getShownDialogs().stream()                // the upload ends its loading
                .noneMatch(d -> d instanceof com.talrera.hexylibs.view.XLoadding && d.isShowing()), 5000));
        // With a valid name in place, back now saves and finishes the page.
        data.onBackPressed();
        assertTrue(AppRun.waitFor(data::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(data).getResultCode());
        JsonObject me = me();
        assertEquals("青禾小满", me.get("userName").getAsString());
        assertEquals(1, me.get("sex").getAsInt());
        assertEquals(birthday, me.get("birthday").getAsString());
        assertEquals("爱做饭的上班族", me.get("signature").getAsString());
        // Only the end of the avatar URL is compared, because the server chooses the part before
        // the file name.
        assertTrue(me.get("avatar").getAsString().endsWith("/me.png"));
        // The new name is also written to local preferences, not only to the server.
        assertEquals("青禾小满", SPUtils.getInstance().getString("userName"));
    }

    @Test
    public void bindAndUnbindWeChat() {
        AppRun.login("13900001002");
        PersonalDataActivity data = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity.class));
        Map<String, String> wx = new HashMap<>();
        wx.put("uid", "wx-union-profile-2");
        wx.put("name", "阿满的微信");
        wx.put("iconurl", "https://img.example/wx/p2.png");
        // Sets the profile that the next WeChat authorization through the share API returns: its
        // uid, name and icon.
        UMShareAPI.setNextPlatformInfo(wx);
        tap(data, R.id.mTvWeiChat);
        WeixinBindDialog ask = (WeixinBindDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否绑定微信？", ask.binding.mTvContent.getText().toString());
        AppRun.tap(ask.binding.mTvOk);
        assertTrue(AppRun.waitFor(() -> "微信绑定成功！".equals(AppRun.toast()), 5000));
        // After binding, the label shows the WeChat name instead of the prompt text.
        assertEquals("阿满的微信", ((TextView) data.findViewById(R.id.mTvWeiChat)).getText().toString());
        assertEquals("阿满的微信", me().get("wxName").getAsString());

        // Tapping the label again while bound offers to unbind, with different dialog text.
        tap(data, R.id.mTvWeiChat);
        WeixinBindDialog again = (WeixinBindDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否解除微信绑定？", again.binding.mTvTitle.getText().toString());
        AppRun.tap(again.binding.mTvOk);
        assertTrue(AppRun.waitFor(() -> "微信解绑成功！".equals(AppRun.toast()), 5000));
        assertEquals("点击绑定微信号", ((TextView) data.findViewById(R.id.mTvWeiChat)).getText().toString());
        // Unbinding leaves the server's `wxName` as an empty string, not missing.
        assertEquals("", me().get("wxName").getAsString());
    }
}
