/*
 * Adapter that shows each online user as a 30dp circular avatar in a horizontal row. setData
 * copies the incoming list into the adapter's own list and redraws every item. Each item view is a
 * bare ImageView built in code, with no layout file. Binding resolves the user's avatarUri through
 * DataInterface.getAvatarUri and loads it with Glide using a circle crop.
 */
package com.ralleno.live.im.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralleno.live.im.DataInterface;
import com.ralleno.live.im.model.OnlineUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间顶部的在线观众头像列表
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    private final List<OnlineUserInfo> data = new ArrayList<>();

    /**
     * Copies the entries, so later changes to the caller's list are not seen until setData is
     * called again. A null list empties the row.
     */
    public void setData(List<OnlineUserInfo> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The 30dp square plus a 4dp right margin sets the avatar size and the gap between
        // avatars.
        int size = DataInterface.dp2px(parent.getContext(), 30);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = DataInterface.dp2px(parent.getContext(), 4);
        imageView.setLayoutParams(params);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        // Glide.with(view) ties the load to the view, so a recycled holder drops its earlier
        // request when a new one starts.
        Glide.with(imageView)
                .load(DataInterface.getAvatarUri(imageView.getContext(), data.get(position).avatarUri))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
