/*
 * Loads a province, city and district table from JSON into picker lists, gets the device location
 * through the AMap client, and shows cascading option pickers that write the chosen place into a
 * TextView and shared preferences. init(Context, String) hands the JSON to a Handler, which parses
 * it once on a worker thread into shared static lists and then marks them loaded; pickers only
 * appear after that. init(Context, boolean, TextView) starts AMap location, and its listener
 * stores the fix, stops updates and, when asked, matches the province, city and district names
 * against the table to fill the TextView, the saved address and the preselected indices, falling
 * back to AndroidLocationManager on failure. showPickerView reuses that fix, or the fallback,
 * before opening the three-level picker, and destroyLocation releases the client.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talrera.hexylibs.utils.ToastUtil;
import com.talrera.lansiu.model.basemodel.ChinaAddress;
import com.talrera.lansiu.model.login.AddressBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Singleton whose static fields keep the parsed address table, the picker lists and the last
 * location fix shared by every caller of getInstance.
 */
public class AddressUtils {
    static AddressUtils addressUtils;
    /**
     * Raw address JSON stored by init(Context, String) and read once by initJsonData on the parse
     * thread.
     */
    private String mjson;
    private static Context mContext;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * First picker column, holding the province entries straight from the parsed table;
     * options2Items and options3Items must keep the same province order so position i in each list
     * refers to the same province.
     */
    private static List<ChinaAddress.DataBean> options1Items = new ArrayList<>();
    /**
     * Second column: for province i, the names of its cities in table order.
     */
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third column: for province i and city c, the names of that city's districts.
     */
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only on the handler thread after MSG_LOAD_SUCCESS; while it is false showPickerView
     * builds its picker but shows nothing.
     */
    private static boolean isLoaded = false;
    /**
     * Preselected province, city and district positions for the three-level picker, {0, 0, 0} when
     * nothing is known.
     */
    private int[] index;
    /**
     * Parsed table, used for location matching and passed to AndroidLocationManager as lookup
     * data; null until parsing finishes, and every location path checks for that.
     */
    private static ChinaAddress address;
    /**
     * Parse thread; once set it is never cleared, so the JSON is parsed at most once per process
     * even if init(Context, String) runs again.
     */
    private static Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Latest AMap result delivered to locationListener; showPickerView reads it to preselect the
     * picker.
     */
    private static AMapLocation mLocation;
    /**
     * Collects the ids and names matched from the current location; created fresh by init(Context,
     * boolean, TextView).
     */
    private static AddressBean mAddressBean;
    private TextView mTvaddress;
    /**
     * When true, locationListener writes the matched location into mTvaddress and into the saved
     * address.
     */
    private boolean misLocationAddress = false;

    private static final String TAG = "AddressUtils";

    /**
     * Lazily creates the shared instance; the context is stored only on first creation, so later
     * calls ignore their argument unless an init method replaces it.
     */
    public static AddressUtils getInstance(Context mContext) {

        if (addressUtils == null) {
            synchronized (TvDrawableUtils.class) {
                AddressUtils.mContext = mContext;
                addressUtils = new AddressUtils();
            }
        }
        return addressUtils;
    }

    /**
     * Replaces the shared context used for building pickers, starting the fallback location and
     * showing toasts.
     */
    public synchronized void init(Context context) {
        this.mContext = context;

    }

    /**
     * Starts one location request for the given TextView: index goes back to the first entry of
     * each column and a fresh AddressBean collects matches. initLocation must run before
     * startLocation, because startLocation uses the client and option object it creates.
     */
    public void init(Context context, boolean isLocationAddress, TextView mTvAddress) {
        index = new int[]{
                0, 0, 0
        };
        mAddressBean = new AddressBean();
        mTvaddress = mTvAddress;
        misLocationAddress = isLocationAddress;
        //定位初始化
        initLocation(context);
        startLocation();
    }

