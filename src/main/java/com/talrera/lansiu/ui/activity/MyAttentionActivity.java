/*
 * Shows either the list of users being followed or the list of fans, selected by the "title"
 * extra. The list is paged and has pull-to-refresh, and each row has a button to follow or
 * unfollow. initData reads the extra, builds the views and sends the first page request. model()
 * then subscribes to three LiveData streams on FindDetailsViewModel: page results, follow-toggle
 * results and errors. Both lists share pageNum, mIsRefresh, isLoadMore and the position of the row
 * last tapped. Each LiveData callback reads those fields to decide which list to append to or
 * patch, and which refresh indicator to finish.
 */
package com.talrera.lansiu.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.MyAttentionAdapter;
import com.talrera.lansiu.bean.MyAttentionData;
import com.talrera.lansiu.databinding.ActivityMyAttentionBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends WDActivity<FindDetailsViewModel> implements OnRefreshLoadMoreListener, MyAttentionAdapter.OnItemClick, TextWatcher, View.OnTouchListener {
    ActivityMyAttentionBinding binding;
    MyAttentionAdapter myAttentionAdapter;
    /**
     * Set by the two request helpers when a page-1 reload is sent. Cleared by the result or error
     * observer after it stops the refresh header.
     */
    private boolean mIsRefresh;
    /**
     * Set only in onLoadMore, before the request, so the observers know to finish the footer.
     */
    private boolean isLoadMore;
    private List<MyAttentionData.RecordsBean> mFansData = new ArrayList<>();
    /**
     * One counter for both lists. Only the list picked by isFollow is ever requested, so they
     * never compete for it.
     */
    private int pageNum = 1;

    private List<MyAttentionData.RecordsBean> mFollowerData = new ArrayList<>();

    private int pageSize = 10;
    private String searchText="";
    /**
     * mPosition and mRecordsBeanData record the row whose button was tapped last. The mSubObject
     * observer uses them to patch that row once the server answers.
     */
    private int mPosition;
    private MyAttentionData.RecordsBean mRecordsBeanData;


    @Override
    protected View getLayoutId() {
        binding = ActivityMyAttentionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText(getIntent().getStringExtra("title"));
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        //沉浸式状态栏
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        // Sizes the spacer view to the status bar height, so the title bar sits below the
        // translucent status bar.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.mEtSearChText.addTextChangedListener(this);
        binding.mEtSearChText.setOnTouchListener(this);
        binding.mEtSearChText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Both the keyboard's search key and an unspecified action reload the follow list
                // from page 1 with the current box text. Returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH||actionId==EditorInfo.IME_ACTION_UNSPECIFIED) {
                    followRefresh(true);
                }
                return false;
            }
        });
        setAdapter();

        // The title text decides the mode. Only the follow list shows the search box, and each
        // mode has its own empty-state image.
        if (getIntent().getStringExtra("title").equals("我的关注")) {
            binding.mEtSearChText.setVisibility(View.VISIBLE);
            followRefresh(true);
            isFollow = true;
            binding.mIvEmpty.setImageResource(R.mipmap.icon_no_attention);
        } else {
            fansRefresh(true);
            isFollow = false;
            binding.mEtSearChText.setVisibility(View.GONE);
            binding.mIvEmpty.setImageResource(R.mipmap.icon_no_fans);
        }
        model();
    }

    private void setAdapter() {
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(MyAttentionActivity.this));
        // The adapter gets the same mode flag, computed from the same title comparison.
        myAttentionAdapter = new MyAttentionAdapter(R.layout.item_myattention, getIntent().getStringExtra("title").equals("我的关注"));
        myAttentionAdapter.setOnItemClick(this);
        binding.mRecyclerView.setAdapter(myAttentionAdapter);
    }

    /**
     * A refresh resets to page 1 and empties the fans list first. A load-more steps the page up,
     * for example from 1 to 2, and keeps the rows already loaded so the next result is appended.
     */
    private void fansRefresh(boolean isRefresh) {
        // 是否为刷新
        this.mIsRefresh = isRefresh;
        if (isRefresh) {
            pageNum = 1;
            mFansData.clear();
        } else {
            pageNum++;
        }
        // The trimmed search text is sent here too. In fans mode the box is hidden, so normally it
        // holds whatever text is left in it.
        String trim = binding.mEtSearChText.getText().toString().trim();
        viewModel.userFollowerList(pageNum, pageSize, trim);

    }

    /**
     * Same paging rules as fansRefresh, but it clears mFollowerData and calls subcriptionList.
     */
    private void followRefresh(boolean isRefresh) {
        // 是否为刷新
        this.mIsRefresh = isRefresh;
        if (isRefresh) {
            pageNum = 1;
            mFollowerData.clear();
        } else {
            pageNum++;
        }
        String trim = binding.mEtSearChText.getText().toString().trim();
        viewModel.subcriptionList(pageNum, pageSize, trim);

    }

    /**
     * True for the follow list, false for fans. It chooses the list, the request and the toggle
     * logic throughout.
     */
    private boolean isFollow;

    private void model() {
        viewModel.mMyAttentionData.observe(this, new Observer<MyAttentionData>() {
            @Override
            public void onChanged(MyAttentionData myAttentionData) {

                // A null or empty page appends nothing. The indicators are still finished and the
                // adapter is still refreshed below.
                if (myAttentionData != null && myAttentionData.records != null && myAttentionData.records.size() > 0) {
                    for (int i = 0; i < myAttentionData.records.size(); i++) {
                        // Each new record gets searchText. That field is only updated while the
                        // box is non-empty, so it holds the last non-empty text typed.
                        myAttentionData.records.get(i).searChText=searchText;
                    }
                    if (isFollow) {
                        mFollowerData.addAll(myAttentionData.records);
                    } else {
                        mFansData.addAll(myAttentionData.records);
                    }
                }
                if (mIsRefresh) {
                    //结束刷新事件
                    binding.refreshLayout.finishRefresh();
                    mIsRefresh = false;
                }
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isFollow) {
                    if (mFollowerData.size() == 0) {
                        binding.mIvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.mIvEmpty.setVisibility(View.INVISIBLE);
                    }
                    // The whole accumulated list is handed to the adapter each time, not just the
                    // new page.
                    myAttentionAdapter.replaceData(mFollowerData);
                } else {
                    if (mFansData.size() == 0) {
                        binding.mIvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.mIvEmpty.setVisibility(View.INVISIBLE);
                    }
                    myAttentionAdapter.replaceData(mFansData);
                }
                hideSoftInput();
            }
        });
        viewModel.mSubObject.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (isFollow) {
                    // The flag is flipped only after the server replies, then written back at the
                    // stored position and the list is re-bound.
                    mRecordsBeanData.isSub = !mRecordsBeanData.isSub;
                    mFollowerData.set(mPosition, mRecordsBeanData);
                    myAttentionAdapter.replaceData(mFollowerData);
                } else {
                    // Fans rows use 0/1 for mutual follow instead of a boolean, so the value is
                    // toggled between the two.
                    if (mRecordsBeanData.isMutualFollow == 0) {
                        mRecordsBeanData.isMutualFollow = 1;
                    } else {
                        mRecordsBeanData.isMutualFollow = 0;
                    }
                    mFansData.set(mPosition, mRecordsBeanData);
                    myAttentionAdapter.replaceData(mFansData);
                }

            }
        });

        // On failure the header and footer finish as unsuccessful. Rows already loaded stay in
        // place, and the empty image shows only if nothing has loaded. A failed load-more steps
        // the page back, so the next one asks for the same page again.
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                if (mIsRefresh) {
                    //结束刷新事件
                    binding.refreshLayout.finishRefresh(false);
                    mIsRefresh = false;
                }
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore(false);
                    isLoadMore = false;
                    // The page was already incremented when the request was sent. For example, a
                    // failed request for page 3 puts pageNum back to 2, so the next load-more
                    // sends 3 again.
                    pageNum--;
                }
                List<MyAttentionData.RecordsBean> shownData = isFollow ? mFollowerData : mFansData;
                if (shownData.size() == 0) {
                    binding.mIvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.mIvEmpty.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK to the caller, whether the user leaves by the back key or by
        // the title bar arrow.
        setResult(RESULT_OK);
        finish();
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            // The title bar's back arrow goes through the same path as the system back key.
            if (view.getId() == R.id.mLeftBack) {
                onBackPressed();
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag has to be set before the request. If the response came back quickly, the
        // observer would otherwise not finish the footer.
        isLoadMore = true;

        if (isFollow) {
            followRefresh(false);
        } else {
            fansRefresh(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page reset and the mIsRefresh flag are both handled inside the helper.
        if (isFollow) {
            followRefresh(true);
        } else {
            fansRefresh(true);

        }
    }

    @Override
    public void onItemCollection(int position, MyAttentionData.RecordsBean recordsBean) {
        mPosition = position;
        mRecordsBeanData = recordsBean;
        if (isFollow) {
            // In follow mode the row's isSub decides the call: true sends subscribe and false
            // sends cancelSubscribe. In fans mode, isMutualFollow == 1 cancels and any other value
            // subscribes.
            if (recordsBean.isSub) {
                viewModel.subscribe(recordsBean.memberId);
            } else {
                viewModel.cancelSubscribe(recordsBean.memberId);
            }
        } else {
            if (recordsBean.isMutualFollow == 1) {
                viewModel.cancelSubscribe(recordsBean.memberId);
            } else {
                viewModel.subscribe(recordsBean.memberId);

            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A non-empty box shows the close icon on the right. onTouch relies on that icon to detect
        // a tap on it. An empty box shows the search icon on the left instead.
        if (!StringUtils.isEmpty(s)) {
            DrawableAllUtils.getInstance().setTextDrawable(binding.mEtSearChText, DrawableAllUtils.All.RIGHT, R.mipmap.icon_close);
            searchText= s.toString();
        } else {
            DrawableAllUtils.getInstance().setTextDrawable(binding.mEtSearChText, DrawableAllUtils.All.LEFT, R.mipmap.icon_search_my_attention);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, which here is only the close
        // icon.
        Drawable drawable = binding.mEtSearChText.getCompoundDrawables()[2];
        //如果右边的没有图片，不再处理
        if (drawable == null)
            return false;
        //如果不是抬起事件，不再处理
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        // Checks whether the finger lifted over the right-hand icon. For example, with width 600,
        // right padding 20 and an icon 40 wide, any x above 540 clears the box.
        if (event.getX() > binding.mEtSearChText.getWidth()
                - binding.mEtSearChText.getPaddingRight()
                - drawable.getIntrinsicWidth()) {
            binding.mEtSearChText.setText("");

            // After the text is cleared, the follow list is reloaded from page 1 with no search
            // filter.
            followRefresh(true);
        }
        // Returns false so the EditText still handles the touch and keeps focus and the cursor.
        return false;
    }
}
