/*
 * Binds the address search layout, R.layout.activity_poi_address, to eight typed views, among them
 * a RecyclerView, a SmartRefreshLayout and a plain View. inflate loads the layout and passes its
 * root to bind. bind resolves each id in order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPoiAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final FrameLayout mFlBack;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSearch;

  /**
   * Held as a plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View mViewTopLine;

  /**
   * Typed as the SmartRefreshLayout library class; the view under id refreshLayout must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityPoiAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtSearch,
      @NonNull FrameLayout mFlBack, @NonNull LinearLayout mLlEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvSearch,
      @NonNull View mViewTopLine, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mFlBack = mFlBack;
    this.mLlEmpty = mLlEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mTvSearch = mTvSearch;
    this.mViewTopLine = mViewTopLine;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; attaching is done separately by
    // addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poi_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code below it; the return inside is
    // reached only when all eight views were found.
    missingId: {
      id = R.id.mEtSearch;
      EditText mEtSearch = rootView.findViewById(id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mFlBack;
      FrameLayout mFlBack = rootView.findViewById(id);
      if (mFlBack == null) {
        break missingId;
      }

      id = R.id.mLlEmpty;
      LinearLayout mLlEmpty = rootView.findViewById(id);
      if (mLlEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = rootView.findViewById(id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById's result is assigned to the declared type, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toor_bar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element has to be one.
      return new ActivityPoiAddressBinding((LinearLayout) rootView, mEtSearch, mFlBack, mLlEmpty,
          mRecyclerView, mTvSearch, mViewTopLine, refreshLayout, toorBar);
    }
    // id keeps the last id tried: if mEtSearch, mFlBack and mLlEmpty resolve but mRecyclerView
    // does not, the message names mRecyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
