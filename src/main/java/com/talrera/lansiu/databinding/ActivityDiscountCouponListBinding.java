/*
 * Binds the views of the activity_discount_coupon_list layout to typed fields so callers do not
 * have to look them up by id. Both inflate methods build the view tree and pass it to bind. bind
 * finds each required child by id and returns a binding that holds all of them, or throws an
 * exception naming the first id it could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityDiscountCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * layMain is the same object as rootView, because bind casts the root itself instead of looking
   * up a child, so layMain and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final RecyclerView rvMyCoupon;

  @NonNull
  public final TextView tvTitle;

  private ActivityDiscountCouponListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layMain, @NonNull RecyclerView rvMyCoupon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layMain = layMain;
    this.rvMyCoupon = rvMyCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false leaves attaching to
    // the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_discount_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast does no lookup, so a root that is not a LinearLayout throws ClassCastException
      // here, before rv_my_coupon and tv_title are checked.
      LinearLayout layMain = (LinearLayout) rootView;

      id = R.id.rv_my_coupon;
      RecyclerView rvMyCoupon = rootView.findViewById(id);
      if (rvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDiscountCouponListBinding((LinearLayout) rootView, ivBack, layMain,
          rvMyCoupon, tvTitle);
    }
    // getResourceName returns the qualified package:type/entry form, so the message names the
    // absent entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
