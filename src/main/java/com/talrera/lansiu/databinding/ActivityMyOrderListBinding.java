/*
 * Binds the activity_my_order_list layout, keeping final typed fields for its back button, list,
 * refresh container, tab strip and title. inflate builds the view tree and hands it to bind. bind
 * finds each of the five required views, casts the root to LinearLayout, and throws naming the
 * first missing id. The constructor is private, so bind is the only way to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvActivityMyOrderList;

  @NonNull
  public final SmartRefreshLayout slActivityProductlistRefreshLayout;

  @NonNull
  public final TabLayout tab1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references bind found; the two layout-typed arguments are distinct types, so a
   * swapped order would not compile here.
   */
  private ActivityMyOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvActivityMyOrderList,
      @NonNull SmartRefreshLayout slActivityProductlistRefreshLayout, @NonNull TabLayout tab1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvActivityMyOrderList = rvActivityMyOrderList;
    this.slActivityProductlistRefreshLayout = slActivityProductlistRefreshLayout;
    this.tab1 = tab1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in field order, so with both tab1 and tv_title absent, only tab1 is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_activity_my_order_list;
      RecyclerView rvActivityMyOrderList = rootView.findViewById(id);
      if (rvActivityMyOrderList == null) {
        break missingId;
      }

      id = R.id.sl_activity_productlist_refreshLayout;
      SmartRefreshLayout slActivityProductlistRefreshLayout = rootView.findViewById(id);
      if (slActivityProductlistRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      TabLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      // Resolved through com.example.library.R, not this app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // LinearLayout.
      return new ActivityMyOrderListBinding((LinearLayout) rootView, ivBack, rvActivityMyOrderList,
          slActivityProductlistRefreshLayout, tab1, tvTitle);
    }
    // Turns the failed int id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
