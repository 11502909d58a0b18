/*
 * Binds the banner_webview_video layout, a FrameLayout root with two FrameLayout children found by
 * ids fl_video and mFlWebView. bind finds both, throws on the first missing one, and otherwise
 * builds an instance with both fields set.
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

public final class BannerWebviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held under the field name flVideo but looked up in bind by the resource id fl_video.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout mFlWebView;

  private BannerWebviewVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull FrameLayout mFlWebView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.mFlWebView = mFlWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWebviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWebviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_webview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWebviewVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // fl_video is checked before mFlWebView, so if both are absent the exception names fl_video.
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(R.id.fl_video);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.mFlWebView;
      FrameLayout mFlWebView = rootView.findViewById(R.id.mFlWebView);
      if (mFlWebView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new BannerWebviewVideoBinding((FrameLayout) rootView, flVideo, mFlWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
