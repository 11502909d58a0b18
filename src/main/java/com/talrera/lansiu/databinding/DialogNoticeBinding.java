/*
 * Binds the notice dialog layout, whose root is a FrameLayout, to a close icon, four LinearLayout
 * containers and a close text view. Both inflate overloads go through the three-argument form,
 * which inflates dialog_notice and calls bind. bind fetches each child by ID in a fixed order and
 * either constructs the binding or throws, naming the first ID it could not find. Holders of the
 * binding reach each view through its final field and show getRoot.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLlActivityNotice;

  /**
   * mLlActivityNotice and mLlActivityNoticeWebView are separate IDs; both must exist in the
   * layout, because either being absent aborts bind.
   */
  @NonNull
  public final LinearLayout mLlActivityNoticeWebView;

  @NonNull
  public final LinearLayout mLlDialog;

  @NonNull
  public final LinearLayout mLlWebview;

  @NonNull
  public final TextView mTvClose;

  private DialogNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLlActivityNotice, @NonNull LinearLayout mLlActivityNoticeWebView,
      @NonNull LinearLayout mLlDialog, @NonNull LinearLayout mLlWebview,
      @NonNull TextView mTvClose) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlActivityNotice = mLlActivityNotice;
    this.mLlActivityNoticeWebView = mLlActivityNoticeWebView;
    this.mLlDialog = mLlDialog;
    this.mLlWebview = mLlWebview;
    this.mTvClose = mTvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that creates a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method keeps a reference to the new root; with
    // attachToParent true a non-null parent is required, or addView throws.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable so that the code after the block can report whichever one
    // failed.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlActivityNotice;
      LinearLayout mLlActivityNotice = rootView.findViewById(id);
      if (mLlActivityNotice == null) {
        break missingId;
      }

      id = R.id.mLlActivityNoticeWebView;
      LinearLayout mLlActivityNoticeWebView = rootView.findViewById(id);
      if (mLlActivityNoticeWebView == null) {
        break missingId;
      }

      id = R.id.mLlDialog;
      LinearLayout mLlDialog = rootView.findViewById(id);
      if (mLlDialog == null) {
        break missingId;
      }

      id = R.id.mLlWebview;
      LinearLayout mLlWebview = rootView.findViewById(id);
      if (mLlWebview == null) {
        break missingId;
      }

      // mTvClose is looked up after mIvClose, so a layout missing both reports mIvClose.
      id = R.id.mTvClose;
      TextView mTvClose = rootView.findViewById(id);
      if (mTvClose == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; it throws ClassCastException if the layout root
      // has changed type.
      return new DialogNoticeBinding((FrameLayout) rootView, mIvClose, mLlActivityNotice,
          mLlActivityNoticeWebView, mLlDialog, mLlWebview, mTvClose);
    }
    // Builds the message from the resource name of the missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
