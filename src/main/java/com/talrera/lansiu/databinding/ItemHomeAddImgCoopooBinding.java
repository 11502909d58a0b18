/*
 * Binds the item_home_add_img_coopoo layout, whose LinearLayout root is exposed both through
 * getRoot and as mHeader, along with one ImageView found by ID. bind throws a NullPointerException
 * naming mIvVipEquity's ID when that view is absent.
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

public final class ItemHomeAddImgCoopooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final ImageView mIvVipEquity;

  private ItemHomeAddImgCoopooBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mHeader, @NonNull ImageView mIvVipEquity) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mIvVipEquity = mIvVipEquity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAddImgCoopooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAddImgCoopooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_add_img_coopoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAddImgCoopooBinding bind(@NonNull View rootView) {
    // mHeader is the root itself rather than a looked-up child, so no ID check applies to it. A
    // root that is not a LinearLayout fails here with a ClassCastException before any lookup runs.
    LinearLayout mHeader = (LinearLayout) rootView;

    // Holds the ID currently being looked up, so the exception after the block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.mIvVipEquity;
      ImageView mIvVipEquity = rootView.findViewById(id);
      if (mIvVipEquity == null) {
        break missingId;
      }

      return new ItemHomeAddImgCoopooBinding((LinearLayout) rootView, mHeader, mIvVipEquity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
