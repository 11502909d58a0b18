/*
 * Binds the activity_webview_video_full layout, giving typed access to its LandLayoutVideo player,
 * a plain View with id mViewTopLine, and a Toolbar. Callers get an instance from either inflate
 * overload or from bind directly; bind throws rather than returning when any of the three is
 * absent.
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
import com.talrera.lansiu.view.videoview.LandLayoutVideo;

public final class ActivityWebviewVideoFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandLayoutVideo mLandLayoutVideo;

  /**
   * Typed only as View, so no narrowing is needed and any widget type with this id is accepted.
   */
  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final Toolbar toorBar;

  private ActivityWebviewVideoFullBinding(@NonNull LinearLayout rootView,
      @NonNull LandLayoutVideo mLandLayoutVideo, @NonNull View mViewTopLine,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLandLayoutVideo = mLandLayoutVideo;
    this.mViewTopLine = mViewTopLine;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached by the inflater; attaching,
    // when requested, is the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewVideoFullBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run player, top line, toolbar; the id assigned last before a break is the one named
      // in the exception.
      id = R.id.mLandLayoutVideo;
      LandLayoutVideo mLandLayoutVideo = rootView.findViewById(R.id.mLandLayoutVideo);
      if (mLandLayoutVideo == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(R.id.mViewTopLine);
      if (mViewTopLine == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(R.id.toorBar);
      if (toorBar == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root of the tree is another
      // type.
      return new ActivityWebviewVideoFullBinding((LinearLayout) rootView, mLandLayoutVideo,
          mViewTopLine, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
