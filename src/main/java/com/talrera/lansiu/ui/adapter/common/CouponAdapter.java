/*
 * Binds coupon beans into item_coupon rows of a CommArrayAdapter-backed list. onCreateViewHolder
 * inflates each row and gives it the click listener held in the public field. onBindViewHolder
 * then fills that row with the bean's first front image, a price whose amount is enlarged, and a
 * fixed caption.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.login.CouponBean;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.commonAdapter.CommArrayAdapter;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;

public class CouponAdapter extends CommArrayAdapter<CouponBean> {

    private Context context;
    /**
     * Read once per holder in onCreateViewHolder, so reassigning it later only reaches holders
     * created after the change.
     */
    public  CommViewHolder.OnItemClickListener OnItemClickListener;
    public CouponAdapter(Context context, CommViewHolder.OnItemClickListener onItemClickListener) {
        this.context=context;
        this.OnItemClickListener = onItemClickListener;
    }

    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommViewHolder holder = new CommViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
        holder.setOnClickListener(OnItemClickListener);
        return holder;

    }



    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        CouponBean couponBean = getItem(position);


        ImageView imageView =holder.getView(R.id.item_product_img);
        // Only the first front image is loaded. A null or empty list, or a blank URL, loads
        // nothing and leaves the ImageView cleared.
        imageView.setImageDrawable(null);
        if (couponBean.getFrontImageFile()!=null && !couponBean.getFrontImageFile().isEmpty()){
            GoodsFileBean goodsFileBean = couponBean.getFrontImageFile().get(0);
            String url= goodsFileBean.getUrl();
            if (!TextUtils.isEmpty(url)){
                SingleImageLoader.displayImage(url,imageView);
            }
        }

        // Builds "¥" plus getPrice's text and enlarges only the amount to 16dip. If getPrice
        // returned "8.00", price is "¥8.00", start is 1 and end is 5, so the sign keeps the
        // layout's size. The result goes into the view with id item_product_goods_name.
        String price="¥"+ CommonUtils.getPrice(couponBean.getPrice());
        SpannableString spannableString = new SpannableString(price);
        int start =price.indexOf(CommonUtils.getPrice(couponBean.getPrice()));
        int end = price.length();
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.item_product_goods_name, spannableString);

        // The same fixed caption is shown for every coupon; nothing in the bean changes it.
        holder.setText(R.id.item_product_goodorigin, "无门槛，长期有效");



    }
}
