/*
 * Banner adapter that shows one portal image per page, loaded through GlideEngine with the context
 * given at construction. itemType picks the page height: full screen height for 20, and a
 * width-scaled height otherwise. Every page reports view type 1, so only the image branch of
 * onBindView runs.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ThemeTypeOneBannerAdapter extends BannerAdapter<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean, RecyclerView.ViewHolder> {


    private Context context;
    private static final String TAG = "ThemeTypeOneBannerAdapt";
    /**
     * This is the theme item type chosen by the caller; only the value 20 changes behaviour here.
     */
    private int itemType;

    public ThemeTypeOneBannerAdapter(Context context, int itemType, List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean> mAdvers) {
        super(mAdvers);
        this.itemType = itemType;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        if (viewType == 1){
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }else {
            return new ImageHolder(BannerUtils.getView(parent,R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean data, int position, int size) {

        if (holder.getItemViewType() == 1){

            ImageHolder myHolder = (ImageHolder) holder;
            ImageView imageView = myHolder.imageView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if(itemType == 20){
                //设置轮播图的高度为屏幕高度
                layoutParams.height = UserInfoUtil.getScreenHeight();
            }else {
                // Any other type uses 425 per 375 of screen width; for example, a width of 1080
                // gives 1224 before UserInfoUtil.showDp.
                layoutParams.height = UserInfoUtil.showDp(425 * UserInfoUtil.getScreenWidth()  / 375.0);
            }

            // FIT_XY stretches the image to the computed height, so its aspect ratio is not kept.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(context, data.getImageUrl(), imageView);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // The constant type keeps onCreateHolder and onBindView on the image path for every page.
        return 1;
    }
}
