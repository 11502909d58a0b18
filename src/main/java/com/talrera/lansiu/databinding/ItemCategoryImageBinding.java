/*
 * Binds the item_category_image layout: a LinearLayout root containing one ImageView,
 * ivCategoryImage. The inflate overloads load the layout and pass the root to bind. bind looks up
 * the image view and either returns a binding holding both views or throws a NullPointerException
 * that names the missing id.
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

/**
 * A view Binding object can inflate and give access to views in
 * <code>item_category_image.xml</code>.
 */
public final class ItemCategoryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryImage;

  private ItemCategoryImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryImage) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent, when given, only provides layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_category_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryImageBinding bind(@NonNull View rootView) {
    int id;
    // If ivCategoryImage is found, the method returns from inside the block. Leaving the block by
    // break is the only way to reach the error path, with id still set to R.id.ivCategoryImage.
    missingId: {
      id = R.id.ivCategoryImage;
      ImageView ivCategoryImage = rootView.findViewById(id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      return new ItemCategoryImageBinding((LinearLayout) rootView, ivCategoryImage);
    }
    // The cast to LinearLayout is reached only on success, so a root of another type fails there
    // with a ClassCastException, not with this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
