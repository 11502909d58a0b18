/*
 * Binds the activity_pay layout: a LinearLayout root and 14 child references, one of them a nested
 * ItemTitleBinding for mTabbar. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each ID in a fixed order and builds the binding only after every lookup succeeds,
 * so a returned instance has no null field. The first missing ID in that order is reported in the
 * thrown exception.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvReceiveBottom;

  @NonNull
  public final ImageView mIvWx;

  @NonNull
  public final ImageView mIvZfb;

  @NonNull
  public final LinearLayout mLLWxPay;

  @NonNull
  public final LinearLayout mLlReceive;

  @NonNull
  public final LinearLayout mLlZfbPay;

  @NonNull
  public final FrameLayout mRlBeans;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvCountDownStatus;

  @NonNull
  public final TextView mTvPay;

  @NonNull
  public final TextView mTvPayModey;

  /**
   * Declared as TextView, so only TextView members are reachable through it; this field and
   * rbPayZfb come from snake_case IDs in the layout.
   */
  @NonNull
  public final TextView rbPayWx;

  @NonNull
  public final TextView rbPayZfb;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so bind is the only path to an instance, after all 14 lookups have passed.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvReceiveBottom,
      @NonNull ImageView mIvWx, @NonNull ImageView mIvZfb, @NonNull LinearLayout mLLWxPay,
      @NonNull LinearLayout mLlReceive, @NonNull LinearLayout mLlZfbPay,
      @NonNull FrameLayout mRlBeans, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvCountDownStatus, @NonNull TextView mTvPay,
      @NonNull TextView mTvPayModey, @NonNull TextView rbPayWx, @NonNull TextView rbPayZfb,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvReceiveBottom = mIvReceiveBottom;
    this.mIvWx = mIvWx;
    this.mIvZfb = mIvZfb;
    this.mLLWxPay = mLLWxPay;
    this.mLlReceive = mLlReceive;
    this.mLlZfbPay = mLlZfbPay;
    this.mRlBeans = mRlBeans;
    this.mTabbar = mTabbar;
    this.mTvCountDownStatus = mTvCountDownStatus;
    this.mTvPay = mTvPay;
    this.mTvPayModey = mTvPayModey;
    this.rbPayWx = rbPayWx;
    this.rbPayZfb = rbPayZfb;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately, so passing true
    // for attachToParent with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookups run in this sequence; if several views are missing, only the first one checked is
      // named.
      id = R.id.mIvReceiveBottom;
      ImageView mIvReceiveBottom = rootView.findViewById(id);
      if (mIvReceiveBottom == null) {
        break missingId;
      }

      id = R.id.mIvWx;
      ImageView mIvWx = rootView.findViewById(id);
      if (mIvWx == null) {
        break missingId;
      }

      id = R.id.mIvZfb;
      ImageView mIvZfb = rootView.findViewById(id);
      if (mIvZfb == null) {
        break missingId;
      }

      id = R.id.mLLWxPay;
      LinearLayout mLLWxPay = rootView.findViewById(id);
      if (mLLWxPay == null) {
        break missingId;
      }

      id = R.id.mLlReceive;
      LinearLayout mLlReceive = rootView.findViewById(id);
      if (mLlReceive == null) {
        break missingId;
      }

      id = R.id.mLlZfbPay;
      LinearLayout mLlZfbPay = rootView.findViewById(id);
      if (mLlZfbPay == null) {
        break missingId;
      }

      id = R.id.mRlBeans;
      FrameLayout mRlBeans = rootView.findViewById(id);
      if (mRlBeans == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Fetched as a plain View and null-checked before being handed to the nested binding.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Exceptions from ItemTitleBinding.bind propagate directly rather than through the missingId
      // path.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvCountDownStatus;
      TextView mTvCountDownStatus = rootView.findViewById(id);
      if (mTvCountDownStatus == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      TextView mTvPay = rootView.findViewById(id);
      if (mTvPay == null) {
        break missingId;
      }

      id = R.id.mTvPayModey;
      TextView mTvPayModey = rootView.findViewById(id);
      if (mTvPayModey == null) {
        break missingId;
      }

      // The layout ID rb_pay_wx maps to the camelCase field rbPayWx, so a text search for the
      // field name will not find the XML ID.
      id = R.id.rb_pay_wx;
      TextView rbPayWx = rootView.findViewById(id);
      if (rbPayWx == null) {
        break missingId;
      }

      id = R.id.rb_pay_zfb;
      TextView rbPayZfb = rootView.findViewById(id);
      if (rbPayZfb == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments must follow the constructor's parameter
      // order, because several share a type and a swap would still compile.
      return new ActivityPayBinding((LinearLayout) rootView, mIvReceiveBottom, mIvWx, mIvZfb,
          mLLWxPay, mLlReceive, mLlZfbPay, mRlBeans, binding_mTabbar, mTvCountDownStatus, mTvPay,
          mTvPayModey, rbPayWx, rbPayZfb, toorBar);
    }
    // id holds the ID that failed. For example, if mTvPay is absent but the views checked before
    // it exist, id is R.id.mTvPay, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
