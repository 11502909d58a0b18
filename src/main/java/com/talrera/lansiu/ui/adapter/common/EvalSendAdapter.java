/*
 * Binds a locally picked media item by loading its real path into the tile's image view; an item
 * whose real path is null or empty leaves the view as it was.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

public class EvalSendAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public CommViewHolder.OnItemClickListener OnItemClickListener;   //监听
    private Context mContext;

    public EvalSendAdapter(Context context) {
        super(R.layout.item_eval_send_img);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        // A recycled tile bound to an item with no real path keeps whatever image it last showed.
        if (!TextUtils.isEmpty(item.getRealPath())) {
             SingleImageLoader.displayImage(item.getRealPath(), (ImageView) helper.getView(R.id.iv_item_eval_imgs));
        }

    }

}
