/*
 * Sits between a finished HTTP call and the caller's SimpleCallBack. BaseRequest passes the raw
 * body to it on the main thread. deliver picks the target type from the callback, parses the
 * envelope with Gson, and calls exactly one of onSuccess or onError.
 */
package com.talrera.hexylibs.http.callback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.http.response.BaseResponse;

import java.lang.reflect.Type;

/**
 * Turns an answer body into the value its SimpleCallBack asks for and delivers it. A SimpleCallBack
 * of String gets the whole body; any other type gets the envelope's data, and an envelope whose code
 * is not 200 goes to onError with its code and message.
 */
public abstract class CallBackProxy<T extends BaseResponse<R>, R> {

    /**
     * One Gson instance serves every proxy; Gson can be shared between threads.
     */
    private static final Gson GSON = new Gson();

    private final SimpleCallBack<R> callBack;

    public CallBackProxy(SimpleCallBack<R> callBack) {
        this.callBack = callBack;
    }

    public SimpleCallBack<R> getCallBack() {
        return callBack;
    }

    @SuppressWarnings("unchecked")
    public void deliver(String body) {
        Type type = callBack.getType();
        if (type == String.class) {
            callBack.onSuccess((R) body);
            return;
        }
        BaseResponse<R> response;
        try {
            // Builds BaseResponse<type> at runtime, e.g. SimpleCallBack<User> parses as
            // BaseResponse<User>. Malformed JSON throws and is mapped to PARSE_ERROR.
            response = GSON.fromJson(body, TypeToken.getParameterized(BaseResponse.class, type).getType());
        } catch (RuntimeException e) {
            callBack.onError(ApiException.handleException(e));
            return;
        }
        // Gson returns null for an empty body, and BaseRequest sends an empty body when the
        // response had none.
        if (response == null) {
            callBack.onError(new ApiException(ApiException.PARSE_ERROR, "empty response"));
        } else if (!response.isOk()) {
            callBack.onError(new ApiException(response.getCode(), response.getMessage()));
        } else {
            // data may still be null when the envelope leaves it out.
            callBack.onSuccess(response.getData());
        }
    }
}
