/*
 * Gets a single device location fix through the Baidu location SDK and maps it onto the app's
 * province/city/area list, keeping all working state in static fields that every caller shares.
 * Callers set search parameters with init and start a fix with initLocationOption, which stores
 * the activity, region list and label and then starts a fresh client. Both registered listeners
 * route results into showAddress. On a successful fix, the fix's area code is matched against the
 * region list, and the match is saved to SPUtils preferences. It may also trigger suggestion and
 * nearby POI searches and a label update. Unmatched or special regions raise a not-deliverable
 * dialog, and failure codes become toasts.
 */
package com.talrera.lansiu.utils;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.App;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AddAddressBean;
import com.talrera.lansiu.bean.common.ChinaAddressBean;
import com.talrera.lansiu.ui.activity.AddAddressEditActivity;
import com.talrera.lansiu.view.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class BdMapUtil {

    /**
     * Search keyword; when empty at the time of a successful fix, showAddress fills it from the
     * fix and keeps it for later fixes.
     */
    private static String mAddress;
    private static TextView mTvaddress;
    /**
     * When false, showAddress skips all region matching and saving, even on a successful fix.
     */
    private static boolean mIsLocation;
    /**
     * When true, a matched fix is only saved to preferences, with no searches and no label update.
     */
    private static boolean mIsFirst;
    private static AppCompatActivity mAppCompatActivity;
    private static LocationClient locationClient;
    private static MyLocationListener myLocationListener = new MyLocationListener();
    private static MyLXLocationListener lxLocationListener = new MyLXLocationListener();
    /**
     * Each province holds cities, and each city holds areas. initLocationOption replaces this
     * list; if it is set to null, showAddress stops before matching.
     */
    private static List<ChinaAddressBean.DataBean> options1Items = new ArrayList();
    private static PoiSearch mPoiSearch;
    static SuggestionSearch mSuggestionSearch;
    /**
     * One-shot request flags set by callers. showAddress clears each one before sending its
     * search, so one flag set yields at most one request.
     */
    public static boolean isRefresh;
    public static boolean isSearChRefresh;
    private static int mPageNum = 1;

    /**
     * Only stores search parameters and starts nothing. The values are read on the next successful
     * fix, so they must be set before that fix arrives.
     */
    public static void init(boolean isFirst, boolean isLocation, int pageNum, String address, SuggestionSearch suggestionSearch, PoiSearch poiSearch) {
        mIsFirst = isFirst;
        mIsLocation = isLocation;
        mSuggestionSearch = suggestionSearch;
        mPoiSearch = poiSearch;
        mPageNum = pageNum;
        mAddress = address;
    }

    /**
     * Detaches both listeners and stops the current client, so a replaced client stops delivering
     * to the shared listeners. Does nothing before the first client exists.
     */
    public static void unRegisterLocationListener() {
        if (locationClient == null) {
            return;
        }
        if (myLocationListener == null) {
            return;
        }
        if (lxLocationListener == null) {
            return;
        }
        locationClient.unRegisterLocationListener(myLocationListener);
        locationClient.unRegisterLocationListener(lxLocationListener);
        locationClient.stop();
    }

    /**
     * Stores the context used by showAddress, then replaces any running client with a new
     * single-shot client carrying both listeners.
     */
    public static void initLocationOption(AppCompatActivity appCompatActivity, boolean isFirst, boolean isLocation, List<ChinaAddressBean.DataBean> options1Items, TextView tvaddress) {
        mAppCompatActivity = appCompatActivity;
        mIsFirst = isFirst;
        mIsLocation = isLocation;
        BdMapUtil.options1Items = options1Items;
        mTvaddress = tvaddress;
        try {

            // Called before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            // Clears the previous client's listeners first; otherwise the old and new clients
            // could both deliver results.
            unRegisterLocationListener();
            locationClient = new LocationClient(App.getContext());
            if (locationClient == null) {
                return;
            }
            //LocationClientOption类，该类用来设置定位SDK的定位方式
            LocationClientOption option = new LocationClientOption();
            // Both listeners sit on one client, so each result reaches both.
            locationClient.registerLocationListener(myLocationListener); // 注册定位回调
            locationClient.registerLocationListener(lxLocationListener); // 注册离线定位回调


            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式：高精度

            option.setCoorType("bd09ll"); // 返回百度经纬度坐标

            option.setScanSpan(0);// 0 代表单次定位，即仅定位一次

            option.setIsNeedAddress(true);

            option.setIsNeedLocationDescribe(true);

            option.setNeedDeviceDirect(false);

            option.setLocationNotify(true);

            option.setIgnoreKillProcess(true);

            option.setIsNeedLocationDescribe(true);

            option.setIsNeedLocationPoiList(true);

            option.SetIgnoreCacheException(false);

            option.setOpenGps(true);//设置是否开启Gps定位

            option.setIsNeedAltitude(false);//设置定位时是否需要海拔信息

            option. setOpenAutoNotifyMode();
            // Options must be applied before start for the single-shot mode to take effect.
            locationClient.setLocOption(option);             //应用定位参数

            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证是否为特殊地址
     */
    private static boolean verifyTheSpecialAddress(int i) {
        // Returns true when the province name of entry i contains any of five fixed region names,
        // and false when the name is empty. In showAddress, true marks the region as not
        // supported.
        String province = options1Items.get(i).getProvince();
        if (StringUtils.isEmpty(province)) {
            return false;
        }
        if (province.contains("新疆") || province.contains("西藏") || province.contains("香港") || province.contains("澳门") || province.contains("台湾")) {
            return true;
        }
        return false;
    }

    /**
     * Handles online results as non-offline (isLx false), so failure codes produce toasts.
     * Exceptions from showAddress are printed and swallowed.
     */
    public static class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                showAddress(false, location);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards only code 66 to showAddress with isLx true, which skips the error toasts there.
     * Code 67 gets its own toast, and any other code is only logged.
     */
    public static class MyLXLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getLocType() == 66) {
                Log.i("baidu_location_result", "offline location success");
                showAddress(true, location);
            } else if (location.getLocType() == 67) {
                CommonUtils.ToastUtils("离线定位失败");
                Log.i("baidu_location_result", "offline location fail");
            } else {
                Log.i("baidu_location_result", "location type = " + location.getLocType());
            }
        }
    }

    /**
     * Dialog guard: it is 0 when no dialog is open and is incremented after showing one. Either
     * dialog button resets it, so repeated fixes cannot stack dialogs.
     */
    static int count = 0;

    /**
     * Handles every location result. Successful codes drive region matching and saving; for
     * non-offline results, failure codes then map to toasts.
     */
    private static void showAddress(boolean isLx, BDLocation location) {
        double lon = location.getLongitude();
        double lat = location.getLatitude();
        // Written for every result, including failed ones, in the form "lat=lon". For example,
        // latitude 31.2 and longitude 121.5 give "31.2=121.5".
        SPUtils.getInstance().put("latlon", lat + "=" + lon);
        //定位结果码
        int locationCode = location.getLocType();

        // Debug dump of the result fields, used only for the console print below.
        String allStr = location.getLatitude() + "1=\n" +//纬度
                location.getLongitude() + "2=\n" +//经度
                location.getRadius() + "3=\n" +//定位精度
                location.getAddress() + "4=\n" +//地址信息
                location.getCountry() + "5=\n" +//国家名称
                location.getProvince() + "6=\n" +//省/直辖市名称
                location.getCity() + "7=\n" +//地级市名称
                location.getDistrict() + "8=\n" +//区(县)名称
                location.getStreet() + "9=\n" +//街道名称
                location.getCityCode() + "11=\n" +//城市编码
                location.getAdCode() + "12=\n" +//区(县)编码
                location.getFloor() + "15=\n" +//当前室内定位的楼层
                location.getGpsAccuracyStatus() + "16\n";//GNSS定位质量
        System.out.println("==" + isLx + "百度地图定位===>" + allStr + "状态码===" + locationCode);
        // The raw result code is saved for every callback, successful or not.
        SPUtils.getInstance().put("errorCode", locationCode);
        if (locationCode == 61 || locationCode == 161) {  //定位成功
            if (mIsLocation) {
                // The previously saved selection is loaded so that fields other than the six
                // region fields survive the rewrite. An empty or missing value makes Gson return
                // null, hence the fallback to a new bean.
                String addressData = SPUtils.getInstance().getString("addressData", "");
                AddAddressBean addAddress = new Gson().fromJson(addressData, new TypeToken<AddAddressBean>() {
                }.getType());
                if (addAddress == null) {
                    addAddress = new AddAddressBean();
                }
                if (options1Items == null) {
                    return;
                }
                // Starts as true, so if no area matches, the dialog path runs. After a match, it
                // holds that match's special-region result.
                boolean isContinue = true;
                for (int i = 0; i < options1Items.size(); i++) {
                    for (int j = 0; j < options1Items.get(i).getCityList().size(); j++) {
                        for (int k = 0; k < options1Items.get(i).getCityList().get(j).getAreasList().size(); k++) {
                            // Matching is by string equality of the fix's area code with the area
                            // id. An empty area code never matches.
                            if (!StringUtils.isEmpty(location.getAdCode()) && (location.getAdCode()).equals(options1Items.get(i).getCityList().get(j).getAreasList().get(k).getAreaid())) {
                                isContinue = verifyTheSpecialAddress(i);
                                // A special region leaves only the area loop. The city and
                                // province loops keep scanning, and nothing is saved for this
                                // match.
                                if (isContinue) {
                                    break;
                                }
                                addAddress.provinceId = options1Items.get(i).getProvinceid();
                                addAddress.provinceText = options1Items.get(i).getProvince();
                                addAddress.cityId = options1Items.get(i).getCityList().get(j).getCityid();
                                addAddress.cityText = options1Items.get(i).getCityList().get(j).getCity();
                                addAddress.areaId = options1Items.get(i).getCityList().get(j).getAreasList().get(k).getAreaid();
                                addAddress.areaText = options1Items.get(i).getCityList().get(j).getAreasList().get(k).getArea();
                                SPUtils.getInstance().put("addressData", new Gson().toJson(addAddress));
                                // Drops the last character when the province contains 市. For
                                // example, "上海市" becomes "上海"; names without 市 are used as they
                                // are.
                                String pro1 = "";
                                if (location.getProvince().contains("市")) {
                                    pro1 = location.getProvince().substring(0, location.getProvince().length() - 1);
                                } else {
                                    pro1 = location.getProvince();
                                }
                                // Saved display form is "province city district", separated by
                                // single spaces.
                                SPUtils.getInstance().put("bdMapAddress", pro1 + " " + location.getCity() + " " + location.getDistrict());

                                if (!mIsFirst) {
                                    if (mPoiSearch != null) {
                                        // The default keyword is the city, replaced by the first
                                        // POI address when the fix has a non-empty POI list.
                                        if (StringUtils.isEmpty(mAddress)) {
                                            mAddress = location.getCity();
                                            if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                                                mAddress = location.getPoiList().get(0).getAddr();
                                            }
                                        }

                                        if (isSearChRefresh) {
                                            isSearChRefresh = false;
                                            //提供关键字与城市切换，获取相应的POI列表地址信息
                                            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                                                    .keyword(mAddress)
                                                    .city(location.getCity()));
                                        }
                                        if (isRefresh) {
                                            isRefresh = false;
                                            if (!StringUtils.isEmpty(mAddress)) {
                                                PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
                                                nearbySearchOption.location(new LatLng(lat, lon));
                                                nearbySearchOption.keyword(mAddress);
                                                // Radius is 100000 m (100 km), with 20 results per
                                                // page starting at mPageNum.
                                                nearbySearchOption.radius(100000);  // 检索半径，单位是米
                                                nearbySearchOption.pageNum(mPageNum);
                                                nearbySearchOption.pageCapacity(20);  // 设置每页容量
                                                mPoiSearch.searchNearby(nearbySearchOption);
                                            }
                                        }
                                    }
                                    // The label gets the same text that was saved as bdMapAddress.
                                    if (mTvaddress != null) {
                                        mTvaddress.setText(pro1 + " " + location.getCity() + " " + location.getDistrict());
                                    }
                                }
                                // Exits only the area loop after a normal match; later cities and
                                // provinces are still scanned.
                                break;
                            }
                        }
                    }
                }
                // Reached when nothing matched or the last match was special. The dialog shows
                // only on the address-edit screen and only if none is open.
                if (isContinue) {
                    if (mAppCompatActivity != null) {
                        if (mAppCompatActivity instanceof AddAddressEditActivity) {
                            if (count == 0) {
                                TwoButtonDialog dialog = new TwoButtonDialog(mAppCompatActivity);
                                dialog.show();
                                dialog.mTvTitle.setText("");
                                dialog.tv_qurding.setText("确认");
                                dialog.tv_quxiao.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                                dialog.tv_quxiao.setBackgroundResource(R.drawable.shape_dialog_close);
                                dialog.tv_context.setText("当前地区暂不支持配送，敬请谅解!");
                                dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                                    @Override
                                    public void onConfirm() {
                                        super.onConfirm();
                                        count = 0;
                                    }

                                    @Override
                                    public void onCancel() {
                                        super.onCancel();
                                        count = 0;
                                    }
                                });
                                // Incremented after the dialog is shown; only the dialog's button
                                // callbacks reset it.
                                count++;

                            }
                        }
                    }
                }
            }
        }
        // Failure toasts apply only to non-offline results. Offline codes 66 and 67 here come
        // through MyLocationListener, since the offline listener calls with isLx true.
        if (!isLx) {
            if (locationCode == 62) {
                // Besides the toast, code 62 clears the saved display address.
                SPUtils.getInstance().put("bdMapAddress", "");
                CommonUtils.ToastUtils("无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位");
            } else if (locationCode == 63) {
                CommonUtils.ToastUtils("没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位");
            } else if (locationCode == 66) {
                CommonUtils.ToastUtils("通过requestOfflineLocaiton调用时对应的返回结果");
            } else if (locationCode == 67) {
                CommonUtils.ToastUtils("离线定位失败");
            } else if (locationCode == 162) {
                CommonUtils.ToastUtils("一般是由于客户端SO文件加载失败造成，请严格参照开发指南或demo开发，放入对应SO文件");
            } else if (locationCode == 167) {
                CommonUtils.ToastUtils("请您检查是否禁用获取位置信息权限，尝试重新请求定位");
            } else if (locationCode == 505) {
                CommonUtils.ToastUtils("请按照说明文档重新申请AK");
            }
        }
    }

}
