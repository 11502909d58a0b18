/*
 * Binds topic cards: a cover image from subjectImage, with its height recomputed on every bind,
 * and the subject name as the title.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.TalkBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

/**
 * 吐槽墙
 */
public class TalkAdapter  extends BaseQuickAdapter<TalkBean.RecordsBean, BaseViewHolder> {
    public TalkAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBean.RecordsBean item) {
        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        ViewGroup.LayoutParams vg = mIvUrl.getLayoutParams();
        // Height comes from UserInfoUtil.getSizeWidth with factor 0.312, so every recycled card
        // gets the same height.
        vg.height= UserInfoUtil.getSizeWidth(mIvUrl.getContext(),0.312);
        mIvUrl.setLayoutParams(vg);
        GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), item.subjectImage, mIvUrl);
        // An empty name still sets "", so a recycled card does not keep the previous item's title.
        if (StringUtils.isEmpty(item.subjectName)){
            helper.setText(R.id.mTvTitle,"");
        }else {
            helper.setText(R.id.mTvTitle,item.subjectName);
        }
    }
}
