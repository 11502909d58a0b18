/*
 * Base for activities whose content view is supplied by the subclass, with shared loading dialogs,
 * toasts, keyboard helpers and API error handling. onCreate builds the disposable set, registers
 * the activity with AppManager, sets the layout from ViewBindingInitLayout, inflates one shared
 * empty view, then calls initView and initData in that order. Error codes reach onError, which may
 * open a logout dialog that clears login state and restarts at MainActivity or LoginActivity.
 * onDestroy clears every disposable added through addDisposable.
 */
package com.talrera.lansiu.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.hexylibs.view.XLoadding;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.ui.activity.common.MainActivity;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.utils.DeviceIdUtil;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.view.dialog.OneButtonDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    protected final String TAG = this.getClass().getSimpleName();
    protected long lastClickTime; // 上次点击时间
    protected final int MIN_CLICK_DELAY_TIME = 300; // 最小点击间隔
    public Context mContext;
    public XLoadding loadding;
    public Gson gson;
    /**
     * Holds subscriptions added with addDisposable; it is created in onCreate and set to null in
     * onDestroy.
     */
    protected CompositeDisposable compositeDisposable;//管理所有的请求

    protected TextView tvReload;//重新加载提示
    protected View mEmptyLoadView;//为空view
    protected ImageView iv_temporary;

    protected T binding; //布局viewbinding

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        mContext = BaseViewBindingActivity.this;
        gson = new Gson();
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppManager.getInstance().addActivity(this);
        // Whatever layout and binding the subclass prepares here must be ready, since initView and
        // initData run only afterwards.
        setContentView(ViewBindingInitLayout());
        // One empty view per activity; tvReload and iv_temporary are looked up inside it so
        // getEmptyErrorCommonView can adjust them later.
        mEmptyLoadView = getEmptyView();
        iv_temporary = mEmptyLoadView.findViewById(R.id.iv_temporary);
        tvReload = mEmptyLoadView.findViewById(com.example.library.R.id.tv_reload);

        initView();
        initData();
    }


    protected abstract void initView();

    protected abstract void initData();

    protected abstract View ViewBindingInitLayout();


    /**
     * Both branches make the status bar transparent and fit system windows; true gives a white bar
     * with dark icons, false a black bar with light icons.
     */
    public  void setPureColorActionBar(boolean isDarkFont){
        if (isDarkFont){
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(android.R.color.white)
                    .init();
        }else {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .statusBarColor(android.R.color.black)
                    .init();
        }
    }

    protected boolean isDarkMode() {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so an
        // undefined or non-night setting yields false.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES;
    }
    /**
     * 显示Toast
     */
    public void showToast(String message) {
        // Null or empty messages are dropped without showing a toast.
        if (!TextUtils.isEmpty(message)){
            ToastUtils.show(message);

        }

    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        if (getCurrentFocus() != null && imm != null) {
            // 隐藏键盘
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public void showSoftInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && manager != null) {
            manager.showSoftInput(getCurrentFocus(), 0);
        }
    }



    public void onFinishActivity() {
        finishActivity();
    }


    /**
     * 根据Activity 的 finish 来进行关闭
     */
    public void finishActivity() {
        AppManager.getInstance().finishActivity(this);
    }

    public void finishActivity(Class<?> cls) {
        AppManager.getInstance().finishActivity(cls);
    }


    /**
     * Always dismisses the loading dialog first. Code 1009 shows a fixed disconnected-network
     * toast, 1000 and -99 open the logout dialog with their own text, and any other code toasts
     * the message if it is non-empty.
     */
    protected void onError(int code, String message) {
        HideLoading();
        if (code == 1009) {//无网络
            showToast("网络连接已断开，请检查网络连接");
        } else if (code == 1000){
            showLogout("用户登录失效");

        }else if (code == -99){
            showLogout("您的账号已被禁用，请联系http://www.service.example平台客服");
        } else if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }

    }


    protected void showLogout(String context) {
        OneButtonDialog dialog = new OneButtonDialog(this);
        dialog.showOneDialog();
        dialog.tv_context.setText(context);
        dialog.setOnCallback(new OneButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                // Login state, the push alias and the stored device file are cleared before
                // navigating, so the next screen starts logged out.
                super.onConfirm();
                MyApp.getInstance().loginOut();
                JPushInterface.deleteAlias(MyApp.getContext(), 9002);
                DeviceIdUtil.clearUniqueFile(MyApp.getContext());
                // When both checkEnvAvailable and isAccelerateLogin pass, the flow returns to
                // MainActivity; otherwise it opens LoginActivity with type 1. Both paths store
                // loginOut=true and close this activity through AppManager.
                if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {//如果秒验 环境成功并且 成功 处理一下
                        Intent intent = new Intent(BaseViewBindingActivity.this, MainActivity.class);
                        SPUtil.put("loginOut", true);
                        startActivity(intent);
                        BaseViewBindingActivity.this.finishActivity();
                } else {
                    Intent intent = new Intent(BaseViewBindingActivity.this, LoginActivity.class);
                    intent.putExtra("type", 1);
                    SPUtil.put("loginOut", true);
                    startActivity(intent);
                    BaseViewBindingActivity.this.finishActivity();
                }
            }
        });

    }

    public void onError(ApiException e) {
        onError(e.getCode(), e.getMessage());
    }

    public void showLoading(boolean isShow) {
        // Passing false does nothing. Each true call dismisses any showing dialog, then creates a
        // new one and replaces loadding.
        if (isShow) {
            HideLoading();
            loadding = new XLoadding(this);
            loadding.show();
        }

    }

    public void HideLoading() {
        if (loadding != null && loadding.isShowing()) {
            loadding.dismiss();
        }
    }

    /**
     * Same as showLoading(boolean), but calls setText only when message is non-empty; otherwise
     * the new XLoadding's text is left untouched.
     */
    public void showLoading(boolean isShow, String message) {
        if (isShow) {
            HideLoading();
            loadding = new XLoadding(this);
            if (!TextUtils.isEmpty(message)) {
                loadding.setText(message);
            }
            loadding.show();
        }
    }

    /**
     * Throttles clicks per listener instance with its own 1000 ms window, independent of the
     * activity's lastClickTime. With clicks at t, t+400 and t+1100 ms, the first and third reach
     * onSingleClick and the second is dropped.
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click always passes.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

    /**
     * Unthrottled counterpart: every click is forwarded to onMultiClick.
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }


    protected void addDisposable(Disposable disposable) {
        // After onDestroy the set is null, so disposables added later are not tracked.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != compositeDisposable) {
            // clear disposes every tracked subscription so none keep calling back into a destroyed
            // activity.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * True only when MyApp reports the user as both logged in and registered.
     */
    protected  boolean islogin    (){
        if (!MyApp.getInstance().isLogin()){
            return  false;
        }else if(!MyApp.getInstance().isRegister()){
            return false;
        }
        return true;
    }


    private View getEmptyView() {
        // Inflated without a parent so the view can be handed to an adapter as its empty view.
        return View.inflate(this, R.layout.empty_view, null);
    }


    /**
     * 设置空显示 默认布局
     * second 显示什么icon
     * three 重新加载显示
     */
    protected void  getEmptyErrorCommonView(BaseQuickAdapter adapter, List list, int visibility, boolean isError, int ...ids) {
        adapter.replaceData(list);
        adapter.setEmptyView(mEmptyLoadView); //设置空布局
            if (isError) {
                if (tvReload.getVisibility() != View.VISIBLE) {
                    tvReload.setVisibility(View.VISIBLE);
                }
                iv_temporary.setImageResource(ids[0]);
            } else {
                if (tvReload.getVisibility() != View.GONE) {
                    tvReload.setVisibility(View.GONE);
                }
                iv_temporary.setImageResource(ids[1]);
            }

    }
    /**
     * 设置空显示 默认布局
     * second 显示什么icon
     * three 重新加载显示
     */
    protected void  getEmptyErrorCommonView(BaseQuickAdapter adapter, int visibility, boolean isError, int ...ids) {
        adapter.setEmptyView(mEmptyLoadView); //设置空布局
        tvReload.setVisibility(visibility);
        if (isError) {
            iv_temporary.setImageResource(ids[0]);
        } else {

            iv_temporary.setImageResource(ids[1]);
        }
    }


}
