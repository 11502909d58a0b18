/*
 * Holds the views of the item_banner_three_video layout: a FrameLayout for video, a play icon, a
 * cover image and the FrameLayout root. bind resolves the three children by id in order and then
 * reuses the root for mLlTheme. The holder is built only when all three children exist, and both
 * inflate overloads return what bind produces.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemBannerThreeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFlThemeTypeVideo;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final ImageView mIvVideoCover;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout mLlTheme;

  private ItemBannerThreeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFlThemeTypeVideo, @NonNull ImageView mIvPlay,
      @NonNull ImageView mIvVideoCover, @NonNull FrameLayout mLlTheme) {
    this.rootView = rootView;
    this.mFlThemeTypeVideo = mFlThemeTypeVideo;
    this.mIvPlay = mIvPlay;
    this.mIvVideoCover = mIvVideoCover;
    this.mLlTheme = mLlTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerThreeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerThreeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_three_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerThreeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFlThemeTypeVideo;
      FrameLayout mFlThemeTypeVideo = rootView.findViewById(id);
      if (mFlThemeTypeVideo == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = rootView.findViewById(id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mIvVideoCover;
      ImageView mIvVideoCover = rootView.findViewById(id);
      if (mIvVideoCover == null) {
        break missingId;
      }

      // The root itself carries this view, so no lookup or null check is done. This cast and the
      // one below throw ClassCastException if the root is not a FrameLayout.
      FrameLayout mLlTheme = (FrameLayout) rootView;

      return new ItemBannerThreeVideoBinding((FrameLayout) rootView, mFlThemeTypeVideo, mIvPlay,
          mIvVideoCover, mLlTheme);
    }
    // id holds whichever of the three child ids was assigned last, which is the first one missing;
    // mLlTheme can never be the reported id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
