/*
 * Binds the item_friends layout, a LinearLayout root with a CardView, two ImageViews and a second
 * LinearLayout found by id. bind resolves them in order and throws with the first missing view's
 * name. mLLAll is not looked up because it is the root itself, which getRoot also returns.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child CardView found by id, not the root.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mIvCode;

  @NonNull
  public final ImageView mIvFriends;

  @NonNull
  public final LinearLayout mLLAll;

  @NonNull
  public final LinearLayout mLlInvite;

  private ItemFriendsBinding(@NonNull LinearLayout rootView, @NonNull CardView mCardView,
      @NonNull ImageView mIvCode, @NonNull ImageView mIvFriends, @NonNull LinearLayout mLLAll,
      @NonNull LinearLayout mLlInvite) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mIvCode = mIvCode;
    this.mIvFriends = mIvFriends;
    this.mLLAll = mLLAll;
    this.mLlInvite = mLlInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break reports the view that was null.
    missingId: {
      id = R.id.mCardView;
      CardView mCardView = rootView.findViewById(R.id.mCardView);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mIvCode;
      ImageView mIvCode = rootView.findViewById(R.id.mIvCode);
      if (mIvCode == null) {
        break missingId;
      }

      id = R.id.mIvFriends;
      ImageView mIvFriends = rootView.findViewById(R.id.mIvFriends);
      if (mIvFriends == null) {
        break missingId;
      }

      // Taken directly from the root, so it has no id check and never appears in the exception.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mLLAll = (LinearLayout) rootView;

      id = R.id.mLlInvite;
      LinearLayout mLlInvite = rootView.findViewById(R.id.mLlInvite);
      if (mLlInvite == null) {
        break missingId;
      }

      return new ItemFriendsBinding((LinearLayout) rootView, mCardView, mIvCode, mIvFriends,
          mLLAll, mLlInvite);
    }
    // Resolves the failing id to a resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
