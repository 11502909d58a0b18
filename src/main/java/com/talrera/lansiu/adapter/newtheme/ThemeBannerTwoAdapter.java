/*
 * Banner adapter that shows one image per portal image entry. Every position reports view type 1,
 * so onCreateHolder inflates item_banner_theme_banner_two into a ThemeBannerHolder, and onBindView
 * takes its type-1 branch. That branch sets the image height from screen width and loads the URL
 * through GlideEngine with the stored activity.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ThemeBannerHolder;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ThemeBannerTwoAdapter extends BannerAdapter<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean, RecyclerView.ViewHolder> {
    private FragmentActivity mActivity;

    public ThemeBannerTwoAdapter(FragmentActivity activity, List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean> mDatas) {
        super(mDatas);
        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Both branches inflate the same layout, so the view type does not change the holder.
        switch (viewType) {
            case 1:
                return new ThemeBannerHolder(BannerUtils.getView(parent, R.layout.item_banner_theme_banner_two));
            default:
                return new ThemeBannerHolder(BannerUtils.getView(parent, R.layout.item_banner_theme_banner_two));

        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        ThemeBannerHolder holder2 = (ThemeBannerHolder) holder;
        // Only type 1 binds data. Since getItemViewType returns 1 for every position, the default
        // branch is not reached.
        switch (itemViewType) {

            case 1:

                String ImageUrl = data.getImageUrl();

                ImageView imageView = holder2.mIvGoodsImg.findViewById(R.id.mIvGoodsImg);
                ViewGroup.LayoutParams imageViewLayoutParams = imageView.getLayoutParams();
                double screenWidth = UserInfoUtil.getScreenWidth();
                // Height is 624/375 of screen width before showDp converts it; e.g. a width of 375
                // gives 624, and 750 gives 1248. The width is left as the layout defines it.
                double v = screenWidth * 624 / 375;
                imageViewLayoutParams.height = UserInfoUtil.showDp(v);
                imageView.setLayoutParams(imageViewLayoutParams);

                GlideEngine.createGlideEngine().loadImage(mActivity,
                        ImageUrl,
                        imageView);

                break;
            default:
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A single constant type keeps onCreateHolder and onBindView on their type-1 branches for
        // every page.
        return 1;
    }
}
