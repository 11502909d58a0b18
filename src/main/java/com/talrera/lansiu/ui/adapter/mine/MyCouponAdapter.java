/*
 * Fills each row of the item_my_coupon layout from one MyCoupon: the name and the merit text are
 * set only when they are non-empty, and the value is shown with a ¥ sign in front, with only the
 * digits enlarged to 16dp. A coupon whose value is below zero gets no price text set.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.MyCoupon;
import com.talrera.lansiu.utils.CommonUtils;

/**
 * Describe: 个人中心-我的优惠券adapter
 */
public class MyCouponAdapter extends BaseQuickAdapter<MyCoupon, BaseViewHolder> {

    public MyCouponAdapter() {
        super(R.layout.item_my_coupon);
    }


    /**
     * Empty names or merit strings leave those views' current text unchanged instead of clearing
     * them.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCoupon item) {
        if (!TextUtils.isEmpty(item.getCouponName())){
            helper.setText(R.id.tv_item_mycoupon_title, item.getCouponName());
        }
        if (!TextUtils.isEmpty(item.getCouponMerit())){
            helper.setText(R.id.iv_item_mycoupon_merit, item.getCouponMerit());
        }

        //价格显示
        if (item.getCouponValue() >= 0) {
            SpannableString spannableString=new SpannableString("¥"+CommonUtils.getPrice(item.getCouponValue()));
            // The span starts where the price text begins inside "¥"+price and ends at the full
            // string length. For example, if getPrice returns "5.00", the text is "¥5.00" and the
            // span covers indices 1 to 5, so the sign keeps the view's own size.
            int startIndex=("¥"+CommonUtils.getPrice(item.getCouponValue())).indexOf(CommonUtils.getPrice(item.getCouponValue()));
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), startIndex, "¥".length()+CommonUtils.getPrice(item.getCouponValue()).length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.iv_item_mycoupon_validity,spannableString);
        }


        if (!TextUtils.isEmpty(item.getCouponName())){
        }
    }


}
