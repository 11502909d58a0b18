/*
 * Binds the item_theme_type_four layout to final fields: the root LinearLayout, a RecyclerView and
 * two TextViews. Both inflate paths end in bind, which throws and names the first missing id
 * instead of returning a binding with null fields.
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

public final class ItemThemeTypeFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvExploreMore;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeTypeFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlTheme,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvExploreMore,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLlTheme = mLlTheme;
    this.mRecyclerView = mRecyclerView;
    this.mTvExploreMore = mTvExploreMore;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches; addView does that below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_type_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first step in bind, with no lookup: the root is cast and stored as mLlTheme. A root
      // that is not a LinearLayout therefore fails with ClassCastException before any id is
      // checked.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      // Only the reference is bound; bind sets no adapter or layout manager on it.
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvExploreMore;
      TextView mTvExploreMore = rootView.findViewById(R.id.mTvExploreMore);
      if (mTvExploreMore == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemThemeTypeFourBinding((LinearLayout) rootView, mLlTheme, mRecyclerView,
          mTvExploreMore, mTvTitle);
    }
    // Example: if mRecyclerView is found but mTvExploreMore is not, id equals R.id.mTvExploreMore
    // here, and mTvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
