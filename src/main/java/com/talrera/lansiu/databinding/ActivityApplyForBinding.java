/*
 * Wraps the activity_apply_for layout so callers reach its fifteen named child views through final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every required id in a fixed order, then either constructs the holder or
 * throws, naming the first id it could not find. The root must be a LinearLayout because bind
 * casts it to one.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityApplyForBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBepositBank;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdCardAgainst;

  @NonNull
  public final ImageView ivIdCardJust;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgainst;

  @NonNull
  public final TextView tvJust;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYY;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityApplyForBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankAccount,
      @NonNull EditText etBepositBank, @NonNull EditText etCard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivIdCardAgainst,
      @NonNull ImageView ivIdCardJust, @NonNull TextView tvAddr, @NonNull TextView tvAddress,
      @NonNull TextView tvAgainst, @NonNull TextView tvJust, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvYY) {
    this.rootView = rootView;
    this.etBankAccount = etBankAccount;
    this.etBepositBank = etBepositBank;
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivIdCardAgainst = ivIdCardAgainst;
    this.ivIdCardJust = ivIdCardJust;
    this.tvAddr = tvAddr;
    this.tvAddress = tvAddress;
    this.tvAgainst = tvAgainst;
    this.tvJust = tvJust;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvYY = tvYY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so showing it shows every view held in the
    // fields.
    return rootView;
  }

  @NonNull
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_for, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a missing view is reported only after the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step stores its id before calling findViewById, so on a break id still holds the
    // failing one. For example, if etCard is absent, id is left equal to R.id.etCard and the
    // exception names that resource.
    missingId: {
      id = R.id.etBankAccount;
      EditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.etBepositBank;
      EditText etBepositBank = rootView.findViewById(id);
      if (etBepositBank == null) {
        break missingId;
      }

      id = R.id.etCard;
      EditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_against;
      ImageView ivIdCardAgainst = rootView.findViewById(id);
      if (ivIdCardAgainst == null) {
        break missingId;
      }

      id = R.id.iv_id_card_just;
      ImageView ivIdCardJust = rootView.findViewById(id);
      if (ivIdCardJust == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_against;
      TextView tvAgainst = rootView.findViewById(id);
      if (tvAgainst == null) {
        break missingId;
      }

      id = R.id.tv_just;
      TextView tvJust = rootView.findViewById(id);
      if (tvJust == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This id comes from com.example.library.R rather than the app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYY;
      TextView tvYY = rootView.findViewById(id);
      if (tvYY == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityApplyForBinding((LinearLayout) rootView, etBankAccount, etBepositBank,
          etCard, etName, etPhone, ivBack, ivIdCardAgainst, ivIdCardJust, tvAddr, tvAddress,
          tvAgainst, tvJust, tvSubmit, tvTitle, tvYY);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
