/*
 * Binds each store in a list to a card with a logo, name, phone, address and distance. convert
 * resizes the logo view before loading the image into it, then fills each text that has a value.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.StoreListBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;

public class StoreListAdapter extends BaseQuickAdapter<StoreListBean.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public StoreListAdapter(Context context) {
        super(R.layout.item_store_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean.DataBean.ListBean item) {

        // The logo size is recomputed from Utils on every bind and written into the view's
        // existing LayoutParams; calling setLayoutParams again makes the view lay out with the new
        // size.
        int width = Utils.getWidth(helper.getView(R.id.iv_item_store_logo).getContext());
        int height = Utils.getHeight(helper.getView(R.id.iv_item_store_logo).getContext(), 0.53);

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_item_store_logo).getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        helper.getView(R.id.iv_item_store_logo).setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(item.getStoreImg())) {
            SingleImageLoader.displaymage(false, item.getStoreImg(), (ImageView) helper.getView(R.id.iv_item_store_logo));
        }
        if (!TextUtils.isEmpty(item.getStoreName())) {
            helper.setText(R.id.tv_item_store_name, item.getStoreName());
        }
        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            // The phone number follows a fixed label and, like the other fields, is skipped when
            // empty.
            helper.setText(R.id.tv_item_store_phone, "联系电话：" + item.getMobilePhone());
        }
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_item_store_address, item.getAddress());
        }
        if (!TextUtils.isEmpty(item.getDistance())) {

            // The unit is appended as is, e.g. "2.5" shows as "2.5KM"; the value itself is not
            // reformatted.
            helper.setText(R.id.tv_item_store_distance, item.getDistance() + "KM");
        }
    }
}
