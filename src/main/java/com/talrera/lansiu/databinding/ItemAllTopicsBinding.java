/*
 * Binds the item_all_topics layout, a LinearLayout root with an ImageView and two TextViews.
 * inflate builds the tree and delegates to bind, which resolves the three children in order and
 * either returns a complete binding or throws naming the first missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemAllTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * mTvContent and mTvTitle share a type, so swapping them here or in bind compiles but shows the
   * title in the content view.
   */
  private ItemAllTopicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvUrl = mIvUrl;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides LayoutParams. attachToParent true adds the
    // root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTopicsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides what the error reports: if both mTvContent and mTvTitle are absent,
    // only mTvContent is named, because it is checked first.
    missingId: {
      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only once all three views are found; the root passed in must be a LinearLayout or
      // the cast throws.
      return new ItemAllTopicsBinding((LinearLayout) rootView, mIvUrl, mTvContent, mTvTitle);
    }
    // The numeric id is turned into its full package:type/entry name so the exception points to
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
