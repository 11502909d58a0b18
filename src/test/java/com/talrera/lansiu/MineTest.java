/*
 * Robolectric tests of the mine tab in MainActivity and the screens it leads to. The @Before
 * method resets SPUtils before every test. Each test then logs in with its own phone number and
 * seeds data through AppRun's HTTP helpers. Most tests then open MainActivity, find the mine
 * fragment's view with mine(), and drive it by taps, checking the activities AppRun reports as
 * started. The helpers text, mine and tapService only read or click views and keep no state of
 * their own.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talrera.lansiu.ui.activity.CollectionActivity;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.MessageActivity;
import com.talrera.lansiu.ui.activity.SettingActivity;
import com.talrera.lansiu.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The mine tab, and customer service (the Flutter keFuPage it opens). */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppCase {

    /**
     * Runs before every test. It clears the whole default SPUtils store so no login or flag from
     * an earlier test carries over, then puts back only the "profile" flag as true.
     */
    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("profile", true);
    }

    /**
     * Casts the view with this id under root to TextView and returns its text. A missing id ends
     * in a NullPointerException on getText, and a non-text view ends in a ClassCastException.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Walks the fragments attached to MainActivity's support FragmentManager and returns the view
     * of the first NewMineFragment. It returns null until such a fragment is attached, so callers
     * poll it inside waitFor.
     */
    private static android.view.View mine(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.talrera.lansiu.ui.fragment.NewMineFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Searches only the grid children already laid out, comparing each one's mTvItem text with
     * name. The first match is tapped after an 1100 ms pause, and a name not among them raises an
     * AssertionError.
     */
    private static void tapService(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.mTvItem).contains(name)) {
                // A condition that never holds makes waitFor use up its whole timeout, so this
                // serves as a plain pause.
                AppRun.waitFor(() -> false, 1100);                      // taps within a second are dropped
                AppRun.tap(grid.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no service " + name);
    }

    @Test
    public void mineTabShowsTheMemberAndOpensItsPages() {
        AppRun.login("13900000701");
        AppRun.get("api/portal/goods/favorite/add?goodsId=G1002");            // favourites kept elsewhere in the app
        AppRun.get("api/portal/goods/favorite/add?goodsId=G1004");
        // The two favourites above are already stored when the tab is first opened, so the count
        // checked below should include both.
        MainActivity main = AppRun.main();
        AppRun.tap(main.findViewById(R.id.action_tab4));
        // The mine view may not exist or be visible right after the tap, so the test polls up to 3
        // s for both.
        assertTrue(AppRun.waitFor(() -> mine(main) != null && mine(main).isShown(), 3000));
        android.view.View mine = mine(main);
        AppRun.waitFor(() -> false, 600);                                   // home and back: the counts again
        AppRun.tap(main.findViewById(R.id.action_tab1));
        AppRun.waitFor(() -> false, 600);
        AppRun.tap(main.findViewById(R.id.action_tab4));
        // The expected display name ends with 0701, the last four digits of the phone number
        // logged in above.
        assertEquals("用户0701", text(mine, R.id.mTvName));
        // The count is polled for up to 5 s. It must reach 2, one for each of G1002 and G1004.
        assertTrue(AppRun.waitFor(() -> "2".equals(text(mine, R.id.mTvCollectNum)), 5000));
        assertEquals("0", text(mine, R.id.mTvCouponNum));
        AppRun.tapText(mine, "优惠券");                                      // the coupons job starts here
        assertNotNull(AppRun.started(CouponActivity.class, 3000));

        // The lookup is confined to the mMoreServices block, so this mRecyclerView id resolves
        // inside that block only.
        RecyclerView grid = mine.findViewById(R.id.mMoreServices).findViewById(R.id.mRecyclerView);
        AppRun.waitFor(() -> grid.getChildCount() > 0, 3000);
        // The adapter count covers every service row, including rows that tapService cannot reach
        // because they are not attached.
        assertEquals(7, grid.getAdapter().getItemCount());                // an ordinary member's services

        tapService(grid, "关于我们");
        Intent about = AppRun.started(WebActivity.class, 5000);
        assertTrue(about.getStringExtra("content").contains("社区电商平台"));

        tapService(grid, "在线客服");
        Intent kefu = AppRun.started(FlutterBoostActivity.class, 3000);
        assertEquals("keFuPage", kefu.getStringExtra("url"));

        tapService(grid, "我的设置");
        assertNotNull(AppRun.started(SettingActivity.class, 3000));

        // Same pause as in tapService. The title's left icon here opens the message page, not a
        // back navigation.
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(mine.findViewById(R.id.mTitle).findViewById(R.id.mLeftBack));
        assertNotNull(AppRun.started(MessageActivity.class, 3000));         // the bell with the unread badge
    }

    @Test
    public void latestOrdersTickerShowsEachOrdersOwnStatus() {
        AppRun.login("13900000703");
        // The regex pulls the first entry of orderNoList out of the raw answer. (?s) lets .* cross
        // line breaks, and the whole body is replaced by the captured order number.
        String first = AppRun.post("api/portal/order/v2/goods-create-order", PICKUP).replaceAll("(?s).*\"orderNoList\":\\[\"([^\"]+)\".*", "$1");
        AppRun.backend().paid(first);                                       // paid: waits at the store
        AppRun.post("api/portal/order/v2/goods-create-order", PICKUP);       // not paid yet
        MainActivity main = AppRun.main();
        AppRun.tap(main.findViewById(R.id.action_tab4));
        assertTrue(AppRun.waitFor(() -> mine(main) != null && mine(main).isShown(), 3000));
        // The ticker is the ViewFlipper inside the mItemMsgOrder block. The test expects one child
        // per order, two here.
        android.view.ViewGroup ticker = mine(main).findViewById(R.id.mItemMsgOrder).findViewById(R.id.mViewFlipper);
        assertTrue(AppRun.waitFor(() -> ticker.getChildCount() == 2, 5000));
        assertEquals("待支付", text(ticker.getChildAt(0), R.id.mTvGoodsStatus));      // the newest order first
        assertEquals("待提货", text(ticker.getChildAt(1), R.id.mTvGoodsStatus));
    }

    /**
     * Request body for one unit of G1006 with deliveryMethod "2" and storeId "1". It is used twice
     * above, so both ticker orders share the same form.
     */
    private static final String PICKUP = "{\"goodsId\":\"G1006\",\"skuId\":\"K1006A\",\"goodsNum\":1,\"deliveryMethod\":\"2\",\"storeId\":\"1\"}";

    @Test
    public void twoFavouritesCancelledBeforeTheFirstReplyLeaveTheOthers() {
        AppRun.login("13900000704");
        for (String id : new String[]{"G1001", "G1002", "G1003", "G1004"}) {
            AppRun.get("api/portal/goods/favorite/add?goodsId=" + id);      // listed newest first
        }
        // CollectionActivity is opened directly by intent, not through the mine tab.
        CollectionActivity page = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class));
        RecyclerView rows = page.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 4, 5000));
        // Child 2 of a row holds the swipe menu, and that menu's child 0 is the cancel button. The
        // four goods were added G1001 to G1004 and are listed newest first, so row 0 is G1004 and
        // row 2 is G1002.
        android.view.View cancelFirst = ((android.view.ViewGroup) ((android.view.ViewGroup) AppRun.row(rows, 0)).getChildAt(2)).getChildAt(0);
        android.view.View cancelThird = ((android.view.ViewGroup) ((android.view.ViewGroup) AppRun.row(rows, 2)).getChildAt(2)).getChildAt(0);
        cancelFirst.performClick();                                         // both swipe menus' cancels, the
        cancelThird.performClick();                                         // second before the first reply
        // Both cancels must take effect. That leaves two rows, G1003 then G1001, whose names are
        // checked next.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2, 5000));
        assertEquals("氨基酸洁面乳", text(AppRun.row(rows, 0), R.id.mTvName));
        assertEquals("不粘炒锅 28cm", text(AppRun.row(rows, 1), R.id.mTvName));
    }

    @Test
    public void flutterPagesAskForCustomerService() {
        AppRun.login("13900000702");
        AppRun.main();
        Map<String, Object> args = new HashMap<>();
        // Sends the event a Flutter page would send to the native side, with an empty argument
        // map.
        FlutterBoost.instance().getPlugin().sendEventToNative("contactCustomerServiceFromFlutterMethod", args);
        Intent kefu = AppRun.started(FlutterBoostActivity.class, 3000);
        assertEquals("keFuPage", kefu.getStringExtra("url"));
        // url_param is read back as a Map. The unchecked cast holds only if the extra was stored
        // as a serializable map.
        @SuppressWarnings("unchecked")
        Map<String, Object> params = (Map<String, Object>) kefu.getSerializableExtra("url_param");
        assertTrue(String.valueOf(params.get("userAccountMap")).contains("13900000702"));   // who is asking
    }
}
