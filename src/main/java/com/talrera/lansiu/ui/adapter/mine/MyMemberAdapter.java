/*
 * Binds member records to rows, showing the avatar, nickname, member type, phone, registration
 * time and verification status. Type and status are coded strings that are mapped to fixed labels.
 * An empty field leaves its view unchanged, except for the status, which is cleared.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.MyMember;
import com.talrera.lansiu.utils.SingleImageLoader;

public class MyMemberAdapter extends BaseQuickAdapter<MyMember.DataBean.RecordsBean, BaseViewHolder> {
    private Context mContext;

    public MyMemberAdapter(Context context) {
        super(R.layout.item_my_member);
        // The context is kept in a field but is not used by the binding below.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMember.DataBean.RecordsBean item) {
        if(!TextUtils.isEmpty(item.getUserAvatar())){
            // true is passed here, while the activity list passes false for its image.
            SingleImageLoader.displaymage(true,item.getUserAvatar(),(ImageView) holder.getView(R.id.iv_touxiang));
        }
        if(!TextUtils.isEmpty(item.getNickName())){
            holder.setText(R.id.tv_item_mymember_nickname,item.getNickName());
        }
        if(!TextUtils.isEmpty(item.getMemberType())){
            // Codes "10", "20" and "30" each map to a label. Any other code leaves the type view
            // showing whatever it had before.
            if(item.getMemberType().equals("10")){
                holder.setText(R.id.tv_item_mymember_type,"会员");
            }else if(item.getMemberType().equals("20")){
                holder.setText(R.id.tv_item_mymember_type,"EA");
            }else if(item.getMemberType().equals("30")){
                holder.setText(R.id.tv_item_mymember_type,"用户");
            }
        }
        if(!TextUtils.isEmpty(item.getPhoneNo())){
            String phone = item.getPhoneNo();
            // Both branches show the number unchanged, so an 11-digit number and one of any other
            // length look the same.
            if (phone.length() == 11){

                holder.setText(R.id.tv_item_mymember_phone,phone);
            }else {
                holder.setText(R.id.tv_item_mymember_phone,phone);

            }
        }
        if(!TextUtils.isEmpty(item.getRegTime())){
            holder.setText(R.id.tv_item_mymember_time,item.getRegTime());
        }

        // "10" means verifying, "20" means under review and "21" means rejected. "30" and an empty
        // status clear the text. Any other code leaves the earlier text in place.
        if(!TextUtils.isEmpty(item.getVerifyStatus())){
            if(item.getVerifyStatus().equals("10")){
                holder.setText(R.id.tvStatus,"正在验证中...");
            }else if(item.getVerifyStatus().equals("20")){

                holder.setText(R.id.tvStatus,"正在审核中...");
            }else if(item.getVerifyStatus().equals("21")){

                holder.setText(R.id.tvStatus,"审核不通过");
            }else if(item.getVerifyStatus().equals("30"))
            {
                holder.setText(R.id.tvStatus,"");
            }
        }else {
            holder.setText(R.id.tvStatus,"");
        }
    }
}
