/*
 * Runs a three-page guide in a ViewPager with a page indicator. The start button appears only on
 * the last page. Tapping the start button opens MainActivity, stores "isFirst" as false and asks
 * AppManager to clear and finish the open activities.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.ViewPagerAdapter;
import com.talrera.lansiu.databinding.ActivityGuidePageBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.util.AppManager;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends WDActivity<MainViewModel> implements ViewPager.OnPageChangeListener {

    ActivityGuidePageBinding binding;
    ViewPagerAdapter viewPagerAdapter;
    List<View> views;

    @Override
    protected View getLayoutId() {
        binding = ActivityGuidePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mViewTopLine.setLayoutParams(layoutParams);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        views = new ArrayList<>();
        // The order of these three views sets the page indices 0 to 2. onPageSelected treats index
        // 2, the third layout, as the last page.
        views.add(layoutInflater.inflate(R.layout.layout_guide_one, null));
        views.add(layoutInflater.inflate(R.layout.layout_guide_two, null));
        views.add(layoutInflater.inflate(R.layout.layout_guide_three, null));
        viewPagerAdapter = new ViewPagerAdapter(this, views);
        binding.viewpager.setAdapter(viewPagerAdapter);
        binding.viewpager.setOnPageChangeListener(this);
        binding.indicator.setViewPager(binding.viewpager);
        // Hidden at start because the pager opens on page 0. onPageSelected shows it on the last
        // page.
        binding.mTvStart.setVisibility(View.INVISIBLE);
        binding.mTvStart.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // MainActivity is started before AppManager clears the open activities.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // Stored as false once the user finishes the guide.
                SPUtils.getInstance().put("isFirst", false);
                AppManager.getInstance();
                AppManager.clearAndFinishActivity();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // On the last page the start button is shown and the indicator is hidden. Every other page
        // does the reverse.
        if (i == 2) {
            binding.mTvStart.setVisibility(View.VISIBLE);
        } else {
            binding.mTvStart.setVisibility(View.INVISIBLE);
        }
        if (i == 2) {
            binding.indicator.setVisibility(View.INVISIBLE);
        } else {
            binding.indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
