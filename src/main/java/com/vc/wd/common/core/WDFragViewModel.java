/*
 * Fragment view model that shares the activity's LiveData. init swaps the inherited dialog,
 * finish, forResult, fragDataShare and errorException fields for the instances passed in, so posts
 * from the fragment reach the activity's observers.
 */
package com.vc.wd.common.core;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * View model of a fragment, made by the fragment itself (WDFragment.initFragViewModel). The
 * activity's model hands it its shared LiveData through init; mError and mApiException stay its own.
 */
public abstract class WDFragViewModel<R> extends WDViewModel<R> {

    /**
     * Replaces the fields by reference; observers of the replaced instances no longer see posts
     * made after this call.
     */
    public void init(MutableLiveData<Boolean> dialog, MutableLiveData<Void> finish, MutableLiveData<Void> forResult,
                     MutableLiveData<Message> fragDataShare, MutableLiveData<Boolean> errorException) {
        this.dialog = dialog;
        this.finish = finish;
        this.forResult = forResult;
        this.fragDataShare = fragDataShare;
        this.errorException = errorException;
    }

    /**
     * For replies read as Gson's untyped map, as WDViewModel.requestTs.
     */
    public Disposable requestTh(Observable observable, DataCall dataCall) {
        // Delegates unchanged; only the name differs.
        return requestTs(observable, dataCall);
    }
}
