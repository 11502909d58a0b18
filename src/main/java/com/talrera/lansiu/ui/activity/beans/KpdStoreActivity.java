/*
 * Shows two fragments as tabs in a ViewPager under a toolbar. initData fills mFragment and
 * listTitle in the same order and then attaches MyFragmentAdapter. The adapter reads both lists by
 * position, so the two lists must stay the same length and in matching order.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityKpdStoreBinding;
import com.talrera.lansiu.ui.fragment.ClassifyFragment;
import com.talrera.lansiu.ui.fragment.HomepageFragment;

import java.util.ArrayList;
import java.util.List;

public class KpdStoreActivity extends BaseViewBindingActivity<ActivityKpdStoreBinding> {

    private List<Fragment> mFragment;
    private List<String> listTitle;

    @Override
    protected android.view.View ViewBindingInitLayout() {
        binding = com.talrera.lansiu.databinding.ActivityKpdStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The toolbar gets its title and icon before setSupportActionBar hands it to the activity.
        setPureColorActionBar(true);
        binding.toolbar.setTitle("HD TEST");
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        setSupportActionBar(binding.toolbar);

    }

    @Override
    protected void initData() {
        // Index 0 is ClassifyFragment under "TAB1", and index 1 is HomepageFragment under "TAB2".
        mFragment = new ArrayList<>();
        listTitle = new ArrayList<>();

        ClassifyFragment classifyFragment = new ClassifyFragment();
        HomepageFragment homepageFragment = new HomepageFragment();
        mFragment.add(classifyFragment);
        mFragment.add(homepageFragment);
        listTitle.add("TAB1");
        listTitle.add("TAB2");
        // The adapter is set only after both lists are filled, because getCount returns
        // mFragment.size().
        binding.viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));


    }
    private class MyFragmentAdapter extends FragmentPagerAdapter{

        /**
         * This one-argument constructor is the one used in initData.
         */
        public MyFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public MyFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one, so each page keeps one fragment
            // object.
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position below getCount must also exist in listTitle.
            return listTitle.get(position);
        }
    }
}
