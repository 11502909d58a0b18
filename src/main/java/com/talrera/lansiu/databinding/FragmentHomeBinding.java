/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach them without
 * repeated lookups. Both inflate methods build the view tree and hand its root to bind, and a
 * caller that already has a root can call bind directly. bind constructs the binding only when all
 * five lookups succeed, so no instance holds a null view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvHome;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Private, so every instance comes from bind after each lookup has returned a view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvHome,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull Toolbar toorBar, @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mIvHome = mIvHome;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // return value the layout's own root; true would return parent itself, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvHome;
      ImageView mIvHome = rootView.findViewById(id);
      if (mIvHome == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, mIvHome, mRecyclerView,
          mSwipeRefreshLayout, toorBar, videoFullContainer);
    }
    // id still holds the ID whose lookup failed; if only the Toolbar is absent it is R.id.toorBar,
    // and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
