/*
 * Runs the search screen, which shows the user's own search history and a public hot-search list
 * as tag clouds above a paged two-column grid of recommended goods. A keyword from the search
 * button, the keyboard's search action or a tapped tag is passed to SearchListActivity under the
 * "searchText" extra; tapping a goods item opens ProductDetailActivity with "goodsId". initData
 * sends the first history and goods requests through the presenter, and the presenter's callbacks
 * fill the views. onRefresh and onLoadMore share pageNo and isLoadMore with getGoodListSuccess,
 * which reads the flag to decide whether to replace the list or append to it.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.SearchContract;
import com.talrera.lansiu.base.https.presenter.SearchPresenter;
import com.talrera.lansiu.databinding.ActivitySearchBinding;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.goods.SearchHistoryBean;
import com.talrera.lansiu.model.goods.SearchHistoryData;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.view.common.MyEditText;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BasePresenterViewBindingActivity<ActivitySearchBinding, SearchContract.Presenter> implements View.OnClickListener,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SearchContract.View {
    /**
     * Personal history shown in flaysViews1; setMySearch builds a new TagAdapter over this list,
     * so the list is refilled in place before that call and tag clicks index into it by position.
     */
    private List<SearchHistoryBean> mySearch = new ArrayList<>();
    /**
     * Public hot searches shown in flaysViews2; the first three positions get special styling in
     * setAllSearch.
     */
    private List<SearchHistoryBean> allSearch = new ArrayList<>();
    private OtherProductAdapter adapter;
    /**
     * Created in initData with page size 6 and sort type "1"; onRefresh and onLoadMore reuse it
     * and change only the page number.
     */
    private GoodsRequestBean goodsRequestBean;
    /**
     * Holds every goods page loaded so far; the whole list is handed to the adapter after each
     * successful page.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * One-based page index, incremented before a load-more request and reset to 1 on refresh.
     */
    private int pageNo = 1;
    private int pageSize = 6;
    /**
     * Read by getGoodListSuccess to choose between appending (load more) and replacing (refresh or
     * first load).
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In dark mode the pure-colour action bar is set with false, otherwise with true.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSousuo.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);

        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new OtherProductAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.rvSearchRecommend.setAdapter(adapter);
        // Any scroll state change, whether a drag starts or scrolling settles, hides the keyboard.
        binding.rvSearchRecommend.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoftInput();
                Log.i(TAG, "onScrollChange: newState" + newState);
            }
        });
        binding.rvSearchRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvSearchRecommend.addItemDecoration(new DividerGridItemDecoration());

        //sou索键盘
        showSoftInput();
        binding.etSearchText.requestFocus();

        //点击文字X叉叉
        binding.etSearchText.setDrawableRightListener(new MyEditText.onDrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                // Clearing the text fires onTextChanged with an empty string, which hides the
                // clear icon and disables the search button.
                binding.etSearchText.setText("");
            }

            @Override
            public void onEditorActionSearch(View view) {
                //点击键盘上的搜索
                String contentSearch = binding.etSearchText.getText().toString().trim();
                if (TextUtils.isEmpty(contentSearch)) {
                    showToast("请输入搜索内容");
                    return;
                } else {
                    hideSoftInput();
                    startSearchList(contentSearch);

                }
            }
        });
        // The search button starts grey and disabled until onTextChanged sees text without spaces.
        binding.tvSousuo.setTextColor(getResources().getColorStateList(R.color.home_bottom_gray));
        binding.tvSousuo.setEnabled(false);//设置button是否可以点击

        binding.etSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString() != null) {
                    if (charSequence.toString().equals("")) {
                        showNull(false);
                    } else {
                        // Any space disables the button while keeping the clear icon, e.g. "a b"
                        // shows the icon but cannot be sent from the button; "ab" enables it. The
                        // keyboard search action still accepts such text after trimming.
                        if (charSequence.toString().contains(" ")) {
                            showNull(true);
                        } else {
                            binding.llClear.setVisibility(View.VISIBLE);
                            binding.tvSousuo.setTextColor(getResources().getColorStateList(R.color.black));
                            binding.tvSousuo.setEnabled(true);
                        }
                    }
                } else {
                    showNull(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The flag controls only the clear icon; the button is always greyed and disabled here.
     * INVISIBLE keeps the icon's layout space.
     */
    private void showNull(boolean isEmpty) {
        if (isEmpty) {
            binding.llClear.setVisibility(View.VISIBLE);
        } else {
            binding.llClear.setVisibility(View.INVISIBLE);
        }
        binding.tvSousuo.setTextColor(getResources().getColorStateList(R.color.home_bottom_gray));
        binding.tvSousuo.setEnabled(false);
    }

    @Override
    protected void initData() {
        // Page number and size are sent as strings; with pageNo 1 and size 6 the first request
        // asks for the first six goods.
        goodsRequestBean = new GoodsRequestBean();
        goodsRequestBean.setPageNum(pageNo + "");
        goodsRequestBean.setPageSize(pageSize + "");
        goodsRequestBean.setSortType("1");
        // Both requests go out together; each answer comes back through its own callback, so their
        // order does not matter.
        mPresenter.getSearchRecord();
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onBackPressed() {
        // Closes through finishActivity after hiding the keyboard, instead of the default back
        // handling.
        hideSoftInput();
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        // Debounce shared by all four clickable views: a click within 1000 ms of the last accepted
        // one is dropped, e.g. clicks at 0 ms, 800 ms and 1200 ms run only the first and third.
        // lastClickTime is inherited.
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) < 1000L) {
            return;
        }
        lastClickTime = currentTimeMillis;

        switch (v.getId()) {
            case R.id.iv_back:
                //返回键
                hideSoftInput();
                finishActivity();
                break;
            case R.id.tv_sousuo:
                //搜索点击
                String trim = binding.etSearchText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入搜索内容");
                    return;
                } else {
                    startSearchList(trim);
                }
                break;
            case R.id.iv_search_clear:
                //点击删除
                TwoButtonDialog clearDialog = new TwoButtonDialog(this);
                clearDialog.showOneDialog();
                clearDialog.tv_context.setText("确认要删除您的搜索吗？");
                clearDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        mPresenter.clearSearch();
                    }
                });
                break;
            case R.id.ll_clear:
                //点击叉叉
                binding.etSearchText.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Starts the result screen without finishing this one, so back returns here.
     */
    private void startSearchList(String keyWord) {
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("searchText", keyWord);
        startActivity(intent);
    }

    private void setMySearch() {
        // A fresh adapter per call makes the cloud redraw from the current contents of mySearch.
        binding.flaysViews1.setAdapter(new TagAdapter<SearchHistoryBean>(mySearch) {

            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
                TextView tv = new TextView(SearchActivity.this);
                tv.setPadding(40, 20, 40, 20);
                tv.setBackgroundResource(R.drawable.shape_miaobian_cccbg_20);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setText(bean.getSearchText());
                tv.setTextSize(13);
                return tv;
            }
        });
        //设置TagFlowLayout的点击事件
        binding.flaysViews1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Returning true consumes the tap; a tag whose text is empty does nothing.
                String searchText = mySearch.get(position).getSearchText();
                if (!TextUtils.isEmpty(searchText))
                    startSearchList(searchText);
                return true;
            }
        });
    }


    private void setAllSearch() {
        binding.flaysViews2.setAdapter(new TagAdapter<SearchHistoryBean>(allSearch) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
                TextView tv = new TextView(SearchActivity.this);
                tv.setPadding(40, 20, 40, 20);
                tv.setText(bean.getSearchText());
                tv.setTextSize(13);
                // Position 0 gets a red style and one icon, 1 an orange style and a second icon, 2
                // dark text with that second icon, and any later tag plain styling.
                if (position == 0) {
                    tv.setBackgroundResource(R.drawable.shape_sexiao_bg);
                    tv.setTextColor(Color.parseColor("#ff4d4d"));
                    Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_search_rexiao);
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // first or the icon has no size; the left edge of -10 moves it slightly left.
                    drawable.setBounds(-10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else if (1 == position) {
                    tv.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                    tv.setTextColor(Color.parseColor("#fc6e49"));
                    Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_search_resou);
                    drawable.setBounds(-10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else if (2 == position) {
                    tv.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                    tv.setTextColor(Color.parseColor("#333333"));
                    Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_search_resou);
                    drawable.setBounds(-10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tv.setBackgroundResource(R.drawable.shape_fapiao_weixuanzhong_bg);
                    tv.setTextColor(Color.parseColor("#333333"));
                }
                return tv;
            }
        });
        //设置TagFlowLayout的点击事件
        binding.flaysViews2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String searchText = allSearch.get(position).getSearchText();
                if (!TextUtils.isEmpty(searchText))
                    startSearchList(searchText);
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftInput();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearchPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        hideSoftInput();
        // The cast assumes the grid adapter holds only goods items from GoodsListBean.
        GoodsListBean.DataBean.ListBean itemBean = (GoodsListBean.DataBean.ListBean) adapter.getData().get(position);
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("goodsId", itemBean.getId());
        startActivity(intent);
    }

    @Override
    public void getSearchRecordSuccess(String data) {
        // The response string is parsed straight into DataBean. A null or empty user list hides
        // the personal section, while a null public list leaves the previous hot tags in place.
        SearchHistoryData.DataBean bean = JSON.parseObject(data, SearchHistoryData.DataBean.class);
        if (bean != null) {
            if (bean.getUserList() != null && bean.getUserList().size() > 0) {
                binding.relMySearch.setVisibility(View.VISIBLE);
                mySearch.clear();
                mySearch.addAll(bean.getUserList());
                setMySearch();
            } else {
                binding.relMySearch.setVisibility(View.GONE);
            }

            if (bean.getPublicList() != null) {
                allSearch.clear();
                allSearch.addAll(bean.getPublicList());
                setAllSearch();
            }
        } else {
            binding.relMySearch.setVisibility(View.GONE);

        }
    }

    @Override
    public void getGoodListSuccess(String data) {
        GoodsListBean goodsListBean = JSON.parseObject(data, GoodsListBean.class);
        // A non-empty page on refresh clears the list before appending; on load more it is added
        // to the end. E.g. refresh gets 6 items (6 total), load more 6 more (12), and a later
        // empty page ends paging.
        if (goodsListBean != null && goodsListBean.getData() != null && goodsListBean.getData().getList() != null && goodsListBean.getData().getList().size() > 0) {
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                list.clear();
                binding.refreshLayout.finishRefresh();
            }
            list.addAll(goodsListBean.getData().getList());
            adapter.replaceData(list);
        } else {
            if (!isLoadMore) {
                // On refresh, only a present but empty list ends paging and shows the no-data
                // view; a null body or list changes nothing.
                if (goodsListBean != null && goodsListBean.getData() != null && goodsListBean.getData().getList() != null
                        && goodsListBean.getData().getList().size() == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    getEmptyErrorCommonView(adapter, goodsListBean.getData().getList(), 4, true, R.mipmap.icon_no_data);
                }
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void clearSearchSuccess(String data) {
        // Hides the personal section and rebuilds the cloud from the emptied list so no old tags
        // stay clickable.
        if (binding.relMySearch.getVisibility() != View.GONE) {
            binding.relMySearch.setVisibility(View.GONE);
        }
        mySearch.clear();
        setMySearch();
    }

    @Override
    public void clearSearchError(ApiException exception) {
        onError(exception);
    }

    @Override
    public void clearSearchError(int code, String msg) {
        ApiError(code, msg);
    }

    @Override
    public void showErrorMsg(ApiException apiException) {
        // After the base error handling, personal history is emptied and the goods adapter gets an
        // error view; its flag is true only when the exception code is 1009.
        super.showErrorMsg(apiException);
        mySearch.clear();
        setMySearch();
        getEmptyErrorCommonView(adapter, mySearch, 0, apiException.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        // Same as showErrorMsg, but the flag is always false and both images are the same.
        super.stateError(errorCode, msg);
        mySearch.clear();
        setMySearch();
        getEmptyErrorCommonView(adapter, mySearch, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Pre-increment, so with pageNo 1 this requests page 2 and keeps pageNo at 2.
        goodsRequestBean.setPageNum(String.valueOf(++pageNo));
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing isLoadMore makes the next successful page replace the whole list instead of
        // appending.
        pageNo = 1;
        isLoadMore = false;
        goodsRequestBean.setPageNum(String.valueOf(pageNo));
        mPresenter.getGoodList(goodsRequestBean);
    }
}
