/*
 * Wraps the item_home_member_card_vip layout, exposing an ImageView and four TextViews under a
 * CardView root. inflate builds the tree and passes it to bind, which checks the five children in
 * a fixed order and throws a NullPointerException naming the first absent ID. Compared with
 * ItemHomeMemberCardLoggedInBinding, it shares the ivQrCode and tvPhoneNumber IDs, has no
 * tvApplyMember, and adds tvMoreBenefits, tvPointsHint and tvPointsValue, so a caller switching
 * between the two layouts must switch bindings as well.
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

public final class ItemHomeMemberCardVipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvMoreBenefits;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPointsHint;

  @NonNull
  public final TextView tvPointsValue;

  private ItemHomeMemberCardVipBinding(@NonNull CardView rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView tvMoreBenefits, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPointsHint, @NonNull TextView tvPointsValue) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvMoreBenefits = tvMoreBenefits;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPointsHint = tvPointsHint;
    this.tvPointsValue = tvPointsValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMemberCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMemberCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; with attachToParent true, a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_home_member_card_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMemberCardVipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID goes into id before its lookup. For example, if tvPointsHint and tvPointsValue are
    // both absent, the break happens at tvPointsHint, and that is the ID reported.
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvMoreBenefits;
      TextView tvMoreBenefits = rootView.findViewById(id);
      if (tvMoreBenefits == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPointsHint;
      TextView tvPointsHint = rootView.findViewById(id);
      if (tvPointsHint == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = rootView.findViewById(id);
      if (tvPointsValue == null) {
        break missingId;
      }

      // All five lookups have succeeded. The unchecked cast then requires the root to be a
      // CardView, or ClassCastException is thrown.
      return new ItemHomeMemberCardVipBinding((CardView) rootView, ivQrCode, tvMoreBenefits,
          tvPhoneNumber, tvPointsHint, tvPointsValue);
    }
    // Converts the stored ID to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
