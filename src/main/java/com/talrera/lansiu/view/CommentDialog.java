/*
 * Bottom-sheet dialog that shows a post's comments in an expandable list (top-level comments as
 * groups, replies as children) and lets the user post comments and replies, like, load more
 * replies, report and remove. Paged results arrive through LiveData observers on
 * FindDetailsViewModel. Each comment's replyList is copied into childRecordsBeanList before the
 * adapter sees it. Click handlers store the target in shared fields (commentType,
 * commentTypeGroupPosition, commentTypeChildPosition, mFirstBean, isLikes, mLikes), and the
 * observers read those fields when the response arrives to decide which row to change. The caller
 * must set mComment and let onCreate run before calling refresh.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.CommentDialogAdapter;
import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.databinding.DialogCommentBinding;
import com.talrera.lansiu.ui.activity.AttentionActivity;
import com.talrera.lansiu.ui.activity.ReportNotesActivity;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 评论
 */
public class CommentDialog extends Dialog implements OnRefreshLoadMoreListener, TextView.OnEditorActionListener,
        View.OnTouchListener, CommentDialogAdapter.OnItemClick, ReportDialog.OnCallback, ReportCommentDialog.OnCallback {

    /**
     * Host activity. It is the lifecycle owner for every observer, the source of system services,
     * and starts the result activities with request codes 119 and 118.
     */
    private FragmentActivity mActivity;
    public DialogCommentBinding binding;
    FindDetailsViewModel viewModel;
    private CommentDialogAdapter commentAdapter;
    /**
     * Latest page response. Its postsCommentVOPage.total limits load-more, and its commentCount
     * feeds the header text.
     */
    private PushCommentData pushCommentData;
    /**
     * Page numbers start at 1. A removing refresh resets this to 1, and each load-more that still
     * has rows to fetch adds one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Copied from mComment.postsId in refresh and sent with every list, like and remove request.
     */
    public String postsId;
    /**
     * Must be set by the caller before refresh, which reads postsId from it without a null check.
     */
    public DiscoverBean.RecordsBean mComment;
    /**
     * Set by onLoadMore and cleared by whichever list or error callback finishes the footer
     * spinner.
     */
    private boolean isLoadMore;
    /**
     * Group rows handed to the adapter in display order. Locally posted comments are put in front;
     * fetched pages are appended.
     */
    private List<PushCommentData.PostsCommentVOPageBean.RecordsBean> mGroupData = new ArrayList<>();
    /**
     * Tells the list and error observers that a header refresh is waiting to be finished.
     */
    private boolean mIsRefresh;
    /**
     * One click handler shared by the @ button, emoji toggle, send button and input bar,
     * dispatched by view id.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mIvAt:
                    //插入@
                    binding.mEtInput.getText().insert(binding.mEtInput.getSelectionStart(), "@");
                    break;
                case R.id.mIvEmojiBoard:
                    // Focus is cleared and the keyboard hidden before the board opens. If isEmoji
                    // is already true, the board is left as it is.
                    binding.mEtInput.clearFocus();
                    hideInput(binding.mEtInput);
                    if (!isEmoji) {
                        showInputOrEmojiBoard(true);
                    }
                    break;
                case R.id.mTvGiftSend:
                    inputContent();
                    break;
                case R.id.mLlInput:
                    // Tapping the input bar drops any reply target and returns to a plain
                    // top-level comment.
                    commentType = 1;
                    binding.mEtInput.setHint("说点什么");
                    binding.mEtInput.setFocusable(true);
                    binding.mEtInput.setFocusableInTouchMode(true);
                    binding.mEtInput.requestFocus();
                    showInputOrEmojiBoard(false);
                    break;
            }
        }
    };
    /**
     * Cleared whenever the board is collapsed after sending or after a touch outside; inputContent
     * checks it before collapsing.
     */
    boolean isEmojiVisibility = true;// 表情弹窗是否可见
    /**
     * True while the emoji board, not the keyboard, is the active input. The TextWatcher only
     * shows the send button in this mode.
     */
    boolean isEmoji;//是输入框还是表情
    /**
     * Direction of the pending like request. The like observer adds 1 to likesCount when true and
     * subtracts 1 when false.
     */
    boolean isLikes;//是否是评论点赞
    /**
     * With 0, the initial value, the like observer updates mFirstBean but replaces no list entry.
     */
    int mLikes = 0;//点赞类型 1：回复第一条点赞，2：回复第N条点赞
    boolean isItemClick;//是否是条目item被点击
    /**
     * Decides where the mCommentData observer inserts the new record and which commentType
     * inputContent sends.
     */
    private int commentType = 1;//1:评论  2：回复
    /**
     * Index into mGroupData, recorded at click time. It must still be valid when the matching
     * response arrives.
     */
    private int commentTypeGroupPosition = 0;
    /**
     * Index into that group's childRecordsBeanList, set by child likes and by load-more-replies.
     */
    private int commentTypeChildPosition = 0;
    /**
     * Target of the pending reply or like. For a reply, its id becomes parentCommentId and its
     * commentatorMemberId becomes replyCommentMemberId.
     */
    private PushCommentData.PostsCommentVOPageBean.RecordsBean mFirstBean;
    boolean isGroup;//回复第一层最后一条
    boolean isReply;//是回复第一层最后一条

    /**
     * A FragmentActivity is required because it is used as the LiveData lifecycle owner in
     * model().
     */
    public CommentDialog(@NonNull FragmentActivity context) {
        super(context, R.style.common_dialog);
        this.mActivity = context;
    }

    /**
     * Window setup happens on attach: bottom gravity, slide animation, full width, content height,
     * and cancel on an outside touch.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        //noinspection ConstantConditions
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        // The attributes are edited and then written back with setAttributes, so the width and
        // height take effect.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    /**
     * initView must run before model, because the observers call commentAdapter, which initView
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        model();
    }

    /**
     * With isRefresh and isRemove, the list is cleared and page 1 is requested. With isRefresh
     * alone, only the header spinner is finished and nothing is fetched. Otherwise the next page
     * is requested only while mGroupData.size() is below the server total. For example, 20 held of
     * 25 moves pageNum from 2 to 3. When nothing is left, the footer is finished, and the empty
     * image is shown if total is 0.
     */
    public void refresh(boolean isRefresh, boolean isRemove) {
        mIsRefresh = isRefresh;
        postsId = mComment.postsId;
        if (isRefresh) {
            if (isRemove) {
                mGroupData.clear();
                // The emptied list goes to the adapter right away, so old rows disappear before
                // page 1 arrives.
                commentAdapter.setData(mGroupData);
                pageNum = 1;
                viewModel.commentList(pageNum, pageSize, postsId);
            } else {
                binding.refreshLayout.finishRefresh();
            }
        } else {
            // With no list response yet, load-more just finishes the footer and shows the empty
            // image.
            if (pushCommentData != null && pushCommentData.postsCommentVOPage != null) {
                if (mGroupData.size() < pushCommentData.postsCommentVOPage.total) {
                    pageNum += 1;
                    viewModel.commentList(pageNum, pageSize, postsId);
                    binding.mIvNoComments.setVisibility(View.INVISIBLE);
                } else {
                    if (pushCommentData.postsCommentVOPage != null && pushCommentData.postsCommentVOPage.total == 0) {
                        binding.mIvNoComments.setVisibility(View.VISIBLE);
                        isLoadMore = false;
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.mIvNoComments.setVisibility(View.INVISIBLE);
                        isLoadMore = false;
                        binding.refreshLayout.finishLoadMore();
                    }

                }
            } else {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
                binding.mIvNoComments.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * Creates the view model and registers five observers tied to mActivity's lifecycle. Each one
     * reads the click-time fields to place its result.
     */
    private void model() {
        viewModel = new FindDetailsViewModel();
        // Like or unlike result; the string itself is not read. The change in isLikes is applied
        // to mFirstBean. For mLikes 1 or 2, the bean is written back at the recorded slot. For
        // example, mLikes 2 with group 3 and child 1 replaces
        // mGroupData[3].childRecordsBeanList[1].
        viewModel.mLikeComments.observe(mActivity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (mFirstBean != null) {
                    if (isLikes) {
                        mFirstBean.isLiked = 1;
                        mFirstBean.likesCount = mFirstBean.likesCount + 1;
                    } else {
                        mFirstBean.likesCount = mFirstBean.likesCount - 1;
                        mFirstBean.isLiked = 0;
                    }
                    switch (mLikes) {
                        case 0:
                            break;
                        case 1:
                            //回复第一条点赞
                            mGroupData.set(commentTypeGroupPosition, mFirstBean);
                            break;
                        case 2:
                            mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.set(commentTypeChildPosition, mFirstBean);
                            break;
                    }
                    commentAdapter.setData(mGroupData);
                }


            }

        });
        // Result of posting. The mention map is cleared. For commentType 1, a new list is built
        // with the record first and the existing groups after it. For commentType 2, the record is
        // put in front of that group's replies, and a fresh list is used if the group had none.
        viewModel.mCommentData.observe(mActivity, new Observer<PushCommentData.PostsCommentVOPageBean.RecordsBean>() {
            @Override
            public void onChanged(PushCommentData.PostsCommentVOPageBean.RecordsBean recordsBean) {
                hideInput(binding.mEtInput);
                binding.mEtInput.map.clear();
                if (recordsBean != null) {
                    List<PushCommentData.PostsCommentVOPageBean.RecordsBean> mData = new ArrayList<>();
                    switch (commentType) {
                        case 1:
                            //评论
                            mData.add(recordsBean);
                            mData.addAll(mGroupData);
                            // mGroupData is replaced by a new list instance rather than changed in
                            // place.
                            mGroupData = mData;
                            break;
                        case 2:
                            //回复
                            mData.add(recordsBean);
                            if (mGroupData.get(commentTypeGroupPosition).childRecordsBeanList != null && mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.size() > 0) {
                                mData.addAll(mGroupData.get(commentTypeGroupPosition).childRecordsBeanList);
                            }
                            mGroupData.get(commentTypeGroupPosition).childRecordsBeanList = mData;
                            break;
                    }
                    commentAdapter.setData(mGroupData);
                }
                // The header shows commentCount + 1 so the new post is counted, or "999+" once
                // commentCount is above 999. For example, 41 gives "评论42", 999 gives "评论1000" and
                // 1000 gives "评论999+".
                if (pushCommentData != null) {
                    String commentStr = "";
                    if (pushCommentData.commentCount > 999) {
                        commentStr = "999+";
                    } else {
                        commentStr += pushCommentData.commentCount + 1;
                    }
                    binding.mTvCommentSumNum.setText("评论" + commentStr);

                }
                binding.mEtInput.clearFocus();
                binding.mEtInput.setText("");
                // Collapses the emoji board to 0.1 dp converted to pixels, the same height used
                // everywhere the board is hidden.
                ViewGroup.LayoutParams emojiBoard = binding.emojiBoard.getLayoutParams();
                emojiBoard.height = ScreenUtils.dip2px(mActivity, 0.1f);
                binding.emojiBoard.setLayoutParams(emojiBoard);
            }
        });
        // A page of top-level comments. The response is stored, the header updated (blank when the
        // page is missing), any pending header or footer spinner finished, and then the page is
        // merged.
        viewModel.mPushCommentData.observe(mActivity, new Observer<PushCommentData>() {
            @Override
            public void onChanged(PushCommentData data) {
                pushCommentData = data;
                if (pushCommentData != null && pushCommentData.postsCommentVOPage != null) {
                    String commentStr = "";
                    if (pushCommentData.commentCount > 999) {
                        commentStr = "999+";
                    } else {
                        commentStr += pushCommentData.commentCount + 1;
                    }
                    binding.mTvCommentSumNum.setText("评论" + commentStr);
                } else {
                    binding.mTvCommentSumNum.setText("");
                }
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }

                if (data != null && data.postsCommentVOPage != null && data.postsCommentVOPage.records != null && data.postsCommentVOPage.records.size() > 0) {
                    // Records are merged only while fewer groups are held than the total, or when
                    // exactly one group is held.
                    if (mGroupData.size() < data.postsCommentVOPage.total || mGroupData.size() == 1) {
                        // Each replyList item is copied into a new RecordsBean so replies become
                        // child rows of the same type. Only the second reply (j == 1) gets a
                        // total: replyCount when it is above 2, otherwise 0. For example,
                        // replyCount 5 gives child 1 total 5 and child 0 total 0.
                        for (int i = 0; i < data.postsCommentVOPage.records.size(); i++) {
                            if (data.postsCommentVOPage.records.get(i).replyList != null) {
                                List<PushCommentData.PostsCommentVOPageBean.RecordsBean> recordObj = new ArrayList<>();
                                for (int j = 0; j < data.postsCommentVOPage.records.get(i).replyList.size(); j++) {
                                    PushCommentData.PostsCommentVOPageBean.RecordsBean record = new PushCommentData.PostsCommentVOPageBean.RecordsBean();
                                    PushCommentData.PostsCommentVOPageBean.RecordsBean.ReplyListBean replyListBean = data.postsCommentVOPage.records.get(i).replyList.get(j);
                                    if (j == 1) {
                                        if (data.postsCommentVOPage.records.get(i).replyCount > 2) {
                                            record.total = data.postsCommentVOPage.records.get(i).replyCount;
                                        } else {
                                            record.total = 0;
                                        }
                                    } else {
                                        record.total = 0;
                                    }
                                    // The nickname is taken from the parent record, not from the
                                    // reply item.
                                    record.replyCommentMemberNickname = data.postsCommentVOPage.records.get(i).replyCommentMemberNickname;
                                    record.isLiked = replyListBean.isLiked;
                                    record.isAuthor = replyListBean.isAuthor;
                                    record.comment = replyListBean.comment;
                                    record.commentatorMemberAvatar = replyListBean.commentatorMemberAvatar;
                                    record.commentatorMemberId = replyListBean.commentatorMemberId;
                                    record.commentatorMemberNickname = replyListBean.commentatorMemberNickname;
                                    record.createTime = replyListBean.createTime;
                                    record.id = replyListBean.id;
                                    record.likesCount = replyListBean.likesCount;
                                    record.atMemberList = replyListBean.atMemberList;
                                    recordObj.add(record);
                                }
                                PushCommentData.PostsCommentVOPageBean.RecordsBean records = data.postsCommentVOPage.records.get(i);
                                records.childRecordsBeanList = recordObj;

                                data.postsCommentVOPage.records.set(i, records);
                            }
                        }
                        // Every group record in the page gets the page total, overwriting its own
                        // value.
                        for (int i = 0; i < data.postsCommentVOPage.records.size(); i++) {
                            PushCommentData.PostsCommentVOPageBean.RecordsBean itemRecord = data.postsCommentVOPage.records.get(i);
                            itemRecord.total = data.postsCommentVOPage.total;
                            data.postsCommentVOPage.records.set(i, itemRecord);
                        }
                        mGroupData.addAll(data.postsCommentVOPage.records);
                        // Runs on the UI thread. The adapter gets the full list and total, and
                        // every group is expanded so replies show without a tap.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                commentAdapter.setData(mGroupData, data.postsCommentVOPage.total);
                                int groupCount = mGroupData.size();
                                for (int i = 0; i < groupCount; i++) {
                                    binding.mExpandableListView.expandGroup(i);
                                }
                            }
                        });
                    }
                }

                // The empty image depends only on the response's total being 0. A null response or
                // a null page hides it.
                if (data != null && data.postsCommentVOPage != null && data.postsCommentVOPage.total == 0) {
                    binding.mIvNoComments.setVisibility(View.VISIBLE);
                } else {
                    binding.mIvNoComments.setVisibility(View.INVISIBLE);
                }
            }
        });


        // Extra replies for one group, requested by onItemLoadMoreClick. They are applied only
        // when a loaded page reports a total above 0.
        viewModel.mReplyPushCommentData.observe(mActivity, new Observer<PushCommentData>() {
            @Override
            public void onChanged(PushCommentData data) {
                if (data != null && data.records != null && data.records.size() > 0) {
                    if (pushCommentData != null && pushCommentData.postsCommentVOPage != null && pushCommentData.postsCommentVOPage.total > 0) {
                        // Sets the total of the tapped child, at commentTypeGroupPosition and
                        // commentTypeChildPosition, to 0.
                        for (int i = 0; i < mGroupData.size(); i++) {
                            if (mGroupData.get(i).childRecordsBeanList != null) {
                                for (int j = 0; j < mGroupData.get(i).childRecordsBeanList.size(); j++) {
                                    if (commentTypeGroupPosition == i && commentTypeChildPosition == j) {
                                        mGroupData.get(i).childRecordsBeanList.get(j).total = 0;
                                        break;
                                    }
                                }
                            }
                        }
                        // Only index 9, the tenth record, can get a nonzero total: data.total − 10
                        // when that is positive. For example, data.total 25 gives records[9].total
                        // 15. Each pass over a group rewrites every record, so the values that
                        // stay come from the last group with a child list, whose size − 2 is
                        // compared to data.total.
                        for (int i = 0; i < mGroupData.size(); i++) {
                            if (mGroupData.get(i).childRecordsBeanList != null) {
                                int listSize = mGroupData.get(i).childRecordsBeanList.size() - 2;
                                int diff = data.total - 10;
                                for (int j = 0; j < data.records.size(); j++) {
                                    if (listSize < data.total) {
                                        if (diff > 0 && j == 9) {
                                            data.records.get(j).total = diff;
                                        } else {
                                            data.records.get(j).total = 0;
                                        }
                                    } else {
                                        data.records.get(j).total = 0;
                                    }


                                }
                            }
                        }
                        // New replies are appended to the group recorded at click time. This
                        // requires that group to have a non-null child list.
                        mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.addAll(data.records);
                        // When a group's child count minus 2 equals data.total, all its child
                        // totals are reset to 0. For example, 27 children with data.total 25 are
                        // all cleared.
                        for (int i = 0; i < mGroupData.size(); i++) {
                            if (mGroupData.get(i).childRecordsBeanList != null) {
                                int listSize = mGroupData.get(i).childRecordsBeanList.size() - 2;
                                if (listSize == data.total) {
                                    for (int j = 0; j < mGroupData.get(i).childRecordsBeanList.size(); j++) {
                                        mGroupData.get(i).childRecordsBeanList.get(j).total = 0;
                                    }
                                }

                            }
                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                commentAdapter.setData(mGroupData);
                            }
                        });

                        // Here the cap is tested on commentCount + 1, so 999 gives "999+".
                        if (pushCommentData != null) {
                            String commentStr = "";
                            if (pushCommentData.commentCount + 1 > 999) {
                                commentStr = "999+";
                            } else {
                                commentStr += pushCommentData.commentCount + 1;
                            }
                            binding.mTvCommentSumNum.setText("评论" + commentStr);
                        }

                    }

                }


            }
        });
        // A failed request drops pending mentions, finishes pending spinners with the failure
        // flag, and shows the empty image only when no group is loaded.
        viewModel.mApiException.observe(mActivity, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                binding.mEtInput.map.clear();
                if (mIsRefresh) {
                    mIsRefresh = false;
                    binding.refreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (mGroupData.size() == 0) {
                    binding.mIvNoComments.setVisibility(View.VISIBLE);
                } else {
                    binding.mIvNoComments.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Sets the list height to UserInfoUtil.getHeight(mActivity, 0.7), wires the adapter and
     * listeners, and opens the keyboard on the input at once.
     */
    private void initView() {
        ViewGroup.LayoutParams layoutExpandParams = binding.mExpandableListView.getLayoutParams();
        layoutExpandParams.height = UserInfoUtil.getHeight(mActivity, 0.7);
        binding.mExpandableListView.setLayoutParams(layoutExpandParams);
        commentAdapter = new CommentDialogAdapter(mActivity);
        binding.mExpandableListView.setAdapter(commentAdapter);

        binding.mExpandableListView.setOnGroupExpandListener(null);

        binding.mEtInput.setOnEditorActionListener(this);
        commentAdapter.setOnItemClick(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        binding.mIvEmojiBoard.setOnClickListener(onClickUtils);
        binding.mTvGiftSend.setOnClickListener(onClickUtils);
        binding.mIvAt.setOnClickListener(onClickUtils);
        binding.mLlInput.setOnClickListener(onClickUtils);
        // Touches on the root layout go to onTouch, which hides the keyboard and the board.
        binding.mLlAll.setOnTouchListener(this);
        binding.mIvClose.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // The "/DEL" item is sent as a DEL key press, so it deletes like the keyboard key would.
        // Any other text is inserted at the cursor.
        binding.emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String text) {
                if (text.equals("/DEL")) {
                    binding.mEtInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    int index = binding.mEtInput.getSelectionStart();
                    Editable editable = binding.mEtInput.getText();
                    editable.insert(index, text);
                }


            }
        });
        // The send action of the IME is handled in onEditorAction.
        binding.mEtInput.setImeOptions(EditorInfo.IME_ACTION_SEND); //设置软键盘的回车键的样式和操作类型。
        // The field is multi-line with no line limit, while its IME action stays SEND.
        binding.mEtInput.setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.mEtInput.setSingleLine(false);//设置输入框多行
        binding.mEtInput.setMaxLines(Integer.MAX_VALUE);
        binding.mEtInput.setFocusable(true);
        binding.mEtInput.setFocusableInTouchMode(true);
        binding.mEtInput.requestFocus();
        shoInput(binding.mEtInput);

        initEditText(binding.mEtInput);

    }


    /**
     * Sends the trimmed text only when it is not empty. Each entry in the input's mention map
     * becomes one AtMemberParamListBean. The whole request is skipped when UserInfoUtil.login
     * returns true.
     */
    private void inputContent() {
        String notes = binding.mEtInput.getText().toString().trim();
        if (!TextUtils.isEmpty(notes)) {
            PushCommentData data = new PushCommentData();
            data.comment = notes;
            data.postId = postsId;
            Map<String, AttentionData.MemberSubscriptionListBean> map = binding.mEtInput.map;
            if (map.size() > 0) {
                List<PushCommentData.AtMemberParamListBean> listBeans = new ArrayList<>();
                for (Map.Entry<String, AttentionData.MemberSubscriptionListBean> infos : map.entrySet()) {
                    PushCommentData.AtMemberParamListBean atMemberList = new PushCommentData.AtMemberParamListBean();
                    atMemberList.memberId = infos.getValue().memberId;
                    atMemberList.userName = infos.getValue().userName;
                    atMemberList.userAvatar = infos.getValue().avatar;
                    listBeans.add(atMemberList);
                }
                data.atMemberParamList = listBeans;

            }
            //评论和回复
            if (!StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
                // Reached only when SPUtils holds a non-empty memId. With commentType 2 and a null
                // mFirstBean, data.commentType is left unset.
                switch (commentType) {
                    case 1:
                        data.commentType = "1";
                        break;
                    case 2:
                        if (mFirstBean != null) {
                            data.commentType = "2";
                            data.parentCommentId = mFirstBean.id;
                            data.replyCommentMemberId = mFirstBean.commentatorMemberId;
                        }
                        break;
                }
            }
            // The login check runs after data is built. When it returns true, nothing is sent and
            // the text stays in the field.
            if (UserInfoUtil.login(mActivity)) return;
            viewModel.push(data);
            //发送评论后键盘消失
            if (isEmojiVisibility) {
                isEmojiVisibility = false;
                ViewGroup.LayoutParams emojiBoard = binding.emojiBoard.getLayoutParams();
                emojiBoard.height = ScreenUtils.dip2px(mActivity, 0.1f);
                binding.emojiBoard.setLayoutParams(emojiBoard);
            }
            hideSoftInput();
        }
    }

    /**
     * Tapping @ clears focus, hides the keyboard and opens AttentionActivity with request code
     * 119. The TextWatcher controls the send button.
     */
    private void initEditText(AtEdittext atEdittex) {
        atEdittex.setOnJumpListener(new AtEdittext.OnJumpListener() {
            @Override
            public void goToChooseContact(int currentIndex) {
                binding.mEtInput.clearFocus();
                hideInput(binding.mEtInput);
                Intent intent = new Intent(mActivity, AttentionActivity.class);
                mActivity.startActivityForResult(intent, 119);
            }
        });
        atEdittex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //用于使点击发送按钮能够展示和消失
                Log.d("onTextChanged", "start=" + start + " before=" + before + " count=" + count);
                // In emoji mode, the send button is visible and enabled only while the text is
                // non-empty. In keyboard mode it stays hidden and the IME send key is used
                // instead.
                if (isEmoji) {
                    if (StringUtils.isEmpty(s)) {
                        binding.mTvGiftSend.setEnabled(false);
                        binding.mTvGiftSend.setVisibility(View.INVISIBLE);
                        binding.mTvGiftSend.setBackgroundResource(R.drawable.bg_btn_gift_send);
                    } else {
                        binding.mTvGiftSend.setVisibility(View.VISIBLE);
                        binding.mTvGiftSend.setEnabled(true);
                        binding.mTvGiftSend.setBackgroundResource(R.drawable.input_send_button);
                    }
                } else {
                    binding.mTvGiftSend.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    /**
     * 如果是输入状态,则相关控件都不影藏，如果为非输入状态,显示表情
     *
     */
    private void showInputOrEmojiBoard(boolean flag) {
        // true opens the board at its content height, hides the keyboard and shows the send
        // button. false focuses the field, calls shoInput, hides the send button and collapses the
        // board.
        isEmoji = flag;
        ViewGroup.LayoutParams emojiBoard = binding.emojiBoard.getLayoutParams();
        if (flag) {
            isEmojiVisibility = true;
            emojiBoard.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.mEtInput.clearFocus();
            hideSoftInput();
            binding.mTvGiftSend.setVisibility(View.VISIBLE);
        } else {
            binding.mEtInput.setFocusable(true);
            binding.mEtInput.setFocusableInTouchMode(true);
            binding.mEtInput.requestFocus();
            shoInput(binding.mEtInput);
            binding.mTvGiftSend.setVisibility(View.INVISIBLE);
            emojiBoard.height = ScreenUtils.dip2px(mActivity, 0.1f);
        }
        binding.emojiBoard.setLayoutParams(emojiBoard);
    }

    /**
     * IME_ACTION_SEND always sends. actionId 0 is throttled by isClickAllowed so a quick repeat does
     * not post the same comment twice.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            inputContent();
            return true;
        }
        // Returning false when isClickAllowed refuses leaves the key event to the editor.
        if (actionId == 0) {
            //如果快速点击，防止评论数据出现两条相同的
            if (!UserInfoUtil.isClickAllowed()) return false;
            inputContent();
            return true;
        }
        return false;
    }

    /**
     * Pull-to-refresh only finishes the header spinner; it fetches no data.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh(true, false);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Set before refresh so the list or error observer can finish the footer.
        isLoadMore = true;
        refresh(false, false);
    }

    /**
     * The row kind, positions, target bean and direction are stored before the request, for the
     * mLikeComments observer. isLiked 0 sends a like; any other value sends an unlike.
     */
    @Override
    public void onItemLikesClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroupLikes) {
        //1：回复第一条点赞，2：回复第N条点赞
        if (isGroupLikes) {
            mLikes = 1;
            mFirstBean = data;
            commentTypeGroupPosition = data.groupPosition;
            if (data.isLiked == 0) {
                isLikes = true;
                viewModel.likesComment(data.id, postsId);
            } else {
                isLikes = false;
                viewModel.cancellikesComment(data.id, postsId);
            }
        } else {
            //回复第一条之后的点赞
            mLikes = 2;
            mFirstBean = data;
            commentTypeGroupPosition = data.groupPosition;
            commentTypeChildPosition = data.childPosition;
            if (data.isLiked == 0) {
                isLikes = true;
                viewModel.likesComment(data.id, postsId);
            } else {
                isLikes = false;
                viewModel.cancellikesComment(data.id, postsId);
            }
        }
    }

    /**
     * Positions come from the record's own fields, not from the groupPosition and childPosition
     * parameters. The reply page is data.replyPageNum, with pageSize 10.
     */
    @Override
    public void onItemLoadMoreClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, int groupPosition, int childPosition) {
        commentTypeGroupPosition = data.groupPosition;
        commentTypeChildPosition = data.childPosition;
        isReply = true;
        viewModel.replyList(data.replyPageNum, pageSize, data.id);

    }

    /**
     * Switches to the keyboard without touching commentType, so any earlier reply target stays in
     * place.
     */
    @Override
    public void onItemInput() {
        //回复第一条以后最后一条
        isGroup = false;
        isItemClick = false;//展开的条目关闭
        showInputOrEmojiBoard(false);
    }

    /**
     * Long-press opens ReportDialog, whose callbacks come back to onReply, onReport and onRemove.
     */
    @Override
    public void onItemLongClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        ReportDialog reportDialog = new ReportDialog(mActivity, data.commentatorMemberId);
        reportDialog.setOnCallback(this);
        reportDialog.content = data.commentatorMemberNickname + "：" + data.comment;
        reportDialog.data = data;
        reportDialog.isGroup = isGroup;
        reportDialog.show();
    }

    /**
     * Tapping a comment makes it the reply target and opens the keyboard with a "回复" hint.
     */
    @Override
    public void onItemClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        //回复第一条
        mFirstBean = data;
        commentTypeGroupPosition = data.groupPosition;
        commentType = 2;
        showInputOrEmojiBoard(false);
        binding.mEtInput.setHint("回复 " + data.commentatorMemberNickname);

    }


    /**
     * Hides the keyboard using the dialog's focused view. Nothing happens when no view has focus
     * or the manager is inactive.
     */
    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);//隐藏键盘
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    private void shoInput(EditText editText) {
        // Uses toggleSoftInput with SHOW_FORCED, which toggles the keyboard rather than only
        // showing it.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Same effect as onItemClick: sets a reply target and opens the keyboard.
     */
    @Override
    public void onReply(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        binding.mEtInput.setHint("回复 " + data.commentatorMemberNickname);
        mFirstBean = data;
        commentType = 2;
        commentTypeGroupPosition = data.groupPosition;
        showInputOrEmojiBoard(false);

    }

    @Override
    public void onReport(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        ReportCommentDialog reportCommentDialog = new ReportCommentDialog(mActivity);
        reportCommentDialog.setOnCallback(this);
        reportCommentDialog.data = data;
        reportCommentDialog.show();
    }

    /**
     * A removal request is sent only when the stored memId equals the commentator's id and the
     * login check does not return early.
     */
    @Override
    public void onRemove(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        String memId = SPUtils.getInstance().getString("memId");
        if (UserInfoUtil.login(mActivity)) return;
        if (memId.equals(data.commentatorMemberId)) {
            viewModel.removeComment(data.id, postsId);
        }

    }

    /**
     * Opens ReportNotesActivity with the commentator id and the chosen report data, using request
     * code 118.
     */
    @Override
    public void onConfirm(PushCommentData.PostsCommentVOPageBean.RecordsBean data, ReportNotesData notesData) {
        Intent intent = new Intent(mActivity, ReportNotesActivity.class);
        intent.putExtra("isTalk", true);
        intent.putExtra("memId", data.commentatorMemberId);
        intent.putExtra("content", notesData);
        intent.putExtra("title", "举报评论");
        mActivity.startActivityForResult(intent, 118);
    }

    /**
     * Any touch on the root hides the keyboard and collapses the board. Returning false lets the
     * touch continue to the views underneath.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //如果是评论界面点击的空白处
        //关闭键盘隐藏表情
        hideSoftInput();
        binding.mEtInput.clearFocus();
        isEmojiVisibility = false;
        ViewGroup.LayoutParams emojiBoard = binding.emojiBoard.getLayoutParams();
        emojiBoard.height = ScreenUtils.dip2px(mActivity, 0.1f);
        binding.emojiBoard.setLayoutParams(emojiBoard);
        return false;

    }
}
