/*
 * Binds a topic card: it loads subjectImage into the cover, sets the cover height from
 * UserInfoUtil.getSizeWidth with factor 0.7, and fills the name and content texts. The adapter is
 * built with only a layout id, so its data must be supplied later.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AllTopicsData;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

public class AlltopicsAdapter extends BaseQuickAdapter<AllTopicsData.RecordsBean, BaseViewHolder> {

    public AlltopicsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTopicsData.RecordsBean item) {
        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(),item.subjectImage,(ImageView) helper.getView(R.id.mIvUrl));
        // Only the height is changed here, so the width stays as the layout defines it.
        ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
        layoutParams.height = UserInfoUtil.getSizeWidth(helper.getView(R.id.mIvUrl).getContext(),0.7);
        mIvUrl.setLayoutParams(layoutParams);
        // An empty subjectName or subjectContent is written as an empty string, which clears any
        // text left from a recycled row.
        if (StringUtils.isEmpty(item.subjectName)){
            helper.setText(R.id.mTvName,"");
        }else {
            helper.setText(R.id.mTvName,item.subjectName);
        }if (StringUtils.isEmpty(item.subjectContent)){
            helper.setText(R.id.mTvContent,"");
        }else {
            helper.setText(R.id.mTvContent,item.subjectContent);
        }
    }
}
