/*
 * Adapts evaluation entries for a banner. Every page uses the banner_image layout wrapped in an
 * ImageHolder. Binding sizes the image, stretches it with FIT_XY, shows the play badge and loads
 * the entry's image URL without rounded corners.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.bean.home.EvaluationModel;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class EvaluationBannerAdapter extends BannerAdapter<EvaluationModel, RecyclerView.ViewHolder> {
    /**
     * Kept from the constructor but not read by the binding code, which takes its contexts from
     * the views.
     */
    private Context context;

    //构造方法中传入数据
    public EvaluationBannerAdapter(Context context, List<EvaluationModel> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 这里创建view，对应onBindView中的holder参数
        return viewType != 1 ? new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image)) : new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, EvaluationModel data, int position, int size) {
        // getItemViewType below returns 1 for every position, so this branch runs for every page.
        if (holder.getItemViewType() == 1) {
            ImageHolder imgHolder = (ImageHolder) holder;
            ImageView image = imgHolder.imageView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // Width and height both use factor 0.488, keeping the image square.
            layoutParams.width = UserInfoUtil.getSizeWidth(image.getContext(), 0.488);
            layoutParams.height = UserInfoUtil.getSizeWidth(image.getContext(), 0.488);
            imgHolder.imageView.findViewById(R.id.mIvPlaying).setVisibility(View.VISIBLE);
            GlideEngineUtil.createGlideEngine().loadImageCornerTransform(image.getContext(), data.getImageUrl(), 0,
                    image, CornerTransform.SetFillet.NOT);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The constant 1 is what the bind check tests for; any other value would still create a
        // holder but leave it unbound.
        return 1;
    }
}
