/*
 * Shows one of three paged notification lists, chosen by the "code" extra: 1 for likes and
 * collections, 2 for new followers, 3 for @ mentions and replies. Each list has its own adapter,
 * and all three read the shared mData list. initData marks the notices read, lowers the stored
 * push badge count, requests the first page, builds the matching adapter and then registers the
 * observers in model(). Every page response arrives through mAtCommentData, is appended to mData
 * and is handed to the active adapter. Liking, following and replying go through the view model,
 * and their observers patch mData in place.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.AllFollowerAdapter;
import com.talrera.lansiu.adapter.AllLikesAdapter;
import com.talrera.lansiu.adapter.AtCommentAdapter;
import com.talrera.lansiu.bean.AtCommentData;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.databinding.ActivityAtCommentBinding;
import com.talrera.lansiu.utils.BadgeUtils;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.AtCommentDialog;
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

/**
 * Implements the click callbacks of all three adapters so each list can hand its row events back
 * here.
 */
public class AtCommentActivity extends WDActivity<FindDetailsViewModel> implements OnRefreshLoadMoreListener, AtCommentAdapter.OnItemClick, AllFollowerAdapter.OnItemClick, AllLikesAdapter.OnItemClick {


    ActivityAtCommentBinding binding;
    /**
     * isLoadMore is set by onLoadMore and mIsRefresh by refresh(). The first response or error
     * clears each flag, so its spinner is stopped once.
     */
    private boolean isLoadMore, mIsRefresh;
    private int pageNum = 1, pageSize = 10;//默认第一页 10条
    /**
     * Holds the rows of every page loaded since the last refresh. The same list feeds whichever
     * adapter is active, and the like and follow observers edit its entries.
     */
    private List<AtCommentData.RecordsBean> mData = new ArrayList<>();
    private AtCommentAdapter adapter;
    private AllFollowerAdapter allFollowerAdapter;
    private AllLikesAdapter allLikesAdapter;
    private AtCommentDialog commentDialog;
    private AtCommentData.RecordsBean mRecordsBeanData;
    /**
     * mPosition keeps the row index for the follow observer. code comes from the "code" extra; the
     * default 0 matches no list, so no request is made and no adapter is set.
     */
    private int mPosition, code;
    /**
     * Set before a like or unlike request so the mLikeComments observer knows which state to
     * write.
     */
    boolean isLikes;
    private AtCommentData mAtCommentData;

    @Override
    protected View getLayoutId() {
        binding = ActivityAtCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText(getIntent().getStringExtra("title"));
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        //设置沉浸状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        //沉浸状态栏支持黑色字体
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams mViewTopLineLayoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        // Sizes the spacer under the translucent status bar to the bar's height, so the title bar
        // is not drawn beneath it.
        mViewTopLineLayoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(mViewTopLineLayoutParams);
        //刷新加载
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mTabRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        code = getIntent().getIntExtra("code", 0);
        //通知已读
        viewModel.readSocialNotice(code);
        // The stored pushNum is lowered by the count this screen was opened for. For example,
        // stored 5 and extra 2 leave 3 and set the launcher badge to 3. An extra larger than the
        // stored count changes nothing, so the stored value never goes negative.
        int push_intent = getIntent().getIntExtra("pushNum", 0);
        int pushNum = SPUtils.getInstance().getInt("pushNum", 0);
        if (push_intent != 0 && pushNum >= push_intent) {
            SPUtils.getInstance().put("pushNum", pushNum - push_intent);
            BadgeUtils.setCount(pushNum - push_intent, mContext);
        }
        // The first page is requested before the adapters exist; its result is handled by the
        // observer that model() registers afterwards.
        refresh(true);
        switch (code) {
            case 1://喜欢收藏的
                allLikesAdapter = new AllLikesAdapter(R.layout.item_collect_likes_all);
                allLikesAdapter.setOnItemClick(this);
                binding.mTabRecyclerView.setAdapter(allLikesAdapter);
                break;
            case 2://新增的关注
                allFollowerAdapter = new AllFollowerAdapter(R.layout.item_myattention);
                binding.mTabRecyclerView.setAdapter(allFollowerAdapter);
                allFollowerAdapter.setOnItemClick(this);
                break;
            case 3://@回复的
                // The reply dialog is only built for code 3, and onItemInput and the image result
                // both use it.
                commentDialog = new AtCommentDialog(this, viewModel);
                adapter = new AtCommentAdapter(R.layout.item_at_comment);
                adapter.setOnItemClick(this);
                binding.mTabRecyclerView.setAdapter(adapter);
                break;
        }
        model();
    }

