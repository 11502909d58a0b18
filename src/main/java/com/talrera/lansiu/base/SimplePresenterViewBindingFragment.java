/*
 * Provides a base fragment with the same error handling, loading-dialog, keyboard, login-gate and
 * click-throttling helpers as the activity base, but it acts through the host activity returned by
 * getActivity(). The host context is stored in onAttach. Lazy loading is driven from two
 * callbacks. onActivityCreated marks the view ready and setUserVisibleHint records visibility;
 * each then calls lazyLoad, so lazyLoadDate runs when both hold, whichever callback arrives last.
 * Errors from the BaseView callbacks and ApiError hide the loading dialog and go through
 * onError(int, String), which uses the is401 flag reset in onResume to redirect to login at most
 * once per resume.
 */
package com.talrera.lansiu.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.view.XLoadding;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.ui.activity.common.MainActivity;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.DeviceIdUtil;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.OneButtonDialog;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 *基于@MVP 实现的Fragment
 */

public abstract class SimplePresenterViewBindingFragment extends ImmersionFragment implements BaseView {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context context;
    /**
     * Part of the lazyLoad condition; lazyLoadDate runs only while this is false.
     */
    private boolean isDataLoaded = false;
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    protected View mEmptyLoadView;
    protected ImageView iv_temporary;
    protected XLoadding loadding;
    protected TextView tvReload;
    protected final int MIN_CLICK_DELAY_TIME = 1000;
    protected long lastClickTime;
    /**
     * True while a 401 result may still trigger the logout-and-login redirect; cleared by onError
     * and set back by onResume.
     */
    protected boolean is401 = true;
    protected Gson gson;

