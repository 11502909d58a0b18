/*
 * Binds one goods entry into a fixed-size card. The card and its square image are sized from the
 * screen width, and the image loads through GlideEngine. Favourite, hot/new label and stock status
 * are set from boolean flags on the entry. The type and HomeInterFace given to the constructor
 * serve the favourite click, which tags the entry with that type before passing it on.
 */
package com.talrera.lansiu.adapter.home;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.ReliableAndNewGoodsModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

/**
 * 可靠与新开
 */
public class HomeReliableAndNewAdapter extends BaseQuickAdapter<ReliableAndNewGoodsModel.GoodsListBean, BaseViewHolder> {


    HomeInterFace homeInterFace;

    /**
     * Type value copied onto each tapped entry; it is set only by the constructor.
     */
    int goodsType;

    public HomeReliableAndNewAdapter(int layoutResId, List<ReliableAndNewGoodsModel.GoodsListBean> data, int type, HomeInterFace inter) {
        super(layoutResId, data);
        homeInterFace = inter;
        goodsType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReliableAndNewGoodsModel.GoodsListBean model) {



        LinearLayout mLLTotal = helper.getView(R.id.mLLTotal);
        ViewGroup.LayoutParams layoutParams = mLLTotal.getLayoutParams();
        // The card is 157 by 284 out of a 375-wide reference; for a screen width of 375 exactly
        // those numbers go to showDp.
        layoutParams.width = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * (157D / 375));
        layoutParams.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * (284D / 375));
        mLLTotal.setLayoutParams(layoutParams);

        helper.setText(R.id.mTvGoodsContent, StringUtils.isEmpty(model.getGoodsName()) ? "" : model.getGoodsName());
        helper.setText(R.id.mTvGoodsPrice, StringUtils.isEmpty(model.getGoodsPrice() + "") ? "" : "¥" + model.getGoodsPrice());
        ImageView mIvGoodsImg = helper.getView(R.id.mIvGoodsImg);

        ViewGroup.LayoutParams ivLayoutParams = mIvGoodsImg.getLayoutParams();
        // The image is square at 155/375 of screen width, just inside the 157 card width.
        ivLayoutParams.width = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * (155D / 375));
        ivLayoutParams.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * (155D / 375));
        mIvGoodsImg.setLayoutParams(ivLayoutParams);
        GlideEngine.createGlideEngine().loadImage(mIvGoodsImg.getContext(), model.getGoodsImageUrl(), mIvGoodsImg);


        if (model.isIsFavorite()) {
            helper.setImageResource(R.id.mIvGoodsCollection, R.mipmap.icon_goods_collection_check);
        } else {
            helper.setImageResource(R.id.mIvGoodsCollection, R.mipmap.icon_goods_collection_un);
        }
        helper.setVisible(R.id.mIvGoodsLable,true);
        // Hot wins over new when both are true; with neither, the label stays hidden.
        if (model.isIsHot()) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_hot);
        } else if (model.isIsNew()) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_new);
        } else {
            helper.setVisible(R.id.mIvGoodsLable,false);
        }
        helper.setOnClickListener(R.id.mIvGoodsCollection, view -> {
            if (homeInterFace != null) {
                // The entry itself is changed to carry the adapter's type before onCheck, so the
                // receiver gets the goods, the list type and the layout position together.
                model.setType(goodsType);
                homeInterFace.onCheck(model, helper.getLayoutPosition());
            }
        });

        // Same whole/decimal split as the other price view; this replaces the ¥-prefixed text set
        // above.
        helper.setText(R.id.mTvGoodsPrice, (CharSequence) UserInfoUtil.getMapPrice(model.getGoodsPrice() + "").get("showPrice"));
        helper.setText(R.id.mTvDecimal, (CharSequence) UserInfoUtil.getMapPrice(model.getGoodsPrice() + "").get("showDecimal"));

        //规格状态，  0 已下架, 1 已上架, 2补货中 3 已售罄
        helper.setVisible(R.id.mShapeBlurView,true);
        // Only status 1 hides the overlay; values outside 0 to 3 keep it visible and leave the
        // status text untouched.
        switch (model.getStatus()) {
            case 0:
                helper.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1:
                helper.setText(R.id.mTvGoodsStatus,"");
                helper.setVisible(R.id.mShapeBlurView,false);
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
