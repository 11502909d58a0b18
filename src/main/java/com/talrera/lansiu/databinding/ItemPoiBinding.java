/*
 * Gives typed access to the item_poi layout's LinearLayout root and its two TextViews, mTvAddress
 * and mTvAddressInfo. Either inflate overload creates the hierarchy and hands it to bind, which
 * resolves both ids and fails on the first one absent.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAddressInfo;

  private ItemPoiBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAddress,
      @NonNull TextView mTvAddressInfo) {
    this.rootView = rootView;
    this.mTvAddress = mTvAddress;
    this.mTvAddressInfo = mTvAddressInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    // A null parent combined with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // mTvAddress is looked up before mTvAddressInfo, which fixes which id an error names when both
    // are absent.
    missingId: {
      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvAddressInfo;
      TextView mTvAddressInfo = rootView.findViewById(id);
      if (mTvAddressInfo == null) {
        break missingId;
      }

      // Succeeds only when rootView is a LinearLayout; any other type fails the cast.
      return new ItemPoiBinding((LinearLayout) rootView, mTvAddress, mTvAddressInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
