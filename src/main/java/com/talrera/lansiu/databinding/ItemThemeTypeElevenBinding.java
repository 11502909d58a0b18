/*
 * Binds the item_theme_type_eleven layout to final fields: a Banner from the com.youth.banner
 * library, two child LinearLayouts, a title TextView and the root itself. Both inflate methods
 * lead to bind, which builds an instance only after every lookup succeeds and otherwise throws,
 * naming the missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ItemThemeTypeElevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayout mLlLeft;

  @NonNull
  public final LinearLayout mLlRight;

  /**
   * Not a separate child: bind fills this field with the root view itself, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeTypeElevenBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull LinearLayout mLlLeft, @NonNull LinearLayout mLlRight,
      @NonNull LinearLayout mLlTheme, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mLlLeft = mLlLeft;
    this.mLlRight = mLlRight;
    this.mLlTheme = mLlTheme;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeElevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent to get layout params but never attached by the inflater; when
    // attaching is requested, addView does it, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_theme_type_eleven, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeElevenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(R.id.mBanner);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mLlLeft;
      LinearLayout mLlLeft = rootView.findViewById(R.id.mLlLeft);
      if (mLlLeft == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(R.id.mLlRight);
      if (mLlRight == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, and id stays at R.id.mLlRight,
      // which was already found.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is passed twice in this call, once as rootView and once as mLlTheme.
      return new ItemThemeTypeElevenBinding((LinearLayout) rootView, mBanner, mLlLeft, mLlRight,
          mLlTheme, mTvTitle);
    }
    // Reached only through a break, with id set to the first lookup that returned null; for
    // example, a missing mTvTitle gives a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
