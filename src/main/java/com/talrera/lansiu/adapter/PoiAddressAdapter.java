/*
 * Binds POI search results to address rows. The main line shows the address, or the name when the
 * address is empty, and the second line joins the name and the distance.
 */
package com.talrera.lansiu.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.PoiSearchModel;

public class PoiAddressAdapter extends BaseQuickAdapter<PoiSearchModel.PoisBean, BaseViewHolder> {

    public PoiAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PoiSearchModel.PoisBean item) {
        String addressName = "";
        if (!StringUtils.isEmpty(item.getAddress())) {
            addressName += item.getAddress();
        } else {
            addressName += item.getName();
        }
        holder.setText(R.id.mTvAddress, addressName);
        // Name and distance are each appended only when non-empty and with no separator, so name
        // "A" and distance "120" give "A120", and both empty give "".
        String shInfo = "";
        if (!StringUtils.isEmpty(item.getName())) {
            shInfo += item.getName();
        }
        if (!StringUtils.isEmpty(item.getDistance())) {
            shInfo += item.getDistance();
        }
        holder.setText(R.id.mTvAddressInfo, shInfo);
    }
}
