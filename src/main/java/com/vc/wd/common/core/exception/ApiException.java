/*
 * Carries a string error code and a user-facing message through error handling. handleException
 * sorts any Throwable into parse, network or unknown codes. The other constructors let callers set
 * a code directly, optionally with a ResultList payload or with a detail message kept apart from
 * the display message.
 */
package com.vc.wd.common.core.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.vc.wd.common.bean.ResultList;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class ApiException extends Exception {

    public static final String PARSE_ERROR = "1001";//解析错误
    public static final String NETWORK_ERROR = "1002";//网络错误
    public static final String HTTP_ERROR = "1003";//http 错误

    public static final String UNKNOWN = "1000";//未知错误

    public static final String code11002 = "11002";
    public static final String code11003 = "11003";


    private String code;
    private String displayMessage;

    public boolean isRefresh;
    /**
     * Payload set only by the constructor that takes a ResultList; null otherwise unless assigned
     * directly.
     */
    public ResultList data;

    public ApiException(String code) {
        this.code = code;
    }

    public ApiException(String code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(String code, String displayMessage, ResultList data) {
        this.code = code;
        this.displayMessage = displayMessage;
        this.data = data;
    }

    /**
     * detailMessage goes to Exception.getMessage and displayMessage to getDisplayMessage, so the
     * two texts can differ.
     */
    public ApiException(String code, String detailMessage, String displayMessage) {
        super(detailMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    //按异常类型转换成带错误码的ApiException
    public static ApiException handleException(Throwable e) {
        // Prints the stack trace before mapping, so the original failure is logged even though the
        // returned exception does not keep it as its cause.
        e.printStackTrace();
        ApiException apiException;
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            apiException = new ApiException(PARSE_ERROR, "解析异常");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            // Network errors pass through the exception's own message, which can be null, so
            // getDisplayMessage may return null for them.
            apiException = new ApiException(NETWORK_ERROR, e.getMessage());
        } else {
            apiException = new ApiException(UNKNOWN, e.getMessage());
        }
        return apiException;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
