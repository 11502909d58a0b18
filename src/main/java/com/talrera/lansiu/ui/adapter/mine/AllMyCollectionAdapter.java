/*
 * Binds each collected product to a draggable list row by loading its first front image, fitting
 * its name to a fixed height, labelling and formatting the member and retail prices, and showing
 * its origin. The adapter is built with only a layout id, and its rows come from the draggable
 * base adapter's data list.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.MyCollectListBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;

public class AllMyCollectionAdapter extends BaseItemDraggableAdapter<MyCollectListBean.DataBean.ListBean, BaseViewHolder> {


    public AllMyCollectionAdapter(int layoutResId) {
        // Passes null as the initial data list, so the rows come from data handed to the adapter
        // later.
        super(layoutResId, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectListBean.DataBean.ListBean item) {
        // Loads the image only when the image list exists, has an entry and the first entry has a
        // non-empty URL; otherwise the image view keeps whatever it already shows.
        if (item.getGoodFrontImageFile() != null && !item.getGoodFrontImageFile().isEmpty() && !TextUtils.isEmpty(item.getGoodFrontImageFile().get(0).getUrl())) {
            SingleImageLoader.displayImage(item.getGoodFrontImageFile().get(0).getUrl(), (ImageView) helper.getView(R.id.iv_search_list_goods));
        }
        //商品标题
        if (!TextUtils.isEmpty(item.getGoodName())) {
            /**标题长度不少于30时截取前26个字符*/
            if(item.getGoodName().length()>=20){
                // Names of 20 to 29 characters are shown unchanged; from 30 up, a 35-character
                // name becomes its first 26 characters plus "...", which is 29 characters.
                if(item.getGoodName().length()>=30){
                    /**加省略号*/
                    helper.setText(R.id.iv_search_list_goods_name, item.getGoodName().substring(0, 26) + "...");

                }else {
                    helper.setText(R.id.iv_search_list_goods_name, item.getGoodName());

                }
            }
            else{
                /**小于20个字符时加透明文字处理，保证文本长度一致（两行）*/
                String equallyString = item.getGoodName()+"测试测试测试测测试测试测试测试测测试测试";
                // The padding is needed only for layout: a 5-character name gets the filler
                // appended, and the span covers from index 5 to the end, so the filler takes space
                // but cannot be seen.
                SpannableString spannableString = new SpannableString(equallyString);
                int startIndex = item.getGoodName().length();
                int endIndex = equallyString.length();
                // "#00000000" has an alpha of zero, so the text in this span is fully transparent.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00000000"));
                spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.iv_search_list_goods_name, spannableString);
            }

        }
        //隐藏促销标签
        helper.setVisible(R.id.iv_tag,false);

        // Both price labels are set on every bind, since each row always shows a member price and
        // a retail price.
        helper.setText(R.id.tv_p1, "会员价");
        helper.setText(R.id.tv_p2, "零售价");
        // The member price and the retail price go through the same formatter but with different
        // second arguments, 15 and 10.
        helper.setText(R.id.iv_search_list_memeber_price, Utils.showPrice(item.getSaleMemPrice(),15));
        helper.setText(R.id.iv_search_list_price, Utils.showPrice(item.getSalePrice(),10));
        // The origin text is written only when the item has one.
        if(!TextUtils.isEmpty(item.getGoodOrigin())){
            helper.setText(R.id.iv_search_list_orgina, item.getGoodOrigin());
        }

        // Every row shows the pressed collection icon, whatever the item's data.
        helper.setImageResource(R.id.iv_collect, R.mipmap.icon_collection_press);

    }
}
