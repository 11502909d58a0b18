/*
 * Binds each flash-sale goods entry into a card. The card shows the product image, the promotion
 * price split into whole and decimal parts, a struck-through market price, the name, a status
 * label over a blur view, and the sale price. Image height and card width are set on every bind
 * from fixed fractions passed to UserInfoUtil.getSizeWidth, so card size never depends on the
 * item's data.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.ActivityModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

/**
 * 闪购
 */
public class FlashSaleAdapter extends BaseQuickAdapter<ActivityModel.FlashSaleGoodsActivityBean.MarketingGoodsData, BaseViewHolder> {
    public FlashSaleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivityModel.FlashSaleGoodsActivityBean.MarketingGoodsData item) {
        GlideEngine.createGlideEngine().loadImage(holder.getView(R.id.mIvUrl).getContext(), item.getGoodsImgUrl(), (ImageView) holder.getView(R.id.mIvUrl));
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.mIvUrl).getLayoutParams();
        layoutParams.height = UserInfoUtil.getSizeWidth(holder.getView(R.id.mIvUrl).getContext(), 0.41333333333333333);
        holder.getView(R.id.mIvUrl).setLayoutParams(layoutParams);
        //秒杀价
        holder.setText(R.id.mTvPrice, (CharSequence) UserInfoUtil.getMapPrice(item.getPromotionPrice() + "").get("showPrice"));
        // getMapPrice is called once for each part on the same promotion price string; mTvPrice
        // takes the "showPrice" entry and this view takes the "showDecimal" entry.
        holder.setText(R.id.mTvDecimal, (CharSequence) UserInfoUtil.getMapPrice(item.getPromotionPrice() + "").get("showDecimal"));
        //原价
        holder.setText(R.id.mTvOldPrice, "¥"+UserInfoUtil.showPrice(item.getMarketPrice()));
        ((TextView) holder.getView(R.id.mTvOldPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //描述
        holder.setText(R.id.mTvContent, item.getGoodsName());
        // Both branches hide the right divider, so it is invisible at every position.
        if (holder.getLayoutPosition() == 0) {
            holder.getView(R.id.mIvRightLine).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.mIvRightLine).setVisibility(View.INVISIBLE);
        }

        LinearLayout mLin = holder.getView(R.id.mLLGoodsFlash);
        ViewGroup.LayoutParams linLayoutParams = mLin.getLayoutParams();
        linLayoutParams.width = UserInfoUtil.getSizeWidth(mLin.getContext(), 0.458);
        mLin.setLayoutParams(linLayoutParams);
        // The blur overlay is shown by default and hidden only for status 1, where the label is
        // cleared. A status outside 0 to 3 matches no case and keeps the label text from the
        // holder's previous binding.
        holder.setVisible(R.id.mShapeBlurView, true);
        //0.已下架 1.可抢 2.补货中 3.已售罄
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1:
                holder.setText(R.id.mTvGoodsStatus, "");
                holder.setVisible(R.id.mShapeBlurView, false);
                break;
            case 2:
                holder.setText(R.id.mTvGoodsStatus, "补货中");
                break;
            case 3:
                holder.setText(R.id.mTvGoodsStatus, "已售罄");
                break;
        }

        TextView mTvNewVipPrice = holder.getView(R.id.mTvNewVipPrice);
        // The sale price is shown as-is after a full-width yen sign, while the market price above
        // goes through showPrice first.
        holder.setText(R.id.mTvNewVipPrice, "￥" + item.getSalePrice());
    }
}
