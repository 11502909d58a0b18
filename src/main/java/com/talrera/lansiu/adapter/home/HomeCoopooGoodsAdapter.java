/*
 * Binds one goods card per RecordsBean: name, image, favourite icon, a hot or new label, a split
 * price and a stock status overlay. A tap on the favourite icon goes to HomeInterFace with the
 * item and the row's position; updating the model and redrawing the row are left to that callback.
 */
package com.talrera.lansiu.adapter.home;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

/**
 * 恰好好物: 两列商品卡片, 收藏按钮交给 HomeInterFace.onThemeGoodsCooPooCheck
 */
public class HomeCoopooGoodsAdapter extends BaseQuickAdapter<HomeCoopooGoodsModel.GoodsListBean.RecordsBean, BaseViewHolder> {

    HomeInterFace homeInterFace;

    public HomeCoopooGoodsAdapter(int layoutResId, List<HomeCoopooGoodsModel.GoodsListBean.RecordsBean> data, HomeInterFace inter) {
        super(layoutResId, data);
        homeInterFace = inter;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCoopooGoodsModel.GoodsListBean.RecordsBean model) {
        // StringUtils.isEmpty also covers null, so the text is never set to null.
        helper.setText(R.id.mTvGoodsContent, StringUtils.isEmpty(model.getGoodsName()) ? "" : model.getGoodsName());
        ImageView mIvGoodsImg = helper.getView(R.id.mIvGoodsImg);
        GlideEngine.createGlideEngine().loadImage(mIvGoodsImg.getContext(), model.getGoodsImageUrl(), mIvGoodsImg);
        helper.setImageResource(R.id.mIvCollection, model.isIsFavorite() ? R.mipmap.icon_goods_collection_check : R.mipmap.icon_goods_collection_un);
        // Made visible first because a recycled row may have hidden it; hot wins over new when
        // both are set, and neither hides the label.
        helper.setVisible(R.id.mIvGoodsLable, true);
        if (model.isIsHot()) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_hot);
        } else if (model.isIsNew()) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_new);
        } else {
            helper.setVisible(R.id.mIvGoodsLable, false);
        }
        helper.setOnClickListener(R.id.mIvCollection, view -> {
            if (homeInterFace != null) {
                // getLayoutPosition is read at tap time, so it reflects moves made after binding.
                homeInterFace.onThemeGoodsCooPooCheck(model, helper.getLayoutPosition());
            }
        });
        // The price becomes a string and goes to getMapPrice twice, once for showPrice and once
        // for showDecimal, each into its own view.
        helper.setText(R.id.mTvGoodsPrice, (CharSequence) UserInfoUtil.getMapPrice(model.getGoodsPrice() + "").get("showPrice"));
        helper.setText(R.id.mTvDecimal, (CharSequence) UserInfoUtil.getMapPrice(model.getGoodsPrice() + "").get("showDecimal"));
        //规格状态，  0 已下架, 1 已上架, 2补货中 3 已售罄
        helper.setVisible(R.id.mShapeBlurView, model.getStatus() != 1);
        switch (model.getStatus()) {
            case 0:
                helper.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1:
                helper.setText(R.id.mTvGoodsStatus, "");
                break;
            case 2:
                helper.setText(R.id.mTvGoodsStatus, "补货中");
                break;
            case 3:
                helper.setText(R.id.mTvGoodsStatus, "已售罄");
                break;
        }
    }
}
