/*
 * Backs a RecyclerView grid of picked pictures and videos that ends with an add tile while fewer
 * than selectMax items are shown. Binding picks the best path for each LocalMedia, hides deletion
 * for uploaded files in edit mode, and shows a tag mark and a video duration. Clicks, deletes and
 * the add tile go out through the listeners. Drag callbacks from ItemDragTouchHelper swap items
 * and move their tag drafts with them, so list order and mTagDraftsMap keys stay in step.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.TagBean;
import com.talrera.lansiu.databinding.GvFilterImageBinding;
import com.talrera.lansiu.utils.listener.ItemDragTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 已选图片/视频的九宫格: 末尾是添加按钮(未到 selectMax 时), 每项可删除, 可长按拖动排序
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> implements ItemDragTouchHelper {
    /**
     * View type of the trailing add tile; pictures use TYPE_PICTURE.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    /**
     * setList keeps the caller's list object, so changes made through getData or the list passed
     * to OnClick change this grid. It must not be null.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    //发布笔记: 打了商品标签的图片显示标记
    private final boolean isShowMark;
    //编辑已发布的笔记: 已上传的文件不能删除
    private boolean isEdit;
    /**
     * Tag drafts keyed by item position, read at bind time and swapped in onItemMove.
     */
    private Map<Integer, Map<Integer, TagBean>> mTagDraftsMap;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();

        //删除第 position 项; data 为本适配器的列表
        void OnClick(int position, List<LocalMedia> data);
    }

    public GridImageAdapter(Context context) {
        this(context, false);
    }

    public GridImageAdapter(Context context, boolean isShowMark) {
        this.mInflater = LayoutInflater.from(context);
        this.isShowMark = isShowMark;
    }

    public void setmOnAddPicClickListener(onAddPicClickListener listener) {
        this.mOnAddPicClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setTagDraftsMap(Map<Integer, Map<Integer, TagBean>> tagDraftsMap) {
        this.mTagDraftsMap = tagDraftsMap;
    }

    /**
     * Does not notify, so the caller must refresh the grid.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // E.g. 3 items with a max of 9 give 4 cells; 9 items give 9 cells and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell one past the last item is the add tile.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both types share one layout, so each bind sets every view it changes.
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        // Add tile: resets the views a picture cell may have shown, since holders are reused
        // between types.
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.fiv.setImageResource(R.mipmap.icon_add_more_goods);
            binding.fiv.setScaleType(ImageView.ScaleType.CENTER);
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.mIvMark.setVisibility(View.GONE);
            binding.tvDuration.setVisibility(View.GONE);
            binding.fiv.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // A cut file that isn't compressed uses the cut path, a compressed file uses the
        // compressed path, and anything else uses the original. E.g. a file that is both cut and
        // compressed gives the compressed path.
        String path = media.isCut() && !media.isCompressed() ? media.getCutPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        // An http or https path means the file is already on the server.
        boolean uploaded = path != null && path.startsWith("http");
        binding.ivDel.setVisibility(isEdit && uploaded ? View.INVISIBLE : View.VISIBLE);
        binding.ivDel.setImageResource(R.mipmap.icon_delete);
        binding.ivDel.setOnClickListener(v -> {
            // The position is read at click time, since a drag may have moved the item after
            // binding.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mOnAddPicClickListener != null) {
                mOnAddPicClickListener.OnClick(index, list);
            }
        });
        // The mark shows only when a non-empty tag map exists for this position.
        boolean tagged = isShowMark && mTagDraftsMap != null && mTagDraftsMap.get(position) != null
                && !mTagDraftsMap.get(position).isEmpty();
        binding.mIvMark.setVisibility(tagged ? View.VISIBLE : View.GONE);
        // A remote .mp4 url also counts as video.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType()) || (uploaded && path.endsWith(".mp4"));
        // The duration shows only for videos with a positive length.
        binding.tvDuration.setVisibility(isVideo && media.getDuration() > 0 ? View.VISIBLE : View.GONE);
        binding.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        // Restores the scale type the add tile changed.
        binding.fiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(binding.fiv).load(path).centerCrop().into(binding.fiv);
        binding.fiv.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                mItemClickListener.onItemClick(v, index);
            }
        });
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder startViewHolder, RecyclerView.ViewHolder endViewHolder) {
        int from = startViewHolder.getAdapterPosition();
        int to = endViewHolder.getAdapterPosition();
        //添加按钮不参与排序
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            // NO_POSITION is -1, so it also leaves without changes.
            return;
        }
        // E.g. moving from 0 to 1 swaps the first two items.
        Collections.swap(list, from, to);
        if (mTagDraftsMap != null) {
            // Both entries are removed before either is put, so one can't overwrite the other. If
            // only item 0 had tags, they end up under key 1 and key 0 stays absent.
            Map<Integer, TagBean> fromTags = mTagDraftsMap.remove(from);
            Map<Integer, TagBean> toTags = mTagDraftsMap.remove(to);
            if (toTags != null) {
                mTagDraftsMap.put(from, toTags);
            }
            if (fromTags != null) {
                mTagDraftsMap.put(to, fromTags);
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // Grows the dragged cell by 10 percent while it is held.
        viewHolder.itemView.setScaleX(1.1f);
        viewHolder.itemView.setScaleY(1.1f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        // Rebinds everything after the drop, so marks and delete buttons, which are read by
        // position, match the new order.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
