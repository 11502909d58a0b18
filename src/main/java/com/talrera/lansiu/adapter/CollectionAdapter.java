/*
 * Binds each favourite-goods record into a cell of layout type 1. It sizes the cover image, loads
 * it through GlideEngine and fills in the name and price, then measures the price row and saves
 * its height to shared preferences. The base adapter owns the record list and calls convert once
 * per bind.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.CollectionBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<CollectionBean.RecordsBean, BaseViewHolder> {

    public CollectionAdapter(List<CollectionBean.RecordsBean> data) {
        super(data);
        // Only item type 1 is registered, so only records reporting type 1 get the item_collection
        // layout.
        addItemType(1, R.layout.item_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.RecordsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                final ImageView mImageView = (ImageView) helper.getView(R.id.mIvUrl);
                ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                // Width and height both come from getSizeWidth, with factors 0.293 and 0.346, so
                // the image keeps a height-to-width ratio of about 1.18 on any device.
                layoutParams.width = UserInfoUtil.getSizeWidth(mImageView.getContext(), 0.293);
                layoutParams.height = UserInfoUtil.getSizeWidth(mImageView.getContext(), 0.346);
                mImageView.setLayoutParams(layoutParams);

                GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(), item.goodsCoverImgUrl, ((ImageView) helper.getView(R.id.mIvUrl)));
                helper.setText(R.id.mTvName, item.goodsName);
                helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.salePrice));
                helper.setVisible(R.id.mIvLine, true);

                // An UNSPECIFIED spec with size 0 lets the price row measure at its natural size,
                // free of parent limits, even before layout. Each bind overwrites the stored
                // "height" value, so it holds the figure from the last row bound.
                int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                LinearLayout mLlPrice = (LinearLayout) helper.getView(R.id.mLlPrice);
                mLlPrice.measure(width, height);
                SPUtils.getInstance().put("height", mLlPrice.getMeasuredHeight());
                break;
        }
    }

}
