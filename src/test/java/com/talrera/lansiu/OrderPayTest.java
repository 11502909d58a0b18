/*
 * Drives checkout under Robolectric through OrderActivity, the address picker, PayOrderActivity
 * and WXPayEntryActivity, reading backend state back through AppRun's HTTP helpers. Most tests
 * first store a confirmed order under the SPUtils key "order", as the product page or cart would,
 * then open OrderActivity. Submitting goes through a TwoButtonDialog to PayOrderActivity, whose
 * orderNo extra is stripped of brackets and quotes before lookups. Order status moves only when
 * AppRun.backend().paid plays the provider's notice. fromWeChat builds the intent that replays
 * WeChat's answer into WXPayEntryActivity.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrera.lansiu.ui.activity.OrderActivity;
import com.talrera.lansiu.ui.activity.PayOrderActivity;
import com.talrera.lansiu.ui.activity.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.activity.SubmitSuccessfullyActivity;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Confirm an order (address picked on the way, or pickup at a store), submit it, pay: unpaid until the provider's notice; WeChat's answer opens the success page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "com.tencent.mm.opensdk"})    // their jars lack stack map frames; instrumenting adds them
public class OrderPayTest extends AppCase {

    @Test
    public void confirmSubmitAndPay() {
        AppRun.login("13900001701");
        AppRun.main();
        // What the product page does with a confirmed order: keeps it under "order" and opens the confirm screen
        JsonObject confirmed = data(AppRun.get("api/portal/order/v2/goods-confirm-order?goodsId=G1001&skuId=K1001B&goodsNum=2"));
        SPUtils.getInstance().put("order", confirmed.toString());
        // an address kept from an earlier visit, not yet chosen for this order
        AppRun.post("api/portal/address/add", "{\"receiveUser\":\"王五\",\"receivePhone\":\"13800001701\",\"provinceText\":\"浙江省\","
                + "\"cityText\":\"杭州市\",\"areaText\":\"西湖区\",\"address\":\"文三路1号\"}");
        OrderActivity order = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        // ¥378.0 is the total the screen shows for goodsNum=2 of K1001B as confirmed.
        assertEquals("¥378.0", text(order, R.id.mTvSumPrice));
        // An address exists but none is chosen for this order, so the placeholder shows and the
        // submit is refused with a toast.
        assertEquals("请填写收货地址", text(order, R.id.mTvName));
        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        assertEquals("收货地址不能为空哦!", AppRun.toast());

        AppRun.tap(order.findViewById(R.id.mLlAddress));
        // The picker is started for a result. The test opens that intent itself, then hands the
        // result back with returnResult.
        Intent pick = AppRun.nextStarted();
        ReceiverAddressListActivity list = AppRun.open(pick);
        RecyclerView rows = list.findViewById(R.id.cmm_recyc);
        // Child 0 of the first row is tapped to pick that address.
        AppRun.tap(((android.view.ViewGroup) AppRun.row(rows, 0)).getChildAt(0));
        AppRun.returnResult(order, pick, list);
        assertEquals("王五", text(order, R.id.mTvName));

        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        // With an address set, submitting first shows the membership dialog, and PayOrderActivity
        // opens only after tv_qurding is tapped.
        TwoButtonDialog join = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("您即将成为中心店下的永久会员", join.tv_context.getText().toString());
        AppRun.tap(join.tv_qurding);
        PayOrderActivity pay = AppRun.openNext(5000);
        // The extra looks like ["N1"]. Removing [, ] and " leaves N1, or for several orders a
        // comma-separated list, as the cart test splits.
        String orderNo = pay.getIntent().getStringExtra("orderNo").replaceAll("[\\[\\]\"]", "");
        assertEquals("378.0", text(pay, R.id.mTvPayModey));
        // The status is 2 once the order is made, and it must stay 2 through the failed and
        // handed-off payments below.
        assertEquals(2, data(AppRun.get("api/portal/order/detail?orderNo=" + orderNo)).get("orderStatus").getAsInt());
        assertTrue(AppRun.get("api/portal/user/get-user-info").contains("\"isBindStore\":true"));

        // Alipay is chosen first, and this attempt is expected to end in the 支付失败 toast.
        AppRun.tap(pay.findViewById(R.id.mLlZfbPay));
        AppRun.tap(pay.findViewById(R.id.mTvPay));
        assertTrue(AppRun.waitFor(() -> "支付失败".equals(AppRun.toast()), 10000));
        AppRun.tap(pay.findViewById(R.id.mLLWxPay));
        AppRun.tap(pay.findViewById(R.id.mTvPay));
        assertTrue(AppRun.waitFor(() -> "您还未安装微信客户端！".equals(AppRun.toast()), 5000));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[0];                         // not WeChat's own: the SDK registers nothing with it
        // Registering the package with the shadow PackageManager turns the not-installed toast
        // into a handoff on the next tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        AppRun.tap(pay.findViewById(R.id.mTvPay));                    // WeChat installed: the app hands it the payment
        // The amount kept under money shows the handoff ran. Nothing has paid yet, so the status
        // is checked as 2 again.
        assertTrue(AppRun.waitFor(() -> "378.0".equals(SPUtils.getInstance().getString("money")), 5000));
        assertEquals(2, data(AppRun.get("api/portal/order/detail?orderNo=" + orderNo)).get("orderStatus").getAsInt());

        AppRun.backend().paid(orderNo);                                // the provider's notice
        // The notice moves this delivery order to 6. The pickup order in pickUpAtTheStore goes to
        // 5 instead.
        assertEquals(6, data(AppRun.get("api/portal/order/detail?orderNo=" + orderNo)).get("orderStatus").getAsInt());
        WXPayEntryActivity entry = AppRun.open(fromWeChat(0));        // WeChat hands its answer to the app

        // A short pause so the entry activity handles the replayed response before its toast is
        // read.
        AppRun.waitFor(() -> false, 200);
        assertEquals("支付成功", AppRun.toast());
        assertTrue(entry.isFinishing());
        Intent done = AppRun.started(SubmitSuccessfullyActivity.class, 3000);
        assertEquals(orderNo, done.getStringExtra("orderNo"));
        assertEquals("378.0", done.getStringExtra("money"));
        assertTrue(pay.isFinishing());                                 // the pay page is left
    }

    @Test
    public void pickUpAtTheStore() {
        AppRun.login("13900001702");
        AppRun.main();
        SPUtils.getInstance().put("order", data(AppRun.get("api/portal/order/v2/goods-confirm-order?goodsId=G1003&skuId=K1003A&goodsNum=1")).toString());
        OrderActivity order = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        AppRun.tap(order.findViewById(R.id.mTvTab2));                 // 门店自提
        assertEquals("中心店", text(order, R.id.mTvName));              // the store the confirmation offers
        assertEquals("13900001702", text(order, R.id.mEtPhoneNumber));   // the user's own phone
        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        // Pickup needs an appointment time, so the first submit is refused.
        assertEquals("预约时间不能为空!", AppRun.toast());
        AppRun.tap(order.findViewById(R.id.mLlDate));
        android.widget.ListView hours = ShadowDialog.getLatestDialog().findViewById(R.id.mListViewHour);
        // setSelection only asks for the scroll. The poll idles the main looper in 20 ms steps
        // until position 4 is first and rows exist.
        hours.setSelection(4);                                         // scrolls to 14:00
        AppRun.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return hours.getFirstVisiblePosition() == 4 && hours.getChildCount() > 0;
        }, 2000);
        // Child 0 is the first visible row, which is position 4 after the scroll.
        AppRun.tap(hours.getChildAt(0).findViewById(R.id.mLlCheck));    // the first day, 14:00
        // The date text is also the assertion message, so a failure shows what was set.
        assertTrue(text(order, R.id.mTvDate), text(order, R.id.mTvDate).endsWith("14:00"));

        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        AppRun.tap(((TwoButtonDialog) ShadowDialog.getLatestDialog()).tv_qurding);
        PayOrderActivity pay = AppRun.openNext(5000);
        String orderNo = pay.getIntent().getStringExtra("orderNo").replaceAll("[\\[\\]\"]", "");
        JsonObject made = data(AppRun.get("api/portal/order/detail?orderNo=" + orderNo));
        assertEquals("中心店", made.get("storeName").getAsString());
        // The chosen hour reaches the stored order with seconds appended.
        assertTrue(made.get("appointmentDate").getAsString().endsWith(" 14:00:00"));
        AppRun.backend().paid(orderNo);
        assertEquals(5, data(AppRun.get("api/portal/order/detail?orderNo=" + orderNo)).get("orderStatus").getAsInt());    // 待提货
    }

    @Test
    public void aChosenAddressStaysAfterALookAtPickupAndAClearedRemarkIsNotSent() {
        AppRun.login("13900001703");
        AppRun.main();
        SPUtils.getInstance().put("order", data(AppRun.get("api/portal/order/v2/goods-confirm-order?goodsId=G1001&skuId=K1001B&goodsNum=1")).toString());
        AppRun.post("api/portal/address/add", "{\"receiveUser\":\"赵六\",\"receivePhone\":\"13800001703\",\"provinceText\":\"浙江省\","
                + "\"cityText\":\"杭州市\",\"areaText\":\"西湖区\",\"address\":\"文三路3号\"}");
        OrderActivity order = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        // the order row's remark box (its nested goods rows hold hidden boxes of the same id)
        TextView remark = (TextView) ShopScreens.visible(AppRun.row((RecyclerView) order.findViewById(R.id.mRecyclerView), 0), R.id.mEtRemark);
        remark.setText("周末再送");
        remark.setText("");                                            // typed, then deleted again
        AppRun.tap(order.findViewById(R.id.mLlAddress));
        Intent pick = AppRun.nextStarted();
        ReceiverAddressListActivity list = AppRun.open(pick);
        AppRun.tap(((android.view.ViewGroup) AppRun.row((RecyclerView) list.findViewById(R.id.cmm_recyc), 0)).getChildAt(0));
        AppRun.returnResult(order, pick, list);
        AppRun.tap(order.findViewById(R.id.mTvTab2));                 // a look at pickup, then back to delivery
        AppRun.tap(order.findViewById(R.id.mTvTab1));
        assertEquals("赵六", text(order, R.id.mTvName));                // the address chosen before is still the one shown
        // Back on delivery, the pickup block must be hidden again.
        assertEquals(View.GONE, order.findViewById(R.id.mLlSelfExtraction).getVisibility());
        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        AppRun.tap(((TwoButtonDialog) ShadowDialog.getLatestDialog()).tv_qurding);
        PayOrderActivity pay = AppRun.openNext(5000);
        String orderNo = pay.getIntent().getStringExtra("orderNo").replaceAll("[\\[\\]\"]", "");
        // The remark was emptied after typing, so the stored remark must be the empty string, not
        // 周末再送.
        assertEquals("", data(AppRun.get("api/portal/order/detail?orderNo=" + orderNo)).get("remark").getAsString());
    }

    @Test
    public void eachSupplierOfACartOrderGetsTheRemarkTypedInItsOwnField() {
        AppRun.login("13900001705");
        AppRun.main();
        AppRun.post("api/portal/address/add", "{\"receiveUser\":\"钱七\",\"receivePhone\":\"13800001705\",\"provinceText\":\"浙江省\","
                + "\"cityText\":\"杭州市\",\"areaText\":\"西湖区\",\"address\":\"文三路5号\"}");
        AppRun.post("api/portal/shopping-cart/add", "{\"goodsId\":\"G1001\",\"skuId\":\"K1001A\",\"goodsNum\":1}");    // 优选自营
        AppRun.post("api/portal/shopping-cart/add", "{\"goodsId\":\"G1005\",\"skuId\":\"K1005A\",\"goodsNum\":1}");    // 山野良品
        // onSale is expected to hold one group per supplier, here two. The first goods line of
        // each group gives that group's cart item id.
        com.google.gson.JsonArray groups = data(AppRun.get("api/portal/shopping-cart/list")).getAsJsonArray("onSale");
        // The two cart item ids are joined with a comma, the form passed both to the confirm call
        // and to the screen's shopCarIds extra.
        String ids = groups.get(0).getAsJsonObject().getAsJsonArray("goodsList").get(0).getAsJsonObject().get("id").getAsString() + ","
                + groups.get(1).getAsJsonObject().getAsJsonArray("goodsList").get(0).getAsJsonObject().get("id").getAsString();
        // What the cart does on checkout: keeps the confirmed order and opens the confirm screen with the cart ids
        SPUtils.getInstance().put("order", data(AppRun.get("api/portal/order/v2/shopping-cart-confirm-order?shoppingCartItemIds=" + ids)).toString());
        OrderActivity order = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("iShoppingCart", true).putExtra("shopCarIds", ids));
        RecyclerView suppliers = order.findViewById(R.id.mRecyclerView);
        ((TextView) ShopScreens.visible(AppRun.row(suppliers, 0), R.id.mEtRemark)).setText("放门口");
        ((TextView) ShopScreens.visible(AppRun.row(suppliers, 1), R.id.mEtRemark)).setText("周末送");
        AppRun.tap(order.findViewById(R.id.mTvSubmitOrder));
        AppRun.tap(((TwoButtonDialog) ShadowDialog.getLatestDialog()).tv_qurding);
        PayOrderActivity pay = AppRun.openNext(5000);
        // Two suppliers give two order numbers. Index 0 is matched with the first row's remark and
        // index 1 with the second's.
        String[] orderNos = pay.getIntent().getStringExtra("orderNo").replaceAll("[\\[\\]\"]", "").split(",");
        assertEquals("放门口", data(AppRun.get("api/portal/order/detail?orderNo=" + orderNos[0])).get("remark").getAsString());
        assertEquals("周末送", data(AppRun.get("api/portal/order/detail?orderNo=" + orderNos[1])).get("remark").getAsString());
    }

    @Test
    public void aPaymentCancelledInWeChatIsToldAsCancelled() {
        AppRun.login("13900001704");
        AppRun.main();
        WXPayEntryActivity entry = AppRun.open(fromWeChat(-2));       // the user backs out of the payment in WeChat
        AppRun.waitFor(() -> false, 200);
        assertEquals("用户取消支付", AppRun.toast());
        assertTrue(entry.isFinishing());
    }

    /** The intent WeChat starts WXPayEntryActivity with after a payment: its PayResp and the SDK's checks. */
    static Intent fromWeChat(int errCode) {
        // errCode 0 is replayed in confirmSubmitAndPay and -2 in the cancel test.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into extras so the entry activity can rebuild the
        // PayResp.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The same content, version and package are put both in their own extras and in the
        // checksum extra.
        int sdkVersion = Build.SDK_INT;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    // Returns the data object of a JSON answer, or null when data is absent. The answer must be a
    // JSON object.
    private static JsonObject data(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    // The lookup starts from the whole activity, so an id shared by nested rows yields the first
    // view found. That is why remarks are found through ShopScreens.visible instead.
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
