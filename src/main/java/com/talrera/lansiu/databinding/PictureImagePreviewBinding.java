/*
 * Inflates or wraps picture_image_preview, a FrameLayout root holding a PictureTagLayout and a
 * BigPhotoView. inflate delegates to bind, which checks that both children exist before building
 * the instance, so the public fields are always set.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.pricture_tag_layout.PictureTagLayout;
import com.luck.picture.lib.photoview.BigPhotoView;

public final class PictureImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PictureTagLayout mPictureTagLayout;

  @NonNull
  public final BigPhotoView previewImage;

  private PictureImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull PictureTagLayout mPictureTagLayout, @NonNull BigPhotoView previewImage) {
    this.rootView = rootView;
    this.mPictureTagLayout = mPictureTagLayout;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes, so the caller must supply
    // layout params when adding the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both views are absent, the exception names mPictureTagLayout,
    // because the first failed check breaks out before id moves on.
    missingId: {
      id = R.id.mPictureTagLayout;
      PictureTagLayout mPictureTagLayout = rootView.findViewById(id);
      if (mPictureTagLayout == null) {
        break missingId;
      }

      id = R.id.preview_image;
      BigPhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or ClassCastException is thrown
      // even though both children were found.
      return new PictureImagePreviewBinding((FrameLayout) rootView, mPictureTagLayout, previewImage);
    }
    // Runs only after a break. For example, a missing preview_image gives a message ending in
    // ":id/preview_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
