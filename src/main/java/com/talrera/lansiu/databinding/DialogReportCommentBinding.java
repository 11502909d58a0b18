/*
 * Binds the dialog_report_comment layout, exposing its close image and its RecyclerView as
 * non-null fields. inflate builds the layout and hands the root to bind; bind looks up the two
 * children by ID, returns an instance only when both exist, and otherwise throws naming the first
 * absent one.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogReportCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogReportCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the next step, so the
    // root is added once. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_report_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root other than a LinearLayout throws
      // ClassCastException.
      return new DialogReportCommentBinding((LinearLayout) rootView, mIvClose, mRecyclerView);
    }
    // If mIvClose is missing, mRecyclerView is never searched and the message names mIvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
