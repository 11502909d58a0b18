/*
 * Gives typed access to item_refund_order. Inflate builds that layout and passes its root to bind,
 * which finds a RecyclerView and a TextView by ID. If either is absent, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemRefundOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSjName;

  private ItemRefundOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvSjName) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTvSjName = mTvSjName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root pointing at the layout's LinearLayout. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_refund_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mRecyclerView is searched first, so if both views are missing, the message names
    // mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvSjName;
      TextView mTvSjName = rootView.findViewById(id);
      if (mTvSjName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException, not the NullPointerException below, if the
      // layout's top view is not a LinearLayout.
      return new ItemRefundOrderBinding((LinearLayout) rootView, mRecyclerView, mTvSjName);
    }
    // id still holds the failed lookup's ID, for example R.id.mTvSjName when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
