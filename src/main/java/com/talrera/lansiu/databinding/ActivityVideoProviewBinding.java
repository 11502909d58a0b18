/*
 * Binds the activity_video_proview layout, whose root is a LinearLayout, to two typed fields: a
 * LiveVideo view and a toolbar. inflate builds the tree from that layout resource and hands its
 * root to bind, which checks both IDs in order and throws naming the first one missing.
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
import com.talrera.lansiu.view.videoview.LiveVideo;

public final class ActivityVideoProviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's LiveVideo class; the assignment from findViewById in bind throws
   * ClassCastException if the element under this ID is of another class.
   */
  @NonNull
  public final LiveVideo mLandLayoutVideo;

  @NonNull
  public final Toolbar toorBar;

  private ActivityVideoProviewBinding(@NonNull LinearLayout rootView,
      @NonNull LiveVideo mLandLayoutVideo, @NonNull Toolbar toorBar) {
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
  public static ActivityVideoProviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoProviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_proview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoProviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A missing view breaks to the throw after this block, with id naming it.
    missingId: {
      id = R.id.mLandLayoutVideo;
      LiveVideo mLandLayoutVideo = rootView.findViewById(id);
      if (mLandLayoutVideo == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityVideoProviewBinding((LinearLayout) rootView, mLandLayoutVideo, toorBar);
    }
    // The reported name has the package:type/name form, e.g. ending in id/toorBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
