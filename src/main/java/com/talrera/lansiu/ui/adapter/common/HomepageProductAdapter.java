/*
 * Binds GoodsBean items into item_homepage_product cells through BaseQuickAdapter's convert
 * callback. Each bind resets or fills the image, name, origin and both price views, so a reused
 * cell does not keep text from the goods it showed before.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SingleImageLoader;

public class HomepageProductAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public HomepageProductAdapter() {
        super(R.layout.item_homepage_product);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean goodsBean) {
        ImageView ivProduct = baseViewHolder.getView(R.id.item_product_img);
        // Cleared before loading because cells are reused. Without it, a goods item with no usable
        // image would show the previous item's picture.
        ivProduct.setImageDrawable(null);

        // Only the first front image is used. A missing list or blank URL leaves the image empty.
        if (goodsBean.getGoodFrontImageFile() != null && !goodsBean.getGoodFrontImageFile().isEmpty()) {
            GoodsFileBean goodsFileBean = goodsBean.getGoodFrontImageFile().get(0);
            String url = goodsFileBean.getUrl();
            if (!TextUtils.isEmpty(url)) {
                SingleImageLoader.displayImage(url, ivProduct);
            }
        }

        // A blank name or origin clears the text view.
        if (!TextUtils.isEmpty(goodsBean.getGoodName())) {
            baseViewHolder.setText(R.id.item_product_goods_name, goodsBean.getGoodName());
        } else {
            baseViewHolder.setText(R.id.item_product_goods_name, "");
        }
        if (!TextUtils.isEmpty(goodsBean.getGoodOrigin())) {
            baseViewHolder.setText(R.id.item_product_goodorigin, goodsBean.getGoodOrigin());
        } else {
            baseViewHolder.setText(R.id.item_product_goodorigin, "");
        }

        // For the sale price, the text is "¥" plus getPrice's output, and only the amount, from
        // its first occurrence to the end, gets a 16dip span. If getPrice returned "25.00", start
        // is 1 and end is 6.
        String price = "¥" + CommonUtils.getPrice(goodsBean.getSalePrice());
        SpannableString spannableString = new SpannableString(price);
        int start = price.indexOf(CommonUtils.getPrice(goodsBean.getSalePrice()));
        int end = price.length();
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.item_product_salePrice, spannableString);
        // The member price is built the same way and reuses start and end, which are recomputed
        // here so the span fits this string's own length.
        String saleMemprice = "¥" + CommonUtils.getPrice(goodsBean.getSaleMemPrice());
        SpannableString saleMemPrice = new SpannableString(saleMemprice);
        start = saleMemprice.indexOf(CommonUtils.getPrice(goodsBean.getSaleMemPrice()));
        end = saleMemprice.length();
        saleMemPrice.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.item_product_salemem_price, saleMemPrice);
    }
}
