/*
 * Binds the activity_write_off layout, exposing a RecyclerView, a SmartRefreshLayout, a Toolbar
 * and an ItemTitleBinding for the included title bar. The inflate overloads inflate the layout and
 * hand it to bind. bind looks up each required id in turn, throws on the first one not found, and
 * otherwise builds an instance with every field set.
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

public final class ActivityWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ItemTitleBinding mTabbar;

  /**
   * Comes from the imported smart refresh library and is found directly by id like the platform
   * views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityWriteOffBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater; passing
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With mRecyclerView present but the mTabbar include absent, the break leaves id equal to
      // R.id.mTabbar, and that name goes into the message.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(R.id.mTabbar);
      if (mTabbar == null) {
        break missingId;
      }
      // The include's root is handed to ItemTitleBinding.bind, and the resulting binding, not the
      // raw view, becomes the mTabbar field.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(R.id.toorBar);
      if (toorBar == null) {
        break missingId;
      }

      return new ActivityWriteOffBinding((LinearLayout) rootView, mRecyclerView, binding_mTabbar,
          refreshLayout, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
