package com.talrera.lansiu.ui.activity.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.LogisticsInformationContract;
import com.talrera.lansiu.base.https.presenter.LogisticsInformationPresenter;
import com.talrera.lansiu.databinding.ActivityLogisticsInformationBinding;
import com.talrera.lansiu.model.order.LogisticsInformationBean;
import com.talrera.lansiu.ui.adapter.common.LogisticsInformationAdapter;
import com.talrera.lansiu.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PS: 物流信息
 */
public class LogisticsInformationActivity extends BasePresenterViewBindingActivity<ActivityLogisticsInformationBinding, LogisticsInformationContract.Presenter>
        implements View.OnClickListener, LogisticsInformationContract.View {

    private LogisticsInformationAdapter adapter;
    private String expressNo, recPhone, expressId, shipperCode;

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
        binding = ActivityLogisticsInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        binding.tvFuzhi.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        tvReload.setOnClickListener(this);

        adapter = new LogisticsInformationAdapter(this);
        binding.rvLogisicList.setAdapter(adapter);
        binding.rvLogisicList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // 物流编号
        expressNo = getIntent().getStringExtra("expressNo");
        recPhone = getIntent().getStringExtra("recPhone");
        // 物流公司
        shipperCode = getIntent().getStringExtra("shipperCode");
        expressId = getIntent().getStringExtra("expressId");

        binding.tvLogisticsCompany.setText("快递公司：" + (shipperCode == null ? "" : shipperCode));

        // 有快递单号时查询物流，否则显示空页面
        if (!TextUtils.isEmpty(expressNo)) {
            showLoading(true);
            mPresenter.getExpressRec(expressNo == null ? "" : expressNo, recPhone == null ? "" : recPhone, expressId == null ? "" : expressId);
        } else {
            List<LogisticsInformationBean.DataBean.TracesBean> empty = new ArrayList<>();
            getEmptyErrorCommonView(adapter, empty, 4, true, R.mipmap.icon_no_logistics);
        }
    }


    @Override
    public void onClick(View view) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = nowTime;
        switch (view.getId()) {
            case R.id.iv_back:
                if (getIntent().getBooleanExtra("LogisticsInfoMation", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));
                    intent.putExtra("status", getIntent().getStringExtra("status"));
                    setResult(RESULT_OK, intent);
                }
                finishActivity();
                break;
            case R.id.tv_fuzhi:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (!TextUtils.isEmpty(binding.tvLogisticsNo.getText().toString().trim())) {
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("copy", binding.tvLogisticsNo.getText().toString().trim().replaceAll("快递编号：", "")));
                    showToast("复制成功");
                }
                break;
            case R.id.tv_reload:
                if (!TextUtils.isEmpty(expressNo)) {
                    mPresenter.getExpressRec(expressNo, recPhone, expressId);
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("LogisticsInfoMation", false)) {
            Intent intent = new Intent();
            intent.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));
            intent.putExtra("status", getIntent().getStringExtra("status"));
            setResult(RESULT_OK, intent);
        }
        finishActivity();
    }


    @Override
    protected void initPresenter() {
        mPresenter = new LogisticsInformationPresenter();
    }


    @Override
    public void getExpressRecSuccess(String json) {
        HideLoading();
        LogisticsInformationBean bean = new Gson().fromJson(json, LogisticsInformationBean.class);
        if (bean != null && bean.getData() != null && bean.getData().getTraces() != null && bean.getData().getTraces().size() > 0) {
            adapter.replaceData(bean.getData().getTraces());
            // 快递编号
            if (!TextUtils.isEmpty(bean.getData().getLogisticCode()))
                binding.tvLogisticsNo.setText("快递编号：" + bean.getData().getLogisticCode());
        } else {
            List<LogisticsInformationBean.DataBean.TracesBean> empty = new ArrayList<>();
            getEmptyErrorCommonView(adapter, empty, 4, true, R.mipmap.icon_no_logistics);
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        List<LogisticsInformationBean.DataBean.TracesBean> empty = new ArrayList<>();
        getEmptyErrorCommonView(adapter, empty, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorType, String msg) {
        super.stateError(errorType, msg);
        List<LogisticsInformationBean.DataBean.TracesBean> empty = new ArrayList<>();
        getEmptyErrorCommonView(adapter, empty, 4, true, R.mipmap.icon_total_solution);
    }
}
