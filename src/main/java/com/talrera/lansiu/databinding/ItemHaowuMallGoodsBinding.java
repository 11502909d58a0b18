/*
 * Wraps the item_haowu_mall_goods layout: a LinearLayout root with a required ImageView and a
 * RecyclerView. bind fetches the two children in a fixed order and stops at the first one it
 * cannot find, so callers get either a binding with both views or an exception naming one id.
 * Nothing here sets an adapter or layout manager on the RecyclerView; that is left to whoever
 * holds the binding.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHaowuMallGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvReliableAndNew;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemHaowuMallGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvReliableAndNew, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mIvReliableAndNew = mIvReliableAndNew;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaowuMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaowuMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haowu_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaowuMallGoodsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.mIvReliableAndNew;
      ImageView mIvReliableAndNew = rootView.findViewById(id);
      if (mIvReliableAndNew == null) {
        break missingId;
      }

      // Reached only when the image exists. If both children are absent, the break above fires
      // first, so the exception names mIvReliableAndNew, never mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemHaowuMallGoodsBinding((LinearLayout) rootView, mIvReliableAndNew,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
