/*
 * Feeds an expandable list of comments. Each group is a top-level comment from mGroupData, and its
 * children are the replies in that comment's childRecordsBeanList. getGroupView and getChildView
 * reuse recycled bindings and fill in avatar, author badge, text and like count. They also write
 * the row's positions back into the record, and they pass likes, taps, long presses and reply
 * paging to the listener set through setOnItemClick, with a flag that tells top-level rows from
 * replies. Until setData is called the group count is zero.
 */
package com.talrera.lansiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.databinding.ItemHeaderNoteBinding;
import com.talrera.lansiu.databinding.ItemNoteCommentBinding;
import com.talrera.lansiu.databinding.ItemNoteCommentChildBinding;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.ImgBigShowDialog;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class CommentDialogAdapter extends BaseExpandableListAdapter implements NoteDetailGoodsAdapter.OnItemClick {

    /**
     * Records are read in place by position, and the binding methods write positions and page
     * numbers back into them, so this list is the caller's own list.
     */
    List<PushCommentData.PostsCommentVOPageBean.RecordsBean> mGroupData;
    OnItemClick onItemClick;
    FragmentActivity appCompatActivity;
    int total;

    public CommentDialogAdapter(FragmentActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    public void setData(List<PushCommentData.PostsCommentVOPageBean.RecordsBean> mGroupData) {
        this.mGroupData = mGroupData;
        notifyDataSetChanged();
    }

    /**
     * Same as the other overload but also stores the total. Both overloads replace the list
     * reference and call notifyDataSetChanged, so the list asks again for counts and views.
     */
    public void setData(List<PushCommentData.PostsCommentVOPageBean.RecordsBean> mGroupData, int total) {
        this.mGroupData = mGroupData;
        this.total = total;
        notifyDataSetChanged();
    }

    /**
     * Ids are plain positions; because hasStableIds returns true, the list treats the same
     * position as the same row across refreshes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        if (mGroupData == null)
            return 0;
        return mGroupData.size();
    }

    /**
     * Expects setData to have supplied a list that contains groupPosition; a comment whose reply
     * list is null counts as having zero children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mGroupData.get(groupPosition).childRecordsBeanList == null)
            return 0;
        return mGroupData.get(groupPosition).childRecordsBeanList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the boxed position rather than the comment record; a caller that needs the
        // record has to read mGroupData.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (mGroupData.get(groupPosition).childRecordsBeanList == null)
            return null;
        return mGroupData.get(groupPosition).childRecordsBeanList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemNoteCommentBinding binding;
        // A recycled row is rebound with bind instead of being inflated again, so every view state
        // below is set in both branches of its condition; otherwise the row would keep the
        // previous comment's state.
        if (convertView == null) {
            binding = ItemNoteCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            binding = ItemNoteCommentBinding.bind(convertView);
        }

        final PushCommentData.PostsCommentVOPageBean.RecordsBean data = mGroupData.get(groupPosition);
        // Storing the position on the record lets the listener find where the record sits when a
        // click hands it back.
        data.groupPosition = groupPosition;

        GlideEngine.createGlideEngine().loadImage(parent.getContext(), data.commentatorMemberAvatar, binding.mCircleImageView);
        if(StringUtils.isEmpty(data.commentatorMemberNickname)){
            binding.mTvNickName.setText("");
        }else{
            binding.mTvNickName.setText(data.commentatorMemberNickname);
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // between author and non-author comments.
        if(data.isAuthor==0){
            binding.mTvAuthor.setVisibility(View.INVISIBLE);
        }else{
            binding.mTvAuthor.setVisibility(View.VISIBLE);
        }
        if(StringUtils.isEmpty(data.comment)){
            binding.mTvContent.setText("");
        }else{
            // showGroupContent builds the styled text using the values 14 and 11; if it throws,
            // the raw comment is shown so the row never keeps stale text.
            try {
                binding.mTvContent.setText(UserInfoUtil.showGroupContent(appCompatActivity,14,11,data));
            }catch (Exception e){
                e.printStackTrace();
                binding.mTvContent.setText(data.comment);
            }
        }
        if(data.isLiked==0){
            binding.mIvChildDz.setImageResource(R.mipmap.icon_dian_un_zan);
        }else{
            binding.mIvChildDz.setImageResource(R.mipmap.icon_note_detail_dian_zan);
        }


        // Counts of 10000 or more are divided by 10000 as a double and given the 万 suffix: 12500
        // becomes "1.25万" and 10000 becomes "1.0万", while 9999 stays "9999".
        double dou = data.likesCount;
        String likeText = dou>=10000L?(dou/10000L)+"万":""+data.likesCount;
        binding.mTvLikesCount.setText(likeText);

        binding.mIvChildDz.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    // Sends isFirst as true so the listener knows the like came from a top-level
                    // comment; reply rows send false.
                    onItemClick.onItemLikesClick(data, true);
                }
            }
        });
        binding.mLlFirstComment.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(data, true);
                }
            }
        });
        // Returning true consumes the long press, so the tap does not fire as well.
        binding.mLlFirstComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemLongClick(data, true);
                }
                return true;
            }
        });

        return binding.getRoot();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemNoteCommentChildBinding binding;
        if (convertView == null) {
            binding = ItemNoteCommentChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            binding = ItemNoteCommentChildBinding.bind(convertView);
        }
        // Here the record is a reply, so both positions are stored on it; the list only asks for
        // child indexes below getChildrenCount, so the reply list exists here.
        final PushCommentData.PostsCommentVOPageBean.RecordsBean data = mGroupData.get(groupPosition).childRecordsBeanList.get(childPosition);
        data.groupPosition = groupPosition;
        data.childPosition = childPosition;

        GlideEngine.createGlideEngine().loadImage(parent.getContext(), data.commentatorMemberAvatar, binding.mCircleImageView);
        if(data.isAuthor==0){
            binding.mTvAuthor.setVisibility(View.INVISIBLE);
        }else{
            binding.mTvAuthor.setVisibility(View.VISIBLE);
        }
        //回复
        if(StringUtils.isEmpty(data.comment)){
            binding.mTvContent.setText("");
        }else{
            // Replies with commentType 1 show the comment as plain text. Any other type gets the
            // prefix "回复 ", the replied-to nickname, the comment and createTime, joined by
            // showReplyContent, and falls back to the plain comment if that throws.
            if(data.commentType==1){
                binding.mTvContent.setText(data.comment);
            }else{
                //文字处理
                try {
                    binding.mTvContent.setText(UserInfoUtil.showReplyContent(14,12,11,"回复 ",data.replyCommentMemberNickname+" ",data.comment+" ",data.createTime));
                }catch (Exception e){
                    e.printStackTrace();
                    binding.mTvContent.setText(data.comment);
                }
            }
        }

        if(data.isLiked==0){
            binding.mIvDz.setImageResource(R.mipmap.icon_dian_un_zan);
        }else{
            binding.mIvDz.setImageResource(R.mipmap.icon_note_detail_dian_zan);
        }
        double dou = data.likesCount;
        String likeText = dou>=10000L?(dou/10000L)+"万":""+data.likesCount;
        binding.mTvLikesCount.setText(likeText);


        binding.mIvDz.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemLikesClick(data, false);
                }
            }
        });
        binding.mTvClickLoadMore.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    // The page number is raised on the parent comment before the listener runs, so
                    // the listener sees the next page to fetch; with no listener set, nothing
                    // changes.
                    mGroupData.get(groupPosition).replyPageNum = mGroupData.get(groupPosition).replyPageNum+1;
                    onItemClick.onItemLoadMoreClick(mGroupData.get(groupPosition),groupPosition,childPosition);
                }
            }
        });

        // A reply whose total is above zero shows an expand link with that count; for example,
        // total 3 gives "展开3条回复". Otherwise the text is emptied, its size is set to 0 and the view
        // is made INVISIBLE, so a recycled row shows no leftover link.
        if(data.total>0){
            binding.mTvClickLoadMore.setTextSize(13);
            binding.mTvClickLoadMore.setText("展开"+data.total+"条回复");
            binding.mTvClickLoadMore.setVisibility(View.VISIBLE);

        }else{
            binding.mTvClickLoadMore.setText("");
            binding.mTvClickLoadMore.setTextSize(0);
            binding.mTvClickLoadMore.setVisibility(View.INVISIBLE);
        }

        binding.mLlTwoComment.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(data, false);
                }
            }
        });
        // As on top-level rows, returning true consumes the long press so the plain click does not
        // fire as well; this event carries isFirst false.
        binding.mLlTwoComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemLongClick(data, false);
                }
                return true;
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean hasStableIds() {
        // True because getGroupId and getChildId return positions directly.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sizes the banner using getSizeWidth factors 1 and 1.18, then builds its items: at most one
     * video item first, followed by every image in resource order.
     */
    private void setBanner(final NoteDetailData data, final ItemHeaderNoteBinding binding) {
        ViewGroup.LayoutParams layoutParams = binding.mBanner.getLayoutParams();
        int width = UserInfoUtil.getSizeWidth(appCompatActivity, 1);
        int height = UserInfoUtil.getSizeWidth(appCompatActivity, 1.18);
        layoutParams.height = height;
        layoutParams.width = width;
        binding.mBanner.setLayoutParams(layoutParams);
        List<String> mPictures = new ArrayList<>();
        final List<BaseDataBean> mUrllist = new ArrayList<>();

        if(data.resourceList!=null){
            // only the first non-image resource is added, as the video item
            for(int j=0;j<data.resourceList.size();j++){
                if(data.resourceList.get(j).fileType.equals("1")){

                }else{
                    BaseDataBean baseDataBean = new BaseDataBean();
                    baseDataBean.videoUrl =data.resourceList.get(j).url;
                    baseDataBean.videoPriverUrl =data.resourceList.get(j).url;
                    baseDataBean.viewType = 2;
                    mUrllist.add(baseDataBean);
                    break;
                }
            }
            // Images are resources whose fileType equals "1". For resources [image A, video B,
            // image C, video D] the item list becomes [B as video, A, C], so banner indexes count
            // the video first.
            for(int i=0;i<data.resourceList.size();i++){
                if(data.resourceList.get(i).fileType.equals("1")){
                    BaseDataBean baseDataBean = new BaseDataBean();
                    baseDataBean.img =data.resourceList.get(i).url;
                    baseDataBean.viewType = 1;
                    mUrllist.add(baseDataBean);
                    mPictures.add(data.resourceList.get(i).url);
                }
            }
        }



        //轮播
        binding.mBanner.addBannerLifecycleObserver(appCompatActivity)//添加生命周期观察者
                .setIndicatorGravity(2)
                .isAutoLoop(false)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setAdapter(new MultipleTypesAdapter(mUrllist,appCompatActivity, new MultipleTypesAdapter.Callback() {
                    @Override
                    public void onItemVideoClick(BaseDataBean baseDataBean, int i) {
                        // Opens the dialog at the clicked index over the same mUrllist, so the
                        // dialog's positions match the banner's, video included.
                        ImgBigShowDialog imgBigShowDialog = new ImgBigShowDialog(appCompatActivity,i,mUrllist);
                        imgBigShowDialog.show();
                    }
                }));
    }

    /**
     * Required by NoteDetailGoodsAdapter.OnItemClick; it does nothing here.
     */
    @Override
    public void onItemOpenPage(NoteDetailData.RecommendPostsList recommendPostsList) {

    }

    /**
     * Until this is called, every click handler above finds a null listener and does nothing.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * isFirst is true for events from a top-level comment row and false for events from a reply
     * row.
     */
    public interface OnItemClick {
        //输入框选事件
        void onItemInput();

        void onItemClick(PushCommentData.PostsCommentVOPageBean.RecordsBean recordsBean, boolean isFirst);

        void onItemLongClick(PushCommentData.PostsCommentVOPageBean.RecordsBean recordsBean, boolean isFirst);

        void onItemLikesClick(PushCommentData.PostsCommentVOPageBean.RecordsBean recordsBean, boolean isFirst);

        /**
         * Receives the parent comment, whose replyPageNum has already been raised, plus the
         * positions of the reply row that was tapped.
         */
        void onItemLoadMoreClick(PushCommentData.PostsCommentVOPageBean.RecordsBean recordsBean, int groupPosition, int childPosition);
    }

}
