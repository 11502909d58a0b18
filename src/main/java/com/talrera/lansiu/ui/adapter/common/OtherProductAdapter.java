/*
 * Binds goods list items into product cards showing the image, name, origin, retail price and
 * member price, with each image sized as a square derived from the screen width. The two
 * constructors differ only in where that width comes from.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;

import java.math.BigDecimal;

public class OtherProductAdapter extends BaseQuickAdapter<GoodsListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Square side in pixels for product images, computed once by whichever constructor runs.
     */
    int  imageSize=0;
    /**
     * Without an activity the screen width comes from the system display metrics.
     */
    public OtherProductAdapter() {
        super( R.layout.item_homepage_product);
        // Math.round gives the same half-up result as the other constructor for these positive
        // values; for example, width 720 gives (720-160)/2.0 = 280.
        imageSize = (int) Math.round((Resources.getSystem().getDisplayMetrics().widthPixels - 160) / 2.0);
    }

    public OtherProductAdapter(Context mContext) {
        super( R.layout.item_homepage_product);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        double imgSize =(width-160)/2.0;
        // Example: width 1081 gives 460.5, which is rounded half-up to 461.
        String imgsize =  new BigDecimal(imgSize+"").setScale(0,BigDecimal.ROUND_HALF_UP).toString();
        imageSize =Integer.parseInt(imgsize);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        // Cleared first so a recycled row does not keep the previous product's picture.
        imageView.setImageDrawable(null);

        // Only the first front image URL is used, and the square size is applied only when that
        // URL is non-empty.
        if(item.getGoodFrontImageFile()!=null && !item.getGoodFrontImageFile().isEmpty()){
            String imgUrl = item.getGoodFrontImageFile().get(0).getUrl();
            if(!TextUtils.isEmpty(imgUrl)){
                SingleImageLoader.displaymage(false,imgUrl,imageView);
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width=imageSize;
                lp.height=imageSize;
                imageView.setLayoutParams(lp);
            }
        }

        // Null or empty text fields are written as empty strings so recycled rows drop old values.
        if(!TextUtils.isEmpty(item.getGoodName())){
            helper.setText(R.id.item_product_goods_name,item.getGoodName());
        }else {
            helper.setText(R.id.item_product_goods_name,"");
        }
        if(!TextUtils.isEmpty(item.getGoodOrigin())){
            helper.setText(R.id.item_product_goodorigin,item.getGoodOrigin());
        }else {
            helper.setText(R.id.item_product_goodorigin,"");
        }
        // Both prices are formatted by Utils.showPrice with the same argument 16, whatever the
        // promotion state.
        helper.setText(R.id.item_product_salePrice, Utils.showPrice(item.getSalePrice(), 16));
        helper.setText(R.id.item_product_salemem_price, Utils.showPrice(item.getSaleMemPrice(), 16));
        item.setIsMarketing(null);

        if (item.getIsMarketing() != null) {
            if (item.getIsMarketing() == 1) {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
                layoutParams1.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
                helper.getView(R.id.iv_tag).setLayoutParams(layoutParams1);
                SingleImageLoader.displayTopLeftImage(item.getActivityImageUrl(), (ImageView) helper.getView(R.id.iv_tag));
                helper.setVisible(R.id.iv_tag, true);
            } else {
                helper.setVisible(R.id.iv_tag, false);
            }
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }
    }
}
