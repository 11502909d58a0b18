/*
 * Feeds a banner of BannerBean images: the view type comes from each bean's viewType, every holder
 * is an ImageHolder, and type 1 items are sized to the full screen width with a height picked by
 * the constructor's type before the first file URL is loaded.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.library.util.viewholder.ImageHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.utils.SingleImageLoaders;
import com.talrera.lansiu.utils.Utils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class CustomAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    private Context context;

    int mType;
    public CustomAdapter(Context context,int type,List<BannerBean> data) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(data);
        this.context = context;
        this.mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same ImageHolder built from banner_image.
        switch (viewType) {
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }
    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's looping position back to an index in the data list.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        // Only type 1 is bound; other types stay as inflated.
        int viewType = holder.getItemViewType();
            switch (viewType){
                case 1:
                    ImageHolder imageHolder = (ImageHolder)holder;
                    ImageView image = imageHolder.imageView.findViewById(R.id.image);
                    DisplayMetrics dm = new DisplayMetrics();
                    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                    // Types 1, 2 and 3 pass 0.6, 0.5 and 0.53 to Utils.getHeight; any other type
                    // leaves the height at 0.
                    int i = 0;
                    if(mType == 1){
                        i = Utils.getHeight(imageHolder.imageView.getContext(),0.6);
                    }else if(mType == 2){
                        i = Utils.getHeight(imageHolder.imageView.getContext(),0.5);
                    }else if(mType == 3){
                        i = Utils.getHeight(imageHolder.imageView.getContext(),0.53);
                    }
                    ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                    layoutParams.width = dm.widthPixels;
                    layoutParams.height = i;
                    image.setLayoutParams(layoutParams);
                    // Only the first entry of getFiles() is shown.
                    SingleImageLoaders.displayImageNoRound(context,data.getFiles().get(0).getUrl(),image);
                    break;
                default:
                    break;

            }

    }
}
