/*
 * Wraps Android LocationManager for three one-shot location flows: store binding, delivery address
 * and nearby POI search. Each flow keeps its own listener in a static field, so a new request or
 * the flow's removeUpdates method can cancel the previous one. Every fix passes through request,
 * which records it in the static latitude and longitude and in SPUtils before the flow's callback
 * runs on the main thread. init must run first: it stores the application context that removal
 * needs, and it parses the province/city/area table that address matching and the picker read. The
 * remaining static methods build route intents for external map apps from the last fix.
 */
package com.talrera.lansiu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.talrera.lansiu.bean.MapWorldPoiSearchData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AddAddressBean;
import com.talrera.lansiu.bean.common.ChinaAddressBean;
import com.talrera.lansiu.ui.activity.AddCheckStoreActivity;
import com.talrera.lansiu.vm.PublishNotesViewModel;
import com.talrera.lansiu.vm.StoreViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 系统定位(LocationManager): 经纬度存入 SPUtils "latitude"/"longitude", 门店、收货地址、POI搜索;
 * 省市区三级选择(assets/address.json); 跳转地图App
 */
public class LocationUtil {

    /**
     * Last fix recorded by request. It is 0 until a fix arrives, which hasFix treats as no
     * location. Shared by all flows and by the route URLs.
     */
    static double latitude;
    static double longitude;
    /**
     * Street name from the last address geocode. Only updateAddressLocationInit sets it, and the
     * route methods use it as the start name.
     */
    static String mAddress;
    /**
     * One-shot: the next store fix also refreshes the near-store list of AddCheckStoreActivity.
     */
    public static boolean isRefresh;
    /**
     * Application context set by init; remove does nothing while it is null.
     */
    private static Context mContext;
    private static final Gson mGson = new Gson();
    /**
     * One listener per flow, replaced on each request of that flow.
     */
    private static LocationListener storeListener, addressListener, poiSearchListener;

    /**
     * Three index-aligned lists for the picker: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(j) holds the area names of city j in that province.
     */
    private static List<ChinaAddressBean.DataBean> options1Items = new ArrayList<>();
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    //保存上下文, 后台线程解析省市区数据
    public void init(Context context) {
        mContext = context.getApplicationContext();
        // Parsing runs off the main thread. Until it finishes, address matching finds nothing and
        // showPickerView shows no picker.
        new Thread(LocationUtil::initJsonData).start();
    }

