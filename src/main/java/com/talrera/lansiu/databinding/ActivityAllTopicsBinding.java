/*
 * Binds the activity_all_topics layout to four required views, one of them the included title bar
 * held as an ItemTitleBinding. Both inflate overloads finish in bind. bind resolves the ids in
 * declaration order and calls the private constructor only after every lookup succeeds, so a
 * returned instance never holds a null field.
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

public final class ActivityAllTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityAllTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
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
  public static ActivityAllTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false skips both layout-parameter resolution and attachment, so the
    // caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout root, not parent, because attachToRoot is false. parent may be
    // null only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_all_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTopicsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // The first missing view wins. If refreshLayout and toorBar are both absent, the break at
    // refreshLayout leaves id set to it, and the message names refreshLayout.
    missingId: {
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
      // The title view is only located by id; ItemTitleBinding.bind wraps it, and that wrapper,
      // not the view, is what the field stores.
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

      return new ActivityAllTopicsBinding((LinearLayout) rootView, mRecyclerView, binding_mTabbar,
          refreshLayout, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
