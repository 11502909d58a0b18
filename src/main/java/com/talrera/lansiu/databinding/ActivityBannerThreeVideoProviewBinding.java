/*
 * Binds the activity_banner_three_video_proview layout, whose root must be a LinearLayout, to its
 * BannerThreeLiveVideo and Toolbar children. inflate creates the tree and forwards it to bind.
 * bind checks both children in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.videoview.BannerThreeLiveVideo;

public final class ActivityBannerThreeVideoProviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerThreeLiveVideo mLandLayoutVideo;

  @NonNull
  public final Toolbar toorBar;

  private ActivityBannerThreeVideoProviewBinding(@NonNull LinearLayout rootView,
      @NonNull BannerThreeLiveVideo mLandLayoutVideo, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLandLayoutVideo = mLandLayoutVideo;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerThreeVideoProviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerThreeVideoProviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A given parent only shapes the layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.activity_banner_three_video_proview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerThreeVideoProviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLandLayoutVideo;
      BannerThreeLiveVideo mLandLayoutVideo = (BannerThreeLiveVideo) rootView.findViewById(id);
      if (mLandLayoutVideo == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = (Toolbar) rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-ID error.
      return new ActivityBannerThreeVideoProviewBinding((LinearLayout) rootView, mLandLayoutVideo,
          toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
