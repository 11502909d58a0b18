/*
 * Wraps the dialog_report layout so callers reach its LinearLayout container, a divider view and
 * the close, comment, reply, remove and report text views through final fields instead of repeated
 * lookups. Callers either inflate, which builds the layout and passes its root to bind, or call
 * bind directly on a view already inflated from that layout. bind resolves every child by ID in a
 * fixed order and either returns a fully populated instance or throws, so no field of an instance
 * is ever null.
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

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLAll;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvReply;

  @NonNull
  public final View mViewLine3;

  @NonNull
  public final TextView mtvRemove;

  @NonNull
  public final TextView mtvReport;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLAll,
      @NonNull TextView mTvClose, @NonNull TextView mTvComment, @NonNull TextView mTvReply,
      @NonNull View mViewLine3, @NonNull TextView mtvRemove, @NonNull TextView mtvReport) {
    this.rootView = rootView;
    this.mLLAll = mLLAll;
    this.mTvClose = mTvClose;
    this.mTvComment = mTvComment;
    this.mTvReply = mTvReply;
    this.mViewLine3 = mViewLine3;
    this.mtvRemove = mtvRemove;
    this.mtvReport = mtvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches in the next step, so a given parent only supplies layout
    // params during inflation; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mLLAll;
      LinearLayout mLLAll = rootView.findViewById(id);
      if (mLLAll == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      TextView mTvClose = rootView.findViewById(id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = rootView.findViewById(id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvReply;
      TextView mTvReply = rootView.findViewById(id);
      if (mTvReply == null) {
        break missingId;
      }

      id = R.id.mViewLine3;
      View mViewLine3 = rootView.findViewById(id);
      if (mViewLine3 == null) {
        break missingId;
      }

      id = R.id.mtvRemove;
      TextView mtvRemove = rootView.findViewById(id);
      if (mtvRemove == null) {
        break missingId;
      }

      id = R.id.mtvReport;
      TextView mtvReport = rootView.findViewById(id);
      if (mtvReport == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogReportBinding((LinearLayout) rootView, mLLAll, mTvClose, mTvComment, mTvReply,
          mViewLine3, mtvRemove, mtvReport);
    }
    // id still holds the last ID tried, which is the missing one; e.g. if mTvClose and mtvReport
    // are both absent, the message names mTvClose because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
