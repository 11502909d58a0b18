/*
 * Gives typed access to the item_goods_info_top layout: a FrameLayout root holding one required
 * ImageView. Both inflate overloads end in bind, which looks the child up once and throws before
 * construction if it is missing, so a finished binding never carries a null view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemGoodsInfoTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvGif;

  /**
   * Private, so every instance comes from bind after the lookup has succeeded.
   */
  private ItemGoodsInfoTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvGif) {
    this.rootView = rootView;
    this.mIvGif = mIvGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent's layout params. The
    // add below is done by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoTopBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.mIvGif;
      ImageView mIvGif = rootView.findViewById(id);
      if (mIvGif == null) {
        break missingId;
      }

      return new ItemGoodsInfoTopBinding((FrameLayout) rootView, mIvGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
