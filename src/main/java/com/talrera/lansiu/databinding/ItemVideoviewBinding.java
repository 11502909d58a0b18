/*
 * Binds the item_videoview layout: a LinearLayout root containing a frame layout, an image view
 * and a LandLayoutVideo view, all held as final fields. Inflation goes through bind, which returns
 * a binding only after all three lookups succeed.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.videoview.LandLayoutVideo;

public final class ItemVideoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LandLayoutVideo mLandLayoutVideo;

  private ItemVideoviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFl,
      @NonNull ImageView mIvUrl, @NonNull LandLayoutVideo mLandLayoutVideo) {
    this.rootView = rootView;
    this.mFl = mFl;
    this.mIvUrl = mIvUrl;
    this.mLandLayoutVideo = mLandLayoutVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so the binding's root is always
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.item_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoviewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here and skips the remaining ones; id then still
    // identifies that view for the error message.
    missingId: {
      id = R.id.mFl;
      FrameLayout mFl = rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLandLayoutVideo;
      // The generic lookup casts to LandLayoutVideo, so the layout must declare that class under
      // this id, not just any view.
      LandLayoutVideo mLandLayoutVideo = rootView.findViewById(id);
      if (mLandLayoutVideo == null) {
        break missingId;
      }

      return new ItemVideoviewBinding((LinearLayout) rootView, mFl, mIvUrl, mLandLayoutVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
