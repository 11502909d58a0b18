/*
 * Opens the invite-friends screen through FlutterBoost's pushNativeRoute, then checks the poster
 * banner, the saved QR image, the rules dialog and sharing through ShareDialog. Storage is set up
 * first, an external dir added and MANAGE_EXTERNAL_STORAGE granted, because the QR is checked as a
 * file on disk. The share is tried once with WeChat missing. It is tried again after a package
 * named com.tencent.mm is installed and UMShareAPI.setNextShareSucceeds is called.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.talrera.lansiu.bean.common.FriendsBean;
import com.talrera.lansiu.ui.activity.InviteFriendsActivity;
import com.talrera.lansiu.view.InviteFriendsDialog;
import com.talrera.lansiu.view.ShareDialog;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;

/** Invite friends with the poster cards and share them (ShareDialog). */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppCase {

    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
        // After the clear only the profile flag is put back, so every test starts from the same
        // stored state.
        SPUtils.getInstance().put("profile", true);
    }

    @Test
    public void invitePostersCarryTheMembersCodeAndShare() {
        AppRun.login("13900001101");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");     // the device's shared storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppRun.main();
        FlutterBoost.instance().getPlugin().pushNativeRoute("inviteFriendsToRegisterPage", new HashMap<>());
        // started returns the Intent that pushNativeRoute fired, and open then launches the screen
        // from it.
        InviteFriendsActivity invite = AppRun.open(AppRun.started(InviteFriendsActivity.class, 3000));
        com.stx.xhb.xbanner.XBanner banner = invite.findViewById(R.id.xbanner);
        assertTrue(AppRun.waitFor(() -> banner.getViewPager().getAdapter() != null
                && banner.getViewPager().getAdapter().getCount() == 3, 5000));            // three posters
        // Of the three posters, the banner starts on index 1, the middle one.
        assertEquals(1, banner.getViewPager().getCurrentItem());
        // codepath must name a non-empty file once the screen has loaded; an empty or missing path
        // fails isFile.
        File code = new File(SPUtils.getInstance().getString("codepath"));               // the QR of the invite link
        assertTrue(code.isFile() && code.length() > 0);

        AppRun.tap(invite.findViewById(R.id.mIvInvitationRules));
        InviteFriendsDialog rules = (InviteFriendsDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) rules.findViewById(R.id.mTvContent)).getText().toString().contains("每位可得10靠谱豆"));
        rules.dismiss();

        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(invite.findViewById(R.id.mTvShare));                    // the cards are saved, then shared
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog, 5000));
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        RecyclerView platforms = share.findViewById(R.id.mRecyclerView);
        // The four platforms are awaited as laid-out children, since getChildAt below needs them
        // present.
        assertTrue(AppRun.waitFor(() -> platforms.getChildCount() == 4, 3000));
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(platforms.getChildAt(1));                               // Moments, WeChat not installed
        // With no com.tencent.mm package installed, the tap ends in this toast.
        assertEquals("您还未安装微信客户端!", AppRun.toast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Set before the second tap so that the share reports success and 分享成功! is shown.
        UMShareAPI.setNextShareSucceeds();
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(platforms.getChildAt(1));
        assertTrue(AppRun.waitFor(() -> "分享成功!".equals(AppRun.toast()), 3000));
    }
}
