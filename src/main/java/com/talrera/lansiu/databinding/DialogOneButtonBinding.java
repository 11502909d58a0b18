/*
 * Binds the dialog_one_button layout, a LinearLayout root holding two text views, and exposes them
 * as fields. inflate creates the view tree and hands it to bind, which finds both children or
 * throws a NullPointerException naming the first one it cannot find.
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

/**
 * 简单一个按钮提示Dialog
 * */
public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvQurding;

  private DialogOneButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContext,
      @NonNull TextView tvQurding) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvQurding = tvQurding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_context is searched before tv_qurding, so when both are missing the error names
    // tv_context.
    missingId: {
      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(R.id.tv_context);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_qurding;
      TextView tvQurding = rootView.findViewById(R.id.tv_qurding);
      if (tvQurding == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogOneButtonBinding((LinearLayout) rootView, tvContext, tvQurding);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
