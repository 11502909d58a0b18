/*
 * Robolectric tests of the native mall screen, each opened from the main screen through
 * FlutterRouteUtils and waited on until its first goods item appears. They check the page's text,
 * the cart badge against goods added through the backend, adding a favourite, and switching
 * themes. They also check that pull-to-load and pull-to-refresh settle, and that a tab-bar answer
 * arriving later in another style, injected straight into the fragment's view model, rebuilds tabs
 * and pages. The h2000dp qualifier makes the screen 2000 dp tall, so more of the page is laid out
 * at once.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.ui.activity.HaowuMallActivity;
import com.talrera.lansiu.ui.fragment.FatherFragment;
import com.talrera.lansiu.utils.FlutterRouteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The exclusive mall (native): its tabs of themes, a favourite, the cart count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HaowuMallTest extends AppCase {

    @Test
    public void tabsOfThemesFavouriteAndCartCount() {
        AppRun.login("13900000131");
        // Three of one SKU are put in the cart before the mall opens, so the badge should read 3.
        AppRun.post("api/portal/shopping-cart/add", "{\"goodsId\":\"G1004\",\"skuId\":\"K1004A\",\"goodsNum\":\"3\"}");
        HaowuMallActivity page = openMall();
        View screen = page.getWindow().getDecorView();
        List<String> shown = ShopScreens.texts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("好物商城", "居家", "美食", "居家好物")));
        View tabBar = page.findViewById(R.id.mTabbarTwo);
        // The badge sits on the tab bar's right-hand button and may load after the goods, hence
        // the wait.
        assertTrue(AppRun.waitFor(() -> "3".equals(ShopScreens.badge(tabBar.findViewById(R.id.mRightSetting))), 5000));

        View row = AppRun.find(screen, "全棉四件套");
        while (row.findViewById(R.id.mIvCollection) == null) row = (View) row.getParent();
        AppRun.tap(row.findViewById(R.id.mIvCollection));
        assertTrue(AppRun.waitFor(() -> "添加收藏成功".equals(AppRun.toast()), 5000));
        // The favourite is stored under G1002, the goods behind 全棉四件套.
        assertTrue(AppRun.get("api/portal/goods/favorite/list").contains("\"goodsId\":\"G1002\""));

        TabLayout tabs = page.findViewById(R.id.mTabLayoutTwo);
        // Selecting the second theme tab loads that theme's goods.
        tabs.getTabAt(1).select();
        assertTrue(AppRun.waitFor(() -> AppRun.find(screen, "云南野生菌礼盒") != null, 5000));
        assertTrue(ShopScreens.texts(screen).contains("产地直发"));
    }

    @Test
    public void pullUpThenDownBothSettle() {
        HaowuMallActivity page = openMall();
        View screen = page.getWindow().getDecorView();
        View list = AppRun.find(screen, "全棉四件套");
        while (!(list instanceof SmartRefreshLayout)) list = (View) list.getParent();
        SmartRefreshLayout layout = (SmartRefreshLayout) list;

        // autoLoadMore returns true when it starts a load, and the state leaves None until the
        // load ends.
        assertTrue(layout.autoLoadMore());           // the goods section is off: nothing more to load
        assertNotEquals(RefreshState.None, layout.getState());
        // Returning to None within 5 s means the load finished instead of hanging.
        assertTrue(AppRun.waitFor(() -> layout.getState() == RefreshState.None, 5000));
        // The same check for pull-to-refresh, after which the goods must be shown again.
        assertTrue(layout.autoRefresh());
        assertNotEquals(RefreshState.None, layout.getState());
        assertTrue(AppRun.waitFor(() -> layout.getState() == RefreshState.None, 5000));
        assertTrue(AppRun.find(screen, "全棉四件套") != null);
    }

    @Test
    public void aLaterTabBarOfAnotherStyleRestylesTabsAndPagesAlike() {
        HaowuMallActivity page = openMall();
        View screen = page.getWindow().getDecorView();
        ViewPager2 pager = page.findViewById(R.id.mViewPager2);
        // Kept so the test can tell when the pager gets a new adapter.
        Object firstPages = pager.getAdapter();

        // A later answer of the tab bar: the same tabs, now in style 1.
        JsonObject bar = JsonParser.parseString(AppRun.post("api/portal/theme/inner/list", "{}")).getAsJsonObject().getAsJsonObject("data");
        bar.addProperty("styleType", 1);
        FatherFragment mall = (FatherFragment) page.getSupportFragmentManager().findFragmentById(R.id.home_activity_frag_container);
        // Pushes the changed answer into the mall fragment's view model, as if it had just
        // arrived.
        mall.getFragViewModel().mThemeTabBarListModel.setValue(new Gson().fromJson(bar, ThemeTabBarListModel.class));
        // A new adapter object shows the pages were rebuilt for the new style.
        assertTrue(AppRun.waitFor(() -> pager.getAdapter() != firstPages && AppRun.find(screen, "全棉四件套") != null, 5000));
        // Style 1 shows its tabs inside mLStyleOne.
        TabLayout tabs = page.findViewById(R.id.mLStyleOne).findViewById(R.id.mTabLayout);
        assertEquals(2, tabs.getTabCount());
        pager.setCurrentItem(1);                       // a swipe to the second page: its tab follows
        assertTrue(AppRun.waitFor(() -> tabs.getSelectedTabPosition() == 1, 3000));
    }

    /** Opens the mall from the main page, as its Flutter route does, and waits for its first goods. */
    private static HaowuMallActivity openMall() {
        // setRoutes is given the main screen and the route name and starts the mall from there;
        // openNext picks up the started activity.
        FlutterRouteUtils.setRoutes(AppRun.main(), "exclusiveMallPage");
        HaowuMallActivity page = AppRun.openNext(5000);
        assertTrue(AppRun.waitFor(() -> AppRun.find(page.getWindow().getDecorView(), "全棉四件套") != null, 5000));
        return page;
    }
}
