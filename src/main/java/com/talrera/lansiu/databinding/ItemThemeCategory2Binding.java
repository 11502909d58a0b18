/*
 * Binds the item_theme_category_2 layout, whose root must be a FrameLayout, to an ImageView, a
 * RecyclerView and the root itself. The inflate overloads build the tree and call bind. bind looks
 * up the two children by id in order and reuses the root for mLlTheme. It returns the binding or
 * throws naming the first child it could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeCategory2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvCategory;

  /**
   * This holds the root FrameLayout itself, not a separate child, so it is always the same object
   * as getRoot().
   */
  @NonNull
  public final FrameLayout mLlTheme;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemThemeCategory2Binding(@NonNull FrameLayout rootView, @NonNull ImageView mIvCategory,
      @NonNull FrameLayout mLlTheme, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mIvCategory = mIvCategory;
    this.mLlTheme = mLlTheme;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. addView below attaches it on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_category_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeCategory2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIvCategory;
      ImageView mIvCategory = rootView.findViewById(id);
      if (mIvCategory == null) {
        break missingId;
      }

      // The cast sits between the two lookups but does not change id. A root that is not a
      // FrameLayout therefore throws ClassCastException here, before mRecyclerView is searched.
      FrameLayout mLlTheme = (FrameLayout) rootView;

      // If mIvCategory resolved and this lookup returns null, id is R.id.mRecyclerView at the
      // break and the message names it.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemThemeCategory2Binding((FrameLayout) rootView, mIvCategory, mLlTheme,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
