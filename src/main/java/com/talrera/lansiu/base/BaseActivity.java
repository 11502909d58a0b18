/*
 * Base activity that prepares shared per-screen state before subclass code runs. onCreate
 * registers the activity with AppManager, sets the subclass layout and inflates a detached
 * empty-state view, then calls initView and then initData. It offers helpers for the loading
 * dialog, toasts, the soft keyboard and RxJava disposables. A central onError maps server codes to
 * a toast or a forced-logout dialog. The getEmptyErrorCommonView overloads resize and fill the
 * shared empty-state widgets, and finishing goes through AppManager.
 */
package com.talrera.lansiu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.DeviceIdUtil;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.view.dialog.OneButtonDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Uses the simple name of the runtime subclass, so log tags name the concrete screen rather
     * than this base class.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Collects subscriptions passed to addDisposable. onDestroy clears and nulls it, after which
     * addDisposable drops anything new.
     */
    protected CompositeDisposable compositeDisposable;

    public Gson gson;

    public Context mContext;

    /**
     * Holds only the most recent loading dialog; each showLoading call dismisses the old one and
     * replaces this reference.
     */
    public XLoadding loadding;

    protected long lastClickTime;

    protected final int MIN_CLICK_DELAY_TIME = 1000;

    protected View mEmptyLoadView;
    protected ImageView iv_temporary;
    protected TextView tvReload;

    /**
     * 加载布局
     *
     * @return
     */
    protected abstract int initLayout();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        mContext = this;
        gson = new Gson();

        // A window feature must be requested before content is set, so this call has to stay ahead
        // of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 添加 Activity 到堆栈
        AppManager.getInstance().addActivity(this);

        // The subclass supplies the layout id. initView and initData run only after this, so their
        // view lookups find the inflated layout.
        setContentView(initLayout());

        //空布局
        mEmptyLoadView = getEmptyView();


        // These lookups search the detached empty view, not the content view, so the fields point
        // at the empty-state widgets that getEmptyErrorCommonView later changes.
        iv_temporary = mEmptyLoadView.findViewById(R.id.iv_temporary);

        tvReload = mEmptyLoadView.findViewById(com.example.library.R.id.tv_reload);

        // Views are bound before data loading starts, so initData can safely touch fields that
        // initView assigns.
        initView();

        initData();
    }




    //纯色状态栏下
    public void setPureColorActionBar(boolean isLightStatusBar){
        // Both branches make the status bar transparent with dark icons. The light branch also
        // fits system windows and paints the bar white, so content does not draw under it.
        if(isLightStatusBar) {
            ImmersionBar.with(this)
                    // 沉浸式状态栏
                    .transparentStatusBar()
                    // 调整状态栏字体颜色
                    .statusBarDarkFont(true)
                    //使用该属性,必须指定状态栏颜色
                    // 解决状态栏与布局重叠问题
                    .fitsSystemWindows(true)
                    .statusBarColor(android.R.color.white)
                    .init();
        }else{
            ImmersionBar.with(this)
                    // 沉浸式状态栏
                    .transparentStatusBar()
                    // 调整状态栏字体颜色
                    .statusBarDarkFont(true)
                    .init();
        }
    }


    public void showToast(String msg) {
        // Null or empty messages are ignored, so callers can pass a raw server message without
        // checking it first.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.show(msg);
    }


    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view holds focus. With no window token to hide from, the
        // call is skipped.
        if (getCurrentFocus() != null && imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    /**
     * 显示软件盘
     */
    public void showSoftInput() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.showSoftInput(getCurrentFocus(),
                    0);
        }
    }


    /**
     * Delegates to AppManager, which is also where onCreate registered this activity.
     */
    public void onFinishActivity() {
        finishActivity();
    }

    /***
     * 关闭当前 Activity
     */
    public void finishActivity() {
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Drops clicks that arrive within 1000 ms of the last accepted one. For example, taps at 0,
     * 400 and 1200 ms fire onSingleClick at 0 and 1200. Each listener instance keeps its own
     * timer, so one instance shared by several views throttles them together.
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        private long lastClickTime;
        private static final int MIN_CLICK_DELAY_TIME = 1000;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

    /**
     * Passes every click straight to onMultiClick, with no time window.
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }

    /**
     * 关闭指定的 Activity
     *
     * @param clazz
     */
    public void finishActivity(Class<?> clazz) {
        AppManager.getInstance().finishActivity(clazz);
    }

    /**
     * 接受错误信息回调
     *
     * @param code
     * @param msg
     */
    protected void onError(int code, String msg) {
        // The loading dialog is closed first, so an error never leaves the spinner on screen.
        HideLoading();
        // Codes are checked in this order and only the last branch uses msg. An unmatched code
        // with an empty msg gives no feedback at all.
        if (code == 1009) {
            showToast("网络连接已断开，请检查网络连接");
        } else if (code == 1000) {
            showLogout("用户登录失效");
        } else if (code == -99) {
            showLogout("您的账号已被禁用，请联系http://www.shop.example平台客服");
        } else if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }


    /**
     * Shows a one-button dialog. On confirm it logs out, removes the push alias, clears the stored
     * device-id file and sets "loginOut" in preferences. It then opens the main screen or the
     * login screen (with type 1) and finishes this activity.
     */
    protected void showLogout(String msg) {
        OneButtonDialog dialog = new OneButtonDialog(this);

        // The dialog is shown before its text is set, so tv_context must already exist once
        // showOneDialog returns.
        dialog.showOneDialog();
        dialog.tv_context
                .setText(msg);

        dialog.setOnCallback(new OneButtonDialog.OnCallback() {

            @Override
            public void onConfirm() {
                super.onConfirm();

                MyApp.getInstance().loginOut();

                JPushInterface.deleteAlias(MyApp.getContext(), 9002);

                DeviceIdUtil.clearUniqueFile(MyApp.getContext());

                // The main-screen route needs both the environment check and isAccelerateLogin to
                // be true; otherwise the login screen is opened.
                boolean envAvailable = UMAuthManager.getInstance()
                        .umVerifyHelper.checkEnvAvailable();
                if (envAvailable && UMAuthManager.getInstance().isAccelerateLogin
                ) {

                    Intent intent = new Intent(BaseActivity.this,
                            MainActivity.class);
                    SPUtil.put("loginOut",true);
                    startActivity(intent);

                    finishActivity();
                } else {

                    Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                    intent.putExtra("type", 1);
                    SPUtil.put("loginOut",true);
                    startActivity(intent);
                    finishActivity();
                }


            }
        });

    }


    /**
     * Splits the exception into code and message and applies the same mapping as onError(int,
     * String).
     */
    public void onError(ApiException e) {
        onError(e.getCode(), e.getMessage());
    }

    /**
     * Each call dismisses a dialog still showing, then creates a new one into loadding. Passing
     * false does nothing; it does not hide.
     */
    public void showLoading(boolean isshow) {
        if (isshow) {
            HideLoading();
            loadding = new XLoadding(this);
            loadding.show();
        }
    }

    public void HideLoading() {
        // The isShowing guard makes repeated calls harmless when no dialog is up.
        if (loadding != null && loadding.isShowing()) {
            loadding.dismiss();
        }
    }

    public void showLoading(boolean isshow, String msg) {
        if (isshow) {
            HideLoading();
            loadding = new XLoadding(this);
            // An empty msg leaves the dialog's constructor default text in place.
            if (!TextUtils.isEmpty(msg)) {
                loadding.setText(msg);
            }
            loadding.show();
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after clear turns later addDisposable calls into no-ops rather than additions to
        // a cleared container.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }


    /**
     * 是否登陆
     *
     * @return 　已登陆：true；　未登陆：false
     */
    protected boolean islogin() {
        // Returns true only when both isLogin and isRegister hold; if either is false the result
        // is false.
        if (!MyApp.getInstance().isLogin()) {
            return false;
        } else if (!MyApp.getInstance().isRegister()) {
            return false;
        } else {
            return true;
        }


    }


    private View getEmptyView() {
        return View.inflate(this, R.layout.empty_view, null);
    }

    /**
     * Replaces the adapter's data and installs the shared empty view, which the adapter shows when
     * the list is empty. resId[0] is the error image and resId[1] the empty image, so the empty
     * path needs at least two ids.
     */
    protected void getEmptyErrorCommonView(BaseQuickAdapter mAdapter, List<?> mDataList, int type, boolean isError, int... resId) {
        mAdapter.replaceData(mDataList);
        mAdapter.setEmptyView(mEmptyLoadView);

        LinearLayout.LayoutParams ivLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dy = 0;
        // Any type other than 0 uses heightPixels / 14 passed through dip2px; for example, a
        // 2400-pixel-high screen gives dy = 171. Type 0 takes a fixed 50 instead.
        if (type == 0) {
            dy = displayMetrics.heightPixels / 22;
        } else {
            dy = displayMetrics.heightPixels / 14;
        }

        ivLayoutParam.topMargin = DensityUtil.dip2px(type == 0 ? 50 : dy);
        iv_temporary.setLayoutParams(ivLayoutParam);
        // The error state shows the reload text and image resId[0]. The empty state sets the
        // reload text to GONE, which removes its space, and shows resId[1].
        if (isError) {
            if (tvReload.getVisibility() != View.VISIBLE) {
                tvReload.setVisibility(View.VISIBLE);
            }
            iv_temporary.setImageResource(resId[0]);
        } else {
            if (tvReload.getVisibility() != View.GONE) {
                tvReload.setVisibility(View.GONE);
            }
            iv_temporary.setImageResource(resId[1]);
        }
    }

    /**
     * Variant without an adapter for the same widgets. It hides the reload text as INVISIBLE, so
     * its space stays reserved, and shows resId[0] on error or resId[1] otherwise.
     */
    protected void getEmptyErrorCommonView(int type, boolean isError, int... resId) {
        LinearLayout.LayoutParams ivLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dy = 0;
        if (type == 0) {
            dy = displayMetrics.heightPixels / 32;
        } else {
            dy = displayMetrics.heightPixels / 14;
        }

        ivLayoutParam.topMargin = DensityUtil.dip2px(type == 0 ? 50 : dy);
        iv_temporary.setLayoutParams(ivLayoutParam);
        tvReload.setVisibility(View.INVISIBLE);
        if (isError) {
            iv_temporary.setImageResource(resId[0]);
        } else {
            iv_temporary.setImageResource(resId[1]);
        }
    }

}
