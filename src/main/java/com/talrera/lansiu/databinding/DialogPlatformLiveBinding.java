/*
 * Binds the platform-live dialog layout so that a code container, a close icon and a RecyclerView
 * sit behind final fields. inflate creates the view tree and hands its root to bind. bind looks up
 * the three children in order and either returns the binding or throws with the name of the first
 * missing ID. getRoot returns the LinearLayout root for display.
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

public final class DialogPlatformLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type follows the view class declared in the layout, so mFlCode is a LinearLayout
   * despite its prefix; changing the XML class requires the type here to match.
   */
  @NonNull
  public final LinearLayout mFlCode;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogPlatformLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mFlCode,
      @NonNull ImageView mIvClose, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mFlCode = mFlCode;
    this.mIvClose = mIvClose;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of the parent; attaching is
    // then done explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_platform_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFlCode;
      // The implicit generic cast of findViewById means a mismatch between the XML view class and
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout mFlCode = rootView.findViewById(id);
      if (mFlCode == null) {
        break missingId;
      }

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

      // All three lookups passed; the root must be a LinearLayout for this cast to succeed.
      return new DialogPlatformLiveBinding((LinearLayout) rootView, mFlCode, mIvClose,
          mRecyclerView);
    }
    // The first failed ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
