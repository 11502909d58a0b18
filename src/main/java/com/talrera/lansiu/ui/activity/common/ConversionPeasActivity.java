/*
 * Shows a banner and a list of service items, and opens the store list for a chosen item. initData
 * requests the banner and the service list through the presenter, then starts a one-shot AMap
 * location fix. The fix fills the Longitude and Latitude fields, which are sent as extras when an
 * item is picked. serviceListSuccess and showErrorMsg fill the list adapter and stop the
 * pull-to-refresh spinner. Child screens opened with request code 10086 trigger a full reload when
 * they return RESULT_OK. The AMap client is released in onDestroy.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConversionPeasActivity extends BasePresenterViewBindingActivity<ActivityConversionKaopudouBinding, ConversionPeasContract.Presenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ServiceStoreAdapter.ServerClickListener,ConversionPeasContract.View {

    /**
     * Created in setAdapter during initView; serviceListSuccess and showErrorMsg both write to it,
     * so initView has to run before any response arrives.
     */
    private ServiceStoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode passes false and light mode passes true to the base-class action bar setter.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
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

    private void setAdapter() {
        binding.rvServerList.setLayoutManager(new LinearLayoutManager(this));
        // The last argument registers this activity as the ServerClickListener, so clicks on list
        // items reach serverAction and hasChange.
        adapter = new ServiceStoreAdapter(this,1,this);
        binding.rvServerList.setAdapter(adapter);
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvDhjl.setOnClickListener(this);
        // tvReload is inherited from the base class and is handled by the tv_reload case in
        // onClick, which reloads both banner and list.
        tvReload.setOnClickListener(this);
        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356,
                R.color.green,
                R.color.colorAccent);
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        //设置刷新的样式以及距离
        binding.srRefresh.setProgressViewOffset(false, 0, 400);
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        // The user must pull 300 pixels before onRefresh fires.
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The two requests run first; initLocation must come before startLocation, because
        // startLocation reads locationClient and locationOption and both are null until
        // initLocation sets them.
        mPresenter.mineActivity();
        mPresenter.serviceList();
        initLocation();
        startLocation();

    }
    @Override
    protected void initPresenter() {
        mPresenter = new ConversionPeasPresenter();
    }

    @Override
    public void serviceListSuccess(String result) {
        // The spinner is cleared before parsing, so it stops even when the code is not 200.
        binding.srRefresh.setRefreshing(false);
        JSONObject object = JSON.parseObject(result);
        // Only a response with code 200 changes the list; any other code leaves the current items
        // on screen.
        if (object.getIntValue("code") == 200) {
            ServiceStoreBean bean = JSON.parseObject(result,ServiceStoreBean.class);
            // A non-empty list replaces the adapter contents; a null or empty list shows the empty
            // layout instead.
            if (null!=bean.getData()&&bean.getData().size()>0){
                adapter.replaceData(bean.getData());
            }else {
                //空布局
                getEmptyErrorCommonView(adapter,bean.getData(), 4,true,R.mipmap.icon_no_data);
            }
        }
    }
    @Override
    public void mineActivitySuccess(List<BannerBean> list) {
        // A null list is ignored here, and setBanner also ignores an empty one, so the banner
        // keeps its previous content.
        if (list!=null){
            setBanner(list);
        }
    }
    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        binding.srRefresh.setRefreshing(false);
        // An empty list is passed so the error layout is shown; the boolean argument is true only
        // when the error code equals 1009.
        List<ServiceStoreBean.DataBean> dataList = new ArrayList<>();
        getEmptyErrorCommonView(adapter,dataList, 0,e.getCode() == 1009,R.mipmap.icon_http_error,R.mipmap.icon_total_solution);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code for HasChangeBeanActivity and for both StoreListActivity
        // launches, so returning from any of them with RESULT_OK reloads the banner and the list.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            //刷新数据
            mPresenter.mineActivity();
            mPresenter.serviceList();
        }
    }

    @Override
    public void onClick(android.view.View v) {
        // Clicks within 300 ms of the last accepted click are dropped: with lastClickTime at 1000,
        // a click at 1200 returns early and a click at 1300 is handled. Only accepted clicks
        // update lastClickTime.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 300L) {
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.iv_back:
                // RESULT_OK is set before finishing, here and in onBackPressed, so the caller gets
                // the same result whichever way the user leaves.
                setResult(RESULT_OK);
                finishActivity();
                break;
            case R.id.tv_reload://空布局点击
                mPresenter.mineActivity();
                mPresenter.serviceList();
                break;
            case R.id.tv_dhjl:
                //已兑换记录
                startActivityForResult(new Intent(this, HasChangeBeanActivity.class), 10086);
                break;
        }

    }
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    private void setBanner(List<BannerBean> banner){
        if (banner!=null&&banner.size()>0){
            // The banner observes this activity's lifecycle and shows one page per BannerBean
            // through CustomAdapter.
            binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new CustomAdapter(this, banner))
                    .setIndicator(new CircleIndicator(this))//设置圆形指示器
                    .setIndicatorGravity(1)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Page changes are only logged.
                            Log.e("--", "position:"+position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
        }
    }
    /**
     * A value of 0 in either coordinate is treated as "no fix yet". The fields are written by the
     * AMap listener and by the AndroidLocationManager callback.
     */
    private double Longitude;
    private double Latitude;
    //定位地址
    private void locationAddress() {
        AndroidLocationManager.getInstance(this).startLocation();
        // The callback ignores the success flag and copies the coordinates from data directly; a 0
        // coordinate shows a "please wait" toast.
        AndroidLocationManager.getInstance(this).setOnLocationListener(new AndroidLocationManager.OnLocationListener() {
            @Override
            public void onResult(boolean success, AndroidLocationManager.LocationResultEntry data) {
                Longitude = data.getLongitude();
                Latitude = data.getLatitude();
                if (Longitude == 0 || Latitude == 0) {
                    showToast("正在获取门店位置，请稍后...");
                }
            }
        });
    }
    //服务项目被选
    @Override
    public void serverAction(ServiceStoreBean.DataBean item) {
        // With no fix, a second location request is started. The extras below carry whatever
        // values the fields hold at this point, turned into strings by concatenation, so 113.5
        // becomes "113.5".
        if (Longitude == 0 || Latitude == 0) {
            locationAddress();
        }
        Intent intent = new Intent(this, StoreListActivity.class);
        intent.putExtra("serviceId",item.getId());
        intent.putExtra("lng", Longitude + "");
        intent.putExtra("lat", Latitude + "");
        startActivityForResult(intent, 10086);
    }


    //  已兑换比豆
    @Override
    public void hasChange(ServiceStoreBean.DataBean beanDetail) {
        // Same steps as serverAction: the item id and the current coordinates go to
        // StoreListActivity under the shared request code.
        if (Longitude == 0 || Latitude == 0) {
            locationAddress();
        }
        Intent intent = new Intent(this, StoreListActivity.class);
        intent.putExtra("serviceId",beanDetail.getId());
        intent.putExtra("lng", Longitude + "");
        intent.putExtra("lat", Latitude + "");
        startActivityForResult(intent, 10086);
    }

    //定位
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    //初始化定位
    private void initLocation(){
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }
    /**
     * The client is stopped on the first callback, so only one result is used even though
     * resetOption turns off single-fix mode. Only error code 0 updates the coordinates; the report
     * built here is only logged.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            stopLocation();
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                if(loc.getErrorCode() == 0){
                    Longitude = loc.getLongitude();
                    Latitude = loc.getLatitude();
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                }else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                sb.append("***定位质量报告***").append("\n");
                sb.append(loc.getAddress());
                String location = sb.toString();
                Log.i(TAG, "定位信息：" + location);
            } else {
                // A null result leaves the coordinates unchanged and only shows a toast.
                showToast("定位失败，loc is null");
            }
        }
    };


    //开始定位
    private void startLocation(){
        //重新设置定位参数
        resetOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Defaults: high-accuracy mode, GPS first, a 30 s network timeout, a 2 s interval,
     * reverse-geocoded address and a single fix. The protocol setter is static, so it applies to
     * the class and not just to mOption.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(true);//设置使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Changes the same object that getDefaultOption built: cache, single fix and sensor are
     * switched off, and address and GPS-first stay on. startLocation then applies it to the client
     * again.
     */
    private void resetOption() {
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setSensorEnable(false);
    }

    //停止定位
    private void stopLocation(){
        // Assumes locationClient is non-null, which holds while the listener is attached between
        // initLocation and destroyLocation.
        locationClient.stopLocation();
    }

    //销毁定位
    private void destroyLocation(){
        // The null check lets this run safely more than once; the second call does nothing.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the service list, not the banner; the spinner is cleared by
        // serviceListSuccess, showErrorMsg or stateError.
        mPresenter.serviceList();
    }

    @Override
    public void stateError(int errorId, String errorMsg) {
        super.stateError(errorId, errorMsg);
        // Clears the spinner on state errors as well, so a failed refresh does not leave it
        // spinning.
        binding.srRefresh.setRefreshing(false);
    }
}
