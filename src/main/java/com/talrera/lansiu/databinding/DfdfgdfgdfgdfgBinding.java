/*
 * Binds the views of the dfdfgdfgdfgdfg layout to typed fields: an app bar, a toolbar, a Banner,
 * two tab layouts, a recycler view and several containers, all under a FrameLayout root. The
 * inflate methods build the view tree and pass its root to bind, which resolves twelve IDs in a
 * fixed order and throws on the first one absent. One entry, mTabbar, is not a view but a nested
 * ItemTitleBinding built from the view found under that ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class DfdfgdfgdfgdfgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout ivTag;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TabLayout mFirstTabLayout;

  @NonNull
  public final LinearLayout mLLLL;

  @NonNull
  public final LinearLayout mLlmFirstTabLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds a nested binding built from the view with ID mTabbar, rather than that view itself.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TabLayout mTwoTabLayout;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final FrameLayout videoFullContainer;

  private DfdfgdfgdfgdfgBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout ivTag, @NonNull Banner mBanner, @NonNull TabLayout mFirstTabLayout,
      @NonNull LinearLayout mLLLL, @NonNull LinearLayout mLlmFirstTabLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull TabLayout mTwoTabLayout, @NonNull View mViewLine, @NonNull Toolbar toorBar,
      @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivTag = ivTag;
    this.mBanner = mBanner;
    this.mFirstTabLayout = mFirstTabLayout;
    this.mLLLL = mLLLL;
    this.mLlmFirstTabLayout = mLlmFirstTabLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTwoTabLayout = mTwoTabLayout;
    this.mViewLine = mViewLine;
    this.toorBar = toorBar;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfdfgdfgdfgdfgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfdfgdfgdfgdfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; with true,
    // LayoutInflater would return the parent instead, so attaching happens separately below.
    View root = inflater.inflate(R.layout.dfdfgdfgdfgdfg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfdfgdfgdfgdfgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      LinearLayout ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mFirstTabLayout;
      TabLayout mFirstTabLayout = rootView.findViewById(id);
      if (mFirstTabLayout == null) {
        break missingId;
      }

      id = R.id.mLLLL;
      LinearLayout mLLLL = rootView.findViewById(id);
      if (mLLLL == null) {
        break missingId;
      }

      id = R.id.mLlmFirstTabLayout;
      LinearLayout mLlmFirstTabLayout = rootView.findViewById(id);
      if (mLlmFirstTabLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Looked up as a plain View because the field's type is the nested binding, which is created
      // right after the null check.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Runs only once the view is known to exist. Anything thrown inside this call leaves bind at
      // once, so the later lookups from mTwoTabLayout on are skipped and id is not used for a
      // message.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTwoTabLayout;
      TabLayout mTwoTabLayout = rootView.findViewById(id);
      if (mTwoTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.toor_bar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.videoFullContainer;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The root cast demands a FrameLayout; a different root type fails with ClassCastException
      // only after all twelve lookups pass.
      return new DfdfgdfgdfgdfgBinding((FrameLayout) rootView, appBarLayout, ivTag, mBanner,
          mFirstTabLayout, mLLLL, mLlmFirstTabLayout, mRecyclerView, binding_mTabbar, mTwoTabLayout,
          mViewLine, toorBar, videoFullContainer);
    }
    // Only the first missing view is reported, since the lookups stop there; if both mBanner and
    // toor_bar are absent, the message names mBanner, in the form package:id/mBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
