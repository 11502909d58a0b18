/*
 * Binds promotional goods items into cards that show an image, a name, a promotion price and a
 * struck-through sale price. convert starts the GlideEngine image load and then sizes the image
 * view. Both of its sides come from the same getSizeWidth measure, so their ratio stays 0.422 to
 * 0.498 on any screen. UserInfoUtil.showPrice formats both prices.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class ItemBeansHAdapter extends BaseQuickAdapter<HomeIndexBean.LeiFengGoodsActivityBean.ItemLeiFenBean, BaseViewHolder> {

    public ItemBeansHAdapter(int layoutResId, @Nullable List<HomeIndexBean.LeiFengGoodsActivityBean.ItemLeiFenBean> data) {
        super(layoutResId, data);
    }

    public ItemBeansHAdapter(int layout_item_beans_h) {
        super(layout_item_beans_h);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeIndexBean.LeiFengGoodsActivityBean.ItemLeiFenBean item) {
        GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext()
                , item.goodsImgUrl, (ImageView) helper.getView(R.id.mIvUrl));
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.mIvUrl).getLayoutParams();
        layoutParams.width = UserInfoUtil.getSizeWidth(helper.getView(R.id.mIvUrl).getContext(), 0.422);
        // Height is also a fraction of the width measure, so the image keeps its aspect ratio
        // rather than depending on screen height.
        layoutParams.height = UserInfoUtil.getSizeWidth(helper.getView(R.id.mIvUrl).getContext(), 0.498);
        helper.getView(R.id.mIvUrl).setLayoutParams(layoutParams);
        // Only the promotion price gets the currency sign, and the sale price is shown without it.
        helper.setText(R.id.tv_current_num, "￥" + UserInfoUtil.showPrice(item.promotionPrice));
        helper.setText(R.id.tv_original_cost, UserInfoUtil.showPrice(item.salePrice));
        TextView tvOriginalCost = helper.getView(R.id.tv_original_cost);
        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through. Rows are recycled, so applying the flags on each bind keeps every card
        // styled alike.
        tvOriginalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.mTvName, item.goodsName);
    }

}
