/*
 * Builds the single ApiService the app uses for HTTP calls, backed by Retrofit with RxJava2 call
 * adapters and Gson conversion. The first read of service reads retrofit, whose getter in turn
 * reads okHttpClient. Both are computed getters, so each read makes a new instance, and only the
 * lazy service keeps one. Each request passes through the query-parameter interceptor, then the
 * header interceptor, then logging. Responses can be stored in a 50 MB disk cache under the app
 * cache directory, and connect, read and write each time out after 60 seconds.
 */
package com.talrera.lansiu.base.https.net

import android.content.pm.ApplicationInfo
import com.talrera.lansiu.app.MyApp
import com.talrera.lansiu.base.https.kthttp.api.ApiService
import com.talrera.lansiu.base.https.kthttp.utils.NetworkUtil
import com.talrera.lansiu.base.https.kthttp.utils.Preference
import com.talrera.lansiu.utils.SharePreferenceUtil
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object  RetrofitManager {


    private var token: String by Preference("token", "")
    /**
     * 配置okhttpClient
     */
    private val okHttpClient: OkHttpClient
        get() {
            //log拦截器
            val interceptor = HttpLoggingInterceptor()
            // In debuggable builds BODY logs headers and full bodies of every call, including the
            // Authorization and Device-Id values; other builds log nothing.
            interceptor.level =
                if ((MyApp.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE
            //设置 请求的缓存的大小跟位置
            val cacheFile = File(MyApp.getContext().cacheDir, "cache")
            // Computed in Int as 52,428,800 bytes, which fits in an Int before toLong widens it.
            val cache = Cache(cacheFile, (1024 * 1024 * 50).toLong()) //50Mb 缓存的大小
            // Application interceptors run in the order they are added, so the logger sees the
            // headers that addHeaderInterceptor has already put on the request.
            return OkHttpClient.Builder()
                    .addInterceptor(addQueryParameterInterceptor)
                    .addInterceptor(addHeaderInterceptor)//添加Header拦截器
                    .addInterceptor(interceptor)//添加日志拦截器
                    .cache(cache)  //添加缓存
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .build()
        }

    /*
     *拼接参数
     * 可以在这里添加自己的参数
     */
    private val addQueryParameterInterceptor: Interceptor
        get() = Interceptor {
            var request = it.request()
            // No parameter is added between newBuilder and build, so the URL and the request go on
            // unchanged; shared query parameters belong on this builder before build().
            val modifiedUrl = request.url.newBuilder()
                    .build()
            request = request.newBuilder()
                    .url(modifiedUrl)
                    .build()
            it.proceed(request)
        }

    /**
     * 添加Header
     */
    private val addHeaderInterceptor: Interceptor
        get() = Interceptor {
            val originalRequest = it.request()
            // addHeader appends rather than replaces, so a request that already names one of these
            // headers carries both values, and an unset preference sends an empty value. Device-Id
            // and Authorization are read from preferences on every request, so a newly saved token
            // applies from the next call.
            val requestBuilder = originalRequest.newBuilder()
                .addHeader("UA", "Android")
                .addHeader("version", "a1.3.5")
                .addHeader("Device-Id", SharePreferenceUtil.getPrefString("DeviceUUID", ""))
                .addHeader(
                    "Authorization", SharePreferenceUtil.getPrefString("Token", "")
                )
                .method(originalRequest.method, originalRequest.body)
            val request = requestBuilder.build()

            it.proceed(request)
        }
    /**
     * 添加缓存
     */
    private val addCacheInterceptor: Interceptor
        get() = Interceptor {
            var request = it.request()
            if (!NetworkUtil.isNetworkAvailable(MyApp.getContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE).build()
            }
            val response = it.proceed(request)
            if (!NetworkUtil.isNetworkAvailable(MyApp.getContext())) {
                val maxAge = 0
                // 无网络时, 最大保存时长为0
                response.newBuilder()
                        .header("Cache-Control", "public,max-age=$maxAge")
                        .removeHeader("Retrofit")// 清除头信息
                        .build()
            } else {
                // 有网络时   设置缓存超时时间4周
                val maxStale = 60 * 60 * 24 * 28
                response.newBuilder()
                        .header("cache-Control", "public,only-if-cached,max-stale$maxStale")
                        .removeHeader("nyn")
                        .build()
            }
            response
        }

    /**
     * 配置Retrofit
     */
    private val retrofit: Retrofit
        get() = Retrofit.Builder()
                .baseUrl(com.vc.wd.common.util.Constant.server("https://api.example/app/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

    /**
     * SYNCHRONIZED makes concurrent first reads wait so the proxy is created only once; every
     * later read returns that proxy, so the client built on the first read serves all calls.
     */
    val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        retrofit.create(ApiService::class.java)
    }

}
