/*
 * Gives typed access to the views of head_theme_bar_banner, a layout rooted in a FrameLayout whose
 * children include an AppBarLayout, a Banner, two TabLayouts, two LinearLayouts, a RecyclerView
 * and a CoordinatorLayout. Both inflate overloads build the view tree and delegate to bind. bind
 * resolves eight child ids one after another and constructs the binding only when all of them are
 * present. The first absent id ends the search, and its resource name is reported in a
 * NullPointerException.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class HeadThemeBarBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout ivTag;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayout mLLLL;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TabLayout mainTab;

  /**
   * This second TabLayout is found under its own id, main_tab2, so both tab layouts must exist in
   * the layout for binding to succeed.
   */
  @NonNull
  public final TabLayout mainTab2;

  @NonNull
  public final CoordinatorLayout map;

  private HeadThemeBarBannerBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout ivTag, @NonNull Banner mBanner, @NonNull LinearLayout mLLLL,
      @NonNull RecyclerView mRecyclerView, @NonNull TabLayout mainTab, @NonNull TabLayout mainTab2,
      @NonNull CoordinatorLayout map) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivTag = ivTag;
    this.mBanner = mBanner;
    this.mLLLL = mLLLL;
    this.mRecyclerView = mRecyclerView;
    this.mainTab = mainTab;
    this.mainTab2 = mainTab2;
    this.map = map;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadThemeBarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form always produces a detached root, because no parent is given and attachToParent is
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadThemeBarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The branch below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_theme_bar_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadThemeBarBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks up the view and stops on null. For example, if app_bar through
    // main_tab2 all resolve but map does not, id holds R.id.map when control reaches the throw.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      LinearLayout ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mLLLL;
      LinearLayout mLLLL = rootView.findViewById(id);
      if (mLLLL == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_tab2;
      TabLayout mainTab2 = rootView.findViewById(id);
      if (mainTab2 == null) {
        break missingId;
      }

      id = R.id.map;
      CoordinatorLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and fails with a ClassCastException
      // otherwise.
      return new HeadThemeBarBannerBinding((FrameLayout) rootView, appBar, ivTag, mBanner, mLLLL,
          mRecyclerView, mainTab, mainTab2, map);
    }
    // Converts the numeric id into its full resource name, so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
