/*
 * Binds the activity_order layout: a LinearLayout root and 22 child references, with mTabbar held
 * as a nested ItemTitleBinding rather than as a plain view. Both inflate overloads build the tree
 * and hand it to bind, which checks each ID in a fixed sequence before any object is created. So a
 * returned binding has every field non-null, and a failed bind returns nothing at all. The root is
 * kept private and reached through getRoot, which an activity typically passes to setContentView.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView members are available through this field; a caller needing
   * a narrower type has to cast it.
   */
  @NonNull
  public final TextView mEtPhoneNumber;

  @NonNull
  public final ImageView mIvPhone;

  @NonNull
  public final ImageView mIvReceiveBottom;

  @NonNull
  public final LinearLayout mLlAddress;

  @NonNull
  public final LinearLayout mLlDate;

  @NonNull
  public final LinearLayout mLlPhone;

  @NonNull
  public final LinearLayout mLlReceive;

  @NonNull
  public final LinearLayout mLlSelfExtraction;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout mRlBeans;

  /**
   * Holds a child binding, not a View. The views inside the included title block are reached
   * through this object's own fields, built from the view found under R.id.mTabbar.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvCountDownStatus;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvSubmitOrder;

  @NonNull
  public final TextView mTvSumPrice;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so the only way to get an instance is through bind, after all 22 lookups have
   * succeeded.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView mEtPhoneNumber,
      @NonNull ImageView mIvPhone, @NonNull ImageView mIvReceiveBottom,
      @NonNull LinearLayout mLlAddress, @NonNull LinearLayout mLlDate,
      @NonNull LinearLayout mLlPhone, @NonNull LinearLayout mLlReceive,
      @NonNull LinearLayout mLlSelfExtraction, @NonNull LinearLayout mLlTop,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mRlBeans,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvAddress,
      @NonNull TextView mTvCountDownStatus, @NonNull TextView mTvDate, @NonNull TextView mTvName,
      @NonNull TextView mTvPhone, @NonNull TextView mTvSubmitOrder, @NonNull TextView mTvSumPrice,
      @NonNull TextView mTvTab1, @NonNull TextView mTvTab2, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtPhoneNumber = mEtPhoneNumber;
    this.mIvPhone = mIvPhone;
    this.mIvReceiveBottom = mIvReceiveBottom;
    this.mLlAddress = mLlAddress;
    this.mLlDate = mLlDate;
    this.mLlPhone = mLlPhone;
    this.mLlReceive = mLlReceive;
    this.mLlSelfExtraction = mLlSelfExtraction;
    this.mLlTop = mLlTop;
    this.mRecyclerView = mRecyclerView;
    this.mRlBeans = mRlBeans;
    this.mTabbar = mTabbar;
    this.mTvAddress = mTvAddress;
    this.mTvCountDownStatus = mTvCountDownStatus;
    this.mTvDate = mTvDate;
    this.mTvName = mTvName;
    this.mTvPhone = mTvPhone;
    this.mTvSubmitOrder = mTvSubmitOrder;
    this.mTvSumPrice = mTvSumPrice;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching stays under this method's control. When
    // attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookups follow this sequence, not layout order. If both mTvDate and mTvName are missing,
      // only mTvDate is reported, because it is checked first.
      id = R.id.mEtPhoneNumber;
      TextView mEtPhoneNumber = rootView.findViewById(id);
      if (mEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mIvPhone;
      ImageView mIvPhone = rootView.findViewById(id);
      if (mIvPhone == null) {
        break missingId;
      }

      id = R.id.mIvReceiveBottom;
      ImageView mIvReceiveBottom = rootView.findViewById(id);
      if (mIvReceiveBottom == null) {
        break missingId;
      }

      id = R.id.mLlAddress;
      LinearLayout mLlAddress = rootView.findViewById(id);
      if (mLlAddress == null) {
        break missingId;
      }

      id = R.id.mLlDate;
      LinearLayout mLlDate = rootView.findViewById(id);
      if (mLlDate == null) {
        break missingId;
      }

      id = R.id.mLlPhone;
      LinearLayout mLlPhone = rootView.findViewById(id);
      if (mLlPhone == null) {
        break missingId;
      }

      id = R.id.mLlReceive;
      LinearLayout mLlReceive = rootView.findViewById(id);
      if (mLlReceive == null) {
        break missingId;
      }

      id = R.id.mLlSelfExtraction;
      LinearLayout mLlSelfExtraction = rootView.findViewById(id);
      if (mLlSelfExtraction == null) {
        break missingId;
      }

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

      id = R.id.mRlBeans;
      FrameLayout mRlBeans = rootView.findViewById(id);
      if (mRlBeans == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Fetched as a plain View because the nested binding, not this method, decides what type the
      // included root must be.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemTitleBinding.bind never sees null from here.
      // Any exception it raises propagates directly rather than through the missingId message at
      // the end.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvCountDownStatus;
      TextView mTvCountDownStatus = rootView.findViewById(id);
      if (mTvCountDownStatus == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvSubmitOrder;
      TextView mTvSubmitOrder = rootView.findViewById(id);
      if (mTvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.mTvSumPrice;
      TextView mTvSumPrice = rootView.findViewById(id);
      if (mTvSumPrice == null) {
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

      // Checked last, so a layout missing only toorBar still runs every earlier lookup, including
      // the nested bind, before failing.
      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // after every child was found. Argument order must match the constructor's parameter order,
      // since many parameters share the TextView and LinearLayout types and a swap would still
      // compile.
      return new ActivityOrderBinding((LinearLayout) rootView, mEtPhoneNumber, mIvPhone,
          mIvReceiveBottom, mLlAddress, mLlDate, mLlPhone, mLlReceive, mLlSelfExtraction, mLlTop,
          mRecyclerView, mRlBeans, binding_mTabbar, mTvAddress, mTvCountDownStatus, mTvDate, mTvName,
          mTvPhone, mTvSubmitOrder, mTvSumPrice, mTvTab1, mTvTab2, toorBar);
    }
    // id holds the last ID assigned before the break. For example, with mTvSumPrice absent, it is
    // R.id.mTvSumPrice, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
