/*
 * Base ViewModel that turns an RxJava Observable of server responses into DataCall success or fail
 * callbacks on the Android main thread. At construction it reads the subclass's type argument and,
 * unless that is Void, asks NetworkManager for an implementation of it, which is stored in
 * iRequest. Each requestX method pairs the same scheduling chain with its own consumer, and most
 * consumers check the response message for "SUCCESS". Fragment view models attached through
 * addFragViewModel receive this object's dialog, finish, forResult, fragDataShare and
 * errorException LiveData, so their events reach observers of this model.
 */
package com.vc.wd.common.core;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.google.gson.internal.LinkedTreeMap;
import com.vc.wd.common.bean.Result;
import com.vc.wd.common.bean.ResultList;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.bean.UserInfo;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;
import com.vc.wd.common.util.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;

public abstract class WDSpecialViewModel<R> extends ViewModel implements LifecycleObserver {

    /**
     * Request type constants; the constructor passes the value from getRequestType, 100 in this
     * class, to NetworkManager.create.
     */
    public static final int REQUEST_TYPE_DEFAULT = 0;

    public static final int REQUEST_TYPE_APP_ORDER = 1;

    public static final int REQUEST_TYPE_APP_AD = 2;

    public static final int REQUEST_TYPE_SDK_BD = 100;


    /**
     * Values that getResponseType can return.
     */
    public static final int RESPONSE_TYPE_DEFAULT = 0;

    public static final int RESPONSE_TYPE_SDK_BD = 100;


    /**
     * Created from getClass(), so log entries are tagged with the concrete subclass rather than
     * this base class.
     */
    private final Logger logger = Logger.createLogger(getClass());
    /*** fragment寄存的dialog ***/
    public MutableLiveData<Boolean> dialog = new MutableLiveData<>();

    /*** fragment寄存的activity ***/
    public MutableLiveData<Void> finish = new MutableLiveData<>();

    /*** 跳转activity并返回值 ***/
    public MutableLiveData<Void> forResult = new MutableLiveData<>();

    /*** fragment相互通信 ***/
    public MutableLiveData<Message> fragDataShare = new MutableLiveData<>();

    /*** 请求数据异常 ***/
    public MutableLiveData<Boolean> errorException = new MutableLiveData<>();
    /*** 弹窗错误信息 ***/
    public MutableLiveData<ApiException> mError = new MutableLiveData<>();

    /*** 数据请求 异常 ***/
    public MutableLiveData<ApiException> mApiException = new MutableLiveData<>();


    /*** 登录用户 ***/
    protected UserInfo LOGIN_USER;

    /**
     * 泛型 R, 这是通用的apiserver方法
     */
    protected R iRequest;

    /**
     * Runs getTClass and getRequestType before any subclass field initializer or constructor body,
     * so an override of getRequestType must not depend on subclass fields. With Void as the type
     * argument no network interface is created and iRequest stays null.
     */
    public WDSpecialViewModel() {
        Class<R> TClass = getTClass();
        if (!TClass.equals(Void.class)) {
            iRequest = NetworkManager.instance().create(getRequestType(), TClass);
        }
    }


    /**
     * Empty here, so calling it has no effect unless a subclass overrides it; the Bundle overload
     * below is empty too.
     */
    public void intentByRouter(String url) {

    }


    public void intentByRouter(String url, Bundle bundle) {
    }

