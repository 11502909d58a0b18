/*
 * Gives typed, non-null access to the views of the fragment_reliable_community layout. Either
 * inflate overload inflates that layout and passes its root to bind. bind checks six ids in order,
 * wraps the two included layouts mFindScreen and mTabbar in their own bindings, and builds the
 * holder only when all six are present; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentReliableCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFindHotOrFollowBinding mFindScreen;

  @NonNull
  public final LinearLayout mLlTopTabbar;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The include under R.id.mTabbar is bound with ItemTitleBinding, the same binding class the
   * other fragments here use for their mTitle include.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private FragmentReliableCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFindHotOrFollowBinding mFindScreen, @NonNull LinearLayout mLlTopTabbar,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mFindScreen = mFindScreen;
    this.mLlTopTabbar = mLlTopTabbar;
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
  public static FragmentReliableCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReliableCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent and
    // bind would search from the wrong view; parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_reliable_community, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReliableCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with mRecyclerView absent, the third check breaks out, id holds R.id.mRecyclerView,
    // and the later checks for mTabbar, refreshLayout and toorBar never run.
    missingId: {
      id = R.id.mFindScreen;
      View mFindScreen = rootView.findViewById(id);
      if (mFindScreen == null) {
        break missingId;
      }
      ItemFindHotOrFollowBinding binding_mFindScreen = ItemFindHotOrFollowBinding.bind(mFindScreen);

      id = R.id.mLlTopTabbar;
      LinearLayout mLlTopTabbar = rootView.findViewById(id);
      if (mLlTopTabbar == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException after all lookups have passed.
      return new FragmentReliableCommunityBinding((LinearLayout) rootView, binding_mFindScreen,
          mLlTopTabbar, mRecyclerView, binding_mTabbar, refreshLayout, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
