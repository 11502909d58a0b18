/*
 * Wraps the item_home_live_goods layout, exposing an image view and a name text inside a
 * LinearLayout root. bind finds both by ID, image first, and throws naming whichever is missing
 * first. inflate only builds the tree and delegates to bind.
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

public final class ItemHomeLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGoodsImg;

  @NonNull
  public final TextView mTvGoodsName;

  private ItemHomeLiveGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvGoodsImg,
      @NonNull TextView mTvGoodsName) {
    this.rootView = rootView;
    this.mIvGoodsImg = mIvGoodsImg;
    this.mTvGoodsName = mTvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout parameters come from the parent; a null parent with attachToParent true
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_home_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both views are absent, the message names mIvGoodsImg, because its lookup runs first.
    missingId: {
      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = rootView.findViewById(id);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      id = R.id.mTvGoodsName;
      TextView mTvGoodsName = rootView.findViewById(id);
      if (mTvGoodsName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemHomeLiveGoodsBinding((LinearLayout) rootView, mIvGoodsImg, mTvGoodsName);
    }
    // Converts the failed ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