    /**
     * 添加所有fragment引用的相关view的model
     *
     * @param model
     */
    public void addFragViewModel(WDFragViewModel model) {
        // A null model is ignored. Otherwise init receives these five LiveData objects; mError and
        // mApiException are not among them.
        if (model == null) return;
        model.init(dialog, finish, forResult, fragDataShare, errorException);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void create() {
        logger.i("Activity-VM create");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void start() {
        logger.i("Activity-VM start");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void resume() {
        logger.i("Activity-VM resume");

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void pause() {
        logger.i("Activity-VM pause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void stop() {
        logger.i("Activity-VM stop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void destroy() {
        logger.i("Activity-VM destroy");
    }

    /**
     * Sets a null value on the Void LiveData, which still notifies active observers; LiveData
     * requires setValue to be called on the main thread.
     */
    public void finish() {
        finish.setValue(null);
    }

    /**
     * Reads the type argument from the direct superclass of the runtime class, e.g. a subclass
     * declared as extends WDSpecialViewModel<Api> yields Api.class. If the subclass sits one level
     * further down or passes a type variable, a cast fails and the constructor throws.
     */
    private Class<R> getTClass() {
        //ParameterizedType参数化类型，即泛型
        return (Class<R>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, so DataCall callbacks can
     * touch views. The returned Disposable is the caller's handle to cancel the call; the
     * observable is raw, so items are cast to Result inside the consumer.
     */
    public Disposable request(Observable observable, DataCall dataCall) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable>() {
                    @Override
                    public Observable apply(Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(getConsumer(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network and parsing errors, plus any exception thrown inside the item
                        // consumer (RxJava routes it here), become an ApiException via
                        // handleException.
                        dataCall.fail(ApiException.handleException(e));
                    }
                });
    }

    protected Consumer getConsumer(final DataCall dataCall) {
        return new Consumer<Result>() {
            @Override
            public void accept(Result result) throws Exception {
                // Exact, case-sensitive match; a null message throws, and that exception ends in
                // the error consumer. On success only getData() is passed on, not the wrapper.
                if (result.getMessage().equals("SUCCESS")) {
                    dataCall.success(result.getData());
                } else {
                    // Example: errCode 1001 with message "fail" gives an ApiException built from
                    // "1001" and "fail".
                    dataCall.fail(new ApiException(String.valueOf(result.getErrCode()), result.getMessage()));
                }
            }
        };
    }

    /**
     * Same chain as request, but items are cast to ResultList and success receives its data list.
     */
    public Disposable requestList(Observable observable, DataCall dataCall) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable>() {
                    @Override
                    public Observable apply(Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(getConsumerList(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dataCall.fail(ApiException.handleException(throwable));
                    }
                });
    }

    protected Consumer getConsumerList(final DataCall dataCall) {
        return new Consumer<ResultList>() {
            @Override
            public void accept(ResultList resultList) throws Exception {
                if (resultList.getMessage().equals("SUCCESS")) {
                    dataCall.success(resultList.getData());
                } else {
                    dataCall.fail(new ApiException(String.valueOf(resultList.getErrCode()), resultList.getMessage()));
                }
            }
        };
    }

    /**
     * Same chain as request, with items cast to ResultStr.
     */
    public Disposable requestStr(Observable observable, DataCall dataCall) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable>() {
                    @Override
                    public Observable apply(Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(getConsumerStr(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dataCall.fail(ApiException.handleException(e));
                    }
                });
    }

    protected Consumer getConsumerStr(final DataCall dataCall) {
        return new Consumer<ResultStr>() {
            @Override
            public void accept(ResultStr resultStr) throws Exception {
                // Unlike getConsumer, the whole ResultStr is passed to success rather than an
                // unwrapped data field.
                if (resultStr.message.equals("SUCCESS")) {
                    dataCall.success(resultStr);
                } else {
                    dataCall.fail(new ApiException(String.valueOf(resultStr.errCode), resultStr.message));
                }
            }
        };
    }

    /**
     * Same chain as request, for observables whose items arrive as untyped maps rather than result
     * beans.
     */
    public Disposable requestTs(Observable observable, DataCall dataCall) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable>() {
                    @Override
                    public Observable apply(Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(getConsumerTs(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dataCall.fail(ApiException.handleException(e));
                    }
                });
    }

    protected Consumer getConsumerTs(final DataCall dataCall) {
        return new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Gson parses a JSON object into an Object target as a LinkedTreeMap; any other
                // item type makes this cast throw and ends in fail. Gson reads JSON numbers there
                // as Double, so an errCode of 1001 becomes "1001.0" in the ApiException, and a
                // missing key becomes "null".
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) o;
                String message = (String) linkedTreeMap.get("message");
                if (message.equals("SUCCESS")) {
                    dataCall.success(o);
                } else {
                    dataCall.fail(new ApiException(String.valueOf(linkedTreeMap.get("errCode")), message));
                }
            }
        };
    }

    /**
     * Same chain as request, with items cast to ResultStr.
     */
    public Disposable requestSpecial(Observable observable, DataCall dataCall) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable>() {
                    @Override
                    public Observable apply(Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(getConsumerSpecial(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dataCall.fail(ApiException.handleException(e));
                    }
                });
    }

    protected Consumer getConsumerSpecial(final DataCall dataCall) {
        return new Consumer<ResultStr>() {
            @Override
            public void accept(ResultStr resultStr) {
                // No message check: every ResultStr goes to success. If success throws, the
                // exception becomes an ApiException with code "404" and the exception's message,
                // and the stream keeps running instead of ending in the error consumer.
                try {
                    dataCall.success(resultStr);
                } catch (Exception e) {
                    dataCall.fail(new ApiException("404", e.getMessage()));
                }
            }
        };
    }


    /**
     * Returns the same object as the public dialog field.
     */
    public MutableLiveData<Boolean> getDialog() {
        return dialog;
    }


    /**
     * Sets this class's default of 100 (REQUEST_TYPE_SDK_BD), which the constructor passes to
     * NetworkManager; a subclass may override it, subject to the constructor-time rule noted
     * there.
     */
    protected int getRequestType() {
        return REQUEST_TYPE_SDK_BD;
    }

    /**
     * Returns 0 by default; subclasses can override it.
     */
    protected int getResponseType() {
        return RESPONSE_TYPE_DEFAULT;
    }

}
