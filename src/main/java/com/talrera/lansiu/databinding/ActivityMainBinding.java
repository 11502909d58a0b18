/*
 * Binds the views of R.layout.activity_main to typed fields under a LinearLayout root. Both
 * inflate overloads inflate the layout and defer to bind. bind resolves six ids in order and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException
 * naming the first absent id. No nested binding is involved; every field is a view found directly
 * under the root.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrera.lansiu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the layout id. bind looks it up as
   * R.id.home_activity_frag_container, so a change to that id must be made in the lookup, not
   * under the field's name.
   */
  @NonNull
  public final FrameLayout homeActivityFragContainer;

  /**
   * Typed as the Material BottomNavigationView. The view under this id must be that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BottomNavigationView mBottomNavigationViewVip;

  @NonNull
  public final FrameLayout mBottomTab;

  @NonNull
  public final ImageView mIvAddVip;

  @NonNull
  public final ImageView mIvAddVipCancel;

  @NonNull
  public final RelativeLayout mRlAddVip;

  /**
   * Only bind calls this, once all six lookups succeeded. Two FrameLayouts and two ImageViews are
   * passed positionally, so their order must match the fields.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeActivityFragContainer,
      @NonNull BottomNavigationView mBottomNavigationViewVip, @NonNull FrameLayout mBottomTab,
      @NonNull ImageView mIvAddVip, @NonNull ImageView mIvAddVipCancel,
      @NonNull RelativeLayout mRlAddVip) {
    this.rootView = rootView;
    this.homeActivityFragContainer = homeActivityFragContainer;
    this.mBottomNavigationViewVip = mBottomNavigationViewVip;
    this.mBottomTab = mBottomTab;
    this.mIvAddVip = mIvAddVip;
    this.mIvAddVipCancel = mIvAddVipCancel;
    this.mRlAddVip = mRlAddVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. parent only contributes
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it at the first id that returned
    // null.
    int id;
    missingId: {
      id = R.id.home_activity_frag_container;
      FrameLayout homeActivityFragContainer = rootView.findViewById(id);
      if (homeActivityFragContainer == null) {
        break missingId;
      }

      id = R.id.mBottomNavigationViewVip;
      BottomNavigationView mBottomNavigationViewVip = rootView.findViewById(id);
      if (mBottomNavigationViewVip == null) {
        break missingId;
      }

      id = R.id.mBottomTab;
      FrameLayout mBottomTab = rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      id = R.id.mIvAddVip;
      ImageView mIvAddVip = rootView.findViewById(id);
      if (mIvAddVip == null) {
        break missingId;
      }

      id = R.id.mIvAddVipCancel;
      ImageView mIvAddVipCancel = rootView.findViewById(id);
      if (mIvAddVipCancel == null) {
        break missingId;
      }

      id = R.id.mRlAddVip;
      RelativeLayout mRlAddVip = rootView.findViewById(id);
      if (mRlAddVip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after every lookup
      // above succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, homeActivityFragContainer,
          mBottomNavigationViewVip, mBottomTab, mIvAddVip, mIvAddVipCancel, mRlAddVip);
    }
    // The thrown message carries the resource name, e.g. "com.talrera.lansiu:id/mRlAddVip", rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
