/*
 * Binds the item_store_list layout to typed fields: a LinearLayout root, a logo ImageView and four
 * TextViews found by ID. The llTop field is the root view itself, not a looked-up child, so llTop
 * and getRoot return the same object. inflate builds the tree from the layout resource and hands
 * it to bind. bind checks each child in a fixed order and throws, naming the ID, at the first one
 * absent.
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

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemStoreLogo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvItemStoreAddress;

  @NonNull
  public final TextView tvItemStoreDistance;

  @NonNull
  public final TextView tvItemStoreName;

  @NonNull
  public final TextView tvItemStorePhone;

  private ItemStoreListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemStoreLogo,
      @NonNull LinearLayout llTop, @NonNull TextView tvItemStoreAddress,
      @NonNull TextView tvItemStoreDistance, @NonNull TextView tvItemStoreName,
      @NonNull TextView tvItemStorePhone) {
    this.rootView = rootView;
    this.ivItemStoreLogo = ivItemStoreLogo;
    this.llTop = llTop;
    this.tvItemStoreAddress = tvItemStoreAddress;
    this.tvItemStoreDistance = tvItemStoreDistance;
    this.tvItemStoreName = tvItemStoreName;
    this.tvItemStorePhone = tvItemStorePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater create layout params of the parent's
    // type without attaching. The addView below then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.iv_item_store_logo;
      ImageView ivItemStoreLogo = rootView.findViewById(id);
      if (ivItemStoreLogo == null) {
        break missingId;
      }

      // Assigned straight from the root without a lookup, so this step never breaks out. Its cast
      // would throw ClassCastException if the layout's root were not a LinearLayout.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tv_item_store_address;
      TextView tvItemStoreAddress = rootView.findViewById(id);
      if (tvItemStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_store_distance;
      TextView tvItemStoreDistance = rootView.findViewById(id);
      if (tvItemStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_store_name;
      TextView tvItemStoreName = rootView.findViewById(id);
      if (tvItemStoreName == null) {
        break missingId;
      }

      id = R.id.tv_item_store_phone;
      TextView tvItemStorePhone = rootView.findViewById(id);
      if (tvItemStorePhone == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already held in
      // llTop.
      return new ItemStoreListBinding((LinearLayout) rootView, ivItemStoreLogo, llTop,
          tvItemStoreAddress, tvItemStoreDistance, tvItemStoreName, tvItemStorePhone);
    }
    // Example: a layout without tv_item_store_name breaks at the fourth lookup, so the exception
    // names that ID and the phone lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
