/*
 * Wraps the item_goods_info_bottom layout, whose root is a CardView, in an object with final
 * references to that card and its TextViews. The inflate overloads create the tree and pass its
 * root to bind. bind checks each required view in order and throws, naming the first absent ID, if
 * any is missing.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemGoodsInfoBottomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mRlGoodsInfo;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTvGoodsName;

  @NonNull
  public final TextView mTvGoodsPrice;

  @NonNull
  public final TextView mTvSmallValue;

  /**
   * Private, so construction always passes through bind; rootView and mRlGoodsInfo are the same
   * CardView.
   */
  private ItemGoodsInfoBottomBinding(@NonNull CardView rootView, @NonNull CardView mRlGoodsInfo,
      @NonNull TextView mTv4, @NonNull TextView mTvGoodsName, @NonNull TextView mTvGoodsPrice,
      @NonNull TextView mTvSmallValue) {
    this.rootView = rootView;
    this.mRlGoodsInfo = mRlGoodsInfo;
    this.mTv4 = mTv4;
    this.mTvGoodsName = mTvGoodsName;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvSmallValue = mTvSmallValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the same object exposed as mRlGoodsInfo.
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot false makes inflate return the
    // card itself for bind.
    View root = inflater.inflate(R.layout.item_goods_info_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root cast comes first and sets no id, so the first break can only follow the mTv4
      // assignment; a root that is not a CardView throws ClassCastException here.
      CardView mRlGoodsInfo = (CardView) rootView;

      id = R.id.mTv4;
      TextView mTv4 = rootView.findViewById(R.id.mTv4);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.mTvGoodsName;
      TextView mTvGoodsName = rootView.findViewById(R.id.mTvGoodsName);
      if (mTvGoodsName == null) {
        break missingId;
      }

      id = R.id.mTvGoodsPrice;
      TextView mTvGoodsPrice = rootView.findViewById(R.id.mTvGoodsPrice);
      if (mTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvSmallValue;
      TextView mTvSmallValue = rootView.findViewById(R.id.mTvSmallValue);
      if (mTvSmallValue == null) {
        break missingId;
      }

      return new ItemGoodsInfoBottomBinding((CardView) rootView, mRlGoodsInfo, mTv4, mTvGoodsName,
          mTvGoodsPrice, mTvSmallValue);
    }
    // Turns the failed int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
