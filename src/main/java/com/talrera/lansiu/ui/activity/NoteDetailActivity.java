/*
 * Shows one post's detail header with a paged, two-level comment list below it, and handles
 * follow, like, collect, share, report, delete and sending comments or replies. The post id comes
 * from the intent extra "id". model() sends the first requests and registers every LiveData
 * observer. User actions record their target in shared fields (mFirstBean, commentType, the group
 * and child positions, isDelete, isLikes, mLikes), then call the view model. The matching observer
 * reads those fields to patch mGroupData and hand it to commentAdapter. Row 0 of mGroupData is a
 * header row that carries the post data. A layout listener and showInputOrEmojiBoard keep the
 * input bar above the soft keyboard or the emoji board.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.CommentAdapter;
import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.common.AtOrLgoUserBean;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.databinding.ActivityNoteDetailBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.AitEditText;
import com.talrera.lansiu.view.ReportCommentDialog;
import com.talrera.lansiu.view.ReportDialog;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.util.PermissionXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**笔记详情
 */
public class NoteDetailActivity extends WDActivity<FindDetailsViewModel>  implements AbsListView.OnScrollListener,View.OnTouchListener, OnRefreshLoadMoreListener, CommentAdapter.OnItemClick, TextView.OnEditorActionListener, ReportDialog.OnCallback, ReportCommentDialog.OnCallback,ShareDialog.OnItemClick{
    /**
     * View binding inflated in getLayoutId. Every view access in this class goes through it, so it
     * must be set before initData runs.
     */
    ActivityNoteDetailBinding binding;
    /**当前页数*/
    private int pageNum = 1;
    /**每页大小*/
    private int pageSize = 10;
    /** 是否刷新*/
    private boolean isRefresh;
    /**加载更多*/
    private boolean isLoadMore;
    /** 笔记id*/
    private String postsId;
    /** 笔记详情数据*/
    private NoteDetailData noteDetailData;
    /**是否收藏笔记*/
    private boolean isNotesCollect;
    /**是否点赞笔记*/
    private boolean isNotesLikes;
    /**笔记一级评论列表*/
    List<PushCommentData.PostsCommentVOPageBean.RecordsBean> mGroupData = new ArrayList<>();
    /**是否删除二级评论*/
    private boolean isDelete;
    /**1是评论笔记 2是回复评论**/
    private int commentType = 0;
    /**一级评论Position*/
    private int commentTypeGroupPosition = 0;
    /**二级评论Position*/
    private int commentTypeChildPosition = 0;
    /**评论列表数据*/
    private PushCommentData pushCommentData;
    /**评论适配器*/
    CommentAdapter commentAdapter;
    /**举报弹窗*/
    ReportDialog mReportDialog;
    /**记录点击事件位置*/
    private PushCommentData.PostsCommentVOPageBean.RecordsBean mFirstBean;
    /** 是否点赞/取消点赞评论*/
    boolean isLikes;
    /**是否表情*/
    boolean isEmoji;
    /**是否刷新没请求接口*/
    private boolean mIsRefresh;
    /**是否是更多评论列表数据*/
    private boolean isReply;

