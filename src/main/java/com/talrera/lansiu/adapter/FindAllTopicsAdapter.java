/*
 * Fills an item_find_all_topics row for each hot-topic record: a corner-rounded cover and title, a
 * rounded mask, a formatted interaction count, a new-trends line, and up to three participant
 * avatars parsed from a comma-separated string. The cover loads through GlideEngineUtil with the
 * row's own context, while the avatars load through GlideEngine with the activity given to the
 * constructor.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HotListModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.talrera.lansiu.view.CircleImageView;

public class FindAllTopicsAdapter extends BaseQuickAdapter<HotListModel.RecordsBean, BaseViewHolder> {
    private FragmentActivity mActivity;

    public FindAllTopicsAdapter(FragmentActivity activity) {
        super(R.layout.item_find_all_topics);
        mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotListModel.RecordsBean item) {
        ImageView mIvUrl = holder.getView(R.id.mIvUrl);
        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(mIvUrl.getContext(), item.getSubjectImage(), 8, mIvUrl,
                CornerTransform.SetFillet.All);
        holder.setText(R.id.mTvTitle, StringUtils.isEmpty(item.getSubjectName()) ? "" : item.getSubjectName());
        //圆角遮罩
        ImageView mIvMask = holder.getView(R.id.mIvMask);
        // The rounded rectangle below only takes effect because of clipping to the outline;
        // without setClipToOutline the provider's shape would affect only shadows, and the mask
        // would draw with square corners.
        mIvMask.setClipToOutline(true);
        mIvMask.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is rebuilt from the view's current size each time it is requested,
                // so it follows layout changes; Outline.setRoundRect takes its radius of 8 in
                // pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8);
            }
        });
        // Zero or negative hides the count. Above 99999 the count is divided by 10000.0, shown
        // to one decimal with a "w" suffix, e.g. 150000 shows "15.0w个互动". Otherwise the raw
        // number is shown, e.g. 420 shows "420个互动".
        if (item.getInteractionCount() <= 0) {
            holder.setText(R.id.mTvNumberOfInteractions, "");
        } else if (item.getInteractionCount() > 99999) {
            holder.setText(R.id.mTvNumberOfInteractions, String.format("%.1f", item.getInteractionCount() / 10000.0) + "w个互动");
        } else {
            holder.setText(R.id.mTvNumberOfInteractions, item.getInteractionCount() + "个互动");
        }
        //头像区域
        CircleImageView avatarOne = holder.getView(R.id.mCiAvOne);
        CircleImageView avatarTwo = holder.getView(R.id.mCiAvTwo);
        CircleImageView avatarThree = holder.getView(R.id.mCiAvThree);

        TextView mDynamicNum = holder.getView(R.id.mTvDynamicNum);
        // A zero or negative count shows an invitation to join the topic, and a positive count
        // shows as a number, e.g. 3 becomes "3个新动态".
        if (item.getNewTrendsCount() <= 0) {
            mDynamicNum.setText("进入话题参与互动");
        } else if (item.getNewTrendsCount() > 0) {
            mDynamicNum.setText(item.getNewTrendsCount() + "个新动态");
        } else {
            mDynamicNum.setText("暂无新动态");
        }
        //没有就隐藏
        if (StringUtils.isEmpty(item.getAvatarList()) || !item.getAvatarList().contains(",")) {
            avatarOne.setVisibility(View.GONE);
            avatarTwo.setVisibility(View.GONE);
            avatarThree.setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty strings, so "a," yields one entry and shows only
            // the first avatar, "a,b" shows two and "a,b,c" shows three. With four or more entries
            // no branch matches, and the three views keep the visibility and images from this
            // holder's previous binding.
            String[] avatars = item.getAvatarList().split(",");
            if (avatars.length == 1) {
                avatarOne.setVisibility(View.VISIBLE);
                avatarTwo.setVisibility(View.GONE);
                avatarThree.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(mActivity, avatars[0], avatarOne);
            } else if (avatars.length == 2) {
                avatarOne.setVisibility(View.VISIBLE);
                avatarTwo.setVisibility(View.VISIBLE);
                avatarThree.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(mActivity, avatars[0], avatarOne);
                GlideEngine.createGlideEngine().loadImage(mActivity, avatars[1], avatarTwo);
            } else if (avatars.length == 3) {
                avatarOne.setVisibility(View.VISIBLE);
                avatarTwo.setVisibility(View.VISIBLE);
                avatarThree.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(mActivity, avatars[0], avatarOne);
                GlideEngine.createGlideEngine().loadImage(mActivity, avatars[1], avatarTwo);
                GlideEngine.createGlideEngine().loadImage(mActivity, avatars[2], avatarThree);
            }
        }
    }
}
