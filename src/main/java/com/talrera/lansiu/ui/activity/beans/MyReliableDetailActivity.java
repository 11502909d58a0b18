/*
 * Shows a paged list of records fetched through a presenter, with two tabs (tvSrmx sets opType
 * "1", tvZcmx sets "2") and an optional start and end date filter. Clicks, pull-to-refresh and
 * load-more all go through getData, which builds a request array from the date fields, opType and
 * pageNum and passes it to the presenter. Results come back through the contract callbacks
 * reliableListSuccess and loadMoreSuccess and the error hooks. The isRefresh and isLoadMore flags
 * are set before each request so those callbacks know which refreshLayout spinner to finish. A
 * bottom dialog time picker writes each chosen date into whichever date field opened it.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyReliableDetailsContract;
import com.talrera.lansiu.base.https.presenter.MyReliableDetailsPresenter;
import com.talrera.lansiu.databinding.ActivityMyReliableDetialBinding;
import com.talrera.lansiu.model.mine.ReliableBean;
import com.talrera.lansiu.ui.adapter.mine.CoopooMyReliableAdapter;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyReliableDetailActivity                                   extends BasePresenterViewBindingActivity<ActivityMyReliableDetialBinding, MyReliableDetailsContract.Presenter>
                                                                        implements View.OnClickListener, OnRefreshLoadMoreListener, MyReliableDetailsContract.View {

    private CoopooMyReliableAdapter adapter;
    /**
     * Built once in initTimePicker and shared by both date fields; each field's click only shows
     * it.
     */
    private TimePickerView pvTime;
    /**
     * Type code sent with each request and stamped onto every record: "1" when tvSrmx is selected
     * or on retry, "2" when tvZcmx is selected.
     */
    private String opType = "1";
    /**
     * One-based page index, changed only by getData, the retry click and endFailedLoadMore;
     * pageSize of 10 goes with every request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set by getData before a load-more so the matching callback finishes the load-more spinner
     * once and then clears it.
     */
    private boolean isLoadMore;
    /**
     * The same flag for first-page requests, which finish the refresh spinner instead.
     */
    private boolean isRefresh;
    /**
     * Backing list for the adapter; a first-page success clears and refills it, and a load-more
     * success appends to it.
     */
    private List<ReliableBean.DataBean.RecordsBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In dark mode false is passed to setPureColorActionBar; otherwise true.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    protected View ViewBindingInitLayout() {
        // Assigns the inherited binding field, which every other method uses to reach the views.
        binding = ActivityMyReliableDetialBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("靠谱豆明细");
        // The filter panel starts hidden; iv_screen, view_screen and tv_select toggle it.
        binding.llScreen.setVisibility(View.INVISIBLE);
        onClickListener();
        setAdapter();
        initTimePicker();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
                Log.d("getTime()", "choice date millis: " + date.getTime());
                // The yyyy-MM-dd shape matters, because tv_select strips the dashes from these
                // strings to compare the two dates as numbers.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                return format.format(date);
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出

                // The select callback receives the view that was passed to show(v), so a pick made
                // from the start field fills the start field and a pick from any other view fills
                // the end field. Only the year, month and day wheels are enabled; the three
                // time-of-day wheels are off.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                            @Override
                            public void onTimeSelect(Date date, View v) {
                                Log.i("pvTime", "onTimeSelect");
                                if (v.getId() == R.id.et_start_time) {
                                    binding.etStartTime.setText(getTime(date));
                                } else {
                                    binding.etEndTime.setText(getTime(date));
                                }

                            }
                        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                Log.i("pvTime", "onTimeSelectChanged");
                            }
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isDialog(true)
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i("pvTime", "onCancelClickListener");
                            }
                        })
                        .setItemVisibleCount(5)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();

                // getDialog gives a dialog here because isDialog(true) was set; the null check
                // skips the bottom styling if it does not.
                Dialog mDialog = pvTime.getDialog();
                if (mDialog != null) {

                            // Full-width container anchored to the bottom with zero side margins,
                            // so the picker spans the screen from edge to edge.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    Gravity.BOTTOM);

                            params.leftMargin = 0;
                            params.rightMargin = 0;
                            pvTime.getDialogContainerLayout().setLayoutParams(params);

                            Window dialogWindow = mDialog.getWindow();
                            if (dialogWindow != null) {
                                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                                        dialogWindow.setDimAmount(0.3f);//设置默认阴影
                            }
        }
    }

    private void setAdapter() {
        adapter = new CoopooMyReliableAdapter();
        binding.rvActivityMyreliable.setAdapter(adapter);
    }

    private void onClickListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.ivBack.setOnClickListener(this);
        // The layout manager is attached here, before any data reaches the adapter.
        binding.rvActivityMyreliable.setLayoutManager(new LinearLayoutManager(this));
        binding.etStartTime.setOnClickListener(this);
        binding.etEndTime.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.ivScreen.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvSrmx.setOnClickListener(this);
        binding.tvZcmx.setOnClickListener(this);
        binding.viewScreen.setOnClickListener(this);
        // Passing null still makes the panel clickable on Android, so the panel takes taps inside
        // it without doing anything.
        binding.llScreen.setOnClickListener(null);
        // tvReload is inherited from the base activity and is shown only in the error states
        // below.
        tvReload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 with empty date fields and opType "1".
        getData(false);
    }

    /**
     * With isLoadMore the page number is advanced before the request, and it is not rolled back on
     * an empty page; a failed load-more rolls it back. For example, after the first page, the next
     * load-more asks for page 2. Otherwise it restarts at page 1.
     */
    private void getData(boolean isLoadMore) {
        if (isLoadMore) {    //加载更多
                    pageNum++;
                    this.isLoadMore = true;
                    // The array order is end date, start date, opType, page number, page size.
                    // With no dates set, the second load-more on the first tab sends ["", "", "1",
                    // "3", "10"].
                    String[] strings = {binding.etEndTime.getText().toString(), binding.etStartTime.getText().toString(), opType,
                            String.valueOf(pageNum), String.valueOf(pageSize),};
                    mPresenter.loadMore(strings);

        } else {            //默认加载
                    pageNum = 1;
                    isRefresh = true;
                    // The first page uses the same order, for example ["", "", "2", "1", "10"]
                    // after tapping tvZcmx with no dates set.
                    String[] strings = {binding.etEndTime.getText().toString(), binding.etStartTime.getText().toString(), opType,
                            String.valueOf(pageNum), String.valueOf(pageSize),};
                    mPresenter.reliableList(strings);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the system back path reports RESULT_OK; iv_back finishes without setting a result.
        setResult(Activity.RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.example.library.R.id.tv_reload: //重新加载
                        // Retry resets to page 1 and opType "1" before reloading.
                        pageNum = 1;
                        opType = "1";
                        isRefresh = true;
                        getData(false);
                        break;
            case R.id.iv_back:   // 返回键
                        finishActivity();
                        break;
            case R.id.tv_clear:    //清空键
                        // Clearing only empties the fields; the list does not change until
                        // tv_select or a refresh sends a new request.
                        binding.etEndTime.setText("");
                        binding.etStartTime.setText("");
                        break;
            case R.id.tv_select:   //查询键
                        String start_time = binding.etStartTime.getText().toString();
                        String end_time = binding.etEndTime.getText().toString();

                        // The check runs only when both dates are set. Stripping the dashes from
                        // yyyy-MM-dd gives an eight-digit yyyyMMdd number, so numeric order
                        // matches calendar order. An end date before the start date shows a toast
                        // and sends no request.
                        if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                            Integer s_time = Integer.valueOf(start_time.replaceAll("-", ""));
                            Integer e_time = Integer.valueOf(end_time.replaceAll("-", ""));
                            if (e_time < s_time) {
                                        showToast("筛选结束时间不能小于开始时间！");
                                        return;
                            }
                        }
                        // After the date check passes, the panel is toggled and page 1 is
                        // requested with the current dates.
                        if (binding.llScreen.getVisibility() == View.VISIBLE) {
                                    binding.llScreen.setVisibility(View.INVISIBLE);
                        } else {
                                    binding.llScreen.setVisibility(View.VISIBLE);
                        }
                        getData(false);
                        break;
            case R.id.et_start_time:   //开始时间
                        // Passing v tells onTimeSelect which field to fill.
                        pvTime.show(v);
                        break;
            case R.id.et_end_time:  //结束时间
                        pvTime.show(v);
                        break;
            case R.id.view_screen:  //筛选
            case R.id.iv_screen:   //筛选
                        if (binding.llScreen.getVisibility() == View.VISIBLE) {
                                    binding.llScreen.setVisibility(View.INVISIBLE);
                        } else {
                                    binding.llScreen.setVisibility(View.VISIBLE);
                        }
                        break;
            case R.id.tv_zcmx:
                        // The highlight moves to tvZcmx, opType changes, and page 1 reloads, so
                        // the cleared list starts again with records of the new type.
                        binding.tvSrmx.setBackgroundResource(R.color.color_FFFFFF);
                        binding.tvSrmx.setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_ff333333));
                        binding.tvZcmx.setBackgroundResource(R.color.color_D3C792);
                        binding.tvZcmx.setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                        opType = "2";
                        getData(false);
                        break;
            case R.id.tv_srmx:
                        binding.tvSrmx.setBackgroundResource(R.color.color_D3C792);
                        binding.tvSrmx.setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                        binding.tvZcmx.setBackgroundResource(R.color.color_FFFFFF);
                        binding.tvZcmx.setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_ff333333));
                        opType = "1";
                        getData(false);
                        break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(true);   // 执行加載更多
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(false);    //执行刷新
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyReliableDetailsPresenter();
    }

    @Override
    public void reliableListSuccess(String s) {
        // The payload string is parsed directly as ReliableBean.DataBean, not as the outer
        // ReliableBean.
        Gson gson = new Gson();
        ReliableBean.DataBean dataBean = gson.fromJson(s, ReliableBean.DataBean.class);
        if (dataBean.getRecords() != null && dataBean.getRecords().size() > 0) {
                    // Clearing before adding means a first-page result replaces everything shown
                    // before, including pages added by load-more.
                    listBeans.clear();
                    if (isRefresh) {
                                isRefresh = false;
                                binding.refreshLayout.finishRefresh();
                    }
                    listBeans.addAll(dataBean.getRecords());
                    // Each record is tagged with the opType that is current when the response
                    // arrives.
                    for (ReliableBean.DataBean.RecordsBean recordsBean : listBeans) {
                                recordsBean.setOpType(opType);
                    }

                    adapter.replaceData(listBeans);
        } else {
                    // When records are empty or missing, the adapter is given that result and the
                    // empty view shows the no-data image. The retry button stays hidden because
                    // nothing failed.
                    if (isRefresh) {
                                isRefresh = false;
                                binding.refreshLayout.finishRefresh();
                    }
                    adapter.replaceData(dataBean.getRecords());
                    iv_temporary.setImageResource(R.mipmap.icon_no_data);
                    tvReload.setVisibility(View.INVISIBLE);
                    adapter.setEmptyView(mEmptyLoadView);
        }
    }

    @Override
    public void loadMoreSuccess(String s) {
        Gson gson = new Gson();
        ReliableBean.DataBean dataBean = gson.fromJson(s, ReliableBean.DataBean.class);

        // A non-empty page is appended to listBeans. The whole list, earlier pages included, is
        // then tagged again with the current opType and handed to the adapter.
        if (dataBean.getRecords() != null && dataBean.getRecords().size() > 0) {
                    if (isLoadMore) {
                                isLoadMore = false;
                                binding.refreshLayout.finishLoadMore();
                    }
                    listBeans.addAll(dataBean.getRecords());
                    for (ReliableBean.DataBean.RecordsBean recordsBean : listBeans) {
                                recordsBean.setOpType(opType);
                    }
                    adapter.replaceData(listBeans);
        } else {
                    // An empty page only ends the spinner, and the list stays as it is.
                    if (isLoadMore) {
                                isLoadMore = false;
                                binding.refreshLayout.finishLoadMore();
                    }

        }
    }


    @Override
    public void loadMoreError(ApiException e) {
        // Base error handling runs first, then endFailedLoadMore rolls the page back.
        onError(e);
        endFailedLoadMore();
    }

    @Override
    public void loadMoreError(int code, String errorMsg) {
        ApiError(code, errorMsg);
        endFailedLoadMore();
    }

    /**
     * A failed load-more ends the spinner and steps the page back, so the next load-more asks for
     * the same page again.
     */
    private void endFailedLoadMore() {
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void stateError(int state, String msg) {
        super.stateError(state, msg);
        // State 1002 selects the icon_http_error image and any other state selects the generic
        // one. Either way the empty view and the retry button are shown.
        if (state == 1002) {
                    iv_temporary.setImageResource(R.mipmap.icon_http_error);
        } else {
                    iv_temporary.setImageResource(R.mipmap.icon_total_solution);
        }
        adapter.setEmptyView(mEmptyLoadView);
        tvReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Any pending spinner is finished as failed so it does not keep spinning; pageNum is left
        // unchanged here.
        if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore(false);
        }
        if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh(false);
        }

        // This uses the same 1002 test as stateError, but reads the code from the exception.
        if (e.getCode() == 1002) {
                    iv_temporary.setImageResource(R.mipmap.icon_http_error);
        } else {
                    iv_temporary.setImageResource(R.mipmap.icon_total_solution);
        }
        tvReload.setVisibility(View.VISIBLE);
        adapter.setEmptyView(mEmptyLoadView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
                    // Only request code 10086 together with RESULT_OK triggers a reload, which
                    // restarts from page 1 with the current filters.
                    if (requestCode == 10086) { //回调刷新页面
                                getData(false);
                    }
        }
    }
}
