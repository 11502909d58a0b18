/*
 * Serves two screens picked by the "title" extra. With 个人简介 it shows an editor filled from
 * "content" and returns the trimmed text to the caller as "profile" with RESULT_OK. With any other
 * title, or none, it shows a feedback form that sends non-empty text through addFeedBack. The
 * mObject observer registered in model closes the screen with a success toast once the view model
 * posts a value.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.ActivityPersonalProfileBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

/////个人简介，意见反馈页面
public class PersonalProfileActivity extends WDActivity<MainViewModel> {
    ActivityPersonalProfileBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityPersonalProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        binding.mTabbar.mTvTitle.setText(title);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        // Only the exact title 个人简介 selects the editor; an empty or different title gets the
        // feedback layout with the save button hidden.
        if (!StringUtils.isEmpty(title)) {
            if (title.equals("个人简介")) {
                binding.mEtProfile.setVisibility(View.VISIBLE);
                binding.mLlFeed.setVisibility(View.INVISIBLE);
                binding.mEtProfile.setText(getIntent().getStringExtra("content"));
            } else {
                binding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
                binding.mEtProfile.setVisibility(View.INVISIBLE);
                binding.mLlFeed.setVisibility(View.VISIBLE);
            }
        } else {
            binding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
            binding.mEtProfile.setVisibility(View.INVISIBLE);
            binding.mLlFeed.setVisibility(View.VISIBLE);
        }
        // Listeners go on both buttons in either mode; the hidden one is INVISIBLE, so it takes no
        // taps.
        binding.mTabbar.mTvEdit.setOnClickListener(onClickUtils);
        binding.mTvSubmit.setOnClickListener(onClickUtils);
        // The title-bar edit button is relabeled 保存 (save) for the profile editor.
        binding.mTabbar.mTvEdit.setText("保存");
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        model();
    }

    private void model() {
        viewModel.mObject.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // Any value posted to mObject counts as success, whatever its content.
                finish();
                CommonUtils.ToastUtils("提交成功!");
            }
        });
    }


    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    finish();
                    break;
                case R.id.mTvEdit:
                    // Save hands the trimmed profile text back in the result intent; this path
                    // makes no view-model call.
                    Intent intent = new Intent();
                    String s = binding.mEtProfile.getText().toString().trim();
                    intent.putExtra("profile", s);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.mTvSubmit:
                    String edit = binding.mEtFeed.getText().toString().trim();
                    // Input that is empty after trimming is rejected with a toast before any
                    // request.
                    if (StringUtils.isEmpty(edit)) {
                        CommonUtils.ToastUtils("意见反馈不能为空!");
                        return;
                    }
                    viewModel.addFeedBack(edit);
                    break;

            }
        }
    };


}
