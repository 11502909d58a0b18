/*
 * Gives typed access to the views of the item_coupon layout, whose root is a LinearLayout.
 * Instances come only from the static methods: inflate builds the view tree and passes it to bind,
 * or bind is called on a tree that already exists, such as a recycled row. bind finds every
 * required child before the private constructor runs, so a returned instance never holds a null
 * view reference. A tree that lacks any of them throws instead.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlCouponBottom;

  @NonNull
  public final LinearLayout mLlSm;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvSm;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlCouponBottom, @NonNull LinearLayout mLlSm,
      @NonNull TextView mTvContent, @NonNull TextView mTvPrice, @NonNull TextView mTvSm,
      @NonNull TextView mTvSubmit, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLlCouponBottom = mLlCouponBottom;
    this.mLlSm = mLlSm;
    this.mTvContent = mTvContent;
    this.mTvPrice = mTvPrice;
    this.mTvSm = mTvSm;
    this.mTvSubmit = mTvSubmit;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false because LayoutInflater.inflate returns the parent, not the
    // new root, when it attaches. Passing parent still gives the root layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before calling findViewById, so when a null result breaks out of this
    // block, id still holds the view that failed. For example, a tree without mLlSm passes the
    // first check and exits at the second with id equal to R.id.mLlSm.
    missingId: {
      id = R.id.mLlCouponBottom;
      LinearLayout mLlCouponBottom = rootView.findViewById(id);
      if (mLlCouponBottom == null) {
        break missingId;
      }

      id = R.id.mLlSm;
      LinearLayout mLlSm = rootView.findViewById(id);
      if (mLlSm == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvSm;
      TextView mTvSm = rootView.findViewById(id);
      if (mTvSm == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemCouponBinding((LinearLayout) rootView, mLlCouponBottom, mLlSm, mTvContent,
          mTvPrice, mTvSm, mTvSubmit, mTvTime, mTvTitle);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, so the
    // message says which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
