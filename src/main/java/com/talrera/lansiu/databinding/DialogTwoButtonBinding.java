/*
 * Binds the dialog_two_button layout, a LinearLayout root with an inner LinearLayout and four text
 * views. inflate creates the tree and hands its root to bind. bind looks up each child by id in
 * order and builds the binding, or throws a NullPointerException naming the first missing id. The
 * title view's id comes from com.example.library.R rather than this app's R.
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
 * 可二次确认提示Dialog
 * */
public final class DialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQx;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvQurding;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Found with the id constant from com.example.library.R, unlike the other fields, which use this
   * app's R.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogTwoButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQx,
      @NonNull TextView tvContext, @NonNull TextView tvQurding, @NonNull TextView tvQuxiao,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llQx = llQx;
    this.tvContext = tvContext;
    this.tvQurding = tvQurding;
    this.tvQuxiao = tvQuxiao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The root is attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as ll_qx, tv_context, tv_qurding, tv_quxiao, tv_title. The first one returning
    // null breaks out with id still set to it.
    missingId: {
      id = R.id.ll_qx;
      LinearLayout llQx = rootView.findViewById(R.id.ll_qx);
      if (llQx == null) {
        break missingId;
      }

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

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(R.id.tv_quxiao);
      if (tvQuxiao == null) {
        break missingId;
      }

      // tv_title is referenced through the library module's R class. If it is missing,
      // getResourceName below still turns that id into the name reported.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.example.library.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogTwoButtonBinding((LinearLayout) rootView, llQx, tvContext, tvQurding,
          tvQuxiao, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
