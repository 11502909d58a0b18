/*
 * Typed holder for the fg_homepage_recommend layout: its LinearLayout root plus three required
 * children, an app bar, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * passes it to bind. bind returns a binding only when all three children are present; otherwise it
 * throws, naming the first missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FgHomepageRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recommendProduct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FgHomepageRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView recommendProduct,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recommendProduct = recommendProduct;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and stays unattached.
   */
  @NonNull
  public static FgHomepageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomepageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater and done explicitly next, before bind; the parent is
    // still used for layout parameters.
    View root = inflater.inflate(R.layout.fg_homepage_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomepageRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // appbar is checked first, so if every view is missing, the error names R.id.appbar, not
      // recommend_product or refreshLayout.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recommend_product;
      RecyclerView recommendProduct = rootView.findViewById(id);
      if (recommendProduct == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A non-LinearLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new FgHomepageRecommendBinding((LinearLayout) rootView, appbar, recommendProduct,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
