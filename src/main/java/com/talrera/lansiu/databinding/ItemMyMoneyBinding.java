/*
 * Holds typed references to the three image views of the item_my_money layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each child by id and builds the instance through the private constructor. bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemMyMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBeansCoopoo;

  @NonNull
  public final ImageView mIvSharingCourtesy;

  @NonNull
  public final ImageView mIvWallet;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view exists.
   */
  private ItemMyMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBeansCoopoo,
      @NonNull ImageView mIvSharingCourtesy, @NonNull ImageView mIvWallet) {
    this.rootView = rootView;
    this.mIvBeansCoopoo = mIvBeansCoopoo;
    this.mIvSharingCourtesy = mIvSharingCourtesy;
    this.mIvWallet = mIvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. Use the three-argument
    // overload when the row goes into a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Inflating this way returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_my_money, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMoneyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view in
    // lookup order. If both mIvSharingCourtesy and mIvWallet are absent, only mIvSharingCourtesy
    // is reported.
    missingId: {
      id = R.id.mIvBeansCoopoo;
      ImageView mIvBeansCoopoo = (ImageView) rootView.findViewById(id);
      if (mIvBeansCoopoo == null) {
        break missingId;
      }

      id = R.id.mIvSharingCourtesy;
      ImageView mIvSharingCourtesy = (ImageView) rootView.findViewById(id);
      if (mIvSharingCourtesy == null) {
        break missingId;
      }

      id = R.id.mIvWallet;
      ImageView mIvWallet = (ImageView) rootView.findViewById(id);
      if (mIvWallet == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemMyMoneyBinding((LinearLayout) rootView, mIvBeansCoopoo, mIvSharingCourtesy,
          mIvWallet);
    }
    // getResourceName turns the numeric id back into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
