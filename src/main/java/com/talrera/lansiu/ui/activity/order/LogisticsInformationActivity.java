/*
 * Shows the tracking history of one shipment. initData reads the order and express identifiers
 * from the launching Intent, prints the carrier and tracking number, and asks the presenter for
 * traces only when a tracking number exists. The presenter answers through getExpressRecSuccess,
 * showErrorMsg or stateError. Each of these either fills the adapter with the parsed trace list or
 * swaps in an empty or error view built by the base class. The back button and the system back key
 * share the same result logic.
 */
package com.talrera.lansiu.ui.activity.order;

import android.app.Activity;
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
 * Description:物流信息详情页
 */

public class LogisticsInformationActivity extends BasePresenterViewBindingActivity<ActivityLogisticsInformationBinding, LogisticsInformationContract.Presenter> implements View.OnClickListener,
        LogisticsInformationContract.View {

    private String orderNo;

    /**
     * Backing list for the adapter. It is cleared and refilled on every successful response, so a
     * reload replaces the traces rather than appending to them.
     */
    private List<LogisticsInformationBean.DataBean.TracesBean> mData = new ArrayList<>();
    private LogisticsInformationAdapter adapter;
    /**
     * These identifiers are copied from Intent extras in initData, and any of them may be null.
     */
    private String expressNo;
    private String recPhone;
    private String shipperCode;
    private String expressId;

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
        // tvReload is inherited from the base activity and is routed through onClick like the
        // screen's own buttons.
        tvReload.setOnClickListener(this);
        adapter = new LogisticsInformationAdapter(this);
        binding.rvLogisicList.setAdapter(adapter);
        binding.rvLogisicList.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        expressNo = getIntent().getStringExtra("expressNo");
        recPhone = getIntent().getStringExtra("recPhone");
        shipperCode = getIntent().getStringExtra("shipperCode");
        expressId = getIntent().getStringExtra("expressId");
        String shipperCodeText = shipperCode == null ? "" : shipperCode;
        binding.tvLogisticsCompany.setText("快递公司：" + shipperCodeText);
        binding.tvLogisticsNo.setText("快递编号：" + expressNo);
        // Without a tracking number no request is made, and the no-logistics empty view is shown
        // straight away.
        if (!TextUtils.isEmpty(expressNo)) {
            showLoading(true);
            // The first three arguments have null replaced by an empty string; orderNo is passed
            // as it is.
            mPresenter.getExpressRec(expressNo == null ? "" : expressNo, recPhone == null ? "" : recPhone, expressId == null ? "" : expressId, orderNo);
        } else {
            List data = new ArrayList<>();
            getEmptyErrorCommonView(adapter, data, 4, true, R.mipmap.icon_no_logistics);
        }
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce: a click arriving less than MIN_CLICK_DELAY_TIME after the last accepted click
        // is ignored, and the timestamp only moves when a click is accepted.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            int id = v.getId();
            if (id == R.id.iv_back) {
                // The caller's LogisticsInfoMation flag decides whether the result carries
                // orderType, taken from the ORDERTAB_POSITION preference with a default of 0, and
                // the incoming status. Either way the result is RESULT_OK.
                if (getIntent().getBooleanExtra("LogisticsInfoMation", false)){
                    Intent intent = new Intent();
                    intent.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));
                    intent.putExtra("status", getIntent().getStringExtra("status"));
                    setResult(Activity.RESULT_OK, intent);
                }else {
                    setResult(Activity.RESULT_OK);
                }
                finishActivity();
            } else if (id == R.id.tv_fuzhi) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Nothing is copied and no toast is shown when the label is blank.
                if (!TextUtils.isEmpty(binding.tvLogisticsNo.getText().toString().trim())) {
                    // Strips the label prefix so that only the number reaches the clipboard, for
                    // example "快递编号：SF123" becomes "SF123".
                    ClipData clipData = ClipData.newPlainText("copy", binding.tvLogisticsNo.getText().toString().trim().replaceAll("快递编号：", ""));
                    clipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                }
            } else if (id == com.example.library.R.id.tv_reload) {
                if (!TextUtils.isEmpty(expressNo)) {
                    // Reloads without showing the loading indicator and without the empty-string
                    // substitution done in initData.
                    mPresenter.getExpressRec(expressNo, recPhone, expressId, orderNo);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the iv_back branch of onClick. Both paths must produce the same result for the
        // caller.
        if (getIntent().getBooleanExtra("LogisticsInfoMation", false)){
            Intent intent = new Intent();
            intent.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));
            intent.putExtra("status", getIntent().getStringExtra("status"));
            setResult(Activity.RESULT_OK, intent);
        }else {
            setResult(Activity.RESULT_OK);
        }
        finishActivity();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LogisticsInformationPresenter();
    }

    @Override
    public void getExpressRecSuccess(String res) {
        HideLoading();
        LogisticsInformationBean bean = new Gson().fromJson(res, LogisticsInformationBean.class);
        // A null bean, null data, null traces or an empty trace list all fall through to the empty
        // view.
        if (bean != null && bean.getData() != null && bean.getData().getTraces() != null && bean.getData().getTraces().size() > 0) {
            mData.clear();
            mData.addAll(bean.getData().getTraces());
            adapter.replaceData(mData);
            // The server's logistic code replaces the label only when it is non-empty; otherwise
            // the expressNo from the Intent stays on screen.
            if (!TextUtils.isEmpty(bean.getData().getLogisticCode())) {
                binding.tvLogisticsNo.setText("快递编号：" + bean.getData().getLogisticCode());
            }
        } else {
            List data = new ArrayList<>();
            getEmptyErrorCommonView(adapter, data, 4, true, R.mipmap.icon_no_logistics);
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        List data = new ArrayList<>();
        // The fourth argument is true only when the exception code is 1009.
        getEmptyErrorCommonView(adapter, data, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        List data = new ArrayList<>();
        // State errors always use the total-solution image with the same layout arguments as the
        // empty case.
        getEmptyErrorCommonView(adapter, data, 4, true, R.mipmap.icon_total_solution);
    }
}
