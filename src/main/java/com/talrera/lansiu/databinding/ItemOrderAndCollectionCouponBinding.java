/*
 * Holds direct references to the six views of the item_order_and_collection_coupon layout (three
 * FrameLayouts and three TextViews) under a LinearLayout root. Both inflate methods end in bind,
 * and bind can also take a view that was inflated elsewhere. Bind looks each view up by id once
 * and throws on the first one it cannot find, so a binding it returns never holds a null field.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemOrderAndCollectionCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFLAllOrder;

  @NonNull
  public final FrameLayout mFlCollect;

  @NonNull
  public final FrameLayout mFlCoupon;

  @NonNull
  public final TextView mTvCollectNum;

  @NonNull
  public final TextView mTvCouponNum;

  @NonNull
  public final TextView mTvOrderNum;

  private ItemOrderAndCollectionCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFLAllOrder, @NonNull FrameLayout mFlCollect,
      @NonNull FrameLayout mFlCoupon, @NonNull TextView mTvCollectNum,
      @NonNull TextView mTvCouponNum, @NonNull TextView mTvOrderNum) {
    this.rootView = rootView;
    this.mFLAllOrder = mFLAllOrder;
    this.mFlCollect = mFlCollect;
    this.mFlCoupon = mFlCoupon;
    this.mTvCollectNum = mTvCollectNum;
    this.mTvCouponNum = mTvCouponNum;
    this.mTvOrderNum = mTvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemOrderAndCollectionCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAndCollectionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_order_and_collection_coupon, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAndCollectionCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.mFLAllOrder;
      FrameLayout mFLAllOrder = rootView.findViewById(id);
      if (mFLAllOrder == null) {
        break missingId;
      }

      id = R.id.mFlCollect;
      FrameLayout mFlCollect = rootView.findViewById(id);
      if (mFlCollect == null) {
        break missingId;
      }

      id = R.id.mFlCoupon;
      FrameLayout mFlCoupon = rootView.findViewById(id);
      if (mFlCoupon == null) {
        break missingId;
      }

      id = R.id.mTvCollectNum;
      TextView mTvCollectNum = rootView.findViewById(id);
      if (mTvCollectNum == null) {
        break missingId;
      }

      id = R.id.mTvCouponNum;
      TextView mTvCouponNum = rootView.findViewById(id);
      if (mTvCouponNum == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = rootView.findViewById(id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires rootView itself to be a
      // LinearLayout; otherwise a ClassCastException is thrown rather than the missing-view error.
      return new ItemOrderAndCollectionCouponBinding((LinearLayout) rootView, mFLAllOrder,
          mFlCollect, mFlCoupon, mTvCollectNum, mTvCouponNum, mTvOrderNum);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
