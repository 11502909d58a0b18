/*
 * Holds typed references into the item_theme_goods_list_one layout: a top ImageView, a
 * RecyclerView and the LinearLayout root. inflate builds the tree and calls bind, which verifies
 * both children before the private constructor keeps them.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeGoodsListOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvTopImg;

  /**
   * This is an alias of the root view, taken from rootView in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemThemeGoodsListOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvTopImg, @NonNull LinearLayout mLlTheme,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mIvTopImg = mIvTopImg;
    this.mLlTheme = mLlTheme;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeGoodsListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeGoodsListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params. The attachment below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_goods_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeGoodsListOneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIvTopImg;
      ImageView mIvTopImg = rootView.findViewById(id);
      if (mIvTopImg == null) {
        break missingId;
      }

      // A cast cannot yield null, so no check follows. A root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemThemeGoodsListOneBinding((LinearLayout) rootView, mIvTopImg, mLlTheme,
          mRecyclerView);
    }
    // If mIvTopImg is present but mRecyclerView is not, id is R.id.mRecyclerView here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
