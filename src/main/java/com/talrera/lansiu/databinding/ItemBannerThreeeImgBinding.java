/*
 * Wraps the item_banner_threee_img layout, a LinearLayout root with one ImageView, in a holder
 * that exposes that image as mImg. Inflate and bind share one path, and bind throws naming mImg if
 * the image is absent.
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

public final class ItemBannerThreeeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImg;

  private ItemBannerThreeeImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImg) {
    this.rootView = rootView;
    this.mImg = mImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerThreeeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height from the XML are not turned
    // into layout params. Use the three-argument overload when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerThreeeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_threee_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerThreeeImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mImg;
      ImageView mImg = rootView.findViewById(id);
      if (mImg == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; a different root type fails this cast
      // with ClassCastException even though mImg was found.
      return new ItemBannerThreeeImgBinding((LinearLayout) rootView, mImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
