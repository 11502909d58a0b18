/*
 * Binds the item_new_shopcar_shop layout to final fields: a LinearLayout root holding a
 * RelativeLayout, a RecyclerView, two TextViews and a plain View. inflate creates the tree from
 * the layout and hands it to bind. bind looks up each child by id once and stores it. A binding is
 * returned only when every looked-up child exists, and layItemBg and getRoot both return the root
 * view itself.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemNewShopcarShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItemBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvShopCarSupplieName;

  @NonNull
  public final View viewLine;

  private ItemNewShopcarShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layItemBg, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv,
      @NonNull TextView tvCheck, @NonNull TextView tvShopCarSupplieName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layItemBg = layItemBg;
    this.rlTop = rlTop;
    this.rv = rv;
    this.tvCheck = tvCheck;
    this.tvShopCarSupplieName = tvShopCarSupplieName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewShopcarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewShopcarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_shopcar_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewShopcarShopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // There is no lookup or null check here. The root itself is cast, so this field and rootView
      // point at the same LinearLayout, and a root of another type fails the cast with
      // ClassCastException.
      LinearLayout layItemBg = (LinearLayout) rootView;

      // id keeps the last id tried, so the exception names the first absent view in this order.
      // For example, if rl_top and rv exist but tv_check does not, the message names tv_check.
      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_supplie_name;
      TextView tvShopCarSupplieName = (TextView) rootView.findViewById(id);
      if (tvShopCarSupplieName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemNewShopcarShopBinding((LinearLayout) rootView, layItemBg, rlTop, rv, tvCheck,
          tvShopCarSupplieName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
