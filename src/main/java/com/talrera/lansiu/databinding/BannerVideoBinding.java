/*
 * Binds the banner_video layout, whose root is a FrameLayout holding a single required
 * LandLayoutVideo. inflate ends in bind, which either returns an instance with that view set or
 * throws naming its id.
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

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LandLayoutVideo mLandLayoutVideo;

  /**
   * Private, so instances come only through bind after its null check.
   */
  private BannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LandLayoutVideo mLandLayoutVideo) {
    this.rootView = rootView;
    this.mLandLayoutVideo = mLandLayoutVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView below adds the root, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mLandLayoutVideo;
      // The only lookup, so a failure here always reports mLandLayoutVideo in the exception.
      LandLayoutVideo mLandLayoutVideo = rootView.findViewById(R.id.mLandLayoutVideo);
      if (mLandLayoutVideo == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root is cast to FrameLayout and must be one.
      return new BannerVideoBinding((FrameLayout) rootView, mLandLayoutVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
