/*
 * Holds typed references into the item_theme_full_big_img layout: its Banner and its LinearLayout
 * root. Instances come only from inflate, which builds the view tree and hands it to bind, or from
 * bind on an existing tree, because the constructor is private.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ItemThemeFullBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  /**
   * This is the same object as the root. bind casts rootView itself instead of looking up a child,
   * so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  private ItemThemeFullBigImgBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull LinearLayout mLlTheme) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mLlTheme = mLlTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeFullBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeFullBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_theme_full_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeFullBigImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      LinearLayout mLlTheme = (LinearLayout) rootView;

      return new ItemThemeFullBigImgBinding((LinearLayout) rootView, mBanner, mLlTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
