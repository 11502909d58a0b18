/*
 * Gives typed access to the twenty views of the activity_coupon_details layout, among them a
 * Banner, a NestedScrollView, a RecyclerView, a Button and several text views. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up every required child by id in
 * a fixed order and either throws for the first one missing or hands all of them to the private
 * constructor. After that the instance only holds final references, so callers read these fields
 * directly and need no further lookup.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ActivityCouponDetailsBinding implements ViewBinding {
  /**
   * This field is private and returned by getRoot; bind fills it by casting the root it is given,
   * so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBuy;

  @NonNull
  public final LinearLayout llBottomWebview;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLLCenter;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final LinearLayout mLlWebview;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvCouponTitle;

  /**
   * Declared as Button, and bind looks it up as a Button, so a view under this id that is not a
   * Button or subclass fails the cast there.
   */
  @NonNull
  public final Button mTvCreateBeanOrder;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvSalesPrice;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Plain View type, so the lookup in bind accepts any view class with this id; the same holds for
   * viewCenter.
   */
  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final ImageView tvKf;

  @NonNull
  public final TextView tvSpxq;

  @NonNull
  public final View viewCenter;

  private ActivityCouponDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomBuy, @NonNull LinearLayout llBottomWebview,
      @NonNull Banner mBanner, @NonNull ImageView mIvBack, @NonNull LinearLayout mLLCenter,
      @NonNull LinearLayout mLlTop, @NonNull LinearLayout mLlWebview,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvContent, @NonNull TextView mTvCouponTitle,
      @NonNull Button mTvCreateBeanOrder, @NonNull TextView mTvNum,
      @NonNull TextView mTvSalesPrice, @NonNull TextView mTvTitle, @NonNull View mViewTopLine,
      @NonNull Toolbar toorBar, @NonNull ImageView tvKf, @NonNull TextView tvSpxq,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.llBottomBuy = llBottomBuy;
    this.llBottomWebview = llBottomWebview;
    this.mBanner = mBanner;
    this.mIvBack = mIvBack;
    this.mLLCenter = mLLCenter;
    this.mLlTop = mLlTop;
    this.mLlWebview = mLlWebview;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mTvContent = mTvContent;
    this.mTvCouponTitle = mTvCouponTitle;
    this.mTvCreateBeanOrder = mTvCreateBeanOrder;
    this.mTvNum = mTvNum;
    this.mTvSalesPrice = mTvSalesPrice;
    this.mTvTitle = mTvTitle;
    this.mViewTopLine = mViewTopLine;
    this.toorBar = toorBar;
    this.tvKf = tvKf;
    this.tvSpxq = tvSpxq;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce fitting layout params; attaching is
    // always left to the check below. With attachToParent true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every step assigns id before searching, so a break leaves id holding the one that failed.
    // The order fixes which id is reported: with both mBanner and tvKf absent, the break comes at
    // mBanner and the message names it.
    missingId: {
      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = rootView.findViewById(id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_bottom_webview;
      LinearLayout llBottomWebview = rootView.findViewById(id);
      if (llBottomWebview == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // findViewById returns a generic type that is cast on assignment. A view with the right id
      // but another class therefore throws ClassCastException here instead of reaching the
      // missing-view message; only an absent id takes the break.
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mLLCenter;
      LinearLayout mLLCenter = rootView.findViewById(id);
      if (mLLCenter == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mLlWebview;
      LinearLayout mLlWebview = rootView.findViewById(id);
      if (mLlWebview == null) {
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

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvCouponTitle;
      TextView mTvCouponTitle = rootView.findViewById(id);
      if (mTvCouponTitle == null) {
        break missingId;
      }

      id = R.id.mTvCreateBeanOrder;
      Button mTvCreateBeanOrder = rootView.findViewById(id);
      if (mTvCreateBeanOrder == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvSalesPrice;
      TextView mTvSalesPrice = rootView.findViewById(id);
      if (mTvSalesPrice == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.tvKf;
      ImageView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_spxq;
      TextView tvSpxq = rootView.findViewById(id);
      if (tvSpxq == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // All twenty lookups succeeded at this point, and the unchecked cast of the root to
      // LinearLayout is the last place a mismatched layout can fail.
      return new ActivityCouponDetailsBinding((LinearLayout) rootView, llBottomBuy,
          llBottomWebview, mBanner, mIvBack, mLLCenter, mLlTop, mLlWebview, mNestedScrollView,
          mRecyclerView, mTvContent, mTvCouponTitle, mTvCreateBeanOrder, mTvNum, mTvSalesPrice,
          mTvTitle, mViewTopLine, toorBar, tvKf, tvSpxq, viewCenter);
    }
    // getResourceName gives the id's full resource name, so the NullPointerException message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
