/*
 * Runs a product search screen with a keyword field, tag clouds of past and popular searches, and
 * a two-column paged grid of recommended goods. Search history lives in SharedPreferences under
 * "searchName" as a JSON map of keyword to keyword. addData loads that map into mHistorySearchMap
 * and mHistorySearchList, saveWord rewrites it and opens a Flutter results page, and onClick
 * empties it. MainViewModel supplies data through LiveData: model() requests hot searches and
 * observes hot words, goods pages and errors. The isLoadMore and mIsRefresh flags, set by the
 * refresh callbacks, tell those observers which loading indicator to close.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.PickOfTheWeekAdapter;
import com.talrera.lansiu.adapter.decoration.GridItemDecoration;
import com.talrera.lansiu.bean.common.RecommendGoodsBean;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.databinding.ActivitySearchBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own listener for pull-to-refresh and load-more, for goods grid taps and for the
 * history delete view; the back and search buttons use onClickUtils instead.
 */
public class SearchActivity extends WDActivity<MainViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Set by onLoadMore and cleared by the goods and error observers once they call
     * finishLoadMore.
     */
    private boolean isLoadMore;
    /**
     * Set by refresh(true) and cleared by the observers once they call finishRefresh.
     */
    private boolean mIsRefresh;
    private ActivitySearchBinding binding;
    /**
     * Backing list of the goods grid: a refresh clears it and each loaded page is appended to it.
     */
    private List<RecommendGoodsBean.RecordsBean> mData = new ArrayList<>();
    private List<String> mHistorySearchList = new ArrayList<>();
    /**
     * Keyword-to-keyword map, so searching the same word twice keeps one entry; saveWord writes
     * this map back to storage.
     */
    private Map<String, String> mHistorySearchMap = new HashMap<>();
    private List<String> mHotList = new ArrayList<>();
    private Gson mGson;
    /**
     * Page index starting at 1, sent to recommendGoods together with the fixed pageSize.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private PickOfTheWeekAdapter adapter;
    /**
     * Set by the delete click and never cleared in this class; while true, saveWord empties
     * mHistorySearchMap before adding a word.
     */
    boolean isClear;

    @Override
    protected View getLayoutId() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        initBar();

        // Runs before the observers are registered and creates mGson, which saveWord, onClick and
        // onActivityResult all use.
        addData();
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mRlDelete.setOnClickListener(this);
        // The adapter is built over mData, the same list the goods observer appends to before
        // calling replaceData.
        adapter = new PickOfTheWeekAdapter(R.layout.item_search_recommendation, mData);
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.mRecyclerView.addItemDecoration(new GridItemDecoration(1, 1, R.color.colorffc1c1c1, true));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.mFlBack.setOnClickListener(onClickUtils);
        binding.mTvSearch.setOnClickListener(onClickUtils);
        //隐藏软键盘
        hideInput(binding.mEtSearch);
        // Handles the keyboard's search key: a blank trimmed keyword shows a toast, otherwise the
        // word is saved and the keyboard hidden. Returning true consumes the search action; any
        // other action returns false so default handling goes on.
        binding.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //编辑框是否为空，关键字不为空才去请求
                    String keyword = binding.mEtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        CommonUtils.ToastUtils("您没有输入关键词!");
                    } else {
                        saveWord(keyword);
                        //隐藏软键盘
                        hideSoftInput();
                    }
                    return true;
                }
                return false;
            }

        });
        binding.mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Greys the search button text while the field is empty and turns it black as soon
                // as it holds text, e.g. after the first typed letter.
                if (StringUtils.isEmpty(charSequence)) {
                    binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorffebebeb));
                } else {
                    binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Registers the LiveData observers and issues the hot-search request; goods are requested
        // only when the refresh layout triggers onRefresh or onLoadMore.
        model();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 历史搜索标签适配器
     */
    private void setHistoryTagAdapter() {
        // The history section is shown or hidden by list size alone, but the tag adapter is
        // replaced only when a "memId" is stored.
        if (mHistorySearchList != null && mHistorySearchList.size() > 0) {
            binding.mRlOldSearch.setVisibility(View.VISIBLE);
        } else {
            binding.mRlOldSearch.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
            binding.mTflHistorySearch.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(mHistorySearchList) {
                @Override//返回标签view
                public View getView(FlowLayout parent, int position, String s) {
                    //创建标签，动态去为适配器设置标签
                    TextView tv = new TextView(mContext);
                    // Each tag is a plain TextView built on demand, with padding in pixels and
                    // black 15sp text over the shape_history_search background.
                    tv.setPadding(20, 7, 20, 7);
                    //将tv中的文字通过new.parseColor(color)来进行参数的传入
                    tv.setTextColor(Color.parseColor("#ff000000"));//标签字体颜色
                    tv.setBackgroundResource(R.drawable.shape_history_search);
                    tv.setText(s);
                    tv.setTextSize(15);
                    return tv;
                }
            });
        }
    }

    /**
     * 加载历史搜索记录
     */
    private void addData() {
        mGson = new Gson();
        // Stores an empty JSON object the first time, so the stored value parses as a map.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("searchName"))) {
            HashMap map = new HashMap<String, String>();
            String json = mGson.toJson(map);
            SPUtils.getInstance().put("searchName", json);
        }
        String strJson = SPUtils.getInstance().getString("searchName", "");
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // Stored entries are copied into mHistorySearchMap so the next saveWord keeps them; only
        // the values feed the tag list, and each value equals its key.
        Map<String, String> map = mGson.fromJson(strJson, type);
        mHistorySearchList.clear();
        if (map != null) {
            mHistorySearchMap.putAll(map);
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> m : entrySet) {
                mHistorySearchList.add(m.getValue());
            }
        }

        setHistoryTagAdapter();
        // Tapping a history tag searches that word again; the position indexes mHistorySearchList,
        // which backs the tag adapter.
        binding.mTflHistorySearch.setOnTagClickListener(new com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                saveWord(mHistorySearchList.get(position));
                return false;
            }

        });
        // Hot tags index mHotList, which the hot-search observer fills.
        binding.mTflHotSearch.setOnTagClickListener(new com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                saveWord(mHotList.get(position));
                return false;
            }

        });
    }

    /**
     * 搜索保存记录
     *
     * @param keyword
     */
    private void saveWord(String keyword) {
        // Once a delete click has set isClear, each save starts from an empty map, so the stored
        // history holds only the newest keyword.
        if (isClear) {
            mHistorySearchMap.clear();
        }
        mHistorySearchMap.put(keyword, keyword);
        // The stored history is rewritten from mHistorySearchMap, which addData seeds with the
        // stored entries.
        String json = mGson.toJson(mHistorySearchMap);
        SPUtils.getInstance().put("searchName", json);
        // The keyword is stored under "searchText" before the route to the results page is set;
        // the visible history tags are not changed here and are reloaded in onActivityResult.
        SPUtils.getInstance().put("searchText", keyword);
        FlutterRouteUtils.setRoutes("goodsSearchListPage",false, -1.0);
    }

    private void model() {
        // Requests hot searches now; onActivityResult repeats the request.
        viewModel.hotSearch();
        viewModel.mSearchBean.observe(this, new Observer<SearchBean>() {
            @Override
            public void onChanged(SearchBean searchBean) {
                //热门搜索
                if (searchBean != null && searchBean.hotSearchRecordList != null && searchBean.hotSearchRecordList.size() > 0) {
                    // Blank words are skipped while copying, and the tag adapter is rebuilt over
                    // mHotList; a null bean or an empty list hides the section instead.
                    mHotList.clear();
                    for (int i = 0; i < searchBean.hotSearchRecordList.size(); i++) {
                        if (StringUtils.isEmpty(searchBean.hotSearchRecordList.get(i))) {
                            continue;
                        }
                        mHotList.add(searchBean.hotSearchRecordList.get(i));
                    }
                    binding.mRlHotSearch.setVisibility(View.VISIBLE);
                    binding.mTflHotSearch.setAdapter(new TagAdapter<String>(mHotList) {
                        @Override//返回标签view
                        public View getView(FlowLayout parent, int position, String s) {
                            //创建标签，动态去为适配器设置标签
                            TextView tv = new TextView(mContext);
                            tv.setPadding(20, 7, 20, 7);
                            //将tv中的文字通过new.parseColor(color)来进行参数的传入
                            tv.setTextColor(Color.parseColor("#ff000000"));//标签字体颜色
                            tv.setBackgroundResource(R.drawable.shape_history_search);
                            tv.setText(s);
                            tv.setTextSize(15);
                            return tv;
                        }
                    });
                } else {
                    binding.mRlHotSearch.setVisibility(View.GONE);
                }

            }
        });
        viewModel.mRecommendGoodsBean.observe(this, new Observer<RecommendGoodsBean>() {
            @Override
            public void onChanged(RecommendGoodsBean recommendGoodsBean) {
                // Closes whichever indicator started this load before touching the data, and
                // clears its flag so the next reply does not close it again.
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // Pages are appended: a refresh clears mData and loads 10 items, then a load-more
                // adds page 2 for 20 in total. An empty page leaves the list unchanged.
                if (recommendGoodsBean != null && recommendGoodsBean.records != null && recommendGoodsBean.records.size() > 0) {
                    mData.addAll(recommendGoodsBean.records);
                }
                // INVISIBLE hides the list's empty view but, unlike GONE, keeps its layout space.
                if (mData.size() == 0) {
                    binding.mLLEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.mLLEmpty.setVisibility(View.INVISIBLE);
                }
                adapter.replaceData(mData);
            }
        });
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                // Uses the same indicator handling as a success, but finishing with false marks
                // the refresh or load-more as failed; mData is kept as it was.
                CommonUtils.ToastUtils(apiException.getDisplayMessage());
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (mData.size() == 0) {
                    binding.mLLEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.mLLEmpty.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * refresh(true) restarts at page 1 and clears mData before the request, while refresh(false)
     * moves to the next page, e.g. from 1 to 2. The page number changes before the reply arrives.
     */
    private void refresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (isRefresh) {
            mData.clear();
            pageNum = 1;
        } else {
            pageNum++;
        }
        viewModel.recommendGoods(pageNum, pageSize);
    }

    /**
     * 沉浸式透明
     */
    private void initBar() {
        // Lets content draw under a translucent status bar with dark icons, then sizes
        // mViewTopLine to the status bar height so the toolbar sits below it.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mViewTopLine.setLayoutParams(layoutParams);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 114 with RESULT_OK rereads the stored history into the tag list and
        // requests hot searches again; mHistorySearchMap is not reloaded here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 114:
                    String strJson = SPUtils.getInstance().getString("searchName", "");
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    Map<String, String> map = mGson.fromJson(strJson, type);
                    mHistorySearchList.clear();
                    Set<Map.Entry<String, String>> entrySet = map.entrySet();
                    for (Map.Entry<String, String> m : entrySet) {
                        mHistorySearchList.add(m.getValue());
                    }
                    setHistoryTagAdapter();
                    viewModel.hotSearch();
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is set before refresh(false) so the observers know to close the load-more
        // footer.
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // mIsRefresh is set inside refresh(true).
        refresh(true);
    }

    @Override
    public void onClick(View view) {
        // Registered only on mRlDelete. It resets storage to an empty JSON object and empties the
        // tag list; mHistorySearchMap keeps its entries, and isClear makes the next saveWord drop
        // them.
        isClear = true;
        HashMap map = new HashMap<String, String>();
        String json = mGson.toJson(map);
        SPUtils.getInstance().put("searchName", json);
        mHistorySearchList.clear();
        setHistoryTagAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the Flutter goods detail page for the tapped item's goodsId; a failure, such as a
        // position outside mData, is caught and printed.
        try{
            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2,
                    mData.get(position).goodsId, "", false, -1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the back and search buttons, which initData registers through this helper rather
     * than through the activity's own onClick.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.mFlBack:
                    finish();
                    break;
                case R.id.mTvSearch:
                    // Applies the same rule as the keyboard search key: a trimmed, non-empty
                    // keyword is saved, but the soft keyboard is not hidden on this path.
                    String keyword = binding.mEtSearch.getText().toString().trim();
                    //编辑框是否为空，关键字不为空才去请求
                    if (StringUtils.isEmpty(keyword)) {
                        CommonUtils.ToastUtils("搜索条件不能为空！");
                    } else {
                        saveWord(keyword);
                    }
                    break;
            }
        }
    };

}
