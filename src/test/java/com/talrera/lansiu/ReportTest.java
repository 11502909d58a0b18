/*
 * Reports a note from the Flutter report page, and a comment through a long press in a note's
 * detail. Each report is checked in the backend's held reports, as the exact JSON of object id,
 * content, reason type and object type. The form refuses to submit until a reason is chosen, and
 * it also needs a description for reasons that ask for one. A reason whose description is optional
 * is sent with empty content.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.NoteDetailActivity;
import com.talrera.lansiu.ui.activity.ReportNotesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.Held;

/** Report a note (from a Flutter note page) and a comment (long press on it in the note's detail). */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppCase {

    /** Frames come with the clock (the note screen lays its input bar out on every layout). */
    @Before
    public void display() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void reportNoteAndComment() {
        AppRun.login("13900000032");
        ReportNotesActivity report = AppRun.fromFlutter("reportNotePage", Map.of("postsId", "P3"));
        // Submitting with no reason chosen must be refused with a toast.
        AppRun.tap(report.findViewById(R.id.mTvSubmit));
        assertEquals("需要选择举报的类型!", AppRun.toast());
        RecyclerView reasons = report.findViewById(R.id.mRecyclerView);
        AppRun.tap(AppRun.row(reasons, "搬运抄袭"));
        assertFalse(report.findViewById(R.id.mTvSubmit).isEnabled());                // this reason needs a description
        ((EditText) report.findViewById(R.id.mEtContent)).setText("和别人的图一样");
        AppRun.tap(report.findViewById(R.id.mTvSubmit));
        assertTrue(AppRun.waitFor(() -> "举报成功！".equals(AppRun.toast()), 5000));
        assertTrue(report.isFinishing());
        String held = Held.reports(AppRun.backend());
        // A note report is expected with `reportType` 2 for this reason and `reportObjectType` 1,
        // with the fields in exactly this order.
        assertTrue(held, held.contains("\"reportObjectId\":\"P3\",\"reportContent\":\"和别人的图一样\",\"reportType\":2,\"reportObjectType\":1"));

        // a comment: long press in the note's detail, 举报, reason 其他 (the full form), a description
        AppRun.post("api/portal/posts-comment/publish", "{\"postId\":\"P1\",\"comment\":\"楼下的都是托\",\"commentType\":\"1\"}");
        NoteDetailActivity note = AppRun.fromFlutter("notedetailsPage", Map.of("postId", "P1"));
        assertTrue(AppRun.waitFor(() -> NoteDetailTest.comment(note, "楼下的都是托") != null, 5000));
        // The long press goes on the comment's own area, which opens a choice dialog with the
        // report option.
        NoteDetailTest.comment(note, "楼下的都是托").findViewById(R.id.mLlFirstComment).performLongClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        AppRun.tapText(choices.getWindow().getDecorView(), "举报");
        Dialog why = ShadowDialog.getLatestDialog();
        RecyclerView whyList = why.findViewById(R.id.mRecyclerView);
        AppRun.tap(AppRun.row(whyList, "其他"));
        // The "其他" reason opens the full report form instead of sending at once.
        ReportNotesActivity form = AppRun.openNext(5000);
        ((EditText) form.findViewById(R.id.mEtContent)).setText("辱骂其他用户");
        AppRun.tap(form.findViewById(R.id.mTvSubmit));
        assertTrue(AppRun.waitFor(() -> Held.reports(AppRun.backend()).contains("辱骂其他用户"), 5000));
        // Pulls out the digits of the id just before this comment's text; `(?s)` lets `.*` cross
        // line breaks. If nothing matches, `replaceAll` returns the whole body and the check below
        // fails.
        String commentId = AppRun.get("api/portal/posts-comment/list?postsId=P1").replaceAll("(?s).*\"id\":\"(\\d+)\",\"comment\":\"楼下的都是托\".*", "$1");
        // A comment report is expected with `reportType` 9 and `reportObjectType` 2.
        assertTrue(Held.reports(AppRun.backend()).contains("\"reportObjectId\":\"" + commentId + "\",\"reportContent\":\"辱骂其他用户\",\"reportType\":9,\"reportObjectType\":2"));
    }

    @Test
    public void reasonWithAnOptionalDescriptionIsSentWithoutOne() {
        AppRun.login("13900000033");
        ReportNotesActivity report = AppRun.fromFlutter("reportNotePage", Map.of("postsId", "P3"));
        AppRun.tap(AppRun.row((RecyclerView) report.findViewById(R.id.mRecyclerView), "青少年不宜"));
        // This reason marks the description as optional.
        assertEquals("（选填）", ((android.widget.TextView) report.findViewById(R.id.mTvLable)).getText().toString());
        AppRun.tap(report.findViewById(R.id.mTvSubmit));
        assertTrue(AppRun.waitFor(() -> "举报成功！".equals(AppRun.toast()), 5000));
        String held = Held.reports(AppRun.backend());
        // Sent with no description, the report holds empty content and `reportType` 8.
        assertTrue(held, held.contains("\"reportObjectId\":\"P3\",\"reportContent\":\"\",\"reportType\":8,\"reportObjectType\":1"));
    }
}
