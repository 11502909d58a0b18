/*
 * Checks the main screen's home tab. For a logged-in user with two items in the cart, it checks
 * the feed's sections, the banner count, the category images and the masked phone number. It also
 * checks the three goods lists, the cart badge and the daily task list stored in SPUtils, then
 * adds a favourite and opens the flash sale entry. For a logged-out user, a tap on a goods heart
 * starts the sign-up screen instead. SPUtils is cleared before each test, so nothing stored by an
 * earlier test carries over.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.ui.activity.ExplosiveGoodsActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home tab's feed for a logged-in user, a favourite, the cart count and the flash sale entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeFeedTest extends AppCase {

    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void feedFavouriteCartCountAndFlashSale() {
        AppRun.login("13900000101");
        AppRun.post("api/portal/shopping-cart/add", "{\"goodsId\":\"G1006\",\"skuId\":\"K1006A\",\"goodsNum\":\"2\"}");
        MainActivity main = AppRun.main();
        View home = main.findViewById(R.id.mHomeRecyclerView);
        List<View> goods = ShopScreens.allVisible(home, R.id.mLlReliableAndNew);    // new, featured, paged goods
        // 8000 ms is allowed for the first content of the feed; the later waits allow 5000.
        assertTrue(AppRun.waitFor(() -> AppRun.find(goods.get(2), "坚果每日分享装") != null
                && AppRun.find(home, "厨房热销榜") != null && AppRun.find(home, "139****0101") != null, 8000));

        // mTvHomeSumNum is looked up from under the banner's parent, where it must read 6.
        View banner = (View) main.findViewById(R.id.banner).getParent();
        assertTrue(AppRun.waitFor(() -> "6".contentEquals(((TextView) banner.findViewById(R.id.mTvHomeSumNum)).getText())
                && ((RecyclerView) home.findViewById(R.id.rvCategoryImages)).getAdapter().getItemCount() == 4
                && ShopScreens.texts(home).containsAll(List.of("零食好评榜", "28cm不粘锅一周实测", "5230人观看"))
                && ShopScreens.texts(goods.get(0)).containsAll(List.of("全棉四件套", "氨基酸洁面乳", "手冲咖啡壶套装"))
                && ShopScreens.texts(goods.get(1)).containsAll(List.of("不粘炒锅 28cm", "云南野生菌礼盒")), 5000));
        // At least three texts per goods, so six goods give at least 18; >= leaves room for other
        // labels in the section.
        assertTrue(ShopScreens.texts(goods.get(2)).size() >= 6 * 3);                // the six goods, name and price
        assertTrue(AppRun.waitFor(() -> "2".equals(ShopScreens.badge(main.findViewById(R.id.home_activity_frag_container)
                .findViewById(R.id.mRightSetting))), 5000));
        // The stored string must contain "code", which shows that the daily task list was fetched
        // and saved.
        assertTrue(AppRun.waitFor(() -> SPUtils.getInstance().getString("blindBoxDailyTasksModelLists").contains("code"), 5000));   // today's tasks

        View row = AppRun.find(goods.get(0), "全棉四件套");
        while (row.findViewById(R.id.mIvGoodsCollection) == null) row = (View) row.getParent();
        AppRun.tap(row.findViewById(R.id.mIvGoodsCollection));
        assertTrue(AppRun.waitFor(() -> "添加收藏成功".equals(AppRun.toast()), 5000));
        assertTrue(AppRun.get("api/portal/goods/favorite/list").contains("\"goodsId\":\"G1002\""));

        // The result is dropped: this clears any Intent already recorded, so the wait below sees
        // only what the mFlLeiFen tap starts.
        AppRun.nextStarted();
        AppRun.tap(home.findViewById(R.id.mFlLeiFen));
        Intent next = AppRun.started(ExplosiveGoodsActivity.class, 3000);
        // FA1 is the same goodsActivityId that the flash sale tests open.
        assertEquals("FA1", next.getStringExtra("goodsActivityId"));
    }

    @Test
    public void loggedOutTheHeartAsksForALogin() {
        MainActivity main = AppRun.main();
        View home = main.findViewById(R.id.mHomeRecyclerView);
        View newGoods = ShopScreens.allVisible(home, R.id.mLlReliableAndNew).get(0);
        assertTrue(AppRun.waitFor(() -> AppRun.find(newGoods, "全棉四件套") != null, 8000));
        View row = AppRun.find(newGoods, "全棉四件套");
        while (row.findViewById(R.id.mIvGoodsCollection) == null) row = (View) row.getParent();
        AppRun.tap(row.findViewById(R.id.mIvGoodsCollection));
        // No login here and SPUtils was cleared, so the heart must start SignUpActivity instead of
        // adding a favourite.
        assertTrue(AppRun.started(SignUpActivity.class, 3000) != null);
    }
}
