/*
 * Wraps the item_msg_order layout, a LinearLayout root with a FrameLayout and a ViewFlipper
 * inside. inflate produces the tree, and bind looks up the two children in order. It returns the
 * wrapper when both exist and otherwise throws with the resource name of the first missing one.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemMsgOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held and looked up as a FrameLayout, so the view under this id must be a FrameLayout or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mCardView;

  @NonNull
  public final ViewFlipper mViewFlipper;

  private ItemMsgOrderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mCardView,
      @NonNull ViewFlipper mViewFlipper) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mViewFlipper = mViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the root joins parent through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_msg_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mCardView;
      FrameLayout mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      // Checked second, so if both ids were missing the message would name mCardView.
      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = rootView.findViewById(id);
      if (mViewFlipper == null) {
        break missingId;
      }

      return new ItemMsgOrderBinding((LinearLayout) rootView, mCardView, mViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
