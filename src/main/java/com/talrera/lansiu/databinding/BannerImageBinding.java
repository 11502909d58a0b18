/*
 * Binds the banner_image layout, exposing two ImageViews with ids image and mIvPlaying and a
 * PictureTagLayout. The inflate overloads inflate the layout and pass it to bind, which throws on
 * the first missing id and otherwise returns an instance whose fields are all non-null.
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
import com.talrera.lansiu.view.pricture_tag_layout.PictureTagLayout;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mIvPlaying;

  /**
   * Typed as PictureTagLayout, so the view bound to this id must be of that class.
   */
  @NonNull
  public final PictureTagLayout mPictureTagLayout;

  private BannerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView mIvPlaying, @NonNull PictureTagLayout mPictureTagLayout) {
    this.rootView = rootView;
    this.image = image;
    this.mIvPlaying = mIvPlaying;
    this.mPictureTagLayout = mPictureTagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done by addView below, not by the inflater; true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run image, mIvPlaying, mPictureTagLayout; if both ImageViews are missing, only
      // image is named in the exception.
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvPlaying;
      ImageView mIvPlaying = rootView.findViewById(R.id.mIvPlaying);
      if (mIvPlaying == null) {
        break missingId;
      }

      id = R.id.mPictureTagLayout;
      PictureTagLayout mPictureTagLayout = rootView.findViewById(R.id.mPictureTagLayout);
      if (mPictureTagLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new BannerImageBinding((LinearLayout) rootView, image, mIvPlaying, mPictureTagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
