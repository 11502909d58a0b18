/*
 * Binds the activity_video_web_view layout, whose root is a FrameLayout, to typed fields. inflate
 * builds the tree from that layout resource and passes its root to bind, which looks up five IDs
 * in order, wraps the included mTabbar view in an ItemTitleBinding, and builds the object only
 * once all five are found. A missing ID ends bind with a NullPointerException that names it.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityVideoWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout mFlX5WebView;

  @NonNull
  public final ImageView mIvLock;

  /**
   * A nested binding over the included title view, so its children are reached through it rather
   * than by further lookups.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final Toolbar toorBar;

  private ActivityVideoWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull FrameLayout mFlX5WebView, @NonNull ImageView mIvLock,
      @NonNull ItemTitleBinding mTabbar, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.mFlX5WebView = mFlX5WebView;
    this.mIvLock = mIvLock;
    this.mTabbar = mTabbar;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation never adds the view itself; addView below does it, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id equal to the ID that was
    // not found.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.mFlX5WebView;
      FrameLayout mFlX5WebView = rootView.findViewById(id);
      if (mFlX5WebView == null) {
        break missingId;
      }

      id = R.id.mIvLock;
      ImageView mIvLock = rootView.findViewById(id);
      if (mIvLock == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Binding the include happens before the toolbar lookup, so if the toolbar is missing this
      // sub-binding is simply discarded.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException.
      return new ActivityVideoWebViewBinding((FrameLayout) rootView, flVideo, mFlX5WebView, mIvLock,
          binding_mTabbar, toorBar);
    }
    // Reported as package:type/name, for example ending in id/fl_video when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
