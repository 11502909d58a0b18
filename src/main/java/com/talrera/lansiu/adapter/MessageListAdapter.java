package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.MessageBean;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    List<QBadgeView> qBadgeViewList = new ArrayList<>();
    boolean isBindTarget = true;

    /**
     * Builds four badges up front, indexed by adapter position, so positions 0 to 3 have a badge.
     * The software layer is set on each one before use.
     */
    public MessageListAdapter(Context context, int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
        for (int i = 0; i < 4; i++) {
            QBadgeView qBadgeView = new QBadgeView(context);
            qBadgeView.setGravityOffset(1, 3, false);
            qBadgeView.setExactMode(false);
            qBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            qBadgeViewList.add(qBadgeView);
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageBean item) {
        holder.setImageResource(R.id.mIvHeader, item.header);
        holder.setText(R.id.mTvName, item.name);
        if (item.msgType == 0) {
            holder.setText(R.id.mTvContent, item.content);
        } else {
            holder.setText(R.id.mTvContent, item.content);
        }
        holder.setText(R.id.mTvTime, item.time);
        // Badges are bound to their rows only during the first pass. Binding stops once position 4
        // is reached, and later binds only update the badge text.
        if (isBindTarget) {
            if (holder.getPosition() >= 0 && holder.getPosition() <= 4) {
                qBadgeViewList.get(holder.getPosition()).bindTarget(holder.getView(R.id.mLLHeader));
                if (holder.getPosition() == 4) {
                    isBindTarget = false;
                }
            }
        }
        msg(holder, item);
    }

    private void msg(@NonNull BaseViewHolder holder, MessageBean item) {
        // More than 99 shows "..." instead of the count. Zero or fewer hides the badge for that
        // position.
        if (item.msgNum > 0) {
            if (item.msgNum > 99) {
                qBadgeViewList.get(holder.getPosition()).setBadgeText("...");
            } else {
                qBadgeViewList.get(holder.getPosition()).setBadgeNumber(item.msgNum);
            }
        } else {
            qBadgeViewList.get(holder.getPosition()).hide(false);
        }
    }
}
