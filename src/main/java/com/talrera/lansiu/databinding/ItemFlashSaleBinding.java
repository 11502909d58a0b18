/*
 * Binds the item_flash_sale layout: a LinearLayout root holding a CardView, a CountDownView and a
 * RecyclerView, each found by id in bind. The binding is built only when all three are present,
 * and getRoot returns the LinearLayout.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CountDownView;

public final class ItemFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child card found by id, distinct from the root, which here is a LinearLayout.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final CountDownView mCountDownView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemFlashSaleBinding(@NonNull LinearLayout rootView, @NonNull CardView mCardView,
      @NonNull CountDownView mCountDownView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mCountDownView = mCountDownView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return this layout's own root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three lookups run in order, and the first null one ends the block with its id already
    // stored.
    missingId: {
      id = R.id.mCardView;
      CardView mCardView = rootView.findViewById(R.id.mCardView);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mCountDownView;
      CountDownView mCountDownView = rootView.findViewById(R.id.mCountDownView);
      if (mCountDownView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemFlashSaleBinding((LinearLayout) rootView, mCardView, mCountDownView,
          mRecyclerView);
    }
    // Only reached after a break; names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
