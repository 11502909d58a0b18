/*
 * Base for the listeners that receive request results. CallBackProxy asks getType which form to
 * deliver, then calls onSuccess or onError, and BaseRequest hands over the Disposable through
 * subscription.
 */
package com.talrera.hexylibs.http.callback;

import com.talrera.hexylibs.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of one request, delivered on the main thread. T is read from the subclass's type
 * argument: String gets the whole answer body, any other type gets the envelope's data.
 */
public abstract class SimpleCallBack<T> {

    /**
     * Called once the request is under way; disposing the Disposable cancels it and its callbacks.
     */
    public abstract void subscription(Disposable d);

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /**
     * Works for a direct subclass with a concrete argument: new SimpleCallBack<User>(){} gives
     * User. A raw subclass falls back to String.
     */
    public Type getType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }
}
