/*
 * Holds the banner video page's player, looked up once by id in the constructor; it is null when
 * the inflated layout lacks that id.
 */
package com.talrera.lansiu.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.videoview.LandLayoutVideo;

/**
 * Holder of a banner video page (layout banner_video).
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    public LandLayoutVideo mLandLayoutVideo;

    public VideoHolder(View itemView) {
        super(itemView);
        mLandLayoutVideo = itemView.findViewById(R.id.mLandLayoutVideo);
    }
}
