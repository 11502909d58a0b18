/*
 * Wraps the invite-friends dialog layout so callers reach its close icon, two LinearLayout
 * sections and two text views through final fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and pass the new view to bind. bind resolves each child by ID once
 * and builds the instance, or throws if one is absent. bind can also be called directly on a view
 * that was inflated elsewhere, and getRoot returns the outer LinearLayout to display.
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

public final class DialogInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLGz;

  @NonNull
  public final LinearLayout mLLTop;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private DialogInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLGz, @NonNull LinearLayout mLLTop, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLLGz = mLLGz;
    this.mLLTop = mLLTop;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, while the parent can still supply layout params; attaching is done by hand below.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found, so the message names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLGz;
      LinearLayout mLLGz = rootView.findViewById(id);
      if (mLLGz == null) {
        break missingId;
      }

      id = R.id.mLLTop;
      LinearLayout mLLTop = rootView.findViewById(id);
      if (mLLTop == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // All five children were found; the root is cast here, so a layout whose root is not a
      // LinearLayout throws ClassCastException even though every lookup passed.
      return new DialogInviteFriendsBinding((LinearLayout) rootView, mIvClose, mLLGz, mLLTop,
          mTvContent, mTvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // exception text shows a name ending in id/mIvClose rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
