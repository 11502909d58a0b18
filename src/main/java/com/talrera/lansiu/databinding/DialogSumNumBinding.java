/*
 * Binds the dialog_sum_num layout, exposing an inner LinearLayout, a close image and the text
 * views mTvBjNum, mTvDianZanNum and mTvScNum as non-null fields. inflate creates the root from the
 * layout and calls bind, which finds each child by ID in declaration order. One missing child
 * aborts the whole binding with an exception naming its ID, so callers never receive a partly
 * filled instance.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogSumNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID mFlCode must be a LinearLayout or a subclass; any other type fails in bind
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout mFlCode;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvBjNum;

  @NonNull
  public final TextView mTvDianZanNum;

  @NonNull
  public final TextView mTvScNum;

  /**
   * Private; bind is the only caller, after all five lookups succeed.
   */
  private DialogSumNumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mFlCode,
      @NonNull ImageView mIvClose, @NonNull TextView mTvBjNum, @NonNull TextView mTvDianZanNum,
      @NonNull TextView mTvScNum) {
    this.rootView = rootView;
    this.mFlCode = mFlCode;
    this.mIvClose = mIvClose;
    this.mTvBjNum = mTvBjNum;
    this.mTvDianZanNum = mTvDianZanNum;
    this.mTvScNum = mTvScNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSumNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSumNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_sum_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSumNumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mFlCode;
      LinearLayout mFlCode = rootView.findViewById(id);
      if (mFlCode == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvBjNum;
      TextView mTvBjNum = rootView.findViewById(id);
      if (mTvBjNum == null) {
        break missingId;
      }

      id = R.id.mTvDianZanNum;
      TextView mTvDianZanNum = rootView.findViewById(id);
      if (mTvDianZanNum == null) {
        break missingId;
      }

      id = R.id.mTvScNum;
      TextView mTvScNum = rootView.findViewById(id);
      if (mTvScNum == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new DialogSumNumBinding((LinearLayout) rootView, mFlCode, mIvClose, mTvBjNum,
          mTvDianZanNum, mTvScNum);
    }
    // e.g. if mTvBjNum is missing, mFlCode and mIvClose were found, the later two lookups never
    // run, and the message names mTvBjNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
