/*
 * Shows a banner and a pull-to-refresh list of service stations, and opens a store list for a
 * chosen station along with the device's coordinates. initData asks the presenter for the banners
 * and the station list, then starts an AMap location client. That client's listener stores
 * longitude and latitude in fields that the station click handlers also read. If a station is
 * tapped while those fields are still zero, AndroidLocationManager is asked for a position and the
 * store list opens from its callback. A child screen that returns RESULT_OK reloads both the
 * banner and the list.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ConversionPeasContract;
import com.talrera.lansiu.base.https.presenter.ConversionPeasPresenter;
import com.talrera.lansiu.databinding.ActivityConversionKaopudouBinding;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.model.mine.ServiceStoreBean;
import com.talrera.lansiu.ui.adapter.common.CustomAdapter;
import com.talrera.lansiu.ui.adapter.mine.ServiceStoreAdapter;
import com.talrera.lansiu.utils.AndroidLocationManager;
import com.talrera.lansiu.utils.Utils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConversionPeasActivity extends BasePresenterViewBindingActivity<ActivityConversionKaopudouBinding,
        ConversionPeasContract.Presenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        ServiceStoreAdapter.ServerClickListener, ConversionPeasContract.View {

    /**
     * Request code used for both child screens started here: the store list and the exchange
     * record screen. onActivityResult only reloads when a result carries this code.
     */
    private static final int serviceQyList = 10086;

    /**
     * Built in setAdapter with this activity as its ServerClickListener, so station taps arrive in
     * serverAction and hasChange. serviceListSuccess replaces its data.
     */
    private ServiceStoreAdapter adapter;//服务站点数据适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode())//判断黑暗模式
            setPureColorActionBar(false);
        else
            setPureColorActionBar(true);
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityConversionKaopudouBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
        setAdapter();
    }

    //设置适配器
    private void setAdapter() {
        binding.rvServerList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceStoreAdapter(this, 1, this);
        binding.rvServerList.setAdapter(adapter);
    }

    /**
     * tvReload is inherited rather than declared here. Besides wiring the click targets, this
     * configures the swipe spinner. It starts at pixel offset 0 and ends at 400, settles at 200,
     * and a 300 px pull fires onRefresh.
     */
    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvDhjl.setOnClickListener(this);
        tvReload.setOnClickListener(this);
        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent);
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        binding.srRefresh.setProgressViewOffset(false, 0, 400);
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        // The two requests are independent and report back through mineActivitySuccess and
        // serviceListSuccess. initLocation must run before startLocation, because startLocation
        // uses the client and option objects it creates.
        mPresenter.mineActivity();
        mPresenter.serviceList();
        initLocation();//初始化定位
        startLocation();//开始定位
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConversionPeasPresenter();
    }

    @Override
    public void serviceListSuccess(String result) {
        // The spinner is stopped first, so it also stops when the code is not 200 or the data is
        // empty.
        binding.srRefresh.setRefreshing(false);
        JSONObject jobj = JSON.parseObject(result);
        // The result is parsed twice: first generically to read "code", then into
        // ServiceStoreBean. Any code other than 200 leaves the current list untouched.
        if (jobj.getIntValue("code") == 200) {
            ServiceStoreBean bean = JSON.parseObject(result, ServiceStoreBean.class);
            if (null != bean.getData() && bean.getData().size() > 0) {
                adapter.replaceData(bean.getData());
            } else {
                // Null or empty data shows the no-data view instead of clearing the adapter
                // through replaceData.
                getEmptyErrorCommonView(adapter, bean.getData(), 4, true, R.mipmap.icon_no_data);
            }
        }
    }

    @Override
    public void mineActivitySuccess(List<BannerBean> bannerBeanList) {
        // A null list is ignored here; an empty list is filtered out inside setBanner.
        if (bannerBeanList != null) {
            setBanner(bannerBeanList);
        }
    }

    @Override
    public void mineActivityError(ApiException ex) {
        onError(ex);
    }

    @Override
    public void showErrorMsg(ApiException ex) {
        super.showErrorMsg(ex);
        binding.srRefresh.setRefreshing(false);
        List<ServiceStoreBean.DataBean> list = new ArrayList<>();
        // The error view gets an empty list. Its fourth argument is true only when the exception
        // code equals 1009.
        getEmptyErrorCommonView(adapter, list, 0, ex.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass. A child that closes with any other result code leaves the banner
        // and list as they are.
        if (resultCode == RESULT_OK && requestCode == serviceQyList) {
            mPresenter.mineActivity();
            mPresenter.serviceList();
        }
    }

    @Override
    public void onClick(View view) {
        // Debounce shared with the base class's lastClickTime and MIN_CLICK_DELAY_TIME. The
        // timestamp only moves on accepted clicks, so a quick second tap is dropped.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = curClickTime;
        int id = view.getId();
        if (id == R.id.iv_back) {
            // The back button and onBackPressed both report RESULT_OK to whoever started this
            // screen.
            setResult(RESULT_OK);
            finishActivity();
        } else if (id == R.id.tv_dhjl) {
            if (isAppLogin()) {//判断用户是否登录
                startActivityForResult(new Intent(this, HasChangeBeanActivity.class), serviceQyList);
            }
        } else if (id == com.example.library.R.id.tv_reload) {
            mPresenter.mineActivity();
            mPresenter.serviceList();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    private void setBanner(List<BannerBean> mBanners) {
        if (null != mBanners && mBanners.size() > 0) {
            // The banner takes the full screen width and the height Utils.getHeight returns for
            // factor 0.5. The layout params are edited in place and then reassigned so the new
            // size applies.
            int width = Utils.getWidth(this);
            int height = Utils.getHeight(this, 0.5);
            ViewGroup.LayoutParams layoutparams = binding.banner.getLayoutParams();
            layoutparams.width = width;
            layoutparams.height = height;
            binding.banner.setLayoutParams(layoutparams);
            // Runs on every banner success, so a reload installs a fresh adapter and indicator. It
            // also adds another page listener and lifecycle observer.
            binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new CustomAdapter(this, 2, mBanners))
                    .setIndicator(new CircleIndicator(this))
                    .setIndicatorGravity(1)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset,
                                                   int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Page selection is only logged; no other state changes.
                            Log.e("--", "position:" + position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
        }
    }

    /**
     * Written by the AMap listener and by the AndroidLocationManager callback. A value of exactly
     * 0 counts as "no fix yet" in every check below.
     */
    private double Longitude;//经度
    private double Latitude;//纬度

    /**
     * Fallback used when no coordinates are known at tap time. A null resultEntry does nothing. A
     * fix with either coordinate at 0 only shows a waiting toast. Otherwise the coordinates are
     * saved and the store list opens.
     */
    private void locationAddress(ServiceStoreBean.DataBean serviceStoreBean) {
        AndroidLocationManager.getInstance(this).startLocation().setOnLocationListener(
                new AndroidLocationManager.OnLocationListener() {
                    @Override
                    public void onResult(boolean isSuccess, AndroidLocationManager.LocationResultEntry resultEntry) {
                        if (resultEntry != null) {
                            Longitude = resultEntry.getLongitude();
                            Latitude = resultEntry.getLatitude();
                            Log.i(TAG, "onResult: " + Longitude);
                            Log.i(TAG, "onResult: " + Latitude);
                            if (Longitude != 0 && Latitude != 0) {
                                Intent intent = new Intent(ConversionPeasActivity.this, StoreListActivity.class);
                                intent.putExtra("serviceId", serviceStoreBean.getId());
                                // Coordinates travel as strings built by concatenation, e.g.
                                // 113.25 becomes "113.25".
                                intent.putExtra("lng", Longitude + "");
                                intent.putExtra("lat", Latitude + "");
                                startActivityForResult(intent, serviceQyList);
                            } else {
                                showToast("正在获取门店位置，请稍后...");
                            }
                        }
                    }
                });
    }

    @Override
    public void serverAction(ServiceStoreBean.DataBean serviceStoreBean) {
        // Once a fix exists the store list opens at once. Otherwise a fresh position is requested
        // and the screen opens from that callback.
        if (Longitude != 0 && Latitude != 0) {
            Intent intent = new Intent(ConversionPeasActivity.this, StoreListActivity.class);
            intent.putExtra("serviceId", serviceStoreBean.getId());
            intent.putExtra("lng", Longitude + "");
            intent.putExtra("lat", Latitude + "");
            startActivityForResult(intent, serviceQyList);
        } else {
            locationAddress(serviceStoreBean);
        }
    }

    @Override
    public void hasChange(ServiceStoreBean.DataBean serviceStoreBean) {
        if (Longitude != 0 && Latitude != 0) {
            Intent intent = new Intent(ConversionPeasActivity.this, StoreListActivity.class);
            intent.putExtra("serviceId", serviceStoreBean.getId());
            intent.putExtra("lng", Longitude + "");
            intent.putExtra("lat", Latitude + "");
            startActivityForResult(intent, serviceQyList);
        } else {
            locationAddress(serviceStoreBean);
        }
    }

    //高德定位
    private AMapLocationClient locationClient = null;
    /**
     * Created in initLocation, changed by resetOption before each start, and set to null in
     * destroyLocation.
     */
    private AMapLocationClientOption locationOption = null;

    /**
     * Uses the application context. It registers locationListener, which is the only place the
     * AMap results are handled.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());//初始化
        locationOption = getDefaultOption();//设置定位参数
        locationClient.setLocationOption(locationOption);//给定位客户端对象设置定位参数
        locationClient.setLocationListener(locationListener);//设置定位监听
    }

    private void startLocation() {
        // Overrides part of getDefaultOption: cache, single-shot mode and sensors are switched
        // off. So the options actually applied are the defaults with these changes.
        resetOption();
        locationClient.setLocationOption(locationOption);// 设置定位参数
        locationClient.startLocation();// 启动定位
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Requests use a 30000 ms network timeout and a 2000 ms interval between fixes.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式
        mOption.setGpsFirst(true);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This setter is static, so it is applied through the class rather than stored in mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(true);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    /**
     * 还原定位参数
     */
    private void resetOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(true);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        // 设置是否单次定位
        locationOption.setOnceLocation(false);
        //设置是否等待设备wifi刷新
        locationOption.setOnceLocationLatest(false);
        //设置是否使用传感器
        locationOption.setSensorEnable(false);
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The client is stopped on the first callback. Even with single-shot mode turned off
            // by resetOption, only one result is handled per startLocation.
            stopLocation();
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    // Only error code 0 updates the shared coordinates. A failure keeps the
                    // previous values, initially 0, so station taps fall back to locationAddress.
                    Longitude = location.getLongitude();
                    Latitude = location.getLatitude();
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
                // The report text is only logged, never shown.
                sb.append("***定位质量报告***").append("\n");
                sb.append(location.getAddress());
                String resultString = sb.toString();
                Log.i(TAG, "定位信息：" + resultString);
            } else {
                showToast("定位失败，loc is null");
            }
        }
    };

    private void stopLocation() {
        locationClient.stopLocation();// 停止定位
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check makes a second call harmless, since the first call clears both fields.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    @Override
    public void onRefresh() {
        // A pull reloads only the station list, not the banner. The spinner is stopped by
        // serviceListSuccess, showErrorMsg or stateError.
        mPresenter.serviceList();
    }

    @Override
    public void stateError(int errorType, String msg) {
        super.stateError(errorType, msg);
        binding.srRefresh.setRefreshing(false);
    }


}
