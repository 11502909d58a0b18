/*
 * Binds activity_kpd_store, whose CoordinatorLayout root holds an AppBarLayout, an ImageView, a
 * Toolbar and a ViewPager. inflate builds the tree without letting the inflater attach it and
 * passes the layout root to bind. bind looks up the four ids in order, returning an instance with
 * every field set or throwing NullPointerException with the resource name of the first missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.lansiu.R;

public final class ActivityKpdStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed CoordinatorLayout because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView mainbackdrop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityKpdStoreBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView mainbackdrop, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainbackdrop = mainbackdrop;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpdStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpdStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false makes inflate return the layout root instead of the parent, while the parent
    // still supplies layout params; attaching is done by hand below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_kpd_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpdStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.mainbackdrop;
      ImageView mainbackdrop = rootView.findViewById(id);
      if (mainbackdrop == null) {
        break missingId;
      }

      // The toolbar id constant comes from the com.luck.picture.lib R class rather than the app's
      // own R class.
      id = com.luck.picture.lib.R.id.toolbar;
      // The view found must be an androidx.appcompat Toolbar, or the generic lookup's cast throws
      // ClassCastException here.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityKpdStoreBinding((CoordinatorLayout) rootView, appbar, mainbackdrop,
          toolbar, viewPager);
    }
    // id still holds the constant that failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
