/*
 * Gives typed access to the views of the activity_drafts layout: an ImageView, a RecyclerView, an
 * included tab bar wrapped in its own binding, and a Toolbar. The inflate overloads create the
 * tree and pass its root to bind, which throws on the first missing child and otherwise builds the
 * instance.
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

public final class ActivityDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the binding that bind builds from the view under the mTabbar id, so the tab bar's own
   * children are reached through it.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final Toolbar toorBar;

  private ActivityDraftsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvEmpty = mIvEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent serves only for layout params. addView runs below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so the break leaves it on the first view that is absent, in
    // the order mIvEmpty, mRecyclerView, mTabbar, toorBar.
    missingId: {
      id = R.id.mIvEmpty;
      ImageView mIvEmpty = rootView.findViewById(id);
      if (mIvEmpty == null) {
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

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      return new ActivityDraftsBinding((LinearLayout) rootView, mIvEmpty, mRecyclerView,
          binding_mTabbar, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