    private static synchronized void initJsonData() {
        // Synchronized together with this emptiness check, so repeated init calls parse the asset
        // only once.
        if (!options1Items.isEmpty()) {
            return;
        }
        ChinaAddressBean bean = mGson.fromJson(ResourceUtils.readAssets2String("address.json"), ChinaAddressBean.class);
        // On missing or unreadable data all three lists stay empty.
        if (bean == null || bean.getData() == null) {
            return;
        }
        for (ChinaAddressBean.DataBean province : bean.getData()) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
            for (ChinaAddressBean.DataBean.CityListBean city : province.getCityList()) {
                cityList.add(city.getCity());
                ArrayList<String> areaList = new ArrayList<>();
                for (ChinaAddressBean.DataBean.CityListBean.AreasListBean area : city.getAreasList()) {
                    areaList.add(area.getArea());
                }
                provinceAreaList.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
        // Assigned only after both nested lists are built, so a non-empty options1Items means
        // parsing has completed.
        options1Items = bean.getData();
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    public static boolean gpsIsOpen(Context context) {
        LocationManager locationManager = manager(context);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Starts updates on the network provider (GPS when it is off). The listener gets the first fix
     * only: it is removed before the fix is handed on.
     */
    @SuppressLint("MissingPermission")
    private static LocationListener request(Context context, LocationListener old, OnFix onFix) {
        LocationManager locationManager = manager(context);
        // Cancels the same flow's previous listener, so repeated calls never leave two listeners
        // running for one flow.
        if (old != null) {
            locationManager.removeUpdates(old);
        }
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationManager.removeUpdates(this);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // Stored as text, e.g. "31.2", for readers of the "latitude" and "longitude" keys.
                SPUtils.getInstance().put("latitude", latitude + "");
                SPUtils.getInstance().put("longitude", longitude + "");
                onFix.onFix(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            // minTime and minDistance of 0 ask for the first fix as soon as possible. Callbacks
            // are posted on the main looper, so flow callbacks may touch views.
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // Missing permission or an unknown provider ends here with a toast; the unregistered
            // listener is still returned and stored by the caller.
            CommonUtils.ToastUtils("定位失败");
        }
        return listener;
    }

    /**
     * Callback for one flow, run once with the first fix after the static coordinates have been
     * updated.
     */
    private interface OnFix {
        void onFix(Location location);
    }

    /**
     * 门店定位: isStore 绑定最近门店(storeName "isShare" 表示分享流程); refreshStoreType 1 让 Flutter 的门店页重建参数
     */
    public static void getLocation(FragmentActivity activity, FlutterBoostFragment fragment, boolean isStore, String storeName,
                                   int refreshStoreType, PublishNotesViewModel publishNotesViewModel, StoreViewModel storeViewModel) {
        storeListener = request(activity, storeListener, location -> {
            String lat = String.valueOf(latitude);
            String lng = String.valueOf(longitude);
            // The saved user is read from its JSON under "user" and is null when nothing is
            // stored.
            UserInfoBean userInfoBean = mGson.fromJson(SPUtils.getInstance().getString("user"), UserInfoBean.class);
            // storeViewModel takes precedence: when it is set, publishNotesViewModel is ignored,
            // including the isRefresh reload.
            if (storeViewModel != null) {
                if (isStore && userInfoBean != null) {
                    storeViewModel.bindStore(activity, userInfoBean, lat, lng, "isShare".equals(storeName));
                }
            } else if (publishNotesViewModel != null) {
                if (isStore) {
                    publishNotesViewModel.bindStore(lat, lng);
                }
                // isRefresh is cleared here, so only the first fix after it is set reloads the
                // near-store list, and only inside AddCheckStoreActivity.
                if (isRefresh && activity instanceof AddCheckStoreActivity) {
                    isRefresh = false;
                    publishNotesViewModel.nearStoreList(lat, lng, storeName);
                }
            }
            //最新经纬度写回保存的用户信息
            if (userInfoBean != null) {
                userInfoBean.latitude = lat;
                userInfoBean.longitude = lng;
                SPUtils.getInstance().put("user", mGson.toJson(userInfoBean));
            }
            // If refreshStoreType is anything other than 1, or the fragment is null, the Flutter
            // side is left untouched.
            if (refreshStoreType == 1 && fragment != null) {
                FlutterRouteUtils.createArgs(fragment, 3);
            }
        });
    }

    /**
     * Cancels a pending store fix; does nothing before init.
     */
    public static void removeUpdates() {
        remove(storeListener);
    }

    /**
     * 收货地址定位: 逆地理得到省市区, 对上 address.json 的编号后写入 "addressData", isLocationAddress 时显示到 textView
     */
    public static void updateAddressLocationInit(AppCompatActivity activity, boolean isInit, boolean isLocationAddress, TextView textView) {
        addressListener = request(activity, addressListener, location -> {
            // A geocoding failure or an empty result drops the fix, so nothing is saved or shown.
            Address address = geocode(activity, location);
            if (address == null) {
                return;
            }
            String province = StringUtils.isEmpty(address.getAdminArea()) ? "" : address.getAdminArea();
            // With no locality the province name is used as the city, so city matching still has a
            // name to compare.
            String city = StringUtils.isEmpty(address.getLocality()) ? province : address.getLocality();
            String district = StringUtils.isEmpty(address.getSubLocality()) ? "" : address.getSubLocality();
            mAddress = address.getThoroughfare();
            // Starts from the saved address, so fields outside the region, and any region left
            // unmatched, are kept.
            AddAddressBean bean = mGson.fromJson(SPUtils.getInstance().getString("addressData", ""), AddAddressBean.class);
            if (bean == null) {
                bean = new AddAddressBean();
            }
            // Matching is by containment: the geocoded name must contain the table name, e.g. a
            // geocoded "X Province" matches table entry "X". The loops do not break, so when
            // several entries match, the last one in table order wins.
            for (ChinaAddressBean.DataBean p : options1Items) {
                if (!province.contains(p.getProvince())) {
                    continue;
                }
                bean.provinceId = p.getProvinceid();
                bean.provinceText = p.getProvince();
                // Clears city and area once a province matches, so values saved for an earlier
                // region do not survive a partial match.
                bean.cityId = null;
                bean.cityText = null;
                bean.areaId = null;
                bean.areaText = null;
                for (ChinaAddressBean.DataBean.CityListBean c : p.getCityList()) {
                    if (!city.contains(c.getCity())) {
                        continue;
                    }
                    bean.cityId = c.getCityid();
                    bean.cityText = c.getCity();
                    bean.areaId = null;
                    bean.areaText = null;
                    for (ChinaAddressBean.DataBean.CityListBean.AreasListBean a : c.getAreasList()) {
                        if (district.contains(a.getArea())) {
                            bean.areaId = a.getAreaid();
                            bean.areaText = a.getArea();
                        }
                    }
                }
            }
            // Saved even when nothing matched, in which case the earlier address is written back
            // unchanged.
            SPUtils.getInstance().put("addressData", mGson.toJson(bean));
            if (isLocationAddress && textView != null) {
                // Shows the geocoded names, which may differ from the table names saved above.
                textView.setText(province + " " + city + " " + district);
            }
        });
    }

    public static void removeUpdatesAddressLocation() {
        remove(addressListener);
    }

    private static Address geocode(Context context, Location location) {
        try {
            // Locale.CHINA asks for Chinese names to compare with the table, and at most one
            // result is requested. Any exception, e.g. no network or no geocoder backend, yields
            // null.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 首次POI搜索: 定位后以当前位置做周边搜索(天地图), 结果回到 viewModel.mPoiSearch
     */
    public static void getPoiSearchLocation(FragmentActivity activity, String keyWord, PublishNotesViewModel viewModel) {
        poiSearchListener = request(activity, poiSearchListener, location -> {
            MapWorldPoiSearchData data = new MapWorldPoiSearchData();
            data.setKeyWord(keyWord);
            data.setLevel(12);
            data.setQueryRadius(10000);
            // Built from the coordinates request has just recorded; longitude precedes latitude in
            // pointLonlat.
            data.setPointLonlat(longitude + "," + latitude);
            data.setQueryType(3);
            data.setStart(0);
            data.setCount(10);
            viewModel.searchLocation(mGson.toJson(data), "query", "YOUR_MAP_API_KEY");
        });
    }

    public static void removeUpdatesPoiSearch() {
        remove(poiSearchListener);
    }

    private static void remove(LocationListener listener) {
        // A null listener means that flow was never started.
        if (listener != null && mContext != null) {
            manager(mContext).removeUpdates(listener);
        }
    }

    /**
     * 省市区三级选择, 选中结果写入 "addressData" 并显示到 textView
     */
    public void showPickerView(AppCompatActivity appCompatActivity, TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(appCompatActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picker indexes map straight back into options1Items and its nested lists, which
                // share their ordering with options2Items and options3Items.
                ChinaAddressBean.DataBean p = options1Items.get(options1);
                ChinaAddressBean.DataBean.CityListBean c = p.getCityList().get(option2);
                ChinaAddressBean.DataBean.CityListBean.AreasListBean a = c.getAreasList().get(options3);
                // Merges into the saved address, keeping its other fields.
                AddAddressBean bean = mGson.fromJson(SPUtils.getInstance().getString("addressData", ""), AddAddressBean.class);
                if (bean == null) {
                    bean = new AddAddressBean();
                }
                bean.provinceId = p.getProvinceid();
                bean.provinceText = p.getProvince();
                bean.cityId = c.getCityid();
                bean.cityText = c.getCity();
                bean.areaId = a.getAreaid();
                bean.areaText = a.getArea();
                SPUtils.getInstance().put("addressData", mGson.toJson(bean));
                textView.setText(p.getProvince() + " " + c.getCity() + " " + a.getArea());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();
        // Without parsed data the picker is built but never shown, and the user gets no message.
        if (!options1Items.isEmpty()) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    }

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which gives the false result.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean hasFix() {
        // Either coordinate being 0 counts as no fix, because the static fields start at 0.
        return latitude != 0 && longitude != 0;
    }

    private static void openOrMarket(Context context, String packageName, String url, String notInstalled) {
        if (isInstallApk(context, packageName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Restricting the intent to the map app's package makes its URL open there rather than
            // in another handler.
            intent.setPackage(packageName);
            context.startActivity(intent);
        } else {
            CommonUtils.ToastUtils(notInstalled);
            // Without the app, shows the toast and then opens the app's store listing through the
            // market scheme.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }

    /**
     * 百度地图驾车路线; 没有定位时只给终点
     */
    public static void checkBaiduMap(Context context, String dLatitude, String dLongitude, String endAddress) {
        // With a fix, the route starts at the current coordinates, named by mAddress; without one,
        // only the destination is passed. Coordinates are declared as gcj02.
        String url = hasFix()
                ? "baidumap://map/direction?&origin=name:" + mAddress + "|latlng:" + latitude + "," + longitude + "&destination=name:" + endAddress + "|latlng:" + dLatitude + "," + dLongitude + "&coord_type=gcj02&mode=driving&src=com.baidu.BaiduMap"
                : "baidumap://map/direction?&destination=latlng:" + dLatitude + "," + dLongitude + "|name:" + endAddress + "&coord_type=gcj02&mode=driving&src=com.baidu.BaiduMap";
        openOrMarket(context, "com.baidu.BaiduMap", url, "您尚未安装百度地图");
    }

    public static void checkGaodeMap(Context context, String dLatitude, String dLongitude, String endAddress) {
        // The start name falls back to a fixed label when no address was geocoded. Start
        // coordinates are added only with a fix; otherwise the app chooses the start.
        String sname = StringUtils.isEmpty(mAddress) ? "地图选定位置" : mAddress;
        String url = "androidamap://route?sourceApplication=amap&sname=" + sname
                + (hasFix() ? "&slat=" + latitude + "&slon=" + longitude : "")
                + "&dlat=" + dLatitude + "&dlon=" + dLongitude + "&dname=" + endAddress + "&dev=0&t=0";
        openOrMarket(context, "com.autonavi.minimap", url, "您尚未安装高德地图");
    }

    public static void checkTencentMap(Context context, String dLatitude, String dLongitude, String endAddress) {
        // Same fallbacks as the Gaode route: a fixed start label without an address, and fromcoord
        // only with a fix.
        String from = StringUtils.isEmpty(mAddress) ? "地图选定位置" : mAddress;
        String url = "qqmap://map/routeplan?type=drive&from=" + from
                + (hasFix() ? "&fromcoord=" + latitude + "," + longitude : "")
                + "&to=" + endAddress + "&tocoord=" + dLatitude + "," + dLongitude + "&referer=YOUR_TENCENT_MAP_KEY";
        openOrMarket(context, "com.tencent.map", url, "您未安装腾讯地图");
    }
}
