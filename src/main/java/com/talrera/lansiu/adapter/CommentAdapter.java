/*
 * Feeds an expandable list on a post detail screen. Group 0 is a header built from the post's
 * noteDetailData: media banner, title, content with tappable topic and @-mention spans, linked
 * goods, recommended posts and comment count. Every later group is a top-level comment, and each
 * child is a reply from that comment's childRecordsBeanList. setData swaps the backing list and
 * calls notifyDataSetChanged, and getGroupView and getChildView then bind rows from it, forwarding
 * user actions to the listener set with setOnItemClick. The banner keeps a snapshot of its last
 * item list in mOld and is rebuilt only when the new list differs from it.
 */
package com.talrera.lansiu.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.databinding.ItemHeaderNoteBinding;
import com.talrera.lansiu.databinding.ItemNoteCommentBinding;
import com.talrera.lansiu.databinding.ItemNoteCommentChildBinding;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.NoteDetailActivity;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.ImgBigShowDialog;
import com.talrera.lansiu.view.indicator.CustomNumIndicator;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseExpandableListAdapter implements NoteDetailGoodsAdapter.OnItemClick {

    /**
     * Used as the context for layout managers, decorations, intents and the banner lifecycle
     * observer, and to start activities for mention and post taps.
     */
    FragmentActivity appCompatActivity;
    /**
     * Index 0 is the header record whose noteDetailData fills the post header; later entries are
     * top-level comments whose childRecordsBeanList holds their replies. It stays null until
     * setData is called, and getGroupCount then reports 0.
     */
    List<PushCommentData.PostsCommentVOPageBean.RecordsBean> mGroupData;
    private OnItemClick onItemClick;

    /**
     * Returned by getItemViewType: only group position 0 gets TYPE_HEADER, and every other group
     * gets TYPE_CENTER.
     */
    public final int TYPE_HEADER = 0X01;
    public final int TYPE_CENTER = 0X02;

    boolean isFirst;
    boolean isAtFirst;
    boolean isLgoFirst;

    int total;
    /**
     * Snapshot of the banner items last handed to the banner, compared with the freshly built list
     * in setBanner to decide whether to rebuild.
     */
    List<BaseDataBean> mOld = new ArrayList<>();
    /**
     * Set in setBanner when a rebuild is due and cleared again before the rebuild runs.
     */
    private boolean isRefresh;
    /**
     * Holds the first banner adapter created; later rebuilds do not replace it.
     */
    public MultipleTypesAdapter multipleNotesAdapter;

    public CommentAdapter(FragmentActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    /**
     * The given list is kept by reference rather than copied, so later changes to it show after
     * the next notifyDataSetChanged.
     */
    public void setData(List<PushCommentData.PostsCommentVOPageBean.RecordsBean> data) {
        this.mGroupData = data;
        notifyDataSetChanged();
    }

    public void setData(List<PushCommentData.PostsCommentVOPageBean.RecordsBean> data, int total) {
        this.mGroupData = data;
        this.total = total;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (mGroupData == null) {
            return 0;
        } else {
            return mGroupData.size();
        }
    }

    /**
     * Assumes mGroupData is set and groupPosition is in range; a record with a null reply list
     * counts as having no children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mGroupData.get(groupPosition).childRecordsBeanList == null) {
            return 0;
        } else {
            return mGroupData.get(groupPosition).childRecordsBeanList.size();
        }
    }

    /**
     * Returns the position itself, not the record; row binding reads mGroupData directly.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a record without replies instead of throwing.
        if (mGroupData.get(groupPosition).childRecordsBeanList == null) {
            return null;
        } else {
            return mGroupData.get(groupPosition).childRecordsBeanList.get(childPosition);
        }
    }

    /**
     * Ids are plain positions: a group id equals the group index and a child id equals its index
     * within the group, so children of different groups share ids.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Each call inflates a new binding and ignores convertView, so no state from an earlier row
     * needs resetting; this is why the deleted-comment branch below can simply skip attaching
     * listeners.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        int type = getItemViewType(groupPosition);
        PushCommentData.PostsCommentVOPageBean.RecordsBean data = mGroupData.get(groupPosition);
        ViewBinding binding = null;
        switch (type) {
            case TYPE_HEADER:
                ItemHeaderNoteBinding headBinding;
                binding = headBinding = ItemHeaderNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Without noteDetailData the header falls back to fixed placeholder texts and
                // hides the topic, store and location rows, keeping their space.
                if (data != null && data.noteDetailData != null) {
                    NotesListAdapter noteDetailGoodsAdapter = new NotesListAdapter(R.layout.item_note_detail_goods);
                    WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(appCompatActivity, RecyclerView.HORIZONTAL, false);
                    headBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
                    // Guards against stacking a second spacing decoration if one is already
                    // present.
                    if (headBinding.mRecyclerView.getItemDecorationCount() == 0) {
                        headBinding.mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(appCompatActivity, 1));
                    }
                    List<NoteDetailData.GoodsListData> list = data.noteDetailData.goodsList;
                    // A null goods list becomes an empty one, so replaceData and the click lambda
                    // always have a list to work on.
                    if (data.noteDetailData.goodsList == null) {
                        list = new ArrayList<>();
                    }
                    headBinding.mRecyclerView.setAdapter(noteDetailGoodsAdapter);
                    // An effectively final copy the lambda can capture; the lambda maps the tapped
                    // position to its goodsId, and any failure is only logged.
                    List<NoteDetailData.GoodsListData> goodsList = list;
                    noteDetailGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        try {
                            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, goodsList.get(position).goodsId, "", false, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    noteDetailGoodsAdapter.replaceData(list);
                    // Reads the stored avatar preference; an empty value shows the default image
                    // instead of loading through Glide.
                    String nickname = SPUtils.getInstance().getString("avatar");
                    if (StringUtils.isEmpty(nickname)) {
                        headBinding.mCircleImageView.setImageResource(R.mipmap.icon_coopoo_default);
                    } else {
                        GlideEngine.createGlideEngine().loadCircleCropImage(parent.getContext(), nickname, headBinding.mCircleImageView);
                    }
                    headBinding.mCircleImageView.setOnClickListener(new OnClickUtils() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (onItemClick != null) {
                                // true marks a tap on the post header's avatar, while comment and
                                // reply avatars pass false.
                                onItemClick.onItemClickPhoto(data, true);
                            }
                        }
                    });
                    // Title, store and location are set to GONE when empty, so they reserve no
                    // space.
                    if (StringUtils.isEmpty(data.noteDetailData.postTitle)) {
                        headBinding.mTvTitle.setVisibility(View.GONE);
                    } else {
                        headBinding.mTvTitle.setVisibility(View.VISIBLE);
                        headBinding.mTvTitle.setText(data.noteDetailData.postTitle);
                    }
                    if (StringUtils.isEmpty(data.noteDetailData.postContent)) {
                        headBinding.mTvContent.setVisibility(View.GONE);
                    } else {
                        headBinding.mTvContent.setVisibility(View.VISIBLE);
                        // Topic and mention spans are both laid onto this one copy of the content
                        // before it is set on the view once, further down.
                        SpannableString spannableString = new SpannableString(data.noteDetailData.postContent);
                        if (data.noteDetailData.contentTownTalkList != null && data.noteDetailData.contentTownTalkList.size() > 0) {
                            this.isLgoFirst = true;
                            for (int i = 0; i < data.noteDetailData.contentTownTalkList.size(); i++) {
                                final NoteDetailData.TalkData talkData = data.noteDetailData.contentTownTalkList.get(i);
                                String talkDataName = " # " + talkData.subjectName + " # ";
                                // indexOf finds only the first match, so a subject listed twice
                                // gets its span on the same first occurrence, and a name missing
                                // from the text (index -1) gets no span. For content "Hi # Cats #
                                // !" and subject Cats, the key " # Cats # " is 10 chars long and
                                // found at 2, so the span covers [2, 12).
                                int start = data.noteDetailData.postContent.indexOf(talkDataName);
                                int end = start + talkDataName.length();
                                if (start >= 0) {
                                    spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View view) {
                                            // A tap is handled only when isClickAllowed() returns
                                            // true. Otherwise it is dropped.
                                            if (!UserInfoUtil.isClickAllowed()) {
                                                return;
                                            }
                                            try {
                                                FlutterRouteUtils.setCheckRoutes("talkDetailsPage", false, talkData.subjectId, "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            // Link text is drawn in a fixed color, with the
                                            // underline of the default link style removed.
                                            ds.setColor(Color.parseColor("#FF002FA7"));
                                            ds.setUnderlineText(false);
                                        }
                                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        if (data.noteDetailData.atMemberList != null && data.noteDetailData.atMemberList.size() > 0) {
                            this.isAtFirst = true;
                            for (int i = 0; i < data.noteDetailData.atMemberList.size(); i++) {
                                final NoteDetailData.AtUserData atUserData = data.noteDetailData.atMemberList.get(i);
                                // The key is a space, @, a space, the user name and a trailing
                                // space; it must appear exactly like that in the content, or no
                                // span is added.
                                String atUserDataName = " @ " + atUserData.userName + " ";
                                int start = data.noteDetailData.postContent.indexOf(atUserDataName);
                                int end = start + atUserDataName.length();
                                if (start >= 0) {
                                    spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View view) {
                                            if (!UserInfoUtil.isClickAllowed()) {
                                                return;
                                            }
                                            try {
                                                Intent intent = new Intent(appCompatActivity, FindDetailActivity.class);
                                                // The mention's memberId is passed to
                                                // FindDetailActivity under the "id" extra.
                                                intent.putExtra("id", atUserData.memberId);
                                                appCompatActivity.startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#FF002FA7"));
                                            ds.setUnderlineText(false);
                                        }
                                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        headBinding.mTvContent.setText(spannableString);
                        // LinkMovementMethod is what routes taps on the ClickableSpans to their
                        // onClick; without it the text looks styled but does nothing when tapped.
                        headBinding.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    if (data.noteDetailData.relTownTalkList != null && data.noteDetailData.relTownTalkList.size() > 0) {
                        // All related topics are joined into one string, each wrapped as " # name
                        // # ", and spans are then located in that joined string. With subjects A
                        // and B it becomes " # A #  # B # ", and B's key is found at 7.
                        String townTalkList = "";
                        for (int i = 0; i < data.noteDetailData.relTownTalkList.size(); i++) {
                            townTalkList += (" # " + data.noteDetailData.relTownTalkList.get(i).subjectName + " # ");
                        }
                        SpannableString spannableString = new SpannableString(townTalkList);
                        for (int i = 0; i < data.noteDetailData.relTownTalkList.size(); i++) {
                            final NoteDetailData.TalkData talkData = data.noteDetailData.relTownTalkList.get(i);
                            String talkDataName = " # " + talkData.subjectName + " # ";
                            int start = townTalkList.indexOf(talkDataName);
                            int end = start + talkDataName.length();
                            if (start >= 0) {
                                spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!UserInfoUtil.isClickAllowed()) {
                                            return;
                                        }
                                        try {
                                            FlutterRouteUtils.setCheckRoutes("talkDetailsPage", false, talkData.subjectId, "");
                                        } catch (Exception e) {
                                            try {
                                                e.printStackTrace();
                                            } catch (Exception err) {
                                                err.printStackTrace();
                                            }

                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#FF002FA7"));
                                        ds.setUnderlineText(false);
                                    }
                                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        headBinding.mTvTownTalkName.setText(spannableString);
                        headBinding.mTvTownTalkName.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // With no related topics the field is cleared but stays visible.
                        headBinding.mTvTownTalkName.setText("");
                    }
                    if (StringUtils.isEmpty(data.noteDetailData.storeName)) {
                        headBinding.mTvStoreName.setVisibility(View.GONE);
                    } else {
                        headBinding.mTvStoreName.setVisibility(View.VISIBLE);
                        headBinding.mTvStoreName.setText(data.noteDetailData.storeName);
                    }
                    if (StringUtils.isEmpty(data.noteDetailData.locationName)) {
                        headBinding.mTvLocationName.setVisibility(View.GONE);
                    } else {
                        headBinding.mTvLocationName.setVisibility(View.VISIBLE);
                        headBinding.mTvLocationName.setText(data.noteDetailData.locationName);
                    }
                    if (StringUtils.isEmpty(data.noteDetailData.createTime)) {
                        headBinding.mTvCreateTime.setText("");
                    } else {
                        // The time is shown after a fixed prefix; an empty createTime leaves the
                        // field blank.
                        headBinding.mTvCreateTime.setText("编辑于 " + data.noteDetailData.createTime);
                    }
                    //推荐列表
                    List<NoteDetailData.RecommendPostsList> list2 = data.noteDetailData.recommendPostsList;
                    // A null recommended list becomes an empty one, giving an empty ListView whose
                    // computed height is 0.
                    if (data.noteDetailData.recommendPostsList == null) {
                        list2 = new ArrayList<>();
                    }
                    NoteDetailGoodsAdapter onGoodsAdapter = new NoteDetailGoodsAdapter(list2);
                    headBinding.mListView.setAdapter(onGoodsAdapter);
                    // The ListView is given the full height of its rows, so every row is laid out
                    // at once inside the header row.
                    int height = getListViewHeightBasedOnChildren(headBinding.mListView);
                    ViewGroup.LayoutParams params = headBinding.mListView.getLayoutParams();
                    params.height = height;
                    //设置layout参数
                    headBinding.mListView.setLayoutParams(params);
                    // Taps on recommended posts come back to onItemOpenPage.
                    onGoodsAdapter.setOnItemClick(CommentAdapter.this);
                    setBanner(data.noteDetailData, headBinding);
                    // Counts above 999 are capped: 1500 shows as 999+, and 999 shows as 999.
                    String comment = data.noteDetailData.commentCount > 999 ? "999+" : data.noteDetailData.commentCount + "";
                    headBinding.mTvSumNum.setText("共" + comment + "条评论");

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Size 1 means the list holds only the header record and no comments. The
                    // no-comments image then gets its natural height and a 50dp top margin;
                    // otherwise it is shrunk to a 0.1dp height with no margin.
                    if (mGroupData != null && mGroupData.size() == 1) {
                        headBinding.mIvNoComments.setVisibility(View.VISIBLE);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.topMargin = ScreenUtils.dip2px(appCompatActivity, 50);
                    } else {
                        layoutParams.height = ScreenUtils.dip2px(appCompatActivity, (0.1f));
                        layoutParams.topMargin = ScreenUtils.dip2px(appCompatActivity, 0);
                        headBinding.mIvNoComments.setVisibility(View.VISIBLE);
                    }
                    headBinding.mIvNoComments.setLayoutParams(layoutParams);
                } else {
                    headBinding.mTvTitle.setText("xxx");
                    headBinding.mTvContent.setText("xxx");
                    headBinding.mTvTownTalkName.setVisibility(View.INVISIBLE);
                    headBinding.mTvStoreName.setVisibility(View.INVISIBLE);
                    headBinding.mTvLocationName.setVisibility(View.INVISIBLE);
                    headBinding.mTvCreateTime.setText("xxx");
                }
                // Set in both header branches, so taps on the input box reach onItemInput even
                // when there is no post data.
                headBinding.mEtInput.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onItemClick != null) {
                            onItemClick.onItemInput();
                        }
                    }
                });
                break;
            case TYPE_CENTER:
                // Stores the position on the record so listener callbacks can tell which group the
                // record came from.
                data.groupPosition = groupPosition;
                ItemNoteCommentBinding viewBinding = null;
                binding = viewBinding = ItemNoteCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The placeholder and the error image are both the default avatar.
                GlideEngine.createGlideEngine().loadCircleCropImage(parent.getContext(), data.commentatorMemberAvatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, viewBinding.mCircleImageView);
                if (StringUtils.isEmpty(data.commentatorMemberNickname)) {
                    viewBinding.mTvNickName.setText("");
                } else {
                    viewBinding.mTvNickName.setText( data.commentatorMemberNickname);
                }
                // isAuthor 0 hides the author badge; INVISIBLE still reserves its space.
                if (data.isAuthor == 0) {
                    viewBinding.mTvAuthor.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.mTvAuthor.setVisibility(View.VISIBLE);
                }
                if (data.isLiked == 0) {
                    viewBinding.mIvChildDz.setImageResource(R.mipmap.icon_dian_un_zan);
                } else {
                    viewBinding.mIvChildDz.setImageResource(R.mipmap.icon_note_detail_dian_zan);
                }
                String num = "";
                // Counts of 10000 and up are shown in units of 万 (ten thousand) using double
                // division: 12345 becomes "1.2345万", and 20000 becomes "2.0万".
                if (data.likesCount >= 10000) {
                    num = (data.likesCount / 10000.0) + "万";
                } else {
                    num = data.likesCount + "";
                }
                viewBinding.mTvLikesCount.setText(num);
                // Deleted comments (isDelete 1) get no listeners; because this view is freshly
                // inflated, there are no old listeners to clear.
                if (data.isDelete != 1) {
                    viewBinding.mCircleImageView.setOnClickListener(new OnClickUtils() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (onItemClick != null) {
                                onItemClick.onItemClickPhoto(data, false);
                            }
                        }
                    });
                    viewBinding.mIvChildDz.setOnClickListener(new OnClickUtils() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (onItemClick != null) {
                                onItemClick.onItemLikesClick(data, true);
                            }
                        }
                    });
                    viewBinding.mLlFirstComment.setOnClickListener(new OnClickUtils() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (onItemClick != null) {
                                onItemClick.onItemClick(data, true);
                            }
                        }
                    });
                    viewBinding.mLlFirstComment.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onItemClick != null) {
                                // The position is written again at press time, right before the
                                // callback reads it.
                                data.groupPosition = groupPosition;
                                onItemClick.onItemLongClick(data, true);
                                // Returning true consumes the long press, so the regular click
                                // does not fire when the finger lifts.
                                return true;
                            }
                            return false;
                        }
                    });
                }
                // An empty comment clears the text. Otherwise showGroupContent builds the styled
                // text, and if it throws, the raw comment is shown instead.
                if (StringUtils.isEmpty(data.comment)) {
                    viewBinding.mTvContent.setText("");
                } else {
                    try {
                        viewBinding.mTvContent.setText(UserInfoUtil.showGroupContent(appCompatActivity, 14,  11, data));
                    } catch (Exception e) {
                        e.printStackTrace();
                        viewBinding.mTvContent.setText(data.comment);
                    }
                    viewBinding.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
                break;
        }
        // binding is always set here, because getItemViewType returns only the two handled types.
        return binding.getRoot();
    }

    /**
     * Unlike group rows, child rows reuse convertView through bind, so every field and listener
     * has to be set on each call, including clearing listeners for deleted replies.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemNoteCommentChildBinding viewBinding;
        if (null == convertView) {
            viewBinding = ItemNoteCommentChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            viewBinding = ItemNoteCommentChildBinding.bind(convertView);
        }
        // getChildrenCount returns 0 for a null reply list, so no child row is requested for such
        // a group and the list is read directly here.
        PushCommentData.PostsCommentVOPageBean.RecordsBean data = mGroupData.get(groupPosition).childRecordsBeanList.get(childPosition);
        // Positions are stored on the reply so callbacks such as onItemLongClick can locate it.
        data.groupPosition = groupPosition;
        data.childPosition = childPosition;
        // No placeholder or error image is given here, unlike group rows.
        GlideEngine.createGlideEngine().loadCircleCropImage(parent.getContext(), data.commentatorMemberAvatar, viewBinding.mCircleImageView);
        if (data.isAuthor == 0) {
            viewBinding.mTvAuthor.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.mTvAuthor.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(data.commentatorMemberNickname)) {
            viewBinding.mTvNickName.setText("");
        } else {
            viewBinding.mTvNickName.setText( data.commentatorMemberNickname);
        }
        if (data.isLiked == 0) {
            viewBinding.mIvDz.setImageResource(R.mipmap.icon_dian_un_zan);
        } else {
            viewBinding.mIvDz.setImageResource(R.mipmap.icon_note_detail_dian_zan);
        }
        String num = "";
        if (data.likesCount >= 10000) {
            num = (data.likesCount / 10000.0) + "万";
        } else {
            num = data.likesCount + "";
        }
        viewBinding.mTvLikesCount.setText(num);
        if (data.isDelete != 1) {
            viewBinding.mCircleImageView.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClickPhoto(data, false);
                    }
                }
            });
            viewBinding.mIvDz.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemLikesClick(data, false);
                    }
                }
            });
            // Load-more acts on the parent comment, not on this reply. It bumps the parent's
            // replyPageNum by one (page 1 becomes 2), records the positions on the parent and
            // passes the parent to onItemLoadMoreClick.
            viewBinding.mTvClickLoadMore.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        mGroupData.get(groupPosition).replyPageNum += 1;
                        mGroupData.get(groupPosition).groupPosition = groupPosition;
                        mGroupData.get(groupPosition).childPosition = childPosition;
                        onItemClick.onItemLoadMoreClick(mGroupData.get(groupPosition));
                    }
                }
            });
            viewBinding.mLlTwoComment.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(data, false);
                    }
                }
            });
            viewBinding.mLlTwoComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemLongClick(data, false);
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // The view may be reused from a reply that was not deleted, whose listeners would
            // otherwise still fire.
            viewBinding.mCircleImageView.setOnClickListener(null);
            viewBinding.mIvDz.setOnClickListener(null);
            viewBinding.mTvClickLoadMore.setOnClickListener(null);
            viewBinding.mLlTwoComment.setOnClickListener(null);
            viewBinding.mLlTwoComment.setOnLongClickListener(null);
        }

        // A total above 0 shows the expand link with that count; otherwise the text is emptied,
        // sized 0 and made invisible.
        if (data.total > 0) {
            viewBinding.mTvClickLoadMore.setTextSize(13);
            viewBinding.mTvClickLoadMore.setText("展开" + data.total + "条回复");
            viewBinding.mTvClickLoadMore.setVisibility(View.VISIBLE);
        } else {
            viewBinding.mTvClickLoadMore.setText("");
            viewBinding.mTvClickLoadMore.setTextSize(0);
            viewBinding.mTvClickLoadMore.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isEmpty(data.comment)) {
            viewBinding.mTvContent.setText("");
        } else {
            // commentType 1 shows the comment as plain text. Other types go through
            // showReplyContent as a reply to the named member with the creation time, falling back
            // to the plain comment if formatting throws.
            if (data.commentType == 1) {
        	String content = data.comment;
                viewBinding.mTvContent.setText(   content);
            } else {
                try {
                    String content = data.comment;
                    viewBinding.mTvContent.setText(UserInfoUtil.showReplyContent( 14,12, 11, "回复 ", data.replyCommentMemberNickname +" ",   content +" ", data.createTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    viewBinding.mTvContent.setText(data.comment);
                }

            }
        }

        return viewBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * This is not BaseExpandableListAdapter's group type method; in this code it is called from
     * getGroupView.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_CENTER;
        }
    }

    /**
     * 按图片宽度相对屏幕宽度的比例调整图片高度
     */
    private int getImageHeight(int height, int width) {
        int screenWidth = UserInfoUtil.getScreenWidth();
        // w is how far the image width overshoots the screen width, as a fraction. With a 1080
        // screen and width 1620, w is 0.5, and a height of 1200 becomes 600 before showDp. With
        // width 540, w is -0.5, and a height of 1200, being above 1080, also becomes 600.
        double w = 1.0 * (width - screenWidth) / (screenWidth * 1.0);
        if (w > 0) {
            height = UserInfoUtil.showDp(height - height * w);
        } else {
            if (height > screenWidth) {
                height = UserInfoUtil.showDp(height + height * w);
            } else {
                // Heights no taller than the screen are cut by a fixed step per band: 750, 850 and
                // 950 all become 650. The bands share edges and the first match wins, so 800
                // becomes 700 and 900 becomes 700. Heights outside 700 to 1000 are returned
                // unchanged, without showDp.
                if (height >= 700 && height <= 800) {
                    height = height - 100;
                    height = UserInfoUtil.showDp(height);
                } else if (height >= 800 && height <= 900) {
                    height = height - 200;
                    height = UserInfoUtil.showDp(height);
                } else if (height >= 900 && height <= 1000) {
                    height = height - 300;
                    height = UserInfoUtil.showDp(height);
                }
            }
        }
        return height;
    }


    /**
     * When the list has items, sizes the banner to the screen width with wrap-content height; it
     * then passes the layout height to the adapter. With a null or empty list, the banner's
     * current params are passed through unchanged.
     */
    private void setBannerParams(MultipleTypesAdapter adapter, List<BaseDataBean> list, ItemHeaderNoteBinding viewBinding) {
        ViewGroup.LayoutParams layoutParams = viewBinding.mBanner.getLayoutParams();
        if (list != null && list.size() > 0) {

            int height = getImageHeight(UserInfoUtil.showDp(list.get(0).imgHeight),
                    UserInfoUtil.showDp(list.get(0).imgWidth));
            layoutParams.width = UserInfoUtil.getScreenWidth();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        adapter.setHeight(layoutParams.height);
        viewBinding.mBanner.setLayoutParams(layoutParams);

    }

    /**
     * Converts the post's resources into banner items in order, then rebuilds the banner only when
     * the items differ from the last set.
     */
    private void setBanner(NoteDetailData data, ItemHeaderNoteBinding viewBinding) {
        List<BaseDataBean> mUrllist = new ArrayList<>();
        if (data.resourceList != null && !data.resourceList.isEmpty()) {
            for (int i = 0; i < data.resourceList.size(); i++) {
                FileBean resourceListDTO = data.resourceList.get(i);
                // fileType "2" marks a video, and any other or empty type is treated as an image.
                // A video item takes its size and preview from coverFile when present and
                // otherwise has no size or image.
                if (!StringUtils.isEmpty(resourceListDTO.fileType) && resourceListDTO.fileType.equals("2")) {
                    //视频
                    BaseDataBean bean = new BaseDataBean();
                    bean.videoUrl = resourceListDTO.url;
                    if (data.coverFile != null) {
                        bean.imgHeight = "" + UserInfoUtil.showDp(data.coverFile.imgHeight);
                        bean.imgWidth = "" + UserInfoUtil.showDp(data.coverFile.imgWidth);
                        bean.img = data.coverFile.url;
                        bean.videoPriverUrl = data.coverFile.url;
                    }
                    bean.isVideo = true;
                    bean.viewType = 2;
                    mUrllist.add(bean);
                } else {
                    //图片
                    BaseDataBean bean = new BaseDataBean();
                    bean.img = resourceListDTO.url;
                    bean.imgHeight = "" + UserInfoUtil.showDp(resourceListDTO.imgHeight);
                    bean.imgWidth = "" + UserInfoUtil.showDp(resourceListDTO.imgWidth);
                    bean.viewType = 1;
                    bean.imageJumpInfoList = resourceListDTO.imageJumpInfoList;
                    mUrllist.add(bean);
                }
            }
        }
        if (mOld != null && !mOld.isEmpty()) {
            // isEqualCollection compares element counts regardless of order, so the outcome
            // depends on BaseDataBean equality; an empty mOld always triggers a rebuild.
            if (!CollectionUtils.isEqualCollection(mOld, mUrllist)) {
                isRefresh = true;
            }
        } else {
            isRefresh = true;
        }
        if (isRefresh) {
            // The flag is reset first so it does not carry over to the next call.
            isRefresh = false;
            mOld.clear();
            mOld.addAll(mUrllist);
            MultipleTypesAdapter adapter = new MultipleTypesAdapter(mUrllist, appCompatActivity, new MultipleTypesAdapter.Callback() {
                @Override
                public void onItemVideoClick(BaseDataBean bean, int position) {
                    // Opens ImgBigShowDialog at the tapped position with the whole item list.
                    new ImgBigShowDialog(appCompatActivity, position, mUrllist).show();

                }
            });
            if (!isFirst) {
                isFirst = true;
            }
            // Auto loop is off, the observer ties the banner to the activity lifecycle, and a
            // custom number indicator sits on the right.
            viewBinding.mBanner.addBannerLifecycleObserver(appCompatActivity)
                    .isAutoLoop(false).setIndicator(new CustomNumIndicator(appCompatActivity)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (!UserInfoUtil.isClickAllowed()) {
                                return;
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }).setAdapter(adapter);
            if (multipleNotesAdapter == null) {
                multipleNotesAdapter = adapter;
            }
        }
    }

    /**
     * The listener may stay null; every callback site checks for null and then does nothing, and
     * the long-press handlers return false so the press is not consumed.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 跳转帖子
     *
     * @param data
     */
    @Override
    public void onItemOpenPage(NoteDetailData.RecommendPostsList data) {
        // Empty ids are ignored. postType 1 opens NoteDetailActivity with the id under "id", and
        // other types go through the Flutter route; any exception is only logged.
        try {
            String id = data.postsId;
            if (StringUtils.isEmpty(id)) {
                return;
            }
            if (data.postType == 1) {
                Intent intent = new Intent(appCompatActivity, NoteDetailActivity.class);
                intent.putExtra("id", id);
                appCompatActivity.startActivity(intent);
            } else {
                FlutterRouteUtils.setRoutes(appCompatActivity, "noteDetailPage", data.postType, data.postsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums the measured heights of all rows plus the dividers between them. With no adapter it
     * returns 0. With zero rows no divider is counted, so the result is 0.
     */
    public static int getListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A fresh row view is built for each index, with no view reused.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes an UNSPECIFIED spec for both sides, so each row reports its
            // natural height. For 3 rows of 100px with a 2px divider, the result is 304.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
    }

    /**
     * For onItemClick, onItemLongClick and onItemLikesClick, the boolean is true for a top-level
     * comment and false for a reply. For onItemClickPhoto, it is true only for the post header
     * avatar.
     */
    public interface OnItemClick {
        void onItemClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean b);

        void onItemLongClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean b);

        /**
         * Receives the parent comment with replyPageNum already incremented and its position
         * fields set.
         */
        void onItemLoadMoreClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data);

        void onItemInput();

        void onItemLikesClick(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean b);

        void onItemClickPhoto(PushCommentData.PostsCommentVOPageBean.RecordsBean data, boolean b);
    }


}
