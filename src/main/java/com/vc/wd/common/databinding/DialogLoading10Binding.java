/*
 * Binds the dialog_loading10 layout: a LinearLayout root holding a ProgressBar, a SpinKitView and
 * a hint TextView, each exposed as a final field. inflate builds the view tree and passes it to
 * bind. bind looks the three children up by id and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.vc.wd.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.vc.wd.common.R;

public final class DialogLoading10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvDialogLoadingHint;

  private DialogLoading10Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull SpinKitView spinKit, @NonNull TextView tvDialogLoadingHint) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.spinKit = spinKit;
    this.tvDialogLoadingHint = tvDialogLoadingHint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading10Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Because the
    // view is attached by hand afterwards, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_loading10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading10Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_loading_hint;
      TextView tvDialogLoadingHint = rootView.findViewById(id);
      if (tvDialogLoadingHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogLoading10Binding((LinearLayout) rootView, progressBar1, spinKit,
          tvDialogLoadingHint);
    }
    // Example: if progressBar1 is found but spin_kit is not, id still holds R.id.spin_kit here, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
