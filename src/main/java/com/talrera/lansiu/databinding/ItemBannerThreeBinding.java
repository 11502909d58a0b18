/*
 * Maps the item_banner_three layout, a FrameLayout root with one child of the pager2banner Banner
 * type, to a holder that exposes that banner. Both inflate overloads and direct callers go through
 * bind, which returns the holder or throws naming the banner id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.to.aboomy.pager2banner.Banner;

public final class ItemBannerThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the pager2banner Banner, so the view with id banner must be of that class, or the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  private ItemBannerThreeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not resolved against any
    // container. Use the three-argument overload when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new ItemBannerThreeBinding((FrameLayout) rootView, banner);
    }
    // Only one lookup precedes this, so id here is always R.id.banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
