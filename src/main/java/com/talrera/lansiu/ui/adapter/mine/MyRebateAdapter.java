/*
 * Shows one rebate record per row from a single layout. convert fills the avatar, nickname, phone,
 * amount, time and a status label. Empty fields are mostly reset to blank so a recycled row does
 * not keep another record's values, and the status picks both the text and its colour.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.RebateData;
import com.talrera.lansiu.utils.SingleImageLoader;

public class MyRebateAdapter extends BaseQuickAdapter<RebateData.DataBean.PercentagePageBean.RecordsBean,
        BaseViewHolder> {

    public MyRebateAdapter(Context mContext) {
        super(R.layout.item_my_rebate);
        // The constructor declares no field of its own, so this assigns the context field
        // inherited from BaseQuickAdapter.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateData.DataBean.PercentagePageBean.RecordsBean item) {
        if(!TextUtils.isEmpty(item.getConAvatar())){
            // A non-empty avatar URL is loaded with the flag true; an empty one clears the image
            // so a recycled row shows none.
            SingleImageLoader.displaymage(true, item.getConAvatar(), (ImageView) helper.getView(R.id.iv_touxiang));

        }else{
            helper.setImageDrawable(R.id.iv_touxiang, null);
        }
        if(!TextUtils.isEmpty(item.getNickName())){
            helper.setText(R.id.tv_item_rebate_nickname, item.getNickName());

        }else{
            helper.setText(R.id.tv_item_rebate_nickname, "");
        }
        if(!TextUtils.isEmpty(item.getConPhoneNo())){
            helper.setText(R.id.tv_item_rebate_phone, item.getConPhoneNo());

        }else{
            helper.setText(R.id.tv_item_rebate_phone, "");
        }
        // A zero amount is written as the literal "0"; any other amount goes through
        // String.valueOf.
        if(item.getPerPrice()!=0){
            helper.setText(R.id.tv_item_rebate_crash, String.valueOf(item.getPerPrice()));
        }else{
            helper.setText(R.id.tv_item_rebate_crash, "0");
        }
        // Unlike the other fields, an empty time is not cleared, so the view keeps its previous
        // text.
        if(!TextUtils.isEmpty(item.getCreateTime())){
            helper.setText(R.id.tv_item_rebate_time, item.getCreateTime());
        }
        // Status "1" uses one text colour and "2" and "3" share another. An empty or unknown
        // status blanks the text but leaves the colour set by whatever record last used the view.
        if(!TextUtils.isEmpty(item.getStatus())){
            TextView textView = helper.getView(R.id.tv_item_for_rebate);
            if(item.getStatus().equals("1")){
                textView.setTextColor(textView.getContext().getResources()
                        .getColor(R.color.color_4A4A4A));
                helper.setText(R.id.tv_item_for_rebate, "待返利");
            }else if(item.getStatus().equals("2")) {
                helper.setText(R.id.tv_item_for_rebate, "审核中");
                textView.setTextColor(textView.getContext().getResources()
                        .getColor(R.color.color_FFE62121));
            }else if(item.getStatus().equals("3")) {
                helper.setText(R.id.tv_item_for_rebate, "已提现");
                textView.setTextColor(textView.getContext().getResources()
                        .getColor(R.color.color_FFE62121));
            }else{
                helper.setText(R.id.tv_item_for_rebate, "");
            }
        }else{
            helper.setText(R.id.tv_item_for_rebate, "");
        }
    }
}
