/*
 * Shows one product category's goods as a paged two-column grid, with a five-column strip of its
 * subcategories above it. A caller passes in the category id and its subcategories through
 * getChild, which fills the strip and requests page 1. The sort headers, pull-to-refresh and
 * load-more each set sortType, pageNum and isLoadMore and then call getSearch, which sends the
 * request through the presenter. Results come back through getGoodListSuccess, showErrorMsg or
 * stateError. These use isLoadMore to decide whether to replace or extend goodsBeanList and which
 * refresh animation to end. Taps on the strip open the product list, and taps on a product open
 * its detail page.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingFragment;
import com.talrera.lansiu.base.https.contract.OtherProductContract;
import com.talrera.lansiu.base.https.presenter.OtherProductPresenter;
import com.talrera.lansiu.databinding.FgHomepageOtherproductBinding;
import com.talrera.lansiu.model.basemodel.ProductClassifyListBean;
import com.talrera.lansiu.model.homepage.Children;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.activity.product.ProductListActivity;
import com.talrera.lansiu.ui.activity.product.SpecialTopicActivity;
import com.talrera.lansiu.ui.adapter.common.OtherClssifAdapter;
import com.talrera.lansiu.ui.adapter.home.HomeSecondTypeAdapter;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, refresh/load-more and item-click listener, so a single onItemClick serves
 * both grids and tells them apart by adapter identity.
 */
