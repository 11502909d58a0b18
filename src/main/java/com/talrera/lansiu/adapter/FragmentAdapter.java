/*
 * Serves a ViewPager2 a fixed list of fragments. The page count is the list size, and each page is
 * the list's fragment at that position.
 */
package com.talrera.lansiu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面: 按顺序给出 fragments
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already in the list, not a new one.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
