/*
 * Shows the services one store offers for redemption, under a banner built from image URLs passed
 * in the launching Intent. initData reads the storeId and storeLogo extras, builds the banner, and
 * asks the presenter for the service list when storeId is non-empty. Results arrive through
 * getStoreServerListSuccess or the error callbacks, which stop the swipe-refresh spinner and then
 * fill the adapter or show the shared empty/error view. Confirming a service's action calls
 * consumeService, and on success a dialog shows the returned qrcode and the list is fetched again.
 * The list is also fetched again on pull-to-refresh and whenever an activity started for a result
 * returns RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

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
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.dialog.CodeDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户使用靠谱豆可兑换商家服务的页面
 */
public class StoreConversionActivity extends BasePresenterViewBindingActivity<ActivityStoreConversionBinding, StoreConversionContract.Presenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ServiceStoreAdapter.ServerClickListener, StoreConversionContract.View {

    /**
     * Image URLs from the storeLogo extra; null when the extra is absent, and then setBanner sets
     * nothing up.
     */
    private ArrayList<String> bannrtList;
    /**
     * Every list request is skipped while this is null or empty, including pull-to-refresh and
     * reloads after a result.
     */
    private String storeId;
    /**
     * Fallback list handed to the empty/error view; it is cleared before each such view and before
     * a reload after a result.
     */
    private List<ServiceStoreBean.DataBean> serviceStoreList = new ArrayList<>();
    private ServiceStoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode passes false to setPureColorActionBar, light mode passes true.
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
        binding.tvDhjl.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // This activity is passed as the adapter's listener, so the adapter's serverAction and
        // hasChange callbacks land in the methods below.
        adapter = new ServiceStoreAdapter(StoreConversionActivity.this, 2, this);
        binding.rvStoreConversion.setAdapter(adapter);
        binding.rvStoreConversion.setLayoutManager(new LinearLayoutManager(StoreConversionActivity.this));
        binding.srRefresh
                .setColorSchemeResources(R.color.color_5B6356,
                        R.color.green, R.color.colorAccent);
        binding.srRefresh
                .setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        // The spinner offsets and the trigger distance below are in pixels: a 300 px pull calls
        // onRefresh.
        binding.srRefresh.setProgressViewOffset(false,0, 400);
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        storeId = getIntent().getStringExtra("storeId");
        bannrtList = getIntent().getStringArrayListExtra("storeLogo");
        setBanner();
        if (!TextUtils.isEmpty(storeId)) {
            mPresenter.getStoreServerList(storeId);
        }
    }

    /**
     * Wraps each URL in a Files inside its own BannerBean, so three URLs give three beans holding
     * one file each; nothing is built for a null or empty list.
     */
    private void setBanner() {
        if (bannrtList != null && bannrtList.size() > 0) {
            List<BannerBean> list = new ArrayList<>();
            for (int i = 0; i < bannrtList.size(); i++) {
                List<Files> listfiles = new ArrayList<>();
                BannerBean bannerBean = new BannerBean();
                Files fileboll = new Files();
                fileboll.setUrl(bannrtList.get(i));
                listfiles.add(fileboll);
                bannerBean.setFiles(listfiles);
                list.add(bannerBean);
            }
            // The banner's layout params are set to these computed sizes before the adapter is
            // attached.
            int width = Utils.getWidth(StoreConversionActivity.this);
            int height = Utils.getHeight(StoreConversionActivity.this, 0.53);
            ViewGroup.LayoutParams lp = binding.banner.getLayoutParams();
            lp.width = width;
            lp.height = height;
            binding.banner.setLayoutParams(lp);
            binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new CustomAdapter(StoreConversionActivity.this, 3, list))
                    .setIndicator(new CircleIndicator(this))
                    .setIndicatorGravity(1)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Page changes are only logged; the other two callbacks do nothing.
                            Log.e("--", "position:" + position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
        }
    }

    /**
     * 退出Activity事件处理函数
     * 可继承重写
     */
    @Override
    public void onBackPressed() {
        // Back and the iv_back button both set RESULT_OK before closing, so a caller that started
        // this page for a result sees OK either way.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        // A tap within MIN_CLICK_DELAY_TIME of the last accepted tap is ignored, and lastClickTime
        // moves only on an accepted tap.
        long lastClick = System.currentTimeMillis();
        if (lastClick - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = lastClick;
            switch (view.getId()) {
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_dhjl:
                    // Opens HasChangeBeanActivity and closes this page rather than staying
                    // underneath it.
                    startActivity(new Intent(StoreConversionActivity.this, HasChangeBeanActivity.class));
                    finishActivity();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return reloads the list, whatever the requestCode, and the 10086 request
        // from hasChange is one such source.
        if (resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(storeId)) {
                serviceStoreList.clear();
                mPresenter.getStoreServerList(storeId);
            }
        }
    }

    @Override
    public void serverAction(ServiceStoreBean.DataBean serviceStoreBean) {
        // The dialog opens first and the callback is attached after it; nothing is consumed until
        // the user confirms.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(StoreConversionActivity.this);
        twoButtonDialog.showOneDialog();
        twoButtonDialog.tv_context.setText("点击确定后，将扣除靠谱豆！");
        twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                // Login is checked when the user confirms, not when the dialog opens; a user who
                // is not logged in gets a toast and the page closes without any consume request.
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
    public void hasChange(ServiceStoreBean.DataBean dataBean) {
        // The whole bean goes as a Gson JSON string, with its id sent again as a separate extra.
        Intent intent = new Intent(StoreConversionActivity.this, HasChangeBeanSerivceActivity.class);
        Gson gson = new Gson();
        String json = gson.toJson(dataBean);
        intent.putExtra("id", dataBean.getId());
        intent.putExtra("json", json);
        // Started for a result so that a RESULT_OK from the detail page reloads this list through
        // onActivityResult.
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StoreConversionPresenter();
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Clears the fallback list before the error view and stops the spinner in case a
        // pull-to-refresh started the request.
        serviceStoreList.clear();
        binding.srRefresh.setRefreshing(false);
        // The e.getCode() == 1009 comparison is passed to the shared view as a flag, so code 1009
        // and every other code produce different error views.
        getEmptyErrorCommonView(adapter, serviceStoreList, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int code, String error) {
        super.stateError(code, error);
        serviceStoreList.clear();
        binding.srRefresh.setRefreshing(false);
        getEmptyErrorCommonView(adapter, serviceStoreList, 4, true, R.mipmap.icon_no_data);
    }


    @Override
    public void getStoreServerListSuccess(String bean) {
        binding.srRefresh.setRefreshing(false);
        // Non-empty data replaces the adapter contents; otherwise the empty view gets the returned
        // list when it is present, which is then empty, and serviceStoreList when the bean or its
        // data is null.
        ServiceStoreBean serviceStoreBean = JSON.parseObject(bean, ServiceStoreBean.class);
        if (serviceStoreBean != null && serviceStoreBean.getData() != null && serviceStoreBean.getData().size() > 0) {
            adapter.replaceData(serviceStoreBean.getData());
        } else {
            getEmptyErrorCommonView(adapter, serviceStoreBean != null && serviceStoreBean.getData() != null ? serviceStoreBean.getData() : serviceStoreList, 4, true, R.mipmap.icon_no_data);
        }
    }

    @Override
    public void consumeServiceSuccess(String bean) {
        HideLoading();
        // The response's data field is read as a string and parsed a second time to reach its
        // qrcode value.
        JSONObject json = JSON.parseObject(bean);
        showToast("兑换成功");
        CodeDialog codeDialog = new CodeDialog(StoreConversionActivity.this);
        codeDialog.showOneDialog(JSON.parseObject(json.getString("data")).getString("qrcode"));
        codeDialog.setOnCallback(new CodeDialog.OnCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        // After a successful redemption the service list is requested again.
        if (!TextUtils.isEmpty(storeId)) {
            mPresenter.getStoreServerList(storeId);
        }
    }

    @Override
    public void consumeServiceError(ApiException e) {
        // Both consume error paths hand off to the base class's generic handlers.
        onError(e);
    }

    @Override
    public void consumeServiceError(int code, String message) {
        ApiError(code, message);
    }

    @Override
    public void onRefresh() {
        // With no storeId no request is made.
        if (!TextUtils.isEmpty(storeId)) {
            mPresenter.getStoreServerList(storeId);
        }
    }
}
