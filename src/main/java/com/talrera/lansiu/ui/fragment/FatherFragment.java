/*
 * Hosts a tabbed shopping-mall screen. It asks the view model for a cart count and a tab-bar
 * configuration, shows one of three header styles with its own TabLayout, and fills a ViewPager2
 * with one HaoWuMallFragment per tab from theme content. initData issues the first requests and
 * model() observes the results. A tab-bar result equal to the stored one sets isOldTheme and only
 * refetches content; otherwise the tabs are rebuilt and the next content result rebuilds the
 * pager. The pager, the tabs, mFragments and mCurrentItem must stay index-aligned, and a
 * FlutterBoost listener added in initData is removed in onDestroy.
 */
package com.talrera.lansiu.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.FragmentAdapter;
import com.talrera.lansiu.adapter.newtheme.ThemeItemInterFace;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.databinding.FragmentFatherHaowuMallBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.HaoWuMallViewModel;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.bean.ResultInt;
import com.vc.wd.common.core.WDFragment;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * Listens to all three TabLayouts and implements ThemeItemInterFace; of that interface's
 * callbacks, only onTabIndex has a body here.
 */
public class FatherFragment extends WDFragment<HaoWuMallViewModel> implements TabLayout.OnTabSelectedListener, ThemeItemInterFace {

