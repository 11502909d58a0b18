/*
 * Shows the goods of a confirm-order screen as a sectioned RecyclerView. Each ConfrimGoods entry
 * is one section: its header shows the supplier name and its rows are that entry's goods. setData
 * replaces the whole list and calls notifyDataSetChanged. The base class then sizes the list from
 * getSectionCount and getItemCountForSection and calls the bind methods for each header and row. A
 * row's price and quantity text depend on the orderType field and on whether the good has an
 * activity image. Tapping a row's tv_tuihuo view sends its section and position to the
 * ShopCarConfrimGoodsClick given to the constructor.
 */
package com.talrera.lansiu.ui.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.DiscountCouponBean;
import com.talrera.lansiu.model.goods.ConfrimGoods;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.talrera.lansiu.view.sectionAdapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConfrimGoodsAdapter extends SectionedRecyclerViewAdapter<CommViewHolder, CommViewHolder, CommViewHolder> {
  /**
   * The adapter owns this list and never replaces it. setData copies the caller's entries into it,
   * so later changes to the caller's list are not shown until setData is called again.
   */
  private List<ConfrimGoods> listInfos = new ArrayList<ConfrimGoods>();
  private Context mContext;
  /**
   * Compared with "4" when rows are bound. setOrderType does not notify, so rows already on screen
   * keep their old text until they are bound again.
   */
  private String orderType;
  private DiscountCouponBean.DataBean myCoupon;

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  public void setMyCoupon(DiscountCouponBean.DataBean myCoupon) {
    this.myCoupon = myCoupon;
  }

  public ConfrimGoodsAdapter(Context mContext, String orderType, ShopCarConfrimGoodsClick shopCarConfrimGoodsClick) {
    this.mContext = mContext;
    this.orderType = orderType;
    this.shopCarConfrimGoodsClick = shopCarConfrimGoodsClick;
  }

  /**
   * The old entries are cleared before the new ones are added, so the previous contents are gone
   * even if addAll fails.
   */
  public void setData(List<ConfrimGoods> list) {
    listInfos.clear();
    listInfos.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  protected int getSectionCount() {
    // listInfos is created with the field and only ever cleared, so this is its size, and an empty
    // list gives zero sections.
    return isEmpty(listInfos) ? 0 : listInfos.size();
  }

  @Override
  protected int getItemCountForSection(int section) {
    // A null goods list counts as zero rows instead of throwing.
    return isEmpty(listInfos.get(section).getGoodList()) ? 0 : listInfos.get(section).getGoodList().size();
  }

  @Override
  protected boolean hasFooterInSection(int section) {
    // No section has a footer, so the footer create and bind methods below are never needed.
    return false;
  }

  @Override
  protected CommViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_confrim_goods_title, parent, false);
    return new CommViewHolder(view);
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
  protected void onBindSectionHeaderViewHolder(CommViewHolder holder, final int section) {
    ConfrimGoods group = getItem(section);
    // When the supplier name is empty the header text view is left unchanged.
    if (!TextUtils.isEmpty(group.getSupplierName())) {
      holder.setText(R.id.tv_item_confrim_order_supplier, group.getSupplierName());
    }
  }

  @Override
  protected void onBindSectionFooterViewHolder(CommViewHolder holder, int section) {
  }

  @Override
  protected void onBindItemViewHolder(CommViewHolder holder, final int section, final int position) {
    ConfrimGoods.GoodListBean goodListBean = getItem(section).getGoodList().get(position);

    TextView btnTuihuo = holder.getView(R.id.tv_tuihuo);
    // Both branches of each field write a value, clearing the image or setting empty text, so a
    // recycled row does not keep data from the good it showed before.
    if (!TextUtils.isEmpty(goodListBean.getGoodImage())) {
      SingleImageLoader.displayImage(goodListBean.getGoodImage(),
          holder.getView(R.id.iv_item_confrim_order));
    } else {
      ((ImageView) holder.getView(R.id.iv_item_confrim_order)).setImageDrawable(null);
    }

    if (!TextUtils.isEmpty(goodListBean.getGoodName())) {
      holder.setText(R.id.tv_item_confrim_order_goodsname, goodListBean.getGoodName());
    } else {
      holder.setText(R.id.tv_item_confrim_order_goodsname, "");
    }

    if (!TextUtils.isEmpty(goodListBean.getSkuInfo())) {
      holder.setText(R.id.tv_item_confrim_order_sku, goodListBean.getSkuInfo());
    } else {
      holder.setText(R.id.tv_item_confrim_order_sku, "");
    }

    // With an activity image, iv_tag shows it and the price comes from getPrice. Without one,
    // iv_tag is INVISIBLE, which keeps its space, and the price comes from getGoodPrice.
    if (!TextUtils.isEmpty(goodListBean.getActivityImageUrl())) {
      // New layout params are built on every bind, replacing the view's own, with a width and
      // height taken from Utils.getBlWidth and getBlHeight.
      RelativeLayout.LayoutParams tempStringFBLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      tempStringFBLayoutParams.width = Utils.getBlWidth(holder.getView(R.id.iv_tag).getContext());
      tempStringFBLayoutParams.height = Utils.getBlHeight(holder.getView(R.id.iv_tag).getContext());
      holder.getView(R.id.iv_tag).setLayoutParams(tempStringFBLayoutParams);
      SingleImageLoader.displayTopLeftImage(goodListBean.getActivityImageUrl(), holder.getView(R.id.iv_tag));
      // For orderType "4" the price is a single space and the quantity always reads "x1". For any
      // other orderType, or an empty one, a good with getGoodNum 3 reads "x3" beside its formatted
      // price.
      if (!TextUtils.isEmpty(orderType) && orderType.equals("4")) {
        holder.setText(R.id.tv_item_confrim_order_price, " ");
        holder.setText(R.id.tv_item_confrim_order_num, "x" + "1");
      }else {
        holder.setText(R.id.tv_item_confrim_order_price, Utils.showPrice(Double.valueOf(goodListBean.getPrice()), 16));
        holder.setText(R.id.tv_item_confrim_order_num, "x" + goodListBean.getGoodNum());
      }
      holder.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
    } else {
      holder.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
      if (!TextUtils.isEmpty(orderType) && orderType.equals("4")) {
        holder.setText(R.id.tv_item_confrim_order_price, " ");
        holder.setText(R.id.tv_item_confrim_order_num, "x" + "1");
      }else {
        holder.setText(R.id.tv_item_confrim_order_price, Utils.showPrice(Double.valueOf(goodListBean.getGoodPrice()), 16));
        holder.setText(R.id.tv_item_confrim_order_num, "x" + goodListBean.getGoodNum());
      }
    }

    // A new listener replaces the previous one on each bind, and it captures section and position
    // as they were at bind time.
    btnTuihuo.setOnClickListener(new ViewUtils.OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        if (shopCarConfrimGoodsClick != null) {
          shopCarConfrimGoodsClick.chooseCoupon(section, position);
        }
      }
    });
  }

  private ShopCarConfrimGoodsClick shopCarConfrimGoodsClick;

  public interface ShopCarConfrimGoodsClick {
    void chooseCoupon(int section, int position);
  }

  /**
   * Treats null like an empty list, which lets both count methods accept a missing list.
   */
  public static <D> boolean isEmpty(List<D> mList) {
    return ((mList == null) || mList.isEmpty());
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside the list. The base class passes section
   * indices below getSectionCount.
   */
  public ConfrimGoods getItem(int index) {
    return listInfos.get(index);
  }

  /**
   * Returns the adapter's own list, not a copy, so changes made through it show only after a
   * notify call.
   */
  public List<ConfrimGoods> getItems() {
    return listInfos;
  }
}
