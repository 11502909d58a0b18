/*
 * Gives typed, non-null access to the views of the fragment_new_home layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up each required view by id,
 * wraps the included mTitle view in an ItemTitleBinding, and calls the private constructor only
 * once every lookup has succeeded. A missing view ends binding with a NullPointerException naming
 * its resource id, so a holder never exists with only some of its views.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mHomeRecyclerView;

  @NonNull
  public final ImageView mIvHome;

  @NonNull
  public final LinearLayout mLlAll;

  /**
   * Holds a binding for the view with id mTitle instead of the view itself, so children of that
   * included layout are reached through this field.
   */
  @NonNull
  public final ItemTitleBinding mTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  private FragmentNewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mHomeRecyclerView, @NonNull ImageView mIvHome,
      @NonNull LinearLayout mLlAll, @NonNull ItemTitleBinding mTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mHomeRecyclerView = mHomeRecyclerView;
    this.mIvHome = mIvHome;
    this.mLlAll = mLlAll;
    this.mTitle = mTitle;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because passing true would make
    // inflate return parent instead of the layout root, and bind would then search from the wrong
    // view. The parent is still passed so the root receives layout params from it.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mHomeRecyclerView;
      RecyclerView mHomeRecyclerView = rootView.findViewById(id);
      if (mHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mIvHome;
      ImageView mIvHome = rootView.findViewById(id);
      if (mIvHome == null) {
        break missingId;
      }

      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTitle = ItemTitleBinding.bind(mTitle);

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

      return new FragmentNewHomeBinding((LinearLayout) rootView, mHomeRecyclerView, mIvHome, mLlAll,
          binding_mTitle, refreshLayout, toorBar, videoFullContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
