/*
 * Keeps the two frame containers, found by id in the item view at construction, so binding code
 * reuses them without repeated lookups.
 */
package com.talrera.lansiu.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;

public class NotesWebViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout mFlWebView;
    public FrameLayout flVideo;

    public NotesWebViewHolder(View itemView) {
        super(itemView);
        mFlWebView = itemView.findViewById(R.id.mFlWebView);
        flVideo = itemView.findViewById(R.id.fl_video);
    }

}
