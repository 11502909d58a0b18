/*
 * Drives a two-level category list. The outer adapter makes one row per top category and gives
 * each row a new ChildrenAdapter over that category's children, shown in the row's grid. Rows and
 * cells both reuse their bindings through the view tag. Taps go to the optional CategoryListener
 * as indexes only: the row, plus the cell for a grid tap. The caller then looks the category up in
 * its own list.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.talrera.lansiu.databinding.ItemHomeBinding;
import com.talrera.lansiu.databinding.ItemHomeCategoryBinding;
import com.talrera.lansiu.model.homepage.CategoryData;
import com.talrera.lansiu.model.homepage.Children;

import java.util.ArrayList;
import java.util.List;

/**
 * The category list: one row per top category with its name and a grid of its sub-categories.
 * A sub-category tap gives categoryItem(row, cell); the row's "more" gives moreCategory(row).
 */
public class HomeAdapter extends BaseAdapter {

    public interface CategoryListener {
        void categoryItem(int big, int small);

        void moreCategory(int position);
    }

    private final Context context;
    /**
     * May be null, in which case getCount reports zero. setFoodDatas replaces this list and
     * refreshes the view.
     */
    private List<CategoryData.DataBeanX.DataBean> foodDatas;
    private CategoryListener categoryListener;

    public HomeAdapter(Context context, List<CategoryData.DataBeanX.DataBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    public void setCategoryListener(CategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public void setFoodDatas(List<CategoryData.DataBeanX.DataBean> foodDatas) {
        this.foodDatas = foodDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return foodDatas == null ? 0 : foodDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row carries its binding in the tag set below, so its views are not looked up
        // again. A new row is inflated and then tagged.
        ItemHomeBinding binding = convertView == null
                ? ItemHomeBinding.inflate(LayoutInflater.from(context), parent, false)
                : (ItemHomeBinding) convertView.getTag();
        binding.getRoot().setTag(binding);
        CategoryData.DataBeanX.DataBean data = foodDatas.get(position);
        binding.blank.setText(data.getTypeName());
        // A null child list becomes an empty one, so ChildrenAdapter never sees null.
        final List<Children> children = data.getChildren() == null ? new ArrayList<>() : data.getChildren();
        // A new grid adapter is made on every bind, so a recycled row never keeps the previous
        // category's cells.
        binding.gridView.setAdapter(new ChildrenAdapter(children));
        // categoryListener is read at tap time, so a listener set after binding still gets taps.
        // With no listener, taps are ignored.
        binding.gridView.setOnItemClickListener((p, v, cell, id) -> {
            if (categoryListener != null) {
                // For example, the third cell of the second row gives categoryItem(1, 2).
                categoryListener.categoryItem(position, cell);
            }
        });
        binding.tvMore.setOnClickListener(v -> {
            if (categoryListener != null) {
                categoryListener.moreCategory(position);
            }
        });
        return binding.getRoot();
    }

    /**
     * An inner class so it can use the outer adapter's context for inflating and for Glide.
     */
    private class ChildrenAdapter extends BaseAdapter {
        private final List<Children> children;

        ChildrenAdapter(List<Children> children) {
            this.children = children;
        }

        @Override
        public int getCount() {
            return children.size();
        }

        @Override
        public Object getItem(int position) {
            return children.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHomeCategoryBinding cell = convertView == null
                    ? ItemHomeCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
                    : (ItemHomeCategoryBinding) convertView.getTag();
            cell.getRoot().setTag(cell);
            Children child = children.get(position);
            cell.itemHomeName.setText(child.getTypeName());
            // Glide loads the image asynchronously. On a recycled cell, the new request for that
            // ImageView replaces the earlier one.
            Glide.with(context).load(child.getTypeImage()).into(cell.ivIcon);
            return cell.getRoot();
        }
    }
}
