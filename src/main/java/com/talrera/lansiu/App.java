/*
 * Sets up the application process at startup. onCreate stores this instance in static fields, so
 * getApp and getContext return null until it has run. It then resets a few SharedPreferences flags
 * and starts crash reporting. Most SDK setup (permissions, analytics, share platforms, crash
 * recovery, xUtils, install tracking, the activity pool) runs only when the stored "profile" flag
 * is true; drawables, location, the activity stack and the Flutter routing helper are set up on
 * every launch. getProxy lazily creates a single HttpProxyCacheServer per application object.
 */
package com.talrera.lansiu;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.talrera.lansiu.bean.common.AppException;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.StartPageActivity;
import com.talrera.lansiu.utils.ActivityPool;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.vm.SettingViewModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.vc.wd.common.util.AppManager;
import com.vc.wd.common.util.PermissionXUtils;
import com.xinstall.XInstall;
import com.zxy.recovery.callback.RecoveryCallback;
import com.zxy.recovery.core.Recovery;

import org.xutils.x;

public class App extends WDApplication {


    private static final String TAG = "App=====>";
    private static App app;
    private static Context context;
    /**
     * Created on first use by getProxy and reused for the life of the application object.
     */
    private HttpProxyCacheServer proxy;

    public static App getApp() {
        return app;
    }

    public static FragmentActivity mActivity;

    /**
     * 代理缓存服务器
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast means the context passed in must belong to this App; an Activity and a Service
        // context both resolve to the same application, so all callers share one proxy.
        App app = (App) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static fields are assigned first because initUmeng, called further down, reads the
        // static context.
        context = this;
        app = this;
        // vipCancel, isVip, isLoadMore and UMAuth are overwritten on every launch, so their stored
        // values never carry over from an earlier run.
        SPUtils.getInstance().put("vipCancel", false);
        CrashUtils.init();
        // profile is only read here, never written. On a launch where it was never stored, the
        // default false skips the whole SDK block below.
        boolean profile = SPUtils.getInstance().getBoolean("profile", false);
        SPUtils.getInstance().put("isVip", false);
        SPUtils.getInstance().put("isLoadMore", true);
        RxPollingUtils.getInstance();
        if (profile) {
            PermissionXUtils.init(this);
            SPUtils.getInstance().put("uniqueDeviceId", DeviceUtils.getUniqueDeviceId());
            initUmeng();
            //微博平台
            PlatformConfig.setSinaFileProvider("com.talrera.lansius.fileProvider");
            PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://www.sina.com");
            //微信平台
            PlatformConfig.setWXFileProvider("com.talrera.lansius.fileProvider");
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            getRcoveryInstance();
            x.Ext.init(this);
            SPUtils.getInstance().put("UMAuth", false);
            // XInstall is initialised only when isMainProcess confirms this is the process named
            // after the package, so any extra app processes skip it.
            if (isMainProcess()) {
                //如果当前进程是主进程
                XInstall.init(this);
            }
            //初始化activity管理类
            new ActivityPool().init(this);
        }
        // This and the lines after it run whatever the value of profile.
        DrawableAllUtils.getInstance().init(this);
        //定位
        new LocationUtil().init(this);
        //获取 Activity 的一个栈
        AppManager.getInstance();
        //设置app 对象
        FlutterRouteUtils.getInstance().setFlutter(this);
    }

    public static void initEaseUI() {
    }

    /**
     * 判断当前进程是否是主进程
     *
     * @return true如果当前进程主进程
     */
    private boolean isMainProcess() {

        // Finds this process in the running-process list by pid and compares its name with the
        // package name. Secondary processes declared with android:process carry a suffix such as
        // ":remote", so the comparison fails for them. If no entry has this pid, the method
        // returns false.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    /**
     * Makes Recovery restart at MainActivity with the activity stack restored and
     * StartPageActivity skipped. Only the stackTrace callback does anything: it forwards to
     * getStackTrace, and the other three callbacks are empty.
     */
    private void getRcoveryInstance() {
        // This single view model is captured by the callback and reused for every crash that is
        // reported.
        SettingViewModel settingViewModel = new SettingViewModel();
        Recovery.getInstance()
                .debug(true)
                .recoverInBackground(false)
                .recoverStack(true)
                .mainPage(MainActivity.class)
                .recoverEnabled(true)
                .callback(new RecoveryCallback() {
                    @Override
                    public void stackTrace(String exceptionMessage) {
                        getStackTrace(settingViewModel, exceptionMessage);
                    }

                    @Override
                    public void cause(String cause) {

                    }

                    @Override
                    public void exception(String threadInfo, String exceptionType, String throwClassName, int throwLineNumber) {

                    }

                    @Override
                    public void throwable(Throwable throwable) {

                    }
                })
                .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
                .skip(StartPageActivity.class)
                .init(this);

    }

    /**
     * Packs brand, model, manufacturer and product into softwareInfo, and the build fingerprint
     * and API level into hardwareInfo. The raw trace becomes errorLog, and the result is handed to
     * SettingViewModel.appException.
     */
    private void getStackTrace(SettingViewModel settingViewModel, String stackTrace) {
        AppException appException = new AppException();
        appException.softwareInfo = new StringBuffer()
                .append("设备品牌==>" + android.os.Build.BRAND + '\n')
                .append("手机的型号设备名称==>" + android.os.Build.MODEL + '\n')
                .append("设备制造商==>" + android.os.Build.MANUFACTURER + '\n')
                .append("产品的名称==>" + android.os.Build.PRODUCT + '\n')
                .toString();
        appException.hardwareInfo = new StringBuffer()
                .append("设备的唯一标识==>" + android.os.Build.FINGERPRINT)
                .append("系统的API级别==>" + android.os.Build.VERSION.SDK_INT + '\n').toString();
        appException.errorLog = stackTrace;
        settingViewModel.appException(appException);
    }

    /**
     * 友盟统计
     */
    public static void initUmeng() {
        //appKey 友盟appkey channel 市场渠道
        try {
            // The first attempt uses the device brand as the channel. If it throws, the call is
            // retried with the fixed channel "umeng". A second failure is only printed, so startup
            // carries on.
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", Build.BRAND, UMConfigure.DEVICE_TYPE_PHONE, null);
        } catch (Exception e) {
            e.printStackTrace();
            //如果异常直接渠道设为umeng并忽略异常
            try {
                UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, null);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

//统计页面
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static Context getContext() {

        return context;
    }


}
