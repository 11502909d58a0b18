/*
 * Shows the details of one live broadcast. The broadcast arrives as a JSON string in the
 * "liveDataDetails" extra, and the screen closes at once if that string gives no object. initData
 * fills in the title, follower count, cover image and either a countdown or a status line, then
 * calls model() to subscribe to the view model's follow result. Tapping the submit button asks the
 * view model to follow only when status is 0. When mFollowLive emits, the button is disabled and
 * greyed, and the count shows followNum plus one. Both the back key and the toolbar arrow set
 * RESULT_OK before finishing.
 */
package com.talrera.lansiu.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.databinding.ActivityLiveDetailBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.LiveViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

/**
 * 直播详情页
 */

public class LiveDetailsActivity extends WDActivity<LiveViewModel> {
    LiveData mLiveData;
    ActivityLiveDetailBinding binding;
    @Override
    protected View getLayoutId() {
        // binding is only assigned here, and initData, the observer and the click listener all
        // read its views.
        binding = ActivityLiveDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.setStatusBarDarkFont(this,true);
        ViewGroup.LayoutParams params = binding.mTabbar.mViewTopLine.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(params);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mTvTitle.setText("直播详情");
        binding.mTvSubmit.setOnClickListener(onClickUtils);

        String liveDataDetails = getIntent().getStringExtra("liveDataDetails");
        // Gson yields null for a null extra, so a missing extra ends in the finish() below.
        mLiveData = new Gson().fromJson(liveDataDetails,new TypeToken<LiveData>(){}.getType());

        if (null == mLiveData){
            finish();
            return;
        }

        // Only 1 and 0 set the button; any other isFollow value leaves the button as the layout
        // defines it.
        if (mLiveData.isFollow == 1){
            binding.mTvSubmit.setEnabled(false);
            binding.mTvSubmit.setBackgroundResource(R.color.colorFFE6E6E6);
            binding.mTvSubmit.setText("已经关注此次直播");
        }else if (mLiveData.isFollow == 0){
            binding.mTvSubmit.setEnabled(true);
            binding.mTvSubmit.setBackgroundResource(R.color.colorFF000000);
            binding.mTvSubmit.setText("开播提醒我");
        }
        binding.mTvCollectionCount.setText(mLiveData.followNum+"人关注");
        if (StringUtils.isEmpty(mLiveData.liveName)){
            binding.mTvLiveTitle.setText("");
        }else {
            binding.mTvLiveTitle.setText(mLiveData.liveName);
        }
        // A timestamp of zero or less means no start time is known, so the countdown stays blank.
        if(mLiveData.liveBeginTimestamp <= 0){
            binding.mTvDjs.setText("");
        }else {
            //服务器毫秒时间戳转为秒
            long newStartTime = mLiveData.liveBeginTimestamp / 1000;
            //现在的时间
            long thisTime = System.currentTimeMillis() / 1000;
            // Both values were cut to whole seconds first; a start of 1,000,060,000 ms against a
            // clock of 1,000,000,000 ms gives 1,000,060 − 1,000,000 = 60 seconds left.
            long time = newStartTime - thisTime;
            if (time > 0){
                // 直播未开始
                if (mLiveData.status == 0){
                    // Only a status of 0 with time still left hands the seconds and the text view
                    // to the polling helper.
                    RxPollingUtils.LivePolling(this, time, binding.mTvDjs);
                }else if (mLiveData.status == 1) {
                    binding.mTvDjs.setText("");
                }else if (mLiveData.status == 2){
                    binding.mTvDjs.setText("直播准备中，稍后开始");
                }
            }else {
                // Once the start time has been reached or passed, this text is shown whatever the
                // status is.
                binding.mTvDjs.setText("直播准备中，稍后开始");
            }
        }

        ViewGroup.LayoutParams layoutParams = binding.mIvLiveUrl.getLayoutParams();
        layoutParams.height = UserInfoUtil.getSizeWidth(mContext, 1.13);
        binding.mIvLiveUrl.setLayoutParams(layoutParams);
        GlideEngine.createGlideEngine().loadImage(mContext,mLiveData.img,binding.mIvLiveUrl);
        // The observer is registered after the initial button state is set, so a follow result
        // overwrites that state.
        model();
    }

    private void model() {
        viewModel.mFollowLive.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonUtils.ToastUtils("已经关注此次直播!");
                binding.mTvSubmit.setText("已经关注此次直播");
                // The shown count is built from the unchanged mLiveData.followNum, so every
                // emission shows the same value: 10 becomes "11人关注".
                binding.mTvCollectionCount.setText((mLiveData.followNum+1)+"人关注");
                binding.mTvSubmit.setEnabled(false);
                binding.mTvSubmit.setBackgroundResource(R.color.colorFFE6E6E6);
            }
        });
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Both the toolbar back arrow and the submit button share this one listener and are
            // told apart by view id.
            switch (v.getId()){
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mTvSubmit:
                    // 未关注直播提醒
                    if (mLiveData.status == 0){
                        viewModel.followLive(mLiveData.liveId);
                    }

                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the result and finishes here, yet still passes the event on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
