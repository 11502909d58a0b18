// Stand-in for Baidu location's com.baidu.location.LocationClient. No location service is reached:
// the position comes from a setting, the Java system properties "lansiu.lat" and "lansiu.lng"
// (default 39.9087, 116.3975), reported as a GPS fix to the registered listeners on the main
// thread when the client starts. When an address is asked for, Android's Geocoder supplies it.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    public static final String LAT_PROPERTY = "lansiu.lat";
    public static final String LNG_PROPERTY = "lansiu.lng";
    private static final double DEFAULT_LAT = 39.9087;
    private static final double DEFAULT_LNG = 116.3975;

    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public synchronized void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized void start() {
        started = true;
        // One report per start, whatever scanSpan holds; Baidu's client repeats the fix every
        // scanSpan ms when that is 1000 or more.
        new Handler(Looper.getMainLooper()).post(this::report);
    }

    public synchronized void stop() {
        started = false;
    }

    private void report() {
        List<BDAbstractLocationListener> copy;
        synchronized (this) {
            if (!started) {
                return;
            }
            copy = new ArrayList<>(listeners);
        }
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : copy) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        // This only labels the fix: the position stays the same whatever coorType says, whereas
        // Baidu converts it to the chosen coordinate system.
        location.coorType = option.coorType;
        location.locType = BDLocation.TypeGpsLocation;
        location.latitude = setting(LAT_PROPERTY, DEFAULT_LAT);
        location.longitude = setting(LNG_PROPERTY, DEFAULT_LNG);
        if ((option.needAddress || option.needPoiList) && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    location.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                    location.country = address.getCountryName();
                    location.province = address.getAdminArea();
                    location.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                    location.district = address.getSubLocality();
                    location.street = address.getThoroughfare();
                    if (option.needPoiList && address.getFeatureName() != null) {
                        location.poiList = Collections.singletonList(new Poi(address.getFeatureName(), location.address));
                    }
                }
            } catch (Exception e) {
                // No address for this position: the fix is reported without one.
            }
        }
        return location;
    }

    private static double setting(String name, double defaultValue) {
        try {
            return Double.parseDouble(System.getProperty(name, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
