/*
 * Shows a paged list of bean income or expenditure records, with an optional date-range filter.
 * initData wires the clicks and builds the date picker and the adapter, then model() starts the
 * first request and observes the view model's record and error LiveData. Every request goes
 * through onRefreshLoadMore, which sets pageNum, reads both date fields and the current opType,
 * and calls beanRecList. Results are merged into the shared mData list, which the adapter
 * displays. The income and expenditure buttons and the filter's select button each restart from
 * page 1.
 */
package com.talrera.lansiu.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.BeansRecordAdapter;
import com.talrera.lansiu.bean.common.BeansRecordBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.databinding.ActivityBeansRecordBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.BeansShoppingMallViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Implements OnRefreshLoadMoreListener so that refreshLayout's pull-down and pull-up gestures call
 * onRefresh and onLoadMore.
 */
public class BeansRecordActivity extends WDActivity<BeansShoppingMallViewModel> implements OnRefreshLoadMoreListener {

    ActivityBeansRecordBinding binding;
    private TimePickerView pickerView;
    /**
     * True while the pending request is a refresh and false while it is a load-more; the record
     * observer reads it to decide which spinner to close.
     */
    private boolean mIsRefreshLoadMore;
    /**
     * Starts at 1, is reset to 1 on refresh, is incremented on each load-more, and is decremented
     * again when a load-more is rejected.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private BeansRecordAdapter adapter;
    /**
     * Set to "1" by the income button and "2" by the expenditure button, then sent with every
     * request and parsed into an int on each returned record.
     */
    private String opType = "1";

    @Override
    protected View getLayoutId() {
        binding = ActivityBeansRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("靠谱豆记录");
        binding.mTabbar.mRightScreen.setVisibility(View.VISIBLE);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mIvRightScreen.setImageResource(R.mipmap.icon_screening);
        binding.mTabbar.mRightScreen.setOnClickListener(onClickListener);
        binding.mTvIncome.setOnClickListener(onClickListener);
        binding.mTvExpenditure.setOnClickListener(onClickListener);
        binding.etStartTime.setOnClickListener(onClickListener);
        binding.etEndTime.setOnClickListener(onClickListener);
        binding.mTvClear.setOnClickListener(onClickListener);
        binding.mTvSelect.setOnClickListener(onClickListener);
        binding.mIvScreen.setOnClickListener(onClickListener);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        initTimePicker();
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // adapter() must run before model(), because model() immediately calls
        // onRefreshLoadMore(true), which calls adapter.notifyDataSetChanged().
        adapter();
        model();
    }

    private void adapter() {
        // The adapter is built on the same mData list that the observer later mutates and passes
        // back through replaceData.
        adapter = new BeansRecordAdapter(mData);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(adapter);
    }

