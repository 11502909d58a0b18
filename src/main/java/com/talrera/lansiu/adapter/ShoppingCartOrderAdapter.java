/*
 * Builds the order confirmation list with one row per supplier. Each row has a nested OrderAdapter
 * for that supplier's goods, plus the supplier total, a goods count, a remark field and an
 * invoice-type entry. Remark edits are written into the supplier bean and also passed to
 * AdapterCallback. A tap on the invoice entry sends the row position so the caller can choose an
 * invoice. Each row's EditText keeps its current TextWatcher in a view tag, so a bind must remove
 * the old watcher before setting the text and add the new one afterwards.
 */
package com.talrera.lansiu.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.apinterface.AdapterCallback;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.List;

public class ShoppingCartOrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.SupplierGoodsVOListBean, BaseViewHolder> {


    /**
     * May be null; both places that use it check first.
     */
    AdapterCallback callback;

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    public ShoppingCartOrderAdapter(int layoutResId, List<ConfirmOrderBean.SupplierGoodsVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.SupplierGoodsVOListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.mRv);
        // Installed only once per recycled view.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext()));
        }
        // A new inner adapter is built on every bind over item.goodsInfoList.
        OrderAdapter adapter = new OrderAdapter(R.layout.item_shop_order, item.goodsInfoList);
        recyclerView.setAdapter(adapter);
        helper.setText(R.id.mTvSjName, StringUtils.isEmpty(item.supplierName) ? "" : item.supplierName);
        helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(Double.valueOf(item.sumPrice)));
        // Counts list entries, not units: two entries with goodsNum 3 and 2 show "共2件".
        helper.setText(R.id.mTvNum, "共" + item.goodsInfoList.size() + "件");
        EditText mEtRemark = helper.getView(R.id.mEtRemark);
        // If the previous watcher stayed attached, the setText below would fire it and overwrite
        // the remark of whichever supplier this view showed last.
        Object oldWatcher = mEtRemark.getTag(R.id.mEtRemark);
        if (oldWatcher instanceof TextWatcher) {
            mEtRemark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // An empty remark clears the field.
        if (!StringUtils.isEmpty(item.remark)) {
            mEtRemark.setText(item.remark);
        } else {
            mEtRemark.setText("");
        }
        LinearLayout mLLReceiptId = helper.getView(R.id.mLLReceiptId);
        // The label is set only when a receiptId exists, with isCompany choosing "公司" or "个人".
        // With no receiptId the view keeps its previous text.
        if (!StringUtils.isEmpty(item.receiptId)) {
            if (item.isCompany) {
                helper.setText(R.id.mTvReceiptid, "公司");
            } else {
                helper.setText(R.id.mTvReceiptid, "个人");
            }

        }
        // Sends the position read at click time through OnClickUtils' onNoDoubleClick.
        mLLReceiptId.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callback!=null){
                    callback.onReceiptId(helper.getPosition());
                }
            }
        });

        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is forwarded too, so clearing the field is reported. The
                // callback receives no row position, so the text is kept on this row's supplier.
                item.remark = s.toString();
                if (callback!=null){
                    callback.onRemark(s.toString());
                }
            }
        };
        // Added after setText so that restoring the stored remark is not reported back as an edit.
        mEtRemark.addTextChangedListener(remarkWatcher);
        // Stored under the EditText's own id so the next bind can find and remove it.
        mEtRemark.setTag(R.id.mEtRemark, remarkWatcher);
    }

    public class OrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.SupplierGoodsVOListBean.GoodsInfoListBean, BaseViewHolder> {



        public OrderAdapter(int layoutResId, List<ConfirmOrderBean.SupplierGoodsVOListBean.GoodsInfoListBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, ConfirmOrderBean.SupplierGoodsVOListBean.GoodsInfoListBean item) {
            ImageView iv = helper.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            // Both sides come from getSizeWidth with different factors and are applied before the
            // cover image loads.
            layoutParams.width = UserInfoUtil.getSizeWidth(iv.getContext(), 0.293);
            layoutParams.height = UserInfoUtil.getSizeWidth(iv.getContext(), 0.344);
            iv.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(), item.goodsCoverImgUrl, helper.getView(R.id.mIvUrl));
            helper.setText(R.id.mTvName, item.goodsName);
            helper.setText(R.id.mTvsku, item.skuText);
            // Shows the unit price, with the count shown separately as "x" plus goodsNum.
            helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(Double.valueOf(item.goodsSinglePrice)));
            helper.setText(R.id.mTvNum, "x" + item.goodsNum);

        }
    }
}
