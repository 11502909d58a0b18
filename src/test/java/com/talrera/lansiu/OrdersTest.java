/*
 * Tests orders after payment across the order list, details, refund, review and return screens.
 * Most tests reach these screens by taps once the backend has moved an order to the needed state.
 * The helper order creates a delivery order over HTTP, reusing the user's first address or adding
 * one, and returns its number. backend().paid and advance then push the order forward, and state
 * reads the order detail back so each step's orderStatus or item status can be checked. The last
 * two tests drive AllOrderGoodsAdapter directly, checking its item count and how a reused row is
 * bound again.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrera.lansiu.model.basemodel.MoreOrderListBean;
import com.talrera.lansiu.ui.activity.AllOrderActivity;
import com.talrera.lansiu.ui.activity.ApplyForARefundActivity;
import com.talrera.lansiu.ui.activity.ApplySalesReturnActivity;
import com.talrera.lansiu.ui.activity.OrderDetailsActivity;
import com.talrera.lansiu.ui.activity.OrderEvaluateActivity;
import com.talrera.lansiu.ui.activity.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.activity.ReturnStatusActivity;
import com.talrera.lansiu.ui.activity.SubmitSuccessfullyActivity;
import com.talrera.lansiu.ui.activity.ViewLogisticsActivity;
import com.talrera.lansiu.ui.adapter.goods.AllOrderGoodsAdapter;
import com.talrera.lansiu.view.TwoButtonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Orders after payment: list by state, cancel, logistics, refund, review, return and its cancellation. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "com.tencent.mm.opensdk"})    // their jars lack stack map frames; instrumenting adds them
public class OrdersTest extends AppCase {

    @Test
    public void listCancelAndLogistics() {
        AppRun.login("13900001901");
        // Two orders for one user. Only the second is paid and advanced once.
        String unpaid = order("G1003", "K1003A", 1), shipped = order("G1001", "K1001A", 1);
        AppRun.backend().paid(shipped);
        AppRun.backend().advance(shipped);
        AppRun.main();
        // The success page that a paid cart order opens, then its "all orders" button
        SubmitSuccessfullyActivity done = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SubmitSuccessfullyActivity.class)
                .putExtra("iShoppingCart", true).putExtra("money", "159.0"));
        // A cart success page shows the amount without the ¥ sign, unlike the single-order page in
        // refundBeforeShipping.
        assertEquals("成功支付159.0", text(done, R.id.mTvPayContent));
        AppRun.tap(done.findViewById(R.id.mTvAllOrderDetails));
        AllOrderActivity all = AppRun.openNext(5000);
        RecyclerView rows = all.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2, 5000));
        // The shipped order, created second, heads the list, with the unpaid one below.
        assertEquals("待收货", text(AppRun.row(rows, 0), R.id.mTvStatus));
        assertEquals("待支付", text(AppRun.row(rows, 1), R.id.mTvStatus));

        AppRun.tap(AppRun.row(rows, 1).findViewById(R.id.mTvOrderStatusTab0));    // 取消订单
        TwoButtonDialog sure = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否取消订单？", sure.tv_context.getText().toString());
        AppRun.tap(sure.tv_qurding);
        assertTrue(AppRun.waitFor(() -> "取消订单成功!".equals(AppRun.toast()), 5000));
        // The cancel is already stored as status 0 when the toast appears, before the list
        // reloads.
        assertEquals(0, state(unpaid).get("orderStatus").getAsInt());
        AppRun.waitFor(() -> false, 500);                              // the list reloads
        // Row 1 is still the same order after the reload, now shown as cancelled.
        assertEquals("已取消", text(AppRun.row(rows, 1), R.id.mTvStatus));

        AppRun.tap(AppRun.row(rows, 0).findViewById(R.id.mTvOrderStatusTab1));    // 查看物流
        ViewLogisticsActivity logistics = AppRun.openNext(5000);
        assertTrue(AppRun.waitFor(() -> ShopScreens.shows(logistics, "支付成功，等待商家发货"), 5000));
        assertTrue(ShopScreens.shows(logistics, "共1条"));                          // one parcel

        AppRun.tap(AppRun.row(rows, 0).findViewById(R.id.mTvOrderStatusTab2));    // 查看订单
        OrderDetailsActivity details = AppRun.openNext(5000);
        // For a shipped order, the details' second button offers logistics. It is polled because
        // the details load after opening.
        assertTrue(AppRun.waitFor(() -> "查看物流".equals(text(details, R.id.mTvOrderSubmit2)), 5000));
    }

    @Test
    public void refundBeforeShipping() {
        AppRun.login("13900001902");
        String paid = order("G1005", "K1005A", 1);
        AppRun.backend().paid(paid);
        AppRun.main();
        // The success page of a paid single order, then its "see the order" button
        SubmitSuccessfullyActivity done = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SubmitSuccessfullyActivity.class)
                .putExtra("orderNo", paid).putExtra("money", "129"));
        assertEquals("成功支付￥129", text(done, R.id.mTvPayContent));
        AppRun.tap(done.findViewById(R.id.mTvAllOrderDetails));
        OrderDetailsActivity details = AppRun.openNext(5000);
        assertTrue(AppRun.waitFor(() -> ShopScreens.shows(details, "待发货"), 5000));
        TextView afterSales = details.findViewById(R.id.mTvAfterSales);
        assertEquals("申请售后", afterSales.getText().toString());
        AppRun.tap(afterSales);
        ApplyForARefundActivity refund = AppRun.openNext(5000);
        // The refund form shows 赵六, the receiver of the address that newAddress adds for this
        // user.
        assertEquals("赵六", text(refund, R.id.mTvName));
        ((EditText) refund.findViewById(R.id.mEtBz)).setText("不想要了");
        AppRun.tap(refund.findViewById(R.id.mTvRefund));
        assertTrue(AppRun.waitFor(refund::isFinishing, 5000));
        assertEquals("退款成功！", AppRun.toast());
        // Both the first goods line's status and the order's status are checked, since the refund
        // changes each one.
        JsonObject item = state(paid).getAsJsonObject("orderItem").getAsJsonArray("goodsInfoList").get(0).getAsJsonObject();
        assertEquals(5, item.get("orderItemStatus").getAsInt());
        assertEquals(4, state(paid).get("orderStatus").getAsInt());
    }

    @Test
    public void reviewThenReturnAndCancelIt() {
        AppRun.login("13900001903");
        String done = order("G1002", "K1002A", 1);
        AppRun.backend().paid(done);
        AppRun.backend().advance(done);                                // shipped
        AppRun.backend().advance(done);                                // delivered
        AppRun.main();
        SubmitSuccessfullyActivity success = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SubmitSuccessfullyActivity.class)
                .putExtra("iShoppingCart", true).putExtra("money", "399.0"));
        AppRun.tap(success.findViewById(R.id.mTvAllOrderDetails));
        AllOrderActivity all = AppRun.openNext(5000);
        RecyclerView rows = all.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1, 5000));
        assertEquals("交易完成", text(AppRun.row(rows, 0), R.id.mTvStatus));

        // Holds each started intent that returnResult must later answer.
        Intent started;
        AppRun.tap(AppRun.row(rows, 0).findViewById(R.id.mTvOrderStatusTab0));    // 评价
        OrderEvaluateActivity review = AppRun.open(started = AppRun.nextStarted());
        RecyclerView goods = review.findViewById(R.id.mRecyclerViewGoods);
        // Row 1 of the goods list is its footer with the submit button. An empty review is
        // refused.
        AppRun.tap(ShopScreens.containing(AppRun.row(goods, 1), "提交"));   // in the list's footer
        assertEquals("评价内容不能为空!", AppRun.toast());
        ((EditText) AppRun.row(goods, 0).findViewById(R.id.mEtEvalContent)).setText("做工很好，颜色正");
        AppRun.tap(ShopScreens.containing(AppRun.row(goods, 1), "提交"));   // scrolled back down to it
        assertTrue(AppRun.waitFor(review::isFinishing, 5000));
        assertEquals("评论成功!", AppRun.toast());
        assertTrue(AppRun.post("api/portal/goods-comment/list", "{\"goodsId\":\"G1002\"}").contains("做工很好，颜色正"));
        // Returns the review's result to the order list before the details are opened from it.
        AppRun.returnResult(all, started, review);

        AppRun.waitFor(() -> false, 500);
        AppRun.tap(AppRun.row(rows, 0).findViewById(R.id.mTvOrderStatusTab2));    // 查看订单
        OrderDetailsActivity details = AppRun.open(AppRun.nextStarted());
        assertTrue(AppRun.waitFor(() -> ShopScreens.shows(details, "交易完成"), 5000));
        AppRun.tap(details.findViewById(R.id.mTvAfterSales));          // 申请售后: a return now
        ApplySalesReturnActivity ret = AppRun.open(started = AppRun.nextStarted());
        // The return page loads the address the goods go back to, and the poll waits for its
        // username.
        assertTrue(AppRun.waitFor(() -> !text(ret, R.id.mTvRelReturnGoodsUsername).isEmpty(), 5000));   // where it goes back to
        AppRun.tap(ret.findViewById(R.id.mTvSubmit));
        assertEquals("请选择取件地址", AppRun.toast());
        AppRun.tap(ret.findViewById(R.id.mLlAddAddress));
        Intent pick = AppRun.nextStarted();
        ReceiverAddressListActivity list = AppRun.open(pick);
        AppRun.tap(((ViewGroup) AppRun.row(list.findViewById(R.id.cmm_recyc), 0)).getChildAt(0));
        AppRun.returnResult(ret, pick, list);
        // The chosen pickup address is the one newAddress made, ending in 文三路2号.
        assertTrue(text(ret, R.id.mTvThArea).endsWith("文三路2号"));
        AppRun.tap(ret.findViewById(R.id.mTvSubmit));
        AppRun.tap(((TwoButtonDialog) ShadowDialog.getLatestDialog()).tv_qurding);
        assertTrue(AppRun.waitFor(ret::isFinishing, 5000));
        assertEquals("申请预约成功", AppRun.toast());
        // Booking the return sets status 9, and cancelling it below brings the status to 8.
        assertEquals(9, state(done).get("orderStatus").getAsInt());
        AppRun.returnResult(details, started, ret);

        // After the result comes back, the details' after-sales button names the return's state.
        assertTrue(AppRun.waitFor(() -> "退货待接单".equals(text(details, R.id.mTvAfterSales)), 5000));
        AppRun.tap(details.findViewById(R.id.mTvAfterSales));
        ReturnStatusActivity status = AppRun.open(AppRun.nextStarted());
        assertTrue(AppRun.waitFor(() -> "待接单".equals(text(status, R.id.tvLableTitle)), 5000));
        AppRun.tap(status.findViewById(R.id.mTvOver));
        AppRun.tap(((TwoButtonDialog) ShadowDialog.getLatestDialog()).tv_qurding);
        assertTrue(AppRun.waitFor(status::isFinishing, 5000));
        assertEquals("取消预约成功!", AppRun.toast());
        assertEquals(8, state(done).get("orderStatus").getAsInt());
    }

    @Test
    public void aPictureDeletedFromTheReviewIsNotSent() throws java.io.IOException {
        AppRun.login("13900001904");
        String done = order("G1003", "K1003A", 1);
        AppRun.backend().paid(done);
        AppRun.backend().advance(done);
        AppRun.backend().advance(done);
        AppRun.main();
        // Storage, audio and camera are granted in advance so the picture picker is not held up by
        // a permission request.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        // Opened directly with allOrder 0 rather than through a success page.
        AllOrderActivity all = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), AllOrderActivity.class).putExtra("allOrder", 0));
        RecyclerView rows = all.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1, 5000));
        AppRun.tap(AppRun.row(rows, 0).findViewById(R.id.mTvOrderStatusTab0));    // 评价
        OrderEvaluateActivity review = AppRun.open(AppRun.nextStarted());
        RecyclerView goods = review.findViewById(R.id.mRecyclerViewGoods);
        RecyclerView images = AppRun.row(goods, 0).findViewById(R.id.mRvImage);
        AppRun.tap(images.getChildAt(0).findViewById(R.id.fiv));              // the add tile
        // The picker's static result listener is set once the picker is open. The test calls it
        // with a photo from PublishNoteTest.picture instead of picking one.
        assertTrue(AppRun.waitFor(() -> com.luck.picture.lib.config.PictureSelectionConfig.listener != null, 5000));
        com.luck.picture.lib.entity.LocalMedia photo = PublishNoteTest.picture("cup.png", android.graphics.Color.RED);
        photo.setCompressPath(photo.getPath());
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(java.util.Collections.singletonList(photo)));
        // pathList of the first goods row fills as the upload finishes. It is polled to size 1
        // before the picture is deleted.
        java.util.List<String> uploaded = ((com.talrera.lansiu.adapter.OrderEvaluateAdapter) goods.getAdapter()).getData().get(0).pathList;
        assertTrue(AppRun.waitFor(() -> uploaded.size() == 1, 5000));
        AppRun.tap(images.getChildAt(0).findViewById(R.id.iv_del));            // changed my mind
        ((EditText) AppRun.row(goods, 0).findViewById(R.id.mEtEvalContent)).setText("杯子不错");
        AppRun.tap(ShopScreens.containing(AppRun.row(goods, 1), "提交"));
        assertTrue(AppRun.waitFor(review::isFinishing, 5000));
        String comments = AppRun.post("api/portal/goods-comment/list", "{\"goodsId\":\"G1003\"}");
        // The review text must arrive but the deleted picture's file name must not. The body is
        // the failure message.
        assertTrue(comments, comments.contains("杯子不错") && !comments.contains("cup.png"));
    }

    @Test
    public void orderLinesGivenToTheGoodsAdapterAreShown() {
        // Built on the application context with no list attached, so only the data count is
        // checked.
        AllOrderGoodsAdapter lines = new AllOrderGoodsAdapter(RuntimeEnvironment.getApplication(), 1, "10", null);
        lines.setData(java.util.Arrays.asList(new MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean(),
                new MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean()));
        assertEquals(2, lines.getItemCount());
    }

    @Test
    public void aGoodsRowBoundAgainForALineWithoutSkuShowsNoSku() {
        Activity screen = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), Activity.class));    // the rows size themselves to an activity
        AllOrderGoodsAdapter lines = new AllOrderGoodsAdapter(screen, 1, "10", null);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(lines);
        screen.setContentView(list);
        // First binding: a line parsed from JSON with skuInfo set.
        lines.setData(java.util.Collections.singletonList(new Gson().fromJson("{\"skuInfo\":\"红色 XL\"}", MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean.class)));
        View row = AppRun.row(list, 0);
        assertEquals("红色 XL", text(row, R.id.tv_item_confrim_order_sku));
        // The new line has no skuInfo, so rebinding the same row must clear the text left by the
        // previous line.
        lines.setData(java.util.Collections.singletonList(new MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean()));
        assertEquals(row, AppRun.row(list, 0));                         // the same row, bound to the new line
        assertEquals("", text(row, R.id.tv_item_confrim_order_sku));
    }

    // The ternary picks the first existing address, or adds one when page 1 has no records.
    // String.valueOf then yields the id either way.
    private static String order(String goodsId, String skuId, int n) {
        String addressId = String.valueOf(JsonParser.parseString(AppRun.get("api/portal/address/get-list?pageNum=1")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("records").size() > 0 ? address() : newAddress());
        // deliveryMethod "1" with an address, whereas MineTest's PICKUP body uses "2" with a
        // store.
        JsonObject made = data(AppRun.post("api/portal/order/v2/goods-create-order", "{\"goodsId\":\"" + goodsId + "\",\"skuId\":\"" + skuId
                + "\",\"goodsNum\":" + n + ",\"deliveryMethod\":\"1\",\"addressId\":\"" + addressId + "\",\"storeId\":\"1\"}"));
        // Only the first entry of orderNoList is returned.
        return made.getAsJsonArray("orderNoList").get(0).getAsString();
    }

    private static String newAddress() {
        AppRun.post("api/portal/address/add", "{\"receiveUser\":\"赵六\",\"receivePhone\":\"13800001901\",\"provinceText\":\"浙江省\","
                + "\"cityText\":\"杭州市\",\"areaText\":\"西湖区\",\"address\":\"文三路2号\"}");
        return address();
    }

    // Id of the first record on page 1 of the address list.
    private static String address() {
        return data(AppRun.get("api/portal/address/get-list?pageNum=1")).getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
    }

    private static JsonObject state(String orderNo) {
        return data(AppRun.get("api/portal/order/detail?orderNo=" + orderNo));
    }

    private static JsonObject data(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    // Accepts an Activity, searched from its decor view, or a View searched directly. Any other
    // type fails the cast.
    private static String text(Object where, int id) {
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
