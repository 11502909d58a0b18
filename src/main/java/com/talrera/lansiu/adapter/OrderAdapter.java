/*
 * Binds each ConfirmOrderBean of an order being submitted into a row showing cover image, name,
 * sku text, unit price and quantity; the list is handed in through the constructor.
 */
package com.talrera.lansiu.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

//提交订单 列表 商品
public class OrderAdapter extends BaseQuickAdapter<ConfirmOrderBean, BaseViewHolder> {
    public OrderAdapter(int layoutId, @Nullable List<ConfirmOrderBean> data) {
        super(layoutId, data);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConfirmOrderBean item) {

        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), item.goodsCoverImgUrl, mIvUrl);
        helper.setText(R.id.mTvTitle, item.goodsName);
        helper.setText(R.id.mTvsku, item.skuText);

        // The price is formatted by UserInfoUtil.showPrice and given a yen sign prefix. The
        // quantity is shown as x followed by goodsNum, e.g. x2.
        helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.goodsSinglePrice));
        helper.setText(R.id.mTvNum, "x" + item.goodsNum);

    }
}
