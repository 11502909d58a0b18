/*
 * Fills the order-confirmation list with one row per supplier. Each row holds that supplier's
 * goods in a nested OrderAdapter, with a name, a bean total, an item count and an editable remark.
 * Edits to the remark are reported through the AdapterCallback set with setCallback. Remark edits
 * go nowhere until a callback has been set.
 */
package com.talrera.lansiu.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.apinterface.AdapterCallback;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.common.ConfirmBeanOrderBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.List;

public class BeansDetailsOrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.SupplierBeanGoodsVOBean, BaseViewHolder> {
    /**
     * Receives remark text as the user types. It may be null, and edits are then not reported.
     */
    AdapterCallback callback;

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    public BeansDetailsOrderAdapter(int layoutResId, @Nullable List<ConfirmOrderBean.SupplierBeanGoodsVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.SupplierBeanGoodsVOBean item) {
        // The layout manager is set only once per recycled view.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mRecyclerView.getContext()));
        }
        // A new inner adapter is built on every bind from this supplier's goods list.
        OrderAdapter orderAdapter = new OrderAdapter(R.layout.item_shop_order, item.goodList);
        mRecyclerView.setAdapter(orderAdapter);
        // A missing supplier name shows as blank.
        helper.setText(R.id.mTvSjName, StringUtils.isEmpty(item.supplierName) ? "" : item.supplierName);
        helper.setText(R.id.mTvPrice, item.sumBeanNum + "靠谱豆");
        // The count is the number of goods lines, not the sum of their quantities.
        helper.setText(R.id.mTvNum, "共" + item.goodList.size() + "件");
        EditText mEtRemark = helper.getView(R.id.mEtRemark);
        // An empty remark clears the field's current text.
        mEtRemark.setText(StringUtils.isEmpty(item.remark) ? "" : item.remark);
        LinearLayout mLLReceiptId = helper.getView(R.id.mLLReceiptId);
        // The receipt block is always hidden in this list.
        mLLReceiptId.setVisibility(View.GONE);
        // The watcher is attached after the remark text is set, so the initial value set here is
        // not reported to the callback by this watcher. Only the remark text is passed to the
        // callback.
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text reaches the callback too, so clearing the field clears the remark.
                if (callback != null) {
                    callback.onRemark(s.toString());
                }
            }
        });

    }

    /**
     * Shows each good's cover, name, bean cost and quantity.
     */
    public class OrderAdapter extends BaseQuickAdapter<ConfirmBeanOrderBean.SupplierBeanGoodsVOBean.GoodListBean, BaseViewHolder> {
        public OrderAdapter(int layoutResId, @Nullable List<ConfirmBeanOrderBean.SupplierBeanGoodsVOBean.GoodListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfirmBeanOrderBean.SupplierBeanGoodsVOBean.GoodListBean orderItemListBean) {
            ImageView mIvUrl = helper.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
            // Width and height come from the same helper with factors 0.256 and 0.301.
            layoutParams.width = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.256);
            layoutParams.height = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.301);
            mIvUrl.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(), orderItemListBean.frontImageUrl, (ImageView) helper.getView(R.id.mIvUrl));
            helper.setText(R.id.mTvTitle, orderItemListBean.goodsName);
            // The sku line is always cleared, since these goods show no sku text.
            helper.setText(R.id.mTvsku, "");
            helper.setText(R.id.mTvPrice, orderItemListBean.needBeanQty + "靠谱豆");
            helper.setText(R.id.mTvNum, "x" + orderItemListBean.buyNum);
        }
    }
}
