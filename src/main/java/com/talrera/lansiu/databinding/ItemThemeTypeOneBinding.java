/*
 * Wraps item_theme_type_one, whose FrameLayout root, exposed again as mLlTheme, holds a Banner
 * from the com.youth.banner library. bind needs only the Banner by ID: if it is missing, a
 * NullPointerException naming the ID is thrown; otherwise the root cast and construction follow.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ItemThemeTypeOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final FrameLayout mLlTheme;

  private ItemThemeTypeOneBinding(@NonNull FrameLayout rootView, @NonNull Banner mBanner,
      @NonNull FrameLayout mLlTheme) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mLlTheme = mLlTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attachToParent true adds it to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_theme_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      // The root here is a FrameLayout, not a LinearLayout, so getRoot and mLlTheme are typed
      // FrameLayout; any other root type throws ClassCastException.
      FrameLayout mLlTheme = (FrameLayout) rootView;

      return new ItemThemeTypeOneBinding((FrameLayout) rootView, mBanner, mLlTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