    /**
     * Picks the TabLayout in showTabLayout(). Defaults to 1 and is set together with
     * tabBarListModel, from each response that rebuilds the tabs.
     */
    private int styleType = 1;//样式类型
    /**
     * Last tab-bar response that rebuilt the tabs. The next response is compared with it to decide
     * whether the tabs changed, and the new-theme observer reads its style type and banner item
     * from it.
     */
    private ThemeTabBarListModel tabBarListModel;//全局数据
    /**
     * Set to true by an unchanged tab-bar response, and back to false by one that rebuilds the
     * tabs. While true, every new-theme result updates only the current page instead of rebuilding
     * the pager.
     */
    boolean isOldTheme;//主题分类列表与之前一致
    /**
     * Cast from the base binding in setViewBinding; initData and every handler read views through
     * it, so it has to be set before they run.
     */
    protected FragmentFatherHaowuMallBinding haowuMallBinding;
    /**
     * Holds the tab index last passed through showFragment.
     */
    protected int tabPosition = 0;
    /**
     * Pager pages, one per tab and in tab order; a list index equals both the tab position and the
     * ViewPager2 item, and handlers cast entries to HaoWuMallFragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Page to show after the pager is rebuilt; loadData sets it (0 from initData) and
     * setViewPager2 applies it only when it is below the page count.
     */
    private int mCurrentItem = 0;
    /**
     * Cart-count badge, created in initData and re-bound by the tab-bar observer to the cart
     * button of whichever header style is shown.
     */
    private QBadgeView mQBadgeView;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflated through the generated binding; setViewBinding then casts the base binding back
        // to this type.
        return FragmentFatherHaowuMallBinding.inflate(inflater, container, attachToParent);
    }

    //数据绑定
    @Override
    protected void setViewBinding() {
        haowuMallBinding = (FragmentFatherHaowuMallBinding) binding;
    }

    @Override
    protected HaoWuMallViewModel initFragViewModel() {
        // A fresh view model each call; its LiveData fields are the ones observed in model().
        return new HaoWuMallViewModel();
    }

    @Override
    protected void initData() {
        // installFlutter runs first so page-refresh events are caught from the start; initTab
        // attaches the tab listeners before any tab exists, so selecting tab 0 in styleTabBar
        // reaches onTabSelected.
        installFlutter();
        initTab();
        // Cached JSON list of daily-task models; a missing or empty string skips the whole block.
        String s = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(s)) {
            List<BlindBoxDailyTasksModel> lists = new Gson().fromJson(s, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    BlindBoxDailyTasksModel blindBoxDailyTasksModel = lists.get(i);
                    // Only the first entry with code 7 starts polling, with its browse time; break
                    // stops the scan there.
                    if (blindBoxDailyTasksModel.getCode() == 7) {//每日任务
                        RxPollingUtils.getLiveOrPlayback(7, blindBoxDailyTasksModel.getBrowseTime());
                        break;
                    }
                }
            }
        }
        // The badge must exist before model() registers observers, because the cart-count observer
        // calls setBadgeNumber or hide on it.
        mQBadgeView = new QBadgeView(getActivity());
        // Keeps the tab selection following page swipes.
        haowuMallBinding.mViewPager2.registerOnPageChangeCallback(onPageChangeCallback);
        // The loading view stays until the tab-bar, new-theme or error observer calls hideLoading.
        showLoading(true);
        // Starts at page 0 and requests both the cart count and the tab-bar list.
        loadData(0);//获取头部配置
        // Observers are added after the requests; LiveData still hands a new observer the latest
        // value once it is active.
        model();
    }

    private ListenerRemover listenerRemover;

    /**
     * Registers a FlutterBoost listener for "allRefreshThemeFromNativeMethod" and keeps the
     * remover so onDestroy can unregister it.
     */
    private void installFlutter() {
        EventListener eventListener = (s, map) -> {
            switch (s) {
                case "allRefreshThemeFromNativeMethod":
                    try {
                        // Forwards the event map to the page currently shown; a cast or index
                        // failure, such as before any page exists, is caught and only printed.
                        HaoWuMallFragment haoWuMallFragment = (HaoWuMallFragment) mFragments.get(haowuMallBinding.mViewPager2.getCurrentItem());
                        haoWuMallFragment.allRefreshData(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        };
        listenerRemover = FlutterBoost.instance().addEventListener("allRefreshThemeFromNativeMethod", eventListener);
    }

    /**
     * Reads postId as a String and isCollected as an int from the map, keeping "" and 0 when a key
     * is absent, and passes them to the current page's refresh. A null or differently typed value
     * throws inside the try and is caught, so no page is refreshed.
     */
    public void allRefreshData(Map<String, Object> grzyHomePageMap) {
        try {
            String postId = "";
            int isCollected = 0;
            if (grzyHomePageMap.containsKey("postId")) {
                postId = (String) grzyHomePageMap.get("postId");
            }
            if (grzyHomePageMap.containsKey("isCollected")) {
                isCollected = (int) grzyHomePageMap.get("isCollected");
            }
            HaoWuMallFragment haoWuMallFragment = (HaoWuMallFragment) mFragments.get(haowuMallBinding.mViewPager2.getCurrentItem());
            haoWuMallFragment.refresh(postId, isCollected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selecting the tab for a swiped page runs onTabSelected, which restyles the tabs through
     * showFragment and sets the same pager item again.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The count check skips selection while the visible TabLayout has no tabs, for example
            // before the first tab-bar response.
            if (showTabLayout().getTabCount() > 0) {
                showTabLayout().getTabAt(position).select();
            }
        }
    };

    /**
     * Records the page to restore, then requests the cart count and the tab-bar list; both results
     * come back through the observers in model().
     */
    protected void loadData(int i) {
        mCurrentItem = i;
        //购物车数量
        viewModel.shoppingCartGoodsNum();
        //主题分类列表
        viewModel.getHaoWuMallThemeTabBarList(false, -1);
    }

    private void model() {
        // A positive count is shown on the badge in non-exact mode; null, zero or a negative count
        // hides it. For example, 3 shows a badge of 3 and 0 hides it.
        viewModel.mResultInt.observe(this, new Observer<ResultInt>() {
            @Override
            public void onChanged(ResultInt resultInt) {
                if (resultInt != null && resultInt.getData() > 0) {
                    mQBadgeView.setBadgeNumber(resultInt.getData());
                } else {
                    mQBadgeView.hide(false);
                }
            }
        });
        viewModel.mThemeTabBarListModel.observe(this, new Observer<ThemeTabBarListModel>() {
            @Override
            public void onChanged(ThemeTabBarListModel themeTabBarListModel) {
                hideLoading();
                // The comparison only runs when both the stored and the new response have non-null
                // inner lists of the same size.
                if (tabBarListModel != null && themeTabBarListModel != null && tabBarListModel.getInnerList() != null && themeTabBarListModel.getInnerList() != null && tabBarListModel.getInnerList().size() == themeTabBarListModel.getInnerList().size()) {
                    // Concatenates each list's theme ids in order. For example, stored ids 5,8 and
                    // new ids 5,8 both give "58" and count as unchanged, while new ids 5,9 give
                    // "59" and lead to a rebuild.
                    StringBuilder themeId = new StringBuilder();
                    StringBuilder themeIdTwo = new StringBuilder();
                    for (int i = 0; i < tabBarListModel.getInnerList().size(); i++) {
                        themeId.append(tabBarListModel.getInnerList().get(i).getThemeId());
                        themeIdTwo.append(themeTabBarListModel.getInnerList().get(i).getThemeId());
                    }
                    if (tabBarListModel.getStyleType() == themeTabBarListModel.getStyleType() && themeId.toString().equals(themeIdTwo.toString())) {
                        //全部一样证明和之前主题分类列表一样刷新即可
                        isOldTheme = true;
                        refresh();
                        return;
                    }
                }
                // A response that rebuilds the tabs below is stored, so the pages, styleType and
                // the next comparison follow the tabs shown; a later empty list is not.
                if (themeTabBarListModel != null && (tabBarListModel == null || themeTabBarListModel.getInnerList() != null && themeTabBarListModel.getInnerList().size() > 0)) {
                    tabBarListModel = themeTabBarListModel;
                    styleType = themeTabBarListModel.getStyleType();
                    isOldTheme = false;
                }
                // Header and tabs are rebuilt, and content fetched, only for a non-empty list; a
                // null or empty response leaves the current tabs and pages as they are.
                if (themeTabBarListModel != null && themeTabBarListModel.getInnerList() != null && themeTabBarListModel.getInnerList().size() > 0) {
                    // A style type outside 1 to 3 matches no case, so the header is left as it was
                    // while refresh still runs.
                    switch (themeTabBarListModel.getStyleType()) {
                        case 1:
                            // Each style binds the badge to its own header's mRightSetting, the
                            // button clickUtils treats as the cart.
                            mQBadgeView.setGravityOffset(-5, -6, false);
                            mQBadgeView.bindTarget(haowuMallBinding.mTabbar.mRightSetting);
                            mQBadgeView.setExactMode(false);
                            mQBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            haowuMallBinding.mTabbar.mTvTitle.setText(StringUtils.isEmpty(themeTabBarListModel.getName()) ? "" : themeTabBarListModel.getName());
                            styleTabBar(1, haowuMallBinding.mTabLayout, haowuMallBinding.mLlmFirstTabLayout, themeTabBarListModel.getInnerList());
                            break;
                        case 2:
                            mQBadgeView.setGravityOffset(-5, -6, false);
                            mQBadgeView.bindTarget(haowuMallBinding.mTabbarTwo.mRightSetting);
                            mQBadgeView.setExactMode(false);
                            mQBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            haowuMallBinding.mTabbarTwo.mTvTitle.setText(StringUtils.isEmpty(themeTabBarListModel.getName()) ? "" : themeTabBarListModel.getName());
                            styleTabBar(2, haowuMallBinding.mTabLayoutTwo, haowuMallBinding.mLlmFirstTabLayoutTwo, themeTabBarListModel.getInnerList());
                            break;
                        case 3:
                            mQBadgeView.setGravityOffset(-5, -6, false);
                            mQBadgeView.bindTarget(haowuMallBinding.mTabbarThree.mRightSetting);
                            mQBadgeView.setExactMode(false);
                            mQBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            // Style three has no title line and uses mLlTabThree as the container
                            // that styleTabBar makes visible.
                            styleTabBar(3, haowuMallBinding.mTabLayoutThree, haowuMallBinding.mLlTabThree, themeTabBarListModel.getInnerList());
                            break;
                    }
                    // isOldTheme was cleared above, so the content result that follows rebuilds
                    // the whole pager.
                    refresh();
                }
            }
        });
        viewModel.mNewTheme.observe(this, new Observer<List<NewThemeModel>>() {
            @Override
            public void onChanged(List<NewThemeModel> models) {
                hideLoading();
                // For every theme item of every model, marks only the first entry of each image's
                // jump list as shown; null items and null or empty lists are skipped. For example,
                // an image with three jumps gets setShow(true) on index 0 only.
                if (models != null) {
                    for (int i = 0; i < models.size(); i++) {
                        NewThemeModel model1 = models.get(i);
                        if (model1 != null && model1.getThemeItemList() != null) {
                            for (int j = 0; j < model1.getThemeItemList().size(); j++) {
                                if (model1.getThemeItemList().get(j).getPortalImageInfoVOList() != null && model1.getThemeItemList().get(j).getPortalImageInfoVOList().size() > 0) {
                                    for (int k = 0; k < model1.getThemeItemList().get(j).getPortalImageInfoVOList().size(); k++) {
                                        if (model1.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList() != null && model1.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList().size() > 0) {
                                            if (model1.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList().size() > 0) {
                                                model1.getThemeItemList().get(j).getPortalImageInfoVOList().get(k).getImageJumpList().get(0).setShow(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Needs stored tabs and a non-empty content list; a null or empty list leaves the
                // pager unchanged.
                if (tabBarListModel != null && models != null) {
                    if (models.size() > 0) {
                        if (isOldTheme) {
                            // The current item indexes both mFragments and models, so models must
                            // hold one entry per tab in tab order.
                            int i = haowuMallBinding.mViewPager2.getCurrentItem();
                            try {
                                HaoWuMallFragment haoWuMallFragment = (HaoWuMallFragment) mFragments.get(i);
                                // Only the current page is updated: its style type and its
                                // arguments are replaced using the same layout setViewPager2
                                // builds.
                                haoWuMallFragment.styleType = tabBarListModel.getStyleType();
                                Bundle bundle = new Bundle();
                                List<NewThemeModel.ThemeItemListBean> lists = new ArrayList<>();
                                NewThemeModel model3 = new NewThemeModel();
                                List<NewThemeModel.ThemeItemListBean> themeItemListBeans2 = new ArrayList<>();
                                // Header entry: type -1 at this page's position; in style three it
                                // also carries the tab-bar model.
                                NewThemeModel.ThemeItemListBean themeItemBean2 = new NewThemeModel.ThemeItemListBean();
                                themeItemBean2.setPosition(i);
                                themeItemBean2.setType(-1);
                                if (tabBarListModel.getStyleType() == 3) {
                                    themeItemBean2.setTabBarListModel(tabBarListModel);
                                }
                                themeItemListBeans2.add(themeItemBean2);
                                model3.setThemeItemList(themeItemListBeans2);
                                // The header entry is put first only in style three and only when
                                // the tab-bar model has a banner item.
                                if (tabBarListModel.getStyleType() == 3) {
                                    if (tabBarListModel.getBannerItem() != null) {
                                        lists.addAll(model3.getThemeItemList());
                                    }
                                }
                                // The tab's own content items follow the optional header entry.
                                lists.addAll(models.get(i).getThemeItemList());
                                // The cast holds because lists is an ArrayList; its items are
                                // stored as Parcelables under "haoWuMallData".
                                bundle.putParcelableArrayList("haoWuMallData", (ArrayList<? extends Parcelable>) lists);
                                bundle.putInt("haoWuMallIndex", i);
                                haoWuMallFragment.setArguments(bundle);
                                // closeRefresh(true) is called on both the success and the failure
                                // path.
                                haoWuMallFragment.closeRefresh(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((HaoWuMallFragment) mFragments.get(i)).closeRefresh(true);
                            }
                        } else {
                            // After a tab rebuild (isOldTheme false), all pages are recreated from
                            // this content.
                            setViewPager2(tabBarListModel, models);
                        }
                    }
                }
            }
        });
        // Errors only hide the loading view; showErrorMsg below is empty as well.
        viewModel.mError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                hideLoading();
            }
        });
    }

    /**
     * Requests the theme content; the mNewTheme observer decides from isOldTheme, as it stands
     * when the result arrives, whether to update one page or rebuild the pager.
     */
    private void refresh() {
        viewModel.getNewTheme();
    }

    @Override
    protected void showErrorMsg() {

    }

    private void initTab() {
        haowuMallBinding.mViewPager2.setBackgroundColor(Color.TRANSPARENT);
        // Measures the style-two top bar with unspecified specs, so it has a measured size before
        // its first layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        haowuMallBinding.mTabbarTwo.mRlTop.measure(w, h);
        //点击监听
        haowuMallBinding.mTabLayout.addOnTabSelectedListener(this);
        haowuMallBinding.mTabLayoutTwo.addOnTabSelectedListener(this);
        haowuMallBinding.mTabLayoutThree.addOnTabSelectedListener(this);
        haowuMallBinding.mTabLayout.setUnboundedRipple(false);//修复 TabLayout点击出现水波纹
        haowuMallBinding.mTabLayout.setTabTextColors(DrawableAllUtils.getInstance().getColorStateList(R.color.black));

        // Back buttons get the click handler only when the arguments carry isHaoWuMall as true;
        // with no arguments the flag stays false and no handler is attached here.
        boolean isHaoWuMall = false;
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            isHaoWuMall = bundle1.getBoolean("isHaoWuMall");
        }
        if (isHaoWuMall) {
            haowuMallBinding.mTabbar.mLeftBack.setOnClickListener(clickUtils);
            haowuMallBinding.mTabbarTwo.mLeftBack.setOnClickListener(clickUtils);
            haowuMallBinding.mTabbarThree.mLeftBack.setOnClickListener(clickUtils);
        }
    }

    @Override
    public void onTabIndex(TabLayout.Tab tab) {
        if (haowuMallBinding.mTabLayoutThree.getTabCount() > 0) {
            haowuMallBinding.mTabLayoutThree.getTabAt(tab.getPosition()).select();
        }
        haowuMallBinding.mViewPager2.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onCheck(NewThemeModel.ThemeItemListBean themeItemListBean, int position, int inPos, int type) {

    }

    @Override
    public void onPostSubscribed(NewThemeModel.ThemeItemListBean themeItemListBean, int position) {

    }

    @Override
    public void onFullVideo(NewThemeModel.ThemeItemListBean themeItemListBean) {

    }

    @Override
    public void onRefresh(NewThemeModel.ThemeItemListBean themeItemListBean, int position) {

    }

    /**
     * 根据样式类型返回对应的TabLayout
     */
    private TabLayout showTabLayout() {
        // Any styleType other than 2 or 3 keeps this default; for example 0 or 4 yields
        // mTabLayout.
        TabLayout tabLayout = haowuMallBinding.mTabLayout;
        try {
            switch (styleType) {
                case 1://一样式
                    tabLayout = haowuMallBinding.mTabLayout;
                    break;
                case 2://二样式
                    tabLayout = haowuMallBinding.mTabLayoutTwo;
                    break;
                case 3://三样式
                    tabLayout = haowuMallBinding.mTabLayoutThree;
                    break;
            }
        } catch (Exception e) {
            tabLayout = haowuMallBinding.mTabLayout;
            e.printStackTrace();
        }
        return tabLayout;
    }

    /**
     * 修改tab的字体样式，选中的tab加粗放大
     *
     * @param position  选中的位置
     * @param textStyle 1白色 2黑色（非二样式时固定为黑色）
     */
    protected void showTabTextStyle(int position, int textStyle) {
        TabLayout tabLayout = showTabLayout();
        // Only style two can use white text. For example, with styleType 3 a call with textStyle 1
        // becomes 2: black indicator, selected tab black, bold and 16, other tabs color_999999 at
        // 12. With styleType 2 and textStyle 1, the indicator and all tabs are white and the
        // selected one is bold at 16.
        if (styleType != 2) {
            textStyle = 2;
        }
        if (textStyle == 2) {
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#000000"));
        } else {
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        }
        // Scrollable mode is set again on every call.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The code relies on the TabLayout's first child holding one view per tab in tab order,
        // and restyles each TextView inside those views.
        ViewGroup contentView = (ViewGroup) tabLayout.getChildAt(0);
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            if (position == j) {
                ViewGroup vgTab = (ViewGroup) contentView.getChildAt(position);
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView tab = (TextView) tabViewChild;
                        tab.setTextColor(DrawableAllUtils.getInstance().getColorStateList(textStyle == 1 ? R.color.white : R.color.black));
                        tab.getPaint().setFakeBoldText(true);
                        // setTextSize(float) takes sp, so selected tabs are 16sp and unselected
                        // ones 12sp.
                        tab.setTextSize(16);
                    }
                }
            } else {
                ViewGroup vgTab = (ViewGroup) contentView.getChildAt(j);
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        TextView tab = (TextView) tabViewChild;
                        tab.setTextColor(DrawableAllUtils.getInstance().getColorStateList(textStyle == 1 ? R.color.white : R.color.color_999999));
                        tab.getPaint().setFakeBoldText(false);
                        tab.setTextSize(12);
                    }
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Runs for user taps and for programmatic selection from styleTabBar, onPageSelected and
        // onTabIndex alike.
        showFragment(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void showFragment(TabLayout.Tab tab) {
        // With no pages yet, nothing happens; on the first load this covers tab 0 being selected
        // in styleTabBar before setViewPager2 has run.
        if (mFragments.size() > 0) {
            try {
                int title = tab.getPosition();
                tabPosition = title;
                HaoWuMallFragment fragment = (HaoWuMallFragment) mFragments.get(title);
                // The style-three sticky tab strip follows the selected page's isScrolledY flag:
                // visible when set, invisible otherwise.
                if (fragment.isScrolledY) {
                    haowuMallBinding.mLlmFirstTabLayoutThree.setVisibility(View.VISIBLE);
                } else {
                    haowuMallBinding.mLlmFirstTabLayoutThree.setVisibility(View.INVISIBLE);
                }
                if (fragment != null) {
                    // A scrolled page gets dark tab text (2); an unscrolled one asks for white
                    // (1), which showTabTextStyle keeps only in style two.
                    if (fragment.isSroll) {
                        showTabTextStyle(title, 2);
                        switch (styleType) {
                            case 2:
                                // Only style two swaps header background, icons and colours; the
                                // other styles get just the tab restyling.
                                haowuMallBinding.mLStyleTwo.setBackgroundResource(R.color.white);
                                haowuMallBinding.mTabbarTwo.mIvSearch.setImageResource(R.mipmap.icon_home_back_search);
                                haowuMallBinding.mTabbarTwo.mIvShoppCart.setImageResource(R.mipmap.icon_home_back_shopping_cart);
                                haowuMallBinding.mTabbarTwo.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                                haowuMallBinding.mTwoClassification.mTvClassification.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                                haowuMallBinding.mTwoClassification.mIvClassification.setImageResource(R.mipmap.icon_black_classification);
                                break;
                        }
                    } else {
                        showTabTextStyle(title, 1);
                        switch (styleType) {
                            case 2:
                                haowuMallBinding.mTabbarTwo.mIvSearch.setImageResource(R.mipmap.icon_home_search);
                                haowuMallBinding.mTabbarTwo.mIvShoppCart.setImageResource(R.mipmap.icon_home_shopping_cart);
                                haowuMallBinding.mTabbarTwo.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                                haowuMallBinding.mTwoClassification.mTvClassification.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                                haowuMallBinding.mTwoClassification.mIvClassification.setImageResource(R.mipmap.icon_classification);
                                //未滚动时背景透明
                                haowuMallBinding.mLStyleTwo.setBackgroundResource(R.color.transparent);
                                haowuMallBinding.mTabbarTwo.mRlTop.setBackgroundResource(R.color.transparent);
                                haowuMallBinding.mLlmFirstTabLayoutTwo.setBackgroundResource(R.color.transparent);
                                haowuMallBinding.mIvStyleTwoBottom.setBackgroundResource(R.color.transparent);
                                haowuMallBinding.mTabbarTwo.mViewTopLine.setBackgroundResource(R.color.transparent);

                                break;
                        }
                    }
                }
                // Moves the pager after restyling; any exception in this method is caught and
                // printed.
                haowuMallBinding.mViewPager2.setCurrentItem(title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one page per tab. Page i reads lists.get(i), so the content list needs at least as
     * many entries as there are tabs.
     */
    private void setViewPager2(ThemeTabBarListModel themeTabBarListModel, List<NewThemeModel> lists) {
        if (themeTabBarListModel.getInnerList() != null && themeTabBarListModel.getInnerList().size() > 0) {
            int size = themeTabBarListModel.getInnerList().size();
            // Old pages are dropped, and the new adapter below replaces the old one on the pager.
            mFragments.clear();
            for (int i = 0; i < size; i++) {
                HaoWuMallFragment fragment = new HaoWuMallFragment();
                fragment.styleType = themeTabBarListModel.getStyleType();
                Bundle bundle = new Bundle();
                List<NewThemeModel.ThemeItemListBean> list = new ArrayList<>();
                NewThemeModel model = new NewThemeModel();
                List<NewThemeModel.ThemeItemListBean> themeItemListBeans = new ArrayList<>();
                NewThemeModel.ThemeItemListBean themeItemBean = new NewThemeModel.ThemeItemListBean();
                // Same optional header entry as in the new-theme observer: type -1, this page's
                // position, and the tab-bar model in style three when a banner item exists.
                themeItemBean.setPosition(i);
                themeItemBean.setType(-1);
                if (themeTabBarListModel.getStyleType() == 3) {
                    themeItemBean.setTabBarListModel(themeTabBarListModel);
                }
                themeItemListBeans.add(themeItemBean);
                model.setThemeItemList(themeItemListBeans);
                if (themeTabBarListModel.getStyleType() == 3) {
                    if (themeTabBarListModel.getBannerItem() != null) {
                        list.addAll(model.getThemeItemList());
                    }
                }
                list.addAll(lists.get(i).getThemeItemList());
                bundle.putParcelableArrayList("haoWuMallData", (ArrayList<? extends Parcelable>) list);
                bundle.putInt("haoWuMallIndex", i);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            // The adapter gets the child fragment manager, this fragment's lifecycle and the
            // rebuilt page list.
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), getLifecycle(), mFragments);
            haowuMallBinding.mViewPager2.setAdapter(fragmentAdapter);
            // The stored page is restored only when it is in range; for example, 0 with four pages
            // shows page 0.
            if (mCurrentItem < mFragments.size()) {
                haowuMallBinding.mViewPager2.setCurrentItem(mCurrentItem);
            }
        }
    }

    /**
     * tab选择样式解析
     */
    private void styleTabBar(int which, TabLayout tabLayout, LinearLayout mTabLayout, List<ThemeTabBarListModel.InnerListBean> lists) {
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            bundle1.getBoolean("isHaoWuMall");
        }
        // Shows the header for which and hides the others: 1 shows mLStyleOne, 2 shows mLStyleTwo,
        // 3 shows mLlTabThree. Any other value leaves visibility unchanged, but the tabs are still
        // rebuilt.
        switch (which) {
            case 1://一样式
                haowuMallBinding.mLStyleOne.setVisibility(View.VISIBLE);
                haowuMallBinding.mLStyleTwo.setVisibility(View.INVISIBLE);
                haowuMallBinding.mLlTabThree.setVisibility(View.GONE);

                haowuMallBinding.mTabbar.mIvSignIn.setVisibility(View.INVISIBLE);
                // Sets a translucent status bar with dark font, and gives the top line view the
                // status bar's height so the header sits below it.
                StatusBarCompat.clearOffsetView(getActivity(), haowuMallBinding.toorBar);
                StatusBarCompat.translucentStatusBar(getActivity(), true);
                StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
                ViewGroup.LayoutParams layoutParams = haowuMallBinding.mTabbar.mViewTopLine.getLayoutParams();
                layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
                haowuMallBinding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
                haowuMallBinding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
                haowuMallBinding.mTabbar.mIvShoppCart.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbar.mTvFind.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbar.mTvFind.setText("好物商城");
                haowuMallBinding.mTabbar.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                haowuMallBinding.mTabbar.mTvTitle.setText("");
                haowuMallBinding.mTabbar.mIvSearch.setImageResource(R.mipmap.icon_home_back_search);
                haowuMallBinding.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_home_back_shopping_cart);
                haowuMallBinding.mOneClassification.mTvClassification.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                haowuMallBinding.mOneClassification.mIvClassification.setImageResource(R.mipmap.icon_black_classification);
                // Search, cart and classification clicks go to the shared clickUtils, dispatched
                // by view id.
                haowuMallBinding.mTabbar.mRightSearch.setOnClickListener(clickUtils);
                haowuMallBinding.mTabbar.mRightSetting.setOnClickListener(clickUtils);
                haowuMallBinding.mOneClassification.mLlClassification.setOnClickListener(clickUtils);
                break;
            case 2://二样式
                haowuMallBinding.mLStyleOne.setVisibility(View.GONE);
                haowuMallBinding.mLStyleTwo.setVisibility(View.VISIBLE);
                haowuMallBinding.mLlTabThree.setVisibility(View.GONE);

                haowuMallBinding.mTabbarTwo.mLeftBack.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbarTwo.mIvSignIn.setVisibility(View.INVISIBLE);
                StatusBarCompat.clearOffsetView(getActivity(), haowuMallBinding.toorBar);
                StatusBarCompat.translucentStatusBar(getActivity(), true);
                StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
                ViewGroup.LayoutParams layoutParamsOne = haowuMallBinding.mTabbarTwo.mViewTopLine.getLayoutParams();
                layoutParamsOne.height = ScreenUtils.getStatusBarHeight(getActivity());
                haowuMallBinding.mTabbarTwo.mViewTopLine.setLayoutParams(layoutParamsOne);
                haowuMallBinding.mTabbarTwo.mTvEdit.setVisibility(View.INVISIBLE);
                haowuMallBinding.mTabbarTwo.mIvShoppCart.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbarTwo.mTvFind.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbarTwo.mTvFind.setText("好物商城");
                // Style two starts with white text and light icons over a transparent header,
                // unlike the black used by styles one and three.
                haowuMallBinding.mTabbarTwo.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                haowuMallBinding.mTabbarTwo.mTvTitle.setText("");
                haowuMallBinding.mTabbarTwo.mIvSearch.setImageResource(R.mipmap.icon_home_search);
                haowuMallBinding.mTabbarTwo.mIvShoppCart.setImageResource(R.mipmap.icon_home_shopping_cart);
                haowuMallBinding.mTabbarTwo.mRightSearch.setOnClickListener(clickUtils);
                haowuMallBinding.mTabbarTwo.mRightSetting.setOnClickListener(clickUtils);
                haowuMallBinding.mTwoClassification.mTvClassification.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                haowuMallBinding.mTwoClassification.mIvClassification.setImageResource(R.mipmap.icon_classification);
                haowuMallBinding.mTwoClassification.mLlClassification.setOnClickListener(clickUtils);
                break;
            case 3://三样式
                haowuMallBinding.mLlTabThree.setVisibility(View.VISIBLE);
                haowuMallBinding.mLStyleOne.setVisibility(View.GONE);
                haowuMallBinding.mLStyleTwo.setVisibility(View.INVISIBLE);

                haowuMallBinding.mTabbarThree.mLeftBack.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbarThree.mIvSignIn.setVisibility(View.INVISIBLE);
                StatusBarCompat.clearOffsetView(getActivity(), haowuMallBinding.toorBar);
                StatusBarCompat.translucentStatusBar(getActivity(), true);
                StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
                ViewGroup.LayoutParams layoutParamsThree = haowuMallBinding.mTabbarThree.mViewTopLine.getLayoutParams();
                layoutParamsThree.height = ScreenUtils.getStatusBarHeight(getActivity());
                haowuMallBinding.mTabbarThree.mViewTopLine.setLayoutParams(layoutParamsThree);
                // The style-three sticky strip starts hidden; showFragment shows it once the
                // selected page has scrolled.
                haowuMallBinding.mLlmFirstTabLayoutThree.setVisibility(View.INVISIBLE);
                haowuMallBinding.mTabbarThree.mTvEdit.setVisibility(View.INVISIBLE);
                haowuMallBinding.mTabbarThree.mIvShoppCart.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbarThree.mTvFind.setVisibility(View.VISIBLE);
                haowuMallBinding.mTabbarThree.mTvFind.setText("好物商城");
                haowuMallBinding.mTabbarThree.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                haowuMallBinding.mTabbarThree.mTvTitle.setText("");
                haowuMallBinding.mTabbarThree.mIvSearch.setImageResource(R.mipmap.icon_home_back_search);
                haowuMallBinding.mTabbarThree.mIvShoppCart.setImageResource(R.mipmap.icon_home_back_shopping_cart);
                haowuMallBinding.mThreeClassification.mTvClassification.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                haowuMallBinding.mThreeClassification.mIvClassification.setImageResource(R.mipmap.icon_black_classification);
                haowuMallBinding.mTabbarThree.mRightSearch.setOnClickListener(clickUtils);
                haowuMallBinding.mTabbarThree.mRightSetting.setOnClickListener(clickUtils);
                haowuMallBinding.mThreeClassification.mLlClassification.setOnClickListener(clickUtils);
                break;
        }
        // Old tabs are removed and one tab per inner-list entry is added in list order, labelled
        // with its theme name.
        tabLayout.removeAllTabs();
        for (int i = 0; i < lists.size(); i++) {
            ThemeTabBarListModel.InnerListBean typeItemBeans = lists.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(typeItemBeans.getThemeName());
            tabLayout.addTab(tab);
        }
        if (tabLayout.getTabCount() > 0) {
            // styleType was set by the observer before this call, so showTabTextStyle restyles the
            // same layout. In both branches the first tab ends up black: style two asks for 2, and
            // the other styles ask for 1, which is forced to 2.
            tabLayout.getTabAt(0).select();
            if (which != 2) {
                showTabTextStyle(0, 1);
            } else {
                showTabTextStyle(0, 2);
            }
        }
        // The container is shown only after its tabs exist.
        mTabLayout.setVisibility(View.VISIBLE);
    }

    OnClickUtils clickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            // Dispatches on the clicked view's id, so the same id in every header style reaches
            // the same action.
            switch (view.getId()) {
                case R.id.mRightSetting://购物车
                    //判断登录
                    if (UserInfoUtil.login(getActivity())) {
                        return;
                    }
                    FlutterRouteUtils.setRoutes("shoppingCatPage", false, -1);
                    break;
                case R.id.mRightSearch://搜索
                    FlutterRouteUtils.setRoutes("goodsSearchPage", false, -1);
                    break;
                case R.id.mLeftBack://返回
                    // Reached only from back buttons, which initTab wires only when isHaoWuMall is
                    // true.
                    getActivity().onBackPressed();
                    break;
                // All classification ids open the same route.
                case R.id.mTwoClassification://分类
                case R.id.mThreeClassification:
                case R.id.mOneClassification:
                case R.id.mLlClassification:
                    FlutterRouteUtils.setRoutes("exclusiveMallPage", false, -1);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters the FlutterBoost listener; any exception, such as when none was installed,
        // is caught and printed.
        super.onDestroy();
        try {
            listenerRemover.remove();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
