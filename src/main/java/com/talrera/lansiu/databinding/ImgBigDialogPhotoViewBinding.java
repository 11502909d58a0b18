/*
 * Binds img_big_dialog_photo_view, a FrameLayout root holding a LandLayoutVideo and a zoomable
 * PhotoView, to typed fields. Inflation routes through bind, which resolves mLandLayoutVideo and
 * then preview_image. If either is missing, it throws a NullPointerException naming the first one.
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
import com.talrera.lansiu.view.videoview.LandLayoutVideo;
import com.luck.picture.lib.third.widget.zoonview.PhotoView;

public final class ImgBigDialogPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LandLayoutVideo mLandLayoutVideo;

  /**
   * The element under preview_image must be this PhotoView class, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final PhotoView previewImage;

  private ImgBigDialogPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull LandLayoutVideo mLandLayoutVideo, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.mLandLayoutVideo = mLandLayoutVideo;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgBigDialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgBigDialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent requires a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.img_big_dialog_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgBigDialogPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mLandLayoutVideo is absent, the break happens at once with id set to
    // R.id.mLandLayoutVideo, and preview_image is never searched.
    missingId: {
      id = R.id.mLandLayoutVideo;
      LandLayoutVideo mLandLayoutVideo = rootView.findViewById(id);
      if (mLandLayoutVideo == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout.
      return new ImgBigDialogPhotoViewBinding((FrameLayout) rootView, mLandLayoutVideo,
          previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
