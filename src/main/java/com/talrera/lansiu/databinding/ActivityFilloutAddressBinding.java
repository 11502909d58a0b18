/*
 * Binds the eleven views of the activity_fillout_address layout to typed fields: four
 * ClearEditText inputs, a RadioGroup with two RadioButtons, a back image and three TextViews.
 * inflate creates the tree and passes it to bind. bind resolves each id in a fixed order. On
 * success it calls the private constructor, which only stores the references. If any id is absent,
 * it throws with that id's resource name before a binding exists.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.ClearEditText;

public final class ActivityFilloutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ClearEditText is a project view class, so the view with this id in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etActivityEditAddressDetails;

  @NonNull
  public final ClearEditText etActivityEditAddressPerson;

  @NonNull
  public final ClearEditText etActivityEditAddressPhone;

  @NonNull
  public final ClearEditText etActivityEditWorkType;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both radio buttons and the group are found by separate id lookups; bind does not check that
   * the buttons are children of rgActivityPersonalSex.
   */
  @NonNull
  public final RadioButton rbActivityPersonalMan;

  @NonNull
  public final RadioButton rbActivityPersonalWoman;

  @NonNull
  public final RadioGroup rgActivityPersonalSex;

  @NonNull
  public final TextView tvSuozaiQuyu;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and four of them share the ClearEditText type and three the
   * TextView type. Reordering them in a call still compiles but puts views in the wrong fields.
   */
  private ActivityFilloutAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etActivityEditAddressDetails,
      @NonNull ClearEditText etActivityEditAddressPerson,
      @NonNull ClearEditText etActivityEditAddressPhone,
      @NonNull ClearEditText etActivityEditWorkType, @NonNull ImageView ivBack,
      @NonNull RadioButton rbActivityPersonalMan, @NonNull RadioButton rbActivityPersonalWoman,
      @NonNull RadioGroup rgActivityPersonalSex, @NonNull TextView tvSuozaiQuyu,
      @NonNull TextView tvTijiao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etActivityEditAddressDetails = etActivityEditAddressDetails;
    this.etActivityEditAddressPerson = etActivityEditAddressPerson;
    this.etActivityEditAddressPhone = etActivityEditAddressPhone;
    this.etActivityEditWorkType = etActivityEditWorkType;
    this.ivBack = ivBack;
    this.rbActivityPersonalMan = rbActivityPersonalMan;
    this.rbActivityPersonalWoman = rbActivityPersonalWoman;
    this.rgActivityPersonalSex = rgActivityPersonalSex;
    this.tvSuozaiQuyu = tvSuozaiQuyu;
    this.tvTijiao = tvTijiao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilloutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilloutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent for layout params but does not attach to it; attachToParent
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fillout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilloutAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    // Each step assigns id before its lookup, so id always holds the id being checked. For
    // example, if tv_suozai_quyu and tv_tijiao are both missing, the first eight lookups succeed,
    // the ninth breaks with id set to tv_suozai_quyu, and only that name is reported.
    missingId: {
      id = R.id.et_activity_edit_address_details;
      ClearEditText etActivityEditAddressDetails = rootView.findViewById(id);
      if (etActivityEditAddressDetails == null) {
        break missingId;
      }

      id = R.id.et_activity_edit_address_person;
      ClearEditText etActivityEditAddressPerson = rootView.findViewById(id);
      if (etActivityEditAddressPerson == null) {
        break missingId;
      }

      id = R.id.et_activity_edit_address_phone;
      ClearEditText etActivityEditAddressPhone = rootView.findViewById(id);
      if (etActivityEditAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_activity_edit_work_type;
      ClearEditText etActivityEditWorkType = rootView.findViewById(id);
      if (etActivityEditWorkType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_activity_personal_man;
      RadioButton rbActivityPersonalMan = rootView.findViewById(id);
      if (rbActivityPersonalMan == null) {
        break missingId;
      }

      id = R.id.rb_activity_personal_woman;
      RadioButton rbActivityPersonalWoman = rootView.findViewById(id);
      if (rbActivityPersonalWoman == null) {
        break missingId;
      }

      // The group is looked up after its two buttons, because the order follows id names, not the
      // nesting in the layout.
      id = R.id.rg_activity_personal_sex;
      RadioGroup rgActivityPersonalSex = rootView.findViewById(id);
      if (rgActivityPersonalSex == null) {
        break missingId;
      }

      id = R.id.tv_suozai_quyu;
      TextView tvSuozaiQuyu = rootView.findViewById(id);
      if (tvSuozaiQuyu == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups succeed, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new ActivityFilloutAddressBinding((LinearLayout) rootView, etActivityEditAddressDetails,
          etActivityEditAddressPerson, etActivityEditAddressPhone, etActivityEditWorkType, ivBack,
          rbActivityPersonalMan, rbActivityPersonalWoman, rgActivityPersonalSex, tvSuozaiQuyu,
          tvTijiao, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the entry,
    // such as the id tv_tijiao, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
