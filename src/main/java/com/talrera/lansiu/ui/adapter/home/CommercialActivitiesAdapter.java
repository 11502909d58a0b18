/*
 * Binds product cards for a commercial-activities list and reports favourite taps to a Callck
 * given to the constructor. Each convert fills the image, a length-adjusted name, the origin, the
 * favourite icon, two fixed price labels with the activity price and member sale price, and an
 * optional activity tag image. The Callck is read on every favourite click.
 */
package com.talrera.lansiu.ui.adapter.home;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.CommercialActivitiesBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;

public class CommercialActivitiesAdapter extends BaseQuickAdapter<CommercialActivitiesBean.DataBean.ListBean, BaseViewHolder> {
    public CommViewHolder.OnItemClickListener OnItemClickListener;
    /**
     * May be null. The click handler checks it before calling, so with no callback a favourite tap
     * does nothing.
     */
    private Callck callck;
    public interface Callck{
        /**
         * 收藏
         */
        void onItemFavClick(CommercialActivitiesBean.DataBean.ListBean data, int pos);

    }
    public CommercialActivitiesAdapter(Callck callck1) {
        super(R.layout.item_commercial_activities);
        this.callck=callck1 ;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommercialActivitiesBean.DataBean.ListBean data) {
        ImageView iv = helper.getView(R.id.iv_search_list_goods);
        // An empty files list loads no image. Only the first file's URL is shown.
        if (!data.getFiles().isEmpty() && !TextUtils.isEmpty(data.getFiles().get(0).getUrl())) {
            SingleImageLoader.displayImage(data.getFiles().get(0).getUrl(), iv);
        }
        if (!TextUtils.isEmpty(data.getGoodName())) {
            // Names are cut by length. At 30 or more characters only the first 26 plus ... are
            // shown, so a 35-character name becomes 29 characters. Names of 20 to 29 characters
            // are shown whole, and those under 20 get the filler below.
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
                // The span runs from the end of the real name to the end of the combined string,
                // so for a 5-character name it covers index 5 up to 5 plus the filler length and
                // only the name stays visible.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")),i,j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.iv_search_list_goods_name,spannableString  );
            }

        }
        if (!TextUtils.isEmpty(data.getGoodOrigin())) {
            helper.setText(R.id.iv_search_list_orgina, data.getGoodOrigin());
        }

        // An empty isFav leaves the icon as the layout or an earlier bind set it. A value of "0"
        // shows the plain icon, and any other value shows the pressed one.
        if (TextUtils.isEmpty(data.getIsFav())){
        }else {
            if (data.getIsFav().equals("0")) {
                helper.setImageResource(R.id.iv_collect,  R.drawable.ic_product_detail_shoucang);
            } else {
                helper.setImageResource(R.id.iv_collect,  R.mipmap.icon_collection_press);
            }
        }
        // A new listener is set on each bind and replaces the one from the view's previous item.
        // getPosition() is read at click time, so it reports the row's position then rather than
        // at bind time.
        helper.getView(R.id.rl_fav).setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (callck!=null){
                    callck.onItemFavClick(data,helper.getPosition() );
                }
            }
        });
        // Unlike SearchListAdapter, this adapter always uses the activity-price labelling and
        // checks no marketing flag.
        helper.setText(R.id.tv_p1,"活动价" );
        helper.setText(R.id.tv_p2,"会员价" );
        helper.setText(R.id.iv_search_list_memeber_price,Utils.showPrice(Double.valueOf(data.getActivityPrice()),15));
        helper.setText(R.id.iv_search_list_price,Utils.showPrice(data.getSaleMemPrice(),10));
        // The tag view is resized via Utils.getBlWidth and getBlHeight only when there is an image
        // to show; otherwise it is just hidden.
        if (!TextUtils.isEmpty(data.getActivityImageUrl())) {
            RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pp.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
            pp.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
            helper.getView(R.id.iv_tag).setLayoutParams(pp);
            SingleImageLoader.displayTopLeftImage(data.getActivityImageUrl(),(ImageView) helper.getView(R.id.iv_tag));
            helper.setVisible(R.id.iv_tag, true);
        }else {
            helper.setVisible(R.id.iv_tag, false);
        }
    }


}
