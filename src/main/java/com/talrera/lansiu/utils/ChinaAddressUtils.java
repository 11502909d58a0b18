/*
 * Gets the device location through a Baidu LocationClient and caches it in static fields and
 * SPUtils preferences. It then uses the location to bind a store or request store lists on
 * whichever view models were passed in last. It also builds province/city/area pickers from an
 * assets JSON file and launches external map apps for driving routes. initStore saves the
 * activity, view models and a store flag in static fields and starts a single high-accuracy
 * request; MyLocationListener reads those same fields when the result arrives. The picker lists
 * are static: initJsonData fills them, either on a worker thread started by init(Context) or
 * inline from showAddressView. The map launchers use the listener's last coordinates and street,
 * and send only a destination while the coordinates are still zero.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.App;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AddAddressBean;
import com.talrera.lansiu.bean.common.ChinaAddressBean;
import com.talrera.lansiu.ui.activity.AddCheckStoreActivity;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.PublishNotesViewModel;
import com.talrera.lansiu.vm.StoreViewModel;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取经纬度地址，省市区
 */
public class ChinaAddressUtils {

    //////获取经纬度地址//////
    static double latitude;
    /**
     * Latest coordinates written by MyLocationListener. They are 0.0 until the first callback, and
     * the map launchers test for zero to decide whether to include a start point.
     */
    static double longitude;
    /**
     * Street of the latest fix, used as the route's start name; the Gaode and Tencent launchers
     * replace an empty value with a placeholder label that then persists here.
     */
    static String mAddress;
    private static final String TAG = "AddressUtils";
    /**
     * One shared listener instance, registered with each new client and unregistered in
     * unRegisterLocationListener, so unregistering removes exactly what initStore added.
     */
    static MyLocationListener myLocationListener = new MyLocationListener();
    /**
     * When non-null, successful fixes are routed to this view model; when null, the listener uses
     * settingViewModel instead.
     */
    static StoreViewModel mViewModel;
    /**
     * Store-list requests after a fix are made only while this is an AddCheckStoreActivity.
     */
    static FragmentActivity mActivity;
    /**
     * Passed to the store-list calls; the literal value "isShare" also switches bindStore into
     * share mode.
     */
    static String mStoreName;
    /**
     * isStore is a one-shot flag cleared on the first successful fix, so bindStore runs at most
     * once per initStore. isStoreFirstTab is set by the first callback that finds a saved user and
     * gates the memId bookkeeping afterwards.
     */
    static boolean isStore, isStoreFirstTab;
    /**
     * One-shot switch: a successful fix requests a store list only while this is true, and clears
     * it, so each setting yields at most one request.
     */
    public static boolean isRefresh;
    /**
     * Recreated by each init/initStore; the listener uses it to parse and rewrite the saved user
     * JSON.
     */
    static Gson mGson;
    /**
     * Client of the most recent initStore, replaced each time after the previous one is stopped.
     */
    static LocationClient locationClient;
    static PublishNotesViewModel settingViewModel;
    /**
     * Passed to FlutterRouteUtils.createArgs after a fix when the store view model's
     * refreshStoreType is 1.
     */
    static FlutterBoostFragment flutterBoostFragment;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the instance must be
     * created on a thread that has one, such as the main thread.
     */
    public ChinaAddressUtils() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only MSG_LOAD_DATA is acted on; any other message, including the
                // MSG_LOAD_SUCCESS sent after parsing, is ignored.
                if (msg.what == MSG_LOAD_DATA) {
                    // The null check keeps repeated init(Context) calls on one instance from
                    // starting more than one parse thread.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Parses off the main thread, so a picker shown before it finishes
                                // may see lists that are still being filled.
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                }
            }
        };
    }

    /**
     * 传入输入框-埋点
     *
     * @param isFirst 是否第一次，第一次退出登陆关闭定位
     */
    public void init(final AppCompatActivity appCompatActivity, boolean isFirst, boolean isNeedLocation, final TextView tvAddress) {
        // The TextView is kept in a static field so the keyword-search overload below can pass the
        // same view to BdMapUtil.
        this.mAppCompatActivity = appCompatActivity;
        mTvaddress = tvAddress;
        mIsFirst = isFirst;
        mGson = new Gson();
        // BdMapUtil receives the current options1Items list object; initJsonData later assigns a
        // new list to the field rather than refilling this one.
        BdMapUtil.initLocationOption(appCompatActivity, isFirst, isNeedLocation, options1Items, tvAddress);
    }

    /**
     * 关键字输入提示搜索和周边地址搜索-埋点
     */
    public void init(final AppCompatActivity appCompatActivity, boolean isFirst, boolean isNeedLocation, final int type, final SuggestionSearch mSuggestionSearch, final PoiSearch mPoiSearch, final String keyword) {
        mIsFirst = isFirst;
        this.mAppCompatActivity = appCompatActivity;
        mGson = new Gson();
        BdMapUtil.init(isFirst, isNeedLocation, type, keyword, mSuggestionSearch, mPoiSearch);
        // mTvaddress is not set by this overload; it passes whatever the other init stored last,
        // or null if that never ran.
        BdMapUtil.initLocationOption(appCompatActivity, isFirst, isNeedLocation, options1Items, mTvaddress);
    }

    /**
     * 停止定位
     */
    public static void unRegisterLocationListener() {
        // Stops the client of the most recent initStore; each initStore stops the one before it.
        if (locationClient != null && myLocationListener != null) {
            locationClient.unRegisterLocationListener(myLocationListener);//注销掉监听
            locationClient.stop(); //停止定位服务
        }
    }

    /**
     * Province beans from address.json. Index i here lines up with options2Items[i] (that
     * province's city names) and options3Items[i][c] (area names of city c), which is how the
     * pickers map a selection back to beans.
     */
    private static List<ChinaAddressBean.DataBean> options1Items = new ArrayList<>();
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private static boolean mIsFirst;
    private AppCompatActivity mAppCompatActivity;
    /**
     * Static target view shared between the init overloads.
     */
    private static TextView mTvaddress;


    /**
     * Saves its arguments in static fields for MyLocationListener and starts one location request.
     * A later call overwrites those fields, so the callback acts for the most recent caller.
     */
    public void initStore(boolean isStore1, FragmentActivity activity, FlutterBoostFragment flutterBoostFragment1, String storeName, PublishNotesViewModel publishNotesViewModel, StoreViewModel storeViewModel1) {
        isStore = isStore1;
        mStoreName = storeName;
        mActivity = activity;
        mViewModel = storeViewModel1;
        settingViewModel = publishNotesViewModel;
        flutterBoostFragment = flutterBoostFragment1;
        mGson = new Gson();
        try {
            LocationClient.setAgreePrivacy(true);
            // Stops the previous client before creating a new one, so only one client reports to
            // the shared listener.
            unRegisterLocationListener();
            // Built with the application context, so the client does not hold on to the calling
            // activity.
            locationClient = new LocationClient(App.getContext());
            LocationClientOption option = new LocationClientOption();
            if (locationClient != null) {
                this.locationClient.registerLocationListener(myLocationListener);
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //高精度定位模式
                // The fix is in gcj02, which matches the coord_type=gcj02 declared in the Baidu
                // route URL built from these coordinates.
                option.setCoorType("gcj02");
                // A scan span of 0 makes this a single location request rather than periodic
                // updates.
                option.setScanSpan(0);
                option.setIsNeedAddress(true);             //需要地址
                option.setIsNeedLocationDescribe(true);
                option.setNeedDeviceDirect(false);         //不需要设备方向
                option.setLocationNotify(true);
                option.setIgnoreKillProcess(true);
                option.setIsNeedLocationDescribe(true);    //是否需要获取位置描述
                option.setIsNeedLocationPoiList(true);     //是否需要获取周边POI
                option.SetIgnoreCacheException(false);
                option.setOpenGps(true);                   //打开GPS
                option.setIsNeedAltitude(false);
                option.setOpenAutoNotifyMode();            //设置打开自动回调位置模式
                this.locationClient.setLocOption(option);
                locationClient.start();
            }
        } catch (Exception e) {
            // Setup failures are only printed; the static fields above are already updated even if
            // no client was started.
            e.printStackTrace();
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled. A device with GPS off but
     * network location on therefore counts as open.
     */
    public boolean gpsIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsProvider || networkProvider;
    }

    /**
     * 定位结果回调
     */
    public static class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Saves the coordinates before checking the result type, so a failed result also
         * overwrites latitude/longitude and the saved preferences. Only GPS and network results
         * drive store binding and lists; other types show a toast. The saved-user update and the
         * Flutter step run for every result.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Saved as decimal strings, e.g. 31.23 becomes "31.23".
            SPUtils.getInstance().put("latitude", latitude + "");
            SPUtils.getInstance().put("longitude", longitude + "");
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

            double radius = location.getRadius();    // 获取定位精度，默认值为0.0f

            String coorType = location.getCoorType();
            // 获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准

            int errorCode = location.getLocType();
            // 获取定位类型、定位错误返回码

            String street = location.getStreet();    //获取街道信息
            // Kept as the start name for the map-launch URLs.
            mAddress = street;

            String description = location.getLatitude() + "1=\n"
                    + location.getLongitude() + "2=\n"
                    + location.getRadius() + "3=\n"

                    + location.getAddress() + "4=\n"

                    + location.getCountry() + "5=\n"
                    + location.getProvince() + "6=\n"
                    + location.getCity() + "7=\n"
                    + location.getDistrict() + "8=\n"
                    + location.getStreet() + "9=\n"
                    + location.getCityCode() + "11=\n"
                    + location.getAdCode() + "12=\n"
                    + location.getFloor() + "15=\n"
                    + location.getGpsAccuracyStatus() + "16\n";
            System.out.println(errorCode + "==百度地图===" + "Latitude>" + location.getLatitude() + "===" + "Longitude>" + location.getLongitude());
            SPUtils.getInstance().put("errorCode", errorCode);

            // Only GPS and network fixes count as success; every other type falls to the branches
            // below, and a type matching none of them gets only the common steps that follow.
            if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation) {

                if (mViewModel != null) {
                    // isStore is captured before it is cleared so the refresh below can tell a
                    // binding fix from a plain refresh: after a bind it asks for nearby stores,
                    // otherwise for the normal store list.
                    boolean wasStore = isStore;
                    if (isStore) {
                        isStore = false;
                        String user = SPUtils.getInstance().getString("user");
                        if (!StringUtils.isEmpty(user)) {
                            UserInfoBean userInfoBean = mGson.fromJson(user, new TypeToken<UserInfoBean>() {
                            }.getType());
                            if (userInfoBean != null) {
                                // mStoreName is compared against "isShare" to pick share mode for
                                // the bind request.
                                boolean isShare = mStoreName.equals("isShare");//当前是分享东西
                                mViewModel.bindStore(mActivity, userInfoBean, String.valueOf(latitude), String.valueOf(longitude), isShare);
                            }
                        }
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        // isRefresh is cleared even when the activity check fails, so one fix
                        // consumes the refresh request either way.
                        if (mActivity != null && mActivity instanceof AddCheckStoreActivity) {
                            if (wasStore) {
                                mViewModel.nearStoreList(String.valueOf(latitude), String.valueOf(longitude), mStoreName);
                            } else {
                                mViewModel.storeList(String.valueOf(latitude), String.valueOf(longitude), mStoreName);
                            }
                        }
                    }
                } else {
                    // Without a store view model, binding goes through the PublishNotesViewModel
                    // instead.
                    if (isStore) {
                        isStore = false;
                        settingViewModel.bindStore(String.valueOf(latitude), String.valueOf(longitude));
                    }
                    if (mActivity != null && mActivity instanceof AddCheckStoreActivity) {
                        // storeList applies the isRefresh one-shot check itself.
                        storeList(String.valueOf(latitude), String.valueOf(longitude));
                    }
                }

            } else if (errorCode == BDLocation.TypeCriteriaException) {
                // A criteria exception also clears the saved bdMapAddress preference.
                SPUtils.getInstance().put("bdMapAddress", "");
                CommonUtils.ToastUtils("无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位!");
            } else if (errorCode == BDLocation.TypeNetWorkException) {
                CommonUtils.ToastUtils("没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位!");
            } else if (errorCode == BDLocation.TypeOffLineLocation) {
                CommonUtils.ToastUtils("通过requestOfflineLocaiton调用时对应的返回结果!");
            } else if (errorCode == BDLocation.TypeOffLineLocationFail) {
                CommonUtils.ToastUtils("离线定位失败");
            } else if (errorCode == BDLocation.TypeServerDecryptError) {
                CommonUtils.ToastUtils("一般是由于客户端SO文件加载失败造成，请严格参照开发指南或demo开发，放入对应SO文件");
            } else if (errorCode == BDLocation.TypeServerError) {
                CommonUtils.ToastUtils("请您检查是否禁用获取位置信息权限，尝试重新请求定位");
            } else if (errorCode == BDLocation.TypeServerCheckKeyError) {
                CommonUtils.ToastUtils("请按照说明文档重新申请AK");
            }

            // Runs for every result, success or not: the saved user JSON gets the current
            // coordinates, so a saved latitude of "0.0" becomes, e.g., "31.23".
            String user = SPUtils.getInstance().getString("user");
            if (!StringUtils.isEmpty(user)) {
                UserInfoBean userInfoBean = mGson.fromJson(user, new TypeToken<UserInfoBean>() {
                }.getType());
                if (userInfoBean != null) {
                    userInfoBean.latitude = String.valueOf(latitude);
                    userInfoBean.longitude = String.valueOf(longitude);
                    String json = mGson.toJson(userInfoBean);
                    SPUtils.getInstance().put("user", json);
                    String memId = SPUtils.getInstance().getString("memId", "");
                    String oldMemId = SPUtils.getInstance().getString("oldMemId", "");

                    // The first pass with a saved user only sets isStoreFirstTab. Later passes
                    // copy memId into oldMemId when both are non-empty and differ, e.g. memId "b"
                    // with oldMemId "a" leaves oldMemId "b".
                    if (!isStoreFirstTab) {
                        isStoreFirstTab = true;
                    } else {
                        if (!StringUtils.isEmpty(memId) && !StringUtils.isEmpty(oldMemId)) {
                            if (!memId.equals(oldMemId)) {
                                //记录上一次的值
                                SPUtils.getInstance().put("oldMemId", memId);
                            }
                        }
                    }
                }
            }
            if (mViewModel != null && mViewModel.refreshStoreType == 1) {
                FlutterRouteUtils.createArgs(flutterBoostFragment, 3);
            }
        }
    }

    /**
     * 校验所选省份是否为暂不支持配送的地区，是则弹窗提示
     */
    private static boolean verifyTheSpecialAddress(final AppCompatActivity appCompatActivity, int options1) {
        // options1 indexes the loaded province list, so the lists must be filled before a
        // selection arrives.
        String provinceText = options1Items.get(options1).getProvince();
        if (!StringUtils.isEmpty(provinceText)) {
            // Matches by substring against the listed region names.
            boolean isSpecialAddress = provinceText.contains("新疆") || provinceText.contains("西藏") || provinceText.contains("香港") || provinceText.contains("澳门") || provinceText.contains("台湾");
            // The dialog only informs the user; confirming just closes through the base callback.
            // The returned true makes the picker discard the selection.
            if (isSpecialAddress) {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(appCompatActivity);
                twoButtonDialog.show();
                twoButtonDialog.mTvTitle.setText("");
                twoButtonDialog.tv_qurding.setText("确认");
                twoButtonDialog.tv_quxiao.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                twoButtonDialog.tv_quxiao.setBackgroundResource(R.drawable.shape_dialog_close);
                twoButtonDialog.tv_context.setText("当前地区暂不支持配送，敬请谅解!");
                twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }
                });
            }
            return isSpecialAddress;
        } else {
            return false;
        }
    }

    /**
     * 展示选择地址页面 省市区
     */
    public static void showPickerView(final AppCompatActivity appCompatActivity, final TextView textView) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(appCompatActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // An unsupported region stops here, leaving the saved address and the TextView
                    // unchanged.
                    if (verifyTheSpecialAddress(appCompatActivity, options1)) {
                        return;
                    }
                    // The saved AddAddressBean is the base; Gson returns null for an empty string,
                    // so with none saved yet an empty bean is.
                    String addressData = SPUtils.getInstance().getString("addressData", "");
                    Gson gsons = new Gson();
                    AddAddressBean addAddressBean = gsons.fromJson(addressData, new TypeToken<AddAddressBean>() {
                    }.getType());
                    if (addAddressBean == null) {
                        addAddressBean = new AddAddressBean();
                    }
                    // option2 and options3 index the chosen province bean's nested city and area
                    // lists. A bad index throws and is caught below before anything is saved,
                    // because the write happens only after all six fields are read.
                    addAddressBean.provinceId = options1Items.get(options1).getProvinceid();
                    addAddressBean.provinceText = options1Items.get(options1).getProvince();

                    addAddressBean.cityId = options1Items.get(options1).getCityList().get(option2).getCityid();
                    addAddressBean.cityText = options1Items.get(options1).getCityList().get(option2).getCity();

                    addAddressBean.areaId = options1Items.get(options1).getCityList().get(option2).getAreasList().get(options3).getAreaid();
                    addAddressBean.areaText = options1Items.get(options1).getCityList().get(option2).getAreasList().get(options3).getArea();
                    // Only the province, city and area fields are replaced; other fields of a
                    // previously saved address are kept.
                    SPUtils.getInstance().put("addressData", new Gson().toJson(addAddressBean));

                    //返回的分别是三个级别的选中位置
                    String tx = "==>" + (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "") +
                            "==>" + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "") +
                            "==>" + (options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3) : "");
                    Log.i(TAG, "onOptionsSelect: " + tx);

                    // The text is "province city area" joined by single spaces, read from the same
                    // beans as the saved IDs.
                    textView.setText(options1Items.get(options1).getProvince() + " " + options1Items.get(options1).getCityList().get(option2).getCity() + " " + options1Items.get(options1).getCityList().get(option2).getAreasList().get(options3).getArea());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();
        // The three lists must stay index-aligned with options1Items, or the picker's columns will
        // not match the bean lookups above.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 展示选择地址页面 省市
     */
    public void showAddressView(Context context, final TextView textView) {// 弹出选择器
        // Saves the province and city IDs joined by a hyphen; e.g. province ID 11 with city ID
        // 1101 is saved as "11-1101".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                SPUtils.getInstance().put("provinceidAndCityid", options1Items.get(options1).getProvinceid() + "-" + options1Items.get(options1).getCityList().get(option2).getCityid());
                String tx = "==>" + (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "") +
                        "==>" + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "") +
                        "==>" + "";
                Log.i(TAG, "onOptionsSelect: " + tx);
                textView.setText(options1Items.get(options1).getProvince() + " " + options1Items.get(options1).getCityList().get(option2).getCity());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(0, 0)  //设置默认选中项
                .build();
        // No caller loads the lists (init(Context)) before this picker, so the first call reads
        // address.json here.
        if (options1Items.isEmpty()) {
            // mContext must be set before initJsonData reads the asset. Here the parse runs
            // synchronously on the calling thread, unlike init(Context).
            mContext = context;
            initJsonData();
        }
        // The picker is shown only if parsing produced data; otherwise the call does nothing
        // visible.
        if (options1Items.size() > 0 && options2Items.size() > 0) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
            pvOptions.show();
        }
    }

    private Context mContext;

    private final int MSG_LOAD_DATA = 0x0001;
    private final int MSG_LOAD_SUCCESS = 0x0002;
    private final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Parse thread for this instance; it is never reset, so a second MSG_LOAD_DATA on the same
     * instance does not parse again.
     */
    private Thread thread;
    private Handler mHandler;

    /**
     * Asynchronous load: relies on the Handler built in the constructor and returns before the
     * lists are filled.
     */
    public void init(Context context) {
        mContext = context;
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void initJsonData() {//解析数据

        // Reads assets/address.json through mContext, which must have been set by init(Context) or
        // showAddressView.
        String JsonData = new GetJsonDataUtil().getJson(mContext, "address.json");//获取assets目录下的json文件数据
        ChinaAddressBean jsonBean = new Gson().fromJson(JsonData, ChinaAddressBean.class);//用Gson 转成实体
        // options1Items is replaced outright, while the two name lists below are appended to, so
        // all three stay index-aligned only if those two were empty before this run.
        options1Items = jsonBean.getData();//省份
        for (int i = 0; i < jsonBean.getData().size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
            // For example, a province with two cities that have three and one areas adds two city
            // names and the area lists [[3 names], [1 name]].
            for (int c = 0; c < jsonBean.getData().get(i).getCityList().size(); c++) {
                String city = jsonBean.getData().get(i).getCityList().get(c).getCity();
                cityList.add(city);
                ArrayList<String> areaList = new ArrayList<>();
                for (int a = 0; a < jsonBean.getData().get(i).getCityList().get(c).getAreasList().size(); a++) {
                    String area = jsonBean.getData().get(i).getCityList().get(c).getAreasList().get(a).getArea();
                    areaList.add(area);
                }
                provinceAreaList.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
        // Sent after parsing finishes; the Handler does not react to it.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * One-shot nearby-store request through the PublishNotesViewModel, made only while isRefresh
     * is set; isRefresh is cleared on use.
     */
    private static void storeList(String latitude, String longitude) {
        if (isRefresh) {
            isRefresh = false;
            settingViewModel.nearStoreList(latitude, longitude, mStoreName);
        }
    }

    /**
     * Scans the installed packages for an exact package-name match and returns false when none
     * matches.
     */
    public static boolean isInstallApk(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equals(packageName))
                return true;
        }
        return false;
    }

    /**
     * 体验地图跳转，检测是否安装百度地图
     */
    public void checkBaiduMap(Context mContext, String dLatitude, String dLongitude, String endAddress) {
        boolean installed_baidu_map = isInstallApk(mContext, "com.baidu.BaiduMap");
        if (installed_baidu_map) {
            String url = "";
            // A start point with the street name and coordinates is added only when both stored
            // coordinates are non-zero; otherwise only the destination is sent.
            if (longitude != 0 && latitude != 0) {
                // For example, a fix of 31.2,121.4 going to 30.5,114.3 gives origin latlng
                // 31.2,121.4 and destination latlng 30.5,114.3, both in gcj02.
                url = "baidumap://map/direction?&origin=name:" + mAddress + "|latlng:" + latitude + "," + longitude + "&destination=name:" + endAddress + "|latlng:" + dLatitude + "," + dLongitude + "&coord_type=gcj02&mode=driving&src=com.baidu.BaiduMap";
            } else {
                url = "baidumap://map/direction?&destination=latlng:" + dLatitude + "," + dLongitude + "|name:" + endAddress + "&coord_type=gcj02&mode=driving&src=com.baidu.BaiduMap";
            }
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            // No FLAG_ACTIVITY_NEW_TASK is added, so mContext should be an Activity context.
            mContext.startActivity(intent);
        } else {
            CommonUtils.ToastUtils("您尚未安装百度地图");
            String marketName = "com.baidu.BaiduMap";
            // Without the app, the user is sent to the app-store page for the same package.
            Uri uri = Uri.parse("market://details?id=" + marketName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * 体验地图跳转，检测是否安装高德地图
     */
    public void checkGaodeMap(Context mContext, String dLatitude, String dLongitude, String endAddress) {
        boolean installed_gaode_map = isInstallApk(mContext, "com.autonavi.minimap");
        if (installed_gaode_map) {
            String url = "";
            // The placeholder start name is written into the shared mAddress, so later launches
            // reuse it until the next fix replaces it.
            if (StringUtils.isEmpty(mAddress)) {
                mAddress = "地图选定位置";
            }
            // Start latitude and longitude go in only when both stored values are non-zero;
            // otherwise only the destination coordinates and name are sent.
            if (longitude != 0 && latitude != 0) {
                url = "androidamap://route?sourceApplication=amap&sname=" + mAddress + "&slat=" + latitude + "&slon=" + longitude + "&dlat=" + dLatitude + "&dlon=" + dLongitude + "&dname=" + endAddress + "&dev=0&t=0";
            } else {
                url = "androidamap://route?sourceApplication=amap&sname=" + mAddress + "&dlat=" + dLatitude + "&dlon=" + dLongitude + "&dname=" + endAddress + "&dev=0&t=0";
            }
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // setPackage sends the intent straight to that app instead of offering a chooser.
            intent.setPackage("com.autonavi.minimap");
            mContext.startActivity(intent);

        } else {
            CommonUtils.ToastUtils("您尚未安装高德地图");
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * 体验地图跳转，检测是否安装腾讯地图
     */
    public void checkTencentMap(Context mContext, String dLatitude, String dLongitude, String endAddress) {
        boolean installed_tencent_map = isInstallApk(mContext, "com.tencent.map");

        if (installed_tencent_map) {
            String url = "";
            // These two checks together replace an empty or null street with the placeholder start
            // name.
            if (StringUtils.isEmpty(mAddress)) {
                mAddress = "";
            }
            if (StringUtils.isEmpty(mAddress)) {
                mAddress = "地图选定位置";
            }
            // Only longitude is tested here, so a fix with latitude 0 and a non-zero longitude
            // still sends start coordinates.
            if (longitude != 0 && longitude != 0) {
                url = "qqmap://map/routeplan?type=drive&from=" + mAddress + "&fromcoord=" + latitude + "," + longitude + "&to=" + endAddress + "&tocoord=" + dLatitude + "," + dLongitude + "&referer=YOUR_TENCENT_MAP_KEY";
            } else {
                url = "qqmap://map/routeplan?type=drive&from=" + mAddress + "&to=" + endAddress + "&tocoord=" + dLatitude + "," + dLongitude + "&referer=YOUR_TENCENT_MAP_KEY";
            }
            // Like the other launchers, this starts the activity without extra flags, so an
            // Activity context is expected.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            CommonUtils.ToastUtils("您未安装腾讯地图");
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }
}
