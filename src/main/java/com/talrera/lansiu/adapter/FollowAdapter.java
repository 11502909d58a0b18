/*
 * Binds each subscription record into a row with a circular avatar, loaded through GlideEngine
 * with the default icon passed twice, and the user's name.
 */
package com.talrera.lansiu.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.UserSubScriptionData;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.view.CircleImageView;

public class FollowAdapter extends BaseQuickAdapter<UserSubScriptionData.RecordsBean, BaseViewHolder> {
    public FollowAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserSubScriptionData.RecordsBean item) {
        CircleImageView mCircleImageView=holder.getView(R.id.mCircleImageView);
        GlideEngine.createGlideEngine().loadImage(mCircleImageView.getContext(),item.avatar,R.mipmap.icon_coopoo_default,R.mipmap.icon_coopoo_default,mCircleImageView);
        // An empty or null name is written as "", so a recycled row never shows the previous
        // user's name.
        if(!StringUtils.isEmpty(item.userName)){
            holder.setText(R.id.mTvNickName,item.userName);
        }else{
            holder.setText(R.id.mTvNickName,"");
        }
    }
}
