/*
 * Base fragment that mirrors the activity base. onCreateView inflates the subclass layout and a
 * detached empty-state view, then calls initView, initData and next in that order. It keeps the
 * context from onAttach and a disposable container created in onCreate and cleared in onDestroy.
 * It also has loading and toast helpers and the same server-code error mapping and logout dialog.
 * A lazy-load hook calls lazyLoadDate once the view is marked created and the fragment is reported
 * visible.
 */
package com.talrera.lansiu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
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

public abstract class BaseFrament extends ImmersionFragment {

    protected final String TAG = getClass().getSimpleName();

    protected CompositeDisposable compositeDisposable;

    public Gson gson;

    /**
     * Set in onAttach, which runs before onCreateView, so initData receives a non-null value here.
     */
    public Context context;

    public XLoadding loadding;

    protected ImageView iv_temporary;
    protected TextView tvReload;
    protected View mEmptyLoadView;

    protected abstract int initLayout();

    protected abstract void next();

    protected abstract void initData(Context context);

    protected abstract void initView(View view);

    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, which runs before onCreateView, so subscriptions added from
        // initView or initData are tracked.
        compositeDisposable = new CompositeDisposable();


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(), container, false);

        //空布局
        mEmptyLoadView = getEmptyView();

        // These are widgets of the detached empty view, which getEmptyErrorCommonView later
        // resizes and fills.
        iv_temporary = mEmptyLoadView.findViewById(R.id.iv_temporary);

        tvReload = mEmptyLoadView.findViewById(com.example.library.R.id.tv_reload);
        initView(view);
        initData(context);
        next();
        // gson is assigned only after initView, initData and next return, so those three methods
        // must not rely on it during the first view creation.
        gson = new Gson();


        return view;

    }

    /**
     * Unlike the activity version, this has no empty check; the message goes straight to
     * ToastUtils.
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }


    public void onError(ApiException e) {
        onError(e.getCode(), e.getMessage());
    }

    /**
     * 接受错误信息回调
     *
     * @param msg
     */
    public void onError(int code, String msg) {
        HideLoading();
        showToast(msg);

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

    public void showLoading(boolean isshow) {
        if (isshow) {
            HideLoading();
            // The dialog is built on the host activity rather than the stored context field.
            loadding = new XLoadding(getActivity());
            loadding.show();
        }
    }

    public void HideLoading() {
        if (loadding != null && loadding.isShowing()) {
            loadding.dismiss();
        }
    }

    public void showLoading(boolean isshow, String msg) {
        if (isshow) {
            HideLoading();
            loadding = new XLoadding(getActivity());
            if (!TextUtils.isEmpty(msg)) {
                loadding.setText(msg);
            }
            loadding.show();
        }
    }

    protected void addDisposable(Disposable disposable) {
        // Once onDestroy has nulled the container, new disposables are dropped here.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }


    /**
     * Empty hook with no behavior in this class.
     */
    protected void getDefaultNightMode() {

    }


    /**
     * 当在ViewPager使用Fragment时，setUserVisibleHint是在onCreateView之前执行
     * ，会引起空指针的问题。此时要对Fragment的View做判断，如果View为空则不执行，将执行操作放在OnCreateView当中
     * 当我们离开或进入当前Fragment时都会执行,所以要在setUserVisibleHint增加一个判断,
     * 来区分Fragment是否可见, 可见时才去加载数据
     **/
    private boolean isVisibleToUser;//是否可见
    private boolean isViewCreated;//是否创建了，针对空指针
    private boolean isDataLoaded = false;//是否加载过数据，针对变成可见时进行数据加载

    /**
     * The visibility hint can arrive before the view exists, so the flag is recorded and lazyLoad
     * checks the other conditions.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    /**
     * All three conditions must hold. This is called from both setUserVisibleHint and
     * onActivityCreated, so whichever happens last triggers lazyLoadDate. For example, hint true
     * then view created loads at the second call.
     */
    private void lazyLoad() {
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            lazyLoadDate();
        }
    }
    /**
     * 懒加载
     */
    public void lazyLoadDate() {
        //填充各控件的数据
    }

    /**
     * Marks the view as ready only after onCreateView has returned, then retries the lazy load in
     * case visibility was reported earlier.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }


    /**
     * Same throttling as the activity listener but with a 2000 ms window. Taps at 0, 1500 and 2100
     * ms fire at 0 and 2100.
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        /**
         * 频繁点击默认时间间隔
         */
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

    /**
     * Forwards every click to onMultiClick without any time window.
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }


    /**
     * The image top margin is 50 for type 0, or heightPixels / 14 through dip2px for other types.
     * The reload text gets a 200 dp width, a 50 dp top margin and that same value as its bottom
     * margin.
     */
    protected void getEmptyErrorCommonView(int type, boolean isError, int... resId) {
        LinearLayout.LayoutParams ivLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dy = 0;
        if (type == 0) {
            dy = displayMetrics.heightPixels / 32;
        } else {
            dy = displayMetrics.heightPixels / 14;
        }

        ivLayoutParam.topMargin = DensityUtil.dip2px(type == 0 ? 50 : dy);
        iv_temporary.setLayoutParams(ivLayoutParam);

        LinearLayout.LayoutParams ivLayoutParam1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ivLayoutParam1.topMargin = DensityUtil.dip2px(50);
        ivLayoutParam1.bottomMargin = DensityUtil.dip2px(type == 0 ? 50 : dy);
        ivLayoutParam1.width = DensityUtil.dip2px(200);
        tvReload.setLayoutParams(ivLayoutParam1);

        if (tvReload.getVisibility() == View.VISIBLE) {
            tvReload.setVisibility(View.INVISIBLE);
        }

        // On error the reload text is shown with image resId[0]; otherwise it is set to GONE with
        // resId[1]. That means two ids are needed when isError is false.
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
     * Inflated with no parent so an adapter can adopt it as its empty view; this needs an attached
     * activity for the context.
     */
    private View getEmptyView() {
        return View.inflate(getActivity(), R.layout.empty_view, null);
    }

    /**
     * Same logout flow as the activity base, except that it finishes the host activity with
     * getActivity().finish() instead of going through AppManager.
     */
    protected void showLogout(String msg) {
        OneButtonDialog dialog = new OneButtonDialog(getActivity());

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

                boolean envAvailable = UMAuthManager.getInstance()
                        .umVerifyHelper.checkEnvAvailable();
                if (envAvailable && UMAuthManager.getInstance().isAccelerateLogin
                ) {

                    Intent intent = new Intent(getActivity(),
                            MainActivity.class);
                    SPUtil.put("loginOut",true);
                    startActivity(intent);

                    getActivity().finish();
                } else {

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    SPUtil.put("loginOut",true);
                    startActivity(intent);
                    getActivity().finish();
                }


            }
        });

    }

    /**
     * 是否登陆
     *
     * @return 　已登陆：true；　未登陆：false
     */
    protected boolean islogin() {
        // Returns true only when both isLogin and isRegister hold.
        if (!MyApp.getInstance().isLogin()) {
            return false;
        } else if (!MyApp.getInstance().isRegister()) {
            return false;
        } else {
            return true;
        }


    }


}
