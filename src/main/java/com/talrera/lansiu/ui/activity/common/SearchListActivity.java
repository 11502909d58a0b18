/*
 * Shows product search results for a keyword in a paged, sortable list and opens a product's
 * detail page on tap. Every search path sets pageNum, isLoadMore and sortType, then calls
 * search(). These paths are the send button, the keyboard search action, the sort headers,
 * pull-to-refresh, load-more and the keyword passed in the launch intent. search() hands the
 * presenter a parameter array, and the presenter answers through searchSuccess, showErrorMsg or
 * stateError. searchSuccess either replaces or appends beanList depending on isLoadMore, so that
 * flag must be set before each request.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.SearchListContract;
import com.talrera.lansiu.base.https.presenter.SearchListPresenter;
import com.talrera.lansiu.databinding.ActivitySearchListBinding;
import com.talrera.lansiu.model.basemodel.SearchInfoListBean;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.home.SearchListAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.talrera.lansiu.view.common.MyEditText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BasePresenterViewBindingActivity<ActivitySearchListBinding, SearchListContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, MyEditText.onDrawableRightListener, SearchListContract.View {

    /**
     * Reset to 1 by every new search, refresh or sort change and incremented only by onLoadMore,
     * so page 3 is reached by two load-more pulls after a fresh search.
     */
    private int pageNum = 1; //默认当前页是第一页
    /**
     * Sent with every request; only onEditorActionSearch writes it, and it writes the same value
     * 10.
     */
    private int pageSize = 10; //每页的条目数
    /**
     * setScreen writes 1, 2 or 3, or 4 or 5, and the value is sent with every request, including
     * load-more pages.
     */
    private int sortType =1; //排序方式；1综合排序2销量降序3销量升序4价格降序5价格升序

    private SearchListAdapter adapter;

    /**
     * Sales header toggle: false means the next sales tap sorts with code 3 and an up arrow, true
     * means code 2 and a down arrow. Nothing resets it when another header is chosen.
     */
    private boolean numState;
    /**
     * Price header toggle: false means the next price tap uses code 5 and an up arrow, true means
     * code 4 and a down arrow. It is kept across other header choices.
     */
    private boolean priceState;
    /**
     * Tells searchSuccess whether the reply is a next page to append (true) or a first page that
     * replaces the list (false).
     */
    private boolean isLoadMore = false; //是否是加载更多
    /**
     * Rows shown in the list; replaceData hands it to the adapter and onItemClick indexes it by
     * adapter position, so both must stay in the same order.
     */
    private List<SearchInfoListBean.DataBean.ListBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to the action bar setup in dark mode and true otherwise.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivitySearchListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // tvReload comes from the base activity; its click reaches onClick's reload branch.
        tvReload.setOnClickListener(this);

        setOnClickListener();

        /** 加载Drawable **/
        initDrawable();
    }

    private void initDrawable() {
        // Send starts grey; onTextChanged turns it black once the text becomes searchable.
        binding.tvSearchSend.setTextColor(getResources().getColorStateList(R.color.home_bottom_gray));
    }

    private void setOnClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSearchSend.setOnClickListener(this);
        binding.linSaleNum.setOnClickListener(this);
        binding.linPrice.setOnClickListener(this);
        binding.linHot.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        /** 列表 */
        binding.rvSearchGoods.setLayoutManager(new LinearLayoutManager(this));
        /** 搜索框设置 */
        binding.etSearchText.setDrawableRightListener(this);
        // Stays disabled until onTextChanged sees non-empty text with no spaces.
        binding.tvSearchSend.setEnabled(false);
        binding.etSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearchText.addTextChangedListener(textWatcher);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    /**
     * Only onTextChanged acts: on every edit, including setText calls from the clear actions and
     * the intent keyword, it sets the send and clear buttons from the current text.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString() != null) {
                if (s.toString().equals("")) {
                    shoNull(false);
                } else {
                    // Any space, even inside the text such as "red shoe", keeps send disabled
                    // while still showing the clear button.
                    if (s.toString().contains(" ")) {
                        shoNull(true);
                    } else {
                        binding.tvSearchSend.setTextColor(getResources().getColorStateList(R.color.black));
                        binding.tvSearchSend.setEnabled(true);
                        binding.llClear.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                shoNull(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * bl chooses whether the clear button stays visible; in both cases send is greyed and
     * disabled. INVISIBLE keeps the button's layout space.
     */
    private void shoNull(boolean bl) {
        if (bl) {
            binding.llClear.setVisibility(View.VISIBLE);
        } else {
            binding.llClear.setVisibility(View.INVISIBLE);
        }
        binding.tvSearchSend.setTextColor(getResources().getColorStateList(R.color.home_bottom_gray));
        binding.tvSearchSend.setEnabled(false);
    }


    @Override
    protected void initData() {

        // Adapter is created and attached before the first search so the result and error
        // callbacks have it to fill.
        adapter = new SearchListAdapter();
        binding.rvSearchGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Any scroll state change, including the start of a drag, closes the soft keyboard.
        binding.rvSearchGoods.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoftInput();
                Log.i(TAG, "onScrollChange: newState" + newState);
            }
        });

        getSearchShop();
    }

    /**
     * 默认执行一次商品搜索
     */
    private void getSearchShop() {
        // Searches only when the launch intent carries a non-empty keyword; otherwise the list
        // stays empty until the user searches.
        String searchText = getIntent().getStringExtra("searchText");
        if (!TextUtils.isEmpty(searchText)){
            // setText fires textWatcher, so the send and clear state matches the keyword before
            // search() runs.
            binding.etSearchText.setText(getIntent().getStringExtra("searchText"));
            // Cursor goes to the trimmed length: for "tea " it lands at 3, before the trailing
            // space.
            binding.etSearchText.setSelection(binding.etSearchText.getText().toString().trim().length());
            // Uses the current pageNum, isLoadMore and sortType without resetting them.
            search();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // Reload re-reads the intent keyword, not what is currently typed in the box.
            case R.id.tv_reload://请求失败，点击重新请求
                getSearchShop();
                break;
            case R.id.tv_search_send: //点击搜索
                if (TextUtils.isEmpty(binding.etSearchText.getText().toString().trim())) {
                    showToast("请输入搜索内容");
                } else {
                    // Both reset before searching so searchSuccess replaces the list with page 1.
                    isLoadMore = false;
                    pageNum = 1;
                    search();
                }
                break;
            case R.id.ll_clear://点击清除输入框
                // Empty text goes through onTextChanged, hiding clear and disabling send; the list
                // itself is left as it is.
                binding.etSearchText.setText("");
                break;
            case R.id.lin_hot://点击热度
                setScreen(1);
                break;
            case R.id.lin_saleNum://点击销量
                setScreen(2);
                break;
            case R.id.lin_price://点击价格
                setScreen(3);
                break;
        }
    }

    /**
     * flag 1 selects the default order, 2 sales and 3 price; each resets to page 1 and searches at
     * once. The chosen header gets dark text and a visible indicator, the others grey, and arrows
     * of unchosen sort headers return to the unsorted icon.
     */
    private void setScreen(int flag) {
        isLoadMore = false;
        pageNum = 1;
        switch (flag) {
            case 1:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);

                binding.tvHot.setCompoundDrawablePadding(2);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.ivHot.setVisibility(View.VISIBLE);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                sortType =1;
                search();
                break;
            case 2:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);

                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.VISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.color_333333));

                // First tap, or a tap after a descending sort, gives ascending code 3; the next
                // gives descending code 2. Three taps give 3, 2, 3.
                if (!numState) {
                    numState = true;
                    sortType = 3;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    numState = false;
                    sortType = 2;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                search();
                break;
            case 3:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.VISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));

                // First tap gives 5 with an up arrow, the next 4 with a down arrow, alternating
                // after that.
                if (!priceState) {
                    priceState = true;
                    sortType = 5;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    priceState = false;
                    sortType = 4;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                search();
                break;
        }
    }

    /**
     * Loading indicator stays up until a presenter callback; searchSuccess hides it.
     */
    private void search() {
        showLoading(true);
        // Member id from preferences, or an empty string if none was stored.
        String id = SharePreferenceUtil.getPrefString("memberId", "");
        // Order matters to the presenter: untrimmed keyword, member id, sort code, page size, page
        // number; for example the second page of an ascending sales sort is {"tea", id, "3", "10",
        // "2"}.
        String[] params = new String[]{binding.etSearchText.getText().toString(), id, String.valueOf(sortType), String.valueOf(pageSize), String.valueOf(pageNum)};
        mPresenter.searchList(params);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps within MIN_CLICK_DELAY_TIME milliseconds of the last accepted one are dropped, so a
        // double tap opens only one detail page.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = nowTime;
            // Only this list's adapter opens details; goodsId is the id of the beanList row at the
            // tapped position.
            if (this.adapter == adapter) {
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("goodsId", beanList.get(position).getId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDrawableRightClick(View view) {
        // Same effect as the clear button: textWatcher then resets the buttons.
        binding.etSearchText.setText("");
    }

    @Override
    public void onEditorActionSearch(View view) {
        if (TextUtils.isEmpty(binding.etSearchText.getText().toString().trim())) {
            showToast("请输入搜索内容");
        } else {//隐藏软键盘
            hideSoftInput();
            isLoadMore = false;
            pageNum = 1;
            // Only this search path also resets pageSize.
            pageSize = 10;
            search();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearchListPresenter();
    }

    @Override
    public void searchSuccess(String o) {
        HideLoading();
        // Reply string is parsed straight into DataBean; a null result or null list goes to the
        // last branch.
        SearchInfoListBean.DataBean dataBean = JSON.parseObject(o, SearchInfoListBean.DataBean.class);
        if (dataBean != null && dataBean.getList() != null) {
            if (dataBean.getList().size() > 0) {
                // Load-more keeps earlier rows and appends; a fresh search clears them first.
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    beanList.clear();
                    binding.refreshLayout.finishRefresh();
                }
                beanList.addAll(dataBean.getList());
                // The whole accumulated list is handed over, so after page 2 the adapter shows 10
                // + 10 = 20 rows.
                adapter.replaceData(beanList);
            } else {
                // An empty page outside load-more clears the rows and shows the no-data view. It
                // always ends the pending refresh or load-more.
                if (!isLoadMore) {
                    beanList.clear();
                }
                if (beanList.size() == 0) {
                    // During load-more the empty view appears only if no rows remain, so earlier
                    // rows stay. Unlike the null branch, the footer is not marked as having no
                    // more data.
                    getEmptyErrorCommonView(adapter, dataBean.getList(), 4, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
                }
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        } else {
            // During load-more a null body or a null list marks the footer as having no more
            // data. Outside load-more it ends the refresh and shows the empty view.
            if (!isLoadMore){
                // 没有返回数据或列表，显示空页面
                binding.refreshLayout.finishRefresh();
                ArrayList<Object> beans = new ArrayList<>();
                getEmptyErrorCommonView(adapter, beans, 4, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
            }else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showErrorMsg(ApiException apiException) {
        super.showErrorMsg(apiException);
        ArrayList<Object> beans = new ArrayList<>();
        // Error view passes 0 where searchSuccess passes 4, plus a flag that is true only for
        // exception code 1009.
        getEmptyErrorCommonView(adapter, beans, 0, apiException.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        ArrayList<Object> beans = new ArrayList<>();
        // Same error view, without the 1009 check and with one icon for both image arguments.
        getEmptyErrorCommonView(adapter, beans, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Set before searching so searchSuccess appends; pageNum moves, for example, from 1 to 2.
        isLoadMore = true;
        pageNum++;
        search();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down restarts at page 1 with the current keyword and sort.
        isLoadMore = false;
        pageNum = 1;
        search();
    }
}
