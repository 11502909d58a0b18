/*
 * Builds and runs one OkHttp request through RxJava. Chained setters return the concrete subclass
 * through the self type R. build resolves the url with EasyHttp.toUrl, copies the headers and lets
 * the subclass set the method and body. execute runs the blocking call on an IO thread, passes the
 * body string to the CallBackProxy on the main thread, and turns every failure into an
 * ApiException for the callback.
 */
package com.talrera.hexylibs.http.request;

import com.talrera.hexylibs.http.EasyHttp;
import com.talrera.hexylibs.http.callback.CallBackProxy;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.http.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request to EasyHttp's server: url relative to the base url (or absolute), headers, and a
 * body the subclass builds. execute runs it on an IO thread and answers on the main thread.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    /**
     * Keeps insertion order; setting a key again replaces its value.
     */
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    protected abstract Request.Builder method(Request.Builder builder);

    protected Request build() {
        Request.Builder builder = new Request.Builder().url(EasyHttp.toUrl(url));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header() replaces any header of the same name already on the builder.
            builder.header(header.getKey(), header.getValue());
        }
        return method(builder).build();
    }

    public <T extends BaseResponse<D>, D> Disposable execute(final CallBackProxy<T, D> proxy) {
        // Built on the calling thread, so the base url and headers are read at execute time.
        final Request request = build();
        DisposableObserver<String> observer = Observable.<String>create(emitter -> {
            Call call = EasyHttp.getOkHttpClient().newCall(request);
            // Disposing the returned observer cancels the in-flight call.
            emitter.setCancellable(call::cancel);
            // Closing the response frees the connection, so body.string() must run inside this
            // block.
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                // A non-2xx status becomes an ApiException with the HTTP code, e.g. 404 and "Not
                // Found".
                if (!response.isSuccessful()) {
                    throw new ApiException(response.code(), response.message());
                }
                // A missing body becomes "", which the proxy reports as an empty response unless
                // the callback wants String.
                emitter.onNext(body == null ? "" : body.string());
                emitter.onComplete();
            } catch (Exception e) {
                // tryOnError drops the error quietly once disposed instead of raising it globally.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String body) {
                        proxy.deliver(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        proxy.getCallBack().onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // When execute is called on the main thread, results are posted to run after this call, so
        // the callback gets its Disposable first.
        proxy.getCallBack().subscription(observer);
        return observer;
    }
}
