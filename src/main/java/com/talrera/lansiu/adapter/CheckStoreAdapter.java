/*
 * Lists stores with a cover image, a name and a check icon. The selection state lives on each
 * StoreBean's check flag and is read only when a row is bound.
 */
package com.talrera.lansiu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.utils.GlideEngine;

public class CheckStoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    public CheckStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreBean storeBean) {
        GlideEngine.createGlideEngine().loadImage(baseViewHolder.getView(R.id.mIvUrl).getContext(), storeBean.frontImg, (ImageView) baseViewHolder.getView(R.id.mIvUrl));
        baseViewHolder.setText(R.id.mTvStoreName,storeBean.storeName);
        // The icon follows the check flag. After the flag changes, the row must be bound again to
        // show the new icon.
        if(storeBean.check){
            baseViewHolder.setImageResource(R.id.mIvCheck,R.mipmap.ic_shopcar_checked);
        }else  {
            baseViewHolder.setImageResource(R.id.mIvCheck,R.mipmap.ic_shopcar_uncheck);
        }

    }
}
