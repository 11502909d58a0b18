/*
 * Exercises the community screen opened from a Flutter route. On its hot feed the test likes a
 * note. After switching tabs, on the follow feed it collects a note and posts a comment through
 * that note's comment dialog. The user first subscribes to member M101 through the API, which
 * decides whose notes the follow feed lists. Each change is checked both on screen and at a
 * backend endpoint. The fragment helper polls a FragmentManager until a fragment of the wanted
 * class is attached and has a view, because pager children appear only after layout.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.ReliableCommunityActivity;
import com.talrera.lansiu.ui.fragment.FindHotFragment;
import com.talrera.lansiu.view.CommentDialog;
import com.talrera.lansiu.ui.fragment.FollowFragment;
import com.talrera.lansiu.ui.fragment.ReliableCommunityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The community feed: big shots' notes, hot topics, the hot feed (likes), the follow feed (collects, the note's comment dialog). */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest extends AppCase {

    @Test
    public void hotAndFollowFeeds() {
        AppRun.login("13900000027");
        AppRun.post("api/portal/user/subscribe?memberId=M101", "{}");       // follows Lina (as on her page)
        ReliableCommunityActivity feed = AppRun.fromFlutter("commentOnReliableArticlesPage", null);
        ReliableCommunityFragment community = fragment(feed.getSupportFragmentManager(), ReliableCommunityFragment.class);
        // Waited for only so the hot tab's view exists. Its list is then reached through the
        // community fragment's findFragment field.
        fragment(community.getChildFragmentManager(), FindHotFragment.class);
        RecyclerView hot = community.findFragment.getView().findViewById(R.id.mFindRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(hot, "野生菌开箱") != null, 5000));
        String page = AppRun.texts(feed.getWindow().getDecorView());
        assertTrue(page, page.contains("全部话题") && page.contains("我的厨房日常") && page.contains("周三晚上门店直播见"));

        View note = AppRun.row(hot, "周三晚上门店直播见");
        // The count is read before tapping so the expectation is relative. For example, if 12 is
        // shown, 13 is expected both on screen and as likesCount in post P4's detail.
        int likes = Integer.parseInt(((TextView) note.findViewById(R.id.mTvNum)).getText().toString());
        AppRun.tap(note.findViewById(R.id.mIvDz));
        // The row is found again on every poll rather than reusing note, since the list may rebind
        // and replace that view.
        assertTrue(AppRun.waitFor(() -> String.valueOf(likes + 1).contentEquals(((TextView) AppRun.row(hot, "周三晚上门店直播见")
                .findViewById(R.id.mTvNum)).getText()), 5000));
        assertTrue(AppRun.get("api/portal/posts/v3/detail?postsId=P4").contains("\"likesCount\":" + (likes + 1) + ","));

        AppRun.tapText(feed.getWindow().getDecorView(), "关注");
        FollowFragment follow = fragment(community.getChildFragmentManager(), FollowFragment.class);
        RecyclerView mine = follow.getView().findViewById(R.id.mFindFollowRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(mine, "一口好锅的周末早餐") != null, 5000));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 5000));  // 加载中... ends
        int collects = Integer.parseInt(((TextView) AppRun.row(mine, "一口好锅的周末早餐").findViewById(R.id.mTvCollectionNum))
                .getText().toString());
        AppRun.tap(AppRun.row(mine, "一口好锅的周末早餐").findViewById(R.id.mIvCollect));
        // The collect is first confirmed in the user's collection list, then in the on-screen
        // count, which must rise by one.
        assertTrue(AppRun.waitFor(() -> AppRun.get("api/portal/posts/collect-posts-list").contains("一口好锅的周末早餐"), 5000));
        assertTrue(AppRun.waitFor(() -> String.valueOf(collects + 1).contentEquals(((TextView) AppRun.row(mine, "一口好锅的周末早餐")
                .findViewById(R.id.mTvCollectionNum)).getText()), 5000));
        assertNotNull(AppRun.row(mine, "野生菌开箱"));

        AppRun.tap(AppRun.row(mine, "一口好锅的周末早餐").findViewById(R.id.mIvComment));     // the comment dialog
        // The latest shown dialog is cast straight to CommentDialog, so any other dialog opening
        // here fails the test with a ClassCastException.
        CommentDialog comments = (CommentDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(comments.findViewById(R.id.mLlInput));
        ((EditText) comments.findViewById(R.id.mEtInput)).setText("周末也想做松饼");
        // The text is sent through NoteDetailTest.send on the same input field. It must then show
        // in the dialog's list and in post P1's comments.
        NoteDetailTest.send(comments.findViewById(R.id.mEtInput));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(comments.findViewById(R.id.mExpandableListView)).contains("周末也想做松饼"), 5000));
        assertTrue(AppRun.get("api/portal/posts-comment/list?postsId=P1").contains("周末也想做松饼"));
        assertNull(AppRun.row(mine, "出租屋卧室300元改造"));                   // Bo's: not followed
        comments.dismiss();
        // The back button must finish the community screen.
        AppRun.tap(feed.findViewById(R.id.mLeftBack));
        assertTrue(feed.isFinishing());
    }

    /** The fragment of that class once the screen has added it (pagers add theirs when laid out). */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // A one-element array lets the lambda keep its match, since a captured local must be
        // effectively final.
        Fragment[] found = new Fragment[1];
        // Both the fragment and its view must exist, so callers can use getView() at once. After 5
        // s the assert fails, naming the missing class.
        assertTrue(type.getSimpleName(), AppRun.waitFor(() -> (found[0] = manager.getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null && found[0].getView() != null, 5000));
        return type.cast(found[0]);
    }
}
