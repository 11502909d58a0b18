/*
 * A one-shot fallback locator. A single process-wide instance holds the application context and
 * the last listener set. startLocation picks a provider and asks for one fix; the fix is turned
 * into a LocationResultEntry on a worker thread, and the listener is then called on the main
 * thread. Every answer is posted to the main looper, so a listener set in the same main-thread
 * call chain as startLocation is in place before the answer arrives. The listener is one shared
 * field, so a later setOnLocationListener also receives the answers of requests still pending.
 */
package com.talrera.lansiu.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.talrera.lansiu.model.basemodel.ChinaAddress;

import java.util.List;
import java.util.Locale;

/**
 * The system's own location, used where the AMap fix is missing: startLocation asks the phone's
 * location service for one fix, and the listener set afterwards gets its coordinates and, when an
 * address table was given, the province, city and area of the table that the fix lies in (names
 * matched as AddressUtils matches the AMap fix). No fix (no permission, no provider) answers false
 * with no result.
 */
public class AndroidLocationManager {
    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static AndroidLocationManager instance;

    private final Context context;
    /**
     * Read only when a result is delivered and never cleared.
     */
    private OnLocationListener onLocationListener;

    public interface OnLocationListener {
        void onResult(boolean isSuccess, LocationResultEntry resultEntry);
    }

    private AndroidLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized AndroidLocationManager getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so the singleton never holds on to an activity.
            instance = new AndroidLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    public AndroidLocationManager setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
        return this;
    }

    public AndroidLocationManager startLocation() {
        return startLocation(null);
    }

    public AndroidLocationManager startLocation(ChinaAddress address) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either location permission counts. Without one, no request is made, since
        // requestSingleUpdate would throw a SecurityException.
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        String provider = null;
        if (manager != null && permitted) {
            // The network provider is tried first, and GPS only when network is off. With neither
            // enabled, provider stays null and the answer is false.
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            // The listener is set after this call returns, so the answer goes out on the next loop.
            new Handler(Looper.getMainLooper()).post(() -> deliver(false, null));
            return this;
        }
        // The location callback arrives on the main looper passed below. toEntry may block on a
        // geocoder lookup, so it runs on a new thread and posts its result back to the main
        // thread.
        manager.requestSingleUpdate(provider, location -> new Thread(() -> {
            LocationResultEntry entry = toEntry(location, address);
            new Handler(Looper.getMainLooper()).post(() -> deliver(true, entry));
        }).start(), Looper.getMainLooper());
        return this;
    }

    private void deliver(boolean isSuccess, LocationResultEntry entry) {
        if (onLocationListener != null) {
            onLocationListener.onResult(isSuccess, entry);
        }
    }

    /**
     * Coordinates are always filled. Names and ids are filled only when a table with data was
     * given and a geocoder exists on the device; an empty or failed lookup also leaves them null.
     */
    private LocationResultEntry toEntry(Location location, ChinaAddress address) {
        LocationResultEntry entry = new LocationResultEntry();
        entry.longitude = location.getLongitude();
        entry.latitude = location.getLatitude();
        if (address == null || address.getData() == null || !Geocoder.isPresent()) {
            return entry;
        }
        try {
            // Asks for only the nearest result. Locale.CHINA makes the geocoder return Chinese
            // names, which are compared with the table's names.
            List<Address> places = new Geocoder(context, Locale.CHINA).getFromLocation(entry.latitude, entry.longitude, 1);
            if (places == null || places.isEmpty()) {
                return entry;
            }
            Address place = places.get(0);
            // Matching is by substring: the geocoder's name must contain the table's name, so a
            // table province "广东" matches an admin area "广东省". The loops do not stop at a match,
            // so a later matching entry overwrites an earlier one.
            for (ChinaAddress.DataBean province : address.getData()) {
                if (!contains(place.getAdminArea(), province.getProvince())) {
                    continue;
                }
                entry.userProvince = province.getProvinceid();
                entry.provinceText = province.getProvince();
                // Cities are searched only under a matched province, and areas only under a
                // matched city, so the ids always form one chain.
                for (ChinaAddress.DataBean.CityListBean city : province.getCityList()) {
                    if (!contains(place.getLocality(), city.getCity())) {
                        continue;
                    }
                    entry.userCity = city.getCityid();
                    entry.cityText = city.getCity();
                    for (ChinaAddress.DataBean.CityListBean.AreasListBean area : city.getAreasList()) {
                        if (contains(place.getSubLocality(), area.getArea())) {
                            entry.userArea = area.getAreaid();
                            entry.areaText = area.getArea();
                        }
                    }
                }
            }
        } catch (java.io.IOException e) {
            // A failed lookup keeps whatever was already matched, and it is still delivered as a
            // success with coordinates.
            e.printStackTrace();
        }
        return entry;
    }

    private static boolean contains(String located, String name) {
        // Returns false when either side is null, which is how missing geocoder fields are
        // skipped.
        return located != null && name != null && located.contains(name);
    }

    /**
     * A fix: its coordinates, and the ids and names of its province, city and area in the table
     * given to startLocation (null where nothing matched).
     */
    public static class LocationResultEntry {
        /**
         * These fields are set only by toEntry and have no setters.
         */
        private double longitude;
        private double latitude;
        private String userProvince;
        private String provinceText;
        private String userCity;
        private String cityText;
        private String userArea;
        private String areaText;

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getUserProvince() {
            return userProvince;
        }

        public String getProvinceText() {
            return provinceText;
        }

        public String getUserCity() {
            return userCity;
        }

        public String getCityText() {
            return cityText;
        }

        public String getUserArea() {
            return userArea;
        }

        public String getAreaText() {
            return areaText;
        }
    }
}
