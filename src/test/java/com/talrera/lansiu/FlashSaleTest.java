/*
 * Exercises the flash sale list opened through Flutter's flashSalePage route; before each open,
 * the backend's flashSale(n) sets the sale's timing. The first test shows the reminder button
 * doing nothing while logged out. Logged in, it subscribes: the button is disabled and the goods
 * detail reports isSubscribed. After flashSale(-1), the buy button starts Flutter's goods page
 * with the marketing id. The second test reads the countdown's hour, minute and second fields.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.ExplosiveGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The flash sale list from Flutter: a reminder before the start, then buying while it runs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlashSaleTest extends AppCase {

    /**
     * Finds a goods row by its name and returns its tvActivity view, or null while that row is not
     * laid out, so waitFor can keep polling instead of throwing.
     */
    private static TextView button(RecyclerView list, String goodsName) {
        View row = ShopScreens.rowOf(list, goodsName);
        return row == null ? null : row.findViewById(R.id.tvActivity);
    }

    @Test
    public void remindBeforeTheStartThenBuyWhileItRuns() {
        // flashSale(2) goes with the 距离活动开始 text and a countdown reading 01 hours, so the start
        // lies ahead; flashSale(-1) further down goes with 立即购买.
        AppRun.backend().flashSale(2);
        AppRun.main();
        ExplosiveGoodsActivity page = ShopScreens.flutterOpens("flashSalePage", "goodsActivityId", "FA1");
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> button(list, "不粘炒锅 28cm") != null && button(list, "坚果每日分享装") != null, 5000));
        assertEquals("限时抢购", ((TextView) page.findViewById(R.id.mTvTitle)).getText().toString());
        assertEquals("活动提醒", button(list, "不粘炒锅 28cm").getText().toString());
        assertTrue(ShopScreens.texts(list).contains("距离活动开始"));

        // Logged out, a tap on the reminder does nothing.
        AppRun.tap(button(list, "不粘炒锅 28cm"));
        // A pause whose condition is never true gives any Activity the tap might start time to be
        // recorded before nextStarted is checked for null.
        AppRun.waitFor(() -> false, 300);
        assertNull(AppRun.nextStarted());

        AppRun.login("13900000141");
        // The page is opened again after login so its rows are built for the logged-in user; list2
        // is a fresh lookup because the old RecyclerView belongs to the earlier page.
        page = ShopScreens.flutterOpens("flashSalePage", "goodsActivityId", "FA1");
        RecyclerView list2 = page.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> button(list2, "不粘炒锅 28cm") != null, 5000));
        AppRun.tap(button(list2, "不粘炒锅 28cm"));
        assertTrue(AppRun.waitFor(() -> "活动已提醒".equals(button(list2, "不粘炒锅 28cm").getText().toString()), 5000));
        assertFalse(button(list2, "不粘炒锅 28cm").isEnabled());
        // Only the tapped goods changes; the other row keeps 活动提醒.
        assertEquals("活动提醒", button(list2, "坚果每日分享装").getText().toString());
        // The subscription is checked on the server through the detail of goods G1001, the id this
        // test ties to the 不粘炒锅 28cm row.
        assertTrue(AppRun.get("api/portal/goods/v2/detail?goodsId=G1001").contains("\"isSubscribed\":1"));

        // The sale has started: the flash price, and the button opens the goods on Flutter's goods page.
        AppRun.backend().flashSale(-1);
        page = ShopScreens.flutterOpens("flashSalePage", "goodsActivityId", "FA1");
        RecyclerView list3 = page.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> button(list3, "坚果每日分享装") != null
                && "立即购买".equals(button(list3, "坚果每日分享装").getText().toString()), 5000));
        // 59 must be among the texts of that goods' row once the sale has started.
        assertTrue(ShopScreens.texts(ShopScreens.rowOf(list3, "坚果每日分享装")).contains("59"));
        AppRun.tap(button(list3, "坚果每日分享装"));
        Intent next = AppRun.nextStarted();
        assertEquals("goodsDetailPage", next.getStringExtra("url"));
        // url_param is read as a Map; the button passes the marketingGoodsId MK2, not a goods id.
        assertEquals("MK2", ((Map<?, ?>) next.getSerializableExtra("url_param")).get("marketingGoodsId"));
    }

    @Test
    public void theCountdownShowsMinutesAndSecondsInTheirPlaces() {
        AppRun.backend().flashSale(2);
        AppRun.main();
        ExplosiveGoodsActivity page = ShopScreens.flutterOpens("flashSalePage", "goodsActivityId", "FA1");
        // The countdown view may not exist until the sale data loads, hence the wait for a
        // non-null lookup before its fields are read.
        assertTrue(AppRun.waitFor(() -> page.findViewById(R.id.mCountDownView) != null, 5000));
        View clock = page.findViewById(R.id.mCountDownView);
        TextView hour = clock.findViewById(R.id.tv_hour), minute = clock.findViewById(R.id.tv_minute), second = clock.findViewById(R.id.tv_second);
        // 1 h 59 min and some seconds to go: the seconds tick, the minutes stay at 59.
        assertTrue(AppRun.waitFor(() -> "01".equals(hour.getText().toString())
                && !second.getText().toString().isEmpty() && !"59".equals(second.getText().toString()), 5000));
        // Read only after the wait, once the hour reads 01 and the seconds field has moved off 59.
        assertEquals("59", minute.getText().toString());
    }
}
