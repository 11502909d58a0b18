/*
 * Shows a list of ready-made views as pages of a classic ViewPager. instantiateItem adds each view
 * to the container and returns it as the page, and destroyItem removes it again.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面为现成的 View 列表(引导页等)
 */
public class ViewPagerAdapter extends PagerAdapter {
    protected Context mContext;
    protected List<View> mViewList;

    public ViewPagerAdapter(Context context, List<View> mViewList) {
        this.mContext = context;
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can have only one parent, so destroyItem must have removed it before it is added
        // again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view frees it to be added again when the page comes back.
        container.removeView((View) object);
    }
}
