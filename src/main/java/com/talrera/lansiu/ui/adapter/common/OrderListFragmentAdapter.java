/*
 * Feeds a ViewPager a list of fragments and a matching list of tab titles, both looked up by the
 * same page index.
 */
package com.talrera.lansiu.ui.adapter.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OrderListFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public OrderListFragmentAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the mode in which off-screen fragments are told
        // through setUserVisibleHint instead of having their lifecycle capped.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments, so titles needs at least as many entries or this
        // throws IndexOutOfBoundsException.
        return titles.get(position);
    }

}
