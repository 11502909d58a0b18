/*
 * Binds portal images into titled theme cards. The container width and image size are derived from
 * the screen width on a 375-wide design scale. The image is loaded through GlideEngine with the
 * activity passed in at construction. Null or empty URLs and names are replaced by empty strings
 * before use.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class ThemeTypeNineAdapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean, BaseViewHolder> {

    FragmentActivity mActivity;
    public ThemeTypeNineAdapter(int layoutResId, @Nullable List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean> data,FragmentActivity mActivity) {
        super(layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean item) {
        LinearLayout mRvThemeFourAdapter = holder.getView(R.id.mRvThemeFourAdapter);
        ViewGroup.LayoutParams layoutParams = mRvThemeFourAdapter.getLayoutParams();
        // Only the container width is set; its height comes from the layout.
        layoutParams.width = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth()*157 / 375.0));
        mRvThemeFourAdapter.setLayoutParams(layoutParams);
        ImageView mImageView =  holder.getView(R.id.mImageView);
        ViewGroup.LayoutParams layoutParams1 = mImageView.getLayoutParams();
        layoutParams1.width = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth()*157 / 375.0));
        // 157 by 194.68 gives a portrait image of about 1:1.24. On a 375-wide screen that is
        // showDp(157) by showDp(194.68).
        layoutParams1.height = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth()*194.68 / 375.0));
        mImageView.setLayoutParams(layoutParams1);
        // StringUtils.isEmpty treats null and "" alike, so a null URL reaches loadImage as "".
        GlideEngine.createGlideEngine().loadImage(mActivity, StringUtils.isEmpty(item.getImageUrl()) ? "" : item.getImageUrl(),mImageView);
        holder.setText(R.id.mTvThemeTitle,!StringUtils.isEmpty(item.getName()) ? item.getName() : "");
    }
}
