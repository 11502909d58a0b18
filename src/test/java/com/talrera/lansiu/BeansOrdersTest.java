/*
 * Single Robolectric test that sets up bean income, an address and a shipped bean exchange through
 * RxPollingUtils and the backend calls of AppRun. It then checks the bean-order screen: its status
 * tabs, a rapid tab switch, and the logistics view. Last it checks the bean-record screen's income
 * and spending tabs. Both screens are opened as Flutter routes through AppRun.fromFlutter, and
 * each check polls with waitFor because lists fill after their network answers.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.BeansOrderActivity;
import com.talrera.lansiu.ui.activity.BeansRecordActivity;
import com.talrera.lansiu.ui.activity.ViewLogisticsActivity;
import com.talrera.lansiu.utils.RxPollingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bean orders (by status, with their logistics) and the bean records (income and spending). */
@RunWith(RobolectricTestRunner.class)
public class BeansOrdersTest extends AppCase {

    @Test
    public void ordersLogisticsAndRecords() {
        AppRun.consent();
        AppRun.login("13900000025");
        // made on other screens: beans earned by two tasks, an address, one exchange the merchant has shipped
        RxPollingUtils.getCompleteTaskRecord(9, null);
        RxPollingUtils.getCompleteTaskRecord(7, null);
        // The result of this wait is not asserted; it only gives the task records time to be
        // stored.
        AppRun.waitFor(() -> AppRun.get("api/portal/user/get-bean-rec-list").contains("浏览专题"), 5000);
        AppRun.post("api/portal/address/add", "{\"receiveUser\":\"钱程\",\"receivePhone\":\"13900000025\",\"address\":\"文二路2号\"}");
        // The greedy (?s).* before "id": makes the regex take the last id in the response; for
        // example, [{"id":5},{"id":8}] gives 8.
        String addressId = AppRun.get("api/portal/address/get-list").replaceAll("(?s).*\"id\":(\\d+).*", "$1");
        String orderNo = AppRun.post("api/portal/order/create-bean-order", "{\"goodsId\":\"BG4\",\"goodsNum\":\"1\",\"addressId\":\""
                + addressId + "\",\"type\":1}").replaceAll("(?s).*\"data\":\"([^\"]+)\".*", "$1");
        // The backend moves the order on, to the shipped state that the rest of the test expects.
        AppRun.backend().advance(orderNo);

        BeansOrderActivity orders = AppRun.fromFlutter("beansOrderPage", null);
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        AppRun.waitFor(() -> AppRun.row(list, "冰箱贴") != null, 5000);
        String shown = AppRun.texts(AppRun.row(list, "冰箱贴"));
        // The price 15靠谱豆 shows again as -15 in the spending records below.
        assertTrue(shown, shown.contains("待收货") && shown.contains("15靠谱豆") && shown.contains("共1件"));

        RecyclerView tabs = orders.findViewById(R.id.mTabRecyclerView);
        AppRun.tap(AppRun.row(tabs, "交易完成"));
        // An order awaiting receipt is absent from the 交易完成 tab.
        assertTrue(AppRun.waitFor(() -> AppRun.row(list, "冰箱贴") == null, 5000));
        AppRun.tap(AppRun.row(tabs, "待收货"));
        AppRun.waitFor(() -> AppRun.row(list, "冰箱贴") != null, 5000);
        // 全部 then 待收货 tapped in quick turn (inside the double-tap guard AppRun.tap waits out), before the
        // first answer came: the list holds 待收货's order once
        View all = AppRun.row(tabs, "全部"), waiting = AppRun.row(tabs, "待收货");
        all.performClick();
        waiting.performClick();
        AppRun.waitFor(() -> AppRun.row(list, "冰箱贴") != null, 5000);
        // A full second lets any late answer for 全部 arrive, so a duplicated row would show in the
        // count.
        AppRun.waitFor(() -> false, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        AppRun.tap(AppRun.find(AppRun.row(list, "冰箱贴"), "查看物流"));
        ViewLogisticsActivity logistics = AppRun.openNext(5000);
        assertTrue(AppRun.waitFor(() -> {
            // Looked up on each poll, since this list exists only once the shipment's row is laid
            // out.
            RecyclerView traces = logistics.findViewById(R.id.mRvLogisticsInformation);   // in the shipment's row
            return traces != null && AppRun.row(traces, "商家已发货") != null;
        }, 5000));
        assertTrue(AppRun.texts(logistics.getWindow().getDecorView()).contains("SF"));

        BeansRecordActivity records = AppRun.fromFlutter("reliableBeanRecordPage", null);
        RecyclerView rows = records.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> AppRun.row(rows, "观看直播") != null, 5000));
        // The income tab is shown first: earnings appear there and the exchange does not.
        assertTrue(AppRun.texts(AppRun.row(rows, "观看直播")).contains("+10"));
        assertNotNull(AppRun.row(rows, "浏览专题"));
        assertNull(AppRun.row(rows, "兑换商品"));
        // Switching to spending swaps the rows: the exchange shows with its cost, and the income
        // rows go.
        AppRun.tap(records.findViewById(R.id.mTvExpenditure));
        assertTrue(AppRun.waitFor(() -> AppRun.row(rows, "兑换商品：冰箱贴") != null, 5000));
        assertTrue(AppRun.texts(AppRun.row(rows, "兑换商品：冰箱贴")).contains("-15"));
        assertNull(AppRun.row(rows, "观看直播"));
    }
}
