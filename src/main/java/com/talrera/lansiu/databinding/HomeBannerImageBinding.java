/*
 * Binds the home_banner_image layout, a LinearLayout root with two ImageViews named image and
 * mIvPlaying, to typed fields. Both inflate overloads end in bind. bind requires each view to be
 * present and otherwise throws a NullPointerException naming the missing id.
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

public final class HomeBannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mIvPlaying;

  private HomeBannerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView mIvPlaying) {
    this.rootView = rootView;
    this.image = image;
    this.mIvPlaying = mIvPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide layout params without attaching the root. Attaching is left
    // to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so leaving the block on a null result keeps the failed id
    // for the message. For example, a missing mIvPlaying yields its name, not image.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvPlaying;
      ImageView mIvPlaying = rootView.findViewById(id);
      if (mIvPlaying == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is a precondition of this layout.
      return new HomeBannerImageBinding((LinearLayout) rootView, image, mIvPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
