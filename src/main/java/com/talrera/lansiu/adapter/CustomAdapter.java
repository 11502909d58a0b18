/*
 * Shows a banner of image URLs. Every position reports view type 1, onCreateHolder inflates
 * banner_image into an ImageHolder for any type, and onBindView sizes the image and loads the URL
 * through GlideEngine.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class CustomAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {
    private Context context;

    public CustomAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same image holder, so the type only matters in onBindView.
        switch (viewType) {
            case 1:
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                // Width is the full screen width and height comes from getSizeWidth with factor
                // 1.13; FIT_XY stretches the picture to fill that box without keeping its own
                // ratio.
                ImageView imageView = ((ImageHolder) holder).imageView.findViewById(R.id.image);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height = UserInfoUtil.getSizeWidth(imageView.getContext(),1.13);
                imageView.setLayoutParams(layoutParams);
                GlideEngine.createGlideEngine().loadImage(imageView.getContext(), data, imageView);
                break;
            default:
                break;
        }
    }

    /**
     * Always 1, so the case 1 branch in onBindView runs for every item.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

}
