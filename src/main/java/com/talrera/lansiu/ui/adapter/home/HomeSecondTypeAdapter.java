package com.talrera.lansiu.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.homepage.Children;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;

/**
 * Binds a category name and icon.
 */
public class HomeSecondTypeAdapter extends BaseQuickAdapter<Children, BaseViewHolder> {
    public CommViewHolder.OnItemClickListener OnItemClickListener;
    private Context mContext;
    public HomeSecondTypeAdapter(Context context) {
        super(R.layout.item_home_second_type);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Children item) {
        if (!TextUtils.isEmpty(item.getTypeName())) {
            helper.setText(R.id.tv_home_second_type, item.getTypeName());
        }
        // The entry named "全部", or one with no image, shows the local more-icon instead of a
        // loaded one. getTypeName() may be null here, since the empty check above only skips
        // the text.
        if ("全部".equals(item.getTypeName())||TextUtils.isEmpty( item.getTypeImage())){
            ((ImageView) helper.getView(R.id.iv_home_second_type)).setImageResource(R.drawable.ic_product_more);
         }else {
            SingleImageLoader.displayImage(item.getTypeImage(), (ImageView) helper.getView(R.id.iv_home_second_type));
        }
    }
}