    /**
     * @inheritDoc
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the 401 redirect each time the fragment resumes.
        is401 = true;
        Log.i(TAG, "onResumeis401: " + is401);
    }

    /**
     * 是否是黑暗模式
     * @return ture：黑暗模式 false：白天模式
     */
    protected boolean isDarkMode() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }


    /**
     * 沉浸式任务栏
     * @param b 黑色亮色
     */
    protected void setPureColorActionBar(boolean b) {
        // Opposite sense to the activity version: true gives light status-bar text and false gives
        // dark text.
        if (b) {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(false)//状态栏字体是深色，不写默认为亮色
                    .keyboardEnable(true)
                    .init();
        }else {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                    .keyboardEnable(true)
                    .init();
        }
    }


    /**
     * 吐司提示
     */
    protected void showToast(String msg) {
        // Unlike the activity version, passes msg on without an empty check; onError does its own
        // check before calling it.
        ToastUtils.show(msg);
    }

    protected void onError(ApiException e) {
        HideLoading();
        onError(e.getCode(), e.getMessage());
    }


    protected void onError(int code, String msg) {
        Log.i(TAG, "onErroris401: " + is401);
        HideLoading();
        // 1009 shows a fixed network message, 1000 shows nothing, and -99 opens the
        // disabled-account dialog.
        if (code == 1009) {
            showToast("网络连接已断开，请检查网络连接");                              return;
        } else if (code == 1000) {
            return;
        }else if (code == -99) {
            showLogout("您的账号已被禁用，请联系http://www.platform.example平台客服");
            return;
        }  else if (code == 401) {
            // Redirects only when a memberId is stored; otherwise control falls through to the
            // toast below.
            if (!SharePreferenceUtil.getPrefString("memberId","").equals("")){
                if (is401){
                    MyApp.getInstance().loginOut();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    // Closes the host activity unless it is MainActivity, which stays below the
                    // login screen.
                    if (!(getActivity() instanceof MainActivity)) getActivity().finish();
                    // Blocks repeat redirects until onResume sets the flag again.
                    is401 = false;
                }
                return;
            }
        }


        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    protected void ApiError(int code, String msg) {
        HideLoading();
        onError(code, msg);
    }


    /**
     * Every call with true dismisses and replaces loadding. HideLoading dismisses the latest one.
     */
    protected void showLoading(boolean b) {
        if (b) {
            HideLoading();
            // The dialog is built on the host activity, so this needs the fragment attached.
            loadding = new XLoadding(getActivity());
            loadding.show();
        }
    }

    protected void HideLoading() {
        if (loadding != null && loadding.isShowing()) {
            loadding.dismiss();
        }
    }

    protected void showLoading(boolean b, String msg) {
        if (b) {
            HideLoading();
            loadding = new XLoadding(getActivity());
            if (!TextUtils.isEmpty(msg))
                loadding.setText(msg);
            loadding.show();
        }
    }

    /**
     * 键盘是否处于激活状态
     *
     * @return
     */
    protected boolean isHideSoftInput(FragmentActivity activity) {
        // Checks focus on the passed activity, not on this fragment's view, and returns whether
        // the input method manager is active.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null && imm != null) {
            return imm.isActive();
        }
        return false;

    }

    /**
     * 隐藏键盘
     */
    protected void hideSoftInput(FragmentActivity activity) {
        //关闭键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null && imm != null)
            if (imm.isActive()) {
                // Hides against the focused view's window token; nothing happens without a focused
                // view.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
    }


    /**
     * Abstract setup hooks for subclasses; none is called from this class.
     */
    protected abstract void initPresenter();

    @Override
    public void showErrorMsg(ApiException e) {
        HideLoading();
        onError(e);
    }

    @Override
    public void stateMain() {

    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateError(int code, String msg) {
        HideLoading();
        onError(code, msg);
    }


    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does not need a focused view, because it uses the EditText's own window token.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);//强制隐藏键盘
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stores visibility before lazyLoad, which reads it.
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        // Example: if visibility true arrives before onActivityCreated, this first call does
        // nothing, and the call from onActivityCreated then runs lazyLoadDate.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            lazyLoadDate();
        }
    }

    /**
     * No-op hook; subclasses load data here when lazyLoad's conditions hold.
     */
    protected void lazyLoadDate() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready, then retries lazyLoad in case visibility was set earlier.
        isViewCreated = true;
        lazyLoad();
    }

    protected abstract void initView(View V);

    protected abstract void initData(Context mContext);

    protected abstract class OnSingleClickListener implements View.OnClickListener {
        //两次点击时间差
        private static final int MIN_CLICK_DELAY_TIME = 1000;

        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Each listener instance keeps its own timestamp starting at 0; clicks less than 1000
            // ms after the last accepted one are dropped.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        /**
         * 点击事件回调
         *
         * @param v View
         */
        public abstract void onSingleClick(View v);
    }


    /**
     * 不做点击间隔限制，适用于需反复点击的控件
     */
    protected abstract class OnMultiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        /**
         * 多次点击事件回调
         *
         * @param v
         */
        public abstract void onMultiClick(View v);
    }

    /**
     * 登陆过期或者禁用帐号提示对话框
     */
    protected void showLogout(String msg) {
        // The dialog attaches to the host activity; its confirm path logs out and ends the host
        // activity, not just this fragment.
        OneButtonDialog oneButtonDialog = new OneButtonDialog(getActivity());
        oneButtonDialog.showOneDialog();
        oneButtonDialog.tv_context.setText(msg);
        oneButtonDialog.setOnCallback(new OneButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();

                MyApp.getInstance().loginOut();
                JPushInterface.deleteAlias(MyApp.getContext(), 9002);
                DeviceIdUtil.clearUniqueFile(MyApp.getContext());
                boolean checkEnvAvailable = UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable();
                // With quick login available and enabled, the user goes to MainActivity; otherwise
                // to LoginActivity with type 1. Both paths store loginOut=true.
                if (checkEnvAvailable && UMAuthManager.getInstance().isAccelerateLogin) {
                    Intent i = new Intent(getActivity(), MainActivity.class);
                    SPUtil.put("loginOut",true);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    Intent mIntent = new Intent(getActivity(), LoginActivity.class);
                    mIntent.putExtra("type", 1);
                    SPUtil.put("loginOut",true);
                    startActivity(mIntent);
                    getActivity().finish();
                }

            }
        });

    }


    /**
     * True only when the user is both logged in and registered.
     */
    protected boolean islogin() {
        if (MyApp.getInstance().isLogin()) {
            if (!MyApp.getInstance().isRegister()) {
                return false;
            }
        } else {
            return false;
        }
        return true;

    }


    protected View getEmptyView(){
       // Inflates a fresh empty view on each call, with no parent.
       return View.inflate(getActivity(), R.layout.empty_view, null);
    }

    protected void getEmptyErrorCommonView(BaseQuickAdapter mAdapter, List<?> list, int visibility,
                                           boolean isEmptyOrError,int...drawableIds){
        // A null adapter skips the data and empty-view step; the image and reload button are still
        // updated.
        if (mAdapter != null) {
            mAdapter.replaceData(list);
            mAdapter.setEmptyView(mEmptyLoadView);
        }
        // Example: heightPixels 2000 gives 2000 / 12 = 166 with integer division, which is passed
        // to DensityUtil.dip2px; this is a smaller margin than the activity's divisor of 10.
        if (drawableIds.length == 3){
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //创建一个LinearLayout.LayoutParams对象
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            linearParams.topMargin = DensityUtil.dip2px(dm.heightPixels / 12);
            iv_temporary.setLayoutParams(linearParams);
        }
        tvReload.setVisibility(visibility);
        // true picks drawableIds[0] and false picks drawableIds[1], so at least two ids are
        // required.
        if (isEmptyOrError){
            iv_temporary.setImageResource(drawableIds[0]);
        }else {
            iv_temporary.setImageResource(drawableIds[1]);
        }
    }


}
