/*
 * Binds the item_theme_banner_two layout, whose root must be a LinearLayout, to a Banner from the
 * com.youth.banner library and to the root itself. The inflate overloads produce the tree and pass
 * it to bind. bind performs one id lookup for the Banner; the other field reuses the root. It
 * returns the binding or throws naming the Banner id.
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

public final class ItemThemeBannerTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  /**
   * This is the same object as rootView. bind fills it by casting the root, so it needs no id
   * lookup and cannot trigger the missing-view path.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  private ItemThemeBannerTwoBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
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
  public static ItemThemeBannerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_banner_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBannerTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      // The root is cast before the constructor call, so a non-LinearLayout root fails here with
      // ClassCastException, after the Banner lookup has already succeeded.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      return new ItemThemeBannerTwoBinding((LinearLayout) rootView, mBanner, mLlTheme);
    }
    // id can only be R.id.mBanner at this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
