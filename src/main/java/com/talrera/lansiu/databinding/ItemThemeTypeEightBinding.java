/*
 * Binds the item_theme_type_eight layout, a FrameLayout root with an ImageView and a
 * PictureTagLayout, to typed fields. Both inflate overloads end in bind, which builds the binding
 * only after both children are found; mLlTheme is the root itself.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.bigimg.PictureTagLayout;

public final class ItemThemeTypeEightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final FrameLayout mLlTheme;

  @NonNull
  public final PictureTagLayout mRlMarkOne;

  private ItemThemeTypeEightBinding(@NonNull FrameLayout rootView, @NonNull ImageView mImageView,
      @NonNull FrameLayout mLlTheme, @NonNull PictureTagLayout mRlMarkOne) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mLlTheme = mLlTheme;
    this.mRlMarkOne = mRlMarkOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the optional addView below is the only attach
    // step; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_type_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeEightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so only the image and the tag layout can trigger
      // the missing-view exception.
      FrameLayout mLlTheme = (FrameLayout) rootView;

      id = R.id.mRlMarkOne;
      PictureTagLayout mRlMarkOne = rootView.findViewById(id);
      if (mRlMarkOne == null) {
        break missingId;
      }

      return new ItemThemeTypeEightBinding((FrameLayout) rootView, mImageView, mLlTheme, 
          mRlMarkOne);
    }
    // id holds R.id.mImageView or R.id.mRlMarkOne, whichever was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
