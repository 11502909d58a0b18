/*
 * Carries an integer code with the message, so every failure reaches SimpleCallBack.onError in one
 * shape. handleException sorts throwables from BaseRequest and CallBackProxy into local codes and
 * leaves ready-made ApiExceptions as they are.
 */
package com.talrera.hexylibs.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * Error of one request: the envelope's code and message when the server answered with a failure,
 * or one of the local codes below when no usable answer arrived.
 */
public class ApiException extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1009;

    private final int code;

    public ApiException(Throwable throwable, int code) {
        // The message is taken from the cause and may be null.
        super(throwable.getMessage(), throwable);
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Maps a failure of the transport or of the parsing to its local code.
     */
    public static ApiException handleException(Throwable e) {
        // Checked first, so HTTP status errors thrown in BaseRequest keep their status code.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ApiException(e, PARSE_ERROR);
        }
        // Timeouts and unreachable hosts are IOException subclasses and land here.
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR);
        }
        return new ApiException(e, UNKNOWN);
    }
}
