/*
 * Wraps the view tree of the activity_all_order layout and exposes its six required child views as
 * final fields. Both inflate overloads end in bind, and callers can also call bind on a tree they
 * already have. bind looks each view up by id in a fixed order and builds the binding only when
 * every lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  /**
   * Holds a nested binding built from the included title view rather than the bare view, so its
   * children are reached through this object's fields.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityAllOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mTabRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLLEmpty = mLLEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mTabRecyclerView = mTabRecyclerView;
    this.mTabbar = mTabbar;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent; addView below then attaches it. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // The order of these checks decides which id is reported. For example, if both mRecyclerView
    // and toorBar are absent, the break at mRecyclerView leaves id on it, so the message names
    // mRecyclerView.
    missingId: {
      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = rootView.findViewById(id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabRecyclerView;
      RecyclerView mTabRecyclerView = rootView.findViewById(id);
      if (mTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout itself; any other view type
      // throws ClassCastException here.
      return new ActivityAllOrderBinding((LinearLayout) rootView, mLLEmpty, mRecyclerView,
          mTabRecyclerView, binding_mTabbar, refreshLayout, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
