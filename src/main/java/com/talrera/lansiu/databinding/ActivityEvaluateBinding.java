/*
 * Gives typed access to the fifteen views of the activity_evaluate layout, including a
 * SmartRefreshLayout, a RecyclerView, a RelativeLayout, five LinearLayouts and four ImageViews.
 * Each inflate overload produces the tree and hands its root to bind. bind searches for every
 * required child by id and either throws for the first one it cannot find or passes them all to
 * the private constructor. The resulting object stores only these final references, assigned once.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRlBack;

  @NonNull
  public final TextView mTvAll;

  /**
   * Declared as LinearLayout, as are mTvEvaluate and mTvShop, and bind looks them up with that
   * type; a view of another class under one of these ids fails the cast.
   */
  @NonNull
  public final LinearLayout mTvDetails;

  @NonNull
  public final LinearLayout mTvEvaluate;

  @NonNull
  public final TextView mTvImg;

  @NonNull
  public final LinearLayout mTvShop;

  /**
   * mViewLine1 to mViewLine3 and mViewTopLine are all ImageViews, so the views under those ids
   * must be ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView mViewLine1;

  @NonNull
  public final ImageView mViewLine2;

  @NonNull
  public final ImageView mViewLine3;

  @NonNull
  public final ImageView mViewTopLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlAll,
      @NonNull LinearLayout mLlEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRlBack, @NonNull TextView mTvAll, @NonNull LinearLayout mTvDetails,
      @NonNull LinearLayout mTvEvaluate, @NonNull TextView mTvImg, @NonNull LinearLayout mTvShop,
      @NonNull ImageView mViewLine1, @NonNull ImageView mViewLine2, @NonNull ImageView mViewLine3,
      @NonNull ImageView mViewTopLine, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLlAll = mLlAll;
    this.mLlEmpty = mLlEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mRlBack = mRlBack;
    this.mTvAll = mTvAll;
    this.mTvDetails = mTvDetails;
    this.mTvEvaluate = mTvEvaluate;
    this.mTvImg = mTvImg;
    this.mTvShop = mTvShop;
    this.mViewLine1 = mViewLine1;
    this.mViewLine2 = mViewLine2;
    this.mViewLine3 = mViewLine3;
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
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params, because attaching is always false
    // here. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id changes before every lookup, so after a break it names the view that was not found. With
    // fifteen lookups in fixed order, only the earliest missing one is reported: if mTvImg and
    // refreshLayout were both absent, the message would name mTvImg.
    missingId: {
      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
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

      id = R.id.mRlBack;
      RelativeLayout mRlBack = rootView.findViewById(id);
      if (mRlBack == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvDetails;
      LinearLayout mTvDetails = rootView.findViewById(id);
      if (mTvDetails == null) {
        break missingId;
      }

      id = R.id.mTvEvaluate;
      LinearLayout mTvEvaluate = rootView.findViewById(id);
      if (mTvEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvImg;
      TextView mTvImg = rootView.findViewById(id);
      if (mTvImg == null) {
        break missingId;
      }

      id = R.id.mTvShop;
      LinearLayout mTvShop = rootView.findViewById(id);
      if (mTvShop == null) {
        break missingId;
      }

      id = R.id.mViewLine1;
      ImageView mViewLine1 = rootView.findViewById(id);
      if (mViewLine1 == null) {
        break missingId;
      }

      id = R.id.mViewLine2;
      ImageView mViewLine2 = rootView.findViewById(id);
      if (mViewLine2 == null) {
        break missingId;
      }

      id = R.id.mViewLine3;
      ImageView mViewLine3 = rootView.findViewById(id);
      if (mViewLine3 == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      ImageView mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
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

      // The root is cast to LinearLayout without a check, so the layout's top element must be one
      // or a ClassCastException is thrown.
      return new ActivityEvaluateBinding((LinearLayout) rootView, mLlAll, mLlEmpty, mRecyclerView,
          mRlBack, mTvAll, mTvDetails, mTvEvaluate, mTvImg, mTvShop, mViewLine1, mViewLine2,
          mViewLine3, mViewTopLine, refreshLayout, toorBar);
    }
    // getResourceName converts the integer id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
