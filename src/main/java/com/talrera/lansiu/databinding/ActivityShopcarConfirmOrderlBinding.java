/*
 * Holds typed references to the views of the activity_shopcar_confirm_orderl layout so callers can
 * reach them without doing their own lookups. Either inflate overload builds the layout and hands
 * its root to bind, or a caller passes an existing view tree to bind directly. bind looks up
 * twenty child views by id in a fixed order and constructs the binding only when every one is
 * found. The first id that comes back null stops the search and is reported by resource name in a
 * NullPointerException. All fields are final, so the references stay tied to the one view tree
 * they were bound from.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * Implementing ViewBinding means getRoot must return the layout's top-level view, which here is a
 * LinearLayout.
 */
public final class ActivityShopcarConfirmOrderlBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to LinearLayout, so binding a
   * root of another type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icYoujiantou;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a CheckBox rather than an ImageView, so callers can read or change its checked state
   * without a cast.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout relayCoupon;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView, so it shows no
   * items until the caller attaches both.
   */
  @NonNull
  public final RecyclerView rvShopcarConfrim;

  @NonNull
  public final TextView tvConfrimOrderAddress;

  @NonNull
  public final TextView tvConfrimOrderCoupon;

  @NonNull
  public final TextView tvConfrimOrderOrderPrice;

  @NonNull
  public final TextView tvConfrimOrderUsername;

  @NonNull
  public final TextView tvDiscountPriceText;

  @NonNull
  public final TextView tvKpVip;

  @NonNull
  public final TextView tvMyf;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null before calling it.
   */
  private ActivityShopcarConfirmOrderlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icYoujiantou, @NonNull ImageView ivBack, @NonNull CheckBox ivCheck,
      @NonNull ImageView ivLog, @NonNull LinearLayout layAddress, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout llMy, @NonNull LinearLayout llRight, @NonNull RelativeLayout relayCoupon,
      @NonNull RelativeLayout rlVip, @NonNull RecyclerView rvShopcarConfrim,
      @NonNull TextView tvConfrimOrderAddress, @NonNull TextView tvConfrimOrderCoupon,
      @NonNull TextView tvConfrimOrderOrderPrice, @NonNull TextView tvConfrimOrderUsername,
      @NonNull TextView tvDiscountPriceText, @NonNull TextView tvKpVip, @NonNull TextView tvMyf,
      @NonNull TextView tvTijiao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icYoujiantou = icYoujiantou;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivLog = ivLog;
    this.layAddress = layAddress;
    this.layBottom = layBottom;
    this.llMy = llMy;
    this.llRight = llRight;
    this.relayCoupon = relayCoupon;
    this.rlVip = rlVip;
    this.rvShopcarConfrim = rvShopcarConfrim;
    this.tvConfrimOrderAddress = tvConfrimOrderAddress;
    this.tvConfrimOrderCoupon = tvConfrimOrderCoupon;
    this.tvConfrimOrderOrderPrice = tvConfrimOrderOrderPrice;
    this.tvConfrimOrderUsername = tvConfrimOrderUsername;
    this.tvDiscountPriceText = tvDiscountPriceText;
    this.tvKpVip = tvKpVip;
    this.tvMyf = tvMyf;
    this.tvTijiao = tvTijiao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was passed to bind, so setting it as content or adding it to a
    // parent uses this exact tree.
    return rootView;
  }

  @NonNull
  public static ActivityShopcarConfirmOrderlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and a caller adding it later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcarConfirmOrderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent's type without adding it yet; the explicit addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.activity_shopcar_confirm_orderl, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails exactly as a direct
    // bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityShopcarConfirmOrderlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, skipping the constructor; the block itself always ends in a return, so code after
    // it runs only on a failure.
    missingId: {
      // Lookups run in the same order as the constructor's parameters; if ic_youjiantou and
      // iv_back were both absent, only ic_youjiantou would be reported, since the first break ends
      // the search.
      id = R.id.ic_youjiantou;
      ImageView icYoujiantou = rootView.findViewById(R.id.ic_youjiantou);
      if (icYoujiantou == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      CheckBox ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = rootView.findViewById(R.id.iv_log);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.lay_address;
      LinearLayout layAddress = rootView.findViewById(R.id.lay_address);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(R.id.lay_bottom);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(R.id.ll_my);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.relay_coupon;
      RelativeLayout relayCoupon = rootView.findViewById(R.id.relay_coupon);
      if (relayCoupon == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(R.id.rl_vip);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rv_shopcar_confrim;
      RecyclerView rvShopcarConfrim = rootView.findViewById(R.id.rv_shopcar_confrim);
      if (rvShopcarConfrim == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_address;
      TextView tvConfrimOrderAddress = rootView.findViewById(R.id.tv_confrim_order_address);
      if (tvConfrimOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_coupon;
      TextView tvConfrimOrderCoupon = rootView.findViewById(R.id.tv_confrim_order_coupon);
      if (tvConfrimOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_order_price;
      TextView tvConfrimOrderOrderPrice = rootView.findViewById(R.id.tv_confrim_order_order_price);
      if (tvConfrimOrderOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_username;
      TextView tvConfrimOrderUsername = rootView.findViewById(R.id.tv_confrim_order_username);
      if (tvConfrimOrderUsername == null) {
        break missingId;
      }

      id = R.id.tv_discountPriceText;
      TextView tvDiscountPriceText = rootView.findViewById(R.id.tv_discountPriceText);
      if (tvDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.tv_kp_vip;
      TextView tvKpVip = rootView.findViewById(R.id.tv_kp_vip);
      if (tvKpVip == null) {
        break missingId;
      }

      id = R.id.tv_myf;
      TextView tvMyf = rootView.findViewById(R.id.tv_myf);
      if (tvMyf == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(R.id.tv_tijiao);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast assumes the root passed
      // in is a LinearLayout.
      return new ActivityShopcarConfirmOrderlBinding((LinearLayout) rootView, icYoujiantou, ivBack,
          ivCheck, ivLog, layAddress, layBottom, llMy, llRight, relayCoupon, rlVip,
          rvShopcarConfrim, tvConfrimOrderAddress, tvConfrimOrderCoupon, tvConfrimOrderOrderPrice,
          tvConfrimOrderUsername, tvDiscountPriceText, tvKpVip, tvMyf, tvTijiao, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing iv_back
    // appears as a name ending in id/iv_back rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure show up at bind time instead of later, on first use of a
    // view that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
