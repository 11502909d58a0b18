/*
 * Binds the item_all_order layout: a LinearLayout root holding two LinearLayouts, a RecyclerView
 * and seven TextViews, three of which are separate status tab labels. Both inflate paths build the
 * tree and pass it to bind. bind resolves the ten children in field order and stops at the first
 * one missing, so a returned binding never holds a null view.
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

public final class ItemAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final LinearLayout mLlSup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvOrderStatusTab0;

  @NonNull
  public final TextView mTvOrderStatusTab1;

  @NonNull
  public final TextView mTvOrderStatusTab2;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvSjName;

  @NonNull
  public final TextView mTvStatus;

  /**
   * The seven TextView parameters are adjacent and share a type, so their order has to match the
   * call in bind exactly. Swapping mTvPrice and mTvNum, for example, compiles but shows each value
   * in the other view.
   */
  private ItemAllOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlClick,
      @NonNull LinearLayout mLlSup, @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvNum,
      @NonNull TextView mTvOrderStatusTab0, @NonNull TextView mTvOrderStatusTab1,
      @NonNull TextView mTvOrderStatusTab2, @NonNull TextView mTvPrice,
      @NonNull TextView mTvSjName, @NonNull TextView mTvStatus) {
    this.rootView = rootView;
    this.mLlClick = mLlClick;
    this.mLlSup = mLlSup;
    this.mRecyclerView = mRecyclerView;
    this.mTvNum = mTvNum;
    this.mTvOrderStatusTab0 = mTvOrderStatusTab0;
    this.mTvOrderStatusTab1 = mTvOrderStatusTab1;
    this.mTvOrderStatusTab2 = mTvOrderStatusTab2;
    this.mTvPrice = mTvPrice;
    this.mTvSjName = mTvSjName;
    this.mTvStatus = mTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams because attachToRoot is false. Attaching is a separate
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before checking, so the break leaves the failing id behind for the
    // error path. With mLlSup and mTvStatus both absent, mLlSup is reported since it is checked
    // earlier.
    missingId: {
      id = R.id.mLlClick;
      // findViewById also checks rootView itself, so an id placed on the root would match there
      // before any child.
      LinearLayout mLlClick = rootView.findViewById(id);
      if (mLlClick == null) {
        break missingId;
      }

      id = R.id.mLlSup;
      LinearLayout mLlSup = rootView.findViewById(id);
      if (mLlSup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      // The three status tabs are independent ids, tab0 through tab2. A layout providing only two
      // of them fails at the third lookup rather than leaving that field empty.
      id = R.id.mTvOrderStatusTab0;
      TextView mTvOrderStatusTab0 = rootView.findViewById(id);
      if (mTvOrderStatusTab0 == null) {
        break missingId;
      }

      id = R.id.mTvOrderStatusTab1;
      TextView mTvOrderStatusTab1 = rootView.findViewById(id);
      if (mTvOrderStatusTab1 == null) {
        break missingId;
      }

      id = R.id.mTvOrderStatusTab2;
      TextView mTvOrderStatusTab2 = rootView.findViewById(id);
      if (mTvOrderStatusTab2 == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvSjName;
      TextView mTvSjName = rootView.findViewById(id);
      if (mTvSjName == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast requires the root to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new ItemAllOrderBinding((LinearLayout) rootView, mLlClick, mLlSup, mRecyclerView,
          mTvNum, mTvOrderStatusTab0, mTvOrderStatusTab1, mTvOrderStatusTab2, mTvPrice, mTvSjName,
          mTvStatus);
    }
    // The exception text carries the full resource name of the first missing view, for example one
    // ending in id/mTvOrderStatusTab2, which points straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
