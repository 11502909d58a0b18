/*
 * Binds product-category list items into product cards. It computes a single square image size
 * from the Activity's screen width at construction, then for each item sets the image, name,
 * origin, a pair of labelled prices and a promotion tag. When isMarketing is 1, the labels switch
 * to activity and member prices and the tag is shown; null or any other value shows member and
 * retail prices with the tag hidden.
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

public class ProductClassifAdapter extends BaseQuickAdapter<ProductClassifyListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Pixel side length applied to every product image, set once by the constructor.
     */
    int  imageSize=0;
    public ProductClassifAdapter(Context mContext) {
        super( R.layout.item_homepage_product);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Example: a 1080-pixel-wide screen gives (1080-160)/2.0 = 460.0, so 460; a width of 1081
        // gives 460.5, which is rounded half-up to 461.
        double imgSize =(width-160)/2.0;
        String imgsize =  new BigDecimal(imgSize+"").setScale(0,BigDecimal.ROUND_HALF_UP).toString();
        imageSize =Integer.parseInt(imgsize);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductClassifyListBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.item_product_img);
        // Clearing first stops a recycled row from keeping the previous product's picture.
        imageView.setImageDrawable(null);

        // Only the first front image counts; the square size is set only when its URL is
        // non-empty, otherwise the view stays blank with its old size.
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

        // Missing text is replaced by an empty string so recycled rows lose old values.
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
            // On promotion, the first slot shows the activity price and the second shows the
            // member price; otherwise they show the member and retail prices, each with a matching
            // label.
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
                // Sizes the tag from Utils and adds a DensityUtil.dip2px(10) top margin, replacing
                // any previous layout params before the image loads.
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
