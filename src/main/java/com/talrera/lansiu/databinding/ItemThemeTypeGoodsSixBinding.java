/*
 * Binds the item_theme_type_goods_six layout, whose only looked-up child is the ImageView mIvImg
 * under a LinearLayout root; inflate passes the root to bind, which builds the binding once mIvImg
 * is found.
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

public final class ItemThemeTypeGoodsSixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvImg;

  /**
   * Private, so only bind creates instances, and only after mIvImg is found.
   */
  private ItemThemeTypeGoodsSixBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvImg) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeGoodsSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeGoodsSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_type_goods_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeGoodsSixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mIvImg;
      // The single lookup; if it returns null, the break leads to the throw below.
      ImageView mIvImg = rootView.findViewById(R.id.mIvImg);
      if (mIvImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though
      // mIvImg was found.
      return new ItemThemeTypeGoodsSixBinding((LinearLayout) rootView, mIvImg);
    }
    // id can only be R.id.mIvImg here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
