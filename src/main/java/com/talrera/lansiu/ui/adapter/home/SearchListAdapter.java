/*
 * Binds search result cards into the same item layout as CommercialActivitiesAdapter and fills the
 * image, name and origin the same way. The price area depends on getIsMarketing(). A value of 1
 * shows activity and member prices plus an optional tag image. Null or any other value shows
 * member and retail prices and hides the tag. The favourite icon is always hidden, and the tag
 * view is resized at the end of every bind, whichever branch ran.
 */
package com.talrera.lansiu.ui.adapter.home;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.SearchInfoListBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;

public class SearchListAdapter extends BaseQuickAdapter<SearchInfoListBean.DataBean.ListBean, BaseViewHolder> {
    public CommViewHolder.OnItemClickListener OnItemClickListener;

    public SearchListAdapter() {
        super(R.layout.item_commercial_activities);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoListBean.DataBean.ListBean data) {
        ImageView iv = helper.getView(R.id.iv_search_list_goods);
        // An empty files list loads no image. Only the first file's URL is shown.
        if (!data.getFiles().isEmpty() && !TextUtils.isEmpty(data.getFiles().get(0).getUrl())) {
            SingleImageLoader.displayImage(data.getFiles().get(0).getUrl(), iv);
        }

        if (!TextUtils.isEmpty(data.getGoodName())) {
            // Same cut rule as CommercialActivitiesAdapter: at 30 or more characters the first 26
            // are kept plus ..., so a 40-character name shows as 29 characters. Names of 20 to 29
            // characters are shown whole, and shorter names get the filler.
            if (data.getGoodName().length()>=20){
                if (data.getGoodName().length()>=30){
                    helper.setText(R.id.iv_search_list_goods_name, data.getGoodName().substring(0,26)+"...");
                }else {
                    helper.setText(R.id.iv_search_list_goods_name, data.getGoodName());
                }
            }else {
                // transparent filler text keeps short names at a two-line height
                SpannableString spannableString = new SpannableString(data.getGoodName()+"测试测试测试测测试测试测试测测试测试");
                int i= data.getGoodName().length();
                int j= (data.getGoodName()+"测试测试测试测测试测试测试测测试测试").length();
                // The transparent span starts at the name's length and ends at the combined
                // length, so only the name stays visible.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")),i,j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.iv_search_list_goods_name,spannableString  );
            }

        }
        if (!TextUtils.isEmpty(data.getGoodOrigin())) {
            helper.setText(R.id.iv_search_list_orgina, data.getGoodOrigin());
        }

            //商品营销标签：1商品营销活动，不传或者为空则为不参与营销
            if (data.getIsMarketing()!=null){
                if (data.getIsMarketing()==1){
                    helper.setText(R.id.tv_p1,"活动价" );
                    helper.setText(R.id.tv_p2,"会员价" );
                    helper.setText(R.id.iv_search_list_memeber_price,Utils.showPrice(Double.valueOf(data.getActivityPrice()),15));
                    helper.setText(R.id.iv_search_list_price,Utils.showPrice(data.getSaleMemPrice(),10));
                    if (!TextUtils.isEmpty(data.getActivityImageUrl())) {
                        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        pp.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
                        pp.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
                        helper.getView(R.id.iv_tag).setLayoutParams(pp);
                        SingleImageLoader.displayTopLeftImage(data.getActivityImageUrl(),(ImageView) helper.getView(R.id.iv_tag));
                    }
                    // Visibility follows the URL, so a marketing item without a tag image hides
                    // the tag but still shows activity pricing.
                    helper.setVisible(R.id.iv_tag, !TextUtils.isEmpty(data.getActivityImageUrl()));
                }else {
                    helper.setVisible(R.id.iv_tag, false);
                    helper.setText(R.id.tv_p1,"会员价" );
                    helper.setText(R.id.tv_p2,"零售价" );
                    helper.setText(R.id.iv_search_list_memeber_price,Utils.showPrice(data.getSaleMemPrice(),15));
                    helper.setText(R.id.iv_search_list_price,Utils.showPrice(data.getSalePrice(),10));
                }
            }else {
                helper.setVisible(R.id.iv_tag, false);
                helper.setText(R.id.tv_p1,"会员价" );
                helper.setText(R.id.tv_p2,"零售价" );
                helper.setText(R.id.iv_search_list_memeber_price,Utils.showPrice(data.getSaleMemPrice(),15));
                helper.setText(R.id.iv_search_list_price,Utils.showPrice(data.getSalePrice(),10));
            }

        // The favourite icon that the shared layout carries is hidden for every search result, and
        // no click listener is set for it.
        helper.setVisible(R.id.iv_collect, false);
        // This sizing runs on every bind, even when the tag is hidden or was already sized in the
        // marketing branch, so the tag view always ends with the same width and height.
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pp.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
        pp.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
        helper.getView(R.id.iv_tag).setLayoutParams(pp);
    }


}
