/*
 * Binds the item_new_shopcar_shop_off layout to final fields: a LinearLayout root with a bottom
 * LinearLayout, a RecyclerView and two TextViews. Views come either from inflate, which builds the
 * tree and calls bind, or from a view the caller already has, passed straight to bind. bind
 * fetches each child by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding holds no null fields.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemNewShopcarShopOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItemBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvShopCarSupplieName;

  private ItemNewShopcarShopOffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layItemBg, @NonNull LinearLayout llBottom, @NonNull RecyclerView rv,
      @NonNull TextView tvAllClear, @NonNull TextView tvShopCarSupplieName) {
    this.rootView = rootView;
    this.layItemBg = layItemBg;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvAllClear = tvAllClear;
    this.tvShopCarSupplieName = tvShopCarSupplieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewShopcarShopOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // gets none from the XML; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewShopcarShopOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_shopcar_shop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewShopcarShopOffBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // This is taken from the root by cast rather than by lookup, so layItemBg is the same object
      // as rootView and needs no id.
      LinearLayout layItemBg = (LinearLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all_clear;
      TextView tvAllClear = (TextView) rootView.findViewById(id);
      if (tvAllClear == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_supplie_name;
      TextView tvShopCarSupplieName = (TextView) rootView.findViewById(id);
      if (tvShopCarSupplieName == null) {
        break missingId;
      }

      return new ItemNewShopcarShopOffBinding((LinearLayout) rootView, layItemBg, llBottom, rv,
          tvAllClear, tvShopCarSupplieName);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The label
    // and this local share a name, but they live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
