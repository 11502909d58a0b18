package com.talrera.lansiu.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

class NewHomeFragment$17 extends ViewPager2.OnPageChangeCallback {
    final NewHomeFragment homeFragment;

    NewHomeFragment$17(final NewHomeFragment newHomeFragment) {
        super();
        this.homeFragment = newHomeFragment;
    }

    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);
        // The counter is 1-based: selecting page 0 shows "1".
        this.homeFragment.itemHomeReliableAestheticsBinding.mTvHomeStartNum.setText("" + (position + 1));
    }
}
