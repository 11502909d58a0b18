/*
 * Inflates or wraps the fragment_haowu_mall layout and exposes an ItemFootViewEndBinding child, a
 * RecyclerView, a SmartRefreshLayout, a Toolbar and a FrameLayout as final fields. Both inflate
 * overloads end in bind, which searches five ids under a FrameLayout root in field order. Only
 * when every lookup succeeds does bind call the constructor; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHaowuMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child binding over the included view with id mBottomNotMore, created in bind right after
   * that view is found.
   */
  @NonNull
  public final ItemFootViewEndBinding mBottomNotMore;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Private; bind is the only caller and has null-checked every argument first.
   */
  private FragmentHaowuMallBinding(@NonNull FrameLayout rootView,
      @NonNull ItemFootViewEndBinding mBottomNotMore, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull Toolbar toorBar,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mBottomNotMore = mBottomNotMore;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaowuMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaowuMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_haowu_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaowuMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBottomNotMore;
      View mBottomNotMore = rootView.findViewById(id);
      // The include is null-checked as a plain View first, so its absence is reported under
      // mBottomNotMore here.
      if (mBottomNotMore == null) {
        break missingId;
      }
      // ItemFootViewEndBinding.bind runs before mRecyclerView is searched, so any exception it
      // throws ends this bind first.
      ItemFootViewEndBinding binding_mBottomNotMore = ItemFootViewEndBinding.bind(mBottomNotMore);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.videoFullContainer;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new FragmentHaowuMallBinding((FrameLayout) rootView, binding_mBottomNotMore,
          mRecyclerView, mSmartRefreshLayout, toorBar, videoFullContainer);
    }
    // For example, if toorBar is missing, the first three lookups pass, id holds R.id.toorBar at
    // the break, and videoFullContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
