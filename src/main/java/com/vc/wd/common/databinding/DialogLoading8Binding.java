/*
 * Wraps the dialog_loading8 layout in a holder of typed views. Either inflate the layout,
 * optionally attaching it to a parent, or pass an already inflated root to bind. bind looks up the
 * progress bar, the SpinKit view and the hint TextView and fails fast if any is absent. The root
 * and the three children are fixed at construction.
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

public final class DialogLoading8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvDialogLoadingHint;

  private DialogLoading8Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull SpinKitView spinKit, @NonNull TextView tvDialogLoadingHint) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.spinKit = spinKit;
    this.tvDialogLoadingHint = tvDialogLoadingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading8Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller adds the
    // view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens separately so the returned view
    // is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_loading8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading8Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first lookup that returns null jumps past the constructor call, with id still holding
    // that view's id.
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

      return new DialogLoading8Binding((LinearLayout) rootView, progressBar1, spinKit,
          tvDialogLoadingHint);
    }
    // The numeric id is turned into its full resource name, e.g. one ending in id/spin_kit, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
