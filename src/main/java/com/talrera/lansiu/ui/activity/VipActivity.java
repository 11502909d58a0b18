/*
 * Lists the user's invited members as expandable groups and filters them by an optional date range
 * and search keyword. On startup initData wires up the title bar, filter panel, side bar and
 * search box, builds the date picker, and sends an unfiltered query through search(null, null,
 * null) with a loading indicator. The search-key action, the search button and the filter panel's
 * confirm button all go through saveWord(), which reads the two date fields and passes them to the
 * view model. The mVipListBean observer replaces the whole list, expands every group and shows the
 * empty view when nothing came back. The mError observer only hides the loading indicator and
 * updates the empty view.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.VipAdapter;
import com.talrera.lansiu.bean.common.VipListBean;
import com.talrera.lansiu.databinding.ActivityVipBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.ISideBarSelectCallBack;
import com.talrera.lansiu.vm.LoginViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipActivity extends WDActivity<LoginViewModel> implements View.OnClickListener {
    ActivityVipBinding binding;


    /**
     * Backing list for the adapter; it is cleared and refilled on each response rather than
     * appended to.
     */
    List<VipListBean.DataListBean> mData = new ArrayList<>();
    VipAdapter adapter;


    private TimePickerView pickerView;//时间选择器

    /**
     * Stays true until the first non-empty response, so the invite count label is set at most once
     * per screen.
     */
    boolean isVip = true;

    @Override
    protected View getLayoutId() {
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        binding.mTabbar.mTvTitle.setText("我的会员");

        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);

        binding.mTabbar.mIvRightScreen.setOnClickListener(this);
        binding.mTabbar.mRightScreen.setVisibility(View.VISIBLE);
        binding.mTabbar.mIvRightScreen.setImageResource(R.mipmap.icon_screening);

        binding.etStartTime.setOnClickListener(this);
        binding.etEndTime.setOnClickListener(this);
        binding.mTvClear.setOnClickListener(this);
        binding.mTvSelect.setOnClickListener(this);
        binding.mIvNull.setOnClickListener(this);

        //处理状态栏
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);//设置透明状态栏
        StatusBarCompat.setStatusBarDarkFont(this, true);//亮色状态栏，黑色字体

        ViewGroup.LayoutParams params = binding.mTabbar.mViewTopLine.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(VipActivity.this);
        binding.mTabbar.mViewTopLine.setLayoutParams(params);

        // Must run before any date field is clicked, because onClick calls pickerView.show
        // directly.
        initTimePicker();

        //绑定适配器
        adapter = new VipAdapter(mData);
        //设置适配器
        binding.mExpandableListView.setAdapter(adapter);
        //隐藏分组指示器
        binding.mExpandableListView.setGroupIndicator(null);

        // Registers the side bar and search box listeners, then shows an invite count of 0 until
        // data arrives.
        data();

        showLoading(true);
        // The three nulls ask for the list with no date range and no keyword.
        search(null, null, null);

        model();
    }

    private void data() {
        binding.mSideBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int i, String selectStr) {
                // The loop only scrolls when index i is below mData.size(), so a side bar letter
                // with no matching group does nothing.
                for (int p = 0; p < mData.size(); p++) {
                    if (i == p) {
                        binding.mExpandableListView.smoothScrollToPosition(i);
                        System.out.println("选择===" + mData.get(p));
                        break;
                    }
                }
            }
        });
        binding.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Treats the keyboard's search key as a query: the trimmed text and the current
                // date fields are sent, and the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    String text = binding.mEtSearch.getText().toString().trim();
                    saveWord(text);
                    hideSoftInput();
                    // Returning true consumes the action so the editor does not also run its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        binding.mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint view overlays the empty box and is hidden once any text is typed.
                if (StringUtils.isEmpty(s)) {
                    binding.mTvHint.setVisibility(View.VISIBLE);
                } else {
                    binding.mTvHint.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.mTvSearch.setOnClickListener(VipActivity.this);

        String vip = "我的邀请的会员人(人)：" + 0;
        binding.mTvVipNum.setText(vip);
    }

    private void saveWord(String searchWord) {
        String start = binding.etStartTime.getText().toString().trim();
        // An empty date field becomes null so the query sends no bound for it; for example, a set
        // start date with an empty end date filters only from the start date.
        if (StringUtils.isEmpty(start)) {
            start = null;
        }
        String end = binding.etEndTime.getText().toString().trim();
        if (StringUtils.isEmpty(end)) {
            end = null;
        }
        // Arguments are passed end first, matching the order search() and memberList expect.
        search(end, start, searchWord);

    }

    private void search(String endTime, String startTime, String info) {
        viewModel.memberList(endTime, startTime, info);
    }

    private void model() {
        viewModel.mVipListBean.observe(this, new Observer<VipListBean>() {
            @Override
            public void onChanged(VipListBean vipListBean) {
                hideLoading();
                // Cleared before the null checks, so an empty or failed response leaves the list
                // empty and the empty view showing.
                mData.clear();
                if (vipListBean != null && vipListBean.dataList != null && vipListBean.dataList.size() > 0) {
                    mData.addAll(vipListBean.dataList);
                }
                if (mData.size() == 0) {
                    binding.mLlEmpety.setVisibility(View.VISIBLE);
                } else {
                    binding.mLlEmpety.setVisibility(View.INVISIBLE);
                }
                // Pushes the refreshed list to the adapter and expands every group, so all members
                // are visible without tapping group headers.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setData(mData);
                        //默认展开
                        for (int i = 0; i < mData.size(); i++) {
                            binding.mExpandableListView.expandGroup(i);
                        }
                    }
                });
                if (isVip) {
                    if (mData.size() > 0) {
                        isVip = false;
                        // Taken from the first non-empty response only; later filtered queries do
                        // not change the label.
                        String vip = "我的邀请的会员人(人)：" + vipListBean.inviteNum;
                        binding.mTvVipNum.setText(vip);
                    }
                }
            }
        });

        viewModel.mError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                hideLoading();
                // The previous list is kept on error, so the empty view only appears when nothing
                // was loaded before.
                if (mData.size() == 0) {
                    binding.mLlEmpety.setVisibility(View.VISIBLE);
                } else {
                    binding.mLlEmpety.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack://返回
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The system back key reports the same RESULT_OK as the title bar back button.
        setResult(Activity.RESULT_OK);
        finish();
    }


    private void initTimePicker() {//Dialog 模式下，在底部弹出

        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                // show(v) in onClick passes the tapped field, which tells this callback which text
                // box gets the date; any other view fills the end date.
                if (v.getId() == R.id.etStartTime) {
                    binding.etStartTime.setText(getTime(date));
                } else {
                    binding.etEndTime.setText(getTime(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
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

        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width and pins it to the bottom of the
            // dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // The dialog dims what is behind it to 30 percent instead of using the default dim
                // amount.
                dialogWindow.setDimAmount(0.3f); //改变透明度
            }
        }
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());

        // Produces day-level strings such as 2020-03-05, which are stored in the date fields and
        // later sent as filter bounds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        // The keyword is read once here for both search branches below.
        String mSearchWord = binding.mEtSearch.getText().toString().trim();
        switch (v.getId()) {
            case R.id.mTvClear:
                // Only empties the date fields; the list is not reloaded until the user searches
                // or confirms again.
                binding.etStartTime.setText("");
                binding.etEndTime.setText("");
                break;
            case R.id.etStartTime:
            case R.id.etEndTime:
                pickerView.show(v);
                break;
            case R.id.mRightScreen:
            case R.id.mIvRightScreen:
                visibility();
                break;
            // Confirming the filter panel runs the same query as the search button and then hides
            // the panel.
            case R.id.mTvSelect:
                saveWord(mSearchWord);
                binding.mLlScreen.setVisibility(View.INVISIBLE);
                break;
            case R.id.mTvSearch:
                saveWord(mSearchWord);
                binding.mLlScreen.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void visibility() {
        // Hides the empty view while the filter panel is toggled, so the two do not overlap.
        binding.mLlEmpety.setVisibility(View.INVISIBLE);
        if (binding.mLlScreen.getVisibility() == View.VISIBLE) {
            binding.mLlScreen.setVisibility(View.INVISIBLE);
        } else {
            binding.mLlScreen.setVisibility(View.VISIBLE);
        }
    }
}
