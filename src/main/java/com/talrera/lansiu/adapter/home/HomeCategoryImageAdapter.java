/*
 * Shows one image per HomeCategoryModel in a plain RecyclerView.Adapter. onCreateViewHolder
 * inflates ItemCategoryImageBinding, onBindViewHolder loads the item's image through GlideEngine
 * and sets a click handler that reports the item and its current position to the registered
 * listener, and replaceData changes the rows in place.
 */
package com.talrera.lansiu.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.bean.home.HomeCategoryModel;
import com.talrera.lansiu.databinding.ItemCategoryImageBinding;
import com.talrera.lansiu.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类图片(竖向), 点击交给分类页
 */
public class HomeCategoryImageAdapter extends RecyclerView.Adapter<HomeCategoryImageAdapter.ViewHolder> {
    private final Context mContext;
    private List<HomeCategoryModel> mData;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(HomeCategoryModel item, int position);
    }

    public HomeCategoryImageAdapter(Context context, List<HomeCategoryModel> data) {
        this.mContext = context;
        // The caller's list is kept, not copied, so replaceData later clears and refills that same
        // list; null gets a private empty list.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //可传入本适配器正在使用的同一个列表
    public void replaceData(List<HomeCategoryModel> data) {
        // Passing mData itself skips the clear, which would empty the source before addAll could
        // copy it; then only a refresh happens. Passing null empties the rows.
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCategoryImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeCategoryModel item = mData.get(position);
        // Lets the ImageView size itself to the image's aspect ratio.
        holder.binding.ivCategoryImage.setAdjustViewBounds(true);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getImgUrl(), holder.binding.ivCategoryImage);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time because rows may have moved since binding; it is NO_POSITION
            // while the row is being removed, and then the click is dropped.
            int index = holder.getAdapterPosition();
            if (mOnItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(mData.get(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCategoryImageBinding binding;

        ViewHolder(ItemCategoryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
