/*
 * Serves a list of fragments to a ViewPager. Titles are optional, and any position past the end of
 * the title list gets a null title. The resume-only-current behaviour keeps only the visible page
 * resumed.
 */
package com.talrera.lansiu.ui.adapter.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with tab titles taken by index from a list.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as an empty list so getPageTitle works before setTitles is called.
     */
    private List<String> titles = new ArrayList<>();

    public PagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * getCount and getItem read this list directly, and the adapter does not notify itself of a
     * change.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the list of fragments gives null for the extra pages.
        return position < titles.size() ? titles.get(position) : null;
    }
}
