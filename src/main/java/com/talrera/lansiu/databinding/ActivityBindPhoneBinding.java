/*
 * Binds the views of the activity_bind_phone layout to typed fields. Both inflate overloads end in
 * bind, which looks up twelve ids in order and throws a NullPointerException naming the first
 * absent one. One entry is handled differently: the view found under mTabbar is passed to
 * ItemTitleBinding.bind, and the field keeps that returned object rather than the raw view. The
 * root handed to bind must be a LinearLayout, since bind casts to it before calling the private
 * constructor.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final EditText mEtName;

  /**
   * Holds a nested binding, so the views inside this entry are reached through this object's own
   * fields.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText etRegistPhone;

  @NonNull
  public final EditText etRegistVerifycode;

  /**
   * Parameter order must match the call at the end of bind. Several EditText and TextView
   * parameters sit next to each other, and swapping any two of them would still compile.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull EditText mEtCode, @NonNull EditText mEtName, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvCode, @NonNull TextView mTvLogin, @NonNull Toolbar toorBar, @NonNull ImageView ivBack, @NonNull TextView tvLogin, @NonNull TextView tvGetCode, @NonNull EditText etRegistPhone, @NonNull EditText etRegistVerifycode) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.mEtCode = mEtCode;
    this.mEtName = mEtName;
    this.mTabbar = mTabbar;
    this.mTvCode = mTvCode;
    this.mTvLogin = mTvLogin;
    this.toorBar = toorBar;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
    this.tvGetCode = tvGetCode;
    this.etRegistPhone = etRegistPhone;
    this.etRegistVerifycode = etRegistVerifycode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind gets the layout
    // root and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.mEtCode;
      EditText mEtCode = rootView.findViewById(id);
      if (mEtCode == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      // Looked up as a plain View because only ItemTitleBinding.bind needs its concrete contents.
      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside ItemTitleBinding.bind
      // surfaces from here even if later ids are also missing.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvCode;
      TextView mTvCode = rootView.findViewById(id);
      if (mTvCode == null) {
        break missingId;
      }

      id = R.id.mTvLogin;
      TextView mTvLogin = rootView.findViewById(id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.etRegistPhone;
      EditText etRegistPhone = rootView.findViewById(id);
      if (etRegistPhone == null) {
        break missingId;
      }

      id = R.id.etRegistVerifycode;
      EditText etRegistVerifycode = rootView.findViewById(id);
      if (etRegistVerifycode == null) {
        break missingId;
      }


      // The fifth argument is the nested binding, not the mTabbar view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, flBg, mEtCode, mEtName,
          binding_mTabbar, mTvCode, mTvLogin, toorBar, ivBack, tvLogin, tvGetCode, etRegistPhone, etRegistVerifycode);
    }
    // id holds the id of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
