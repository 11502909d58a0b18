/*
 * Hosts a FindHotFragment, created with "isFind" set to true, below a title bar. The bar's back
 * button returns RESULT_OK and its right button calls AlbumCameraUtil.openFile. The fragment is
 * added only when the container does not already hold one.
 */
package com.talrera.lansiu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.ActivityStoreBinding;
import com.talrera.lansiu.ui.fragment.FindHotFragment;
import com.talrera.lansiu.utils.AlbumCameraUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

public class FindActivity extends WDActivity<MainViewModel> {

    ActivityStoreBinding binding;
    /**
     * Public, so code outside this class can reach the hosted fragment.
     */
    public FindHotFragment findFragment;

    @Override
    protected View getLayoutId() {
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("靠谱社区");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mRightSetting.setOnClickListener(onClickUtils);
        // The right-hand button shows the release icon, and its click opens
        // AlbumCameraUtil.openFile.
        binding.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_release);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        FragmentManager fm = getSupportFragmentManager();
        // A fragment already in the container, such as one the FragmentManager restored after the
        // activity was recreated, is reused. Returning here keeps a second copy from being added
        // on top of it.
        findFragment = (FindHotFragment) fm.findFragmentById(R.id.activity_set_base_info);
        if (findFragment != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        findFragment = new FindHotFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFind", true);
        findFragment.setArguments(bundle);
        // Added with add, not replace, only when no fragment was restored.
        transaction.add(R.id.activity_set_base_info, findFragment).commit();
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {

            switch (v.getId()) {
                // back button
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mRightSetting:
                    // The right-hand title bar button.
                    AlbumCameraUtil.openFile(FindActivity.this);
                    break;
            }
        }
    };


    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK before closing.
        setResult(RESULT_OK);
        finish();
    }
}
