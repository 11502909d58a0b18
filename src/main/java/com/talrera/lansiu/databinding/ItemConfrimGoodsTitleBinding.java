/*
 * Wraps the item_confrim_goods_title layout, a LinearLayout root holding a RecyclerView and a
 * supplier TextView, so callers reach those views through final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up each view by id once and throws if
 * any is absent. Callers can therefore use the fields without null checks.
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

public final class ItemConfrimGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final TextView tvItemConfrimOrderSupplier;

  private ItemConfrimGoodsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerview, @NonNull TextView tvItemConfrimOrderSupplier) {
    this.rootView = rootView;
    this.mRecyclerview = mRecyclerview;
    this.tvItemConfrimOrderSupplier = tvItemConfrimOrderSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfrimGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfrimGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while attaching is left to the addView below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_confrim_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfrimGoodsTitleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and a break leaves id holding the failing lookup. If both views
    // are absent, the error names m_Recyclerview, the first one checked.
    missingId: {
      id = R.id.m_Recyclerview;
      RecyclerView mRecyclerview = rootView.findViewById(id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_item_confrim_order_supplier;
      TextView tvItemConfrimOrderSupplier = rootView.findViewById(id);
      if (tvItemConfrimOrderSupplier == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when both children are found.
      return new ItemConfrimGoodsTitleBinding((LinearLayout) rootView, mRecyclerview,
          tvItemConfrimOrderSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
