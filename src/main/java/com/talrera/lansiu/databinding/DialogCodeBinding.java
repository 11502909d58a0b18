/*
 * Binds the views of dialog_code, rooted at a LinearLayout, to typed fields: a frame, two images
 * and two text views. The inflate methods build the view tree and pass its root to bind. bind
 * checks five IDs in order and returns the filled holder or throws for the first absent one.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlCode;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvCode;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvContent;

  private DialogCodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlCode,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvCode, @NonNull TextView mTvCode,
      @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mFlCode = mFlCode;
    this.mIvClose = mIvClose;
    this.mIvCode = mIvCode;
    this.mTvCode = mTvCode;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; with true it would return the
    // parent.
    View root = inflater.inflate(R.layout.dialog_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.mFlCode;
      FrameLayout mFlCode = rootView.findViewById(id);
      if (mFlCode == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvCode;
      ImageView mIvCode = rootView.findViewById(id);
      if (mIvCode == null) {
        break missingId;
      }

      id = R.id.mTvCode;
      TextView mTvCode = rootView.findViewById(id);
      if (mTvCode == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      // All five views are non-null by now; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogCodeBinding((LinearLayout) rootView, mFlCode, mIvClose, mIvCode, mTvCode,
          mTvContent);
    }
    // id is the ID that failed; if mIvCode and mTvContent are both absent, only mIvCode is named,
    // as package:id/mIvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
