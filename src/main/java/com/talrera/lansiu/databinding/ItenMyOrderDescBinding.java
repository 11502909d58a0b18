/*
 * Binds the iten_my_order_desc layout: a LinearLayout root holding a goods RecyclerView and two
 * TextViews. inflate builds the view tree and passes it to bind, which looks up the three children
 * by ID in order. bind returns a fully populated binding, or throws naming the first missing ID.
 * The RecyclerView is only exposed here; no adapter or layout manager is set in this class.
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

public final class ItenMyOrderDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemMyorderGoods;

  @NonNull
  public final TextView tvMyOrderSupplierName;

  @NonNull
  public final TextView tvOrderType;

  private ItenMyOrderDescBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemMyorderGoods, @NonNull TextView tvMyOrderSupplierName,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.rvItemMyorderGoods = rvItemMyorderGoods;
    this.tvMyOrderSupplierName = tvMyOrderSupplierName;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItenMyOrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItenMyOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout params; attaching happens by hand
    // below and fails if parent is null.
    View root = inflater.inflate(R.layout.iten_my_order_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItenMyOrderDescBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.rv_item_myorder_goods;
      // Lookup covers rootView and its whole subtree, so this RecyclerView may sit at any depth in
      // the layout.
      RecyclerView rvItemMyorderGoods = rootView.findViewById(id);
      if (rvItemMyorderGoods == null) {
        break missingId;
      }

      id = R.id.tv_my_order_supplierName;
      TextView tvMyOrderSupplierName = rootView.findViewById(id);
      if (tvMyOrderSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; rootView must be a
      // LinearLayout for the cast to succeed.
      return new ItenMyOrderDescBinding((LinearLayout) rootView, rvItemMyorderGoods,
          tvMyOrderSupplierName, tvOrderType);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
