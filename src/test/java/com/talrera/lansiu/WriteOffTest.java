/*
 * Runs a store write-off end to end. The customer buys a coupon and a store-pickup order through
 * the backend API, then opens the coupon's and the order's code dialogs, and the test keeps the QR
 * bitmaps shown there. scan() turns a bitmap into a camera preview frame (nv21), feeds it to
 * CaptureActivity's capture helper, and returns the toast that follows. Who is logged in decides
 * the result: the same scan gives no toast for the customer and "核销成功" for the store account. The
 * test therefore logs in again between steps, and the order of the scans matters, since a code
 * works only once.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.zxing.util.CodeUtils;
import com.talrera.lansiu.ui.activity.CaptureActivity;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.InvalidCouponActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.OrderDetailsActivity;
import com.talrera.lansiu.view.CodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A store's staff scan the customer's coupon and pickup codes to write them off; others are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "com.tencent.mm.opensdk"})    // their jars lack stack map frames; instrumenting adds them
public class WriteOffTest extends AppCase {

    @Test
    public void staffWriteOffCouponAndPickupOrder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.login("13900002201");
        // data() takes the "data" object of the JSON answer; orderNo comes from there.
        String couponOrder = data(AppRun.post("api/portal/order/create-coupon-order", "{\"typeId\":\"2\"}")).get("orderNo").getAsString();
        AppRun.backend().paid(couponOrder);                            // the store coupon, bought
        // orderNoList is an array, and the one goods line gives its first entry.
        String pickup = data(AppRun.post("api/portal/order/v2/goods-create-order", "{\"goodsId\":\"G1006\",\"skuId\":\"K1006A\","
                + "\"goodsNum\":1,\"deliveryMethod\":\"2\",\"storeId\":\"1\",\"mobile\":\"13900002201\"}"))
                .getAsJsonArray("orderNoList").get(0).getAsString();
        AppRun.backend().paid(pickup);                                 // waits at the store
        AppRun.main();

        // The customer shows the coupon's code ...
        CouponActivity coupons = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        RecyclerView rows = coupons.findViewById(R.id.mRecyclerView);
        // Waits up to 5 s for the adapter to exist and hold exactly the one bought coupon.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 5000));
        AppRun.tapText(AppRun.row(rows, 0), "去使用");
        // Kept open (shownCode(false)) so the test can later see the app close it on its own once
        // the coupon is used.
        CodeDialog couponDialog = (CodeDialog) ShadowDialog.getLatestDialog();
        Bitmap couponCode = shownCode(false);
        // ... and the pickup code of the order
        OrderDetailsActivity details = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderNo", pickup));
        assertTrue(AppRun.waitFor(() -> "核销码".equals(((android.widget.TextView) details.findViewById(R.id.mTvOrderSubmit2)).getText().toString()), 5000));
        AppRun.tap(details.findViewById(R.id.mTvOrderSubmit2));
        // The pickup dialog is dismissed right after its code is read.
        Bitmap pickupCode = shownCode(true);

        // Read while still logged in as the customer, before any account switch.
        String serial = couponSerial();
        assertEquals(null, scan(couponCode));                          // the customer can't write off their own coupon
        // The refused scan left the coupon unused (isUse 0).
        assertEquals(0, data(AppRun.get("api/portal/coupon/check-status?serialNo=" + serial)).get("isUse").getAsInt());
        AppRun.login("13800000103");                                   // the store's own account
        // A valid QR code that is not a write-off code gives an error toast.
        assertEquals("核销二维码不正确！", scan(CodeUtils.createQRCode("https://shop.example/", 300, null)));
        assertEquals("核销成功", scan(couponCode));
        // After the store's scan the coupon reads as used (isUse 1).
        assertEquals(1, data(AppRun.get("api/portal/coupon/check-status?serialNo=" + serial)).get("isUse").getAsInt());
        assertTrue(AppRun.waitFor(() -> !couponDialog.isShowing(), 12000));    // the customer's app sees it used (it asks every 9 s)
        assertEquals("核销成功", scan(pickupCode));
        assertEquals(null, scan(couponCode));                          // only once

        AppRun.login("13900002201");
        // The pickup order's status, as the customer's account sees it after the store's scan.
        assertEquals(8, data(AppRun.get("api/portal/order/detail?orderNo=" + pickup)).get("orderStatus").getAsInt());
        InvalidCouponActivity used = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), InvalidCouponActivity.class));
        RecyclerView gone = used.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> gone.getAdapter().getItemCount() == 1, 5000));
        assertEquals("门店洗护体验券", ((android.widget.TextView) AppRun.row(gone, 0).findViewById(R.id.mTvName)).getText().toString());
        assertEquals("已失效", ((android.widget.TextView) AppRun.row(gone, 0).findViewById(R.id.mTvSubmit)).getText().toString());    // not offered for use again
    }

    // Takes the serialNo of the first record. With no records, JsonArray.get(0) throws.
    private static String couponSerial() {
        return JsonParser.parseString(AppRun.post("api/portal/coupon/get-coupon-list?type=0", "{}")).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("serialNo").getAsString();
    }

    /** The QR code the latest dialog shows; close: the customer closes it then. */
    private static Bitmap shownCode(boolean close) {
        // The cast fails if the latest dialog is not a CodeDialog.
        CodeDialog dialog = (CodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.mIvCode);
        // The code image appears after the dialog shows, so the check waits up to 5 s for a bitmap
        // drawable.
        assertTrue(AppRun.waitFor(() -> image.getDrawable() instanceof BitmapDrawable, 5000));
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        if (close) {
            dialog.dismiss();
        }
        return code;
    }

    /** On the mine tab, taps scan and holds the code before the camera: a preview frame with it; the toast that follows (null: none). */
    private static String scan(Bitmap code) {
        MainActivity main = AppRun.main();
        AppRun.waitFor(() -> false, 500);                               // the tabs settle (a login ends on home)
        ((BottomNavigationView) main.findViewById(R.id.mBottomNavigationViewVip)).setSelectedItemId(R.id.action_tab4);
        AppRun.waitFor(() -> false, 300);
        // mIvSearch in the mine fragment's view is the icon that starts the scanner; the next
        // started intent is its page.
        AppRun.tap(main.getSupportFragmentManager().findFragmentById(R.id.home_activity_frag_container).getView().findViewById(R.id.mIvSearch));
        Intent started = AppRun.nextStarted();
        assertNotNull(started);
        CaptureActivity capture = AppRun.open(started);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must match the bitmap, so that the helper reads the bytes as a frame of
        // width by height.
        parameters.setPreviewSize(code.getWidth(), code.getHeight());
        camera.setParameters(parameters);
        capture.getCaptureHelper().onPreviewFrame(nv21(code), camera);
        // The capture page finishes once it has decoded a code, and the test waits up to 5 s for
        // that.
        assertTrue(AppRun.waitFor(capture::isFinishing, 5000));
        // Releasing the camera lets the next scan open it again.
        camera.release();
        // Clears earlier toasts, so a stale one cannot be read as this scan's answer.
        org.robolectric.shadows.ShadowToast.reset();
        // Hands the capture page's result back to the main page, which acts on the scanned code.
        AppRun.returnResult(main, started, capture);
        AppRun.waitFor(() -> AppRun.toast() != null, 5000);
        // Null when no toast came within 5 s.
        return AppRun.toast();
    }

    /** A camera frame (NV21) showing the bitmap: its luminance, then neutral colour. */
    private static byte[] nv21(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] argb = new int[w * h];
        b.getPixels(argb, 0, w, 0, 0, w, h);
        // The Y plane is w×h bytes, and the interleaved VU plane adds half that. For a 300×300
        // code that is 90000 + 45000 = 135000 bytes.
        byte[] yuv = new byte[w * h * 3 / 2];
        for (int i = 0; i < w * h; i++) {
            int c = argb[i];
            // Weighted luma from 0.299 R, 0.587 G and 0.114 B, scaled by 1000. White (255,255,255)
            // gives 255×1000/1000 = 255; black gives 0.
            yuv[i] = (byte) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
        }
        // A chroma of 128 carries no colour, so only the luminance pattern remains.
        java.util.Arrays.fill(yuv, w * h, yuv.length, (byte) 128);
        return yuv;
    }

    private static JsonObject data(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }
}
