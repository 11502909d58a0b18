/*
 * Binds the item_myaddress_layout row, a LinearLayout holding one icon and four text views, to
 * typed fields. inflate creates the views and delegates to bind. bind finds the five children by
 * id in a fixed order and returns a binding only when all of them are present; otherwise it
 * throws. The returned object only exposes references: it does not set text or images itself.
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

public final class ItemMyaddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAddressIcon;

  @NonNull
  public final TextView tvItemAddressDefault;

  @NonNull
  public final TextView tvItemAddressDetails;

  @NonNull
  public final TextView tvItemAddressName;

  @NonNull
  public final TextView tvItemAddressPhone;

  /**
   * Reached only from bind, after all five lookups have succeeded, so no field is ever null.
   */
  private ItemMyaddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAddressIcon, @NonNull TextView tvItemAddressDefault,
      @NonNull TextView tvItemAddressDetails, @NonNull TextView tvItemAddressName,
      @NonNull TextView tvItemAddressPhone) {
    this.rootView = rootView;
    this.ivItemAddressIcon = ivItemAddressIcon;
    this.tvItemAddressDefault = tvItemAddressDefault;
    this.tvItemAddressDetails = tvItemAddressDetails;
    this.tvItemAddressName = tvItemAddressName;
    this.tvItemAddressPhone = tvItemAddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach. The root's layout params
    // are then left to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent. When a parent
    // is given it still supplies the layout params.
    View root = inflater.inflate(R.layout.item_myaddress_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaddressLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, which reuses id to
    // name the view that was not found. For example, a layout that lacks tv_item_address_default
    // stops at the second lookup, and the message names that id.
    missingId: {
      id = R.id.iv_item_address_icon;
      ImageView ivItemAddressIcon = (ImageView) rootView.findViewById(id);
      if (ivItemAddressIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_address_default;
      TextView tvItemAddressDefault = (TextView) rootView.findViewById(id);
      if (tvItemAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_item_address_details;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root LinearLayout.
      TextView tvItemAddressDetails = (TextView) rootView.findViewById(id);
      if (tvItemAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_item_address_name;
      TextView tvItemAddressName = (TextView) rootView.findViewById(id);
      if (tvItemAddressName == null) {
        break missingId;
      }

      id = R.id.tv_item_address_phone;
      TextView tvItemAddressPhone = (TextView) rootView.findViewById(id);
      if (tvItemAddressPhone == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. The child casts above likewise need each id
      // to resolve to an ImageView or TextView.
      return new ItemMyaddressLayoutBinding((LinearLayout) rootView, ivItemAddressIcon,
          tvItemAddressDefault, tvItemAddressDetails, tvItemAddressName, tvItemAddressPhone);
    }
    // Only reached through a break, so id always holds the identifier of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
