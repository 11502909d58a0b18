/*
 * Gives typed access to the item_fild_header views: two RecyclerViews, an image and two container
 * layouts under a LinearLayout root. inflate creates the layout and hands it to bind, while bind
 * alone works on a root inflated elsewhere. Both paths end with every field set or with an
 * exception.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * Holds the views of R.layout.item_fild_header, the community header with the banner image, the
 * discussion list and the topic list.
 */
public final class ItemFildHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlAllTopics;

  @NonNull
  public final ImageView mIvUrl;

  /**
   * mRecyclerView and mRecyclerViewDiscuss are separate lists; each needs its own adapter and
   * layout manager set by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewDiscuss;

  @NonNull
  public final RelativeLayout mRlAllTopics;

  private ItemFildHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlAllTopics,
      @NonNull ImageView mIvUrl, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewDiscuss, @NonNull RelativeLayout mRlAllTopics) {
    this.rootView = rootView;
    this.mFlAllTopics = mFlAllTopics;
    this.mIvUrl = mIvUrl;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewDiscuss = mRecyclerViewDiscuss;
    this.mRlAllTopics = mRlAllTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFildHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFildHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_fild_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFildHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent view breaks out with id still naming it.
    // For example, an absent mRecyclerViewDiscuss stops the walk before mRlAllTopics is searched.
    missingId: {
      id = R.id.mFlAllTopics;
      FrameLayout mFlAllTopics = rootView.findViewById(R.id.mFlAllTopics);
      if (mFlAllTopics == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(R.id.mIvUrl);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewDiscuss;
      RecyclerView mRecyclerViewDiscuss = rootView.findViewById(R.id.mRecyclerViewDiscuss);
      if (mRecyclerViewDiscuss == null) {
        break missingId;
      }

      id = R.id.mRlAllTopics;
      RelativeLayout mRlAllTopics = rootView.findViewById(R.id.mRlAllTopics);
      if (mRlAllTopics == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind throws ClassCastException when handed a root of
      // another type.
      return new ItemFildHeaderBinding((LinearLayout) rootView, mFlAllTopics, mIvUrl,
          mRecyclerView, mRecyclerViewDiscuss, mRlAllTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
