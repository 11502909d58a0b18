/*
 * Base fragment that inflates its view binding by reflection from the first type argument and
 * shares loading, toast, error and empty-view helpers. onAttach stores the context, onCreate
 * builds the disposable set, and onCreateView inflates the binding and the empty view before
 * calling initView and then initData. Lazy loading runs lazyLoadDate once the view is created and
 * the fragment is visible, whichever of onActivityCreated or setUserVisibleHint reports last.
 * onDestroy clears the disposables added through addDisposable.
 */
package com.talrera.lansiu.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.talrera.hexylibs.http.exception.ApiException;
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingFragment<T extends ViewBinding> extends ImmersionFragment {

    protected final String TAG = this.getClass().getSimpleName();
    public Context context;
    //判断当前的fragment是否可见
    private boolean isVisibleToUser;
    /**
     * Together with isVisibleToUser and isDataLoaded, this gates lazyLoad; isDataLoaded is never
     * reset here, so lazyLoadDate runs at most once per instance.
     */
    private boolean isViewCreated; //是否被创建
    private boolean isDataLoaded = false;//判断当前的数据是否被加载过
    protected long lastClickTime; // 上次点击时间
    protected final int MIN_CLICK_DELAY_TIME = 1000; // 最小点击间隔


    public XLoadding loadding;
    protected CompositeDisposable compositeDisposable;//管理所有的请求
    protected T binding; //布局viewbinding
    protected TextView tvReload;//重新加载提示
    protected ImageView iv_temporary;//缺省页
    protected View mEmptyLoadView;//为空view


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onCreateView can pass it to initData.
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, so subclasses may add disposables from initView or
        // initData.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type type = getClass().getGenericSuperclass();
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        // Precondition: the concrete fragment directly extends this class with a ViewBinding type
        // argument that has a static inflate(LayoutInflater, ViewGroup, boolean).
        Class<T> clazz = (Class<T>) types[0];//ViewBinding 类型
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned root to
            // container itself.
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // The failure is only printed; binding then stays null and binding.getRoot() below
            // throws.
            e.printStackTrace();
        }
        mEmptyLoadView = getEmptyView();
        iv_temporary = mEmptyLoadView.findViewById(R.id.iv_temporary);
        tvReload = mEmptyLoadView.findViewById(com.example.library.R.id.tv_reload);
        initView(binding.getRoot());
        initData(context);
        return binding.getRoot();
    }


    protected boolean isDarkMode() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES;
    }

    protected abstract void initData(Context context);

    protected abstract void initView(View rootView);


    /**
     * Both branches make the status bar transparent and enable keyboard adjustment; they differ
     * only in the value given to statusBarDarkFont.
     */
    protected void setPureColorActionBar(boolean isDarkFont) {
        if (isDarkFont) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .keyboardEnable(true)
                    .init();
        }else {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        }
    }


    /**
     * 显示Toast
     */
    public void showToast(String message) {
        ToastUtils.show(message);
    }


    public void onError(ApiException e) {
        onError(e.getCode(), e.getMessage());
    }

    /**
     * Dismisses any loading dialog and toasts message first, then acts on the code. 1009 adds a
     * disconnected-network toast, 1000 and -99 open the logout dialog with their own text, and
     * other codes toast a non-empty message.
     */
    public void onError(int code, String message) {
        HideLoading();
        showToast(message);
        if (code == 1009) {//无网络
            showToast("网络连接已断开，请检查网络连接");
        } else if (code == 1000) {
            showLogout("用户登录失效");
        } else if (code == -99) {
            showLogout("您的账号已被禁用，请联系http://www.service.example平台客服");
        } else if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }

    }


    /**
     * Each true call dismisses any showing dialog and replaces loadding with a new one bound to
     * the host activity; false does nothing.
     */
    public void showLoading(boolean isShow) {
        if (isShow) {
            HideLoading();
            loadding = new XLoadding(getActivity());
            loadding.show();
        }

    }

    public void HideLoading() {
        if (loadding != null && loadding.isShowing()) {
            loadding.dismiss();
        }
    }

    public void showLoading(boolean isShow, String message) {
        if (isShow) {
            HideLoading();
            loadding = new XLoadding(getActivity());
            if (!TextUtils.isEmpty(message)) {
                loadding.setText(message);
            }
            loadding.show();
        }
    }


    /**
     * Throttles clicks per listener with a 2000 ms window. With clicks at t, t+1500 and t+2100 ms,
     * only the first and third reach onSingleClick; the first always passes because lastClickTime
     * starts at 0.
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        private static final int MIN_CLICK_DELAY_TIME = 2000;
        private long lastClickTime;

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

    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }


    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != compositeDisposable) {
            // Disposes every tracked subscription so none outlive the fragment; nulling the field
            // turns later addDisposable calls into no-ops.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        // isDataLoaded is set before the call so a repeated visibility change cannot load twice.
        // Trace: a visible hint before creation skips, onActivityCreated then loads, and a later
        // hint of false then true skips again.
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            isDataLoaded = true;
            lazyLoadDate();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready only after the activity is created, then retries the load in
        // case visibility was already reported.
        isViewCreated = true;

        lazyLoad();
    }

    /**
     * Empty hook; subclasses override it for data that should load only when first shown.
     */
    public void lazyLoadDate() {

    }


    protected void showLogout(String context) {
        OneButtonDialog dialog = new OneButtonDialog(getActivity());
        dialog.showOneDialog();
        dialog.tv_context.setText(context);
        dialog.setOnCallback(new OneButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                // Same flow as the activity's dialog: confirm clears login state, push alias and
                // device file, sets loginOut, and starts MainActivity or LoginActivity with type
                // 1. The host activity is then closed with finish() directly.
                super.onConfirm();
                MyApp.getInstance().loginOut();
                JPushInterface.deleteAlias(MyApp.getContext(), 9002);
                DeviceIdUtil.clearUniqueFile(MyApp.getContext());
                if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {//如果秒验 环境成功并且 成功 处理一下
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    SPUtil.put("loginOut", true);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    SPUtil.put("loginOut", true);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

    }

    protected boolean islogin    (){
        if (!MyApp.getInstance().isLogin()){
            return  false;
        }else if(!MyApp.getInstance().isRegister()){
            return false;
        }
        return true;
    }

    private View getEmptyView() {
        // Inflated without a parent so it can serve as an adapter's empty view.
        return View.inflate(getActivity(), R.layout.empty_view, null);
    }

    /**
     * 设置空显示 默认布局
     * second 显示什么icon
     * three 重新加载显示
     */
    protected void getEmptyErrorCommonView(BaseQuickAdapter adapter, int visibility, boolean isError, int... ids) {
        if (adapter != null) {
            adapter.setEmptyView(mEmptyLoadView);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With a null adapter tvReload gets 25 dp top and bottom margins, and none with an
        // adapter; width is always 200 dp and height wraps its content.
        layoutParams.topMargin = DensityUtil.dip2px(adapter == null ? 25 : 0);
        layoutParams.bottomMargin = DensityUtil.dip2px(adapter != null ? 0 : 25);
        layoutParams.width = DensityUtil.dip2px(200);
        tvReload.setLayoutParams(layoutParams);
        tvReload.setVisibility(visibility);
        if (isError) {
            iv_temporary.setImageResource(ids[0]);
        } else {
            iv_temporary.setImageResource(ids[1]);
        }
    }

}
