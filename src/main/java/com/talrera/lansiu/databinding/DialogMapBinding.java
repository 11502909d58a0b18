/*
 * Holds the views of the map dialog layout, a container LinearLayout and four text views, as final
 * fields reachable from one object. inflate loads the layout and passes its root to bind. bind
 * resolves the five IDs in order and throws on the first one that is absent. getRoot returns the
 * outer LinearLayout for the dialog to show.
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

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id values are shared across the app, and DialogReleaseBinding looks up mLLAll, mTvClose,
   * mTvReply and mtvReport under the same names, so renaming one of these IDs in a layout affects
   * both classes.
   */
  @NonNull
  public final LinearLayout mLLAll;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvReply;

  /**
   * The field keeps the lowercase-t spelling of its ID, mtvReport, unlike its neighbours, so
   * references must use it exactly.
   */
  @NonNull
  public final TextView mtvReport;

  private DialogMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLAll,
      @NonNull TextView mTvClose, @NonNull TextView mTvComment, @NonNull TextView mTvReply,
      @NonNull TextView mtvReport) {
    this.rootView = rootView;
    this.mLLAll = mLLAll;
    this.mTvClose = mTvClose;
    this.mTvComment = mTvComment;
    this.mTvReply = mTvReply;
    this.mtvReport = mtvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the return value is the layout itself; attaching only
    // when asked means parent may be null whenever attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, which is what the error path reads after a
    // break.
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

      id = R.id.mtvReport;
      TextView mtvReport = rootView.findViewById(id);
      if (mtvReport == null) {
        break missingId;
      }

      // The cast assumes dialog_map has a LinearLayout root; a different root type fails here
      // after all lookups succeed.
      return new DialogMapBinding((LinearLayout) rootView, mLLAll, mTvClose, mTvComment, mTvReply,
          mtvReport);
    }
    // Converts the failed numeric ID to its resource name so the exception identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
