/*
 * Exercises note publishing under Robolectric: picking pictures, saving and reopening a draft,
 * choosing a topic through Flutter and publishing. It also covers the @ picker's search over
 * followed users, a Flutter draft saved twice, an upload to an unreachable server and removing a
 * goods tag from a picture preview. Flutter is reached through FlutterBoost: tests push events to
 * native code with sendEventToNative and read what native code sent back with
 * getEventsSentToFlutter. Drafts and picture tags are read straight from the SPUtils keys
 * alldrafts and tagData.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrera.lansiu.ui.activity.AttentionActivity;
import com.talrera.lansiu.ui.activity.DraftsActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.ImagePictureExternalPreviewActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.ReleaseActivity;
import com.talrera.lansiu.view.pricture_tag_layout.PictureTagView;
import com.talrera.lansiu.vm.PublishNotesViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Publish a note with pictures from the picker, by way of the drafts. */
@RunWith(RobolectricTestRunner.class)
public class PublishNoteTest extends AppCase {

    /** Frames come with the clock, as a display's vsync does (the release screen lays itself out on every layout). */
    @Before
    public void display() {
        // Runs before each test, so every test starts with frames held until time is advanced.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void draftThenPublish() throws IOException {
        AppRun.consent();
        AppRun.login("13900000029");
        // Granted up front so permission checks for camera, audio and media pass without any
        // request being shown.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        AppRun.fromFlutterNoPage("postAtTheMomentPage", new HashMap<>());
        // The picker's static result listener is set only once the picker has been opened; until
        // then there is nothing to hand the pictures to.
        assertTrue(AppRun.waitFor(() -> PictureSelectionConfig.listener != null, 5000));
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("bowl.png", Color.RED));
        picked.add(picture("lamp.png", Color.BLUE));
        PictureSelectionConfig.listener.onResult(picked);                  // what the picker hands back
        // Two pictures go in, and the release screen must be the next activity started.
        Intent started = AppRun.started(ReleaseActivity.class, 5000);
        ReleaseActivity release = AppRun.open(started);
        ((EditText) release.findViewById(R.id.mEtPostTitle)).setText("小碗和台灯");
        ((EditText) release.findViewById(R.id.mEtPostContent)).setText("新买的两样小东西");
        AppRun.tap(release.findViewById(R.id.mTvDrafts));
        // Saving a draft must both finish the release screen and store the note, title included,
        // under the alldrafts key.
        assertTrue(AppRun.waitFor(() -> "存入草稿箱成功!".equals(AppRun.toast()), 10000));
        assertTrue(release.isFinishing());
        assertTrue(SPUtils.getInstance().getString("alldrafts").contains("小碗和台灯"));

