/*
 * Shows the same rebate record type as a withdrawal row in its own layout. Avatar, phone, nickname
 * and time are each reset when empty so recycled rows don't show stale values. The amount is
 * always formatted with a plus sign and a unit suffix.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.RebateData;
import com.talrera.lansiu.utils.SingleImageLoader;

public class MyWithDrawalAdapter extends BaseQuickAdapter<RebateData.DataBean.PercentagePageBean.RecordsBean,
        BaseViewHolder> {
    /**
     * Has the same name as the context field that MyRebateAdapter assigns on the base class, so
     * the constructor here sets this class's own field rather than the inherited one.
     */
    private Context mContext;

    public MyWithDrawalAdapter(Context mContext) {
        super(R.layout.item_my_withdrawal);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, RebateData.DataBean.PercentagePageBean.RecordsBean item) {
        if(!TextUtils.isEmpty(item.getConAvatar())){
            // A non-empty avatar URL is loaded with the flag true; an empty one clears the
            // drawable.
            SingleImageLoader.displaymage(true, item.getConAvatar(), (ImageView) holder.getView(R.id.iv_touxiang));
        } else {
            ((ImageView) holder.getView(R.id.iv_touxiang)).setImageDrawable(null);
        }
        if(!TextUtils.isEmpty(item.getConPhoneNo())){
            holder.setText(R.id.tv_my_withdrawal_phone, item.getConPhoneNo());
        } else {
            holder.setText(R.id.tv_my_withdrawal_phone, "");
        }
        // Built by string concatenation, so the number's text follows Java's default conversion
        // for its type, between a "+" prefix and the unit suffix; there is no empty check because
        // a number is always present.
        holder.setText(R.id.tv_my_withdrawal_money, "+"+item.getPerPrice()+"元");
        if(!TextUtils.isEmpty(item.getNickName())){
            holder.setText(R.id.tv_my_withdrawal_name, item.getNickName());
        } else {
            holder.setText(R.id.tv_my_withdrawal_name, "");
        }
        if(!TextUtils.isEmpty(item.getCreateTime())){
            holder.setText(R.id.tv_my_withdrawal_time, item.getCreateTime());
        } else {
            holder.setText(R.id.tv_my_withdrawal_time, "");
        }
    }
}
