/*
 * Gives typed access to the views of R.layout.activity_live_video, whose root is a FrameLayout.
 * Either inflate overload inflates that layout and delegates to bind. bind resolves six ids in
 * order and stops at the first one not found. Otherwise it builds an instance with every field
 * set. No nested binding is involved here; all six fields are views found directly under the root.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveVideoBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and the cast in bind requires the layout
   * root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvLeftClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the SmartRefreshLayout library class. The view under the refreshLayout id must be
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Only bind calls this, after all six lookups succeeded. Two ImageView and two FrameLayout
   * values are passed positionally, so their order must match.
   */
  private ActivityLiveVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvLeftClose, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvLeftClose = mIvLeftClose;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for layout params. Attaching happens below so
    // that bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_live_video, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction. id then still holds the value set just before
    // the failed lookup.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvLeftClose;
      ImageView mIvLeftClose = rootView.findViewById(id);
      if (mIvLeftClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.videoFullContainer;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. A layout root that is not a
      // FrameLayout fails here with a ClassCastException.
      return new ActivityLiveVideoBinding((FrameLayout) rootView, mIvClose, mIvLeftClose,
          mRecyclerView, refreshLayout, toorBar, videoFullContainer);
    }
    // getResourceName gives the entry name, e.g. "com.talrera.lansiu:id/mIvClose", so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
