/*
 * Tests the native theme page, opened as Flutter would open it through ShopScreens.flutterOpens or
 * from the home banner. Each test clears preferences first. Content is checked by waiting until a
 * known title shows up in the page's RecyclerView. Two tests first add a theme to the backend
 * through serveTheme, building its images with image. The tall h2000dp screen lets RecyclerView
 * lay out more rows at once, so rows further down can be found without scrolling.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.NewThemeActivity;
import com.talrera.lansiu.view.NewcomerGiftBoxDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The native theme page from Flutter, and the newcomer gift box from the home banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ThemeTest extends AppCase {

    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void themePageWithItsSectionsAndAFavourite() {
        AppRun.main();
        // The theme id 11 and type 0 are passed as the arguments Flutter would send.
        NewThemeActivity page = ShopScreens.flutterOpens("themePage", "themeId", 11, "type", 0);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // Waits for the last expected goods title, then checks every section and goods title
        // against the texts of the whole decor view.
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "坚果每日分享装") != null, 5000));
        List<String> shown = ShopScreens.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("春季焕新节", "厨房专场", "零食铺子", "焕新卧室", "本期好物",
                "全棉四件套", "不粘炒锅 28cm", "坚果每日分享装")));

        // Logged out, the heart asks for a login first.
        View heart = ShopScreens.rowOf((RecyclerView) AppRun.find(list, "全棉四件套").getParent().getParent(), "全棉四件套")
                .findViewById(R.id.mIvCollection);
        // The heart is found from the goods title's grandparent, the nested RecyclerView that
        // holds the goods rows, and then through rowOf.
        AppRun.tap(heart);
        assertTrue(AppRun.nextStarted().getComponent().getClassName().endsWith("SignUpActivity"));

        AppRun.login("13900000121");
        AppRun.waitFor(() -> false, 1100);              // OnClickUtils drops a second click within a second
        AppRun.tap(heart);
        assertTrue(AppRun.waitFor(() -> "添加收藏成功".equals(AppRun.toast()), 5000));
        // The backend's favourite list now holds G1002, the goods whose heart was tapped.
        assertTrue(AppRun.get("api/portal/goods/favorite/list").contains("\"goodsId\":\"G1002\""));
    }

    @Test
    public void newcomerGiftBoxFromTheHomeBanner() {
        AppRun.login("13900000122");
        MainActivity main = AppRun.main();
        View banner = main.findViewById(R.id.banner);
        // Banner images load asynchronously; visible returns null until one of them is on screen.
        assertTrue(AppRun.waitFor(() -> ShopScreens.visible(banner, R.id.image) != null, 5000));
        AppRun.tap(ShopScreens.visible(banner, R.id.image));  // the first banner: 新人专享
        NewThemeActivity page = AppRun.openNext(5000);
        TextView buy = page.findViewById(R.id.mTvBuy);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mFlBuy).getVisibility());
        assertTrue(AppRun.waitFor(() -> "新人价19.9".equals(buy.getText().toString()), 5000));

        // The tab bar's edit label serves as the rules button here; its text becomes the label
        // only once the theme has loaded.
        TextView rules = page.findViewById(R.id.mTabbar).findViewById(R.id.mTvEdit);
        assertTrue(AppRun.waitFor(() -> "活动规则".equals(rules.getText().toString()), 5000));
        AppRun.tap(rules);
        // The dialog shown most recently after the tap must be the gift box dialog, still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewcomerGiftBoxDialog && dialog.isShowing());

        // The same one-second gap as above, so the buy tap is not dropped as a repeated click.
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(buy);
        // Buy starts a Flutter page: the route name travels in "url" and its arguments map in
        // "url_param".
        Intent next = AppRun.nextStarted();
        assertEquals("goodsDetailPage", next.getStringExtra("url"));
        Map<?, ?> args = (Map<?, ?>) next.getSerializableExtra("url_param");
        assertEquals("G1006", args.get("goodsId"));
        assertEquals("NU1", args.get("marketingGoodsId"));
    }

    @Test
    public void aSectionOfThreeImagesShows() {
        AppRun.main();
        // A type 3 section with three images that carry no jumps.
        serveTheme("{\"themeId\":\"19\",\"themeName\":\"三图专题\",\"level\":9,\"styleType\":0,\"items\":[{\"type\":3,"
                + "\"themeItemId\":191,\"title\":\"三图专场\",\"portalImageInfoVOList\":[" + image("191-1", null) + ","
                + image("191-2", null) + "," + image("191-3", null) + "]}]}");
        NewThemeActivity page = ShopScreens.flutterOpens("themePage", "themeId", 19, "type", 0);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "三图专场") != null, 5000));
    }

    @Test
    public void aTappedImageOfASectionOpensItsOwnGoods() {
        AppRun.main();
        // A type 6 section whose three images each jump to their own goods.
        serveTheme("{\"themeId\":\"18\",\"themeName\":\"好物三连\",\"level\":8,\"styleType\":0,\"items\":[{\"type\":6,"
                + "\"themeItemId\":181,\"title\":\"好物三连\",\"portalImageInfoVOList\":[" + image("181-1", "G1001") + ","
                + image("181-2", "G1004") + "," + image("181-3", "G1005") + "]}]}");
        NewThemeActivity page = ShopScreens.flutterOpens("themePage", "themeId", 18, "type", 0);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.find(list, "好物三连") != null, 5000));
        // The images sit in a RecyclerView nested inside the section's row.
        RecyclerView images = ShopScreens.rowOf(list, "好物三连").findViewById(R.id.mRecyclerView);
        AppRun.tap(AppRun.row(images, 1));                    // the second image
        // A one-element array lets the lambda keep the polled intent.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals("goodsDetailPage", next[0].getStringExtra("url"));
        // The second image must open G1004, not the first image's G1001.
        assertEquals("G1004", ((Map<?, ?>) next[0].getSerializableExtra("url_param")).get("goodsId"));
    }

    /** A theme image (design 375 x 375) that opens the goods goodsId when tapped (none: opens nothing). */
    private static String image(String name, String goodsId) {
        // For example, image("181-2", "G1004") gives an imageUrl ending in 181-2.jpg and an
        // imageJumpList with one entry of type 1, jumpMethod 0 and goodsId G1004. With a null
        // goodsId the jump list is [].
        return "{\"imageUrl\":\"https://img.example/theme/" + name + ".jpg\",\"imageJumpList\":["
                + (goodsId == null ? "" : "{\"type\":1,\"jumpMethod\":0,\"goodsId\":\"" + goodsId + "\"}") + "]}";
    }

    /** Has the backend stand-in serve one more theme, as its seed's themes (a level of its own, so no other page lists it). */
    private static void serveTheme(String json) {
        Object backend = AppRun.backend();
        // The list is changed while holding the backend object's own lock, so any code
        // synchronizing on the backend sees the add as a whole.
        synchronized (backend) {
            // Reads the private field "shop" and then its "themes" field by reflection; if either
            // name changes, getField throws.
            List<JsonObject> themes = ReflectionHelpers.getField(ReflectionHelpers.getField(backend, "shop"), "themes");
            themes.add(JsonParser.parseString(json).getAsJsonObject());
        }
    }
}
