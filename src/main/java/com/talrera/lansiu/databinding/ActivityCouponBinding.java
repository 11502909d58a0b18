/*
 * Gives typed access to the views of the activity_coupon layout. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each required child by id and throws on the
 * first one that is absent; otherwise it stores all of them in a new instance through the private
 * constructor. The instance holds only these final references, set once.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is a nested binding rather than a view: bind wraps the view found under the mTabbar id
   * with ItemTitleBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvInvalid;

  @NonNull
  public final TextView mTvTab0;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlTop,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvInvalid, @NonNull TextView mTvTab0, @NonNull TextView mTvTab1,
      @NonNull TextView mTvTab2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLlTop = mLlTop;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvInvalid = mTvInvalid;
    this.mTvTab0 = mTvTab0;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false stops
    // it from attaching; the attach is done by hand below only when asked. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in this fixed order, so with both mTvTab1 and toorBar absent the message names
    // mTvTab1.
    missingId: {
      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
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

      id = R.id.mTvInvalid;
      TextView mTvInvalid = rootView.findViewById(id);
      if (mTvInvalid == null) {
        break missingId;
      }

      id = R.id.mTvTab0;
      TextView mTvTab0 = rootView.findViewById(id);
      if (mTvTab0 == null) {
        break missingId;
      }

      id = R.id.mTvTab1;
      TextView mTvTab1 = rootView.findViewById(id);
      if (mTvTab1 == null) {
        break missingId;
      }

      id = R.id.mTvTab2;
      TextView mTvTab2 = rootView.findViewById(id);
      if (mTvTab2 == null) {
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

      // The root is cast to LinearLayout with no check, so a layout whose top element is another
      // type fails here with ClassCastException.
      return new ActivityCouponBinding((LinearLayout) rootView, mLlTop, mRecyclerView,
          binding_mTabbar, mTvInvalid, mTvTab0, mTvTab1, mTvTab2, refreshLayout, toorBar);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
