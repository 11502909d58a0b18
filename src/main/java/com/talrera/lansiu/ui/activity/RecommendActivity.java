/*
 * Settings screen with a single switch that turns recommendations on or off. The switch starts
 * from the isRecommend flag saved in SPUtils, defaulting to off. Each change calls the view
 * model's getEnableStatus, saves the new state to that key and posts an EventBus MessageEvent so
 * other screens can react to it.
 */
package com.talrera.lansiu.ui.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.databinding.ActivityRecommendBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.SettingViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.suke.widget.SwitchButton;
import com.vc.wd.common.core.WDActivity;

import org.greenrobot.eventbus.EventBus;

public class RecommendActivity extends WDActivity<SettingViewModel> implements SwitchButton.OnCheckedChangeListener {
    ActivityRecommendBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityRecommendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("推荐管理");
        binding.mTabbar.mLlLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams titleLayoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        titleLayoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(titleLayoutParams);
        //设置switchButton的监听可以在它Checked或UnChecked发生变化的时候做一些其他的事情
        binding.mSwitchButton.setOnCheckedChangeListener(this);
        SPUtils.getInstance().getInt("enableStatus", 0);
        // A missing key reads as false, so the switch starts off on first use.
        boolean boolean_recommend = SPUtils.getInstance().getBoolean("isRecommend", false);
        Log.i("WDActivity", "initData: " + boolean_recommend);
        binding.mSwitchButton.setChecked(boolean_recommend);

    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(@NonNull View view) {
            switch (view.getId()) {
                case R.id.mLlLeftBack:
                    onBackPressed();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        viewModel.getEnableStatus();
        SPUtils.getInstance().put("isRecommend", isChecked);
        EventBus.getDefault().post(new MessageEvent("RecommendActivity.class", 2));
    }
}
