/*
 * Checks the full-screen video pages in the places the app opens them: from the home banner, from
 * a picked clip on the publish screen, and by direct intent. Robolectric's ShadowMediaPlayer
 * stands in for the decoder. Before each test, media info is registered for the seed URL and every
 * shadow player created is appended to played. So played.get(0) is the banner's player and the
 * last entry is the player most recently made. Each test overrides network state or media timing
 * only where its case needs it.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.talrera.lansiu.ui.activity.BannerThreeVideoFullActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.ReleaseActivity;
import com.talrera.lansiu.ui.activity.VideoFullActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The full-screen video pages, opened where the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VideoTest extends AppCase {
    /**
     * The URL every media-info registration and data-source check uses. The home data must play
     * this exact URL for the comparisons to pass.
     */
    private static final String VIDEO = "https://video.example/theme/421.mp4";
    /**
     * Filled by the create listener in creation order. JUnit builds a new test instance per test,
     * so the list starts empty each time.
     */
    private final List<ShadowMediaPlayer> played = new ArrayList<>();

    /** The device's decoder knows the seed's video (one minute); the players made are kept. */
    @Before
    public void device() {
        // Clears SPUtils' default preferences so nothing stored carries into the test.
        SPUtils.getInstance().clear();
        // 60000 ms long, ready 200 ms after prepare starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60000, 200));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(shadow));
    }

    @Test
    public void homeBannerVideoPlaysThenGoesFullScreen() {
        MainActivity main = AppRun.main();
        View home = main.findViewById(R.id.mHomeRecyclerView);
        // The theme video row may need the home data first, so the wait allows 8 s.
        assertTrue(AppRun.waitFor(() -> ShopScreens.visible(home, R.id.mFlThemeTypeVideo) != null, 8000));
        View banner = ShopScreens.visible(home, R.id.mItemBanner);
        AppRun.tap(ShopScreens.visible(banner, R.id.mIvPlay));           // the video page's play button
        // Taken right after the play tap: the manager's current listener is the banner player that
        // tap started.
        GSYVideoPlayer inBanner = GSYVideoManager.instance().listener();
        assertTrue(AppRun.waitFor(() -> inBanner.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING, 3000));
        // The banner's player is the first one created in this test.
        assertEquals(DataSource.toDataSource(VIDEO), played.get(0).getDataSource());

        AppRun.tap(ShopScreens.visible(banner, R.id.mIvVideoFull));      // enlarge
        BannerThreeVideoFullActivity page = AppRun.openNext(3000);
        AlertDialog mobileData = ShadowAlertDialog.getLatestAlertDialog();   // not on Wi-Fi: asks first
        assertTrue(mobileData.isShowing());
        AppRun.tap(mobileData.getButton(DialogInterface.BUTTON_POSITIVE));
        GSYVideoPlayer player = page.findViewById(R.id.mLandLayoutVideo);
        assertTrue(AppRun.waitFor(() -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING, 3000));
        // The page makes a new player, so the last one created must play the same URL.
        assertEquals(DataSource.toDataSource(VIDEO), played.get(played.size() - 1).getDataSource());
        assertTrue(player.getFullscreenButton().isShown() && player.getFullscreenButton().getWidth() > 0);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, inBanner.getCurrentState());   // the banner gave up the decoder

        AppRun.tap(player.getFullscreenButton());
        // A non-null full-window player shows the fullscreen tap took effect.
        GSYVideoPlayer full = player.getFullWindowPlayer();
        assertNotNull(full);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, full.getCurrentState());
        // Full screen also turns the page to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());

        page.onBackPressed();                                            // back leaves full screen only
        assertNull(player.getFullWindowPlayer());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertFalse(page.isFinishing());
        AppRun.tap(player.getBackButton());                              // the player's back closes the page
        // The page is finishing only after the player's own back button, not after onBackPressed.
        assertTrue(page.isFinishing());
    }

    @Test
    public void pickedVideoInThePublishScreen() throws IOException {
        ShadowChoreographer.setPaused(true);                // frames with the clock (the publish screen lays out on every layout)
        // The user is asked for consent before logging in and opening the picker.
        AppRun.consent();
        AppRun.login("13900000341");
        // Granting these up front keeps permission prompts out of the picker flow.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        AppRun.fromFlutterNoPage("postAtTheMomentPage", new HashMap<>());
        // The picker's result listener is set once the publish flow opens the picker; the test
        // waits for it before handing back a result.
        assertTrue(AppRun.waitFor(() -> PictureSelectionConfig.listener != null, 5000));
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // The file only starts like an MP4 (an ftyp box header) and holds no frames. Playback is
        // driven by the media info registered next.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The clip is 15 s long and ready 100 ms after prepare starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(15000, 100));
        LocalMedia video = new LocalMedia();
        video.setPath(clip.getPath());
        video.setRealPath(clip.getPath());
        video.setMimeType("video/mp4");
        video.setChooseModel(2);
        video.setFileName("clip.mp4");
        video.setDuration(15000);
        video.setSize(clip.length());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(video)));     // what the picker hands back
        // Wi-Fi is set as the active network, so the video page plays without asking about mobile
        // data.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Waits up to 5 s for the ReleaseActivity intent, then opens it.
        ReleaseActivity release = AppRun.open(AppRun.started(ReleaseActivity.class, 5000));
        // Taps the image of the first picked item.
        AppRun.tap(AppRun.row((RecyclerView) release.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.fiv));
        VideoFullActivity page = AppRun.openNext(3000);
        GSYVideoPlayer player = page.findViewById(R.id.mLandLayoutVideo);
        assertTrue(AppRun.waitFor(() -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING, 3000));  // on Wi-Fi: no question
        // The newest player reads the picked file's path.
        assertEquals(DataSource.toDataSource(clip.getPath()), played.get(played.size() - 1).getDataSource());
        assertEquals(View.INVISIBLE, player.getTitleTextView().getVisibility());
        assertTrue(player.getBackButton().isShown() && player.getBackButton().getWidth() > 0);
        AppRun.tap(player.getBackButton());
        assertTrue(page.isFinishing());
        // Closing with the back button sets RESULT_OK on the page.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
    }

    /** A video page closed before its video is ready (a slow network) stops loading it. */
    @Test
    public void videoPageClosedBeforeTheVideoIsReadyFreesTheDecoder() {
        // Prepare now takes 60000 ms, so the video is still preparing when each page is closed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60000, 60000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The same steps run for both page types; the assertion message names the type that
        // failed.
        for (Class<? extends Activity> type : List.of(VideoFullActivity.class, BannerThreeVideoFullActivity.class)) {
            Activity page = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("videoUrl", VIDEO));
            GSYVideoPlayer player = page.findViewById(R.id.mLandLayoutVideo);
            // PREPAREING is the library's own spelling of the preparing state.
            assertEquals(GSYVideoPlayer.CURRENT_STATE_PREPAREING, player.getCurrentState());
            AppRun.tap(player.getBackButton());
            AppRun.closeAll();                                           // the closed page is destroyed
            assertNull(type.getSimpleName(), GSYVideoManager.instance().getPlayer());
        }
    }
}
