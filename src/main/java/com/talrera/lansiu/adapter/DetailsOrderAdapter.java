/*
 * Binds one order-confirmation row per ConfirmOrderBean: store name, total, item count, remark
 * box, invoice choice and delivery label, plus a nested list showing the same bean's goods line.
 * Each bind builds a fresh OrderAdapter over a one-element list holding the row's own item, so the
 * inner RecyclerView shows exactly one goods line. User actions leave the adapter only through the
 * optional AdapterCallback. Tapping the invoice area reports the row position, and each edit of
 * the remark text reports the new text. The callback may be set at any time, because each handler
 * checks it for null when it fires.
 */
package com.talrera.lansiu.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

public class DetailsOrderAdapter extends BaseQuickAdapter<ConfirmOrderBean, BaseViewHolder> {
    /**
     * Optional listener, read when a click or text change fires rather than at bind time, so
     * setting it after binding still takes effect.
     */
    AdapterCallback callback;

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    public DetailsOrderAdapter(int layoutResId, List<ConfirmOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean item) {
        // The layout manager is attached only once per inner RecyclerView, since a recycled row
        // view keeps the one it got earlier.
        RecyclerView mRvOrder = helper.getView(R.id.mRvOrder);
        if (mRvOrder.getLayoutManager() == null) {
            mRvOrder.setLayoutManager(new LinearLayoutManager(mRvOrder.getContext()));
        }
        // Wrapping the row's own bean in a one-element list makes the inner list show that bean as
        // a single goods line; a new inner adapter replaces the old one on every bind.
        List<ConfirmOrderBean> list = new ArrayList<>();
        list.add(item);
        OrderAdapter adapter = new OrderAdapter(R.layout.item_shop_order, list);
        mRvOrder.setAdapter(adapter);
        //店铺名称
        helper.setText(R.id.mTvSjName, StringUtils.isEmpty(item.supplierName) ? "" : item.supplierName);
        //合计
        helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.sumPrice));
        // goodsNum is inserted unformatted between the two literals, so a count of 3 shows 共3件.
        helper.setText(R.id.mTvNum, "共" + item.goodsNum + "件");

        EditText mEtRemark = helper.getView(R.id.mEtRemark);
        // Only a non-empty remark is written into the field; an empty or null remark leaves the
        // field's current text as it is.
        if (!StringUtils.isEmpty(item.remark)) {
            mEtRemark.setText(item.remark);
        }

        LinearLayout mLLReceiptId = helper.getView(R.id.mLLReceiptId);
        // The invoice label is set only when a receiptId exists; isCompany then chooses the
        // company label over the personal one.
        if (!StringUtils.isEmpty(item.receiptId)) {
            if (item.isCompany) {
                helper.setText(R.id.mTvReceiptid, "公司");
            } else {
                helper.setText(R.id.mTvReceiptid, "个人");
            }
        }

        mLLReceiptId.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callback != null) {
                    // getPosition is read at click time, so the reported index is the holder's
                    // position when tapped, not when bound.
                    callback.onReceiptId(helper.getPosition());
                }

            }
        });

        // The label mapping depends on isFirst: when true, type 1 is home delivery and type 2
        // store pickup; otherwise types 1 and 2 both read home delivery and type 3 is store
        // pickup, so type 2 with isFirst false shows 包邮到家. Any other type writes no label.
        if (item.isFirst) {
            if (item.type == 1) {
                helper.setText(R.id.mTvExpress, "包邮到家");
            } else if (item.type == 2) {
                helper.setText(R.id.mTvExpress, "门店自提");
            }
        } else {
            if (item.type == 1) {
                helper.setText(R.id.mTvExpress, "包邮到家");
            } else if (item.type == 2) {
                helper.setText(R.id.mTvExpress, "包邮到家");
            } else if (item.type == 3) {
                helper.setText(R.id.mTvExpress, "门店自提");
            }
        }


        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is passed on too, so clearing the field clears the remark. The
                // callback receives no row position.
                if (callback != null)
                    callback.onRemark(s.toString());
            }
        });


    }

    /**
     * 订单list
     */
    public class OrderAdapter extends BaseQuickAdapter<ConfirmOrderBean, BaseViewHolder> {

        public OrderAdapter(int layoutResId, List<ConfirmOrderBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ConfirmOrderBean item) {
            // Both dimensions come from getSizeWidth with different factors, 0.256 for the width
            // and 0.301 for the height, and are applied before the image is loaded into the view.
            ImageView imageView = holder.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = UserInfoUtil.getSizeWidth(imageView.getContext(),0.256);
            layoutParams.height = UserInfoUtil.getSizeWidth(imageView.getContext(),0.301);
            imageView.setLayoutParams(layoutParams);

            GlideEngine.createGlideEngine().loadImage(holder.getView(R.id.mIvUrl).getContext(), item.goodsCoverImgUrl, (ImageView) holder.getView(R.id.mIvUrl));
            holder.setText(R.id.mTvName, item.goodsName);
            holder.setText(R.id.mTvsku, item.skuText);
            // The inner line prices one unit with goodsSinglePrice while the outer row shows
            // sumPrice; the quantity follows as x plus goodsNum, e.g. x2.
            holder.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.goodsSinglePrice));
            holder.setText(R.id.mTvNum, "x" + item.goodsNum);
        }
    }
}
