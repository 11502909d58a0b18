/*
 * Binds each line item of one order into a list row: picture, price, quantity, name, SKU or
 * remark, a status label and an activity tag. The order type and order state string are fixed at
 * construction and apply to every row, while each item's own detail status further decides the
 * label. setData copies a list and hands it to replaceData, after which convert runs once for each
 * visible row. Clicks on the label and on the row area go to the OrderReturnGoodsListener with the
 * bound item, which picks between the evaluate, return and shop callbacks.
 */
package com.talrera.lansiu.ui.adapter.goods;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.MoreOrderListBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows use the item_confirm_order_product layout passed to the super constructor. convert sets the
 * label visibility, price, quantity and tag visibility on every bind, so recycled rows do not keep
 * these from another item.
 */
public class AllOrderGoodsAdapter extends BaseQuickAdapter<MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Adapter-owned copy of the last list given to setData; this is the list handed to
     * replaceData.
     */
    private List<MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean> listInfos = new ArrayList<>();
    private OrderReturnGoodsListener orderReturnGoodsListener;
    /**
     * Order state code as a decimal string. It is compared to "60" and parsed with
     * Integer.parseInt below, so it must be numeric when non-empty. It must also be non-null
     * whenever orderType is not 6, because equals is called on it in that branch.
     */
    private String orderState;
    /**
     * 6 selects bean pricing in convert; any other value uses money pricing.
     */
    private int orderType;


    public AllOrderGoodsAdapter(Context mContext, int orderType, String orderState, OrderReturnGoodsListener orderReturnGoodsListener) {
        super(R.layout.item_confirm_order_product);
        this.mContext = mContext;
        this.orderState = orderState;
        this.orderType = orderType;//6代表是靠谱商城类型
        this.orderReturnGoodsListener = orderReturnGoodsListener;
    }

    //设置数据
    public void setData(List<MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean> list) {
        // The items are copied into listInfos and from there into the shown data, so later edits
        // to the caller's list do not show here. A null list throws in addAll.
        listInfos.clear();
        listInfos.addAll(list);
        replaceData(listInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean goodListBean) {
        // The label view is written by the order-state switch and by the detail-status block, and
        // it carries the click listener below.
        TextView tv_tuihuo = helper.getView(R.id.tv_tuihuo);

        // The image is loaded only for a non-empty URL; the size below is applied either way.
        if (!TextUtils.isEmpty(goodListBean.getGoodImage()))
            SingleImageLoader.displayImage(goodListBean.getGoodImage(), helper.getView(R.id.iv_item_confrim_order));
        // Width and height both come from getImgBlWidth, so the picture is always square.
        ViewGroup.LayoutParams params1 = helper.getView(R.id.iv_item_confrim_order).getLayoutParams();
        params1.width = Utils.getImgBlWidth(helper.getView(R.id.iv_item_confrim_order).getContext());
        params1.height = Utils.getImgBlWidth(helper.getView(R.id.iv_item_confrim_order).getContext());
        helper.getView(R.id.iv_item_confrim_order).setLayoutParams(params1);
        // Type 6 prices in beans: showKpdPrice formats the single price at size 16, and tvBeans
        // shows the unit. The label hidden here can still be made visible again by the status
        // block further down.
        if (orderType == 6) {
            tv_tuihuo.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_item_confrim_order_price, Utils.showKpdPrice(goodListBean.getGoodSinglePrice(), 16));
            helper.setVisible(R.id.tvBeans, true);
            helper.setText(R.id.tvBeans, "靠谱豆");
        } else {
            // setGone with false removes the unit text from the layout entirely rather than only
            // hiding it. For state "60" the price reads 待估价 instead of a number.
            helper.setGone(R.id.tvBeans, false);
            if (orderState.equals("60")) {
                helper.setText(R.id.tv_item_confrim_order_price, "待估价");
            } else {
                helper.setText(R.id.tv_item_confrim_order_price, Utils.showPrice(goodListBean.getGoodSinglePrice(), 16));
            }
        }
        // The quantity is prefixed with "x", so a quantity of 3 shows as "x3".
        helper.setText(R.id.tv_item_confrim_order_num, "x" + goodListBean.getGoodNum());

        // 按订单状态显示标签
        if (!TextUtils.isEmpty(orderState)) {
            // Each listed state sets a label text and style. States not listed, such as 42, leave
            // the label as it was.
            switch (Integer.parseInt(orderState)) {
                case 0:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("订单被取消");
                    break;
                case 10:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("待发货");
                    break;
                case 20:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("待收货");
                    break;
                // State 30 uses the outlined drawable with 12sp text; every other case uses the
                // plain white background with 13sp text.
                case 30:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_D3C792));
                    tv_tuihuo.setBackgroundResource(R.drawable.shape_miaobian_bg_20);
                    tv_tuihuo.setTextSize(12);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("评价");
                    break;
                case 41:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("退货中");
                    break;
                case 40:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("退货完成");
                    break;
                case 43:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("拒绝退货");
                    break;
                case 50:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("未评价");
                    break;
                case 60:
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                    tv_tuihuo.setVisibility(View.VISIBLE);
                    tv_tuihuo.setText("待沟通");
                    break;
            }
            // When the item has a detail status, it overrides the text, visibility and style set
            // by the switch. "5" and "10" get the outlined 12sp look and all others the plain 13sp
            // look. Only "10", "40", "50", "60" and "70" leave the label visible, and an empty
            // detail status hides it.
            if (!TextUtils.isEmpty(goodListBean.getDtlStatus())) {
                if (goodListBean.getDtlStatus().equals("5")) {
                    // "5" sets the return text but keeps the label invisible, so that text is not
                    // shown.
                    tv_tuihuo.setText("退货");
                    tv_tuihuo.setVisibility(View.INVISIBLE);
                } else if (goodListBean.getDtlStatus().equals("10")) {
                    tv_tuihuo.setText("评价");
                    tv_tuihuo.setVisibility(View.VISIBLE);
                } else if (goodListBean.getDtlStatus().equals("20")) {
                    tv_tuihuo.setText("已评价");
                    tv_tuihuo.setVisibility(View.INVISIBLE);
                } else if (goodListBean.getDtlStatus().equals("30")) {
                    tv_tuihuo.setText("已回复");
                    tv_tuihuo.setVisibility(View.INVISIBLE);
                } else if (goodListBean.getDtlStatus().equals("40")) {
                    tv_tuihuo.setText("待接单");
                    tv_tuihuo.setVisibility(View.VISIBLE);
                } else if (goodListBean.getDtlStatus().equals("50")) {
                    tv_tuihuo.setText("已接单");
                    tv_tuihuo.setVisibility(View.VISIBLE);
                } else if (goodListBean.getDtlStatus().equals("60")) {
                    tv_tuihuo.setText("退货中");
                    tv_tuihuo.setVisibility(View.VISIBLE);
                } else if (goodListBean.getDtlStatus().equals("70")) {
                    tv_tuihuo.setText("退货完成");
                    tv_tuihuo.setVisibility(View.VISIBLE);
                } else {
                    tv_tuihuo.setVisibility(View.INVISIBLE);
                }
                if (goodListBean.getDtlStatus().equals("5") || goodListBean.getDtlStatus().equals("10")) {
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_D3C792));
                    tv_tuihuo.setBackgroundResource(R.drawable.shape_miaobian_bg_20);
                    tv_tuihuo.setTextSize(12);
                } else {
                    tv_tuihuo.setTextColor(tv_tuihuo.getContext().getResources().getColor(R.color.color_F1804E));
                    tv_tuihuo.setBackgroundResource(R.color.color_FFFFFF);
                    tv_tuihuo.setTextSize(13);
                }
            } else {
                tv_tuihuo.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_tuihuo.setVisibility(View.INVISIBLE);
        }
        goodListBean.setIsMarketing(null);
        if (goodListBean.getIsMarketing() != null) {
            if (goodListBean.getIsMarketing() == 1) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
                params.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
                helper.getView(R.id.iv_tag).setLayoutParams(params);
                SingleImageLoader.displayTopLeftImage(goodListBean.getActivityImageUrl(), (ImageView) helper.getView(R.id.iv_tag));
                helper.setVisible(R.id.iv_tag, true);
            } else {
                helper.setVisible(R.id.iv_tag, false);
            }
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }
        // Names of 30 characters or more are cut to their first 26 plus "...", so a 35-character
        // name becomes 29 characters. Names of 20 to 29 characters are shown whole.
        if (!TextUtils.isEmpty(goodListBean.getGoodName())) {
            if (goodListBean.getGoodName().length() >= 20) {
                if (goodListBean.getGoodName().length() >= 30) {
                    helper.setText(R.id.tv_item_confrim_order_goodsname, goodListBean.getGoodName().substring(0, 26) + "...");
                } else {
                    helper.setText(R.id.tv_item_confrim_order_goodsname, goodListBean.getGoodName());
                }
            } else {//字体颜色
                SpannableString spStr = new SpannableString(goodListBean.getGoodName() + "测试测试测试测测试测试测试测测试测试");
                int length1 = goodListBean.getGoodName().length();
                // length1 to length2 covers exactly the appended filler, so only the filler gets
                // the transparent span and the name keeps the view's own colour.
                int length2 = (goodListBean.getGoodName() + "测试测试测试测测试测试测试测测试测试").length();
                spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), length1, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_item_confrim_order_goodsname, spStr);
            }
        }
        // The SKU text is set only when both skuInfo and orderState are non-empty, and is cleared
        // otherwise, so a recycled row never keeps another line's SKU. For state "60" it is shown
        // as a remark with the "备注：" prefix.
        helper.setText(R.id.tv_item_confrim_order_sku, "");
        if (!TextUtils.isEmpty(goodListBean.getSkuInfo())) {
            if (!TextUtils.isEmpty(orderState)) {
                if (orderState.equals("60")) {
                    helper.setText(R.id.tv_item_confrim_order_sku, "备注：" + goodListBean.getSkuInfo());
                } else {
                    helper.setText(R.id.tv_item_confrim_order_sku, goodListBean.getSkuInfo());
                }
            }
        }
        // The listener is reattached on every bind so that it captures this bind's item. With a
        // listener set, detail status "10" sends an evaluation, "5" starts a return, and anything
        // else goes to findShop. getDtlStatus must be non-null at that point, since equals is
        // called on it.
        tv_tuihuo.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (orderReturnGoodsListener != null)
                    if (goodListBean.getDtlStatus().equals("10")) {
                        orderReturnGoodsListener.sendEvaluate(goodListBean);
                    } else if (goodListBean.getDtlStatus().equals("5")) {
                        orderReturnGoodsListener.returnGoods(goodListBean);
                    } else {
                        orderReturnGoodsListener.findShop(goodListBean);
                    }
            }
        });
        ((LinearLayout) helper.getView(R.id.ll_shopCar)).setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (orderReturnGoodsListener != null) {
                    orderReturnGoodsListener.findShop(goodListBean);
                }
            }
        });
        // This block runs last and sets iv_tag visibility on every bind, so the tag shows exactly
        // when the item has a non-empty activity image URL. The tag's size comes from getBlWidth
        // and getBlHeight.
        if (!TextUtils.isEmpty(goodListBean.getActivityImageUrl())) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.width = Utils.getBlWidth(helper.getView(R.id.iv_tag).getContext());
            params.height = Utils.getBlHeight(helper.getView(R.id.iv_tag).getContext());
            helper.getView(R.id.iv_tag).setLayoutParams(params);
            SingleImageLoader.displayTopLeftImage(goodListBean.getActivityImageUrl(), (ImageView) helper.getView(R.id.iv_tag));
            helper.setVisible(R.id.iv_tag, true);
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }
    }

    /**
     * Each callback receives the bean bound to the clicked row, not its position.
     */
    public interface OrderReturnGoodsListener {
        void returnGoods(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean goodListBean);

        void findShop(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean goodListBean);

        //评价
        void sendEvaluate(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean goodListBean);
    }

}
