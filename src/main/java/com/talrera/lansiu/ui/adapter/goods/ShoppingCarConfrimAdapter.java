/*
 * Binds a confirm-order list in which each row is a supplier group holding its own nested vertical
 * list of that supplier's goods. The outer convert sets the supplier name. It then gives the row's
 * inner RecyclerView a new LinearLayoutManager and a new inner adapter over the group's goods. The
 * inner adapter fills each product's image, name, SKU text, price and quantity.
 */
package com.talrera.lansiu.ui.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.ShopCarConfrimOrderBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;

import java.util.List;

public class ShoppingCarConfrimAdapter  extends BaseQuickAdapter<ShopCarConfrimOrderBean.GoodListBeanX, BaseViewHolder> {

    /**
     * Set by the constructor. It is needed before the first bind, since convert builds every row's
     * LinearLayoutManager from it.
     */
    Context mContext;

    public ShoppingCarConfrimAdapter(Context context,List<ShopCarConfrimOrderBean.GoodListBeanX> data) {
        super(R.layout.item_confrim_goods_title, data);
        mContext=context ;
    }

    @Override
    protected void convert(BaseViewHolder helper,  ShopCarConfrimOrderBean.GoodListBeanX item) {
        // An empty supplier name leaves the text view untouched, so it keeps whatever the layout
        // or an earlier bind of this recycled row put there.
        if (!TextUtils.isEmpty(item.getSupplierName())) {
            helper.setText(R.id.tv_item_confrim_order_supplier, item.getSupplierName());
        }
        RecyclerView recyclerView=helper.getView(R.id.m_Recyclerview);
        // A new layout manager and adapter are made on every bind and replace the ones a recycled
        // row carried, so the inner list shows only this group's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ShoppingCarAdapter  shoppingCarAdapter=new ShoppingCarAdapter(item.getGoodList());
        recyclerView.setAdapter(shoppingCarAdapter);
    }

    private class ShoppingCarAdapter extends BaseQuickAdapter<ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean, BaseViewHolder>{
        public ShoppingCarAdapter(List<ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean> list) {
            super(R.layout.item_confirm_order_product, list);
        }
        @Override
        protected void convert(BaseViewHolder helper, ShopCarConfrimOrderBean.GoodListBeanX.GoodListBean goodListBean) {

            if (!TextUtils.isEmpty(goodListBean.getGoodImage())) {
                SingleImageLoader.displayImage(goodListBean.getGoodImage(), (ImageView) helper.getView(R.id.iv_item_confrim_order));
            }

            if (!TextUtils.isEmpty(goodListBean.getGoodName())) {
                helper.setText(R.id.tv_item_confrim_order_goodsname, goodListBean.getGoodName());
            }

            if (!TextUtils.isEmpty(goodListBean.getSkuInfo())) {
                helper.setText(R.id.tv_item_confrim_order_sku, goodListBean.getSkuInfo());
            }
            // With an activity tag image, the tag is sized by Utils.getBlWidth and getBlHeight and
            // shown, and the price comes from getPrice(). Without one, the tag is made INVISIBLE,
            // which keeps its space, and the price comes from getGoodPrice().
            if (!TextUtils.isEmpty(goodListBean.getActivityImageUrl())) {
                RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pp.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
                pp.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
                helper.getView(R.id.iv_tag).setLayoutParams(pp);
                SingleImageLoader.displayTopLeftImage(goodListBean.getActivityImageUrl(),(ImageView) helper.getView(R.id.iv_tag));
                helper.setText(R.id.tv_item_confrim_order_price,Utils.showPrice(Double.valueOf(goodListBean.getPrice()),16));
                // Quantity gets an x prefix in both branches, so a count of 3 reads x3.
                helper.setText(R.id.tv_item_confrim_order_num,"x"+goodListBean.getGoodNum());
                helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
                helper.setText(R.id.tv_item_confrim_order_price,Utils.showPrice(Double.valueOf(goodListBean.getGoodPrice()),16));
                helper.setText(R.id.tv_item_confrim_order_num,"x"+goodListBean.getGoodNum());
            }
        }
    }

}
