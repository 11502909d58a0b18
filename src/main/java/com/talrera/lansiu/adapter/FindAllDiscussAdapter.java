/*
 * Binds each discussion record into an item_discuss row. The member avatar is loaded as a
 * circle-cropped image through GlideEngine, using the activity given to the constructor, and the
 * default icon is passed twice. The post picture is loaded the same way, and the name, title and
 * body text are filled in.
 */
package com.talrera.lansiu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.BigGuyPostModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.view.CircleImageView;

public class FindAllDiscussAdapter extends BaseQuickAdapter<BigGuyPostModel.RecordsBean,BaseViewHolder> {
    private FragmentActivity mActivity;
    public FindAllDiscussAdapter(FragmentActivity activity) {
        super(R.layout.item_discuss);
        mActivity=activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BigGuyPostModel.RecordsBean item) {
        CircleImageView mCiAvOne = holder.getView(R.id.mCiAvOne);
        GlideEngine.createGlideEngine().loadCircleCropImage(mActivity,item.getMemberAvatar(),
                R.mipmap.icon_coopoo_default,
                R.mipmap.icon_coopoo_default,
                mCiAvOne);
        // Empty or null names and titles are written as "", so a recycled row never keeps text
        // from the previous record.
        holder.setText(R.id.mTvName,StringUtils.isEmpty(item.getMemberNickname())?"":item.getMemberNickname());
        holder.setText(R.id.mTvDiscussTitle,StringUtils.isEmpty(item.getPostTitle())?"":item.getPostTitle());
        ImageView mIvLeftUrl = holder.getView(R.id.mIvLeftUrl);
        GlideEngine.createGlideEngine().loadImage(mActivity,item.getUrl(),mIvLeftUrl);
        // Only type 1 shows the post body and type 2 clears it; any other type leaves whatever
        // text this recycled row last held.
        if (item.getPostType() == 1) {
            holder.setText(R.id.mTvPost,StringUtils.isEmpty(item.getPostContent())?"":item.getPostContent());
        } else if (item.getPostType() == 2) {
            holder.setText(R.id.mTvPost,"");
        }

    }
}
