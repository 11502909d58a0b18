/*
 * Lists the services of the store named by the "storeId" extra, under a banner built from the
 * "storeLogo" URL list. initData reads both extras, builds the banner and requests the list.
 * Pull-to-refresh, a RESULT_OK return from another screen and a successful redemption all request
 * the same list again. Row taps reach the adapter's listener methods: serverAction confirms a
 * service and redeems it, and a success shows a QR code dialog, while hasChange opens the
 * service's detail screen. If storeId is empty, no list request is made.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.StoreConversionContract;
import com.talrera.lansiu.base.https.presenter.StoreConversionPresenter;
import com.talrera.lansiu.databinding.ActivityStoreConversionBinding;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.model.homepage.Files;
import com.talrera.lansiu.model.mine.ServiceStoreBean;
import com.talrera.lansiu.ui.adapter.common.CustomAdapter;
import com.talrera.lansiu.ui.adapter.mine.ServiceStoreAdapter;
import com.talrera.lansiu.view.dialog.CodeDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class StoreConversionActivity extends BasePresenterViewBindingActivity<ActivityStoreConversionBinding, StoreConversionContract.Presenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener
        , ServiceStoreAdapter.ServerClickListener, StoreConversionContract.View {
    /**
     * Banner image URLs from the intent; may be null.
     */
    private ArrayList<String> bannrtList;
    private ServiceStoreAdapter adapter;
    /**
     * Nothing in this class ever adds to this list. It is only cleared and passed to the
     * empty/error view; loaded rows go straight from the parsed bean to the adapter.
     */
    private List<ServiceStoreBean.DataBean> serviceStoreList = new ArrayList<>();
    /**
     * A null or empty value turns off every list request on this screen.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }


    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityStoreConversionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        ((ActivityStoreConversionBinding) binding).tvDhjl.setOnClickListener(this);
        ((ActivityStoreConversionBinding) binding).ivBack.setOnClickListener(this);
        // This activity is passed in as the ServerClickListener, so row actions come back to
        // serverAction and hasChange.
        adapter = new ServiceStoreAdapter(this, 2, this);
        ((ActivityStoreConversionBinding) binding).rvStoreConversion.setAdapter(adapter);
        ((ActivityStoreConversionBinding) binding).rvStoreConversion.setLayoutManager(new LinearLayoutManager(this));

        //设置下拉刷新的按钮的颜色
        ((ActivityStoreConversionBinding) binding).srRefresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent);
        //设置背景色
        ((ActivityStoreConversionBinding) binding).srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        //设置刷新图标的大小
        ((ActivityStoreConversionBinding) binding).srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        //设置刷新图标显示的高度
        ((ActivityStoreConversionBinding) binding).srRefresh.setProgressViewOffset(false, 0, 400);
        ((ActivityStoreConversionBinding) binding).srRefresh.setProgressViewEndTarget(false, 200);
        //设置手势下拉的高
        ((ActivityStoreConversionBinding) binding).srRefresh.setDistanceToTriggerSync(300);
        //设置下拉刷新刷新的监听
        ((ActivityStoreConversionBinding) binding).srRefresh.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        // The extras are read in initData, not initView, so nothing before this point can depend
        // on them.
        storeId = getIntent().getStringExtra("storeId");
        bannrtList = getIntent().getStringArrayListExtra("storeLogo");
        setBanner();
        if (!TextUtils.isEmpty(storeId)) {
            mPresenter.getStoreServerList(storeId);
        }
    }

    private void setBanner() {
        // Each URL becomes a BannerBean holding a single Files entry, so three URLs give three
        // banner pages with one image each. A null or empty list leaves the banner unset.
        if (bannrtList != null && bannrtList.size() > 0) {
            List<BannerBean> mBannerBeans = new ArrayList<>();
            for (int i = 0; i < bannrtList.size(); i++) {
                List<Files> filesList = new ArrayList<>();
                BannerBean bannerBean = new BannerBean();
                Files files = new Files();
                files.setUrl(bannrtList.get(i));
                filesList.add(files);
                bannerBean.setFiles(filesList);
                mBannerBeans.add(bannerBean);
            }
            ((ActivityStoreConversionBinding) binding).banner.addBannerLifecycleObserver(
                    this)
                    .setAdapter(new CustomAdapter(this, mBannerBeans))
                    .setIndicator(new CircleIndicator(this))
                    .setIndicatorGravity(1)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Only logs the index of the selected page.
                            Log.e("--", "position:" + position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

        }
    }

    @Override
    public void onBackPressed() {
        // Back and the back icon both return RESULT_OK, so the calling screen can react.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 300L) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
        } else {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_dhjl:
                // Opens the redemption record screen and closes this one without setting a result.
                startActivity(new Intent(this, HasChangeBeanActivity.class));
                finishActivity();
                break;
            case R.id.iv_back:
                setResult(RESULT_OK);
                finishActivity();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any request code that returns OK triggers a reload, including
        // 10086 from hasChange.
        if (resultCode == -1) {
            if (!TextUtils.isEmpty(storeId)) {
                serviceStoreList.clear();
                mPresenter.getStoreServerList(storeId);
            }
        }
    }

    @Override
    public void serverAction(ServiceStoreBean.DataBean serviceStoreBean) {
        // On confirm, login is checked at that moment. A logged-out user gets a toast and this
        // screen closes; otherwise the service is redeemed by id and the result arrives in
        // consumeServiceSuccess.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.showOneDialog();
        twoButtonDialog.tv_context.setText("点击确定后，将扣除靠谱豆！");
        twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (!islogin()) {
                    showToast("请登录后再进行门店服务");
                    finishActivity();
                    return;
                }
                mPresenter.consumeService(serviceStoreBean.getId());
            }
        });
    }

    @Override
    public void hasChange(ServiceStoreBean.DataBean serviceStoreBean) {
        Intent intent = new Intent(this, HasChangeBeanSerivceActivity.class);
        // The whole row is sent as Gson JSON along with its id. Its result comes back through
        // onActivityResult.
        String serviceStoreBeanstr = new Gson().toJson(serviceStoreBean);
        intent.putExtra("id", serviceStoreBean.getId());
        intent.putExtra("json", serviceStoreBeanstr);
        startActivityForResult(intent, 10086);
    }


    @Override
    protected void initPresenter() {
        mPresenter = new StoreConversionPresenter();
    }

    @Override
    public void showErrorMsg(ApiException exception) {
        super.showErrorMsg(exception);
        serviceStoreList.clear();
        ((ActivityStoreConversionBinding) binding).srRefresh.setRefreshing(false);
        // Stops the refresh spinner before showing the error view, so a failed pull does not leave
        // it spinning.
        getEmptyErrorCommonView(adapter, serviceStoreList, 0, exception.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }


    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        serviceStoreList.clear();
        ((ActivityStoreConversionBinding) binding).srRefresh.setRefreshing(false);
        getEmptyErrorCommonView(adapter, serviceStoreList, 4, true, R.mipmap.icon_no_data);
    }

    @Override
    public void getStoreServerListSuccess(String json) {
        ((ActivityStoreConversionBinding) binding).srRefresh.setRefreshing(false);
        ServiceStoreBean serviceStoreBean = JSON.parseObject(json, ServiceStoreBean.class);
        // Non-empty data replaces the list. An empty parse hands its own empty list to the empty
        // view, and only a null parse or null data falls back to serviceStoreList.
        if (serviceStoreBean != null && serviceStoreBean.getData() != null && serviceStoreBean.getData().size() > 0) {
            // Binds the parsed list directly to the adapter, replacing the previous rows.
            adapter.replaceData(serviceStoreBean.getData());
        } else {
            getEmptyErrorCommonView(adapter, serviceStoreBean != null && serviceStoreBean.getData() != null ? serviceStoreBean.getData() : serviceStoreList, 4, true, R.mipmap.icon_no_data);
        }
    }

    @Override
    public void consumeServiceSuccess(String json) {
        HideLoading();
        // The "data" field is read as a string and parsed a second time, then its "qrcode" value
        // is shown in the dialog.
        JSONObject jsonObject = JSON.parseObject(json);
        showToast("兑换成功");
        CodeDialog codeDialog = new CodeDialog(this);
        codeDialog.showOneDialog(JSON.parseObject(jsonObject.getString("data")).getString("qrcode"));
        codeDialog.setOnCallback(new CodeDialog.OnCallback() {
            @Override
            public void onCancel() {
                super.onCancel();

            }
        });
        // Reloads the list after a redemption so the updated service state appears while the QR
        // dialog is open.
        if (!TextUtils.isEmpty(storeId)) {
            mPresenter.getStoreServerList(storeId);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner started by the gesture is stopped in getStoreServerListSuccess, showErrorMsg
        // or stateError.
        if (!TextUtils.isEmpty(storeId)) {
            mPresenter.getStoreServerList(storeId);
        }
    }
}
