/*
 * Binds the item_theme_two_image layout, a LinearLayout root holding two image views, and exposes
 * the root a second time as mLlTheme. bind looks up the two images in order and builds the binding
 * only when both exist.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemThemeTwoImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvOneImg;

  @NonNull
  public final ImageView mIvTwoImg;

  /**
   * Always the same object as rootView, since bind assigns it from the root cast.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  private ItemThemeTwoImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvOneImg,
      @NonNull ImageView mIvTwoImg, @NonNull LinearLayout mLlTheme) {
    this.rootView = rootView;
    this.mIvOneImg = mIvOneImg;
    this.mIvTwoImg = mIvTwoImg;
    this.mLlTheme = mLlTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params here; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_two_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTwoImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvOneImg;
      ImageView mIvOneImg = rootView.findViewById(id);
      if (mIvOneImg == null) {
        break missingId;
      }

      id = R.id.mIvTwoImg;
      ImageView mIvTwoImg = rootView.findViewById(id);
      if (mIvTwoImg == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a failure here is a ClassCastException, not the
      // missing-view exception.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      return new ItemThemeTwoImageBinding((LinearLayout) rootView, mIvOneImg, mIvTwoImg, mLlTheme);
    }
    // If mIvOneImg is absent, the search stops at once and mIvTwoImg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
