/*
 * Binds the dialog_user_reort layout, exposing ivQuxiao and a RecyclerView as non-null fields.
 * inflate builds the root and delegates to bind; bind finds iv_quxiao, then mRecyclerView, and
 * throws with the name of the first one absent.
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

public final class DialogUserReortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuxiao;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogUserReortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuxiao,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.ivQuxiao = ivQuxiao;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserReortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserReortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done separately, and a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_user_reort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserReortBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_quxiao;
      ImageView ivQuxiao = rootView.findViewById(id);
      if (ivQuxiao == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogUserReortBinding((LinearLayout) rootView, ivQuxiao, mRecyclerView);
    }
    // e.g. with iv_quxiao missing, mRecyclerView is never searched and the message names
    // iv_quxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
