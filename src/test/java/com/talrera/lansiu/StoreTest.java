/*
 * Exercises the store picker and map navigation, both reached through the FlutterBoost plugin.
 * pushNativeRoute opens the native picker, and getEventsSentToFlutter reads back what the picker
 * reports. sendEventToNative delivers a navigation request the way the store page would. The
 * user's location comes from Robolectric's LocationManager shadow: permissions are granted, the
 * network provider is enabled, then a fix is simulated. For navigation, one map app is registered
 * as installed so the dialog shows both the installed and the missing branch.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.idlefish.flutterboost.FlutterBoost;
import com.talrera.lansiu.ui.activity.AddCheckStoreActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.view.MapDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pick a store near the user's fix for a Flutter page; navigate to a store in an installed map app. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.umeng", "com.tencent.mm.opensdk"})    // their jars lack stack map frames; instrumenting adds them
public class StoreTest extends AppCase {

    @Test
    public void pickAStoreNearby() {
        // Each test logs in with a different phone number.
        AppRun.login("13900002301");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Fine and coarse location plus the extra-commands permission are granted up front, so
        // permission checks pass without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // The network provider must be enabled before a fix for that provider is simulated below.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AppRun.main();
        FlutterBoost.instance().getPlugin().pushNativeRoute("selectStorePage", new HashMap<>());
        AddCheckStoreActivity pick = AppRun.openNext(5000);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);    // in 滨江, Hangzhou
        fix.setLatitude(30.2080);
        fix.setLongitude(120.2110);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        RecyclerView rows = pick.findViewById(R.id.mRecyclerView);
        // Exactly three stores are expected once the fix reaches the page; the checks below want
        // the closest at row 0 and the farthest at row 2.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 3, 5000));
        assertEquals("滨江店", name(rows, 0));                            // nearest first
        assertEquals("昆明店", name(rows, 2));
        // Polls the user-info endpoint until storeId 2 appears, which shows the backend assigned
        // the nearest store to the user.
        assertTrue(AppRun.waitFor(() -> AppRun.get("api/portal/user/get-user-info").contains("\"storeId\":2"), 5000));    // the nearest one took the user in

        EditText search = pick.findViewById(R.id.mEtSearch);
        search.setText("中心");
        // onEditorAction with IME_ACTION_SEARCH triggers the search as the keyboard's search key
        // would. The fix is then simulated again, so the filtered list is also loaded against a
        // location.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(locations).simulateLocation(fix);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1, 5000));
        // Tapping the only row left must finish the picker and send an event to Flutter; only the
        // most recent sent event is examined.
        AppRun.tap(AppRun.row(rows, 0));
        assertTrue(pick.isFinishing());
        List<Map.Entry<String, Map<String, Object>>> sent = FlutterBoost.instance().getPlugin().getEventsSentToFlutter();
        Map.Entry<String, Map<String, Object>> event = sent.get(sent.size() - 1);
        assertEquals("selectPostNoteStoreFromNativeMethod", event.getKey());
        // The event's map is used as the assertion message, so a failure prints what was actually
        // sent.
        assertTrue(String.valueOf(event.getValue()), String.valueOf(event.getValue()).contains("中心店"));
    }

    @Test
    public void navigateInAMapApp() {
        AppRun.login("13900002302");
        // A PackageInfo with only a package name is enough to make that map app count as
        // installed; the other one is left absent.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        MainActivity main = AppRun.main();
        Map<String, Object> store = new HashMap<>();                   // what the store page sends for 中心店
        store.put("lat", "30.2780");
        store.put("lng", "120.1300");
        store.put("address", "西湖区文三路100号");
        store.put("isDetails", true);
        FlutterBoost.instance().getPlugin().sendEventToNative("navigationMethodFromFlutterMethod", store);
        // Reads the dialog's two labels: one marks an app as not installed, the other names the
        // installed one.
        MapDialog maps = shownMaps();
        assertEquals("百度地图未安装", ((TextView) maps.findViewById(R.id.mTvComment)).getText().toString());
        assertEquals("高德地图", ((TextView) maps.findViewById(R.id.mTvReply)).getText().toString());

        AppRun.tap(maps.findViewById(R.id.mTvComment));                 // not installed: its store page instead
        assertEquals("您尚未安装百度地图", AppRun.toast());
        // The not-installed branch shows a toast and starts a market intent to that app's store
        // page.
        assertEquals("market://details?id=com.baidu.BaiduMap", AppRun.nextStarted().getDataString());

        // A second event opens a new MapDialog; shownMaps picks the last one showing, not the
        // first.
        FlutterBoost.instance().getPlugin().sendEventToNative("navigationMethodFromFlutterMethod", store);
        AppRun.tap(shownMaps().findViewById(R.id.mTvReply));
        Intent route = AppRun.nextStarted();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route URI must carry the event's lat, lng and address unchanged as dlat, dlon and
        // dname.
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?")
                && route.getDataString().contains("&dlat=30.2780&dlon=120.1300&dname=西湖区文三路100号"));
    }

    private static MapDialog shownMaps() {
        // The loop keeps overwriting, so the last showing MapDialog in the list wins; the result
        // is null when none is showing.
        MapDialog shown = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MapDialog && d.isShowing()) shown = (MapDialog) d;
        }
        return shown;
    }

    private static String name(RecyclerView rows, int position) {
        // Takes the row at the given position through AppRun.row and reads its store-name label.
        return ((TextView) AppRun.row(rows, position).findViewById(R.id.mTvStoreName)).getText().toString();
    }
}
