/*
 * Exposes the item_rabate_item layout: an ImageView and five TextViews under a LinearLayout root.
 * The inflate overloads inflate the layout and call bind, which looks up the six ids in order and
 * throws on the first absent one, so callers receive either a fully populated binding or an
 * exception.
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

public final class ItemRabateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOrderMoney;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTime;

  private ItemRabateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
      @NonNull TextView mTvId, @NonNull TextView mTvName, @NonNull TextView mTvOrderMoney,
      @NonNull TextView mTvPrice, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mTvId = mTvId;
    this.mTvName = mTvName;
    this.mTvOrderMoney = mTvOrderMoney;
    this.mTvPrice = mTvPrice;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRabateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRabateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater's return value is the layout root passed on to
    // bind.
    View root = inflater.inflate(R.layout.item_rabate_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRabateItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // mIvUrl is checked first and mTvTime last, so an error names the earliest missing id in that
    // order.
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOrderMoney;
      TextView mTvOrderMoney = rootView.findViewById(id);
      if (mTvOrderMoney == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // Requires the top view to be a LinearLayout; a different root type fails the cast rather
      // than reporting a missing id.
      return new ItemRabateItemBinding((LinearLayout) rootView, mIvUrl, mTvId, mTvName,
          mTvOrderMoney, mTvPrice, mTvTime);
    }
    // Runs only after a break and names the unresolved id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
