/*
 * Walks a user from the beans mall list, through one goods' detail, to a bean exchange order.
 * Earlier income is seeded by calling RxPollingUtils.getCompleteTaskRecord for tasks 9 and 7, and
 * the test waits for the theme-browsing record before opening the mall. The test first checks that
 * submitting without an address is refused. It then adds an address through the API and picks it
 * on the address list screen. That screen's intent is handed back to the order screen with
 * AppRun.returnResult. Finally the success screen, the order list and the spending record are
 * checked.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.ui.activity.BeansDetailsActivity;
import com.talrera.lansiu.ui.activity.BeansShoppingMallActivity;
import com.talrera.lansiu.ui.activity.OrderActivity;
import com.talrera.lansiu.ui.activity.SubmitSuccessfullyActivity;
import com.talrera.lansiu.utils.RxPollingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The beans mall, a bean goods' detail and its exchange order. */
@RunWith(RobolectricTestRunner.class)
public class BeansMallTest extends AppCase {

    @Test
    public void browseDetailAndExchange() {
        AppRun.consent();
        AppRun.login("13900000024");
        // beans earned before: a live watched (10) and a theme page browsed (5), as the app reports them
        RxPollingUtils.getCompleteTaskRecord(9, null);
        RxPollingUtils.getCompleteTaskRecord(7, null);
        AppRun.waitFor(() -> AppRun.get("api/portal/user/get-bean-rec-list").contains("浏览专题"), 5000);
        BeansShoppingMallActivity mall = AppRun.fromFlutter("beansShoppingMallPage", null);
        RecyclerView list = mall.findViewById(R.id.mRecyclerView);
        // The goods list counts as loaded once more than three children are laid out. The longer
        // 10 s limit covers the fetch.
        AppRun.waitFor(() -> list.getChildCount() > 3, 10000);
        String shown = AppRun.texts(list);
        // Each check runs over one flattened text of the screen or list, so the assertion message
        // shows everything displayed when it fails.
        assertTrue(shown, shown.contains("便携餐具三件套") && shown.contains("洁面乳旅行装"));
        AppRun.tap(AppRun.row(list, "冰箱贴"));
        BeansDetailsActivity detail = AppRun.openNext(5000);
        AppRun.waitFor(() -> "冰箱贴".contentEquals(((TextView) detail.findViewById(R.id.mTvName)).getText()), 5000);
        String info = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(info, info.contains("软磁 可手写") && info.contains("已兑换：") && info.contains("帆布购物袋"));
        AppRun.tap(detail.findViewById(R.id.mTvCreateBeanOrder));
        OrderActivity order = AppRun.openNext(5000);
        String form = AppRun.texts(order.getWindow().getDecorView());
        assertTrue(form, form.contains("15靠谱豆") && form.contains("请填写收货地址"));

        // With no address yet, submitting must stop at the toast and open no new screen.
        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        assertEquals("收货地址不能为空哦!", AppRun.toast());

        AppRun.post("api/portal/address/add", "{\"receiveUser\":\"周宁\",\"receivePhone\":\"13900000024\","
                + "\"provinceText\":\"浙江省\",\"cityText\":\"杭州市\",\"areaText\":\"西湖区\",\"address\":\"文三路1号\"}");
        // Keeps more than a second between the previous tap and the next one, as is done again
        // before the final submit.
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(order.findViewById(R.id.mLlAddress));
        Activity addresses = AppRun.openNext(5000);
        RecyclerView rows = addresses.findViewById(R.id.cmm_recyc);
        AppRun.waitFor(() -> AppRun.row(rows, "周宁") != null, 5000);
        AppRun.tap(AppRun.row(rows, "周宁"));
        // Tapping a row finishes the address list. Its intent is then passed back to the order
        // screen, which must show the chosen name and the joined province, city, area and street.
        assertTrue(addresses.isFinishing());
        AppRun.returnResult(order, addresses.getIntent(), addresses);
        form = AppRun.texts(order.getWindow().getDecorView());
        assertTrue(form, form.contains("周宁") && form.contains("浙江省 杭州市 西湖区 文三路1号"));

        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        Activity done = AppRun.openNext(5000);
        // The success screen, the order list and a spend record with opType 2 and the goods' name
        // together show that the 15 beans were charged for this exchange.
        assertEquals(SubmitSuccessfullyActivity.class, done.getClass());
        assertTrue(AppRun.texts(done.getWindow().getDecorView()).contains("成功支付15靠谱豆"));
        String orders = AppRun.get("api/portal/order/user-bean-order-list");
        assertTrue(orders, orders.contains("冰箱贴"));
        String records = AppRun.get("api/portal/user/get-bean-rec-list");
        assertTrue(records, records.contains("\"opType\":2,\"beanNum\":\"15\",\"typeText\":\"兑换商品：冰箱贴\""));
    }
}
