/*
 * Inflates dialog_delete, or binds a view already inflated from it, and keeps its LinearLayout
 * root plus two layouts and four text views as final fields. inflate delegates to bind, which
 * checks the six IDs in order and throws on the first one it cannot find, so an instance only ever
 * holds non-null views.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQx;

  @NonNull
  public final LinearLayout mLlDialog;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvQurding;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQx,
      @NonNull LinearLayout mLlDialog, @NonNull TextView tvContext, @NonNull TextView tvQurding,
      @NonNull TextView tvQuxiao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llQx = llQx;
    this.mLlDialog = mLlDialog;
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
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks straight to the message below; a later ID is never
    // searched once an earlier one is missing.
    missingId: {
      id = R.id.ll_qx;
      LinearLayout llQx = rootView.findViewById(id);
      if (llQx == null) {
        break missingId;
      }

      id = R.id.mLlDialog;
      LinearLayout mLlDialog = rootView.findViewById(id);
      if (mLlDialog == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_qurding;
      TextView tvQurding = rootView.findViewById(id);
      if (tvQurding == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new DialogDeleteBinding((LinearLayout) rootView, llQx, mLlDialog, tvContext, tvQurding,
          tvQuxiao, tvTitle);
    }
    // If tv_context is missing, id still holds R.id.tv_context at the break, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
