/*
 * Binds search result records into a two-type RecyclerView list. Type 1 rows show a product with
 * its struck-through market price, sale price, capped sales count, cover image, a new or hot label
 * and, for task items, a check icon. Type 2 rows use an empty layout and get no data.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class SearchSecondLevelAdapter extends BaseMultiItemQuickAdapter<SearchBean.RecordsBean, BaseViewHolder> {
    public SearchSecondLevelAdapter(List<SearchBean.RecordsBean> list) {
        super(list);
        // The type numbers must match the item type each SearchBean.RecordsBean reports, or the
        // row gets the wrong layout.
        addItemType(1, R.layout.item_search_second_level);
        addItemType(2, R.layout.item_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.RecordsBean item) {
        // Type 2 rows need no binding, so only type 1 is filled in here.
        if (helper.getItemViewType()==1){
            TextView mTvMarketPrice = helper.getView(R.id.mTvMarketPrice);
            // Sets the flags on the TextView's paint, so the strike-through and anti-aliasing stay
            // on every time this recycled view is bound.
            mTvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mTvMarketPrice.setText(item.marketPrice);
            helper.setText(R.id.mTvSaleprice, item.salePrice);
            // Counts above 9999 are capped, so 12000 shows "已售：9999+" while 9999 shows "已售：9999".
            if (item.saleVolume>9999){
                helper.setText(R.id.mTvSalesVolume, "已售："+"9999+");
            }else {
                helper.setText(R.id.mTvSalesVolume, "已售："+item.saleVolume+"");
            }
            helper.setText(R.id.mTvTitle, item.goodsName);
            ImageView mIvUrl = helper.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams params = mIvUrl.getLayoutParams();
            // Width and height come from the same call, so the cover image is always square.
            params.width = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 30.0,0.4);
            params.height = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 30.0,0.4);
            mIvUrl.setLayoutParams(params);
            GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(),item.goodsCoverImgUrl,mIvUrl);
            ImageView mIvLabel = helper.getView(R.id.mIvLabel);
            // Made visible first so that a recycled row hidden by the else branch shows its label
            // again.
            mIvLabel.setVisibility(View.VISIBLE);
            // isNew is checked before isHot, so a record flagged as both shows the new icon.
            if (item.isNew==1){
                mIvLabel.setImageResource( R.mipmap.icon_goods_theme_new);
            }else if (item.isHot==1){
                mIvLabel.setImageResource(R.mipmap.icon_goods_theme_hot);
            }else {
                mIvLabel.setVisibility(View.INVISIBLE);
            }
            ImageView mIvCheck = helper.getView(R.id.mIvCheck);
            // Task items show the check icon and hide the sales count; other items reset both.
            if (item.isTask){
                mIvCheck.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.mTvSalesVolume,false);
                if (item.check)
                    mIvCheck.setImageResource(R.mipmap.ic_shopcar_checked);
                else
                    mIvCheck.setImageResource(R.mipmap.ic_shopcar_uncheck);
            }else {
                mIvCheck.setVisibility(View.GONE);
                helper.setVisible(R.id.mTvSalesVolume,true);
            }
        }
    }
}
