/*
 * Holds typed references to the views of the activity_find_detail layout, so callers need no
 * repeated findViewById calls. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an existing root straight to bind. bind resolves
 * every required view once, wraps the mTabbar subtree in an ItemTitleBinding, and passes them all
 * to the private constructor. A built instance therefore has every field set, and a layout lacking
 * any listed ID makes bind throw instead of returning a partial binding.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and set only by the constructor, so the references stay fixed for
 * the life of the binding and point into the tree returned by getRoot.
 */
public final class ActivityFindDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlTab;

  @NonNull
  public final LinearLayout mLLBj;

  @NonNull
  public final LinearLayout mLlCollcet;

  @NonNull
  public final LinearLayout mLlTabAll;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Nested binding for the included title layout, built from the view found under R.id.mTabbar
   * instead of being kept as a raw View.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAllBj;

  @NonNull
  public final TextView mTvBjNum;

  @NonNull
  public final TextView mTvCollectionNum;

  @NonNull
  public final View mViewLeft;

  @NonNull
  public final View mViewRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityFindDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlTab,
      @NonNull LinearLayout mLLBj, @NonNull LinearLayout mLlCollcet, @NonNull LinearLayout mLlTabAll,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvAllBj, @NonNull TextView mTvBjNum,
      @NonNull TextView mTvCollectionNum, @NonNull View mViewLeft, @NonNull View mViewRight,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mFlTab = mFlTab;
    this.mLLBj = mLLBj;
    this.mLlCollcet = mLlCollcet;
    this.mLlTabAll = mLlTabAll;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvAllBj = mTvAllBj;
    this.mTvBjNum = mTvBjNum;
    this.mTvCollectionNum = mTvCollectionNum;
    this.mViewLeft = mViewLeft;
    this.mViewRight = mViewRight;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // bind casts the given root to LinearLayout and stores it here, so this returns the same
    // object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent instead of
    // the inflated root, and bind needs the root; the parent is still passed so the root's layout
    // params come from it.
    View root = inflater.inflate(R.layout.activity_find_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mFlTab;
      FrameLayout mFlTab = rootView.findViewById(id);
      if (mFlTab == null) {
        break missingId;
      }

      id = R.id.mLLBj;
      LinearLayout mLLBj = rootView.findViewById(id);
      if (mLLBj == null) {
        break missingId;
      }

      id = R.id.mLlCollcet;
      LinearLayout mLlCollcet = rootView.findViewById(id);
      if (mLlCollcet == null) {
        break missingId;
      }

      id = R.id.mLlTabAll;
      LinearLayout mLlTabAll = rootView.findViewById(id);
      if (mLlTabAll == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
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
      // Runs only once the mTabbar view is known to be non-null.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAllBj;
      TextView mTvAllBj = rootView.findViewById(id);
      if (mTvAllBj == null) {
        break missingId;
      }

      id = R.id.mTvBjNum;
      TextView mTvBjNum = rootView.findViewById(id);
      if (mTvBjNum == null) {
        break missingId;
      }

      id = R.id.mTvCollectionNum;
      TextView mTvCollectionNum = rootView.findViewById(id);
      if (mTvCollectionNum == null) {
        break missingId;
      }

      id = R.id.mViewLeft;
      View mViewLeft = rootView.findViewById(id);
      if (mViewLeft == null) {
        break missingId;
      }

      id = R.id.mViewRight;
      View mViewRight = rootView.findViewById(id);
      if (mViewRight == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, which is checked
      // only after all fourteen child lookups have succeeded.
      return new ActivityFindDetailBinding((LinearLayout) rootView, mFlTab, mLLBj, mLlCollcet,
          mLlTabAll, mNestedScrollView, mRecyclerView, binding_mTabbar, mTvAllBj, mTvBjNum,
          mTvCollectionNum, mViewLeft, mViewRight, refreshLayout, toorBar);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, if
    // mFlTab and mLLBj are found but mLlCollcet is not, id is R.id.mLlCollcet and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
