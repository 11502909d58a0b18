/*
 * Binds the item_tricolor_series layout to a holder of three image views and three titles. inflate
 * builds the tree and passes its root to bind. bind resolves each required child by id in a fixed
 * order and throws naming the first one missing. The root must be a LinearLayout and is exposed
 * only through getRoot.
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

public final class ItemTricolorSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCenterUrl;

  /**
   * Field names match the layout ids exactly, including mIvleftUrl and mRightUrl. Renaming a field
   * alone does not change which id bind looks up.
   */
  @NonNull
  public final ImageView mIvleftUrl;

  @NonNull
  public final ImageView mRightUrl;

  @NonNull
  public final TextView mTvCenterTitle;

  @NonNull
  public final TextView mTvLeftTitle;

  @NonNull
  public final TextView mTvRightTitle;

  private ItemTricolorSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCenterUrl, @NonNull ImageView mIvleftUrl,
      @NonNull ImageView mRightUrl, @NonNull TextView mTvCenterTitle,
      @NonNull TextView mTvLeftTitle, @NonNull TextView mTvRightTitle) {
    this.rootView = rootView;
    this.mIvCenterUrl = mIvCenterUrl;
    this.mIvleftUrl = mIvleftUrl;
    this.mRightUrl = mRightUrl;
    this.mTvCenterTitle = mTvCenterTitle;
    this.mTvLeftTitle = mTvLeftTitle;
    this.mTvRightTitle = mTvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTricolorSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTricolorSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_tricolor_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTricolorSeriesBinding bind(@NonNull View rootView) {
    // Holds the id under test so the failure message can name it.
    int id;
    missingId: {
      // The images are checked before the titles. If mRightUrl and mTvLeftTitle were both missing,
      // only mRightUrl would be reported.
      id = R.id.mIvCenterUrl;
      ImageView mIvCenterUrl = rootView.findViewById(id);
      if (mIvCenterUrl == null) {
        break missingId;
      }

      id = R.id.mIvleftUrl;
      ImageView mIvleftUrl = rootView.findViewById(id);
      if (mIvleftUrl == null) {
        break missingId;
      }

      id = R.id.mRightUrl;
      ImageView mRightUrl = rootView.findViewById(id);
      if (mRightUrl == null) {
        break missingId;
      }

      id = R.id.mTvCenterTitle;
      TextView mTvCenterTitle = rootView.findViewById(id);
      if (mTvCenterTitle == null) {
        break missingId;
      }

      id = R.id.mTvLeftTitle;
      TextView mTvLeftTitle = rootView.findViewById(id);
      if (mTvLeftTitle == null) {
        break missingId;
      }

      id = R.id.mTvRightTitle;
      TextView mTvRightTitle = rootView.findViewById(id);
      if (mTvRightTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even after
      // every child was found.
      return new ItemTricolorSeriesBinding((LinearLayout) rootView, mIvCenterUrl, mIvleftUrl,
          mRightUrl, mTvCenterTitle, mTvLeftTitle, mTvRightTitle);
    }
    // The resource name of the missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
