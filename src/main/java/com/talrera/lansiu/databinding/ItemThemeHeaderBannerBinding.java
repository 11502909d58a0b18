/*
 * Holds typed references into the item_theme_header_banner layout: a Banner, a TabLayout, an
 * ImageView, a TextView, a classification LinearLayout and the LinearLayout root. Callers get an
 * instance from inflate, which builds the tree and delegates to bind, or from bind directly. bind
 * confirms that all five children exist before the private constructor stores them.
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

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ItemThemeHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mIvClassification;

  /**
   * This is a child found by its own ID. It is distinct from mLlHeader, which is the root.
   */
  @NonNull
  public final LinearLayout mLlClassification;

  /**
   * This is the same object as rootView and getRoot, assigned by a cast in bind.
   */
  @NonNull
  public final LinearLayout mLlHeader;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTvClassification;

  private ItemThemeHeaderBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull ImageView mIvClassification, @NonNull LinearLayout mLlClassification,
      @NonNull LinearLayout mLlHeader, @NonNull TabLayout mTabLayout,
      @NonNull TextView mTvClassification) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvClassification = mIvClassification;
    this.mLlClassification = mLlClassification;
    this.mLlHeader = mLlHeader;
    this.mTabLayout = mTabLayout;
    this.mTvClassification = mTvClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only shapes its layout params. It is added
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeHeaderBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvClassification;
      ImageView mIvClassification = rootView.findViewById(id);
      if (mIvClassification == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.mLlClassification;
      LinearLayout mLlClassification = rootView.findViewById(id);
      if (mLlClassification == null) {
        break missingId;
      }

      LinearLayout mLlHeader = (LinearLayout) rootView;

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvClassification;
      TextView mTvClassification = rootView.findViewById(id);
      if (mTvClassification == null) {
        break missingId;
      }

      return new ItemThemeHeaderBannerBinding((LinearLayout) rootView, mBanner, mIvClassification,
          mLlClassification, mLlHeader, mTabLayout, mTvClassification);
    }
    // id holds the last ID tried. For a layout missing only mTabLayout, the message names
    // mTabLayout, and mTvClassification is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
