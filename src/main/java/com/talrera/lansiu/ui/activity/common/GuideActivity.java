/*
 * Shows a three-page swipeable guide whose caption and start button follow the selected page, then
 * moves on to MainActivity. initData inflates the three page layouts into a list for
 * ViewPagerAdapter and links the pager to the indicator and to this activity as its page listener.
 * onPageSelected keeps the caption and the button in step with the page. onClick, which can be
 * reached only once the button is visible on the last page, opens MainActivity, stores isFirst as
 * false and finishes.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityGuidePageBinding;
import com.talrera.lansiu.adapter.ViewPagerAdapter;
import com.talrera.lansiu.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseViewBindingActivity<ActivityGuidePageBinding>
        implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPagerAdapter viewPagerAdapter;
    private List<View> views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches make the status bar transparent and differ only in using a dark or a light
        // status bar font.
        if (isDarkMode()) {
            ImmersionBar.with(this).transparentStatusBar()
                    .statusBarDarkFont(true).fitsSystemWindows(false).statusBarColor(android.R.color.transparent).init();
        } else {
            ImmersionBar.with(this).transparentStatusBar()
                    .statusBarDarkFont(false).fitsSystemWindows(false).statusBarColor(android.R.color.transparent).init();
        }
    }

    /**
     * 绑定 Layout 布局
     */
    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityGuidePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvLijiKaiqi.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<View>();
        // The order of these adds sets the page order, and the indices 0, 1 and 2 with their
        // captions in onPageSelected assume it.
        views.add(inflater.inflate(R.layout.layout_guide_one, null));
        views.add(inflater.inflate(R.layout.layout_guide_two, null));
        views.add(inflater.inflate(R.layout.layout_guide_three, null));
        viewPagerAdapter = new ViewPagerAdapter(this, views);
        binding.viewpager.setAdapter(viewPagerAdapter);
        binding.viewpager.setOnPageChangeListener(this);
        binding.indicator.setViewPager(binding.viewpager);
        // The button starts hidden and the caption is set for page 0, the page shown first, so the
        // screen matches before any page change.
        binding.tvLijiKaiqi.setVisibility(View.INVISIBLE);
        binding.tvPageName.setText("会员制·全定制·满意付款");
    }

    @Override
    public void onPageSelected(int position) {
        // The button shows only on index 2, the last of the three pages, and every other index
        // hides it.
        if (position == 2) {
            binding.tvLijiKaiqi.setVisibility(View.VISIBLE);
        } else {
            binding.tvLijiKaiqi.setVisibility(View.INVISIBLE);
        }
        if (position == 0) {
            binding.tvPageName.setText("会员制·全定制·满意付款");
        } else if (position == 1) {
            binding.tvPageName.setText("大牌品质·工厂价格");
        } else {
            binding.tvPageName.setText("包邮到家·无忧退货");
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks within MIN_CLICK_DELAY_TIME ms of the last accepted one are ignored, so a double
        // tap cannot start MainActivity twice.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (v.getId() == R.id.tv_liji_kaiqi) {
                startActivity(new Intent(GuideActivity.this.getApplicationContext(),MainActivity.class));
                SPUtil.put("isFirst",false);
                finishActivity();
            }
        }
    }

}
