/*
 * Binds follower rows: the avatar, the nickname, and a follow button whose text, colour and
 * background depend on isMutualFollow. Taps on the button and on the avatar are passed to
 * OnItemClick, which the hosting screen sets through setOnItemClick. Taps are dropped while no
 * listener is set.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AtCommentData;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.view.CircleImageView;
import com.vc.wd.common.util.StringUtils;

public class AllFollowerAdapter extends BaseQuickAdapter<AtCommentData.RecordsBean, BaseViewHolder> {
    public AllFollowerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtCommentData.RecordsBean item) {
        CircleImageView circleImageView = helper.getView(R.id.mCircleImageView);
        GlideEngine.createGlideEngine().loadImage(circleImageView.getContext(), item.avatar, circleImageView);
        // A null or empty name is written as "" so the row never shows the text left over from a
        // recycled view.
        if (StringUtils.isEmpty(item.userName)) {
            helper.setText(R.id.mTvNickName, "");
        } else {
            helper.setText(R.id.mTvNickName, item.userName);
        }
        TextView textView = helper.getView(R.id.mTvCollection);
        // With this BaseViewHolder, setGone with false sets the view to GONE, so mViewColor is
        // removed from the layout on every row.
        helper.setGone(R.id.mViewColor, false);
        // Only 0 shows the plain follow style (black text, un-follow background); any other value
        // shows the mutual-follow text and style.
        if (item.isMutualFollow == 0) {
            helper.setText(R.id.mTvCollection, "关注");
            textView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
            helper.setBackgroundRes(R.id.mTvCollection, R.drawable.shape_find_detail_un_follow_bg);
        } else {
            helper.setText(R.id.mTvCollection, "互相关注");
            textView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorffe6e6e6));
            helper.setBackgroundRes(R.id.mTvCollection, R.drawable.shape_find_detail_follow_bg);
        }
        helper.setOnClickListener(R.id.mTvCollection, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // reflects where the row sits at that moment.
                    onItemClick.onItemCollection(helper.getPosition(), item);
                }
            }
        });
        circleImageView.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClickAvatar(item);
                }
            }
        });
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemCollection(int position, AtCommentData.RecordsBean item);

        void onItemClickAvatar(AtCommentData.RecordsBean item);
    }
}