        FindDetailActivity mine = AppRun.fromFlutter("reliableArticlesWonPraisePage", null);    // the user's own page
        RecyclerView notes = mine.findViewById(R.id.mRecyclerView);
        // The drafts card counts pending notes; with the single draft saved above it reads one
        // note.
        assertTrue(AppRun.waitFor(() -> AppRun.row(notes, "有1篇笔记待发布") != null, 5000));
        AppRun.tapText(AppRun.row(notes, "有1篇笔记待发布"), "有1篇笔记待发布");                      // the drafts card
        DraftsActivity drafts = AppRun.openNext(5000);
        RecyclerView list = drafts.findViewById(R.id.mRecyclerView);
        // The draft row is found by its content text.
        assertTrue(AppRun.waitFor(() -> AppRun.row(list, "新买的两样小东西") != null, 5000));
        AppRun.tap(AppRun.row(list, "新买的两样小东西"));
        ReleaseActivity again = AppRun.openNext(5000);
        assertEquals("小碗和台灯", ((EditText) again.findViewById(R.id.mEtPostTitle)).getText().toString());
        assertFalse(again.findViewById(R.id.mBtnSubmit).hasOnClickListeners());       // no topic yet: publish is off
        EditText content = again.findViewById(R.id.mEtPostContent);
        AppRun.tap(content);                                       // types "#" in the text: the Flutter topic picker
        // Moves the cursor to the end so the # is appended after the text already there.
        content.setSelection(content.length());
        content.getText().insert(content.getSelectionStart(), "#");
        // The # must open the Flutter topic page, recognised by its route name.
        assertTrue(AppRun.started(FlutterBoostActivity.class, 5000).getStringExtra("url").equals("subjectOfATalkPage"));
        // The topic is built as Flutter would return it and sent keyed by its subject id; once it
        // arrives the submit button gets its click listener.
        Map<String, Object> topic = new HashMap<>();
        topic.put("subjectId", "T2");
        topic.put("subjectName", "卧室改造计划");
        topic.put("isTalkContent", true);
        FlutterBoost.instance().getPlugin().sendEventToNative("talkSelectionFromNativeMethod", Map.of("T2", topic));
        assertTrue(AppRun.waitFor(() -> again.findViewById(R.id.mBtnSubmit).hasOnClickListeners(), 5000));
        AppRun.tap(again.findViewById(R.id.mBtnSubmit));
        assertTrue(AppRun.waitFor(() -> "此刻发布成功！".equals(AppRun.toast()), 10000));
        // Publishing is checked on the server's list of the user's own posts, and the draft must
        // then be gone from storage.
        assertTrue(AppRun.get("api/portal/posts/mine-list").contains("小碗和台灯"));
        assertFalse(SPUtils.getInstance().getString("alldrafts").contains("小碗和台灯"));
    }

    @Test
    public void atPickerFindsAFollowedUserAgainAfterATypo() {
        AppRun.login("13900000129");
        AppRun.get("api/portal/user/subscribe?memberId=M101");                   // follows Lina
        AttentionActivity follows = AppRun.fromFlutter("atMyFollowPage", null);
        android.widget.ExpandableListView list = follows.findViewById(R.id.mExpandableListView);
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "Lina") != null, 5000));
        EditText search = follows.findViewById(R.id.mEtSearch);
        // The two search texts are set one right after the other, with no wait between them.
        search.setText("Li");
        search.setText("Lix");                                                   // a typo: no one matches
        // L is the followed user's group header; with no match the whole group disappears.
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "L") == null, 5000));
        search.setText("Li");                                                    // the typo deleted again
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "L") != null, 5000));  // Lina's group is back
    }

    @Test
    public void atPickerPicksTheSearchResultTapped() {
        AppRun.login("13900000229");
        AppRun.get("api/portal/user/subscribe?memberId=M101");                   // follows Lina
        AppRun.get("api/portal/user/subscribe?memberId=M102");                   // and Bo, whose group comes first
        AttentionActivity follows = AppRun.fromFlutter("atMyFollowPage", null);
        android.widget.ExpandableListView list = follows.findViewById(R.id.mExpandableListView);
        // Waits for the group that is listed first.
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "Bo") != null, 5000));
        ((EditText) follows.findViewById(R.id.mEtSearch)).setText("Li");
        // After filtering, only the second followed user's row remains.
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "Bo") == null && AppRun.find(list, "Lina") != null, 5000));
        android.view.View row = ShopScreens.rowOf(list, "Lina");
        // The position comes from the filtered list as shown; in the unfiltered list the first
        // group, the other user's, would sit at it, so the assert below shows which list the click
        // resolved against.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));   // taps Lina's row
        // Only the last event sent to Flutter is checked; it must be the selection.
        List<Map.Entry<String, Map<String, Object>>> sent = FlutterBoost.instance().getPlugin().getEventsSentToFlutter();
        Map.Entry<String, Map<String, Object>> picked = sent.get(sent.size() - 1);
        assertEquals("selectAtFollowFromNativeMethod", picked.getKey());
        assertEquals("Lina", ((Map<?, ?>) picked.getValue().get("followMap")).get("userName"));
    }

    @Test
    public void flutterDraftSavedAgainIsOneDraft() throws IOException {
        AppRun.consent();
        AppRun.login("13900000329");                                       // a user with no drafts yet
        AppRun.main();
        // Both saves use id 7 and the same picture and differ only in title.
        flutterDraft(7, "周末的早餐", picture("breakfast.png", Color.YELLOW));
        flutterDraft(7, "周末的早餐和咖啡", picture("breakfast.png", Color.YELLOW));     // the same draft saved again
        FindDetailActivity mine = AppRun.fromFlutter("reliableArticlesWonPraisePage", null);
        RecyclerView notes = mine.findViewById(R.id.mRecyclerView);
        // One pending draft, not two, after the second save.
        assertTrue(AppRun.waitFor(() -> AppRun.row(notes, "有1篇笔记待发布") != null, 5000));
        String drafts = SPUtils.getInstance().getString("alldrafts");
        // The old title is matched together with its quotes as a whole JSON string, because the
        // new title starts with the old one and would match without them.
        assertFalse(drafts, drafts.contains("\"周末的早餐\""));
    }

    @Test
    public void uploadThatFindsNoServerIsReported() throws IOException {
        AppRun.login("13900000429");
        MainActivity host = AppRun.main();
        // Created directly and driven with the main activity as host; the test then polls its
        // mError value.
        PublishNotesViewModel model = new PublishNotesViewModel();
        int closed;
        // Port 0 lets the system choose a free port; closing the socket at the end of the block
        // leaves that port with no listener.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();                                // a port no one listens on any more
        }
        String server = System.getProperty("lansiu.server");
        System.setProperty("lansiu.server", "http://127.0.0.1:" + closed);  // the network is down
        // The finally puts the previous server back, so the tests that follow reach the usual
        // server.
        try {
            model.upLoadMoreFile(host, List.of(picture("cup.png", Color.GREEN)));
            // Any non-null error counts, with up to ten seconds for the failed connection to be
            // reported.
            assertTrue(AppRun.waitFor(() -> model.mError.getValue() != null, 10000));
        } finally {
            System.setProperty("lansiu.server", server);
        }
    }

    @Test
    public void cancelOnAGoodsTagRemovesThatTag() throws IOException {
        // Stored tags for picture 0: tag 0 has a position but no goods, while tag 1 is tied to
        // goods G7 and shows the goods name.
        SPUtils.getInstance().put("tagData", "{\"0\":{"                           // a picture's tags: one still without goods
                + "\"0\":{\"position\":0,\"show\":true,\"x\":0.5,\"y\":0},"
                + "\"1\":{\"goodsId\":\"G7\",\"goodsName\":\"台灯\",\"goodsPrice\":59.0,\"position\":1,\"show\":true,\"x\":0,\"y\":0}}}");
        // The preview opens with one picture, at index 0, matching the key of the stored tags
        // above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePictureExternalPreviewActivity.class);
        intent.putParcelableArrayListExtra("previewSelectList", new ArrayList<>(List.of(picture("desk.png", Color.GRAY))));
        ImagePictureExternalPreviewActivity preview = AppRun.open(intent);
        assertTrue(AppRun.waitFor(() -> preview.findViewById(R.id.mPictureTagLayout) != null, 5000));
        View tags = preview.findViewById(R.id.mPictureTagLayout);
        // The goods name is found as text; climbing its parents reaches the PictureTagView that
        // holds it, whose cancel button is tapped.
        View lamp = AppRun.find(tags, "台灯");
        while (!(lamp instanceof PictureTagView)) {
            lamp = (View) lamp.getParent();
        }
        AppRun.tap(lamp.findViewById(R.id.mIvCancel));                          // the lamp tag's cancel
        // Cancel must remove the goods tag from the layout and from storage, while the tag without
        // goods is kept in both.
        assertEquals(null, AppRun.find(tags, "台灯"));
        assertEquals(1, ((ViewGroup) tags).getChildCount());                    // the tag without goods stays
        String stored = SPUtils.getInstance().getString("tagData");
        assertTrue(stored, stored.contains("{\"0\":{\"0\":{") && !stored.contains("G7"));     // and stays stored
    }

    /** The Flutter note editor saves its note as a draft. */
    private static void flutterDraft(int id, String title, LocalMedia cover) {
        // The content repeats the title, and the cover picture's path becomes the draft's file
        // path.
        Map<String, Object> draft = new HashMap<>();
        draft.put("id", id);
        draft.put("postTitle", title);
        draft.put("postContent", title);
        draft.put("filePath", cover.getPath());
        FlutterBoost.instance().getPlugin().sendEventToNative("saveAllDraftNoteFromFlutterMethod", Map.of("draft", draft));
        // The toast is read right after sending, with no wait, so the save must show it before
        // sendEventToNative returns.
        assertEquals("存入草稿箱成功!", AppRun.toast());
    }

    /** A picture in the app's storage, as the picker describes one it hands back. */
    static LocalMedia picture(String name, int color) throws IOException {
        // Written to the cache dir under the given name, so calls with the same name overwrite the
        // same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // 40 by 30 pixels in one solid colour; the width and height set below match these.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Filled in after the stream is closed, so file.length() gives the full written size.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        media.setChooseModel(1);
        media.setRealPath(file.getPath());
        media.setFileName(name);
        media.setWidth(40);
        media.setHeight(30);
        media.setSize(file.length());
        return media;
    }
}
