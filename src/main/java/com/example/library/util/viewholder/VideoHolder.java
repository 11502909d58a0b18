/*
 * Caches the MyJzvdStd view found under R.id.jz_video in one RecyclerView row, so an adapter
 * reuses that lookup on every bind instead of searching again.
 */
package com.example.library.util.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library.R;
import com.example.library.util.MyJzvdStd;

public class VideoHolder extends RecyclerView.ViewHolder {
    public MyJzvdStd player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.jz_video);

    }
}
