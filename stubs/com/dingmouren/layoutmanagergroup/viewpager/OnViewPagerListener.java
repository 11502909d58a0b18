// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener), which the
// registry does not serve: told when the first page is laid out, when a page leaves, and which page settled.
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
