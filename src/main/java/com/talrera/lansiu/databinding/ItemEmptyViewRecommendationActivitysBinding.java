/*
 * Binds the item_empty_view_recommendation_activitys layout, whose LinearLayout root contains two
 * ImageViews, an inner LinearLayout, a RecyclerView, a SmartRefreshLayout and a reload TextView.
 * The private constructor sets the final fields once, so a binding can only come from inflate or
 * bind. bind resolves all six child views and either returns a complete binding or throws, and
 * never returns one with a null field.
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

import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ItemEmptyViewRecommendationActivitysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivTemporary;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvReload;

  private ItemEmptyViewRecommendationActivitysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNodata, @NonNull ImageView ivTemporary,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.ivTemporary = ivTemporary;
    this.llEmpty = llEmpty;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyViewRecommendationActivitysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached. The caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewRecommendationActivitysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here and never attaches. Attaching happens
    // through addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_view_recommendation_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyViewRecommendationActivitysBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The six lookups run in declared order, and each break leaves id at the lookup that failed.
    // For example, a layout lacking both ll_empty and refreshLayout reports ll_empty, because it
    // is checked fourth and refreshLayout fifth.
    missingId: {
      id = R.id.ivNodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.iv_temporary;
      ImageView ivTemporary = rootView.findViewById(id);
      if (ivTemporary == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById is generic, so the SmartRefreshLayout type comes from this assignment. If the
      // view with this id has a different class, a ClassCastException is thrown here rather than
      // the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is read from com.example.library's R class rather than com.talrera.lansiu.R, unlike
      // the other lookups here.
      id = com.example.library.R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The constructor is positional. ivNodata and ivTemporary share a type, so swapping them
      // would compile but bind the wrong images.
      return new ItemEmptyViewRecommendationActivitysBinding((LinearLayout) rootView, ivNodata,
          ivTemporary, llEmpty, mRecyclerView, refreshLayout, tvReload);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view the layout lacked rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
