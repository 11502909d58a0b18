/*
 * Holds typed references to the four ImageViews of the item_home_add_coopoo layout, under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind finds
 * each image by ID in turn and returns the binding only once all four are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemHomeAddCoopooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAddCoopoo;

  @NonNull
  public final ImageView mIvNewPeopleGoods;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final ImageView mIvSignIn;

  private ItemHomeAddCoopooBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvAddCoopoo, @NonNull ImageView mIvNewPeopleGoods,
      @NonNull ImageView mIvShare, @NonNull ImageView mIvSignIn) {
    this.rootView = rootView;
    this.mIvAddCoopoo = mIvAddCoopoo;
    this.mIvNewPeopleGoods = mIvNewPeopleGoods;
    this.mIvShare = mIvShare;
    this.mIvSignIn = mIvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAddCoopooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAddCoopooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and bind always receives the inflated
    // layout root.
    View root = inflater.inflate(R.layout.item_home_add_coopoo, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAddCoopooBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvAddCoopoo;
      ImageView mIvAddCoopoo = rootView.findViewById(id);
      if (mIvAddCoopoo == null) {
        break missingId;
      }

      id = R.id.mIvNewPeopleGoods;
      ImageView mIvNewPeopleGoods = rootView.findViewById(id);
      if (mIvNewPeopleGoods == null) {
        break missingId;
      }

      // The ID resource name differs from the field name, so a missing share image is reported as
      // mIv_share, not mIvShare.
      id = R.id.mIv_share;
      ImageView mIvShare = rootView.findViewById(id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mIvSignIn;
      ImageView mIvSignIn = rootView.findViewById(id);
      if (mIvSignIn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, even after all lookups succeed.
      return new ItemHomeAddCoopooBinding((LinearLayout) rootView, mIvAddCoopoo, mIvNewPeopleGoods,
          mIvShare, mIvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
