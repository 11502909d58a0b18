/*
 * Robolectric tests of live-video screens reached through the home banner, and of the chat
 * connection after a logout. banner() turns the home banner to each page in turn and taps it until
 * the wanted activity is started, and open then builds that activity from the intent. The playback
 * test follows a goods list and SKU dialog through to the backend cart. The preview test follows a
 * live and checks the count, the button and the backend. A recursive find by class locates views
 * such as the player and the banner's pager.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.LiveDetailsActivity;
import com.talrera.lansiu.ui.activity.LiveVideoActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.view.LivePlayBackBuyShoppingDialog;
import com.talrera.lansiu.view.ProductSkuDialog;
import com.talrera.lansiu.view.videoview.LiveVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Live playbacks from the home banner and buying from one; a coming live's details, followed. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends AppCase {

    @Test
    public void playbackAndBuy() {
        AppRun.login("13900000033");
        MainActivity main = AppRun.main();
        // Uses the banner page whose tap starts LiveVideoActivity.
        LiveVideoActivity live = AppRun.open(banner(main, LiveVideoActivity.class));      // the banner "门店直播"
        RecyclerView list = live.findViewById(R.id.mRecyclerView);
        // At least two playbacks must load.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() >= 2, 5000));
        assertTrue(AppRun.waitFor(() -> find(live.getWindow().getDecorView(), LiveVideo.class) != null, 5000));   // the first plays
        LiveVideo player = (LiveVideo) find(live.getWindow().getDecorView(), LiveVideo.class);
        // mIvShoppCart is the player's public cart button; tapping it opens the goods dialog,
        // which is read back as Robolectric's latest dialog.
        AppRun.tap(player.mIvShoppCart);
        Dialog goods = ShadowDialog.getLatestDialog();
        assertTrue(goods instanceof LivePlayBackBuyShoppingDialog);
        RecyclerView goodsList = goods.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(goodsList, "全棉四件套") != null, 5000));
        assertTrue(AppRun.texts(AppRun.row(goodsList, "全棉四件套")).contains("369"));          // the live price
        // Adding from the goods row opens the SKU dialog, which replaces the goods dialog as the
        // latest one.
        AppRun.tap(AppRun.row(goodsList, "全棉四件套").findViewById(R.id.mIvAddShoppingCartNum));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProductSkuDialog, 5000));
        Dialog sku = ShadowDialog.getLatestDialog();
        AppRun.tapText(sku.getWindow().getDecorView(), "1.5m");                                 // the first in stock, chosen: dropped
        AppRun.tap(sku.findViewById(R.id.btn_submit));
        // With 1.5m dropped no SKU is chosen, so submitting is refused.
        assertEquals("请选择规格", AppRun.toast());
        AppRun.tapText(sku.getWindow().getDecorView(), "1.8m");
        // With 1.8m chosen, the add succeeds.
        AppRun.tap(sku.findViewById(R.id.btn_submit));
        assertTrue(AppRun.waitFor(() -> "加入购物车成功！".equals(AppRun.toast()), 5000));
        // K1002B is the SKU just added, now held in the backend cart.
        assertTrue(AppRun.get("api/portal/shopping-cart/list").contains("\"skuId\":\"K1002B\""));
    }

    @Test
    public void previewFollowed() {
        AppRun.login("13900000033");
        MainActivity main = AppRun.main();
        LiveDetailsActivity details = AppRun.open(banner(main, LiveDetailsActivity.class));  // the banner "开播预告"
        // The countdown label starts with 开始倒计时 once the screen has loaded the live.
        assertTrue(AppRun.waitFor(() -> details.<TextView>findViewById(R.id.mTvDjs).getText().toString().startsWith("开始倒计时"), 3000));
        assertEquals("厨房好物新品开播预告", details.<TextView>findViewById(R.id.mTvLiveTitle).getText().toString());
        // Nobody follows this live before the tap.
        assertEquals("0人关注", details.<TextView>findViewById(R.id.mTvCollectionCount).getText().toString());
        TextView remind = details.findViewById(R.id.mTvSubmit);
        assertEquals("开播提醒我", remind.getText().toString());
        AppRun.tap(remind);
        assertTrue(AppRun.waitFor(() -> "已经关注此次直播!".equals(AppRun.toast()), 5000));
        // The count goes up by one right after the toast, and the button is then disabled, so it
        // cannot be tapped twice.
        assertEquals("1人关注", details.<TextView>findViewById(R.id.mTvCollectionCount).getText().toString());
        assertFalse(remind.isEnabled());
        String held = AppRun.get("api/portal/live/get-manager-live-Info?liveId=L3");
        // The backend records the follow as well.
        assertTrue(held, held.contains("\"isFollow\":1") && held.contains("\"followNum\":1"));
    }

    @Test
    public void chatIsNotReconnectedAfterALogout() {
        AppRun.login("13900000034");
        // Asks the backend for a chat token for this account.
        String token = com.google.gson.JsonParser.parseString(AppRun.post("api/portal/user/refresh-rong-token", "{}"))
                .getAsJsonObject().get("data").getAsString();
        com.blankj.utilcode.util.SPUtils.getInstance().put("rongCloudToken", token);    // as the home page's refresh keeps it
        com.talrera.lansiu.utils.Util.setIMStatusLogin(false);                // watch the chat link, then connect
        // Waits up to 3 s for the connection to report its user id.
        assertTrue(AppRun.waitFor(() -> token.equals(io.rong.imlib.RongIMClient.getInstance().getCurrentUserId()), 3000));
        io.rong.imlib.RongIMClient.getInstance().logout();                      // as Util.logOut does
        // Half a second leaves room for any reconnect the status listener might start; the user id
        // must still be null after it.
        AppRun.waitFor(() -> false, 500);
        assertEquals(null, io.rong.imlib.RongIMClient.getInstance().getCurrentUserId());
        // The listener is set through a static call, so it is cleared here to keep it out of later
        // tests.
        io.rong.imlib.RongIMClient.setConnectionStatusListener(null);
    }

    /**
     * Swipes the home banner to each page in turn and taps it, as a finger would (a finger on the banner holds
     * its auto-turning), until one opens the given screen.
     */
    static Intent banner(MainActivity main, Class<? extends android.app.Activity> screen) {
        // mHomeFragment is the main screen's home page, and its banner holds a ViewPager2.
        View banner = main.mHomeFragment.getView().findViewById(R.id.banner);
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) find(banner, androidx.viewpager2.widget.ViewPager2.class);
        RecyclerView pages = (RecyclerView) find(banner, RecyclerView.class);
        // Waits for the banner's pages to load before turning them.
        assertTrue(AppRun.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0, 5000));
        Intent opened = null;
        // Stops at the first page that starts the screen; returns null if none does.
        for (int p = 0; p < pages.getAdapter().getItemCount() && opened == null; p++) {
            // Passing false turns the page without smooth scrolling, so the tap below lands on it
            // at once.
            pager.setCurrentItem(p, false);
            // The down event keeps the banner from turning by itself while the page is tapped, and
            // the cancel afterwards ends that touch.
            banner.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            AppRun.tap(AppRun.row(pages, p).findViewById(R.id.image));
            banner.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_CANCEL, 1, 1, 0));
            // A null result means this page opened nothing of the wanted type, so the loop moves
            // on.
            opened = AppRun.started(screen, 3000);
        }
        return opened;
    }

    /**
     * Searches depth-first, the root first and then each child in order; returns the first view of
     * the type, or null.
     */
    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }
}
