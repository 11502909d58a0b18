/*
 * Shows a paged list of members with a total count, a search box and a slide-in filter panel
 * (member type tags, a start and end date, and two mutually exclusive review-status checkboxes).
 * Every query goes through the presenter's vipList, built from the current field values and
 * pageNum, and the answer comes back in vipListSuccess or one of the error callbacks. pageNum,
 * type, verifyStatus and isFirst are shared state between the click handlers, the
 * refresh/load-more callbacks and the result handler. After each successful load the type and date
 * filters are reset. Tapping an item either shows its review state or opens ApplyForActivity, and
 * an OK result reloads the first page unfiltered.
 */
package com.talrera.lansiu.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyMembersContract;
import com.talrera.lansiu.base.https.presenter.MyMembersPresenter;
import com.talrera.lansiu.databinding.ActivityMyMembersBinding;
import com.talrera.lansiu.model.mine.MyMember;
import com.talrera.lansiu.ui.adapter.mine.MyMemberAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.common.MyEditText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的会员集合类
 */
public class MyMembersActivity extends BasePresenterViewBindingActivity<ActivityMyMembersBinding, MyMembersContract.Presenter>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener,
        MyMembersContract.View {

    /**
     * Accumulated rows across pages; page 1 replaces its contents, later pages append, and the
     * adapter is refreshed from it each time.
     */
    private List<MyMember.DataBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Rows requested per page, sent as a string with every query.
     */
    private int pageSize = 10;
    /**
     * One-based page index; most actions reset it to 1 and only onLoadMore increments it.
     */
    private int pageNum = 1;
    private MyMemberAdapter adapter;

    private TagAdapter tagAdapter;
    private TimePickerView pvTime;
    private String type = null;                  //筛选用户类型（全部/会员-10/EA-20/普通-30）
    private int width = 0;               //tv宽度
    private int height = 0;              //tv高度
    /**
     * True while a load-more is in flight and false after a pull-to-refresh, so vipListSuccess
     * knows which refresh-layout animation to finish.
     */
    private boolean isFirst = false;
    /**
     * Set to "20" or "21" by the two checkboxes, "" when one is unchecked, and null until either
     * is touched.
     */
    private String verifyStatus;    // 筛选审核状态

    //根据深色模式设置状态栏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light mode passes true and dark mode passes false to the status bar setup.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityMyMembersBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Listeners and the layout manager are attached before the adapter is created and set.
        onClickListener();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new MyMemberAdapter(this);
        binding.rvMyMember.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The apply button is shown only when the stored provinceRole equals "5"; a missing value
        // defaults to "0" and hides it.
        if (SharePreferenceUtil.getPrefString("provinceRole", "0").equals("5")){
            binding.tvApplyFor.setVisibility(View.VISIBLE);
        }else {
            binding.tvApplyFor.setVisibility(View.INVISIBLE);
        }
        List<String> select = new ArrayList<>();
        select.add("全部");
        select.add("会员");
        select.add("EA");
        select.add("普通");
        // Tags are in the order that onTagClick maps to type codes: position 0 means no type, then
        // "10", "20" and "30".
        tagAdapter = new TagAdapter<String>(select) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                @SuppressLint("InflateParams")
                TextView textView = (TextView) LayoutInflater.from(MyMembersActivity.this).inflate(R.layout.tv, parent, false);
                textView.setTextSize(15);
                textView.setText(s);
                // Each non-EA tag is measured unconstrained and its size stored in width and
                // height, and the EA tag is given the size last stored, so with this list it
                // copies the size measured for the tag before it.
                if (!s.equals("EA")) {
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    textView.measure(w, h);
                    width = textView.getMeasuredWidth(); //获取宽度
                    height = textView.getMeasuredHeight();//获取高度
                    Log.i(TAG, "getView: " + width +"\n"+ height);
                } else {
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    textView.setLayoutParams(layoutParams);
                }
                return textView;
            }
        };
        binding.tabFl.setAdapter(tagAdapter);
        // Starts with "全部" (position 0) selected, which matches the initial null type.
        tagAdapter.setSelectedList(0);
        binding.tabFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selection is single and set by hand, and returning true marks the click as
                // handled.
                tagAdapter.setSelectedList(position);
                if (position == 0)
                    type = null;
                else if (position == 1) {
                    type = "10";
                } else if (position == 2) {
                    type = "20";
                } else if (position == 3) {
                    type = "30";
                }
                return true;
            }
        });

        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setText(null);
        binding.etStartTime.setText(null);
        binding.etEndTime.setText(null);

        binding.etSearch.setDrawableRightListener(new MyEditText.onDrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                binding.etSearch.setText(null);
            }

            @Override
            public void onEditorActionSearch(View view) {
                // Blank or whitespace-only input only shows a toast and sends no request.
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    hideSoftInput();
                    if (binding.llScreen.getVisibility() == View.VISIBLE) {
                        binding.llScreen.setVisibility(View.INVISIBLE);
                    }
                    type = null;
                    pageNum = 1;
                    // This search sends an empty type and the current dates through the
                    // six-argument form, without a review status, and starts again from page 1.
                    mPresenter.vipList(binding.etSearch.getText().toString().trim(), "",
                            binding.etStartTime.getText().toString().trim(), binding.etEndTime.getText().toString().trim(),
                            String.valueOf(pageNum), String.valueOf(pageSize));
                } else {
                    showToast("请输入搜索内容");
                }
            }
        });

        initTimePicker();
    }

    private void onClickListener() {
        tvReload.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvScreen.setOnClickListener(this);
        binding.viewScreen.setOnClickListener(this);
        binding.etStartTime.setOnClickListener(this);
        binding.etEndTime.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.tvApplyFor.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.llTop.setOnClickListener(this);
        binding.rlBottom.setOnClickListener(this);
        // Registering even a null listener makes the panel clickable, so taps inside it are
        // consumed instead of reaching the mask view behind it.
        binding.llScreen.setOnClickListener(null);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.rvMyMember.setLayoutManager(new LinearLayoutManager(this));

        // Focusing the search box closes the filter panel if it is open.
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (binding.llScreen.getVisibility()==View.VISIBLE){
                        binding.llScreen.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        binding.tvScreenSuccess.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state is written back first. Unchecking the other box then fires
                // that box's listener, which sets verifyStatus to "", and the assignment after it
                // overwrites that. For example, with "21" set, checking this box ends with
                // verifyStatus "20".
                binding.tvScreenSuccess.setChecked(isChecked);
                if (isChecked) {
                    binding.tvScreenError.setChecked(false);
                    verifyStatus = "20";
                } else {
                    verifyStatus = "";
                }
            }
        });
        binding.tvScreenError.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the listener above. Here the other box is unchecked before "21" is
                // assigned, so the other box's clear to "" cannot win.
                binding.tvScreenError.setChecked(isChecked);
                if (isChecked) {
                    binding.tvScreenSuccess.setChecked(false);
                    verifyStatus = "21";
                } else {
                    verifyStatus = "";
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load has no search text, no type, no dates and no review status.
        mPresenter.vipList(null, null, null, null, String.valueOf(pageNum), String.valueOf(pageSize),null);
    }

    @Override
    public void onClick(View v) {
        // Clicks closer together than MIN_CLICK_DELAY_TIME to the last accepted one are dropped;
        // only accepted clicks move lastClickTime.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        // 隐藏键盘
        hideSoftInput();
        // Every accepted click resets paging, including clicks that send no request.
        pageNum = 1;
        switch (v.getId()) {
            case com.example.library.R.id.tv_reload: //重新加载
                // The dates are cleared before they are read, so the query below always sends two
                // empty date strings.
                binding.etStartTime.setText(null);
                binding.etEndTime.setText(null);
                mPresenter.vipList(binding.etSearch.getText().toString().trim(), null,
                        binding.etStartTime.getText().toString().trim(), binding.etEndTime.getText().toString().trim(),
                        String.valueOf(pageNum), String.valueOf(pageSize),verifyStatus);
                break;

            case R.id.tv_apply_for: //EA申请
                startActivity(new Intent(this, ApplyForActivity.class));
                break;

            case R.id.iv_back:  //返回
                finishActivity();
                break;

            case R.id.view_screen:  //遮罩
                if (binding.llScreen.getVisibility() == View.VISIBLE) {
                    binding.llScreen.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.tv_screen: //筛选
                // Toggling the panel resets type but leaves the tag selection as it was.
                type = null;
                if (binding.llScreen.getVisibility() == View.VISIBLE) {
                    binding.llScreen.setVisibility(View.INVISIBLE);
                } else {
                    binding.llScreen.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.et_start_time: //开始时间
                // The tapped field is passed as the picker's view, and onTimeSelect uses its id to
                // decide which date field receives the result.
                pvTime.show(v);
                break;
            case R.id.et_end_time: //结束时间
                pvTime.show(v);
                break;

            case R.id.tv_clear: // 清除
                // Clearing resets the type tag and both dates but leaves the search text and the
                // review status.
                type = null;
                tagAdapter.setSelectedList(0);
                binding.etEndTime.setText("");
                binding.etStartTime.setText("");
                break;

            case R.id.tv_select: //筛选确定满足筛选条件结果
                if (binding.llScreen.getVisibility() == View.VISIBLE) {
                    binding.llScreen.setVisibility(View.INVISIBLE);
                }
                // Applies every current filter: search text, selected type, both dates and review
                // status.
                mPresenter.vipList(binding.etSearch.getText().toString().trim(), type,
                        binding.etStartTime.getText().toString().trim(), binding.etEndTime.getText().toString().trim(),
                        String.valueOf(pageNum), String.valueOf(pageSize),verifyStatus);
                break;
            case R.id.tv_search:    // 搜索
                if (binding.llScreen.getVisibility() == View.VISIBLE) {
                    binding.llScreen.setVisibility(View.INVISIBLE);
                }
                // A button search drops the type and date filters but keeps the review status.
                type = null;
                binding.etStartTime.setText(null);
                binding.etEndTime.setText(null);
                mPresenter.vipList(binding.etSearch.getText().toString().trim(), null,
                        binding.etStartTime.getText().toString().trim(), binding.etEndTime.getText().toString().trim(),
                        String.valueOf(pageNum), String.valueOf(pageSize),verifyStatus);
                break;
        }
    }

    private void initTimePicker() {
        // Any view other than the start-time field is treated as the end-time field when a date is
        // picked.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker's container is stretched to full width and pinned to the
        // bottom, and its window slides in with a light dim. Each step is skipped if the dialog or
        // window is null.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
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
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats to year-month-day, for example 2024-03-05, which is the form the date filters
        // send.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyMembersPresenter();
    }

    //EA会员管理返回结果
    @Override
    public void vipListSuccess(String o) {
        // The total count is shown whenever data is present, even if this page has no rows.
        MyMember myMember = JSON.parseObject(o, MyMember.class);
        if (myMember != null && myMember.getData() != null) {
            binding.tvMemeberNum.setText("" + myMember.getData().getTotal());
        }
        if (myMember != null) {
            // A non-empty page finishes whichever animation isFirst points to. Page 1 replaces the
            // list and later pages append to it.
            if (myMember.getData() != null && myMember.getData().getRecords().size() > 0) {
                if (isFirst) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
                if (pageNum == 1) {
                    mData.clear();
                    mData.addAll(myMember.getData().getRecords());
                } else {
                    mData.addAll(myMember.getData().getRecords());
                }
                adapter.replaceData(mData);
            } else {
                // An empty page marks that there is no more data. Only on page 1 is the list
                // cleared and the empty view shown; an empty later page keeps the rows already
                // loaded.
                if (pageNum == 1) {
                    mData.clear();
                    adapter.replaceData(mData);
                    getEmptyErrorCommonView(adapter, mData,
                            4,
                            true, R.mipmap.icon_no_data, 0, 0);
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // Also covers a null parse result or an empty list left from before, so an empty screen
        // always gets the empty view.
        if (mData.size() == 0) {
            getEmptyErrorCommonView(adapter, mData,
                    4,
                    true, R.mipmap.icon_no_data, 0, 0);
        }

        // Filters are reset after every successful load, so a later onLoadMore reads empty dates
        // and a null type and keeps only the search text and review status.
        binding.etStartTime.setText(null);
        binding.etEndTime.setText(null);
        tagAdapter.setSelectedList(0);
        type = null;
        hideSoftInput();

    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // A fresh empty list is passed, so the error view is built without touching the rows in
        // mData. Whether its flag is set depends on the error code being 1009.
        List<MyMember.DataBean.RecordsBean> records = new ArrayList<>();
        getEmptyErrorCommonView(adapter, records,
                0,
                e.getCode() == 1009,
                R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    //网络状态码错误时
    @Override
    public void stateError(int code, String msg) {
        super.stateError(code, msg);
        // Non-success status codes always show the error view with the flag set, using a fresh
        // empty list.
        List<MyMember.DataBean.RecordsBean> records = new ArrayList<>();
        getEmptyErrorCommonView(adapter, records,
                0,
                true, R.mipmap.icon_total_solution, 0, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isFirst is set before the request so the success handler finishes the load-more
        // animation rather than the refresh one.
        isFirst = true;
        pageNum += 1;
        // Load-more reuses the current field values, which the last success has reset except for
        // the search text and review status.
        mPresenter.vipList(binding.etSearch.getText().toString().trim(), type,
                binding.etStartTime.getText().toString().trim(), binding.etEndTime.getText().toString().trim(),
                String.valueOf(pageNum), String.valueOf(pageSize),verifyStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh drops all filters and reloads page 1 unfiltered, and isFirst makes the
        // success handler finish the refresh animation.
        isFirst = false;
        pageNum = 1;
        type = null;
        mPresenter.vipList(null, null, null, null, String.valueOf(pageNum), String.valueOf(pageSize),null);
    }

    //点击列表item
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        hideSoftInput();
        // Reads the row from the adapter's own data, which the success handler keeps in step with
        // mData.
        MyMember.DataBean.RecordsBean item = (MyMember.DataBean.RecordsBean) adapter.getData().get(position);
        // Rows with an empty review status do nothing. "10" or "20" shows an in-review toast, "30"
        // shows an approved toast, and any other value opens the application screen for that
        // member.
        if (!TextUtils.isEmpty(item.getVerifyStatus())) {
            if (item.getVerifyStatus().equals("10") || item.getVerifyStatus().equals("20")) {
                showToast("正在审核中...");
            } else if (item.getVerifyStatus().equals("30")) {
                showToast("审核已通过");
            } else {
                Intent intent = new Intent(this, ApplyForActivity.class);
                intent.putExtra("eaMemId", item.getPkMemberId());
                intent.putExtra("isEa", true);
                // Request code 10086 is the one that onActivityResult checks before reloading.
                startActivityForResult(intent, 10086);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the application screen started with 10086 triggers an unfiltered
        // reload of page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            pageNum = 1;
            mPresenter.vipList(null, null, null, null, String.valueOf(pageNum), String.valueOf(pageSize),null);
        }
    }
}
