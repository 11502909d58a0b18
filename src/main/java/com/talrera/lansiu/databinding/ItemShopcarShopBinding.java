/*
 * Binds the item_shopcar_shop layout: a LinearLayout root holding a CheckBox and a TextView, both
 * found by ID. The layItemBg field is not looked up; it is the root view itself, so layItemBg and
 * getRoot return the same object. inflate builds the tree and passes it to bind, which throws on
 * the first missing child.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemShopcarShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemShoppingCartChecked;

  @NonNull
  public final LinearLayout layItemBg;

  @NonNull
  public final TextView tvShopCarSupplieName;

  private ItemShopcarShopBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbItemShoppingCartChecked, @NonNull LinearLayout layItemBg,
      @NonNull TextView tvShopCarSupplieName) {
    this.rootView = rootView;
    this.cbItemShoppingCartChecked = cbItemShoppingCartChecked;
    this.layItemBg = layItemBg;
    this.tvShopCarSupplieName = tvShopCarSupplieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches manually when
    // asked. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopcar_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cb_item_shopping_cart_checked;
      CheckBox cbItemShoppingCartChecked = rootView.findViewById(id);
      if (cbItemShoppingCartChecked == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root view itself is the background layout.
      // Nothing can be missing at this step, and id still holds the CheckBox's ID until the next
      // assignment.
      LinearLayout layItemBg = (LinearLayout) rootView;

      id = R.id.tv_shop_car_supplie_name;
      TextView tvShopCarSupplieName = rootView.findViewById(id);
      if (tvShopCarSupplieName == null) {
        break missingId;
      }

      return new ItemShopcarShopBinding((LinearLayout) rootView, cbItemShoppingCartChecked,
          layItemBg, tvShopCarSupplieName);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
