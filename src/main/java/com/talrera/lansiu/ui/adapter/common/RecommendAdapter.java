/*
 * Fills a list of recommended products from RecommendListBean items, one row per item, using the
 * item_homepage_product layout. The constructor computes a square image side from the screen width
 * once, and getView applies it to each row that has a front image. setGoodsList replaces the
 * backing list and triggers a redraw. getCount, getItem and getItemId all read that same list.
 * Each row shows the first front image, a name padded or extended to a steady height, the origin,
 * two prices whose labels depend on the marketing flag, and an optional activity tag image.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.RecommendListBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

public class RecommendAdapter extends BaseAdapter {

    /**
     * Backing list read by every adapter method. It may be null until setGoodsList is called, and
     * in that case the adapter reports no rows.
     */
    private List<RecommendListBean.DataBean.ListBean> mGoodsList;

    /**
     * Side length in pixels of each square product image, fixed at construction from the screen
     * width.
     */
    private int itemImageSize;

    /**
     * The context must be an Activity, because it is cast to read the display metrics. The side is
     * half of the screen width minus 160 pixels, rounded half up through a BigDecimal: a
     * 1080-pixel screen gives (1080 - 160) / 2.0 = 460.0, so 460, and a 1081-pixel screen gives
     * 460.5, which rounds to 461.
     */
    public RecommendAdapter(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        double width2 = (screenWidth - 160) / 2.0;
        String wid = "" + width2;
        BigDecimal b1 = new BigDecimal(wid);
        String aa = b1.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        itemImageSize = Integer.parseInt(aa);
    }

    /**
     * Stores the caller's list reference and redraws, so later changes made to that list show only
     * after another notifyDataSetChanged.
     */
    public void setGoodsList(List<RecommendListBean.DataBean.ListBean> mGoodsList) {
        this.mGoodsList = mGoodsList;
        notifyDataSetChanged();
    }

    public List<RecommendListBean.DataBean.ListBean> getmGoodsList() {
        return mGoodsList;
    }

    @Override
    public int getCount() {
        if (mGoodsList == null) {
            return 0;
        }
        if (mGoodsList.size() == 0) {
            return 0;
        }
        if (mGoodsList.size() > 0) {
            return mGoodsList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mGoodsList == null) {
            return 0;
        }
        if (mGoodsList.size() == 0) {
            return 0;
        }
        if (mGoodsList.size() > 0) {
            return mGoodsList.get(position);
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        if (mGoodsList == null) {
            return 0;
        }
        if (mGoodsList.size() == 0) {
            return 0;
        }
        if (mGoodsList.size() > 0) {
            return position;
        }
        return 0;
    }

    /**
     * Rows are recycled, so every view whose content depends on the item is set or cleared on each
     * call. The holder kept in the row's tag avoids repeated findViewById lookups.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_product, parent, false);
            holder.goodsImgs = (ImageView) convertView.findViewById(R.id.item_product_img);
            holder.mTvGoods_name = (TextView) convertView.findViewById(R.id.item_product_goods_name);
            holder.mTvGoodorigin = (TextView) convertView.findViewById(R.id.item_product_goodorigin);
            holder.mTvSalePrice = (TextView) convertView.findViewById(R.id.item_product_salePrice);
            holder.mTvSalemem_price = (TextView) convertView.findViewById(R.id.item_product_salemem_price);
            holder.iv_tag = (ImageView) convertView.findViewById(R.id.iv_tag);
            holder.mTvhyj = (TextView) convertView.findViewById(R.id.tv_hyj);
            holder.mTvlsj = (TextView) convertView.findViewById(R.id.tv_lsj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecommendListBean.DataBean.ListBean goodsList = (RecommendListBean.DataBean.ListBean) getItem(position);
        // Clears the recycled image first, so a row whose item has no usable URL does not keep a
        // previous product's picture.
        holder.goodsImgs.setImageDrawable(null);

        // Only the first entry of the front-image list is shown. A null or empty list leaves the
        // image cleared.
        if (goodsList.getGoodFrontImageFile() != null && !goodsList.getGoodFrontImageFile().isEmpty()) {
            RecommendListBean.DataBean.ListBean.GoodFrontImageFileBean imageUrl = goodsList.getGoodFrontImageFile().get(0);
            String url = imageUrl.getUrl();
            if (!TextUtils.isEmpty(url)) {
                SingleImageLoader.displaymage(false, url, holder.goodsImgs);
                // The image is forced square at itemImageSize only when a URL is loaded. Rows
                // without one keep whatever size their layout params already hold.
                ViewGroup.LayoutParams layoutParams = holder.goodsImgs.getLayoutParams();
                layoutParams.width = itemImageSize;
                layoutParams.height = itemImageSize;
                holder.goodsImgs.setLayoutParams(layoutParams);
            }
        }
        // Names of 30 or more characters get an ellipsis appended to the full text. Names of 20 to
        // 29 characters are shown unchanged, and shorter names take the padding path below.
        if (!TextUtils.isEmpty(goodsList.getGoodName())) {
            if (goodsList.getGoodName().length() >= 20) {
                if (goodsList.getGoodName().length() >= 30) {
                    holder.mTvGoods_name.setText(goodsList.getGoodName() + "...");
                } else {
                    holder.mTvGoods_name.setText(goodsList.getGoodName());
                }
            } else {
                // Pad short names with transparent text so every item keeps the same height
                SpannableString ss = new SpannableString(goodsList.getGoodName() + "测试测试测试测测试测试测试测试测测试测试");
                // The span runs from the end of the real name to the end of the padded string, so
                // only the padding is transparent. For a 5-character name it starts at index 5.
                int a = goodsList.getGoodName().length();
                int b = (goodsList.getGoodName() + "测试测试测试测测试测试测试测试测测试测试").length();
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvGoods_name.setText(ss);  //ss为SpannableString
            }
        } else {
            holder.mTvGoods_name.setText("");
        }

        if (!TextUtils.isEmpty(goodsList.getGoodOrigin())) {
            holder.mTvGoodorigin.setText(goodsList.getGoodOrigin());
        } else {
            holder.mTvGoodorigin.setText("");
        }
        // Both price views are blanked first because the branches below fill a price only when its
        // value is non-empty, and a recycled row would otherwise keep an old price.
        holder.mTvSalePrice.setText("");
        holder.mTvSalemem_price.setText("");
        if (goodsList.getIsMarketing() != null) {
            // A marketing flag of 1 swaps the two label texts, shows the activity price in the
            // mTvSalemem_price view and shows the member price in the mTvSalePrice view. A null
            // flag or any other value uses the normal labels, with the sale and member prices each
            // in their own view.
            if (goodsList.getIsMarketing() == 1) {
                holder.mTvhyj.setText("活动价：");
                holder.mTvlsj.setText("会员价：");
                holder.mTvSalemem_price.setText(Utils.showPrice(goodsList.getActivityPrice(),15));
                if (!TextUtils.isEmpty(goodsList.getSaleMemPrice())) {
                    holder.mTvSalePrice.setText(Utils.showPrice(goodsList.getSaleMemPrice(),15));
                }
            } else {
                holder.mTvhyj.setText("会员价：");
                holder.mTvlsj.setText("零售价：");
                if (!TextUtils.isEmpty(goodsList.getSalePrice())) {
                    holder.mTvSalePrice.setText(Utils.showPrice(goodsList.getSalePrice(),15));
                }
                if (!TextUtils.isEmpty(goodsList.getSaleMemPrice())) {
                    holder.mTvSalemem_price.setText(Utils.showPrice(goodsList.getSaleMemPrice(),15));
                }
            }
        } else {
            holder.mTvhyj.setText("会员价：");
            holder.mTvlsj.setText("零售价：");
            if (!TextUtils.isEmpty(goodsList.getSalePrice())) {
                holder.mTvSalePrice.setText(Utils.showPrice(goodsList.getSalePrice(),15));
            }
            if (!TextUtils.isEmpty(goodsList.getSaleMemPrice())) {
                holder.mTvSalemem_price.setText(Utils.showPrice(goodsList.getSaleMemPrice(),15));
            }
        }
        // The tag image is shown only when the marketing flag is 1 and an activity image URL is
        // present. Every other case makes it INVISIBLE, which still keeps its space in the layout.
        if (goodsList.getIsMarketing() != null) {
            if (goodsList.getIsMarketing() == 1) {
                if (!TextUtils.isEmpty(goodsList.getActivityImageUrl())) {
                    //创建相对布局的布局参数
                    RelativeLayout.LayoutParams iv_tag_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    iv_tag_params.width = Utils.getBlWidth(holder.iv_tag.getContext());
                    iv_tag_params.height = Utils.getBlHeight(holder.iv_tag.getContext());
                    iv_tag_params.setMargins(0, Utils.getBlHeight(holder.iv_tag.getContext()), 0, 0);
                    holder.iv_tag.setLayoutParams(iv_tag_params);

                    SingleImageLoader.displaymage(false, goodsList.getActivityImageUrl(), holder.iv_tag);
                    holder.iv_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_tag.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.iv_tag.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.iv_tag.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static final class ViewHolder {
        ImageView goodsImgs;
        TextView mTvGoods_name, mTvGoodorigin, mTvSalemem_price, mTvSalePrice, mTvlsj, mTvhyj;
        ImageView iv_tag;

    }


}
