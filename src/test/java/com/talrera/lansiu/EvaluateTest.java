/*
 * Checks the native reviews page that a Flutter route opens with a goods id. For a goods with two
 * reviews, the counts in the all and with-images tabs and both review texts are checked, and the
 * with-images filter must leave one review. For a goods without reviews, the empty view must show.
 * Both tests start the main screen first and then open the page through ShopScreens.flutterOpens.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.EvaluateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A Flutter goods page opens the native reviews page; all reviews, then only those with images. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")   // a tall screen: every review row is laid out
public class EvaluateTest extends AppCase {

    @Test
    public void reviewsWithTheImageFilter() {
        AppRun.main();
        EvaluateActivity page = ShopScreens.flutterOpens("goodsCommentNativePage", "goodsId", "G1001");
        TextView all = page.findViewById(R.id.mTvAll), withImages = page.findViewById(R.id.mTvImg);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // Waits for the tab label and for two laid-out rows together, since the label and the list
        // may fill at different moments.
        assertTrue(AppRun.waitFor(() -> all.getText().length() > 0 && list.getChildCount() == 2, 5000));
        assertEquals("全部2", all.getText().toString());
        assertEquals("有图1", withImages.getText().toString());
        List<String> shown = ShopScreens.texts(list);
        assertTrue(shown.toString(), shown.contains("很好用，煎蛋不粘。") && shown.contains("有点重，但做菜很香。"));

        AppRun.tap(withImages);
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 1, 5000));
        shown = ShopScreens.texts(list);
        assertTrue(shown.contains("很好用，煎蛋不粘。"));
        assertFalse(shown.contains("有点重，但做菜很香。"));
        // With results present the empty view must be exactly INVISIBLE; GONE would fail this
        // check.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.mLlEmpty).getVisibility());
    }

    @Test
    public void goodsWithoutReviewsShowsTheEmptyView() {
        AppRun.main();
        EvaluateActivity page = ShopScreens.flutterOpens("goodsCommentNativePage", "goodsId", "G1003");
        View empty = page.findViewById(R.id.mLlEmpty);
        TextView all = page.findViewById(R.id.mTvAll);
        // The empty view and the count label are awaited together, so the checks below do not race
        // the load.
        assertTrue(AppRun.waitFor(() -> empty.getVisibility() == View.VISIBLE && all.getText().length() > 0, 5000));
        assertEquals("全部0", all.getText().toString());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.mRecyclerView)).getChildCount());
    }
}
