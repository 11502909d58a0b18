/*
 * Wraps item_theme_type_seven: a FrameLayout root, also exposed as mLlTheme, with a FrameLayout
 * and two ImageViews found by ID. inflate builds the tree and hands it to bind, which checks the
 * three lookups in order. The first absent ID is named in a thrown NullPointerException before any
 * binding is built.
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

public final class ItemThemeTypeSevenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFlThemeTypeVideo;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final ImageView mIvVideoCover;

  /**
   * Alias of the root, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout mLlTheme;

  private ItemThemeTypeSevenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFlThemeTypeVideo, @NonNull ImageView mIvPlay,
      @NonNull ImageView mIvVideoCover, @NonNull FrameLayout mLlTheme) {
    this.rootView = rootView;
    this.mFlThemeTypeVideo = mFlThemeTypeVideo;
    this.mIvPlay = mIvPlay;
    this.mIvVideoCover = mIvVideoCover;
    this.mLlTheme = mLlTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned View is the layout root; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_theme_type_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeSevenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides the error: for example, with both mIvPlay and mIvVideoCover
    // absent, id is R.id.mIvPlay at the break and the message names it.
    missingId: {
      id = R.id.mFlThemeTypeVideo;
      FrameLayout mFlThemeTypeVideo = rootView.findViewById(id);
      if (mFlThemeTypeVideo == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = rootView.findViewById(id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mIvVideoCover;
      ImageView mIvVideoCover = rootView.findViewById(id);
      if (mIvVideoCover == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so missing views are reported ahead of a wrong
      // root type.
      FrameLayout mLlTheme = (FrameLayout) rootView;

      return new ItemThemeTypeSevenBinding((FrameLayout) rootView, mFlThemeTypeVideo, mIvPlay,
          mIvVideoCover, mLlTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
