/*
 * Binds an order's goods to a sectioned list: each supplier becomes a section header and each of
 * its detail lines becomes an item row, with no footers. setData replaces the supplier list and
 * refreshes, and the section and item counts read that same list, so header and item binding index
 * into it by section number and by position within the section. The order state, view type and
 * order type given at construction stay fixed for the adapter's life. They decide the header
 * label, the per-item status/action view and the price formatting. Clicks on an item's status view
 * and on its shop row are forwarded to the OrderReturnGoodsListener when one was supplied.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.OrderDetailsBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.talrera.lansiu.view.sectionAdapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderGoodsAdapter extends
        SectionedRecyclerViewAdapter<CommViewHolder, CommViewHolder, CommViewHolder> {

    /**
     * Owned by the adapter: setData copies the caller's elements into it rather than keeping the
     * caller's list, so later changes to that list are not seen until setData runs again.
     */
    private List<OrderDetailsBean.DataBean.SupplierListBean> listInfos = new ArrayList<>();
    private Context mContext;
    /**
     * Order status code kept as a string and compared to values such as "10" or "60". Item binding
     * also parses it as an integer, so it must be numeric there.
     */
    private String orderState;
    /**
     * Only compared with 1, in header binding: 1 shows the header's order-state label, and any
     * other value hides it while keeping its space (INVISIBLE, not GONE).
     */
    private int viewType;
    /**
     * The value 6 turns off the header state label and the item status/action view. It also makes
     * prices go through showKpdPrice with a fixed unit label.
     */
    private int orderType;
    /**
     * May be null; every click handler checks it before calling.
     */
    private OrderReturnGoodsListener orderReturnGoodsListener;

    public MyOrderGoodsAdapter(Context mContext, int viewType, int orderType, String orderState, OrderReturnGoodsListener orderReturnGoodsListener) {
        this.mContext = mContext;
        this.orderState = orderState;
        this.viewType = viewType;
        this.orderType = orderType;
        this.orderReturnGoodsListener = orderReturnGoodsListener;
    }

    /**
     * Clearing first makes repeated calls replace rather than append. A null argument throws in
     * addAll, and an empty one yields zero sections. notifyDataSetChanged redraws everything
     * because section boundaries may have moved.
     */
    public void setData(List<OrderDetailsBean.DataBean.SupplierListBean> list) {
        this.listInfos.clear();
        this.listInfos.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // listInfos is set at declaration and never reassigned, so in practice this is just its
        // size.
        return isEmpty(listInfos) ? 0 : listInfos.size();
    }

    /**
     * Shared null-or-empty test, static so it needs no adapter instance.
     */
    public static <D> boolean isEmpty(List<D> list) {
        return list == null || list.isEmpty();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A supplier whose detail list is null or empty still gets a header but adds no item rows.
        return isEmpty(listInfos.get(section).getDtlList()) ? 0 : listInfos.get(section).getDtlList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section is footer-less, which is why the footer create and bind methods return
        // null and do nothing.
        return false;
    }

    @Override
    protected CommViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the view itself while the parent
        // still supplies layout params.
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_myorder_head, parent, false));
    }

    @Override
    protected CommViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected CommViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_product, parent, false));
    }


    @Override
    protected void onBindSectionHeaderViewHolder(CommViewHolder holder, int section) {
        // The supplier name is written only when non-empty; otherwise a recycled header keeps
        // whatever text it had.
        String supplierName = getItem(section).getSupplierName();
        if (!(TextUtils.isEmpty(supplierName))) {
            holder.setText(R.id.tv_my_order_supplierName, supplierName);
        }
        // For orderType 6 the state label's visibility and text are left untouched.
        if (orderType != 6) {
            if (viewType == 1) {
                holder.setVisibility(R.id.tv_order_type, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_order_type, View.INVISIBLE);
            }
            // A String switch calls equals on orderState, so a null state throws
            // NullPointerException here. Codes not listed leave the label's previous text.
            switch (orderState) {
                case "0":
                    holder.setText(R.id.tv_order_type, "订单取消");
                    break;
                case "10":
                    holder.setText(R.id.tv_order_type, "待发货");
                    break;
                case "20":
                    holder.setText(R.id.tv_order_type, "待收货");
                    break;
                case "30":
                    holder.setText(R.id.tv_order_type, "待付款");
                    break;
                case "40":
                    holder.setText(R.id.tv_order_type, "退货/售后");
                    break;
                case "41":
                    holder.setText(R.id.tv_order_type, "退货中");
                    break;
                case "42":
                    holder.setText(R.id.tv_order_type, "退货完成");
                    break;
                case "50":
                    holder.setText(R.id.tv_order_type, "交易完成");
                    break;
                case "60":
                    holder.setText(R.id.tv_order_type, "待确认");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(CommViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(CommViewHolder holder, final int section, int position) {
        // position counts within the section: section 1, position 0 is the first detail line of
        // the second supplier.
        final OrderDetailsBean.DataBean.SupplierListBean.DtlListBean goodListBean =
                getItem(section).getDtlList().get(position);

        if (orderType != 6) {
            TextView view = (TextView) holder.getView(R.id.tv_tuihuo);
            if (!TextUtils.isEmpty(orderState)) {
                // Integer.parseInt throws NumberFormatException for a non-numeric state. Each case
                // sets colour, background, size, visibility and text together, so a recycled view
                // never keeps another row's styling. Case 30 alone uses the outlined background
                // with 12sp text.
                switch (Integer.parseInt(orderState)) {
                    case 10:
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("待发货");
                        break;
                    case 20:
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("待收货");
                        break;
                    case 30:
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_D3C792));
                        view.setBackgroundResource(R.drawable.shape_miaobian_bg_20);
                        view.setTextSize(12);
                        view.setVisibility(View.VISIBLE);
                        view.setText("评价");
                        break;
                    case 40:
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("退货完成");
                        break;
                    case 41://退货中
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("退货中");
                        break;
                    case 50:
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("未评价");
                        break;
                    case 60:
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("待沟通");
                        break;
                    case 43://拒绝退货
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("拒绝退货");
                        break;
                    case 0:
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                        view.setVisibility(View.VISIBLE);
                        view.setText("订单被取消");
                        break;
                    default:
                        view.setVisibility(View.INVISIBLE);
                        break;
                }

                // When the detail line has its own status, it overrides the order-level text and
                // visibility chosen above. For example, orderState "20" with dtlStatus "5" first
                // gets the order label, then the text is replaced and the view shown. "20" and
                // "30" set text but hide the view.
                if (!TextUtils.isEmpty(goodListBean.getDtlStatus())) {

                    if (goodListBean.getDtlStatus().equals("5")) {
                        view.setText("退货");
                        view.setVisibility(View.VISIBLE);
                    } else if (goodListBean.getDtlStatus().equals("10")) {
                        view.setText("评价");
                        view.setVisibility(View.VISIBLE);
                    } else if (goodListBean.getDtlStatus().equals("20")) {

                        view.setText("已评价");
                        view.setVisibility(View.INVISIBLE);
                    } else if (goodListBean.getDtlStatus().equals("30")) {
                        view.setText("已回复");
                        view.setVisibility(View.INVISIBLE);
                    } else if (goodListBean.getDtlStatus().equals("40")) {
                        view.setText("待接单");
                        view.setVisibility(View.VISIBLE);
                    } else if (goodListBean.getDtlStatus().equals("50")) {

                        view.setText("已接单");
                        view.setVisibility(View.VISIBLE);
                    } else if (goodListBean.getDtlStatus().equals("60")) {
                        view.setText("退货中");
                        view.setVisibility(View.VISIBLE);
                    } else if (goodListBean.getDtlStatus().equals("70")) {
                        view.setText("退货完成");
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }
                    if (goodListBean.getDtlStatus().equals("20")
                            && goodListBean.getDtlStatus().equals("30")) {
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_F1804E));
                        view.setBackgroundResource(R.color.color_FFFFFF);
                        view.setTextSize(13);
                    } else {
                        view.setTextColor(view.getContext().getResources()
                                .getColor(R.color.color_D3C792));
                        view.setBackgroundResource(R.drawable.shape_miaobian_bg_20);
                        view.setTextSize(12);
                    }


                } else {
                    // With no detail status, the view is hidden whatever the order state selected
                    // above.
                    view.setVisibility(View.INVISIBLE);
                }
            } else {
                view.setVisibility(View.INVISIBLE);
            }


            // The listener captures this bind's goodListBean and is replaced on every rebind. A
            // detail status of "10" routes to sendEvaluate, and any other status routes to
            // returnGoods.
            view.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (orderReturnGoodsListener != null) {
                        if (goodListBean.getDtlStatus().equals("10")) {
                            orderReturnGoodsListener.sendEvaluate(goodListBean);
                        } else {
                            orderReturnGoodsListener.returnGoods(goodListBean);
                        }
                    }
                }
            });
        }
        // The product image loads only for a non-empty URL; otherwise the ImageView is left as it
        // was.
        if (!(TextUtils.isEmpty(goodListBean.getGoodImage()))) {
            SingleImageLoader.displayImage(goodListBean.getGoodImage(), (ImageView) holder.getView(R.id.iv_item_confrim_order));
        }
        // Whatever this block sets on iv_tag is decided again by the activity-tag block at the end
        // of this method, which runs later on the same view.
        if (goodListBean.getActivityImageUrl() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = Utils.getBlWidth(holder.getView(R.id.iv_tag).getContext());
            layoutParams.height = Utils.getBlHeight(holder.getView(R.id.iv_tag).getContext());
            holder.getView(R.id.iv_tag).setLayoutParams(layoutParams);
            SingleImageLoader.displayTopLeftImage(goodListBean.getGoodImage(), (ImageView) holder.getView(R.id.iv_tag));
            holder.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
        }
        // Reuses the view's existing params and gives width and height the same getImgBlWidth
        // value, so the product image is square.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_item_confrim_order).getLayoutParams();
        layoutParams.width = Utils.getImgBlWidth(holder.getView(R.id.iv_item_confrim_order).getContext());
        layoutParams.height = Utils.getImgBlWidth(holder.getView(R.id.iv_item_confrim_order).getContext());
        holder.getView(R.id.iv_item_confrim_order).setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(goodListBean.getGoodName())) {
            holder.setText(R.id.tv_item_confrim_order_goodsname, goodListBean.getGoodName());
        }

        // Under orderState "60" the SKU text is shown behind a note prefix; otherwise it is shown
        // as is.
        if (!TextUtils.isEmpty(goodListBean.getSkuInfo())) {
            if (orderState.equals("60")) {
                holder.setText(R.id.tv_item_confrim_order_sku, "备注：" + goodListBean.getSkuInfo());
            } else {
                holder.setText(R.id.tv_item_confrim_order_sku, goodListBean.getSkuInfo());
            }
        }
        // orderType 6 prices with showKpdPrice and a fixed unit label beside it, then shows the
        // quantity as "x" plus the count, e.g. "x2".
        if (orderType == 6) {
            holder.setText(R.id.tv_item_confrim_order_price, Utils.showKpdPrice(goodListBean.getGoodSinglePrice(), 16));
            holder.setText(R.id.tvBeans, "靠谱豆");
            holder.setText(R.id.tv_item_confrim_order_num, "x" + goodListBean.getGoodNum());
        } else {
            // Under state "60" a placeholder replaces the price, and the unit and quantity views
            // are not set on this path.
            if (orderState.equals("60")) {
                holder.setText(R.id.tv_item_confrim_order_price, "待估价");
            } else {
                holder.setText(R.id.tv_item_confrim_order_price, Utils.showPrice(goodListBean.getGoodSinglePrice(), 16));
                // A single space blanks the unit label that an orderType 6 row may have left on a
                // recycled view.
                holder.setText(R.id.tvBeans, " ");
                holder.setText(R.id.tv_item_confrim_order_num, "x" + goodListBean.getGoodNum());
            }
        }
        ((LinearLayout) holder.getView(R.id.ll_shopCar)).setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The shop row forwards the bound detail line to findShop.
                if (orderReturnGoodsListener != null) {
                    orderReturnGoodsListener.findShop(goodListBean);
                }
            }
        });
        // This is the final decision for iv_tag: a non-empty activity URL sizes it with
        // getBlWidth/getBlHeight, loads that URL and shows it, while null or empty hides it.
        if (!(TextUtils.isEmpty(goodListBean.getActivityImageUrl()))) {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.width = Utils.getBlWidth(holder.getView(R.id.iv_tag).getContext());
            layoutParams1.height = Utils.getBlHeight(holder.getView(R.id.iv_tag).getContext());
            holder.getView(R.id.iv_tag).setLayoutParams(layoutParams1);
            SingleImageLoader.displayTopLeftImage(goodListBean.getActivityImageUrl(), (ImageView) holder.getView(R.id.iv_tag));
            holder.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * No bounds check; an invalid section throws IndexOutOfBoundsException.
     */
    public OrderDetailsBean.DataBean.SupplierListBean getItem(int section) {
        return listInfos.get(section);
    }

    /**
     * Returns the live internal list, not a copy. Changes made through it are not shown until
     * something calls a notify method.
     */
    public List<OrderDetailsBean.DataBean.SupplierListBean> getItems() {
        return this.listInfos;
    }

    /**
     * Callbacks for the host; each receives the detail-line bean of the row that was clicked.
     */
    public interface OrderReturnGoodsListener {
        void returnGoods(OrderDetailsBean.DataBean.SupplierListBean.DtlListBean goodListBean);

        void findShop(OrderDetailsBean.DataBean.SupplierListBean.DtlListBean goodListBean);

        void sendEvaluate(OrderDetailsBean.DataBean.SupplierListBean.DtlListBean goodListBean);
    }
}
