/*
 * Walks from the community feed, opened as a Flutter page, to all topics, then to one topic, then
 * to one of its notes. AppRun.started returns the start intent for the given class, whose extras
 * are checked before AppRun.open actually opens it.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.AllTopicsActivity;
import com.talrera.lansiu.ui.activity.AllTopicsDetailActivity;
import com.talrera.lansiu.ui.activity.NoteDetailActivity;
import com.talrera.lansiu.ui.activity.ReliableCommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All topics (from the community feed), and a topic's page with its notes by heat or by time. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest extends AppCase {

    @Test
    public void allTopicsAndOneTopic() {
        AppRun.login("13900000031");
        ReliableCommunityActivity feed = AppRun.fromFlutter("commentOnReliableArticlesPage", null);
        assertTrue(AppRun.waitFor(() -> AppRun.find(feed.getWindow().getDecorView(), "全部话题") != null, 5000));
        AppRun.tapText(feed.getWindow().getDecorView(), "全部话题");
        AllTopicsActivity all = AppRun.openNext(5000);
        RecyclerView topics = all.findViewById(R.id.mRecyclerView);
        // Waits for one topic row to appear, then checks the other topics and one topic's
        // description on the same loaded list.
        assertTrue(AppRun.waitFor(() -> AppRun.row(topics, "零食测评") != null, 5000));
        assertNotNull(AppRun.row(topics, "我的厨房日常"));
        assertTrue(AppRun.texts(AppRun.row(topics, "卧室改造计划")).contains("小预算也能焕新卧室"));

        AppRun.tap(AppRun.row(topics, "卧室改造计划"));
        // The tapped topic is passed on as subjectId "T2".
        Intent tapped = AppRun.started(AllTopicsDetailActivity.class, 5000);
        assertEquals("T2", tapped.getStringExtra("subjectId"));
        AllTopicsDetailActivity topic = AppRun.open(tapped);
        RecyclerView notes = topic.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(notes, "出租屋卧室300元改造") != null, 5000));
        // A note that belongs to a different topic must not be listed on this one.
        assertNull(AppRun.row(notes, "野生菌开箱"));                                   // another topic's note
        // Switches to the newest-first ordering; the same note must be listed again under it.
        AppRun.tapText(topic.getWindow().getDecorView(), "最新");
        assertTrue(AppRun.waitFor(() -> AppRun.row(notes, "出租屋卧室300元改造") != null, 5000));
        AppRun.tap(AppRun.row(notes, "出租屋卧室300元改造"));
        Intent opened = AppRun.started(NoteDetailActivity.class, 5000);
        // The tapped note is passed on as id "P2".
        assertEquals("P2", opened.getStringExtra("id"));
    }
}
