/*
 * Wraps the item_banner_image_three layout, a FrameLayout root holding a RecyclerView and a
 * Banner, in a holder with those two views as final fields. Inflation and binding share one path.
 * Either inflate overload ends in bind, which resolves both children by id before the constructor
 * runs.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ItemBannerImageThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mCircularIndicatorRecyclerView;

  /**
   * This is the Banner type from com.youth.banner, not the pager2banner Banner used by
   * ItemBannerThreeBinding; the view with id mItemBanner must be of this class.
   */
  @NonNull
  public final Banner mItemBanner;

  private ItemBannerImageThreeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mCircularIndicatorRecyclerView, @NonNull Banner mItemBanner) {
    this.rootView = rootView;
    this.mCircularIndicatorRecyclerView = mCircularIndicatorRecyclerView;
    this.mItemBanner = mItemBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_image_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageThreeBinding bind(@NonNull View rootView) {
    int id;
    // The children are looked up in declaration order, so if both are absent the exception names
    // mCircularIndicatorRecyclerView, the first one checked.
    missingId: {
      id = R.id.mCircularIndicatorRecyclerView;
      RecyclerView mCircularIndicatorRecyclerView = rootView.findViewById(id);
      if (mCircularIndicatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.mItemBanner;
      Banner mItemBanner = rootView.findViewById(id);
      if (mItemBanner == null) {
        break missingId;
      }

      return new ItemBannerImageThreeBinding((FrameLayout) rootView, mCircularIndicatorRecyclerView,
          mItemBanner);
    }
    // getResourceName turns the failing numeric id into its full package:type/name form, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
