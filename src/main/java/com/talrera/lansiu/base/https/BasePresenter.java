/*
 * Keeps the view in mView and the pending requests in one CompositeDisposable, from attach until
 * dettach.
 */
package com.talrera.lansiu.base.https;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view between attach and dettach. Requests register their Disposable through
 * addDisposable, and dettach cancels them, so no answer reaches a view that is gone.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void attach(V view) {
        mView = view;
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // made when the presenter is attached again after dettach.
        if (compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void dettach() {
        compositeDisposable.dispose();
        mView = null;
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
