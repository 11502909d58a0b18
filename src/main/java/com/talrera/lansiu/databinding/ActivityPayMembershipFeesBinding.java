/*
 * Holds direct references to the widgets of the membership-fee payment layout: an agreement
 * checkbox, two payment-option views, a pay button, and address blocks for both the with-address
 * and no-address states. inflate inflates the layout and passes the root to bind. bind resolves
 * every id in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so callers only ever receive a fully populated instance.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityPayMembershipFeesBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChooseAgreement;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final ImageView icYoujiantou;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layAddress;

  /**
   * Declared as TextView, so the view carrying this id must be a TextView or a subclass of one;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView rbPayWx;

  @NonNull
  public final TextView rbPayZfb;

  /**
   * Both this and relNoAddressLayout are required at bind time, whichever of them the screen later
   * shows.
   */
  @NonNull
  public final RelativeLayout relAddressLayout;

  @NonNull
  public final RelativeLayout relNoAddressLayout;

  @NonNull
  public final TextView tvConfrimOrderAddress;

  @NonNull
  public final TextView tvConfrimOrderPhone;

  @NonNull
  public final TextView tvConfrimOrderUsername;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvTitle;

  private ActivityPayMembershipFeesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbChooseAgreement, @NonNull FrameLayout flAddress,
      @NonNull ImageView icYoujiantou, @NonNull ImageView ivBack,
      @NonNull LinearLayout layAddress, @NonNull TextView rbPayWx, @NonNull TextView rbPayZfb,
      @NonNull RelativeLayout relAddressLayout, @NonNull RelativeLayout relNoAddressLayout,
      @NonNull TextView tvConfrimOrderAddress, @NonNull TextView tvConfrimOrderPhone,
      @NonNull TextView tvConfrimOrderUsername, @NonNull TextView tvPay,
      @NonNull TextView tvRegisterAgreement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChooseAgreement = cbChooseAgreement;
    this.flAddress = flAddress;
    this.icYoujiantou = icYoujiantou;
    this.ivBack = ivBack;
    this.layAddress = layAddress;
    this.rbPayWx = rbPayWx;
    this.rbPayZfb = rbPayZfb;
    this.relAddressLayout = relAddressLayout;
    this.relNoAddressLayout = relNoAddressLayout;
    this.tvConfrimOrderAddress = tvConfrimOrderAddress;
    this.tvConfrimOrderPhone = tvConfrimOrderPhone;
    this.tvConfrimOrderUsername = tvConfrimOrderUsername;
    this.tvPay = tvPay;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMembershipFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMembershipFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the layout's own top view; the
    // parent, if given, only supplies LayoutParams unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.activity_pay_membership_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMembershipFeesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing; for
    // example, a layout without tv_pay fails with a message ending in ":id/tv_pay".
    missingId: {
      id = R.id.cb_choose_agreement;
      CheckBox cbChooseAgreement = rootView.findViewById(id);
      if (cbChooseAgreement == null) {
        break missingId;
      }

      id = R.id.fl_address;
      FrameLayout flAddress = rootView.findViewById(id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.ic_youjiantou;
      ImageView icYoujiantou = rootView.findViewById(id);
      if (icYoujiantou == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_address;
      LinearLayout layAddress = rootView.findViewById(id);
      if (layAddress == null) {
        break missingId;
      }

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

      id = R.id.rel_address_layout;
      RelativeLayout relAddressLayout = rootView.findViewById(id);
      if (relAddressLayout == null) {
        break missingId;
      }

      id = R.id.rel_no_address_layout;
      RelativeLayout relNoAddressLayout = rootView.findViewById(id);
      if (relNoAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_address;
      TextView tvConfrimOrderAddress = rootView.findViewById(id);
      if (tvConfrimOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_phone;
      TextView tvConfrimOrderPhone = rootView.findViewById(id);
      if (tvConfrimOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_username;
      TextView tvConfrimOrderUsername = rootView.findViewById(id);
      if (tvConfrimOrderUsername == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = rootView.findViewById(id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      // This id comes from com.example.library.R, not this module's R class, so the layout must
      // contain a view using that library's id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all fifteen lookups succeed; the order must match the constructor's
      // parameters, since several neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityPayMembershipFeesBinding((LinearLayout) rootView, cbChooseAgreement,
          flAddress, icYoujiantou, ivBack, layAddress, rbPayWx, rbPayZfb, relAddressLayout,
          relNoAddressLayout, tvConfrimOrderAddress, tvConfrimOrderPhone, tvConfrimOrderUsername,
          tvPay, tvRegisterAgreement, tvTitle);
    }
    // Converts the integer id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
