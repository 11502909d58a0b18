/*
 * Binds the views of the item_my_collection layout: a LinearLayout root holding one ImageView and
 * four TextViews. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * each required child up by id and builds the binding only when all five are found, otherwise
 * throwing a NullPointerException that names the missing id. Callers then read the public fields
 * instead of calling findViewById themselves.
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
public final class ItemMyCollectionBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot; bind casts it to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvItemCollectionArea;

  @NonNull
  public final TextView tvItemCollectionGoodsName;

  @NonNull
  public final TextView tvItemCollectionMemberPrice;

  @NonNull
  public final TextView tvItemCollectionPrice;

  private ItemMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvItemCollectionArea, @NonNull TextView tvItemCollectionGoodsName,
      @NonNull TextView tvItemCollectionMemberPrice, @NonNull TextView tvItemCollectionPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvItemCollectionArea = tvItemCollectionArea;
    this.tvItemCollectionGoodsName = tvItemCollectionGoodsName;
    this.tvItemCollectionMemberPrice = tvItemCollectionMemberPrice;
    this.tvItemCollectionPrice = tvItemCollectionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_* attributes are not applied, since LayoutInflater
    // needs a parent to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching LayoutParams, but attaching is done by hand
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_item_collection_area;
      TextView tvItemCollectionArea = rootView.findViewById(id);
      if (tvItemCollectionArea == null) {
        break missingId;
      }

      id = R.id.tv_item_collection_goods_name;
      TextView tvItemCollectionGoodsName = rootView.findViewById(id);
      if (tvItemCollectionGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_collection_member_price;
      TextView tvItemCollectionMemberPrice = rootView.findViewById(id);
      if (tvItemCollectionMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_collection_price;
      TextView tvItemCollectionPrice = rootView.findViewById(id);
      if (tvItemCollectionPrice == null) {
        break missingId;
      }

      return new ItemMyCollectionBinding((LinearLayout) rootView, ivProduct, tvItemCollectionArea,
          tvItemCollectionGoodsName, tvItemCollectionMemberPrice, tvItemCollectionPrice);
    }
    // getResourceName gives package:type/name, e.g. com.talrera.lansiu:id/iv_product, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
