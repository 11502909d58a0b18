/*
 * Base activity that ties a view model to the screen. onCreate keeps a fixed order: list the
 * activity in AppManager, get the VM through ViewModelProvider, make it observe the activity's
 * lifecycle, set the content view, then call initData. This order means subclasses can already use
 * both viewModel and their views inside initData. The rest are thin wrappers over blankj
 * KeyboardUtils and ToastUtils, plus a helper that sizes a status-bar spacer view.
 */
package com.vc.wd.common.core;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vc.wd.common.util.AppManager;
import com.vc.wd.common.util.logger.Logger;

import java.lang.reflect.ParameterizedType;

/**
 * Activity bound to the view model named by its type argument VM: onCreate gets viewModel from
 * the ViewModelProvider, sets the view from getLayoutId and calls initData. While alive the
 * activity is listed in AppManager.
 */
public abstract class WDActivity<VM extends WDViewModel> extends SimpleActivity {

    protected final Logger logger = Logger.createLogger(getClass());

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    /**
     * Set in onCreate before getLayoutId and initData run; null until then.
     */
    protected VM viewModel;

    /*** 拍照/选图要申请的权限 ***/
    protected String[] permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The content view, usually the root of the binding the subclass inflates here.
     */
    protected abstract View getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.add(this);
        // ViewModelProvider(this) keeps the model in this activity's ViewModelStore, so the same
        // instance comes back after a configuration change. This step must come before
        // setContentView and initData, which may read viewModel.
        viewModel = new ViewModelProvider(this).get(getVMClass());
        // addObserver takes a LifecycleObserver, so WDViewModel is one and gets this activity's
        // lifecycle events from here on.
        getLifecycle().addObserver(viewModel);
        setContentView(getLayoutId());
        initData();
    }

    /**
     * VM from the direct superclass declaration, e.g. MainViewModel for
     * "extends WDActivity&lt;MainViewModel&gt;".
     */
    private Class<VM> getVMClass() {
        // The concrete activity must extend WDActivity directly with a real type argument.
        // Otherwise getGenericSuperclass is not a ParameterizedType, or its argument is not a
        // Class, and a ClassCastException follows.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Hides the soft keyboard of the focused view.
     */
    protected void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    protected void hideInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * Shows the soft keyboard for the focused view.
     */
    protected void showSoftInput() {
        KeyboardUtils.showSoftInput(this);
    }

    protected void shoInput(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    /**
     * Hides the soft keyboard of the given edit text.
     */
    protected void closeKeybord(View editText, Context context) {
        KeyboardUtils.hideSoftInput(editText);
    }

    /**
     * Gives the status-bar spacer view the status bar height.
     */
    protected void initViewTab(int statusBarHeight, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view must already have layout params (inflated inside a parent); the height is set
        // in pixels as given.
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        // Undoes AppManager.add from onCreate before the framework tears the activity down.
        AppManager.remove(this);
        super.onDestroy();
    }
}
