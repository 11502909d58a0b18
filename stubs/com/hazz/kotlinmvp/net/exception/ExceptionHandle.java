// Stand-in for the KotlinMvp sample's com.hazz.kotlinmvp.net.exception.ExceptionHandle (not a
// published library): turns a request's exception into a message to show and sets errorCode to its
// ErrorStatus (no connection or timeout: NETWORK_ERROR; bad response or HTTP error: SERVER_ERROR;
// bad argument: API_ERROR; anything else: UNKNOWN_ERROR).
package com.hazz.kotlinmvp.net.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public final class ExceptionHandle {
    public static int errorCode = ErrorStatus.UNKNOWN_ERROR;
    public static String errorMsg = "请求失败，请稍后重试";

    private ExceptionHandle() {
    }

    public static String handleException(Throwable e) {
        if (e instanceof InterruptedIOException || e instanceof ConnectException || e instanceof UnknownHostException) {
            errorMsg = "网络连接异常";
            errorCode = ErrorStatus.NETWORK_ERROR;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            errorMsg = "数据解析异常";
            errorCode = ErrorStatus.SERVER_ERROR;
        } else if (e instanceof HttpException) {
            errorMsg = "服务器异常，请稍后重试";
            errorCode = ErrorStatus.SERVER_ERROR;
        } else if (e instanceof IllegalArgumentException) {
            errorMsg = "参数错误";
            errorCode = ErrorStatus.API_ERROR;
        } else {
            errorMsg = "未知错误，请稍后重试";
            errorCode = ErrorStatus.UNKNOWN_ERROR;
        }
        return errorMsg;
    }
}
