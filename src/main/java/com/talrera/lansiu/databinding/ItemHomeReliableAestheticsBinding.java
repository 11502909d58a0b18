/*
 * Gives typed access to the item_home_reliable_aesthetics layout: a Banner, a RecyclerView,
 * several TextViews and two LinearLayouts under a LinearLayout root. Both inflate overloads end in
 * bind, which checks each required child in a fixed order and builds the holder only when all are
 * present. mHeader is not looked up; it is the root view itself. A missing child stops the scan at
 * that point and raises a NullPointerException naming it, so later children are never checked.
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
import com.to.aboomy.pager2banner.Banner;

public final class ItemHomeReliableAestheticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mCooPooBanner;

  /**
   * Same object as rootView: bind assigns the cast root here, so this id is never searched for.
   */
  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final LinearLayout mLlHomeSumNum;

  /**
   * Declared as a plain View, so whatever view class carries this id in the layout binds without a
   * cast.
   */
  @NonNull
  public final View mRlView;

  @NonNull
  public final RecyclerView mRvGraticule;

  @NonNull
  public final TextView mTvExploreMore;

  @NonNull
  public final TextView mTvGraticule;

  @NonNull
  public final TextView mTvHomeStartNum;

  @NonNull
  public final TextView mTvHomeSumNum;

  private ItemHomeReliableAestheticsBinding(@NonNull LinearLayout rootView,
      @NonNull Banner mCooPooBanner, @NonNull LinearLayout mHeader,
      @NonNull LinearLayout mLlHomeSumNum, @NonNull View mRlView,
      @NonNull RecyclerView mRvGraticule, @NonNull TextView mTvExploreMore,
      @NonNull TextView mTvGraticule, @NonNull TextView mTvHomeStartNum,
      @NonNull TextView mTvHomeSumNum) {
    this.rootView = rootView;
    this.mCooPooBanner = mCooPooBanner;
    this.mHeader = mHeader;
    this.mLlHomeSumNum = mLlHomeSumNum;
    this.mRlView = mRlView;
    this.mRvGraticule = mRvGraticule;
    this.mTvExploreMore = mTvExploreMore;
    this.mTvGraticule = mTvGraticule;
    this.mTvHomeStartNum = mTvHomeStartNum;
    this.mTvHomeSumNum = mTvHomeSumNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReliableAestheticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReliableAestheticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view; if it were true, the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_home_reliable_aesthetics, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReliableAestheticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookup order: mCooPooBanner, then the root cast, then the six remaining ids; id always holds
    // the most recent id tried, which is the one reported on a break.
    missingId: {
      id = R.id.mCooPooBanner;
      Banner mCooPooBanner = rootView.findViewById(id);
      if (mCooPooBanner == null) {
        break missingId;
      }

      // Runs after the Banner lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout mHeader = (LinearLayout) rootView;

      id = R.id.mLlHomeSumNum;
      LinearLayout mLlHomeSumNum = rootView.findViewById(id);
      if (mLlHomeSumNum == null) {
        break missingId;
      }

      id = R.id.mRlView;
      View mRlView = rootView.findViewById(id);
      if (mRlView == null) {
        break missingId;
      }

      id = R.id.mRvGraticule;
      RecyclerView mRvGraticule = rootView.findViewById(id);
      if (mRvGraticule == null) {
        break missingId;
      }

      id = R.id.mTvExploreMore;
      TextView mTvExploreMore = rootView.findViewById(id);
      if (mTvExploreMore == null) {
        break missingId;
      }

      id = R.id.mTvGraticule;
      TextView mTvGraticule = rootView.findViewById(id);
      if (mTvGraticule == null) {
        break missingId;
      }

      id = R.id.mTvHomeStartNum;
      TextView mTvHomeStartNum = rootView.findViewById(id);
      if (mTvHomeStartNum == null) {
        break missingId;
      }

      id = R.id.mTvHomeSumNum;
      TextView mTvHomeSumNum = rootView.findViewById(id);
      if (mTvHomeSumNum == null) {
        break missingId;
      }

      return new ItemHomeReliableAestheticsBinding((LinearLayout) rootView, mCooPooBanner, mHeader,
          mLlHomeSumNum, mRlView, mRvGraticule, mTvExploreMore, mTvGraticule, mTvHomeStartNum,
          mTvHomeSumNum);
    }
    // The numeric id becomes a package:type/entry name so the message says which view the layout
    // lacks, for example mTvGraticule rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
