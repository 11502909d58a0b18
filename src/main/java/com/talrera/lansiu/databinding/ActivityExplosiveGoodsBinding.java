/*
 * Gives typed access to the activity_explosive_goods layout: a LinearLayout, a RecyclerView, an
 * included tab bar bound through its own binding, a SmartRefreshLayout and a Toolbar. Both inflate
 * overloads create the tree and call bind, which finds every child by id and throws for the first
 * one missing. Otherwise bind builds the instance with all references final.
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

public final class ActivityExplosiveGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is a nested binding created in bind from the view under the mTabbar id, rather than the
   * view itself.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityExplosiveGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLlEmpty = mLlEmpty;
    this.mRecyclerView = mRecyclerView;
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
  public static ActivityExplosiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplosiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching, so parent only shapes the root's
    // layout params. addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_explosive_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplosiveGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every step stores its id before searching, so a break leaves id at the view that failed.
    // With both mRecyclerView and toorBar absent, the message names mRecyclerView because it is
    // looked up first.
    missingId: {
      id = R.id.mLlEmpty;
      LinearLayout mLlEmpty = rootView.findViewById(id);
      if (mLlEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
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

      // The unchecked cast means the layout's top element must be a LinearLayout, otherwise this
      // throws ClassCastException.
      return new ActivityExplosiveGoodsBinding((LinearLayout) rootView, mLlEmpty, mRecyclerView,
          binding_mTabbar, refreshLayout, toorBar);
    }
    // getResourceName turns the integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
