/*
 * Binds the thirty child views of the activity_confirm_orderl layout to typed final fields under a
 * RelativeLayout root. A caller either inflates the layout with one of the inflate overloads,
 * which then calls bind, or passes an already inflated root straight to bind. bind looks each view
 * up by id in field declaration order and hands all of them, together with the cast root, to the
 * private constructor. The first absent view aborts binding with a NullPointerException naming its
 * resource entry, so an instance exists only when every view was found. No state is shared between
 * instances, and each binding holds exactly the views of the tree it was built from.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityConfirmOrderlBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its RelativeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, the only editable text view in this binding; the view with id
   * et_confrim_order_remark must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etConfrimOrderRemark;

  @NonNull
  public final ImageView icYoujiantou;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as CheckBox, not ImageView, so it carries a checked state, and the view with id
   * iv_check must be a CheckBox or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivLog;

  /**
   * This and the next three fields are LinearLayout containers; holding them lets a caller change
   * a whole group, for example its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout llMy;

  /**
   * The five RelativeLayout fields from here to rlVip are containers like the LinearLayout ones
   * above, but they are separate views from the RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout relAddressParent;

  @NonNull
  public final RelativeLayout relNoAddressLayout;

  @NonNull
  public final RelativeLayout relayCoupon;

  @NonNull
  public final RelativeLayout relayKaijuFapiao;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * bind stores only the reference and sets no adapter or layout manager; whatever the layout XML
   * does not set must come from the caller before rows can show.
   */
  @NonNull
  public final RecyclerView rvConfrimOrderGoods;

  /**
   * This and the fourteen fields after it, down to tvTitle, are plain TextView references; bind
   * only checks that each exists and never sets its text.
   */
  @NonNull
  public final TextView tvBaoyou;

  @NonNull
  public final TextView tvConfrimOrderAddress;

  @NonNull
  public final TextView tvConfrimOrderAllprice;

  @NonNull
  public final TextView tvConfrimOrderCoupon;

  @NonNull
  public final TextView tvConfrimOrderDistribution;

  @NonNull
  public final TextView tvConfrimOrderGoodsNum;

  @NonNull
  public final TextView tvConfrimOrderInvoice;

  @NonNull
  public final TextView tvConfrimOrderOrderPrice;

  @NonNull
  public final TextView tvConfrimOrderPhone;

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

  /**
   * Its id comes from com.example.library.R, not the app's R class, yet the view must still sit
   * inside this layout's tree.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order of the call in bind; because fifteen parameters
   * share the TextView type, swapping two of them would still compile and silently bind the wrong
   * views.
   */
  private ActivityConfirmOrderlBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etConfrimOrderRemark, @NonNull ImageView icYoujiantou,
      @NonNull ImageView ivBack, @NonNull CheckBox ivCheck, @NonNull ImageView ivLog,
      @NonNull LinearLayout layAddress, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layTop, @NonNull LinearLayout llMy,
      @NonNull RelativeLayout relAddressParent, @NonNull RelativeLayout relNoAddressLayout,
      @NonNull RelativeLayout relayCoupon, @NonNull RelativeLayout relayKaijuFapiao,
      @NonNull RelativeLayout rlVip, @NonNull RecyclerView rvConfrimOrderGoods,
      @NonNull TextView tvBaoyou, @NonNull TextView tvConfrimOrderAddress,
      @NonNull TextView tvConfrimOrderAllprice, @NonNull TextView tvConfrimOrderCoupon,
      @NonNull TextView tvConfrimOrderDistribution, @NonNull TextView tvConfrimOrderGoodsNum,
      @NonNull TextView tvConfrimOrderInvoice, @NonNull TextView tvConfrimOrderOrderPrice,
      @NonNull TextView tvConfrimOrderPhone, @NonNull TextView tvConfrimOrderUsername,
      @NonNull TextView tvDiscountPriceText, @NonNull TextView tvKpVip, @NonNull TextView tvMyf,
      @NonNull TextView tvTijiao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etConfrimOrderRemark = etConfrimOrderRemark;
    this.icYoujiantou = icYoujiantou;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivLog = ivLog;
    this.layAddress = layAddress;
    this.layBottom = layBottom;
    this.layTop = layTop;
    this.llMy = llMy;
    this.relAddressParent = relAddressParent;
    this.relNoAddressLayout = relNoAddressLayout;
    this.relayCoupon = relayCoupon;
    this.relayKaijuFapiao = relayKaijuFapiao;
    this.rlVip = rlVip;
    this.rvConfrimOrderGoods = rvConfrimOrderGoods;
    this.tvBaoyou = tvBaoyou;
    this.tvConfrimOrderAddress = tvConfrimOrderAddress;
    this.tvConfrimOrderAllprice = tvConfrimOrderAllprice;
    this.tvConfrimOrderCoupon = tvConfrimOrderCoupon;
    this.tvConfrimOrderDistribution = tvConfrimOrderDistribution;
    this.tvConfrimOrderGoodsNum = tvConfrimOrderGoodsNum;
    this.tvConfrimOrderInvoice = tvConfrimOrderInvoice;
    this.tvConfrimOrderOrderPrice = tvConfrimOrderOrderPrice;
    this.tvConfrimOrderPhone = tvConfrimOrderPhone;
    this.tvConfrimOrderUsername = tvConfrimOrderUsername;
    this.tvDiscountPriceText = tvDiscountPriceText;
    this.tvKpVip = tvKpVip;
    this.tvMyf = tvMyf;
    this.tvTijiao = tvTijiao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so its layout_ attributes
    // take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams while insertion is left to
    // the explicit addView; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_orderl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderlBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findViewById checks rootView and its descendants and returns the first match, so with a
      // duplicated id the first view found is bound.
      EditText etConfrimOrderRemark = rootView.findViewById(R.id.et_confrim_order_remark);
      if (etConfrimOrderRemark == null) {
        id = R.id.et_confrim_order_remark;
        break missingId;
      }

      ImageView icYoujiantou = rootView.findViewById(R.id.ic_youjiantou);
      if (icYoujiantou == null) {
        id = R.id.ic_youjiantou;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      // The generic findViewById result is cast to CheckBox at this assignment, so a view of
      // another type with this id throws ClassCastException before the null check is reached.
      CheckBox ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        id = R.id.iv_check;
        break missingId;
      }

      ImageView ivLog = rootView.findViewById(R.id.iv_log);
      if (ivLog == null) {
        id = R.id.iv_log;
        break missingId;
      }

      LinearLayout layAddress = rootView.findViewById(R.id.lay_address);
      if (layAddress == null) {
        id = R.id.lay_address;
        break missingId;
      }

      LinearLayout layBottom = rootView.findViewById(R.id.lay_bottom);
      if (layBottom == null) {
        id = R.id.lay_bottom;
        break missingId;
      }

      LinearLayout layTop = rootView.findViewById(R.id.lay_top);
      if (layTop == null) {
        id = R.id.lay_top;
        break missingId;
      }

      LinearLayout llMy = rootView.findViewById(R.id.ll_my);
      if (llMy == null) {
        id = R.id.ll_my;
        break missingId;
      }

      RelativeLayout relAddressParent = rootView.findViewById(R.id.rel_address_parent);
      if (relAddressParent == null) {
        id = R.id.rel_address_parent;
        break missingId;
      }

      RelativeLayout relNoAddressLayout = rootView.findViewById(R.id.rel_no_address_layout);
      if (relNoAddressLayout == null) {
        id = R.id.rel_no_address_layout;
        break missingId;
      }

      RelativeLayout relayCoupon = rootView.findViewById(R.id.relay_coupon);
      if (relayCoupon == null) {
        id = R.id.relay_coupon;
        break missingId;
      }

      RelativeLayout relayKaijuFapiao = rootView.findViewById(R.id.relay_kaiju_fapiao);
      if (relayKaijuFapiao == null) {
        id = R.id.relay_kaiju_fapiao;
        break missingId;
      }

      RelativeLayout rlVip = rootView.findViewById(R.id.rl_vip);
      if (rlVip == null) {
        id = R.id.rl_vip;
        break missingId;
      }

      RecyclerView rvConfrimOrderGoods = rootView.findViewById(R.id.rv_confrim_order_goods);
      if (rvConfrimOrderGoods == null) {
        id = R.id.rv_confrim_order_goods;
        break missingId;
      }

      TextView tvBaoyou = rootView.findViewById(R.id.tv_baoyou);
      if (tvBaoyou == null) {
        id = R.id.tv_baoyou;
        break missingId;
      }

      TextView tvConfrimOrderAddress = rootView.findViewById(R.id.tv_confrim_order_address);
      if (tvConfrimOrderAddress == null) {
        id = R.id.tv_confrim_order_address;
        break missingId;
      }

      TextView tvConfrimOrderAllprice = rootView.findViewById(R.id.tv_confrim_order_allprice);
      if (tvConfrimOrderAllprice == null) {
        id = R.id.tv_confrim_order_allprice;
        break missingId;
      }

      TextView tvConfrimOrderCoupon = rootView.findViewById(R.id.tv_confrim_order_coupon);
      if (tvConfrimOrderCoupon == null) {
        id = R.id.tv_confrim_order_coupon;
        break missingId;
      }

      TextView tvConfrimOrderDistribution = rootView.findViewById(R.id.tv_confrim_order_distribution);
      if (tvConfrimOrderDistribution == null) {
        id = R.id.tv_confrim_order_distribution;
        break missingId;
      }

      TextView tvConfrimOrderGoodsNum = rootView.findViewById(R.id.tv_confrim_order_goodsNum);
      if (tvConfrimOrderGoodsNum == null) {
        id = R.id.tv_confrim_order_goodsNum;
        break missingId;
      }

      TextView tvConfrimOrderInvoice = rootView.findViewById(R.id.tv_confrim_order_invoice);
      if (tvConfrimOrderInvoice == null) {
        id = R.id.tv_confrim_order_invoice;
        break missingId;
      }

      TextView tvConfrimOrderOrderPrice = rootView.findViewById(R.id.tv_confrim_order_order_price);
      if (tvConfrimOrderOrderPrice == null) {
        id = R.id.tv_confrim_order_order_price;
        break missingId;
      }

      TextView tvConfrimOrderPhone = rootView.findViewById(R.id.tv_confrim_order_phone);
      if (tvConfrimOrderPhone == null) {
        id = R.id.tv_confrim_order_phone;
        break missingId;
      }

      TextView tvConfrimOrderUsername = rootView.findViewById(R.id.tv_confrim_order_username);
      if (tvConfrimOrderUsername == null) {
        id = R.id.tv_confrim_order_username;
        break missingId;
      }

      TextView tvDiscountPriceText = rootView.findViewById(R.id.tv_discountPriceText);
      if (tvDiscountPriceText == null) {
        id = R.id.tv_discountPriceText;
        break missingId;
      }

      TextView tvKpVip = rootView.findViewById(R.id.tv_kp_vip);
      if (tvKpVip == null) {
        id = R.id.tv_kp_vip;
        break missingId;
      }

      TextView tvMyf = rootView.findViewById(R.id.tv_myf);
      if (tvMyf == null) {
        id = R.id.tv_myf;
        break missingId;
      }

      TextView tvTijiao = rootView.findViewById(R.id.tv_tijiao);
      if (tvTijiao == null) {
        id = R.id.tv_tijiao;
        break missingId;
      }

      // If this library id is absent from the tree, the error message names the library's resource
      // entry rather than one of the app's.
      TextView tvTitle = rootView.findViewById(com.example.library.R.id.tv_title);
      if (tvTitle == null) {
        id = com.example.library.R.id.tv_title;
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConfirmOrderlBinding((RelativeLayout) rootView, etConfrimOrderRemark,
          icYoujiantou, ivBack, ivCheck, ivLog, layAddress, layBottom, layTop, llMy, relAddressParent,
          relNoAddressLayout, relayCoupon, relayKaijuFapiao, rlVip, rvConfrimOrderGoods, tvBaoyou,
          tvConfrimOrderAddress, tvConfrimOrderAllprice, tvConfrimOrderCoupon,
          tvConfrimOrderDistribution, tvConfrimOrderGoodsNum, tvConfrimOrderInvoice,
          tvConfrimOrderOrderPrice, tvConfrimOrderPhone, tvConfrimOrderUsername, tvDiscountPriceText,
          tvKpVip, tvMyf, tvTijiao, tvTitle);
    }
    // Example: if every view up to tv_myf is found but tv_kp_vip is missing, id holds
    // R.id.tv_kp_vip and the message ends with its resource name, in the form
    // package:id/tv_kp_vip; getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
