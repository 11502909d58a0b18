/*
 * Ties the item_search_list_goods layout to typed fields: a LinearLayout root, one ImageView and
 * four TextViews. inflate inflates the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and returns a binding only when all of them are present; the first absent
 * id ends in a NullPointerException carrying its resource name. Holding the binding spares callers
 * repeated findViewById calls.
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

/**
 * View Binding 布局静态化
 *
 **/
public final class ItemSearchListGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchListGoods;

  @NonNull
  public final TextView ivSearchListGoodsName;

  @NonNull
  public final TextView ivSearchListMemeberPrice;

  @NonNull
  public final TextView ivSearchListOrgina;

  @NonNull
  public final TextView ivSearchListPrice;

  /**
   * Reachable only through bind, which calls it after all five lookups succeed, so none of these
   * fields is ever null.
   */
  private ItemSearchListGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchListGoods, @NonNull TextView ivSearchListGoodsName,
      @NonNull TextView ivSearchListMemeberPrice, @NonNull TextView ivSearchListOrgina,
      @NonNull TextView ivSearchListPrice) {
    this.rootView = rootView;
    this.ivSearchListGoods = ivSearchListGoods;
    this.ivSearchListGoodsName = ivSearchListGoodsName;
    this.ivSearchListMemeberPrice = ivSearchListMemeberPrice;
    this.ivSearchListOrgina = ivSearchListOrgina;
    this.ivSearchListPrice = ivSearchListPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_* attributes are dropped because
    // LayoutInflater cannot build LayoutParams without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root fitting LayoutParams; attaching is then done by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Each step stores its id before looking it up, so after a break id is the one that failed and
    // the later lookups are skipped.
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

      id = R.id.iv_search_list_memeber_price;
      TextView ivSearchListMemeberPrice = rootView.findViewById(id);
      if (ivSearchListMemeberPrice == null) {
        break missingId;
      }

      id = R.id.iv_search_list_orgina;
      TextView ivSearchListOrgina = rootView.findViewById(id);
      if (ivSearchListOrgina == null) {
        break missingId;
      }

      id = R.id.iv_search_list_price;
      TextView ivSearchListPrice = rootView.findViewById(id);
      if (ivSearchListPrice == null) {
        break missingId;
      }

      // Every lookup succeeded here, so the binding is built with the root cast to LinearLayout.
      return new ItemSearchListGoodsBinding((LinearLayout) rootView, ivSearchListGoods,
          ivSearchListGoodsName, ivSearchListMemeberPrice, ivSearchListOrgina, ivSearchListPrice);
    }
    // Turns the numeric id into package:type/name form, e.g.
    // com.talrera.lansiu:id/iv_search_list_price, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