    /**
     * true restarts at page 1 and empties mData; false moves to the next page, for example from 2
     * to 3 after two loaded pages. The request goes to the list matching code, and all three
     * answer through mAtCommentData.
     */
    private void refresh(boolean is) {
        mIsRefresh = is;
        if (is) {
            pageNum = 1;
            mData.clear();
        } else {
            pageNum++;
        }
        if (code == 1) {
            viewModel.collectLikeList(pageNum, pageSize);
        } else if (code == 2) {
            viewModel.followList(pageNum, pageSize);
        } else if (code == 3) {
            viewModel.atReplyList(pageNum, pageSize);
        }
    }

    private void model() {
        viewModel.mAtCommentData.observe(this, new Observer<AtCommentData>() {
            @Override
            public void onChanged(AtCommentData mData) {
                mAtCommentData = mData;
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                // Non-empty pages are appended. A refresh shows only fresh rows because
                // refresh(true) cleared mData before asking.
                if (mData != null && mData.records != null && mAtCommentData.records.size() > 0) {
                    AtCommentActivity.this.mData.addAll(mData.records);
                }
                // The end-of-list footer is added once all rows are loaded. With total 23 and
                // pages of 10, the counts go 10, 20, 23, and the footer appears after the third
                // page. The footer-count check keeps a later response from adding a second one.
                if (mData != null && AtCommentActivity.this.mData.size() == mData.total) {
                    View mFootView = View.inflate(mContext, R.layout.item_foot_view_end, null);
                    switch (code) {
                        case 1://喜欢收藏的
                            if (allLikesAdapter.getFooterLayoutCount() == 0 && AtCommentActivity.this.mData.size() > 0 && AtCommentActivity.this.mData.size() == mAtCommentData.total)
                                allLikesAdapter.addFooterView(mFootView);
                            break;
                        case 2://新增的关注
                            if (allFollowerAdapter.getFooterLayoutCount() == 0 && AtCommentActivity.this.mData.size() > 0 && AtCommentActivity.this.mData.size() == mAtCommentData.total)
                                allFollowerAdapter.addFooterView(mFootView);
                            break;
                        case 3://@回复的
                            if (adapter.getFooterLayoutCount() == 0 && AtCommentActivity.this.mData.size() > 0 && AtCommentActivity.this.mData.size() == mAtCommentData.total)
                                adapter.addFooterView(mFootView);
                            break;
                    }
                }
                // The whole accumulated list is handed over each time, not only the new page.
                switch (code) {
                    case 1://喜欢收藏的
                        allLikesAdapter.replaceData(AtCommentActivity.this.mData);
                        break;
                    case 2://新增的关注
                        allFollowerAdapter.replaceData(AtCommentActivity.this.mData);
                        break;
                    case 3://@回复的
                        adapter.replaceData(AtCommentActivity.this.mData);
                        break;
                }
                // The empty image is hidden with INVISIBLE, so it keeps its space in the layout.
                if (AtCommentActivity.this.mData.size() == 0) {
                    binding.mIvNotData.setVisibility(View.VISIBLE);
                } else {
                    binding.mIvNotData.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The response carries a commentId. The first row with that id takes the state chosen in
        // onItemLikeClick: 1 after a like, 0 after an unlike. The @ reply adapter is then given
        // the list again.
        viewModel.mLikeComments.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String baseData) {
                //点赞成功回调
                if (isLikes) {
                    for (int i = 0; i < mData.size(); i++) {
                        isLikes = false;
                        if (baseData.equals(mData.get(i).commentId)) {
                            mData.get(i).isLiked = 1;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mData.size(); i++) {
                        isLikes = true;
                        if (baseData.equals(mData.get(i).commentId)) {
                            mData.get(i).isLiked = 0;
                            break;
                        }
                    }
                }
                adapter.replaceData(mData);
            }
        });
        // A successful reply closes the dialog and empties both its text and the input's map, so
        // the next reply starts blank.
        viewModel.mCommentData.observe(this, new Observer<PushCommentData.PostsCommentVOPageBean.RecordsBean>() {
            @Override
            public void onChanged(PushCommentData.PostsCommentVOPageBean.RecordsBean data) {
                //发表评论/回复评论
                if (commentDialog != null) {
                    commentDialog.dismiss();
                    commentDialog.binding.mEtInput.map.clear();
                    commentDialog.binding.mEtInput.setText("");
                }
                CommonUtils.ToastUtils("回复成功！");
            }
        });
        // Flips isMutualFollow on the row remembered by onItemCollection (for example, 0 becomes 1
        // after following) and writes it back at the stored position.
        viewModel.mSubObject.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String baseData) {
                //关注或取消关注
                if (mRecordsBeanData.isMutualFollow == 0) {
                    mRecordsBeanData.isMutualFollow = 1;
                } else {
                    mRecordsBeanData.isMutualFollow = 0;
                }
                mData.set(mPosition, mRecordsBeanData);
                allFollowerAdapter.replaceData(mData);
            }
        });
        // On an API error the spinners are stopped, and the empty image reflects the rows already
        // loaded; the dialog input's map is cleared as well.
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                if (commentDialog != null) {
                    commentDialog.binding.mEtInput.map.clear();
                }
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
                if (mData.size() == 0) {
                    binding.mIvNotData.setVisibility(View.VISIBLE);
                } else {
                    binding.mIvNotData.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller on every back press, including a press of the title
        // bar's back button.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is set before refresh(false) so the response knows to stop the load-more
        // footer.
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh(true);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    public void onItemLikeClick(AtCommentData.RecordsBean mRecordsBean) {
        //点赞
        if (mRecordsBean.isLiked == 1) {
            //取消点赞
            isLikes = false;
            viewModel.cancellikesComment(mRecordsBean.commentId, mRecordsBean.postsId);
        } else if (mRecordsBean.isLiked == 0) {
            //做点赞
            isLikes = true;
            viewModel.likesComment(mRecordsBean.commentId, mRecordsBean.postsId);
        }
    }

    @Override
    public void onItemInput(AtCommentData.RecordsBean mRecordsBean) {
        // The dialog is told which row it replies to before it is shown.
        commentDialog.mRecordsBean = mRecordsBean;
        commentDialog.show();
    }

    /**
     * The row background, the avatar and a plain item click all open FindDetailActivity for the
     * row's memberId.
     */
    @Override
    public void onItemBg(AtCommentData.RecordsBean mRecordsBean) {
        Intent intent = new Intent(mContext, FindDetailActivity.class);
        intent.putExtra("isFind", true);
        intent.putExtra("id", mRecordsBean.memberId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the picker result for request 119. With data, the picked image goes to the reply
        // input; without data, the character just before the cursor is deleted.
        if (resultCode == RESULT_OK && requestCode == 119) {
            if (data != null) {
//                获取到选中的图片
                commentDialog.binding.mEtInput.handleResult(requestCode, resultCode, data);
            } else {
                commentDialog.binding.mEtInput.getText().
                        delete(commentDialog.binding.mEtInput.getSelectionStart() - 1, commentDialog.binding.mEtInput.getSelectionStart());
            }
        }//图片选择
    }

    @Override
    public void onItemCollection(int pos, AtCommentData.RecordsBean mData) {
        mPosition = pos;
        mRecordsBeanData = mData;
        if (mData.isMutualFollow == 1) {
            viewModel.cancelSubscribe(mData.memberId);
        } else {
            viewModel.subscribe(mData.memberId);
        }
    }

    @Override
    public void onItemClickAvatar(AtCommentData.RecordsBean mRecordsBean) {
        Intent intent = new Intent(mContext, FindDetailActivity.class);
        intent.putExtra("isFind", true);
        intent.putExtra("id", mRecordsBean.memberId);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AtCommentData.RecordsBean mRecordsBean) {
        Intent intent = new Intent(mContext, FindDetailActivity.class);
        intent.putExtra("isFind", true);
        intent.putExtra("id", mRecordsBean.memberId);
        startActivity(intent);
    }
}
