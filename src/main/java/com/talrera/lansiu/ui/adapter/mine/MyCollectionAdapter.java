/*
 * Fills a collected-goods row from a GoodsBean: front image, name, retail price, member price and
 * origin.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.hexylibs.base.CommonAdapter;
import com.talrera.hexylibs.base.ViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.utils.SingleImageLoader;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionAdapter extends CommonAdapter<GoodsBean> {

    private Context mContext;
    public MyCollectionAdapter(Context context, List<GoodsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, int position, GoodsBean item) {
        // Each lookup is cast to its widget type, so the ids must match views of those types in
        // the layout passed as layoutId.
        ImageView iv_product = (ImageView) holder.getView(R.id.iv_product);
        TextView tv_item_collection_goods_name = (TextView) holder.getView(R.id.tv_item_collection_goods_name);//商品名称
        TextView tv_item_collection_member_price = (TextView) holder.getView(R.id.tv_item_collection_member_price);//会员价
        TextView tv_item_collection_price = (TextView) holder.getView(R.id.tv_item_collection_price);//零售价
        TextView tv_item_collection_area = (TextView) holder.getView(R.id.tv_item_collection_area);//产地名称
        // A blank image URL, name or origin skips the setter, so that view keeps whatever it
        // already showed.
        if (!TextUtils.isEmpty(item.getFrontImage())) {
            SingleImageLoader.displayImage(item.getFrontImage(),iv_product);
        }
        if (!TextUtils.isEmpty(item.getGoodName())) {
            tv_item_collection_goods_name.setText(item.getGoodName());
        }
        // Prices are appended to the labels directly rather than through CommonUtils.getPrice, so
        // they appear in whatever form string concatenation gives the returned value. They use a
        // full-width ￥ sign.
        tv_item_collection_price.setText("零售价：￥" + item.getSalePrice());
        tv_item_collection_member_price.setText("会员价：￥" + item.getSaleMemPrice());
        if (!TextUtils.isEmpty(item.getGoodOrigin())) {
            tv_item_collection_area.setText(item.getGoodOrigin());
        }
    }


}
