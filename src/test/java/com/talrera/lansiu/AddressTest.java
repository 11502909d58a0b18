/*
 * Robolectric tests that drive the address screens as a user would, through the shared AppRun
 * helpers: taps, typed text, started intents handed on to open the next activity, and results
 * passed back by hand. Each test checks the screen, then the backend's stored state through
 * AppRun.get, and, where a screen answers a Flutter page, the last event the FlutterBoost plugin
 * recorded. The tests opened by route log in and start the main screen before pushing a native
 * route. Private helpers fill in an address form, swipe a row open and search view trees.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.idlefish.flutterboost.FlutterBoost;
import com.talrera.lansiu.ui.activity.AddAddressEditActivity;
import com.talrera.lansiu.ui.activity.PoiAddressActivity;
import com.talrera.lansiu.ui.activity.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.activity.my.ApplyForActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** Addresses (list, add with a region picked, edit, delete, pick for Flutter) and the place search around a fix. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "com.tencent.mm.opensdk"})    // their jars lack stack map frames; instrumenting adds them
public class AddressTest extends AppCase {

    @Test
    public void addEditDeleteAndPickAddresses() {
        // The address list below is asserted empty, so this account must hold no addresses when
        // the test starts.
        AppRun.login("13900002001");
        AppRun.main();
        // Opens the native list the way the Flutter side asks for it, by route name; openNext then
        // waits up to 5000 ms for the activity that route starts.
        FlutterBoost.instance().getPlugin().pushNativeRoute("myAddressNativePage", new HashMap<>());
        ReceiverAddressListActivity list = AppRun.openNext(5000);
        // mLLEmpty being shown is the list's empty state.
        assertTrue(AppRun.waitFor(() -> list.findViewById(R.id.mLLEmpty).getVisibility() == View.VISIBLE, 5000));

        // add() saves each address through the form and waits for the list to show its name; only
        // the second address is marked as default.
        add(list, "张三", "13800000001", "长安街1号", false);
        add(list, "李四", "13800000002", "人民路8号", true);
        RecyclerView rows = list.findViewById(R.id.cmm_recyc);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2, 5000));
        // The backend must hold both addresses, with the district 东城区 filled in by the region
        // picker even though only the street was typed.
        String held = AppRun.get("api/portal/address/get-list?pageNum=1");
        assertTrue(held, held.contains("李四") && held.contains("长安街1号") && held.contains("东城区"));

        // The second one is the default now and comes first; edit it
        assertEquals("李四", text(AppRun.row(rows, 0), R.id.tv_item_address_name));
        // The row's icon opens the edit form; nextStarted takes the intent it started, and open
        // builds the form from that intent, already filled, as the name check shows.
        AppRun.tap(AppRun.row(rows, 0).findViewById(R.id.iv_item_address_icon));
        Intent editIntent = AppRun.nextStarted();
        AddAddressEditActivity edit = AppRun.open(editIntent);
        assertEquals("李四", ((EditText) edit.findViewById(R.id.mEtName)).getText().toString());
        ((EditText) edit.findViewById(R.id.mEtMp)).setText("人民路9号");
        AppRun.tap(edit.findViewById(R.id.mTvAddAddress));
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        // Hands the form's result back to the list as a finished startActivityForResult would, so
        // that the list reloads.
        AppRun.returnResult(list, editIntent, edit);
        assertTrue(AppRun.waitFor(() -> AppRun.get("api/portal/address/get-list?pageNum=1").contains("人民路9号"), 5000));
        // The detail line joins the region's district with the street, so after the edit it ends
        // in 东城区人民路9号.
        assertTrue(AppRun.waitFor(() -> text(AppRun.row(rows, 0), R.id.tv_item_address_details).endsWith("东城区人民路9号"), 5000));

        // Delete the first row with its swipe menu, swiped open as a user does
        ViewGroup row = (ViewGroup) AppRun.row(rows, 0);
        swipeLeft(row);
        // The row's third child is its right-hand menu, and that menu's first child deletes; row 0
        // here is 李四, the default.
        AppRun.tap(((ViewGroup) row.getChildAt(2)).getChildAt(0));
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1, 5000));
        held = AppRun.get("api/portal/address/get-list?pageNum=1");
        // Only the edited default is gone, and 张三 is kept.
        assertTrue(held, !held.contains("李四") && held.contains("张三"));

        // Picking the remaining one hands it to the Flutter page and closes the list
        AppRun.tap(((ViewGroup) AppRun.row(rows, 0)).getChildAt(0));    // the row under its swipe menu
        // No wait is needed here: picking closes the list at once, during the tap.
        assertTrue(list.isFinishing());
        // The pick reaches Flutter as an event whose key names the Flutter method and whose value
        // map carries the address.
        Map.Entry<String, Map<String, Object>> event = last();
        assertEquals("selectAddressFromNativeMethod", event.getKey());
        assertTrue(String.valueOf(event.getValue()), String.valueOf(event.getValue()).contains("张三"));
    }

    @Test
    public void eaApplicationTakesTheRegionPickedOnItsScreen() {
        // Opened directly from an intent, without logging in or starting the main screen.
        ApplyForActivity apply = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ApplyForActivity.class));
        ((EditText) apply.findViewById(R.id.et_name)).setText("张三");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13800000003");
        // The screen's placeholder layout is taller than the screen and does not scroll, so its
        // region and submit controls are clicked directly.
        apply.findViewById(R.id.tv_addr).performClick();
        // Confirming the picker without scrolling accepts its first entries; this form takes two
        // levels, where the address form takes three.
        AppRun.tap(find(apply.getWindow().getDecorView(), "确定"));
        assertEquals("北京市 北京市", text(apply.getWindow().getDecorView(), R.id.tv_addr));
        ((EditText) apply.findViewById(R.id.etBankAccount)).setText("6222000011112222");
        ((EditText) apply.findViewById(R.id.etBepositBank)).setText("工商银行");
        ((EditText) apply.findViewById(R.id.etCard)).setText("110101199001011234");
        // waitFor with a condition that never holds simply waits out its whole timeout, here 1050
        // ms.
        AppRun.waitFor(() -> false, 1050);                                  // past the screen's double-click guard
        apply.findViewById(R.id.tv_submit).performClick();
        // No ID photo was picked anywhere in this test, which is why submitting ends at this
        // toast.
        assertEquals("请选择身份证正面或反面不能为空！", AppRun.toast());             // past the region, at the ID photos
    }

    @Test
    public void placeSearchAroundTheFixGoesToFlutter() {
        AppRun.login("13900002002");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both location permissions are granted and the network provider is enabled before the
        // place screen opens, so its location request can be served by the simulated reading
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AppRun.main();
        FlutterBoost.instance().getPlugin().pushNativeRoute("bddwAddressNativePage", new HashMap<>());
        PoiAddressActivity poi = AppRun.openNext(5000);
        AppRun.tap(poi.findViewById(R.id.mTvSearch));                 // "确认" with nothing typed
        assertEquals("不能为空！", AppRun.toast());

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);  // near 文三路, Hangzhou
        fix.setLatitude(30.2780);
        fix.setLongitude(120.1300);
        fix.setTime(System.currentTimeMillis());
        // The simulated reading comes from the network provider enabled above, and the list then
        // fills with places around it.
        shadowOf(locations).simulateLocation(fix);
        RecyclerView rows = poi.findViewById(R.id.mRecyclerView);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 5, 5000));    // the places within 10 km
        assertEquals("杭州市西湖区文三路", text(AppRun.row(rows, 0), R.id.mTvAddress));

        EditText search = poi.findViewById(R.id.mEtSearch);
        search.setText("广场");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as pressing the keyboard's search
        // key, which searches for the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only two of the places match 广场.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2, 5000));
        // The info line joins a place's name with its distance; for example, 武林广场 and 3.4km.
        assertEquals("武林广场3.4km", text(AppRun.row(rows, 0), R.id.mTvAddressInfo));
        // The second match, 西湖文化广场, is the one picked.
        AppRun.tap(AppRun.row(rows, 1));
        assertTrue(poi.isFinishing());
        Map.Entry<String, Map<String, Object>> event = last();
        assertEquals("selectBdAddressFromNativeMethod", event.getKey());
        assertTrue(String.valueOf(event.getValue()), String.valueOf(event.getValue()).contains("西湖文化广场"));
    }

    /** The location failure's toast asked for on a worker thread shows, and the thread goes on. */
    @Test
    public void toastFromAWorkerThreadShowsAndReturns() throws InterruptedException {
        // Runs on a daemon thread, so if showToast hung the thread could not keep the JVM alive.
        Thread worker = new Thread(() -> com.talrera.hexylibs.utils.ToastUtil.showToast(RuntimeEnvironment.getApplication(), "定位失败 null"));
        worker.setDaemon(true);
        worker.start();
        // join waits at most 3000 ms; a thread still alive after that means showToast blocked.
        worker.join(3000);
        assertFalse(worker.isAlive());
        // The toast shown carries the worker's text unchanged.
        assertEquals("定位失败 null", AppRun.toast());
    }

    // Adds one address from the list's add button and returns once the reloaded list shows its
    // name; along the way it checks the form's phone rule and region picker.
    private static void add(ReceiverAddressListActivity list, String name, String phone, String street, boolean markDefault) {
        AppRun.tap(list.findViewById(R.id.mTvAddAddress));
        Intent started = AppRun.nextStarted();
        AddAddressEditActivity edit = AppRun.open(started);
        ((EditText) edit.findViewById(R.id.mEtName)).setText(name);
        ((EditText) edit.findViewById(R.id.mEtPhone)).setText(phone.substring(0, 7));
        AppRun.tap(edit.findViewById(R.id.mTvAddAddress));
        assertEquals("手机号不正确！", AppRun.toast());
        ((EditText) edit.findViewById(R.id.mEtPhone)).setText(phone);
        AppRun.tap(edit.findViewById(R.id.mTvAddress));
        // The picker's confirm button is found by its text in the form's window.
        View confirm = find(edit.getWindow().getDecorView(), "确定");
        AppRun.tap(confirm);
        // Accepting the first entries sets province, city and district.
        assertEquals("北京市 北京市 东城区", text(edit.getWindow().getDecorView(), R.id.mTvAddress));
        ((EditText) edit.findViewById(R.id.mEtMp)).setText(street);
        if (markDefault) {
            // Ticking mIvCheck marks this address as default.
            AppRun.tap(edit.findViewById(R.id.mIvCheck));
        }
        AppRun.tap(edit.findViewById(R.id.mTvAddAddress));
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        assertEquals("保存成功", AppRun.toast());
        // As in the edit, the form's result is handed back to the list by hand.
        AppRun.returnResult(list, started, edit);
        RecyclerView rows = list.findViewById(R.id.cmm_recyc);
        assertTrue(AppRun.waitFor(() -> AppRun.row(rows, name) != null, 5000));    // the list has reloaded
    }

    /** A finger dragged from the row's right edge to its left edge: opens its right-hand menu. */
    private static void swipeLeft(View row) {
        // All events share the down time t; each move comes 30 ms after the last, and the up comes
        // at t + 330.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 5, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of (width - 10) / 10 px each carry the finger from width - 5 to 5; for a
            // 1000 px row that is 99 px a step: 995, 896, and so on down to 5.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30L * i, MotionEvent.ACTION_MOVE,
                    row.getWidth() - 5 - i * (row.getWidth() - 10) / 10f, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, 5, y, 0));
        // Waits out the full 400 ms.
        AppRun.waitFor(() -> false, 400);                              // the menu slides open
    }

    // Returns the most recent event sent to Flutter; an empty list makes get(-1) throw, which
    // fails the test.
    private static Map.Entry<String, Map<String, Object>> last() {
        java.util.List<Map.Entry<String, Map<String, Object>>> sent = FlutterBoost.instance().getPlugin().getEventsSentToFlutter();
        return sent.get(sent.size() - 1);
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or its view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Searches depth-first, parent before children, and the first match wins; contentEquals
    // compares characters only, so styled text matches its plain string. Returns null when nothing
    // matches.
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
