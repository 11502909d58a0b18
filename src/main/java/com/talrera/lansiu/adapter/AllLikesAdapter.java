/*
 * Binds activity rows about the user's posts: who collected or liked which kind of post, and when.
 * Each row also shows the post image and marks whether the user is followed. Taps on the post
 * image go to OnItemClick.onItemClick with the row's record, and are dropped while no listener is
 * set.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AtCommentData;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;

public class AllLikesAdapter extends BaseQuickAdapter<AtCommentData.RecordsBean, BaseViewHolder> {
    public AllLikesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtCommentData.RecordsBean item) {
        ImageView circleImageView = helper.getView(R.id.mCircleImageView);
        GlideEngine.createGlideEngine().loadImage(circleImageView.getContext(), item.memberAvatar, circleImageView);
        if (StringUtils.isEmpty(item.memberNickname)) {
            helper.setText(R.id.mTvNickName, "");
        } else {
            helper.setText(R.id.mTvNickName, item.memberNickname);
        }
        // Any postType other than 2, including 1, is labelled 此刻; 2 is labelled 笔记.
        String text = "此刻";
        if (item.postType == 1) {
            text = "此刻";
        } else if (item.postType == 2) {
            text = "笔记";
        }
        // recordType 1 means collected and 2 means liked. For example, recordType 2 with postType
        // 2 gives 赞了你的笔记, then two tabs, then createTime.
        if (item.recordType == 1) {
            helper.setText(R.id.mViewColor, "收藏了你的" + text + "\t\t" + item.createTime);
        } else if (item.recordType == 2) {
            helper.setText(R.id.mViewColor, "赞了你的" + text + "\t\t" + item.createTime);
        }
        // With this BaseViewHolder, setVisible with false sets INVISIBLE, so mTvCollect keeps its
        // space in the row; a value other than 0 or 1 leaves the view as it is.
        if (item.isFollowed == 1) {
            helper.setVisible(R.id.mTvCollect, true);
        } else if (item.isFollowed == 0) {
            helper.setVisible(R.id.mTvCollect, false);
        }
        // The post image url is loaded into mIvBg, which is also the only tap target that reports
        // the item.
        GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvBg).getContext(), item.url, helper.getView(R.id.mIvBg));
        helper.setOnClickListener(R.id.mIvBg, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(item);
                }
            }
        });
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(AtCommentData.RecordsBean item);
    }
}
