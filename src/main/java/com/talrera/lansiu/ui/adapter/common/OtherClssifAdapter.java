/*
 * Binds product-category list items into product cards. The constructor computes one square image
 * size from the Activity's screen width, and convert fills in the image, name, origin, two
 * labelled prices and an optional promotion tag for each item. The isMarketing flag drives both
 * the price labels and the tag: 1 switches to the activity price and shows the tag, while any
 * other value or null falls back to member and retail prices with the tag hidden.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.ProductClassifyListBean;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;

import java.math.BigDecimal;

public class OtherClssifAdapter extends BaseQuickAdapter<ProductClassifyListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Side length in pixels for every product image, fixed at construction.
     */
    int  imageSize=0;
    public OtherClssifAdapter(Context mContext) {
        super( R.layout.item_homepage_product);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Example: width 1081 gives (1081-160)/2.0 = 460.5, which BigDecimal rounds half-up to
        // 461; width 1080 gives exactly 460.
        double imgSize =(width-160)/2.0;
        String imgsize =  new BigDecimal(imgSize+"").setScale(0,BigDecimal.ROUND_HALF_UP).toString();
        imageSize =Integer.parseInt(imgsize);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductClassifyListBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        // Clear the old drawable first so a recycled view does not keep the previous product's
        // picture.
        imageView.setImageDrawable(null);

        // Only the first front image is used; without a non-empty URL the view is left blank and
        // keeps whatever layout size it had.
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

        // Null or empty names and origins are written as empty text so recycled rows drop old
        // values.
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
        if(item.getIsMarketing()!=null){
            // With a promotion, the first price slot shows the activity price and the second shows
            // the member price, with both labels changed to match.
            if(item.getIsMarketing()==1){
                helper.setText(R.id.tv_hyj,"活动价：");
                helper.setText(R.id.tv_lsj,"会员价：");
                helper.setText(R.id.item_product_salemem_price, Utils.showPrice(item.getActivityPrice(), 16));
                helper.setText(R.id.item_product_salePrice, Utils.showPrice(item.getSaleMemPrice(), 16));
            }else {
                helper.setText(R.id.tv_hyj,"会员价：");
                helper.setText(R.id.tv_lsj,"零售价：");
                helper.setText(R.id.item_product_salemem_price, Utils.showPrice(item.getSaleMemPrice(), 16));
                helper.setText(R.id.item_product_salePrice, Utils.showPrice(item.getSalePrice(), 16));
            }
        }else{
            helper.setText(R.id.tv_hyj,"会员价：");
            helper.setText(R.id.tv_lsj,"零售价：");
            helper.setText(R.id.item_product_salemem_price, Utils.showPrice(item.getSaleMemPrice(), 16));
            helper.setText(R.id.item_product_salePrice, Utils.showPrice(item.getSalePrice(), 16));
        }

        if (item.getIsMarketing() != null) {
            if (item.getIsMarketing() == 1) {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
                layoutParams1.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
                // The tag gets an explicit size from Utils and a top margin of
                // DensityUtil.dip2px(10), replacing whatever layout params the view had.
                layoutParams1.setMargins(0, DensityUtil.dip2px(10), 0, 0);
                helper.getView(R.id.iv_tag).setLayoutParams(layoutParams1);
                SingleImageLoader.displaymage(false, item.getActivityImageUrl(),
                        (ImageView) helper.getView(R.id.iv_tag));
                helper.setVisible(R.id.iv_tag, true);
            } else {
                helper.setVisible(R.id.iv_tag, false);
            }
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }

    }
}
