/*
 * Inflates dialog_drivacy and holds its LinearLayout root and three text views. bind looks up
 * tv_close, tv_content2 and tv_extract in that order and throws NullPointerException naming the
 * first ID missing; otherwise it returns a binding whose fields are all non-null.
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

public final class DialogDrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvExtract;

  private DialogDrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvContent2, @NonNull TextView tvExtract) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent2 = tvContent2;
    this.tvExtract = tvExtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_drivacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every break, which is what lets it be read after this block.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_extract;
      TextView tvExtract = rootView.findViewById(id);
      if (tvExtract == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view passed to bind is not a
      // LinearLayout.
      return new DialogDrivacyBinding((LinearLayout) rootView, tvClose, tvContent2, tvExtract);
    }
    // For example, a layout with tv_close but without tv_content2 stops at the second lookup and
    // reports id/tv_content2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
