/*
 * Binds member entries into rows with a circle-cropped avatar, a name and a one-line signature.
 * The avatar uses the same default mipmap as placeholder and error image, and an empty name shows
 * as blank text. The signature is padded with 21 filler characters drawn fully transparent, so
 * short or missing signatures still take up about the same space. Signatures over 16 characters
 * are cut short instead.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.utils.GlideEngine;

import java.util.List;

public class ItemMasterSpeakAdapter extends BaseQuickAdapter<HomeIndexBean.BigShotMemberListData, BaseViewHolder> {

    public ItemMasterSpeakAdapter(int layoutResId, @Nullable List<HomeIndexBean.BigShotMemberListData> data) {
        super(layoutResId, data);
    }

    public ItemMasterSpeakAdapter(int layout_big_god_item) {
        super(layout_big_god_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeIndexBean.BigShotMemberListData item) {
        GlideEngine.createGlideEngine().loadCircleCropImage(helper.getView(R.id.mIvUrl).getContext()
                , item.avatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default,
                (ImageView) helper.getView(R.id.mIvUrl));
        if (StringUtils.isEmpty(item.userName)) {
            helper.setText(R.id.tvName, "");
        } else {
            helper.setText(R.id.tvName, item.userName);
        }
        if (StringUtils.isEmpty(item.signature)) {
            // With no signature, the span from 0 to 21 covers the whole filler string, so the line
            // takes up space but shows nothing.
            SpannableString spannableString = new SpannableString("占位符占位符占位符占位符占位符占位符占位符");
            // #00000000 has zero alpha, which makes the spanned text invisible.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00000000"));
            spannableString.setSpan(foregroundColorSpan, 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvContent, spannableString);

        } else {
            // Over 16 characters, only the first 15 are kept and an ellipsis is added. For
            // example, a 20-character signature becomes 15 characters plus "...". A signature of
            // exactly 16 characters goes to the else branch and is shown whole.
            if (item.signature.length() > 16) {
                helper.setText(R.id.tvContent, item.signature.substring(0, 15) + "...");
            } else {
                String sss = item.signature + "占位符占位符占位符占位符占位符占位符占位符";

                SpannableString spannableString = new SpannableString(sss);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00000000"));
                // Only the appended filler is hidden. For a 5-character signature, the span runs
                // from 5 to 26.
                spannableString.setSpan(foregroundColorSpan, item.signature.length(), sss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvContent, spannableString);
            }
        }


    }
}
