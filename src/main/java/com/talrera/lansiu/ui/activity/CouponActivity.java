/*
 * Shows the user's coupons in a two-page ViewPager2 of CouponFragment instances, the first created
 * with isMake 0 and the second with isMake 1. Three tab labels exist: mTvTab1 and mTvTab2 switch
 * to pages 0 and 1 through showTabFragment, swiping calls the same method so the highlight follows
 * the page, and mTvTab0 only restyles itself. While this screen is open, the floating small window
 * held by AactivityWindowManager is hidden, and it is shown again on back. Polling id 10 is
 * disposed on pause and on destroy.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FragmentAdapter;
import com.talrera.lansiu.databinding.ActivityAllCouponBinding;
import com.talrera.lansiu.ui.fragment.CouponFragment;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.floatwindow.AactivityWindowManager;
import com.talrera.lansiu.vm.SettingViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends WDActivity<SettingViewModel> implements View.OnClickListener {

    /**
     * Set in getLayoutId, which must run before initData reads any view.
     */
    ActivityAllCouponBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityAllCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Back and invalid-coupon taps go through the debounced onClickUtils, while the three tabs
        // go to this activity's onClick.
        binding. mTabbar.mTvTitle.setText("我的专享券");
        binding. mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding. mTvInvalid.setOnClickListener(onClickUtils);
        binding.mTvTab0.setOnClickListener(this);
        binding. mTvTab1.setOnClickListener(this);
        binding. mTvTab2.setOnClickListener(this);
        StatusBarCompat.clearOffsetView(this,binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding. mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        // Hides the floating window only when it and its view exist and it is not already
        // INVISIBLE; any exception is printed and setup continues.
        try {
            if (AactivityWindowManager.smallWindow!=null){
                if (AactivityWindowManager.smallWindow.view!=null && AactivityWindowManager.smallWindow.view.getVisibility() != View.INVISIBLE){
                    AactivityWindowManager.smallWindow.view.setVisibility(View.INVISIBLE);
                }
            }
        }catch (Exception e){e.printStackTrace();}
        setViewPager2();
    }


    /**
     * Kept as fields so the two page fragments stay reachable after setViewPager2 returns.
     */
    CouponFragment mNotUsedFragment, mUsedFragment;
    private void setViewPager2() {
        List<Fragment> fragments = new ArrayList<>();

        mNotUsedFragment = new CouponFragment();
        Bundle notUsedInfo = new Bundle();
        // The two pages differ only by this isMake argument: 0 for the first page, 1 for the
        // second.
        notUsedInfo.putInt("isMake", 0);
        mNotUsedFragment.setArguments(notUsedInfo);
        mUsedFragment = new CouponFragment();
        Bundle usedInfo = new Bundle();
        usedInfo.putInt("isMake", 1);
        mUsedFragment.setArguments(usedInfo);


        fragments.add(mNotUsedFragment);
        fragments.add(mUsedFragment);

        // The list order fixes the page order, so index 0 is the isMake 0 fragment and index 1 is
        // the isMake 1 fragment.
        FragmentAdapter f1Adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding. mViewPager2.setAdapter(f1Adapter);
        // Swiping calls showTabFragment, so the tab highlight follows the page that is shown.
        binding. mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showTabFragment(position);
            }
        });
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mTvInvalid:
                    // Opens the invalid-coupon screen with request code 1.
                    Intent intent= new Intent(mContext, InvalidCouponActivity.class);
                    startActivityForResult(intent,1);
                    break;
            }
        }
    };

    /**
     * Position 0 highlights mTvTab1 and position 1 highlights mTvTab2, each with white text and
     * shape_order_ok while the other two get black text and shape_coupon_y. Any other position
     * only moves the pager.
     */
    private void showTabFragment(int position) {
        binding. mViewPager2.setCurrentItem(position);
        switch (position) {
            case 0:
                binding. mTvTab1.setTextColor(DrawableAllUtils.getInstance().getColorStateList( R.color.white));
                binding. mTvTab2.setTextColor(DrawableAllUtils.getInstance().getColorStateList(  R.color.colorFF000000));
                binding. mTvTab0.setTextColor(DrawableAllUtils.getInstance().getColorStateList(  R.color.colorFF000000));
                binding.  mTvTab1.setBackgroundResource(R.drawable.shape_order_ok);
                binding. mTvTab0.setBackgroundResource(R.drawable.shape_coupon_y);
                binding. mTvTab2.setBackgroundResource(R.drawable.shape_coupon_y);
                break;
            case 1:
                binding. mTvTab2.setTextColor(DrawableAllUtils.getInstance().getColorStateList(  R.color.white));
                binding. mTvTab0.setTextColor(DrawableAllUtils.getInstance().getColorStateList(  R.color.colorFF000000));
                binding. mTvTab1.setTextColor(DrawableAllUtils.getInstance().getColorStateList(  R.color.colorFF000000));
                binding.  mTvTab2.setBackgroundResource(R.drawable.shape_order_ok);
                binding. mTvTab1.setBackgroundResource(R.drawable.shape_coupon_y);
                binding.mTvTab0.setBackgroundResource(R.drawable.shape_coupon_y);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Restores the floating window hidden in initData, then returns RESULT_OK to the
            // caller before finishing.
            if (AactivityWindowManager.smallWindow!=null){
                if (AactivityWindowManager.smallWindow.view!=null)   AactivityWindowManager.smallWindow.view.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){e.printStackTrace();}
       setResult(RESULT_OK);
        finish();

    }

    /**
     * mTvTab0 only restyles itself and never changes the page; for example, tapping mTvTab2 calls
     * showTabFragment(1), which moves to the isMake 1 page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvTab0:
                binding. mTvTab0.setTextColor(DrawableAllUtils.getInstance().getColorStateList( R.color.white));
                binding. mTvTab1.setTextColor(DrawableAllUtils.getInstance().getColorStateList( R.color.colorFF000000));
                binding. mTvTab2.setTextColor(DrawableAllUtils.getInstance().getColorStateList(  R.color.colorFF000000));
                binding.  mTvTab0.setBackgroundResource(R.drawable.shape_order_ok);
                binding.  mTvTab1.setBackgroundResource(R.drawable.shape_coupon_y);
                binding. mTvTab2.setBackgroundResource(R.drawable.shape_coupon_y);
                break;
            case R.id.mTvTab1:
                showTabFragment(0);
                break;
            case R.id.mTvTab2:
                showTabFragment(1);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Disposed here and again in onDestroy, so polling id 10 stops as soon as the screen
        // leaves the foreground as well as when it is destroyed.
        RxPollingUtils.dispose(10);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxPollingUtils.dispose(10);
    }
}
