/*
 * Shows order-confirmation goods grouped by supplier as a sectioned RecyclerView. Each
 * GoodListBeanX entry is a section whose header carries the supplier name and whose rows are its
 * goods. setData swaps in a new list and notifies, and the base class then asks for section and
 * row counts and binds each header and row. A row's price and quantity text depend on orderType
 * and on whether the good has an activity image. The tv_tuihuo view in each row sends its section
 * and position to the ShopCarConfrimGoodsClick passed in at construction.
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
import com.talrera.lansiu.model.basemodel.ConfrimGoodBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.talrera.lansiu.view.sectionAdapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShoppDetialConfrimGoodsAdapter extends SectionedRecyclerViewAdapter<CommViewHolder, CommViewHolder, CommViewHolder> {
  /**
   * The adapter owns this list and only clears and refills it, so it is never null. Callers' lists
   * are copied in, not kept.
   */
  private List<ConfrimGoodBean.DataBean.GoodListBeanX> listInfos = new ArrayList<>();
  private Context mContext;
  /**
   * Read when rows are bound. Changing it through setOrderType redraws nothing until rows are
   * bound again.
   */
  private String orderType;

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }


  public ShoppDetialConfrimGoodsAdapter(Context mContext, String orderType, ShopCarConfrimGoodsClick shopCarConfrimGoodsClick) {
    this.mContext = mContext;
    this.orderType = orderType;
    this.shopCarConfrimGoodsClick = shopCarConfrimGoodsClick;
  }

  /**
   * The previous entries are cleared first, then the new ones are added and the whole list is
   * redrawn.
   */
  public void setData(List<ConfrimGoodBean.DataBean.GoodListBeanX> list) {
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
    // An entry with a null or empty goods list adds no rows.
    return isEmpty(listInfos.get(section).getGoodList()) ? 0 : listInfos.get(section).getGoodList().size();
  }

  @Override
  protected boolean hasFooterInSection(int section) {
    // Sections never have footers, so the footer create and bind methods are never needed.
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
  protected void onBindSectionHeaderViewHolder(CommViewHolder holder, int section) {
    ConfrimGoodBean.DataBean.GoodListBeanX group = getItem(section);
    // An empty supplier name leaves the header's text view unchanged.
    if (!TextUtils.isEmpty(group.getSupplierName())) {
      holder.setText(R.id.tv_item_confrim_order_supplier, group.getSupplierName());
    }
  }

  @Override
  protected void onBindSectionFooterViewHolder(CommViewHolder holder, int section) {
  }

  @Override
  protected void onBindItemViewHolder(CommViewHolder holder, int section, int position) {
    ConfrimGoodBean.DataBean.GoodListBeanX.GoodListBean goodListBean = getItem(section).getGoodList().get(position);

    TextView btnTuihuo = holder.getView(R.id.tv_tuihuo);
    // Image, name and SKU text are all written in both branches, so a reused row keeps none of the
    // good it showed before.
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
    // iv_tag becomes INVISIBLE, still taking space, and the price comes from getGoodPrice.
    if (!TextUtils.isEmpty(goodListBean.getActivityImageUrl())) {
      // Each bind builds new params for iv_tag, sized by Utils.getBlWidth and getBlHeight,
      // replacing those from the layout.
      RelativeLayout.LayoutParams tempStringFBLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      tempStringFBLayoutParams.width = Utils.getBlWidth(holder.getView(R.id.iv_tag).getContext());
      tempStringFBLayoutParams.height = Utils.getBlHeight(holder.getView(R.id.iv_tag).getContext());
      holder.getView(R.id.iv_tag).setLayoutParams(tempStringFBLayoutParams);
      SingleImageLoader.displayTopLeftImage(goodListBean.getActivityImageUrl(), holder.getView(R.id.iv_tag));
      // For orderType "4" the price is blank and the quantity is fixed at "x1". Otherwise a good
      // whose getGoodNum is 2 reads "x2".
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
        // getGoodPrice is passed to Utils.showPrice as it is, while the activity branch wraps
        // getPrice in Double.valueOf first.
        holder.setText(R.id.tv_item_confrim_order_price, Utils.showPrice(goodListBean.getGoodPrice(), 16));
        holder.setText(R.id.tv_item_confrim_order_num, "x" + goodListBean.getGoodNum());
      }
    }

    // Each bind sets a new listener that reports the section and position this row had when it was
    // bound.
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
   * Null and empty lists are treated alike, which keeps both count methods from throwing on a
   * missing list.
   */
  public static <D> boolean isEmpty(List<D> mList) {
    return ((mList == null) || mList.isEmpty());
  }

  /**
   * Out-of-range indices throw IndexOutOfBoundsException. The base class only asks for sections
   * below getSectionCount.
   */
  public ConfrimGoodBean.DataBean.GoodListBeanX getItem(int index) {
    return listInfos.get(index);
  }

  /**
   * Returns the adapter's own list rather than a copy, so changes made through it appear only
   * after a notify call.
   */
  public List<ConfrimGoodBean.DataBean.GoodListBeanX> getItems() {
    return listInfos;
  }
}
