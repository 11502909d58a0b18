/*
 * Adds a presenter and a view binding to SimplePresenterViewBindingActivity. After the parent's
 * onViewCreated, initPresenter must assign mPresenter, which is then attached to this activity and
 * detached in onDestroy. A one-second RxJava counter is kept in disposable until stopDisposable
 * ends it.
 */
package com.talrera.lansiu.base;

import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public abstract class BasePresenterViewBindingActivity<T extends ViewBinding,P extends BasePresenter> extends SimplePresenterViewBindingActivity {
    protected Disposable disposable;
    protected P mPresenter;

    protected T binding;

    static {
        // Runs once when the class loads, enabling AppCompat vector drawables before any subclass
        // inflates a layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // initPresenter must set mPresenter, because the next line dereferences it.
        initPresenter();
        mPresenter.attach(this);
    }
    protected abstract void initPresenter();
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.dettach();
    }

    protected void getRxPolling(){
        // Emits 0, 1, 2… first at once and then every second. The map adds one, so the first log
        // reads "count: 1".
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long along) throws Exception {
                        return along + 1;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        //每隔一秒会从开始调用一次
                        Log.d(TAG,"count: " + count);
                    }
                });


    }
    protected void stopDisposable(){
        if(disposable != null){
            // Disposes the counter and nulls it, so a second call does nothing.
            disposable.dispose();
            disposable = null;
            Log.i(TAG, "stop: true");
        }
    }

    @Override
    protected void onPause() {
        Utils.cancleNull();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Utils.cancleNull();
        super.onResume();
    }

}