    private void model() {
        onRefreshLoadMore(true);
        viewModel.mBeansRecordBean.observe(this, new Observer<BeansRecordBean>() {
            @Override
            public void onChanged(BeansRecordBean recordBean) {
                // Closes whichever spinner matches the request that produced this result, then
                // flips the flag.
                if (mIsRefreshLoadMore) {
                    mIsRefreshLoadMore = false;
                    binding.refreshLayout.finishRefresh();
                } else {
                    mIsRefreshLoadMore = true;
                    binding.refreshLayout.finishLoadMore();
                }
                // Covers a null result, a null record list or an empty record list.
                if (recordBean == null || recordBean.records == null || recordBean.records.size() <= 0) {
                    // drop empty-state placeholders before the first real record
                    Iterator<BeansRecordBean.RecordsBean> iterator = mData.iterator();
                    while (iterator.hasNext()) {
                        BeansRecordBean.RecordsBean recordsBean = iterator.next();
                        if (recordsBean.itemType == 2) {
                            iterator.remove();
                        } else if (recordsBean.itemType == 1) {
                            break;
                        }
                    }
                    // The placeholder is added only for the first page. After a refresh that
                    // returns nothing, mData was already cleared, so the loop removes nothing and
                    // exactly one itemType 2 entry is added. An empty load-more on page 3 adds no
                    // placeholder.
                    if (pageNum == 1) {
                        BeansRecordBean.RecordsBean bean = new BeansRecordBean.RecordsBean();
                        bean.itemType = 2;
                        mData.add(bean);
                    }
                } else {
                    // Marks each fetched record as a normal row and tags it with the current
                    // opType, so the adapter can style income and expenditure rows differently.
                    for (BeansRecordBean.RecordsBean recordsBean : recordBean.records) {
                        recordsBean.itemType = 1;
                        recordsBean.opType=Integer.parseInt(opType);
                    }
                    mData.addAll(recordBean.records);
                }
                adapter.replaceData(mData);
            }
        });
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                finishRejected(mIsRefreshLoadMore);
                CommonUtils.ToastUtils(e.getDisplayMessage());
            }
        });
    }

    /**
     * Builds and sends one page request. A refresh first empties mData and resets pageNum to 1; a
     * load-more advances pageNum. For example, loading more from page 2 requests page 3 with
     * pageSize 10 and the trimmed start and end date strings.
     */
    private void onRefreshLoadMore(boolean isRefresh) {
        mIsRefreshLoadMore = isRefresh;
        if (isRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            pageNum++;
        }
        OrderBean.BeansRecBean reqBean = new OrderBean.BeansRecBean();
        reqBean.pageNum = pageNum;
        reqBean.pageSize = pageSize;
        reqBean.endCreateTime = binding.etEndTime.getText().toString().trim();
        reqBean.startCreateTime = binding.etStartTime.getText().toString().trim();
        // A half-filled range is rejected. Both dates empty or both dates set passes. On a refresh
        // the list has already been cleared by this point, so a rejection leaves it empty.
        if (!StringUtils.isEmpty(reqBean.startCreateTime) && StringUtils.isEmpty(reqBean.endCreateTime)) {
            CommonUtils.ToastUtils("结束时间不能为空！");
            finishRejected(isRefresh);
            return;
        }
        if (!StringUtils.isEmpty(reqBean.endCreateTime) && StringUtils.isEmpty(reqBean.startCreateTime)) {
            CommonUtils.ToastUtils("开始时间不能为空！");
            finishRejected(isRefresh);
            return;
        }
        reqBean.opType = opType;
        viewModel.beanRecList(reqBean);
    }

    /**
     * Closes the spinner as failed. For a load-more it also undoes the increment: page 2 moved to
     * 3 and drops back to 2, so the next pull asks for page 3 again.
     */
    private void finishRejected(boolean isRefresh) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            pageNum--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Shared by the adapter and the observer; only the observer and onRefreshLoadMore change its
     * contents.
     */
    private List<BeansRecordBean.RecordsBean> mData = new ArrayList<>();

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        onRefreshLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onRefreshLoadMore(true);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    finish();
                    break;
            }
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mRightScreen:
                case R.id.mIvScreen:
                case R.id.mTvSelect:
                    visibility();
                    // All three ids toggle the filter panel. Only the select button also
                    // re-requests page 1 with the dates currently entered.
                    if (v.getId() == R.id.mTvSelect) {
                        onRefreshLoadMore(true);
                    }
                    break;
                case R.id.mTvIncome:
                    // Highlights the tapped button and resets the other one. The new opType then
                    // takes effect through a fresh page-1 request.
                    binding.mTvIncome.setBackgroundResource(R.color.colorFF000000);
                    binding.mTvExpenditure.setBackgroundResource(R.drawable.shape_login_code);
                    binding.mTvIncome.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                    binding.mTvExpenditure.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                    opType="1";
                    onRefreshLoadMore(true);
                    break;
                case R.id.mTvExpenditure:
                    binding.mTvExpenditure.setBackgroundResource(R.color.colorFF000000);
                    binding.mTvIncome.setBackgroundResource(R.drawable.shape_login_code);
                    binding.mTvExpenditure.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                    binding.mTvIncome.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                    opType="2";
                    onRefreshLoadMore(true);

                    break;
                case R.id.etStartTime:
                case R.id.etEndTime:
                    // Passes the tapped field to the picker so that onTimeSelect receives it and
                    // knows which field to fill.
                    pickerView.show(v);
                    break;
                case R.id.mTvClear:
                    // Clearing does not send a request. The next refresh or select sends two empty
                    // dates, and these pass validation.
                    binding.etStartTime.setText("");
                    binding.etEndTime.setText("");
                    break;
            }
        }
    };

    private void initTimePicker() {
        // The picker shows year, month and day columns only, runs as a dialog with five visible
        // rows, and writes the chosen date as text into whichever field opened it.
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                // Any view other than etStartTime is treated as the end-date field.
                if (v.getId() == R.id.etStartTime) {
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
                .isAlphaGradient(true).build();

        Dialog mDialog = pickerView.getDialog();
        // getDialog() is guarded against null before its window is configured.
        if (mDialog != null) {

            // Pins the picker content to the bottom of the dialog at full width with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the activity behind the dialog to 30% darkness.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so the filter panel keeps its layout space while
     * hidden.
     */
    private void visibility() {
        if (binding.mLlScreen.getVisibility() == View.VISIBLE) {
            binding.mLlScreen.setVisibility(View.INVISIBLE);
        } else {
            binding.mLlScreen.setVisibility(View.VISIBLE);
        }
    }
}
