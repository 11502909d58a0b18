/*
 * Title-bar screen that shows one ReliableCommunityFragment in a ViewPager2. The fragment gets the
 * isReliableCommunity flag set to true. The right title button shows a release icon and opens
 * AlbumCameraUtil.openFile. Leaving by either back route always sets RESULT_OK before finishing.
 */
package com.talrera.lansiu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FragmentAdapter;
import com.talrera.lansiu.databinding.ActivityReliableCommunityBinding;
import com.talrera.lansiu.ui.fragment.ReliableCommunityFragment;
import com.talrera.lansiu.utils.AlbumCameraUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

public class ReliableCommunityActivity extends WDActivity<MainViewModel> {

    ActivityReliableCommunityBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityReliableCommunityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("靠谱社区");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);

        // mRightSetting shares the click handler, and its cart icon is swapped for the release
        // icon, so this button starts the file picker instead of opening settings.
        binding.mTabbar.mRightSetting.setOnClickListener(onClickUtils);
        binding.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_release);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams titleLayoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        titleLayoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(titleLayoutParams);

        //添加fragment
        Bundle bundle = new Bundle();
        // The flag tells ReliableCommunityFragment it is hosted by this screen.
        bundle.putBoolean("isReliableCommunity", true);
        ReliableCommunityFragment reliableCommunityFragment = new ReliableCommunityFragment();
        reliableCommunityFragment.setArguments(bundle);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(reliableCommunityFragment);

        // The pager holds a single fragment, so item 0 is the only page there is.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);

        binding.mViewPager2.setAdapter(adapter);
        binding.mViewPager2.setCurrentItem(0);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(@NonNull View view) {
            switch (view.getId()) {
                case R.id.mRightSetting:
                    AlbumCameraUtil.openFile(ReliableCommunityActivity.this);
                    break;

                case R.id.mLeftBack:
                    onBackPressed();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
