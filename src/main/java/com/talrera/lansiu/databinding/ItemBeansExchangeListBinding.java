/*
 * Gives typed access to the item_beans_exchange_list layout: a LinearLayout root holding an
 * ImageView and three TextViews. Either inflate overload produces the view and hands it to bind.
 * bind resolves ivSearchListGoods, ivSearchListGoodsName, tvBeans and tvSaleQty in that order and
 * returns the holder only when all four are found.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemBeansExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchListGoods;

  /**
   * Typed as TextView, so the view with id iv_search_list_goods_name must be a TextView or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivSearchListGoodsName;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvSaleQty;

  private ItemBeansExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchListGoods, @NonNull TextView ivSearchListGoodsName,
      @NonNull TextView tvBeans, @NonNull TextView tvSaleQty) {
    this.rootView = rootView;
    this.ivSearchListGoods = ivSearchListGoods;
    this.ivSearchListGoodsName = ivSearchListGoodsName;
    this.tvBeans = tvBeans;
    this.tvSaleQty = tvSaleQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeansExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeansExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // is what bind expects. Attaching happens next, if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beans_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeansExchangeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_search_list_goods;
      ImageView ivSearchListGoods = rootView.findViewById(id);
      if (ivSearchListGoods == null) {
        break missingId;
      }

      id = R.id.iv_search_list_goods_name;
      TextView ivSearchListGoodsName = rootView.findViewById(id);
      if (ivSearchListGoodsName == null) {
        break missingId;
      }

      // Ids here mix snake_case, such as iv_search_list_goods, with camelCase, such as tvBeans;
      // each field name is the camelCase form of its id.
      id = R.id.tvBeans;
      TextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tvSaleQty;
      TextView tvSaleQty = rootView.findViewById(id);
      if (tvSaleQty == null) {
        break missingId;
      }

      return new ItemBeansExchangeListBinding((LinearLayout) rootView, ivSearchListGoods,
          ivSearchListGoodsName, tvBeans, tvSaleQty);
    }
    // If tvBeans is missing, for example, the two earlier lookups have succeeded, id holds
    // R.id.tvBeans, and the message names that id rather than tvSaleQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
