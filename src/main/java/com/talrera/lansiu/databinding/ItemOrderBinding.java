/*
 * Wraps the item_order layout, whose LinearLayout root holds a remark EditText, a nested
 * LinearLayout, a RecyclerView and five TextViews, and exposes each as a public final field. The
 * inflate overloads create the view hierarchy and then delegate to bind. Bind resolves the eight
 * ids in a fixed order and either builds the binding or fails with the name of the first absent
 * id. The constructor is private, so bind is the only place instances come from.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtRemark;

  @NonNull
  public final LinearLayout mLLReceiptId;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvExpress;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvReceiptid;

  @NonNull
  public final TextView mTvSjName;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtRemark,
      @NonNull LinearLayout mLLReceiptId, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvExpress, @NonNull TextView mTvNum, @NonNull TextView mTvPrice,
      @NonNull TextView mTvReceiptid, @NonNull TextView mTvSjName) {
    this.rootView = rootView;
    this.mEtRemark = mEtRemark;
    this.mLLReceiptId = mLLReceiptId;
    this.mRecyclerView = mRecyclerView;
    this.mTvExpress = mTvExpress;
    this.mTvNum = mTvNum;
    this.mTvPrice = mTvPrice;
    this.mTvReceiptid = mTvReceiptid;
    this.mTvSjName = mTvSjName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take its layout params from
    // parent, yet still returns the inflated root instead of parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // The lookups run in field order, so if mTvNum and mTvSjName are both absent, the error names
    // mTvNum.
    missingId: {
      id = R.id.mEtRemark;
      EditText mEtRemark = rootView.findViewById(id);
      if (mEtRemark == null) {
        break missingId;
      }

      id = R.id.mLLReceiptId;
      LinearLayout mLLReceiptId = rootView.findViewById(id);
      if (mLLReceiptId == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvExpress;
      TextView mTvExpress = rootView.findViewById(id);
      if (mTvExpress == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvReceiptid;
      TextView mTvReceiptid = rootView.findViewById(id);
      if (mTvReceiptid == null) {
        break missingId;
      }

      id = R.id.mTvSjName;
      TextView mTvSjName = rootView.findViewById(id);
      if (mTvSjName == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the view passed to bind is the layout's root; any other view
      // type throws ClassCastException here.
      return new ItemOrderBinding((LinearLayout) rootView, mEtRemark, mLLReceiptId, mRecyclerView,
          mTvExpress, mTvNum, mTvPrice, mTvReceiptid, mTvSjName);
    }
    // The id still holds the value set just before the failed lookup and is converted to a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
