/*
 * Feeds an expandable list in which each entry of mData is a group row showing its groupName, and
 * its memberList supplies the child rows. Child rows show the member's name, a masked phone
 * number, a circle-cropped avatar and a badge for VIP level 1. Both row kinds use the view-holder
 * pattern, keeping looked-up views in the row's tag so that recycled rows skip findViewById.
 * setData swaps the whole list and triggers a refresh.
 */
package com.talrera.lansiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.VipListBean;
import com.talrera.lansiu.utils.GlideEngine;

import java.util.List;

public class VipAdapter extends BaseExpandableListAdapter {
    /**
     * These are the groups, and each group's memberList gives its children. The list is replaced
     * as a whole by setData.
     */
    List<VipListBean.DataListBean> mData;

    public VipAdapter(List<VipListBean.DataListBean> mData) {
        this.mData = mData;
    }

    /**
     * Notifying makes the list query counts and views again for the new data.
     */
    public void setData(List<VipListBean.DataListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mData.get(groupPosition).memberList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself rather than the group bean, so callers needing the bean must
        // read mData.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).memberList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the position within its group, so the same id appears in every
        // group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // A row is inflated only when no recycled view is offered. Its text view is then cached in
        // the tag, and later calls fetch it back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.mTvGroupName = (TextView) convertView.findViewById(R.id.mTvAbc);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.mTvGroupName.setText(mData.get(groupPosition).groupName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // Child rows follow the same pattern, with four cached views per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_vip, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.mTvPhone = (TextView) convertView.findViewById(R.id.mTvPhone);
            childViewHolder.mIvUrl = (ImageView) convertView.findViewById(R.id.mIvUrl);
            childViewHolder.mTvName = (TextView) convertView.findViewById(R.id.mTvName);
            childViewHolder.mIvVip = (ImageView) convertView.findViewById(R.id.mIvVip);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.mTvName.setText(mData.get(groupPosition).memberList.get(childPosition).userName);
        String phoneNo = mData.get(groupPosition).memberList.get(childPosition).phoneNo;
        String substring;
        if (StringUtils.isEmpty(phoneNo)) {
            childViewHolder.mTvPhone.setText("");
        } else {
            // A non-empty number needs at least 11 characters for both substring calls. For
            // example, 13812345678 becomes 1381****5678: four stars stand in for the three
            // characters at positions 4 to 6.
            substring = phoneNo.substring(0, 4) + "****" + phoneNo.substring(7, 11);
            childViewHolder.mTvPhone.setText(substring);
        }
        // The same default icon is passed for both fallback image arguments.
        GlideEngine.createGlideEngine().loadCircleCropImage(parent.getContext(), mData.get(groupPosition).memberList.get(childPosition).avatar, R.mipmap.icon_coopoo_default,
                R.mipmap.icon_coopoo_default,
                childViewHolder.mIvUrl);
        // Only vipLevel 1 shows the badge. INVISIBLE keeps the badge's space, so the rows stay
        // aligned.
        if (mData.get(groupPosition).memberList.get(childPosition).vipLevel == 1) {
            childViewHolder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.mIvVip.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView mTvGroupName;
    }

    static class ChildViewHolder {
        TextView mTvName;
        TextView mTvPhone;
        ImageView mIvUrl;
        ImageView mIvVip;
    }
}
