/*
 * Shows the goods of an order grouped by supplier in a sectioned RecyclerView: each OrderGoodsBean
 * is one section, drawn as a header with the supplier name, and the entries of its detail list are
 * the rows under that header. setData replaces the backing list and refreshes the whole view. The
 * section count, the row counts and the bind methods all read that same list, so it must not
 * change without notifyDataSetChanged. The order type and state given to the constructor decide
 * how each row's price is shown.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.order.OrderGoodsBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.talrera.lansiu.view.sectionAdapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderGoodsAdapter extends SectionedRecyclerViewAdapter<CommViewHolder, CommViewHolder, CommViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter: setData copies entries into it rather than keeping the caller's list,
     * and getItems hands this list itself back.
     */
    private List<OrderGoodsBean> listInfos = new ArrayList<>();
    int orderType;
    String orderState;
    public ReturnOrderGoodsAdapter(Context mContext, int orderType, String orderState) {
        this.mContext = mContext;
        this.orderType = orderType;
        this.orderState = orderState;
    }

    /**
     * The argument must not be null, since ArrayList.addAll throws on null; an empty list leaves
     * zero sections.
     */
    public void setData(List<OrderGoodsBean> list) {
        listInfos.clear();
        listInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return isEmpty(listInfos) ? 0 : listInfos.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A detail list that is null or empty counts as zero rows for that section.
        return isEmpty(listInfos.get(section).getDtlList()) ? 0 : listInfos.get(section).getDtlList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected CommViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_myorder_head, parent, false));
    }

    @Override
    protected CommViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns null; hasFooterInSection reports no footer for any section.
        return null;
    }

    @Override
    protected CommViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_product, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CommViewHolder holder, int section) {
        String supplierName = getItem(section).getSupplierName();
        if (!TextUtils.isEmpty(supplierName)) {
            holder.setText(R.id.tv_my_order_supplierName, supplierName);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(CommViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(CommViewHolder holder, int section, int position) {
        // section indexes listInfos and position indexes that bean's detail list, each counted
        // from zero within its own level.
        OrderGoodsBean.DtlListBean item = getItem(section).getDtlList().get(position);

        TextView tvLabel = (TextView) holder.getView(R.id.tv_tuihuo);
        if (!TextUtils.isEmpty(item.getGoodImage())) {
            SingleImageLoader.displayImage(item.getGoodImage(), (ImageView) holder.getView(R.id.iv_item_confrim_order));
        }
        if (!TextUtils.isEmpty(item.getGoodName())) {
            holder.setText(R.id.tv_item_confrim_order_goodsname, item.getGoodName());
        }
        if (!TextUtils.isEmpty(item.getSkuInfo())) {
            holder.setText(R.id.tv_item_confrim_order_sku, item.getSkuInfo());
        }
        // Type 6 prices the row through showKpdPrice with a bean label. For other types, state
        // "60" shows a placeholder text instead of a number and leaves tvBeans as it was, while
        // any other or empty state uses showPrice with a blank label.
        if (orderType ==6) {
                holder.setText(R.id.tv_item_confrim_order_price, Utils.showKpdPrice(Double.valueOf(item.getGoodSinglePrice()),16));
                holder.setText(R.id.tvBeans, "靠谱豆");
        }
        else {
            if (!TextUtils.isEmpty(orderState)){
                if (orderState.equals("60"))holder.setText(R.id.tv_item_confrim_order_price, "待估价");
                else {
                    holder.setText(R.id.tv_item_confrim_order_price, Utils.showPrice (Double.valueOf(item.getGoodSinglePrice()), 16));
                    holder.setText(R.id.tvBeans, " ");
                }
            }
            else {
                holder.setText(R.id.tv_item_confrim_order_price, Utils.showPrice(Double.valueOf(item.getGoodSinglePrice()),16));
                holder.setText(R.id.tvBeans, " ");
            }
        }


        if (!TextUtils.isEmpty(item.getActivityImageUrl())) {
            // Fresh params sized by getBlWidth and getBlHeight replace the tag's own; without an
            // activity image the tag drawable is cleared so a reused row shows no tag.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = Utils.getBlWidth(holder.getView(R.id.iv_tag).getContext());
            params.height = Utils.getBlHeight(holder.getView(R.id.iv_tag).getContext());
            holder.getView(R.id.iv_tag).setLayoutParams(params);
            SingleImageLoader.displayTopLeftImage(item.getActivityImageUrl(), (ImageView) holder.getView(R.id.iv_tag));
        } else {
            ((ImageView) holder.getView(R.id.iv_tag)).setImageDrawable(null);
        }
        // The count is always written, e.g. 3 becomes "x3".
        holder.setText(R.id.tv_item_confrim_order_num, "x" + item.getGoodNum());

    }

    /**
     * Treats null and empty alike, so callers can pass lists straight from the beans.
     */
    public static <D> boolean isEmpty(List<D> list) {
        return list == null || list.isEmpty();
    }

    public OrderGoodsBean getItem(int position) {
        return listInfos.get(position);
    }

    public List<OrderGoodsBean> getItems() {
        return listInfos;
    }
}
