/*
 * Binds the dialog_wx_bind layout, exposing llQx, mLlDialog, mTvCancle, mTvContent, mTvOk and
 * mTvTitle as non-null fields. bind looks the six up in the order ll_qx, mLlDialog, mTvCancle,
 * mTv_content, mTvOk, mTv_title and throws naming the first one absent. inflate only creates the
 * root and calls bind.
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

public final class DialogWxBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQx;

  @NonNull
  public final LinearLayout mLlDialog;

  @NonNull
  public final TextView mTvCancle;

  /**
   * Bound from ID mTv_content, not mTvContent; mTvTitle likewise comes from mTv_title, so a field
   * name does not always match its layout ID.
   */
  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private; only bind constructs it, after all six lookups succeed.
   */
  private DialogWxBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQx,
      @NonNull LinearLayout mLlDialog, @NonNull TextView mTvCancle, @NonNull TextView mTvContent,
      @NonNull TextView mTvOk, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.llQx = llQx;
    this.mLlDialog = mLlDialog;
    this.mTvCancle = mTvCancle;
    this.mTvContent = mTvContent;
    this.mTvOk = mTvOk;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_wx_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxBindBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_qx;
      LinearLayout llQx = rootView.findViewById(id);
      if (llQx == null) {
        break missingId;
      }

      id = R.id.mLlDialog;
      LinearLayout mLlDialog = rootView.findViewById(id);
      if (mLlDialog == null) {
        break missingId;
      }

      id = R.id.mTvCancle;
      TextView mTvCancle = rootView.findViewById(id);
      if (mTvCancle == null) {
        break missingId;
      }

      id = R.id.mTv_content;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      TextView mTvOk = rootView.findViewById(id);
      if (mTvOk == null) {
        break missingId;
      }

      id = R.id.mTv_title;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new DialogWxBindBinding((LinearLayout) rootView, llQx, mLlDialog, mTvCancle,
          mTvContent, mTvOk, mTvTitle);
    }
    // e.g. if mTvCancle and mTv_title are both missing, the message names mTvCancle because its
    // check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
