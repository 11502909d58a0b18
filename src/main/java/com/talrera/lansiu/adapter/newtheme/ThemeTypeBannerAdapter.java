/*
 * Binds home banner records as image slides. Each image gets a height of 185/375 of the screen
 * width, shows item.getSecondImageUrl() fitted inside, and passes taps to the HomeBannerInterface
 * given at construction.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeNewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.listener.HomeBannerInterface;

import java.util.List;

public class ThemeTypeBannerAdapter extends BaseQuickAdapter<HomeNewThemeModel.RecordsBean, BaseViewHolder> {

    private static final String TAG = "ThemeTypeOneBannerAdapt";

    HomeBannerInterface onItemClick;

    public ThemeTypeBannerAdapter(int layoutResId, @Nullable List<HomeNewThemeModel.RecordsBean> data, HomeBannerInterface onItemClick) {
        super(layoutResId, data);
        this.onItemClick = onItemClick;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeNewThemeModel.RecordsBean item) {
        ImageView bannerImageView=helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = bannerImageView.getLayoutParams();
        // Only the height is forced; a 375-wide screen gives showDp(185). The width stays as the
        // layout defines it.
        layoutParams.height = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 185 / 375.0));
        bannerImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bannerImageView.setLayoutParams(layoutParams);

        GlideEngine.createGlideEngine().loadImage(bannerImageView.getContext(), item.getSecondImageUrl(), bannerImageView);

        bannerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing. The position is read at click time, so it
                // reflects the current layout rather than the position at bind.
                if (onItemClick != null) {
                    onItemClick.onThemeBannerClick(helper.getLayoutPosition(), item);
                }
            }
        });
    }

}
