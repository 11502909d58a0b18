/*
 * Holds the settings every request shares: a base url and one lazily built OkHttpClient. The
 * get/post/put/delete factories only wrap the url. BaseRequest resolves the url through toUrl and
 * takes the client when it executes, so setBaseUrl must run before a relative request executes,
 * not before it is created.
 */
package com.talrera.hexylibs.http;

import com.talrera.hexylibs.http.request.DeleteRequest;
import com.talrera.hexylibs.http.request.GetRequest;
import com.talrera.hexylibs.http.request.PostRequest;
import com.talrera.hexylibs.http.request.PutRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry point of the HTTP client: get/post/put/delete give a request builder for a url relative to
 * the base url the app sets (an absolute url is used as it is).
 */
public final class EasyHttp {

    /**
     * Applied to each of connect, read and write: 20 seconds apiece.
     */
    private static final long TIMEOUT_MILLISECONDS = 20000;

    private static String baseUrl = "";
    private static OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Synchronized so concurrent first calls build only one client, and all requests share its
     * connection pool.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .readTimeout(TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static String toUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return baseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }
}
