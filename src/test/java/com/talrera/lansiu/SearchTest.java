/*
 * Drives the native search page and its results page under Robolectric, each test logging in with
 * its own number first. The helpers openSearch and searchedFor tie the steps together: a search or
 * a hot-word tap starts a Flutter page, and searchedFor reads the word back from that page's
 * intent. Every check follows the screen in order: type or tap, then assert on the toast, the
 * started intent, or the visible lists. The last test opens SearchSecondLevelActivity directly
 * with extras, with no login.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.SearchActivity;
import com.talrera.lansiu.ui.activity.SearchSecondLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The native search page from the home tab: hot words, a search, the history, recommended goods. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppCase {

    /**
     * Needs the main page on its home tab; it waits up to 5 s for the page the tap starts, typed
     * by the caller's assignment.
     */
    private static SearchActivity openSearch() {
        MainActivity main = AppRun.main();
        main.openCaptureActivity();                     // on the home tab: the search page
        return AppRun.openNext(5000);
    }

    /**
     * Fails unless the intent targets the Flutter list page, then reads the word from the
     * serialized url_param map.
     */
    private static String searchedFor(Intent flutterPage) {
        assertEquals("goodsSearchListPage", flutterPage.getStringExtra("url"));
        return (String) ((Map<?, ?>) flutterPage.getSerializableExtra("url_param")).get("searchText");
    }

    @Test
    public void hotWordSearchHistoryAndRecommendedGoods() {
        AppRun.login("13900000111");
        SearchActivity page = openSearch();
        View hot = page.findViewById(R.id.mTflHotSearch);
        // The hot words load after the page opens, so the check waits up to 5 s for at least four
        // of them.
        assertTrue(AppRun.waitFor(() -> ShopScreens.texts(hot).size() >= 4, 5000));
        assertTrue(ShopScreens.texts(hot).containsAll(List.of("炒锅", "四件套", "坚果", "咖啡")));
        // There are no earlier searches for this account yet, so the history block is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.mRlOldSearch).getVisibility());

        AppRun.tap(page.findViewById(R.id.mTvSearch));
        // An empty box gives this toast and no next page.
        assertEquals("搜索条件不能为空！", AppRun.toast());
        assertNull(AppRun.nextStarted());

        ((EditText) page.findViewById(R.id.mEtSearch)).setText("  手冲  ");
        AppRun.waitFor(() -> false, 1100);              // OnClickUtils drops a second click within a second
        AppRun.tap(page.findViewById(R.id.mTvSearch));
        // The box held "  手冲  ", and the search passes it on trimmed as "手冲".
        assertEquals("手冲", searchedFor(AppRun.nextStarted()));
        // The tap goes to the parent of the matched hot-word text, the item holding it.
        AppRun.tap((View) AppRun.find(hot, "坚果").getParent());
        assertEquals("坚果", searchedFor(AppRun.nextStarted()));

        // Back on the search page later: both words are in the history; a pull shows recommended goods.
        page = openSearch();
        View history = page.findViewById(R.id.mTflHistorySearch);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mRlOldSearch).getVisibility());
        // The history now holds both the typed word and the tapped hot word.
        assertTrue(ShopScreens.texts(history).containsAll(List.of("手冲", "坚果")));
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView goods = page.findViewById(R.id.mRecyclerView);
        // Recommended goods arrive only after the pull, so the check waits for one known row.
        assertTrue(AppRun.waitFor(() -> AppRun.find(goods, "不粘炒锅 28cm") != null, 5000));
        // With goods shown, the empty placeholder is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.mLLEmpty).getVisibility());

        AppRun.tap(page.findViewById(R.id.mRlDelete));
        // Deleting clears the history, and its block hides again.
        assertEquals(View.GONE, page.findViewById(R.id.mRlOldSearch).getVisibility());
    }

    @Test
    public void historyKeepsTheWordsOfEarlierVisits() {
        AppRun.login("13900000112");
        SearchActivity page = openSearch();
        ((EditText) page.findViewById(R.id.mEtSearch)).setText("手冲");
        AppRun.tap(page.findViewById(R.id.mTvSearch));
        assertEquals("手冲", searchedFor(AppRun.nextStarted()));
        page = openSearch();                            // a later visit, another word
        ((EditText) page.findViewById(R.id.mEtSearch)).setText("坚果");
        AppRun.tap(page.findViewById(R.id.mTvSearch));
        assertEquals("坚果", searchedFor(AppRun.nextStarted()));
        // A third visit reads the history that the two earlier visits wrote.
        List<String> history = ShopScreens.texts(openSearch().findViewById(R.id.mTflHistorySearch));
        // On failure the message lists what the history held.
        assertTrue(history.toString(), history.containsAll(List.of("手冲", "坚果")));
    }

    @Test
    public void resultsPageEmptyBoxPullSettlesAndTaskChecksCountAfresh() {
        // A pull with the box emptied ends the spinner and keeps the rows shown.
        SearchSecondLevelActivity page = AppRun.open(new Intent(RuntimeEnvironment.getApplication(),
                SearchSecondLevelActivity.class).putExtra("searchName", "炒锅"));
        RecyclerView goods = page.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.find(goods, "不粘炒锅 28cm") != null, 5000));
        ((EditText) page.findViewById(R.id.mEtSearch)).setText("");
        SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
        assertTrue(layout.autoRefresh());
        // RefreshState.None means the pull has ended and the spinner is gone.
        assertTrue(AppRun.waitFor(() -> layout.getState() == RefreshState.None, 5000));
        assertEquals("搜索条件不能为空！", AppRun.toast());
        // The failed pull leaves the rows of the first load in place.
        assertTrue(AppRun.find(goods, "不粘炒锅 28cm") != null);

        // Task mode: two checks, a pull (the checked rows go), then one check counts as one.
        SearchSecondLevelActivity task = AppRun.open(new Intent(RuntimeEnvironment.getApplication(),
                SearchSecondLevelActivity.class).putExtra("task", true));
        RecyclerView rows = task.findViewById(R.id.mRecyclerView);
        TextView count = task.findViewById(R.id.mTvCheckNum);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() >= 2, 5000));
        AppRun.tap(AppRun.row(rows, 0));
        AppRun.tap(AppRun.row(rows, 1));
        // Two of the three rows are checked.
        assertEquals("共选中2/3件商品", count.getText().toString());
        SmartRefreshLayout pull = task.findViewById(R.id.refreshLayout);
        assertTrue(pull.autoRefresh());
        // The wait covers both the end of the pull and the rows being back.
        assertTrue(AppRun.waitFor(() -> pull.getState() == RefreshState.None && rows.getAdapter().getItemCount() >= 2, 5000));
        AppRun.tap(AppRun.row(rows, 0));
        // Reads 1/3, not 3/3: the two checks made before the pull are not carried over.
        assertEquals("共选中1/3件商品", count.getText().toString());
    }
}
