/*
 * Gives typed access to the single ImageView of the item_banner_theme_banner_two layout, whose
 * root is a LinearLayout. inflate creates the layout and delegates to bind, which also works on a
 * view inflated elsewhere. bind throws an exception naming mIvGoodsImg when that child is absent.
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

public final class ItemBannerThemeBannerTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGoodsImg;

  private ItemBannerThemeBannerTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvGoodsImg) {
    this.rootView = rootView;
    this.mIvGoodsImg = mIvGoodsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerThemeBannerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerThemeBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_banner_theme_banner_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerThemeBannerTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvGoodsImg;
      ImageView mIvGoodsImg = rootView.findViewById(id);
      if (mIvGoodsImg == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded, so the holder never contains a null
      // image view. The root is cast to LinearLayout.
      return new ItemBannerThemeBannerTwoBinding((LinearLayout) rootView, mIvGoodsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
