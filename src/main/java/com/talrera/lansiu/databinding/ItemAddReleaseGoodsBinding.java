/*
 * Binds the item_add_release_goods layout, a FrameLayout root with two ImageViews and a
 * LinearLayout. Both inflate paths end in bind, which resolves the three children in order and
 * fails on the first one missing, so a returned binding has all fields set.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemAddReleaseGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLlRemove;

  /**
   * ivRemove and mIvUrl share a type, so swapping them here or in bind would compile and bind the
   * wrong images.
   */
  private ItemAddReleaseGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRemove,
      @NonNull ImageView mIvUrl, @NonNull LinearLayout mLlRemove) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.mIvUrl = mIvUrl;
    this.mLlRemove = mLlRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields LayoutParams. attachToParent true adds the root with addView and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_release_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReleaseGoodsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The order below decides which id the error names: if mIvUrl and mLlRemove are both absent,
    // only mIvUrl is reported.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLlRemove;
      // The view found under this id must be a LinearLayout; a different widget type there causes
      // a ClassCastException on assignment, not the missing-view exception.
      LinearLayout mLlRemove = rootView.findViewById(id);
      if (mLlRemove == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or the cast throws.
      return new ItemAddReleaseGoodsBinding((FrameLayout) rootView, ivRemove, mIvUrl, mLlRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
