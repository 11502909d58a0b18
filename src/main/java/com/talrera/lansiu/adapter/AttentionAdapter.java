/*
 * Shows members grouped under a heading in an expandable list and narrows that list by member
 * name. Two list references are kept: mData is what the list methods read, and mOriginalData is
 * what every search pass reads. The filter runs performFiltering and then publishResults, which
 * swaps mData and refreshes. It never changes mOriginalData, so an empty query brings back every
 * group. setData replaces both references together.
 */
package com.talrera.lansiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.databinding.ItemNameVipBinding;
import com.talrera.lansiu.databinding.ItemVipBinding;
import com.talrera.lansiu.utils.GlideEngine;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends BaseExpandableListAdapter implements Filterable {
    /**
     * The list being shown. After a search this is the filter's result list rather than the source
     * list, so every group and child lookup below reads from it.
     */
    public List<AttentionData> mData;
    /**
     * The source list that every search pass reads. Only the constructor and setData assign it, so
     * repeated searches never narrow the results of an earlier search.
     */
    private List<AttentionData> mOriginalData;

    /**
     * Both fields start as the same list reference, so with no search applied the shown data and
     * the search source are one list.
     */
    public AttentionAdapter(List<AttentionData> mData) {
        this.mData = mData;
        this.mOriginalData = mData;
    }

    /**
     * Resets the source as well as the shown list, so any active search result is dropped and
     * later searches run over the new data.
     */
    public void setData(List<AttentionData> data) {
        mData = data;
        mOriginalData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    /**
     * Returns 0 only when no list has been set. Otherwise it reads the group's member list
     * directly.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mData == null) {
            return 0;
        } else {
            return mData.get(groupPosition).memberSubscriptionList.size();
        }
    }

    /**
     * Returns the boxed position rather than the group object. Callers that need the group's data
     * must index mData themselves.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    /**
     * Returns the Integer 0 in place of a member when there is no list or the group has no member
     * list, so callers must check the type before casting.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData == null || mData.get(groupPosition).memberSubscriptionList == null ? 0 : mData.get(groupPosition).memberSubscriptionList.get(childPosition);
    }

    /**
     * Group and child ids are plain positions, and hasStableIds still reports true.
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
     * A recycled row is re-bound with bind instead of being inflated again. Only the group name is
     * set on it.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemVipBinding binding;
        if (convertView == null) {
            binding = ItemVipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            binding = ItemVipBinding.bind(convertView);
        }
        binding.mTvAbc.setText(mData.get(groupPosition).groupName);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemNameVipBinding binding;
        if (convertView == null) {
            binding = ItemNameVipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            binding = ItemNameVipBinding.bind(convertView);
        }
        AttentionData.MemberSubscriptionListBean memberSubscriptionListBean = mData.get(groupPosition).memberSubscriptionList.get(childPosition);
        binding.mTvName.setText(memberSubscriptionListBean.userName);
        // Shrinks the phone line to 0.1 dp converted to pixels, so child rows show only the avatar
        // and name.
        ViewGroup.LayoutParams layoutParams = binding.mTvPhone.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(parent.getContext(), 0.1f);
        binding.mTvPhone.setLayoutParams(layoutParams);
        // The avatar is drawn with a circular crop.
        GlideEngine.createGlideEngine().loadCircleCropImage(parent.getContext(), memberSubscriptionListBean.avatar, binding.mIvUrl);

        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * One filter instance serves every getFilter call, so searches on this adapter share it.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            List<AttentionData> list = new ArrayList<>();
            // A null or empty query puts the full, unfiltered list in values, so publishing
            // restores every group.
            if (charSequence == null || charSequence.length() == 0) {
                list = mOriginalData;
            } else {
                String chars = charSequence.toString();
                int size = mOriginalData.size();
                List<AttentionData.MemberSubscriptionListBean> listBeans = new ArrayList<>();
                // A non-empty query always produces at most one merged group. For example, with
                // group A holding "Li Ming" and "Wang" and group B holding "Li Hua", the query
                // "Li" yields a single group holding Li Ming and Li Hua.
                AttentionData attentionData1 = new AttentionData();
                attentionData1.memberSubscriptionList = listBeans;
                // collect all members whose name contains the query into a single group
                for (int i = 0; i < size; i++) {
                    AttentionData attentionDataList = mOriginalData.get(i);
                    for (int j = 0; j < attentionDataList.memberSubscriptionList.size(); j++) {
                        if (attentionDataList.memberSubscriptionList.get(j).userName.contains(chars)) {
                            // The merged group takes the name of the group holding the last match
                            // found, which is B in the example above.
                            attentionData1.groupName = attentionDataList.groupName;
                            attentionData1.memberSubscriptionList.add(attentionDataList.memberSubscriptionList.get(j));
                        }
                    }
                }
                // When nothing matches, the result list stays empty and the list shows no groups.
                if (attentionData1.memberSubscriptionList.size() > 0) {
                    list.add(attentionData1);
                }
                // Count is set only in this branch. The empty-query branch leaves it at its
                // default.
                filterResults.count = list.size();
            }
            filterResults.values = list;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The result list becomes the shown data, and notifyDataSetChanged redraws the groups
            // and children from it.
            if (filterResults != null) {
                mData = (List<AttentionData>) filterResults.values;
                notifyDataSetChanged();
            }
        }
    };
}
