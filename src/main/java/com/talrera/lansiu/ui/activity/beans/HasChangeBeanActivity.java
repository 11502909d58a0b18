/*
 * Shows the user's exchanged service orders in three status tabs (0, 1 and 2), fetched page by
 * page through the presenter and shown in a pull-to-refresh list. Tab clicks, reload, refresh and
 * load-more all set status, pageNum and isRefresh, then call serviceExchangeList.
 * serviceExchangeListSuccess uses those same fields to either replace or extend mData. Row buttons
 * lead to a refund screen (status 0) or a consume request (status 1). A row tap opens the detail
 * screen with the item as JSON, and a successful refund result reloads the first page.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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

public class HasChangeBeanActivity extends BasePresenterViewBindingActivity<ActivityHasChangeBeanBinding, HasChangeBeanContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, HasChangeBeanAdapter.ItemOnClick, BaseQuickAdapter.OnItemClickListener, HasChangeBeanContract.View {

    /**
     * Sent as the status filter on every list request and matched by showTextViewTab; the three
     * tabs set "0", "1" and "2".
     */
    private String status = "0"; //状态 0 待使用 1 已使用 2 已退豆
    private int pageSize = 10;
    /**
     * The first page is 1; it goes back to 1 on any tab click, reload, refresh or refund result,
     * and grows by one on each load-more.
     */
    private int pageNum = 1;
    private HasChangeBeanAdapter adapter;
    private ColorStateList colorStateListCheck, colorStateListUnCheck;
    /**
     * True only for a load-more request, so serviceExchangeListSuccess appends to mData; false
     * means the reply replaces the list.
     */
    private boolean isRefresh = false;
    /**
     * Rows from every page loaded so far for the current tab, handed whole to adapter.replaceData
     * after each successful page.
     */
    private List<HasChangeBean.DataBean> mData = new ArrayList<>();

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
        // Cached once so showTextViewTab can swap selected and unselected text colours without
        // looking up resources on each click.
        colorStateListCheck = getResources().getColorStateList(R.color.black);
        colorStateListUnCheck = getResources().getColorStateList(R.color.color_666666);
    }

    @Override
    protected void initData() {
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HasChangeBeanAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.rl.setAdapter(adapter);
        // First load: page 1 of tab "0", with isRefresh false, so the reply fills an empty list.
        mPresenter.serviceExchangeList(status, pageNum, pageSize);
    }

    @Override
    public void onClick(View v) {
        // Clicks closer together than MIN_CLICK_DELAY_TIME after the last accepted one are
        // ignored; lastClickTime is shared with onItemClick.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            // Reset before the switch so every fetch below starts again at page 1 and its reply
            // replaces the list instead of appending.
            isRefresh = false;
            pageNum = 1;
            switch (v.getId()) {
                // Reload keeps the current status and only re-styles the tabs and fetches page 1
                // again.
                case R.id.tv_reload:
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
                case R.id.tv_tab1:
                    status = "0";
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
                case R.id.tv_tab2:
                    status = "1";
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
                case R.id.tv_tab3:
                    status = "2";
                    showTextViewTab(status);
                    mPresenter.serviceExchangeList(status, pageNum, pageSize);
                    break;
                case R.id.iv_back:
                    // Returns RESULT_OK to the caller, as onBackPressed does.
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The matching tab gets black text and a visible black underline; the other two get grey text
     * and hidden underlines. Any value other than "0", "1" or "2" leaves the tabs as they were.
     */
    private void showTextViewTab(String status) {
        if (status.equals("0")) {
            binding.tvTab1.setTextColor(colorStateListCheck);
            binding.tvTab2.setTextColor(colorStateListUnCheck);
            binding.tvTab3.setTextColor(colorStateListUnCheck);
            binding.viewLin1.setVisibility(View.VISIBLE);
            binding.viewLin2.setVisibility(View.INVISIBLE);
            binding.viewLin3.setVisibility(View.INVISIBLE);
            binding.viewLin1.setBackgroundResource(R.color.black);
            binding.viewLin2.setBackgroundResource(R.color.color_666666);
            binding.viewLin3.setBackgroundResource(R.color.color_666666);
        } else if (status.equals("1")) {
            binding.tvTab1.setTextColor(colorStateListUnCheck);
            binding.tvTab2.setTextColor(colorStateListCheck);
            binding.tvTab3.setTextColor(colorStateListUnCheck);
            binding.viewLin1.setVisibility(View.INVISIBLE);
            binding.viewLin2.setVisibility(View.VISIBLE);
            binding.viewLin3.setVisibility(View.INVISIBLE);
            binding.viewLin1.setBackgroundResource(R.color.color_666666);
            binding.viewLin2.setBackgroundResource(R.color.black);
            binding.viewLin3.setBackgroundResource(R.color.color_666666);
        } else if (status.equals("2")) {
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

    @Override
    public void onChangeClickItem(HasChangeBean.DataBean item, int pos) {
        // Status 0 opens the refund screen and status 1 sends a consume request; any other status
        // does nothing.
        if (item.getStatus() == 0) {
            Intent intent = new Intent(this, ApplyForRefundBeansActivity.class);
            intent.putExtra("json", new Gson().toJson(item));
            // Request code 10086 is the one onActivityResult checks before reloading the list.
            startActivityForResult(intent, 10086);
        } else if (item.getStatus() == 1) {
            consumeServices(item.getServiceId());
        }
    }

    @Override
    public void onReturnClick(HasChangeBean.DataBean item, int pos) {
        if (item.getStatus() == 0) {
            // Only status 0 rows show a dialog, and it is given the item's id.
            new CodeDialog(this).showOneDialog(item.getId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            // The row comes from the adapter's own data at the tapped position, not from mData.
            HasChangeBean.DataBean item = (HasChangeBean.DataBean) adapter.getData().get(position);
            Intent intent = new Intent(this, HasChangeBeanInfoActivity.class);
            // The "json" extra is what HasChangeBeanInfoActivity parses when it is started without
            // "iSHasChange".
            intent.putExtra("json", new Gson().toJson(item));
            startActivity(intent);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HasChangeBeanPresenter();
    }


    @Override
    public void serviceExchangeListSuccess(String data) {
        Gson gson = new Gson();
        HasChangeBean bean = gson.fromJson(data, HasChangeBean.class);
        // A non-empty page is added to the list. With isRefresh true it is appended and the
        // load-more spinner stops; otherwise mData is cleared first and the refresh spinner stops.
        if (bean.getRecords() != null && bean.getRecords().size() > 0) {
            if (isRefresh) {
                binding.refreshLayout.finishLoadMore();
            } else {
                mData.clear();
                binding.refreshLayout.finishRefresh();
            }
            mData.addAll(bean.getRecords());
            adapter.replaceData(mData);
        } else if (isRefresh) {
            // An empty load-more page stops the load-more spinner and marks that no more data is
            // left.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (bean.getRecords() == null || bean.getRecords().size() == 0) {
                // An empty or null first page stops the refresh spinner and shows the no-data
                // view; a null list is passed as a new empty list.
                binding.refreshLayout.finishRefresh();
                //空页面
                getEmptyErrorCommonView(adapter, bean.getRecords() == null ? new ArrayList<HasChangeBean.DataBean>() : bean.getRecords(), 4, true, R.mipmap.icon_no_data);
            }
        }
    }


    @Override
    public void consumeServiceSuccess(String data) {
        //核销
        HideLoading();
        // The reply is parsed as JSON, and its "qrcode" string is shown in the code dialog after
        // the toast.
        JSONObject jsonObject = JSON.parseObject(data);
        showToast("兑换成功");
        new CodeDialog(this).showOneDialog(jsonObject.getString("qrcode"));
    }

    @Override
    public void consumeServiceError(ApiException e) {
        onError(e);
    }

    @Override
    public void consumeServiceError(int code, String message) {
        ApiError(code, message);
    }

    /**
     * Both fields are optional: a memberId saved in shared preferences and the row's serviceId are
     * set on the request only when they are non-empty, and otherwise are left unset.
     */
    private void consumeServices(String serviceId) {
        showLoading(true);
        SearchBean searchBean = new SearchBean();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            searchBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        }
        if (!TextUtils.isEmpty(serviceId)) {
            searchBean.setServiceId(serviceId);
        }
        mPresenter.consumeService(searchBean);
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Both the refresh and the load-more spinners are stopped, because the error can come from
        // either kind of request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A new empty list is passed to the error view; the field mData is not changed here.
        List<HasChangeBean.DataBean> mData = new ArrayList<>();
        // The flag passed to getEmptyErrorCommonView is true only when the error code is 1009.
        getEmptyErrorCommonView(adapter, mData, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int code, String message) {
        super.stateError(code, message);
        List<HasChangeBean.DataBean> mData = new ArrayList<>();
        // The adapter is emptied before the no-data view is shown, so rows from an earlier page do
        // not stay visible.
        adapter.replaceData(mData);
        getEmptyErrorCommonView(adapter, mData, 4, true, R.mipmap.icon_no_data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the refund screen (request 10086) reloads page 1 of the current
        // tab.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            mData.clear();
            pageNum = 1;
            mPresenter.serviceExchangeList(status, pageNum, pageSize);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // For example, after page 1 (rows 1 to 10 with pageSize 10), load-more asks for page 2,
        // rows 11 to 20.
        pageNum += 1;
        mPresenter.serviceExchangeList(status, pageNum, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = false;
        mPresenter.serviceExchangeList(status, pageNum, pageSize);
    }
}
