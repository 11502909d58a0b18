/*
 * Binds each advert item to an image whose width, height and side margins are scaled from screen
 * width against a 375-wide design, then loads the item's image into it with GlideEngine.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class HomeCommunityAdapter extends BaseQuickAdapter<HomeAdverModel.AdvertData, BaseViewHolder> {

    public HomeCommunityAdapter(int layoutResId, List<HomeAdverModel.AdvertData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAdverModel.AdvertData item) {
        ImageView mIvBanner = helper.getView(R.id.mIvReliableCommunity);
        // New params are built on every bind, replacing the image's own layout values.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // On a 375-wide screen the arguments are 306.14 and 486.13, keeping that aspect ratio on
        // any width.
        params.width = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 306.14 / 375.0));
        params.height = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 486.13 / 375.0));
        // Item margins use the same design units, e.g. 15 on a 750-wide screen becomes 30 before
        // showDp.
        params.leftMargin = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * item.getLeftMargin() / 375.0));
        params.rightMargin = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * item.getRightMargin() / 375.0));


        mIvBanner.setLayoutParams(params);


        GlideEngine.createGlideEngine().loadImage(mIvBanner.getContext(), item.getImage(), mIvBanner);
    }
}
