/*
 * Banner adapter for a theme header. Every page is an ImageHolder built from banner_image, and its
 * image height depends on the type passed to the constructor. The URL is then loaded through
 * GlideEngine. Because the type is fixed per adapter, all pages in one banner share one height
 * rule, and FIT_XY stretches each image to fill that box.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ThemeHeadBannerAdapter extends BannerAdapter<ThemeTabBarListModel.BannerListBean.PortalImageInfoVOListBean, RecyclerView.ViewHolder> {

    /**
     * Selects the height rule in onBindView. The values 17, 20 and 1 are handled; any other value
     * keeps the layout's height.
     */
    int type;
    private Context context;

    public ThemeHeadBannerAdapter(Context context, int type, List<ThemeTabBarListModel.BannerListBean.PortalImageInfoVOListBean> mDatas) {
        super(mDatas);
        this.type = type;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ThemeTabBarListModel.BannerListBean.PortalImageInfoVOListBean data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:
                ImageHolder holder1 = (ImageHolder) holder;
                ImageView imageView = holder1.imageView.findViewById(R.id.image);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                switch (type) {
                    case 17:
                        double screenWidth = UserInfoUtil.getScreenWidth();
                        // Height is 624/375 of screen width before showDp, e.g. 375 gives 624.
                        double v = screenWidth * 624 / 375;
                        layoutParams.height = UserInfoUtil.showDp(v);
                        break;
                    case 20:
                        // Full screen height, assigned directly without a showDp conversion.
                        layoutParams.height = UserInfoUtil.getScreenHeight();
                        break;
                    case 1:
                        double screenWidth1 = UserInfoUtil.getScreenWidth();
                        // Height is 425/375 of screen width before showDp; e.g. 375 gives 425, and
                        // 750 gives 850.
                        double v1 = screenWidth1 * 425 / 375;
                        layoutParams.height = UserInfoUtil.showDp(v1);
                        break;
                    // Other types leave the height unchanged, although the params are still set
                    // again below.
                    default:
                }

                // FIT_XY stretches the image to the sized box without keeping its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(layoutParams);
                GlideEngine.createGlideEngine().loadImage(context, data.getImageUrl(), imageView);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every page is type 1, so the default branches in onCreateHolder and onBindView are not
        // taken.
        return 1;
    }
}
