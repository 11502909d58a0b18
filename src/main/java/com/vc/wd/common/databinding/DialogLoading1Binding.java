/*
 * Binds the dialog_loading1 layout: a LinearLayout root with a SpinKitView and a hint TextView,
 * both exposed as final fields. inflate creates the tree and hands it to bind. bind finds the two
 * children in order and throws NullPointerException with the resource name of the first one that
 * is missing.
 */
package com.vc.wd.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.vc.wd.common.R;

public final class DialogLoading1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvDialogLoadingHint;

  private DialogLoading1Binding(@NonNull LinearLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull TextView tvDialogLoadingHint) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.tvDialogLoadingHint = tvDialogLoadingHint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root; the manual addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogLoading1Binding((LinearLayout) rootView, spinKit, tvDialogLoadingHint);
    }
    // Reached only through break, so id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
