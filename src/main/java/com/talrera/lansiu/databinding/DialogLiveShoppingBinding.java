/*
 * Binds the live-shopping dialog layout so that an empty-state image, a top bar, a RecyclerView
 * and five text views become final fields. inflate loads the layout and passes its root to bind.
 * bind looks up the eight children by ID in the order the fields are declared. It either returns a
 * filled instance or throws an exception naming the first child it could not find. Callers keep
 * the returned object and use getRoot for the view to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogLiveShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvNoData;

  @NonNull
  public final LinearLayout mLLTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvGoods;

  @NonNull
  public final TextView mTvKf;

  @NonNull
  public final TextView mTvLiveCoupon;

  @NonNull
  public final TextView mTvLiveGoods;

  @NonNull
  public final TextView mTvShoppingCart;

  private DialogLiveShoppingBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvNoData,
      @NonNull LinearLayout mLLTop, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvGoods, @NonNull TextView mTvKf, @NonNull TextView mTvLiveCoupon,
      @NonNull TextView mTvLiveGoods, @NonNull TextView mTvShoppingCart) {
    this.rootView = rootView;
    this.mIvNoData = mIvNoData;
    this.mLLTop = mLLTop;
    this.mRecyclerView = mRecyclerView;
    this.mTvGoods = mTvGoods;
    this.mTvKf = mTvKf;
    this.mTvLiveCoupon = mTvLiveCoupon;
    this.mTvLiveGoods = mTvLiveGoods;
    this.mTvShoppingCart = mTvShoppingCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root comes back unattached and with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and the parent only lends layout
    // params. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the view that
    // was missing. For example, if a layout lacks both mTvGoods and mTvKf, the exception reports
    // mTvGoods because that ID is checked first.
    missingId: {
      id = R.id.mIvNoData;
      ImageView mIvNoData = rootView.findViewById(id);
      if (mIvNoData == null) {
        break missingId;
      }

      id = R.id.mLLTop;
      LinearLayout mLLTop = rootView.findViewById(id);
      if (mLLTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // findViewById is generic, so assigning its result to a typed local casts implicitly; if the
      // layout declares a different view class under this ID, a ClassCastException is thrown here
      // rather than a missing-view error.
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvGoods;
      TextView mTvGoods = rootView.findViewById(id);
      if (mTvGoods == null) {
        break missingId;
      }

      id = R.id.mTvKf;
      TextView mTvKf = rootView.findViewById(id);
      if (mTvKf == null) {
        break missingId;
      }

      id = R.id.mTvLiveCoupon;
      TextView mTvLiveCoupon = rootView.findViewById(id);
      if (mTvLiveCoupon == null) {
        break missingId;
      }

      id = R.id.mTvLiveGoods;
      TextView mTvLiveGoods = rootView.findViewById(id);
      if (mTvLiveGoods == null) {
        break missingId;
      }

      id = R.id.mTvShoppingCart;
      TextView mTvShoppingCart = rootView.findViewById(id);
      if (mTvShoppingCart == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast also requires the layout
      // root to be a LinearLayout.
      return new DialogLiveShoppingBinding((LinearLayout) rootView, mIvNoData, mLLTop, mRecyclerView,
          mTvGoods, mTvKf, mTvLiveCoupon, mTvLiveGoods, mTvShoppingCart);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
