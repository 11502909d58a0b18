/*
 * Inflates the item_banner_conversion_peas layout and binds a Banner, two LinearLayouts and a
 * TextView, with bind resolving each child and throwing on the first missing one. Unlike the other
 * fields, llAll is not looked up but is the root view itself, so llAll and getRoot() return the
 * same object.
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
import com.youth.banner.Banner;

public final class ItemBannerConversionPeasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerConversionPeasBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llStore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.llAll = llAll;
    this.llStore = llStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerConversionPeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerConversionPeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be derived from it while leaving the attach to the next
    // step, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_conversion_peas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerConversionPeasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Needs no null check: rootView is non-null, and the cast throws ClassCastException rather
      // than yielding null if the root is another type.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      // tv_title is taken from the com.example.library R class, so if this view is missing, the
      // message uses that library's resource name.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBannerConversionPeasBinding((LinearLayout) rootView, banner, llAll, llStore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
