/*
 * Binds the activity_at_comment layout to five required views: an ImageView, a RecyclerView, the
 * title bar wrapped in an ItemTitleBinding, a SmartRefreshLayout and a Toolbar. Both inflate
 * overloads end in bind, which looks the ids up in that order and constructs the binding once all
 * are present. The first absent id aborts with a NullPointerException naming it.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAtCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; bind rejects a view of another type under this id with ClassCastException
   * at its lookup.
   */
  @NonNull
  public final ImageView mIvNotData;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityAtCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvNotData,
      @NonNull RecyclerView mTabRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvNotData = mIvNotData;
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
  public static ActivityAtCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached tree whose root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the separate addView keeps
    // that root as what bind receives. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_at_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Example: if only toorBar is missing, the first four lookups and the title binding complete,
    // then id holds R.id.toorBar and the exception names it.
    missingId: {
      id = R.id.mIvNotData;
      ImageView mIvNotData = rootView.findViewById(id);
      if (mIvNotData == null) {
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

      // The cast needs the root passed to bind to be a LinearLayout; getRoot returns it typed as
      // such.
      return new ActivityAtCommentBinding((LinearLayout) rootView, mIvNotData, mTabRecyclerView,
          binding_mTabbar, refreshLayout, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
