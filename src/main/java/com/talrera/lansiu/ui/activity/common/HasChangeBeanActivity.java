/*
 * Shows a paged list of exchanged service items, filtered by three status tabs ("0", "1", "2"),
 * with pull-to-refresh and load-more handled through a presenter. Tab clicks, refresh, reload and
 * the return from the refund screen all reset to page 1; load-more raises pageNum and appends the
 * results. Rows can open a refund application, consume a service and show its QR code through
 * consumeServices, show a code dialog, or open a detail screen. Presenter callbacks fill mData and
 * the adapter or switch to empty and error views. Leaving by the back button or by system back
 * always sets RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.HasChangeBeanContract;
import com.talrera.lansiu.base.https.presenter.HasChangeBeanPresenter;
import com.talrera.lansiu.databinding.ActivityHasChangeBeanBinding;
import com.talrera.lansiu.model.common.HasChangeBean;
import com.talrera.lansiu.model.common.SearchBean;
import com.talrera.lansiu.ui.adapter.common.HasChangeBeanAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.CodeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HasChangeBeanActivity extends BasePresenterViewBindingActivity<ActivityHasChangeBeanBinding, HasChangeBeanContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, HasChangeBeanAdapter.ItemOnClick, BaseQuickAdapter.OnItemClickListener, HasChangeBeanContract.View
{

    private HasChangeBeanAdapter adapter;
    private ColorStateList colorStateListCheck;
    private ColorStateList colorStateListUnCheck;
    /**
     * Current tab filter sent to the presenter; "0", "1" and "2" match tabs 1 to 3.
     */
    private String status="0";
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * true means the pending request is a load-more page; false means the list is being replaced
     * from page 1.
     */
    private boolean isRefresh = false;
    /**
     * Holds every page loaded so far; the adapter is always given this whole list.
     */
    private List<HasChangeBean.DataBean> mData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isDarkMode()){
            setPureColorActionBar(false);
        }else {
            setPureColorActionBar(true);
        }
    }
    @Override
    protected View ViewBindingInitLayout() {
         binding = ActivityHasChangeBeanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvTab3.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        tvReload.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        colorStateListCheck = getResources().getColorStateList(R.color.black);
        colorStateListUnCheck =getResources().getColorStateList(R.color.color_666666);
    }

    @Override
    protected void initData() {

        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HasChangeBeanAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.rl.setAdapter(adapter);
        // Loads the first page of the default tab "0" once the adapter is attached.
        mPresenter.serviceExchangeList(status, pageNum, pageSize);

    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        //重复点击
        if (currentTimeMillis - lastClickTime >= 300) {
            lastClickTime = currentTimeMillis;
            // These resets apply to every accepted click, the back button included, so the next
            // response replaces the list instead of appending to it.
            isRefresh = false;
            pageNum=1;
            switch (v.getId()) {
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_tab1:
                    status="0";
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
                case R.id.tv_tab2:
                    status="1";
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
                case R.id.tv_tab3:
                    status="2";
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
                // Reload repeats the request for the current tab at page 1 without changing the
                // filter.
                case R.id.tv_reload:
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
            }
        }
    }

    /**
     * Highlights exactly one tab: black text plus a visible black underline, with the others grey
     * and their underlines invisible. Any value other than "0", "1" or "2" leaves the styles
     * unchanged.
     */
    private void showTextViewTab(String status) {
        if (status.equals("0")){
            binding.tvTab1.setTextColor(colorStateListCheck);
            binding.tvTab2.setTextColor(colorStateListUnCheck);
            binding.tvTab3.setTextColor(colorStateListUnCheck);

            binding.viewLin1.setVisibility(View.VISIBLE);
            binding.viewLin2.setVisibility(View.INVISIBLE);
            binding.viewLin3.setVisibility(View.INVISIBLE);

            binding.viewLin1.setBackgroundResource(R.color.black);
            binding.viewLin2.setBackgroundResource(R.color.color_666666);
            binding.viewLin3.setBackgroundResource(R.color.color_666666);
        }else if (status.equals("1")){
            binding.tvTab1.setTextColor(colorStateListUnCheck);
            binding.tvTab2.setTextColor(colorStateListCheck);
            binding.tvTab3.setTextColor(colorStateListUnCheck);

            binding.viewLin1.setVisibility(View.INVISIBLE);
            binding.viewLin2.setVisibility(View.VISIBLE);
            binding.viewLin3.setVisibility(View.INVISIBLE);

            binding.viewLin1.setBackgroundResource(R.color.color_666666);
            binding.viewLin2.setBackgroundResource(R.color.black);
            binding.viewLin3.setBackgroundResource(R.color.color_666666);
        }else if (status.equals("2")){
            binding.tvTab1.setTextColor(colorStateListUnCheck);
            binding.tvTab2.setTextColor(colorStateListUnCheck);
            binding.tvTab3.setTextColor(colorStateListCheck);

            binding.viewLin1.setVisibility(View.INVISIBLE);
            binding.viewLin2.setVisibility(View.INVISIBLE);
            binding.viewLin3.setVisibility(View.VISIBLE);

            binding.viewLin1.setBackgroundResource(R.color.color_666666);
            binding.viewLin2.setBackgroundResource(R.color.color_666666);
            binding.viewLin3.setBackgroundResource(R.color.black);
        }
    }

    //兑换
    @Override
    public void onChangeClickItem(HasChangeBean.DataBean dataBeanX, int position) {
        // Status 0 opens the refund application and waits for its result under request code 10086;
        // status 1 consumes the service. Other statuses do nothing.
        if (dataBeanX.getStatus() == 0){
            Intent intent = new Intent(HasChangeBeanActivity.this, ApplyForRefundBeansActivity.class);
            String json = new Gson().toJson(dataBeanX);
            intent.putExtra("json", json);
            startActivityForResult(intent,10086);
        }else if (dataBeanX.getStatus() == 1){
            //立即消费，兑换成功后显示二维码
            consumeServices(dataBeanX.getServiceId());
        }
    }
    //退款
    @Override
    public void onReturnClick(HasChangeBean.DataBean dataBeanX, int position) {
        // Only status-0 items respond, and the dialog is shown with the item's id.
        if (dataBeanX.getStatus() == 0){
            CodeDialog codeDialog = new CodeDialog(this);
            codeDialog.showOneDialog(dataBeanX.getId());
        }
    }
    // 跳转兑换详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        //重复点击
        if (currentTimeMillis - lastClickTime >= 300) {
            lastClickTime = currentTimeMillis;
            // Uses the same 300 ms double-tap guard and shared lastClickTime as onClick, so a tab
            // click and a row tap in quick succession also block each other.
            HasChangeBean.DataBean dataBean = (HasChangeBean.DataBean) adapter.getData().get(position);
            Intent intent = new Intent(HasChangeBeanActivity.this, HasChangeBeanInfoActivity.class);
            String json = new Gson().toJson(dataBean);
            intent.putExtra("json", json);
            startActivity(intent);
        }

    }

    @Override
    protected void initPresenter() {
        mPresenter = new HasChangeBeanPresenter();
    }

    @Override
    public void serviceExchangeListSuccess(String json) {
        HasChangeBean hasChangeBean = new Gson().fromJson(json, HasChangeBean.class);
        // Non-empty page: a load-more appends it to mData, while a first-page load clears mData
        // first. For example, page 2 with 10 records on top of 10 gives 20 rows.
        if (hasChangeBean.getRecords() != null && hasChangeBean.getRecords().size() > 0) {
            if (isRefresh) {
                binding.refreshLayout.finishLoadMore();
            } else {
                mData.clear();
                binding.refreshLayout.finishRefresh();
            }
            mData.addAll(hasChangeBean.getRecords());
            adapter.replaceData(mData);
        } else {
            // An empty first page shows the empty view; an empty load-more page marks the list as
            // having no more data, and pageNum keeps its incremented value.
            if (!isRefresh) {
                if (hasChangeBean.getRecords() == null || hasChangeBean.getRecords().size()==0){
                    binding.refreshLayout.finishRefresh();
                    getEmptyErrorCommonView(adapter, new ArrayList<>(), 4, true, R.mipmap.icon_temporary);
                }
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void consumeServiceSuccess(String json) {
        HideLoading();
        // The response is parsed as a JSON object, and its "qrcode" string is what the dialog
        // displays.
        JSONObject jsonObject = JSON.parseObject(json);
        showToast("兑换成功");
        CodeDialog codeDialog = new CodeDialog(HasChangeBeanActivity.this);
        codeDialog.showOneDialog(jsonObject.getString("qrcode"));
    }

    @Override
    public void consumeServiceError(ApiException e, int code, String msg) {
        // With an ApiException the loading indicator is hidden before delegating; otherwise the
        // code and message go to the onError(int, String) overload.
        if (e == null) {
            onError(code, msg);
        }else{
            HideLoading();
            onError(e);
        }
    }

    private void consumeServices(String serviceId) {
        showLoading(true);
        SearchBean searchBean = new SearchBean();
        // Member id and service id are set only when non-empty, so either can be absent from the
        // request.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId",""))){
            searchBean.setMemId(SharePreferenceUtil.getPrefString("memberId",""));
        }
        if (!TextUtils.isEmpty(serviceId)){
            searchBean.setServiceId(serviceId);
        }
        mPresenter.consumeService(searchBean);
    }


    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Both refresh and load-more animations are stopped, because the failed request could have
        // been either one.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Whether the error code equals 1009 is passed as the flag to the shared error view.
        getEmptyErrorCommonView(adapter, new ArrayList<>(), 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorType, String msg) {
        super.stateError(errorType, msg);
        // The adapter is emptied first, so stale rows from a previous tab are not left beside the
        // empty view.
        List<HasChangeBean.DataBean> resultList = new ArrayList<>();
        adapter.replaceData(resultList);
        getEmptyErrorCommonView(adapter, resultList, 4, true, R.mipmap.icon_no_data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful refund application reloads the current tab from page 1.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            mData.clear();
            pageNum = 1;
            mPresenter.serviceExchangeList(status, pageNum, pageSize);
        }
    }

    @Override
    public void onBackPressed() {
        // Same result as the back button, so the caller always receives RESULT_OK.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is incremented before the request, and isRefresh marks the response as an
        // append.
        isRefresh = true;
        pageNum++;
        mPresenter.serviceExchangeList(status, pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = false;
        mPresenter.serviceExchangeList(status, pageNum, pageSize);
    }
}
