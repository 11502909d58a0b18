/*
 * Binds the root LinearLayout of the activity_without_code_login layout and six of its child views
 * into final fields. inflate builds the tree and hands the root to bind. bind looks up the six
 * required ids in a fixed order, stops at the first one findViewById cannot find, and reaches the
 * private constructor only when every lookup succeeds. getRoot returns the root the binding was
 * built from.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityWithoutCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final TextView tvAKeyLogin;

  @NonNull
  public final TextView tvLoginOperators;

  @NonNull
  public final TextView tvOtherLoginType;

  @NonNull
  public final TextView tvTitle;

  private ActivityWithoutCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView myPhone, @NonNull TextView tvAKeyLogin,
      @NonNull TextView tvLoginOperators, @NonNull TextView tvOtherLoginType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.myPhone = myPhone;
    this.tvAKeyLogin = tvAKeyLogin;
    this.tvLoginOperators = tvLoginOperators;
    this.tvOtherLoginType = tvOtherLoginType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithoutCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithoutCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching is done separately below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_without_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithoutCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_back is found but my_phone is absent, the break happens with id set to
    // R.id.my_phone, so the error names my_phone and not an earlier view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_phone;
      TextView myPhone = rootView.findViewById(id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.tv_a_key_login;
      TextView tvAKeyLogin = rootView.findViewById(id);
      if (tvAKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_operators;
      TextView tvLoginOperators = rootView.findViewById(id);
      if (tvLoginOperators == null) {
        break missingId;
      }

      id = R.id.tv_other_login_type;
      TextView tvOtherLoginType = rootView.findViewById(id);
      if (tvOtherLoginType == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityWithoutCodeLoginBinding((LinearLayout) rootView, ivBack, myPhone,
          tvAKeyLogin, tvLoginOperators, tvOtherLoginType, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. The
    // failure is reported as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