public class OtherProductFragment extends BasePresenterViewBindingFragment<FgHomepageOtherproductBinding, OtherProductContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener
        , BaseQuickAdapter.OnItemClickListener, OtherProductContract.View {


    /**
     * True while the pending request is a next-page load; getGoodListSuccess reads it to choose
     * between appending and replacing and to end the matching animation. Every path that resets
     * pageNum to 1 also sets it false.
     */
    private boolean isLoadMore;
    /**
     * Products shown so far across pages; cleared when a refresh returns data or an empty list,
     * and extended by each non-empty load-more page.
     */
    private List<ProductClassifyListBean.DataBean.ListBean> goodsBeanList = new ArrayList<>();
    private OtherClssifAdapter adapter;
    //        综合排序：1
//2:销量从低到高
//3:销量从高到低
//4:价格最低到高
//5:价格最高到低
    private int sortType = 1;
    /**
     * Direction toggles for the sales and price headers. Each flips on every tap of its own header
     * and is not reset when the other header is chosen, so tapping sales, then price, then sales
     * again sends sortType 3, then 5, then 2.
     */
    private boolean priceState, saleState;
    /**
     * pageNum starts at 1; pageSize stays 10 and is sent with every request.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Set by getChild; typeId stays null until then. Both are forwarded to ProductListActivity on
     * a subcategory tap.
     */
    private String typeId, parentTypeName;
    private HomeSecondTypeAdapter secondTypeAdapter;
    /**
     * Copy of the caller's subcategories plus a trailing 全部 entry; null until getChild runs with a
     * list while the fragment is attached.
     */
    private List<Children> secondTypeList;


    @Override
    public void initImmersionBar() {
        if (isDarkMode())
            setPureColorActionBar(true);
        else
            setPureColorActionBar(false);
        Log.i(TAG, "initImmersionBar: OtherProductFragment");
    }

    @Override
    protected void initView(View view) {
        // Both adapters must exist before onClickListener runs, since it registers item listeners
        // on them.
        setAdapter();
        onClickListener();
    }

    private void setAdapter() {
        // Subcategory strip, five cells per row.
        binding.rvOtherType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        secondTypeAdapter = new HomeSecondTypeAdapter(getActivity());
        binding.rvOtherType.setAdapter(secondTypeAdapter);

        // Product grid, two cells per row.
        binding.egvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new OtherClssifAdapter(getActivity());
        binding.egvProduct.setAdapter(adapter);
    }

    private void onClickListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.linSaleNum.setOnClickListener(this);
        binding.linPrice.setOnClickListener(this);
        binding.linHot.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        secondTypeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_zhuti_zhuanchang:            //主题专场
                Intent intent = new Intent(getActivity(), SpecialTopicActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_hot:              //热销
                setScreen(1);
                break;
            case R.id.lin_saleNum:           //销量
                setScreen(2);
                break;
            case R.id.lin_price:              //价格
                setScreen(3);
                break;
            default:
                break;
        }
    }

    private void setScreen(int position) {
        // Any header tap restarts from page 1 and treats the answer as a refresh, so the current
        // list is replaced.
        pageNum = 1;
        isLoadMore = false;
        switch (position) {
            case 1:                   //综合排序
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);

                binding.tvHot.setCompoundDrawablePadding(2);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.ivHot.setVisibility(View.VISIBLE);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                sortType = 1;
                //此时执行正常搜索
                getSearch();
                break;
            case 2:                    //销量
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.VISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.color_333333));
                // First tap on sales sends 3 with the up arrow, the next sends 2 with the down
                // arrow, alternating after that.
                if (!saleState) {
                    saleState = true;
                    sortType = 3;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    saleState = false;
                    sortType = 2;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                getSearch();
                break;
            case 3:                  //价格
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.VISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                // Same toggle for price: first tap sends 5 with the up arrow, the next sends 4
                // with the down arrow.
                if (!priceState) {
                    priceState = true;
                    sortType = 5;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    priceState = false;
                    sortType = 4;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                getSearch();
                break;
            default:
                break;
        }
    }

    private void getSearch() {
        // The parameters are positional, in the order sortType, typeId, pageSize, pageNum, so the
        // default first request is {"1", typeId, "10", "1"}; changing this order changes what
        // getGoodList receives.
        String[] str = {String.valueOf(sortType), typeId, String.valueOf(pageSize), String.valueOf(pageNum)};
        (mPresenter).getGoodList(str);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page before requesting, and the answer is appended to the list.
        isLoadMore = true;
        pageNum++;
        getSearch();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current sort and category and reloads from page 1.
        isLoadMore = false;
        pageNum = 1;
        getSearch();
    }

    /**
     * 设置右侧需要获取的数据(外部调用)
     *
     * @param id
     */
    public void getChild(String id, String typeName, List<Children> typeList) {
        // The id and name are stored even when typeList is null or the fragment is detached, so
        // later refreshes and strip taps use them; only the strip fill and reload are skipped.
        typeId = id;
        parentTypeName = typeName;
        if (typeList == null) {
            return;
        }

        // binding and the adapters exist only after the view is created, so the strip is filled
        // and the first page fetched only while attached.
        if (isAdded()) {
            secondTypeList = new ArrayList<>();
            secondTypeList.addAll(typeList);
            // Appends a final 全部 entry, so three subcategories give a four-cell strip.
            secondTypeList.add(new Children("全部","全部"));
            secondTypeAdapter.replaceData(secondTypeList);
            pageNum = 1;
            isLoadMore = false;
            getSearch();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that come sooner than MIN_CLICK_DELAY_TIME after the last accepted one are ignored,
        // which keeps a double tap from opening two screens.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }

        lastClickTime = currentTime;
        if (secondTypeAdapter == adapter) {
            if (null == secondTypeList) {
                return;
            }
            // Fewer than two entries means only the appended 全部 entry is present, for example when
            // typeList was empty, so there is no real subcategory to open.
            if (secondTypeList.size() < 2) {
                showToast("没有更多了");
                return;
            }

            Intent intent = new Intent(getActivity(), ProductListActivity.class);
            intent.putExtra("TypeId", typeId);
            intent.putExtra("parentTypeName", parentTypeName);
            // position indexes the serialized list below, which includes the trailing 全部 entry.
            intent.putExtra("position", position);
            if (secondTypeList != null) {
                intent.putExtra("ChildrenTypeList", JSON.toJSONString(secondTypeList));
            }
            startActivity(intent);
        } else if (this.adapter == adapter) {
            // The product grid holds ListBean items, so the cast matches this adapter's data.
            ProductClassifyListBean.DataBean.ListBean bean = (ProductClassifyListBean.DataBean.ListBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("goodsId", bean.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OtherProductPresenter();
    }

    @Override
    protected void initData(Context mActivity) {
    }

    @Override
    public void getGoodListSuccess(String data) {
        // The response string is parsed as a DataBean holding this page's list.
        ProductClassifyListBean.DataBean dataBean = JSON.parseObject(data, ProductClassifyListBean.DataBean.class);
        if (dataBean.getList() != null) {
            if (dataBean.getList().size() > 0) {
                // Load-more appends; a refresh first drops the old items so page 1 replaces them.
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    goodsBeanList.clear();
                    binding.refreshLayout.finishRefresh();
                }
                goodsBeanList.addAll(dataBean.getList());
                adapter.replaceData(goodsBeanList);
            } else {
                // An empty page 1 clears the old items. The no-data view shows when nothing is
                // loaded; otherwise the existing items stay and the load-more simply finishes.
                if (!isLoadMore) goodsBeanList.clear();
                if (goodsBeanList.size() == 0) {
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                    getEmptyErrorCommonView(adapter, dataBean.getList(), 4, false,
                            R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                } else {
                    // An empty load-more page with items already shown ends with a plain
                    // finishLoadMore, not the no-more-data state used when the list is null.
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
        } else {
            // A null list ends paging on load-more, where the list is kept as is. On refresh it
            // ends the refresh and shows the empty view.
            if (!isLoadMore) {
                if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                    binding.refreshLayout.finishRefresh();
                    getEmptyErrorCommonView(adapter, dataBean.getList(), 4, false,
                            R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                }
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showErrorMsg(ApiException exception) {
        super.showErrorMsg(exception);
        // Passes no adapter or list, unlike the other empty-view calls here; the boolean is true
        // only for error code 1009.
        getEmptyErrorCommonView(null, null, 0, exception.getCode() == 1009,
                R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int error, String msg) {
        super.stateError(error, msg);
        // Passes an empty list together with the product adapter, so the helper receives the same
        // arguments as the empty-data case, but with error images and a count of 0.
        List list = new ArrayList();
        getEmptyErrorCommonView(adapter, list, 0, false,
                R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }
}
