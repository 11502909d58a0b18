/*
 * Shows product categories as two linked lists: a list of category names (lvMenu) and the category
 * blocks themselves (lvHome). Tapping a name jumps lvHome to that block, and scrolling lvHome
 * highlights the matching name. ClassFyPresenter delivers the categories as JSON to classType,
 * which rebuilds menuList, homeList and showTitle together so index i refers to the same category
 * in each; showAllType can instead take them from fragment arguments. Empty or failed loads put
 * the common empty/error view into llNullClassify. Category taps open ProductListActivity, and the
 * click handlers share the lastClickTime debounce.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingFragment;
import com.talrera.lansiu.base.https.contract.ClassFyContract;
import com.talrera.lansiu.base.https.presenter.ClassFyPresenter;
import com.talrera.lansiu.databinding.FgClassifyBinding;
import com.talrera.lansiu.model.homepage.CategoryData;
import com.talrera.lansiu.ui.activity.SearchActivity;
import com.talrera.lansiu.ui.activity.product.ProductListActivity;
import com.talrera.lansiu.ui.adapter.common.HomeAdapter;
import com.talrera.lansiu.ui.adapter.common.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BasePresenterViewBindingFragment<FgClassifyBinding, ClassFyContract.Presenter> implements HomeAdapter.CategoryListener, View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener , ClassFyContract.View {

    private MenuAdapter menuAdapter;
    private HomeAdapter homeAdapter;
    /**
     * menuList, homeList and showTitle are parallel: entry i of showTitle is the lvHome row where
     * category i starts, and classType fills it with 0..n-1 because each category is one row.
     */
    private List<String> menuList = new ArrayList<>();
    private List<CategoryData.DataBeanX.DataBean> homeList = new ArrayList<CategoryData.DataBeanX.DataBean>();
    public static final String Classify = "Classify";
    public static final String MENULIST = "menuList";
    public static final String TITLEINDEX = "titleIndex";
    public static final String TITLELIST = "titleList";
    private List<Integer> showTitle = new ArrayList<>();
    /**
     * Index of the menu entry last highlighted by scrolling, compared in onScroll to avoid
     * refreshing the menu when nothing changed.
     */
    private int currentItem; //当前可见的item项
    /**
     * Holds the last scroll state of lvHome only; lvMenu's state is never stored.
     */
    private int scrollState;

    @Override
    protected void initView(View rootView) {

        // The empty/error container stays hidden but keeps its space until a result or error
        // decides what it shows.
        binding.llNullClassify.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, TAG + "->onResume: 1");
    }

    @Override
    protected void initData(Context mContext) {
        // tvReload belongs to the common empty/error view; tapping it asks the presenter to fetch
        // all categories again.
        tvReload.setOnClickListener(this);
        binding.linClassifySearch.setOnClickListener(this);
        // Both adapters start with the same list objects that classType later clears and refills.
        menuAdapter = new MenuAdapter(getActivity(), menuList);
        binding.lvMenu.setAdapter(menuAdapter);
        homeAdapter = new HomeAdapter(getActivity(), homeList);
        //给homeadapter添加
        homeAdapter.setCategoryListener(this);
        binding.lvHome.setAdapter(homeAdapter);
        binding.lvHome.setOnScrollListener(this);
        binding.lvMenu.setOnScrollListener(this);
        binding.lvHome.setOnItemClickListener(this);
        binding.lvMenu.setOnItemClickListener(this);
    }

    /**
     * With isErrorGone true, a null error shows the no-data view and a non-null one shows the
     * error view, passing whether the code is 1009. With false, the lists are read from fragment
     * arguments instead.
     */
    public void showAllType(boolean isErrorGone, ApiException error) {
        if (isErrorGone) {
            if (error == null) {
                getEmptyErrorCommonView(null, null
                        , View.INVISIBLE, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                binding.llNullClassify.addView(mEmptyLoadView);
                binding.llNullClassify.setVisibility(View.VISIBLE);
            } else {
                if (binding.llNullClassify.getChildCount() > 0) {
                    binding.llNullClassify.removeAllViews();
                }
                binding.llNullClassify.setVisibility(View.VISIBLE);
                getEmptyErrorCommonView(null, null
                        , View.VISIBLE,
                        error.getCode() == 1009,
                        R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
                binding.llNullClassify.addView(mEmptyLoadView);
            }
        } else {
            // The fields are replaced with the lists from the arguments, and those new lists are
            // then handed to the adapters.
            Bundle bundle = this.getArguments();
            showTitle = bundle.getIntegerArrayList("titleIndex");
            homeList = bundle.getParcelableArrayList("titleList");
            menuList = bundle.getStringArrayList("menuList");
            // If any of the three argument keys is missing, nothing on screen changes.
            if (showTitle != null && homeList != null && menuList != null) {
                if (showTitle.size() > 0 && homeList.size() > 0 && menuList.size() > 0) {
                    binding.llNullClassify.setVisibility(View.INVISIBLE);
                    menuAdapter.setList(menuList);
                    homeAdapter.setFoodDatas(homeList);
                } else {
                    getEmptyErrorCommonView(null, null
                            , View.INVISIBLE, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                    binding.llNullClassify.addView(mEmptyLoadView);
                    binding.llNullClassify.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initImmersionBar() {
        if (isDarkMode()) {
            setPureColorActionBar(true);
        } else {
            setPureColorActionBar(false);
        }
    }

    /**
     * big picks the category in homeList and small is passed on as the selected sub-position.
     * Clicks sooner than MIN_CLICK_DELAY_TIME after the last accepted click (shared with
     * moreCategory and onClick) are ignored.
     */
    @Override
    public void categoryItem(int big, int small) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            if (homeList.get(big) != null && homeList.size() >= 0) {
                toProductList(homeList.get(big), small);
            }
        }
    }

    @Override
    public void moreCategory(int position) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            if (homeList.get(position) != null && homeList.size() >= 0) {
                // The "more" entry opens the category with sub-position 0.
                toProductList(homeList.get(position), 0);
            }
        }
    }

    /**
     * position用于产品列表中更新状态选择项
     */
    private void toProductList(CategoryData.DataBeanX.DataBean dataBean, int position) {
        // ChildrenTypeList is added only when the category has children, so the receiving screen
        // sees no extra otherwise.
        Intent intent = new Intent(getActivity(), ProductListActivity.class);
        intent.putExtra("TypeId", dataBean.getId());
        intent.putExtra("parentTypeName", dataBean.getTypeName());
        intent.putExtra("position", position);
        if (dataBean.getChildren() != null) {
            intent.putExtra("ChildrenTypeList", JSON.toJSONString(dataBean.getChildren()));
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            int id = v.getId();
            if (id == R.id.lin_classify_search) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            } else if (id == com.example.library.R.id.tv_reload) {
                mPresenter.allType();
            }
        }
    }

    /**
     * 配置滚动事件状态
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only lvHome scroll state matters for syncing; scrolling lvMenu changes nothing.
        if (view == binding.lvHome) {
            this.scrollState = scrollState;
        }
    }

    /**
     * 滚动操作
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (view == binding.lvHome) {
            // While lvHome is idle the highlight is left alone, so a jump started by a menu click
            // keeps the highlight that click set.
            if (scrollState == SCROLL_STATE_IDLE) {
                return;
            }
            //得到当前显示item对应的title集合中的位置
            int index = showTitle.indexOf(firstVisibleItem);
            //如果与当前显示的item不同则再次设置菜单中对应item的样式
            if (currentItem != index && index >= 0) {
                currentItem = index;
                //设置为改变样式
                menuAdapter.setSelectItem(index);
                //通知列表更新数据
                menuAdapter.notifyDataSetInvalidated();
            }
        }
    }

    /**
     * 设置点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on an lvHome row opens the product list with no extras, unlike toProductList.
        if (parent == binding.lvHome) {
            if (homeList.size() != 0) {
                Intent intent = new Intent(getActivity(), ProductListActivity.class);
                startActivity(intent);
            }
        } else if (parent == binding.lvMenu) {
            menuAdapter.setSelectItem(position);
            menuAdapter.notifyDataSetInvalidated();
            // showTitle maps the tapped menu index to the lvHome row where that category begins.
            binding.lvHome.setSelection(showTitle.get(position));
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ClassFyPresenter();
    }

    /**
     * 一次加载所有的商品类别
     */
    @Override
    public void classType(String value) {
        // Any earlier empty or error view is removed before the new result decides what to show.
        if (binding.llNullClassify.getChildCount() > 0) {
            binding.llNullClassify.removeAllViews();
        }
        CategoryData categoryData = JSON.parseObject(value,CategoryData.class);
        if (categoryData != null && categoryData.getData() != null && categoryData.getData().getData().size()>0) {
            menuList.clear();
            showTitle.clear();
            homeList.clear();
            // All three lists are cleared and refilled in one loop so index i stays aligned across
            // them.
            for (int i = 0; i < categoryData.getData().getData().size(); i++) {
                menuList.add(categoryData.getData().getData().get(i).getTypeName());
                showTitle.add(i);
                homeList.add(categoryData.getData().getData().get(i));
            }
            binding.llNullClassify.setVisibility(View.INVISIBLE);
            menuAdapter.setList(menuList);
            homeAdapter.setFoodDatas(homeList);
        } else {
            // A null parse result, missing data or zero categories all show the no-data view.
            getEmptyErrorCommonView(null, null
                    , View.INVISIBLE, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
            binding.llNullClassify.addView(mEmptyLoadView);
            binding.llNullClassify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Old children are removed first so only one error view sits in the container.
        if (binding.llNullClassify.getChildCount() > 0) {
            binding.llNullClassify.removeAllViews();
        }
        binding.llNullClassify.setVisibility(View.VISIBLE);
        getEmptyErrorCommonView(null, null
                , View.VISIBLE,
                e.getCode() == 1009,
                R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
        binding.llNullClassify.addView(mEmptyLoadView);
    }

    @Override
    public void stateError(int code, String message) {
        // Unlike showErrorMsg, the error flag is always false and both images are
        // icon_total_solution.
        super.stateError(code, message);
        if (binding.llNullClassify.getChildCount() > 0) {
            binding.llNullClassify.removeAllViews();
        }
        binding.llNullClassify.setVisibility(View.VISIBLE);
        getEmptyErrorCommonView(null, null
                , View.VISIBLE, false,
                R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
        binding.llNullClassify.addView(mEmptyLoadView);
    }
}
