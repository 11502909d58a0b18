// Stand-in for ImgTabLayout (com.zgq.imgtablibrary.ImgTabLayout), which the registry does not serve: a strip of
// text tabs, here Material's TabLayout. setTabData fills it, setCurrentItem selects a tab, and the listener is
// told the position of each tab selected (by a tap or by setCurrentItem).
package com.zgq.imgtablibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ImgTabLayout extends TabLayout {

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int position);
    }

    private OnTabLayoutItemSelectListener mListener;
    private boolean mFilling;

    public ImgTabLayout(Context context) {
        this(context, null);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (mListener != null && !mFilling) {
                    mListener.onTabLayoutItemSelect(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /** One tab per title, the one at selected selected (without telling the listener). */
    public void setTabData(List<CharSequence> titles, int selected) {
        mFilling = true;
        try {
            removeAllTabs();
            for (int i = 0; i < titles.size(); i++) {
                addTab(newTab().setText(titles.get(i)), i == selected);
            }
        } finally {
            mFilling = false;
        }
    }

    public void setCurrentItem(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        mListener = listener;
    }
}
