/*
 * Shows confirm-order goods grouped by supplier in a sectioned list, with prices in beans. Each
 * entry of the list given to setData is one section, with a supplier-name header and one row per
 * good and no footers. The section and count methods read listInfos directly, so they follow the
 * last setData call, which also triggers a full refresh. Each item row shows the image, name,
 * quantity and a bean price styled with spans sized through sp2px.
 */
package com.talrera.lansiu.ui.adapter.goods;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.ConfrimGoodBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.talrera.lansiu.view.sectionAdapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Header, footer and item view holders all use CommViewHolder.
 */
public class BeansShoppMallConfrimGoodsAdapter extends SectionedRecyclerViewAdapter<CommViewHolder, CommViewHolder, CommViewHolder> {

    private Context mContext;
    /**
     * Holds one entry per section, looked up by section number through getItem.
     */
    private List<ConfrimGoodBean.DataBean.GoodListBeanX> listInfos = new ArrayList<>();
    private ShopCarConfrimGoodsClick shopCarConfrimGoodsClick;
    private String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public BeansShoppMallConfrimGoodsAdapter(Context mContext, String orderType, ShopCarConfrimGoodsClick shopCarConfrimGoodsClick) {
        this.mContext = mContext;
        this.orderType = orderType;
        this.shopCarConfrimGoodsClick = shopCarConfrimGoodsClick;
    }

    //设置数据
    public void setData(List<ConfrimGoodBean.DataBean.GoodListBeanX> list) {
        // The list is copied, so the caller's later edits are not seen until setData is called
        // again. A null list makes addAll throw.
        listInfos.clear();
        listInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // Null or empty data gives 0 sections.
        return isEmpty(listInfos) ? 0 : listInfos.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose good list is null or empty contributes no rows but still counts as a
        // section.
        return isEmpty(listInfos.get(section).getGoodList()) ? 0 : listInfos.get(section).getGoodList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }


    @Override
    protected CommViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confrim_goods_title, parent, false));
    }

    @Override
    protected CommViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // No footer layout exists, in line with hasFooterInSection returning false.
        return null;
    }

    @Override
    protected CommViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_product, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CommViewHolder holder, int section) {
        ConfrimGoodBean.DataBean.GoodListBeanX goodListBeanX = getItem(section);
        // An empty supplier name leaves the header text unchanged.
        if (!TextUtils.isEmpty(goodListBeanX.getSupplierName())) {
            holder.setText(R.id.tv_item_confrim_order_supplier, goodListBeanX.getSupplierName());
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(CommViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(CommViewHolder holder, int section, int position) {
        ConfrimGoodBean.DataBean.GoodListBeanX.GoodListBean goodListBean = getItem(section).getGoodList().get(position);
        if (!TextUtils.isEmpty(goodListBean.getFrontImageUrl())) {
            SingleImageLoader.displayImage(goodListBean.getFrontImageUrl(), (ImageView) holder.getView(R.id.iv_item_confrim_order));
        }
        if (!TextUtils.isEmpty(goodListBean.getGoodsName())) {
            holder.setText(R.id.tv_item_confrim_order_goodsname, goodListBean.getGoodsName());
        }

        // INVISIBLE hides the SKU line while keeping its space in the layout.
        holder.setVisibility(R.id.tv_item_confrim_order_sku, View.INVISIBLE);

        // For example, needBeanQty "150" gives length1 3 and length2 7, so "150" is drawn at 20sp
        // and " 靠谱豆" in black at 11sp. needBeanQty must be non-null, because length() is called on
        // it.
        SpannableString spStr = new SpannableString(goodListBean.getNeedBeanQty() + " 靠谱豆");
        int length1 = goodListBean.getNeedBeanQty().length();
        int length2 = (goodListBean.getNeedBeanQty() + " 靠谱豆").length();
        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), length1, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
        spStr.setSpan(new AbsoluteSizeSpan(sp2px(mContext, 20)), 0, length1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//字体大小
        spStr.setSpan(new AbsoluteSizeSpan(sp2px(mContext, 11)), length1, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小

        holder.setText(R.id.tv_item_confrim_order_price, spStr);
        holder.setText(R.id.tv_item_confrim_order_num, "x" + goodListBean.getBuyNum());
    }

    public interface ShopCarConfrimGoodsClick {
        void chooseCoupon(int section, int item);
    }

    //判断是不是为空
    public static <D> boolean isEmpty(List<D> list) {
        return list == null || list.isEmpty();
    }

    /**
     * position is a section index; a value outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public ConfrimGoodBean.DataBean.GoodListBeanX getItem(int position) {
        return listInfos.get(position);
    }


    /**
     * Returns the adapter's own list, not a copy, so changes made through it alter what is shown
     * without any notify call.
     */
    public List<ConfrimGoodBean.DataBean.GoodListBeanX> getItems() {
        return listInfos;
    }

    /**
     * Converts sp to pixels with the font scale and rounds half up. For example, 20sp at
     * scaledDensity 2.625 is 52.5, and adding 0.5 gives 53.
     */
    private int sp2px(Context context, float sp) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }
}
