/*
 * Shows a paged list of rebate records under two tabs, a total amount for the chosen tab, and a
 * date-range filter. initData wires clicks, pulls and the adapter on mData, builds the date
 * picker, sends the first page request and then registers the observers in model(). refresh builds
 * each request from the date fields, resets or advances pageNum, and calls the settled or
 * unsettled endpoint. The flags mIsUn, mIsRefresh and isloadMore are set before a request and read
 * by the observers to decide which reply to accept and which refresh-layout animation to finish.
 * Tab clicks also ask for the total with settleType 1 or 2.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.internal.LinkedTreeMap;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.RebateAdapter;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.SettledBean;
import com.talrera.lansiu.databinding.ActivityRebateBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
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
import java.util.List;

/**
 * 描   述：收入和支出
 */
public class RebateActivity extends WDActivity<MainViewModel> implements OnRefreshLoadMoreListener, View.OnClickListener {
    ActivityRebateBinding binding;
    RebateAdapter adapter;
    /**
     * 1 for the income tab and 2 for the other tab; passed to settleAmout to get the total.
     */
    int settleType = 1;
    /**
     * One-based page; refresh(false, ...) advances it and a failed load-more steps it back.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Backing list shared with the adapter; refresh(true, ...) clears it and the observers append
     * to it.
     */
    List<SettledBean.RecordsBean> mData = new ArrayList<>();
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mLeftBack) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    };
    /**
     * True when the latest request went to the settled endpoint; each list observer drops replies
     * that do not match it, so a late reply from the other tab is ignored.
     */
    boolean mIsUn;
    /**
     * Both flags are set before a request and cleared by the first reply or error, which finishes
     * the matching header or footer animation.
     */
    boolean mIsRefresh;
    boolean isloadMore;

    @Override
    protected View getLayoutId() {
        binding = ActivityRebateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initData() {
        // The first request is sent before model() registers the observers; its reply is picked up
        // by the observers once they are registered.
        binding.mTabbar.mTvTitle.setText("我的返利");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mIvScreen.setOnClickListener(this);
        binding.mIvNull.setOnClickListener(this);
        binding.mTvIncome.setOnClickListener(this);
        binding.mTvExpenditure.setOnClickListener(this);
        binding.etStartTime.setOnClickListener(this);
        binding.etEndTime.setOnClickListener(this);
        binding.mTvClear.setOnClickListener(this);
        binding.mTvSelect.setOnClickListener(this);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter gets mData, and the observers later pass the same list to replaceData.
        adapter = new RebateAdapter(this, R.layout.item_rebate,mData);
        binding.mRecyclerView.setAdapter(adapter);
        initTimePicker();
        // Page 1 of the unsettled endpoint matches the income tab, the one settleType 1 selects.
        refresh(true, false);
        model();
    }

    private void refresh(boolean isRe, boolean isUn) {
        // A refresh clears the list and shows the change at once, before the reply; a load-more
        // keeps the list and advances the page, e.g. from 2 to 3. The date strings go into the
        // request as typed, empty when no filter is set.
        mIsRefresh = isRe;
        mIsUn = isUn;
        OrderBean.StoreItemBean itemBean = new OrderBean.StoreItemBean();
        itemBean.endTime = binding.etEndTime.getText().toString();
        itemBean.startTime = binding.etStartTime.getText().toString().trim();
        itemBean.pageSize = pageSize;
        //是否加载更多，还是下拉刷新
        if (isRe) {
            mData.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            pageNum++;
        }
        itemBean.pageNum = pageNum;
        if (isUn) {
            //已结算数据
            viewModel.settled(itemBean);
        } else {
            //未结算数据
            viewModel.unsettled(itemBean);
        }
    }

    /**
     * 描    述：获取借口的数据
     */
    private void model() {
        // The label shows 0 until the total for the current settleType arrives.
        binding.mTvSumPrice.setText("总收入：" + 0);
        viewModel.settleAmout(settleType);
        viewModel.mBaseDataBean.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                // The reply is read as a map, as Gson produces for an untyped JSON object, and its
                // data entry is the total; zero or negative values show as 0.
                LinkedTreeMap<String, Double> object = (LinkedTreeMap) obj;
                double s = object.get("data");
                if (s <= 0) {
                    binding.mTvSumPrice.setText("总收入：" + 0);
                } else {
                    binding.mTvSumPrice.setText("总收入：" + s);
                }
            }
        });


        //已结算
        viewModel.mSettledBean.observe(this, new Observer<SettledBean>() {
            @Override
            public void onChanged(SettledBean bean) {
                // Only settled replies for a settled request are used; records are appended, so a
                // refresh relies on refresh having cleared the list first.
                if (!mIsUn) {
                    return;
                }
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }

                if (isloadMore) {
                    isloadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                if (bean != null) {
                    if (bean.records != null && bean.records.size() > 0) {
                        mData.addAll(bean.records);
                    }
                }
                // The empty view shows only when no records are held after the reply, including
                // after a load-more that added none.
                if (mData.size() == 0) {
                    binding.mLlEmpety.setVisibility(View.VISIBLE);
                } else {
                    binding.mLlEmpety.setVisibility(View.INVISIBLE);
                }
                adapter.replaceData(mData);
            }
        });

        //未结算
        viewModel.mUnSettledBean.observe(this, new Observer<SettledBean>() {
            @Override
            public void onChanged(SettledBean bean) {
                if (mIsUn) {
                    return;
                }
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }

                if (isloadMore) {
                    isloadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }

                if (bean != null) {
                    if (bean.records != null && bean.records.size() > 0) {
                        // Unsettled records and each of their detail entries are marked isUn =
                        // true before being added; the settled observer adds records as they
                        // arrive.
                        for (SettledBean.RecordsBean item : bean.records) {
                            if (item.memberSettleDetailList != null && item.memberSettleDetailList.size() > 0) {
                                for (SettledBean.RecordsBean.MemberSettleDetailListBean bean1 : item.memberSettleDetailList) {
                                    bean1.isUn = true;
                                }
                            }
                            item.isUn = true;
                        }
                        mData.addAll(bean.records);
                    }
                }
                if (mData.size() == 0) {
                    binding.mLlEmpety.setVisibility(View.VISIBLE);
                } else {
                    binding.mLlEmpety.setVisibility(View.INVISIBLE);
                }
                adapter.replaceData(mData);
            }
        });

        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                // Errors finish the animation as failed. A failed load-more steps pageNum back so
                // the next load-more asks for the same page, and the error's display message is
                // shown as a toast.
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh(false);
                }

                if (isloadMore) {
                    isloadMore = false;
                    pageNum--;
                    binding.refreshLayout.finishLoadMore(false);
                }

                if (mData.size() == 0) {
                    binding.mLlEmpety.setVisibility(View.VISIBLE);
                } else {
                    binding.mLlEmpety.setVisibility(View.INVISIBLE);
                }
                CommonUtils.ToastUtils(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK, the same as the back arrow.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private TimePickerView pickerView;

    @Override
    public void onClick(View v) {
        // Date fields open the picker with the tapped view, which comes back in onTimeSelect to
        // choose the field to fill. The filter icons toggle the filter panel, and only the confirm
        // view also reloads page 1 of the current tab. The clear view empties both dates without
        // reloading.
        switch (v.getId()) {
            case R.id.etStartTime:
            case R.id.etEndTime:
                pickerView.show(v);
                break;

            case R.id.mIvNull:
            case R.id.mIvScreen:
            case R.id.mTvSelect:
            case R.id.mRightScreen:
                visibility();
                if (v.getId() == R.id.mTvSelect) {
                    //列表刷新请求数据
                    refresh(true, mIsUn);
                }
                break;

            case R.id.mTvClear:
                binding.etStartTime.setText("");
                binding.etEndTime.setText("");
                break;

            case R.id.mTvExpenditure:
                //结算
                settleType = 2;
                // Second tab: the total is asked for with settleType 2, the tab styles are
                // swapped, and page 1 is reloaded from the settled endpoint.
                viewModel.settleAmout(settleType);
                binding.mTvExpenditure.setBackgroundResource(R.color.colorFF000000);
                binding.mTvIncome.setBackgroundResource(R.drawable.shape_login_code);
                binding.mTvExpenditure.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                binding.mTvIncome.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));

                //返利列表
                refresh(true, true);
                break;

            case R.id.mTvIncome:
                //结算
                settleType = 1;
                // First tab: the total is asked for with settleType 1, the styles are swapped
                // back, and page 1 is reloaded from the unsettled endpoint.
                viewModel.settleAmout(settleType);
                binding.mTvIncome.setBackgroundResource(R.color.colorFF000000);
                binding.mTvExpenditure.setBackgroundResource(R.drawable.shape_login_code);
                binding.mTvIncome.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                binding.mTvExpenditure.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));

                //反利列表
                refresh(true, false);
                break;
        }
    }

    /**
     * 描    述：初始化时间选择器
     */
    private void initTimePicker() {
//      时间选择器
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // The view given to show() returns here: the start field gets the start date and any
            // other view fills the end date. The picker is built as a dialog with only year, month
            // and day wheels and five visible rows.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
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
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5).setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true).build();


        // When the picker has a dialog, its container is stretched to full width at the bottom and
        // the window gets a slide animation, bottom gravity and a 0.3 dim, so it shows as a bottom
        // sheet.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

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
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats as a four-digit year, then two-digit month and day joined by hyphens, in the
        // default time zone; this text is what refresh sends as startTime or endTime.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 描    述：切换筛选栏的显示
     */
    private void visibility() {
        // Hides the empty view and flips the filter panel between VISIBLE and INVISIBLE; INVISIBLE
        // keeps the panel's layout space.
        binding.mLlEmpety.setVisibility(View.INVISIBLE);
        if (binding.mLlScreen.getVisibility() == View.VISIBLE) {
            binding.mLlScreen.setVisibility(View.INVISIBLE);
        } else {
            binding.mLlScreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is set before the request so the reply or error finishes the footer;
        // refresh(false, ...) advances the page.
        isloadMore = true;
        refresh(false, mIsUn);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down reloads page 1 of whichever endpoint the current tab uses.
        refresh(true, mIsUn);
    }
}
