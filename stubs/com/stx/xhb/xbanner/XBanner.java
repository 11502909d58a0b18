// Stand-in for XBanner (com.stx.xhb.xbanner.XBanner), which the registry does not serve: a ViewPager of pages
// inflated from one layout, one per model, each handed to the XBannerAdapter to fill. In clip-children mode the
// neighbouring pages show at the sides.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    private int mLayoutResId;
    private List<? extends BaseBannerInfo> mData;
    private XBannerAdapter mAdapter;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the real XBanner, which turns pages by itself and loops by default, this stub shows
     * each model once, in order, and never turns a page on its own.
     */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        mData = models;
        int current = mViewPager.getCurrentItem();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData == null ? 0 : mData.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
                if (mAdapter != null) {
                    mAdapter.loadBanner(XBanner.this, mData.get(position), view, position);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mViewPager.setCurrentItem(current, false);
    }

    /** Pages fill all but 30dp at each side, 10dp apart, with the neighbours shown there. */
    public void setIsClipChildrenMode(boolean mIsClipChildrenMode) {
        float density = getResources().getDisplayMetrics().density;
        LayoutParams lp = (LayoutParams) mViewPager.getLayoutParams();
        int margin = mIsClipChildrenMode ? (int) (30 * density) : 0;
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        mViewPager.setLayoutParams(lp);
        mViewPager.setPageMargin(mIsClipChildrenMode ? (int) (10 * density) : 0);
        mViewPager.setClipChildren(!mIsClipChildrenMode);
        setClipChildren(!mIsClipChildrenMode);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    /** Fills the pages (those already shown are filled again). */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        if (mData != null) {
            setBannerData(mLayoutResId, mData);
        }
    }
}
