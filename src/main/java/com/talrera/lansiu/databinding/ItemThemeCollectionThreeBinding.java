/*
 * Binds the item_theme_collection_three layout, whose root must be a FrameLayout, to a Banner, an
 * ImageView, the project's ViewPagerIndicator and the root itself. The inflate overloads create
 * the tree and pass it to bind. bind resolves the three children in order, reusing the root for
 * mLlTheme, and either returns the binding or throws naming the first absent id.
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
import com.talrera.lansiu.view.indicator.ViewPagerIndicator;
import com.youth.banner.Banner;

public final class ItemThemeCollectionThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mIvTopImg;

  /**
   * This is the root FrameLayout itself; bind assigns it by casting rootView, so it never takes
   * part in the missing-view check.
   */
  @NonNull
  public final FrameLayout mLlTheme;

  @NonNull
  public final ViewPagerIndicator mViewPagerIndicator;

  private ItemThemeCollectionThreeBinding(@NonNull FrameLayout rootView, @NonNull Banner mBanner,
      @NonNull ImageView mIvTopImg, @NonNull FrameLayout mLlTheme,
      @NonNull ViewPagerIndicator mViewPagerIndicator) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvTopImg = mIvTopImg;
    this.mLlTheme = mLlTheme;
    this.mViewPagerIndicator = mViewPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeCollectionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeCollectionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching and uses parent only for layout params. The addView
    // below attaches the view when attachToParent is true and needs a non-null parent for it.
    View root = inflater.inflate(R.layout.item_theme_collection_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeCollectionThreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The order is mBanner, mIvTopImg, then mViewPagerIndicator. If mBanner and mIvTopImg resolve
    // but the indicator does not, id holds R.id.mViewPagerIndicator when the break fires.
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvTopImg;
      ImageView mIvTopImg = rootView.findViewById(id);
      if (mIvTopImg == null) {
        break missingId;
      }

      // id is left untouched because this step reuses the root rather than searching for it. A
      // non-FrameLayout root fails with ClassCastException here, before the indicator lookup runs.
      FrameLayout mLlTheme = (FrameLayout) rootView;

      id = R.id.mViewPagerIndicator;
      // The result is typed as the project's ViewPagerIndicator. A view of another class under
      // this id raises ClassCastException rather than reaching the null check.
      ViewPagerIndicator mViewPagerIndicator = rootView.findViewById(id);
      if (mViewPagerIndicator == null) {
        break missingId;
      }

      return new ItemThemeCollectionThreeBinding((FrameLayout) rootView, mBanner, mIvTopImg,
          mLlTheme, mViewPagerIndicator);
    }
    // The id left by the failing lookup is turned back into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
