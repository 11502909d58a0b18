/*
 * Binds the views of the R.layout.theme_more layout to typed, non-null fields. Create an instance
 * with either inflate method or with bind on an existing view; both paths end in bind. bind looks
 * up each child by ID and throws if one is absent. Because of that, a returned binding always has
 * every field set.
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

public final class ThemeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBottom;

  @NonNull
  public final LinearLayout mLlThemeMore;

  @NonNull
  public final RecyclerView mRecyclView;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so an instance comes only from bind, which has already checked every view for null.
   */
  private ThemeMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBottom,
      @NonNull LinearLayout mLlThemeMore, @NonNull RecyclerView mRecyclView,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBottom = mIvBottom;
    this.mLlThemeMore = mLlThemeMore;
    this.mRecyclView = mRecyclView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view itself; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.theme_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and jumps past the return to the exception, so the
    // first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.mIvBottom;
      ImageView mIvBottom = rootView.findViewById(id);
      if (mIvBottom == null) {
        break missingId;
      }

      // Not looked up: the root itself is taken as this view, so the root must be a LinearLayout
      // or the cast throws.
      LinearLayout mLlThemeMore = (LinearLayout) rootView;

      id = R.id.mRecyclView;
      RecyclerView mRecyclView = rootView.findViewById(id);
      if (mRecyclView == null) {
        break missingId;
      }

      id = R.id.mTv_title;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ThemeMoreBinding((LinearLayout) rootView, mIvBottom, mLlThemeMore, mRecyclView,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
