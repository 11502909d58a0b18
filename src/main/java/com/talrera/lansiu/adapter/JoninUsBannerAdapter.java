/*
 * Supplies banner pages for advert items, each shown as a single image. Every position reports
 * view type 1, and onCreateHolder builds an ImageHolder from the banner_image layout. onBindView
 * sets the image height to 0.341 of the getSizeWidth result, stretches the image with FIT_XY, and
 * loads it with an 8-unit corner rounding on all corners.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.ViewGroup;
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

public class JoninUsBannerAdapter extends BannerAdapter<HomeAdverModel.AdvertData, RecyclerView.ViewHolder> {
    /**
     * Stored by the constructor. Binding uses the image view's own context instead.
     */
    private Context context;

    public JoninUsBannerAdapter(Context context, List<HomeAdverModel.AdvertData> datas) {
        super(datas);
        this.context = context;
    }

    //绑定不同的ViewHolder
    @Override
    public int getItemViewType(int position) {
        // A single fixed type keeps the holders built in onCreateHolder matched to case 1 in
        // onBindView.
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
                // The existing params from the layout are changed in place, so only the height is
                // overridden.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                layoutParams.height = UserInfoUtil.getSizeWidth(imageView.getContext(), 0.341);
                imageView.setLayoutParams(layoutParams);
                // A null advert item loads an empty string instead of calling getImage.
                GlideEngineUtil.createGlideEngine().loadImageCornerTransform(imageView.getContext(), data != null ? data.getImage() : "", 8, imageView, CornerTransform.SetFillet.All);
                break;
        }
    }
}
