/*
 * Maps the views of R.layout.activity_login onto typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up seventeen ids in declaration order and wraps the
 * included title bar in an ItemTitleBinding. It calls the private constructor only after every
 * lookup succeeded. The first absent id aborts binding with a NullPointerException carrying that
 * id's resource name, so every field of a returned instance is non-null.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. bind casts it to LinearLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final ImageView mIvSelect;

  /**
   * Binding of the included title layout, created from the view under the mTabbar id rather than
   * holding that view itself.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final TextView mTvPrivacyAgreement;

  @NonNull
  public final TextView mTvUserAgreement;

  @NonNull
  public final Toolbar toorBar;

  /**
   * These fields continue the same constructor and bind order as the group above. A layout lacking
   * any of them, such as ivWechatAuthLogin, makes bind throw even when every earlier view was
   * found.
   */
  @NonNull
  public final ImageView ivAliyAuthLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etRegistPhone;

  @NonNull
  public final EditText etRegistVerifycode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * A separate field and id from mTvLogin. bind requires both to exist, each found under its own
   * id.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView ivWechatAuthLogin;

  /**
   * Argument order must match the order bind passes. With six TextViews, four EditTexts and four
   * ImageViews among the parameters, swapping two same-typed arguments would still compile and
   * bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull EditText mEtCode, @NonNull EditText mEtName, @NonNull ImageView mIvSelect,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvCode, @NonNull TextView mTvLogin,
      @NonNull TextView mTvPrivacyAgreement, @NonNull TextView mTvUserAgreement,
      @NonNull Toolbar toorBar, @NonNull ImageView ivAliyAuthLogin, @NonNull ImageView ivBack, @NonNull EditText etRegistPhone, @NonNull EditText etRegistVerifycode, @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull ImageView ivWechatAuthLogin) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.mEtCode = mEtCode;
    this.mEtName = mEtName;
    this.mIvSelect = mIvSelect;
    this.mTabbar = mTabbar;
    this.mTvCode = mTvCode;
    this.mTvLogin = mTvLogin;
    this.mTvPrivacyAgreement = mTvPrivacyAgreement;
    this.mTvUserAgreement = mTvUserAgreement;
    this.toorBar = toorBar;
    this.ivAliyAuthLogin = ivAliyAuthLogin;
    this.ivBack = ivBack;
    this.etRegistPhone = etRegistPhone;
    this.etRegistVerifycode = etRegistVerifycode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.ivWechatAuthLogin = ivWechatAuthLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. parent only supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the first view that was not found.
    // For example, a layout lacking only tvGetCode breaks with id equal to R.id.tvGetCode.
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

      id = R.id.mIvSelect;
      ImageView mIvSelect = rootView.findViewById(id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Wraps the include's root so its children are reached through mTabbar. This runs before the
      // remaining lookups, so it executes even when a later id turns out to be missing.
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

      id = R.id.mTvPrivacyAgreement;
      TextView mTvPrivacyAgreement = rootView.findViewById(id);
      if (mTvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.mTvUserAgreement;
      TextView mTvUserAgreement = rootView.findViewById(id);
      if (mTvUserAgreement == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.ivAliyAuthLogin;
      ImageView ivAliyAuthLogin = rootView.findViewById(id);
      if (ivAliyAuthLogin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.ivWechatAuthLogin;
      ImageView ivWechatAuthLogin = rootView.findViewById(id);
      if (ivWechatAuthLogin == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null.
      return new ActivityLoginBinding((LinearLayout) rootView, flBg, mEtCode, mEtName, mIvSelect,
          binding_mTabbar, mTvCode, mTvLogin, mTvPrivacyAgreement, mTvUserAgreement, toorBar,
          ivAliyAuthLogin, ivBack, etRegistPhone, etRegistVerifycode, tvGetCode, tvLogin, ivWechatAuthLogin);
    }
    // Turns the numeric id into its resource name, e.g. "com.talrera.lansiu:id/tvGetCode", so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
