/*
 * Shows a checked or unchecked marker for each ThemeTenCheckModel by swapping the image resource
 * of mIvCheck. The selection state lives in the model list, so changing it means updating the
 * model and having the adapter rebind the row.
 */
package com.talrera.lansiu.adapter.newtheme;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.ThemeTenCheckModel;

import java.util.List;

/**
 * 选了或未选
 */
public class ThemeTypeTenCheckOrNoAdapter extends BaseQuickAdapter<ThemeTenCheckModel, BaseViewHolder> {

    public ThemeTypeTenCheckOrNoAdapter(int layoutResId, @Nullable List<ThemeTenCheckModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ThemeTenCheckModel item) {

        boolean check = item.isCheck();

        // Both branches set an image, so a recycled row never shows the previous item's marker.
        if (check) {
            helper.setImageResource(R.id.mIvCheck, R.mipmap.icon_sincere);
        } else {
            helper.setImageResource(R.id.mIvCheck, R.mipmap.icon_hollow);
        }


    }
}
