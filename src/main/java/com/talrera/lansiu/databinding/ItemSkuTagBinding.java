/*
 * Binds the item_sku_tag layout: a LinearLayout root holding an inner LinearLayout, a
 * TagFlowLayout from the zhy flowlayout library and a TextView. inflate turns the layout resource
 * into a view tree and delegates to bind. bind finds the three children by ID in order and returns
 * a binding only when all three are present. Otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemSkuTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final TagFlowLayout tflSku2;

  @NonNull
  public final TextView tvSku1;

  private ItemSkuTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSku,
      @NonNull TagFlowLayout tflSku2, @NonNull TextView tvSku1) {
    this.rootView = rootView;
    this.llSku = llSku;
    this.tflSku2 = tflSku2;
    this.tvSku1 = tvSku1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sku_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ll_sku;
      LinearLayout llSku = rootView.findViewById(id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.tfl_sku_2;
      // The generic findViewById result is cast on assignment, so a view with this ID that is not
      // a TagFlowLayout throws ClassCastException instead of taking the missing-view break.
      TagFlowLayout tflSku2 = rootView.findViewById(id);
      if (tflSku2 == null) {
        break missingId;
      }

      id = R.id.tv_sku_1;
      TextView tvSku1 = rootView.findViewById(id);
      if (tvSku1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's top element must be.
      return new ItemSkuTagBinding((LinearLayout) rootView, llSku, tflSku2, tvSku1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
