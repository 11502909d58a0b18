/*
 * Base ViewModel that runs RxJava requests on the io scheduler and reports each response to a
 * DataCall as success or fail on the main thread. The constructor resolves the subclass's type
 * argument and, unless it is Void, obtains an implementation from NetworkManager with request type
 * 0, kept in iRequest for subclasses to call. The requestX methods share one scheduling chain and
 * differ only in how their consumer reads the response bean and what it hands to success.
 * addFragViewModel links fragment view models to five of this model's LiveData fields, so both
 * sides observe the same events.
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
import com.vc.wd.common.bean.ResultInt;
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

/**
 * R is the request interface type; a subclass must fix it, or pass Void when it makes no network
 * calls.
 */
public abstract class WDViewModel<R> extends ViewModel implements LifecycleObserver {

    /**
     * Request type constants; getRequestType returns one of them and the constructor forwards it
     * to NetworkManager.create.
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
     * Built from getClass(), so each log line names the concrete subclass.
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
     * getRequestType is called here, before subclass fields are initialized, so an override should
     * return a constant. A Void type argument skips NetworkManager and leaves iRequest null, and
     * any request through it would then throw.
     */
    public WDViewModel() {
        Class<R> TClass = getTClass();
        if (!TClass.equals(Void.class)) {
            iRequest = NetworkManager.instance().create(getRequestType(), TClass);
        }
    }


    /**
     * Has no body in this class; it does something only where a subclass overrides it, and the
     * Bundle overload below is empty as well.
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
        // Null is ignored. The model gets dialog, finish, forResult, fragDataShare and
        // errorException through init, but not mError or mApiException.
        if (model == null) return;
        model.init(dialog, finish, forResult, fragDataShare, errorException);
    }


    /**
     * Each lifecycle handler only writes a log line, and runs only after this model has been added
     * as an observer to some Lifecycle.
     */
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
     * Notifies finish observers with a null value, the only value a Void LiveData can hold;
     * LiveData requires setValue on the main thread.
     */
    public void finish() {
        finish.setValue(null);
    }

    /**
     * Takes the first type argument of the runtime class's direct superclass, e.g. extends
     * WDViewModel<Api> gives Api.class. A subclass that inherits it indirectly, or passes a type
     * variable, makes one of the casts throw during construction.
     */
    private Class<R> getTClass() {
        //ParameterizedType参数化类型，即泛型
        return (Class<R>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    /**
     * io scheduler for the work, main thread for delivery, so DataCall may update views. The raw
     * Observable means each item is cast to Result in the consumer; a different item type throws
     * there and ends in fail. Keep the returned Disposable to cancel.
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
                        // Covers upstream errors and exceptions thrown from the item consumer,
                        // which RxJava sends here, converting them with
                        // ApiException.handleException.
                        dataCall.fail(ApiException.handleException(e));
                    }
                });
    }

    protected Consumer getConsumer(final DataCall dataCall) {
        return new Consumer<Result>() {
            @Override
            public void accept(Result result) throws Exception {
                // Case-sensitive check against "SUCCESS"; a null message throws and is routed to
                // the error consumer. Only getData() reaches success, not the Result wrapper.
                if (result.getMessage().equals("SUCCESS")) {
                    dataCall.success(result.getData());
                } else {
                    // Example: errCode 500 and message "busy" become an ApiException built from
                    // "500" and "busy".
                    dataCall.fail(new ApiException(String.valueOf(result.getErrCode()), result.getMessage()));
                }
            }
        };
    }

    /**
     * Same chain as request, except items are cast to ResultList and success gets its data list.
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
                // Unlike getConsumer, success receives the whole ResultStr, not an extracted data
                // field.
                if (resultStr.message.equals("SUCCESS")) {
                    dataCall.success(resultStr);
                } else {
                    dataCall.fail(new ApiException(String.valueOf(resultStr.errCode), resultStr.message));
                }
            }
        };
    }

    /**
     * Same chain as request, for observables that emit untyped maps instead of result beans.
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
                // Gson returns a LinkedTreeMap for a JSON object parsed into Object; any other
                // item type fails this cast and ends in fail. Gson stores JSON numbers there as
                // Double, so errCode 1001 reaches the ApiException as "1001.0", and an absent key
                // as "null".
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
     * Same chain as request, with items cast to ResultInt.
     */
    public Disposable requestInt(Observable observable, DataCall dataCall) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function<Throwable, Observable>() {
                    @Override
                    public Observable apply(Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(getConsumerInt(dataCall), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dataCall.fail(ApiException.handleException(e));
                    }
                });
    }

    protected Consumer getConsumerInt(final DataCall dataCall) {
        return new Consumer<ResultInt>() {
            @Override
            public void accept(ResultInt resultInt) throws Exception {
                // The whole ResultInt is passed to success; a failure carries its errCode as text
                // and its message.
                if (resultInt.getMessage().equals("SUCCESS")) {
                    dataCall.success(resultInt);
                } else {
                    dataCall.fail(new ApiException(String.valueOf(resultInt.getErrCode()), resultInt.getMessage()));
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
            public void accept(ResultStr resultStr) throws Exception {
                // Checks the message exactly like getConsumerStr, so a non-"SUCCESS" ResultStr
                // goes to fail.
                if (resultStr.message.equals("SUCCESS")) {
                    dataCall.success(resultStr);
                } else {
                    dataCall.fail(new ApiException(String.valueOf(resultStr.errCode), resultStr.message));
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
     * Default 0 (REQUEST_TYPE_DEFAULT), read once by the constructor; subclasses override it to
     * pick another type.
     */
    protected int getRequestType() {
        return REQUEST_TYPE_DEFAULT;
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    protected int getResponseType() {
        return RESPONSE_TYPE_DEFAULT;
    }

}
