/*
 * Holds one lazily created pair of Retrofit instances that share a single OkHttpClient, and hands
 * out service proxies from one or the other depending on a numeric selector. Every request first
 * passes an interceptor that adds token, version, deviceId and appVersion headers read from
 * SPUtils, then a body-level logging interceptor. The static helpers build JSON request bodies
 * either from parallel key and value arrays or from any object via Gson.
 */
package com.vc.wd.common.core.http;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

    private static NetworkManager instance = null;

    /**
     * Creates the instance on the first call; later calls return the same object, so both Retrofit
     * instances are built only once.
     */
    public static NetworkManager instance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private Retrofit baidu_retrofit;//百度的请求
    private Retrofit app_retrofit;//app的接口

    private static Gson gson = new Gson();

    private NetworkManager() {
        init();
    }


    /**
     * 获取手机品牌和型号
     */
    public static String getPhoneModel() {
        // Brand and model joined by one space; sent as the appVersion header when the profile flag
        // is on.
        return Build.BRAND + " " + Build.MODEL;
    }

    private void init() {
        /**
         * 拦截器
         */
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        /**
         * 请求日志
         */
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Masks the token value in the logs; this works because the header interceptor is added
        // first, so the logger sees the token header already present.
        httpLoggingInterceptor.redactHeader("token");

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                //设置请求头
                builder.addHeader("token", SPUtils.getInstance().getString("token"));//每一个请求，都带着token值
                builder.addHeader("version", "a5.4.2");//每一个请求，都带着版本号

                // With the profile flag off or unset, deviceId and appVersion are still sent, but
                // as empty strings.
                if (SPUtils.getInstance().getBoolean("profile", false)) {
                    // The device id is stored on first use and read back afterwards, so each later
                    // request reuses the stored value.
                    if (StringUtils.isEmpty(SPUtils.getInstance().getString("uniqueDeviceId", ""))) {
                        SPUtils.getInstance().put("uniqueDeviceId", DeviceUtils.getUniqueDeviceId());//第一次设置 唯一id
                    }

                    builder.addHeader("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
                    builder.addHeader("appVersion", getPhoneModel());
                } else {
                    builder.addHeader("deviceId", "");
                    builder.addHeader("appVersion", "");
                }
                return chain.proceed(builder.build());
            }
        };

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)//消息头
                .addInterceptor(httpLoggingInterceptor)//打印信息
                .connectTimeout(10000, TimeUnit.MILLISECONDS)//链接超时
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .build();

        app_retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(com.vc.wd.common.util.Constant.server("https://app.example/api/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())   //就是使用gson帮我们解析返回的数据
                .build();

        baidu_retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(com.vc.wd.common.util.Constant.server("https://download.example/app-info/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())   //就是使用gson帮我们解析返回的数据
                .build();

    }

    /**
     * 1、APP有自己的请求，使用自己的地址
     * 2、百度有百度的请求，使用百度的地址
     */
    public <T> T create(int tokenId, Class<T> service) {
        // Only the value 100 selects the second base URL; every other tokenId, including 0 and
        // negatives, goes to the app interface.
        if (tokenId == 100) {//百度api 请求
            return baidu_retrofit.create(service);
        }
        return app_retrofit.create(service);
    }

    public static RequestBody convertJsonBody(String[] keys, Object[] values) {
        JSONObject jsonObject = new JSONObject();
        // values must have at least keys.length entries or indexing throws; extra values are
        // ignored. A pair that JSONObject.put rejects is printed and skipped, and the remaining
        // pairs are still sent.
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            Object value = values[i];

            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * 对象转json请求体
     */
    public static RequestBody convertJsonBody(Object object) {
        System.out.println("数组转Json==" + gson.toJson(object));
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(object));
    }


}
