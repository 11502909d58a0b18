/*
 * Binds the dialog_share_talk layout, whose only exposed view is its root FrameLayout. bind does
 * no ID lookups: it rejects a null root and casts it, so the layout needs no child IDs.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogShareTalkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; both fields refer to the root.
   */
  @NonNull
  public final FrameLayout mFlShareTalk;

  private DialogShareTalkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFlShareTalk) {
    this.rootView = rootView;
    this.mFlShareTalk = mFlShareTalk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTalkBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout mFlShareTalk = (FrameLayout) rootView;

    // A root that is not a FrameLayout throws ClassCastException at the cast above.
    return new DialogShareTalkBinding((FrameLayout) rootView, mFlShareTalk);
  }
}
