/*
 * Supplies banner pages for advert items as tall images with square corners. Like the other banner
 * adapters, it uses one view type 1 and builds ImageHolder holders from banner_image. Here binding
 * builds fresh FrameLayout params: the image matches the parent's width, its height is
 * 1.2963466666666668 of the getSizeWidth result, and its left margin is 0.04 of that result.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class LivePlaybackBannerAdapter extends BannerAdapter<HomeAdverModel.AdvertData, RecyclerView.ViewHolder> {
    private Context context;

    public LivePlaybackBannerAdapter(Context context, List<HomeAdverModel.AdvertData> datas) {
        super(datas);
        this.context = context;
    }

    //绑定不同的ViewHolder
    @Override
    public int getItemViewType(int position) {
        // Fixed to 1 so that onBindView's case 1 handles every page.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, HomeAdverModel.AdvertData data, int position, int size) {
        //绑定
        switch (holder.getItemViewType()) {
            case 1:
                ImageView imageView = ((ImageHolder) holder).imageView.findViewById(R.id.image);
                // New params replace any set in the layout file on every bind. The WRAP_CONTENT
                // height is overwritten two lines below.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                params.height = UserInfoUtil.getSizeWidth(imageView.getContext(), 1.2963466666666668);
                // The left margin shifts the image right, while its width still matches the
                // parent.
                params.leftMargin = UserInfoUtil.getSizeWidth(imageView.getContext(), 0.04);
                imageView.setLayoutParams(params);
                // A radius of 0 with SetFillet.NOT loads the image without rounded corners. A null
                // item loads an empty string.
                GlideEngineUtil.createGlideEngine().loadImageCornerTransform(imageView.getContext(), data != null ? data.getImage() : "", 0, imageView, CornerTransform.SetFillet.NOT);
                break;
        }
    }
}
