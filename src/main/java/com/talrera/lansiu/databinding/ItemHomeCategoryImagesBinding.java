/*
 * Binds the item_home_category_images layout, a LinearLayout root holding a single RecyclerView.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up
 * rvCategoryImages by ID and either returns the binding or throws a NullPointerException naming
 * the missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemHomeCategoryImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryImages;

  private ItemHomeCategoryImagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategoryImages) {
    this.rootView = rootView;
    this.rvCategoryImages = rvCategoryImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters at this step, and the flag below decides attachment.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_category_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvCategoryImages;
      RecyclerView rvCategoryImages = rootView.findViewById(id);
      if (rvCategoryImages == null) {
        break missingId;
      }

      // Only the RecyclerView is checked by ID. The root cast assumes a LinearLayout and throws a
      // ClassCastException for any other root type.
      return new ItemHomeCategoryImagesBinding((LinearLayout) rootView, rvCategoryImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
