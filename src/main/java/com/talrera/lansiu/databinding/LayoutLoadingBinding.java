/*
 * Binds the layout_loading layout, whose root is a RelativeLayout, to a ProgressBar, a SpinKitView
 * from the ybq spinkit library and a TextView. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and throws, naming the ID, at the first missing one.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.talrera.lansiu.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvBfb;

  private LayoutLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull SpinKitView spinKit, @NonNull TextView tvBfb) {
    this.rootView = rootView;
    this.pb = pb;
    this.spinKit = spinKit;
    this.tvBfb = tvBfb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_bfb;
      TextView tvBfb = rootView.findViewById(id);
      if (tvBfb == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout, so the layout's top
      // element must be a RelativeLayout.
      return new LayoutLoadingBinding((RelativeLayout) rootView, pb, spinKit, tvBfb);
    }
    // Example: if spin_kit is missing, pb is found, the second lookup breaks with id set to
    // R.id.spin_kit, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
