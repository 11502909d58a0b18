/*
 * Holds a row whose view references are all the item view itself: the constructor points every
 * public field at the root view passed in, so none of them reaches a child.
 */
package com.talrera.lansiu.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public View mIvPlaying;
    public View mIvLiveImg;
    public View mFlThemeTypeVideo;
    public View mLiveRecyclerViewGoods;
    public View mPictureTagLayout;
    public View mLlTheme;

    public  View imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView=itemView;
        mIvPlaying = itemView;
        mIvLiveImg = itemView;
        mFlThemeTypeVideo = itemView;
        mLiveRecyclerViewGoods = itemView;
        mPictureTagLayout = itemView;
        mLlTheme = itemView;
    }
}