    /**
     * Clears the saved picker index so the next showPickerView starts at {0, 0, 0} unless a
     * location match overrides it, stores the JSON, then triggers the parse through the handler.
     */
    public void init(Context context, String message) {
        SharePreferenceUtil.setPrefString("saveAddressIndex", "");
        mContext = context;
        //三级数据初始化
        mjson = message;
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Handler on the Looper of the thread that built the instance; MSG_LOAD_DATA starts the parse
     * thread, and MSG_LOAD_SUCCESS, sent from that thread by initJsonData, sets isLoaded back on
     * the handler's thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    /**
     * 显示三级联动 弹窗
     */
    public void showPickerView(AddressBean addressBeans, TextView mTvAddress, boolean isVisibility) {
        // The saved index is read as three integers separated by "=", so "3=1=0" gives {3, 1, 0};
        // an empty value starts every column at its first entry.
        if (SharePreferenceUtil.getPrefString("saveAddressIndex", "").equals("")) {
            index = new int[]{
                    0, 0, 0
            };
        } else {
            String[] splitStr = SharePreferenceUtil.getPrefString("saveAddressIndex", "").split("=");
            index = new int[]{Integer.parseInt(splitStr[0]), Integer.parseInt(splitStr[1]), Integer.parseInt(splitStr[2])};
        }
        // A successful AMap fix overrides the saved index: each province, city and district name
        // from the table is tested as a substring of the fix's names, and a later match overwrites
        // an earlier one. index changes only when a district matches too, e.g. province k=3, city
        // k1=1, district k2=0 gives {3, 1, 0}.
        if (mLocation != null) {//获取定位成功后的 省市区位置标志
            if (mLocation.getErrorCode() == 0) {
                if (address != null)//
                {
                    for (int k = 0; k < address.getData().size(); k++) {
                        if (mLocation.getProvince().contains(address.getData().get(k).getProvince())) {//省份
                            mAddressBean.setUserProvince(address.getData().get(k).getProvinceid());
                            mAddressBean.setProvinceText(address.getData().get(k).getProvince());
                            for (int k1 = 0; k1 < address.getData().get(k).getCityList().size(); k1++) {
                                if (mLocation.getCity().contains(address.getData().get(k).getCityList().get(k1).getCity())) {//城市
                                    mAddressBean.setUserCity(address.getData().get(k).getCityList().get(k1).getCityid());
                                    mAddressBean.setCityText(address.getData().get(k).getCityList().get(k1).getCity());
                                    for (int k2 = 0; k2 < address.getData().get(k).getCityList().get(k1).getAreasList().size(); k2++) {
                                        if (mLocation.getDistrict().contains(address.getData().get(k).getCityList().get(k1).getAreasList().get(k2).getArea())) {//区县
                                            index = new int[]{k, k1, k2};
                                            mAddressBean.setUserArea(address.getData().get(k).getCityList().get(k1).getAreasList().get(k2).getAreaid());
                                            mAddressBean.setAreaText(address.getData().get(k).getCityList().get(k1).getAreasList().get(k2).getArea());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {//定位失败的时候，改用AndroidLocationManager定位
                // On an AMap error code the system location path is tried with the parsed table;
                // its asynchronous result fills mAddressBean and the TextView, while a null result
                // or a thrown exception shows a toast. Nothing happens here if the table is not
                // parsed yet.
                Log.i(TAG, "onLocationChanged1: 定位失败");
                if (address != null) {
                    try {
                        AndroidLocationManager
                                .getInstance(mContext)
                                .startLocation(address)
                                .setOnLocationListener((isSuccess, result) -> {
                                    if (result != null) {
                                        mAddressBean.setUserProvince(result.getUserProvince());
                                        mAddressBean.setProvinceText(result.getProvinceText());
                                        mAddressBean.setUserCity(result.getUserCity());
                                        mAddressBean.setCityText(result.getCityText());
                                        mAddressBean.setUserArea(result.getUserArea());
                                        mAddressBean.setAreaText(result.getAreaText());
                                        mTvAddress.setText(result.getProvinceText() + " " + result.getCityText() + " " + result.getAreaText());
                                    } else {
                                        UIHelper.toastMsg("定位失败暂不能获取位置信息！");
                                    }
                                });
                    } catch (Exception e) {
                        UIHelper.toastMsg("定位失败暂不能获取位置信息！");
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Same fallback as above, taken when no AMap result has arrived at all.
            Log.i(TAG, "onLocationChanged1: 定位失败");
            if (address != null) {
                try {
                    AndroidLocationManager
                            .getInstance(mContext)
                            .startLocation(address)
                            .setOnLocationListener((isSuccess, result) -> {
                                if (result != null) {
                                    mAddressBean.setUserProvince(result.getUserProvince());
                                    mAddressBean.setProvinceText(result.getProvinceText());
                                    mAddressBean.setUserCity(result.getUserCity());
                                    mAddressBean.setCityText(result.getCityText());
                                    mAddressBean.setUserArea(result.getUserArea());
                                    mAddressBean.setAreaText(result.getAreaText());
                                    mTvAddress.setText(result.getProvinceText() + " " + result.getCityText() + " " + result.getAreaText());
                                } else {
                                    UIHelper.toastMsg("定位失败暂不能获取位置信息！");
                                }
                            });
                } catch (Exception e) {
                    UIHelper.toastMsg("定位失败暂不能获取位置信息！");
                    e.printStackTrace();
                }
            }
        }
        // The picker starts at the index chosen above; the listener maps the three chosen
        // positions back to entries of options1Items.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (addressBeans != null) {
                    // addressBeans only acts as a switch here: the previously saved address is
                    // loaded, its six province, city and district fields are replaced from the
                    // chosen positions, and it is saved back under the same key.
                    AddressBean address = SharePreferenceUtil.getData("saveAddress", AddressBean.class);
                    address.setUserProvince(options1Items.get(options1).getProvinceid());
                    address.setProvinceText(options1Items.get(options1).getProvince());
                    address.setUserCity(options1Items.get(options1).getCityList().get(options2).getCityid());
                    address.setCityText(options1Items.get(options1).getCityList().get(options2).getCity());
                    address.setUserArea(options1Items.get(options1).getCityList().get(options2).getAreasList().get(options3).getAreaid());
                    address.setAreaText(options1Items.get(options1).getCityList().get(options2).getAreasList().get(options3).getArea());
                    SharePreferenceUtil.setData("saveAddress", address);//保存地址
                }
                // Log-only path string; the size checks keep empty lists from being indexed, so a
                // city without districts logs "==>province==>city==>".
                String tx = "==>" + (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                        + "==>" + ((options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2) : "")
                        + "==>" + ((options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) ? options3Items.get(options1).get(options2).get(options3) : "");
                Log.i(TAG, "onOptionsSelect: " + tx);
                // The shown text is the province, city and district names separated by single
                // spaces, taken from the table entries rather than the string lists.
                mTvAddress.setText(options1Items.get(options1).getProvince() + " " + options1Items.get(options1).getCityList().get(options2).getCity() + " " + options1Items.get(options1).getCityList().get(options2).getAreasList().get(options3).getArea());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(index[0], index[1], index[2])
                .build();


        // Without a finished parse the picker is built but never shown, so the call has no visible
        // effect.
        if (isLoaded) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级联动
            pvOptions.show();
        }
    }

    public void showAddressView(TextView textView) {
        // Two-level province and city picker that always starts at the first entry; a selection
        // stores provinceid and cityid joined by "-", e.g. ids 11 and 1101 give "11-1101", then
        // writes the two names to textView.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                SharePreferenceUtil.setPrefString("ProvinceidAndCityid", options1Items.get(options1).getProvinceid() + "-" + options1Items.get(options1).getCityList().get(options2).getCityid());
                // Log text covers only two levels and so ends with a bare "==>".
                String tx = "==>" + (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                        + "==>" + ((options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2) : "")
                        + "==>";

                Log.i(TAG, "onOptionsSelect: " + tx);
                textView.setText(options1Items.get(options1).getProvince() + " " + options1Items.get(options1).getCityList().get(options2).getCity());

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(0, 0)
                .build();

        // Shown only when both columns have data, which after a parse means at least one province
        // exists.
        if (options1Items.size() > 0 && options2Items.size() > 0) {
            pvOptions.setPicker(options1Items, options2Items);//普通的二级联动
            pvOptions.show();
        }
    }

    /**
     * Runs on the parse thread, walking the table once: for each province it builds the list of
     * city names and, per city, the list of district names, so options2Items.get(i).get(c) and
     * options3Items.get(i).get(c) describe the same city as
     * options1Items.get(i).getCityList().get(c). The lists are appended to, not cleared first.
     */
    private void initJsonData() {//解析数据

        //  获取json数据
        String JsonData = mjson;
        // The parsed object is also kept in address so location matching can read ids, not only
        // names.
        address = JSON.parseObject(JsonData, ChinaAddress.class);
        options1Items = address.getData();
        for (int i = 0; i < address.getData().size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有市的区列表（第三级）
            for (int c = 0; c < address.getData().get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = address.getData().get(i).getCityList().get(c).getCity();//获取城市名
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                for (int d = 0; d < address.getData().get(i).getCityList().get(c).getAreasList().size(); d++) {//该城市对应地区所有数据
                    String AreaName = address.getData().get(i).getCityList().get(c).getAreasList().get(d).getArea();
                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Dumps all three columns to the log after building.
        Log.i(TAG, "showPickerView: " + options1Items.toString() + "==" + options2Items.toString() + "==" + options3Items.toString());
        // Signals the handler instead of setting isLoaded here, so the flag is written on the
        // handler's thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Logs the epoch milliseconds, then formats with a new formatter each call, so no formatter
     * instance is shared between calls.
     */
    private static String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:ss:mm");
        return format.format(date);
    }


    /**
     * 初始化定位
     *
     * @param context
     */
    private void initLocation(Context context) {
        //初始化client
        locationClient = new AMapLocationClient(context);
        // 设置定位参数
        locationOption = getDefaultOption();
        // The default option is applied here; startLocation edits the same object and applies it
        // again before starting.
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        resetOption();
        // resetOption has changed the option object, so it is handed to the client again before
        // the request starts.
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Receives AMap results; it shares mLocation, index, mTvaddress and the saved address with
     * showPickerView.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Stored even when null or failed, so showPickerView can tell whether a fix exists.
            mLocation = location;
            StringBuffer sb = new StringBuffer();
            // Updates stop at the first callback, so even in the repeated mode set by resetOption
            // only one result is handled per startLocation.
            stopLocation();// 停止定位
            if (null != location) {
                //errInfo是错误信息
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }
                sb.append("***定位质量报告***").append("\n");
                sb.append(location.getAddress());

                //解析定位结果，
                String result = sb.toString();
                // Debug lines, each value followed by its field number and "=", e.g. latitude 31.2
                // gives "31.21=", joined with the summary in sb into one log entry.
                String location0 = location.getLocationType() + "0=" + "\n";
                String location1 = location.getLatitude() + "1=" + "\n";
                String location2 = location.getLongitude() + "2=" + "\n";
                String location3 = location.getAccuracy() + "3=" + "\n";
                String location4 = location.getAddress() + "4=" + "\n";
                String location5 = location.getCountry() + "5=" + "\n";
                String location6 = location.getProvince() + "6=" + "\n";
                String location7 = location.getCity() + "7=" + "\n";
                String location8 = location.getDistrict() + "8=" + "\n";
                String location9 = location.getStreet() + "9=" + "\n";
                String location10 = location.getStreetNum() + "10=" + "\n";
                String location11 = location.getCityCode() + "11=" + "\n";
                String location12 = location.getAdCode() + "12=" + "\n";
                String location13 = location.getAoiName() + "13=" + "\n";
                String location14 = location.getBuildingId() + "14=" + "\n";
                String location15 = location.getFloor() + "15=" + "\n";
                String location16 = location.getGpsAccuracyStatus() + "16" + "\n" + result;

                String log = location0 + location1 + location2 + location3 + location4 + location5 + location6 + location7 + location8 + location9 + location10 + location11 + location12 + location13 + location14 + location15 + location16;
                Log.i(TAG, "定位信息：" + log);
                // On success, and only when misLocationAddress is set, the fix is matched against
                // the table as in showPickerView, but every district match updates index and saves
                // the address immediately.
                if (location.getErrorCode() == 0) {
                    if (misLocationAddress) {
                        //定位信息显示
                        if (address != null)//
                        {

                            AddressBean addressBeans = SharePreferenceUtil.getData("saveAddress", AddressBean.class);

                            for (int k = 0; k < address.getData().size(); k++) {
                                if (mLocation.getProvince().contains(address.getData().get(k).getProvince())) {//省份
                                    addressBeans.setUserProvince(address.getData().get(k).getProvinceid());
                                    addressBeans.setProvinceText(address.getData().get(k).getProvince());
                                    for (int k1 = 0; k1 < address.getData().get(k).getCityList().size(); k1++) {
                                        if (mLocation.getCity().contains(address.getData().get(k).getCityList().get(k1).getCity())) {//城市
                                            addressBeans.setUserCity(address.getData().get(k).getCityList().get(k1).getCityid());
                                            addressBeans.setCityText(address.getData().get(k).getCityList().get(k1).getCity());
                                            for (int k2 = 0; k2 < address.getData().get(k).getCityList().get(k1).getAreasList().size(); k2++) {
                                                if (mLocation.getDistrict().contains(address.getData().get(k).getCityList().get(k1).getAreasList().get(k2).getArea())) {//区县
                                                    index = new int[]{k, k1, k2};
                                                    addressBeans.setUserArea(address.getData().get(k).getCityList().get(k1).getAreasList().get(k2).getAreaid());
                                                    addressBeans.setAreaText(address.getData().get(k).getCityList().get(k1).getAreasList().get(k2).getArea());
                                                    SharePreferenceUtil.setData("saveAddress", addressBeans);//保存地址
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The TextView text comes from the raw AMap names, not the table; a
                        // province name containing "市" loses its last character, e.g. "上海市"
                        // becomes "上海".
                        String province = mLocation.getProvince();
                        if (location.getProvince().contains("市")) {
                            province = location.getProvince().substring(0, location.getProvince().length() - 1);
                        }
                        mTvaddress.setText(province + " " + location.getCity() + " " + location.getDistrict());
                    }
                } else {
                    // Fallback on an AMap error: system location starts with the parsed table, and
                    // the listener is registered in a separate call; a result only updates
                    // mTvaddress, while a null result shows a toast.
                    Log.i(TAG, "onLocationChanged: 定位失败");
                    if (address != null) {
                        AndroidLocationManager
                                .getInstance(mContext)
                                .startLocation(address);
                        AndroidLocationManager
                                .getInstance(mContext)
                                .setOnLocationListener((isSuccess, result1) -> {
                                    if (result1 != null) {
                                        mTvaddress.setText(result1.getProvinceText() + " " + result1.getCityText() + " " + result1.getAreaText());
                                    } else {
                                        UIHelper.toastMsg("定位失败暂不能获取位置信息！");
                                    }
                                });

                    }
                }

            } else {
                // A null callback only shows a toast; mLocation has already been set to null
                // above.
                ToastUtil.showToast(mContext, "定位失败 null");
            }
        }

    };


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Defaults: high accuracy, GPS first, 30000 ms network timeout, 2000 ms interval,
        // reverse-geocoded address and a single fix; resetOption later switches single fix, cache
        // and sensors off before starting.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式
        mOption.setGpsFirst(true);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // Static setter, so the protocol applies to every AMap option object, not only this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(true);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    /**
     * 重置一些基础参数
     */
    private void resetOption() {
        // Keeps address lookup and GPS priority but switches to repeated fixes without cache or
        // sensors; the listener's stopLocation still limits handling to the first callback.
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(true);
        locationOption.setLocationCacheEnable(false);

        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setSensorEnable(false);
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        // After destruction both fields are null; init(Context, boolean, TextView) recreates them
        // before the next location request.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
