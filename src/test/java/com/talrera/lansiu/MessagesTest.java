/*
 * Checks how the main screen handles a pushJson extra, and how messages are read. push() starts
 * MainActivity with the JSON as an extra. The first test checks which screen each pushType starts
 * and with what parameters, and that malformed JSON starts nothing. The second goes through the
 * mine tab to the message box, opens the activity messages and reads one, then opens its web page
 * and the share dialog. rowText and collect join every TextView's text under a row, each followed
 * by '|', so rows can be matched with contains.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.MessageActivity;
import com.talrera.lansiu.ui.activity.MsgListActivity;
import com.talrera.lansiu.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The deep link a push notification carries, and the messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MessagesTest extends AppCase {

    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
        // Only profile is put back after the clear; everything else stored earlier is gone.
        SPUtils.getInstance().put("profile", true);
    }

    private static void push(String json) {
        // Each call starts a new MainActivity carrying the JSON; what that starts in turn is
        // picked up with AppRun.started.
        AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pushJson", json));
    }

    private static String rowText(RecyclerView list, int row) {
        StringBuilder out = new StringBuilder();
        // getChildAt counts laid-out children, not adapter positions, so the row must be on
        // screen, and the w360dp-h760dp screen decides how many are.
        collect(list.getChildAt(row), out);
        return out.toString();
    }


    /**
     * Visits views depth-first in child order. A TextView's text is appended and nothing under it
     * is visited, while views of other kinds add nothing themselves. Example: a row with a title
     * and a store name gives "title|store|".
     */
    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pushNotificationsOpenTheirPages() {
        AppRun.login("13900000801");
        push("{\"pushType\":\"order_detail\",\"redirectValue\":\"SO20240001\"}");
        Intent order = AppRun.started(FlutterBoostActivity.class, 3000);
        assertEquals("orderDetailPage", order.getStringExtra("url"));
        // orderNoList arrives as a list, so its string form is [SO20240001]: the redirectValue
        // wrapped in a single-item list.
        assertEquals("[SO20240001]", String.valueOf(((Map<String, Object>) order.getSerializableExtra("url_param")).get("orderNoList")));

        // Here redirectValue is itself a JSON string, escaped inside the outer JSON, holding
        // goodsId and goodsMarketingId; only goodsId is checked.
        push("{\"pushType\":\"active_notice\",\"redirectValue\":\"{\\\"goodsId\\\":\\\"G1002\\\",\\\"goodsMarketingId\\\":\\\"MG1002\\\"}\"}");
        Intent goods = AppRun.started(FlutterBoostActivity.class, 3000);
        assertEquals("goodsDetailPage", goods.getStringExtra("url"));
        assertEquals("G1002", ((Map<String, Object>) goods.getSerializableExtra("url_param")).get("goodsId"));

        // This type needs no redirectValue; it must start the coupon list.
        push("{\"pushType\":\"active_birthday_msg\"}");
        assertNotNull(AppRun.started(CouponActivity.class, 3000));

        // The JSON lacks its closing brace, and no FlutterBoostActivity may start within 1000 ms.
        push("{\"pushType\":\"order_detail\"");                            // a damaged notice opens nothing
        assertNull(AppRun.started(FlutterBoostActivity.class, 1000));

        push("{\"pushType\":\"active_msg\",\"redirectValue\":\"A1\"}");
        // active_msg with redirectValue A1 starts the message list with the title 活动消息.
        Intent msg = AppRun.started(MsgListActivity.class, 3000);
        assertEquals("活动消息", msg.getStringExtra("title"));
        MsgListActivity list = AppRun.open(msg);                              // the list, then that message
        Intent web = AppRun.started(WebActivity.class, 5000);
        assertTrue(web.getStringExtra("content").contains("春季好物限时特惠"));
        // msgActiveUnreadNum is 1 after this: of the two activity messages, the one opened counts
        // as read.
        assertTrue(AppRun.get("api/portal/user/get-user-count-info").contains("\"msgActiveUnreadNum\":1"));
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void messagesFromTheBellAreReadOneByOne() {
        AppRun.login("13900000802");
        MainActivity main = AppRun.main();
        // Tab 4 is selected and lastFragment awaited, so the mine tab is showing before
        // openMessage; the results of these waits are not asserted.
        AppRun.tap(main.findViewById(R.id.action_tab4));
        AppRun.waitFor(() -> main.lastFragment == 4, 3000);
        AppRun.waitFor(() -> false, 1100);
        main.openMessage();                                                  // what the mine tab's bell calls
        MessageActivity box = AppRun.open(AppRun.started(MessageActivity.class, 3000));
        RecyclerView kinds = box.findViewById(R.id.mRecyclerView);
        // Three kinds of message, with row 0 showing the latest of its kind, 订单服务升级.
        assertTrue(AppRun.waitFor(() -> kinds.getChildCount() == 3 && rowText(kinds, 0).contains("订单服务升级"), 5000));
        assertTrue(rowText(kinds, 1).contains("直播预告"));                         // the latest of each kind

        AppRun.tap(kinds.getChildAt(1));                                  // activity messages
        MsgListActivity list = AppRun.open(AppRun.started(MsgListActivity.class, 3000));
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() == 2, 5000));
        // The test does not fix the order of the two rows, so the row holding 春季好物限时特惠 is picked
        // by its text.
        int spring = rowText(rows, 0).contains("春季好物限时特惠") ? 0 : 1;
        assertTrue(rowText(rows, spring).contains("中心店"));              // the store that sent it
        AppRun.waitFor(() -> false, 1100);
        AppRun.tap(rows.getChildAt(spring));
        Intent web = AppRun.started(WebActivity.class, 5000);
        assertTrue(web.getStringExtra("content").contains("进店领取满减券"));
        // Again 1 unread: the other of the two activity messages.
        assertTrue(AppRun.get("api/portal/user/get-user-count-info").contains("\"msgActiveUnreadNum\":1"));
        WebActivity page = AppRun.open(web);                                 // the message page can be shared
        AppRun.waitFor(() -> false, 1100);
        // Looked up under mLlBottom; its tap must leave a ShareDialog as the latest dialog.
        AppRun.tap(page.findViewById(R.id.mLlBottom).findViewById(R.id.mRightSetting));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.talrera.lansiu.view.ShareDialog);
    }
}
