/*
 * Wraps the item_goods_info_right layout in an object that holds final references to its
 * LinearLayout root, two ImageViews, a CardView and that card's text fields. The inflate overloads
 * create the tree and then call bind. bind looks up each required view in turn and either
 * constructs the binding or throws NullPointerException with the name of the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemGoodsInfoRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvLeftGif;

  @NonNull
  public final ImageView mIvRightGif;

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
   * Private, so instances come only from bind after each argument has been checked for null.
   */
  private ItemGoodsInfoRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvLeftGif, @NonNull ImageView mIvRightGif,
      @NonNull CardView mRlGoodsInfo, @NonNull TextView mTv4, @NonNull TextView mTvGoodsName,
      @NonNull TextView mTvGoodsPrice, @NonNull TextView mTvSmallValue) {
    this.rootView = rootView;
    this.mIvLeftGif = mIvLeftGif;
    this.mIvRightGif = mIvRightGif;
    this.mRlGoodsInfo = mRlGoodsInfo;
    this.mTv4 = mTv4;
    this.mTvGoodsName = mTvGoodsName;
    this.mTvGoodsPrice = mTvGoodsPrice;
    this.mTvSmallValue = mTvSmallValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view as the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_goods_info_right, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup here is by ID, since no field aliases the root, so id is set before each one
    // and names the failure after any break.
    missingId: {
      id = R.id.mIvLeftGif;
      ImageView mIvLeftGif = rootView.findViewById(R.id.mIvLeftGif);
      if (mIvLeftGif == null) {
        break missingId;
      }

      id = R.id.mIvRightGif;
      ImageView mIvRightGif = rootView.findViewById(R.id.mIvRightGif);
      if (mIvRightGif == null) {
        break missingId;
      }

      id = R.id.mRlGoodsInfo;
      CardView mRlGoodsInfo = rootView.findViewById(R.id.mRlGoodsInfo);
      if (mRlGoodsInfo == null) {
        break missingId;
      }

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

      // Argument order must follow the constructor's; the two ImageViews and the four TextViews
      // are each interchangeable by type, so a swap would compile silently.
      return new ItemGoodsInfoRightBinding((LinearLayout) rootView, mIvLeftGif,
          mIvRightGif, mRlGoodsInfo, mTv4, mTvGoodsName, mTvGoodsPrice,
          mTvSmallValue);
    }
    // Converts the failed int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
