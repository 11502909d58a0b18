/*
 * Feeds a banner with goods images. Each GoodsFileBean's viewType chooses how the page is bound,
 * and only type 1 loads the bean's URL into the image view. getItemViewType first converts the
 * banner's page position into a data index with getRealPosition, and only then reads the bean.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.library.util.viewholder.ImageHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.utils.SingleImageLoaders;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 商品图片banner的适配器
 */
public class ShoppAdapter extends BannerAdapter<GoodsFileBean, RecyclerView.ViewHolder> {
    /**
     * Passed to SingleImageLoaders when an image is loaded.
     */
    private Context context;

    public ShoppAdapter(Context context, List<GoodsFileBean> data) {
        super(data);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same banner_image layout into an ImageHolder, so the view type
        // does not change the holder.
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The data list must contain a bean at the real position, and that bean's viewType field
        // chooses the binding path.
        GoodsFileBean bean = getData(getRealPosition(position));
        return bean.viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodsFileBean data, int position, int size) {
        // Holders of any view type other than 1 are not bound to data here.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                ImageView imageView = imageHolder.imageView.findViewById(R.id.image);
                // The image is loaded without rounded corners.
                SingleImageLoaders.displayImageNoRound(context, data.getUrl(), imageView);
                break;
        }
    }
}