    /**
     * Inflates the binding and returns its root as the content view. initData depends on binding
     * being assigned here first.
     */
    @Override
    protected View getLayoutId() {
        // Creating the binding here rather than in initData means the field is ready before any
        // listener or observer that touches views is registered.
        binding = ActivityNoteDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Sets up the activity: toolbar clicks, the translucent status bar, the adapter and refresh
     * layout, the emoji board and the input field. It then calls model() to start loading data and
     * finally registers the keyboard-tracking layout listener.
     */
    @Override
    protected void initData() {
        // Selects the IJK player implementation for the video library before the adapter creates
        // any player views.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        binding.mTabbar.mTvTitle.setText("");
        binding.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_share);
        // Each of these views is routed to onNoDoubleClick in onClickUtils, which picks the action
        // by view id.
        binding.mTabbar.mRightSetting.setOnClickListener(onClickUtils);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mTvSubscribed.setOnClickListener(onClickUtils);
        binding.mTvInput.setOnClickListener(onClickUtils);
        binding.mIvComment.setOnClickListener(onClickUtils);
        binding.mTabbar.mRightScreen.setVisibility(View.VISIBLE);
        binding.mIvCollect.setOnClickListener(onClickUtils);
        binding.mIvLikes.setOnClickListener(onClickUtils);
        binding.mTvGiftSend.setOnClickListener(onClickUtils);
        binding.mIvAt.setOnClickListener(onClickUtils);
        binding.mTabbar.mCircleImageView.setOnClickListener(onClickUtils);

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // The top line view is made exactly as tall as the status bar, so the tab bar content
        // starts below the translucent status bar set just above.
        ViewGroup.LayoutParams viewParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        viewParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(viewParams);

        // The adapter must exist before model() runs, because its observers call
        // commentAdapter.setData.
        commentAdapter = new CommentAdapter(this);
        binding.mExpandableListView.setAdapter(commentAdapter);
        // Setting a null group-expand listener leaves expansion to the explicit expandGroup calls
        // in the comment-list observer.
        binding.mExpandableListView.setOnGroupExpandListener(null);
        commentAdapter.setOnItemClick(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mIvEmojiBoard.setOnClickListener(onClickUtils);
        binding.mLlAll.setOnTouchListener(this);
        binding.mExpandableListView.setOnScrollListener(this);
        // Returning true marks every group-header tap as handled, so the list never expands or
        // collapses a group on tap. Groups stay in the expanded state set after each page loads.
        binding.mExpandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        // A "/DEL" item sends a delete key-down to the editor, so it behaves like the keyboard's
        // backspace. Any other item is inserted at the cursor position.
        binding.emojiBoard.setItemClickListener(item -> {
            //删除按钮
            if (item.equals("/DEL")) {
                binding.mEtInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                //添加表情
            } else {
                binding.mEtInput.getText().insert(binding.mEtInput.getSelectionStart(), item);
            }
        });
        // An UNSPECIFIED spec measures each view at its natural size. This gives the emoji board a
        // measured height that onGlobalLayout can use as a margin before the board has been laid
        // out at full size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.mEtInput.measure(w, h);
        binding.emojiBoard.measure(w, h);

        // Requests and observers are set up here; the IME and focus settings below do not depend
        // on data.
        model();
        binding.mEtInput.setOnEditorActionListener(this);
        // Sets the keyboard action to send; onEditorAction, registered just above, turns that
        // action into a comment send.
        binding.mEtInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Long-click and text selection are turned off on the comment input.
        binding.mEtInput.setLongClickable(false);
        binding.mEtInput.setTextIsSelectable(false);

        initEditText(binding.mEtInput);
        // The listener is attached to the decor view, so it runs on every layout pass of the
        // window, including when the keyboard opens or closes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }
    //动态跟随键盘弹性
    private int mWindowHeight = 0;//用来存储布局的高度，达到跟随键盘移动的效果
    /**
     * Compares the visible display frame with the first height it recorded. A smaller frame is
     * taken as the keyboard height and becomes mLlInput's bottom margin. Example: baseline 2000 px
     * and a current frame of 1200 px give an 800 px margin. When the heights match, the bar sits
     * on top of the emoji board in emoji mode, or at the bottom edge otherwise.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取到布局的高度
            int screenHeight = r.height();
            boolean focused = binding.mEtInput.isFocused();
            // mWindowHeight is written only while it is 0, so the first layout pass fixes the
            // baseline for the life of the activity.
            if (mWindowHeight == 0) {//存储布局的高度
                mWindowHeight = screenHeight;
            } else {
                if (mWindowHeight != screenHeight) {//说明键盘弹起了
                    // Baseline minus current visible height; with the keyboard down this path is
                    // skipped because the heights are equal.
                    int height = mWindowHeight - screenHeight;
                    RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    inputParams.bottomMargin = height;//改变布局的高度，让输入框在键盘的上面
                    inputParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    binding.mLlInput.setVisibility(View.VISIBLE);
                    binding.mLlInput.setLayoutParams(inputParams);
                } else {//说明键盘隐藏了
                    if (isEmoji) {
                        // Reads the height measured in initData or by the last layout. The input
                        // bar is pushed up by that amount so it stays above the board.
                        int emojiBoardHeight = binding.emojiBoard.getMeasuredHeight();
                        Log.i("WDActivity", "onGlobalLayout: " + emojiBoardHeight);
                        RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        inputParams.bottomMargin = emojiBoardHeight;//让输入框在表情面板的上面
                        inputParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        binding.mLlInput.setVisibility(View.VISIBLE);
                        binding.mLlInput.setLayoutParams(inputParams);
                    } else {//说明键盘隐藏了
                        RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        inputParams.bottomMargin = 0;
                        inputParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        binding.mLlInput.setLayoutParams(inputParams);
                    }
                }
            }
        }
    };
    /**点赞评论层级 1一级评论 2二级评论*/
    int mLikes = 0;
    /**
     * 防重复点击事件
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        // Handles every view registered with onClickUtils, choosing the action by view id. Unknown
        // ids fall through with no effect.
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mTvGiftSend://发送内容
                    inputContent();
                    break;
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mTvSubscribed://关注订阅
                    // isLogin() is the negation of UserInfoUtil.login, so each action guarded this
                    // way runs only when that call returns false.
                    if(isLogin()){
                        if (noteDetailData != null) {
                            //订阅
                            if (noteDetailData.isSubscribed == 1) {
                                //取消订阅
                                TwoButtonDialog dialog = new TwoButtonDialog(NoteDetailActivity.this);
                                dialog.show();
                                dialog.tv_context.setText("确认取消关注？");
                                dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                                    @Override
                                    public void onConfirm() {
                                        super.onConfirm();
                                        viewModel.cancelSubscribe(noteDetailData.memberId);
                                    }
                                });
                            } else {
                                viewModel.subscribe(noteDetailData.memberId);
                            }
                        }
                    }

                    break;
                case R.id.mRightSetting://分享
                    if (noteDetailData != null&&!StringUtils.isEmpty(noteDetailData.postsId)) {
                        if(isLogin()){
                            // On API 33 (TIRAMISU) and later only READ_MEDIA_IMAGES is requested;
                            // earlier versions request the read and write external storage pair.
                            String[] permission={"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};
                            String[] permissionStringList={"android.permission.READ_MEDIA_IMAGES"};
                            int ret = Build.VERSION.SDK_INT;  // 返回的是sdk的版本
                            // 动态申请权限
                            boolean isRequest=false;
                            if (ret >= Build.VERSION_CODES.TIRAMISU) {
                                //Android 13 或更高版本
                                isRequest=true;
                            } else {
                                isRequest=false;
                            }
                            // The share dialog is built only when every requested permission is
                            // granted. A refusal ends the tap without any other feedback in this
                            // class.
                            PermissionXUtils.initPermission("申请摄像头权限和读写权限", "申请摄像头权限和读写权限，以便您能够使用保存图片和分享功能。拒绝授权将影响以上功能", allGranted -> {
                                if (allGranted) {
                                    //分享独有参数
                                    ShareDialog shareDialog = new ShareDialog(4, NoteDetailActivity.this);
                                    shareDialog.noteMemberId=noteDetailData.postsId;
                                    shareDialog.noteDetailData=noteDetailData;
                                    shareDialog.findDetailsViewModel=viewModel;
                                    shareDialog.setOnItemClick(NoteDetailActivity.this);
                                    shareDialog.show();
                                }
                            }, isRequest?permissionStringList:permission);
                        }
                    }
                    break;
                case R.id.mTvInput://输入框点击
                case R.id.mIvComment:
                    // commentType 1 makes the next send a comment on the post; inputContent and
                    // the mCommentData observer both branch on it.
                    commentType = 1;
                    showInputOrEmojiBoard(false);
                    binding.mTvInput.setText("说点什么");
                    break;
                case R.id.mIvCollect:
                    if(isLogin()){
                        if (noteDetailData != null) {
                            if (noteDetailData.isCollected == 0) {
                                // isNotesCollect records the requested direction before the call.
                                // The mCollect observer reads it to decide whether to increment or
                                // decrement collectCount.
                                isNotesCollect = true;
                                //进行收藏
                                viewModel.collect(noteDetailData.postsId);
                            } else {
                                isNotesCollect = false;
                                viewModel.cancelCollect(noteDetailData.postsId);
                            }
                        }
                    }
                    break;
                case R.id.mIvLikes:
                    if(isLogin()){
                        if (noteDetailData != null) {
                            if (noteDetailData.isLiked == 0) {
                                // isNotesLikes plays the same role for likes; the mLikePosts
                                // observer uses it to pick +1 or -1.
                                isNotesLikes = true;
                                //点赞
                                viewModel.likePosts(noteDetailData.postsId);
                            } else {
                                isNotesLikes = false;
                                viewModel.cancelLikePosts(noteDetailData.postsId);
                            }
                        }
                    }
                    break;
                case R.id.mIvEmojiBoard://表情
                    // The keyboard is dismissed first. The board is then opened only when it is
                    // not already in emoji mode, so a second tap leaves it as it is.
                    binding.mEtInput.clearFocus();
                    hideInput(binding.mEtInput);
                    if (!isEmoji) {
                        showInputOrEmojiBoard(true);
                    }
                    break;
                case R.id.mCircleImageView:
                    if (noteDetailData == null || StringUtils.isEmpty(noteDetailData.memberId)) {
                        return;
                    }
                    // metId is the signed-in member id stored under "memId". It is read before the
                    // login check and compared with the author's id to choose the target profile.
                    String metId = SPUtils.getInstance().getString("memId");
                    //跳转到用户详情
                    if (UserInfoUtil.login(NoteDetailActivity.this)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, FindDetailActivity.class);
                    // Another member's profile is opened with their id and isFind set to true. The
                    // viewer's own profile gets only the stored id.
                    if (!metId.equals(noteDetailData.memberId)) {
                        intent.putExtra("id", noteDetailData.memberId);
                        intent.putExtra("isFind", true);
                    } else {
                        intent.putExtra("id", metId);
                    }
                    // Opened with request code 110; onActivityResult matches only 118, 10086 and
                    // 119, so returning from this profile triggers no reload.
                    startActivityForResult(intent,110);
                    break;
                case R.id.mIvAt:
                    // Inserting "@" fires onTextChanged, which deletes it again and opens the
                    // member picker. The button therefore acts like typing "@".
                    binding.mEtInput.getText().insert(binding.mEtInput.getSelectionStart(),"@");

                    break;
            }
        }
    };
    /**
     * 初始化编辑事件
     *
     * @param editText
     */
    private void initEditText(final AitEditText editText) {
        // Attaches the watcher that shows or hides the send button and turns a typed "@" into a
        // member-picker launch.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("onTextChanged", "start=" + start + " before=" + before + " count=" + count);
                // In emoji mode the send button is shown and enabled only while text is present.
                // In keyboard mode it is always hidden, and sending goes through the IME send
                // action.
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
                /**
                 * 在这里拦截@输入,
                 */
                if (count == 1 && !StringUtils.isEmpty(s)) {
                    char c = s.toString().charAt(start);
                    int selectionStart = binding.mEtInput.getSelectionStart();
                    if (c == '@') {
                        // The cursor sits just after the inserted "@", so deleting [selectionStart
                        // - 1, selectionStart) removes it before the picker opens. The picked
                        // member comes back through request code 119.
                        binding.mEtInput.getText().delete(selectionStart - 1, selectionStart);
                        //当@时候跳转界面
                        Intent intent = new Intent(mContext, AttentionActivity.class);
                        startActivityForResult(intent, 119);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * 获取数据
     */
    private void model() {
        //获取笔记详情
        viewModel.details(getIntent().getStringExtra("id"));
        // postsId is used for the browse call, comment paging and comment removal. Detail and like
        // requests read the intent extra again directly.
        postsId = getIntent().getStringExtra("id");
        viewModel.getBrowse(postsId);
        // Receives post details. A non-null result fills the toolbar, the counts and the icons,
        // then either swaps in a new header row (pull-to-refresh) or rebuilds the comment list
        // from page 1. A null result zeroes the counts and hides the author area.
        viewModel.mNoteDetailData.observe(this, detailData -> {
            noteDetailData = detailData;

            if (noteDetailData != null) {
                GlideEngine.createGlideEngine().loadCircleCropImage(mContext, noteDetailData.memberAvatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, binding.mTabbar.mCircleImageView);
                // An empty nickname clears the label rather than leaving earlier text.
                if(StringUtils.isEmpty(noteDetailData.memberNickname)){
                    binding.mTabbar.mTvNickName.setText("");
                }else{
                    binding.mTabbar.mTvNickName.setText(noteDetailData.memberNickname);
                }
                binding.mTabbar.mLlUser.setVisibility(View.VISIBLE);
                binding.mTabbar.mTvSubscribed.setVisibility(View.VISIBLE);
                if(noteDetailData.isSubscribed==1){
                    binding.mTabbar.mTvSubscribed.setText("已关注");
                    binding.mTabbar.mTvSubscribed.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFFC8C7C5));
                    binding.mTabbar.mTvSubscribed.setBackgroundResource(R.drawable.shape_note_detail_is_sub);
                }else{
                    binding.mTabbar.mTvSubscribed.setText("关注");
                    binding.mTabbar.mTvSubscribed.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF1C1C1C));
                    binding.mTabbar.mTvSubscribed.setBackgroundResource(R.drawable.shape_note_detail_un_sub);
                }
                String metId = SPUtils.getInstance().getString("memId");
                // The follow button is hidden when the stored member id matches the author, so
                // members cannot follow themselves from here.
                if(!StringUtils.isEmpty(metId)&&metId.equals(noteDetailData.memberId)){
                    binding.mTabbar.mTvSubscribed.setVisibility(View.INVISIBLE);
                }
                /**设置点赞，收藏，评论数*/
                String likesCount;
                // Counts of 100 or more show "99+". For example 57 shows "57" and 100 shows "99+".
                // The like and collect observers later write the raw incremented count without
                // this cap.
                double likes = (double) noteDetailData.likesCount;
                if (likes >= 100) {
                    likesCount = "99+";

                } else {
                    likesCount = noteDetailData.likesCount + "";
                }
                binding.mTvLikesCount.setText(likesCount);


                String collectCount;
                if (noteDetailData.collectCount >= 100) {
                    collectCount = "99+";
                } else {
                    collectCount = noteDetailData.collectCount + "";
                }
                binding.mTvCollectCount.setText(collectCount);

                String commentCount;
                if (noteDetailData.commentCount >= 100) {
                    commentCount = "99+";
                } else {
                    commentCount = noteDetailData.commentCount + "";
                }
                binding.mTvCommentCount.setText(commentCount);
                if (noteDetailData.isLiked == 0) {
                    binding.mIvLikes.setImageResource(R.mipmap.icon_un_zan);
                } else {
                    binding.mIvLikes.setImageResource(R.mipmap.icon_zan);
                }
                if (noteDetailData.isCollected == 0) {
                    binding.mIvCollect.setImageResource(R.mipmap.icon_un_collection);
                } else {
                    binding.mIvCollect.setImageResource(R.mipmap.icon_collection);
                }

                // isRefresh is set only by onRefresh. In that case only row 0 is replaced by a new
                // header row holding the fresh details, and the comment rows stay as loaded.
                // Otherwise, as on first load or after onActivityResult reloads details,
                // refresh(true, true) clears the list and requests page 1.
                if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                    PushCommentData.PostsCommentVOPageBean.RecordsBean records = new PushCommentData.PostsCommentVOPageBean.RecordsBean();
                    if (noteDetailData != null) {
                        // A row is swapped in only when the list already has rows. An empty list
                        // gets no header on this path.
                        if (mGroupData != null && mGroupData.size() > 0) {
                            records.noteDetailData = this.noteDetailData;
                            mGroupData.set(0, records);
                        }
                    }
                    commentAdapter.setData(mGroupData);
                } else {
                    refresh(true, true);
                }

            }else{
                // With no details the counts fall back to "0" and the author block and follow
                // button are hidden.
                binding.mTvLikesCount.setText("0");
                binding.mTvCollectCount.setText("0");
                binding.mTvCommentCount.setText("0");
                binding.mTabbar.mLlUser.setVisibility(View.INVISIBLE);
                binding.mTabbar.mTvSubscribed.setVisibility(View.INVISIBLE);
            }

        });
        //订阅
        viewModel.mSubScribe.observe(this, data -> {
            binding.mTabbar.mTvSubscribed.setText("已关注");
            if (noteDetailData != null) {
                noteDetailData.isSubscribed = 1;
            }

            binding.mTabbar.mTvSubscribed.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
            binding.mTabbar.mTvSubscribed.setBackgroundResource(R.drawable.shape_note_detail_is_sub);
            CommonUtils.ToastUtils("关注成功");
        });
        //取消订阅
        viewModel.mCancelSubScribe.observe(this, data -> {
            binding.mTabbar.mTvSubscribed.setText("关注");
            if (noteDetailData != null) {
                noteDetailData.isSubscribed = 0;
            }

            binding.mTabbar.mTvSubscribed.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
            binding.mTabbar.mTvSubscribed.setBackgroundResource(R.drawable.shape_note_detail_un_sub);
            CommonUtils.ToastUtils("已经取消关注");
        });
        //点赞
        viewModel.mLikePosts.observe(this, data -> {
            if (noteDetailData != null) {
                if (isNotesLikes) {
                    isNotesLikes = false;
                    noteDetailData.likesCount++;
                    noteDetailData.isLiked = 1;
                    int likesCount = noteDetailData.likesCount;
                    binding.mTvLikesCount.setText(likesCount + "");
                    binding.mIvLikes.setImageResource(R.mipmap.icon_zan);
                } else {
                    isNotesLikes = true;
                    noteDetailData.likesCount--;
                    noteDetailData.isLiked = 0;
                    int likesCount = noteDetailData.likesCount;
                    binding.mTvLikesCount.setText(likesCount + "");
                    binding.mIvLikes.setImageResource(R.mipmap.icon_un_zan);
                }
                HashMap<String,Object> arguments = new HashMap<>();
                FlutterBoost.instance().sendEventToFlutter("refreshDataFinishFromNativeMethod", arguments);
            }
        });
        //收藏
        viewModel.mCollect.observe(this, data -> {
            if (noteDetailData != null) {
                if (isNotesCollect) {
                    binding.mIvCollect.setImageResource(R.mipmap.icon_collection);
                    isNotesCollect = false;
                    noteDetailData.isCollected = 1;
                    noteDetailData.collectCount++;
                    int collectCount = noteDetailData.collectCount;
                    binding.mTvCollectCount.setText(collectCount + "");
                } else {
                    binding.mIvCollect.setImageResource(R.mipmap.icon_un_collection);
                    isNotesCollect = true;
                    noteDetailData.collectCount--;
                    noteDetailData.isCollected = 0;
                    int collectCount = noteDetailData.collectCount;
                    binding.mTvCollectCount.setText(collectCount + "");
                }

            }
        });
        //评论点赞
        viewModel.mLikeComments.observe(this, data -> {
            if(mFirstBean==null){
                return;
            }

            if (isLikes) {
                mFirstBean.isLiked = 1;
                mFirstBean.likesCount++;
            } else {
                mFirstBean.likesCount--;
                mFirstBean.isLiked = 0;

            }
            switch (mLikes) {
                case 1://一级评论点赞或者取消点赞
                    mGroupData.set(commentTypeGroupPosition, mFirstBean);
                    break;
                case 2://二级评论点赞或者取消点赞
                    mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.set(commentTypeChildPosition, mFirstBean);
                    break;
            }
            commentAdapter.setData(mGroupData);
        });
        //发送评论
        viewModel.mCommentData.observe(this, bean -> {
            binding.mEtInput.setHint("说点什么");
            hideInput(binding.mEtInput);
            if (bean != null) {
                List<PushCommentData.PostsCommentVOPageBean.RecordsBean> groupData = new ArrayList<>();
                switch (commentType) {
                    case 1://评论笔记，插入到笔记详情之后
                        // Type 1 rebuilds the list as header, new comment, then the old rows from
                        // index 1 on. Example: [header, A, B] becomes [header, new, A, B].
                        // mGroupData must hold the header row here, or get(0) fails.
                        groupData.add(mGroupData.get(0));
                        groupData.add(bean);
                        for (int j = 0; j < mGroupData.size(); j++) {
                            if (j == 0) {
                                continue;
                            }
                            groupData.add(mGroupData.get(j));
                        }
                        mGroupData = groupData;
                        break;
                    case 2://回复到二级评论
                        // Type 2 puts the new reply first in the target group's reply list, ahead
                        // of any replies already loaded.
                        groupData.add(bean);
                        if (mGroupData.get(commentTypeGroupPosition).childRecordsBeanList != null && mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.size() > 0) {
                            groupData.addAll(mGroupData.get(commentTypeGroupPosition).childRecordsBeanList);
                            mGroupData.get(commentTypeGroupPosition).childRecordsBeanList = groupData;
                        } else {
                            mGroupData.get(commentTypeGroupPosition).childRecordsBeanList = groupData;
                        }

                        break;
                }
                binding.mEtInput.setFocusable(false);
                binding.mEtInput.setFocusableInTouchMode(false);
                binding.mEtInput.clearFocus();
                hideInput(binding.mEtInput);
                commentAdapter.setData(mGroupData);

            }
            isEmoji = false;

            binding.mEtInput.clearFocus();
            binding.mLlInput.setVisibility(View.INVISIBLE);
            binding.mLlBottom.setVisibility(View.VISIBLE);
            binding.mEtInput.setText("");
            ViewGroup.LayoutParams layoutParams = binding.emojiBoard.getLayoutParams();
            // 0.1 dp is the collapsed emoji-board height used throughout this class whenever the
            // board is hidden.
            layoutParams.height = ScreenUtils.dip2px(mContext, 0.1f);
            binding.emojiBoard.setLayoutParams(layoutParams);

        });
        //评论列表
        viewModel.mPushCommentData.observe(this, pushCommentData -> {
            this.pushCommentData = pushCommentData;
            if (mIsRefresh) {
                mIsRefresh = false;
                binding.refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            if (pushCommentData!=null&&pushCommentData.postsCommentVOPage!=null && pushCommentData.postsCommentVOPage.records != null && pushCommentData.postsCommentVOPage.records.size() > 0 && (mGroupData.size() - 1 < pushCommentData.postsCommentVOPage.total || mGroupData.size() ==1)) {

                for (int i = 0; i < pushCommentData.postsCommentVOPage.records.size(); i++) {
                    if(pushCommentData.postsCommentVOPage.records.get(i).replyList!=null){
                        List<PushCommentData.PostsCommentVOPageBean.RecordsBean> childRecordsBeanList = new ArrayList<>();
                        // Each reply is copied into a RecordsBean so it can act as a child row.
                        // Only the second reply row (j == 1) gets a nonzero total, and only when
                        // replyCount exceeds 2. Example: two loaded replies with replyCount 5 give
                        // totals 0 and 5.
                        for (int j = 0; j < pushCommentData.postsCommentVOPage.records.get(i).replyList.size(); j++) {
                            PushCommentData.PostsCommentVOPageBean.RecordsBean.ReplyListBean item = pushCommentData.postsCommentVOPage.records.get(i).replyList.get(j);
                            PushCommentData.PostsCommentVOPageBean.RecordsBean selectItem = new PushCommentData.PostsCommentVOPageBean.RecordsBean();
                            /***
                             * 第二条处做计算是否请求更多逻辑
                             */
                            if (j == 1 && pushCommentData.postsCommentVOPage.records.get(i).replyCount > 2) {
                                selectItem.total = pushCommentData.postsCommentVOPage.records.get(i).replyCount;
                            } else {
                                selectItem.total = 0;
                            }
                            selectItem.replyCommentMemberNickname = item.replyCommentMemberNickname;
                            selectItem.isLiked = item.isLiked;
                            selectItem.isAuthor = item.isAuthor;
                            selectItem.comment = item.comment;
                            selectItem.commentatorMemberAvatar = item.commentatorMemberAvatar;
                            selectItem.commentatorMemberId = item.commentatorMemberId;
                            selectItem.commentatorMemberNickname = item.commentatorMemberNickname;
                            selectItem.createTime = item.createTime;
                            selectItem.id = item.id;
                            selectItem.likesCount = item.likesCount;
                            selectItem.atMemberList=item.atMemberList;
                            selectItem.isDelete = item.isDelete;
                            childRecordsBeanList.add(selectItem);
                        }
                        pushCommentData.postsCommentVOPage.records.get(i).childRecordsBeanList = childRecordsBeanList;
                    }

                }
                // Every top-level row on this page carries the server's overall comment total.
                for (int i = 0; i < pushCommentData.postsCommentVOPage.records.size(); i++) {
                    pushCommentData.postsCommentVOPage.records.get(i).total = pushCommentData.postsCommentVOPage.total;
                }


                mGroupData.addAll(pushCommentData.postsCommentVOPage.records);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commentAdapter.setData(mGroupData, pushCommentData.postsCommentVOPage.total);
                        // Each group is expanded after the data is set. Because group taps are
                        // consumed in initData, this is what keeps reply rows visible.
                        for (int i = 0; i < mGroupData.size(); i++) {
                            binding.mExpandableListView.expandGroup(i);
                        }

                    }
                });

            }
            // The adapter is refreshed with the current list and server total even when the page
            // was not appended, for example on an empty page.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    commentAdapter.setData(mGroupData, pushCommentData.postsCommentVOPage.total);
                }
            });
        });
        //更多回复评论
        viewModel.mReplyPushCommentData.observe(this, bean -> {
            if (bean != null && bean.records!=null&&bean.records.size()>0) {
                //总评论计算
                if (pushCommentData!=null&&pushCommentData.postsCommentVOPage!=null&&pushCommentData.postsCommentVOPage.total > 0) {
                    if (mGroupData.get(commentTypeGroupPosition).childRecordsBeanList != null) {
                        mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.get(commentTypeChildPosition).total = 0;
                    }
                    // The inner loop rewrites every incoming record on each pass. The totals that
                    // remain come from the last group whose reply list is non-null.
                    for (int i = 0; i < mGroupData.size(); i++) {
                        if (mGroupData.get(i).childRecordsBeanList != null) {
                            /**
                             *options 总更多评论
                             */
                            int size = mGroupData.get(i).childRecordsBeanList.size() - 2;
                            int options = bean.total - pageSize;
                            for (int j = 0; j < bean.records.size(); j++) {
                                //小于请求总大小
                                if (size < bean.total) {
                                    if (options > 0) {
                                        if(j==(pageSize-1)){
                                            bean.records.get(j).total = options;
                                        }else{
                                            bean.records.get(j).total = 0;
                                        }
                                    } else {
                                        bean.records.get(j).total = 0;
                                    }
                                } else {
                                    bean.records.get(j).total = 0;

                                }

                            }

                        }
                    }

                    // New replies are appended to the clicked group only, after the replies
                    // already shown there.
                    mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.addAll(bean.records);
                    // A group whose reply count minus 2 equals bean.total has all of its reply
                    // totals set to 0. Example: 2 initial replies plus 8 loaded with bean.total 8
                    // gives 10 - 2 = 8, so every total is cleared.
                    for (int i = 0; i < mGroupData.size(); i++) {
                        if (mGroupData.get(i).childRecordsBeanList != null) {
                            if((mGroupData.get(i).childRecordsBeanList.size()-2)==bean.total){
                                for (int j = 0; j < mGroupData.get(i).childRecordsBeanList.size(); j++) {
                                    mGroupData.get(i).childRecordsBeanList.get(j).total = 0;
                                }
                            }
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commentAdapter.setData(mGroupData);
                        }
                    });
                }
            }
        });
        //删除回复评论
        viewModel.mRemoveComment.observe(this, data -> {
            if (mReportDialog != null && mReportDialog.isShowing()) {
                mReportDialog.dismiss();
            }
            if(mFirstBean==null||data==null){
                return;
            }
            mFirstBean.comment = data.comment;
            mFirstBean.isDelete = data.isDelete;
            // isDelete true means a reply was removed (case 2), and false means a top-level
            // comment (case 1).
            int type = isDelete ? 2 : 1;
            switch (type) {
                case 1://删除一级评论
                    mGroupData.set(commentTypeGroupPosition, mFirstBean);
                    break;
                case 2://删除二级评论
                    mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.set(commentTypeChildPosition, mFirstBean);
                    break;
            }
            if(!isDelete&&mGroupData.get(commentTypeGroupPosition)!=null&&mGroupData.get(commentTypeGroupPosition).childRecordsBeanList!=null){
                // When a top-level comment is removed, every reply under its group is marked
                // deleted as well.
                for (int i = 0; i < mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.size(); i++) {
                    mGroupData.get(commentTypeGroupPosition).childRecordsBeanList.get(i).isDelete = 1;
                }
            }

            commentAdapter.setData(mGroupData);
        });
        //错误接口
        viewModel.mApiException.observe(this, apiException -> {
            if (mIsRefresh) {
                mIsRefresh = false;
                binding.refreshLayout.finishRefresh(false);
            }
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore(false);
            }
            // mIsRefresh was already cleared just above, so pageNum == 1 and an empty list decide
            // whether a header row with total 0 is added.
            if (!mIsRefresh && pageNum == 1 && mGroupData.isEmpty()) {
                // The header row is added only when details are loaded, but the adapter is
                // refreshed with a total of 0 either way.
                PushCommentData.PostsCommentVOPageBean.RecordsBean records = new PushCommentData.PostsCommentVOPageBean.RecordsBean();
                if (noteDetailData != null) {
                    noteDetailData.total = 0;
                    records.noteDetailData = noteDetailData;
                    mGroupData.add(records);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commentAdapter.setData(mGroupData, 0);
                    }
                });
            }
        });

    }


    /**
     * 刷新
     *
     * @param autoLoad 是否刷新，否则加载更多
     * @param isRefresh 是否重新请求第一页
     */
    private void refresh(boolean autoLoad, boolean isRefresh) {
        // mIsRefresh tells the comment-list observer to end the pull-to-refresh spinner when the
        // page arrives.
        this.mIsRefresh = autoLoad;
        if (autoLoad) {
            if (isRefresh) {
                pageNum = 1;
                // mGroupData always starts with a header row holding noteDetailData, and comment
                // rows follow from index 1. That is why counts elsewhere use size() - 1. If
                // details are missing, the list starts with no header row.
                mGroupData.clear();
                PushCommentData.PostsCommentVOPageBean.RecordsBean records = new PushCommentData.PostsCommentVOPageBean.RecordsBean();
                if (noteDetailData != null) {
                    records.noteDetailData = noteDetailData;
                    mGroupData.add(records);
                }
                commentAdapter.setData(mGroupData);
                // Page 1 is requested only after the header row has been set, so the comment
                // observer appends after it.
                viewModel.commentList(pageNum, pageSize, postsId);
            } else {
                // A refresh that does not restart from page 1 just closes the spinner without a
                // request.
                binding.refreshLayout.finishRefresh();
            }
        } else {
            if (pushCommentData != null && pushCommentData.postsCommentVOPage != null) {
                // Load more continues only while the list holds fewer comments than the server
                // total, and the header row is not counted. Example: with total 12 and pageSize
                // 10, page 1 leaves 11 rows, so page 2 is requested. That brings the list to 13
                // rows, and no further pages are requested.
                if (mGroupData.size() - 1 < pushCommentData.postsCommentVOPage.total) {
                    pageNum++;
                    viewModel.commentList(pageNum, pageSize, postsId);
                } else {
                    // With no more pages, or no page loaded yet, the load-more spinner is closed
                    // so the layout does not stay in its loading state.
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }

        }

    }

    /**
     * 是不是登陆
     */
    private boolean isLogin() {
        // Inverts UserInfoUtil.login, so true here means actions may proceed. Elsewhere, code that
        // calls UserInfoUtil.login directly returns early when it yields true.
        return !UserInfoUtil.login(NoteDetailActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; cancelled screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 118:
                case 10086:
                    // Request codes 118 and 10086 reload the details. Because isRefresh is false,
                    // the details observer then rebuilds the comment list from page 1.
                    viewModel.details(getIntent().getStringExtra("id"));
                    break;
                case 119:
                    if (data != null) {
                        // Request code 119 returns the member picked after "@". It is stored in
                        // atMap by memberId, so picking the same member twice keeps one entry, and
                        // a mention span is inserted into the input.
                        AttentionData.MemberSubscriptionListBean result = data.getParcelableExtra("content");
                        if (atMap == null) {
                            atMap = new HashMap<>();
                        }
                        atMap.put(result.memberId, result);
                        AtOrLgoUserBean atOrLgoUserBean = new AtOrLgoUserBean(result.memberId, result.userName);
                        binding.mEtInput.insertText(atOrLgoUserBean);
                    }
                    break;

            }
        }

    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isLoadMore tells the comment and error observers to close the load-more spinner when the
        // next page or a failure arrives.
        isLoadMore = true;
        refresh(false, false);
    }

    /**
     * 刷新获取最新数据
     *
     * @param refreshLayout 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the details are requested. With isRefresh set, the details observer swaps the
        // header row and ends the spinner but does not fetch comments again.
        binding.mLlNotData.setVisibility(View.INVISIBLE);
        isRefresh=true;
        viewModel.details(getIntent().getStringExtra("id"));
    }

    /**
     * 点赞或者取消点赞
     *
     * @param data    数据
     * @param isGroup 是不是一级评论点赞
     */
    @Override
    public void onItemLikesClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        // Rows marked deleted ignore like taps.
        if(data.isDelete ==1){//已删除
            return;
        }
        if (isLogin()) {
            if (isGroup) {//一级评论点赞或者取消点赞
                // The row, its positions and the direction are stored before the request. The
                // mLikeComments observer reads them to update the right row when the response
                // arrives.
                mLikes = 1;
                mFirstBean = data;
                commentTypeGroupPosition = data.groupPosition;
                if (data.isLiked == 0) {//点赞
                    isLikes = true;
                    viewModel.likesComment(data.id, getIntent().getStringExtra("id"));
                } else {//取消点赞
                    isLikes = false;
                    viewModel.cancellikesComment(data.id, getIntent().getStringExtra("id"));
                }
            } else {//二级评论点赞 或者取消点赞
                mLikes = 2;
                mFirstBean = data;
                commentTypeGroupPosition = data.groupPosition;
                commentTypeChildPosition = data.childPosition;
                if (data.isLiked == 0) {//点赞
                    isLikes = true;
                    viewModel.likesComment(data.id, getIntent().getStringExtra("id"));
                } else {//取消点赞
                    isLikes = false;
                    viewModel.cancellikesComment(data.id, getIntent().getStringExtra("id"));
                }
            }
        }

    }

    /**
     * 加载更多
     *
     * @param data 数据
     */
    @Override
    public void onItemLoadMoreClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data) {
        // Deleted rows do not load more replies.
        if(data.isDelete ==1){//已删除
            return;
        }
        // The group and child positions tell the reply observer where to append and which row's
        // total to clear.
        commentTypeGroupPosition = data.groupPosition;
        commentTypeChildPosition = data.childPosition;
        isReply = true;
        // The page number comes from the row itself, so each group keeps its own reply paging.
        viewModel.replyList(data.replyPageNum, pageSize, data.id);
    }


    /**
     * 点击输入 输入话题
     */
    @Override
    public void onItemInput() {
        // Same setup as tapping the bottom input: the next send comments on the post, with the
        // keyboard raised.
        commentType = 1;
        showInputOrEmojiBoard(false);
        binding.mEtInput.setHint("说点什么");
    }

    /**
     * 点击长按删除和举报话题
     *
     * @param data    数据
     * @param isGroup 是不是一级评论
     */
    @Override
    public void onItemLongClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        // Deleted rows ignore long-press.
        if(data.isDelete ==1){//已删除
            return;
        }
        if (isLogin()) {
            ReportDialog reportDialog = new ReportDialog(this, data.commentatorMemberId);
            // The dialog is kept in mReportDialog so the removal observer can dismiss it. Its
            // reply, report and remove choices return through onReply, onReport and onRemove.
            mReportDialog = reportDialog;
            reportDialog.setOnCallback(this);
            reportDialog.content = data.commentatorMemberNickname + "：" + data.comment;
            reportDialog.data = data;
            reportDialog.isGroup = isGroup;
            reportDialog.show();
        }

    }

    /**
     * 点击一级二级评论内容，回复该评论
     *
     * @param data    data
     * @param isGroup 是是不是一级评论
     */
    @Override
    public void onItemClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        // Deleted rows cannot be replied to.
        if(data.isDelete ==1){//已删除
            return;
        }
        // mFirstBean becomes the reply target. inputContent reads its id and author as the parent
        // comment and the replied-to member, and the mCommentData observer inserts the reply into
        // group commentTypeGroupPosition.
        mFirstBean = data;
        commentType = 2;
        commentTypeGroupPosition = data.groupPosition;
        showInputOrEmojiBoard(false);
        binding.mEtInput.setHint("回复 " + data.commentatorMemberNickname);
    }

    /**
     * 点击头像跳转到用户详情
     *
     * @param data 数据
     * @param s    是否是自己点击
     */

    @Override
    public void onItemClickPhoto(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean s) {
        if (data != null) {

            // The stored member id is read before the login check and used as the default profile
            // id.
            String metId = SPUtils.getInstance().getString("memId");
            //跳转到用户详情
            if (UserInfoUtil.login(NoteDetailActivity.this)) {
                return;
            }
            Intent intent = new Intent(mContext, FindDetailActivity.class);
            boolean isFind = true;
            // When s is true, the viewer's own profile opens with isFind true. Otherwise the
            // commenter's profile opens with isFind false, or the viewer's own with isFind true
            // when the commenter is the viewer. Rows with no commenter id open nothing.
            if (s) {
                intent.putExtra("id", metId);
                intent.putExtra("isFind", true);
                startActivity(intent);
            } else {
                if (!StringUtils.isEmpty(data.commentatorMemberId)) {
                    if (!data.commentatorMemberId.equals(metId)) {
                        metId = data.commentatorMemberId;
                        isFind = false;
                    }
                    intent.putExtra("id", metId);
                    intent.putExtra("isFind", isFind);
                    startActivity(intent);
                }
            }
        }

    }

    /**
     * 发送评论
     */
    private void inputContent() {
        // mFirstBean keeps the last comment tapped, replied to, liked or removed, so this check
        // applies only when replying.
        if (commentType == 2 && mFirstBean != null && mFirstBean.isDelete == 1) {//已删除
            CommonUtils.ToastUtils("此评论已被删除！");
            return;
        }
        // Surrounding spaces are trimmed, so input made only of whitespace counts as empty and is
        // rejected.
        String content = binding.mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonUtils.ToastUtils("请输入评论内容！");
        } else {
            // A new PushCommentData is built per send with the comment text and the post id from
            // the intent.
            PushCommentData pushCommentData = new PushCommentData();
            pushCommentData.comment = content;
            pushCommentData.postId = getIntent().getStringExtra("id");
            // Every entry in atMap is sent with the comment. Entries are removed after a send, but
            // not when the @ text is deleted.
            Map<String, AttentionData.MemberSubscriptionListBean> atMap = this.atMap;
            if (atMap.size() > 0) {
                List<PushCommentData.AtMemberParamListBean> atMemberParamList = new ArrayList<>();
                Iterator<Map.Entry<String, AttentionData.MemberSubscriptionListBean>> iterator = atMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, AttentionData.MemberSubscriptionListBean> next = iterator.next();
                    PushCommentData.AtMemberParamListBean at = new PushCommentData.AtMemberParamListBean();
                    at.memberId = next.getValue().memberId;
                    at.userName = next.getValue().userName;
                    at.userAvatar = next.getValue().avatar;
                    atMemberParamList.add(at);
                }
                pushCommentData.atMemberParamList = atMemberParamList;
            }

            // b is false when no member id is stored. That case goes through the login check
            // instead of sending, and atMap is kept.
            boolean b = true;
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
                b = false;
            }
            switch (commentType) {
                case 1:
                    pushCommentData.commentType = "1";
                    break;
                case 2:
                    // For replies the parent id and replied-to member come from mFirstBean. If
                    // mFirstBean is null, commentType stays unset on the payload.
                    if (mFirstBean != null) {
                        pushCommentData.commentType = "2";
                        pushCommentData.parentCommentId = mFirstBean.id;
                        pushCommentData.replyCommentMemberId = mFirstBean.commentatorMemberId;
                    }
                    break;
            }
            if (b == false) {//登录拦截
                // When UserInfoUtil.login returns false here, nothing is sent, but the emoji board
                // and keyboard below are still closed.
                if (UserInfoUtil.login(NoteDetailActivity.this)) {
                    return;
                }
            } else {
                viewModel.push(pushCommentData);
                // Mentions are cleared only after push is called, so a send blocked by the login
                // check keeps them for the next try.
                this.atMap.clear();
            }
            // The board collapses only if isEmojiVisibility says it was opened and not yet closed
            // by a touch, scroll or earlier send.
            if (isEmojiVisibility) {
                isEmojiVisibility = false;
                ViewGroup.LayoutParams layoutParams = binding.emojiBoard.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(NoteDetailActivity.this, 0.1f);
                binding.emojiBoard.setLayoutParams(layoutParams);
            }

            hideInput(binding.mEtInput);
        }

    }


    /**
     * SEND, GO and DONE all send the comment. Returning sendNoteContent's result lets the editor
     * handle the action itself when the send is not allowed. Other actions return false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_DONE) {
            return sendNoteContent();
        }
        return false;
    }

    /**
     * True while the emoji board may be open. showInputOrEmojiBoard sets it, and sending, touching
     * the layout or a wide scroll clears it. It starts as true.
     */
    boolean isEmojiVisibility = true;

    /**
     * 发送评论
     */
    private boolean sendNoteContent() {
        // The send goes through only when UserInfoUtil.isClickAllowed() returns true. Otherwise the
        // editor action is left unconsumed.
        if (!UserInfoUtil.isClickAllowed()) {
            return false;
        }
        // Returns true even when inputContent rejects empty text or deleted targets, so the editor
        // treats the action as consumed.
        inputContent();
        return true;
    }

    /**
     * 控制输入框视图隐藏显示
     *
     * @param isEmoji 是不是表情
     */
    private void showInputOrEmojiBoard(boolean isEmoji) {
        // isEmoji is also read by the layout listener, to place the input bar, and by the text
        // watcher, to show the send button.
        this.isEmoji = isEmoji;
        // The input bar replaces the bottom action bar in both modes; onTouch and the send
        // observer bring the bottom bar back.
        binding.mLlInput.setVisibility(View.VISIBLE);
        binding.mLlBottom.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.emojiBoard.getLayoutParams();
        // Emoji mode shows the board at its natural height, drops focus, hides the keyboard and
        // shows the send button. Keyboard mode takes focus, raises the keyboard, hides the send
        // button and collapses the board to 0.1 dp.
        if (isEmoji) {
            isEmojiVisibility = true;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.mEtInput.clearFocus();
            hideInput(binding.mEtInput);
            binding.mTvGiftSend.setVisibility(View.VISIBLE);
        } else {
            binding.mEtInput.setFocusable(true);
            binding.mEtInput.setFocusableInTouchMode(true);
            binding.mEtInput.requestFocus();
            shoInput(binding.mEtInput);
            binding.mTvGiftSend.setVisibility(View.INVISIBLE);
            layoutParams.height = ScreenUtils.dip2px(NoteDetailActivity.this, 0.1f);
        }
        binding.emojiBoard.setLayoutParams(layoutParams);
    }

    /**
     * 收起键盘和表情面板
     *
     * @param view    视图
     * @param motionEvent
     * @return
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Any touch on the root layout closes the keyboard, collapses the emoji board and restores
        // the bottom bar.
        hideInput(binding.mEtInput);
        binding.mEtInput.clearFocus();
        isEmojiVisibility = false;
        ViewGroup.LayoutParams layoutParams = binding.emojiBoard.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(mContext, 0.1f);
        binding.emojiBoard.setLayoutParams(layoutParams);
        binding.mLlBottom.setVisibility(View.VISIBLE);
        // Returning false leaves the touch unconsumed, so the root view's own touch handling still
        // runs.
        return false;
    }

    /**
     * 滚动事件
     *
     * @param absListView                滚动
     * @param firstVisibleItem           第一个可见项
     * @param visibleItemCount           可见数量
     * @param totalItemCount             总计数量
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The input is closed only when more than 10 rows are visible at once. Example: 8 visible
        // rows leave it open, 11 close it.
        if (visibleItemCount > 10) {
            hideInput(binding.mEtInput);
            binding.mEtInput.clearFocus();
            isEmojiVisibility = false;
            ViewGroup.LayoutParams layoutParams = binding.emojiBoard.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(mContext, 0.1f);
            binding.emojiBoard.setLayoutParams(layoutParams);
            binding.mLlBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    /**
     * 回复
     *
     * @param data 数据
     */
    @Override
    public void onReply(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        // Called from the long-press dialog; same reply setup as onItemClick, so the next send
        // replies to data.
        binding.mEtInput.setHint("回复 " + data.commentatorMemberNickname);
        mFirstBean = data;
        commentType = 2;
        commentTypeGroupPosition = data.groupPosition;
        showInputOrEmojiBoard(false);
    }

    /**
     * 举报
     *
     * @param data    数据
     * @param isGroup 是不是一级评论
     */
    @Override
    public void onReport(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        if (isLogin()) {
            // The chosen reason returns through onConfirm(bean, data).
            ReportCommentDialog reportCommentDialog = new ReportCommentDialog(this);
            reportCommentDialog.setOnCallback(this);
            reportCommentDialog.data = data;
            reportCommentDialog.show();
        }
    }

    /**
     * 删除
     *
     * @param data    数据
     * @param isGroup 是不是一级评论
     */
    @Override
    public void onRemove(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean isGroup) {
        // Deletion happens only after confirmation. The login check and the owner check run inside
        // onConfirm, not before the dialog is shown.
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.show();
        dialog.tv_quxiao.setText("删除");
        dialog.tv_context.setText("确认删除评论？");
        dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                String metId = SPUtils.getInstance().getString("memId");
                if (UserInfoUtil.login(NoteDetailActivity.this)) {
                    return;
                }
                // Only a comment whose commenter id equals the stored member id is removed. For
                // other comments, confirming does nothing.
                if (metId.equals(data.commentatorMemberId)) {
                    mFirstBean = data;
                    commentTypeGroupPosition = data.groupPosition;
                    if (isGroup) {//删除本人一级评论
                        // isDelete false marks a top-level removal and true a reply removal. The
                        // mRemoveComment observer uses it to pick where to write the updated row.
                        isDelete = false;
                    } else {//删除本人二级评论
                        commentTypeChildPosition = data.childPosition;
                        isDelete = true;
                    }
                    viewModel.removeComment(data.id, postsId);
                }
            }
        });
    }

    @Override
    public void onConfirm(PushCommentData.PostsCommentVOPageBean.RecordsBean bean, ReportNotesData data) {
        if(isLogin()){
            // A position of 9 opens ReportNotesActivity with the comment id passed under the extra
            // key "memId". Its result, request code 118, reloads details in onActivityResult.
            if (data.position == 9) {
                Intent intent = new Intent(mContext, ReportNotesActivity.class);
                intent.putExtra("isTalk",true);
                intent.putExtra("memId", bean.id);
                intent.putExtra("content", data);
                intent.putExtra("title", "举报评论");
                this.startActivityForResult(intent,118);
            } else {
                // Any other position is reported directly, with reportType set to that position
                // and reportObjectType 2 for a comment.
                ReportNotesData.ReportUploadData reportUploadData = new ReportNotesData.ReportUploadData();
                reportUploadData.reportType = data.position;
                reportUploadData.reportObjectType = 2;
                reportUploadData.reportObjectId = bean.id;
                viewModel.report(reportUploadData);
            }
        }

    }

    @Override
    public void OnCancelCollectItemClick() {
        // Same follow toggle as the toolbar button: confirm before unfollowing, subscribe at once
        // otherwise.
        if (isLogin()) {
            if (noteDetailData != null) {
                //订阅
                if (noteDetailData.isSubscribed == 1) {
                    //取消订阅
                    TwoButtonDialog dialog = new TwoButtonDialog(NoteDetailActivity.this);
                    dialog.show();
                    dialog.tv_context.setText("确认取消关注？");
                    dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            viewModel.cancelSubscribe(noteDetailData.memberId);
                        }
                    });
                } else {
                    viewModel.subscribe(noteDetailData.memberId);
                }
            }
        }
    }
    /**
     * 返回事件动作
     */
    @Override
    public void onBackPressed() {
        try{
            // The result carries postsId and, when details are loaded, the current follow flag, so
            // the caller can update its own copy.
            Intent in = new Intent();
            in.putExtra("postsId",postsId);
            if (noteDetailData!=null){
                in.putExtra("isSubScribe",noteDetailData.isSubscribed);
            }
            setResult(Activity.RESULT_OK, in);
            if(commentAdapter!=null&&commentAdapter.multipleNotesAdapter!=null&&commentAdapter.multipleNotesAdapter.orientationUtils!=null){
                // Returns the player to portrait before leaving or exiting full screen.
                commentAdapter.multipleNotesAdapter.orientationUtils.backToProtVideo();
            }
            //全屏时先退出全屏
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }else{
                FlutterBoost.instance().sendEventToFlutter("refreshDataFinishFromNativeMethod",null);
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            FlutterBoost.instance().sendEventToFlutter("refreshDataFinishFromNativeMethod",null);
            finish();
        }

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a video that is playing and not paused is told about the rotation.
        if(commentAdapter!=null&&commentAdapter.multipleNotesAdapter!=null){
            if (commentAdapter.multipleNotesAdapter.isPlay && !commentAdapter.multipleNotesAdapter.isPause) {
                commentAdapter.multipleNotesAdapter.mLandLayoutVideo.onConfigurationChanged(this, newConfig, commentAdapter.multipleNotesAdapter.orientationUtils, true, true);
            }
        }
    }

    /**
     * 暂停/恢复或释放当前播放器
     * @param pause 暂停
     * @param release 释放
     */
    private void getCurPlay(boolean pause, boolean release) {
        // Pauses or resumes, and optionally releases, the adapter's video. The full-window player
        // is used when one exists, otherwise the inline player. Nothing happens when the adapter
        // has no video view.
        if(commentAdapter!=null&&commentAdapter.multipleNotesAdapter!=null){
            if (commentAdapter.multipleNotesAdapter.mLandLayoutVideo != null) {
                if (commentAdapter.multipleNotesAdapter.mLandLayoutVideo.getFullWindowPlayer() != null) {
                    if (pause) {
                        commentAdapter.multipleNotesAdapter.mLandLayoutVideo.getFullWindowPlayer().onVideoPause();
                    } else {
                        commentAdapter.multipleNotesAdapter.mLandLayoutVideo.getFullWindowPlayer().onVideoResume();
                    }
                    if (release) {
                        commentAdapter.multipleNotesAdapter.mLandLayoutVideo.getFullWindowPlayer().release();
                    }
                } else {
                    if (pause) {
                        commentAdapter.multipleNotesAdapter.mLandLayoutVideo.onVideoPause();
                    } else {
                        commentAdapter.multipleNotesAdapter.mLandLayoutVideo.onVideoResume();
                    }
                    if (release) {
                        commentAdapter.multipleNotesAdapter.mLandLayoutVideo.release();
                    }
                }

            }
        }

    }
    @Override
    protected void onPause() {
        // The video is paused before super.onPause, and isPause is then set so
        // onConfigurationChanged ignores rotations while paused.
        getCurPlay(true, false);
        super.onPause();
        if(commentAdapter!=null&&commentAdapter.multipleNotesAdapter!=null){
            commentAdapter.multipleNotesAdapter.isPause = true;
        }
    }

    @Override
    protected void onResume() {
        // Resumes the video and clears isPause so rotation handling applies again.
        getCurPlay(false, false);
        super.onResume();
        if(commentAdapter!=null&&commentAdapter.multipleNotesAdapter!=null){
            commentAdapter.multipleNotesAdapter.isPause = false;
        }

    }

    /**
     * 生命周期结束
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Focus is dropped and the keyboard hidden so the input does not keep focus while the
        // activity is torn down.
        binding.mEtInput.setFocusable(false);
        binding.mEtInput.setFocusableInTouchMode(false);
        binding.mEtInput.clearFocus();
        hideInput(binding.mEtInput);
        if(commentAdapter!=null&&commentAdapter.multipleNotesAdapter!=null){
            // The player is released only when isPlay is set, and the orientation listener is
            // released whenever it exists.
            if (commentAdapter.multipleNotesAdapter.isPlay) {
                getCurPlay(false, true);
            }
            if (commentAdapter.multipleNotesAdapter.orientationUtils != null) {
                commentAdapter.multipleNotesAdapter.orientationUtils.releaseListener();
            }
        }
    }

    /**
     * at用户标记
     */
    private Map<String, AttentionData.MemberSubscriptionListBean> atMap = new HashMap<>();

}
