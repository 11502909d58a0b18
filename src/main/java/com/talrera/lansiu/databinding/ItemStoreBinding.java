/*
 * Binds the item_store layout, whose root must be a LinearLayout, to ten required child views held
 * in final fields. The two inflate overloads create the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. Every field is filled from an id lookup; none of them reuses
 * the root.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvSoundbyte;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLLStore;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final TextView mTvAddFriend;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvSoundbyte, @NonNull ImageView mIvUrl, @NonNull LinearLayout mLLStore,
      @NonNull LinearLayout mLlRight, @NonNull TextView mTvAddFriend, @NonNull TextView mTvAddress,
      @NonNull TextView mTvPhone, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvSoundbyte = mIvSoundbyte;
    this.mIvUrl = mIvUrl;
    this.mLLStore = mLLStore;
    this.mLlRight = mLlRight;
    this.mTvAddFriend = mTvAddFriend;
    this.mTvAddress = mTvAddress;
    this.mTvPhone = mTvPhone;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached and without parent-derived layout params; the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the view itself. The addView
    // below does it at most once, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The lookup order is mIvBg, mIvSoundbyte, mIvUrl, mLLStore, mLlRight, mTvAddFriend,
    // mTvAddress, mTvPhone, mTvTime, mTvTitle. If the first nine succeed and mTvTitle is absent,
    // id equals R.id.mTvTitle at the break, and only that name reaches the message even if other
    // views would also be missing later.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = rootView.findViewById(id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvSoundbyte;
      ImageView mIvSoundbyte = rootView.findViewById(id);
      if (mIvSoundbyte == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLLStore;
      LinearLayout mLLStore = rootView.findViewById(id);
      if (mLLStore == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mTvAddFriend;
      TextView mTvAddFriend = rootView.findViewById(id);
      if (mTvAddFriend == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root of another type raises
      // ClassCastException here instead of the missing-view exception.
      return new ItemStoreBinding((LinearLayout) rootView, mIvBg, mIvSoundbyte, mIvUrl, mLLStore,
          mLlRight, mTvAddFriend, mTvAddress, mTvPhone, mTvTime, mTvTitle);
    }
    // The numeric id is turned into its package:type/entry name so the failure shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
