/*
 * Binds a notification row about a mention, comment or reply: avatar, nickname, comment text, an
 * action line built from type, postType and createTime, the like icon and a background image. Taps
 * on the like icon, the input field and the background each pass the row's record to the matching
 * OnItemClick callback, but only once a listener has been set.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AtCommentData;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;

public class AtCommentAdapter extends BaseQuickAdapter<AtCommentData.RecordsBean, BaseViewHolder> {

    /**
     * Null until setOnItemClick is called, and each tap handler checks for null before calling it.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public AtCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtCommentData.RecordsBean item) {
        // The default icon is passed twice to the image loader, once for each of its two fallback
        // drawable arguments.
        GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mCircleImageView).getContext(), item.memberAvatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, (ImageView) helper.getView(R.id.mCircleImageView));
        helper.setText(R.id.mTvName,item.memberNickname);
        helper.setText(R.id.mTvContent,item.commentContent);
        // The post-kind word defaults to "此刻" and becomes "笔记" only when postType is 2; any other
        // value keeps the default.
        String str = "此刻";
        if (item.postType != 1 && item.postType == 2){
            str = "笔记";
        }
        // Type 1 puts the time right after the text with no separator, while types 2 and 3 put two
        // tabs before it; any other type leaves mTvAt as it was.
        if (item.type == 1){
            helper.setText(R.id.mTvAt,"@了你"+item.createTime);
        }else if (item.type == 2){
            helper.setText(R.id.mTvAt,"评论了你的"+str+"\t\t"+item.createTime);
        }else if (item.type == 3){
            helper.setText(R.id.mTvAt,"回复了你的"+str+"\t\t"+item.createTime);
        }
        // The listener captures this bind's item, so a recycled row reports the record it
        // currently shows.
        helper.setOnClickListener(R.id.mIvDz, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null){
                    onItemClick.onItemLikeClick(item);
                }
            }
        });
        // Only isLiked equal to 1 shows the checked icon, and every other value shows the
        // unchecked one.
        if (item.isLiked == 1){
            helper.setImageResource(R.id.mIvDz,R.mipmap.icon_at_comment_check_dianzan);
        }else {
            helper.setImageResource(R.id.mIvDz,R.mipmap.icon_at_dianzan);
        }
        GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvBg).getContext(),item.url,(ImageView) helper.getView(R.id.mIvBg));
        helper.setOnClickListener(R.id.mEditText, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null){
                    onItemClick.onItemInput(item);
                }
            }
        });
        helper.setOnClickListener(R.id.mIvBg, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null){
                    onItemClick.onItemBg(item);
                }
            }
        });
    }
    //回调
    public interface OnItemClick{
        void onItemLikeClick(AtCommentData.RecordsBean item);
        void onItemInput(AtCommentData.RecordsBean item);
        void onItemBg(AtCommentData.RecordsBean item);
    }
}
