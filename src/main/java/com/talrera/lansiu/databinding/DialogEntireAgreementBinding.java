/*
 * Inflates dialog_entire_agreement, or binds an existing view from it, and keeps the LinearLayout
 * root, one inner LinearLayout and four text views as final fields. Both inflate overloads pass
 * the new root to bind, which resolves the five child IDs in order. The first ID not found ends
 * the lookup with a NullPointerException carrying its resource name, so no binding is returned
 * with a null field.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogEntireAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlDialog;

  @NonNull
  public final TextView mTvAgreeLogin;

  @NonNull
  public final TextView mTvPrivacyAgreement;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvUserAgreement;

  /**
   * Only bind calls this, after checking that each view exists.
   */
  private DialogEntireAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlDialog, @NonNull TextView mTvAgreeLogin,
      @NonNull TextView mTvPrivacyAgreement, @NonNull TextView mTvRefuse,
      @NonNull TextView mTvUserAgreement) {
    this.rootView = rootView;
    this.mLlDialog = mLlDialog;
    this.mTvAgreeLogin = mTvAgreeLogin;
    this.mTvPrivacyAgreement = mTvPrivacyAgreement;
    this.mTvRefuse = mTvRefuse;
    this.mTvUserAgreement = mTvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntireAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntireAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the value returned is the inflated root
    // needed by bind.
    View root = inflater.inflate(R.layout.dialog_entire_agreement, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntireAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order; breaking here after any null result skips the
    // constructor.
    missingId: {
      id = R.id.mLlDialog;
      LinearLayout mLlDialog = rootView.findViewById(id);
      if (mLlDialog == null) {
        break missingId;
      }

      id = R.id.mTvAgreeLogin;
      TextView mTvAgreeLogin = rootView.findViewById(id);
      if (mTvAgreeLogin == null) {
        break missingId;
      }

      id = R.id.mTvPrivacyAgreement;
      TextView mTvPrivacyAgreement = rootView.findViewById(id);
      if (mTvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = rootView.findViewById(id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = R.id.mTvUserAgreement;
      TextView mTvUserAgreement = rootView.findViewById(id);
      if (mTvUserAgreement == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so it must itself be a LinearLayout.
      return new DialogEntireAgreementBinding((LinearLayout) rootView, mLlDialog, mTvAgreeLogin,
          mTvPrivacyAgreement, mTvRefuse, mTvUserAgreement);
    }
    // If both mTvRefuse and mTvUserAgreement are missing, only mTvRefuse is named, since the
    // lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
