/*
 * Binds the activity_beans_record layout, rooted in a LinearLayout, to its twelve typed children.
 * These are two EditText fields, an ImageView, a LinearLayout, a RecyclerView, four TextViews, a
 * SmartRefreshLayout, a Toolbar, and the mTabbar child wrapped in an ItemTitleBinding. inflate
 * creates the view tree and passes it to bind. bind checks each child in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first missing ID. Every field
 * is final and set once in the private constructor.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBeansRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etEndTime and etStartTime are both EditText. bind checks etEndTime first, so if both are
   * missing, only etEndTime's ID is reported.
   */
  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final ImageView mIvScreen;

  @NonNull
  public final LinearLayout mLlScreen;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Exposed as ItemTitleBinding rather than a View; bind builds it from the view found under the
   * mTabbar ID.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvExpenditure;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final TextView mTvSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Parameter order must stay in step with the constructor call at the end of bind. Several
   * arguments share a type, such as the four TextViews, so swapping them would still compile.
   */
  private ActivityBeansRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull ImageView mIvScreen,
      @NonNull LinearLayout mLlScreen, @NonNull RecyclerView mRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvClear,
      @NonNull TextView mTvExpenditure, @NonNull TextView mTvIncome, @NonNull TextView mTvSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.mIvScreen = mIvScreen;
    this.mLlScreen = mLlScreen;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvClear = mTvClear;
    this.mTvExpenditure = mTvExpenditure;
    this.mTvIncome = mTvIncome;
    this.mTvSelect = mTvSelect;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeansRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeansRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_beans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeansRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. A null result breaks out of this block to the throw,
    // so id names the first missing view.
    missingId: {
      id = R.id.etEndTime;
      EditText etEndTime = (EditText) rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      EditText etStartTime = (EditText) rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.mIvScreen;
      ImageView mIvScreen = (ImageView) rootView.findViewById(id);
      if (mIvScreen == null) {
        break missingId;
      }

      id = R.id.mLlScreen;
      LinearLayout mLlScreen = (LinearLayout) rootView.findViewById(id);
      if (mLlScreen == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvClear;
      TextView mTvClear = (TextView) rootView.findViewById(id);
      if (mTvClear == null) {
        break missingId;
      }

      id = R.id.mTvExpenditure;
      TextView mTvExpenditure = (TextView) rootView.findViewById(id);
      if (mTvExpenditure == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = (TextView) rootView.findViewById(id);
      if (mTvIncome == null) {
        break missingId;
      }

      id = R.id.mTvSelect;
      TextView mTvSelect = (TextView) rootView.findViewById(id);
      if (mTvSelect == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = (Toolbar) rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A layout with a different root type fails with a
      // ClassCastException, even after every child was found.
      return new ActivityBeansRecordBinding((LinearLayout) rootView, etEndTime, etStartTime,
          mIvScreen, mLlScreen, mRecyclerView, binding_mTabbar, mTvClear, mTvExpenditure, mTvIncome,
          mTvSelect, refreshLayout, toorBar);
    }
    // Turns the numeric ID into its resource name for the message, in the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
