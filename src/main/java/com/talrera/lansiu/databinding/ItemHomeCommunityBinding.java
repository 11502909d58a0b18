/*
 * Binds the item_home_community layout, whose LinearLayout root is exposed both through getRoot
 * and as mHeader. Its children are two nested LinearLayouts, two RecyclerViews and a TextView. The
 * inflate overloads create the tree, optionally add it to a parent, and pass the root to bind.
 * bind resolves the children by ID in field order and builds the binding only when all five are
 * found. The first absent child ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final LinearLayout mLlCommunity;

  @NonNull
  public final LinearLayout mLlCommunityView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewBanner;

  @NonNull
  public final TextView mTvCommunity;

  private ItemHomeCommunityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mHeader,
      @NonNull LinearLayout mLlCommunity, @NonNull LinearLayout mLlCommunityView,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerViewBanner,
      @NonNull TextView mTvCommunity) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mLlCommunity = mLlCommunity;
    this.mLlCommunityView = mLlCommunityView;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewBanner = mRecyclerViewBanner;
    this.mTvCommunity = mTvCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, so bind always starts from it,
    // and parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.item_home_community, parent, false);
    // Attaching calls addView on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // mHeader is the root view itself, so it needs no lookup and no ID is recorded for it. The
      // cast fails with a ClassCastException if the root is not a LinearLayout.
      LinearLayout mHeader = (LinearLayout) rootView;

      id = R.id.mLlCommunity;
      LinearLayout mLlCommunity = rootView.findViewById(id);
      if (mLlCommunity == null) {
        break missingId;
      }

      id = R.id.mLlCommunityView;
      LinearLayout mLlCommunityView = rootView.findViewById(id);
      if (mLlCommunityView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // mRecyclerView and mRecyclerViewBanner are distinct IDs, and both must exist even though
      // they share a type.
      id = R.id.mRecyclerViewBanner;
      RecyclerView mRecyclerViewBanner = rootView.findViewById(id);
      if (mRecyclerViewBanner == null) {
        break missingId;
      }

      id = R.id.mTvCommunity;
      TextView mTvCommunity = rootView.findViewById(id);
      if (mTvCommunity == null) {
        break missingId;
      }

      return new ItemHomeCommunityBinding((LinearLayout) rootView, mHeader, mLlCommunity,
          mLlCommunityView, mRecyclerView, mRecyclerViewBanner, mTvCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
