/*
 * Holds typed references to the views of the activity_sign_up layout: a check box, three text
 * views, a button, a toolbar and a nested title-bar binding. Callers obtain an instance from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on an
 * existing root. bind resolves each required id in a fixed order and builds the instance only if
 * all seven are found. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first id it could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox mAppCompatCheckBox;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvPhoneLogin;

  @NonNull
  public final TextView mTvPrivacyAgreement;

  @NonNull
  public final TextView mTvUserAgreement;

  /**
   * Held as a Button; the view registered under R.id.mTvWeixinLogin must be a Button or a
   * subclass, or the lookup assignment fails with a ClassCastException.
   */
  @NonNull
  public final Button mTvWeixinLogin;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox mAppCompatCheckBox, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvPhoneLogin, @NonNull TextView mTvPrivacyAgreement,
      @NonNull TextView mTvUserAgreement, @NonNull Button mTvWeixinLogin,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mAppCompatCheckBox = mAppCompatCheckBox;
    this.mTabbar = mTabbar;
    this.mTvPhoneLogin = mTvPhoneLogin;
    this.mTvPrivacyAgreement = mTvPrivacyAgreement;
    this.mTvUserAgreement = mTvUserAgreement;
    this.mTvWeixinLogin = mTvWeixinLogin;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each lookup means a break leaves the failing id behind; e.g. if
    // mTvUserAgreement alone is missing, the first four lookups succeed and the error names
    // mTvUserAgreement.
    missingId: {
      id = R.id.mAppCompatCheckBox;
      AppCompatCheckBox mAppCompatCheckBox = rootView.findViewById(id);
      if (mAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Turns the found include root into its own binding, so the title bar's children are reached
      // through mTabbar.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvPhoneLogin;
      TextView mTvPhoneLogin = rootView.findViewById(id);
      if (mTvPhoneLogin == null) {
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

      id = R.id.mTvWeixinLogin;
      Button mTvWeixinLogin = rootView.findViewById(id);
      if (mTvWeixinLogin == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySignUpBinding((LinearLayout) rootView, mAppCompatCheckBox,
          binding_mTabbar, mTvPhoneLogin, mTvPrivacyAgreement, mTvUserAgreement, mTvWeixinLogin,
          toorBar);
    }
    // Builds a readable id name for the error, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
