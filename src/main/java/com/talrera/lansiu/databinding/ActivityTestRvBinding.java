/*
 * Binds the activity_test_rv layout, whose root is a FrameLayout, to typed fields. inflate builds
 * the tree and passes its root to bind, which checks seven IDs in a fixed order. Plain views are
 * stored as found, while the two included sections, mTabAndBanner and mTabbar, are first wrapped
 * in their own binding types. The result only keeps references to views that existed when bind
 * ran.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;

public final class ActivityTestRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds a nested binding over the included view, so its child views are reached through this
   * object rather than through a raw View.
   */
  @NonNull
  public final HeadThemeBarBannerBinding mTabAndBanner;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final CoordinatorLayout map;

  @NonNull
  public final TextView tvTest;

  private ActivityTestRvBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView mRecyclerView, @NonNull HeadThemeBarBannerBinding mTabAndBanner,
      @NonNull ItemTitleBinding mTabbar, @NonNull TabLayout mainTab,
      @NonNull CoordinatorLayout map, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mRecyclerView = mRecyclerView;
    this.mTabAndBanner = mTabAndBanner;
    this.mTabbar = mTabbar;
    this.mainTab = mainTab;
    this.map = map;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_test_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks to the throw after this block, leaving id set to the ID that was
    // missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabAndBanner;
      View mTabAndBanner = rootView.findViewById(id);
      if (mTabAndBanner == null) {
        break missingId;
      }
      // The included view goes to HeadThemeBarBannerBinding.bind before the remaining lookups, so
      // this sub-binding is built even if a later ID turns out to be missing, and is then
      // discarded by the throw.
      HeadThemeBarBannerBinding binding_mTabAndBanner = HeadThemeBarBannerBinding.bind(mTabAndBanner);

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Only the ItemTitleBinding, not the raw included view, reaches the constructor.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.main_tab;
      TabLayout mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.map;
      CoordinatorLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // Every lookup passed; the cast requires the layout's root to be a FrameLayout, otherwise
      // ClassCastException.
      return new ActivityTestRvBinding((FrameLayout) rootView, appBar, mRecyclerView,
          binding_mTabAndBanner, binding_mTabbar, mainTab, map, tvTest);
    }
    // The name comes back as package:type/name, for example ending in id/tv_test when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
