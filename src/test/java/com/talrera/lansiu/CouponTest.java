/*
 * Drives the coupon flow from start to finish. First a free coupon is claimed from its details
 * page, and a second claim is refused. Then a paid coupon is reached through the home banner. Its
 * payment fails in the app and is only counted once the backend's paid(orderNo) is called. Last,
 * the coupon list and the invalid-coupon list are checked. The helpers build the details Intent,
 * read the coupon list straight from the API, and read a TextView's text from an Activity or a row
 * View. The steps share one session and depend on their order: the list expects exactly the two
 * coupons claimed and bought above.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.CouponDetailsActivity;
import com.talrera.lansiu.ui.activity.InvalidCouponActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.PayOrderActivity;
import com.talrera.lansiu.ui.activity.SubmitSuccessfullyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Claim a free coupon (once only), buy one from the home banner (unpaid until the provider's notice), see them listed. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "com.tencent.mm.opensdk"})    // their jars lack stack map frames; instrumenting adds them
public class CouponTest extends AppCase {

    @Test
    public void claimBuyAndListCoupons() {
        AppRun.login("13900002101");
        MainActivity main = AppRun.main();
        // A banner of type 8 opens the coupon's page by its type id
        CouponDetailsActivity free = AppRun.open(details("1"));
        assertTrue(AppRun.waitFor(() -> ShopScreens.shows(free, "满199减30"), 5000));
        AppRun.tap(free.findViewById(R.id.mTvCreateBeanOrder));       // 立即领取
        SubmitSuccessfullyActivity done = AppRun.openNext(5000);
        assertEquals("兑换成功", text(done, R.id.mTvPayContent));
        AppRun.tap(done.findViewById(R.id.mLeftBack));                 // back to the main tabs
        assertTrue(done.isFinishing());
        // The same type id "1" is used again, so this tap hits the limit of one per user: no new
        // screen opens and only a toast appears.
        CouponDetailsActivity again = AppRun.open(details("1"));
        assertTrue(AppRun.waitFor(() -> ShopScreens.shows(again, "满199减30"), 5000));
        AppRun.tap(again.findViewById(R.id.mTvCreateBeanOrder));      // a second one is over the limit of 1
        assertTrue(AppRun.waitFor(() -> "已达购买上限".equals(AppRun.toast()), 5000));

        CouponDetailsActivity paid = AppRun.open(LiveTest.banner(main, CouponDetailsActivity.class));    // the home banner "洗护体验券"
        assertTrue(AppRun.waitFor(() -> ShopScreens.shows(paid, "门店洗护体验券"), 5000));
        AppRun.tap(paid.findViewById(R.id.mTvCreateBeanOrder));
        PayOrderActivity pay = AppRun.openNext(5000);
        // The order number is taken from the pay screen's Intent because the backend needs it to
        // mark the order paid further down.
        String orderNo = pay.getIntent().getStringExtra("orderNo");
        assertEquals("9.9", text(pay, R.id.mTvPayModey));
        AppRun.tap(pay.findViewById(R.id.mLlZfbPay));
        AppRun.tap(pay.findViewById(R.id.mTvPay));
        assertTrue(AppRun.waitFor(() -> "支付失败".equals(AppRun.toast()), 10000));
        // Type 0 is passed to coupons(). The count goes from 1 (the free coupon) to 2 only after
        // paid(orderNo), which shows that the failed payment in the app granted nothing.
        assertEquals(1, coupons(0).size());                            // not bought yet
        AppRun.backend().paid(orderNo);                                // the provider's notice
        assertEquals(2, coupons(0).size());

        // done is the success screen from the free claim, already finishing after its back tap;
        // tapping its 查看详情 link still starts CouponActivity.
        AppRun.tap(done.findViewById(R.id.mTvAllOrderDetails));      // 查看详情
        CouponActivity list = AppRun.openNext(5000);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The adapter may still be null when polling starts, so the null check comes before
        // getItemCount; the two rows are the claimed coupon and the bought one.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 5000));
        assertEquals("门店洗护体验券", text(AppRun.row(rows, 0), R.id.mTvName));
        assertNotNull(AppRun.find(AppRun.row(rows, 0), "去使用"));      // shown: it opens the write-off code

        AppRun.tap(list.findViewById(R.id.mTvInvalid));                // none used or expired yet: the empty row
        InvalidCouponActivity invalid = AppRun.openNext(5000);
        RecyclerView gone = invalid.findViewById(R.id.mRecyclerView);
        // One item whose view type is 2 is the empty row, not a coupon.
        assertTrue(AppRun.waitFor(() -> gone.getAdapter().getItemCount() == 1, 5000));
        assertEquals(2, gone.getAdapter().getItemViewType(0));
    }

    private static Intent details(String typeId) {
        // code is set to the empty string next to the type id; the same Intent shape serves both
        // the first claim and the repeated one.
        return new Intent(RuntimeEnvironment.getApplication(), CouponDetailsActivity.class).putExtra("id", typeId).putExtra("code", "");
    }

    private static JsonArray coupons(int type) {
        // Posts an empty JSON body and takes data.records from the reply; a reply without data or
        // records throws here instead of failing an assertion.
        return JsonParser.parseString(AppRun.post("api/portal/coupon/get-coupon-list?type=" + type, "{}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    private static String text(Object where, int id) {
        // Accepts either an Activity, whose decor view is searched, or a View such as a list row;
        // anything else fails the cast.
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        // The id must name a TextView under that root, or the cast or a null lookup throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
