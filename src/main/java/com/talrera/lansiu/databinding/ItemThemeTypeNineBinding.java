/*
 * Wraps item_theme_type_nine: a LinearLayout root that is also exposed as mLlTheme, plus a
 * RecyclerView and a title TextView found by ID. inflate builds the tree and delegates to bind,
 * which returns a binding only when both children are present and otherwise throws a
 * NullPointerException naming the missing ID.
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

public final class ItemThemeTypeNineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeTypeNineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlTheme,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLlTheme = mLlTheme;
    this.mRecyclerView = mRecyclerView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_type_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeNineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup because the root itself serves as mLlTheme, so a non-LinearLayout
      // root fails with ClassCastException before any missing-ID check.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only after mRecyclerView was found, so if both children are absent the error names
      // mRecyclerView.
      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemThemeTypeNineBinding((LinearLayout) rootView, mLlTheme, mRecyclerView,
          mTvTitle);
    }
    // id holds the last ID assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
