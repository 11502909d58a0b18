/*
 * Drives the native goods detail page under Robolectric, opened as if from a Flutter route, and
 * checks its text, favourite, SKU dialog, cart and buy-now flow against the app's API. A second
 * test follows the share dialog into a new note and checks that the goods handed over carry the
 * lower bound of the price range. A third round-trips a GoodsBean through a Parcel to check that
 * fields set after construction survive it.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.ui.activity.ProductDetailsActivity;
import com.talrera.lansiu.view.ProductSkuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The native goods page from Flutter: details, favourite, SKU choice and add to cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest extends AppCase {

    /**
     * Reads a TextView's current text by id; the cast throws if the id belongs to another kind of
     * view.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void favouriteThenChooseASkuAndAddToCart() {
        AppRun.login("13900000151");
        AppRun.main();
        ProductDetailsActivity page = ShopScreens.flutterOpens("goodsDetailNativePage", "goodsId", "G1001");
        // Waits until both the goods title and the evaluation nickname are filled, so the asserts
        // below never read a page that is only partly loaded.
        assertTrue(AppRun.waitFor(() -> text(page, R.id.mTvShopTitle).length() > 0 && text(page, R.id.tvEvalNickName).length() > 0, 5000));
        assertEquals("不粘炒锅 28cm", text(page, R.id.mTvShopTitle));
        assertEquals("￥159-189", text(page, R.id.mTvVipPrice));
        assertEquals("已售：1320", text(page, R.id.mTvSaleNum));
        assertEquals("Lina", text(page, R.id.tvEvalNickName));

        AppRun.tap(page.findViewById(R.id.mIvCollection));
        assertTrue(AppRun.waitFor(() -> "添加收藏成功".equals(AppRun.toast()), 5000));
        // The favourite is also checked on the server side, by fetching the favourite list and
        // looking for the goods id in its JSON.
        assertTrue(AppRun.get("api/portal/goods/favorite/list").contains("\"goodsId\":\"G1001\""));

        AppRun.tap(page.findViewById(R.id.mTvAddCar));
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku instanceof ProductSkuDialog && sku.isShowing());
        EditText quantity = sku.findViewById(R.id.et_sku_quantity_input);
        // An emptied quantity must be refused with a toast, even before any SKU is chosen.
        quantity.setText("");
        AppRun.tap(sku.findViewById(R.id.btn_add_shopcar));
        assertEquals("加入购物车数量不能为空！", AppRun.toast());

        // Picks the 32cm option by its text anywhere in the dialog's window; the selection line
        // checked below reflects it.
        AppRun.tap(AppRun.find(sku.getWindow().getDecorView(), "32cm"));
        quantity.setText("1");
        // Quantity 1 plus one tap gives 2, which is both the goodsNum the cart must hold and the
        // number the cart badge must show.
        AppRun.tap(sku.findViewById(R.id.btn_sku_quantity_plus));
        assertEquals("2", quantity.getText().toString());
        assertEquals("已选：尺寸: 32cm", ((TextView) sku.findViewById(R.id.tv_sku_info)).getText().toString());
        AppRun.waitFor(() -> false, 1100);              // OnClickUtils drops a second click within a second
        AppRun.tap(sku.findViewById(R.id.btn_add_shopcar));
        assertTrue(AppRun.waitFor(() -> "添加购物车成功！".equals(AppRun.toast()), 5000));
        String cart = AppRun.get("api/portal/shopping-cart/list");
        // The cart JSON is the failure message, so a mismatch shows what was stored; K1001B is the
        // SKU id expected for the 32cm choice.
        assertTrue(cart, cart.contains("\"skuId\":\"K1001B\"") && cart.contains("\"goodsNum\":2"));
        assertTrue(AppRun.waitFor(() -> "2".equals(ShopScreens.badge(page.findViewById(R.id.mLlShoppingCart))), 5000));

        // Buy now: the same dialog confirms, and the order is placed on Flutter's order page.
        AppRun.nextStarted();
        AppRun.tap(page.findViewById(R.id.mTvBuy));
        // Same pause, so the submit tap that follows is not dropped by the one-second click guard.
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(sku.findViewById(R.id.btn_submit));
        Intent next = AppRun.nextStarted();
        assertEquals("orderCreatePage", next.getStringExtra("url"));
        // The order page's parameters travel as a serializable map, whose goods and SKU ids must
        // match the choice made above.
        Map<?, ?> order = (Map<?, ?>) next.getSerializableExtra("url_param");
        assertEquals("G1001", order.get("goodsId"));
        assertEquals("K1001B", order.get("skuId"));
    }

    @Test
    public void sharingToANoteCarriesTheLowestPriceOfARange() {
        AppRun.login("13900000152");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");     // the device's shared storage
        // The share path gets the all-files permission along with the shared-storage directory,
        // both before the page opens.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppRun.main();
        ProductDetailsActivity page = ShopScreens.flutterOpens("goodsDetailNativePage", "goodsId", "G1001");
        assertTrue(AppRun.waitFor(() -> "￥159-189".equals(text(page, R.id.mTvVipPrice)), 5000));
        AppRun.tap(page.findViewById(R.id.mIvShare));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.talrera.lansiu.view.ShareDialog, 5000));
        androidx.recyclerview.widget.RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        // At least four platforms must be bound, since the fourth, at index 3, is tapped next.
        assertTrue(AppRun.waitFor(() -> platforms.getChildCount() > 3, 3000));
        AppRun.tap(platforms.getChildAt(3));                                 // 分享到好友: a new note with these goods
        Intent note = AppRun.started(com.talrera.lansiu.ui.activity.ReleaseActivity.class, 3000);
        String goods = note.getStringExtra("updatePublishBean");
        // The price check stops after 159 with no closing quote, so it accepts any string value
        // starting with the range's lower bound, such as 159 or 159.0.
        assertTrue(goods, goods.contains("\"goodsId\":\"G1001\"") && goods.contains("\"salePrice\":\"159"));
    }

    @Test
    public void goodsPassedOnKeepTheirActivityPriceMarketingFlagAndImages() {
        // The checks cover fields set through setters after construction, together with the
        // front-image list given to the constructor.
        GoodsFileBean image = new GoodsFileBean();
        image.setUrl("https://img.example/goods/1001b.jpg");
        GoodsBean goods = new GoodsBean("1001", "", "不粘炒锅 28cm", "G1001", "", 259, 199, "", "", "", List.of(image));
        goods.setActivityPrice(169);
        goods.setIsMarketing(1);
        goods.setActivityImageUrl("https://img.example/activity.png");
        Parcel parcel = Parcel.obtain();
        goods.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the first byte written; without it reading
        // would start at the end of the data.
        parcel.setDataPosition(0);
        GoodsBean passed = GoodsBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // A delta of 0 makes this an exact comparison of the activity price.
        assertEquals(169, passed.getActivityPrice(), 0);
        assertEquals(Integer.valueOf(1), passed.getIsMarketing());
        assertEquals("https://img.example/activity.png", passed.getActivityImageUrl());
        assertEquals("https://img.example/goods/1001b.jpg", passed.getGoodFrontImageFile().get(0).getUrl());
    }
}
