/*
 * Binds the item_invalid_goods layout: a RelativeLayout root holding two image views and a nested
 * RelativeLayout. Both inflate overloads lead into bind, which resolves each child by id before
 * the private constructor runs, so a partly filled holder is never produced. The references are
 * public and final, so whoever fills the row can use them directly.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * A view Binding object that contains references to the views defined in the
 * layout file associated with the fragment {@code item_invalid_goods.xml}.
 */
public final class ItemInvalidGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final RelativeLayout rlCheck;

  /**
   * Reachable only from bind, after each lookup has returned non-null.
   */
  private ItemInvalidGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivUrl, @NonNull RelativeLayout rlCheck) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivUrl = ivUrl;
    this.rlCheck = rlCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root rather than parent. Attachment,
    // when requested, happens afterwards through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invalid_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is iv_check, then iv_url, then rl_check. When several are absent, the message
    // names whichever comes first in that order.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = (ImageView) rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = (RelativeLayout) rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root itself is cast, so it must be a
      // RelativeLayout.
      return new ItemInvalidGoodsBinding((RelativeLayout) rootView, ivCheck, ivUrl, rlCheck);
    }
    // id still holds the value assigned just before the failed lookup, so this name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
