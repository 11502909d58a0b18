/*
 * Follows another member from their page, then unfollows them from one's own follow list. Both
 * pages are opened as Flutter routes through AppRun.fromFlutter. Each change on screen is
 * confirmed against the backend with AppRun.get. Position 0 of each page's RecyclerView is its
 * header.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.MyAttentionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A user's page (their notes, follow and unfollow) and the follow list on one's own page. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest extends AppCase {

    @Test
    public void followFromTheirPageUnfollowFromTheList() {
        AppRun.login("13900000030");
        // The member id M101 is passed as the Flutter route argument.
        FindDetailActivity lina = AppRun.fromFlutter("findDetailPage", Map.of("dbBigShotMemberId", "M101"));
        RecyclerView page = lina.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(page, "一口好锅的周末早餐") != null, 5000));
        // Position 0 is the header holding the follow button and the fans count.
        View header = page.getLayoutManager().findViewByPosition(0);
        TextView follow = header.findViewById(R.id.mTvFollow);
        assertEquals("关注", follow.getText().toString());
        // Fans are read before following; for example 12 means the backend must then report
        // "fansNum":13 followed by a comma, which rules out 130.
        int fans = Integer.parseInt(((TextView) header.findViewById(R.id.mTvFansNum)).getText().toString());
        AppRun.tap(follow);
        assertTrue(AppRun.waitFor(() -> "已关注".contentEquals(follow.getText()), 5000));
        assertTrue(AppRun.get("api/portal/user/user-subscription-list").contains("\"memberId\":\"M101\""));
        assertTrue(AppRun.get("api/portal/user/get-user-social-info?memberId=M101").contains("\"fansNum\":" + (fans + 1) + ","));

        // One's own page; its header links to the follow list.
        FindDetailActivity mine = AppRun.fromFlutter("reliableArticlesWonPraisePage", null);
        RecyclerView myPage = mine.findViewById(R.id.mRecyclerView);
        // Waits until the header exists before reaching into it.
        assertTrue(AppRun.waitFor(() -> myPage.getLayoutManager().findViewByPosition(0) != null, 5000));
        AppRun.tap(myPage.getLayoutManager().findViewByPosition(0).findViewById(R.id.mTvICollection));
        MyAttentionActivity following = AppRun.openNext(5000);
        RecyclerView list = following.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(list, "Lina") != null, 5000));
        TextView state = AppRun.row(list, "Lina").findViewById(R.id.mTvCollection);
        assertEquals("已关注", state.getText().toString());
        AppRun.tap(state);
        // The row is looked up again on every poll, since the list can rebind its rows after the
        // change.
        assertTrue(AppRun.waitFor(() -> "关注".contentEquals(((TextView) AppRun.row(list, "Lina").findViewById(R.id.mTvCollection)).getText()), 5000));
        // After unfollowing, the backend's subscription list no longer contains M101.
        assertFalse(AppRun.get("api/portal/user/user-subscription-list").contains("\"memberId\":\"M101\""));
    }
}
