/*
 * Binds advertisement images into a list, each stretched to a height derived from the screen
 * width. Taps are reported to the HomeBannerInterface given at construction, with the row's layout
 * position and its item.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.listener.HomeBannerInterface;

import java.util.List;

public class ThemeTypeOneAdapter extends BaseQuickAdapter<HomeAdverModel.AdvertData, BaseViewHolder> {

    HomeBannerInterface onItemClick;
    private static final String TAG = "ThemeTypeOneBannerAdapt";


    public ThemeTypeOneAdapter(int layoutResId, @Nullable List<HomeAdverModel.AdvertData> data, HomeBannerInterface onItemClick) {
        super(layoutResId, data);
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeAdverModel.AdvertData item) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The height is 487 per 375 of screen width before UserInfoUtil.showDp: a width of 375
        // gives 487 and 750 gives 974. FIT_XY then stretches the image to that box.
        layoutParams.height = UserInfoUtil.showDp(487 * UserInfoUtil.getScreenWidth() / 375.0);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(layoutParams);

        Context context = imageView.getContext();
        GlideEngine.createGlideEngine().loadImage(context, item.getImage(), imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback is optional, and with a null listener taps are ignored. The
                // position is read at click time, so it reflects any moves since binding.
                if (onItemClick != null) {
                    onItemClick.onClick(helper.getLayoutPosition(), item);
                }
            }
        });
    }
}
