/*
 * A searchable, paged two-column list of talk records, loaded through
 * PublishNotesViewModel.talkList, where tapping a record returns it to the caller as JSON.
 * refresh() starts every request, either resetting to page 1 or moving to the next page. The two
 * LiveData observers set up in model() handle the reply: one appends records to mData and pushes
 * the whole list to the adapter, the other closes the spinner as failed. The flags mIsRefresh and
 * isLoadMore are set when a request starts and cleared by whichever observer fires, so each
 * request ends the right RefreshLayout indicator.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.TalkAdapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.TalkBean;
import com.talrera.lansiu.databinding.ActivityPoiAddressBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.PublishNotesViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class TalkActivity extends WDActivity<PublishNotesViewModel> implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, TextWatcher, TextView.OnEditorActionListener {
    ActivityPoiAddressBinding   binding;
    /**
     * Set by refresh() and cleared by the observers, so only a pull-to-refresh, search or first
     * load finishes the header.
     */
    private boolean           mIsRefresh; //刷新
    private boolean           isLoadMore;
    /**
     * Page numbers start at 1 and each request asks for pageSize (10) records.
     */
    private int               pageNum  = 1;
    private int               pageSize = 10;
    private String            searchText;
    private TalkAdapter       adapter;
    /**
     * Grows page by page and is handed whole to the adapter on every reply, so it holds every
     * record loaded since the last refresh.
     */
    private List<TalkBean.RecordsBean> mData = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityPoiAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        //修改顶部高度
        ViewGroup.LayoutParams layoutParams = binding.mViewTopLine.getLayoutParams();
        // The top spacer is sized to the status bar height, so content starts below the
        // translucent status bar set just above.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mViewTopLine.setLayoutParams(layoutParams);
        binding.mFlBack.setOnClickListener(onClickUtils);
        adapter = new TalkAdapter(R.layout.item_talk);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(this, true));
        binding.mRecyclerView.setAdapter(adapter);
        binding.mTvSearch.setOnClickListener(onClickUtils);
        binding.mEtSearch.setOnEditorActionListener(this);
        binding.mEtSearch.addTextChangedListener(this);
        adapter.setOnItemClickListener(this);
        boolean talk = getIntent().getBooleanExtra("isTalk", false);
        // The first load runs as a refresh, so it requests page 1 and finishes the header
        // indicator when the reply comes.
        refresh(true);
        model();
    }

    private void model() {
        viewModel.mTalkBean.observe(this, new Observer<com.talrera.lansiu.bean.TalkBean>() {
            @Override
            public void onChanged(com.talrera.lansiu.bean.TalkBean talkBean) {
                if (mIsRefresh) {
                    binding.refreshLayout.finishRefresh();
                    mIsRefresh = false;
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // A reply with no records leaves mData as it is, for example a load-more past the
                // last page, and the empty view appears only if nothing has been loaded at all.
                if (talkBean != null && talkBean.records != null && talkBean.records.size() > 0) {
                    mData.addAll(talkBean.records);
                    adapter.replaceData(mData);
                    if (mData.size() > 0) {
                        binding.mLlEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        binding.mLlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.replaceData(mData);
                    binding.mLlEmpty.setVisibility(mData.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                // On failure both indicators close with success false, and the list keeps whatever
                // it already showed.
                if (mIsRefresh) {
                    binding.refreshLayout.finishRefresh(false);
                    mIsRefresh = false;
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // Rolls back the page advanced by refresh(false): after page 1, a load-more
                    // asks for 2, and if it fails pageNum returns to 1 so the next load-more asks
                    // for 2 again.
                    pageNum--;
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (mData.size() > 0) {
                    binding.mLlEmpty.setVisibility(View.INVISIBLE);
                } else {
                    binding.mLlEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Takes over the parameter as the mIsRefresh flag. A refresh clears mData and restarts at page
     * 1, and any other call moves one page on. The search text is read and trimmed on every call,
     * load-more included, so the request uses whatever the field holds at that moment.
     */
    private void refresh(boolean mIsRefresh) {
        this.mIsRefresh = mIsRefresh;
        if (mIsRefresh) {
            mData.clear();
            pageNum = 1;
            // Passes the search field to hideInput before a fresh query.
            hideInput(binding.mEtSearch);
        } else {
            pageNum++;
        }
        searchText = binding.mEtSearch.getText().toString().trim();
        viewModel.talkList(pageNum, pageSize, searchText);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK carries no intent, so callers cannot rely on the "content" extra being present.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter's own list at the tapped position. The record is sent back as Gson JSON
        // under "content", paired with RESULT_OK.
        TalkBean.RecordsBean recordsBean = (TalkBean.RecordsBean) adapter.getData().get(position);
        if (recordsBean != null) {
            Intent intent = new Intent();
            intent.putExtra("content", new Gson().toJson(recordsBean));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新
        refresh(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a new query and is consumed. Any other action
        // returns false and gets its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refresh(true);
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The search button is enabled and dark only while the field has text. A field of only
        // spaces still enables it, although refresh() trims the spaces away before searching.
        if (!StringUtils.isEmpty(s)) {
            binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
            binding.mTvSearch.setEnabled(true);
        } else {
            binding.mTvSearch.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
            binding.mTvSearch.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // The back view goes through onBackPressed, so it also sets RESULT_OK with no data,
            // and the search button starts a fresh page-1 query.
            switch (v.getId()) {
                case R.id.mFlBack:
                    onBackPressed();
                    break;
                case R.id.mTvSearch:
                    refresh(true);
                    break;
            }
        }
    };
}
