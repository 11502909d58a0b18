/*
 * Base fragment that inflates its ViewBinding unattached in onCreateView and lets the subclass
 * copy it into a typed field. Once the view exists, it makes the view model observe the fragment
 * lifecycle, then runs initData and then showErrorMsg. The view model is created lazily by
 * getFragViewModel, so whichever call comes first fixes the instance. showLoading and hideLoading
 * drive a single XLoadding built on the host activity.
 */
package com.vc.wd.common.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.vc.wd.common.view.XLoadding;

/**
 * Fragment with a view binding and its own view model (initFragViewModel). The model exists from
 * the first getFragViewModel call, so the activity can take it before the fragment is shown.
 * After the view is made: setViewBinding, initData, showErrorMsg.
 */
public abstract class WDFragment<VM extends WDFragViewModel> extends Fragment {

    protected Context mContext;

    protected ViewBinding binding;

    protected VM viewModel;

    /**
     * Created on the first showLoading(true) and reused afterwards.
     */
    private XLoadding mLoadding;

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent);

    /**
     * Copies binding into the subclass's typed field.
     */
    protected abstract void setViewBinding();

    protected abstract VM initFragViewModel();

    protected abstract void initData();

    /**
     * Registers what to do on request errors.
     */
    protected abstract void showErrorMsg();

    public VM getFragViewModel() {
        if (viewModel == null) {
            // Later calls return this same instance, so the activity and the fragment share one
            // model.
            viewModel = initFragViewModel();
        }
        return viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = getViewBinding(inflater, container, false);
        setViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses getFragViewModel rather than the field, so a model the activity never requested is
        // created here.
        getLifecycle().addObserver(getFragViewModel());
        initData();
        showErrorMsg();
    }

    /**
     * true shows the loading dialog (one per fragment), false hides it.
     */
    protected void showLoading(boolean show) {
        if (!show) {
            hideLoading();
            return;
        }
        if (mLoadding == null) {
            // Built on getActivity(), so the fragment must be attached when loading is first
            // shown.
            mLoadding = new XLoadding(getActivity());
        }
        // Repeated show calls do not stack dialogs.
        if (!mLoadding.isShowing()) {
            mLoadding.show();
        }
    }

    protected void hideLoading() {
        if (mLoadding != null && mLoadding.isShowing()) {
            mLoadding.dismiss();
        }
    }
}
