/*
 * Binds the activity_add_edit_address layout to typed view fields, one per required id. inflate
 * builds the view tree, then passes its root to bind, which looks up every id in a fixed order.
 * The mTabbar id points to an included layout, and it is wrapped in a nested ItemTitleBinding
 * rather than stored as a View. The first id whose lookup returns null ends the lookups and is
 * reported by name in a NullPointerException, so no binding is ever built with a missing view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * Each public field is final and non-null once built, so screens can use the views without null
 * checks.
 */
public final class ActivityAddEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCheckIsDefault;

  @NonNull
  public final EditText mEtMp;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final LinearLayout mLLBdaddress;

  @NonNull
  public final RelativeLayout mRvCheck;

  /**
   * A nested binding for the included title layout, not a View; reach its child views through this
   * object.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAddAddress;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShr;

  @NonNull
  public final EditText etActivityEditAddressDetails;

  @NonNull
  public final EditText etActivityEditAddressPerson;

  @NonNull
  public final EditText etActivityEditAddressPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDwAddress;

  /**
   * This is the framework android.widget.Switch, so the layout's widget at sbKaiguan must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch sbKaiguan;

  @NonNull
  public final TextView tvActivityEditAddressConfrim;

  @NonNull
  public final TextView tvSuozaiQuyu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to build an instance is through bind. The 23 parameters are
   * positional, and many of them share the type TextView or EditText.
   */
  private ActivityAddEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCheckIsDefault, @NonNull EditText mEtMp, @NonNull EditText mEtName,
      @NonNull EditText mEtPhone, @NonNull ImageView mIvCheck, @NonNull LinearLayout mLLBdaddress,
      @NonNull RelativeLayout mRvCheck, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvAddAddress, @NonNull TextView mTvAddress, @NonNull Toolbar toorBar,
      @NonNull TextView tvPhone, @NonNull TextView tvShr,
      @NonNull EditText etActivityEditAddressDetails,
      @NonNull EditText etActivityEditAddressPerson,
      @NonNull EditText etActivityEditAddressPhone,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llDwAddress,
      @NonNull Switch sbKaiguan,
      @NonNull TextView tvActivityEditAddressConfrim,
      @NonNull TextView tvSuozaiQuyu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mCheckIsDefault = mCheckIsDefault;
    this.mEtMp = mEtMp;
    this.mEtName = mEtName;
    this.mEtPhone = mEtPhone;
    this.mIvCheck = mIvCheck;
    this.mLLBdaddress = mLLBdaddress;
    this.mRvCheck = mRvCheck;
    this.mTabbar = mTabbar;
    this.mTvAddAddress = mTvAddAddress;
    this.mTvAddress = mTvAddress;
    this.toorBar = toorBar;
    this.tvPhone = tvPhone;
    this.tvShr = tvShr;
    this.etActivityEditAddressDetails = etActivityEditAddressDetails;
    this.etActivityEditAddressPerson = etActivityEditAddressPerson;
    this.etActivityEditAddressPhone = etActivityEditAddressPhone;
    this.ivBack = ivBack;
    this.llDwAddress = llDwAddress;
    this.sbKaiguan = sbKaiguan;
    this.tvActivityEditAddressConfrim = tvActivityEditAddressConfrim;
    this.tvSuozaiQuyu = tvSuozaiQuyu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, but the parent still supplies the root's layout
    // params. Attaching happens below, only on request, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the end of this labeled block, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.mCheckIsDefault;
      TextView mCheckIsDefault = rootView.findViewById(id);
      if (mCheckIsDefault == null) {
        break missingId;
      }

      id = R.id.mEtMp;
      EditText mEtMp = rootView.findViewById(id);
      if (mEtMp == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      EditText mEtPhone = rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mIvCheck;
      ImageView mIvCheck = rootView.findViewById(id);
      if (mIvCheck == null) {
        break missingId;
      }

      id = R.id.mLLBdaddress;
      LinearLayout mLLBdaddress = rootView.findViewById(id);
      if (mLLBdaddress == null) {
        break missingId;
      }

      id = R.id.mRvCheck;
      RelativeLayout mRvCheck = rootView.findViewById(id);
      if (mRvCheck == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Looked up as a plain View, because the included layout's own root type is handled by
      // ItemTitleBinding.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind is never called with a null view.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAddAddress;
      TextView mTvAddAddress = rootView.findViewById(id);
      if (mTvAddAddress == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The resource id uses underscores, tv_phone, while the field uses camel case, tvPhone, so
      // search by either name when renaming.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shr;
      TextView tvShr = rootView.findViewById(id);
      if (tvShr == null) {
        break missingId;
      }

      id = R.id.etActivityEditAddressDetails;
      EditText etActivityEditAddressDetails = rootView.findViewById(id);
      if (etActivityEditAddressDetails == null) {
        break missingId;
      }

      id = R.id.etActivityEditAddressPerson;
      EditText etActivityEditAddressPerson = rootView.findViewById(id);
      if (etActivityEditAddressPerson == null) {
        break missingId;
      }

      id = R.id.etActivityEditAddressPhone;
      EditText etActivityEditAddressPhone = rootView.findViewById(id);
      if (etActivityEditAddressPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDwAddress;
      LinearLayout llDwAddress = rootView.findViewById(id);
      if (llDwAddress == null) {
        break missingId;
      }

      id = R.id.sbKaiguan;
      Switch sbKaiguan = rootView.findViewById(id);
      if (sbKaiguan == null) {
        break missingId;
      }

      id = R.id.tvActivityEditAddressConfrim;
      TextView tvActivityEditAddressConfrim = rootView.findViewById(id);
      if (tvActivityEditAddressConfrim == null) {
        break missingId;
      }

      id = R.id.tvSuozaiQuyu;
      TextView tvSuozaiQuyu = rootView.findViewById(id);
      if (tvSuozaiQuyu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as tvPhone and tvShr, would still compile but would bind each field to the
      // wrong view.
      return new ActivityAddEditAddressBinding((LinearLayout) rootView, mCheckIsDefault, mEtMp,
          mEtName, mEtPhone, mIvCheck, mLLBdaddress, mRvCheck, binding_mTabbar, mTvAddAddress,
          mTvAddress, toorBar, tvPhone, tvShr, etActivityEditAddressDetails, etActivityEditAddressPerson, etActivityEditAddressPhone, ivBack, llDwAddress, sbKaiguan, tvActivityEditAddressConfrim, tvSuozaiQuyu, tvTitle);
    }
    // id still holds the last id looked up, which is the one that failed, and getResourceName
    // turns it into a readable "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
