/*
 * Binds the item_share layout, a LinearLayout root with a nested LinearLayout and a TextView, so
 * callers can reach both children directly. inflate builds the layout and calls bind, which looks
 * up the two children and throws if either is missing.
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

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlShareType;

  @NonNull
  public final TextView mTvShareType;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlShareType,
      @NonNull TextView mTvShareType) {
    this.rootView = rootView;
    this.mLlShareType = mLlShareType;
    this.mTvShareType = mTvShareType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    int id;
    // mLlShareType is searched first, so if both children are missing the exception names
    // mLlShareType, and mTvShareType is never looked up.
    missingId: {
      id = R.id.mLlShareType;
      LinearLayout mLlShareType = rootView.findViewById(id);
      if (mLlShareType == null) {
        break missingId;
      }

      id = R.id.mTvShareType;
      TextView mTvShareType = rootView.findViewById(id);
      if (mTvShareType == null) {
        break missingId;
      }

      // Both children were found; this fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ItemShareBinding((LinearLayout) rootView, mLlShareType, mTvShareType);
    }
    // Converts the ID left by the break into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
