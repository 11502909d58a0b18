/*
 * Exercises NoteDetailActivity, opened as Flutter's notedetailsPage route with a postId. The tests
 * post a comment from the input bar, like the note, reply to a comment and like it, and read the
 * view count of a recommended note. Each result is checked on screen and again through the
 * backend's API. The helpers find the input bar's text box, press the keyboard's send key, and
 * find a comment row by its text by scrolling through the expandable list one position at a time.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talrera.lansiu.ui.activity.NoteDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Map;

/** A note's detail: its comments, replies, likes of the note and of comments; the feed's comment dialog. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest extends AppCase {

    /**
     * Frames come with the clock, as a display's vsync does: the note screen lays its input bar out
     * again on every layout (its keyboard listener), which Robolectric's default of a frame right after
     * each request would repeat without end.
     */
    @Before
    public void display() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void commentReplyAndLike() {
        AppRun.login("13900000028");
        NoteDetailActivity note = AppRun.fromFlutter("notedetailsPage", Map.of("postId", "P2"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(note.getWindow().getDecorView()).contains("出租屋卧室300元改造"), 5000));
        AppRun.tap(note.findViewById(R.id.mTvInput));
        // Sending with an empty box must be refused with a toast before any text is typed.
        send(input(note));
        assertEquals("请输入评论内容！", AppRun.toast());
        input(note).setText("灯是哪家买的？");
        send(input(note));
        assertTrue(AppRun.waitFor(() -> comment(note, "灯是哪家买的？") != null, 5000));
        // The comment must be stored by the backend, not only shown in the list.
        assertTrue(AppRun.get("api/portal/posts-comment/list?postsId=P2").contains("灯是哪家买的？"));

        AppRun.tap(note.findViewById(R.id.mIvLikes));
        // The note's detail reports isLiked 1 once the heart has been tapped.
        assertTrue(AppRun.waitFor(() -> AppRun.get("api/portal/posts/v3/detail?postsId=P2").contains("\"isLiked\":1"), 5000));

        // replies show under the comments the list loaded (the screen expands those): the note opened again
        AppRun.tap(note.findViewById(R.id.mLeftBack));
        // Back finishes the screen, so the next open builds the list from the server again.
        assertTrue(note.isFinishing());
        NoteDetailActivity again = AppRun.fromFlutter("notedetailsPage", Map.of("postId", "P2"));
        assertTrue(AppRun.waitFor(() -> comment(again, "灯是哪家买的？") != null, 5000));
        AppRun.tap(comment(again, "灯是哪家买的？").findViewById(R.id.mLlFirstComment));
        // Tapping a comment turns the input into a reply to that comment's author, and the hint
        // becomes "回复 " followed by the author's name.
        assertEquals("回复 用户0028", input(again).getHint().toString());
        input(again).setText("自问自答：宜家的");
        send(input(again));
        assertTrue(AppRun.waitFor(() -> comment(again, "自问自答：宜家的") != null, 5000));
        // The lazy .*? stops at the first "id" made of digits in the list, which is taken as the
        // comment that was just replied to.
        String commentId = AppRun.get("api/portal/posts-comment/list?postsId=P2").replaceAll("(?s).*?\"id\":\"(\\d+)\".*", "$1");
        assertTrue(AppRun.get("api/portal/posts-comment/reply-list?commentId=" + commentId).contains("自问自答：宜家的"));

        AppRun.tap(comment(again, "灯是哪家买的？").findViewById(R.id.mIvChildDz));
        // The comment's like is counted by the server (likesCount 1) and then by the row's own
        // counter.
        assertTrue(AppRun.waitFor(() -> AppRun.get("api/portal/posts-comment/list?postsId=P2").contains("\"likesCount\":1"), 5000));
        assertTrue(AppRun.waitFor(() -> "1".contentEquals(((TextView) comment(again, "灯是哪家买的？")
                .findViewById(R.id.mTvLikesCount)).getText()), 5000));
    }

    @Test
    public void recommendedNotesShowTheirViews() {
        AppRun.login("13900000128");
        NoteDetailActivity note = AppRun.fromFlutter("notedetailsPage", Map.of("postId", "P1"));
        assertTrue(AppRun.waitFor(() -> ShopScreens.shows(note, "野生菌开箱"), 5000));    // the author's other note, 150 views
        View row = ShopScreens.containing(note.getWindow().getDecorView(), "野生菌开箱");
        while (row.findViewById(R.id.mTvWatchNum) == null) row = (View) row.getParent();
        // 150 views are shown as "150人".
        assertEquals("150人", ((TextView) row.findViewById(R.id.mTvWatchNum)).getText().toString());
    }

    /** The input bar's text box (the note header in the list has a view of the same id). */
    static EditText input(NoteDetailActivity note) {
        return note.findViewById(R.id.mLlInput).findViewById(R.id.mEtInput);
    }

    /**
     * Presses the keyboard's send key in a shown text box, as a user does once done typing (the screen shows
     * its own send button only beside the emoji board).
     */
    static void send(EditText input) {
        assertTrue(input.isShown());
        // A waitFor that never holds just lets 1050 ms of the clock pass before the key press.
        AppRun.waitFor(() -> false, 1050);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.waitFor(() -> true, 0);
    }

    /** The comment or reply (a row of the note's comment list, scrolled into view) with that text, or null. */
    static View comment(NoteDetailActivity note, String text) {
        ExpandableListView list = note.findViewById(R.id.mExpandableListView);
        // getCount includes the rows of expanded groups; setSelection scrolls each position into
        // view, because only laid-out rows are children of the list.
        for (int p = 0; p < list.getCount(); p++) {
            list.setSelection(p);
            // setSelection only requests a layout, so the children are read once that layout has
            // run.
            AppRun.waitFor(() -> !list.isLayoutRequested(), 1000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Rows with neither comment layout, such as the note header, are passed over even
                // if their text matches.
                if ((row.findViewById(R.id.mLlFirstComment) != null || row.findViewById(R.id.mLlTwoComment) != null)
                        && AppRun.texts(row).contains(text)) {
                    return row;
                }
            }
        }
        return null;
    }
}
