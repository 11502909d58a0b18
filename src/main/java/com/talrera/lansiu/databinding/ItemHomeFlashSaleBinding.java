/*
 * Binds the item_home_flash_sale layout, whose FrameLayout root is exposed both through getRoot
 * and as mFlLeiFen. Its children are a project CountDownView, an ImageView, two LinearLayouts and
 * a RecyclerView. The inflate overloads create the tree and hand its root to bind. bind looks up
 * the five children by ID in field order and throws a NullPointerException with the resource name
 * of the first one missing. All five must exist for the binding to be returned.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CountDownView;

public final class ItemHomeFlashSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountDownView mCountDownView;

  @NonNull
  public final FrameLayout mFlLeiFen;

  @NonNull
  public final ImageView mIvFlashSale;

  @NonNull
  public final LinearLayout mLLFlashSale;

  @NonNull
  public final LinearLayout mLlFlashSale;

  @NonNull
  public final RecyclerView mRvFlashSale;

  private ItemHomeFlashSaleBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownView mCountDownView, @NonNull FrameLayout mFlLeiFen,
      @NonNull ImageView mIvFlashSale, @NonNull LinearLayout mLLFlashSale,
      @NonNull LinearLayout mLlFlashSale, @NonNull RecyclerView mRvFlashSale) {
    this.rootView = rootView;
    this.mCountDownView = mCountDownView;
    this.mFlLeiFen = mFlLeiFen;
    this.mIvFlashSale = mIvFlashSale;
    this.mLLFlashSale = mLLFlashSale;
    this.mLlFlashSale = mLlFlashSale;
    this.mRvFlashSale = mRvFlashSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent, and that root is what bind casts to
    // FrameLayout. A true attach flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCountDownView;
      CountDownView mCountDownView = rootView.findViewById(id);
      if (mCountDownView == null) {
        break missingId;
      }

      // mFlLeiFen is the root itself, so it is not looked up and is the same object as getRoot. A
      // root of another type throws a ClassCastException here.
      FrameLayout mFlLeiFen = (FrameLayout) rootView;

      id = R.id.mIvFlashSale;
      ImageView mIvFlashSale = rootView.findViewById(id);
      if (mIvFlashSale == null) {
        break missingId;
      }

      // mLLFlashSale and mLlFlashSale are two separate IDs that differ only in letter case, so
      // each is checked and both must be in the layout.
      id = R.id.mLLFlashSale;
      LinearLayout mLLFlashSale = rootView.findViewById(id);
      if (mLLFlashSale == null) {
        break missingId;
      }

      id = R.id.mLlFlashSale;
      LinearLayout mLlFlashSale = rootView.findViewById(id);
      if (mLlFlashSale == null) {
        break missingId;
      }

      id = R.id.mRvFlashSale;
      RecyclerView mRvFlashSale = rootView.findViewById(id);
      if (mRvFlashSale == null) {
        break missingId;
      }

      return new ItemHomeFlashSaleBinding((FrameLayout) rootView, mCountDownView, mFlLeiFen,
          mIvFlashSale, mLLFlashSale, mLlFlashSale, mRvFlashSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
