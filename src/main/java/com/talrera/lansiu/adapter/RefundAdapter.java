/*
 * Lists refund goods by supplier. Each outer row shows the supplier name and hosts a nested
 * RecyclerView whose OrderAdapter renders that one goods item with its image, name, SKU text, unit
 * price and quantity.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AllOrderDeatailsBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean, BaseViewHolder> {

    public RefundAdapter(int layoutResId, @Nullable List<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean item) {
        // The supplier name is written only when non-empty; otherwise the view keeps whatever it
        // already shows.
        if (!StringUtils.isEmpty(item.supplierName)) {
            holder.setText(R.id.mTvSjName, item.supplierName);
        }
        RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
        // A layout manager is attached only when absent, since a recycled row view keeps the one
        // set earlier.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // Every bind wraps the current item in a new one-element list and a new OrderAdapter, so
        // the nested list holds exactly this goods item.
        List<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean> data = new ArrayList<>();
        data.add(item);
        OrderAdapter orderAdapter = new OrderAdapter(R.layout.item_shop_order, data);
        recyclerView.setAdapter(orderAdapter);
    }

    public class OrderAdapter extends BaseQuickAdapter<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean, BaseViewHolder> {

        public OrderAdapter(int layoutResId, @Nullable List<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, final AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean item) {
            ImageView mIvUrl = holder.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
            // Width and height come from getSizeWidth with the factors 0.256 and 0.301, which
            // differ between the two sides.
            layoutParams.width = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.256d);
            layoutParams.height = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.301d);
            mIvUrl.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(holder.getView(R.id.mIvUrl).getContext(), item.goodsCoverImgUrl, holder.getView(R.id.mIvUrl));
            holder.setText(R.id.mTvName, item.goodsName);
            holder.setText(R.id.mTvsku, item.skuText);
            // The unit price is formatted by showPrice and prefixed with "￥", and the count is
            // prefixed with "x", so a goodsNum of 3 shows "x3".
            holder.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.goodsSinglePrice));
            holder.setText(R.id.mTvNum, "x" + item.goodsNum);
        }
    }
}
