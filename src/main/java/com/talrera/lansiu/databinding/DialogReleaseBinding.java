/*
 * Binds the release dialog layout, a container LinearLayout and three text views, as final fields.
 * inflate loads dialog_release and calls bind, which resolves the four IDs in order and throws on
 * the first one missing. getRoot returns the LinearLayout root that the dialog shows.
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

public final class DialogReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These IDs are also looked up by DialogMapBinding, which additionally needs mTvComment; R.id
   * values are app-wide, so renaming one in either layout affects both classes.
   */
  @NonNull
  public final LinearLayout mLLAll;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvReply;

  /**
   * The field name keeps the ID's lowercase-t spelling, mtvReport, which differs from mTvReply and
   * mTvClose.
   */
  @NonNull
  public final TextView mtvReport;

  private DialogReleaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLAll,
      @NonNull TextView mTvClose, @NonNull TextView mTvReply, @NonNull TextView mtvReport) {
    this.rootView = rootView;
    this.mLLAll = mLLAll;
    this.mTvClose = mTvClose;
    this.mTvReply = mTvReply;
    this.mtvReport = mtvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned and bound, then added only on request;
    // with attachToParent true, a null parent causes a NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when a lookup fails and the code breaks out, id names
    // the first absent view among the four.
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

      // Reached only when all four lookups succeeded; the cast further requires a LinearLayout
      // root.
      return new DialogReleaseBinding((LinearLayout) rootView, mLLAll, mTvClose, mTvReply,
          mtvReport);
    }
    // Converts the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
