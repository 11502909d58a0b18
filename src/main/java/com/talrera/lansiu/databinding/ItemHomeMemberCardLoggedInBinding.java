/*
 * Wraps the item_home_member_card_logged_in layout, exposing one ImageView and two TextViews under
 * a CardView root. It looks up the same ivQrCode and tvPhoneNumber IDs as
 * ItemHomeMemberCardVipBinding. Even so, the two classes share no type beyond ViewBinding, so code
 * reaching those fields must handle each binding separately. inflate builds the tree and bind
 * checks the three children in order, throwing on the first missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeMemberCardLoggedInBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvApplyMember;

  @NonNull
  public final TextView tvPhoneNumber;

  private ItemHomeMemberCardLoggedInBinding(@NonNull CardView rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView tvApplyMember, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvApplyMember = tvApplyMember;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMemberCardLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMemberCardLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching needs attachToParent true and a non-null
    // parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_member_card_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMemberCardLoggedInBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order ivQrCode, tvApplyMember, tvPhoneNumber; if several are absent, only
    // the first in that order is named.
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvApplyMember;
      TextView tvApplyMember = rootView.findViewById(id);
      if (tvApplyMember == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root is then cast to CardView, which throws
      // ClassCastException for any other root type.
      return new ItemHomeMemberCardLoggedInBinding((CardView) rootView, ivQrCode, tvApplyMember,
          tvPhoneNumber);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into a readable name or
    // throws Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
