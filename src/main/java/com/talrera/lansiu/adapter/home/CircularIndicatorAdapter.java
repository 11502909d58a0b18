/*
 * Builds the indicator row from banner data through BaseQuickAdapter, using the layout id the
 * caller passes.
 */
package com.talrera.lansiu.adapter.home;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.SelectBannerThreeData;

import java.util.List;

/**
 * 首页三图轮播下方的指示条: 一页一格, 当前页(isSelect)为白色, 其余半透明
 */
public class CircularIndicatorAdapter extends BaseQuickAdapter<SelectBannerThreeData, BaseViewHolder> {
    /**
     * The banner page selected when the list was built.
     */
    private final int selectPosition;

    public CircularIndicatorAdapter(int layoutResId, int selectPosition, List<SelectBannerThreeData> data) {
        super(layoutResId, data);
        this.selectPosition = selectPosition;
    }

    /**
     * Only the mIv background changes: white when isSelect is set, the translucent colour
     * otherwise. Moving the highlight means updating isSelect on the items and notifying the
     * adapter, since nothing else here follows the page.
     */
    @Override
    protected void convert(BaseViewHolder helper, SelectBannerThreeData item) {
        helper.setBackgroundColor(R.id.mIv, item.isSelect ? Color.WHITE : Color.parseColor("#66FFFFFF"));
    }
}
