/*
 * Wraps item_theme_type_nine_item, exposing an image, a title text and the root LinearLayout again
 * as mLlAll. bind looks up the two children by ID around the root cast and passes all three to the
 * constructor. A missing child ends in a NullPointerException naming its ID, so no binding is
 * built with a null field.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeTypeNineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final TextView mTvThemeTitle;

  private ItemThemeTypeNineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImageView, @NonNull LinearLayout mLlAll,
      @NonNull TextView mTvThemeTitle) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mLlAll = mLlAll;
    this.mTvThemeTitle = mTvThemeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeNineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeNineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout root; the parent only supplies layout
    // params unless attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_type_nine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeNineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups: with a non-LinearLayout root, a missing mImageView
      // is reported first, while a present one leads to ClassCastException here.
      LinearLayout mLlAll = (LinearLayout) rootView;

      id = R.id.mTvThemeTitle;
      TextView mTvThemeTitle = rootView.findViewById(id);
      if (mTvThemeTitle == null) {
        break missingId;
      }

      return new ItemThemeTypeNineItemBinding((LinearLayout) rootView, mImageView, mLlAll,
          mTvThemeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
